/*
 * Shows feedback messages in a RecyclerView, choosing one of two item layouts by whether a message
 * comes from a manager, and formatting each timestamp through a shared DateFormatter. The list
 * starts empty and is replaced by assigning messages; DiffCallback reads this same field as its
 * old list. Binding looks at the previous item to decide whether the avatar and the spacer appear,
 * so a new visual group starts wherever the sender side changes.
 */
package app.feedback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.util.DateFormatter;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import life.inaction.dalrotia.R;
import life.inaction.sdk.db.FeedbackMessage;

public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

  public final DateFormatter mDateUtil;
  /**
   * Starts as Kotlin's empty list, so the item count is zero until data is assigned.
   */
  public List<FeedbackMessage> messages = EmptyList.INSTANCE;

  @Override
  public int getItemCount() {
    return messages.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Type 1 marks manager messages and type 0 the others; onCreateViewHolder maps these to the
    // developer layout and the normal layout.
    return messages.get(position).fromManager() ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    FeedbackMessage item = messages.get(position);
    TextView contentText = holder.itemView.findViewById(R.id.contentText);
    contentText.setText(item.getContent());
    TextView dateText = holder.itemView.findViewById(R.id.dateText);
    String createdAt = item.getCreatedAt();
    Date createdDate = null;
    try {
      // Parsed as UTC through the formatter's ISO pattern; a parse failure leaves createdDate
      // null.
      createdDate = mDateUtil.isoFormat.parse(createdAt);
    } catch (ParseException e) {
      // an unparsable timestamp is shown as an empty date
    }
    String date;
    if (createdDate != null) {
      // Day and year are compared as formatted strings, so "today" is judged in the formatters'
      // default time zone, not in UTC.
      Date now = new Date(System.currentTimeMillis());
      // today: time only; this year: day and time; older: with the year
      if (Intrinsics.areEqual(mDateUtil.dayKeyFormat.format(now), mDateUtil.dayKeyFormat.format(createdDate))) {
        date = mDateUtil.mDisplayDateFormatOnlyTime.format(createdDate);
      } else if (Intrinsics.areEqual(mDateUtil.yearFormat.format(now), mDateUtil.yearFormat.format(createdDate))) {
        date = mDateUtil.mDisplayDateFormat.format(createdDate);
      } else {
        date = mDateUtil.mDisplayDateFormatWithYear.format(createdDate);
      }
    } else {
      date = "";
    }
    dateText.setText(date);
    FeedbackMessage previousItem = null;
    if (position != 0) previousItem = messages.get(position - 1);
    // True for the first item; otherwise the two negations cancel in the XOR, so it is true only
    // when the sender side differs from the previous message. A manager reply after a user message
    // shows the image, while a second user message in a row hides it.
    boolean showImage = previousItem != null ? !item.fromManager() ^ !previousItem.fromManager() : true;
    AppCompatImageView userImage = holder.itemView.findViewById(R.id.userImage);
    // INVISIBLE rather than GONE keeps the image's width, so the messages in a group stay aligned.
    userImage.setVisibility(showImage ? View.VISIBLE : View.INVISIBLE);
    Space space = holder.itemView.findViewById(R.id.space);
    // The spacer separates groups, so it is hidden for the first item and for every message that
    // continues a group.
    space.setVisibility((showImage && position != 0) ? View.VISIBLE : View.GONE);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int layout = viewType == 0 ? R.layout.inaction_item_message : R.layout.inaction_item_message_developer;
    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    if (viewType == 0) {
      Context context = parent.getContext();
      // Only non-manager rows get the primary-color tint, applied once at creation, since a
      // holder's view type never changes.
      int color = context.getColor(R.color.inaction_colorPrimary);
      AppCompatImageView userImage = viewHolder.itemView.findViewById(R.id.userImage);
      userImage.setImageTintList(ColorStateList.valueOf(color));
    }
    return viewHolder;
  }

  public FeedbackAdapter(DateFormatter mDateUtil) {
    this.mDateUtil = mDateUtil;
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the same view as itemView.
     */
    public final View containerView;
    public ViewHolder(View containerView)  {
        super(containerView);
        this.containerView = containerView;
    }
}
}
