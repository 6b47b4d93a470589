/*
 * Describes a device's brand, model and phone version plus the app version, all as non-null
 * strings.
 */
package life.inaction.sdk.api.install

import androidx.annotation.Keep

@Keep
data class InstallRequest(
    val brand: String,
    val model: String,
    val phoneVersion: String,
    val appVersion: String
)
