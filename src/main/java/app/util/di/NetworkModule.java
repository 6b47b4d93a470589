package app.util.di;

/**
 * Loaded by DalrotiaApplication: the four content APIs, Retrofit, OkHttp and the Gson converter.
 */
public final class NetworkModule {
    public static final k.a.c.j.a module = app.di.AppModule.module;
}
