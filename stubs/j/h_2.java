// R8 name of okio.BufferedSource as the first commit's converter holds it: the source of a response body of com.squareup.okhttp3:okhttp.
package j;

import okhttp3.ResponseBody;

public final class h_2 {
    public final ResponseBody body;

    public h_2(ResponseBody body) { this.body = body; }
}
