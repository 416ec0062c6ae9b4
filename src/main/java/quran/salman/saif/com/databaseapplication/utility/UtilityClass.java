package quran.salman.saif.com.databaseapplication.utility;

import quran.salman.saif.com.databaseapplication.constants.Constants;
import quran.salman.saif.com.databaseapplication.model.Ayat;
import quran.salman.saif.com.databaseapplication.model.Famous;
import quran.salman.saif.com.databaseapplication.model.Favourite;
import quran.salman.saif.com.databaseapplication.model.Tarjama;

/**
 * Static helpers only; each method builds display or share text from model objects and the
 * constant tables.
 */
public class UtilityClass {

    private UtilityClass()
    {
        // Throws so that even a reflective call cannot create an instance.
        throw new IllegalStateException("Utility Class");
    }

    /**
     * get the formatted string which is being used to share to the multiple platforms.
     * @param tarjamaId tarjama id to check the author of the tarjama to append.
     * @param ayat ayat data object which needs to be share
     * @param tarjama tarjama data object which needs to be share
     * @return returns the fromatted string to use it to share.
     */
    public static String getSharingText(int tarjamaId, Ayat ayat, Tarjama tarjama) {
        //noinspection StringBufferReplaceableByString
        StringBuilder stringToShare = new StringBuilder(Constants.BISMILLAH + "\n\n");
        stringToShare.append(ayat.getAyatText()).append("\n\n");
        // Only tarjama ids that index into AUTHOR_LIST get the translation and author line; a
        // larger id gives the ayat and reference without any translation. A negative id passes
        // this check and makes the array lookup throw.
        if (tarjamaId < Constants.Authors.AUTHOR_LIST.length) {
            stringToShare.append(tarjama.getTarjamaText()).append("\n\n");
            stringToShare.append("Tarjama by ").append(Constants.Authors.AUTHOR_LIST[tarjamaId]).append("\n\n");
        }
        stringToShare.append("Surah ").append(ayat.getSurahId())
                .append(" Ayat No ").append(ayat.getAyatNumber());
        stringToShare.append("\n\nDownload the app now").append("\n");
        stringToShare.append(Constants.Application.PLAY_STORE_LINK);
        return stringToShare.toString();
    }

    /**
     * Get the surah name & ayat number of the current Famous Ayat object.
     * @param famousAyat Famous Ayat object.
     * @return formated string to set it to text view.
     */
    public static String getChildDataFromFamous(Famous famousAyat) {
        // Surah ids are 1-based while SURAH_LIST_ENGLISH is 0-based, so surah 1 reads index 0; an
        // id of 0 or above the list length throws ArrayIndexOutOfBoundsException.
        return "Surah " + Constants.Surah.SURAH_LIST_ENGLISH[famousAyat.getSurahId() - 1]
                + " Ayat " + famousAyat.getAyats();
    }

    /**
     * method returns the formatted string to set in the favourite list.
     * @param favourite favourite object to read the data from.
     * @return string to set to the favourite ayat.
     */
    public static String getFavouriteStringFromFavourite(Favourite favourite) {
        // Same 1-based to 0-based surah lookup as the famous list, with the same out-of-range
        // failure.
        return "Surah " + Constants.Surah.SURAH_LIST_ENGLISH[favourite.getSurahId() - 1]
                + " Ayat " + favourite.getAyatNumber();
    }
}
