// Stands in for androidx.room.util.TableInfo with Column (a) and ForeignKey (b) (Room 2.2 shrunk; static a = read); hands on to the real TableInfo it wraps.
package k.t.r;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class c {
    public final TableInfo delegate;

    public c(String name, Map<String, a> columns, Set<b> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().delegate);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.delegate);
        }
        this.delegate = new TableInfo(name, realColumns, realForeignKeys, indices);
    }

    private c(TableInfo delegate) {
        this.delegate = delegate;
    }

    public static c a(SupportSQLiteDatabase db, String tableName) {
        return new c(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && delegate.equals(((c) other).delegate);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    public static final class a {
        public final TableInfo.Column delegate;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.delegate = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b {
        public final TableInfo.ForeignKey delegate;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.delegate = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }
}
