/*
 * Holds the data store's file name and the Koin module that DataStoreModuleDefinitions fills.
 */
package app.di;

import app.koin.ext.KoinExtensionsKt;
import org.koin.core.module.Module;

public final class DataStoreModule {
    public static final String dataStoreName = "Dalrotia";

    public static final Module module = KoinExtensionsKt.newModule(false, false, DataStoreModuleDefinitions.INSTANCE);


}
