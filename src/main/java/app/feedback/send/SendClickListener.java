/*
 * On click, takes the view model from the host, sets its loading flag, and launches
 * SendFeedbackCoroutine with the current input text on the main dispatcher in the view model's
 * scope.
 */
package app.feedback.send;

import android.view.View;

import androidx.lifecycle.LiveData;

import ui.feedback.databinding.FeedbackBindingImpl;
import app.feedback.FeedbackViewModel;
import app.feedback.SendFeedbackCoroutine;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the typed message through the view model of the bound layout.
 */
public final class SendClickListener implements View.OnClickListener {
    public final Host host;

    @Override
    public void onClick(View view) {
        // The host is cast to FeedbackBindingImpl, so any other Host implementation throws
        // ClassCastException. A null view model or input leaves the click without effect.
        FeedbackViewModel viewModel = ((FeedbackBindingImpl) host).mViewModel;
        if (viewModel != null) {
            LiveData inputMessage = viewModel.inputMessage;
            if (inputMessage != null) {
                String message = (String) inputMessage.getValue();
                // A null input text fails here before loading is set, so nothing is started.
                Intrinsics.checkNotNullParameter(message, "newMessage");
                viewModel.loading.setValue(Boolean.TRUE);
                // Running in viewModelScope cancels the send if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SendFeedbackCoroutine(viewModel, message, null));
            }
        }
    }

    public SendClickListener(Host host) {
        this.host = host;
    }

    public interface Host {}
}
