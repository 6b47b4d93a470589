/*
 * Checks the SDK's install registration against the harness server. The app's start stores an
 * install token and version in the Inaction shared preferences, and the server must hold the same
 * version for that token. The second test sets the stored version back and runs the version check
 * by hand. That check must resend the current version under the unchanged token.
 */
package life.inaction.dalrotia

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.sdk.core.install.VersionChecker
import life.inaction.sdk.Inaction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppHarness.start()
    }

    @After fun reset() = AppHarness.reset()

    @Test
    fun startRegistersTheInstallAndKeepsItsTokenAndVersion() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Inaction", Context.MODE_PRIVATE)
        // Registration runs in the background, and the stored version appears only after it ends.
        AppHarness.waitUntil { prefs.getString("install version", null) != null }
        val token = prefs.getString("install token", null)!!
        assertEquals("1.0", AppHarness.server.installVersion(token))
        assertEquals("1.0", prefs.getString("install version", null))
        assertTrue(Inaction.INSTANCE.isFeedbackReady)
    }

    @Test
    fun aChangedVersionIsSentToTheServer() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Inaction", Context.MODE_PRIVATE)
        AppHarness.waitUntil { prefs.getString("install version", null) == "1.0" }
        val token = prefs.getString("install token", null)!!
        // commit writes synchronously, so the check below starts from 0.9.
        prefs.edit().putString("install version", "0.9").commit()
        val sdk = Inaction.INSTANCE
        // Builds a VersionChecker from the SDK's own context, install API and preferences and runs
        // it directly.
        VersionChecker(sdk.`getContext$inaction_release`(), sdk.`getApiManager$inaction_release`().installApi,
            sdk.`getPreference$inaction_release`()).checkInstallVersion()
        AppHarness.waitUntil { prefs.getString("install version", null) == "1.0" }
        assertEquals(token, prefs.getString("install token", null))
        assertEquals("1.0", AppHarness.server.installVersion(token))
    }
}
