package app.timing;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class Duration implements Comparable<Duration> {

    /** Converts a value given in nanoseconds to the given unit. */
    public static final double convertFromNanos(double value, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return value * TimeUnit.NANOSECONDS.toNanos(1) / unit.toNanos(1);
    }
    @Override
    public int compareTo(Duration o) {
        return 0;
    }
}
