/*
 * Top-level adapter for a multi-level expandable list. It is built from finalList, which holds one
 * map per hierarchy level keyed by level name, and from selectedHierarchy, which holds for each
 * level the LevelMapModel entries naming their down-hierarchy keys. The constructor takes the
 * highest index with a non-empty map as the parent level and the index below it as the child
 * level. Groups are the parent map's entries in key-iteration order. A group's children are the
 * child-level entries whose keys match, case-insensitively, the names in that group's down
 * hierarchy. Each child row becomes a SecondLevelExpandableListView whose SecondLevelAdapter is
 * given level - 1.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.MultipleExpandableDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentLevel extends BaseExpandableListAdapter {

    /**
     * Null when the parent level is 0. Child lookups then iterate it only if a group has a
     * non-empty down hierarchy, and in that case they throw NullPointerException.
     */
    private Map<String, MultipleExpandableDataModel> childList;
    private Map<String, MultipleExpandableDataModel> parentList;
    /**
     * Indexed by the same level numbers as finalList, so it needs at least level + 1 entries.
     */
    private ArrayList<ArrayList<LevelMapModel>> selectedHierarchy;
    private ArrayList<Map<String, MultipleExpandableDataModel>> finalList;
    private Context context;

    /**
     * Stays 0 when every map is empty. finalList must still hold at least one map, because
     * decideParentAndChildLevels reads index 0.
     */
    private int level = 0;

    ParentLevel(Context context, ArrayList<Map<String, MultipleExpandableDataModel>> finalList, ArrayList<ArrayList<LevelMapModel>> selectedHierarchy) {
        this.context = context;
        this.finalList = finalList;
        this.selectedHierarchy = selectedHierarchy;
        // Order matters: decidingLevel must set level before the parent and child maps are chosen
        // from it.
        decidingLevel();
        decideParentAndChildLevels(level);
    }


    private void decideParentAndChildLevels(int level) {

        parentList = finalList.get(level);

        if (level - 1 >= 0) {
            childList = finalList.get(level - 1);
        } else {
            childList = null;
        }
    }

    private void decidingLevel() {

        // Scans from the top index down. For example, map sizes [3, 5, 0] give level 1, so the
        // parent is finalList[1] and the child is finalList[0].
        for (int i = finalList.size() - 1; i >= 0; i--) {

            if (finalList.get(i).size() > 0) {
                level = i;
                break;
            }

        }
    }

    /**
     * Same matching as getChildLevels at the current level. If several LevelMapModel entries share
     * the group name ignoring case, the last one's down hierarchy is used.
     */
    private Map<String, MultipleExpandableDataModel> getChildCountForGroup(String groupName) {

        Map<String, MultipleExpandableDataModel> test = new HashMap<>();

        ArrayList<LevelMapModel> last = selectedHierarchy.get(level);
        ArrayList<String> hierarchy = null;
        for (int i = 0; i < last.size(); i++) {

            LevelMapModel levelMapModel = last.get(i);
            if (levelMapModel.getLevelName().equalsIgnoreCase(groupName)) {
                hierarchy = levelMapModel.getDownHierarchy();
            }
        }

        if (hierarchy != null) {
            if (hierarchy.size() > 0) {
                // Every down-hierarchy name is compared against every child key. Keys that differ
                // only in case all match, and a repeated name simply overwrites the same map
                // entry.
                for (int j = 0; j < hierarchy.size(); j++) {

                    for (String key : childList.keySet()) {
                        if (key.equalsIgnoreCase(hierarchy.get(j))) {
                            test.put(key, childList.get(key));
                        }
                    }
                }
            }
        }

        return test;
    }

    /**
     * Takes an explicit level, and getChild passes the current level, so its result matches the
     * size getChildrenCount reports for the same group.
     */
    private Map<String, MultipleExpandableDataModel> getChildLevels(int levels, String status) {

        Map<String, MultipleExpandableDataModel> test = new HashMap<>();

        ArrayList<LevelMapModel> last = selectedHierarchy.get(levels);
        ArrayList<String> hierarchy = null;
        for (int i = 0; i < last.size(); i++) {

            LevelMapModel levelMapModel = last.get(i);
            if (levelMapModel.getLevelName().equalsIgnoreCase(status)) {
                hierarchy = levelMapModel.getDownHierarchy();
            }
        }

        if (hierarchy != null) {
            if (hierarchy.size() > 0) {
                for (int j = 0; j < hierarchy.size(); j++) {

                    for (String key : childList.keySet()) {
                        if (key.equalsIgnoreCase(hierarchy.get(j))) {
                            test.put(key, childList.get(key));
                        }
                    }
                }
            }
        }

        return test;

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Group positions are mapped to keys by copying the keySet order on each call. This stays
        // consistent only while parentList is not modified between calls.
        List<String> testList = new ArrayList<String>();

        for (String key : parentList.keySet()) {
            testList.add(key);
        }

        String parentString = testList.get(groupPosition);
        // The child map is rebuilt with the same insertions on each call, so a given childPosition
        // resolves to the same entry as long as the data is unchanged.
        Map<String, MultipleExpandableDataModel> map = getChildLevels(level, parentString);
        if (map.size() > 0) {

            List<String> childKeys = new ArrayList<String>();

            for (String key : map.keySet()) {
                childKeys.add(key);
            }

            return map.get(childKeys.get(childPosition));
        }
        // Returned when the group has no matching child entries.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        MultipleExpandableDataModel secondLevelDataModel = (MultipleExpandableDataModel) getChild(groupPosition, childPosition);
        ExpandableListView secondLevelELV = new SecondLevelExpandableListView(context);
        // The nested adapter gets the full level data plus level - 1, telling it which level the
        // selected child belongs to. A new list view is created on each call and convertView is
        // not reused.
        secondLevelELV.setAdapter(new SecondLevelAdapter(context, secondLevelDataModel, finalList, selectedHierarchy, level - 1));
        return secondLevelELV;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        List<String> testList = new ArrayList<String>();

        for (String key : parentList.keySet()) {
            testList.add(key);
        }

        String parentString = testList.get(groupPosition);
        // The count must equal the size of the map getChild builds, which holds because both use
        // the same matching at the same level.
        Map<String, MultipleExpandableDataModel> parentcount = getChildCountForGroup(parentString);

        return parentcount.size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        List<String> testList = new ArrayList<String>();
        for (String key : parentList.keySet()) {
            testList.add(key);
        }

        String parentString = testList.get(groupPosition);
        return parentList.get(parentString);

    }

    @Override
    public int getGroupCount() {
        if (parentList != null) {
            return parentList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        MultipleExpandableDataModel modelObject = (MultipleExpandableDataModel) getGroup(groupPosition);

        // No row is produced when the group position has no model.
        if (modelObject == null) {
            return null;
        }
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_first, null);
            // The background is applied only when the row is first inflated, and the texts below
            // are refreshed on every call.
            convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.red_open_side));
        }

            TextView labelListView = convertView.findViewById(R.id.eventsListEventRowText);
            TextView indent_qty = convertView.findViewById(R.id.indent_qty);
            TextView delivered_qty = convertView.findViewById(R.id.delivered_qty);
            TextView receipts_qty = convertView.findViewById(R.id.receipts_qty);

            labelListView.setText(modelObject.getLevelName());
            // Each quantity is rounded to two decimals by scaling up by 100 and back down. For
            // example, 7.456 becomes round(745.6) = 746, then 7.46. Because the result prints as a
            // double, 12 displays as "12.0".
            double d = modelObject.getIndentCollectedQty();
            double d1 = Math.round(d * 100);
            double indentQty = (d1) / 100;
            double d2 = modelObject.getDeliveredQty();
            double d3 = Math.round(d2 * 100);
            double deliveredQty1 = (d3) / 100;
            double d4 = modelObject.getReceiptsQty();
            double d5 = Math.round(d4 * 100);
            double receiptsQty = (d5) / 100;

            indent_qty.setText(indentQty + "");
            delivered_qty.setText(deliveredQty1 + "");
            receipts_qty.setText(receiptsQty + "");

        return convertView;
    }

    /**
     * Reports stable ids even though ids are plain positions, which match the data only while the
     * key order stays the same.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
