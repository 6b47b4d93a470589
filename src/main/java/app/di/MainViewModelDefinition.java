/*
 * Koin definition body that constructs MainViewModel from two dependencies resolved out of the
 * scope, ignoring the definition parameters. The DataStore is looked up by its raw class, so the
 * cast to DataStore<Preferences> is unchecked and any DataStore bound under that class is
 * accepted.
 */
package app.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.piece.DalrotiaCore;
import app.dalrotia.ui.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MainViewModelDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    public MainViewModelDefinition() {
        // Arity 2 declares the two-argument invoke below.
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // MainViewModel takes DalrotiaCore and the DataStore that DataStoreModuleDefinitions
        // registers under that type.
        return new MainViewModel((DalrotiaCore) receiver.get(Reflection.getOrCreateKotlinClass(DalrotiaCore.class), null, null),
                (DataStore<Preferences>) receiver.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }
}
