/*
 * Declares the Room database with accessors for its two DAOs, implemented by DalrotiaDb_Impl.
 */
package life.inaction.dalrotia.db;

import app.db.dao.ContentDao;
import app.db.dao.SessionDao;

import androidx.room.RoomDatabase;

public abstract class DalrotiaDb extends RoomDatabase {
    public abstract ContentDao getContentDao();
    public abstract SessionDao getSessionDao();
}
