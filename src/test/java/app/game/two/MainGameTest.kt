/*
 * Plays 2048 moves on the MainGame owned by a real MainView built under Robolectric, setting each
 * board cell by cell. The cases cover a single merge per move followed by a spawn and a stored
 * high score, and a new game reading that score back. They also cover a move that changes nothing,
 * the undo grid, a full board that is lost, and the pause after the target tile. Direction 0
 * slides left and 2 slides right.
 */
package app.game.two

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.prefs.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.inaction.randotron.game.two.MainView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class MainGameTest {
    private lateinit var game: MainGame

    @Before fun game() {
        // Building the view runs reset, so it starts with two random tiles that every test's board
        // call then overwrites.
        game = MainView(RuntimeEnvironment.getApplication(), null).game
    }

    @After fun reset() = AppHarness.reset()

    /** Sets the board from rows of values, 0 for an empty cell. */
    private fun board(vararg rows: String) {
        // Each row string is split on single spaces; four rows of four values replace the whole
        // grid.
        rows.forEachIndexed { r, row ->
            row.split(' ').map { it.toInt() }.forEachIndexed { c, value ->
                game.board.grid[r][c] = if (value == 0) null else Tile(r, c, value)
            }
        }
    }

    private fun row(r: Int) = game.board.grid[r].map { it?.value ?: 0 }

    private fun tiles() = game.board.grid.sumOf { row -> row.count { it != null } }

    @Test
    fun tilesSlideMergeOncePerMoveAndASpawnFollows() {
        board("2 2 4 0", "0 0 0 0", "0 0 0 0", "0 0 0 0")
        game.move(0)
        // 2 2 4 moving left gives 4 4: the new 4 does not merge again with the old 4 in the same
        // move, and one spawned tile makes three.
        assertEquals(listOf(4, 4), row(0).take(2))
        assertEquals(3, tiles())
        // Score grows by the merged value, 4, and the high score is saved at once.
        assertEquals(4L, game.score)
        assertEquals(4L, runBlocking { GlobalContext.get().get<DataStore<Preferences>>().data.first()[PreferenceKeys.highScoreKey] })
    }

    @Test
    fun aNewGameKeepsTheStoredHighScore() {
        board("512 512 0 0", "0 0 0 0", "0 0 0 0", "0 0 0 0")
        game.move(0)
        // A second view reads the saved 1024 during its own reset, while its score is 0 and it has
        // two tiles.
        val next = MainView(RuntimeEnvironment.getApplication(), null).game
        assertEquals(1024L, next.highScore)
        assertEquals(0L, next.score)
        assertEquals(2, next.board.grid.sumOf { row -> row.count { it != null } })
    }

    @Test
    fun aMoveThatMovesNothingSpawnsNothing() {
        board("2 0 0 0", "4 0 0 0", "0 0 0 0", "0 0 0 0")
        // Both tiles already sit in column 0, so nothing moves and no tile is spawned.
        game.move(0)
        assertEquals(2, tiles())
        assertEquals(listOf(2, 0, 0, 0), row(0))
    }

    @Test
    fun theMoveIsKeptForUndo() {
        board("0 0 0 2", "0 0 0 0", "0 0 0 0", "0 0 0 0")
        game.move(0)
        // undoGrid holds the board from before the move, with the 2 still in column 3.
        assertEquals(2, game.board.undoGrid[0][3]!!.value)
        assertNull(game.board.undoGrid[0][0])
        assertEquals(2, row(0)[0])
    }

    @Test
    fun aFullBoardWithoutPairsIsLost() {
        board("8 16 8 0", "16 32 64 128", "32 64 128 256", "64 128 256 512")
        // Sliding right leaves one empty cell at the left of row 0; the spawn fills it, and with
        // no equal neighbours left the game is lost.
        game.move(2)
        assertEquals(-1, game.state)
        assertFalse(game.canMove)
    }

    @Test
    fun theTargetTilePausesPlay() {
        board("1024 1024 0 0", "0 0 0 0", "0 0 0 0", "0 0 0 0")
        // Merging to 2048 enters the continue state, in which the following move right leaves
        // every tile in place.
        game.move(0)
        assertEquals(2048, row(0)[0])
        assertTrue(game.isContinueState)
        // Only values are compared, so the check does not depend on Tile identity.
        val before = game.board.grid.map { r -> r.map { it?.value } }
        game.move(2)
        assertEquals(before, game.board.grid.map { r -> r.map { it?.value } })
    }
}
