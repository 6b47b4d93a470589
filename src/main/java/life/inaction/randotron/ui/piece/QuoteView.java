/*
 * Renders a quote piece into two text views from the quote layout. bindPiece fetches each view
 * through findCachedViewById and fills it from a format string resource. The resource receives the
 * quote text in one view and the author in the other. The id-to-view map is built on first use and
 * reused on later binds of the same view.
 */
package life.inaction.randotron.ui.piece;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.piece.model.Piece;
import app.ui.view.BaseItemView;

import java.util.HashMap;

import life.inaction.dalrotia.R;

public final class QuoteView extends BaseItemView {
    public HashMap viewCache;

    public QuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewRes() {
        return R.layout.view_quote;
    }

    @Override
    public void bindPiece(Piece p) {
        Piece.QuotePiece piece = (Piece.QuotePiece) p;
        AppCompatTextView quoteView = (AppCompatTextView) findCachedViewById(R.id.quoteContentText);
        // The raw text is not shown as is. It is passed as the argument of the quote_text format
        // string, so any surrounding punctuation comes from that resource.
        quoteView.setText(getContext().getString(R.string.quote_text, piece.entity.getText()));
        AppCompatTextView authorView = (AppCompatTextView) findCachedViewById(R.id.quoteAuthorText);
        authorView.setText(getContext().getString(R.string.quote_author, piece.entity.getAuthor()));
    }

    // Looks up a child view once and caches it by id.
    public View findCachedViewById(int id) {
        // The map is created lazily, so the first call from any bind sets it up.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // Only a missing or null entry triggers findViewById. A stored view is returned directly
        // on every later call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
