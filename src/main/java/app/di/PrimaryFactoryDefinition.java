package app.di;

import app.util2.Md5Hasher;

public final class PrimaryFactoryDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final PrimaryFactoryDefinition INSTANCE = new PrimaryFactoryDefinition();

    public PrimaryFactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        // Returns a new Md5Hasher on every call. ViewModelModuleDefinitions registers it with the
        // Factory kind.
        return new Md5Hasher();
    }
}
