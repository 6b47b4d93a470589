// R8 name of org.koin.core.qualifier.Qualifier as the first commit calls it; holds the real Qualifier of io.insert-koin:koin-core.
package k.a.c.l;

import org.koin.core.qualifier.Qualifier;

public class a {
    public final Qualifier qualifier;

    public a(Qualifier qualifier) { this.qualifier = qualifier; }
}
