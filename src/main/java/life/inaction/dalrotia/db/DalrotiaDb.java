package life.inaction.dalrotia.db;

import app.db.dao.ContentDao;
import app.db.dao.SessionDao;

import e.t.j_2;

/**
 * The subclass supplies the schema, open callbacks and both DAO accessors.
 */
public abstract class DalrotiaDb extends j_2 {
    public abstract ContentDao getWikiDao();
    public abstract SessionDao getQuoteDao();
}
