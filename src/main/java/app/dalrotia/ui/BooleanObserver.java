package app.dalrotia.ui;

import e.o.b.a;
import e.o.b.c_2;
import e.o.b.r;

import e.q.a0;

import life.inaction.dalrotia.ui.MainActivity;

/**
 * Shows the intro dialog when the observed flag is not true
 * and the dialog has not been added yet.
 *
 * activity: the MainActivity whose fragment manager hosts the dialog
 */
public final class BooleanObserver<T> implements a0 {
  public final MainActivity activity;

  @Override
  public void d(Object introSeen) {
    // A null flag counts as not seen, so the dialog also shows before a value is known.
    if (!Boolean.TRUE.equals((Boolean) introSeen)) {
      r fragmentManager = activity.l();
      String tag = IntroFragment.simpleTag;
      // The tag lookup keeps repeated updates from adding a second dialog while one is already
      // added.
      if (fragmentManager.H(tag) == null) {
        c_2 dialog = new IntroFragment();
        r manager = activity.l();
        dialog.j0 = false;
        dialog.k0 = true;
        a transaction = new a(manager);
        transaction.e(0, dialog, tag, 1);
        transaction.d(false);
      }
    }
  }

  public BooleanObserver(MainActivity activity) {
    this.activity = activity;
  }
}
