package quran.salman.saif.com.databaseapplication.enums;

/**
 * The groups of the famous list; the id is the famous table's type_id, the text the group header.
 */
public enum FamousType {
    AHLULBAIT(1, "Ahlulbait"),
    FAMOUS(2, "Famous");
    private int id;
    private String text;

    FamousType(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
