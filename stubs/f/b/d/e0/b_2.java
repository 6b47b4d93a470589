// R8 name of com.google.gson.stream.JsonToken as the first commit compares it; hands on to com.google.code.gson:gson.
package f.b.d.e0;

import com.google.gson.stream.JsonToken;

public final class b_2 {
    public static final JsonToken END_DOCUMENT = JsonToken.END_DOCUMENT;
}
