package app.piece

import app.piece.model.Piece

/**
 * A session: its pieces in the order they are shown, when it was made, when its last piece was
 * shown, and whether all were shown. After a finished session the app rests for [REST_MILLIS]
 * from the last piece, the time after which DalrotiaCore also replaces an unfinished session.
 * The second set of names is the one the stored session uses.
 */
class SessionSnapshot(
    val pieces: List<Piece>,
    val startedAt: Long,
    var shownAt: Long,
    var finished: Boolean,
) {
    val items get() = pieces
    val createTime get() = startedAt
    val lastViewTime get() = shownAt
    val isEnd get() = finished

    /** The rest after this finished session is over, so a new session may start. */
    fun isExhausted() = finished && System.currentTimeMillis() - shownAt >= REST_MILLIS

    /** The hint that new pieces are ready shows once the rest is over. */
    fun shouldShowHint() = isExhausted()

    /** Whether returning to the app may offer a new session. */
    fun isValid() = isExhausted()

    companion object {
        const val REST_MILLIS = 3_600_000L
    }
}
