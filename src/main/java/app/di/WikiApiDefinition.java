package app.di;

import app.network.api.WikiApi;

/**
 * Builds WikiApi on a Retrofit for the MediaWiki API. The base URL is the system property dalrotia.wiki.url, when set.
 */
public final class WikiApiDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final WikiApiDefinition INSTANCE = new WikiApiDefinition();

    public WikiApiDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        String baseUrl = System.getProperty("dalrotia.wiki.url", "https://en.wikipedia.org/w/");
        l.d0 retrofit = (l.d0) receiver.a(g.p.b.p.a(l.d0.class), null, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(baseUrl));
        return retrofit.retrofit.create(WikiApi.class);
    }
}
