// R8 name of okhttp3.OkHttpClient (the Koin key the first commit registers it under); holds the real client of com.squareup.okhttp3:okhttp.
package i;

import okhttp3.OkHttpClient;

public final class a0 {
    public final OkHttpClient client;

    public a0(OkHttpClient client) { this.client = client; }
}
