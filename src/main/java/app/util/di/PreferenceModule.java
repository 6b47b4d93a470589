package app.util.di;

import org.koin.core.module.Module;

/**
 * Loaded by DalrotiaApplication: the preferences DataStore and SessionDataHelper.
 */
public final class PreferenceModule {
    public static final Module module = app.di.DataStoreModule.module;
}
