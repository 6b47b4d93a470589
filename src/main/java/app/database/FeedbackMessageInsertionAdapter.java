/*
 * Binds a FeedbackMessage to Room's prepared INSERT OR REPLACE statement, so inserts made through
 * FeedbackDaoImpl replace conflicting rows instead of failing.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import life.inaction.sdk.db.FeedbackMessage;

public class FeedbackMessageInsertionAdapter extends EntityInsertionAdapter {

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `FeedbackMessage` (`id`,`content`,`status`,`manager`,`createdAt`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        FeedbackMessage message = (FeedbackMessage) value;
        // Placeholders are 1-based and follow the column order in createQuery; id and status are
        // always bound as numbers.
        statement.bindLong(1, message.getId());
        // Each nullable text column binds SQL NULL when its field is null, since bindString is
        // given only non-null values here.
        if (message.getContent() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, message.getContent());
        }
        statement.bindLong(3, message.getStatus());
        if (message.getManager() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, message.getManager());
        }
        if (message.getCreatedAt() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, message.getCreatedAt());
        }
    }

    public FeedbackMessageInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
