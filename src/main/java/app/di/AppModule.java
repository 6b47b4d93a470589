package app.di;

public final class AppModule {
    /**
     * Built once when the class loads, from AppModuleDefinitions.INSTANCE.
     */
    public static final k.a.c.j.a module = h.a.b.a.f(false, false, AppModuleDefinitions.INSTANCE, 3);


}
