// R8 name of kotlin.jvm.internal.Lambda as the first commit calls it; hands on to org.jetbrains.kotlin:kotlin-stdlib.
package g.p.b;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) { super(arity); }
}
