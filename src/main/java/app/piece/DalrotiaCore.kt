package app.piece

import app.db.dao.SessionDao
import app.piece.model.Piece
import app.piece.model.PieceInfo
import app.prefs.SessionDataHelper
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import life.inaction.dalrotia.db.entity.SessionEntity

class DalrotiaCore(
    private val mSessionDataHelper: SessionDataHelper,
    private val mPieceManager: PieceManager,
    private val mSessionDao : SessionDao,
) {

    sealed class UiState {
        object Idle: UiState()
        object Loading: UiState()
        data class Piece(val piece: app.piece.model.Piece) : UiState()
        object NoSession: UiState()
        data class Resting(val isPlayGame: Boolean = false): UiState()
        object Unavailable: UiState()
    }

    private val state = MutableStateFlow<UiState>(UiState.Idle)
    val stateFlow: StateFlow<UiState> = state

    var currentSession:SessionSnapshot? = null

    init {
        // restore the saved session and the state it was left in
        runBlocking {
            currentSession = mSessionDataHelper.readSession()
            // A finished session resumes as Resting, one with nothing shown yet as NoSession,
            // otherwise as the last piece shown.
            state.value = currentSession?.let { session ->
                val lastShown = session.pieces.lastOrNull { it.used }
                when {
                    session.finished -> UiState.Resting(isPlayGame = true)
                    lastShown == null -> UiState.NoSession
                    else -> UiState.Piece(lastShown)
                }
            } ?: UiState.Idle
        }
    }

    fun newSession() {
        state.value = UiState.Loading

        GlobalScope.launch(Dispatchers.IO) {
            val session = prepareSession()
            session?.let {
                mSessionDataHelper.saveSession(it)
            }
            withContext(Dispatchers.Main) {
                session?.let {
                    currentSession = it
                    state.value = UiState.NoSession
                } ?: run {
                    // something went wrong while fetching, show a special UI
                    state.value = UiState.Unavailable
                }
            }
        }
    }

    suspend fun prepareSession(): SessionSnapshot? {
            val picks = ArrayList<PieceInfo>()
            var rerolls = 0
            // Each pass adds ten picks. After the third re-roll rerolls is 3, so a skewed batch is kept
            // and the loop ends.
            while(picks.isEmpty()) {
                repeat(10) {
                    // roll lies in [0, oddsSum). Each type claims the next odds-wide slice, so with
                    // odds 5, 3, 2 a roll of 7 skips the first type (7 - 5 = 2) and lands in the
                    // second (2 < 3).
                    val roll = Random.nextInt(PieceInfo.oddsSum)
                    var rest = roll;
                    picks.add(run {
                        PieceInfo.values().forEach {
                            if (rest < it.odds) {
                                return@run it
                            }
                            rest -= it.odds
                        }
                        // Reached only when roll falls past the summed odds of every type.
                        PieceInfo.Quote
                    })
                }
                // re-roll at most three times while one type makes up 5 or more of the picks
                if (rerolls < 3 && PieceInfo.values().any { type -> picks.count { it == type } >= 5 }) {
                    rerolls++
                    picks.clear()
                }
            }

            val pieces = mPieceManager.loadPieces(picks)

        val hasText = pieces.count { it.type == PieceInfo.Wiki } > 0 ||
                pieces.count { it.type == PieceInfo.Wallpaper} > 0

            // A null here makes newSession show Unavailable instead of an empty session.
            if (!hasText || pieces.size < 5) {
                // things went wrong, snapshot failed to load
                return  null
            }
        return SessionSnapshot(pieces, System.currentTimeMillis(), 0, false)
    }

    fun showOne() {
        val nextPiece = currentSession?.let { session ->
            session.pieces.firstOrNull {
                !it.used
            }?.let {
                // shownAt drives the timing in update and is stored as finishedAt.
                session.shownAt = System.currentTimeMillis()
                it.used = true
                it
            }
        }
        if (nextPiece != null) {
            state.value = UiState.Piece(nextPiece)
            GlobalScope.launch(Dispatchers.IO) {
                mSessionDataHelper.saveSession(currentSession)
            }
        } else {
            currentSession?.also {
                it.finished = true
            }
            state.value = UiState.Resting(isPlayGame = true)

            // The snapshot is saved before the piece files are deleted.
            GlobalScope.launch(Dispatchers.IO) {
                // save to disk
                mSessionDataHelper.saveSession(currentSession)
                // clean up the session's files
                currentSession?.let {
                    for (it in it.pieces) {
                        if (it is Piece.WallpaperPiece) {
                            it.file.delete()
                        }
                        if (it is Piece.WikiPiece) {
                            if (it.file?.exists() == true) {
                                it.file?.delete()
                            }
                        }
                    }
                }
                // bundle in final session state into db
                currentSession?.also {
                    // The row takes the counts in its constructor's order: wiki, joke, wallpaper,
                    // quote.
                    var quotes = 0
                    var wikis = 0
                    var jokes = 0
                    var wallpapers = 0
                    it.pieces.forEach {
                        when (it.type) {
                            PieceInfo.Wallpaper -> wallpapers++
                            PieceInfo.Joke -> jokes++
                            PieceInfo.Wiki -> wikis++
                            PieceInfo.Quote -> quotes++
                        }
                    }
                    mSessionDao.insertSession(SessionEntity(0, wikis, jokes, wallpapers, quotes, it.startedAt, it.shownAt))
                }
            }
        }
    }

    fun update() {
        when(state.value) {
            UiState.NoSession -> showOne()
            UiState.Idle -> newSession()
            UiState.Unavailable -> newSession()
            is UiState.Piece -> {
                // a session older than an hour is replaced, otherwise the next piece follows after 5 seconds
                when {
                    currentSession == null -> newSession()
                    // The one-hour check must come before the five-second one, since any gap over
                    // an hour also passes the second test.
                    System.currentTimeMillis() - (currentSession?.shownAt ?: 0) >= SessionSnapshot.REST_MILLIS -> newSession()
                    System.currentTimeMillis() - (currentSession?.shownAt ?: 0) >= 5000 -> showOne()
                }
            }
            is UiState.Resting -> {
                if (currentSession == null || currentSession?.isExhausted() == true) {
                    newSession()
                }
            }
            // Ignoring Loading keeps repeated update calls from starting overlapping fetches.
            UiState.Loading -> {}
        }
    }
}
