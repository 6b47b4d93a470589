// R8 name of org.koin.core.context.GlobalContext as the first commit calls it; hands on to io.insert-koin:koin-core.
package k.a.c.e;

import org.koin.core.context.GlobalContext;

public final class a {
    public static final a b = new a();

    /** register(koinApplication) */
    public void a(k.a.c.b_2 koinApplication) { GlobalContext.INSTANCE.register(koinApplication.application); }
}
