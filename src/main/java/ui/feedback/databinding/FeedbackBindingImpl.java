/*
 * Keeps the feedback screen's views in step with a FeedbackViewModel. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears
 * those bits under a lock, reads the input text and loading state, and writes text, enabled state,
 * visibility and listeners to the views. The input text and loading LiveData are registered as
 * local fields 0 and 1, so their changes come back through onFieldChange. Typing flows the other
 * way through textWatcherListener into inputMessage, and send clicks go to a SendClickListener
 * whose host is this binding.
 */
package ui.feedback.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import life.inaction.dalrotia.R;

import app.feedback.FeedbackViewModel;
import app.feedback.send.SendClickListener;

/**
 * Bit 16 and higher in dirtyFlags live only inside executeBindings(): 32 means messages is non-empty and 16
 * means empty; 128 and 512 mean loading, 64 and 256 mean not loading.
 */
public class FeedbackBindingImpl extends FeedbackBinding implements SendClickListener.Host {

    /**
     * Maps ids of views that are only referenced to their slot in the bindings array; slots 0 to 3
     * hold the root layout and the three bound views, as the private constructor reads them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.messageList, 6);
        sViewsWithIds.put(R.id.dividerView, 7);
    }

    /**
     * Attached to messageInput in executeBindings on each pass that has bit 8 set.
     */
    public InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way text: the typed text goes back into the view model's input.
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // A null Editable is written as null, not as an empty string.
                viewModel.inputMessage.setValue(messageInput.getText() == null ? null : messageInput.getText().toString());
            }
        }
    };
    // Dirty bits: 1 messages, 2 loading state, 4 view model, 8 initial binding.
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and attached on each pass that has bit 8 set.
     */
    public final View.OnClickListener mCallback59;

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, collectViews(bindingComponent, root));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two LiveData values registered in
        // executeBindings.
        super(bindingComponent, root, 2, (TextInputEditText) bindings[1],
                (AppCompatButton) bindings[2],
                (ProgressBar) bindings[3]);
        // The tags are cleared because mapBindings has already used them to find the views.
        this.messageInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sendButton.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where it can be fetched
        // back from that view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback59 = new SendClickListener(this);
        synchronized (this) {
            // Bit 8 alone still passes every 15, 14 and 13 mask in executeBindings(), so the first pass fills
            // every view and attaches the listeners.
            mDirtyFlags = 8L;
        }
        // Schedules the first executeBindings rather than running it now.
        requestRebind();
    }

    // Fills an array with the layout's views, indexed as in sViewsWithIds.
    private static Object[] collectViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[8];
        // 8 covers slots 0 to 7: the four tagged views plus the four ids in sViewsWithIds.
        System.arraycopy(mapBindings(bindingComponent, root, 8, null, sViewsWithIds), 0, bindings, 0, 8);
        return bindings;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive during this pass
            // set new bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedbackViewModel viewModel = this.mViewModel;
        LiveData<String> messages = null;
        String getMessagesViewModelMessagesValue = null;
        boolean androidTextTextUtilsIsEmptyViewModelMessagesValue = false;
        int progressBarVISIBLEViewGONE = 0;
        boolean messageInputIsEnabled = false;
        boolean isNotLoading = false;
        LiveData<Boolean> isLoading = null;
        Boolean isLoadingGetValue = null;
        int sendButtonINVISIBLEViewVISIBLE = 0;
        // 15 is any of bits 1, 2, 4 and 8, so the text state is recomputed when the text, loading,
        // the view model or the initial pass is dirty.
        if ((dirtyFlags & 15L) != 0) {
            if (viewModel != null) {
                messages = viewModel.inputMessage;
            }
            // Local field ids 0 and 1 match the cases in onFieldChange().
            this.updateLiveDataRegistration(0, messages);
            // A null view model leaves messages null, so the text stays null and counts as empty.
            if (messages != null) {
                getMessagesViewModelMessagesValue = messages.getValue();
            }
            // True when the text has at least one character: "hi" sets bit 32, while null or ""
            // sets bit 16.
            androidTextTextUtilsIsEmptyViewModelMessagesValue = !TextUtils.isEmpty(getMessagesViewModelMessagesValue);
            if (androidTextTextUtilsIsEmptyViewModelMessagesValue) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
            // 14 is bits 2, 4 and 8: loading state is recomputed when loading, the view model or
            // the first pass is dirty, but not for a text change alone.
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                this.updateLiveDataRegistration(1, isLoading);
                if (isLoading != null) {
                    isLoadingGetValue = isLoading.getValue();
                }
                // A null LiveData or a null value unboxes to false, so the views show the
                // not-loading state.
                boolean safeUnboxIsLoadingGetValue2 = ViewDataBinding.safeUnbox(isLoadingGetValue);
                if (safeUnboxIsLoadingGetValue2) {
                    dirtyFlags |= 128L | 512L;
                } else {
                    dirtyFlags |= 64L | 256L;
                }
                isNotLoading = !safeUnboxIsLoadingGetValue2;
                // While loading, the send button turns invisible but keeps its space and the
                // progress bar shows; otherwise the bar is GONE and takes no space.
                sendButtonINVISIBLEViewVISIBLE = safeUnboxIsLoadingGetValue2 ? View.INVISIBLE : View.VISIBLE;
                progressBarVISIBLEViewGONE = safeUnboxIsLoadingGetValue2 ? View.VISIBLE : View.GONE;
                messageInputIsEnabled = ViewDataBinding.safeUnbox(isNotLoading);
            }
        }
        // Runs whenever the text is non-empty, including a text-only change where the 14 block was
        // skipped, so isNotLoading is current when the send button's enabled state is set below.
        if ((dirtyFlags & 32L) != 0) {
            if (viewModel != null) {
                isLoading = viewModel.isLoading;
            }
            this.updateLiveDataRegistration(1, isLoading);
            // When isLoading is null the fallback value is null too, which unboxes to false.
            boolean safeUnboxIsLoadingGetValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : isLoadingGetValue);
            if ((dirtyFlags & 14L) != 0) {
                if (safeUnboxIsLoadingGetValue) {
                    dirtyFlags |= 128L | 512L;
                } else {
                    dirtyFlags |= 64L | 256L;
                }
            }
            isNotLoading = !safeUnboxIsLoadingGetValue;
        }
        long messageOrStateDirty = dirtyFlags & 15L;
        // Send is enabled only when the text is non-empty and nothing is loading: "hi" while not
        // loading gives true, while "hi" during loading or "" gives false.
        boolean androidTextTextUtilsIsEmptyViewModelMessagesValueMessageInputIsEnabled =
                messageOrStateDirty != 0 && androidTextTextUtilsIsEmptyViewModelMessagesValue ? isNotLoading : false;
        // 13 is bits 1, 4 and 8: the text is pushed when the input value, the view model or the
        // first pass is dirty, not on a loading change alone.
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, getMessagesViewModelMessagesValue);
        }
        // A loading change toggles whether the input is enabled and swaps the visibility of the
        // send button and the progress bar.
        if ((dirtyFlags & 14L) != 0) {
            this.messageInput.setEnabled(messageInputIsEnabled);
            this.sendButton.setVisibility(sendButtonINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(progressBarVISIBLEViewGONE);
        }
        if ((dirtyFlags & 8L) != 0) {
            // Only the after-change slot is set, so each edit calls textWatcherListener's
            // onChange.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textWatcherListener);
            this.sendButton.setOnClickListener(this.mCallback59);
        }
        if (messageOrStateDirty != 0) {
            // Updated whenever any of bits 1, 2, 4 or 8 is set, because the result depends on both
            // the text and the loading state.
            this.sendButton.setEnabled(androidTextTextUtilsIsEmptyViewModelMessagesValueMessageInputIsEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the 8 set at construction or by invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessages((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessages(MutableLiveData ViewModelMessages, int fieldId) {
        // fieldId 0 is a change to the whole LiveData value; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // As for the text field, only fieldId 0 marks the loading bit dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 8 alone makes every block in executeBindings
            // run.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is 1.
        if (variableId == 1) {
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        // Assigned before the dirty bit is set, so the next pass reads the new view model and
        // re-registers its LiveData on fields 0 and 1.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own viewModel property, id 1 as in setVariable.
        notifyPropertyChanged(1);
        // Only schedules executeBindings, so setters called before it runs share one pass.
        super.requestRebind();
    }

}
