package app.game.two

/**
 * A numbered tile standing on a cell; [mergedFrom] holds the two tiles it was merged from during
 * the current move.
 */
class Tile(row: Int, col: Int, val value: Int) : Cell(row, col) {
    var mergedFrom: Array<Tile>? = null

    constructor(cell: Cell, value: Int) : this(cell.row, cell.col, value)
}
