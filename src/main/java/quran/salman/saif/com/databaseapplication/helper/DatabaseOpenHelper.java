package quran.salman.saif.com.databaseapplication.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "Quran";

    /**
     * Raising this forces the copied database to be deleted and recopied from assets on the next
     * createDataBase call.
     */
    private static final int DB_VERSION = 22;

    private File storedDatabaseFile;
    private InputStream mInput;
    private OutputStream mOutput;
    private SQLiteDatabase database;
    private final Context context;

    public DatabaseOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        storedDatabaseFile = context.getDatabasePath(DB_NAME);
        Log.i("DatabaseName", storedDatabaseFile.getPath());
        this.context = context;
    }

    /**
     * Copies the database from assets when it is missing, or when the version stored in shared
     * preferences differs from DB_VERSION.
     */
    public void createDataBase() throws IOException {
        String databaseVersionString = "databaseVersion";
        SharedPreferences sharedPreferences = context.getSharedPreferences("quran.salman.saif.com.databaseapplication.Helper", Context.MODE_PRIVATE);
        boolean mDataBaseExist = checkDataBase();
        if (mDataBaseExist) {
            // A missing entry reads as 1, so an existing file from an earlier install is treated
            // as outdated unless DB_VERSION is 1.
            int storedDatabaseVersion = sharedPreferences.getInt(databaseVersionString, 1);
            if (storedDatabaseVersion != DB_VERSION) {
                context.deleteDatabase(DB_NAME);
                mDataBaseExist = false;
            }
        }
        if (!mDataBaseExist) {
            // Opening and closing the helper first makes the databases directory exist before the
            // file is written into it.
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException mIOException) {
                throw new IOException("ErrorCopyingDataBase");
            } finally {
                //Close both streams
                if (mInput != null)
                    mInput.close();
                if (mOutput != null)
                    mOutput.close();
            }
            // The version is saved only after a whole copy, so a failed copy is retried next time.
            sharedPreferences.edit().putInt(databaseVersionString, DB_VERSION).commit();
        }
    }

    //Return true if the database name file exists in the database location directory
    private boolean checkDataBase() {
        return storedDatabaseFile.exists();
    }

    @Override
    public synchronized void close() {
        if (database != null)
            database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //Nothing to do; createDataBase copies the database file from assets.
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        //Nothing to do; createDataBase replaces the database file when the version changes.
    }

    //Copy the database from assets
    private void copyDataBase() throws IOException {
        mInput = context.getAssets().open(DB_NAME);
        mOutput = new FileOutputStream(storedDatabaseFile);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // A read returning 0 or -1 ends the loop; the buffer of 1024 bytes is written only up to
        // the count read.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
    }

    //Open the database, so we can query it
    public boolean openDataBase() throws SQLException {
        // CREATE_IF_NECESSARY makes an empty file if none exists, so createDataBase must run first
        // to get the real data.
        database = SQLiteDatabase.openDatabase(storedDatabaseFile.getAbsolutePath(), null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return database != null;
    }
}
