// R8 name of kotlinx.coroutines.SupervisorJobImpl (private in the library) as the first commit builds it: a context
// holding the real SupervisorJob(parent) of org.jetbrains.kotlinx:kotlinx-coroutines-core.
package b.a;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class c2 implements CoroutineContext {
    private final CoroutineContext job;

    public c2(Job parent) { job = SupervisorKt.SupervisorJob(parent); }

    @Override public <E extends Element> E get(Key<E> key) { return job.get(key); }

    @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return job.fold(initial, operation); }

    @Override public CoroutineContext plus(CoroutineContext context) { return job.plus(context); }

    @Override public CoroutineContext minusKey(Key<?> key) { return job.minusKey(key); }
}
