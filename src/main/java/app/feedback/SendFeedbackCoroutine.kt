/*
 * Sends the feedback text through the view model's send use case and reports the outcome in the
 * view model's observable state. A successful send clears the input message. A connection failure
 * checks for an internet-capable network and emits either the unknown-error event or Idle. API
 * errors and any other exceptions emit the unknown-error event. Loading is turned off on the main
 * dispatcher in the finally block, and the class also serves as a two-argument function so it can
 * be started as a coroutine block.
 */
package app.feedback

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SendFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val feedbackText: String) : Function2<Any?, Any?, Any?> {

    /** The form SendClickListener launches: a coroutine block that runs [run]. */
    constructor(viewModel: FeedbackViewModel, feedbackText: String, completion: Continuation<*>?) : this(viewModel, feedbackText)

    /**
     * Starts run with the caller's continuation without dispatching, returning COROUTINE_SUSPENDED
     * if run suspends and its result otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)


    suspend fun run() {
        try {
            viewModel.sendUseCase.send(feedbackText)
            // 入力値クリア
            viewModel.inputMessage.value = ""
        } catch (e: ConnectException) {
            // NW接続失敗
            // NWの有無確認
            val connectivityManager = viewModel.networkUtil.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val network = connectivityManager?.activeNetwork
            val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
            // A missing manager, active network or capabilities object yields null, which fails
            // the check and is treated as having no network, so Idle is emitted.
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                // NW有
                viewModel.eventSource.value = FeedbackViewModel.createUnknownErrorEvent(viewModel)
            } else {
                // NW無
                viewModel.eventSource.value = FeedbackViewModel.FeedbackEvent.Idle.INSTANCE
            }
        } catch (e: ApiException) {
            // APIに失敗
            viewModel.eventSource.value = FeedbackViewModel.createUnknownErrorEvent(viewModel)
        } catch (e: Exception) {
            // 不明なエラー
            viewModel.eventSource.value = FeedbackViewModel.createUnknownErrorEvent(viewModel)
        } finally {
            withContext(Dispatchers.Main) {
                // ローディング状態を解除
                viewModel.loading.value = false
            }
        }
    }
}
