// R8 name of androidx.sqlite.db.framework.FrameworkSQLiteDatabase as the first commit reads it: f is the database
// of androidx.sqlite:sqlite-framework.
package e.v.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a extends e.v.a.b_2 {
    public final SupportSQLiteDatabase f;

    public a(SupportSQLiteDatabase f) { this.f = f; }
}
