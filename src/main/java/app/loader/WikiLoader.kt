/*
 * Loads wiki pages and turns them into pieces. accept filters a fetched page, areItemsSame
 * compares pages by URL, toEntity downloads the page image to disk and builds the row, and
 * storeAll saves rows through the DAO. Stored rows are read back through the DAO and wrapped as
 * pieces. getImageFile locates each image file by an MD5 of the image URL inside a wiki folder in
 * app files.
 */
package app.loader

import android.content.Context
import app.db.dao.ContentDao
import app.network.api.WikiApi
import app.piece.model.Piece
import app.util.ContentViewUtils
import app.util.Md5Hasher
import app.util.StreamCopier
import life.inaction.randotron.api.data.WikiPage
import life.inaction.dalrotia.db.entity.WikiEntity
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class WikiLoader(
    private val mWikiService: WikiApi,
    private val mMagicPieceDao: ContentDao,
    private val mContext: Context,
    private val mOkHttpClient: OkHttpClient,
    private val mEncryptionUtil: Md5Hasher,
    private val mFileUtil: StreamCopier
) : BasePieceLoader<Piece.WikiPiece, WikiEntity, WikiPage>() {

    override suspend fun accept(data: WikiPage): Boolean {
        data as WikiPage
        // The lead text must be longer than 200 characters: a 200-character lead is rejected and a
        // 201-character lead passes. An extract containing "may refer to" is also rejected.
        val sufficientLeadLength = ContentViewUtils.extractLeadText(data.extract).length > 200
        val containsMayRefer = data.extract.contains("may refer to")
        return sufficientLeadLength && !containsMayRefer
    }

    override suspend fun toPiece(data: WikiEntity): Piece.WikiPiece {
        data as WikiEntity
        val image = data.pageImageUrl?.let { getImageFile(it) }
        return Piece.WikiPiece(data, image)
    }

    override suspend fun fetchData(): WikiPage? {
        return try {
            // Takes the first page in the response map. Any error yields null, including first()
            // throwing on an empty map.
            mWikiService.fetchWiki().query.pages.values.first()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Looks up a stored row by id and copies its read flag onto the piece. Returns null when no
     * row matches.
     */
    override suspend fun getPieceAt(pIndex: Int): Piece? {
        return mMagicPieceDao.getWikiById(pIndex)?.let {
            Piece.WikiPiece(
                it,
                it.pageImageUrl?.let { pgUrl -> getImageFile(pgUrl) }
            ).also { pc -> pc.read = pc.entity.read }
        }
    }

    override suspend fun fetchTimestamp() = 300_000_000L

    override suspend fun areItemsSame(data1: WikiPage, data2: WikiPage): Boolean {
        data1 as WikiPage
        data2 as WikiPage
        return data1.fullUrl == data2.fullUrl
    }

    override suspend fun toEntity(data: WikiPage): WikiEntity {
        data as WikiPage
        val imageUrl = data.original?.source
        // Only jpg and png images are downloaded; failures are ignored
        if (imageUrl != null && (imageUrl.endsWith(".jpg") || imageUrl.endsWith(".png"))) {
            try {
                val result = mOkHttpClient.newCall(Request.Builder().url(imageUrl).build()).execute()
                // A null body counts as size 0, so it passes this check. 2 * 1024 * 1024 is
                // 2097152 bytes, and a declared length at or above that aborts the download.
                val size = result.body?.contentLength() ?: 0
                if (size >= 2 * 1024 * 1024 /* 2 MB */) {
                    result.close() //Close response
                    throw Exception("Image too large")
                }
                val stream = result.body?.source()?.inputStream()
                if (stream != null) {
                    val file = getImageFile(imageUrl)
                    // A file already stored for the same URL is kept and not rewritten.
                    if (!file.exists()) {
                        mFileUtil.copy(stream, file)
                    }
                    result.close() //Close response
                } else throw IOException("Image cannot be decoded")
            } catch (e: Exception) {
            }
        }
        // pageImageUrl keeps the source URL even when the download was skipped or failed. Pieces
        // built later may therefore point at a file that does not exist.
        return WikiEntity(
            0,
            pageId = data.pageId,
            ns = data.ns,
            title = data.title,
            fullUrl = data.fullUrl,
            extract = data.extract,
            pageImageUrl = imageUrl,
            read = false
        )
    }

    override suspend fun storeAll(datas: List<WikiEntity>) {
        mMagicPieceDao.insertWikis(datas)
    }

    /**
     * The file name is the MD5 of the URL plus the text after its last dot, so a URL ending in
     * photo.png gives <md5>.png. A null hash throws.
     */
    private fun getImageFile(url: String): File {
        val md5 = mEncryptionUtil.md5(url) ?: throw Exception("Encryption Failed")
        val extension = url.split(".").last()
        val fileLocation = mContext.filesDir.let { File(it, "wiki") }
        // If a plain file named wiki is in the way, it is deleted and replaced by a directory
        // before the path is built.
        val file = fileLocation.apply {
            if (exists()) {
                if (!isDirectory) {
                    delete()
                    mkdir()
                }
            } else mkdir()
        }
        return File(file, "$md5.$extension")
    }

    /**
     * The full fetch, the limited fetch and the count all read only unread wikis through the DAO.
     */
    override suspend fun fetchAll() = mMagicPieceDao.getUnreadWikis()

    override suspend fun fetchPieces(size: Int) = mMagicPieceDao.getUnreadWikisLimited(size)

    override suspend fun fetchCount(): Int = mMagicPieceDao.getUnreadWikiCount()
}
