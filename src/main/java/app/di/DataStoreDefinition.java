/*
 * A Koin definition that creates the app's Preferences DataStore. It resolves the Context from the
 * scope, then hands PreferenceDataStoreFactory an empty migration list, an IO coroutine scope and
 * a lazy file supplier built from the store name.
 */
package app.di;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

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
        // Same constant as DataStoreModule.dataStoreName. Editing it there changes the name of the
        // store's file here.
        String name = DataStoreModule.dataStoreName;
        // An empty list, so no data migrations run when the store first loads.
        List<DataMigration<Preferences>> migrations = CollectionsKt.emptyList();
        // The store's work runs on the IO dispatcher. The SupervisorJob keeps one failed child
        // coroutine from cancelling the whole scope, and nothing in this code ever cancels this
        // scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // These four null checks cover values assigned just above, so they always pass.
        Intrinsics.checkNotNullParameter(context, "$this$createDataStore");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The factory calls this supplier for the path, which is a preferences file derived from
        // name inside the app's files directory. Two stores built with the same name would point
        // at the same file.
        Function0<File> file = () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
        // No corruption handler: the caller gets the preferences store, registered under DataStore.
        return PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, file);
    }
}
