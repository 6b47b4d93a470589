package app.dalrotia.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.piece.model.Piece;
import app.ui.view.BaseItemView;

import life.inaction.dalrotia.ui.MainActivity;

/**
 * Hides the previous piece view once its animation has ended,
 * then shows the next piece, if there is one.
 *
 * activity: MainActivity that shows the next piece
 * view: the piece view that was animated out
 * piece: the piece to show next, may be null
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
  public final MainActivity activity;
  public final BaseItemView<?> view;
  public final Piece piece;

  @Override
  public void onAnimationEnd(Animator animator) {
    // Hiding comes first, so the old view is gone even when there is no next piece.
    view.setVisibility(View.GONE);
    Piece next = this.piece;
    if (next != null) {
      // This passes true, unlike the direct call made when no piece view was showing.
      activity.showPiece(next, true);
    }
  }

  public AnimationEndListener(MainActivity activity, BaseItemView<?> view, Piece piece) {
    this.activity = activity;
    this.view = view;
    this.piece = piece;
  }
}
