/*
 * Suspend Retrofit call that asks for one random main-namespace page, with its plain-text extract,
 * URL and original image, and decodes a WikiResponse.
 */
package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

import life.inaction.randotron.api.data.WikiResponse;

public interface WikiApi {
    @GET("api.php?format=json&action=query&generator=random&grnnamespace=0&prop=info|extracts|pageimages&grnlimit=1&explaintext&exlimit=1&inprop=url&piprop=original")
    Object fetchWiki(Continuation<? super WikiResponse> continuation);

}
