/*
 * Awaits the first preferences snapshot and returns the stored high score, or 0.
 */
package app.game.two

import app.prefs.PreferenceKeys
import kotlinx.coroutines.flow.first

suspend fun readHighScoreJob(game: MainGame): Long {
    return game.highScoreStore.data.first()[PreferenceKeys.highScoreKey] ?: 0L
}
