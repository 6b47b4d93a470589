/*
 * Declares the binding contract for the pieces layout. Public final fields expose the bound views
 * to callers, and the abstract setViewModel lets a subclass react when the MainViewModel changes.
 * The constructor passes its first three arguments to ViewDataBinding and keeps eight of the views
 * as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dalrotia.ui.MainViewModel;

import com.google.android.material.button.MaterialButton;

import life.inaction.randotron.ui.game.GameTwoView;
import life.inaction.randotron.ui.piece.JokeView;
import life.inaction.randotron.ui.piece.QuoteView;
import life.inaction.randotron.ui.piece.WallpaperView;
import life.inaction.randotron.ui.piece.WikiView;

public abstract class PiecesBinding extends ViewDataBinding {

    public final AppCompatTextView wikiTitle;
    public final GameTwoView gameView;
    public final ProgressBar loadingBar;
    public final AppCompatTextView jokeText;
    public final MaterialButton jokeButton;
    public final AppCompatTextView statusText;
    public final AppCompatTextView wikiText;
    public final MaterialButton wallpaperButton;
    /**
     * Written by the subclass's setViewModel, then read when the binding evaluates expressions and
     * forwards clicks.
     */
    public MainViewModel viewModel;

    public abstract void setViewModel(MainViewModel viewModel);

    /**
     * JokeView, QuoteView, WallpaperView and WikiView are accepted here but not stored in fields.
     */
    public PiecesBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView wikiTitle, GameTwoView gameView, JokeView jokeView, ProgressBar loadingBar, AppCompatTextView jokeText, MaterialButton jokeButton, QuoteView quoteView, AppCompatTextView statusText, AppCompatTextView wikiText, MaterialButton wallpaperButton, WallpaperView wallpaperView, WikiView wikiView) {
        super(bindingComponent, root, localFieldCount);
        this.wikiTitle = wikiTitle;
        this.gameView = gameView;
        this.loadingBar = loadingBar;
        this.jokeText = jokeText;
        this.jokeButton = jokeButton;
        this.statusText = statusText;
        this.wikiText = wikiText;
        this.wallpaperButton = wallpaperButton;
    }
}
