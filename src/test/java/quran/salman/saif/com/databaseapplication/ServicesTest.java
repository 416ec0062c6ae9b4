/*
 * Tests SurahService search and FavouriteService storage without any screen. Search is checked in
 * its order of attempts: a surah number from 1 to 114, then transliteration, then meaning, then
 * the Arabic name; an empty query returns all 114.
 */
package quran.salman.saif.com.databaseapplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import quran.salman.saif.com.databaseapplication.model.Favourite;
import quran.salman.saif.com.databaseapplication.model.Surah;
import quran.salman.saif.com.databaseapplication.service.FavouriteService;
import quran.salman.saif.com.databaseapplication.service.SurahService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServicesTest extends AppTestCase {

    /**
     * Fails, with the query as the message, unless exactly one surah matches, and returns that
     * surah's transliteration.
     */
    private static String onlyMatch(SurahService surahService, String query) {
        List<Surah> results = surahService.getSurahListFromQuery(query);
        assertEquals(query, 1, results.size());
        return results.get(0).getEnglishTransliteration();
    }

    @Test
    public void surahSearchTakesNumbersInRangeThenNamesInOrder() {
        SurahService surahService = new SurahService(RuntimeEnvironment.getApplication());
        assertEquals("Al Fatihah", onlyMatch(surahService, "1"));
        // Spaces around a number are trimmed before it is tried; 0 and 115 lie outside 1 to 114
        // and find nothing.
        assertEquals("An Nas", onlyMatch(surahService, " 114 "));
        assertTrue(surahService.getSurahListFromQuery("0").isEmpty());
        assertTrue(surahService.getSurahListFromQuery("115").isEmpty());

        // transliteration first: "Nas" matches An Nas and An Nasr
        assertEquals(2, surahService.getSurahListFromQuery("Nas").size());
        // then the meaning, when no transliteration matches
        assertEquals("Al Fatihah", onlyMatch(surahService, "Opener"));
        assertEquals("Al Kahf", onlyMatch(surahService, "the cave"));
        // then the Arabic name, which no Latin query matches
        assertTrue(surahService.getSurahListFromQuery("Qwerty").isEmpty());
        assertEquals("Al Baqarah", onlyMatch(surahService, "البقرة"));
        assertEquals(114, surahService.getSurahListFromQuery("").size());
    }

    @Test
    public void favouritesAreStoredAsSurahCommaAyatAndChangingThemKeepsLastRead() {
        // Last read is set first, so the test can show that adding and removing favourites leaves
        // it alone.
        FavouriteService.setLastRead(FavouriteService.getFavouriteFromString("36,12"));
        // addFavourite returns 1 for each entry it adds.
        assertEquals(1, FavouriteService.addFavourite(FavouriteService.getFavouriteFromString("2,255")));
        assertEquals(1, FavouriteService.addFavourite(FavouriteService.getFavouriteFromString("3,7")));
        // A newly parsed "2,255" removes the stored entry, so the match is on surah and ayat and
        // not on the same object.
        FavouriteService.removeFavourite(FavouriteService.getFavouriteFromString("2,255"));

        List<Favourite> favourites = FavouriteService.getFavouriteList();
        assertEquals(1, favourites.size());
        assertEquals(3, favourites.get(0).getSurahId());
        assertEquals(7, favourites.get(0).getAyatNumber());
        Favourite lastRead = FavouriteService.getLastRead();
        assertEquals(36, lastRead.getSurahId());
        assertEquals(12, lastRead.getAyatNumber());
    }
}
