/*
 * Calls the view model's refresh use case, printing and then swallowing any exception it throws.
 */
package app.feedback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshFeedbackCoroutine(
    private val viewModel: FeedbackViewModel
) {
    suspend fun run() {
        try {
            viewModel.refreshUseCase.refresh()
        } catch (e: Exception) {
            // ログに出力してスルー
            e.printStackTrace()
        } finally {
            // This runs in the finally block, so isInitialized is reset on the main dispatcher
            // whether or not the refresh failed.
            withContext(Dispatchers.Main) {
                viewModel.isInitialized = false
            }
        }
    }
}
