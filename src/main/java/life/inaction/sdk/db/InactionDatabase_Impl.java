package life.inaction.sdk.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.FeedbackDao;
import app.database.FeedbackDaoImpl;

import e.t.i_2;
import e.t.q;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What Room's compiler would generate for InactionDatabase: one table, FeedbackMessage.
 */
public final class InactionDatabase_Impl extends InactionDatabase {
  private static final String IDENTITY_HASH = "inaction-feedback-1";

  private volatile FeedbackDao feedbackDao;

  @Override
  public e.v.a.c_2 f(e.t.d_2 configuration) {
    final q openCallback = new q(configuration, new q.a(1) {
      @Override
      public void a(e.v.a.b_2 db) {
        SupportSQLiteDatabase database = ((e.v.a.f.a) db).f;
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackMessage` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, `status` INTEGER NOT NULL, `manager` TEXT, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
      }

      @Override
      public void b(e.v.a.b_2 db) {
        ((e.v.a.f.a) db).f.execSQL("DROP TABLE IF EXISTS `FeedbackMessage`");
      }

      @Override
      public void c(e.v.a.b_2 db) {
      }

      @Override
      public void d(e.v.a.b_2 db) {
        InactionDatabase_Impl.this.a_4 = db;
        InactionDatabase_Impl.this.i(db);
        if (InactionDatabase_Impl.this.h != null) {
          for (int i = 0; i < InactionDatabase_Impl.this.h.size(); i++) {
            InactionDatabase_Impl.this.h.get(i).a(db);
          }
        }
      }

      @Override
      public void e(e.v.a.b_2 db) {
      }

      @Override
      public void f(e.v.a.b_2 db) {
        e.t.x.b_2.a(db);
      }

      @Override
      public q.b_2 g(e.v.a.b_2 db) {
        final HashMap<String, e.t.x.c_2.a> columns = new HashMap<>(5);
        columns.put("id", new e.t.x.c_2.a("id", "INTEGER", true, 1, null, 1));
        columns.put("content", new e.t.x.c_2.a("content", "TEXT", true, 0, null, 1));
        columns.put("status", new e.t.x.c_2.a("status", "INTEGER", true, 0, null, 1));
        columns.put("manager", new e.t.x.c_2.a("manager", "TEXT", false, 0, null, 1));
        columns.put("createdAt", new e.t.x.c_2.a("createdAt", "TEXT", true, 0, null, 1));
        final e.t.x.c_2 expected = new e.t.x.c_2("FeedbackMessage", columns, new HashSet<>(0), new HashSet<>(0));
        final e.t.x.c_2 found = e.t.x.c_2.a(db, "FeedbackMessage");
        if (!expected.equals(found)) {
          return new q.b_2(false, "FeedbackMessage(life.inaction.sdk.db.FeedbackMessage).\n"
                  + " Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new q.b_2(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    return configuration.a.a(new e.v.a.c_2.b_2(configuration.b, configuration.c, openCallback));
  }

  @Override
  public i_2 e() {
    return new i_2(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "FeedbackMessage");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `FeedbackMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public FeedbackDao feedbackDao() {
    if (feedbackDao != null) {
      return feedbackDao;
    }
    synchronized (this) {
      if (feedbackDao == null) {
        feedbackDao = new FeedbackDaoImpl(this);
      }
      return feedbackDao;
    }
  }
}
