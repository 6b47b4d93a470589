package app.di;

import app.network.api.RandomApi;

/**
 * Builds RandomApi on a Retrofit for the random image service. The base URL is the system property dalrotia.random.url, when set.
 */
public final class RandomApiDefinition extends g.p.b.k_2 implements g.p.a.p {
    public static final RandomApiDefinition INSTANCE = new RandomApiDefinition();

    public RandomApiDefinition() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        String baseUrl = System.getProperty("dalrotia.random.url", "https://source.unsplash.com/");
        l.d0 retrofit = (l.d0) receiver.a(g.p.b.p.a(l.d0.class), null, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(baseUrl));
        return retrofit.retrofit.create(RandomApi.class);
    }
}
