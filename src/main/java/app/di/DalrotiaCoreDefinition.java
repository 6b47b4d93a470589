/*
 * Koin definition body that builds a DalrotiaCore by resolving each of its dependencies from the
 * scope it is invoked on. It takes no definition parameters; params is only null-checked. Each
 * lookup passes a null qualifier and null parameters, so the definition registered by type alone
 * is used.
 */
package app.di;

import app.db.dao.SessionDao;
import app.piece.PieceManager;
import app.piece.DalrotiaCore;
import app.prefs.SessionDataHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DalrotiaCoreDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    /**
     * One shared instance serves every registration, since the definition holds no fields.
     */
    public static final DalrotiaCoreDefinition INSTANCE = new DalrotiaCoreDefinition();

    public DalrotiaCoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        // A null scope or null params throws here, before any dependency is resolved, so no
        // partial construction happens.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The three arguments follow the DalrotiaCore constructor order: SessionDataHelper,
        // PieceManager, SessionDao. Resolving DalrotiaCore needs all three in the scope.
        return new DalrotiaCore((SessionDataHelper) receiver.get(Reflection.getOrCreateKotlinClass(SessionDataHelper.class), null, null),
                (PieceManager) receiver.get(Reflection.getOrCreateKotlinClass(PieceManager.class), null, null),
                (SessionDao) receiver.get(Reflection.getOrCreateKotlinClass(SessionDao.class), null, null));
    }
}
