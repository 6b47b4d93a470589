package app.di;

import app.koin.ext.KoinExtensionsKt;
import org.koin.core.module.Module;

public final class ViewModelModule {
    /**
     * Built once when the class loads, from ViewModelModuleDefinitions.INSTANCE.
     */
    public static final Module module = KoinExtensionsKt.newModule(false, false, ViewModelModuleDefinitions.INSTANCE);
}
