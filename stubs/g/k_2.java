// R8 name of kotlin.Unit as the first commit uses it: a value and a type in Room callables and Koin lambdas.
// e.t.c_2 hands a k_2 result on as the real kotlin.Unit (org.jetbrains.kotlin:kotlin-stdlib).
package g;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() { }
}
