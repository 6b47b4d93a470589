/*
 * Turns every emission of the core's state flow into values for three LiveData streams (screen
 * state, busy flag, hint flag) and reads a tutorial flag from the preferences DataStore. A single
 * collector started in init does all the mapping. Some of its branches call core.update() back,
 * and any state that call produces comes back through the same collector. autoReset and the hint
 * flag are the only extra state that changes how later emissions are handled.
 */
package app.dalrotia.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.piece.DalrotiaCore
import app.prefs.PreferenceKeys
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Maps each DalrotiaCore state to a screen state and a busy flag; states not listed here leave
 * the screen state unchanged and clear busy.
 */
class MainViewModel(val core: DalrotiaCore, val dataStore: DataStore<Preferences>) :
    ViewModel() {

    /**
     * Screen states seen by the UI: the core's Loading produces Finished, Unavailable produces
     * Restarted, and Resting produces Shown or Hidden.
     */
    sealed class UiState {
        object Finished : UiState()
        object Restarted : UiState()
        data class Piece(val piece: app.piece.model.Piece) : UiState()
        object Hidden : UiState()
        object Shown : UiState()
    }

    /**
     * The value is null until the intro key has been written, so observers must handle null as
     * well as true or false.
     */
    val shouldShowTutorial = dataStore.data.map { it[PreferenceKeys.introShownKey] }.asLiveData()

    /**
     * Read on each NoSession emission: when true that state asks the core to move on, otherwise
     * the core stays idle.
     */
    var autoReset = false
    private val mutableState = MutableLiveData<UiState>()
    @JvmField val state: LiveData<UiState> = mutableState
    val mutableBusy = MutableLiveData<Boolean>(false)
    @JvmField val busy: LiveData<Boolean> = mutableBusy
    /**
     * Set to true only in the Resting branch and never cleared here, so once raised it stays
     * raised.
     */
    val mutableHintShown = MutableLiveData<Boolean>(false)
    @JvmField val hintShown: LiveData<Boolean> = mutableHintShown

    init {
        // Runs on viewModelScope's main dispatcher, which is why LiveData.value can be set
        // directly, and stops when the ViewModel is cleared.
        viewModelScope.launch {
            core.stateFlow.collect {
                mutableBusy.value = when (it) {
                    DalrotiaCore.UiState.Idle -> {
                        // Idle immediately asks the core to advance, so an Idle state is not
                        // expected to stay on screen.
                        core.update()
                        false
                    }
                    DalrotiaCore.UiState.Loading -> {
                        mutableState.value = UiState.Finished
                        false
                    }
                    DalrotiaCore.UiState.NoSession -> {
                        if (autoReset) {
                            core.update()
                        }
                        false
                    }
                    DalrotiaCore.UiState.Unavailable -> {
                        mutableState.value = UiState.Restarted
                        true
                    }
                    is DalrotiaCore.UiState.Piece -> {
                        mutableState.value = UiState.Piece(it.piece)
                        // A separate child job, so the collector is not held up for the five
                        // seconds; only cancelling viewModelScope stops it.
                        viewModelScope.launch {
                            // Raises the busy flag again five seconds after a piece is shown
                            delay(5_000)
                            mutableBusy.value = true
                        }
                        false
                    }
                    is DalrotiaCore.UiState.Resting -> {
                        mutableState.value = when (it.isPlayGame) {
                            true -> UiState.Shown
                            else -> UiState.Hidden
                        }
                        when (it.isPlayGame) {
                            // A missing session counts as exhausted. With isPlayGame true and no
                            // session, the hint shows and busy becomes true; with a live,
                            // unexhausted session, busy is false.
                            true -> when (core.currentSession?.isExhausted() ?: true) {
                                true -> {
                                    mutableHintShown.value = true
                                    true
                                }
                                else -> false
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            }
        }
    }

    /** Both buttons, retry (1) and next (2), ask the core for what comes next. */
    fun onClick(sourceId: Int) {
        // The new state reaches the UI through the collector in init, not through a return value.
        core.update()
    }
}
