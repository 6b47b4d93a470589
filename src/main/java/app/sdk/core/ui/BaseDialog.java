package app.sdk.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import life.inaction.dalrotia.R;

/**
 * Base dialog view class used for application base common dialog controller
 */
public abstract class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Window window;
        super.onCreate(savedInstanceState);
        // getWindow() can return null; the background is set only when a window exists.
        if (((window = getWindow()) != null)) {
            window.setBackgroundDrawableResource(R.drawable.inaction_bg_ic_dialog);
        }
        // The content view must be set before the findViewById calls below, which look up views
        // inside this layout.
        setContentView(R.layout.inaction_dialog_base);


        // BaseDialog title obtains here
        ((AppCompatTextView) findViewById(R.id.titleText)).setText(getTitleRes());

        // BaseDialog message obtains here
        ((AppCompatTextView) findViewById(R.id.messageText)).setText(getMessageRes());

        // BaseDialog primary action button here
        ((MaterialButton) findViewById(R.id.primaryButton)).setText(getPrimaryTextRes());
        Integer resource;
        // The icon is applied only when a subclass overrides getPrimaryIconRes; the default null
        // leaves the button without an icon.
        if (((resource = getPrimaryIconRes()) != null))
            ((MaterialButton) findViewById(R.id.primaryButton)).setIconResource((int) resource);


        ((MaterialButton) findViewById(R.id.primaryButton)).setOnClickListener((v) -> {
            // When no primary action is provided
            // the primary button dismisses the dialog
            Function0<Unit> primaryAction = getPrimaryAction();

            // A non-null primary action runs without dismissing the dialog, so the action must
            // dismiss it itself if that is wanted.
            if ((primaryAction != null)) primaryAction.invoke();
            else dismiss();
        });


        // BaseDialog optional alternative action button here
        Number resource1;
        // The alternative button never runs a subclass action; it only dismisses.
        if (((resource1 = getAlternativeText()) != null)) {
            ((MaterialButton) findViewById(R.id.alternativeButton)).setText(resource1.intValue());
            ((MaterialButton) findViewById(R.id.alternativeButton)).setOnClickListener((v) -> dismiss());

        } else {
            MaterialButton alternativeButton = findViewById(R.id.alternativeButton);
            Intrinsics.checkNotNullExpressionValue(alternativeButton, "alternativeButton");
            // GONE rather than INVISIBLE, so the missing button takes no space in the layout.
            alternativeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog primary title as resource integer
     *
     * @return A valid resource integer
     */
    public abstract int getTitleRes();

    /**
     * Dialog message resource to be returned
     *
     * @return Message resource
     */
    public abstract int getMessageRes();


    /**
     * Primary positive button text resource
     *
     * @return required primary button text resource
     */
    public abstract int getPrimaryTextRes();


    /**
     * Primary button text icon resource
     *
     * @return Optional @drawable resource
     */
    public Integer getPrimaryIconRes() {
        // Null means the primary button has no icon.
        return null;
    }


    /**
     * Action run by the primary button; when null the primary button dismisses the dialog.
     *
     * @return Lambda function for the primary action or null
     */
    public abstract Function0<Unit> getPrimaryAction();

    /**
     * Skip or alternative action form this dialog, optional
     *
     * @return Required skip action text or null
     */
    public Integer getAlternativeText() {
        // Null means the alternative button is removed from the layout.
        return null;
    }

}
