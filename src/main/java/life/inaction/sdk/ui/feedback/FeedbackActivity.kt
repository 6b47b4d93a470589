/*
 * Shows the feedback thread in a list bound to a FeedbackViewModel and sends the user's messages
 * through it. onCreate binds the layout and sets up the list's layout manager and the toolbar
 * close button. It then adds observers for the messages and one-off events, and starts one refresh
 * per view model. A factory builds the view model from the SDK singleton's feedback API, DAO,
 * preferences and context.
 */
package life.inaction.sdk.ui.feedback

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.CloseClickListener
import app.feedback.EventObserver
import app.feedback.FeedbackAdapter
import app.feedback.FeedbackViewModel
import app.feedback.MessageScrollObserver
import app.feedback.MessagesObserver
import app.feedback.RefreshFeedbackCoroutine
import app.feedback.repo.FeedbackRepository
import app.feedback.repo.RefreshFeedbackUseCase
import app.feedback.repo.SendFeedbackUseCase
import app.feedback.util.AppContextHolder
import app.feedback.util.DateFormatter
import kotlinx.coroutines.launch
import life.inaction.dalrotia.R
import life.inaction.sdk.Inaction
import ui.feedback.databinding.FeedbackBinding
import java.util.Locale

/**
 * The feedback chat: the thread with the developers, and a field to send a message.
 * Inaction.openFeedback starts it once the install is registered.
 */
class FeedbackActivity : AppCompatActivity() {
    /**
     * One formatter serves both the adapter and, through Factory, the repository, so dates read
     * alike in both, in the locale current when the activity was made.
     */
    private val dateFormatter = DateFormatter(Locale.getDefault())
    private val adapter = FeedbackAdapter(dateFormatter)
    private lateinit var binding: FeedbackBinding
    lateinit var viewModel: FeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.inaction_activity_feedback)
        // ViewModelProvider keeps the view model across recreation such as rotation and asks
        // Factory only when none is kept yet.
        viewModel = ViewModelProvider(this, Factory(dateFormatter))[FeedbackViewModel::class.java]
        binding.setViewModel(viewModel)
        // Lets LiveData bound in the layout update while this activity is started.
        binding.lifecycleOwner = this

        findViewById<RecyclerView>(R.id.messageList).layoutManager = LinearLayoutManager(this)
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener(CloseClickListener(this))
        adapter.registerAdapterDataObserver(MessageScrollObserver(this))
        viewModel.messages.observe(this, MessagesObserver<Any>(this))
        viewModel.events.observe(this, EventObserver<Any>(this))

        // The flag lives in the view model, which outlives recreation, so a rotation starts no
        // second refresh; it is set before the launch.
        if (!viewModel.isInitialized) {
            viewModel.isInitialized = true
            // viewModelScope cancels the refresh when the view model is cleared, not when the
            // activity is recreated.
            viewModel.viewModelScope.launch { RefreshFeedbackCoroutine(viewModel).run() }
        }
    }

    fun findCachedViewById(id: Int): View? = findViewById(id)

    /** Builds the view model from the SDK's parts. */
    private class Factory(private val dateFormatter: DateFormatter) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The use cases, the repository and the view model all receive the same DAO and
            // preference object taken from the SDK singleton here.
            val sdk = Inaction.INSTANCE
            val feedbackApi = sdk.`getApiManager$inaction_release`().feedbackApi
            val feedbackDao = sdk.`getRepo$inaction_release`().database.feedbackDao()
            val preference = sdk.`getPreference$inaction_release`()
            val context = sdk.`getContext$inaction_release`()
            return FeedbackViewModel(
                SendFeedbackUseCase(feedbackApi, feedbackDao, preference),
                RefreshFeedbackUseCase(feedbackApi, feedbackDao, preference),
                FeedbackRepository(feedbackDao, dateFormatter, context),
                feedbackDao,
                preference,
                AppContextHolder(context),
            ) as T
        }
    }

    companion object {
        /**
         * Lets code outside the class reach the private adapter.
         */
        @JvmStatic
        fun getAdapter(activity: FeedbackActivity) = activity.adapter
    }
}
