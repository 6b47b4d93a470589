/*
 * Moves the Room schema from version 2 to 3 by adding a nullable pageImageUrl text column to
 * WikiEntity, so existing rows hold NULL there.
 */
package app.dao.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration2To3 extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE WikiEntity ADD COLUMN `pageImageUrl` TEXT");
    }

    public Migration2To3() {
        super(2, 3);
    }
}
