/*
 * Stores the feedback DAO, the shared DateFormatter and a Context exactly as given; the class has
 * no behavior of its own.
 */
package app.feedback.repo;

import android.content.Context;

import app.database.FeedbackDao;
import app.feedback.util.DateFormatter;

public final class FeedbackRepository {
    public final Context context;
    public final FeedbackDao mFeedbackDao;
    public final DateFormatter mDateUtil;
    public FeedbackRepository(FeedbackDao mFeedbackDao, DateFormatter mDateUtil, Context context) {
        this.mFeedbackDao = mFeedbackDao;
        this.mDateUtil = mDateUtil;
        this.context = context;
    }
}
