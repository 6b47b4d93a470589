package l.i0.a;

import f.b.d.p;
import f.b.d.z;

import app.text.j0;
import app.text.y;

import j.h_2;

import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import l.j_2;

/**
 * Convert a JSON response body to an object
 */
public final class c_2<T> implements j_2 {
    public final f.b.d.j_2 a;
    public final z<T> b;

    public c_2(f.b.d.j_2 gson, z<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public Object a(Object value) {

        j0 body = (j0) value;
        // The reader is cached on the body, so a later read reuses it instead of opening the
        // source again.
        Reader reader = body.f;
        if (reader == null) {
            h_2 source = body.f();
            y contentType = body.d();
            // UTF-8 is used when there is no content type, no charset parameter, or an unsupported
            // charset name.
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String charsetName = contentType.c;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {
                    // unknown charset: keep UTF-8
                }
            }
            reader = new j0.a(source, charset);
            body.f = reader;
        }
        f.b.d.e0.a jsonReader = new f.b.d.e0.a(reader);
        jsonReader.g = false;

        Object result;
        try {
            result = b.a(jsonReader);
            // Any content after the first value is rejected rather than silently ignored.
            if (jsonReader.Y() != f.b.d.e0.b_2.END_DOCUMENT) {
                throw new p("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether parsing succeeds or throws.
            body.close();
        }
        return result;
    }
}
