/*
 * Data binding mapper that knows one layout, the feedback activity layout. It creates
 * FeedbackBindingImpl for that layout when the root view carries the expected tag. Requests for
 * any other layout return null. Through collectDependencies it also hands over the base adapters
 * mapper.
 */
package life.inaction.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import life.inaction.dalrotia.R;
import ui.feedback.databinding.FeedbackBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for the feedback layout. It must be positive, because getDataBinder treats 0 as
   * "not handled here".
   */
  private static final int LAYOUT_FEEDBACK = 1;

  /**
   * Maps resource layout ids to local codes. Only the feedback layout is registered, in the static
   * block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inaction_activity_feedback, LAYOUT_FEEDBACK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency, so its bindings are also consulted.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any unregistered layout id fails the
    // check below and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDBACK: {
          // The tag must equal exactly "layout/inaction_activity_feedback_0". Any other non-null
          // tag throws IllegalArgumentException instead of returning null.
          if ("layout/inaction_activity_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inaction_activity_feedback is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, this only checks that the first view has a tag. Every path of this
    // method then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Always 0, whatever tag is passed.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always null for any id.
    return null;
  }
}
