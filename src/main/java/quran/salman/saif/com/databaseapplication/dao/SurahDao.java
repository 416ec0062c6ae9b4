/*
 * Reads surah rows in several ways: the full list, a lookup by surah number, and substring
 * searches on the English translation, the transliteration or the Arabic name. Each query is
 * ordered by surah_number and mapped to Surah objects through the QuranDao query path.
 */
package quran.salman.saif.com.databaseapplication.dao;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import quran.salman.saif.com.databaseapplication.model.Surah;

public class SurahDao extends QuranDao<Surah> {

    public SurahDao(Context context) {

        super(context);
    }

    @Override
    public List<Surah> getEntityFromCursor(Cursor cursor) {
        List<Surah> surahList = new ArrayList<>();
        int surahIdIndex = cursor.getColumnIndex("id");
        int surahNumberIndex = cursor.getColumnIndex("surah_number");
        int arabicNameIndex = cursor.getColumnIndex("arabic_name");
        int englishTranslationIndex = cursor.getColumnIndex("english_translation");
        int englishTransliterationIndex = cursor.getColumnIndex("english_transliteration");
        // When the cursor is empty the loop doesn't run, so searches with no matches return an
        // empty list.
        cursor.moveToFirst();
        while (cursor.getPosition() < cursor.getCount()) {
            Surah surah = new Surah();
            surah.setId(cursor.getInt(surahIdIndex));
            surah.setSurahNumber(cursor.getInt(surahNumberIndex));
            surah.setArabicName(cursor.getString(arabicNameIndex));
            surah.setEnglishTranslation(cursor.getString(englishTranslationIndex));
            surah.setEnglishTransliteration(cursor.getString(englishTransliterationIndex));
            surahList.add(surah);
            cursor.moveToNext();
        }
        return surahList;
    }

    // Doubles single quotes so the search term stays inside the SQL string literal
    private static String escapeLiteral(String value) {
        // A null input passes through unchanged; the callers' string concatenation then puts the
        // letters null into the pattern.
        return value == null ? null : value.replace("'", "''");
    }

    public List<Surah> getSurahMatchingEnglishTranslation(String searchQuery) {
        // Example: O'Brien becomes LIKE '%O''Brien%'. Any % or _ in the term still acts as a
        // wildcard, and SQLite's LIKE ignores case for ASCII letters by default.
        return super.getEntityListFromQuery("SELECT * FROM surah WHERE english_translation like '%"
                + escapeLiteral(searchQuery) + "%' ORDER BY surah_number");
    }

    public List<Surah> getSurahMatchingEnglishTransliteration(String searchQuery) {
        return super.getEntityListFromQuery("SELECT * FROM surah WHERE english_transliteration like '%"
                + escapeLiteral(searchQuery) + "%' ORDER BY surah_number");
    }

    public List<Surah> getSurahMatchingArabicName(String searchQuery) {
        return super.getEntityListFromQuery("SELECT * FROM surah WHERE arabic_name like '%"
                + escapeLiteral(searchQuery) + "%' ORDER BY surah_number");
    }

    public List<Surah> getSurahList() {
        return getEntityListFromQuery("SELECT * FROM surah ORDER BY surah_number");
    }

    public Surah getSurahBySurahNumber(int surahNumber) {
        // Only numbers 1 to 114 reach the database; any other number returns null without opening
        // it. Inside that range, get(0) takes the first matching row and throws
        // IndexOutOfBoundsException if there is none.
        if (surahNumber >= 1 && surahNumber <= 114) {
            return super.getEntityListFromQuery("SELECT * FROM surah WHERE surah_number = " + String.valueOf(surahNumber)).get(0);
        }
        return null;
    }
}
