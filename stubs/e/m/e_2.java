// R8 name of DataMigrationInitializer.getInitializer(migrations) as the first commit calls it: holds the migrations
// that androidx.datastore:datastore-core runs before the first read.
package e.m;

import java.util.List;

public final class e_2 {
    public final List<?> migrations;

    public e_2(List<?> migrations, Object continuation) { this.migrations = migrations; }
}
