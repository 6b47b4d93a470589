/*
 * Process-wide SDK entry point whose state lives in static fields: application context, preference
 * store, API manager and database holder. init and initWithMigration both call privateInit first,
 * which builds that state once per process. Each of them then runs a VersionChecker
 * install-version check on every call. initWithMigration can also seed the install token and a
 * stored feedback id before the check. openFeedback starts FeedbackActivity only once an install
 * token exists.
 */
package life.inaction.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import lib.sdk.core.api.ApiManager;
import api.install.InstallApi;
import app.database.DatabaseHolder;
import app.sdk.core.install.VersionChecker;
import app.preferences.PreferenceStore;
import app.repository.PreferenceRepository;

import life.inaction.sdk.ui.feedback.FeedbackActivity;

@Keep
public final class Inaction {

    /**
     * Single instance. The instance methods read and write static fields, so all callers share one
     * state.
     */
    public final static Inaction INSTANCE = new Inaction();

    public static ApiManager apiManager;
    public static PreferenceStore preference;
    public static DatabaseHolder repo;

    /**
     * Guards privateInit. Once set, later init calls keep the first context and app token.
     */
    private static boolean mIsInit;
    public static Context context;

    private Inaction(){}

    /**
     * Returns null until privateInit has run. The other getters behave the same way.
     */
    public final ApiManager getApiManager$inaction_release() {
        ApiManager apiManager = this.apiManager;
        return apiManager;
    }

    public final Context getContext$inaction_release() {
        Context context = this.context;

        return context;
    }
    public final PreferenceStore getPreference$inaction_release() {
        PreferenceStore preferenceStore = this.preference;
        return preferenceStore;
    }

    public final DatabaseHolder getRepo$inaction_release() {
        DatabaseHolder databaseHandler = this.repo;
        return databaseHandler;
    }

    public final void init(Context context, String appToken) {
        privateInit(context, appToken);
        Context context2 = this.context;

        ApiManager api = this.apiManager;
        InstallApi installApi = api.getInstallApi();
        PreferenceStore preferenceStore = this.preference;
        // Runs on every init call, even when privateInit returned early.
        new VersionChecker(context2, installApi, preferenceStore).checkInstallVersion();

    }

    public final void initWithMigration(Context context, String appToken, String str, Integer num) {
        privateInit(context, appToken);
        PreferenceStore preferenceStore;
        // A null argument leaves the stored install token unchanged.
        if (str != null) {
            preferenceStore = this.preference;
            preferenceStore.setInstallToken(str);
        }
        if (num != null) {
            preferenceStore = this.preference;
            int intValue = num.intValue();
            SharedPreferences sharedPreferences = preferenceStore.mPreference;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Saved with apply, so it is written to disk asynchronously, unlike the commit in
            // privateInit.
            edit.putInt("root feedback id", intValue);
            edit.apply();
        }
        Context context2 = this.context;

        ApiManager api = this.apiManager;
        InstallApi installApi = api.getInstallApi();
        preferenceStore = this.preference;
        new VersionChecker(context2, installApi, preferenceStore).checkInstallVersion();
    }

    public final boolean isFeedbackReady() {
        PreferenceStore preferenceStore = this.preference;
        String str = preferenceStore.getInstallToken();
        // Ready only when the install token is non-null and non-empty. For example, an empty
        // string gives false.
        return !(str == null || str.length() == 0);
    }

    public final boolean openFeedback(Context context) {
        if (!isFeedbackReady()) {
            // Returns false without starting anything, so callers can tell whether the screen
            // opened.
            return false;
        }
        context.startActivity(new Intent(context, FeedbackActivity.class));
        return true;
    }

    private final void privateInit(Context context, String token) {
        if (mIsInit) {
            return;
        }

        // The application context is stored instead of the passed one, so the static field never
        // holds a shorter-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        Context context2 = this.context;

        // The preference store must be built first, because the repository wrapping it feeds
        // ApiManager.
        this.preference = new PreferenceStore(context2);
        PreferenceStore preferenceStore = this.preference;
        PreferenceRepository repository = new PreferenceRepository(preferenceStore);
        this.apiManager = new ApiManager(repository);

        Context context3 = this.context;
        this.repo = new DatabaseHolder(context3);

        PreferenceStore preferenceStore2 = this.preference;
        SharedPreferences sharedPreferences = preferenceStore2.mPreference;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("app token", token);
        // commit writes the token synchronously before mIsInit is set, so the token is on disk by
        // the time this method returns.
        edit.commit();
        mIsInit = true;
    }

    /**
     * Setters replace shared static state directly and bypass the mIsInit guard.
     */
    public final void setApiManager$inaction_release(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public final void setContext$inaction_release(Context context) {
        this.context = context;
    }

    public final void setPreference$inaction_release(PreferenceStore preferenceStore) {
        this.preference = preferenceStore;
    }

    public final void setRepo$inaction_release(DatabaseHolder databaseHandler) {
        this.repo = databaseHandler;
    }
}
