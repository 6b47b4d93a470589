/*
 * Koin definition body that builds a PieceManager from one dependency resolved from the calling
 * scope; definition parameters are ignored. SessionDataHelperDefinition and DalrotiaCoreDefinition
 * both resolve PieceManager, so a failure here also stops their resolution.
 */
package app.di;

import app.db.dao.ContentDao;
import app.piece.PieceManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PieceManagerDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final PieceManagerDefinition INSTANCE = new PieceManagerDefinition();

    public PieceManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // PieceManager takes only a ContentDao, so resolving it needs a ContentDao in the scope.
        return new PieceManager((ContentDao) receiver.get(Reflection.getOrCreateKotlinClass(ContentDao.class), null, null));
    }
}
