package life.inaction.dalrotia.db;

import android.content.Context;

import app.db.dao.ContentDao;
import app.db.dao.ContentDaoImpl;
import app.db.dao.SessionDao;
import app.db.dao.SessionDaoImpl;

import e.t.i_2;
import e.t.q;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class DalrotiaDb_Impl extends DalrotiaDb {
  public volatile ContentDao wikiDao;

  public volatile SessionDao quoteDao;

  @Override
  public e.v.a.c_2 f(e.t.d_2 configuration) {
    final q _openCallback = new q(configuration, new q.a(3) {
      @Override
      public void a(e.v.a.b_2 _db) {
        // Creates all five tables on a fresh file. Each statement must match the column checks in
        // g(), or the first open after creation fails validation.
        e.v.a.f.a frameworkDb = (e.v.a.f.a) _db;
        frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `WikiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageId` TEXT NOT NULL, `ns` INTEGER NOT NULL, `title` TEXT NOT NULL, `fullUrl` TEXT NOT NULL, `extract` TEXT NOT NULL, `pageImageUrl` TEXT, `read` INTEGER NOT NULL)");
        frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `read` INTEGER NOT NULL)");
        frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `JokeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jokeId` TEXT NOT NULL, `content` TEXT NOT NULL, `nsfw` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
        frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `SessionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wikiCount` INTEGER NOT NULL, `jokeCount` INTEGER NOT NULL, `wallpaperCount` INTEGER NOT NULL, `quoteCount` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)");
        frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `QuoteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `read` INTEGER NOT NULL)");
        // INSERT OR REPLACE keeps a single row. The hash stored must equal the first hash passed
        // to this callback; a schema change needs both updated.
        frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        frameworkDb.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53ffb250b611be563a46e42760794a03')");
      }

      @Override
      public void b(e.v.a.b_2 _db) {
        // Drops only the five entity tables. The master table survives and is overwritten on the
        // next create.
        e.v.a.f.a frameworkDb = (e.v.a.f.a) _db;
        frameworkDb.f.execSQL("DROP TABLE IF EXISTS `WikiEntity`");
        frameworkDb.f.execSQL("DROP TABLE IF EXISTS `WallpaperEntity`");
        frameworkDb.f.execSQL("DROP TABLE IF EXISTS `JokeEntity`");
        frameworkDb.f.execSQL("DROP TABLE IF EXISTS `SessionEntity`");
        frameworkDb.f.execSQL("DROP TABLE IF EXISTS `QuoteEntity`");
        if (DalrotiaDb_Impl.this.h != null) {
          // Each registered callback must be non-null; a null entry throws NullPointerException
          // here.
          for (int _i = 0, _size = DalrotiaDb_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(DalrotiaDb_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(e.v.a.b_2 _db) {
        if (DalrotiaDb_Impl.this.h != null) {
          for (int _i = 0, _size = DalrotiaDb_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(DalrotiaDb_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(e.v.a.b_2 _db) {
        // The database is stored before i(_db) and before the callbacks run, so they see it
        // already set.
        DalrotiaDb_Impl.this.a_4 = _db;
        DalrotiaDb_Impl.this.i(_db);
        if (DalrotiaDb_Impl.this.h != null) {
          for (int _i = 0, _size = DalrotiaDb_Impl.this.h.size(); _i < _size; _i++) {
            DalrotiaDb_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(e.v.a.b_2 _db) {
      }

      @Override
      public void f(e.v.a.b_2 _db) {
        e.t.x.b_2.a(_db);
      }

      @Override
      public q.b_2 g(e.v.a.b_2 _db) {
        // Map capacities equal each table's column count. Arguments are the name, type, not-null
        // flag, primary-key position (1 for id, 0 otherwise) and a null default. pageImageUrl is
        // the only nullable column, matching its CREATE statement.
        final HashMap<String, e.t.x.c_2.a> _columnsWikiEntity = new HashMap<String, e.t.x.c_2.a>(8);
        _columnsWikiEntity.put("id", new e.t.x.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsWikiEntity.put("pageId", new e.t.x.c_2.a("pageId", "TEXT", true, 0, null, 1));
        _columnsWikiEntity.put("ns", new e.t.x.c_2.a("ns", "INTEGER", true, 0, null, 1));
        _columnsWikiEntity.put("title", new e.t.x.c_2.a("title", "TEXT", true, 0, null, 1));
        _columnsWikiEntity.put("fullUrl", new e.t.x.c_2.a("fullUrl", "TEXT", true, 0, null, 1));
        _columnsWikiEntity.put("extract", new e.t.x.c_2.a("extract", "TEXT", true, 0, null, 1));
        _columnsWikiEntity.put("pageImageUrl", new e.t.x.c_2.a("pageImageUrl", "TEXT", false, 0, null, 1));
        _columnsWikiEntity.put("read", new e.t.x.c_2.a("read", "INTEGER", true, 0, null, 1));
        final HashSet<e.t.x.c_2.b_2> _foreignKeysWikiEntity = new HashSet<e.t.x.c_2.b_2>(0);
        final HashSet<e.t.x.c_2.d_2> _indicesWikiEntity = new HashSet<e.t.x.c_2.d_2>(0);
        final e.t.x.c_2 _infoWikiEntity = new e.t.x.c_2("WikiEntity", _columnsWikiEntity, _foreignKeysWikiEntity, _indicesWikiEntity);
        final e.t.x.c_2 _existingWikiEntity = e.t.x.c_2.a(_db, "WikiEntity");
        // Tables are checked in order and the first mismatch returns false, naming the table with
        // expected and found schemas. Later tables are not checked.
        if (! _infoWikiEntity.equals(_existingWikiEntity)) {
          return new q.b_2(false, "WikiEntity(life.inaction.dalrotia.db.entity.WikiEntity).\n"
                  + " Expected:\n" + _infoWikiEntity + "\n"
                  + " Found:\n" + _existingWikiEntity);
        }
        final HashMap<String, e.t.x.c_2.a> _columnsWallpaperEntity = new HashMap<String, e.t.x.c_2.a>(3);
        _columnsWallpaperEntity.put("id", new e.t.x.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsWallpaperEntity.put("url", new e.t.x.c_2.a("url", "TEXT", true, 0, null, 1));
        _columnsWallpaperEntity.put("read", new e.t.x.c_2.a("read", "INTEGER", true, 0, null, 1));
        final HashSet<e.t.x.c_2.b_2> _foreignKeysWallpaperEntity = new HashSet<e.t.x.c_2.b_2>(0);
        final HashSet<e.t.x.c_2.d_2> _indicesWallpaperEntity = new HashSet<e.t.x.c_2.d_2>(0);
        final e.t.x.c_2 _infoWallpaperEntity = new e.t.x.c_2("WallpaperEntity", _columnsWallpaperEntity, _foreignKeysWallpaperEntity, _indicesWallpaperEntity);
        final e.t.x.c_2 _existingWallpaperEntity = e.t.x.c_2.a(_db, "WallpaperEntity");
        if (! _infoWallpaperEntity.equals(_existingWallpaperEntity)) {
          return new q.b_2(false, "WallpaperEntity(life.inaction.dalrotia.db.entity.WallpaperEntity).\n"
                  + " Expected:\n" + _infoWallpaperEntity + "\n"
                  + " Found:\n" + _existingWallpaperEntity);
        }
        final HashMap<String, e.t.x.c_2.a> _columnsJokeEntity = new HashMap<String, e.t.x.c_2.a>(5);
        _columnsJokeEntity.put("id", new e.t.x.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsJokeEntity.put("jokeId", new e.t.x.c_2.a("jokeId", "TEXT", true, 0, null, 1));
        _columnsJokeEntity.put("content", new e.t.x.c_2.a("content", "TEXT", true, 0, null, 1));
        _columnsJokeEntity.put("nsfw", new e.t.x.c_2.a("nsfw", "INTEGER", true, 0, null, 1));
        _columnsJokeEntity.put("read", new e.t.x.c_2.a("read", "INTEGER", true, 0, null, 1));
        final HashSet<e.t.x.c_2.b_2> _foreignKeysJokeEntity = new HashSet<e.t.x.c_2.b_2>(0);
        final HashSet<e.t.x.c_2.d_2> _indicesJokeEntity = new HashSet<e.t.x.c_2.d_2>(0);
        final e.t.x.c_2 _infoJokeEntity = new e.t.x.c_2("JokeEntity", _columnsJokeEntity, _foreignKeysJokeEntity, _indicesJokeEntity);
        final e.t.x.c_2 _existingJokeEntity = e.t.x.c_2.a(_db, "JokeEntity");
        if (! _infoJokeEntity.equals(_existingJokeEntity)) {
          return new q.b_2(false, "JokeEntity(life.inaction.dalrotia.db.entity.JokeEntity).\n"
                  + " Expected:\n" + _infoJokeEntity + "\n"
                  + " Found:\n" + _existingJokeEntity);
        }
        final HashMap<String, e.t.x.c_2.a> _columnsSessionEntity = new HashMap<String, e.t.x.c_2.a>(7);
        _columnsSessionEntity.put("id", new e.t.x.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsSessionEntity.put("wikiCount", new e.t.x.c_2.a("wikiCount", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("jokeCount", new e.t.x.c_2.a("jokeCount", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("wallpaperCount", new e.t.x.c_2.a("wallpaperCount", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("quoteCount", new e.t.x.c_2.a("quoteCount", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("createTime", new e.t.x.c_2.a("createTime", "INTEGER", true, 0, null, 1));
        _columnsSessionEntity.put("endTime", new e.t.x.c_2.a("endTime", "INTEGER", true, 0, null, 1));
        final HashSet<e.t.x.c_2.b_2> _foreignKeysSessionEntity = new HashSet<e.t.x.c_2.b_2>(0);
        final HashSet<e.t.x.c_2.d_2> _indicesSessionEntity = new HashSet<e.t.x.c_2.d_2>(0);
        final e.t.x.c_2 _infoSessionEntity = new e.t.x.c_2("SessionEntity", _columnsSessionEntity, _foreignKeysSessionEntity, _indicesSessionEntity);
        final e.t.x.c_2 _existingSessionEntity = e.t.x.c_2.a(_db, "SessionEntity");
        if (! _infoSessionEntity.equals(_existingSessionEntity)) {
          return new q.b_2(false, "SessionEntity(life.inaction.dalrotia.db.entity.SessionEntity).\n"
                  + " Expected:\n" + _infoSessionEntity + "\n"
                  + " Found:\n" + _existingSessionEntity);
        }
        final HashMap<String, e.t.x.c_2.a> _columnsQuoteEntity = new HashMap<String, e.t.x.c_2.a>(4);
        _columnsQuoteEntity.put("id", new e.t.x.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsQuoteEntity.put("author", new e.t.x.c_2.a("author", "TEXT", true, 0, null, 1));
        _columnsQuoteEntity.put("text", new e.t.x.c_2.a("text", "TEXT", true, 0, null, 1));
        _columnsQuoteEntity.put("read", new e.t.x.c_2.a("read", "INTEGER", true, 0, null, 1));
        final HashSet<e.t.x.c_2.b_2> _foreignKeysQuoteEntity = new HashSet<e.t.x.c_2.b_2>(0);
        final HashSet<e.t.x.c_2.d_2> _indicesQuoteEntity = new HashSet<e.t.x.c_2.d_2>(0);
        final e.t.x.c_2 _infoQuoteEntity = new e.t.x.c_2("QuoteEntity", _columnsQuoteEntity, _foreignKeysQuoteEntity, _indicesQuoteEntity);
        final e.t.x.c_2 _existingQuoteEntity = e.t.x.c_2.a(_db, "QuoteEntity");
        if (! _infoQuoteEntity.equals(_existingQuoteEntity)) {
          return new q.b_2(false, "QuoteEntity(life.inaction.dalrotia.db.entity.QuoteEntity).\n"
                  + " Expected:\n" + _infoQuoteEntity + "\n"
                  + " Found:\n" + _existingQuoteEntity);
        }
        // Only reached when all five tables match exactly.
        return new q.b_2(true, null);
      }
    }, "53ffb250b611be563a46e42760794a03", "cfe2d2cfdd83b008dce9116fde13e4fc");
    final Context context = configuration.b;
    final String name = configuration.c;
    // A missing context fails here before any helper is built. The name is passed through
    // unchecked.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e.v.a.c_2.b_2 _sqliteConfig = new e.v.a.c_2.b_2(context, name, _openCallback);
    final e.v.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public i_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views. This list must name every table created above.
    return new i_2(this, _shadowTablesMap, _viewTables, "WikiEntity", "WallpaperEntity","JokeEntity","SessionEntity","QuoteEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WikiEntity`");
      _db.execSQL("DELETE FROM `WallpaperEntity`");
      _db.execSQL("DELETE FROM `JokeEntity`");
      _db.execSQL("DELETE FROM `SessionEntity`");
      _db.execSQL("DELETE FROM `QuoteEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ContentDao getWikiDao() {
    // The volatile read lets the common path skip the lock. The second check under the lock
    // prevents two threads from each building a DAO. Both getters lock on this, so they also wait
    // on each other.
    if (wikiDao != null) {
      return wikiDao;
    } else {
      synchronized(this) {
        if(wikiDao == null) {
          wikiDao = new ContentDaoImpl(this);
        }
        return wikiDao;
      }
    }
  }

  @Override
  public SessionDao getQuoteDao() {
    if (quoteDao != null) {
      return quoteDao;
    } else {
      synchronized(this) {
        if(quoteDao == null) {
          quoteDao = new SessionDaoImpl(this);
        }
        return quoteDao;
      }
    }
  }
}
