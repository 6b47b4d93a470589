// R8 name of androidx.room.SharedSQLiteStatement as the first commit calls it; hands on to androidx.room:room-runtime
// (Room's createQuery reaches the first commit's b()).
package e.t;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class t extends SharedSQLiteStatement {
    public t(RoomDatabase database) { super(database); }

    /** createQuery */
    public abstract String b();

    @Override protected String createQuery() { return b(); }

    /** acquire() */
    public e.v.a.f.f_2 a() { return new e.v.a.f.f_2(acquire()); }

    /** release(statement) */
    public void c(e.v.a.f.f_2 statement) { release(statement.f); }
}
