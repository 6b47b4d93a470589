// R8 name of androidx.room.RoomSQLiteQuery (private constructor) as the first commit calls it; holds the real
// query of androidx.room:room-runtime.
package e.t;

import androidx.room.RoomSQLiteQuery;

public final class r {
    public final RoomSQLiteQuery query;

    private r(RoomSQLiteQuery query) { this.query = query; }

    /** acquire(sql, argumentCount) */
    public static r f(String sql, int argumentCount) { return new r(RoomSQLiteQuery.acquire(sql, argumentCount)); }

    /** bindLong */
    public void j(int index, long value) { query.bindLong(index, value); }

    /** release */
    public void p() { query.release(); }
}
