/*
 * Implements the Room database over five tables: WikiEntity, WallpaperEntity, JokeEntity,
 * SessionEntity and QuoteEntity. createOpenHelper builds a RoomOpenHelper whose delegate, at
 * schema version 3, creates and drops the tables, checks on open that each live table matches the
 * expected columns, and sets up invalidation tracking once the file is open; the helper itself
 * comes from the configured SQLite factory. The invalidation tracker watches the same five tables,
 * clearAllTables empties them in one transaction, and the two DAOs are built lazily under the
 * database's own lock and then reused.
 */
package life.inaction.dalrotia.db;

import android.content.Context;

import app.db.dao.ContentDao;
import app.db.dao.ContentDaoImpl;
import app.db.dao.SessionDao;
import app.db.dao.SessionDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class DalrotiaDb_Impl extends DalrotiaDb {
  /**
   * Volatile so the unlocked first read in getContentDao sees a DAO fully constructed by whichever
   * thread created it; null until first requested.
   */
  public volatile ContentDao contentDao;

  /**
   * Published the same way as contentDao, through getSessionDao.
   */
  public volatile SessionDao sessionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. The first of the two hash strings passed after the delegate is
    // the same literal that createAllTables stores in room_master_table, and RoomOpenHelper
    // compares the stored value with it when an existing file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates all five tables on a fresh file. Each statement must match the column checks in
        // onValidateSchema(), or the first open after creation fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WikiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageId` TEXT NOT NULL, `ns` INTEGER NOT NULL, `title` TEXT NOT NULL, `fullUrl` TEXT NOT NULL, `extract` TEXT NOT NULL, `pageImageUrl` TEXT, `read` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `read` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JokeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jokeId` TEXT NOT NULL, `content` TEXT NOT NULL, `nsfw` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wikiCount` INTEGER NOT NULL, `jokeCount` INTEGER NOT NULL, `wallpaperCount` INTEGER NOT NULL, `quoteCount` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuoteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `read` INTEGER NOT NULL)");
        // Room keeps its schema identity in a single row with id 42; INSERT OR REPLACE overwrites
        // that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53ffb250b611be563a46e42760794a03')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables; room_master_table stays, and createAllTables rewrites
        // its row when the tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `WikiEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WallpaperEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JokeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `QuoteEntity`");
        // Each registered callback is only checked for null here; none of its methods is invoked.
        if (DalrotiaDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DalrotiaDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DalrotiaDb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // As in dropAllTables, callbacks are only checked for null when a new file is created.
        if (DalrotiaDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DalrotiaDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DalrotiaDb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before internalInitInvalidationTracker(_db) and before the callbacks run, so they see it
        // already set.
        DalrotiaDb_Impl.this.mDatabase = _db;
        // Runs before any callback's onOpen, so the tracker is already initialized on this
        // connection by the time callbacks receive it.
        DalrotiaDb_Impl.this.internalInitInvalidationTracker(_db);
        if (DalrotiaDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DalrotiaDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are notified in the order they were registered.
            DalrotiaDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text search sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 8 matches the eight WikiEntity columns declared in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsWikiEntity = new HashMap<String, TableInfo.Column>(8);
        // The first five Column arguments are name, type affinity, not-null flag, primary key
        // position and default value; id has position 1 as the sole key column, every other column
        // has 0, and no column has a default.
        _columnsWikiEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWikiEntity.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0, null, 1));
        _columnsWikiEntity.put("ns", new TableInfo.Column("ns", "INTEGER", true, 0, null, 1));
        _columnsWikiEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsWikiEntity.put("fullUrl", new TableInfo.Column("fullUrl", "TEXT", true, 0, null, 1));
        _columnsWikiEntity.put("extract", new TableInfo.Column("extract", "TEXT", true, 0, null, 1));
        // pageImageUrl is the only WikiEntity column allowed to be null, matching the TEXT column
        // without NOT NULL in createAllTables.
        _columnsWikiEntity.put("pageImageUrl", new TableInfo.Column("pageImageUrl", "TEXT", false, 0, null, 1));
        _columnsWikiEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        // Empty sets: no foreign keys or indices are expected on this table, and the same holds
        // for the four tables below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWikiEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWikiEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWikiEntity = new TableInfo("WikiEntity", _columnsWikiEntity, _foreignKeysWikiEntity, _indicesWikiEntity);
        // TableInfo.read queries the live file, so a table that is missing or was altered outside
        // Room shows up as a mismatch here.
        final TableInfo _existingWikiEntity = TableInfo.read(_db, "WikiEntity");
        if (! _infoWikiEntity.equals(_existingWikiEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WikiEntity(life.inaction.dalrotia.db.entity.WikiEntity).\n"
                  + " Expected:\n" + _infoWikiEntity + "\n"
                  + " Found:\n" + _existingWikiEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsWallpaperEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsWallpaperEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWallpaperEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsWallpaperEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallpaperEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallpaperEntity = new TableInfo("WallpaperEntity", _columnsWallpaperEntity, _foreignKeysWallpaperEntity, _indicesWallpaperEntity);
        final TableInfo _existingWallpaperEntity = TableInfo.read(_db, "WallpaperEntity");
        if (! _infoWallpaperEntity.equals(_existingWallpaperEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WallpaperEntity(life.inaction.dalrotia.db.entity.WallpaperEntity).\n"
                  + " Expected:\n" + _infoWallpaperEntity + "\n"
                  + " Found:\n" + _existingWallpaperEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJokeEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsJokeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJokeEntity.put("jokeId", new TableInfo.Column("jokeId", "TEXT", true, 0, null, 1));
        _columnsJokeEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsJokeEntity.put("nsfw", new TableInfo.Column("nsfw", "INTEGER", true, 0, null, 1));
        _columnsJokeEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJokeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJokeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJokeEntity = new TableInfo("JokeEntity", _columnsJokeEntity, _foreignKeysJokeEntity, _indicesJokeEntity);
        final TableInfo _existingJokeEntity = TableInfo.read(_db, "JokeEntity");
        if (! _infoJokeEntity.equals(_existingJokeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JokeEntity(life.inaction.dalrotia.db.entity.JokeEntity).\n"
                  + " Expected:\n" + _infoJokeEntity + "\n"
                  + " Found:\n" + _existingJokeEntity);
        }
        // SessionEntity has no read column; its seven columns are the id, four count columns and
        // two time columns, all not null.
        final HashMap<String, TableInfo.Column> _columnsSessionEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsSessionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSessionEntity.put("wikiCount", new TableInfo.Column("wikiCount", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("jokeCount", new TableInfo.Column("jokeCount", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("wallpaperCount", new TableInfo.Column("wallpaperCount", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("quoteCount", new TableInfo.Column("quoteCount", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionEntity = new TableInfo("SessionEntity", _columnsSessionEntity, _foreignKeysSessionEntity, _indicesSessionEntity);
        final TableInfo _existingSessionEntity = TableInfo.read(_db, "SessionEntity");
        if (! _infoSessionEntity.equals(_existingSessionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionEntity(life.inaction.dalrotia.db.entity.SessionEntity).\n"
                  + " Expected:\n" + _infoSessionEntity + "\n"
                  + " Found:\n" + _existingSessionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsQuoteEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsQuoteEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuoteEntity.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsQuoteEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsQuoteEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuoteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuoteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuoteEntity = new TableInfo("QuoteEntity", _columnsQuoteEntity, _foreignKeysQuoteEntity, _indicesQuoteEntity);
        final TableInfo _existingQuoteEntity = TableInfo.read(_db, "QuoteEntity");
        if (! _infoQuoteEntity.equals(_existingQuoteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "QuoteEntity(life.inaction.dalrotia.db.entity.QuoteEntity).\n"
                  + " Expected:\n" + _infoQuoteEntity + "\n"
                  + " Found:\n" + _existingQuoteEntity);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "53ffb250b611be563a46e42760794a03", "cfe2d2cfdd83b008dce9116fde13e4fc");
    final Context context = configuration.context;
    final String name = configuration.name;
    // Checked before the builder call below, which needs the context.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configuration's name selects the database file, and the callback routes create, open,
    // upgrade and downgrade events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    // The factory from the configuration chooses the SQLite implementation that actually opens the
    // file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table and view maps: the five listed tables are tracked directly, with none
    // standing behind a full-text table or a view.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WikiEntity", "WallpaperEntity","JokeEntity","SessionEntity","QuoteEntity");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless main-thread queries were allowed when the database
    // was built.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction: if any throws, setTransactionSuccessful is skipped
      // and endTransaction rolls every table back. DELETE keeps each table's AUTOINCREMENT counter
      // in sqlite_sequence, so a row inserted after clearing gets the next id above the highest
      // ever used, not 1.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WikiEntity`");
      _db.execSQL("DELETE FROM `WallpaperEntity`");
      _db.execSQL("DELETE FROM `JokeEntity`");
      _db.execSQL("DELETE FROM `SessionEntity`");
      _db.execSQL("DELETE FROM `QuoteEntity`");
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing only when it was marked
      // successful.
      super.endTransaction();
    }
  }

  @Override
  public ContentDao getContentDao() {
    // Double-checked locking: after the first creation the volatile read returns without locking;
    // the second check inside the lock stops two threads that both saw null from creating two
    // DAOs.
    if (contentDao != null) {
      return contentDao;
    } else {
      synchronized(this) {
        if(contentDao == null) {
          contentDao = new ContentDaoImpl(this);
        }
        return contentDao;
      }
    }
  }

  @Override
  public SessionDao getSessionDao() {
    // Same double-checked creation as getContentDao, sharing the lock on this database.
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new SessionDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }
}
