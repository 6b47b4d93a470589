package app.di;

import android.content.Context;

import b.a.c2;
import b.a.q0;

import java.util.List;

/**
 * DataStoreModuleDefinitions registers this with the Single kind, unlike SessionDataHelper, which
 * uses Factory.
 */
public final class DataStoreDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final DataStoreDefinition INSTANCE = new DataStoreDefinition();

    public DataStoreDefinition() {
        super(2);
    }

    // Builds the preferences data store backed by a file in the app's storage
    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");

        Context context = (Context) receiver.a(g.p.b.p.a(Context.class), null, null);
        // Same constant as DataStoreModule.dataStoreName. Editing it there changes the name passed
        // to e.m.l.d_2 here.
        String name = DataStoreModule.dataStoreName;
        g.m.e_2 migrations = g.m.e_2.f_4;
        // A new scope is made on every call of this definition, so each store built here gets its
        // own.
        b.a.f0 scope = f.b.b.b.a.c(q0.b_5.plus(new c2(null)));
        g.p.b.j_2.e(context, "$this$createDataStore");
        g.p.b.j_2.e(name, "name");
        g.p.b.j_2.e(migrations, "migrations");
        g.p.b.j_2.e(scope, "scope");
        e.m.l.d_2 file = new e.m.l.d_2(context, name);
        g.p.b.j_2.e(file, "produceFile");
        g.p.b.j_2.e(migrations, "migrations");
        g.p.b.j_2.e(scope, "scope");
        e.m.l.c_2 storage = new e.m.l.c_2(file);
        e.m.l.k_2 serializer = e.m.l.k_2.a_4;
        g.p.b.j_2.e(storage, "produceFile");
        g.p.b.j_2.e(serializer, "serializer");
        g.p.b.j_2.e(migrations, "migrations");
        g.p.b.j_2.e(scope, "scope");
        e.m.k.a corruptionHandler = new e.m.k.a<>();
        g.p.b.j_2.e(migrations, "migrations");
        List migrations2;
        migrations2 = f.b.b.b.a.X(new e.m.e_2(migrations, null));
        e.m.j_2 dataStore = new e.m.j_2<>(storage, serializer, migrations2, corruptionHandler, scope);
        // The caller gets the e.m.j_2 store wrapped in e.m.l.b_2, and it is registered under
        // e.m.g_2.
        return new e.m.l.b_2(dataStore);

    }
}
