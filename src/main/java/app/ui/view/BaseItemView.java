package app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.piece.model.Piece;

/**
 * Base view that inflates the layout given by [getViewRes] into itself.
 *
 * context: the Context associated with this view
 * attrs: the attributes of the XML tag that is inflating the view
 */
public abstract class BaseItemView<T extends Piece> extends ConstraintLayout {

  public BaseItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation runs in the super constructor chain, before subclass fields are assigned, so
    // getViewRes must not depend on them.
    inflate(context);
  }

  public abstract int getViewRes();

  /**
   * Shows the given piece in this view
   * @param type the piece about to be rendered
   */
  public abstract void bindPiece(T type);

  public final void inflate(Context context) {
    // Passing this as root attaches the inflated layout as children of this view.
    ViewGroup.inflate(context, getViewRes(), this);
  }
}
