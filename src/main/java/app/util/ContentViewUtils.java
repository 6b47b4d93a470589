package app.util;

import android.view.View;

import g.p.b.j_2;
import g.u.d_2;

import java.util.List;

public final class ContentViewUtils {

    /**
     * Get the text before the first "==" section marker, with trailing whitespace removed.
     */
    public static final  String extractLeadText(String $this$getWikiContent) {
        j_2.e($this$getWikiContent, "$this$getWikiContent");
        List list = d_2.m($this$getWikiContent, new String[]{"=="}, false, 0, 6);
        j_2.e(list, "$this$firstOrNull");
        // An empty list gives null, which is treated as empty text below.
        CharSequence firstSection = (String) (list.isEmpty() ? null : list.get(0));
        CharSequence trimmed = "";
        if (firstSection == null) {
            firstSection = "";
        }
        j_2.e(firstSection, "$this$trimEnd");
        int length = firstSection.length();
        // walk back past trailing whitespace
        while (--length >= 0) {
            if (!f.b.b.b.a.S(firstSection.charAt(length))) {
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
    public static final void setGone(View $this$gone, boolean gone) {
        j_2.e($this$gone, "$this$gone");
        // 8 is View.GONE, which frees the layout space. 0 is View.VISIBLE.
        $this$gone.setVisibility(gone ? 8 : 0);
    }
}
