package app.database

import kotlinx.coroutines.flow.Flow
import life.inaction.sdk.db.FeedbackMessage

/**
 * The feedback thread as stored on the device; FeedbackDaoImpl holds the queries.
 */
abstract class FeedbackDao {
    abstract suspend fun getMessages(): List<FeedbackMessage>

    abstract suspend fun insertMessage(message: FeedbackMessage)

    abstract suspend fun insertMessages(messages: List<FeedbackMessage>)

    /** Deletes every message but the welcome message. */
    abstract suspend fun deleteAllMessages()

    /** Replaces the thread with [messages]; the implementation runs it as one transaction. */
    open suspend fun replaceMessages(messages: List<FeedbackMessage>) {
        deleteAllMessages()
        insertMessages(messages)
    }

    abstract fun observeMessages(): Flow<List<FeedbackMessage>>
}
