// R8 name of the preferences DataStore wrapper as the first commit builds it; hands on to the store of
// androidx.datastore:datastore-preferences-core.
package e.m.l;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class b_2 implements e.m.g_2 {
    private final DataStore<Preferences> store;

    public b_2(e.m.j_2<?> delegate) { store = delegate.store; }

    @Override public Flow<Preferences> getData() { return store.getData(); }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
                             Continuation<? super Preferences> continuation) {
        return store.updateData(transform, continuation);
    }
}
