package app.di;

import app.db.dao.ContentDao;
import app.piece.PieceManager;

public final class LocalSourceDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final LocalSourceDefinition INSTANCE = new LocalSourceDefinition();

    public LocalSourceDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        // PieceManager takes only a ContentDao, so resolving it needs a ContentDao in the scope.
        return new PieceManager((ContentDao) receiver.a(g.p.b.p.a(ContentDao.class), null, null));
    }
}
