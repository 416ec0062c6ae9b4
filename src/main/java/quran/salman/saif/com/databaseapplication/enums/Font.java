/*
 * Lists the available fonts; Control stores the chosen one, which is BADR by default.
 */
package quran.salman.saif.com.databaseapplication.enums;

public enum Font {
    DEFAULT, NASTALEEQ_LIKE, BADR, NAFEES_NASKH, URDU_NASKH
}
