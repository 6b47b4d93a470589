// R8 name of androidx.sqlite.db.SupportSQLiteOpenHelper, its Factory and Configuration as the first commit calls
// them; hands on to androidx.sqlite:sqlite.
package e.v.a;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper helper;

    c_2(SupportSQLiteOpenHelper helper) { this.helper = helper; }

    public static final class a {
        private final SupportSQLiteOpenHelper.Factory factory;

        public a(SupportSQLiteOpenHelper.Factory factory) { this.factory = factory; }

        /** create(configuration) */
        public c_2 a(b_2 configuration) { return new c_2(factory.create(configuration.configuration)); }
    }

    public static final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        }
    }
}
