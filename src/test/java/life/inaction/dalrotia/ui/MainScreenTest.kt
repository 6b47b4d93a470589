/*
 * Checks that MainActivity shows IntroFragment on the first launch and that, once its start button
 * is tapped, a second launch over the same app data shows no intro.
 */
package life.inaction.dalrotia.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import app.dalrotia.ui.IntroFragment
import app.piece.DalrotiaCore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppHarness.start()
    }

    @Before fun providers() = AppHarness.providers()

    @After fun reset() = AppHarness.reset()

    @Test
    fun theIntroShowsOnFirstRunUntilStartIsTapped() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The intro is added asynchronously, so its tag is polled for.
        AppHarness.waitUntil { first.get().supportFragmentManager.findFragmentByTag(IntroFragment.simpleTag) != null }
        val intro = first.get().supportFragmentManager.findFragmentByTag(IntroFragment.simpleTag) as DialogFragment
        // The start button lives in the dialog's own view tree, not in the activity's.
        intro.dialog!!.findViewById<View>(life.inaction.randotron.R.id.startButton).performClick()
        AppHarness.waitUntil { first.get().supportFragmentManager.findFragmentByTag(IntroFragment.simpleTag) == null }
        // The first activity is destroyed so the second launch starts fresh, like a new run of the
        // app.
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The pause gives the second launch time to add the intro if it were going to, so the null
        // check below does not pass merely by being early.
        Thread.sleep(500)
        AppHarness.waitUntil { true }
        assertNull(second.get().supportFragmentManager.findFragmentByTag(IntroFragment.simpleTag))
    }
}
