package app.piece.model

/**
 * The four kinds of piece. [odds] is a kind's weight when a session's pieces are drawn (out of
 * [oddsSum]), [cacheNum] how many unread pieces of the kind are kept ready in the database.
 * The names are stored in the saved session, so renaming one drops saved sessions.
 */
enum class PieceInfo(val odds: Int, val cacheNum: Int) {
    Wallpaper(2, 3),
    Wiki(3, 5),
    Joke(3, 5),
    Quote(2, 5);

    companion object {
        val oddsSum = values().sumOf { it.odds }
    }
}
