/*
 * Click handler that finishes the feedback activity it was built with, closing that screen
 * whenever its view is clicked.
 */
package app.feedback;

import android.view.View;

import life.inaction.sdk.ui.feedback.FeedbackActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public CloseClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
