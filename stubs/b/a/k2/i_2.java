// R8 name of kotlinx.coroutines.flow.SafeFlow as the first commit builds it around Room's flow block; hands on to
// androidx.room:room-ktx CoroutinesRoom.createFlow.
package b.a.k2;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class i_2<T> implements b_2<T> {
    private final Flow<T> flow;

    public i_2(e.t.a<T> block) {
        flow = CoroutinesRoom.createFlow(block.database, block.inTransaction, block.tableNames, block.callable);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
