// R8 name of com.google.gson.Gson (final) as the first commit calls it; holds the real Gson of com.google.code.gson:gson.
package f.b.d;

import com.google.gson.Gson;
import java.io.Writer;

public final class j_2 {
    public final Gson gson = new Gson();

    /** getAdapter(type) */
    public <T> z<T> c(f.b.d.d0.a<T> type) { return new z<>(gson.getAdapter(type.token)); }

    /** newJsonWriter(writer) */
    public f.b.d.e0.c_2 e(Writer writer) { return new f.b.d.e0.c_2(writer); }
}
