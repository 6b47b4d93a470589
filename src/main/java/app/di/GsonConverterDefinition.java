/*
 * A Koin definition lambda that builds the Gson converter factory registered by the network
 * module. It uses neither its scope nor its parameters beyond their null checks.
 */
package app.di;

import app.network.converter.GsonConverterFactory;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Arity 2 matches Function2, since Koin passes the resolving scope and the definition parameters.
 */
public final class GsonConverterDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final GsonConverterDefinition INSTANCE = new GsonConverterDefinition();

    public GsonConverterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each call builds a new gson object and a new GsonConverterFactory around it. Nothing is shared
        // between calls.
        Gson gson = new Gson();
        return new GsonConverterFactory(gson);
    }
}
