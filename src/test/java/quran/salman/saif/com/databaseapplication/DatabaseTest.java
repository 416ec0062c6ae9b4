/*
 * Checks the bundled Quran database end to end. Every surah opened from the list must show all its
 * ayats, each with a translation. The copy stored on the device may only be replaced when the
 * version kept in shared preferences differs, or when an earlier copy failed. DAO queries must
 * close their cursors. The second test edits the stored file and the stored version directly, to
 * see which copy the service reads.
 */
package quran.salman.saif.com.databaseapplication;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import quran.salman.saif.com.databaseapplication.activity.AyatAndTarjamaListActivity;
import quran.salman.saif.com.databaseapplication.activity.SurahListActivity;
import quran.salman.saif.com.databaseapplication.dao.SurahDao;
import quran.salman.saif.com.databaseapplication.helper.DatabaseOpenHelper;
import quran.salman.saif.com.databaseapplication.model.Surah;
import quran.salman.saif.com.databaseapplication.service.SurahService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class DatabaseTest extends AppTestCase {

    @Test
    public void surahsOpenWithAllTheirAyatsAndATranslationOnEveryRow() {
        // Pairs of surah number and ayat count; surah 9 is included because its bismillah row is
        // empty, and its row count must still be the ayat count plus one.
        int[][] surahAndAyatCount = {{1, 7}, {2, 286}, {9, 129}, {114, 6}};
        for (int[] expected : surahAndAyatCount) {
            SurahListActivity list = launch(SurahListActivity.class, null);
            ListView surahs = list.findViewById(R.id.idSurahListView);
            // List positions count from 0, so surah n sits at position n - 1; the intent the list
            // starts is fed straight into a new reader.
            shadowOf(surahs).performItemClick(expected[0] - 1);
            AyatAndTarjamaListActivity reader = launch(AyatAndTarjamaListActivity.class, shadowOf(list).getNextStartedActivity());
            ListView rows = reader.findViewById(R.id.quranListView);
            assertEquals(expected[1] + 1, rows.getAdapter().getCount());
            for (int position = 1; position <= expected[1]; position++) {
                View row = rows.getAdapter().getView(position, null, rows);
                assertEquals(String.valueOf(position), ((TextView) row.findViewById(R.id.tvIndexGrid)).getText().toString());
                assertFalse(((TextView) row.findViewById(R.id.tvAyatGrid)).getText().toString().isEmpty());
                assertFalse(((TextView) row.findViewById(R.id.tvTarjamaGrid)).getText().toString().isEmpty());
            }
        }
    }

    @Test
    public void storedDatabaseIsRecopiedOnlyWhenItsVersionDiffers() {
        Context context = RuntimeEnvironment.getApplication();
        SurahService surahService = new SurahService(context);
        // The first call copies the database and records its version, and the second call must
        // reuse that file.
        assertEquals(114, surahService.getAllSurahList().size());
        // the first copy stores its version, so the next use keeps the copied file
        assertEquals(114, surahService.getAllSurahList().size());

        // Surah 114 is deleted straight from the stored file; seeing 113 afterwards shows the
        // service reads that copy rather than copying again.
        SQLiteDatabase stored = SQLiteDatabase.openDatabase(context.getDatabasePath("Quran").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        stored.delete("surah", "surah_number = ?", new String[]{"114"});
        stored.close();
        assertEquals(113, surahService.getAllSurahList().size());

        // Writing a different value under databaseVersion in the helper's preferences marks the
        // stored copy as stale.
        context.getSharedPreferences("quran.salman.saif.com.databaseapplication.Helper", Context.MODE_PRIVATE)
                .edit().putInt("databaseVersion", 21).commit();
        // a copy that fails once the old file is gone keeps the old version, so the next use copies again
        Context failingCopy = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                // A context whose assets throw makes the copy fail once the stale file is gone.
                throw new IllegalStateException("copy failed");
            }
        };
        try {
            // createDataBase must throw; if it returns, fail() raises an AssertionError, which is
            // not an Exception, so the empty catch does not hide it.
            new DatabaseOpenHelper(failingCopy).createDataBase();
            fail();
        } catch (Exception expected) {
        }
        // Because the failed copy left the old version in place, this call copies again and all
        // 114 surahs are back.
        assertEquals(114, surahService.getAllSurahList().size());
    }

    @Test
    public void daoQueriesCloseTheirCursors() {
        // A one-element array lets the anonymous subclass pass the cursor out, since a captured
        // local must be effectively final.
        final Cursor[] queried = new Cursor[1];
        SurahDao surahDao = new SurahDao(RuntimeEnvironment.getApplication()) {
            @Override
            public List<Surah> getEntityFromCursor(Cursor cursor) {
                queried[0] = cursor;
                return super.getEntityFromCursor(cursor);
            }
        };
        assertEquals(114, surahDao.getSurahList().size());
        // By the time getSurahList returns, the cursor it read must already be closed.
        assertTrue(queried[0].isClosed());
    }
}
