/*
 * Inflates the second game's layout and, when loadAd is called, resets the game and adds a banner
 * ad below it. The banner is an anchored adaptive size for the current orientation. Its width
 * comes from adWidth, which turns the container's pixel width into dp.
 */
package life.inaction.randotron.ui.game

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import life.inaction.randotron.R
import life.inaction.randotron.game.two.MainView

/**
 * Hosts the second game together with a banner ad.
 */
class GameTwoView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {
    init {
        inflate(context, R.layout.view_game_two, this)
    }

    fun loadAd() {
        val kraken: MainView = findViewById(R.id.twoGameView)
        // The game is reset before the ad is created and requested.
        kraken.reset()
        val adView: AdView = AdView(context)
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        // The adaptive banner size takes its width in dp, which is why adWidth divides by the
        // density.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth))
        findViewById<FrameLayout>(R.id.adContainer).addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    // Ad width in dp: the container's width, or the screen width while the container is not laid out yet.
    private val adWidth: Int
        get() {
            // The window's display metrics supply both the density and the full-screen width used
            // as the fallback.
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density
            var adWidthPixels = findViewById<FrameLayout>(R.id.adContainer).width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // For example, 1080 px at density 2.625 gives 411.43, which truncates to 411 dp.
            return (adWidthPixels / density).toInt()
        }
}
