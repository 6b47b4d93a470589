/*
 * Supplies DiffUtil with an old and a new message list. The old list is read live from the
 * adapter's messages field each time, so the diff must be computed before that field is replaced
 * with the new list.
 */
package app.feedback;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import life.inaction.sdk.db.FeedbackMessage;

// Compares the adapter's current messages with a new list by message id.
public final class DiffCallback extends DiffUtil.Callback {
    public final FeedbackAdapter adapter;
    /**
     * A raw List whose elements are cast to FeedbackMessage on each access, so any other element
     * type fails with a ClassCastException.
     */
    public final List newList;

    public DiffCallback(FeedbackAdapter adapter, List list) {
        this.adapter = adapter;
        this.newList = list;
    }
    @Override
    public int getOldListSize() {
        return adapter.messages.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldIndex, int newIndex)  {
        FeedbackMessage oldItem = adapter.messages.get(oldIndex);
        FeedbackMessage newItem = (FeedbackMessage) newList.get(newIndex);
        return oldItem.getId() == newItem.getId();
    }
    @Override
    public boolean areItemsTheSame(int oldIndex, int newIndex)  {
        FeedbackMessage oldItem = adapter.messages.get(oldIndex);
        FeedbackMessage newItem = (FeedbackMessage) newList.get(newIndex);
        return oldItem.getId() == newItem.getId();
    }

}
