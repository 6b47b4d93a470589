// R8 name of okio.Buffer (final) as the first commit's converter calls it; holds the real buffer of com.squareup.okio:okio.
package j;

import okio.Buffer;
import okio.ByteString;

public final class f_2 {
    public final Buffer buffer = new Buffer();

    /** readByteString() */
    public ByteString B() { return buffer.readByteString(); }
}
