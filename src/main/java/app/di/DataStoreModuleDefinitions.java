/*
 * Fills a Koin module with two beans: the Preferences DataStore from DataStoreDefinition and
 * SessionDataHelper from SessionDataHelperDefinition. Both sit in the root scope without a
 * qualifier and use default options with no secondary types. Neither definition runs here; each
 * runs when Koin first resolves its type.
 */
package app.di;

import androidx.datastore.core.DataStore;
import app.koin.ext.KoinExtensionsKt;
import app.prefs.SessionDataHelper;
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
 * A one-argument Kotlin lambda object, so Koin calls invoke with the module under construction.
 */
public final class DataStoreModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DataStoreModuleDefinitions INSTANCE = new DataStoreModuleDefinitions();

    public DataStoreModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");

        DataStoreDefinition dataStoreDefinition = DataStoreDefinition.INSTANCE;
        // Both flags false, so the store is not created eagerly and may not override another
        // DataStore definition.
        Options dataStoreOptions = module.makeOptions(false, false);
        Qualifier dataStoreScope = module.getRootScope();
        // One shared empty list, so neither bean is bound to any extra type.
        List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
        // The store is registered under DataStore with the Single kind. That is the type
        // SessionDataHelper and MainViewModel request.
        BeanDefinition<?> dataStoreBean = new BeanDefinition<>(dataStoreScope, Reflection.getOrCreateKotlinClass(DataStore.class), null, dataStoreDefinition, Kind.Single, secondaryTypes, dataStoreOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), dataStoreBean);

        SessionDataHelperDefinition sessionDataDefinition = SessionDataHelperDefinition.INSTANCE;
        Options sessionDataOptions = module.makeOptions(false, false);
        Qualifier sessionDataScope = module.getRootScope();
        // SessionDataHelper uses Factory, so each lookup calls SessionDataHelperDefinition again.
        BeanDefinition<?> sessionDataBean = new BeanDefinition<>(sessionDataScope, Reflection.getOrCreateKotlinClass(SessionDataHelper.class), null, sessionDataDefinition, Kind.Factory, secondaryTypes, sessionDataOptions, new Properties());
        KoinExtensionsKt.addUniqueDefinition(module.getDefinitions(), sessionDataBean);

        // The definitions are added to the module in place, and Unit is only the Function1 return
        // value.
        return Unit.INSTANCE;
    }
}
