// R8 name of kotlin.jvm.internal.Intrinsics as the first commit calls it; hands on to org.jetbrains.kotlin:kotlin-stdlib.
package g.p.b;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
