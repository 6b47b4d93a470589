/*
 * A dialog reporting a failed feedback send. It offers an email button with an icon and an
 * alternative "try again later" text. The email action is a SendFeedbackEmailAction built in the
 * constructor from the installTaken value and the message, so the user can send the same text by
 * email.
 */
package app.feedback;

import android.content.Context;

import app.sdk.core.ui.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import life.inaction.dalrotia.R;

public final class SendErrorState extends BaseDialog {
    public final int titleRes = R.string.inaction_send_error_title;
    @Override
    public int getTitleRes() {
        return titleRes;
    }
    public final int messageRes = R.string.inaction_send_error_message;
    @Override
    public int getMessageRes() {
        return messageRes;
    }
    public final int buttonRes = R.string.inaction_button_send_by_email;
    @Override
    public int getPrimaryTextRes() {
        return buttonRes;
    }
    public final Integer iconRes = R.drawable.inaction_ic_vec_email;
    @Override
    public Integer getPrimaryIconRes() {
        return iconRes;
    }
    /**
     * Like every field here, it is assigned only after super(context) returns, so it is still null
     * while the BaseDialog constructor runs.
     */
    public final Function0<Unit> onClick;
    @Override
    public Function0<Unit> getPrimaryAction() {
        return onClick;
    }
    public final Integer retryButtonRes = R.string.inaction_button_try_again_later;
    @Override
    public Integer getAlternativeText() {
        return retryButtonRes;
    }

    public SendErrorState(Context context, String installTaken, String message) {
        super(context);
        onClick = new SendFeedbackEmailAction(context, installTaken, message);
    }
}
