/*
 * Shows the last-read position and saved favourites as groups of an expandable list and opens the
 * ayat screen for a tapped item. Data is read from FavouriteService once in onCreateView, so
 * favourites added or removed later show up only when the view is created again. The map and type
 * list built in initData are shared with onChildClick to map a click back to a position.
 */
package quran.salman.saif.com.databaseapplication.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.activity.AyatAndTarjamaListActivity;
import quran.salman.saif.com.databaseapplication.adapter.CustomFavoiriteExpandableListViewAdapter;
import quran.salman.saif.com.databaseapplication.enums.FavouriteType;
import quran.salman.saif.com.databaseapplication.model.Favourite;
import quran.salman.saif.com.databaseapplication.service.FavouriteService;

public class FavouriteListTab extends Fragment implements ExpandableListView.OnChildClickListener {
    private ExpandableListView favouriteExpandableListView;

    private CustomFavoiriteExpandableListViewAdapter adapter;

    private Map<FavouriteType, List<Favourite>> favouriteTypeFavouriteListMap;
    private List<FavouriteType> favouriteTypeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_favorite_list, container, false);
        favouriteExpandableListView=view.findViewById(R.id.idFavouriteELV);

        initData();
        showFavourite();
        return view;
    }

    private void initData(){
        List<Favourite> favouriteList = FavouriteService.getFavouriteList();
        Favourite lastRead=FavouriteService.getLastRead();

        favouriteTypeFavouriteListMap=new HashMap<>();

        // The last-read group always holds exactly one item, falling back to surah 1, ayat 1 when
        // nothing was saved.
        favouriteTypeFavouriteListMap.put(FavouriteType.LAST_READ, Collections.singletonList(lastRead));
        // The favourites list is stored as returned, so its order is the preference set's
        // iteration order.
        favouriteTypeFavouriteListMap.put(FavouriteType.CUSTOM_FAVOURITE,favouriteList);

        // Group positions follow enum declaration order, and the adapter and onChildClick index
        // this same list.
        favouriteTypeList= Arrays.asList(FavouriteType.values());
    }

    private void showFavourite(){
        adapter=new CustomFavoiriteExpandableListViewAdapter(getContext(),favouriteTypeList,favouriteTypeFavouriteListMap);
        favouriteExpandableListView.setAdapter(adapter);
        favouriteExpandableListView.setOnChildClickListener(this);
        favouriteExpandableListView.expandGroup(0);
        favouriteExpandableListView.expandGroup(1);
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPos, int position, long l) {
        Favourite favourite=favouriteTypeFavouriteListMap.get(favouriteTypeList.get(groupPos)).get(position);
        Intent ayatListIntent=new Intent(getContext(),AyatAndTarjamaListActivity.class);
        // Last-read and favourite items are opened the same way, at their stored surah and ayat,
        // with Source 2 instead of the famous tab's 1.
        ayatListIntent.putExtra("surahId",favourite.getSurahId());
        ayatListIntent.putExtra("ayatNumber",favourite.getAyatNumber());
        ayatListIntent.putExtra("Source", 2);
        startActivity(ayatListIntent);
        return true;
    }
}
