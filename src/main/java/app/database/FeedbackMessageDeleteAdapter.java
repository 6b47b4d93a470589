/*
 * Supplies the SQL text for the shared delete statement that FeedbackDaoImpl.deleteAllMessages
 * acquires and runs; rows whose id is 0 survive it.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class FeedbackMessageDeleteAdapter extends SharedSQLiteStatement {

    public FeedbackMessageDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM FeedbackMessage WHERE id != 0";
    }
}
