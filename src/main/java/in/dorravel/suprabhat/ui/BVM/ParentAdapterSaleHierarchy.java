/*
 * Feeds the top level of a nested expandable list of sales-hierarchy rows. Each group is one
 * SaleHierarchyDataModel showing its code plus current-day, previous-day and previous-week
 * quantities. Each child slot builds a fresh SecondLevelExpandableListView, driven by a
 * ZSMAdapterSaleHierarchy that gets the group's child list and the child position. The caller's
 * indentDisplayFlag chooses between indent-only figures with a percentage and "delivered/indent"
 * pairs. Quantities arrive as strings and are parsed as doubles, so a non-numeric value throws
 * NumberFormatException while the row renders.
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

public class ParentAdapterSaleHierarchy extends BaseExpandableListAdapter {

    /**
     * May be null, in which case both count methods report 0.
     */
    ArrayList<SaleHierarchyDataModel> hierarchy;
    Context context;
    /**
     * Only the exact value "Y" switches to indent-only display; null or any other value gives
     * delivered/indent pairs.
     */
    String indentDisplayFlag = "";

    ParentAdapterSaleHierarchy(Context context, ArrayList<SaleHierarchyDataModel> hierarchy, String indentFlagFromRegion) {
        this.context = context;
        this.hierarchy = hierarchy;
        this.indentDisplayFlag = indentFlagFromRegion;

    }

    @Override
    public int getGroupCount() {
        if (hierarchy != null) {
            return hierarchy.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getChildrenCount(int i) {
        if (hierarchy != null) {
            if (hierarchy.get(i).getChildHierarchy() != null) {
                return hierarchy.get(i).getChildHierarchy().size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns null because rows are read straight from hierarchy by position rather than through
     * this lookup.
     */
    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * Every child gets id 0, which is acceptable here only because hasStableIds reports false.
     */
    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {

        // Inflation and background setup happen only for a new row. The texts below are set on
        // every call because a recycled row still shows the previous group's values.
        if (view == null) {

            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.row_parent, null);
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_expandable_side));
        }

            TextView code = view.findViewById(R.id.eventsListEventRowText);
            // A null code leaves the label empty rather than showing stale text from a recycled
            // row.
            if (hierarchy != null && hierarchy.get(i).getCode() != null) {
                code.setText(hierarchy.get(i).getCode());
            } else {
                code.setText("");
            }

            TextView currentDay = view.findViewById(R.id.currentDay);
            TextView percentage = view.findViewById(R.id.percentageData);
            String tempDeliveryQty = hierarchy.get(i).getCurrentDayDeliveredQty() != null ? hierarchy.get(i).getCurrentDayDeliveredQty() : "0";
            // "%.0f" rounds to a whole number using the default locale. For example, "12.6"
            // becomes "13" and null (treated as "0") becomes "0".
            tempDeliveryQty = String.format("%.0f", Double.parseDouble(tempDeliveryQty));
            String tempIndentQty = hierarchy.get(i).getCurrentDateIndentQty() != null ? hierarchy.get(i).getCurrentDateIndentQty() : "0";
            // In "Y" mode only the indent quantity is shown. Values containing a dot go through
            // CommonUtils.parseDecimalValues, and whole values are shown as received.
            if (indentDisplayFlag != null && indentDisplayFlag.equals("Y")) {
                if (tempIndentQty.contains(".")) {
                    try {
                        // On ParseException the trace is printed and the unconverted string is
                        // displayed.
                        tempIndentQty = CommonUtils.parseDecimalValues(tempIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                currentDay.setText(tempIndentQty);
            } else {
                // In pair mode both figures are rounded whole numbers. For example, delivered
                // "7.2" and indent "40.6" display as "7/" with "41" on the next line.
                tempIndentQty = String.format("%.0f", Double.parseDouble(tempIndentQty));
                currentDay.setText(tempDeliveryQty + "/\n" + tempIndentQty);

            }

            TextView prevDay = view.findViewById(R.id.prevDay);
            prevDay.setText(hierarchy.get(i).getCode());
            tempDeliveryQty = hierarchy.get(i).getPrevDateDeliveredQty() != null ? hierarchy.get(i).getPrevDateDeliveredQty() : "0";
            tempDeliveryQty = String.format("%.0f", Double.parseDouble(tempDeliveryQty));
            tempIndentQty = hierarchy.get(i).getPrevDateIndentQty() != null ? hierarchy.get(i).getPrevDateIndentQty() : "0";
            if (indentDisplayFlag != null && indentDisplayFlag.equals("Y")) {
                if (tempIndentQty.contains(".")) {
                    try {
                        tempIndentQty = CommonUtils.parseDecimalValues(tempIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // Same mode split as the current-day figure, here applied to the previous-day
                // quantities.
                prevDay.setText(tempIndentQty);
            } else {
                tempIndentQty = String.format("%.0f", Double.parseDouble(tempIndentQty));
                prevDay.setText(tempDeliveryQty + "/\n" + tempIndentQty);

            }

            TextView prevWeek = view.findViewById(R.id.prevWeek);
            prevWeek.setText(hierarchy.get(i).getCode());
            tempDeliveryQty = hierarchy.get(i).getPrevWeekDeliveredQty() != null ? hierarchy.get(i).getPrevWeekDeliveredQty() : "0";
            tempDeliveryQty = String.format("%.0f", Double.parseDouble(tempDeliveryQty));
            tempIndentQty = hierarchy.get(i).getPrevWeekIndentQty() != null ? hierarchy.get(i).getPrevWeekIndentQty() : "0";
            if (indentDisplayFlag != null && indentDisplayFlag.equals("Y")) {
                if (tempIndentQty.contains(".")) {
                    try {
                        tempIndentQty = CommonUtils.parseDecimalValues(tempIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Same mode split again for the previous week. This is the only place the
                // percentage view is touched.
                prevWeek.setText(tempIndentQty);
                // In other modes the percentage keeps whatever visibility the inflated layout or a
                // recycled row already had. A null percentage shows "0".
                percentage.setVisibility(View.VISIBLE);
                percentage.setText((hierarchy.get(i).getPercentage() != null ? hierarchy.get(i).getPercentage() : "0"));
            } else {
                tempIndentQty = String.format("%.0f", Double.parseDouble(tempIndentQty));
                prevWeek.setText(tempDeliveryQty + "/\n" + tempIndentQty);

            }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        // A new nested list is built on every call and convertView is ignored, so child rows are
        // never recycled.
        ExpandableListView secondLevelELV = new SecondLevelExpandableListView(context);
        // The inner adapter receives the whole child list of group i plus the child position i1,
        // not a single child element.
        secondLevelELV.setAdapter(new ZSMAdapterSaleHierarchy(context, hierarchy.get(i).getChildHierarchy(), i1, indentDisplayFlag));
        return secondLevelELV;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }
}
