package app.db.dao;

import g.k_2;

import life.inaction.dalrotia.db.entity.SessionEntity;

/**
 * Session rows are only written here. The insert completes with k_2 through the continuation.
 */
public interface SessionDao {

    Object insertSession(SessionEntity info, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
