// R8 name of androidx.datastore.core.SingleProcessDataStore as the first commit builds it; builds the store through
// the public PreferenceDataStoreFactory of androidx.datastore:datastore-preferences-core.
package e.m;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class j_2<T> {
    public final DataStore<Preferences> store;

    @SuppressWarnings("unchecked")
    public j_2(e.m.l.c_2 storage, e.m.l.k_2 serializer, List<e_2> initializers, e.m.k.a<T> corruptionHandler, CoroutineScope scope) {
        List<DataMigration<Preferences>> migrations = new ArrayList<>();
        for (e_2 initializer : initializers) {
            for (Object migration : initializer.migrations) migrations.add((DataMigration<Preferences>) migration);
        }
        store = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, storage.produceFile);
    }
}
