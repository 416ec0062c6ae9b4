/*
 * Tests the launcher screen as the manifest's launch intent starts it, across its three tabs: the
 * surah list with its search box, the grouped Famous list, and the Favourite list with last read.
 * Each way out of the screen, an item tap, a menu item or a child in either expandable list, is
 * checked for the intent it starts, and most of them also for the screen finishing. Clicks in the
 * expandable lists use flat positions, where group headers and visible children share one
 * sequence.
 */
package quran.salman.saif.com.databaseapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import quran.salman.saif.com.databaseapplication.activity.AboutActivity;
import quran.salman.saif.com.databaseapplication.activity.AyatAndTarjamaListActivity;
import quran.salman.saif.com.databaseapplication.activity.InstructionActivity;
import quran.salman.saif.com.databaseapplication.activity.SettingsActivity;
import quran.salman.saif.com.databaseapplication.activity.SurahListActivity;
import quran.salman.saif.com.databaseapplication.service.FavouriteService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SurahListActivityTest extends AppTestCase {

    /** Starts the app as the phone's launcher does, from the manifest's launcher activity. */
    private static SurahListActivity launchOnTab(int source) throws Exception {
        // The intent comes from the package manager, so the cast on the launched class also
        // confirms that the manifest's launcher is this activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A negative source leaves the extra out, and the screen then opens on tab 0.
        if (source >= 0) {
            intent.putExtra("Source", source);
        }
        return (SurahListActivity) launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static String rowText(ListView list, int position, int textViewId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textViewId)).getText().toString();
    }

    private static String searchFirstTransliteration(SurahListActivity activity, String query, int expectedCount) {
        ((EditText) activity.findViewById(R.id.idEtSearch)).setText(query);
        // Setting the text runs afterTextChanged, which installs a new adapter, so the adapter is
        // fetched again after each search.
        ListView list = activity.findViewById(R.id.idSurahListView);
        assertEquals(query, expectedCount, list.getAdapter().getCount());
        return rowText(list, 0, R.id.tvSurahTransliteration);
    }

    @Test
    public void launcherListsAll114SurahsAndOpensTheTappedOne() throws Exception {
        SurahListActivity activity = launchOnTab(-1);
        assertEquals(0, shownTab(activity));
        ListView list = activity.findViewById(R.id.idSurahListView);
        // Rows keep surah order from position 0, so position 113 is surah 114.
        assertEquals(114, list.getAdapter().getCount());
        assertEquals("114", rowText(list, 113, R.id.tvSurahIndex));
        assertEquals("Mankind", rowText(list, 113, R.id.tvSurahTranslation));

        // Position 1 is surah 2; the reader intent must carry surahId 2 and Source 0, and the list
        // finishes after starting it.
        shadowOf(list).performItemClick(1);
        Intent reader = started(activity, AyatAndTarjamaListActivity.class);
        assertEquals(2, reader.getIntExtra("surahId", -1));
        assertEquals(0, reader.getIntExtra("Source", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchBoxFiltersByNumberTransliterationAndMeaning() throws Exception {
        SurahListActivity activity = launchOnTab(0);
        // "2" matches by number, "Baqarah" by transliteration and "Cow" by meaning, each finding
        // Al Baqarah alone; the empty query brings back all 114, starting with Al Fatihah.
        assertEquals("Al Baqarah", searchFirstTransliteration(activity, "2", 1));
        assertEquals("Al Baqarah", searchFirstTransliteration(activity, "Baqarah", 1));
        assertEquals("Al Baqarah", searchFirstTransliteration(activity, "Cow", 1));
        assertEquals("Al Fatihah", searchFirstTransliteration(activity, "", 114));
    }

    @Test
    public void menuOpensSettingsAboutAndInstructions() throws Exception {
        Class<?>[] screens = {SettingsActivity.class, AboutActivity.class, InstructionActivity.class};
        for (int item = 0; item < screens.length; item++) {
            SurahListActivity activity = launchOnTab(0);
            // Menu item ids 0, 1 and 2 index the screens in menu order.
            assertTrue(shadowOf(activity).clickMenuItem(item));
            started(activity, screens[item]);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void famousTabGroupsPassagesAndOpensTheReaderAtTheFirstAyat() throws Exception {
        SurahListActivity activity = launchOnTab(1);
        assertEquals(1, shownTab(activity));
        ExpandableListView famous = activity.findViewById(R.id.idFamousTab);
        assertEquals(2, famous.getExpandableListAdapter().getGroupCount());
        assertEquals(4, famous.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(3, famous.getExpandableListAdapter().getChildrenCount(1));
        View kursi = famous.getExpandableListAdapter().getChildView(1, 1, false, null, famous);
        assertEquals("Ayat ul Kursi", ((TextView) kursi.findViewById(R.id.tvFamousChildName)).getText().toString());
        // The child shows the passage's name and its surah with the ayats it spans.
        assertEquals("Surah Al Baqarah Ayat 255,256,257", ((TextView) kursi.findViewById(R.id.tvFamousChildData)).getText().toString());

        famous.expandGroup(1);
        // flat list: group 0, its 4 children, group 1, then its children
        famous.performItemClick(null, 7, 0);
        Intent reader = started(activity, AyatAndTarjamaListActivity.class);
        assertEquals(2, reader.getIntExtra("surahId", -1));
        // The reader opens at the passage's first ayat, 255, with Source 1 so that back returns to
        // Famous.
        assertEquals(255, reader.getIntExtra("ayatNumber", -1));
        assertEquals(1, reader.getIntExtra("Source", -1));
        assertTrue(activity.isFinishing());
        AyatAndTarjamaListActivity opened = launch(AyatAndTarjamaListActivity.class, reader);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper runs, the first visible row is 255, which is ayat 255 because the
        // bismillah row takes position 0.
        assertEquals(255, opened.<ListView>findViewById(R.id.quranListView).getFirstVisiblePosition());
    }

    @Test
    public void favouriteTabShowsLastReadAndFavouritesAndDeletesOnlyFavourites() throws Exception {
        // One last read and one favourite are stored before launch, so each group has a child.
        FavouriteService.setLastRead(FavouriteService.getFavouriteFromString("18,10"));
        FavouriteService.addFavourite(FavouriteService.getFavouriteFromString("2,255"));
        SurahListActivity activity = launchOnTab(0);
        // Starting on tab 0 and clicking the Favourite button tests the tab switch itself, not
        // only the Source extra.
        activity.findViewById(R.id.idRadioButtonFavouriteTab).performClick();
        assertEquals(2, shownTab(activity));
        ExpandableListView favourites = activity.findViewById(R.id.idFavouriteTab);
        assertEquals(1, favourites.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(1, favourites.getExpandableListAdapter().getChildrenCount(1));
        View lastRead = favourites.getExpandableListAdapter().getChildView(0, 0, true, null, favourites);
        assertEquals("Surah Al Kahf Ayat 10", ((TextView) lastRead.findViewById(R.id.tvFavouriteChild)).getText().toString());
        // The last-read child hides its delete icon, so only favourites can be removed.
        assertEquals(View.GONE, lastRead.findViewById(R.id.ivFavouriteChildDelete).getVisibility());

        // flat list: Last Read, its child, Favourites, its child
        favourites.performItemClick(null, 3, 0);
        Intent reader = started(activity, AyatAndTarjamaListActivity.class);
        assertEquals(2, reader.getIntExtra("surahId", -1));
        assertEquals(255, reader.getIntExtra("ayatNumber", -1));
        assertEquals(2, reader.getIntExtra("Source", -1));

        View favourite = favourites.getExpandableListAdapter().getChildView(1, 0, true, null, favourites);
        // Deleting the favourite must empty group 1 in the adapter and in the service at once,
        // while last read (18, 10) stays.
        assertTrue(favourite.findViewById(R.id.ivFavouriteChildDelete).performClick());
        assertEquals(0, favourites.getExpandableListAdapter().getChildrenCount(1));
        assertTrue(FavouriteService.getFavouriteList().isEmpty());
        assertEquals(18, FavouriteService.getLastRead().getSurahId());
    }
}
