package life.inaction.sdk.db

/**
 * One message of the feedback thread, as stored in the FeedbackMessage table. [manager] names
 * the developer who wrote it, or is null for the user's own messages. Id 0 is the local welcome
 * message, which clearing the thread keeps. [createdAt] is an ISO-8601 UTC time.
 */
data class FeedbackMessage(
    val id: Int,
    val content: String,
    val status: Int,
    val manager: String?,
    val createdAt: String,
) {
    fun fromManager() = manager != null
}
