/*
 * Re-exposes the Koin view-model module from app.di.ViewModelModule as a static field.
 */
package app.util.di;

import org.koin.core.module.Module;

/**
 * Loaded by DalrotiaApplication: MainViewModel.
 */
public final class ViewModelModule {
    /**
     * Fetched once when this class initializes; later reads reuse that Module.
     */
    public static final Module module = app.di.ViewModelModule.INSTANCE.getViewModelModule();
}
