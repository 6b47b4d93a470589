// R8 name of org.koin.core.definition.Options (final) as the first commit calls it; holds the real Options of io.insert-koin:koin-core.
package k.a.c.f;

import org.koin.core.definition.Options;

public final class c_2 {
    public final Options options;

    public c_2(Options options) { this.options = options; }
}
