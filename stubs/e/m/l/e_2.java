// R8 name of androidx.datastore.preferences.core.Preferences as the first commit names its keys; a holds the real
// Preferences.Key of androidx.datastore:datastore-preferences-core (PreferencesKeyAccess.kt reads and writes by it).
package e.m.l;

import androidx.datastore.preferences.core.Preferences;

public final class e_2 {
    public static final class a<T> {
        public final Preferences.Key<T> key;

        public a(String name) { key = new Preferences.Key<>(name); }
    }
}
