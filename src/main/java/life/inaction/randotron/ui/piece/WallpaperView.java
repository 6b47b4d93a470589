/*
 * Shows a wallpaper image file and a button for setting it. bindPiece loads the file into the
 * image view and attaches a WallpaperClickListener that holds this view and the piece. The static
 * applyWallpaper gives outside code a way to reach the private setAsWallpaper. setAsWallpaper
 * wraps the file in a FileProvider content URI and opens a chooser so another app can apply it.
 */
package life.inaction.randotron.ui.piece;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import app.piece.model.Piece;
import app.ui.view.BaseItemView;
import app.ui.view.WallpaperClickListener;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.HashMap;

import life.inaction.dalrotia.R;

public final class WallpaperView extends BaseItemView {
    public HashMap viewCache;

    public WallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewRes() {
        return R.layout.view_wallpaper;
    }

    @Override
    public void bindPiece(Piece p) {
        Piece.WallpaperPiece piece = (Piece.WallpaperPiece) p;
        AppCompatImageView wallpaperImageView = (AppCompatImageView) findCachedViewById(R.id.wallpaperImage);
        // The image is decoded from a plain file URI on the calling thread, so no image loader is
        // involved here.
        wallpaperImageView.setImageURI(Uri.fromFile(piece.file));
        MaterialButton wallpaperButton = (MaterialButton) findCachedViewById(R.id.setWallpaperButton);
        // A new listener replaces the previous one on each bind, so a reused view always acts on
        // the piece bound last.
        wallpaperButton.setOnClickListener(new WallpaperClickListener(this, piece));
    }

    // Passes the file to an external activity chooser,
    // to let the user set it up.
    private final void setAsWallpaper(File file) {
        // The authority string must match a FileProvider declared by the app, and the file must
        // lie under one of its configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(
                getContext(),
                "life.inaction.dalrotia.fileprovider",
                file);

        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        // Without this flag the receiving app could not read the content URI, because FileProvider
        // URIs are private to the app by default.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setDataAndType(fileUri, "image/*");
        // The MIME type is sent twice, as the intent type and as a mimeType extra, so the
        // receiving app can read it either way.
        intent.putExtra("mimeType", "image/*");

        // startActivity is called on the view's context. If that context is not an Activity, the
        // launch needs FLAG_ACTIVITY_NEW_TASK on the chooser intent.
        getContext().startActivity(
                Intent.createChooser(intent,
                        getContext().getString(R.string.set_wallpaper_chooser)));
    }

    public static final void applyWallpaper(WallpaperView v, File file) {
        v.setAsWallpaper(file);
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
