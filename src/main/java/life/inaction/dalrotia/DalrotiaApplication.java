/*
 * Starts the application: onCreate builds a Koin container, registers it as the global context,
 * binds this Application as its Android context, attaches an Android logger at INFO level and
 * loads seven dependency modules before creating eager instances. The Inaction SDK is initialized
 * last, outside the lock.
 */
package life.inaction.dalrotia;

import android.app.Application;

import app.util.di.DatabaseModule;
import app.util.di.NetworkModule;
import app.util.di.PreferenceModule;
import app.util.di.RepositoryModule;
import app.util.di.StorageModule;
import app.util.di.UseCaseModule;
import app.util.di.ViewModelModule;

import life.inaction.sdk.Inaction;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

public final class DalrotiaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        GlobalContext koinContext = GlobalContext.INSTANCE;
        // Holding the GlobalContext monitor means any other code synchronizing on it waits until
        // the container is registered, configured and its eager instances exist.
        synchronized (koinContext) {
            KoinApplication koinApplication = KoinApplication.Companion.init();
            koinContext.register(koinApplication);

            Level level = Level.INFO;
            // Declares this Application as the Android Context (logged at INFO).
            KoinExtKt.androidContext(koinApplication, this);

            Koin koin = koinApplication.getKoin();
            koin.setupLogger(new AndroidLogger(level));

            koinApplication.modules(RepositoryModule.module);
            koinApplication.modules(ViewModelModule.module);
            koinApplication.modules(NetworkModule.module);
            koinApplication.modules(DatabaseModule.module);
            koinApplication.modules(StorageModule.module);
            koinApplication.modules(PreferenceModule.module);
            koinApplication.modules(UseCaseModule.module);
            // Runs after all seven modules are loaded, so definitions created at start can resolve
            // dependencies from any of those modules.
            koinApplication.createEagerInstances();
        }

        Inaction.INSTANCE.init(this, "00000000-0000-0000-0000-000000000000");
    }
}
