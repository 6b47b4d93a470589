package app.util.di;

import org.koin.core.module.Module;

/**
 * Loaded by DalrotiaApplication: DalrotiaCore and PieceManager.
 */
public final class RepositoryModule {
    public static final Module module = app.di.LocalModule.module;
}
