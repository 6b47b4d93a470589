/*
 * Suspend Retrofit call that GETs random and returns the raw Response with its undecoded body.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;

public interface RandomApi {
    @GET("random")
    Object fetchRandom(Continuation<? super Response<ResponseBody>> continuation);
}
