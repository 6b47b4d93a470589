// R8 name of androidx.room.migration.Migration as the first commit calls it; hands on to androidx.room:room-runtime.
package e.t.w;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a extends Migration {
    public a(int startVersion, int endVersion) { super(startVersion, endVersion); }

    /** migrate */
    public abstract void a(e.v.a.b_2 database);

    @Override public void migrate(SupportSQLiteDatabase database) { a(new e.v.a.f.a(database)); }
}
