/*
 * Renders one list row per ayat of a single surah, with its translation, number and an
 * add-to-favourite button, under a bismillah header row. The constructor puts the header at the
 * front of both lists and sizes the adapter to match. getView then reads both lists by the same
 * position, so ayatList and tarjamaList must stay aligned. Fonts, colours and header visibility
 * are read from the global settings in Control on every bind. A tap on the button goes through
 * onAddFavouriteClicked to FavouriteService.
 */
package quran.salman.saif.com.databaseapplication.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.constants.Constants;
import quran.salman.saif.com.databaseapplication.controls.Control;
import quran.salman.saif.com.databaseapplication.model.Ayat;
import quran.salman.saif.com.databaseapplication.model.Favourite;
import quran.salman.saif.com.databaseapplication.model.Tarjama;
import quran.salman.saif.com.databaseapplication.service.FavouriteService;

public class CustomAyatAndTarjamaListViewArrayAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private List<Ayat> ayatList;
    private List<Tarjama> tarjamaList;
    private Integer surahId;

    public CustomAyatAndTarjamaListViewArrayAdapter(Activity context, List<Ayat> ayatList, List<Tarjama> tarjamaList) {
        // The base ArrayAdapter holds only empty placeholder strings; just their count matters.
        // The extra one makes getCount equal the list size after the bismillah row is inserted
        // below, e.g. 7 ayat give 8 rows. An empty ayatList throws at get(0) on the next line.
        super(context, R.layout.custom_ayat_and_tarjama_list_view_item, new ArrayList<>(Collections.nCopies(ayatList.size() + 1, "")));
        this.surahId = ayatList.get(0).getSurahId();
        this.context = context;
        this.ayatList = ayatList;
        this.tarjamaList = tarjamaList;
        // adding bismillah to ayat and tarjma list
        this.ayatList.add(0, new Ayat(surahId,Constants.BISMILLAH));
        // The bismillah translation is picked from BISMILLAH_LIST by the current translation id,
        // so that array needs an entry for every id.
        this.tarjamaList.add(0, new Tarjama(Constants.BISMILLAH_LIST[Control.getTranslationId()]));
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the passed-in view is not used, so header
        // styling set below never carries over into ayat rows.
        View rowView = inflater.inflate(R.layout.custom_ayat_and_tarjama_list_view_item, null, true);

        final TextView textAyat = rowView.findViewById(R.id.tvAyatGrid);
        LinearLayout linearLayoutText = rowView.findViewById(R.id.llAyat);
        Ayat ayat = ayatList.get(position);
        textAyat.setText(ayat.getAyatText());

        textAyat.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "arabic_fonts/riwaj.ttf"));
        final TextView textTarjama = rowView.findViewById(R.id.tvTarjamaGrid);
        ImageView imageView = rowView.findViewById(R.id.ivAddFavourite);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddFavouriteClicked(position);
            }
        });
        textTarjama.setText(tarjamaList.get(position).getTarjamaText());
        // The Urdu font choice is applied first; the Hindi branch below may replace its typeface
        // and size.
        setFontSizeAndType(textTarjama);
        // translation id 2 is Hindi
        if (Control.getTranslationId() == 2) {
            textTarjama.setText(new String(tarjamaList.get(position).getTarjamaText().getBytes()));
            textTarjama.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hindi_fonts/kalimati.ttf"));
            textTarjama.setTextSize(20);
            textTarjama.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            textTarjama.setSingleLine(false);
        }
        TextView textIndex = rowView.findViewById(R.id.tvIndexGrid);
        textIndex.setText(String.valueOf(ayat.getAyatNumber()));
        // Ayat rows alternate colours only in day mode: even positions get the light colour and
        // odd ones the dark, e.g. row 1 dark, row 2 light. The header row, and every row in night
        // mode, keep the layout's background.
        if(position!=0 && !Control.isNightMode()) {
            int lightColor = Control.getBackgroundColor().getLightColor();
            int darkColor = Control.getBackgroundColor().getDarkColor();
            rowView.setBackgroundColor(position % 2 == 0 ? lightColor : darkColor);
        }
        if (Control.isNightMode()) {
            textAyat.setTextColor(Color.WHITE);
            textTarjama.setTextColor(Color.WHITE);
            textIndex.setTextColor(Color.WHITE);
        }

        if (position == 0) {
            // MATCH_PARENT for both width and height, with zero weight, so the bismillah text block
            // takes the whole row width.
            linearLayoutText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0f));
            textIndex.setText("");
            textAyat.setGravity(Gravity.CENTER);
            textAyat.setTextColor(Color.RED);
            textTarjama.setGravity(Gravity.CENTER);
            textTarjama.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textTarjama.setTextColor(Color.BLUE);
        }

        // When the bismillah setting is off, the header row still exists but its texts are emptied
        // and given zero height, so the ayat rows keep their positions.
        if(!Control.isAdBismillah() && position==0){
            textAyat.setText("");textAyat.setHeight(0);textTarjama.setText("");textTarjama.setHeight(0);
        }
        return rowView;
    }

    /**
     * Saves the tapped row as a favourite of this surah, using the row position as the ayat
     * number, and reports the service's status code: 3 is shown as too many favourites, 2 as
     * already added, any other value as success.
     */
    private void onAddFavouriteClicked(int position) {
        Favourite favourite = new Favourite();
        favourite.setSurahId(this.surahId);
        favourite.setAyatNumber(position);
        int status =  FavouriteService.addFavourite(favourite);

        if (status == 3) {
            Toast.makeText(context, "Too Many Favourites are added, Delete some first",
                    Toast.LENGTH_LONG).show();
        } else if (status == 2) {
            Toast.makeText(context, "Ayat already in favourites", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Ayat successfully added to favourites", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the typeface chosen in Control.getFont(). URDU_NASKH and BADR also set the size to 30,
     * while the other two cases keep the layout's size.
     */
    private void setFontSizeAndType(TextView tvUrduTarjama) {
        switch (Control.getFont()) {
            case NASTALEEQ_LIKE:
                Typeface customFont = Typeface.createFromAsset(getContext().getAssets(),
                        "urdu_fonts/nastaleeq_like_regular.ttf");
                tvUrduTarjama.setTypeface(customFont);
                break;
            case NAFEES_NASKH:
                customFont = Typeface.createFromAsset(getContext().getAssets(),
                        "urdu_fonts/nafees_web_naskh_regular.ttf");
                tvUrduTarjama.setTypeface(customFont);
                break;
            case URDU_NASKH:
                customFont = Typeface.createFromAsset(getContext().getAssets(),
                        "urdu_fonts/urdu_nasq_regular.ttf");
                tvUrduTarjama.setTypeface(customFont);
                tvUrduTarjama.setTextSize(30);
                break;
            case BADR:
                customFont = Typeface.createFromAsset(getContext().getAssets(),
                        "urdu_fonts/badr_light_regular.ttf");
                tvUrduTarjama.setTypeface(customFont);
                tvUrduTarjama.setTextSize(30);
                break;
        }
    }
}
