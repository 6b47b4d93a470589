// R8 name of androidx.datastore.preferences.core.PreferencesSerializer as the first commit passes it; the factory of
// androidx.datastore:datastore-preferences-core uses that serializer itself.
package e.m.l;

public final class k_2 {
    public static final k_2 a_4 = new k_2();

    private k_2() { }
}
