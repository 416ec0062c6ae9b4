/*
 * Stores favourite ayat positions and the last-read position in a private SharedPreferences file,
 * encoding each position as the string "surahId,ayatNumber". All members are static and share one
 * preferences handle taken from the application context when the class loads, so that context must
 * exist before first use. Adding or removing reads the whole string set, changes it and rewrites
 * it together with the last-read value.
 */
package quran.salman.saif.com.databaseapplication.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import quran.salman.saif.com.databaseapplication.application.MyApplication;
import quran.salman.saif.com.databaseapplication.model.Favourite;

public class FavouriteService {

    private static final String FAVOURITES = "modifiedFavourites";
    private static final String LAST_READ = "lastRead";
    private static final int MAX_NUMBER_OF_FAVOURITES = 100;
    private static final String PACKAGE_NAME = "quran.salman.saif.com.databaseapplication.Service";

    private static SharedPreferences sharedPreferences = MyApplication.getMyApplicationContext().getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE);

    public static List<Favourite> getFavouriteList() {
        Set<String> favouriteStringSet = sharedPreferences.getStringSet(FAVOURITES, new HashSet<String>());
        return getFavoritesFromStringSet(favouriteStringSet);
    }

    public static List<Favourite> getFavoritesFromStringSet(Set<String> favouriteStringSet) {
        List<Favourite> favourites = new ArrayList<>();
        // The list comes out in whatever order the set iterates in.
        for (String favoriteString : favouriteStringSet) {
            Favourite favourite = getFavouriteFromString(favoriteString);
            favourites.add(favourite);
        }
        return favourites;
    }

    public static Favourite getFavouriteFromString(String favoriteString) {
        // Expects "surah,ayat", e.g. "2,255" gives surah 2, ayat 255; text without a comma or with
        // non-numeric parts throws instead of returning.
        String[] splitString = favoriteString.split(",");
        Favourite favourite = new Favourite();
        favourite.setSurahId(Integer.parseInt(splitString[0]));
        favourite.setAyatNumber(Integer.parseInt(splitString[1]));
        return favourite;
    }

    // Returns 1 when added, 2 when already present, 3 when the limit is exceeded
    public static int addFavourite(Favourite favourite) {
        Set<String> favourites = sharedPreferences.getStringSet(FAVOURITES, new HashSet<String>());
        // Duplicates are detected by this string form, so the same surah and ayat pair is never
        // stored twice.
        String favoriteString = getStringFromFavourite(favourite);
        int returnCode;
        // The check runs before adding, so a set of exactly 100 accepts no more.
        if (favourites.size() >= MAX_NUMBER_OF_FAVOURITES)
            returnCode=3;
        else if(favourites.contains(favoriteString))
            returnCode=2;
        else {
            favourites.add(favourite.getSurahId() + "," + favourite.getAyatNumber());
            addUpdateSharedPreferenceFavouriteValue(favourites);
            returnCode=1;
        }
        return returnCode;
    }

    private static String getStringFromFavourite(Favourite favourite) {
        return favourite.getSurahId() + "," + favourite.getAyatNumber();
    }

    private static void addUpdateSharedPreferenceFavouriteValue(Set<String> favourites) {
        // clear() below wipes every key, so the last-read value is fetched first and written back
        // in the same commit; Android applies clear before the puts, so both values survive.
        String lastReadString = getStringFromFavourite(getLastRead());
        sharedPreferences.edit().putStringSet(FAVOURITES, favourites).putString(LAST_READ,lastReadString).clear().commit();
    }

    public static Favourite getLastRead(){
       // With nothing stored yet, this returns surah 1, ayat 1.
       return FavouriteService.getFavouriteFromString(sharedPreferences.getString(LAST_READ,"1,1"));
    }

    public static void setLastRead(Favourite favourite){
        // Only this key is written; the favourites set is left as it is.
        sharedPreferences.edit().putString(LAST_READ,favourite.getSurahId()+","+favourite.getAyatNumber()).commit();
    }

    public static void removeFavourite(Favourite favourite) {
        Set<String> favourites = sharedPreferences.getStringSet(FAVOURITES, new HashSet<String>());
        String favoriteString = getStringFromFavourite( favourite);
        // Removing a position that is not present leaves the set unchanged but still rewrites both
        // values.
        favourites.remove(favoriteString);
        addUpdateSharedPreferenceFavouriteValue(favourites);
    }
}
