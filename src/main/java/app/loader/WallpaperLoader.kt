package app.loader

import android.content.Context
import app.db.dao.ContentDao
import app.network.api.RandomApi
import app.piece.model.Piece
import app.util.Md5Hasher
import app.util.StreamCopier
import life.inaction.dalrotia.db.entity.WallpaperEntity
import java.io.File
import java.io.IOException

/**
 * An implementation of a piece loader that deals with [Piece.WallpaperPiece]s
 *
 * @property mWallpaperService An abstraction for downloading wallpapers
 * @property mMagicPieceDao An abstraction for data access in the database
 * @property mEncryptionUtil An abstraction for hashing wallpaper urls into file names
 * @property mFileUtil An abstraction for saving downloaded wallpaper to a file
 * @property mContext For writing to file
 * @constructor Creates a wallpaper loader
 */
class WallpaperLoader(
    private val mWallpaperService: RandomApi,
    private val mMagicPieceDao: ContentDao,
    private val mContext: Context,
    private val mEncryptionUtil: Md5Hasher,
    private val mFileUtil: StreamCopier
) : BasePieceLoader<Piece.WallpaperPiece, WallpaperEntity, String>() {

    override suspend fun fetchCount() = mMagicPieceDao.getUnreadWallpaperCount()

    override suspend fun getPieceAt(index: Int) =
        mMagicPieceDao.getWallpaperById(index)?.let { toPiece(it) }?.apply { read = entity.read }

    override suspend fun fetchData(): String? = try {
        val response = mWallpaperService.fetchRandom()
        // The URL of the request that produced the response is both the stored identifier and the
        // source of the file name.
        val url = response.raw().request.url.toString()
        val body = response.body()
        val source = body?.source()
        val inputStream = source?.inputStream()
        if (inputStream != null) {
            val file = getWallpaperFile(url)
            when {
                // An existing file means this URL was saved before, so the stream is closed and
                // the earlier download reused.
                file.exists() -> inputStream.close()
                else -> mFileUtil.copy(inputStream, file)
            }
            // The URL is returned whether the file was just written or already present.
            url
        } else throw IOException("Image cannot be decoded")
    } catch (e: Exception) {
        null
    }

    override suspend fun storeAll(list: List<WallpaperEntity>) {
        mMagicPieceDao.insertWallpapers(list)
    }

    override suspend fun fetchAll() = mMagicPieceDao.getUnreadWallpapers()

    override suspend fun fetchPieces(index: Int) = mMagicPieceDao.getUnreadWallpapersLimited(index)

    override suspend fun areItemsSame(oldItem: String, newItem: String) = oldItem == newItem

    override suspend fun fetchTimestamp() = 1_000_000_000L

    /**
     * Hashing gives one file name per URL. A null hash throws. A non-directory file named
     * "wallpaper" is deleted and replaced by a directory.
     */
    fun getWallpaperFile(name: String): File {
        val hashed = mEncryptionUtil.md5(name) ?: throw Exception("Encryption Failed")
        val directory = File(mContext.filesDir, "wallpaper")
        when {
            directory.exists() -> if (!directory.isDirectory) {
                directory.delete()
                directory.mkdir()
            }
            else -> directory.mkdir()
        }
        return File(directory, "$hashed.jpg")
    }

    /**
     * Resolving the file also creates the directory if absent.
     */
    override suspend fun toPiece(entity: WallpaperEntity) =
        Piece.WallpaperPiece(entity, getWallpaperFile(entity.url))

    override suspend fun toEntity(string: String) = WallpaperEntity(0, string, false)

}
