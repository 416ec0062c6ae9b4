/*
 * Shows famous entries in an expandable list grouped by FamousType and opens the ayat screen for a
 * tapped entry. onCreateView runs its steps in a fixed order: build the service, load every entry,
 * sort them into per-type lists, then attach the adapter, because each step reads what the
 * previous one set. The type list and map are shared with onChildClick, which turns a group and
 * child position back into an entry.
 */
package quran.salman.saif.com.databaseapplication.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.activity.AyatAndTarjamaListActivity;
import quran.salman.saif.com.databaseapplication.adapter.CustomFamousExpandableListViewAdapter;
import quran.salman.saif.com.databaseapplication.enums.FamousType;
import quran.salman.saif.com.databaseapplication.model.Famous;
import quran.salman.saif.com.databaseapplication.service.FamousService;

public class FamousListTab extends Fragment implements ExpandableListView.OnChildClickListener {
    private ExpandableListView famousListView;
    private FamousService famousService;
    private List<Famous> famousList;

    private Map<FamousType, List<Famous>> famousTypeFamousListMap;
    private List<FamousType> famousTypes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.tab_famous_list,container,false);
        famousListView=view.findViewById(R.id.idFamousELV);
        initializeVariables();
        populateFamousList();
        initializeData();
        showFamous();
        return view;
    }

    public void initializeVariables()
    {
        famousService=new FamousService(getContext());
    }

    public void populateFamousList()
    {
        famousList=famousService.getAllFamousList();
    }

    public void initializeData()
    {
        // Group order is the enum's declaration order; the adapter and onChildClick both index
        // this same list, so group positions stay consistent.
        famousTypes= Arrays.asList(FamousType.values());
        famousTypeFamousListMap=new HashMap<>();
        for(Famous famous:famousList)
        {
            // Only an exact AHLULBAIT type id goes to that group; every other id, including
            // unknown ones, lands in FAMOUS.
            if(famous.getTypeId()==FamousType.AHLULBAIT.getId())
            {
                // Each type's list is created on its first entry, so a type with no entries has no
                // key in the map.
                if(famousTypeFamousListMap.get(FamousType.AHLULBAIT)!=null)
                    famousTypeFamousListMap.get(FamousType.AHLULBAIT).add(famous);
                else {
                    List<Famous> famousChildList=new ArrayList<>();
                    famousChildList.add(famous);
                    famousTypeFamousListMap.put(FamousType.AHLULBAIT,famousChildList);
                }
            }
            else
            {
                if(famousTypeFamousListMap.get(FamousType.FAMOUS)!=null)
                    famousTypeFamousListMap.get(FamousType.FAMOUS).add(famous);
                else {
                    List<Famous> famousChildList=new ArrayList<>();
                    famousChildList.add(famous);
                    famousTypeFamousListMap.put(FamousType.FAMOUS,famousChildList);
                }
            }
        }
    }
    public void showFamous()
    {
        CustomFamousExpandableListViewAdapter adapter=new CustomFamousExpandableListViewAdapter(getContext(),famousTypes,famousTypeFamousListMap);
        famousListView.setAdapter(adapter);
        famousListView.setOnChildClickListener(this);
        // Opens only the first group in enum order; the rest start collapsed.
        famousListView.expandGroup(0);
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPos, int position, long l) {
        // Child positions follow the order entries came from the service, since grouping appends
        // in that order.
        Famous famous = famousTypeFamousListMap.get(famousTypes.get(groupPos)).get(position);
        Intent ayatListIntent = new Intent(getContext(), AyatAndTarjamaListActivity.class);
        // Opens at the entry's first ayat; Source is 1 here and 2 in the favourites tab.
        ayatListIntent.putExtra("surahId", famous.getSurahId());
        ayatListIntent.putExtra("ayatNumber", famous.getFirstAyatNumber());
        ayatListIntent.putExtra("Source", 1);
        startActivity(ayatListIntent);
        // Returning true marks the click as handled.
        return true;
    }
}
