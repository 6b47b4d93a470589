/*
 * Serves content pieces of each PieceInfo type through loaders resolved from the Koin global
 * context, and writes edited pieces back through the DAO. A background job, started on
 * construction, tops up each loader's cache. loadPieces cancels that job, runs one concurrent load
 * per type, then restarts it; savePiece restarts it too.
 */
package app.piece

import app.db.dao.ContentDao
import app.loader.BasePieceLoader
import app.loader.JokeLoader
import app.loader.QuoteLoader
import app.loader.WallpaperLoader
import app.loader.WikiLoader
import app.piece.model.Piece
import app.piece.model.PieceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import kotlin.math.max

class PieceManager(private val mMagicPieceDao: ContentDao) {

    /**
     * Null after loadPieces cancels it, and replaced whenever startCacheJob finds it inactive.
     */
    private var cacheJob: Job? = null

    init {
        startCacheJob()
    }

    private fun loaderFor(magicPieceType: PieceInfo): BasePieceLoader<*, *, *> {
        val koin = GlobalContext.get()
        // This when covers every PieceInfo value, so a new type needs a branch here; loaders are
        // looked up on each call.
        return when (magicPieceType) {
            PieceInfo.Wallpaper -> koin.get<WallpaperLoader>()
            PieceInfo.Wiki -> koin.get<WikiLoader>()
            PieceInfo.Joke -> koin.get<JokeLoader>()
            PieceInfo.Quote -> koin.get<QuoteLoader>()
        }
    }

    suspend fun loadPiece(order: Int, magicPieceType: PieceInfo): Piece? = loaderFor(magicPieceType).getPieceAt(order)

    // Stops background caching while loading, then hands out one piece per requested type in request order.
    suspend fun loadPieces(magicTypes: List<PieceInfo>): List<Piece> {
        cacheJob?.cancel()
        cacheJob = null
        val pieces = mutableMapOf<PieceInfo, MutableList<Piece>>()
        PieceInfo.values().map {
            // Counts requests for this type, e.g. [Wiki, Joke, Wiki] gives Wiki 2 and Quote 0; a
            // type with 0 still gets a load call.
            val totalNeeded = magicTypes.filter { mt -> mt == it }.count()
            GlobalScope.async(Dispatchers.IO) {
                loaderFor(it).load(totalNeeded)
            }
        }.forEach {
            val piecesOfType = it.await()
            if (piecesOfType.isNotEmpty()) {
                // Keyed by the first returned piece's type rather than the requested type.
                pieces[piecesOfType.first().type] = piecesOfType.toMutableList()
            }
        }
        // Each request takes the next unused piece of its type, so if only one Wiki piece loaded,
        // [Wiki, Joke, Wiki] yields two pieces.
        val list = magicTypes.mapNotNull {
            pieces[it]?.removeFirstOrNull()
        }
        startCacheJob()
        return list
    }

    suspend fun savePiece(piece: Piece) {
        when (piece) {
            is Piece.WikiPiece -> {
                mMagicPieceDao.updateWiki(piece.entity)
            }
            is Piece.JokePiece -> mMagicPieceDao.updateJoke(piece.entity)
            is Piece.WallpaperPiece -> mMagicPieceDao.updateWallpaper(piece.entity)
            is Piece.QuotePiece -> {
                mMagicPieceDao.updateQuote(piece.entity)
            }
        }
        startCacheJob()
    }

    // Tops up each loader's cache to its type's cacheNum, unless a cache job is already running.
    private fun startCacheJob() {
        // True when no job exists or the previous one has completed or been cancelled.
        if (cacheJob?.isActive != true) {
            cacheJob = GlobalScope.launch(Dispatchers.IO) {
                PieceInfo.values().mapNotNull {
                    val loader = loaderFor(it)
                    // With cacheNum 5: fetchCount 3 caches 2, while fetchCount 7 clamps to 0 and
                    // the type is skipped.
                    val numberToCache = max(it.cacheNum - loader.fetchCount(), 0)
                    if (numberToCache > 0) {
                        // These children run concurrently inside the launched job and are
                        // cancelled along with it.
                        async {
                            loader.cache(numberToCache)
                        }
                    } else {
                        null
                    }
                }.forEach { it.await() }
            }
        }

    }
}
