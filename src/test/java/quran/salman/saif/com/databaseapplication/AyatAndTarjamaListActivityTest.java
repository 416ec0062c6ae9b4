/*
 * Drives the ayat reader through Robolectric with intents built the way the surah list, Famous and
 * Favourite tabs build them, then reads its rows back through the list adapter. The helpers open a
 * reader at a surah, ayat and Source, render one row by position, read a TextView, and fire a long
 * press to capture the share intent. The tests cover row layout, the translation spinner, sharing,
 * favourites and their limit, last-read tracking on scroll, the way back, and how Control settings
 * change colours and text sizes. Control and FavouriteService start each test from the defaults
 * that AppTestCase resets.
 */
package quran.salman.saif.com.databaseapplication;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import quran.salman.saif.com.databaseapplication.activity.AyatAndTarjamaListActivity;
import quran.salman.saif.com.databaseapplication.activity.SurahListActivity;
import quran.salman.saif.com.databaseapplication.constants.Constants;
import quran.salman.saif.com.databaseapplication.controls.Control;
import quran.salman.saif.com.databaseapplication.enums.BackgroundColor;
import quran.salman.saif.com.databaseapplication.enums.Font;
import quran.salman.saif.com.databaseapplication.model.Favourite;
import quran.salman.saif.com.databaseapplication.service.FavouriteService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AyatAndTarjamaListActivityTest extends AppTestCase {

    /**
     * Source takes the values the list screens use, 0 surah list, 1 Famous and 2 Favourite, and it
     * decides which tab the way back reopens.
     */
    private static AyatAndTarjamaListActivity openReader(int surahId, int ayatNumber, int source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AyatAndTarjamaListActivity.class);
        intent.putExtra("surahId", surahId);
        intent.putExtra("ayatNumber", ayatNumber);
        intent.putExtra("Source", source);
        return launch(AyatAndTarjamaListActivity.class, intent);
    }

    /**
     * Builds the row fresh from the adapter with no recycled view, so any row can be checked
     * without scrolling to it; the bismillah row sits at position 0, so position n is ayat n.
     */
    private static View row(AyatAndTarjamaListActivity reader, int position) {
        ListView list = reader.findViewById(R.id.quranListView);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int textViewId) {
        return ((TextView) row.findViewById(textViewId)).getText().toString();
    }

    private static String share(AyatAndTarjamaListActivity reader, int position) {
        ListView list = reader.findViewById(R.id.quranListView);
        // The long-press listener is called directly, with a null view and the position passed as
        // both position and id; it must return true, marking the press as handled, before a send
        // intent is looked for.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, position, position));
        // The share leaves as a plain-text ACTION_SEND intent, and its EXTRA_TEXT is what the
        // sharing test searches.
        Intent send = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void readerShowsBismillahThenEveryAyatWithItsTranslation() {
        // Surah 2 has 286 ayats, so with the bismillah row at position 0 the list holds 287 rows;
        // the header name is SURAH_LIST at index 1 because that array counts from 0 and surahs
        // count from 1.
        AyatAndTarjamaListActivity reader = openReader(2, 0, 0);
        assertEquals(Constants.Surah.SURAH_LIST[1], ((TextView) reader.findViewById(R.id.idSurahName)).getText().toString());
        ListView list = reader.findViewById(R.id.quranListView);
        assertEquals(287, list.getAdapter().getCount());
        assertEquals(Constants.BISMILLAH, text(row(reader, 0), R.id.tvAyatGrid));
        assertEquals(Constants.BISMILLAH_0, text(row(reader, 0), R.id.tvTarjamaGrid));
        // Position 255 is ayat 255, which is why the index column reads "255".
        View ayat = row(reader, 255);
        assertEquals("255", text(ayat, R.id.tvIndexGrid));
        assertTrue(text(ayat, R.id.tvAyatGrid).startsWith("\u0671\u0644\u0644\u0651\u064e\u0647\u064f"));
        assertEquals("نمونہ اردو ترجمہ (الف) — سورہ 2، آیت 255", text(ayat, R.id.tvTarjamaGrid));
    }

    @Test
    public void surahNineKeepsAnEmptyBismillahRowSoRowsStayAyatNumbers() {
        // Rows stay aligned with ayat numbers here too: row 0 is kept but empty, with a max height
        // of 0, and row 1 still carries index 1.
        AyatAndTarjamaListActivity reader = openReader(9, 0, 0);
        View bismillah = row(reader, 0);
        assertEquals("", text(bismillah, R.id.tvAyatGrid));
        assertEquals(0, ((TextView) bismillah.findViewById(R.id.tvAyatGrid)).getMaxHeight());
        assertEquals("1", text(row(reader, 1), R.id.tvIndexGrid));
    }

    @Test
    public void spinnerSwitchesTranslationsAndNoTranslation() {
        AyatAndTarjamaListActivity reader = openReader(1, 0, 0);
        Spinner spinner = reader.findViewById(R.id.idSpinner);
        // The spinner holds four choices: indexes 0 to 2 pick a translation and index 3 shows
        // none.
        assertEquals(4, spinner.getAdapter().getCount());

        // The selection is delivered through the main looper, so the looper is idled before
        // Control or the rows are read.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Control.getTranslationId());
        assertEquals("نمونہ اردو ترجمہ (ب) — سورہ 1، آیت 3", text(row(reader, 3), R.id.tvTarjamaGrid));

        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        View hindi = row(reader, 3);
        assertEquals("नमूना हिंदी अनुवाद — सूरह 1, आयत 3", text(hindi, R.id.tvTarjamaGrid));
        // The translation at index 2 is drawn at text size 20, and the bismillah row takes its
        // translation from the same index, BISMILLAH_2.
        assertEquals(20f, ((TextView) hindi.findViewById(R.id.tvTarjamaGrid)).getTextSize(), 0.01f);
        assertEquals(Constants.BISMILLAH_2, text(row(reader, 0), R.id.tvTarjamaGrid));

        spinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // With no translation the translation column is empty, yet the row count stays 8: surah
        // 1's 7 ayats plus the bismillah row.
        assertEquals("", text(row(reader, 3), R.id.tvTarjamaGrid));
        assertEquals(8, reader.<ListView>findViewById(R.id.quranListView).getAdapter().getCount());
    }

    @Test
    public void longPressSharesTheAyatWithOrWithoutItsTranslation() {
        AyatAndTarjamaListActivity reader = openReader(2, 0, 0);
        ListView list = reader.findViewById(R.id.quranListView);
        // A long press on the bismillah row at position 0 returns false, so nothing is shared from
        // it.
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));

        String withTranslation = share(reader, 255);
        assertTrue(withTranslation.contains("\u0671\u0644\u0644\u0651\u064e\u0647\u064f"));
        // With a translation shown, the shared text holds the ayat, its translation followed by a
        // blank line and a line starting with "Tarjama by", and the reference "Surah 2 Ayat No
        // 255".
        assertTrue(withTranslation.contains("سورہ 2، آیت 255\n\nTarjama by Allama Zeeshan Haider"));
        assertTrue(withTranslation.contains("Surah 2 Ayat No 255"));

        // After switching to no translation, the same share drops the "Tarjama by" line but keeps
        // the surah and ayat reference.
        reader.<Spinner>findViewById(R.id.idSpinner).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        String withoutTranslation = share(reader, 255);
        assertFalse(withoutTranslation.contains("Tarjama by"));
        assertTrue(withoutTranslation.contains("Surah 2 Ayat No 255"));
    }

    @Test
    public void favouriteIconAddsTheRowsAyatOnceAndRefusesPastTheLimit() {
        AyatAndTarjamaListActivity reader = openReader(2, 0, 0);
        // The icon on row 255 adds (2, 255), which is the first entry because AppTestCase empties
        // the favourites before each test.
        row(reader, 255).findViewById(R.id.ivAddFavourite).performClick();
        assertEquals("Ayat successfully added to favourites", ShadowToast.getTextOfLatestToast());
        Favourite added = FavouriteService.getFavouriteList().get(0);
        assertEquals(2, added.getSurahId());
        assertEquals(255, added.getAyatNumber());

        // A second tap on the same row finds (2, 255) already stored and only reports it.
        row(reader, 255).findViewById(R.id.ivAddFavourite).performClick();
        assertEquals("Ayat already in favourites", ShadowToast.getTextOfLatestToast());

        // The list already holds 1 entry, so the loop adds surah 3 ayats 1 to 99 and stops once
        // there are 100.
        for (int ayat = 1; FavouriteService.getFavouriteList().size() < 100; ayat++) {
            FavouriteService.addFavourite(FavouriteService.getFavouriteFromString("3," + ayat));
        }
        // At 100 entries a further add is refused with the too-many toast, and the size stays 100.
        row(reader, 7).findViewById(R.id.ivAddFavourite).performClick();
        assertEquals("Too Many Favourites are added, Delete some first", ShadowToast.getTextOfLatestToast());
        assertEquals(100, FavouriteService.getFavouriteList().size());
    }

    @Test
    public void scrollingRecordsLastReadAndHidesOrShowsTheTopBar() {
        AyatAndTarjamaListActivity reader = openReader(18, 0, 0);
        ListView list = reader.findViewById(R.id.quranListView);
        View topBar = reader.findViewById(R.id.llTopBar);

        // Selecting position 20 in surah 18 moves away from the top, so the top bar hides and last
        // read becomes (18, 20); the looper is idled first so the scroll callbacks run.
        list.setSelection(20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, topBar.getVisibility());
        assertEquals(18, FavouriteService.getLastRead().getSurahId());
        assertEquals(20, FavouriteService.getLastRead().getAyatNumber());
        // Back at position 0, the bismillah row, last read records ayat 1 rather than 0, and the
        // top bar shows again.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, topBar.getVisibility());
        assertEquals(1, FavouriteService.getLastRead().getAyatNumber());
    }

    @Test
    public void backKeyAndBackButtonReturnToTheTabTheReaderCameFrom() {
        // A reader opened from Famous with Source 1 must reopen the surah list with Source 1, and
        // launching that intent must show the Famous tab, which closes the round trip.
        AyatAndTarjamaListActivity fromFamous = openReader(2, 255, 1);
        fromFamous.onBackPressed();
        Intent back = assertBackToSurahList(fromFamous, 1);
        SurahListActivity famousTab = launch(SurahListActivity.class, back);
        assertEquals(1, shownTab(famousTab));

        AyatAndTarjamaListActivity fromFavourites = openReader(2, 255, 2);
        // The on-screen back button acts like the back key, here carrying Source 2 back toward the
        // Favourite tab.
        assertTrue(fromFavourites.findViewById(R.id.idImageViewBackButton).performClick());
        assertBackToSurahList(fromFavourites, 2);
    }

    @Test
    public void settingsReachTheReader() {
        // The settings go into Control before the reader is launched, and a new reader is opened
        // for each group of checks.
        Control.setBackgroundColor(BackgroundColor.GREEN);
        Control.setFont(Font.URDU_NASKH);
        AyatAndTarjamaListActivity reader = openReader(1, 0, 0);
        assertEquals(Constants.Colors.GREEN_LIGHT, ((ColorDrawable) reader.findViewById(R.id.activity_main).getBackground()).getColor());
        // Rows alternate shades: row 1 gets GREEN_DARK and row 2 gets GREEN_LIGHT, the same colour
        // as the screen background.
        assertEquals(Constants.Colors.GREEN_DARK, ((ColorDrawable) row(reader, 1).getBackground()).getColor());
        assertEquals(Constants.Colors.GREEN_LIGHT, ((ColorDrawable) row(reader, 2).getBackground()).getColor());
        // With the URDU_NASKH font the translation is drawn at text size 30.
        assertEquals(30f, ((TextView) row(reader, 1).findViewById(R.id.tvTarjamaGrid)).getTextSize(), 0.01f);

        // Night mode overrides the colour choice: a black background, a white back-button image
        // and white ayat text.
        Control.setNightMode(true);
        reader = openReader(1, 0, 0);
        assertEquals(Color.BLACK, ((ColorDrawable) reader.findViewById(R.id.activity_main).getBackground()).getColor());
        assertEquals(R.mipmap.back_button_white,
                shadowOf(((ImageView) reader.findViewById(R.id.idImageViewBackButton)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.WHITE, ((TextView) row(reader, 1).findViewById(R.id.tvAyatGrid)).getCurrentTextColor());
    }
}
