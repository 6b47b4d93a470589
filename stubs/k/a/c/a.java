// R8 name of org.koin.core.Koin (final) as the first commit calls it; holds the real Koin of io.insert-koin:koin-core.
package k.a.c;

import java.util.ArrayList;
import java.util.List;
import org.koin.core.Koin;
import org.koin.core.module.Module;

public final class a {
    public final Koin koin;
    /** logger; the one set here is handed to Koin before its next use */
    public k.a.c.i.c_2 b;

    a(Koin koin) {
        this.koin = koin;
        this.b = new k.a.c.i.c_2(koin.getLogger());
    }

    void useLogger() {
        if (b.logger != koin.getLogger()) koin.setupLogger(b.logger);
    }

    /** loadModules$default(koin, modules, createEagerInstances, mask) */
    public static void b(a koin, List<k.a.c.j.a> modules, boolean createEagerInstances, int mask) {
        List<Module> real = new ArrayList<>();
        for (k.a.c.j.a module : modules) real.add(module.module);
        koin.useLogger();
        koin.koin.loadModules(real, createEagerInstances);
    }
}
