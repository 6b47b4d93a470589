/*
 * Observes feedback events and shows a dialog for two of them: Idle opens the no-internet error,
 * and UnknownError opens the send-error dialog with its install token and message. Any other
 * event, or null, is ignored.
 */
package app.feedback;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import life.inaction.sdk.ui.feedback.FeedbackActivity;

public final class EventObserver<T> implements Observer {
    public final FeedbackActivity activity;

    public EventObserver(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        FeedbackViewModel.FeedbackEvent event = (FeedbackViewModel.FeedbackEvent) o;
        // Idle does not override equals, so only its shared INSTANCE matches here.
        if (Intrinsics.areEqual(event, FeedbackViewModel.FeedbackEvent.Idle.INSTANCE)) {
            new NoInternetError(activity).show();
        } else if (event instanceof FeedbackViewModel.FeedbackEvent.UnknownError) {
            FeedbackViewModel.FeedbackEvent.UnknownError error = (FeedbackViewModel.FeedbackEvent.UnknownError) event;
            new SendErrorState(activity, error.installToken, error.message).show();
        }
    }
}
