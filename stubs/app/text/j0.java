// R8 name of okhttp3.ResponseBody as the first commit's converter reads it; holds the real body of com.squareup.okhttp3:okhttp.
package app.text;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import okhttp3.ResponseBody;

public final class j0 {
    public final ResponseBody body;
    /** the reader, cached once made */
    public Reader f;

    public j0(ResponseBody body) { this.body = body; }

    /** source() */
    public j.h_2 f() { return new j.h_2(body); }

    /** contentType() */
    public y d() { return y.of(body.contentType()); }

    public void close() { body.close(); }

    /** the body's reader (ResponseBody.charStream(), which also skips a byte order mark) */
    public static final class a extends Reader {
        private final Reader reader;

        public a(j.h_2 source, Charset charset) { reader = source.body.charStream(); }

        @Override public int read(char[] buffer, int offset, int length) throws IOException { return reader.read(buffer, offset, length); }

        @Override public void close() throws IOException { reader.close(); }
    }
}
