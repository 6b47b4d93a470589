/*
 * Moves the Room schema from version 1 to 2. It creates the QuoteEntity table if it is absent,
 * then adds a quoteCount column to SessionEntity, where existing rows read 0.
 */
package app.dao.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration1To2 extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE TABLE IF NOT EXISTS `QuoteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `read` INTEGER NOT NULL)");
        // SQLite will not add a NOT NULL column without a non-null default, so DEFAULT 0 is
        // required here.
        database.execSQL("ALTER TABLE SessionEntity ADD COLUMN `quoteCount` INTEGER NOT NULL DEFAULT 0");
    }

    public Migration1To2() {
        super(1, 2);
    }
}
