/*
 * Koin definition body that builds SessionDataHelper from a preferences DataStore and a
 * PieceManager, both resolved with no qualifier and no parameters. DalrotiaCoreDefinition resolves
 * SessionDataHelper in turn, so resolving DalrotiaCore pulls in this DataStore and PieceManager,
 * and the ContentDao behind PieceManager.
 */
package app.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.piece.PieceManager;
import app.prefs.SessionDataHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The DataStore is fetched by raw class and cast to DataStore<Preferences> without a check, so any
 * DataStore bound under that class is accepted.
 */
public final class SessionDataHelperDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final SessionDataHelperDefinition INSTANCE = new SessionDataHelperDefinition();

    public SessionDataHelperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Needs the DataStore from DataStoreModuleDefinitions and the PieceManager from
        // LocalModuleDefinitions. Resolving it fails unless both are in the scope.
        return new SessionDataHelper((DataStore<Preferences>) receiver.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null), (PieceManager) receiver.get(Reflection.getOrCreateKotlinClass(PieceManager.class), null, null));
    }
}
