package app.di;

public final class LocalModule {
    /**
     * Built once when the class loads, from LocalModuleDefinitions.INSTANCE.
     */
    public static final k.a.c.j.a module = h.a.b.a.f(false, false, LocalModuleDefinitions.INSTANCE, 3);


}
