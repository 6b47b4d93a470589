package app.timing;

import g.p.b.j_2;

import java.util.concurrent.TimeUnit;

public final class Duration implements Comparable<Duration> {

    /** Converts a value given in nanoseconds to the given unit. */
    public static final double convertFromNanos(double value, TimeUnit unit) {
        j_2.e(unit, "unit");
        return f.b.b.b.a.s(value, TimeUnit.NANOSECONDS, unit);
    }
    @Override
    public int compareTo(Duration o) {
        return 0;
    }
}
