/*
 * Holds a quote's id, author and text; only read can change after construction.
 */
package life.inaction.dalrotia.db.entity

data class QuoteEntity(
    val id: Int,
    val author: String,
    val text: String,
    var read: Boolean
)
