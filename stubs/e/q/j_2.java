// R8 name of androidx.lifecycle.FlowLiveDataConversions as the first commit calls it; hands on to
// androidx.lifecycle:lifecycle-livedata-ktx.
package e.q;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.flow.Flow;

public final class j_2 {
    /** asLiveData$default(flow): the default context and timeout */
    public static <T> LiveData<T> a(Flow<T> flow, Object context, long timeoutInMs, int mask) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
