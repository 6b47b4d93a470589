/*
 * Binds the pieces layout to MainViewModel. Three LiveData fields (busy, state, hintShown) drive
 * the wallpaper button's visibility, which views are gone, and the status tip, and two buttons
 * forward clicks to the view model. Changes only set bits in dirtyFlags under a lock, and
 * executeBindings takes and clears those bits and refreshes only the views whose mask they hit.
 * The bits are 0x1 busy, 0x2 state, 0x4 hintShown, 0x8 new view model and 0x10 full refresh. With
 * no view model set, every value reads as null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.ContentViewUtils;
import app.dalrotia.core.generated.callback.BindingClickListener;
import app.dalrotia.ui.MainViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import life.inaction.randotron.R;

@SuppressWarnings("unchecked")
public class PiecesBindingImpl extends PiecesBinding
        implements BindingClickListener.Listener {

    /**
     * Starts with every bit set; the constructor replaces it with 0x10 before the first rebind.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener wallpaperClickListener;
    public final View.OnClickListener jokeClickListener;

    /**
     * Maps the four piece views, which have ids but no expressions, to slots 9 to 12 of the
     * 13-slot bindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.wikiView, 9);
        viewIds.put(R.id.jokeView, 10);
        viewIds.put(R.id.wallpaperView, 11);
        viewIds.put(R.id.quoteView, 12);
    }

    public PiecesBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root));
    }

    // Collects the layout's views into the binding slots before the super constructor runs.
    private static Object[] mapBindings(DataBindingComponent component, View root) {
        Object[] bindings = new Object[13];
        // The result is copied into a new 13-element array, matching the slot indexes the private
        // constructor reads.
        System.arraycopy(ViewDataBinding.mapBindings(component, root, 13, null, viewIds), 0, bindings, 0, 13);
        return bindings;
    }

    private PiecesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 8 are the bound views. The 3 is the number of
        // LiveData fields watched, matching the registration ids 0 to 2.
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (life.inaction.randotron.ui.game.GameTwoView) bindings[5], (life.inaction.randotron.ui.piece.JokeView) bindings[10], (android.widget.ProgressBar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (com.google.android.material.button.MaterialButton) bindings[6], (life.inaction.randotron.ui.piece.QuoteView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[7], (life.inaction.randotron.ui.piece.WallpaperView) bindings[11], (life.inaction.randotron.ui.piece.WikiView) bindings[9]);
        // Clears the tags that were needed only to locate these views.
        this.wikiTitle.setTag(null);
        this.gameView.setTag(null);
        this.loadingBar.setTag(null);
        this.jokeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.jokeButton.setTag(null);
        this.statusText.setTag(null);
        this.wikiText.setTag(null);
        this.wallpaperButton.setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        // These numbers come back as sourceId in onClick and go on to MainViewModel.onClick: 1 for
        // the joke button, 2 for the wallpaper button.
        wallpaperClickListener = new BindingClickListener(this, 2);
        jokeClickListener = new BindingClickListener(this, 1);
        synchronized (this) {
            // Only 0x10 is pending. It falls inside all three masks in executeBindings(), so the first pass
            // evaluates every expression and attaches the click listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes and clears the bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void onClick(int sourceId, View view)
    {
        // Read once into a local. Clicks that arrive while no view model is set are ignored.
        MainViewModel vm = viewModel;
        if (vm != null) {
            vm.onClick(sourceId);
        }
    }

    @Override
    public boolean onFieldChange(int pointerIndex, Object pointerData, int bindingIndex) {
        boolean bindResult;
        // pointerIndex matches the local field ids passed to updateLiveDataRegistration(0..2) in executeBindings(): 0 busy, 1 state, 2
        // hintShown.
        switch (pointerIndex) {
            case 0:
            {
                bindResult = onChangeViewModelBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) pointerData, bindingIndex);
                break;
            }
            case 1:
            {
                bindResult = onChangeViewModelState((androidx.lifecycle.LiveData<MainViewModel.UiState>) pointerData, bindingIndex);
                break;
            }
            case 2:
            {
                bindResult = onChangeViewModelHintShown((androidx.lifecycle.LiveData<java.lang.Boolean>) pointerData, bindingIndex);
                break;
            }
            default:
                bindResult = false;
        }
        return bindResult;
    }

    private boolean onChangeViewModelBusy(
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy,
            int bindingIndex
    ) {
        // Only bindingIndex 0 counts. Any other index leaves the flags alone and returns false, so
        // no rebind follows.
        if (bindingIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(
            androidx.lifecycle.LiveData<MainViewModel.UiState> viewModelState,
            int bindingIndex
    ) {
        if (bindingIndex == 0) {
            synchronized (this) {
                // Marks only 0x2, so the next pass redoes just the visibility block and leaves the
                // button and the tip alone.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintShown(
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHintShown,
            int bindingIndex
    ) {
        if (bindingIndex == 0) {
            synchronized (this) {
                // Marks 0x4, which only the hint mask 0x1c contains.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        java.lang.String statusTipText = null;
        LiveData<Boolean> viewModelBusy = null;
        boolean wallpaperButtonInvisible = false;
        boolean finishedViewsGone = false;
        boolean restartedViewsGone = false;
        boolean playingViewsGone = false;
        boolean wikiTitleGone = false;
        LiveData<Boolean> viewModelHintShown = null;
        LiveData<MainViewModel.UiState> viewModelState = null;
        boolean viewModelHintShownValue = false;

        synchronized (this) {
            // The bits are read and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            pendingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;

        // Mask 0x19 covers a busy change, a new view model or a full refresh. Example: a busy
        // change sets 0x1, and 0x19 & 0x1 is nonzero, so this block and the button update below
        // run, while the state and hint blocks are skipped.
        if ((0x19L & pendingFlags) != 0) {
            if (viewModel != null) {
                // read viewModel.busy
                viewModelBusy = viewModel.busy;
            }
            // Registers field 0 with the current busy LiveData, so its later changes reach
            // onFieldChange as pointerIndex 0.
            updateLiveDataRegistration(0, viewModelBusy);

            // read !viewModel.busy.getValue()
            wallpaperButtonInvisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelBusy != null ? viewModelBusy.getValue() : null));
        }

        if ((0x1aL & pendingFlags) != 0) {

            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.state;
            }
            updateLiveDataRegistration(1, viewModelState);

            // A null LiveData or a null value gives null here, which matches no state.
            MainViewModel.UiState viewModelStateValue = viewModelState != null ? viewModelState.getValue() : null;

            // Each flag shows its views only in one state. Any other state, including a null
            // value, hides them. Example: Shown shows wikiTitle, gameView and statusText and hides
            // the rest.
            finishedViewsGone = viewModelStateValue != MainViewModel.UiState.Finished.INSTANCE;
            restartedViewsGone = viewModelStateValue != MainViewModel.UiState.Restarted.INSTANCE;
            wikiTitleGone = viewModelStateValue != MainViewModel.UiState.Shown.INSTANCE;
            playingViewsGone = viewModelStateValue != MainViewModel.UiState.Shown.INSTANCE;
        }
        if ((0x1cL & pendingFlags) != 0) {

            // read viewModel.hintShown
            if (viewModel != null) {
                viewModelHintShown = viewModel.hintShown;
            }
            updateLiveDataRegistration(2, viewModelHintShown);

            // A null hint value reads as false, which selects the not-ready tip.
            viewModelHintShownValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintShown != null ? viewModelHintShown.getValue() : null);
            if ((pendingFlags & 0x1cL) != 0) {
                if (viewModelHintShownValue) {
                    pendingFlags |= 0x40L;
                } else {
                    pendingFlags |= 0x20L;
                }
            }

            // viewModel.hintShown ? R.string.pieces_ready_tip : R.string.pieces_not_ready_tip
            statusTipText = ((viewModelHintShownValue) ? statusText.getResources().getString(R.string.pieces_ready_tip) : statusText.getResources().getString(R.string.pieces_not_ready_tip));

        }
        if ((pendingFlags & 0x19L) != 0) {
            View view = this.wallpaperButton;
            Intrinsics.checkNotNullParameter(view, "$this$invisible");
            // Unlike setGone, INVISIBLE keeps the button's layout space.
            view.setVisibility(wallpaperButtonInvisible ? View.INVISIBLE : View.VISIBLE);
        }
        // Listeners are attached only on a full refresh (0x10), not when just the view model
        // changes. They call back through onClick, which reads the view model at click time.
        if ((pendingFlags & 0x10L) != 0) {
            this.jokeButton.setOnClickListener(jokeClickListener);
            this.wallpaperButton.setOnClickListener(wallpaperClickListener);
        }

        if ((0x1aL & pendingFlags) != 0) {
            // Trace for Finished: wikiTitleGone, playingViewsGone and restartedViewsGone are true,
            // so only loadingBar and jokeText stay visible.
            ContentViewUtils.setGone(this.wikiTitle, wikiTitleGone);
            ContentViewUtils.setGone(this.gameView, playingViewsGone);
            ContentViewUtils.setGone(this.loadingBar, finishedViewsGone);
            ContentViewUtils.setGone(this.jokeText, finishedViewsGone);
            ContentViewUtils.setGone(this.jokeButton, restartedViewsGone);
            ContentViewUtils.setGone(this.statusText, playingViewsGone);
            ContentViewUtils.setGone(this.wikiText, restartedViewsGone);
        }
        if ((pendingFlags & 0x1cL) != 0) {
            // Runs on a hint change, a new view model or a full refresh. With no view model, the
            // not-ready tip is shown.
            TextViewBindingAdapter.setText(this.statusText, statusTipText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x10 lies in every mask, so any other pending bits would
            // add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is 1.
        if (variableId == 1) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        // Any other variable id is not handled here and returns false.
        return false;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so the next pass re-reads and re-registers every
            // LiveData of the new model.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of property 1, the viewModel variable.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
