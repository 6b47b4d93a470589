package app.dalrotia.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Objects;

import androidx.lifecycle.Observer;

import app.piece.model.Piece;
import app.piece.model.PieceInfo;
import app.ui.view.BaseItemView;

import life.inaction.dalrotia.R;
import life.inaction.dalrotia.ui.MainActivity;
import life.inaction.randotron.ui.game.GameTwoView;

/**
 * Changes the general UI depending on the [MainViewModel.UiState].
 *
 * activity: the MainActivity whose views are updated
 */
public final class GameStateObserver<T> implements Observer {
  public final MainActivity activity;

  @Override
  public void onChanged(Object o) {
    // The cast assumes only UiState values reach this observer; any other type throws
    // ClassCastException.
    MainViewModel.UiState state = (MainViewModel.UiState) o;
    if (state instanceof MainViewModel.UiState.Piece) {
      Piece piece = ((MainViewModel.UiState.Piece) state).getPiece();
      PieceInfo from = activity.pieceType;
      // A non-null pieceType means a piece view is on screen and must be animated out first.
      if (from != null) {
        // shrink the current piece view away before showing the new piece
        BaseItemView<?> view = activity.getPieceView(from);
        // This shrinks the view horizontally over 500 ms; the new piece appears only when the
        // listener sees the animation end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f).setDuration(500L);
        animator.addListener(new AnimationEndListener(activity, view, piece));
        animator.start();
      } else {
        activity.showPiece(piece, false);
      }
    } else {
      if (Objects.equals(state, MainViewModel.UiState.Shown.INSTANCE)) {
        ((GameTwoView) activity.findCachedViewById(R.id.gameTwoView)).loadAd();
      }
      // Any other state, the game's too, hides the visible piece view and clears pieceType, so the
      // next selection is shown without animation.
      PieceInfo type = activity.pieceType;
      if (type != null) {
        activity.getPieceView(type).setVisibility(View.GONE);
      }
      activity.pieceType = null;
    }
  }

  public GameStateObserver(MainActivity activity) {
    this.activity = activity;
  }
}
