package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.MultipleExpandableDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Second level of the multi-level expandable view built by ParentLevel. It works as
 * FourthLevelAdapter does (its single group is the parent row's child model), but draws the group
 * orange and each child opens one level lower through a FourthLevelAdapter. A level with nothing
 * below it (level 0, or no parent) has no children.
 */
public class SecondLevelAdapter extends FourthLevelAdapter {

    SecondLevelAdapter(Context context, MultipleExpandableDataModel parent, ArrayList<Map<String, MultipleExpandableDataModel>> finalList, ArrayList<ArrayList<LevelMapModel>> selectedHierarchy, int level) {
        super(context, parent, finalList, selectedHierarchy, level);
    }

    @Override
    Map<String, MultipleExpandableDataModel> getChildLevels(int parentLevel, String parentLevelName) {
        if (parentLevel <= 0 || this.childList == null) {
            return new HashMap<>();
        }
        return super.getChildLevels(parentLevel, parentLevelName);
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
    int groupBackground() {
        return R.drawable.orange_open_side;
    }
}
