package quran.salman.saif.com.databaseapplication.model;

/**
 * A row of the "ayat" table.
 */
public class Ayat {

    private Integer id;
    private Integer surahId;
    private Integer ayatNumber;
    private String ayatText;

    public Ayat(){}

    /**
     * Builds a text-only entry for a surah, such as the bismillah row, with id and ayat number 0.
     */
    public Ayat(Integer surahId, String ayatText){
        this.id = 0;
        this.surahId = surahId;
        this.ayatNumber = 0;
        this.ayatText = ayatText;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSurahId() {
        return surahId;
    }

    public void setSurahId(Integer surahId) {
        this.surahId = surahId;
    }

    public Integer getAyatNumber() {
        return ayatNumber;
    }

    public void setAyatNumber(Integer ayatNumber) {
        this.ayatNumber = ayatNumber;
    }

    public String getAyatText() {
        return ayatText;
    }

    public void setAyatText(String ayatText) {
        this.ayatText = ayatText;
    }
}
