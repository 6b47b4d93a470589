/*
 * Holds one wiki page's fields; pageImageUrl may be null and only read is mutable.
 */
package life.inaction.dalrotia.db.entity

data class WikiEntity(
    val id: Int,
    val pageId: String,
    val ns: Int,
    val title: String,
    val fullUrl: String,
    val extract: String,
    val pageImageUrl: String?,
    var read: Boolean,
)
