/*
 * Wraps a single token string; @Keep stops code shrinking from removing or renaming it.
 */
package life.inaction.sdk.api.install

import androidx.annotation.Keep

@Keep
data class InstallResponse(
    val token: String
)
