// R8 name of org.koin.android.logger.AndroidLogger as the first commit calls it; hands on to io.insert-koin:koin-android.
package k.a.a.b;

import org.koin.android.logger.AndroidLogger;

public final class a extends k.a.c.i.c_2 {
    public a(k.a.c.i.b_2 level) { super(new AndroidLogger(level.level)); }
}
