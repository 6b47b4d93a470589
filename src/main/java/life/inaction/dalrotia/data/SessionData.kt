/*
 * Groups items paired with Ints, create and last-view times, an end flag and a version that
 * defaults to 0.
 */
package life.inaction.dalrotia.data

import app.piece.model.PieceInfo

data class SessionData(
    val items: List<Pair<PieceInfo, Int>>,
    val createTime: Long,
    val lastViewTime: Long,
    val isEnd: Boolean,
    val version: Int = 0
)
