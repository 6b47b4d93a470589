/*
 * Holds one message of a feedback thread; its manager field is nullable.
 */
package life.inaction.sdk.api.feedback

import androidx.annotation.Keep

@Keep
data class SingleFeedbackResponse(
    val id: Int,
    val content: String,
    val status: Int,
    val manager: String?,
    val createdAt: String,
)
