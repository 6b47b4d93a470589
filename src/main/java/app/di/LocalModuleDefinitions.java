/*
 * Fills a Koin module with the two core app objects, each built by its own definition lambda in
 * the root scope without a qualifier. With both option flags false, neither is created eagerly.
 * Each single is built on its first lookup and reused after that, so the order in which they are
 * listed here does not fix the order in which they are built.
 */
package app.di;

import app.koin.ext.KoinExtensionsKt;
import app.piece.DalrotiaCore;
import app.piece.PieceManager;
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
 * Registers DalrotiaCore and PieceManager, both with the Single kind.
 */
public final class LocalModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * One stateless instance, passed to newModule when LocalModule's module is created.
     */
    public static final LocalModuleDefinitions INSTANCE = new LocalModuleDefinitions();

    public LocalModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");

        // DalrotiaCoreDefinition builds DalrotiaCore.
        DalrotiaCoreDefinition coreDefinition = DalrotiaCoreDefinition.INSTANCE;
        Options coreOptions = module.makeOptions(false, false);
        Qualifier coreScope = module.getRootScope();
        // One shared empty list, so neither bean is bound to any extra type.
        List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
        KClass coreType = Reflection.getOrCreateKotlinClass(DalrotiaCore.class);
        // The same Single kind object serves both beans below.
        Kind single = Kind.Single;
        BeanDefinition<?> coreBean = new BeanDefinition<>(coreScope, coreType, null, coreDefinition, single, secondaryTypes, coreOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), coreBean);

        // PieceManagerDefinition builds PieceManager, which both DalrotiaCore and
        // SessionDataHelper take as a constructor argument.
        PieceManagerDefinition pieceManagerDefinition = PieceManagerDefinition.INSTANCE;
        Options pieceManagerOptions = module.makeOptions(false, false);
        Qualifier pieceManagerScope = module.getRootScope();
        KClass pieceManagerType = Reflection.getOrCreateKotlinClass(PieceManager.class);
        BeanDefinition<?> pieceManagerBean = new BeanDefinition<>(pieceManagerScope, pieceManagerType, null, pieceManagerDefinition, single, secondaryTypes, pieceManagerOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), pieceManagerBean);

        // The module is changed in place, and Unit is only the Function1 return value.
        return Unit.INSTANCE;
    }
}
