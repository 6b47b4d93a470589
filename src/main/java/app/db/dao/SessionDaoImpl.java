/*
 * Inserts session rows through Room. The constructor builds one insertion adapter, which turns a
 * SessionEntity into a bound INSERT statement. insertSession then runs that adapter inside a
 * transaction on Room's coroutine executor. Every call shares the same adapter and database.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import life.inaction.dalrotia.db.entity.SessionEntity;

public final class SessionDaoImpl implements SessionDao {

    /**
     * Built once in the constructor and reused by each insertSession call. It needs __db, which is
     * why __db is assigned first.
     */
    public final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;
    public final RoomDatabase __db;

    public SessionDaoImpl(RoomDatabase __db) {
        this.__db = __db;


        this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
            // an id of 0 is stored as NULL so SQLite assigns a new one
            @Override
            public String createQuery() {
                // OR ABORT makes a conflicting row, such as a duplicate non-zero id, fail the
                // statement and throw out of insertSession.
                return "INSERT OR ABORT INTO `SessionEntity` (`id`,`wikiCount`,`jokeCount`,`wallpaperCount`,`quoteCount`,`createTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionEntity value) {
                // Indexes are 1-based and follow the column order in createQuery. Reordering one
                // side without the other stores values in the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getWikiCount());
                stmt.bindLong(3, value.getJokeCount());
                stmt.bindLong(4, value.getWallpaperCount());
                stmt.bindLong(5, value.getQuoteCount());
                stmt.bindLong(6, value.getCreateTime());
                stmt.bindLong(7, value.getEndTime());
            }
        };
    }

    @Override
    public Object insertSession(SessionEntity info, Continuation<? super Unit> continuation) {
        // The true argument marks the work as transactional, so Room runs the Callable on its
        // transaction executor. Either Unit or the thrown exception reaches the caller through the
        // continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SessionDaoImpl.this.__db.beginTransaction();

                try {
                    // setTransactionSuccessful() is reached only if insert(info) returns, so a throwing insert skips it. endTransaction()
                    // runs in finally on both paths.
                    SessionDaoImpl.this.__insertionAdapterOfSessionEntity.insert(info);
                    SessionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SessionDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

}
