/*
 * Holds the feedback screen's state: stored messages streamed from the DAO as live data, the text
 * being typed, a loading flag, and a one-shot event stream for error dialogs. The constructor
 * builds all of these and launches WelcomeFeedbackJob with the repository on the IO dispatcher.
 * isLoading and events are the same objects as loading and eventSource, exposed under the
 * read-only LiveData type. createUnknownErrorEvent packs the typed text and the stored install
 * token into an UnknownError event.
 */
package app.feedback;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.database.FeedbackDao;
import app.sdk.core.livedata.SingleLiveEvent;
import app.preferences.PreferenceStore;
import app.feedback.repo.FeedbackRepository;
import app.feedback.repo.RefreshFeedbackUseCase;
import app.feedback.repo.SendFeedbackUseCase;
import app.feedback.repo.WelcomeFeedbackJob;
import app.feedback.util.AppContextHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

import life.inaction.sdk.db.FeedbackMessage;

public final class FeedbackViewModel extends ViewModel {
    public final PreferenceStore preference;
    public final AppContextHolder networkUtil;
    public final SendFeedbackUseCase sendUseCase;
    public final RefreshFeedbackUseCase refreshUseCase;
    /**
     * Built in the constructor from the DAO's observeMessages flow, so it updates whenever that
     * flow emits while observed.
     */
    public final LiveData<List<FeedbackMessage>> messages;

    /**
     * Starts as an empty string, but getValue can still return null; createUnknownErrorEvent maps
     * that to empty.
     */
    public final MutableLiveData<String> inputMessage;
    /**
     * Starts false; SendClickListener sets it to true when a send begins.
     */
    public final MutableLiveData<Boolean> loading;

    public final LiveData<Boolean> isLoading;

    /**
     * Delivers each value at most once, and only to one observer, because its pending flag is
     * cleared on the first delivery.
     */
    public final SingleLiveEvent<FeedbackViewModel.FeedbackEvent> eventSource;

    public final LiveData<FeedbackViewModel.FeedbackEvent> events;

    public boolean isInitialized;
    public long lastSyncTime;

    /**
     * All null checks run before any field is set, so a missing dependency fails with its
     * parameter name. The DAO and the repository are used only here and are not kept as fields.
     */
    public FeedbackViewModel(
            SendFeedbackUseCase mSendFeedbackUseCase,
            RefreshFeedbackUseCase mRefreshFeedbackUseCase,
            FeedbackRepository mTryAddLocalWelcomeFeedbackUseCase,
            FeedbackDao mFeedbackDao,
            PreferenceStore mPreference,
            AppContextHolder mNetworkUtil) {
        Intrinsics.checkNotNullParameter(mSendFeedbackUseCase, "mSendFeedbackUseCase");
        Intrinsics.checkNotNullParameter(mRefreshFeedbackUseCase, "mRefreshFeedbackUseCase");
        Intrinsics.checkNotNullParameter(mTryAddLocalWelcomeFeedbackUseCase, "mTryAddLocalWelcomeFeedbackUseCase");
        Intrinsics.checkNotNullParameter(mFeedbackDao, "mFeedbackDao");
        Intrinsics.checkNotNullParameter(mPreference, "mPreference");
        Intrinsics.checkNotNullParameter(mNetworkUtil, "mNetworkUtil");
        sendUseCase = mSendFeedbackUseCase;
        refreshUseCase = mRefreshFeedbackUseCase;
        preference = mPreference;
        networkUtil = mNetworkUtil;
        messages = FlowLiveDataConversions.asLiveData(mFeedbackDao.observeMessages());
        inputMessage = new MutableLiveData<String>("");
        loading = new MutableLiveData<Boolean>(Boolean.FALSE);
        isLoading = loading;

        eventSource = new SingleLiveEvent<FeedbackEvent>();
        this.events = eventSource;
        WelcomeFeedbackJob job = new WelcomeFeedbackJob(mTryAddLocalWelcomeFeedbackUseCase,null);
        // The welcome job starts once per view model, from the constructor, on GlobalScope rather
        // than the view model's own scope.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, job);
    }

    /**
     * Creates the unknown error event from the current message and install token.
     */
    public static final FeedbackEvent.UnknownError createUnknownErrorEvent(FeedbackViewModel viewModel) {
        // Get current message otherwise make message empty
        String message = viewModel.inputMessage.getValue();
        // Null becomes empty because the UnknownError constructor rejects null for both of its
        // fields.
        if (message == null){ message = "";
        }
        // Get current install token otherwise make it empty
        String installToken = viewModel.preference.getInstallToken();
        // A missing token is handled the same way, so the event is built instead of failing the
        // null check.
        if (installToken == null)installToken = "";
        return new FeedbackEvent.UnknownError(installToken, message);
    }

    /**
     * Base of the events sent through eventSource. The marker constructor ignores its null
     * argument and does nothing more than the no-argument one.
     */
    public abstract static class FeedbackEvent {
        public FeedbackEvent(DefaultConstructorMarker constructorMarker) {

        }

        public FeedbackEvent() {}

        public static final class Idle extends FeedbackEvent {
            /**
             * The single shared instance that EventObserver compares against.
             */
            public static final FeedbackViewModel.FeedbackEvent.Idle INSTANCE = new FeedbackViewModel.FeedbackEvent.Idle();

            public Idle() {
                super(null);
            }
        }

        /**
         * Carries the install token and typed message shown by SendErrorState. Equality uses both
         * fields, so two errors with the same token and text compare equal.
         */
        public static final class UnknownError extends FeedbackEvent {
            public final String installToken;
            public final String message;

            public UnknownError(String installToken, String message) {
                super(null);
                Intrinsics.checkNotNullParameter(installToken, "installToken");
                Intrinsics.checkNotNullParameter(message, "message");
                this.installToken = installToken;
                this.message = message;
            }

            /**
             * Labels the event UnknownExceptionEvent, for example
             * UnknownExceptionEvent(installToken=abc, message=hi).
             */
            public String toString() {
                return
                        "UnknownExceptionEvent(" +
                                "installToken=" + this.installToken + ", message=" +
                                this.message + ")";
            }

            public boolean equals(Object other) {
                return this == other || ((other instanceof FeedbackViewModel.FeedbackEvent.UnknownError) && Intrinsics.areEqual(this.installToken, ((FeedbackViewModel.FeedbackEvent.UnknownError) other).installToken) && Intrinsics.areEqual(this.message, ((FeedbackViewModel.FeedbackEvent.UnknownError) other).message));
            }

            /**
             * Computes 31 times the token hash plus the message hash, with 0 for null; token hash
             * 2 and message hash 5 give 67.
             */
            public int hashCode() {
                String value = this.installToken;
                int result = (value != null ? value.hashCode() : 0) * 31;
                value = this.message;
                return result + (value != null ? value.hashCode() : 0);
            }
        }
    }

}
