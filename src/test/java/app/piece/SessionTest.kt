/*
 * Runs DalrotiaCore's session flow against the harness server under Robolectric, with every object
 * taken from the Koin global context. The first test drives one whole session. Update fetches
 * pieces, which are stored in the database and as JSON in DataStore. A fresh DalrotiaCore comes up
 * with the same session. Each showOne marks a piece used, and one call more ends the session,
 * deletes the cached files and records a SessionEntity row. The second test loads wiki pieces
 * directly and checks their rows and saved images.
 */
package app.piece

import android.content.Context
import app.db.dao.ContentDao
import app.loader.WikiLoader
import app.piece.model.Piece
import app.piece.model.PieceInfo
import app.prefs.PreferenceKeys
import app.prefs.SessionDataHelper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.inaction.dalrotia.db.DalrotiaDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppHarness.start()
    }

    @After fun reset() = AppHarness.reset()

    private val koin get() = GlobalContext.get()

    @Test
    fun aSessionIsFetchedStoredRestoredShownAndEnded() {
        val core = koin.get<DalrotiaCore>()
        core.update()
        // The state is NoSession once the fetch ends, yet currentSession is already set, which the
        // next line relies on.
        AppHarness.waitUntil(60) { core.stateFlow.value == DalrotiaCore.UiState.NoSession }
        val session = core.currentSession!!
        // At least five pieces, with at least one wiki or wallpaper piece so that cached files
        // exist to check at the end.
        assertTrue(session.pieces.size >= 5)
        assertTrue(session.pieces.any { it.type == PieceInfo.Wiki || it.type == PieceInfo.Wallpaper })

        val dao = koin.get<ContentDao>()
        val unread = runBlocking {
            dao.getUnreadWikiCount() + dao.getUnreadJokeCount() + dao.getUnreadQuoteCount() + dao.getUnreadWallpaperCount()
        }
        // Each piece of the session must have an unread row in one of the four tables, so the four
        // counts together are at least the piece count.
        assertTrue(unread >= session.pieces.size)
        val stored = runBlocking { koin.get<DataStore<Preferences>>().data.first()[PreferenceKeys.sessionJsonKey] }
        assertNotNull(stored)

        // A new core over the same dependencies must come up with the stored session; only index
        // and type are compared, in order.
        val restored = DalrotiaCore(koin.get(), koin.get(), koin.get())
        assertEquals(DalrotiaCore.UiState.NoSession, restored.stateFlow.value)
        assertEquals(session.pieces.map { it.index to it.type }, restored.currentSession!!.pieces.map { it.index to it.type })

        // Cached files are collected before showing, because the session end is expected to delete
        // them.
        val files = session.pieces.mapNotNull {
            when (it) {
                is Piece.WallpaperPiece -> it.file
                is Piece.WikiPiece -> it.file
                else -> null
            }
        }
        // Each showOne must move to the Piece state with a piece already marked used.
        repeat(session.pieces.size) {
            core.showOne()
            val shown = (core.stateFlow.value as DalrotiaCore.UiState.Piece).piece
            assertTrue(shown.used)
        }
        // One call past the last piece ends the session, and the state turns to Resting with
        // isPlayGame true.
        core.showOne()
        assertEquals(DalrotiaCore.UiState.Resting(isPlayGame = true), core.stateFlow.value)
        val db = koin.get<DalrotiaDb>()
        // The session row is written in the background, so the count is polled until it is exactly
        // 1.
        AppHarness.waitUntil {
            db.query("SELECT COUNT(*) FROM SessionEntity", null).use { it.moveToFirst(); it.getInt(0) } == 1
        }
        assertTrue(files.none { it.exists() })
        assertTrue(session.pieces.all { it.read })
    }

    @Test
    fun wikiPiecesAreFetchedStoredAndTheirImagesSaved() = runBlocking {
        // load(2) fetches two wiki pieces; each needs a title and a non-empty image file, and the
        // dao must count exactly two unread wiki rows.
        val pieces = koin.get<WikiLoader>().load(2)
        assertEquals(2, pieces.size)
        assertEquals(2, koin.get<ContentDao>().getUnreadWikiCount())
        assertTrue(pieces.all { it.entity.title.isNotEmpty() && it.file!!.length() > 0 })
    }
}
