package app.loader

import app.db.dao.ContentDao
import app.network.api.QuoteApi
import app.piece.Piece
import life.inaction.randotron.api.data.QuoteResponse
import life.inaction.randotron.db.entity.QuoteEntity

class QuoteLoader(
    private val mQuoteService: QuoteApi,
    private val mMagicPieceDao: ContentDao
) : BasePieceLoader() {

    override suspend fun fetchCount() = mMagicPieceDao.countQuotes()

    override suspend fun getById(index: Int) =
        mMagicPieceDao.getQuoteById(index)?.let { Piece.NoteSessionItem(it) }?.apply { read = entity.read }

    /**
     * Any exception from the request becomes null rather than propagating.
     */
    override suspend fun fetchPiece(): QuoteResponse? = try {
        mQuoteService.fetchQuote()
    } catch (e: Exception) {
        null
    }

    override suspend fun storeAll(list: List<QuoteEntity>) {
        mMagicPieceDao.insertQuotes(list)
    }

    override suspend fun fetchAll() = mMagicPieceDao.getAllQuotes()

    override suspend fun fetchPieces(index: Int) = mMagicPieceDao.getQuotePage(index)

    /**
     * Rejects a blank author or text of 150 characters or more: 149 passes, 150 fails.
     */
    override suspend fun isValid(item: QuoteResponse) = (!item.quoteAuthor.isBlank() && item.quoteText.length < 150)

    /**
     * Quotes match on text alone, so equal text under different authors counts as the same quote.
     */
    override suspend fun areItemsSame(oldItem: QuoteResponse, newItem: QuoteResponse) =
        oldItem.quoteText == newItem.quoteText

    override suspend fun fetchTimestamp() = 3_000_000_000L

    override suspend fun toPiece(entity: QuoteEntity): Piece.NoteSessionItem = Piece.NoteSessionItem(entity)

    /**
     * New entities start unread, with id 0.
     */
    override suspend fun toEntity(response: QuoteResponse) =
        QuoteEntity(0, response.quoteAuthor, response.quoteText, false)

}
