/*
 * Koin definition body for the interceptor that HttpClientDefinition resolves by the "Placeholder"
 * name.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaceholderInterceptorDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    /**
     * Because the definition returns an existing object, every client built from it shares one
     * interceptor, which holds no state.
     */
    public static final PlaceholderInterceptorDefinition INSTANCE = new PlaceholderInterceptorDefinition();

    public PlaceholderInterceptorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Ignores the scope and params and always returns the shared PlaceholderInterceptor.INSTANCE.
        return PlaceholderInterceptor.INSTANCE;
    }
}
