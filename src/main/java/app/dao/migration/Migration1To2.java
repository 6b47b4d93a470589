package app.dao.migration;

import g.p.b.j_2;

public final class Migration1To2 extends e.t.w.a {
    @Override
    public void a(e.v.a.b_2 database) {
        j_2.e(database, "database");
        ((e.v.a.f.a) database).f.execSQL("CREATE TABLE IF NOT EXISTS `QuoteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `read` INTEGER NOT NULL)");
        ((e.v.a.f.a) database).f.execSQL("ALTER TABLE SessionEntity ADD COLUMN `quoteCount` INTEGER NOT NULL DEFAULT 0");
    }

    public Migration1To2() {
        super(1, 2);
    }
}
