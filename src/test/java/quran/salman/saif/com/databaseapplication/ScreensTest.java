/*
 * Exercises the three screens of the options menu. Settings shows its first checks from Control
 * and writes each change back at once. About renders HTML that holds a mailto link, and
 * Instructions reuses the About layout under its own heading. The back key on each of the three
 * must reopen the surah list on tab 0 and finish the screen.
 */
package quran.salman.saif.com.databaseapplication;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;

import quran.salman.saif.com.databaseapplication.activity.AboutActivity;
import quran.salman.saif.com.databaseapplication.activity.InstructionActivity;
import quran.salman.saif.com.databaseapplication.activity.SettingsActivity;
import quran.salman.saif.com.databaseapplication.controls.Control;
import quran.salman.saif.com.databaseapplication.enums.BackgroundColor;
import quran.salman.saif.com.databaseapplication.enums.Font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ScreensTest extends AppTestCase {

    @Test
    public void settingsShowControlAndWriteEveryChangeIntoIt() {
        SettingsActivity settings = launch(SettingsActivity.class, null);
        // These match the defaults that AppTestCase puts into Control before each test: BADR, BLUE
        // and night mode off.
        assertTrue(settings.<RadioButton>findViewById(R.id.idRadioButtonBadr).isChecked());
        assertTrue(settings.<RadioButton>findViewById(R.id.idRadioButtonBlue).isChecked());
        assertFalse(settings.<Switch>findViewById(R.id.idSwitchNightMode).isChecked());

        // Each click is checked against Control straight away, so no change waits for the screen
        // to close.
        settings.findViewById(R.id.idRadioButtonGreen).performClick();
        assertEquals(BackgroundColor.GREEN, Control.getBackgroundColor());
        settings.findViewById(R.id.idRadioButtonWhite).performClick();
        assertEquals(BackgroundColor.WHITE, Control.getBackgroundColor());
        settings.findViewById(R.id.idRadioButtonNafees).performClick();
        assertEquals(Font.NAFEES_NASKH, Control.getFont());
        settings.findViewById(R.id.idRadioButtonDefault).performClick();
        assertEquals(Font.DEFAULT, Control.getFont());
        settings.findViewById(R.id.idSwitchNightMode).performClick();
        assertTrue(Control.isNightMode());

        settings.onBackPressed();
        assertBackToSurahList(settings, 0);
        // A new Settings screen must show the last choices, read back from Control.
        SettingsActivity reopened = launch(SettingsActivity.class, null);
        assertTrue(reopened.<RadioButton>findViewById(R.id.idRadioButtonDefault).isChecked());
        assertTrue(reopened.<RadioButton>findViewById(R.id.idRadioButtonWhite).isChecked());
        assertTrue(reopened.<Switch>findViewById(R.id.idSwitchNightMode).isChecked());
    }

    @Test
    public void aboutRendersItsHtmlWithTheMailLink() {
        AboutActivity about = launch(AboutActivity.class, null);
        TextView text = about.findViewById(R.id.idTvAboutText);
        assertTrue(text.getText().toString().startsWith("Starting with the name of Allah"));
        // The text is rendered from HTML, so no raw break tag remains, and the link becomes a
        // URLSpan whose URL uses the mailto scheme.
        assertFalse(text.getText().toString().contains("<br/>"));
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("mailto:feedback@appsupport.example", links[0].getURL());
        about.onBackPressed();
        assertBackToSurahList(about, 0);
    }

    @Test
    public void instructionsReuseTheAboutLayoutWithTheirOwnHeading() {
        InstructionActivity instructions = launch(InstructionActivity.class, null);
        // The heading and text views keep the About layout's ids but carry the Instructions
        // heading and a single line of text.
        assertEquals("Instructions", instructions.<TextView>findViewById(R.id.idTvAboutHeading).getText().toString());
        assertEquals("Long press to share an ayat and it's tarjama",
                instructions.<TextView>findViewById(R.id.idTvAboutText).getText().toString());
        instructions.onBackPressed();
        assertBackToSurahList(instructions, 0);
    }
}
