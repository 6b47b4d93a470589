// R8 name of the preferences store's file producer as the first commit builds it; hands on to
// androidx.datastore:datastore-preferences (preferencesDataStoreFile).
package e.m.l;

import android.content.Context;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0<File> {
    private final Context context;
    private final String name;

    public d_2(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override public File invoke() { return PreferenceDataStoreFile.preferencesDataStoreFile(context, name); }
}
