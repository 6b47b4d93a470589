// Reads and writes preferences by the first commit's key type e.m.l.e_2.a; hands on to androidx.datastore:datastore-preferences-core.
package e.m.l

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

operator fun <T> Preferences.get(key: e_2.a<T>): T? = this[key.key]

operator fun <T> MutablePreferences.set(key: e_2.a<T>, value: T) {
    this[key.key] = value
}
