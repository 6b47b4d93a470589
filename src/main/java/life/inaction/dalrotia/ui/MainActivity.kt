/*
 * Hosts the data-bound main screen and shows one piece at a time in the view that matches its
 * type. onCreate binds the view model, starts observing its state and tutorial flag, and
 * initializes the ads library. onPause and onResume switch the view model's autoReset off and on,
 * and onResume also looks at the core's current state to decide whether to ask it for an update.
 * showPiece asks getPieceView for the target view, binds the piece and can grow it horizontally
 * into place.
 */
package life.inaction.dalrotia.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.PiecesBinding
import app.piece.DalrotiaCore.UiState.Idle
import app.piece.DalrotiaCore.UiState.NoSession
import app.piece.DalrotiaCore.UiState.Resting
import app.piece.model.Piece
import app.piece.model.PieceInfo
import app.dalrotia.ui.BooleanObserver
import app.dalrotia.ui.GameStateObserver
import app.dalrotia.ui.MainViewModel
import app.ui.view.BaseItemView
import com.google.android.gms.ads.MobileAds
import life.inaction.randotron.R
import life.inaction.randotron.ui.piece.JokeView
import life.inaction.randotron.ui.piece.QuoteView
import life.inaction.randotron.ui.piece.WallpaperView
import life.inaction.randotron.ui.piece.WikiView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Represents the main activity of the application.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var mBinding: PiecesBinding
    private val viewModel by viewModel<MainViewModel>()
    @JvmField var pieceType: PieceInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mBinding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        mBinding.lifecycleOwner = this
        subscribeObservers()

        MobileAds.initialize(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.autoReset = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.autoReset = true

        viewModel.run {
            // Idle and NoSession always trigger an update. Resting triggers one only when it is
            // not a play-game rest. Every other state is left alone.
            when (val state = core.stateFlow.value) {
                is Idle, NoSession -> core.update()
                is Resting -> when (state.isPlayGame) {
                    true -> {
                        // The comparison is true when the session is exhausted and also when there
                        // is no session, because null != false. In either case the view model is
                        // marked busy and the hint is shown.
                        if (core.currentSession?.isExhausted() != false) {
                            mutableBusy.value = true
                            mutableHintShown.value = true
                        }
                    }

                    false -> core.update()
                }

                else -> {}
            }
        }
    }

    private fun subscribeObservers() {
        viewModel.apply {
            state.observe(this@MainActivity, GameStateObserver<Any>(this@MainActivity))
            shouldShowTutorial.observe(this@MainActivity, BooleanObserver<Any>(this@MainActivity))
        }
    }

    /**
     * Display a random piece to the UI
     *
     * @param piece, a [Piece] model object to update the status of the UI
     * @param startAnimation, whether the UI should apply the animation
     */
    fun showPiece(piece: Piece, startAnimation: Boolean) {
        pieceType = piece.type
        getPieceView(piece.type).run {
            // Starting at scale 0 keeps the view from appearing at full width for a moment before
            // the animation begins.
            scaleX = if (startAnimation) 0f else 1f
            bindPiece(piece)
            visibility = View.VISIBLE
            if (startAnimation) {
                // Animates scaleX from 0 to 1 over 500 ms on the same view that was just bound.
                ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f)
                    .setDuration(500)
                    .start()
            }
        }
    }

    /**
     * The when needs no else branch, so each PieceInfo value maps to exactly one of these four
     * views.
     */
    fun getPieceView(pieceType: PieceInfo): BaseItemView<Piece> = when (pieceType) {
        PieceInfo.Wallpaper -> findViewById<WallpaperView>(R.id.wallpaperView)
        PieceInfo.Wiki -> findViewById<WikiView>(R.id.wikiView)
        PieceInfo.Joke -> findViewById<JokeView>(R.id.jokeView)
        PieceInfo.Quote -> findViewById<QuoteView>(R.id.quoteView)
    }

    fun findCachedViewById(id: Int): View? = findViewById(id)
}
