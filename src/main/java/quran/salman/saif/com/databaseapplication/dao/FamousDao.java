/*
 * Reads the famous table grouped by its comments column, so each distinct comment becomes one
 * Famous. Each group's id and first ayat are the smallest in that group, and its ayats field holds
 * all of the group's ayat numbers joined into one string. type_id and surah_id come from a single
 * row of the group, which SQLite picks.
 */
package quran.salman.saif.com.databaseapplication.dao;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import quran.salman.saif.com.databaseapplication.model.Famous;

public class FamousDao extends QuranDao<Famous> {

    public FamousDao(Context context) {
        super(context);
    }

    @Override
    public List<Famous> getEntityFromCursor(Cursor cursor) {
        List<Famous> famousList = new ArrayList<>();
        int idIndex = cursor.getColumnIndex("id");
        int typeIdIndex = cursor.getColumnIndex("type_id");
        int firstAyatIndex = cursor.getColumnIndex("first_ayat");
        int surahIdIndex = cursor.getColumnIndex("surah_id");
        int ayatsIndex = cursor.getColumnIndex("ayats");
        // The column is named comments, not comment, because that is the name the grouping query
        // uses.
        int commentIndex = cursor.getColumnIndex("comments");
        cursor.moveToFirst();
        while (cursor.getPosition() < cursor.getCount()) {
            Famous famous = new Famous();
            famous.setId(cursor.getInt(idIndex));
            famous.setTypeId(cursor.getInt(typeIdIndex));
            famous.setFirstAyatNumber(cursor.getInt(firstAyatIndex));
            famous.setSurahId(cursor.getInt(surahIdIndex));
            famous.setAyats(cursor.getString(ayatsIndex));
            famous.setComment(cursor.getString(commentIndex));
            famousList.add(famous);
            cursor.moveToNext();
        }
        return famousList;
    }

    public List<Famous> getAllFamousList() {
        // Example: three rows sharing one comment with ayat_number 5, 6 and 7 give first_ayat 5
        // and ayats "5,6,7". group_concat uses a comma by default, and the query does not fix the
        // order inside that string.
        String query = "select min(id) as id, type_id, min(ayat_number) as first_ayat, surah_id, group_concat(ayat_number) as ayats, comments from famous group by comments";
        return super.getEntityListFromQuery(query);
    }
}
