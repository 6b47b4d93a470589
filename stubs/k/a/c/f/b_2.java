// R8 name of org.koin.core.definition.Kind as the first commit calls it; holds the real Kind of io.insert-koin:koin-core.
package k.a.c.f;

import org.koin.core.definition.Kind;

public final class b_2 {
    public static final b_2 Single = new b_2(Kind.Single);
    public static final b_2 Factory = new b_2(Kind.Factory);

    public final Kind kind;

    private b_2(Kind kind) { this.kind = kind; }
}
