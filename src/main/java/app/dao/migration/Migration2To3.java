package app.dao.migration;

import g.p.b.j_2;

public final class Migration2To3 extends e.t.w.a {
    @Override
    public void a(e.v.a.b_2 database) {
        j_2.e(database, "database");
        ((e.v.a.f.a) database).f.execSQL("ALTER TABLE WikiEntity ADD COLUMN `pageImageUrl` TEXT");
    }

    public Migration2To3() {
        super(2, 3);
    }
}
