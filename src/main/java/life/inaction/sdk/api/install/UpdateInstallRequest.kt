/*
 * Mirrors the install request, but only appVersion is required, and the other fields default to
 * null.
 */
package life.inaction.sdk.api.install

import androidx.annotation.Keep

@Keep
data class UpdateInstallRequest(
    val brand: String? = null,
    val model: String? = null,
    val phoneVersion: String? = null,
    val appVersion: String
)
