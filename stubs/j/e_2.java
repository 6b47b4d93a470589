// R8 name of okio.Buffer's output stream as the first commit's converter makes it; hands on to com.squareup.okio:okio.
package j;

import java.io.IOException;
import java.io.OutputStream;

public final class e_2 extends OutputStream {
    private final OutputStream out;

    public e_2(f_2 buffer) { out = buffer.buffer.outputStream(); }

    @Override public void write(int b) throws IOException { out.write(b); }

    @Override public void write(byte[] bytes, int offset, int length) throws IOException { out.write(bytes, offset, length); }
}
