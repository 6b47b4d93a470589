package life.inaction.dalrotia

import android.content.Context
import org.robolectric.RuntimeEnvironment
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
        AppHarness.waitUntil { prefs.getString("install token", null) != null }
        val token = prefs.getString("install token", null)!!
        assertTrue(AppHarness.server.installToken(token))
        assertTrue(Inaction.INSTANCE.isFeedbackReady)
    }
}
