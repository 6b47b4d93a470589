package app.util.di;

/**
 * Loaded by DalrotiaApplication: DalrotiaCore and PieceManager.
 */
public final class RepositoryModule {
    public static final k.a.c.j.a module = app.di.LocalModule.module;
}
