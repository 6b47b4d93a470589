/*
 * Renders a wiki piece with a title, a shortened extract, an optional image and a button.
 * bindPiece fills the texts and decides whether to show the image from the piece's file. It
 * attaches a WikiClickListener holding this view and the piece. All child views are reached
 * through the same lazily built id-to-view map used by the other item views.
 */
package life.inaction.randotron.ui.piece;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.ContentViewUtils;
import app.piece.model.Piece;
import app.ui.view.BaseItemView;
import app.ui.view.WikiClickListener;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;

import life.inaction.dalrotia.R;

public final class WikiView extends BaseItemView {
    public HashMap viewCache;

    public WikiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getViewRes() {
        return R.layout.view_wiki;
    }

    @Override
    public void bindPiece(Piece p) {
        Piece.WikiPiece piece = (Piece.WikiPiece) p;
        AppCompatTextView wikiTitleTextView = (AppCompatTextView) findCachedViewById(R.id.wikiTitleText);
        wikiTitleTextView.setText(piece.entity.getTitle());

        AppCompatTextView wikiContent = (AppCompatTextView) findCachedViewById(R.id.wikiContentText);
        // The full extract is not shown. Only what ContentViewUtils.extractLeadText returns for it
        // is set on the text view.
        wikiContent.setText(ContentViewUtils.extractLeadText(piece.entity.getExtract()));

        File file = piece.file;
        // The image is shown only when the file is non-null, exists and is non-empty. For example,
        // a 0-byte file takes the else branch.
        if (file != null && file.exists() && file.length() > 0) {
            Picasso picasso = Picasso.get();
            Uri fileUri = Uri.fromFile(file);
            // Picasso loads the file asynchronously and no callback is given, so the view becomes
            // visible before the image has been decoded.
            picasso.load(fileUri).into((AppCompatImageView) findCachedViewById(R.id.wikiImage), null);

            AppCompatImageView imageView = (AppCompatImageView) findCachedViewById(R.id.wikiImage);
            imageView.setVisibility(View.VISIBLE);
        } else {
            AppCompatImageView imageView = (AppCompatImageView) findCachedViewById(R.id.wikiImage);
            // GONE rather than INVISIBLE, so a piece without an image leaves no empty space in the
            // layout.
            imageView.setVisibility(View.GONE);
        }

        MaterialButton wikiButton = (MaterialButton) findCachedViewById(R.id.checkWikiButton);
        // Rebinding replaces the listener, so the button always refers to the current piece.
        wikiButton.setOnClickListener(new WikiClickListener(this, piece));
    }

    // Looks up a child view once and caches it by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
