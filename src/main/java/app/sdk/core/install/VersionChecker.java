package app.sdk.core.install;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import api.install.InstallApi;
import app.preferences.PreferenceStore;

import b.a.c1;

import g.p.a.p;
import g.p.b.j_2;

public final class VersionChecker {
    public final Context context;
    public final InstallApi installService;
    public final PreferenceStore preference;

    public VersionChecker(Context mContext, InstallApi mInstallService, PreferenceStore mPreference) {
        j_2.e(mContext, "mContext");
        j_2.e(mInstallService, "mInstallService");
        j_2.e(mPreference, "mPreference");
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
            j_2.d(packageManager, "mContext.packageManager");
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            j_2.d(packageInfo, "packageManager.getPackag\u2026(mContext.packageName, 0)");
            String versionName = packageInfo.versionName;
            j_2.d(versionName, "info.versionName");
            return versionName;
        } catch (Throwable throwable) {
            // Any failure, including the checked exception for a package that is not found, is
            // rethrown unchanged without being declared here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Registers the install when no install token is stored, otherwise starts a version update
     * when the stored version name differs from the current one.
     */
    public final void checkInstallVersion() {
        c1 scope = c1.f;
        String installToken = preference.getInstallToken();
        p task;
        // A null token and an empty token both count as not registered, so the install is
        // registered before any version comparison.
        if (((installToken != null ? installToken.length() : 0) == 0)) {
            task = new RegisterInstallTask(this, null);
        } else {
            String storedVersion = preference.mPreference.getString("install version", null);
            // A missing stored version is compared as an empty string; when the stored name equals
            // the current one, nothing is launched.
            if (j_2.a(storedVersion == null ? "" : storedVersion, getVersionName())) {
                return;
            }
            task = new UpdateVersionTask(this, null);
        }
        f.b.b.b.a.T(scope, null, null, task, 3, null);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
