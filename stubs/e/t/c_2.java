// R8 name of androidx.room.CoroutinesRoom as the first commit calls it; hands on to androidx.room:room-ktx
// (a g.k_2 result is handed on as kotlin.Unit).
package e.t;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class c_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(RoomDatabase db, boolean inTransaction, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, inTransaction, () -> {
            Object result = callable.call();
            return result instanceof g.k_2 ? kotlin.Unit.INSTANCE : result;
        }, continuation);
    }
}
