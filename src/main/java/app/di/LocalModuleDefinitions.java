package app.di;

import app.piece.PieceManager;
import app.piece.DalrotiaCore;

/**
 * Registers DalrotiaCore and PieceManager, both with the Single kind.
 */
public final class LocalModuleDefinitions extends g.p.b.k_2 implements g.p.a.l_2 {
    public static final LocalModuleDefinitions INSTANCE = new LocalModuleDefinitions();

    public LocalModuleDefinitions() {
        super(1);
    }

    @Override
    public Object k(Object moduleObject) {
        k.a.c.j.a module = (k.a.c.j.a) moduleObject;
        g.p.b.j_2.e(module, "$receiver");

        // MainRepositoryDefinition is what builds DalrotiaCore, whatever its name suggests.
        MainRepositoryDefinition coreDefinition = MainRepositoryDefinition.INSTANCE;
        k.a.c.f.c_2 coreOptions = module.a(false, false);
        k.a.c.l.a coreScope = module.a;
        g.m.e_2 secondaryTypes = g.m.e_2.f_4;
        g.s.b_2 coreType = g.p.b.p.a(DalrotiaCore.class);
        k.a.c.f.b_2 single = k.a.c.f.b_2.Single;
        k.a.c.f.a coreBean = new k.a.c.f.a<>(coreScope, coreType, null, coreDefinition, single, secondaryTypes, coreOptions, null, 128);
        h.a.b.a.a(module.d, coreBean);

        // LocalSourceDefinition builds PieceManager, which both DalrotiaCore and
        // SessionDataHelper take as a constructor argument.
        LocalSourceDefinition pieceManagerDefinition = LocalSourceDefinition.INSTANCE;
        k.a.c.f.c_2 pieceManagerOptions = module.a(false, false);
        k.a.c.l.a pieceManagerScope = module.a;
        g.s.b_2 pieceManagerType = g.p.b.p.a(PieceManager.class);
        k.a.c.f.a pieceManagerBean = new k.a.c.f.a<>(pieceManagerScope, pieceManagerType, null, pieceManagerDefinition, single, secondaryTypes, pieceManagerOptions, null, 128);
        h.a.b.a.a(module.d, pieceManagerBean);

        return g.k_2.a;
    }
}
