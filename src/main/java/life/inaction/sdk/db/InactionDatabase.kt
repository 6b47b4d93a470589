package life.inaction.sdk.db

import app.database.FeedbackDao

/**
 * The SDK's database: the feedback thread. InactionDatabase_Impl is its hand-written Room half.
 */
abstract class InactionDatabase : e.t.j_2() {
    abstract fun feedbackDao(): FeedbackDao
}
