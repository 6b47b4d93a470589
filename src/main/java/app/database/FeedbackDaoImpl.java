/*
 * Implements FeedbackMessage storage on top of Room. Each suspend-style method wraps its SQL work
 * in a Callable and hands it to CoroutinesRoom, which resumes the Continuation with the Callable's
 * result. Reads map cursor rows to FeedbackMessage by column name, and writes go through the
 * shared insertion and delete statements inside a transaction. observeMessages turns the same
 * SELECT into a Flow that re-runs whenever the FeedbackMessage table changes, and replaceMessages
 * runs the base class logic inside one transaction.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import life.inaction.sdk.db.FeedbackMessage;

public final class FeedbackDaoImpl extends FeedbackDao {

    public final RoomDatabase __db;
    /**
     * Shared prepared INSERT OR REPLACE statement, so a message that conflicts with a stored row
     * overwrites that row.
     */
    public final EntityInsertionAdapter<FeedbackMessage> __insertionAdapterOfFeedbackMessage;
    /**
     * Shared DELETE statement; it must be acquired and released around each use, as
     * deleteAllMessages does.
     */
    public final SharedSQLiteStatement __deleteAdapterOfFeedbackMessage;

    public FeedbackDaoImpl(RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfFeedbackMessage = new FeedbackMessageInsertionAdapter(database);
        this.__deleteAdapterOfFeedbackMessage = new FeedbackMessageDeleteAdapter(database);
    }

    @Override
    public Object getMessages(Continuation<? super List<FeedbackMessage>> continuation) {
        // The query takes no arguments (0); it is taken from Room's pool here and released in the
        // finally block below, so each call uses it for exactly one read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FeedbackMessage", 0);
        // false: this read does not need a transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<List<FeedbackMessage>>() {
            @Override
            public List<FeedbackMessage> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                ArrayList<FeedbackMessage> list;
                try {
                    // Column indexes are looked up once by name before the loop; a missing column
                    // throws instead of reading the wrong field.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int managerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "manager");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String content = cursor.getString(contentColumn);
                        int status = cursor.getInt(statusColumn);
                        String manager = cursor.getString(managerColumn);
                        String createdAt = cursor.getString(createdAtColumn);
                        list.add(new FeedbackMessage(id, content, status, manager, createdAt));
                    }
                } finally {
                    // The cursor is closed and the query released even if mapping a row throws.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insertMessage(final FeedbackMessage message, Continuation<? super Unit> continuation) {
        // true marks this as a write, so Room runs it in its transaction context.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFeedbackMessage.insert(message);
                    // Without this mark endTransaction rolls the insert back; an exception from
                    // insert skips it, so the row is not kept.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertMessages(final List<FeedbackMessage> messages, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // All messages are written in one transaction, so a failure part way through
                    // leaves none of them stored.
                    __insertionAdapterOfFeedbackMessage.insert(messages);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllMessages(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released on both the
                // success and the failure path below, so it goes back to the adapter either way.
                SupportSQLiteStatement statement = __deleteAdapterOfFeedbackMessage.acquire();
                __db.beginTransaction();
                Unit result;
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    // On failure the transaction ends without the success mark, so the delete is
                    // rolled back before the error is rethrown.
                    __db.endTransaction();
                    __deleteAdapterOfFeedbackMessage.release(statement);
                    throw e;
                }
                __db.endTransaction();
                __deleteAdapterOfFeedbackMessage.release(statement);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object replaceMessages(final List<FeedbackMessage> messages, Continuation<? super Unit> continuation) {
        // Runs the base implementation inside a database transaction.
        return RoomDatabaseKt.withTransaction(__db, new Function1() {
            @Override
            public Object invoke(Object o) {
                Continuation transactionContinuation = (Continuation) o;
                // The Continuation supplied by withTransaction, not the caller's, goes to the base
                // method, so it runs and resumes inside the transaction.
                return FeedbackDaoImpl.super.replaceMessages(messages, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Flow<List<FeedbackMessage>> observeMessages() {
        // Unlike getMessages, the query is not released after each run, because the Flow re-runs
        // the Callable on every table change; it is released only in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FeedbackMessage", 0);
        RoomDatabase database = this.__db;
        // Room watches these tables and re-runs the Callable to emit a fresh list each time one of
        // them is modified.
        String[] tableNames = {"FeedbackMessage"};
        Callable<List<FeedbackMessage>> callable = new Callable<List<FeedbackMessage>>() {
            @Override
            public List<FeedbackMessage> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                ArrayList<FeedbackMessage> list;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int managerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "manager");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String content = cursor.getString(contentColumn);
                        int status = cursor.getInt(statusColumn);
                        String manager = cursor.getString(managerColumn);
                        String createdAt = cursor.getString(createdAtColumn);
                        list.add(new FeedbackMessage(id, content, status, manager, createdAt));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        };
        // false: each re-run of the query happens outside a transaction.
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }
}
