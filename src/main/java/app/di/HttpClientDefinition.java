package app.di;

import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client with the interceptor registered under the name "Placeholder".
 */
public final class HttpClientDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        i.x interceptor = (i.x) receiver.a(g.p.b.p.a(i.x.class), new k.a.c.l.b_2("Placeholder"), null);
        return new i.a0(new OkHttpClient.Builder().addInterceptor(interceptor).build());
    }
}
