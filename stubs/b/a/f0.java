// R8 name of kotlinx.coroutines.CoroutineScope as the first commit holds it; hands on to org.jetbrains.kotlinx:kotlinx-coroutines-core.
package b.a;

public interface f0 extends kotlinx.coroutines.CoroutineScope {
}
