// R8 name of androidx.room.EntityDeletionOrUpdateAdapter as the first commit calls it; hands on to
// androidx.room:room-runtime (Room's createQuery and bind reach the first commit's b() and d()).
package e.t;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public e_2(RoomDatabase database) { super(database); }

    /** createQuery */
    public abstract String b();

    /** bind */
    public abstract void d(e.v.a.f.f_2 statement, T value);

    @Override protected String createQuery() { return b(); }

    @Override protected void bind(SupportSQLiteStatement statement, T value) { d(new e.v.a.f.f_2(statement), value); }

    /** handle(entity) */
    public int e(T entity) { return handle(entity); }
}
