package app.ui.view;

import android.view.View;

import app.piece.model.Piece;

import life.inaction.randotron.ui.piece.WallpaperView;

/**
 * Handles clicks on a [WallpaperView] by opening its contextual menu
 * for the wallpaper's url.
 *
 * view: the [WallpaperView] that opens the menu
 * wallpaper: the [Piece.WallpaperPiece] whose url is passed on
 */
public final class WallpaperClickListener implements View.OnClickListener {
  public final WallpaperView view;
  public final Piece.WallpaperPiece wallpaper;

  @Override
  public final void onClick(View v) {
    // The clicked view v is ignored; the menu always uses the view and url given at construction.
    WallpaperView.applyWallpaper(view, wallpaper.file);
  }

  public WallpaperClickListener(WallpaperView view, Piece.WallpaperPiece wallpaper) {
    this.view = view;
    this.wallpaper = wallpaper;
  }
}
