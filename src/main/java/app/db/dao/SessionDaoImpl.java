package app.db.dao;

import e.t.f_2;
import e.t.j_2;

import g.k_2;

import java.util.concurrent.Callable;

import life.inaction.dalrotia.db.entity.SessionEntity;

/**
 * Writes SessionEntity rows through one insertion adapter tied to __db.
 */
public final class SessionDaoImpl implements SessionDao {

    public final f_2<SessionEntity> __insertionAdapterOfSessionEntity;
    public final j_2 __db;

    public SessionDaoImpl(j_2 __db) {
        this.__db = __db;


        this.__insertionAdapterOfSessionEntity = new f_2<SessionEntity>(__db) {
            // an id of 0 is stored as NULL so SQLite assigns a new one
            @Override
            public String b() {
                // With OR ABORT, a constraint conflict such as an existing non-zero id stops the
                // statement with an error. The row is not replaced.
                return "INSERT OR ABORT INTO `SessionEntity` (`id`,`wikiCount`,`jokeCount`,`wallpaperCount`,`quoteCount`,`createTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void d(e.v.a.f.f_2 parm1, SessionEntity value) {
                // Bind indices 1 to 7 follow the column order in the INSERT above. Reordering one
                // side without the other stores the values in the wrong columns.
                parm1.f.bindLong(1, value.getId());
                parm1.f.bindLong(2, value.getWikiCount());
                parm1.f.bindLong(3, value.getJokeCount());
                parm1.f.bindLong(4, value.getWallpaperCount());
                parm1.f.bindLong(5, value.getQuoteCount());
                parm1.f.bindLong(6, value.getCreateTime());
                parm1.f.bindLong(7, value.getEndTime());
            }
        };
    }

    @Override
    public Object insertSession(SessionEntity info, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return e.t.c_2.a(this.__db, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                SessionDaoImpl.this.__db.c();

                try {
                    // l() is reached only if f(info) returns, so a throwing insert skips it. g()
                    // runs in finally on both paths.
                    SessionDaoImpl.this.__insertionAdapterOfSessionEntity.f(info);
                    SessionDaoImpl.this.__db.l();
                    return k_2.a;
                } finally {
                    SessionDaoImpl.this.__db.g();
                }
            }
        }, continuation);
    }

}
