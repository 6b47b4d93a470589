package app.di;

import app.koin.ext.KoinExtensionsKt;
import org.koin.core.module.Module;

public final class StorageModule {
    /**
     * Built once when the class loads, from StorageModuleDefinitions.INSTANCE.
     */
    public static final Module module = KoinExtensionsKt.newModule(false, false, StorageModuleDefinitions.INSTANCE);
}
