package app.di;

public final class NoopDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final NoopDefinition INSTANCE = new NoopDefinition();

    public NoopDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        // Ignores the scope and params and always returns the shared EmptyHolder.INSTANCE.
        return EmptyHolder.INSTANCE;
    }
}
