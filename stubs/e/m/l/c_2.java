// R8 name of the preferences store's storage (its file producer) as the first commit builds it; the factory of
// androidx.datastore:datastore-preferences-core checks the file's extension.
package e.m.l;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    public final Function0<File> produceFile;

    public c_2(Function0<File> produceFile) { this.produceFile = produceFile; }
}
