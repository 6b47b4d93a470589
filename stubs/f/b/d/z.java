// R8 name of com.google.gson.TypeAdapter as the first commit calls it; hands on to com.google.code.gson:gson.
package f.b.d;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class z<T> {
    private final TypeAdapter<T> adapter;

    z(TypeAdapter<T> adapter) { this.adapter = adapter; }

    /** read; an IOException passes through undeclared, as in the Kotlin-compiled caller */
    public T a(JsonReader reader) {
        try {
            return adapter.read(reader);
        } catch (IOException e) {
            throw z.<RuntimeException>undeclared(e);
        }
    }

    /** write */
    public void b(JsonWriter writer, T value) {
        try {
            adapter.write(writer, value);
        } catch (IOException e) {
            throw z.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E undeclared(Throwable e) throws E {
        throw (E) e;
    }
}
