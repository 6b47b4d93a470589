// R8 name of kotlin.jvm.functions.Function0 as the first commit imports it; hands on to org.jetbrains.kotlin:kotlin-stdlib.
package g.p.a;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
