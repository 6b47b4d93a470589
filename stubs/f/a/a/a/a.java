// R8 outline helpers (string building) as the first commit calls them.
package f.a.a.a;

public final class a {
    public static StringBuilder o(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String f(String prefix, Object value) { return prefix + value; }

    public static String g(String prefix, Object value) { return prefix + value; }
}
