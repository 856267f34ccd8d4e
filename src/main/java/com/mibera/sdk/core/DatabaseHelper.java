/*
 * Wraps one SQLite file behind a process-wide singleton with two one-shot helpers: execSql runs
 * statements and queryRows returns rows as strings. Each helper opens the writable database, keeps
 * it in the database field, works on it and closes it in finally, so no handle stays open between
 * calls. Failures are logged and reported, not thrown.
 */
package com.mibera.sdk.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Created on the first getInstance call; later calls return it and ignore their name and
     * version.
     */
    public static DatabaseHelper instance;

    /**
     * The last handle set by getReadableDatabase, getWritableDatabase or onCreate; close and
     * isDatabaseOpen act only on it.
     */
    public SQLiteDatabase database;

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public synchronized static DatabaseHelper getInstance(Context context, String name, int version) {
        if (instance == null) {
            instance = new DatabaseHelper(context, name, version);
        }
        return instance;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        database = super.getReadableDatabase();
        return database;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        database = super.getWritableDatabase();
        return database;
    }

    @Override
    public synchronized void close() {
        if (isDatabaseOpen()) {
            database.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public boolean isDatabaseOpen() {
        return database != null && database.isOpen();
    }

    /**
     * Returns true only when the statement ran without throwing; it returns false when the
     * database could not be opened or execSQL failed.
     */
    public boolean execSql(String sql) {
        getWritableDatabase();
        if (!isDatabaseOpen()) {
            return false;
        }
        boolean flag = false;
        try {
            database.execSQL(sql);
            flag = true;
        } catch (Exception e) {
            Log2.debug("DataBaseHelper", e);
            ErrorReporter.getInstance().report(e);
        } finally {
            close();
        }
        return flag;
    }

    /**
     * The first array holds the column names, followed by one array per row, each value read with
     * getString. Two rows of three columns give three arrays of length three. An empty result or
     * any failure yields an empty list with no header row.
     */
    public ArrayList<String[]> queryRows(String sql) {
        Cursor c = null;
        ArrayList<String[]> datas = new ArrayList<>();
        try {
            getWritableDatabase();
            if (!isDatabaseOpen()) {
                return datas;
            }
            c = database.rawQuery(sql, null);
            if (c == null || !c.moveToFirst()) {
                return datas;
            }
            do {
                int columnCount = c.getColumnCount();
                if (datas.size() == 0) {
                    String[] heads = new String[columnCount];
                    for (int i = 0; i < heads.length; i++) {
                        heads[i] = c.getColumnName(i);
                    }
                    datas.add(heads);
                }
                String[] values = new String[columnCount];
                for (int i = 0; i < values.length; i++) {
                    values[i] = c.getString(i);
                }
                datas.add(values);
            } while (c.moveToNext());
        } catch (Exception e) {
            Log2.debug("DataBaseHelper", e);
            ErrorReporter.getInstance().report(e);
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
            close();
        }
        return datas;
    }


}
