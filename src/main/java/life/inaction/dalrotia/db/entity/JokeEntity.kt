/*
 * Holds one joke's ids, content and nsfw flag; only read is mutable.
 */
package life.inaction.dalrotia.db.entity

data class JokeEntity(
    val id: Int,
    val jokeId: String,
    val content: String,
    val nsfw: Boolean,
    var read: Boolean
)
