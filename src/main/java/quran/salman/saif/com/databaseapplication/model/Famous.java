/*
 * A plain data holder for one row of the famous table: the string constants name the table and
 * columns for queries, and each field mirrors one column through a getter and setter pair. The int
 * fields default to 0, so an unset id, type, surah or first ayat reads as 0.
 */
package quran.salman.saif.com.databaseapplication.model;

public class Famous {
    public static final String TABLE_NAME = "famous";
    public static final String COLUMN_NAME_ID="id";
    public static final String COLUMN_NAME_TYPE_ID="type_id";
    public static final String COLUMN_NAME_FIRST_AYAT_NUMBER="first_ayat";
    public static final String COLUMN_NAME_SURAH_ID="surah_id";
    public static final String COLUMN_NAME_AYATS="ayats";
    public static final String COLUMN_NAME_COMMENT="comments";

    private int id;
    /**
     * Compared against FamousType ids to place the entry in a group; any value other than the
     * AHLULBAIT id is grouped as FAMOUS.
     */
    private int typeId;
    /**
     * Sent as the starting ayat when this entry is opened from the famous list.
     */
    private int firstAyatNumber;
    private int surahId;
    private String ayats;
    private String comment;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getFirstAyatNumber() {
        return firstAyatNumber;
    }

    public void setFirstAyatNumber(int firstAyatNumber) {
        this.firstAyatNumber = firstAyatNumber;
    }

    public int getSurahId() {
        return surahId;
    }

    public void setSurahId(int surahId) {
        this.surahId = surahId;
    }

    public String getAyats() {
        return ayats;
    }

    public void setAyats(String ayats) {
        this.ayats = ayats;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
