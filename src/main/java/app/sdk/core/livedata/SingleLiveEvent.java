package app.sdk.core.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that has an ability to consume value - means not sending the same value twice
 * to a single observer.
 * Only one observer receives updates,
 * if multiple observers are observing then it logs message and notifies only one observer.
 *
 * @param <T> the end type of emitted data
 */
public final class  SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Determines if there is a pending value that needs to be consumed
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // If multiple observers are registered then only one will be notified.
        if ((hasActiveObservers()))
            Log.w("SingleLiveEvent",
                    "Multiple observers registered but only one will be notified of changes.");


        // Every observer gets its own wrapper, and the first wrapper whose compareAndSet succeeds
        // clears the flag, so each value reaches at most one observer and a repeated delivery of
        // the same value is dropped.
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                if ((pending.compareAndSet(true, false)))
                    observer.onChanged(t);
            }
        });

    }

    @Override
    public void setValue(T value)

    {
        // The flag must be set before the value reaches the base class, or the wrapper would find
        // nothing pending and skip it.
        pending.set(true);
        super.setValue(value);
    }

}
