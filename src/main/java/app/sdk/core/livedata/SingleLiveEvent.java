package app.sdk.core.livedata;

import android.util.Log;

import e.q.a0;
import e.q.q;
import e.q.z;

import g.p.b.j_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that has an ability to consume value - means not sending the same value twice
 * to a single observer.
 * Only one observer receives updates,
 * if multiple observers are observing then it logs message and notifies only one observer.
 *
 * @param <T> the end type of emitted data
 */
public final class  SingleLiveEvent<T> extends z<T> {

    /**
     * Determines if there is a pending value that needs to be consumed
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(q owner, a0<? super T> observer) {
        j_2.e(owner, "owner");
        j_2.e(observer, "observer");

        // If multiple observers are registered then only one will be notified.
        if ((e()))
            Log.w("SingleLiveEvent",
                    "Multiple observers registered but only one will be notified of changes.");


        // Every observer gets its own wrapper, and the first wrapper whose compareAndSet succeeds
        // clears the flag, so each value reaches at most one observer and a repeated delivery of
        // the same value is dropped.
        super.f(owner, new a0() {
            @Override
            public final void d(Object t) {
                if ((pending.compareAndSet(true, false)))
                    observer.d((T) t);
            }
        });

    }

    @Override
    public void j(T value)

    {
        // The flag must be set before the value reaches the base class, or the wrapper would find
        // nothing pending and skip it.
        pending.set(true);
        super.j(value);
    }

}
