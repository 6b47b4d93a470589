// R8 name of kotlin.Unit as the first commit calls it; hands on to org.jetbrains.kotlin:kotlin-stdlib.
package g;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
