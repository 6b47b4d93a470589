package app.database;

import e.t.f_2;
import e.t.j_2;

import life.inaction.sdk.db.FeedbackMessage;

public class FeedbackMessageInsertionAdapter extends f_2 {

    @Override
    public String b() {
        // Rows that clash on a unique key replace the stored row instead of failing, so inserting
        // the same message twice does not throw.
        return "INSERT OR REPLACE INTO `FeedbackMessage` (`id`,`content`,`status`,`manager`,`createdAt`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void d(e.v.a.f.f_2 statement, Object value) {
        FeedbackMessage message = (FeedbackMessage) value;
        // Bind indexes are 1-based and follow the column order in the SQL above.
        statement.f.bindLong(1, message.getId());
        // Android's bindString rejects null, so null strings must be bound with bindNull.
        if (message.getContent() == null) {
            statement.f.bindNull(2);
        } else {
            statement.f.bindString(2, message.getContent());
        }
        statement.f.bindLong(3, message.getStatus());
        if (message.getManager() == null) {
            statement.f.bindNull(4);
        } else {
            statement.f.bindString(4, message.getManager());
        }
        if (message.getCreatedAt() == null) {
            statement.f.bindNull(5);
        } else {
            statement.f.bindString(5, message.getCreatedAt());
        }
    }

    public FeedbackMessageInsertionAdapter(j_2 database) {
        super(database);
    }
}
