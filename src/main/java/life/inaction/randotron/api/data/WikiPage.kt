package life.inaction.randotron.api.data

import com.google.gson.annotations.SerializedName

/** One MediaWiki page with its extract, full URL and original image, as MediaWiki names them. */
data class WikiPage(
    @SerializedName("pageid") val pageId: String,
    val ns: Int,
    val title: String,
    @SerializedName("fullurl") val fullUrl: String,
    val extract: String,
    val original: Image?,
) {
    data class Image(val source: String)
}
