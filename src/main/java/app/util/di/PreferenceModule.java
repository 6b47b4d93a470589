package app.util.di;

/**
 * Loaded by DalrotiaApplication: the preferences DataStore and SessionDataHelper.
 */
public final class PreferenceModule {
    public static final k.a.c.j.a module = app.di.DataStoreModule.module;
}
