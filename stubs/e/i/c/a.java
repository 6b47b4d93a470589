// R8 name of androidx.core.content.ContextCompat as the first commit reads it: its lock object (androidx.core:core).
package e.i.c;

public final class a {
    public static final Object a = new Object();
}
