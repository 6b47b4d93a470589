/*
 * Koin definition body that builds a StreamCopier; it resolves nothing from the scope, and scope
 * and params are only null-checked.
 */
package app.di;

import app.util.StreamCopier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StreamCopierDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    /**
     * Field-free shared instance that StorageModuleDefinitions wraps in the copier's
     * BeanDefinition; the copiers it returns are separate objects.
     */
    public static final StreamCopierDefinition INSTANCE = new StreamCopierDefinition();

    public StreamCopierDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Returns a new StreamCopier on every call. StorageModuleDefinitions registers it with
        // the Factory kind.
        return new StreamCopier();
    }
}
