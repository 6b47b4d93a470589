// R8 name of androidx.recyclerview.widget.BatchingListUpdateCallback as the first commit calls it; hands on to
// androidx.recyclerview:recyclerview.
package e.s.b;

import androidx.recyclerview.widget.BatchingListUpdateCallback;

public final class c_2 {
    private final BatchingListUpdateCallback callback;

    public c_2(b_2 wrapped) { callback = new BatchingListUpdateCallback(wrapped.callback); }

    /** onRemoved */
    public void a(int position, int count) { callback.onRemoved(position, count); }

    /** onMoved */
    public void b(int fromPosition, int toPosition) { callback.onMoved(fromPosition, toPosition); }

    /** onInserted */
    public void c(int position, int count) { callback.onInserted(position, count); }

    /** onChanged */
    public void d(int position, int count, Object payload) { callback.onChanged(position, count, payload); }

    /** dispatchLastEvent */
    public void e() { callback.dispatchLastEvent(); }
}
