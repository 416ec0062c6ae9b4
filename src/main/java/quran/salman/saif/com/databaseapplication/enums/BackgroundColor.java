/*
 * Lists the background choices; each one pairs a light and a dark color value taken from
 * Constants.Colors.
 */
package quran.salman.saif.com.databaseapplication.enums;

import quran.salman.saif.com.databaseapplication.constants.Constants;

public enum BackgroundColor {
    /**
     * WHITE uses the same value for both light and dark.
     */
    WHITE(Constants.Colors.WHITE,Constants.Colors.WHITE),
    GREEN(Constants.Colors.GREEN_LIGHT,Constants.Colors.GREEN_DARK),
    BLUE(Constants.Colors.BLUE_LIGHT,Constants.Colors.BLUE_DARK);
    private int lightColor;
    private int darkColor;


    BackgroundColor(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    public int getLightColor() {
        return lightColor;
    }

    public int getDarkColor() {
        return darkColor;
    }
}
