/*
 * Holds a wallpaper's id and url; only the read flag is mutable.
 */
package life.inaction.dalrotia.db.entity

data class WallpaperEntity(
    val id: Int,
    val url: String,
    var read: Boolean
)
