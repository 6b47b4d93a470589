package app.piece.model

import life.inaction.dalrotia.db.entity.JokeEntity
import life.inaction.dalrotia.db.entity.QuoteEntity
import life.inaction.dalrotia.db.entity.WallpaperEntity
import life.inaction.dalrotia.db.entity.WikiEntity
import java.io.File

/**
 * One piece of a session, backed by its database row. A piece starts [used] when its row was
 * already read, that is when it was shown before the session was restored.
 */
sealed class Piece(val type: PieceInfo, var used: Boolean) {

    /** The row's read flag; saving the piece stores it. */
    abstract var read: Boolean

    /** The row id, stored with [type] to load the piece again. */
    abstract val index: Int

    class WikiPiece(@JvmField val entity: WikiEntity, @JvmField val file: File?) : Piece(PieceInfo.Wiki, entity.read) {
        override var read by entity::read
        override val index get() = entity.id
    }

    class JokePiece(@JvmField val entity: JokeEntity) : Piece(PieceInfo.Joke, entity.read) {
        override var read by entity::read
        override val index get() = entity.id
    }

    class QuotePiece(@JvmField val entity: QuoteEntity) : Piece(PieceInfo.Quote, entity.read) {
        override var read by entity::read
        override val index get() = entity.id
    }

    class WallpaperPiece(@JvmField val entity: WallpaperEntity, @JvmField val file: File) : Piece(PieceInfo.Wallpaper, entity.read) {
        override var read by entity::read
        override val index get() = entity.id
    }
}
