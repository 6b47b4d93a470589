// R8 name of kotlinx.coroutines.Dispatchers as the first commit calls it; hands on to org.jetbrains.kotlinx:kotlinx-coroutines-core.
package b.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class q0 {
    public static final CoroutineDispatcher b_5 = Dispatchers.getIO();
}
