/*
 * Loads the ayat rows of one surah through the shared QuranDao query path and maps each cursor row
 * to an Ayat.
 */
package quran.salman.saif.com.databaseapplication.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.List;

import quran.salman.saif.com.databaseapplication.model.Ayat;

public class AyatDao extends QuranDao<Ayat> {

    public AyatDao(Context context) {
        super(context);
    }

    @Override
    public List<Ayat> getEntityFromCursor(Cursor cursor) {
        List<Ayat> ayatList = new ArrayList<>();
        // Column indexes are looked up by name once, before the loop, and reused for every row.
        int idIndex = cursor.getColumnIndex("id");
        int surahIdIndex = cursor.getColumnIndex("surah_id");
        int ayatNumberIndex = cursor.getColumnIndex("ayat_number");
        int ayatTextIndex = cursor.getColumnIndex("ayat_text");
        // On an empty cursor, moveToFirst leaves the position equal to the count, so the loop
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (cursor.getPosition() < cursor.getCount()) {
            Ayat ayat = new Ayat();
            ayat.setId(cursor.getInt(idIndex));
            ayat.setSurahId(cursor.getInt(surahIdIndex));
            ayat.setAyatNumber(cursor.getInt(ayatNumberIndex));
            ayat.setAyatText(cursor.getString(ayatTextIndex));
            ayatList.add(ayat);
            cursor.moveToNext();
        }
        return ayatList;
    }

    public List<Ayat> getAyatForSurah(int surahId) throws SQLException {
        // surahId is an int, so it enters the SQL as a plain numeric literal; rows come back in
        // ayat_number order.
        String query = "SELECT * FROM ayat WHERE surah_id = " + surahId + " ORDER BY ayat_number";

        return super.getEntityListFromQuery(query);
    }
}
