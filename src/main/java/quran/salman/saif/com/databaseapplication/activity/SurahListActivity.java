/*
 * The launcher screen: three tabs, the surah list with its search box, the famous ayats and the
 * favourites. It opens on the tab that the Source extra names, 0 for the surah list, 1 for Famous
 * and 2 for Favourite. Settings, About and Instructions are reached from the options menu.
 */
package quran.salman.saif.com.databaseapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import java.util.List;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.adapter.SurahListViewCustomAdapter;
import quran.salman.saif.com.databaseapplication.model.Surah;
import quran.salman.saif.com.databaseapplication.service.SurahService;

public class SurahListActivity extends FragmentActivity implements TextWatcher, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    private static final String[] MENU_TITLES = {"Settings", "About", "Instructions"};
    private static final Class<?>[] MENU_SCREENS = {SettingsActivity.class, AboutActivity.class, InstructionActivity.class};
    /** Indexed by the Source extra: 0 surah list, 1 Famous, 2 Favourite. */
    private static final int[] TAB_BUTTONS = {R.id.idRadioButtonSurahTab, R.id.idRadioButtonFamousTab, R.id.idRadioButtonFavouriteTab};
    private static final int[] TAB_CONTENTS = {R.id.idSurahTab, R.id.idFamousTab, R.id.idFavouriteTab};

    private SurahService surahService;
    private ListView surahListView;
    private List<Surah> surahList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Famous and Favourite tabs are the fragments that the layout names. Checking a tab's
        // button shows its content and hides the other two.
        setContentView(R.layout.surah_list);
        RadioGroup tabsRadioGroup = findViewById(R.id.idRadioGroupTabs);
        tabsRadioGroup.setOnCheckedChangeListener(this);
        tabsRadioGroup.check(TAB_BUTTONS[getIntent().getIntExtra("Source", 0)]);

        surahService = new SurahService(getApplicationContext());
        surahListView = findViewById(R.id.idSurahListView);
        surahListView.setOnItemClickListener(this);
        ((EditText) findViewById(R.id.idEtSearch)).addTextChangedListener(this);
        showSurahs("");
    }

    private void showSurahs(String searchQuery) {
        surahList = surahService.getSurahListFromQuery(searchQuery);
        surahListView.setAdapter(new SurahListViewCustomAdapter(this, R.layout.custom_surah_list_item, surahList));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int tab = 0; tab < TAB_BUTTONS.length; tab++) {
            findViewById(TAB_CONTENTS[tab]).setVisibility(TAB_BUTTONS[tab] == checkedId ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        showSurahs(s.toString());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent ayatListIntent = new Intent(getApplicationContext(), AyatAndTarjamaListActivity.class);
        ayatListIntent.putExtra("surahId", (int) surahList.get(position).getSurahNumber());
        ayatListIntent.putExtra("Source", 0);
        startActivity(ayatListIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < MENU_TITLES.length; i++) {
            menu.add(Menu.NONE, i, i, MENU_TITLES[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(getApplicationContext(), MENU_SCREENS[item.getItemId()]));
        return true;
    }

    /**
     * Every start, from this screen or from its tabs, passes through here. The screens started
     * open a new surah list on back, so this one finishes, as they do, and back from the surah
     * list never returns to an older copy of it.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        finish();
    }
}
