// R8 name of androidx.room.RoomDatabase as the first commit calls it; hands on to androidx.room:room-runtime.
package e.t;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

public abstract class j_2 extends RoomDatabase {
    /** mCallbacks, as the open callback calls them */
    public List<Callback> h;
    /** mDatabase, as the open callback stores it */
    public volatile e.v.a.b_2 a_4;

    /** createOpenHelper */
    public abstract e.v.a.c_2 f(d_2 configuration);

    /** createInvalidationTracker */
    public abstract i_2 e();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return f(new d_2(config)).helper; }

    @Override
    protected InvalidationTracker createInvalidationTracker() { return e(); }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            h = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) h.add(new Callback(callback));
        }
    }

    /** internalInitInvalidationTracker */
    public void i(e.v.a.b_2 db) {
        mDatabase = ((e.v.a.f.a) db).f;
        internalInitInvalidationTracker(mDatabase);
    }

    /** beginTransaction */
    public void c() { beginTransaction(); }

    /** setTransactionSuccessful */
    public void l() { setTransactionSuccessful(); }

    /** endTransaction */
    public void g() { endTransaction(); }

    /** RoomDatabase.Callback */
    public static final class Callback {
        private final RoomDatabase.Callback callback;

        Callback(RoomDatabase.Callback callback) { this.callback = callback; }

        /** onOpen */
        public void a(e.v.a.b_2 db) { callback.onOpen(((e.v.a.f.a) db).f); }
    }
}
