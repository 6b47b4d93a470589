package app.di;

import app.db.dao.SessionDao;
import app.piece.PieceManager;
import app.piece.DalrotiaCore;
import app.prefs.SessionDataHelper;

public final class MainRepositoryDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final MainRepositoryDefinition INSTANCE = new MainRepositoryDefinition();

    public MainRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        // The three arguments follow the DalrotiaCore constructor order: SessionDataHelper,
        // PieceManager, SessionDao. Resolving DalrotiaCore needs all three in the scope.
        return new DalrotiaCore((SessionDataHelper) receiver.a(g.p.b.p.a(SessionDataHelper.class), null, null),
                (PieceManager) receiver.a(g.p.b.p.a(PieceManager.class), null, null),
                (SessionDao) receiver.a(g.p.b.p.a(SessionDao.class), null, null));
    }
}
