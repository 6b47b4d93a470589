/*
 * Holds one feedback thread: its id, opening content, status, creation time and the list of
 * messages in it.
 */
package life.inaction.sdk.api.feedback

import androidx.annotation.Keep

@Keep
data class FeedbackThreadResponse(
    val id: Int,
    val content: String,
    val status: Int,
    val conversation: List<SingleFeedbackResponse>,
    val createdAt: String
)
