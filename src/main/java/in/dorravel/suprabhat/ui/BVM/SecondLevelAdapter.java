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

/**
 * Second level of the multi-level expandable view built by ParentLevel. Its single group is the
 * parent row's child model; each of that model's children opens one level lower through a
 * FourthLevelAdapter.
 */
public class SecondLevelAdapter extends BaseExpandableListAdapter {
    /**
     * Entries of the level below this adapter's level, keyed by level name.
     */
    private Map<String, MultipleExpandableDataModel> childList;
    private MultipleExpandableDataModel parent;
    private Context context;
    private int level;
    private ArrayList<Map<String, MultipleExpandableDataModel>> finalList;
    private ArrayList<ArrayList<LevelMapModel>> selectedHierarchy;

    SecondLevelAdapter(Context context, MultipleExpandableDataModel parent, ArrayList<Map<String, MultipleExpandableDataModel>> finalList, ArrayList<ArrayList<LevelMapModel>> selectedHierarchy, int level) {
        this.context = context;
        this.level = level;
        this.finalList = finalList;
        this.selectedHierarchy = selectedHierarchy;
        this.parent = parent;
        decideParentAndChildLevels(level);
    }

    /**
     * The child map is finalList[level - 1]; level 0 has no children and leaves childList null.
     */
    private void decideParentAndChildLevels(int level) {
        int childLevel = level - 1;
        if (childLevel >= 0) {
            this.childList = this.finalList.get(childLevel);
        } else {
            this.childList = null;
        }
    }

    /**
     * Collects the children of parentLevelName from childList, matching the names of its down
     * hierarchy at parentLevel case-insensitively.
     */
    private Map<String, MultipleExpandableDataModel> getChildLevels(int parentLevel, String parentLevelName) {
        Map<String, MultipleExpandableDataModel> list = new HashMap<>();
        if (parentLevel < 0 || this.childList == null) {
            return list;
        }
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
    public Object getChild(int groupPosition, int childPosition) {
        Map<String, MultipleExpandableDataModel> map = getChildLevels(this.level, this.parent.getLevelName());
        if (map.size() > 0) {
            List<String> valuesList = new ArrayList<>();
            for (String value : map.keySet()) {
                valuesList.add(value);
            }
            return map.get(valuesList.get(childPosition));
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MultipleExpandableDataModel child = (MultipleExpandableDataModel) getChild(groupPosition, childPosition);
        ExpandableListView thirdLevelELV = new FourthLevelExpandableListView(context);
        // The nested adapter works one level lower, level - 1.
        thirdLevelELV.setAdapter(new FourthLevelAdapter(context, child, finalList, selectedHierarchy, level - 1));
        return thirdLevelELV;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (this.parent == null) {
            return 0;
        }
        return getChildLevels(this.level, this.parent.getLevelName()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.parent;
    }

    /**
     * The adapter has exactly one group, the parent, or none if it is null.
     */
    @Override
    public int getGroupCount() {
        return this.parent != null ? 1 : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            MultipleExpandableDataModel current = (MultipleExpandableDataModel) getGroup(groupPosition);
            if (current == null) {
                return null;
            }
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_first, null);
            convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_open_side));
            TextView levelName = (TextView) convertView.findViewById(R.id.eventsListEventRowText);
            TextView indentQty = (TextView) convertView.findViewById(R.id.indent_qty);
            TextView deliveredQty = (TextView) convertView.findViewById(R.id.delivered_qty);
            TextView receiptsQty = (TextView) convertView.findViewById(R.id.receipts_qty);
            levelName.setText(current.getLevelName());
            // Rounds to two decimals, e.g. 3.14159 gives 314, shown as 3.14.
            double roundedIndentQty = Math.round(current.getIndentCollectedQty() * 100);
            double roundedDeliveredQty = Math.round(current.getDeliveredQty() * 100);
            double roundedReceiptsQty = Math.round(current.getReceiptsQty() * 100);
            indentQty.setText("" + roundedIndentQty / 100.00);
            deliveredQty.setText("" + roundedDeliveredQty / 100.00);
            receiptsQty.setText("" + roundedReceiptsQty / 100.00);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
