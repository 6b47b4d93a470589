package app.timing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A source of time marks whose readings are expressed in {@link #unit}.
 */
public abstract class TimeSource {

    public final TimeUnit unit;

    /**
     * Mark based on {@code System.nanoTime()}:
     * elapsed = System.nanoTime() - startedAt, converted from the source's unit to nanoseconds.
     */
    public static final class MonotonicMark extends TimeMark{

        public final long startedAt;
        public final TimeSource source;

        /**
         * offset and marker are accepted but not stored; elapsedNow never reads them.
         */
        public MonotonicMark(long startedAt, TimeSource source, double offset, DefaultConstructorMarker marker) {
            this.startedAt = startedAt;
            this.source = source;
        }

        @Override
        public double elapsedNow() {
            // The cast throws ClassCastException unless the source is a MonotonicTimeSource.
            Objects.requireNonNull((MonotonicTimeSource) source);
            // Only the difference of two nanoTime readings is meaningful, and the subtraction
            // stays correct even if the counter wraps.
            long elapsed = System.nanoTime() - startedAt;
            TimeUnit unit = source.unit;
            Intrinsics.checkNotNullParameter(unit, "unit");
            Intrinsics.checkNotNullParameter(unit, "unit");
            // Subtracting 0.0 leaves the converted value unchanged.
            return (double) elapsed * unit.toNanos(1) / TimeUnit.NANOSECONDS.toNanos(1) - 0.0;
        }
    }

    public TimeSource(TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
    }

    /**
     * Obtain a [TimeMark] object for the current point in time.
     * It can be used to measure the elapsed time in this time source subsequently.
     */
    public TimeMark markNow(){ return new MonotonicMark(System.nanoTime(), this, 0, null); }
}
