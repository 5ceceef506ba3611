/*
 * Gives tables and columns their names and builds a single UPDATE. An Updater gathers column
 * values, a where clause and its arguments, then update passes them all to SQLiteDatabase in one
 * call.
 */
package dbaccess;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Names of a table and its columns, and an update of one table's rows. */
public final class TableSchema {
    private TableSchema() {
    }

    public static final class Table {
        public final String name;

        public Table(String name) {
            this.name = name;
        }

        public static final class Updater {
            public final Table table;
            public final SQLiteDatabase database;
            /**
             * Starts empty and is filled through put; SQLiteDatabase.update rejects an empty set
             * with IllegalArgumentException.
             */
            public final ContentValues values = new ContentValues();
            /**
             * Left null, the update changes every row of the table.
             */
            public String whereClause;
            public String[] whereArgs;

            public Updater(Table table, SQLiteDatabase database) {
                this.table = table;
                this.database = database;
            }

            /**
             * A null value writes SQL NULL. Putting the same column twice keeps the last value.
             */
            public void put(Column column, Long value) {
                values.put(column.name, value);
            }

            /**
             * Returns the number of rows changed, which is 0 when none matched.
             */
            public int update() {
                return database.update(table.name, values, whereClause, whereArgs);
            }
        }
    }

    public static final class Column {
        public final String name;

        public Column(String name) {
            this.name = name;
        }

        /**
         * For a column named chat_id this gives "chat_id = ?", which needs exactly one whereArgs
         * entry.
         */
        public String toSelection() {
            return name + " = ?";
        }
    }
}
