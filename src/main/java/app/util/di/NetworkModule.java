package app.util.di;

import org.koin.core.module.Module;

/**
 * Loaded by DalrotiaApplication: the four content APIs, Retrofit, OkHttp and the Gson converter.
 */
public final class NetworkModule {
    public static final Module module = app.di.AppModule.module;
}
