package app.database;

import e.t.j_2;
import e.t.t;

public class FeedbackMessageDeleteAdapter extends t {

    public FeedbackMessageDeleteAdapter(j_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // Messages with id 0 are kept; all others are deleted.
        return "DELETE FROM FeedbackMessage WHERE id != 0";
    }
}
