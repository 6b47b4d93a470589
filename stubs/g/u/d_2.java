// R8 name of kotlin.text.StringsKt as the first commit calls it; hands on to org.jetbrains.kotlin:kotlin-stdlib.
package g.u;

import java.util.List;

public final class d_2 {
    /** split$default: the mask's defaults are ignoreCase = false, limit = 0. */
    public static List<String> m(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
