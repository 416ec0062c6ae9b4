/*
 * Shows every ayat of one surah alongside the chosen translation in a single list, and lets the
 * user switch translations from a spinner without leaving the screen. The surah, translation,
 * starting row and Source come from the launching intent. showAyats loads both lists from the
 * DAOs, builds the adapter and scrolls to ayatNumber. Scrolling hides or shows the top bar and
 * records the last-read position through FavouriteService. A long press shares the row's text.
 * Back navigation returns to the surah list and passes the original Source along.
 */
package quran.salman.saif.com.databaseapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.adapter.CustomAyatAndTarjamaListViewArrayAdapter;
import quran.salman.saif.com.databaseapplication.constants.Constants;
import quran.salman.saif.com.databaseapplication.controls.Control;
import quran.salman.saif.com.databaseapplication.dao.AyatDao;
import quran.salman.saif.com.databaseapplication.dao.TarjamaDao;
import quran.salman.saif.com.databaseapplication.model.Ayat;
import quran.salman.saif.com.databaseapplication.model.Favourite;
import quran.salman.saif.com.databaseapplication.model.Tarjama;
import quran.salman.saif.com.databaseapplication.service.FavouriteService;
import quran.salman.saif.com.databaseapplication.utility.UtilityClass;

public class AyatAndTarjamaListActivity extends Activity implements AdapterView.OnItemLongClickListener,AdapterView.OnItemSelectedListener, AbsListView.OnScrollListener {

    private Intent intent;
    /**
     * The surah to show is 1-based and defaults to 1 when the intent carries none; setUpTopDisplay
     * subtracts 1 from it to index SURAH_LIST.
     */
    private int surahId;
    private ListView quranListView;
    private AyatDao ayatDao;
    private TarjamaDao tarjamaDao;
    private List<Ayat> ayatList;
    private List<Tarjama> translationList;
    private TextView topDisplay;
    /**
     * The list row to scroll to when the adapter is rebuilt. It starts from the intent and is
     * replaced by currentSeenItem when the translation changes.
     */
    private int ayatNumber;
    /**
     * The baseline row for the top-bar hysteresis in onScroll. It moves only when the bar is shown
     * or hidden.
     */
    private int lastVisitedItem = 0;
    /**
     * The latest first visible row, kept so that reloading for a new translation can restore the
     * scroll position.
     */
    private int currentSeenItem = 0;
    /**
     * The value echoed back as the Source extra when returning to the surah list.
     */
    private int source = 0;
    private LinearLayout mainLinearLayout;
    private ImageView backButtonView;
    private RelativeLayout topBarLayout;
    private Spinner spinner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayat_and_tarjama_list);

        // initializeVariables must run first because getExtrasFromIntent reads the intent field
        // that it assigns.
        initializeVariables();
        getExtrasFromIntent();
        // The flag is set false only for surahId 9 and true for every other surah.
        Control.setAdBismillah(surahId != 9);
        showAyats();
        setSpinner();
        setBackground();
    }

    private void initializeVariables(){
        mainLinearLayout = findViewById(R.id.activity_main);
        topBarLayout = findViewById(R.id.llTopBar);
        intent = getIntent();
        spinner = findViewById(R.id.idSpinner);
        backButtonView = findViewById(R.id.idImageViewBackButton);
        topDisplay = findViewById(R.id.idSurahName);
        quranListView = findViewById(R.id.quranListView);
        ayatDao = new AyatDao(getApplicationContext());
        tarjamaDao = new TarjamaDao(getApplicationContext());
    }

    private void getExtrasFromIntent(){
        surahId = intent.getIntExtra("surahId",1);
        Control.setTranslationId(intent.getIntExtra("translationId",Control.getTranslationId()));
        ayatNumber = intent.getIntExtra("ayatNumber",0);
        source = intent.getIntExtra("Source",0);
    }

    private void showAyats(){
        populateAyat();
        populateTarjama();
        // The ayat DAO is closed only after both lists are loaded. Each reload goes through this
        // whole sequence again.
        closeDatabase();
        setUpTopDisplay();
        // The adapter gets new list copies, so later reassignment of ayatList or translationList
        // does not change the adapter's data.
        CustomAyatAndTarjamaListViewArrayAdapter adapter = new CustomAyatAndTarjamaListViewArrayAdapter(this,new ArrayList<>(ayatList),new ArrayList<>(translationList));
        quranListView.setAdapter(adapter);
        quranListView.setOnItemLongClickListener(this);
        quranListView.setOnScrollListener(this);
        quranListView.setSelection(ayatNumber);
        // Aligning the baseline with the restored row means the first scroll callbacks near that
        // row do not toggle the top bar.
        lastVisitedItem = ayatNumber;
    }

    private void setSpinner(){
        spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, Constants.Translations.TRANSLATION_LIST));
        // The translation id doubles as the spinner position, so TRANSLATION_LIST order must match
        // the ids used elsewhere.
        spinner.setSelection(Control.getTranslationId());
        spinner.setOnItemSelectedListener(AyatAndTarjamaListActivity.this);
    }

    private void setBackground(){
        if(Control.isNightMode()){
            mainLinearLayout.setBackgroundColor(Color.BLACK);
            backButtonView.setImageResource(R.mipmap.back_button_white);
            // A new adapter is needed to use the night-mode item layout. Replacing the adapter
            // resets the selection, so the current translation is selected again on the next line.
            spinner.setAdapter(new ArrayAdapter(this, R.layout.simple_list_item_1_spinner, Constants.Translations.TRANSLATION_LIST));
            spinner.setSelection(Control.getTranslationId());
        }else{
            mainLinearLayout.setBackgroundColor(Control.getBackgroundColor().getLightColor());
        }
    }

    private void populateAyat(){
        ayatList = ayatDao.getAyatForSurah(surahId);
    }

    private void populateTarjama(){
        // The id is checked against AUTHOR_LIST before it indexes TRANSLATION_TABLE_LIST. For
        // example, if AUTHOR_LIST had 3 entries, id 3 would take the fallback branch.
        if(Constants.Authors.AUTHOR_LIST.length > Control.getTranslationId()) {
            translationList = tarjamaDao.getTarjamaForSurah(surahId, Constants.Database.Tarjama.TRANSLATION_TABLE_LIST[Control.getTranslationId()]);
        }else{
            // In the fallback, every ayat gets the same shared empty Tarjama object. This keeps
            // translationList the same length as ayatList, so index lookups in onItemLongClick
            // stay in range.
            translationList = new ArrayList<Tarjama>(Collections.nCopies(ayatList.size(),new Tarjama("")));
        }
    }

    private void closeDatabase(){
        ayatDao.close();
    }

    private void setUpTopDisplay(){
        topDisplay.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "arabic_fonts/riwaj.ttf"));
        topDisplay.setText(Constants.Surah.SURAH_LIST[surahId-1]);
    }

    @Override
    public void onBackPressed() {
        Intent backIntent = new Intent(getApplicationContext(), SurahListActivity.class);
        backIntent.putExtra("Source",source);
        startActivity(backIntent);
        finish();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        //No long press for the first row
        if(position == 0){
            return false;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // List positions are one ahead of list indexes. For example, position 3 shares
        // ayatList.get(2) together with translationList.get(2).
        sendIntent.putExtra(Intent.EXTRA_TEXT, UtilityClass.getSharingText(Control.getTranslationId(),ayatList.get(position-1),translationList.get(position-1)));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
        return true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


        // The bar is toggled only when the first visible row has moved more than one row from the
        // baseline. With a baseline of 10, row 8 shows the bar (10 > 9) and row 12 hides it (10 <
        // 11), while rows 9 to 11 change nothing.
        if(lastVisitedItem > firstVisibleItem+1){
            if(topBarLayout.getVisibility() !=View.VISIBLE) {
                topBarLayout.setVisibility(View.VISIBLE);
            }
            lastVisitedItem = firstVisibleItem;
        }else if(lastVisitedItem<firstVisibleItem-1){
            if(topBarLayout.getVisibility()!=View.GONE){
                topBarLayout.setVisibility(View.GONE);
            }
            lastVisitedItem = firstVisibleItem;
        }
        currentSeenItem = firstVisibleItem;
        // The last-read position is written on every scroll callback, not only when scrolling
        // stops.
        updateLastRead(firstVisibleItem);
    }

    private void updateLastRead(int firstVisibleItem){
        Favourite favourite = new Favourite();
        favourite.setSurahId(surahId);
        // Row 0 is stored as ayat 1. Any other row is stored as its row number unchanged.
        favourite.setAyatNumber(firstVisibleItem==0?1:firstVisibleItem);
        FavouriteService.setLastRead(favourite);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Control.setTranslationId(position);
        // The list is rebuilt for the new translation at the row the user was looking at, rather
        // than at the row from the intent.
        ayatNumber = currentSeenItem;
        showAyats();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing the selection falls back to translation id 0 and reloads the list.
        Control.setTranslationId(0);
        showAyats();
    }

    /**
     * Performs the same navigation as onBackPressed, carrying the original Source, in a public
     * form that takes a View argument.
     */
    public void backButtonClicked(View view){
        Intent backIntent = new Intent(getApplicationContext(), SurahListActivity.class);
        backIntent.putExtra("Source",source);
        startActivity(backIntent);
        finish();
    }
}
