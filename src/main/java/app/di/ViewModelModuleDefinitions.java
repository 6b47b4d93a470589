package app.di;

import app.util2.Md5Hasher;
import app.util2.StreamCopier;

/**
 * Registers only Md5Hasher and StreamCopier. No view model is registered in this module.
 */
public final class ViewModelModuleDefinitions extends g.p.b.k_2 implements g.p.a.l_2 {
    public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

    public ViewModelModuleDefinitions() {
        super(1);
    }

    @Override
    public Object k(Object moduleObject) {
        k.a.c.j.a module = (k.a.c.j.a) moduleObject;
        g.p.b.j_2.e(module, "$receiver");

        PrimaryFactoryDefinition hasherDefinition = PrimaryFactoryDefinition.INSTANCE;
        k.a.c.f.c_2 hasherOptions = module.a(false, false);
        k.a.c.l.a hasherScope = module.a;
        g.m.e_2 secondaryTypes = g.m.e_2.f_4;
        g.s.b_2 hasherType = g.p.b.p.a(Md5Hasher.class);
        // Both beans use this Factory kind and the same secondaryTypes, so every lookup runs the
        // definition again.
        k.a.c.f.b_2 factory = k.a.c.f.b_2.Factory;
        k.a.c.f.a hasherBean = new k.a.c.f.a<>(hasherScope, hasherType, null, hasherDefinition, factory, secondaryTypes, hasherOptions, null, 128);
        h.a.b.a.a(module.d, hasherBean);

        SecondaryFactoryDefinition copierDefinition = SecondaryFactoryDefinition.INSTANCE;
        k.a.c.f.c_2 copierOptions = module.a(false, false);
        k.a.c.l.a copierScope = module.a;
        g.s.b_2 copierType = g.p.b.p.a(StreamCopier.class);
        k.a.c.f.a copierBean = new k.a.c.f.a<>(copierScope, copierType, null, copierDefinition, factory, secondaryTypes, copierOptions, null, 128);
        h.a.b.a.a(module.d, copierBean);

        return g.k_2.a;
    }
}
