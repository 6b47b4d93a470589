package app.di;

/**
 * Builds an API on a Retrofit for its service. The base URL is the given system property, when set, or the
 * service's public address.
 */
public class ApiDefinition extends g.p.b.k_2 implements g.p.a.p {
    private final Class<?> api;
    private final String urlProperty;
    private final String defaultUrl;

    public ApiDefinition(Class<?> api, String urlProperty, String defaultUrl) {
        super(2);
        this.api = api;
        this.urlProperty = urlProperty;
        this.defaultUrl = defaultUrl;
    }

    @Override
    public Object j(Object scopeObject, Object paramsObject) {
        k.a.c.n.a receiver = (k.a.c.n.a) scopeObject;
        k.a.c.k.a params = (k.a.c.k.a) paramsObject;
        g.p.b.j_2.e(receiver, "$receiver");
        g.p.b.j_2.e(params, "it");
        String baseUrl = System.getProperty(urlProperty, defaultUrl);
        l.d0 retrofit = (l.d0) receiver.a(g.p.b.p.a(l.d0.class), null, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(baseUrl));
        return retrofit.retrofit.create(api);
    }
}
