/*
 * A dialog reporting a lack of internet, giving BaseDialog its title, message and OK-button string
 * resources.
 */
package app.feedback;

import android.content.Context;

import app.sdk.core.ui.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import life.inaction.dalrotia.R;

public final class NoInternetError extends BaseDialog {
    public final int titleRes = R.string.inaction_no_internet_title;
    public final int messageRes = R.string.inaction_no_internet_message;
    public final int buttonRes = R.string.inaction_button_ok;
    public NoInternetError(Context context) {
        super(context);
    }
    @Override
    public int getTitleRes() {
        return titleRes;
    }
    @Override
    public int getMessageRes() {
        return messageRes;
    }
    @Override
    public Function0<Unit> getPrimaryAction() {
        // Returns null, so this class gives the button no action of its own.
        return null;
    }
    @Override
    public int getPrimaryTextRes() {
        return buttonRes;
    }
}
