package quran.salman.saif.com.databaseapplication.model;

/**
 * A saved position, a favourite or the last read, kept by FavouriteService as "surahId,ayatNumber".
 */
public class Favourite {

    private int id;
    private int surahId;
    private int ayatNumber;

    public int getId() {
        return id;
    }

    public int getSurahId() {
        return surahId;
    }

    public void setSurahId(int surahId) {
        this.surahId = surahId;
    }

    public int getAyatNumber() {
        return ayatNumber;
    }

    public void setAyatNumber(int ayatNumber) {
        this.ayatNumber = ayatNumber;
    }
}
