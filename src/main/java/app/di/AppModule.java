/*
 * Holds the Koin module for the network layer, filled by AppModuleDefinitions.
 */
package app.di;

import app.koin.ext.KoinExtensionsKt;
import org.koin.core.module.Module;

public final class AppModule {
    public static final Module module = KoinExtensionsKt.newModule(false, false, AppModuleDefinitions.INSTANCE);


}
