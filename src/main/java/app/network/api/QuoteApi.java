/*
 * Suspend Retrofit call that GETs one English quote as JSON and decodes it into a QuoteResponse.
 */
package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

import life.inaction.randotron.api.data.QuoteResponse;

public interface QuoteApi {
    @GET("api/1.0/?method=getQuote&lang=en&format=json")
    Object fetchQuote(Continuation<? super QuoteResponse> continuation);
}
