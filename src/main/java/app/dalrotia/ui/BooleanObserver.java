package app.dalrotia.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Observer;

import life.inaction.dalrotia.ui.MainActivity;

/**
 * Shows the intro dialog when the observed flag is not true
 * and the dialog has not been added yet.
 *
 * activity: the MainActivity whose fragment manager hosts the dialog
 */
public final class BooleanObserver<T> implements Observer {
  public final MainActivity activity;

  @Override
  public void onChanged(Object introSeen) {
    // A null flag counts as not seen, so the dialog also shows before a value is known.
    if (!Boolean.TRUE.equals((Boolean) introSeen)) {
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      String tag = IntroFragment.simpleTag;
      // The tag lookup keeps repeated updates from adding a second dialog while one is already
      // added.
      if (fragmentManager.findFragmentByTag(tag) == null) {
        DialogFragment dialog = new IntroFragment();
        FragmentManager manager = activity.getSupportFragmentManager();
        dialog.show(manager, tag);
      }
    }
  }

  public BooleanObserver(MainActivity activity) {
    this.activity = activity;
  }
}
