/*
 * Lists every surah as a row showing its number, its Arabic name in an Arabic asset font, its
 * English translation and its transliteration. The base ArrayAdapter holds only empty strings, one
 * per surah, so its count matches. getView reads the real data from the surah list by position.
 */
package quran.salman.saif.com.databaseapplication.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.model.Surah;

public class SurahListViewCustomAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final List<Surah> surah;

    public SurahListViewCustomAdapter(Activity context, int layoutResourceId, List<Surah> surah) {
        // layoutResourceId goes to the base class, but getView always inflates
        // custom_surah_list_item itself.
        super(context, layoutResourceId, new ArrayList<>(Collections.nCopies(surah.size(), "")));
        this.context = context;
        this.surah = surah;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is built on every call, and the font is loaded from assets each time.
        View rowView = inflater.inflate(R.layout.custom_surah_list_item, null, true);
        TextView textIndex = rowView.findViewById(R.id.tvSurahIndex);
        TextView textName = rowView.findViewById(R.id.tvSurahName);
        TextView textTranslation = rowView.findViewById(R.id.tvSurahTranslation);
        TextView textTransliteration = rowView.findViewById(R.id.tvSurahTransliteration);

        textName.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "arabic_fonts/riwaj.ttf"));
        Surah currentSurah = surah.get(position);

        textIndex.setText(String.valueOf(currentSurah.getSurahNumber()));
        textName.setText(currentSurah.getArabicName());
        textTranslation.setText(currentSurah.getEnglishTranslation());
        textTransliteration.setText(currentSurah.getEnglishTransliteration());

        return rowView;
    }
}
