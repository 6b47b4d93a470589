// R8 name of the block behind androidx.room.CoroutinesRoom.createFlow as the first commit builds it: holds its
// arguments; b.a.k2.i_2 hands them to createFlow of androidx.room:room-ktx.
package e.t;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

public final class a<R> {
    public final String[] tableNames;
    public final boolean inTransaction;
    public final RoomDatabase database;
    public final Callable<R> callable;

    public a(String[] tableNames, boolean inTransaction, RoomDatabase database, Callable<R> callable, Object continuation) {
        this.tableNames = tableNames;
        this.inTransaction = inTransaction;
        this.database = database;
        this.callable = callable;
    }
}
