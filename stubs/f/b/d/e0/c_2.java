// R8 name of com.google.gson.stream.JsonWriter as the first commit calls it: the writer Gson.newJsonWriter makes with
// Gson's defaults (com.google.code.gson:gson).
package f.b.d.e0;

import java.io.Writer;

public final class c_2 extends com.google.gson.stream.JsonWriter {
    public c_2(Writer writer) {
        super(writer);
        setSerializeNulls(false);
    }

    /** close(); an IOException passes through undeclared, as in the Kotlin-compiled caller */
    @Override
    public void close() {
        try {
            super.close();
        } catch (java.io.IOException e) {
            throw c_2.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E undeclared(Throwable e) throws E {
        throw (E) e;
    }
}
