/*
 * Holds app-wide display settings in static fields that other code reads and writes through static
 * getters and setters. The values live only in memory and start as font BADR, adBismillah on,
 * night mode off, translation id 0 and a blue background. Nothing here synchronizes access or
 * checks the values a caller sets.
 */
package quran.salman.saif.com.databaseapplication.controls;

import quran.salman.saif.com.databaseapplication.enums.BackgroundColor;
import quran.salman.saif.com.databaseapplication.enums.Font;

public class Control {

    private static Font font = Font.BADR;
    private static boolean adBismillah = true;
    private static boolean nightMode = false;
    private static int translationId = 0;
    private static BackgroundColor backgroundColor;


    static {
        // The blue default is set in a static initializer, so it is in place before any getter can
        // run.
        backgroundColor = BackgroundColor.BLUE;
    }

    /**
     * Throws if called, even through reflection, so the class is only used through its static
     * members.
     */
    private Control() {
        throw new IllegalStateException("Utility Class");
    }

    public static boolean isAdBismillah() {
        return adBismillah;
    }

    public static void setAdBismillah(boolean adBismillah) {
        Control.adBismillah = adBismillah;
    }

    public static boolean isNightMode() {
        return nightMode;
    }

    public static void setNightMode(boolean nightMode) {
        Control.nightMode = nightMode;
    }

    public static BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public static void setBackgroundColor(BackgroundColor backgroundColor) {
        Control.backgroundColor = backgroundColor;
    }


    public static Font getFont() {
        return font;
    }

    public static void setFont(Font font) {
        Control.font = font;
    }

    public static int getTranslationId() {
        return translationId;
    }

    /**
     * No range check is made; any int is stored as given.
     */
    public static void setTranslationId(int translationId) {
        Control.translationId = translationId;
    }
}
