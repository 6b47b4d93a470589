/*
 * Persists the current session as a versioned JSON string under one DataStore preferences key and
 * restores it through PieceManager. Saving first marks each used but unread piece as read and
 * saves it, then stores the pieces as type and index pairs with the session times, finished flag
 * and version 1. Reading parses that string and reloads each piece from its pair.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException

import app.piece.PieceManager
import app.piece.SessionSnapshot
import app.piece.model.Piece

import kotlinx.coroutines.flow.first

import life.inaction.dalrotia.data.SessionData

import java.io.StringWriter

class SessionDataHelper(
    private val mDataStore: DataStore<Preferences>,
    private val mPieceManager: PieceManager
) {
    suspend fun readSession(): SessionSnapshot? {
        // Takes the current preferences once; a missing key means no session was ever saved.
        val json: String = mDataStore.data
            .first()[PreferenceKeys.sessionJsonKey]
            ?: return null

        val gson = Gson()
        // Malformed stored JSON, also while loading the pieces, yields no session
        return try {
            // A stored JSON null, as written when saving a null snapshot, parses to null and so
            // also reads back as no session.
            val data = gson.fromJson(json, SessionData::class.java) ?: return null

            when (data.version) {
                // Pairs were saved as type then index, so they are passed swapped; pieces for
                // which loadPiece returns null are dropped instead of failing the whole session.
                1 -> SessionSnapshot(data.items.mapNotNull { pair -> mPieceManager.loadPiece(pair.second, pair.first) }, data.createTime, data.lastViewTime, data.isEnd)
                else -> null
            }
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    suspend fun saveSession(sessionSnapshot: SessionSnapshot?) {
        // A null snapshot skips this step and only overwrites the stored session.
        sessionSnapshot?.pieces?.forEach {
            when (it) {
                is Piece.WikiPiece -> {
                    // Setting read before saving means a later save of the same snapshot skips
                    // this piece.
                    if (it.used && !it.read) {
                        it.read = true
                        mPieceManager.savePiece(it)
                    }
                }
                is Piece.JokePiece -> {
                    if (it.used && !it.read) {
                        it.read = true
                        mPieceManager.savePiece(it)
                    }
                }
                is Piece.WallpaperPiece -> {
                    if (it.used && !it.read) {
                        it.read = true
                        mPieceManager.savePiece(it)
                    }
                }
                is Piece.QuotePiece -> {
                    if (it.used) {
                        if (!it.read) {
                            it.read = true
                            mPieceManager.savePiece(it)
                        }
                    }
                }
            }
        }

        mDataStore.edit {
            val sd = sessionSnapshot?.let { snapshot ->
                SessionData(snapshot.pieces.map { item ->
                    Pair(item.type, item.index)
                }, snapshot.startedAt, snapshot.shownAt, snapshot.finished, 1)
            }
            val gson = Gson()
            val stringWriter= StringWriter()
            // A null snapshot is written as the JSON null literal rather than removing the key.
            if (sd == null) {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(stringWriter))
            } else {
                gson.toJson(sd, SessionData::class.java, gson.newJsonWriter(stringWriter))
            }
            it[PreferenceKeys.sessionJsonKey] = stringWriter.toString()
        }
    }
}
