/*
 * Keeps one SQLite handle in `database` and runs every query and write through it. The handle
 * points at a copy of an asset database placed in the app's files directory under a
 * version-prefixed name. openDatabase must run before any other method, because each of them uses
 * that handle. Reads turn each row into a JSONObject whose keys are the snake_case column names
 * rewritten in camelCase. Writes go the other way: camelCase JSON keys become snake_case, and only
 * keys that match a real column of the table, as found by getContentValues, are kept.
 */
package ge.lemondo.gulfclub.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SQLiteDBManager extends SQLiteOpenHelper implements DatabaseManager {

    private Context context;
    private SQLiteDatabase database;
    private String dbName;
    private String localDbName;
    private int dbVersion;

    public SQLiteDBManager(Context context, String name, int version) {
        super(context, name, null, version);
        this.context = context;
        this.dbName = name;
        // versioned file name, so a new version gets a fresh copy from the assets
        this.localDbName = "/" + version + "." + name;
        this.dbVersion = version;
    }

    /**
     * checkDatabase first tries the versioned file and, if it opens, stores the handle itself.
     * Only when that fails is the asset copied and opened here. A failed copy or failed open is
     * only logged, so `database` may still be unset afterwards.
     */
    public void openDatabase() {
        if (!checkDatabase()) {
            try {
                copyDatabase();
            } catch (IOException e) {
                Log.d("sqlite err", e.toString());
            }
            // For version 3 and name "app.db" this is "<filesDir>/3.app.db", while the asset is
            // still read as "app.db".
            String myPath = context.getFilesDir() + localDbName;
            try {
                database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (SQLiteException e) {
                Log.d("db open err", e.toString());
            }
        }
    }

    public void closeDatabase() {
        database.close();
    }

    /**
     * The caller receives the open Cursor and must close it.
     */
    public Cursor qin(String sql) {
        return database.rawQuery(sql, null);
    }

    public Cursor qin(String sql, String[] params) {
        return database.rawQuery(sql, params);
    }

    /**
     * For statements that return no rows; any error from execSQL reaches the caller.
     */
    public void qout(String sql) {
        database.execSQL(sql);
    }

    /**
     * Passing -1 for offset and count leaves out the limit clause, so the whole table is returned
     * unordered.
     */
    public JSONArray selectAsJsonArray(String tableName) {
        return this.selectAsJsonArray(tableName, null, -1, -1);
    }

    public JSONArray selectAsJsonArray(String tableName, String[][] orderBy, int offset, int count) {
        // The table name is pasted into the SQL text, so it must be a valid table name and not
        // user input.
        return this.selectAsJsonArray("select * from " + tableName, null, orderBy, offset, count);
    }

    /**
     * Appends an optional order by and limit clause to the given SQL, binds the parameters, and
     * converts every row into a JSONObject. Each orderBy entry must be a {column, direction} pair;
     * entries of any other length are skipped. For example,
     * {{"name","asc"},{"id"},{"date","desc"}} adds " order by name asc, date desc".
     */
    public JSONArray selectAsJsonArray(String sql, String[] params, String[][] orderBy, int offset, int count) {

        StringBuilder query = new StringBuilder();
        query.append(sql);

        List<String> paramArray = new ArrayList<>();

        if (params != null) {
            for(String fieldValue: params) {
                paramArray.add(fieldValue);
            }
        }

        if (orderBy != null) {
            // l counts the pairs already written, so the first pair gets " order by " and later
            // ones get ", ".
            int l = 0;
            for(int i = 0; i < orderBy.length; i++)
            {
                if (orderBy[i].length == 2)
                {
                    if (l > 0)
                        query.append(", ");
                    else
                        query.append(" order by ");
                    query.append(orderBy[i][0]);
                    query.append(" ");
                    query.append(orderBy[i][1]);
                    l++;
                }
            }
        }
        // For example, offset 20 and count 10 give "limit 20, 10", which is 10 rows starting
        // after the first 20.
        if (offset >= 0 && count >= 0)
        {
            // Reached only when both values are non-negative; -1 in either one turns paging off.
            query.append(" limit ");
            query.append(offset);
            query.append(", ");
            query.append(count);
        }

        String[] queryParams = null;
        // An empty params array is sent as null, the same as passing no parameters.
        if (paramArray.size() > 0) {
            queryParams = paramArray.toArray(new String[0]);
        }

        Cursor cursor = database.rawQuery(query.toString(), queryParams);
        JSONArray retArray = new JSONArray();

        try
        {
            if (cursor.getCount() > 0)
            {
                // Each column's camelCase name is computed once, on the first row, and reused for
                // the later rows.
                Map<Integer, String> fieldNames = new HashMap<Integer, String>();

                while (cursor.moveToNext())
                {
                    int fieldsCount = cursor.getColumnCount();
                    JSONObject objJson = new JSONObject();
                    for(int i = 0; i < fieldsCount; i++)
                    {
                        if (!fieldNames.containsKey(i))
                        {
                            // For "card_number", capitalizeFully with '_' as the delimiter gives
                            // "Card_Number" and removing the underscores gives "CardNumber". The
                            // next lines lower the first letter, giving "cardNumber".
                            String name = WordUtils.capitalizeFully(cursor.getColumnName(i), '_').replaceAll("_", "");
                            String firstChar = name.substring(0, 1);
                            name = firstChar.toLowerCase() + name.substring(1);
                            fieldNames.put(i, name);
                        }
                        String colName = fieldNames.get(i);
                        // Every value is read as text, so numeric columns come out as JSON
                        // strings. Both an SQL NULL and the stored text "null" become a null
                        // value, which Android's JSONObject.put turns into a missing key.
                        String value = cursor.getString(i);
                        if (value != null && value.equals("null"))
                            value = null;
                        objJson.put(colName, value);
                    }

                    retArray.put(objJson);
                }
            }
        }
        catch (JSONException ex)
        {
            // Rows added before the exception stay in the array that is returned.
            Log.d("query err", ex.toString());
        }
        finally
        {
            cursor.close();
        }

        return retArray;
    }

    /**
     * Returns true when insert reports a row id, and false when insert fails (-1) or the JSON
     * cannot be parsed.
     */
    public boolean insertFromJson(String tableName, String rawData) {
        try
        {
            JSONObject json = new JSONObject(rawData);
            ContentValues values = getContentValues(tableName, json);
            long lastId = database.insert(tableName, null, values);
            return lastId != -1;
        }
        catch (JSONException ex) {
            Log.d("insert err", ex.toString());
        }
        return false;
    }

    /**
     * The key value is read from the JSON under the camelCase name, and the name is then changed
     * to snake_case for the WHERE clause. Returns true only if at least one row changed. A null
     * keyName, a key missing from the JSON, or unparsable JSON gives false.
     */
    public boolean updateFromJson(String tableName, String rawData, String keyName) {
        if (keyName == null)
            return false;

        try
        {
            JSONObject json = new JSONObject(rawData);
            String keyValue = json.getString(keyName);
            ContentValues values = getContentValues(tableName, json);
            // For "cardNumber" the split gives ["card", "Number"], joining gives "card_Number",
            // and lowercasing gives "card_number".
            keyName = StringUtils.join(StringUtils.splitByCharacterTypeCamelCase(keyName), '_').toLowerCase();
            int affected = database.update(tableName, values, keyName + " = ?", new String[] {keyValue});
            return affected > 0;
        }
        catch (JSONException ex) {
            Log.d("update err", ex.toString());
        }
        return false;
    }

    public boolean updateOrInsertFromJson(String tableName, String rawData, String keyName) {
        // Because || short-circuits, insert is tried only when the update changed no rows,
        // including the cases where the key was missing or null.
        return updateFromJson(tableName, rawData, keyName) || insertFromJson(tableName, rawData);
    }

    public void deleteFromTable(String tableName, String where, String[] params) {
        database.delete(tableName, where, params);
    }

    public void clearTable(String tableName) {
        // A null where clause makes delete remove every row of the table.
        database.delete(tableName, null, null);
    }

    private ContentValues getContentValues(String tableName, JSONObject json) {
        Cursor cursor = database.rawQuery("pragma table_info(" + tableName + ")", null);
        List<String> fieldNames = new ArrayList<>();
        if (cursor.getCount() > 0)
        {
            while (cursor.moveToNext())
                fieldNames.add(cursor.getString(1));
        }
        cursor.close();
        Iterator iterator = json.keys();
        ContentValues values = new ContentValues();
        try {
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = json.getString(key);
                if (!key.contains("_"))
                    key = StringUtils.join(StringUtils.splitByCharacterTypeCamelCase(key), '_').toLowerCase();
                if(fieldNames.contains(key))
                    values.put(key, value);
            }
            return values;
        }
        catch (JSONException ex) {
            Log.d("parse err", ex.toString());
        }
        return null;
    }

    /**
     * The tables come from the asset copy that openDatabase opens directly, so nothing is built
     * here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        onCreate(sqLiteDatabase);
    }


    /**
     * Opening a missing or unreadable file throws SQLiteException, which gives false. On success
     * the opened handle becomes `database` as a side effect.
     */
    private boolean checkDatabase() {
        String myPath = context.getFilesDir() + localDbName;
        SQLiteDatabase checkDb = null;

        try{
            checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            database = checkDb;
            return true;
        }catch(SQLiteException e){
            return false;
        }
    }

    /**
     * Copies the asset named dbName, without the version prefix, to the versioned path in 1 KB
     * chunks. Both streams are closed in finally blocks even when a read or write throws.
     */
    private void copyDatabase() throws IOException{
        InputStream myInputStream = context.getAssets().open(dbName);
        try {
            String myPath = context.getFilesDir() + localDbName;
            OutputStream myOutPutStream = new FileOutputStream(myPath);
            try {
                byte[] buffer = new byte[1024];
                int length;

                // read returns -1 at the end of the stream, which ends the loop.
                while((length = myInputStream.read(buffer)) > 0){
                    myOutPutStream.write(buffer, 0, length);
                }

                myOutPutStream.flush();
            } finally {
                myOutPutStream.close();
            }
        } finally {
            myInputStream.close();
        }
    }
}
