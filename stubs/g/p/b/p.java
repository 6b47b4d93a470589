// R8 name of kotlin.jvm.internal.Reflection as the first commit calls it; hands on to org.jetbrains.kotlin:kotlin-stdlib.
package g.p.b;

public final class p {
    public static g.s.b_2 a(Class<?> type) { return new g.s.b_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)); }
}
