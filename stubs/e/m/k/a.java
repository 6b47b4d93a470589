// R8 name of androidx.datastore.core.handlers.NoOpCorruptionHandler as the first commit passes it: no handler, as in
// androidx.datastore:datastore-core.
package e.m.k;

public final class a<T> {
}
