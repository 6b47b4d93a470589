package app.util.di;

/**
 * Loaded by DalrotiaApplication: Md5Hasher and StreamCopier, the loaders' file helpers.
 */
public final class StorageModule {
    public static final k.a.c.j.a module = app.di.ViewModelModule.module;
}
