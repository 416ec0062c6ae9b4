/*
 * Shows favourites in an ExpandableListView grouped by FavouriteType, with a delete button on
 * children in every group except the first. Positions are resolved through favouriteTypeList and
 * then the map, as in getChild. deleteChild changes both the in-memory map and the stored
 * favourites before calling notifyDataSetChanged so the list redraws. Extending
 * BaseExpandableListAdapter lets that notification reach the registered observers, which the two
 * register overrides pass straight to the base class.
 */
package quran.salman.saif.com.databaseapplication.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.enums.FavouriteType;
import quran.salman.saif.com.databaseapplication.model.Favourite;
import quran.salman.saif.com.databaseapplication.service.FavouriteService;
import quran.salman.saif.com.databaseapplication.utility.UtilityClass;

public class CustomFavoiriteExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<FavouriteType> favouriteTypeList;
    private Map<FavouriteType, List<Favourite>> favouriteTypeListMap;

    public CustomFavoiriteExpandableListViewAdapter(final Context context, final List<FavouriteType> favoriteTypeList, final Map<FavouriteType, List<Favourite>> favouritesListMap) {
        this.context = context;
        this.favouriteTypeList = favoriteTypeList;
        this.favouriteTypeListMap = favouritesListMap;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        super.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    /**
     * Combined ids are 0 for every item, and isEmpty reports false even when there are no groups.
     */
    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return favouriteTypeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each type in favouriteTypeList needs a list in the map; a missing one makes get return
        // null and size() throw.
        return favouriteTypeListMap.get(favouriteTypeList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return favouriteTypeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return favouriteTypeListMap.get(favouriteTypeList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return favouriteTypeList.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return favouriteTypeListMap.get(favouriteTypeList.get(groupPosition)).get(childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FavouriteType groupHead = (FavouriteType) getGroup(groupPosition);
        String headerTitle = groupHead.getText();
        // Inflate only when no view is reused; the title and bold style are set again on each
        // bind.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.favourite_group, null);
        }
        TextView favouriteGroupText = convertView.findViewById(R.id.tvFavouriteGroup);
        favouriteGroupText.setTypeface(null, Typeface.BOLD);
        favouriteGroupText.setText(headerTitle);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Favourite child = (Favourite) getChild(groupPosition, childPosition);
        final String childTitle = UtilityClass.getFavouriteStringFromFavourite(child);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.favourite_group_child, null);
        }

        TextView indexTextView = convertView.findViewById(R.id.tvfavouriteChildIndex);
        TextView childTextView = convertView.findViewById(R.id.tvFavouriteChild);
        ImageView deleteChildImageView = convertView.findViewById(R.id.ivFavouriteChildDelete);
        // Group 0 never shows a delete button. Visibility is set in both branches because a reused
        // child view may still carry the other state.
        if (groupPosition == 0) {
            deleteChildImageView.setVisibility(View.GONE);
        } else {
            deleteChildImageView.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on each bind so it captures this row's positions rather than
        // those of the row the reused view showed before.
        deleteChildImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChild(groupPosition, childPosition);
            }
        });
        // The index is 1-based, e.g. the third child shows 3.
        indexTextView.setText(String.valueOf(childPosition + 1));
        childTextView.setText(childTitle);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Looks up the favourite by position and removes it from the CUSTOM_FAVOURITE list in the map
     * and from FavouriteService. It then notifies observers so the view redraws from the shortened
     * list.
     */
    private void deleteChild(int groupPosition, int childPosition) {
        Favourite favourite = (Favourite) getChild(groupPosition, childPosition);
        favouriteTypeListMap.get(FavouriteType.CUSTOM_FAVOURITE).remove(favourite);
        FavouriteService.removeFavourite(favourite);
        notifyDataSetChanged();
    }
}
