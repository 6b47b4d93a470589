package app.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class ContentViewUtils {

    /**
     * Get the text before the first "==" section marker, with trailing whitespace removed.
     */
    public static final  String extractLeadText(String wikiContent) {
        Intrinsics.checkNotNullParameter(wikiContent, "wikiContent");
        List list = StringsKt.split(wikiContent, new String[]{"=="}, false, 0);
        Intrinsics.checkNotNullParameter(list, "$this$firstOrNull");
        // An empty list gives null, which is treated as empty text below.
        CharSequence firstSection = (String) (list.isEmpty() ? null : list.get(0));
        CharSequence trimmed = "";
        if (firstSection == null) {
            firstSection = "";
        }
        Intrinsics.checkNotNullParameter(firstSection, "$this$trimEnd");
        int length = firstSection.length();
        // walk back past trailing whitespace
        while (--length >= 0) {
            if (!CharsKt.isWhitespace(firstSection.charAt(length))) {
                length++;
                trimmed = firstSection.subSequence(0, length);
                break;
            }
        }
        return trimmed.toString();
    }

    /**
     * Hide or show the view based on the parameter.
     * @param gone should the view be hidden?
     */
    public static final void setGone(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "view");
        // GONE frees the layout space.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
