/*
 * Shows one sales-hierarchy entry, the one at groupIndex, as a single expandable group whose
 * children are nested expandable lists, each driven by ASMAdapterSaleHierarchy for one child
 * entry. The group row shows the entry's code with its current-day, previous-day and previous-week
 * quantities. When indentMode is "Y" only the indent quantity is shown, plus a percentage;
 * otherwise delivered and indent are shown as whole numbers, separated by a slash and a line
 * break. getGroupView also stores the entry's child list in childHierarchy, which getChildView
 * reads, so a group row must be built before its children.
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
import in.dorravel.suprabhat.data.model.SaleHierarchyDataModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class ZSMAdapterSaleHierarchy extends BaseExpandableListAdapter {
    /**
     * Index into hierarchy of the one entry this adapter shows; the groupPosition arguments are
     * ignored in favour of it.
     */
    int groupIndex;
    Context context;
    /**
     * Only the exact value "Y" selects the indent-only display; null or any other value gives the
     * delivered/indent display.
     */
    String indentMode = "" ;
    ZSMAdapterSaleHierarchy(Context context, ArrayList<SaleHierarchyDataModel> hierarchy, int groupIndex,String indentMode) {
        this.hierarchy = hierarchy;
        this.groupIndex = groupIndex;
        this.context = context;
        this.indentMode = indentMode;
    }


    ArrayList<SaleHierarchyDataModel> hierarchy;
    /**
     * Child list of the shown entry, set by getGroupView and read by getChildView.
     */
    ArrayList<SaleHierarchyDataModel> childHierarchy;
    @Override
    public int getGroupCount() {
        // Number of parental elements
        if (hierarchy != null) {
            // One group whenever the list exists; hierarchy must then hold an entry at groupIndex,
            // since the other methods read that entry without a bounds check.
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // number of child elements
        if (hierarchy != null && hierarchy.get(groupIndex).getChildHierarchy() != null) {
            return hierarchy.get(groupIndex).getChildHierarchy().size();
        } else {
            return 0;
        }
    }

    /**
     * Groups and children carry no objects and all ids are 0; the list works only from positions.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;

        // A recycled row is returned unchanged, so neither its text nor childHierarchy is
        // refreshed; rows are filled only when first inflated.
        if (convertView == null) {

            int pos = groupIndex;
            childHierarchy = hierarchy.get(pos).getChildHierarchy();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.row_parent, null);
            v.setBackground(ContextCompat.getDrawable(context,R.drawable.green_expandable_side));
            TextView tv = v.findViewById(R.id.eventsListEventRowText);
            tv.setText(hierarchy.get(pos).getCode());
            String currentDayDelivered = "";
            String prevDayDelivered = "";
            TextView currentDay = v.findViewById(R.id.currentDay);
            TextView prevDay = v.findViewById(R.id.prevDay);
            TextView prevWeek = v.findViewById(R.id.prevWeek);
            TextView percentage = v.findViewById(R.id.percentageData);
            // A null quantity counts as "0", while a non-numeric string throws
            // NumberFormatException, which is not caught. "%.0f" rounds half up, so "12.5" shows
            // as 13.
            double delivery1 = Double.parseDouble(hierarchy.get(pos).getCurrentDayDeliveredQty() != null ? hierarchy.get(pos).getCurrentDayDeliveredQty() : "0");
            currentDayDelivered = String.format("%.0f", delivery1);

            String currentDayIndentQty = hierarchy.get(pos).getCurrentDateIndentQty() != null ? hierarchy.get(pos).getCurrentDateIndentQty() : "0";
            if (indentMode != null && indentMode.equals("Y")) {
                // Only values that contain a decimal point are reformatted by
                // CommonUtils.parseDecimalValues; if that throws ParseException, the raw string is
                // shown.
                if (currentDayIndentQty.contains(".")) {
                    try {
                        currentDayIndentQty = CommonUtils.parseDecimalValues(currentDayIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                currentDay.setText(currentDayIndentQty);
            } else {
                // For example, delivered "12.6" and indent "20" show as "13/" on one line and "20"
                // on the next.
                currentDay.setText(currentDayDelivered + "/\n" + String.format("%.0f", Double.parseDouble(currentDayIndentQty)));
            }
            prevDay.setText(hierarchy.get(pos).getCode());
            double delivery = Double.parseDouble(hierarchy.get(pos).getPrevDateDeliveredQty() != null ? hierarchy.get(pos).getPrevDateDeliveredQty() : "0");
            prevDayDelivered = String.format("%.0f", delivery);

            String prevDayIndentQty = hierarchy.get(pos).getPrevDateIndentQty() != null ? hierarchy.get(pos).getPrevDateIndentQty() : "0";
            if (indentMode != null && indentMode.equals("Y")) {
                if (prevDayIndentQty.contains(".")) {
                    try {
                        prevDayIndentQty = CommonUtils.parseDecimalValues(prevDayIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                prevDay.setText(prevDayIndentQty);
            } else {
                prevDay.setText(prevDayDelivered + "/\n" + String.format("%.0f", Double.parseDouble(prevDayIndentQty)));
            }

            prevWeek.setText(hierarchy.get(pos).getCode());
            double weekDelivery = Double.parseDouble(hierarchy.get(pos).getPrevWeekDeliveredQty() != null ? hierarchy.get(pos).getPrevWeekDeliveredQty() : "0");

            String prevWeekDelivered = String.format("%.0f", weekDelivery);

            String prevWeekIndentQty = hierarchy.get(pos).getPrevWeekIndentQty() != null ? hierarchy.get(pos).getPrevWeekIndentQty() : "0";
            if (indentMode != null && indentMode.equals("Y")) {
                if (prevWeekIndentQty.contains(".")) {
                    try {
                        prevWeekIndentQty = CommonUtils.parseDecimalValues(prevWeekIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                prevWeek.setText(prevWeekIndentQty);

                // The percentage appears only in indent mode, where a null value shows "0";
                // otherwise the view keeps its layout visibility.
                percentage.setVisibility(View.VISIBLE);

                String perc = hierarchy.get(pos).getPercentage() != null ? hierarchy.get(pos).getPercentage() : "0";

                percentage.setText(perc);
            } else {
                prevWeek.setText(prevWeekDelivered + "/\n" + String.format("%.0f", Double.parseDouble(prevWeekIndentQty)));
            }
        }

        return v;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {

        // A new nested list and adapter are built on every call, ignoring convertView. For a
        // position past the end of the child list, the given convertView is returned, possibly
        // null.
        if (childHierarchy.size() > childPosition) {
            ExpandableListView lv = new SecondLevelExpandableListView(context);
            ASMAdapterSaleHierarchy adp = new ASMAdapterSaleHierarchy(context, childHierarchy, childPosition,indentMode);
            lv.setAdapter(adp);
            return lv;
        } else {
            return convertView;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
