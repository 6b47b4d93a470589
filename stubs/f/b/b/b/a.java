// R8-merged holder of stdlib and kotlinx.coroutines statics as the first commit calls them; hands on to
// org.jetbrains.kotlin:kotlin-stdlib and org.jetbrains.kotlinx:kotlinx-coroutines-core.
package f.b.b.b;

import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a {
    /** CharsKt.isWhitespace */
    public static boolean S(char c) { return kotlin.text.CharsKt.isWhitespace(c); }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> X(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    /** convertDurationUnit(value, from, to) */
    public static double s(double value, TimeUnit from, TimeUnit to) {
        return value * from.toNanos(1) / to.toNanos(1);
    }

    /** launch$default: a null context or start is the default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job T(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** CoroutineScope(context) */
    public static b.a.f0 c(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context)::getCoroutineContext; }
}
