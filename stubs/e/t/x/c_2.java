// R8 name of androidx.room.util.TableInfo (final) and its Column, ForeignKey and Index as the first commit
// builds them; holds the real TableInfo of androidx.room:room-runtime.
package e.t.x;

import androidx.room.util.TableInfo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class c_2 {
    public final TableInfo info;

    private c_2(TableInfo info) { this.info = info; }

    public c_2(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) realColumns.put(column.getKey(), column.getValue().column);
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b_2 foreignKey : foreignKeys) realForeignKeys.add(foreignKey.foreignKey);
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_2 index : indices) realIndices.add(index.index);
        info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /** read(db, tableName) */
    public static c_2 a(e.v.a.b_2 db, String tableName) { return new c_2(TableInfo.read(((e.v.a.f.a) db).f, tableName)); }

    @Override public boolean equals(Object other) { return other instanceof c_2 && info.equals(((c_2) other).info); }

    @Override public int hashCode() { return info.hashCode(); }

    @Override public String toString() { return info.toString(); }

    public static final class a {
        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b_2 {
        public TableInfo.ForeignKey foreignKey;
    }

    public static final class d_2 {
        public TableInfo.Index index;
    }
}
