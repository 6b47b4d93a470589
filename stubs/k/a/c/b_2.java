// R8 name of org.koin.core.KoinApplication (final) as the first commit calls it; holds the real KoinApplication of io.insert-koin:koin-core.
package k.a.c;

import org.koin.core.KoinApplication;

public final class b_2 {
    public final KoinApplication application;
    /** koin */
    public final a a_4;

    private b_2(KoinApplication application) {
        this.application = application;
        this.a_4 = new a(application.getKoin());
    }

    /** init() */
    public static b_2 b() { return new b_2(KoinApplication.init()); }

    /** modules(module) */
    public b_2 c(k.a.c.j.a module) {
        a_4.useLogger();
        application.modules(module.module);
        return this;
    }

    /** createEagerInstances() */
    public b_2 a() {
        a_4.useLogger();
        application.createEagerInstances();
        return this;
    }
}
