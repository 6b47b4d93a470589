/*
 * Drives MainActivity against DalrotiaCore from Koin and the harness server. Some tests wait for
 * the fetched session to reach the screen and step through it with showOne and button clicks.
 * Others call showPiece with entities built in the test to check how each piece type is laid out
 * and what its buttons start. Main-looper time is pushed on with Robolectric's idle calls so
 * delayed UI changes run, and AppHarness.reset runs after each test.
 */
package life.inaction.dalrotia.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.piece.DalrotiaCore
import app.piece.model.Piece
import life.inaction.dalrotia.db.entity.JokeEntity
import life.inaction.dalrotia.db.entity.QuoteEntity
import life.inaction.dalrotia.db.entity.WallpaperEntity
import life.inaction.dalrotia.db.entity.WikiEntity
import life.inaction.randotron.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import testing.AppHarness
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PieceScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppHarness.start()
    }

    @Before fun providers() = AppHarness.providers()

    @After fun reset() {
        AppHarness.server
        AppHarness.reset()
    }

    /**
     * A getter, so each access reads the core from the current Koin context.
     */
    private val core get() = GlobalContext.get().get<DalrotiaCore>()

    /**
     * Null unless the core is in the Piece state.
     */
    private fun shownPiece() = (core.stateFlow.value as? DalrotiaCore.UiState.Piece)?.piece

    /**
     * A view counts only when VISIBLE; INVISIBLE and GONE both give false.
     */
    private fun visible(activity: MainActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun piecesShowOneByOneAndNextAdvancesOnceItShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHarness.waitUntil(60) { shownPiece() != null }
        val first = shownPiece()!!
        // The activity's pieceType follows the core's state after a delay, so it is polled until
        // it matches.
        AppHarness.waitUntil { activity.pieceType == first.type }
        assertTrue(visible(activity, activity.getPieceView(first.type).id))
        // The wallpaperButton stays hidden right after a piece appears.
        assertTrue(!visible(activity, R.id.wallpaperButton))

        // Moving shownAt 5000 ms into the past and running 5 s of main-looper time lets the delay
        // before the wallpaperButton appears pass.
        core.currentSession!!.shownAt -= 5_000
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(visible(activity, R.id.wallpaperButton))
        // Clicking it advances the core to another piece object.
        activity.findViewById<View>(R.id.wallpaperButton).performClick()
        val second = shownPiece()!!
        assertNotSame(first, second)
        // Two seconds of looper time let the new piece's view finish appearing, so it is visible
        // at scale 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val view = activity.getPieceView(second.type)
        assertTrue(view.visibility == View.VISIBLE && view.scaleX == 1f)
    }

    @Test
    fun afterAFailedFetchRetryFetchesAgain() {
        // With the server stopped, the first fetch fails and the core reaches Unavailable.
        AppHarness.stopServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHarness.waitUntil(60) { core.stateFlow.value == DalrotiaCore.UiState.Unavailable }
        // In the Unavailable state the jokeButton is shown, and its click must lead to a
        // successful fetch and a shown piece.
        AppHarness.waitUntil { visible(activity, R.id.jokeButton) }
        AppHarness.server
        activity.findViewById<View>(R.id.jokeButton).performClick()
        AppHarness.waitUntil(60) { shownPiece() != null }
    }

    @Test
    fun aPausedScreenKeepsTheNewSessionUntilItResumes() {
        // The activity is paused right after setup, before the session arrives.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().pause()
        AppHarness.waitUntil(60) { core.stateFlow.value == DalrotiaCore.UiState.NoSession }
        // Real time and a looper idle give pending work the chance to show a piece; the state must
        // still be NoSession while paused.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DalrotiaCore.UiState.NoSession, core.stateFlow.value)
        // Resuming is what lets the waiting session show.
        controller.resume()
        AppHarness.waitUntil { shownPiece() != null }
    }

    @Test
    fun jokesAndQuotesShowTheirText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // showPiece is called directly with entities built here, so no fetch is involved; its
        // second argument is false throughout.
        activity.showPiece(Piece.JokePiece(JokeEntity(1, "j", "A joke", false, false)), false)
        assertEquals("A joke", activity.findViewById<TextView>(R.id.jokeContentText).text.toString())
        activity.showPiece(Piece.QuotePiece(QuoteEntity(1, "Someone", "Words", false)), false)
        // Quote text and author go through format strings, so the expected values are formatted
        // the same way.
        assertEquals(activity.getString(R.string.quote_text, "Words"), activity.findViewById<TextView>(R.id.quoteContentText).text.toString())
        assertEquals(activity.getString(R.string.quote_author, "Someone"), activity.findViewById<TextView>(R.id.quoteAuthorText).text.toString())
    }

    @Test
    fun theWikiButtonOpensTheArticle() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val url = "https://wiki.example/Stone_Bridge"
        // A real 4×4 PNG is written so the image view has a file to decode.
        val image = File(activity.filesDir, "wiki/bridge.png").apply { parentFile!!.mkdirs() }
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.showPiece(Piece.WikiPiece(WikiEntity(1, "1", 0, "Stone Bridge", url, "Lead\n== More ==", "https://img.example/b.png", false), image), false)
        assertTrue(visible(activity, R.id.wikiImage))
        // The content text stops at the first == heading, so only Lead is shown.
        assertEquals("Lead", activity.findViewById<TextView>(R.id.wikiContentText).text.toString())
        activity.findViewById<View>(R.id.checkWikiButton).performClick()
        // The click starts an ACTION_VIEW intent for the article URL, read back from the shadow's
        // started-activity queue.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun theWallpaperButtonOffersTheCachedFile() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val file = File(activity.filesDir, "wallpaper/abc.jpg").apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.showPiece(Piece.WallpaperPiece(WallpaperEntity(1, "https://img.example/1", false), file), false)
        activity.findViewById<View>(R.id.setWallpaperButton).performClick()
        // The click starts a chooser, and the ACTION_ATTACH_DATA intent it wraps carries a content
        // URI under the app's FileProvider authority.
        val chooser = shadowOf(activity).nextStartedActivity
        val attach = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.action)
        assertEquals("life.inaction.dalrotia.fileprovider", attach.data!!.authority)
        // Registering a FileProvider under that authority lets the content resolver open the URI,
        // whose bytes must match the cached file.
        Robolectric.buildContentProvider(FileProvider::class.java).create(android.content.pm.ProviderInfo().apply {
            authority = "life.inaction.dalrotia.fileprovider"
            grantUriPermissions = true
        })
        assertEquals(file.readBytes().toList(), activity.contentResolver.openInputStream(attach.data!!)!!.use { it.readBytes() }.toList())
    }

    @Test
    fun theEndOfASessionShowsTheGameWithItsBanner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHarness.waitUntil(60) { shownPiece() != null }
        // showOne is called until the state leaves Piece, with a second of looper time after each
        // so the screen follows.
        while (core.stateFlow.value is DalrotiaCore.UiState.Piece) {
            core.showOne()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        AppHarness.waitUntil { visible(activity, R.id.gameTwoView) && visible(activity, R.id.statusText) }
        // The first child of adContainer is expected to be a TextView reading Ad.
        val banner = activity.findViewById<android.widget.FrameLayout>(R.id.adContainer).getChildAt(0) as TextView
        assertEquals("Ad", banner.text.toString())
        // No piece view may stay visible once the game shows.
        assertTrue(listOf(R.id.wikiView, R.id.jokeView, R.id.wallpaperView, R.id.quoteView).none { visible(activity, it) })
    }
}
