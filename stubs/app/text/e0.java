// R8 name of the request body that okhttp3.RequestBody.create(MediaType, ByteString) makes; hands on to com.squareup.okhttp3:okhttp.
package app.text;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class e0 extends g0 {
    private final RequestBody body;

    public e0(y contentType, ByteString content) { body = RequestBody.create(content, contentType.mediaType); }

    @Override public MediaType contentType() { return body.contentType(); }

    @Override public long contentLength() throws IOException { return body.contentLength(); }

    @Override public void writeTo(BufferedSink sink) throws IOException { body.writeTo(sink); }
}
