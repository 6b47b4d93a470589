/*
 * Carries feedback text to send, plus a nullable replyTo id.
 */
package life.inaction.sdk.api.feedback

import androidx.annotation.Keep

@Keep
data class SendFeedbackRequest(
    val content: String,
    val replyTo: Int?
)
