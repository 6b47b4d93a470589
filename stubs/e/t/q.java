// R8 name of androidx.room.RoomOpenHelper, its Delegate and ValidationResult as the first commit calls them;
// hands on to androidx.room:room-runtime.
package e.t;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class q extends RoomOpenHelper {
    public q(d_2 configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) { super(version); }

        /** createAllTables */
        public abstract void a(e.v.a.b_2 db);

        /** dropAllTables */
        public abstract void b(e.v.a.b_2 db);

        /** onCreate */
        public abstract void c(e.v.a.b_2 db);

        /** onOpen */
        public abstract void d(e.v.a.b_2 db);

        /** onPostMigrate */
        public abstract void e(e.v.a.b_2 db);

        /** onPreMigrate */
        public abstract void f(e.v.a.b_2 db);

        /** onValidateSchema */
        public abstract b_2 g(e.v.a.b_2 db);

        @Override protected void createAllTables(SupportSQLiteDatabase db) { a(new e.v.a.f.a(db)); }

        @Override protected void dropAllTables(SupportSQLiteDatabase db) { b(new e.v.a.f.a(db)); }

        @Override protected void onCreate(SupportSQLiteDatabase db) { c(new e.v.a.f.a(db)); }

        @Override protected void onOpen(SupportSQLiteDatabase db) { d(new e.v.a.f.a(db)); }

        @Override protected void onPostMigrate(SupportSQLiteDatabase db) { e(new e.v.a.f.a(db)); }

        @Override protected void onPreMigrate(SupportSQLiteDatabase db) { f(new e.v.a.f.a(db)); }

        @Override protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) { return g(new e.v.a.f.a(db)); }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) { super(isValid, expectedFoundMsg); }
    }
}
