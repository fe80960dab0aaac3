/*
 * Declares the database operations the app relies on. These are opening and closing, raw queries
 * that return a Cursor, statements with no result, reads of a table or query into a JSON array
 * with ordering and paging, and writes from JSON text by insert, update, upsert, delete or clear.
 */
package ge.lemondo.gulfclub.db;

import android.database.Cursor;

import org.json.JSONArray;

public interface DatabaseManager {
    void openDatabase();

    void closeDatabase();

    Cursor qin(String sql);

    Cursor qin(String sql, String[] params);

    void qout(String sql);

    JSONArray selectAsJsonArray(String tableName);

    JSONArray selectAsJsonArray(String sql, String[] params, String[][] orderBy, int offset, int count);

    JSONArray selectAsJsonArray(String tableName, String[][] orderBy, int offset, int count);

    boolean insertFromJson(String tableName, String rawData);

    boolean updateFromJson(String tableName, String rawData, String keyName);

    boolean updateOrInsertFromJson(String tableName, String rawData, String keyName);

    void deleteFromTable(String tableName, String where, String[] params);

    void clearTable(String tableName);
}
