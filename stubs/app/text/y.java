// R8 name of okhttp3.MediaType (final) as the first commit's converter calls it; holds the real one of com.squareup.okhttp3:okhttp.
package app.text;

import java.nio.charset.Charset;
import okhttp3.MediaType;

public final class y {
    public final MediaType mediaType;
    /** the charset parameter, or null */
    public final String c;

    private y(MediaType mediaType) {
        this.mediaType = mediaType;
        Charset charset = mediaType == null ? null : mediaType.charset();
        this.c = charset == null ? null : charset.name();
    }

    /** MediaType.get(text) */
    public static y a(String text) { return new y(MediaType.get(text)); }

    static y of(MediaType mediaType) { return mediaType == null ? null : new y(mediaType); }
}
