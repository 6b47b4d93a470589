/*
 * Tests the session rules through the Koin-provided DalrotiaCore and SessionDataHelper, and
 * QuoteLoader through a scripted quote service. Saved session JSON is restored only at version 1.
 * update shows the next piece after five seconds and rests once the pieces run out; a new session
 * follows after an hour. The loader drops repeated and rejected quotes and falls back to stored
 * unread ones when the service fails.
 */
package app.piece

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.db.dao.ContentDao
import app.loader.QuoteLoader
import app.network.api.QuoteApi
import app.piece.model.Piece
import app.prefs.PreferenceKeys
import app.prefs.SessionDataHelper
import kotlinx.coroutines.runBlocking
import life.inaction.dalrotia.db.entity.QuoteEntity
import life.inaction.randotron.api.data.QuoteResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {
    @After fun reset() = AppHarness.reset()

    private val koin get() = GlobalContext.get()

    /**
     * Inserts the texts as unread quotes by author A, then turns every unread quote into a piece,
     * with ids assigned by the table.
     */
    private fun quotes(vararg texts: String): List<Piece> = runBlocking {
        val dao = koin.get<ContentDao>()
        dao.insertQuotes(texts.map { QuoteEntity(0, "A", it, false) })
        dao.getUnreadQuotes().map { Piece.QuotePiece(it) }
    }

    private fun store(json: String) = runBlocking {
        koin.get<DataStore<Preferences>>().edit { it[PreferenceKeys.sessionJsonKey] = json }
    }

    @Test
    fun onlyAVersionOneSessionIsRestored() = runBlocking {
        val ids = quotes("one", "two").map { it.index }
        val helper = koin.get<SessionDataHelper>()
        // Items pair a PieceInfo name with a row id; createTime, lastViewTime and isEnd come back
        // as startedAt, shownAt and finished.
        store("""{"items":[{"first":"Quote","second":${ids[0]}},{"first":"Quote","second":${ids[1]}}],"createTime":5,"lastViewTime":9,"isEnd":true,"version":1}""")
        val restored = helper.readSession()!!
        assertEquals(ids, restored.pieces.map { it.index })
        assertEquals(listOf(5L, 9L, 1L), listOf(restored.startedAt, restored.shownAt, if (restored.finished) 1L else 0L))
        // Version 2, the JSON null and unparsable text each give null rather than an exception.
        store("""{"items":[],"createTime":5,"lastViewTime":9,"isEnd":false,"version":2}""")
        assertNull(helper.readSession())
        store("null")
        assertNull(helper.readSession())
        store("{not json")
        assertNull(helper.readSession())
    }

    @Test
    fun updateShowsTheNextPieceAfterFiveSecondsAndANewSessionAfterAnHour() {
        val core = koin.get<DalrotiaCore>()
        core.currentSession = SessionSnapshot(quotes("a", "b", "c"), System.currentTimeMillis(), 0, false)
        core.showOne()
        val first = core.stateFlow.value
        // Straight after showOne, update changes nothing, and the same state object stays
        // published.
        core.update()
        assertSame(first, core.stateFlow.value)
        // Moving shownAt five seconds back makes the next update show the second quote, b.
        core.currentSession!!.shownAt -= 5_000
        core.update()
        assertEquals("b", ((core.stateFlow.value as DalrotiaCore.UiState.Piece).piece as Piece.QuotePiece).entity.text)
        // Moving it an hour further back makes update turn to Loading.
        core.currentSession!!.shownAt -= 3_600_000
        core.update()
        assertEquals(DalrotiaCore.UiState.Loading, core.stateFlow.value)
    }

    @Test
    fun aFinishedSessionRestsUntilTheHourIsOver() {
        val core = koin.get<DalrotiaCore>()
        core.currentSession = SessionSnapshot(quotes("a"), System.currentTimeMillis(), 0, false)
        core.showOne()
        // With one quote, the second showOne finds none left, and the state becomes Resting with
        // the game offered.
        core.showOne()
        assertEquals(DalrotiaCore.UiState.Resting(isPlayGame = true), core.stateFlow.value)
        core.update()
        assertEquals(DalrotiaCore.UiState.Resting(isPlayGame = true), core.stateFlow.value)
        // Resting lasts until shownAt is REST_MILLIS old; only then does update turn to Loading.
        core.currentSession!!.shownAt -= SessionSnapshot.REST_MILLIS
        core.update()
        assertEquals(DalrotiaCore.UiState.Loading, core.stateFlow.value)
    }

    /** A quote service that answers from a script, null when it runs out. */
    private class ScriptedQuotes(vararg answers: QuoteResponse?) : QuoteApi {
        val left = answers.toMutableList()
        /**
         * Each call takes the next scripted answer, and once the script is empty every call fails
         * as offline.
         */
        override suspend fun fetchQuote(): QuoteResponse = left.removeFirstOrNull() ?: throw java.io.IOException("offline")
    }

    @Test
    fun theLoaderSkipsRepeatsAndRejectedQuotesAndFallsBackToWhatIsStored() = runBlocking {
        val dao = koin.get<ContentDao>()
        val long = "x".repeat(150)
        val api = ScriptedQuotes(QuoteResponse("first", "A"), QuoteResponse("first", "B"), QuoteResponse(long, "C"),
            QuoteResponse("second", " "), QuoteResponse("third", "D"))
        // Asked for three, the loader keeps first and skips the repeat from B, the 150-character
        // text and the blank author. It keeps third, then stops when the service fails.
        val pieces = QuoteLoader(api, dao).load(3)
        assertEquals(listOf("first", "third"), pieces.map { it.entity.text })

        // With no answers at all, load(5) returns the two quotes the first load stored, still
        // unread.
        val offline = QuoteLoader(ScriptedQuotes(), dao).load(5)
        assertEquals(listOf("first", "third"), offline.map { it.entity.text })
    }
}
