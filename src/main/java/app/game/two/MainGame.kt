/*
 * Runs a 4×4 sliding-tile merge game: move snapshots the board for undo, slides and merges every
 * tile one way, then spawns a tile, checks for a win or loss and redraws the view. Each spawn,
 * slide and merge is queued on TileAnimator, and a new high score is written to the injected
 * preferences DataStore.
 */
package app.game.two

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import kotlinx.coroutines.runBlocking
import life.inaction.randotron.game.two.MainView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.floor
import kotlin.math.pow

class MainGame(view: MainView) : KoinComponent {
    val view = view

    /**
     * Game phase: -1 is lost, an odd positive value pauses play after a goal, and 0 or an even
     * value allows moves.
     */
    var state: Int = 0
    var savedState: Int = 0
    var score: Long = 0
    var highScore: Long = 0
    var savedScore: Long = 0
    
    /**
     * Resolved lazily from Koin; readHighScoreJob reads the same store.
     */
    val highScoreStore by inject<DataStore<Preferences>>()

    var board: Board = Board(4, 4)
    var animator: TileAnimator = TileAnimator(4, 4)

    /**
     * If the view reports 12 cell types, this is 2^11 = 2048.
     */
    var maxTile: Int = 2.0.pow(view.getNumCellTypes() - 1).toInt()

    fun spawnTile() {
        if (board.hasEmptyCell()) {
            val value: Int = if (Math.random() < 0.9) 2 else 4
            val cells = mutableListOf<Cell>()
            for ((r, row) in board.grid.withIndex()) {
                for ((c, tile) in row.withIndex()) {
                    if (tile == null) {
                        cells.add(Cell(r, c))
                    }
                }
            }

            val emptyPos: Cell? = if (cells.size >= 1) cells[floor(Math.random() * cells.size).toInt()] else null
            val newTile = Tile(emptyPos!!, value)
            board.grid[newTile.row][newTile.col] = newTile

            // Animate the spawn.
            animator.add(newTile.row, newTile.col, -1, 100000000L, 100000000L, null)
        }
    }

    val isContinueState: Boolean
        get() {
            return state > 0 && state % 2 != 0
        }

    val canMove: Boolean
        get() {
            return !isContinueState && state != -1
        }

    fun move(direction: Int) {
        // Moves are ignored while the game is lost or paused, after any running animation is
        // finished.
        animator.finish()
        if (!canMove) {
            return
        }

        saveUndoState()

        // Index 0 to 3 gives the (row, col) offsets (0,-1), (1,0), (0,1) and (-1,0).
        val vector = getDirectionOffset(direction)
        val traversals = ArrayList<Int>()
        for (pos in 0..3) {
            traversals.add(pos)
        }

        // Tiles nearest the destination edge move first so they free cells for the tiles behind
        // them; a +row move visits rows 3 down to 0.
        if (vector.row == 1) {
            traversals.reverse()
        }

        val rtraversals = ArrayList<Int>()
        for (pos in 0..3) {
            rtraversals.add(pos)
        }

        if (vector.col == 1) {
            rtraversals.reverse()
        }

        // Clearing merge markers, together with the mergedFrom check below, limits each tile to
        // one merge per move.
        for (row in board.grid) {
            for (tile in row) {
                if (board.get(tile) !== null && tile !== null) {
                    tile.mergedFrom = null
                }
            }
        }
        var moved = false

        // Traverse the grid in the right direction and move each tile.
        for (index in traversals) {
            for (rindex in rtraversals) {
                var cell = Cell(index, rindex)
                val tile = board.get(cell)

                if (tile === null) {
                    continue
                }

                var next = Cell(cell.row, cell.col)
                var nextStep = Cell(next.row + vector.row, next.col + vector.col)

                while (board.contains(nextStep) && board.get(nextStep) === null) {
                    next = nextStep
                    nextStep = Cell(next.row + vector.row, next.col + vector.col)
                }

                val otherTile: Tile? = board.get(nextStep)

                // Example moving row [2,2,4,_] left: the second 2 merges into a 4 at column 0,
                // which now has mergedFrom set, so the original 4 stops beside it and the row
                // becomes [4,4,_,_].
                if (otherTile !== null && otherTile.value == tile.value && otherTile.mergedFrom == null) {
                    val mergedTile = Tile(nextStep, tile.value * 2)
                    mergedTile.mergedFrom = arrayOf(tile, otherTile)

                    board.grid[mergedTile.row][mergedTile.col] = mergedTile
                    // The moving tile's old slot is emptied and its coordinates are updated so the
                    // moved check below sees the change.
                    board.grid[tile.row][tile.col] = null

                    tile.row = nextStep.row
                    tile.col = nextStep.col

                    val groups = intArrayOf(index, rindex)
                    // Animate appearance and disappearance of tiles involved in a merge.
                    animator.add(mergedTile.row, mergedTile.col, 0, 100000000L, 0L, groups)
                    animator.add(mergedTile.row, mergedTile.col, 1, 100000000L, 100000000L, null)

                    score += mergedTile.value

                    highScore = score.coerceAtLeast(highScore)
                    if (score >= highScore) {
                        highScore = score
                        recordHighScore()
                    }
                    // The goal is 2048 in state 0 and maxTile in states 2 and 3; reaching it turns
                    // 0 into 1 or 2 into 3.
                    if (mergedTile.value >= (if (state == 2 || state == 3) maxTile else 2048) && !isContinueState) {
                        state++
                        playStateAnimation()
                    }

                } else {
                    // Move to the next position.
                    board.grid[tile.row][tile.col] = null
                    board.grid[next.row][next.col] = tile
                    tile.row = next.row
                    tile.col = next.col
                    val groups = intArrayOf(index, rindex, 0)

                    animator.add(next.row, next.col, 0, 100000000L, 0L, groups)
                }

                if (cell.row != tile.row || cell.col != tile.col) {
                    moved = true
                }
            }
        }

        // Spawning and the loss check run only if a tile changed position; the undo snapshot was
        // taken either way.
        if (moved) {
            restoreUndoState()
            spawnTile()

            // Loss check.
            var movesAvailable = true
            // A full board is lost unless some tile equals an orthogonal neighbour; once such a
            // pair is found, the flag stays true.
            if (!board.hasEmptyCell()) {
                movesAvailable = false

                for (ix in 0..3) {
                    for (jx in 0..3) {
                        val tilex: Tile? = board.get(Cell(ix, jx))

                        for (dir in 0..3) {
                            val vec = getDirectionOffset(dir)
                            val tmpTile = board.get(Cell(ix + vec.row, jx + vec.col))

                            if (tilex !== null && tmpTile !== null && tilex.value == tmpTile.value) {
                                movesAvailable = true
                                break
                            }
                        }

                        if (movesAvailable) {
                            break
                        }
                    }
                }
            }

            if (!movesAvailable && !isContinueState) {
                state = -1
                playStateAnimation()
            }
        }
        view.onGameUpdated()
        view.invalidate()
    }

    /**
     * Fresh Tile copies keep the snapshot unchanged when move later alters the live tiles.
     */
    fun saveUndoState() {
        for ((r, row) in board.grid.withIndex()) {
            for ((c, tile) in row.withIndex()) {
                board.savedGrid[r][c] = if (tile !== null) Tile(r, c, tile.value) else null
            }
        }
        savedScore = score
        savedState = state
    }

    fun restoreUndoState() {

        // Copies the snapshot into undoGrid as new Tiles; the live grid is untouched.
        for ((r, row) in board.savedGrid.withIndex()) {
            for ((c, tile) in row.withIndex()) {
                board.undoGrid[r][c] = if (tile != null) Tile(r, c, tile.value) else null
            }
        }
    }

    fun getDirectionOffset(direciton: Int): Cell {
        return arrayOf(Cell(0, -1), Cell(1, 0), Cell(0, 1), Cell(-1, 0))[direciton]
    }

    /**
     * Queues an animation with row and column -1, and persists the score if it ties or beats the
     * high score.
     */
    fun playStateAnimation() {
        animator.add(-1, -1, 0, 500000000L, 200000000L, null)

        if (score >= highScore) {
            highScore = score
            recordHighScore()
        }
    }

    fun recordHighScore() {
        // runBlocking holds the calling thread until DataStore commits the edit.
        runBlocking {
            highScoreStore.edit {
                it[PreferenceKeys.highScoreKey] = highScore
            }
        }
    }
}
