// R8 name of androidx.lifecycle.Observer as the first commit implements it; LiveData's onChanged reaches the first
// commit's d() (androidx.lifecycle:lifecycle-livedata-core).
package e.q;

import androidx.lifecycle.Observer;

public interface a0<T> extends Observer<T> {
    void d(Object value);

    @Override default void onChanged(T value) { d(value); }
}
