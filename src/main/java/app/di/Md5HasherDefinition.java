/*
 * Koin definition body that builds an Md5Hasher; it resolves nothing from the scope, and scope and
 * params are only null-checked.
 */
package app.di;

import app.util.Md5Hasher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class Md5HasherDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    /**
     * One shared, field-free instance that StorageModuleDefinitions passes as the bean's
     * definition; the hashers it creates are separate objects.
     */
    public static final Md5HasherDefinition INSTANCE = new Md5HasherDefinition();

    public Md5HasherDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Returns a new Md5Hasher on every call. StorageModuleDefinitions registers it with the
        // Factory kind.
        return new Md5Hasher();
    }
}
