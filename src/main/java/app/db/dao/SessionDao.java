package app.db.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.inaction.dalrotia.db.entity.SessionEntity;

/**
 * Session rows are only written here. The insert completes with Unit through the continuation.
 */
public interface SessionDao {

    Object insertSession(SessionEntity info, Continuation<? super Unit> continuation);
}
