/*
 * Holds one translation text with the surah and ayat it belongs to, plus constants naming the
 * matching columns; no table name constant is declared here.
 */
package quran.salman.saif.com.databaseapplication.model;

public class Tarjama {

    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_SURAH_ID = "surah_id";
    public static final String COLUMN_NAME_AYAT_NUMBER = "ayat_number";
    public static final String COLUMN_NAME_TARJAMA_TEXT = "tarjama_text";

    private Integer id;
    private Integer surahId;
    private Integer ayatNumber;
    private String  tarjamaText;

    public Tarjama(){}

    /**
     * Builds an entry carrying only text, with id, surah and ayat set to 0 rather than the nulls
     * the no-argument constructor leaves.
     */
    public Tarjama(String tarjamaText){
        this.id = 0;
        this.surahId=0;
        this.ayatNumber=0;
        this.tarjamaText=tarjamaText;
    }

    public Integer getId() {
        return id;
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

    public String getTarjamaText() {
        return tarjamaText;
    }

    public void setTarjamaText(String tarjamaText) {
        this.tarjamaText = tarjamaText;
    }
}
