// R8 name of androidx.datastore.core.DataStore of preferences as the first commit holds it; hands on to androidx.datastore:datastore-core.
package e.m;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public interface g_2 extends DataStore<Preferences> {
}
