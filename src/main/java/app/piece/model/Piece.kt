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
sealed class Piece(val info: PieceInfo, var used: Boolean) {
    val type get() = info

    /** The row's read flag; saving the piece stores it. */
    abstract var read: Boolean

    /** What holds the read flag: the piece itself. */
    val status: Piece get() = this

    /** A piece that was shown must have its read flag stored. */
    val needsSave get() = used

    /** The row id, stored with [info] to load the piece again. */
    abstract val index: Int

    class TextSessionItem(@JvmField val entity: WikiEntity, @JvmField val file: File?) : Piece(PieceInfo.Wiki, entity.read) {
        @JvmField val data = entity
        override var read by entity::read
        override val index get() = entity.id
    }

    class ImageSessionItem(@JvmField val entity: JokeEntity) : Piece(PieceInfo.Joke, entity.read) {
        @JvmField val data = entity
        override var read by entity::read
        override val index get() = entity.id
    }

    class NoteSessionItem(@JvmField val entity: QuoteEntity) : Piece(PieceInfo.Quote, entity.read) {
        @JvmField val data = entity
        override var read by entity::read
        override val index get() = entity.id
    }

    class WallpaperPiece(@JvmField val entity: WallpaperEntity, @JvmField val file: File) : Piece(PieceInfo.Wallpaper, entity.read) {
        @JvmField val data = entity
        override var read by entity::read
        override val index get() = entity.id
    }
}
