package app.util.di;

import app.di.ViewModelModule2;
import org.koin.core.module.Module;

/**
 * Loaded by DalrotiaApplication: MainViewModel.
 */
public final class ViewModelModule {
    public static final Module module = ViewModelModule2.INSTANCE.getViewModelModule();
}
