// R8 name of kotlinx.coroutines.flow.Flow as the first commit returns it; hands on to org.jetbrains.kotlinx:kotlinx-coroutines-core.
package b.a.k2;

public interface b_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
