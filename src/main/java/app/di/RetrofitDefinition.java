package app.di;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit for the base URL given as the first parameter, on the shared client, with the
 * project's Gson converter.
 */
public final class RetrofitDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        String baseUrl = params.parameters.get(0);
        return new l.d0(new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(((i.a0) receiver.a(g.p.b.p.a(i.a0.class), null, null)).client)
                .addConverterFactory((l.i0.a.a) receiver.a(g.p.b.p.a(l.i0.a.a.class), null, null))
                .build());
    }
}
