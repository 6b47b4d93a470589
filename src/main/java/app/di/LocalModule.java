/*
 * Holds the Koin module for the core app objects, filled by LocalModuleDefinitions.
 */
package app.di;

import app.koin.ext.KoinExtensionsKt;
import org.koin.core.module.Module;

public final class LocalModule {
    public static final Module module = KoinExtensionsKt.newModule(false, false, LocalModuleDefinitions.INSTANCE);


}
