/*
 * Keeps the message list's scroll position in step with insertions reported to it. It looks up the
 * RecyclerView through the activity's cached view lookup on each call instead of holding a
 * reference to the view.
 */
package app.feedback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import life.inaction.dalrotia.R;
import life.inaction.sdk.ui.feedback.FeedbackActivity;

public final class MessageScrollObserver extends RecyclerView.AdapterDataObserver {
    public final FeedbackActivity activity;

    public MessageScrollObserver(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * Called on each insertion; scrollToPosition gets the first inserted position.
     */
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        ((RecyclerView) activity.findCachedViewById(R.id.messageList)).scrollToPosition(positionStart);
        // Past 20 messages setStackFromEnd(true) is called, but only on a LinearLayoutManager; any other
        // manager is skipped.
        if (FeedbackActivity.getAdapter(activity).messages.size() > 20) {
            // When the inserts come from MessagesObserver, the adapter's list was replaced before
            // dispatch, so the size checked above already counts the new items.
            RecyclerView messageList = (RecyclerView) activity.findCachedViewById(R.id.messageList);
            Intrinsics.checkNotNullExpressionValue(messageList, "messageList");
            RecyclerView.LayoutManager layoutManager = messageList.getLayoutManager();
            // The guarded cast turns a non-linear layout manager into null, which avoids a
            // ClassCastException.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null
                    : layoutManager);
            if (linearLayoutManager != null) {
                linearLayoutManager.setStackFromEnd(true);
            }
        }
    }
}
