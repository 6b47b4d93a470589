package app.game.two

/**
 * Times the animations of a move: per cell, the spawn (-1), move (0) and merge (1) animations,
 * and at (-1, -1) the win or loss animation. Lengths and delays are in nanoseconds; [finish] ends
 * them all.
 */
class TileAnimator(val rows: Int, val cols: Int) {
    class Animation(
        val row: Int,
        val col: Int,
        val type: Int,
        val length: Long,
        val delay: Long,
        val extras: IntArray?,
        val start: Long,
    ) {
        /** How far the animation has run at [now], from 0 before its delay to 1 when done. */
        fun progress(now: Long) = ((now - start - delay).toDouble() / length).coerceIn(0.0, 1.0)
    }

    val animations = mutableListOf<Animation>()

    fun add(x: Int, y: Int, animationType: Int, length: Long, delay: Long, extras: IntArray?) {
        animations.add(Animation(x, y, animationType, length, delay, extras, System.nanoTime()))
    }

    /** The animations running on a cell, or the win or loss one at (-1, -1). */
    fun at(row: Int, col: Int) = animations.filter { it.row == row && it.col == col }

    fun isActive(now: Long = System.nanoTime()) = animations.any { it.progress(now) < 1.0 }

    fun finish() {
        animations.clear()
    }
}
