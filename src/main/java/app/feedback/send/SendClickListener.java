package app.feedback.send;

import android.view.View;

import androidx.lifecycle.LiveData;

import ui.feedback.databinding.FeedbackBindingImpl;
import app.feedback.FeedbackViewModel;
import app.feedback.SendFeedbackCoroutine;

import b.a.q0;

import e.i.b.d_2;

import g.p.b.j_2;

/**
 * Sends the typed message through the view model of the bound layout.
 */
public final class SendClickListener implements View.OnClickListener {
    public final Host host;

    @Override
    public void onClick(View view) {
        // The host must be the binding implementation; any other Host makes this cast throw
        // ClassCastException.
        FeedbackViewModel viewModel = ((FeedbackBindingImpl) host).mViewModel;
        if (viewModel != null) {
            LiveData inputMessage = viewModel.inputMessage;
            if (inputMessage != null) {
                String message = (String) inputMessage.getValue();
                j_2.e(message, "newMessage");
                // Loading is raised before the send job is launched on the view model's scope, so
                // it is already set while the message is sent.
                viewModel.loading.j(Boolean.TRUE);
                f.b.b.b.a.T(d_2.D(viewModel), kotlinx.coroutines.Dispatchers.getMain(), null, new SendFeedbackCoroutine(viewModel, message, null), 2, null);
            }
        }
    }

    public SendClickListener(Host host) {
        this.host = host;
    }

    public interface Host {}
}
