// R8 name of org.koin.core.logger.Level as the first commit calls it; holds the real Level of io.insert-koin:koin-core.
package k.a.c.i;

import org.koin.core.logger.Level;

public final class b_2 {
    public static final b_2 INFO = new b_2(Level.INFO);

    public final Level level;

    private b_2(Level level) { this.level = level; }
}
