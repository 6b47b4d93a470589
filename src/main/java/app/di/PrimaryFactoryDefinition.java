package app.di;

import app.util2.Md5Hasher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PrimaryFactoryDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final PrimaryFactoryDefinition INSTANCE = new PrimaryFactoryDefinition();

    public PrimaryFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Returns a new Md5Hasher on every call. ViewModelModuleDefinitions registers it with the
        // Factory kind.
        return new Md5Hasher();
    }
}
