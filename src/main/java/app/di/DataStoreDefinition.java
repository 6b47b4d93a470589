package app.di;

import android.content.Context;
import b.a.c2;
import b.a.q0;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * DataStoreModuleDefinitions registers this with the Single kind, unlike SessionDataHelper, which
 * uses Factory.
 */
public final class DataStoreDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final DataStoreDefinition INSTANCE = new DataStoreDefinition();

    public DataStoreDefinition() {
        super(2);
    }

    // Builds the preferences data store backed by a file in the app's storage
    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");

        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Same constant as DataStoreModule.dataStoreName. Editing it there changes the name passed
        // to e.m.l.d_2 here.
        String name = DataStoreModule.dataStoreName;
        g.m.e_2 migrations = g.m.e_2.f_4;
        // A new scope is made on every call of this definition, so each store built here gets its
        // own.
        b.a.f0 scope = f.b.b.b.a.c(q0.b_5.plus(new c2(null)));
        Intrinsics.checkNotNullParameter(context, "$this$createDataStore");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        e.m.l.d_2 file = new e.m.l.d_2(context, name);
        Intrinsics.checkNotNullParameter(file, "produceFile");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        e.m.l.c_2 storage = new e.m.l.c_2(file);
        e.m.l.k_2 serializer = e.m.l.k_2.a_4;
        Intrinsics.checkNotNullParameter(storage, "produceFile");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        e.m.k.a corruptionHandler = new e.m.k.a<>();
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        List migrations2;
        migrations2 = f.b.b.b.a.X(new e.m.e_2(migrations, null));
        e.m.j_2 dataStore = new e.m.j_2<>(storage, serializer, migrations2, corruptionHandler, scope);
        // The caller gets the e.m.j_2 store wrapped in e.m.l.b_2, and it is registered under
        // e.m.g_2.
        return new e.m.l.b_2(dataStore);

    }
}
