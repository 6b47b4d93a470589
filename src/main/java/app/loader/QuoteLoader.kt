package app.loader

import app.db.dao.ContentDao
import app.network.api.QuoteApi
import app.piece.model.Piece
import life.inaction.randotron.api.data.QuoteResponse
import life.inaction.dalrotia.db.entity.QuoteEntity

class QuoteLoader(
    private val mQuoteService: QuoteApi,
    private val mMagicPieceDao: ContentDao
) : BasePieceLoader<Piece.QuotePiece, QuoteEntity, QuoteResponse>() {

    override suspend fun fetchCount() = mMagicPieceDao.getUnreadQuoteCount()

    override suspend fun getPieceAt(index: Int) =
        mMagicPieceDao.getQuoteById(index)?.let { Piece.QuotePiece(it) }?.apply { read = entity.read }

    /**
     * Any exception from the request becomes null rather than propagating.
     */
    override suspend fun fetchData(): QuoteResponse? = try {
        mQuoteService.fetchQuote()
    } catch (e: Exception) {
        null
    }

    override suspend fun storeAll(list: List<QuoteEntity>) {
        mMagicPieceDao.insertQuotes(list)
    }

    override suspend fun fetchAll() = mMagicPieceDao.getUnreadQuotes()

    override suspend fun fetchPieces(index: Int) = mMagicPieceDao.getUnreadQuotesLimited(index)

    /**
     * Rejects a blank author or text of 150 characters or more: 149 passes, 150 fails.
     */
    override suspend fun accept(item: QuoteResponse) = (!item.quoteAuthor.isBlank() && item.quoteText.length < 150)

    /**
     * Quotes match on text alone, so equal text under different authors counts as the same quote.
     */
    override suspend fun areItemsSame(oldItem: QuoteResponse, newItem: QuoteResponse) =
        oldItem.quoteText == newItem.quoteText

    override suspend fun fetchTimestamp() = 3_000_000_000L

    override suspend fun toPiece(entity: QuoteEntity): Piece.QuotePiece = Piece.QuotePiece(entity)

    /**
     * New entities start unread, with id 0.
     */
    override suspend fun toEntity(response: QuoteResponse) =
        QuoteEntity(0, response.quoteAuthor, response.quoteText, false)

}
