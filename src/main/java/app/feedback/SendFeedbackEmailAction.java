/*
 * A no-argument Kotlin function that, when invoked, opens an email-app chooser holding a prepared
 * feedback email. The body fills the email template with the installTaken value and the message,
 * and the subject and chooser title come from string resources.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import life.inaction.dalrotia.R;

public final class SendFeedbackEmailAction extends Lambda implements Function0 {
    public final Context context;
    public final String installTaken;
    public final String message;

    public SendFeedbackEmailAction(Context context, String installTaken, String message) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.context = context;
        this.installTaken = installTaken;
        this.message = message;
    }

   @Override
    public Object invoke() {
      Context context = this.context;
      String emailBody = context.getString(R.string.inaction_email_template, installTaken, message);
      // SENDTO with a mailto URI limits the matches to email apps, and createChooser makes the
      // user pick among them each time.
      Intent intent = new Intent("android.intent.action.SENDTO");
      intent.setData(Uri.fromParts("mailto", "feedback@mail.example", null));
      intent.putExtra("android.intent.extra.SUBJECT",
          context.getString(R.string.inaction_feedback_email_subject));
      intent.putExtra("android.intent.extra.TEXT", emailBody);
      context.startActivity(Intent.createChooser(intent,
          context.getString(R.string.inaction_email_app_chooser_title)));
      // Returns Unit to satisfy the Kotlin Function0 return type.
      return Unit.INSTANCE;
    }
}
