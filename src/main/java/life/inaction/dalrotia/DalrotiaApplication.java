package life.inaction.dalrotia;

import android.app.Application;

import app.util.di.DatabaseModule;
import app.util.di.NetworkModule;
import app.util.di.PreferenceModule;
import app.util.di.RepositoryModule;
import app.util.di.StorageModule;
import app.util.di.UseCaseModule;
import app.util.di.ViewModelModule;

import k.a.c.b_2;
import k.a.c.e.a;
import k.a.c.i.c_2;

import life.inaction.sdk.Inaction;

public final class DalrotiaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        a koinContext = a.b;
        // All setup below runs under this lock, so registration, module loading and the final call
        // happen as one step.
        synchronized (koinContext) {
            b_2 koinApplication = b_2.b();
            koinContext.a(koinApplication);

            k.a.c.i.b_2 level = k.a.c.i.b_2.INFO;
            c_2 logger = koinApplication.a_4.b;
            // The level check skips the log call when INFO is disabled.
            if (logger.c(level)) {
                logger.b(level, "[init] declare Android Context");
            }
            k.a.c.a.b(koinApplication.a_4, f.b.b.b.a.X(h.a.b.a.f(false, false, new k.a.a.a.a.b_2(this), 3)), false, 2);

            k.a.c.a koin = koinApplication.a_4;
            koin.b = new k.a.a.b.a(level);

            // Every module is loaded before the closing call on the next lines.
            koinApplication.c(RepositoryModule.module);
            koinApplication.c(ViewModelModule.module);
            koinApplication.c(NetworkModule.module);
            koinApplication.c(DatabaseModule.module);
            koinApplication.c(StorageModule.module);
            koinApplication.c(PreferenceModule.module);
            koinApplication.c(UseCaseModule.module);
            koinApplication.a();
        }

        // Runs after dependency setup, outside the lock.
        Inaction.INSTANCE.init(this, "00000000-0000-0000-0000-000000000000");
    }
}
