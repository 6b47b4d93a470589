/*
 * Declares the two feedback HTTP calls as Retrofit methods in suspend form: each takes a trailing
 * Continuation and returns Object, and Kotlin coroutine callers receive the decoded response body
 * when the call completes.
 */
package api.feedback;

import kotlin.coroutines.Continuation;

import life.inaction.sdk.api.feedback.FeedbackThreadResponse;
import life.inaction.sdk.api.feedback.SendFeedbackRequest;
import life.inaction.sdk.api.feedback.SingleFeedbackResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FeedbackApi {

    @POST("feedback")
    Object sendFeedback(@Body SendFeedbackRequest body, Continuation<? super SingleFeedbackResponse> continuation);

    /**
     * The int passed as installToken fills the {id} path segment, so 42 requests feedback/42.
     */
    @GET("feedback/{id}")
    Object getFeedbackThread(@Path("id") int installToken, Continuation<? super FeedbackThreadResponse> continuation);
}
