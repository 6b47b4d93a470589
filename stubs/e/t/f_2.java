// R8 name of androidx.room.EntityInsertionAdapter as the first commit calls it; hands on to androidx.room:room-runtime
// (Room's createQuery and bind reach the first commit's b() and d()).
package e.t;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class f_2<T> extends EntityInsertionAdapter<T> {
    public f_2(RoomDatabase database) { super(database); }

    /** createQuery */
    public abstract String b();

    /** bind */
    public abstract void d(e.v.a.f.f_2 statement, T value);

    @Override protected String createQuery() { return b(); }

    @Override protected void bind(SupportSQLiteStatement statement, T value) { d(new e.v.a.f.f_2(statement), value); }

    /** insert(entities) */
    public void e(Iterable<? extends T> entities) { insert(entities); }

    /** insert(entity) */
    public void f(T entity) { insert(entity); }
}
