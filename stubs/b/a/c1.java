// R8 name of kotlinx.coroutines.GlobalScope as the first commit calls it; hands on to org.jetbrains.kotlinx:kotlinx-coroutines-core.
package b.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class c1 implements CoroutineScope {
    public static final c1 f = new c1();

    @Override public CoroutineContext getCoroutineContext() { return GlobalScope.INSTANCE.getCoroutineContext(); }
}
