/*
 * Reads the translation rows of one surah from a table whose name the caller passes in, so several
 * translation tables can share one mapping. Each row becomes a Tarjama, and the rows come back
 * ordered by ayat number.
 */
package quran.salman.saif.com.databaseapplication.dao;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import quran.salman.saif.com.databaseapplication.model.Tarjama;

public class TarjamaDao extends QuranDao<Tarjama> {

    public TarjamaDao(Context context) {
        super(context);
    }

    @Override
    public List<Tarjama> getEntityFromCursor(Cursor cursor) {
        List<Tarjama> tarjamaList = new ArrayList<>();
        int idIndex = cursor.getColumnIndex("id");
        int surahIdIndex = cursor.getColumnIndex("surah_id");
        int ayatNumberIndex = cursor.getColumnIndex("ayat_number");
        int tarjamaTextIndex = cursor.getColumnIndex("tarjama_text");
        cursor.moveToFirst();
        while (cursor.getPosition() < cursor.getCount()) {
            Tarjama tarjama = new Tarjama();
            tarjama.setId(cursor.getInt(idIndex));
            tarjama.setSurahId(cursor.getInt(surahIdIndex));
            tarjama.setAyatNumber(cursor.getInt(ayatNumberIndex));
            tarjama.setTarjamaText(cursor.getString(tarjamaTextIndex));
            // Moving to the next row before adding is harmless, because the object has already
            // been filled from the current row.
            cursor.moveToNext();
            tarjamaList.add(tarjama);
        }
        return tarjamaList;
    }

    public List<Tarjama> getTarjamaForSurah(int surahId, String tarjamaTableName) {
        // The table name goes into the SQL as given, so it must name an existing table that has
        // surah_id and ayat_number columns; otherwise rawQuery throws.
        String query = "SELECT * FROM " + tarjamaTableName + " WHERE surah_id = " + surahId + " ORDER BY ayat_number";
        return super.getEntityListFromQuery(query);
    }
}
