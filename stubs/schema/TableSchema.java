// Stand-in for androidx.room.util.TableInfo: a table's columns, foreign keys and indexes, declared or read from the file with PRAGMAs.
package schema;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import sqlite.DatabaseConnection;

public class TableSchema {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableSchema read(DatabaseConnection db, String table) {
        Map<String, ColumnInfo> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                String column = c.getString(c.getColumnIndexOrThrow("name"));
                columns.put(column, new ColumnInfo(c.getInt(c.getColumnIndexOrThrow("pk")), 2, column, c.getString(c.getColumnIndexOrThrow("type")),
                        c.getString(c.getColumnIndexOrThrow("dflt_value")), c.getInt(c.getColumnIndexOrThrow("notnull")) != 0));
            }
        }
        Map<Integer, Object[]> keys = new TreeMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                Object[] key = keys.computeIfAbsent(c.getInt(c.getColumnIndexOrThrow("id")), id -> new Object[] {
                        c.getString(c.getColumnIndexOrThrow("table")), c.getString(c.getColumnIndexOrThrow("on_delete")),
                        c.getString(c.getColumnIndexOrThrow("on_update")), new ArrayList<String>(), new ArrayList<String>() });
                ((List<String>) key[3]).add(c.getString(c.getColumnIndexOrThrow("from")));
                ((List<String>) key[4]).add(c.getString(c.getColumnIndexOrThrow("to")));
            }
        }
        Set<ForeignKeyInfo> foreignKeys = new HashSet<>();
        for (Object[] key : keys.values()) {
            foreignKeys.add(new ForeignKeyInfo((String) key[0], (String) key[1], (String) key[2], (List) key[3], (List) key[4]));
        }
        Map<String, Boolean> indexNames = new HashMap<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(c.getColumnIndexOrThrow("origin")))) {
                    indexNames.put(c.getString(c.getColumnIndexOrThrow("name")), c.getInt(c.getColumnIndexOrThrow("unique")) == 1);
                }
            }
        }
        Set<IndexInfo> indices = new HashSet<>();
        for (Map.Entry<String, Boolean> index : indexNames.entrySet()) {
            List<String> indexColumns = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            try (Cursor c = db.query("PRAGMA index_xinfo(`" + index.getKey() + "`)")) {
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndexOrThrow("key")) == 1) {
                        // Key columns are kept in cursor row order, while Room orders them by
                        // seqno.
                        indexColumns.add(c.getString(c.getColumnIndexOrThrow("name")));
                        orders.add(c.getInt(c.getColumnIndexOrThrow("desc")) == 1 ? "DESC" : "ASC");
                    }
                }
            }
            indices.add(new IndexInfo(index.getKey(), index.getValue(), indexColumns, orders));
        }
        return new TableSchema(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableSchema)) {
            return false;
        }
        TableSchema other = (TableSchema) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return name + " " + columns + " " + foreignKeys + " " + indices;
    }
}
