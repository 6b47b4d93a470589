/*
 * Resolves one named interceptor from the scope and builds a new OkHttpClient around it. Each
 * invoke makes a separate builder, with every other setting left at the OkHttp defaults.
 */
package app.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Builds the HTTP client with the interceptor registered under the name "Placeholder".
 */
public final class HttpClientDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The qualifier string must match the name the interceptor was registered with; resolution
        // fails unless an Interceptor definition carries exactly this name.
        Interceptor interceptor = (Interceptor) receiver.get(Reflection.getOrCreateKotlinClass(Interceptor.class), new StringQualifier("Placeholder"), null);
        // addInterceptor adds it as an application interceptor, so it sees each call once, before
        // retries and redirects.
        return new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }
}
