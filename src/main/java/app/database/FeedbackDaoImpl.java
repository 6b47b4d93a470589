package app.database;

import android.database.Cursor;

import b.a.k2.i_2;

import e.i.b.d_2;
import e.t.f_2;
import e.t.j_2;
import e.t.r;
import e.t.t;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import life.inaction.sdk.db.FeedbackMessage;

public final class FeedbackDaoImpl extends FeedbackDao {

    public final j_2 __db;
    public final f_2<FeedbackMessage> __insertionAdapterOfFeedbackMessage;
    public final t __deleteAdapterOfFeedbackMessage;

    public FeedbackDaoImpl(j_2 database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfFeedbackMessage = new FeedbackMessageInsertionAdapter(database);
        this.__deleteAdapterOfFeedbackMessage = new FeedbackMessageDeleteAdapter(database);
    }

    @Override
    public Object getMessages(Continuation<? super List<FeedbackMessage>> continuation) {
        final r query = r.f("SELECT * FROM FeedbackMessage", 0);
        return e.t.c_2.a(__db, false, new Callable<List<FeedbackMessage>>() {
            @Override
            public List<FeedbackMessage> call() {
                Cursor cursor = e.t.x.b_2.c(__db, query, false, null);
                ArrayList<FeedbackMessage> list;
                try {
                    // Columns are looked up by name, so the table's column order does not matter.
                    int idColumn = d_2.v(cursor, "id");
                    int contentColumn = d_2.v(cursor, "content");
                    int statusColumn = d_2.v(cursor, "status");
                    int managerColumn = d_2.v(cursor, "manager");
                    int createdAtColumn = d_2.v(cursor, "createdAt");
                    // Presized from the row count; an empty table gives an empty list, never null.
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
                    // Closing in finally releases the cursor even if reading a row throws.
                    cursor.close();
                    query.p();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insertMessage(final FeedbackMessage message, Continuation<? super Unit> continuation) {
        return e.t.c_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.c();
                try {
                    __insertionAdapterOfFeedbackMessage.f(message);
                    __db.l();
                    return Unit.INSTANCE;
                } finally {
                    __db.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertMessages(final List<FeedbackMessage> messages, Continuation<? super Unit> continuation) {
        return e.t.c_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.c();
                try {
                    __insertionAdapterOfFeedbackMessage.e(messages);
                    __db.l();
                    return Unit.INSTANCE;
                } finally {
                    __db.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllMessages(Continuation<? super Unit> continuation) {
        return e.t.c_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                e.v.a.f.f_2 statement = __deleteAdapterOfFeedbackMessage.a();
                __db.c();
                Unit result;
                try {
                    statement.a();
                    __db.l();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    __db.g();
                    // On failure the statement goes back to the adapter before the original error
                    // is rethrown.
                    __deleteAdapterOfFeedbackMessage.c(statement);
                    throw e;
                }
                // This call runs on both paths before the statement is released.
                __db.g();
                __deleteAdapterOfFeedbackMessage.c(statement);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object replaceMessages(final List<FeedbackMessage> messages, Continuation<? super Unit> continuation) {
        // Runs the base implementation inside a database transaction.
        return d_2.U(__db, new Function1() {
            @Override
            public Object invoke(Object o) {
                Continuation transactionContinuation = (Continuation) o;
                FeedbackDaoImpl dao = FeedbackDaoImpl.this;
                // Passes the continuation given to invoke, not the outer one, to the base
                // implementation.
                return FeedbackDaoImpl.super.replaceMessages(messages, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public b.a.k2.b_2<List<FeedbackMessage>> observeMessages() {
        final r query = r.f("SELECT * FROM FeedbackMessage", 0);
        j_2 database = this.__db;
        String[] tableNames = {"FeedbackMessage"};
        Callable<List<FeedbackMessage>> callable = new Callable<List<FeedbackMessage>>() {
            @Override
            public List<FeedbackMessage> call() {
                Cursor cursor = e.t.x.b_2.c(__db, query, false, null);
                ArrayList<FeedbackMessage> list;
                try {
                    int idColumn = d_2.v(cursor, "id");
                    int contentColumn = d_2.v(cursor, "content");
                    int statusColumn = d_2.v(cursor, "status");
                    int managerColumn = d_2.v(cursor, "manager");
                    int createdAtColumn = d_2.v(cursor, "createdAt");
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
                    // Unlike getMessages, the query stays open here so the callable can run more
                    // than once; finalize releases it.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.p();
            }
        };
        e.t.a flowBlock = new e.t.a(tableNames, false, database, callable, null);
        return new i_2<>(flowBlock);
    }
}
