package app.di;

import app.network.api.QuoteApi;

/**
 * Builds QuoteApi on a Retrofit for the quote service. The base URL is the system property dalrotia.quote.url, when set.
 */
public final class QuoteApiDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final QuoteApiDefinition INSTANCE = new QuoteApiDefinition();

    public QuoteApiDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        String baseUrl = System.getProperty("dalrotia.quote.url", "https://api.forismatic.com/");
        l.d0 retrofit = (l.d0) receiver.a(g.p.b.p.a(l.d0.class), null, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(baseUrl));
        return retrofit.retrofit.create(QuoteApi.class);
    }
}
