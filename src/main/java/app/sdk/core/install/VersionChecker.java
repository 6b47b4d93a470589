/*
 * Compares the stored install state with the installed package. With no stored install token it
 * launches a registration task. With a token but a stored version name that differs from the
 * current one, it launches a version update task. getVersionName reads the current name from the
 * package manager. checkInstallVersion launches the chosen task on GlobalScope, so the task is not
 * tied to any screen's lifecycle.
 */
package app.sdk.core.install;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import api.install.InstallApi;
import app.preferences.PreferenceStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class VersionChecker {
    public final Context context;
    public final InstallApi installService;
    public final PreferenceStore preference;

    public VersionChecker(Context mContext, InstallApi mInstallService, PreferenceStore mPreference) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mInstallService, "mInstallService");
        Intrinsics.checkNotNullParameter(mPreference, "mPreference");
        context = mContext;
        installService = mInstallService;
        preference = mPreference;
    }

    /**
     * Returns the version name of the installed package.
     */
    public final String getVersionName() {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "mContext.packageManager");
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackag\u2026(mContext.packageName, 0)");
            String versionName = packageInfo.versionName;
            // A null versionName fails here with a NullPointerException naming the field.
            Intrinsics.checkNotNullExpressionValue(versionName, "info.versionName");
            return versionName;
        } catch (Throwable throwable) {
            // Any failure, including the checked NameNotFoundException from getPackageInfo, is
            // rethrown unchanged through sneakyThrow, so callers see the original exception type
            // without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Registers the install when no install token is stored, otherwise starts a version update
     * when the stored version name differs from the current one.
     */
    public final void checkInstallVersion() {
        GlobalScope scope = GlobalScope.INSTANCE;
        String installToken = preference.getInstallToken();
        Function2 task;
        // A null token and an empty token both count as missing, and both lead to registration.
        if (((installToken != null ? installToken.length() : 0) == 0)) {
            task = new RegisterInstallTask(this, null);
        } else {
            // A missing stored version is compared as an empty string, so it triggers an update
            // unless the current name is also empty.
            String storedVersion = preference.mPreference.getString("install version", null);
            if (Intrinsics.areEqual(storedVersion == null ? "" : storedVersion, getVersionName())) {
                // Matching versions need no task, so nothing is launched.
                return;
            }
            task = new UpdateVersionTask(this, null);
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
