package app.util.di;

import org.koin.core.module.Module;

/**
 * Loaded by DalrotiaApplication: Md5Hasher and StreamCopier, the loaders' file helpers.
 */
public final class StorageModule {
    public static final Module module = app.di.StorageModule.module;
}
