package app.di;

import app.network.api.JokeApi;
import app.network.api.QuoteApi;
import app.network.api.RandomApi;
import app.network.api.WikiApi;

public final class AppModuleDefinitions extends g.p.b.k_2 implements g.p.a.l_2 {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    // Registers the API singletons, the client factories and the converter factory
    @Override
    public Object k(Object moduleObject) {
        k.a.c.j.a module = (k.a.c.j.a) moduleObject;
        g.p.b.j_2.e(module, "$receiver");

        WikiApiDefinition wikiApiDefinition = WikiApiDefinition.INSTANCE;
        k.a.c.f.c_2 wikiApiOptions = module.a(false, false);
        k.a.c.l.a wikiApiScope = module.a;
        // This one secondaryTypes value is passed to every bean registered below.
        g.m.e_2 secondaryTypes = g.m.e_2.f_4;
        g.s.b_2 wikiApiType = g.p.b.p.a(WikiApi.class);
        // The four API types use the Single kind, live in module.a's scope and pass no qualifier.
        k.a.c.f.b_2 single = k.a.c.f.b_2.Single;
        k.a.c.f.a wikiApiBean = new k.a.c.f.a<>(wikiApiScope, wikiApiType, null, wikiApiDefinition, single, secondaryTypes, wikiApiOptions, null, 128);
        h.a.b.a.a(module.d, wikiApiBean);

        RandomApiDefinition randomApiDefinition = RandomApiDefinition.INSTANCE;
        k.a.c.f.c_2 randomApiOptions = module.a(false, false);
        k.a.c.l.a randomApiScope = module.a;
        g.s.b_2 randomApiType = g.p.b.p.a(RandomApi.class);
        k.a.c.f.a randomApiBean = new k.a.c.f.a<>(randomApiScope, randomApiType, null, randomApiDefinition, single, secondaryTypes, randomApiOptions, null, 128);
        h.a.b.a.a(module.d, randomApiBean);

        JokeApiDefinition jokeApiDefinition = JokeApiDefinition.INSTANCE;
        k.a.c.f.c_2 jokeApiOptions = module.a(false, false);
        k.a.c.l.a jokeApiScope = module.a;
        g.s.b_2 jokeApiType = g.p.b.p.a(JokeApi.class);
        k.a.c.f.a jokeApiBean = new k.a.c.f.a<>(jokeApiScope, jokeApiType, null, jokeApiDefinition, single, secondaryTypes, jokeApiOptions, null, 128);
        h.a.b.a.a(module.d, jokeApiBean);

        QuoteApiDefinition quoteApiDefinition = QuoteApiDefinition.INSTANCE;
        k.a.c.f.c_2 quoteApiOptions = module.a(false, false);
        k.a.c.l.a quoteApiScope = module.a;
        g.s.b_2 quoteApiType = g.p.b.p.a(QuoteApi.class);
        k.a.c.f.a quoteApiBean = new k.a.c.f.a<>(quoteApiScope, quoteApiType, null, quoteApiDefinition, single, secondaryTypes, quoteApiOptions, null, 128);
        h.a.b.a.a(module.d, quoteApiBean);

        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        k.a.c.f.c_2 retrofitOptions = module.a(false, false);
        k.a.c.l.a retrofitScope = module.a;
        g.s.b_2 retrofitType = g.p.b.p.a(l.d0.class);
        // From here on every bean uses the Factory kind, unlike the Single API beans above.
        k.a.c.f.b_2 factory = k.a.c.f.b_2.Factory;
        k.a.c.f.a retrofitBean = new k.a.c.f.a<>(retrofitScope, retrofitType, null, retrofitDefinition, factory, secondaryTypes, retrofitOptions, null, 128);
        h.a.b.a.a(module.d, retrofitBean);

        HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
        k.a.c.f.c_2 httpClientOptions = module.a(false, false);
        k.a.c.l.a httpClientScope = module.a;
        g.s.b_2 httpClientType = g.p.b.p.a(i.a0.class);
        k.a.c.f.a httpClientBean = new k.a.c.f.a<>(httpClientScope, httpClientType, null, httpClientDefinition, factory, secondaryTypes, httpClientOptions, null, 128);
        h.a.b.a.a(module.d, httpClientBean);

        g.p.b.j_2.e("Placeholder", "name");
        // The i.x bean is the only one here with a qualifier, named "Placeholder". All other beans
        // pass null in that position, so any lookup of this bean must give the same name.
        k.a.c.l.b_2 placeholderQualifier = new k.a.c.l.b_2("Placeholder");
        NoopDefinition noopDefinition = NoopDefinition.INSTANCE;
        k.a.c.f.c_2 noopOptions = module.a(false, false);
        k.a.c.l.a noopScope = module.a;
        g.s.b_2 noopType = g.p.b.p.a(i.x.class);
        k.a.c.f.a noopBean = new k.a.c.f.a<>(noopScope, noopType, placeholderQualifier, noopDefinition, factory, secondaryTypes, noopOptions, null, 128);
        h.a.b.a.a(module.d, noopBean);

        // The converter is registered as l.i0.a.a, the type GsonConverterDefinition returns.
        GsonConverterDefinition gsonConverterDefinition = GsonConverterDefinition.INSTANCE;
        k.a.c.f.c_2 gsonConverterOptions = module.a(false, false);
        k.a.c.l.a gsonConverterScope = module.a;
        g.s.b_2 gsonConverterType = g.p.b.p.a(l.i0.a.a.class);
        k.a.c.f.a gsonConverterBean = new k.a.c.f.a<>(gsonConverterScope, gsonConverterType, null, gsonConverterDefinition, factory, secondaryTypes, gsonConverterOptions, null, 128);
        h.a.b.a.a(module.d, gsonConverterBean);
        return g.k_2.a;
    }
}
