/*
 * Checks the app database and preference store as Koin provides them under Robolectric, with the
 * harness reset after each test. One test covers unread counting, the limited list and marking a
 * joke read, then checks which session column each constructor argument fills. Another writes a
 * version-1 file by hand and checks that Room migrates it to version 3 with its row kept. A third
 * writes three preference keys and reads them back.
 */
package app.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.db.dao.ContentDao
import app.db.dao.SessionDao
import app.prefs.PreferenceKeys
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.inaction.dalrotia.db.DalrotiaDb
import life.inaction.dalrotia.db.entity.JokeEntity
import life.inaction.dalrotia.db.entity.SessionEntity
import life.inaction.dalrotia.db.entity.WikiEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @After fun reset() = AppHarness.reset()

    /**
     * A getter, so each use asks GlobalContext afresh rather than holding a Koin from before a
     * reset.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun unreadRowsAreCountedListedWithTheLimitAndLeaveOnceSavedRead() = runBlocking {
        val dao = koin.get<ContentDao>()
        // Id 0 is passed for each row; the checks below use whatever ids the table assigns.
        dao.insertJokes((1..3).map { JokeEntity(0, "j$it", "joke $it", false, false) })
        assertEquals(3, dao.getUnreadJokeCount())
        val two = dao.getUnreadJokesLimited(2)
        assertEquals(2, two.size)
        // The first row of the limited list is joke 1, so unread rows come back in insertion order
        // here.
        val first = dao.getJokeById(two[0].id)!!
        assertEquals("joke 1", first.content)

        first.read = true
        // Saving read = true drops the row from the unread count and list, while the row itself
        // stays and reads back marked.
        dao.updateJoke(first)
        assertEquals(2, dao.getUnreadJokeCount())
        assertTrue(dao.getUnreadJokes().none { it.id == first.id })
        assertTrue(dao.getJokeById(first.id)!!.read)

        // Positional arguments: the query shows wikiCount takes the second value, 1, quoteCount
        // the fifth, 4, and endTime the last, 20.
        koin.get<SessionDao>().insertSession(SessionEntity(0, 1, 2, 3, 4, 10L, 20L))
        koin.get<DalrotiaDb>().query("SELECT wikiCount, quoteCount, endTime FROM SessionEntity", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(listOf(1L, 4L, 20L), listOf(it.getLong(0), it.getLong(1), it.getLong(2)))
        }
    }

    @Test
    fun aVersionOneDatabaseIsMigratedKeepingItsRows() = runBlocking {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("dalrotia.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `WikiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageId` TEXT NOT NULL, `ns` INTEGER NOT NULL, `title` TEXT NOT NULL, `fullUrl` TEXT NOT NULL, `extract` TEXT NOT NULL, `read` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `WallpaperEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `read` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `JokeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jokeId` TEXT NOT NULL, `content` TEXT NOT NULL, `nsfw` INTEGER NOT NULL, `read` INTEGER NOT NULL)")
            // The version-1 layout: no QuoteEntity table, WikiEntity one column shorter, and no
            // quote count in SessionEntity.
            db.execSQL("CREATE TABLE `SessionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wikiCount` INTEGER NOT NULL, `jokeCount` INTEGER NOT NULL, `wallpaperCount` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)")
            db.insert("WikiEntity", null, ContentValues().apply {
                put("pageId", "7"); put("ns", 0); put("title", "Old page"); put("fullUrl", "u"); put("extract", "e"); put("read", 0)
            })
            // Version 1 makes Room run Migration1To2 and then Migration2To3 when the file is first
            // opened.
            db.version = 1
        }
        // The first query through this DAO opens the file written above and migrates it.
        val dao = koin.get<ContentDao>()
        val kept = dao.getUnreadWikis().single()
        // The old row keeps its values, gains null in the new nullable field, and its stored 0
        // reads back as read = false.
        assertEquals(WikiEntity(kept.id, "7", 0, "Old page", "u", "e", null, false), kept)
        // The quote table exists after migration and starts empty.
        assertEquals(0, dao.getUnreadQuoteCount())
        assertEquals(3, koin.get<DalrotiaDb>().openHelper.readableDatabase.version)
    }

    @Test
    fun preferenceKeysAreWrittenAndReadBack() = runBlocking {
        val store = koin.get<DataStore<Preferences>>()
        // A fresh store has no intro flag at all, not false.
        assertNull(store.data.first()[PreferenceKeys.introShownKey])
        store.edit {
            it[PreferenceKeys.introShownKey] = true
            it[PreferenceKeys.highScoreKey] = 2048L
            it[PreferenceKeys.sessionJsonKey] = "{}"
        }
        val prefs = store.data.first()
        assertEquals(true, prefs[PreferenceKeys.introShownKey])
        assertEquals(2048L, prefs[PreferenceKeys.highScoreKey])
        assertEquals("{}", prefs[PreferenceKeys.sessionJsonKey])
    }
}
