package app.timing;

/**
 * A point in time taken from a [TimeSource], from which the elapsed time can be measured.
 */
public abstract class TimeMark {

    /**
     * Time passed since this mark was taken, as a double.
     */
    public abstract double elapsedNow();
}
