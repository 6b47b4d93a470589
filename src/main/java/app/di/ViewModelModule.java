package app.di;

public final class ViewModelModule {
    /**
     * Built once when the class loads, from ViewModelModuleDefinitions.INSTANCE.
     */
    public static final k.a.c.j.a module = h.a.b.a.f(false, false, ViewModelModuleDefinitions.INSTANCE, 3);
}
