// R8 name of androidx.room.util.DBUtil as the first commit calls it; hands on to androidx.room:room-runtime.
package e.t.x;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class b_2 {
    /** query(db, query, maybeCopy, signal) */
    public static Cursor c(RoomDatabase db, e.t.r query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.query, maybeCopy, signal);
    }

    /** dropFtsSyncTriggers */
    public static void a(e.v.a.b_2 db) { DBUtil.dropFtsSyncTriggers(((e.v.a.f.a) db).f); }
}
