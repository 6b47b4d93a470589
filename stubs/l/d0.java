// R8 name of retrofit2.Retrofit (final; the Koin key the first commit registers it under); holds the real Retrofit of com.squareup.retrofit2:retrofit.
package l;

import retrofit2.Retrofit;

public final class d0 {
    public final Retrofit retrofit;

    public d0(Retrofit retrofit) { this.retrofit = retrofit; }
}
