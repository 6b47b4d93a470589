// R8 name of kotlin.coroutines.Continuation, imported by the DAO files, which now name the real type.
package g.n;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
