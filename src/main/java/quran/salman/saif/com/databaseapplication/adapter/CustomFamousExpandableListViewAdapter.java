/*
 * Feeds an ExpandableListView with one group per FamousType and, under each group, the Famous
 * entries the map holds for that type. Every group and child lookup goes by position through
 * famousTypeList and then into the map, so the list order sets the group order and every type in
 * the list needs a map entry. The adapter implements the interface directly, so its observer,
 * expand and collapse hooks do nothing and the data is treated as fixed after construction.
 */
package quran.salman.saif.com.databaseapplication.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.enums.FamousType;
import quran.salman.saif.com.databaseapplication.model.Famous;
import quran.salman.saif.com.databaseapplication.utility.UtilityClass;

public class CustomFamousExpandableListViewAdapter implements ExpandableListAdapter {

    private Context context;
    private List<FamousType> famousTypeList;
    private Map<FamousType, List<Famous>> famousTypeFamousListMap;

    public CustomFamousExpandableListViewAdapter(Context context, List<FamousType> famousTypeList, Map<FamousType, List<Famous>> famousTypeFamousListMap) {
        this.context = context;
        this.famousTypeList = famousTypeList;
        this.famousTypeFamousListMap = famousTypeFamousListMap;
    }


    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getGroupCount() {
        return famousTypeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A type with no list in the map makes get return null, and size() then throws.
        return famousTypeFamousListMap.get(famousTypeList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return famousTypeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return famousTypeFamousListMap.get(famousTypeList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id comes from the FamousType's own id, not its position.
        return famousTypeList.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return famousTypeFamousListMap.get(famousTypeList.get(groupPosition)).get(childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FamousType groupHead = (FamousType) getGroup(groupPosition);
        String headerTitle = groupHead.getText();
        // A view is inflated only when there is none to reuse; the title is set again on every
        // bind, so reused headers show the right text.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.famous_group, null);
        }
        TextView groupTitle = convertView.findViewById(R.id.tvFamousGroup);
        groupTitle.setTypeface(null, Typeface.BOLD);
        groupTitle.setText(headerTitle);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Famous child = (Famous) getChild(groupPosition, childPosition);
        final String childTitle = child.getComment();
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.famous_group_child, null);
        }
        TextView childIndex = convertView.findViewById(R.id.tvFamousChildIndex);
        TextView childName = convertView.findViewById(R.id.tvFamousChildName);
        TextView childData = convertView.findViewById(R.id.tvFamousChildData);
        childData.setText(UtilityClass.getChildDataFromFamous(child));
        // Digits are stripped from the comment to form the name, e.g. "Name2" becomes "Name". The
        // data line is built separately by UtilityClass.
        childName.setText(childTitle.replaceAll("[0-9]", ""));
        // The shown index is 1-based, so the first child reads 1.
        childIndex.setText(String.valueOf(childPosition + 1));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Reports non-empty even when famousTypeList holds no groups.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    /**
     * Every child and group gets combined id 0.
     */
    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }
}
