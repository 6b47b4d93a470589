// R8 name of androidx.lifecycle.MutableLiveData as the first commit calls and extends it; hands on to
// androidx.lifecycle:lifecycle-livedata-core. LiveData's observe and setValue reach the first commit's f() and j(),
// which SingleLiveEvent overrides.
package e.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class z<T> extends MutableLiveData<T> {
    public z(T value) { super(value); }

    public z() { super(); }

    /** getValue() */
    public T d() { return getValue(); }

    /** hasActiveObservers() */
    public boolean e() { return hasActiveObservers(); }

    /** observe(owner, observer) */
    public void f(q owner, a0<? super T> observer) { super.observe(owner, observer); }

    /** setValue(value) */
    public void j(T value) { super.setValue(value); }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        f(owner instanceof q ? (q) owner : owner::getLifecycle, observer instanceof a0 ? (a0<? super T>) observer : new Adapter<>(observer));
    }

    @Override
    public void setValue(T value) { j(value); }

    /** An observer under the first commit's type; equal to the one it hands on to, so removeObserver finds it. */
    private static final class Adapter<T> implements a0<T> {
        private final Observer<? super T> observer;

        Adapter(Observer<? super T> observer) { this.observer = observer; }

        @SuppressWarnings("unchecked")
        @Override public void d(Object value) { observer.onChanged((T) value); }

        @Override public boolean equals(Object other) {
            return other == observer || (other instanceof Adapter && ((Adapter<?>) other).observer == observer);
        }

        @Override public int hashCode() { return observer.hashCode(); }
    }
}
