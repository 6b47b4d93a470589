/*
 * Fixes the time source unit to nanoseconds and exposes one shared instance, whose marks come from
 * TimeSource.markNow reading System.nanoTime.
 */
package app.timing;

import java.util.concurrent.TimeUnit;

/**
 * Time source reading {@code System.nanoTime()} in nanoseconds.
 */
public final class MonotonicTimeSource extends TimeSource {

    public MonotonicTimeSource() { super(TimeUnit.NANOSECONDS); }

    /**
     * Shared instance; each call to new creates a separate source with the same unit.
     */
    public static final MonotonicTimeSource instance = new MonotonicTimeSource();

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
