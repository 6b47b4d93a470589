/*
 * Koin definition body that assembles a Retrofit from a base URL passed as a parameter plus the
 * OkHttpClient and the converter factory from the scope. ApiDefinition supplies the parameter
 * through parametersOf, so each API can get a Retrofit pointed at its own URL.
 */
package app.di;

import app.network.converter.GsonConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a Retrofit for the base URL given as the first parameter, on the shared client, with the
 * project's Gson converter.
 */
public final class RetrofitDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // At least one parameter is required; a lookup of Retrofit made without parameters fails
        // here.
        String baseUrl = params.get(0);
        // Retrofit's baseUrl rejects a URL whose path does not end in a slash, so a URL set
        // through a system property needs that trailing slash too.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client((OkHttpClient) receiver.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null))
                .addConverterFactory((GsonConverterFactory) receiver.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null))
                .build();
    }
}
