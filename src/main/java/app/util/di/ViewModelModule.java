package app.util.di;

import app.di.ViewModelModule2;

/**
 * Loaded by DalrotiaApplication: MainViewModel.
 */
public final class ViewModelModule {
    public static final k.a.c.j.a module = new k.a.c.j.a(ViewModelModule2.INSTANCE.getViewModelModule());
}
