package app.di;

import app.piece.PieceManager;
import app.prefs.SessionDataHelper;

public final class DataRepositoryDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final DataRepositoryDefinition INSTANCE = new DataRepositoryDefinition();

    public DataRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        // Needs the e.m.g_2 from DataStoreModuleDefinitions and the PieceManager from
        // LocalModuleDefinitions. Resolving it fails unless both are in the scope.
        return new SessionDataHelper((e.m.g_2) receiver.a(g.p.b.p.a(androidx.datastore.core.DataStore.class), null, null), (PieceManager) receiver.a(g.p.b.p.a(PieceManager.class), null, null));
    }
}
