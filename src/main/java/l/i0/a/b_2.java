package l.i0.a;

import f.b.d.z;

import app.text.e0;
import app.text.y;

import j.e_2;
import j.f_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import l.j_2;

/**
 * Convert an object to JSON and write it as UTF-8 to the request body
 */
public final class b_2<T> implements j_2 {
    /**
     * The media type and the writer's charset must agree; both name UTF-8.
     */
    public static final y c = y.a("application/json; charset=UTF-8");
    public static final Charset d = Charset.forName("UTF-8");

    public final f.b.d.j_2 a;
    public final z<T> b;

    public b_2(f.b.d.j_2 gson, z<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public Object a(Object value) {

        f_2 buffer = new f_2();
        OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), d);
        f.b.d.e0.c_2 jsonWriter = a.e(writer);

        b.b(jsonWriter, (T) value);

        // Closing flushes characters still held by the writer into the buffer; reading the bytes
        // before this could drop the tail.
        jsonWriter.close();
        return new e0(c, buffer.B());
    }
}
