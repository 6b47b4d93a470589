// R8 name of org.koin.core.module.Module (final) as the first commit calls it; holds the real Module of io.insert-koin:koin-core.
package k.a.c.j;

import java.util.HashSet;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

public final class a {
    public final Module module;
    /** rootScope */
    public final k.a.c.l.a a;
    /** definitions */
    public final HashSet<BeanDefinition<?>> d;

    public a(Module module) {
        this.module = module;
        this.a = new k.a.c.l.a(module.getRootScope());
        this.d = module.getDefinitions();
    }

    /** makeOptions(override, createdAtStart) */
    public k.a.c.f.c_2 a(boolean override, boolean createdAtStart) {
        return new k.a.c.f.c_2(module.makeOptions(override, createdAtStart));
    }
}
