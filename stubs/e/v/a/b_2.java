// R8 name of androidx.sqlite.db.SupportSQLiteDatabase as the first commit passes it; e.v.a.f.a holds the real one.
package e.v.a;

public abstract class b_2 {
}
