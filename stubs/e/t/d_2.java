// R8 name of androidx.room.DatabaseConfiguration as the first commit reads it; holds the real one of androidx.room:room-runtime.
package e.t;

import android.content.Context;
import androidx.room.DatabaseConfiguration;

public final class d_2 {
    public final DatabaseConfiguration configuration;
    /** sqliteOpenHelperFactory */
    public final e.v.a.c_2.a a;
    /** context */
    public final Context b;
    /** name */
    public final String c;

    public d_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new e.v.a.c_2.a(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
