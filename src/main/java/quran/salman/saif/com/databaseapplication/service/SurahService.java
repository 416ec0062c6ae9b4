/*
 * Turns a free-text search into a list of surahs using SurahDao. An empty query lists all surahs;
 * otherwise the query is cleaned, treated as a surah number if it is one to three digits, and else
 * matched against transliteration, then English translation, then Arabic name, stopping at the
 * first search that finds anything.
 */
package quran.salman.saif.com.databaseapplication.service;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import quran.salman.saif.com.databaseapplication.dao.SurahDao;
import quran.salman.saif.com.databaseapplication.model.Surah;

public class SurahService {
    /**
     * Used with String.matches, which needs the whole string to match, so only one to three digits
     * pass; "1234" goes to the name searches.
     */
    private static final String SURAH_NUMBER_REGEX ="^[0-9]{1,3}";
    private SurahDao surahDao;

    public SurahService(Context context) {
        surahDao = new SurahDao(context);

    }

    public List<Surah> getSurahListFromQuery(String searchQuery) {
        return getSurahListFromSearchQuery(searchQuery);
    }

    private List<Surah> getSurahListFromSearchQuery(String searchQuery) {
        List<Surah> results;
        // Checked before cleaning, so a query of only spaces or punctuation is cleaned to an empty
        // string and searched by name rather than listing everything.
        if (searchQuery.isEmpty()) {
            results = getAllSurahList();
        } else {
            searchQuery = cleanQuery(searchQuery);
            if (searchQuery.matches(SURAH_NUMBER_REGEX)) {
                // Leading zeros are accepted, e.g. "007" parses to 7.
                int surahNumber = Integer.parseInt(searchQuery);
                // Accepts 1 through 114; any other number gives no surahs.
                if (surahNumber >= 1 && surahNumber <= 114)
                    results = Collections.singletonList(surahDao.getSurahBySurahNumber(surahNumber));
                else
                    results= Collections.emptyList();
            } else {
                results = surahDao.getSurahMatchingEnglishTransliteration(searchQuery);
                if (results.isEmpty()) {
                    results = surahDao.getSurahMatchingEnglishTranslation(searchQuery);
                    if (results.isEmpty())
                        results = surahDao.getSurahMatchingArabicName(searchQuery);
                }
            }
        }
        return results;
    }

    public List<Surah> getAllSurahList() {
        return surahDao.getSurahList();
    }

    /**
     * Strips everything but letters and ASCII digits from each word and rejoins with single
     * spaces, e.g. " Al-Baqarah  2 " becomes "AlBaqarah 2"; Arabic letters are kept.
     */
    private String cleanQuery(String query)
    {
        String[] queryArray=query.split(" ");
        StringBuilder builder=new StringBuilder();

        for(String queryString:queryArray)
        {
            String cleanedString=queryString.replaceAll("[^\\p{L}0-9]","");
            if(!cleanedString.isEmpty())
            {
                if(builder.toString().isEmpty())
                    builder.append(cleanedString);
                else
                    builder.append(" "+cleanedString);
            }
        }
        return builder.toString();

    }
}
