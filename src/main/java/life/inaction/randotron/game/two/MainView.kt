/*
 * Draws a 4×4 2048 board and turns touches on it into moves on the MainGame it owns. A swipe
 * becomes a direction number for game.move: 0 left, 1 down, 2 right, 3 up. A short tap either
 * resets after a loss or steps the state on once the target tile is shown. onDraw places and
 * scales each tile from the animations active at the current nanosecond time, and it keeps
 * requesting frames until they end. Each reset reads the stored high score, blocking the calling
 * thread until it arrives.
 */
package life.inaction.randotron.game.two

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.game.two.MainGame
import app.game.two.readHighScoreJob
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.runBlocking

/**
 * The 2048 board: draws the tiles, the score and the high score, and turns swipes into moves. A
 * tap starts a new game once the game is lost, or plays on once the target tile is reached.
 */
class MainView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** One solid colour per tile value, 2 to 2048; the text colour is picked to stay readable. */
    private val tileColors = intArrayOf(
        0xFFEEE4DA.toInt(), 0xFFEDE0C8.toInt(), 0xFFF2B179.toInt(), 0xFFF59563.toInt(),
        0xFFF67C5F.toInt(), 0xFFF65E3B.toInt(), 0xFFEDCF72.toInt(), 0xFFEDCC61.toInt(),
        0xFFEDC850.toInt(), 0xFFEDC53F.toInt(), 0xFFEDC22E.toInt(),
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var downX = 0f
    private var downY = 0f

    fun getNumCellTypes() = tileColors.size + 1

    /**
     * Declared before init because Kotlin runs initializers and init blocks in order, and reset in
     * init needs game to exist.
     */
    val game = MainGame(this)

    init {
        reset()
    }

    /** Starts a new game with two tiles, keeping the stored high score. */
    fun reset() {
        // Empties every cell and ends running animations before the two new tiles are spawned, so
        // nothing from the old board is drawn over the new one.
        game.board.grid.forEach { it.fill(null) }
        game.animator.finish()
        game.score = 0
        game.state = 0
        // runBlocking holds the caller, including the constructor, until the stored high score is
        // read; a new game so shows the best score saved by earlier ones.
        game.highScore = runBlocking { readHighScoreJob(game) }
        game.spawnTile()
        game.spawnTile()
        invalidate()
    }

    fun onGameUpdated() {
        if (game.animator.isActive()) postInvalidateOnAnimation()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                val dy = event.y - downY
                // Movement under 24 dp on both axes counts as a tap; on a density-2 screen that is
                // 48 px.
                val slop = 24 * resources.displayMetrics.density
                when {
                    abs(dx) < slop && abs(dy) < slop -> tap()
                    // The larger axis decides: dx=-100, dy=30 is a left move (0), while dx=20,
                    // dy=80 is down (1) and a negative dy is up (3).
                    abs(dx) > abs(dy) -> game.move(if (dx < 0) 0 else 2)
                    else -> game.move(if (dy > 0) 1 else 3)
                }
            }
        }
        // Always consumes the event; returning false on ACTION_DOWN would stop the matching
        // ACTION_UP from arriving.
        return true
    }

    private fun tap() {
        when {
            // State -1 is the lost game, where a tap resets. In the continue state a tap increases
            // state by one and redraws. Taps in any other state do nothing.
            game.state == -1 -> reset()
            game.isContinueState -> {
                game.state++
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val now = System.nanoTime()
        val density = resources.displayMetrics.density
        val header = 40 * density
        // The board is the largest square below a 40 dp header: at density 3 on a 1080×1920 view,
        // header 120, side min(1080, 1800)=1080, cell 270, left 0.
        val side = min(width.toFloat(), height - header)
        val cell = side / 4
        val left = (width - side) / 2
        val top = header

        paint.color = Color.BLACK
        paint.textSize = 16 * density
        paint.textAlign = Paint.Align.LEFT
        canvas.drawText(context.getString(life.inaction.randotron.R.string.game_score, game.score), left, header * 0.7f, paint)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText(context.getString(life.inaction.randotron.R.string.game_high_score, game.highScore), left + side, header * 0.7f, paint)

        paint.color = 0xFFBBADA0.toInt()
        rect.set(left, top, left + side, top + side)
        canvas.drawRect(rect, paint)
        paint.textAlign = Paint.Align.CENTER
        for ((r, row) in game.board.grid.withIndex()) {
            for ((c, tile) in row.withIndex()) {
                var x = left + c * cell
                var y = top + r * cell
                var scale = 1.0
                // Each animation at this cell changes the tile's size or position. Type -1 grows
                // it from 0 to full scale. Type 1 pulses to 1.2 at half progress and back. Type 0
                // starts it at the cell named in extras (row, column) and slides it here.
                for (animation in game.animator.at(r, c)) {
                    val progress = animation.progress(now)
                    when (animation.type) {
                        -1 -> scale = progress
                        1 -> scale = 1 + 0.2 * (1 - abs(2 * progress - 1))
                        0 -> animation.extras?.let {
                            x += (it[1] - c) * cell * (1 - progress).toFloat()
                            y += (it[0] - r) * cell * (1 - progress).toFloat()
                        }
                    }
                }
                paint.color = 0xFFCDC1B4.toInt()
                // The empty-cell background stays at the fixed grid spot with a 4 px gap and is
                // drawn before the tile, so sliding tiles pass over backgrounds.
                rect.set(left + c * cell + 4, top + r * cell + 4, left + (c + 1) * cell - 4, top + (r + 1) * cell - 4)
                canvas.drawRect(rect, paint)
                if (tile == null) continue
                // Value 2 has one trailing zero, index 0; 4 gives 1; 2048 gives 10; anything
                // larger is clamped to the last colour.
                val index = (Integer.numberOfTrailingZeros(tile.value) - 1).coerceIn(0, tileColors.size - 1)
                // At scale 1 the inset is 4 px; at scale 0 it is half a cell, so the tile shrinks
                // to its centre; at 1.2 it is smaller than 4, so the tile grows.
                val inset = 4 + (cell / 2 - 4) * (1 - scale).toFloat()
                paint.color = tileColors[index]
                rect.set(x + inset, y + inset, x + cell - inset, y + cell - inset)
                canvas.drawRect(rect, paint)
                // Indexes 0 and 1, the 2 and 4 tiles, get dark text on their pale colours.
                paint.color = if (index < 2) 0xFF776E65.toInt() else Color.WHITE
                paint.textSize = cell * (if (tile.value < 1000) 0.4f else 0.3f) * scale.toFloat()
                // Subtracting half of descent plus ascent centres the digits vertically on the
                // tile's middle.
                canvas.drawText(tile.value.toString(), x + cell / 2, y + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint)
            }
        }
        if (game.state == -1 || game.isContinueState) {
            // The overlay fades in with the animation kept at (-1, -1); with none it is drawn at
            // full alpha 160.
            val fade = game.animator.at(-1, -1).firstOrNull()?.progress(now) ?: 1.0
            paint.color = Color.argb((160 * fade).toInt(), 255, 255, 255)
            rect.set(left, top, left + side, top + side)
            canvas.drawRect(rect, paint)
            paint.color = Color.BLACK
            paint.textSize = 24 * density
            val text = if (game.state == -1) life.inaction.randotron.R.string.game_over else life.inaction.randotron.R.string.game_won
            canvas.drawText(context.getString(text), left + side / 2, top + side / 2, paint)
        }
        // Keeps requesting frames while any animation is still running at this frame's time.
        if (game.animator.isActive(now)) postInvalidateOnAnimation()
    }
}
