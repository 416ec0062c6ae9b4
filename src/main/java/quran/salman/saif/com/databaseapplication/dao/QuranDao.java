/*
 * Generic base for the table readers. getEntityListFromQuery first makes sure the asset database
 * file exists at the current version, then opens it and runs a raw SQL string. It passes the
 * cursor to getEntityFromCursor, which subclasses override to map rows into objects. One
 * DatabaseOpenHelper is kept per instance, and the database is opened and closed on every call;
 * open() and the query share the database field.
 */
package quran.salman.saif.com.databaseapplication.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import quran.salman.saif.com.databaseapplication.helper.DatabaseOpenHelper;

public class QuranDao <T>{
    protected static final String TAG = "DataAdapter";

    private final Context context;
    private DatabaseOpenHelper databaseOpenHelper;
    /**
     * Set by open() and read by the following rawQuery; after close() it still points to the
     * closed handle.
     */
    private SQLiteDatabase database;

    public QuranDao(Context context) {
        this.context = context;
        this.databaseOpenHelper = new DatabaseOpenHelper(this.context);
    }

    /**
     * Each call ensures the file is copied, opens, reads everything and closes, so results are
     * fully loaded before the database closes. The cursor and the database are closed even when
     * mapping throws.
     */
    public List<T> getEntityListFromQuery(String query) {

        // createDatabase must come before open, because open reads the file that createDatabase
        // copies into place.
        createDatabase();
        open();
        Cursor cursor = database.rawQuery(query, null);
        List<T> results;
        try {
            results = getEntityFromCursor(cursor);
        } finally {
            cursor.close();
            close();
        }
        return results;
    }

    /**
     * Logs the helper's IOException, then rethrows it as an unchecked SQLException, so callers
     * don't have to handle a checked exception.
     */
    public QuranDao createDatabase() throws SQLException {
        try {
            databaseOpenHelper.createDataBase();
        } 
        catch (IOException mIOException) {
            Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
            throw new SQLException("UnableToCreateDatabase");
        }
        return this;
    }

    /**
     * openDataBase opens the file directly; close() then drops that handle and any handle the
     * helper cached, and the database used for queries comes from getReadableDatabase.
     */
    public QuranDao open() throws SQLException {
        try {
            databaseOpenHelper.openDataBase();
            databaseOpenHelper.close();
            database = databaseOpenHelper.getReadableDatabase();
        } catch (SQLException mSQLException) {
            Log.e(TAG, "open >>"+ mSQLException.toString());
            throw mSQLException;
        }
        return this;
    }

    /**
     * This default mapping returns an empty list without reading the cursor; each subclass
     * overrides it.
     */
    public List<T> getEntityFromCursor(Cursor cursor) {
        List<T> results = new ArrayList<>();

        return results;
    }

    public void close() {
        databaseOpenHelper.close();
    }

}
