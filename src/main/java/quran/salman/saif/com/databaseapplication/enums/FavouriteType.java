package quran.salman.saif.com.databaseapplication.enums;

/**
 * The groups of the favourite list in the order shown; LAST_READ comes first, as group 0 has no
 * delete button.
 */
public enum FavouriteType {
    LAST_READ(1, "Last Read"),
    CUSTOM_FAVOURITE(2, "Favourites");
    private int id;
    private String text;

    FavouriteType(int id, String text) {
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
