/*
 * Builds a one-group expandable list for a single sale-hierarchy entry, picked from the list by
 * the index given at construction, and nests a second-level list for each of that entry's
 * children. getGroupCount reports one group whenever the list is non-null. getGroupView inflates a
 * header row showing the entry's code and its current-day, previous-day and previous-week
 * quantities. getChildrenCount and getChildView read the same entry's child hierarchy and wrap
 * each child in a CustomerAdapterSaleHierarchy inside a SecondLevelExpandableListView. The
 * displayMode flag is passed down to the nested adapters and switches the header between
 * indent-only figures with a percentage and delivered/indent pairs.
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
import in.dorravel.suprabhat.data.model.SaleHierarchyDataModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;

public class ASMAdapterSaleHierarchy extends BaseExpandableListAdapter {

    ArrayList<SaleHierarchyDataModel> hierarchyList;
    /**
     * Index into hierarchyList of the one entry this adapter shows; the group position arguments
     * Android passes in are not used for lookup.
     */
    int groupPosition;
    Context context;
    ArrayList<SaleHierarchyDataModel> allHierarchy;
    /**
     * "Y" selects indent-only figures with the percentage shown; any other value, including null,
     * shows delivered/indent pairs.
     */
    String displayMode = "";

    ASMAdapterSaleHierarchy(Context context, ArrayList<SaleHierarchyDataModel> hierarchyList, int groupPosition, String displayMode) {
        this.hierarchyList = hierarchyList;
        this.groupPosition = groupPosition;
        this.context = context;
        this.displayMode = displayMode;
    }

    /**
     * Returns every entry of allHierarchy whose parent id matches the given model's id, ignoring
     * case, in pool order; the result is empty when none match.
     */
    public ArrayList<SaleHierarchyDataModel> getChildValues(SaleHierarchyDataModel model) {
        ArrayList<SaleHierarchyDataModel> childLeads = new ArrayList<>();
        SaleHierarchyDataModel childModel;
        for (SaleHierarchyDataModel model1 : allHierarchy) {
            childModel = new SaleHierarchyDataModel();
            if (model1.getParentId().equalsIgnoreCase(model.getId())) {
                childModel = model1;
                childLeads.add(childModel);
            }
        }
        return childLeads;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // getChild always returns null, so child holds null and the nested data comes from
        // hierarchyList instead.
        MultipleExpandableDataModel child = (MultipleExpandableDataModel) getChild(groupPosition, childPosition);
        // A new nested list view is created on every call; convertView is never reused for
        // children.
        ExpandableListView mGrandParentGrandParentView = new SecondLevelExpandableListView(context);
        // The nested adapter gets only the child at childPosition of the entry chosen at
        // construction.
        CustomerAdapterSaleHierarchy mGrandParentAdapterView = new CustomerAdapterSaleHierarchy(context, new ArrayList<>(Collections.singletonList(hierarchyList.get(this.groupPosition).getChildHierarchy().get(childPosition))), displayMode);
        mGrandParentGrandParentView.setAdapter(mGrandParentAdapterView);

        return mGrandParentGrandParentView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the children of the entry at this.groupPosition, whatever group is asked for;
        // gives 0 when the list or that entry's child list is null.
        if (hierarchyList != null && hierarchyList.get(this.groupPosition).getChildHierarchy() != null) {
            return hierarchyList.get(this.groupPosition).getChildHierarchy().size();
        }
        return 0;
    }

    @Override
    public Object getChild(int arg0, int arg1) {
        return null;
    }

    @Override
    public long getChildId(int arg0, int arg1) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        // Exactly one group while a list is present, so the header and the children always
        // describe the same entry.
        if (hierarchyList != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int arg0) {
        return null;
    }

    @Override
    public long getGroupId(int arg0) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View row = convertView;
        // The row is filled only when freshly inflated; a recycled convertView is returned as is
        // and keeps whatever figures it already showed.
        if (row == null) {
            // The single group always shows the entry chosen at construction
            groupPosition = this.groupPosition;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.row_parent, null);
            row.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_expandable_side));

            TextView textView = row.findViewById(R.id.eventsListEventRowText);
            textView.setText(hierarchyList.get(groupPosition).getCode());

            TextView currentDay = row.findViewById(R.id.currentDay);
            TextView percentageData = row.findViewById(R.id.percentageData);
            // A missing delivered quantity counts as 0, and the value is rounded to a whole
            // number, e.g. "12.6" shows as "13"; text that is not a number makes
            // Double.parseDouble throw NumberFormatException.
            String currentDayDelivered = hierarchyList.get(groupPosition).getCurrentDayDeliveredQty() != null ? hierarchyList.get(groupPosition).getCurrentDayDeliveredQty() : "0";
            currentDayDelivered = String.format("%.0f", Double.parseDouble(currentDayDelivered));
            String currentDayIndent = hierarchyList.get(groupPosition).getCurrentDateIndentQty() != null ? hierarchyList.get(groupPosition).getCurrentDateIndentQty() : "0";
            // In "Y" mode the indent is shown alone; text containing a decimal point goes through
            // CommonUtils.parseDecimalValues, and on ParseException the raw text is kept.
            if (displayMode != null && displayMode.equals("Y")) {
                if (currentDayIndent.contains(".")) {
                    try {
                        currentDayIndent = CommonUtils.parseDecimalValues(currentDayIndent);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                currentDay.setText(currentDayIndent);
            } else {
                // Otherwise the cell shows delivered over indent on two lines, both rounded, e.g.
                // delivered "5" and indent "7.4" give "5/" then "7".
                currentDay.setText(currentDayDelivered + "/\n" + String.format("%.0f", Double.parseDouble(currentDayIndent)));
            }

            TextView prevDay = row.findViewById(R.id.prevDay);
            // The code set here is always replaced below by the quantity text.
            prevDay.setText(hierarchyList.get(groupPosition).getCode());
            // The previous-day cell follows the same null, rounding and mode rules as the
            // current-day cell.
            String prevDayDelivered = hierarchyList.get(groupPosition).getPrevDateDeliveredQty() != null ? hierarchyList.get(groupPosition).getPrevDateDeliveredQty() : "0";
            prevDayDelivered = String.format("%.0f", Double.parseDouble(prevDayDelivered));
            String prevDateIndent = hierarchyList.get(groupPosition).getPrevDateIndentQty() != null ? hierarchyList.get(groupPosition).getPrevDateIndentQty() : "0";
            if (displayMode != null && displayMode.equals("Y")) {
                if (prevDateIndent.contains(".")) {
                    try {
                        prevDateIndent = CommonUtils.parseDecimalValues(prevDateIndent);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                prevDay.setText(prevDateIndent);
            } else {
                prevDay.setText(prevDayDelivered + "/\n" + String.format("%.0f", Double.parseDouble(prevDateIndent)));
            }

            TextView prevWeek = row.findViewById(R.id.prevWeek);
            prevWeek.setText(hierarchyList.get(groupPosition).getCode());
            // The previous-week cell follows the same rules, and its "Y" branch also fills the
            // percentage.
            String prevWeekDelivered = hierarchyList.get(groupPosition).getPrevWeekDeliveredQty() != null ? hierarchyList.get(groupPosition).getPrevWeekDeliveredQty() : "0";
            prevWeekDelivered = String.format("%.0f", Double.parseDouble(prevWeekDelivered));
            String prevWeekIndent = hierarchyList.get(groupPosition).getPrevWeekIndentQty() != null ? hierarchyList.get(groupPosition).getPrevWeekIndentQty() : "0";
            if (displayMode != null && displayMode.equals("Y")) {
                if (prevWeekIndent.contains(".")) {
                    try {
                        prevWeekIndent = CommonUtils.parseDecimalValues(prevWeekIndent);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                prevWeek.setText(prevWeekIndent);
                // Only this branch touches the percentage view, defaulting its text to "0" when
                // absent; in the other mode it keeps the visibility set in the layout.
                percentageData.setVisibility(View.VISIBLE);
                percentageData.setText(hierarchyList.get(groupPosition).getPercentage() != null ? hierarchyList.get(groupPosition).getPercentage() : "0");
            } else {
                prevWeek.setText(prevWeekDelivered + "/\n" + String.format("%.0f", Double.parseDouble(prevWeekIndent)));
            }
        }
        return row;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return false;
    }


}
