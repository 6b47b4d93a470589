package app.sdk.core.install

import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import life.inaction.sdk.api.install.InstallRequest
import life.inaction.sdk.api.install.UpdateInstallRequest

/**
 * Registers this install with the feedback server and keeps its token and the app version. A
 * failed request is left for the next start, which checks again.
 */
class RegisterInstallTask(private val checker: VersionChecker, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = runTask(continuation) {
        val versionName = checker.versionName
        val response = checker.installService.createInstall(
            InstallRequest(Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, versionName)
        )
        checker.preference.setInstallToken(response.token)
        checker.preference.setInstallVersion(versionName)
    }
}

/**
 * Tells the feedback server the app's new version and keeps it once the server has it.
 */
class UpdateVersionTask(private val checker: VersionChecker, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = runTask(continuation) {
        val versionName = checker.versionName
        checker.installService.updateInstall(UpdateInstallRequest(appVersion = versionName))
        checker.preference.setInstallVersion(versionName)
    }
}

@Suppress("UNCHECKED_CAST")
private fun runTask(continuation: Any?, block: suspend () -> Unit): Any? {
    val task: suspend () -> Unit = {
        try {
            block()
        } catch (e: Exception) {
            // no network or a server error: tried again on the next start
        }
    }
    return task.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
