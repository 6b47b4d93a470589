/*
 * Gives Room the SQLite setup for the feedback thread. The open helper creates the FeedbackMessage
 * table and Room's bookkeeping table at schema version 1. On each open it checks that the table's
 * columns match the expected layout. The invalidation tracker watches that one table. feedbackDao
 * lazily builds a single FeedbackDaoImpl bound to this database, and clearAllTables empties the
 * table inside a transaction.
 */
package life.inaction.sdk.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.FeedbackDao;
import app.database.FeedbackDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What Room's compiler would generate for InactionDatabase: one table, FeedbackMessage.
 */
public final class InactionDatabase_Impl extends InactionDatabase {
  /**
   * Written into room_master_table when the tables are created and passed to RoomOpenHelper as the
   * expected hash, so a file carrying another hash fails to open.
   */
  private static final String IDENTITY_HASH = "inaction-feedback-1";

  /**
   * volatile, so the unlocked read in feedbackDao sees an instance fully built by another thread.
   */
  private volatile FeedbackDao feedbackDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version RoomOpenHelper compares with the file's own version.
    final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match onValidateSchema exactly, or a freshly
        // created file fails its own check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackMessage` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, `status` INTEGER NOT NULL, `manager` TEXT, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads the hash back from this single fixed row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FeedbackMessage`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the registered callbacks run, so they can already query
        // through this database.
        InactionDatabase_Impl.this.mDatabase = db;
        InactionDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (InactionDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0; i < InactionDatabase_Impl.this.mCallbacks.size(); i++) {
            InactionDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before a migration; this schema declares no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        // Arguments are name, type, not-null, position in the primary key (1 only for id), no
        // default, and created from an entity.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        columns.put("manager", new TableInfo.Column("manager", "TEXT", false, 0, null, 1));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        // No foreign keys and no indices are expected on the table.
        final TableInfo expected = new TableInfo("FeedbackMessage", columns, new HashSet<>(0), new HashSet<>(0));
        final TableInfo found = TableInfo.read(db, "FeedbackMessage");
        if (!expected.equals(found)) {
          // Both layouts go into the message of the error Room raises, so a mismatch can be read
          // from it.
          return new RoomOpenHelper.ValidationResult(false, "FeedbackMessage(life.inaction.sdk.db.FeedbackMessage).\n"
                  + " Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only FeedbackMessage is tracked, with no views or shadow tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "FeedbackMessage");
  }

  @Override
  public void clearAllTables() {
    // Refuses main-thread calls before any write begins.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally closes the transaction even when the delete throws; without
      // setTransactionSuccessful the delete is rolled back.
      super.beginTransaction();
      db.execSQL("DELETE FROM `FeedbackMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public FeedbackDao feedbackDao() {
    // Double-checked: once built, the fast path skips the lock, and the second check inside it
    // stops two threads from each creating a DAO.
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
