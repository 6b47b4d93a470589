package app.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.piece.model.Piece;

import life.inaction.randotron.ui.piece.WikiView;

/**
 * Handles clicks on a [WikiView] by opening the article's URL
 * in a Custom Tab.
 *
 * view: the [WikiView] whose context starts the activity
 * item: the wiki article whose full URL is opened
 */
public final class WikiClickListener implements View.OnClickListener {
  public final WikiView view;
  public final Piece.WikiPiece item;

  @Override
  public final void onClick(View v) {
    ViewGroup parent = view;
    // The URL is read before the try, so an exception from getFullUrl is not caught here.
    String fullUrl = item.entity.getFullUrl();
    try {
      Intent intent = new Intent("android.intent.action.VIEW");
      Bundle session = new Bundle();
      // The session key must be present, even with a null binder, for a browser to treat the
      // intent as a Custom Tab.
      session.putBinder("android.support.customtabs.extra.SESSION", null);
      intent.putExtras(session);
      intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
      Bundle colors = new Bundle();
      colors.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", Color.WHITE);
      colors.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", Color.GRAY);
      intent.putExtras(colors);
      intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
      Context context = parent.getContext();
      intent.setData(Uri.parse(fullUrl));
      // Any failure to start, such as no app handling the URL, is swallowed, and the click then
      // does nothing.
      context.startActivity(intent, null);
    } catch (Exception e) {
      // the link could not be opened; the click is ignored
    }
  }

  public WikiClickListener(WikiView view, Piece.WikiPiece item) {
    this.view = view;
    this.item = item;
  }
}
