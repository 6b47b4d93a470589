package app.di;

import life.inaction.dalrotia.db.DalrotiaDb;

public final class SessionDaoDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final SessionDaoDefinition INSTANCE = new SessionDaoDefinition();

    public SessionDaoDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        // Supplies DalrotiaDb.getQuoteDao(). Resolving it needs a DalrotiaDb in the scope.
        return ((DalrotiaDb) receiver.a(g.p.b.p.a(DalrotiaDb.class), null, null)).getQuoteDao();
    }
}
