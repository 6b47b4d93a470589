package app.game.two

/**
 * A place on the board, by row and column.
 */
open class Cell(var row: Int, var col: Int)
