// R8 name of kotlin.jvm.functions.Function1 as the first commit calls it; hands on to org.jetbrains.kotlin:kotlin-stdlib.
package g.p.a;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object k(Object value);

    @Override default Object invoke(Object value) { return k(value); }
}
