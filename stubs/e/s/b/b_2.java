// R8 name of androidx.recyclerview.widget.AdapterListUpdateCallback (final) as the first commit builds it; holds the
// real callback of androidx.recyclerview:recyclerview.
package e.s.b;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class b_2 {
    public final AdapterListUpdateCallback callback;

    public b_2(RecyclerView.Adapter<?> adapter) { callback = new AdapterListUpdateCallback(adapter); }
}
