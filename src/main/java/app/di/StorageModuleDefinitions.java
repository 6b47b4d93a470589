/*
 * Module-building body that StorageModule runs once to fill its Koin module. For each helper it
 * builds the same pieces in turn: options, the root scope qualifier, the type key, then a
 * BeanDefinition wrapping the matching definition object, which it adds to the module. The hasher
 * is registered first and the copier second; neither has a qualifier or secondary types.
 */
package app.di;

import app.koin.ext.KoinExtensionsKt;
import app.util.Md5Hasher;
import app.util.StreamCopier;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Registers only Md5Hasher and StreamCopier, the loaders' file helpers.
 */
public final class StorageModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final StorageModuleDefinitions INSTANCE = new StorageModuleDefinitions();

    public StorageModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");

        Md5HasherDefinition hasherDefinition = Md5HasherDefinition.INSTANCE;
        // Both flags are false, like the two false flags StorageModule passes to newModule.
        Options hasherOptions = module.makeOptions(false, false);
        // The bean belongs to the module's root scope, not to a named scope.
        Qualifier hasherScope = module.getRootScope();
        List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
        // This KClass is the lookup key, so a get for Md5Hasher finds this bean.
        KClass hasherType = Reflection.getOrCreateKotlinClass(Md5Hasher.class);
        // Both beans use this Factory kind and the same secondaryTypes, so every lookup runs the
        // definition again.
        Kind factory = Kind.Factory;
        // The null third argument is the qualifier, so the bean is found by type alone.
        BeanDefinition<?> hasherBean = new BeanDefinition<>(hasherScope, hasherType, null, hasherDefinition, factory, secondaryTypes, hasherOptions, new Properties());
        // Each bean goes into the module's definitions right after it is built; the steps below
        // repeat this for the copier with its own options and type.
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), hasherBean);

        StreamCopierDefinition copierDefinition = StreamCopierDefinition.INSTANCE;
        Options copierOptions = module.makeOptions(false, false);
        Qualifier copierScope = module.getRootScope();
        KClass copierType = Reflection.getOrCreateKotlinClass(StreamCopier.class);
        BeanDefinition<?> copierBean = new BeanDefinition<>(copierScope, copierType, null, copierDefinition, factory, secondaryTypes, copierOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), copierBean);

        // Unit is the Function1 result; the module itself is changed in place.
        return Unit.INSTANCE;
    }
}
