package app.timing;

import java.util.Objects;

/**
 * Shared holder of the monotonic time source used for measurements.
 */
public final class TimeSourceRef {
    public static final TimeSourceRef instance = new TimeSourceRef();

    /**
     * Always the shared instance, so every mark taken through this holder uses one source.
     */
    public final MonotonicTimeSource source = MonotonicTimeSource.instance;

    /**
     * The returned mark is a MonotonicMark, whose elapsedNow needs a MonotonicTimeSource.
     */
    public TimeMark markNow() {
        return source.markNow();
    }

    @Override
    public String toString() {
        Objects.requireNonNull(MonotonicTimeSource.instance);
        return "TimeSource(System.nanoTime())";
    }
}
