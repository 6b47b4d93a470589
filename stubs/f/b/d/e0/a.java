// R8 name of com.google.gson.stream.JsonReader as the first commit calls it; hands on to com.google.code.gson:gson.
package f.b.d.e0;

import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.Reader;

public final class a extends com.google.gson.stream.JsonReader {
    /** lenient, as set before reading; false is also JsonReader's own default */
    public boolean g;

    public a(Reader reader) { super(reader); }

    /** peek() */
    public JsonToken Y() {
        try {
            return peek();
        } catch (IOException e) {
            throw a.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E undeclared(Throwable e) throws E {
        throw (E) e;
    }
}
