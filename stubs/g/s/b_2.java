// R8 name of kotlin.reflect.KClass as the first commit calls it; holds the real KClass of org.jetbrains.kotlin:kotlin-stdlib.
package g.s;

import kotlin.reflect.KClass;

public final class b_2 {
    public final KClass<?> k;

    public b_2(KClass<?> k) { this.k = k; }

    @Override public boolean equals(Object other) { return other instanceof b_2 && k.equals(((b_2) other).k); }

    @Override public int hashCode() { return k.hashCode(); }
}
