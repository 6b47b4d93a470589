package app.di;

import app.piece.DalrotiaCore;
import app.dalrotia.ui.MainViewModel;

public final class UseCaseDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

    public UseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        // MainViewModel takes DalrotiaCore and the e.m.g_2 store that DataStoreModuleDefinitions
        // registers under that type.
        return new MainViewModel((DalrotiaCore) receiver.a(g.p.b.p.a(DalrotiaCore.class), null, null),
                (e.m.g_2) receiver.a(g.p.b.p.a(e.m.g_2.class), null, null));
    }
}
