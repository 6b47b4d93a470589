package app.di;

public final class GsonConverterDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final GsonConverterDefinition INSTANCE = new GsonConverterDefinition();

    public GsonConverterDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        // Each call builds a new gson object and a new l.i0.a.a around it. Nothing is shared
        // between calls.
        f.b.d.j_2 gson = new f.b.d.j_2();
        return new l.i0.a.a(gson);
    }
}
