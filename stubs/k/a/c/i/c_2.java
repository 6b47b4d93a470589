// R8 name of org.koin.core.logger.Logger as the first commit calls it; holds the real Logger of io.insert-koin:koin-core.
package k.a.c.i;

import org.koin.core.logger.Logger;

public class c_2 {
    public final Logger logger;

    public c_2(Logger logger) { this.logger = logger; }

    /** isAt(level) */
    public boolean c(b_2 level) { return logger.isAt(level.level); }

    /** log(level, message) */
    public void b(b_2 level, String message) { logger.log(level.level, message); }
}
