/*
 * Shows a joke piece as one line of text, using the joke layout that getViewRes hands to the base
 * item view. bindPiece casts the piece, finds the content text view through a lazily created
 * id-to-view map, and sets the joke content on it.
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

public final class JokeView extends BaseItemView {
    public HashMap viewCache;

    public JokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewRes() {
        return R.layout.view_joke;
    }

    @Override
    public void bindPiece(Piece p) {
        // The cast throws ClassCastException if the piece is not a JokePiece.
        Piece.JokePiece piece = (Piece.JokePiece) p;
        // Looks up the content view once and caches it by id.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(R.id.jokeContentText);
        // A null lookup result is stored as well, so a missing view is searched for again on every
        // bind, because get returns null for it.
        if (view == null) {
            view = findViewById(R.id.jokeContentText);
            viewCache.put(R.id.jokeContentText, view);
        }
        AppCompatTextView jokeView = (AppCompatTextView) view;
        jokeView.setText(piece.entity.getContent());
    }


}
