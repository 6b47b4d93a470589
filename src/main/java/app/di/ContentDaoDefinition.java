/*
 * A Koin definition lambda that yields the content DAO. It fetches DalrotiaDb from the resolving
 * scope and returns that database's ContentDao.
 */
package app.di;

import life.inaction.dalrotia.db.DalrotiaDb;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentDaoDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final ContentDaoDefinition INSTANCE = new ContentDaoDefinition();

    public ContentDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // params is only null-checked, because no definition parameters are needed to build the
        // DAO.
        Intrinsics.checkNotNullParameter(params, "it");
        // Supplies DalrotiaDb.getContentDao(). Resolving it needs a DalrotiaDb in the scope.
        return ((DalrotiaDb) receiver.get(Reflection.getOrCreateKotlinClass(DalrotiaDb.class), null, null)).getContentDao();
    }
}
