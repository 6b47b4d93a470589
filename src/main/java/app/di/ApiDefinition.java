/*
 * Koin definition body shared by the API definitions: each subclass fixes an interface, a property
 * key and a default URL. On every invoke it picks the base URL, asks the scope for a Retrofit
 * built for that URL, and returns a proxy for the interface.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Builds an API on a Retrofit for its service. The base URL is the given system property, when set, or the
 * service's public address.
 */
public class ApiDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    private final Class<?> api;
    private final String urlProperty;
    private final String defaultUrl;

    public ApiDefinition(Class<?> api, String urlProperty, String defaultUrl) {
        // The arity 2 matches Function2: the scope receiver and the definition parameters.
        super(2);
        this.api = api;
        this.urlProperty = urlProperty;
        this.defaultUrl = defaultUrl;
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The property is read on each invoke, not in the constructor, so a value set after this
        // object is created still applies.
        String baseUrl = System.getProperty(urlProperty, defaultUrl);
        // The URL travels as a definition parameter, which RetrofitDefinition reads as
        // params.get(0), so one Retrofit definition serves every API.
        Retrofit retrofit = (Retrofit) receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, () -> DefinitionParametersKt.parametersOf(baseUrl));
        return retrofit.create(api);
    }
}
