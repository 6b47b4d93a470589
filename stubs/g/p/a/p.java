// R8 name of kotlin.jvm.functions.Function2 as the first commit calls it; hands on to org.jetbrains.kotlin:kotlin-stdlib.
package g.p.a;

public interface p extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object first, Object second);

    @Override default Object invoke(Object first, Object second) { return j(first, second); }
}
