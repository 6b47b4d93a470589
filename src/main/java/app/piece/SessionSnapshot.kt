package app.piece

import app.piece.model.Piece

/**
 * A session: its pieces in the order they are shown, when it was made, when its last piece was
 * shown, and whether all were shown. After a finished session the app rests for [REST_MILLIS]
 * from the last piece, the time after which DalrotiaCore also replaces an unfinished session.
 */
class SessionSnapshot(
    val pieces: List<Piece>,
    val startedAt: Long,
    var shownAt: Long,
    var finished: Boolean,
) {
    /**
     * The rest after this finished session is over, so a new session may start: the hint that new
     * pieces are ready shows, and returning to the app may offer a new session.
     */
    fun isExhausted() = finished && System.currentTimeMillis() - shownAt >= REST_MILLIS

    companion object {
        const val REST_MILLIS = 3_600_000L
    }
}
