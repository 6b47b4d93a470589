package life.inaction.sdk.db

import androidx.room.RoomDatabase
import app.database.FeedbackDao

/**
 * The SDK's database: the feedback thread. InactionDatabase_Impl is its hand-written Room half.
 */
abstract class InactionDatabase : RoomDatabase() {
    abstract fun feedbackDao(): FeedbackDao
}
