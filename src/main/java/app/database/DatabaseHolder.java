/*
 * Builds a Room database named Inaction for each holder and keeps it in a public field for
 * callers.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import life.inaction.sdk.db.InactionDatabase;

public final class DatabaseHolder {

    public InactionDatabase database;

    public DatabaseHolder(Context context) {
        RoomDatabase builtDatabase = Room.databaseBuilder(context, InactionDatabase.class, "Inaction").build();
        // The cast holds because Room builds an instance of the requested InactionDatabase class.
        database = (InactionDatabase) builtDatabase;
    }
}
