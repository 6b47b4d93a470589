package app.feedback.repo

import api.feedback.FeedbackApi
import app.database.FeedbackDao
import app.feedback.ApiException
import app.preferences.PreferenceStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import life.inaction.dalrotia.R
import life.inaction.sdk.api.feedback.SendFeedbackRequest
import life.inaction.sdk.api.feedback.SingleFeedbackResponse
import life.inaction.sdk.db.FeedbackMessage
import retrofit2.HttpException
import java.util.Date

private const val ROOT_FEEDBACK_ID = "root feedback id"

private fun PreferenceStore.rootFeedbackId() = mPreference.getInt(ROOT_FEEDBACK_ID, 0).takeIf { it != 0 }

private fun SingleFeedbackResponse.toMessage() = FeedbackMessage(id, content, status, manager, createdAt)

private suspend fun <T> request(call: suspend () -> T): T = try {
    call()
} catch (e: HttpException) {
    throw ApiException(e.message())
}

/**
 * Sends a message to the feedback server and keeps the server's copy. The first message starts the
 * thread, whose id is kept; later ones reply to it.
 */
class SendFeedbackUseCase(
    private val feedbackApi: FeedbackApi,
    private val feedbackDao: FeedbackDao,
    private val preference: PreferenceStore,
) {
    suspend fun send(text: String) {
        val rootId = preference.rootFeedbackId()
        val response = request { feedbackApi.sendFeedback(SendFeedbackRequest(text, rootId)) }
        if (rootId == null) {
            preference.mPreference.edit().putInt(ROOT_FEEDBACK_ID, response.id).apply()
        }
        feedbackDao.insertMessage(response.toMessage())
    }
}

/**
 * Replaces the stored thread with the server's, once there is a thread.
 */
class RefreshFeedbackUseCase(
    private val feedbackApi: FeedbackApi,
    private val feedbackDao: FeedbackDao,
    private val preference: PreferenceStore,
) {
    suspend fun refresh() {
        val rootId = preference.rootFeedbackId() ?: return
        val thread = request { feedbackApi.getFeedbackThread(rootId) }
        val root = FeedbackMessage(thread.id, thread.content, thread.status, null, thread.createdAt)
        feedbackDao.replaceMessages(listOf(root) + thread.conversation.map { it.toMessage() })
    }
}

/**
 * Adds the local welcome message (id 0, from the developers) unless the thread already has it.
 */
suspend fun FeedbackRepository.tryAddLocalWelcomeFeedback() {
    if (mFeedbackDao.getMessages().none { it.id == 0 }) {
        mFeedbackDao.insertMessage(
            FeedbackMessage(
                0,
                context.getString(R.string.inaction_feedback_welcome),
                0,
                context.getString(R.string.inaction_feedback_team),
                mDateUtil.isoFormat.format(Date()),
            )
        )
    }
}

/**
 * The coroutine block FeedbackViewModel launches to add the welcome message.
 */
class WelcomeFeedbackJob(private val repository: FeedbackRepository, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        repository::tryAddLocalWelcomeFeedback.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
