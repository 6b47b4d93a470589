package app.game.two

/**
 * The tiles on the board by row and column, with the grid before the last move ([savedGrid]) and
 * the copy kept for undoing it ([undoGrid]).
 */
class Board(val rows: Int, val cols: Int) {
    val grid: Array<Array<Tile?>> = Array(rows) { arrayOfNulls<Tile>(cols) }
    val savedGrid: Array<Array<Tile?>> = Array(rows) { arrayOfNulls<Tile>(cols) }
    val undoGrid: Array<Array<Tile?>> = Array(rows) { arrayOfNulls<Tile>(cols) }

    fun hasEmptyCell() = grid.any { row -> row.any { it == null } }

    fun contains(cell: Cell) = cell.row in 0 until rows && cell.col in 0 until cols

    /** The tile on [cell], or null for an empty cell or one off the board. */
    fun get(cell: Cell?): Tile? = if (cell != null && contains(cell)) grid[cell.row][cell.col] else null
}
