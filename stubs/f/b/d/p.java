// R8 name of com.google.gson.JsonIOException (final) as the first commit throws it; a JsonParseException of com.google.code.gson:gson.
package f.b.d;

public final class p extends com.google.gson.JsonParseException {
    public p(String message) { super(message); }
}
