// R8 name of org.koin.core.qualifier.StringQualifier as the first commit calls it; hands on to io.insert-koin:koin-core.
package k.a.c.l;

import org.koin.core.qualifier.StringQualifier;

public final class b_2 extends a {
    public b_2(String value) { super(new StringQualifier(value)); }
}
