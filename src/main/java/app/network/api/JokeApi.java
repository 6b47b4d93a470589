/*
 * Declares a Kotlin suspend call, seen from Java as a Continuation parameter. It GETs v1/joke with
 * fixed host and key headers and decodes a JokeResponse.
 */
package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;

import life.inaction.randotron.api.data.JokeResponse;

public interface JokeApi {
    @Headers({
            "x-rapidapi-host: joke3.p.rapidapi.com",
            "x-rapidapi-key: YOUR_RAPIDAPI_KEY",
            "useQueryString: true",
    })
    @GET("v1/joke")
    Object fetchJoke(Continuation<? super JokeResponse> continuation);
}
