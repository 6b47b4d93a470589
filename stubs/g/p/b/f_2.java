// R8 name of kotlin.jvm.internal.DefaultConstructorMarker (package-private in the library); an empty marker.
package g.p.b;

public final class f_2 {
    private f_2() { }
}
