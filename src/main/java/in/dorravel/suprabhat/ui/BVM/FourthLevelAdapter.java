/*
 * Adapts one parent MultipleExpandableDataModel to an expandable list with a single group, whose
 * children come from the next level down. finalList holds one name-keyed map of models per level,
 * and the constructor picks the map at level - 1 as the child pool. selectedHierarchy holds, for
 * each level, LevelMapModel entries listing each node's down-hierarchy names. Children are the
 * pool entries whose keys match the parent's down-hierarchy names, ignoring case, and they are
 * collected again on every getChild and getChildrenCount call. Group and child rows share one
 * layout that shows a name and three quantities rounded to two decimals.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.MultipleExpandableDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Fourth level adapter.
 */
public class FourthLevelAdapter extends BaseExpandableListAdapter {
    /**
     * Pool of candidate children keyed by level name; it is null when level is 0.
     */
    Map<String, MultipleExpandableDataModel> childList;
    MultipleExpandableDataModel parent;
    Context context;
    /**
     * Indexes selectedHierarchy to find the parent's entry; level - 1 indexes finalList to find
     * the children.
     */
    int level;
    ArrayList<Map<String, MultipleExpandableDataModel>> finalList;
    /**
     * One list of LevelMapModel per level, and each entry names the levels directly below it.
     */
    ArrayList<ArrayList<LevelMapModel>> selectedHierarchy;

    /**
     * Instantiates a new Fourth level adapter.
     *
     * @param context           the context
     * @param parent            the parent
     * @param finalList         the final list
     * @param selectedHierarchy the selected hierarchy
     * @param level             the level
     */
    FourthLevelAdapter(Context context, MultipleExpandableDataModel parent, ArrayList<Map<String, MultipleExpandableDataModel>> finalList, ArrayList<ArrayList<LevelMapModel>> selectedHierarchy, int level) {
        this.context = context;
        this.level = level;
        this.finalList = finalList;
        this.selectedHierarchy = selectedHierarchy;
        this.parent = parent;
        decideParentAndChildLevels(level);
    }

    /**
     * Level 2 takes finalList.get(1), while level 0 leaves no pool; a level past the end of
     * finalList throws IndexOutOfBoundsException.
     */
    private void decideParentAndChildLevels(int level) {
        int childLevel = 0;
        childLevel = level - 1;
        if (childLevel >= 0) {
            this.childList = this.finalList.get(childLevel);
        } else {
            this.childList = null;
        }
    }

    /**
     * Same lookup as getChildLevels, fixed to this.level; getChildrenCount uses it to size the
     * group.
     */
    private Map<String, MultipleExpandableDataModel> getChildCountForGroup(String parentLevelName) {
        Map<String, MultipleExpandableDataModel> list = new HashMap<>();
        ArrayList<LevelMapModel> parentList = this.selectedHierarchy.get(level);
        ArrayList<String> levels = null;
        // If several entries share the name, the last one's down-hierarchy is used.
        for (int i = 0; i < parentList.size(); i++) {
            LevelMapModel model = parentList.get(i);
            if (model.getLevelName().equalsIgnoreCase(parentLevelName)) {
                levels = model.getDownHierarchy();
            }
        }
        if (levels != null && levels.size() > 0) {
            for (int i = 0; i < levels.size(); i++) {
                // Every down-hierarchy name is compared with every pool key, and duplicates
                // collapse into one map entry; names [X, x] with pool key "X" give one child.
                for (String levelName : this.childList.keySet()) {
                    if (levelName.equalsIgnoreCase(levels.get(i))) {
                        list.put(levelName, this.childList.get(levelName));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Package-private variant that takes the level whose selectedHierarchy entry is searched;
     * getChild passes this.level.
     */
    Map<String, MultipleExpandableDataModel> getChildLevels(int parentLevel, String parentLevelName) {
        Map<String, MultipleExpandableDataModel> list = new HashMap<>();
        ArrayList<LevelMapModel> parentList = this.selectedHierarchy.get(parentLevel);
        ArrayList<String> levels = null;
        for (int i = 0; i < parentList.size(); i++) {
            LevelMapModel model = parentList.get(i);
            if (model.getLevelName().equalsIgnoreCase(parentLevelName)) {
                levels = model.getDownHierarchy();
            }
        }
        if (levels != null && levels.size() > 0) {
            for (int i = 0; i < levels.size(); i++) {
                for (String levelName : this.childList.keySet()) {
                    if (levelName.equalsIgnoreCase(levels.get(i))) {
                        list.put(levelName, this.childList.get(levelName));
                    }
                }
            }
        }
        return list;
    }


    @Override
    public Object getChild(int groupPosition,
                           int childPosition) {
        // There is only one group, so the key list holds just the parent's name and groupPosition
        // 0 is the only valid index.
        List<String> keysList = new ArrayList<>();
        keysList.add(this.parent.getLevelName());
        String parentKey = keysList.get(groupPosition);
        Map<String, MultipleExpandableDataModel> map = getChildLevels(this.level, parentKey);
        if (map.size() > 0) {

            // childPosition indexes the key iteration order of a HashMap, which does not follow
            // down-hierarchy order; getChildrenCount gives the number of valid positions.
            List<String> valuesList = new ArrayList<>();
            for (String value : map.keySet()) {
                valuesList.add(value);
            }
            String childData = valuesList.get(childPosition);
            return map.get(childData);
        } else {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition,
                           int childPosition) {
        // The id is the child's position within the group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Content is filled on every call, so a recycled view shows this child.
        MultipleExpandableDataModel child = (MultipleExpandableDataModel) getChild(groupPosition, childPosition);
        // When no matching child is found, no view is built.
        if (child == null) {
            return null;
        }

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_first, null);
            convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_open_side));
        }
            TextView customerName = (TextView) convertView.findViewById(R.id.eventsListEventRowText);
            TextView indentQty = (TextView) convertView.findViewById(R.id.indent_qty);
            TextView deliveredQty = (TextView) convertView.findViewById(R.id.delivered_qty);
            TextView receiptsQty = (TextView) convertView.findViewById(R.id.receipts_qty);
            customerName.setText(child.getLevelName());
            // Rounds to two decimals through hundredths: 12.345 becomes 1234.5, rounds to 1235,
            // and displays as "12.35"; a whole 5 displays as "5.0".
            double roundedIndentQty = Math.round(child.getIndentCollectedQty() * 100);
            double roundedDeliveredQty = Math.round(child.getDeliveredQty() * 100);
            double roundedReceiptsQty = Math.round(child.getReceiptsQty() * 100);
            indentQty.setText("" + roundedIndentQty / 100.00);
            deliveredQty.setText("" + roundedDeliveredQty / 100.00);
            receiptsQty.setText("" + roundedReceiptsQty / 100.00);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same single-key lookup as getChild, so group 0 is the only group counted.
        List<String> keysList = new ArrayList<>();
        keysList.add(this.parent.getLevelName());
        String parentKey = keysList.get(groupPosition);
        Map<String, MultipleExpandableDataModel> map = getChildCountForGroup(parentKey);
        return map.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The parent model is the only group.
        if (this.parent != null) {
            return this.parent;
        } else {
            return null;
        }


    }

    @Override
    public int getGroupCount() {
        // At most one group: 1 when a parent is set, 0 when it is null.
        int groupCount = 0;
        if (this.parent != null) {
            groupCount = 1;
        } else {
            groupCount = 0;
        }
        return groupCount;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Content is filled only when a row is inflated here; a non-null convertView is returned
        // as it is.
        if (convertView == null) {

            MultipleExpandableDataModel current = (MultipleExpandableDataModel) getGroup(groupPosition);
            if (current == null) {
                return null;

            }

            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_first, null);
            // The background comes from the overridable groupBackground hook, not a fixed
            // drawable.
            convertView.setBackground(ContextCompat.getDrawable(context, groupBackground()));
            TextView customerName = (TextView) convertView.findViewById(R.id.eventsListEventRowText);
            TextView indentQty = (TextView) convertView.findViewById(R.id.indent_qty);
            TextView deliveredQty = (TextView) convertView.findViewById(R.id.delivered_qty);
            TextView receiptsQty = (TextView) convertView.findViewById(R.id.receipts_qty);
            customerName.setText(current.getLevelName());
            double roundedIndentQty = Math.round(current.getIndentCollectedQty() * 100);
            double roundedDeliveredQty = Math.round(current.getDeliveredQty() * 100);
            double roundedReceiptsQty = Math.round(current.getReceiptsQty() * 100);
            indentQty.setText("" + roundedIndentQty / 100.00);
            deliveredQty.setText("" + roundedDeliveredQty / 100.00);
            receiptsQty.setText("" + roundedReceiptsQty / 100.00);
        }
        return convertView;
    }

    /**
     * Background of the group row; SecondLevelAdapter draws its group in another colour.
     */
    int groupBackground() {
        return R.drawable.blue_open_side;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows can be selected, unlike the rows of CustomerAdapterSaleHierarchy.
        return true;
    }
}
