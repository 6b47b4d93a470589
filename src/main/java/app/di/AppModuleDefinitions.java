/*
 * Fills a Koin module with eight bean definitions for the network layer. Four API types are
 * registered as singles, while Retrofit, OkHttpClient, an Interceptor and the Gson converter
 * factory are registered as factories. Each block repeats the same steps: take the definition
 * lambda's shared instance, make default options, take the root scope, resolve the Kotlin class,
 * then build a BeanDefinition and add it through addUniqueDefinition. The definition lambdas run
 * later, when Koin resolves each type, not while this module is filled.
 */
package app.di;

import app.koin.ext.KoinExtensionsKt;
import app.network.api.JokeApi;
import app.network.api.QuoteApi;
import app.network.api.RandomApi;
import app.network.api.WikiApi;
import app.network.converter.GsonConverterFactory;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import retrofit2.Retrofit;

/**
 * A one-argument Kotlin lambda object, with arity 1 given to the superclass to match Function1.
 * Koin calls invoke with the module being built.
 */
public final class AppModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * One stateless instance, passed to newModule when AppModule's module is created.
     */
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    // Registers the API singletons, the client factories and the converter factory
    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");

        WikiApiDefinition wikiApiDefinition = WikiApiDefinition.INSTANCE;
        // Both flags false means the bean is neither created eagerly nor allowed to override
        // another. Since both are false, argument order cannot change that.
        Options wikiApiOptions = module.makeOptions(false, false);
        Qualifier wikiApiScope = module.getRootScope();
        // This single empty list is reused as the secondary types of every bean below, so no bean
        // is bound to any extra type.
        List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
        KClass wikiApiType = Reflection.getOrCreateKotlinClass(WikiApi.class);
        // The four API types use the Single kind, live in the module's root scope and pass no qualifier.
        Kind single = Kind.Single;
        BeanDefinition<?> wikiApiBean = new BeanDefinition<>(wikiApiScope, wikiApiType, null, wikiApiDefinition, single, secondaryTypes, wikiApiOptions, new Properties());
        // Every block ends by adding its bean to the module's definitions this way. Registration
        // order does not decide build order.
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), wikiApiBean);

        RandomApiDefinition randomApiDefinition = RandomApiDefinition.INSTANCE;
        Options randomApiOptions = module.makeOptions(false, false);
        Qualifier randomApiScope = module.getRootScope();
        KClass randomApiType = Reflection.getOrCreateKotlinClass(RandomApi.class);
        BeanDefinition<?> randomApiBean = new BeanDefinition<>(randomApiScope, randomApiType, null, randomApiDefinition, single, secondaryTypes, randomApiOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), randomApiBean);

        JokeApiDefinition jokeApiDefinition = JokeApiDefinition.INSTANCE;
        Options jokeApiOptions = module.makeOptions(false, false);
        Qualifier jokeApiScope = module.getRootScope();
        KClass jokeApiType = Reflection.getOrCreateKotlinClass(JokeApi.class);
        BeanDefinition<?> jokeApiBean = new BeanDefinition<>(jokeApiScope, jokeApiType, null, jokeApiDefinition, single, secondaryTypes, jokeApiOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), jokeApiBean);

        QuoteApiDefinition quoteApiDefinition = QuoteApiDefinition.INSTANCE;
        Options quoteApiOptions = module.makeOptions(false, false);
        Qualifier quoteApiScope = module.getRootScope();
        KClass quoteApiType = Reflection.getOrCreateKotlinClass(QuoteApi.class);
        BeanDefinition<?> quoteApiBean = new BeanDefinition<>(quoteApiScope, quoteApiType, null, quoteApiDefinition, single, secondaryTypes, quoteApiOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), quoteApiBean);

        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        Options retrofitOptions = module.makeOptions(false, false);
        Qualifier retrofitScope = module.getRootScope();
        KClass retrofitType = Reflection.getOrCreateKotlinClass(Retrofit.class);
        // Factory makes each lookup run the definition again and yield a new object. The four API
        // singles, by contrast, are built once and then reused.
        Kind factory = Kind.Factory;
        BeanDefinition<?> retrofitBean = new BeanDefinition<>(retrofitScope, retrofitType, null, retrofitDefinition, factory, secondaryTypes, retrofitOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), retrofitBean);

        HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
        Options httpClientOptions = module.makeOptions(false, false);
        Qualifier httpClientScope = module.getRootScope();
        KClass httpClientType = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
        BeanDefinition<?> httpClientBean = new BeanDefinition<>(httpClientScope, httpClientType, null, httpClientDefinition, factory, secondaryTypes, httpClientOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), httpClientBean);

        // A null check on a constant literal, so it always passes.
        Intrinsics.checkNotNullParameter("Placeholder", "name");
        // The Interceptor bean is the only one here with a qualifier, named "Placeholder". All other beans
        // pass null in that position, so any lookup of this bean must give the same name.
        StringQualifier placeholderQualifier = new StringQualifier("Placeholder");
        PlaceholderInterceptorDefinition noopDefinition = PlaceholderInterceptorDefinition.INSTANCE;
        Options noopOptions = module.makeOptions(false, false);
        Qualifier noopScope = module.getRootScope();
        KClass noopType = Reflection.getOrCreateKotlinClass(Interceptor.class);
        BeanDefinition<?> noopBean = new BeanDefinition<>(noopScope, noopType, placeholderQualifier, noopDefinition, factory, secondaryTypes, noopOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), noopBean);

        // The converter is registered as GsonConverterFactory, the type GsonConverterDefinition returns.
        GsonConverterDefinition gsonConverterDefinition = GsonConverterDefinition.INSTANCE;
        Options gsonConverterOptions = module.makeOptions(false, false);
        Qualifier gsonConverterScope = module.getRootScope();
        KClass gsonConverterType = Reflection.getOrCreateKotlinClass(GsonConverterFactory.class);
        BeanDefinition<?> gsonConverterBean = new BeanDefinition<>(gsonConverterScope, gsonConverterType, null, gsonConverterDefinition, factory, secondaryTypes, gsonConverterOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), gsonConverterBean);
        // The module is changed in place, and Unit is only the Function1 return value.
        return Unit.INSTANCE;
    }
}
