// R8 name of androidx.sqlite.db.framework.FrameworkSQLiteStatement as the first commit reads it: f is the statement
// of androidx.sqlite:sqlite.
package e.v.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement f;

    public f_2(SupportSQLiteStatement f) { this.f = f; }

    /** executeUpdateDelete() */
    public int a() { return f.executeUpdateDelete(); }
}
