/*
 * Holds one row of the surah table, with constants naming the table and its columns for queries.
 * Fields are boxed Integer and String, so each stays null until a setter fills it, unlike the int
 * fields of the famous model. Instances are what SurahService returns for listing and searching.
 */
package quran.salman.saif.com.databaseapplication.model;

public class Surah {
    public static final String TABLE_NAME="surah";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_SURAH_NUMBER = "surah_number";
    public static final String COLUMN_NAME_ARABIC_NAME = "arabic_name";
    public static final String COLUMN_NAME_ENGLISH_TRANSLATION = "english_translation";
    public static final String COLUMN_NAME_ENGLISH_TRANSLITERATION = "english_transliteration";

    private Integer id;
    /**
     * The number a search query is matched against; SurahService only looks it up for values 1
     * through 114.
     */
    private Integer surahNumber;
    private String arabicName;
    private String englishTranslation;
    private String englishTransliteration;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSurahNumber() {
        return surahNumber;
    }

    public void setSurahNumber(Integer surahNumber) {
        this.surahNumber = surahNumber;
    }

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public String getEnglishTranslation() {
        return englishTranslation;
    }

    public void setEnglishTranslation(String englishTranslation) {
        this.englishTranslation = englishTranslation;
    }

    public String getEnglishTransliteration() {
        return englishTransliteration;
    }

    public void setEnglishTransliteration(String englishTransliteration) {
        this.englishTransliteration = englishTransliteration;
    }
}
