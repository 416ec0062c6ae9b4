package quran.salman.saif.com.databaseapplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quran.salman.saif.com.databaseapplication.activity.SurahListActivity;
import quran.salman.saif.com.databaseapplication.controls.Control;
import quran.salman.saif.com.databaseapplication.enums.BackgroundColor;
import quran.salman.saif.com.databaseapplication.enums.Font;
import quran.salman.saif.com.databaseapplication.model.Favourite;
import quran.salman.saif.com.databaseapplication.service.FavouriteService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test in the app as the manifest starts it. Control and FavouriteService keep static
 * state for the whole process, so each test starts from the app's defaults.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void resetAppState() {
        Control.setFont(Font.BADR);
        Control.setBackgroundColor(BackgroundColor.BLUE);
        Control.setNightMode(false);
        Control.setTranslationId(0);
        Control.setAdBismillah(true);
        for (Favourite favourite : FavouriteService.getFavouriteList()) {
            FavouriteService.removeFavourite(favourite);
        }
        FavouriteService.setLastRead(FavouriteService.getFavouriteFromString("1,1"));
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent that the activity started last, checked to be for the given screen. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The one tab of the surah list screen whose content shows: 0 surah list, 1 Famous, 2 Favourite. */
    protected static int shownTab(SurahListActivity activity) {
        int[] contents = {R.id.idSurahTab, R.id.idFamousTab, R.id.idFavouriteTab};
        int shown = -1;
        for (int tab = 0; tab < contents.length; tab++) {
            if (activity.findViewById(contents[tab]).getVisibility() == View.VISIBLE) {
                assertEquals(-1, shown);
                shown = tab;
            }
        }
        return shown;
    }

    /** Asserts that leaving the screen opened the surah list on the given tab and closed it. */
    protected static Intent assertBackToSurahList(Activity from, int source) {
        Intent intent = started(from, SurahListActivity.class);
        assertEquals(source, intent.getIntExtra("Source", -1));
        assertTrue(from.isFinishing());
        return intent;
    }
}
