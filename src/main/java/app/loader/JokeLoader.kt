package app.loader

import app.db.dao.ContentDao
import app.network.api.JokeApi
import app.piece.model.Piece
import life.inaction.randotron.api.data.JokeResponse
import life.inaction.dalrotia.db.entity.JokeEntity

/**
 * An implementation of a piece loader that deals with [Piece.JokePiece]s
 *
 * @constructor Create a joke loader
 **/
class JokeLoader(
    private val mJokeService: JokeApi,
    private val mMagicPieceDao: ContentDao

) : BasePieceLoader<Piece.JokePiece, JokeEntity, JokeResponse>() {

    override suspend fun fetchCount() = mMagicPieceDao.getUnreadJokeCount()

    /**
     * A missing row gives null; otherwise the piece takes its read flag from the stored entity.
     */
    override suspend fun getPieceAt(index: Int) =
        mMagicPieceDao.getJokeById(index)?.let { Piece.JokePiece(it) }?.apply { read = entity.read }

    /**
     * Any exception from the request becomes null, so a failed fetch reports no piece instead of
     * propagating.
     */
    override suspend fun fetchData(): JokeResponse? = try {
        mJokeService.fetchJoke()
    } catch (e: Exception) {
        null
    }

    override suspend fun storeAll(list: List<JokeEntity>) {
        mMagicPieceDao.insertJokes(list)
    }

    override suspend fun fetchAll() = mMagicPieceDao.getUnreadJokes()

    override suspend fun fetchPieces(index: Int) = mMagicPieceDao.getUnreadJokesLimited(index)

    /**
     * Jokes match on text alone, so equal text with a different id or nsfw flag counts as the same
     * joke.
     */
    override suspend fun areItemsSame(oldItem: JokeResponse, newItem: JokeResponse) =
        oldItem.content == newItem.content

    override suspend fun fetchTimestamp() = 250_000_000L

    override suspend fun toPiece(entity: JokeEntity) = Piece.JokePiece(entity)

    /**
     * New entities start unread, with id 0.
     */
    override suspend fun toEntity(response: JokeResponse) =
        JokeEntity(0, response.id, response.content, response.nsfw, false)

}
