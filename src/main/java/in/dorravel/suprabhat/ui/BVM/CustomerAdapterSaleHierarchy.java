/*
 * Adapts a flat list of SaleHierarchyDataModel rows to an ExpandableListView, with one group per
 * row. A group's children are the rows whose parent id matches that group's id, and they are found
 * by scanning the whole list on each count. Each group row shows the code and the current-day,
 * previous-day and previous-week quantities. An indentDisplayFlag of "Y" shows indent quantities
 * and a percentage; any other value shows delivered/indent pairs. Every child slot gets a new
 * SecondLevelExpandableListView, and one progress dialog is opened and closed by showProgressbar
 * and stopProgressbar.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.MultipleExpandableDataModel;
import in.dorravel.suprabhat.data.model.SaleHierarchyDataModel;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;

import java.text.ParseException;
import java.util.ArrayList;

public class CustomerAdapterSaleHierarchy extends BaseExpandableListAdapter {
    /**
     * Groups are read from this list by index, and the whole list is scanned for child lookups;
     * getGroupCount treats a null list as zero groups.
     */
    ArrayList<SaleHierarchyDataModel> hierarchyList;
    /**
     * The single dialog shared by showProgressbar and stopProgressbar; it stays null until the
     * first show.
     */
    ProgressDialog progressDialog;
    Context context;
    /**
     * Compared with "Y" ignoring case; null or any other value selects the delivered/indent pair
     * display.
     */
    String indentDisplayFlag = "";

    /**
     * Walks the whole list and keeps entries whose parent id equals parentObj's id, ignoring case,
     * in list order; for example, ids A and B with B's parent id "a" give [B] for A.
     */
    public ArrayList<SaleHierarchyDataModel> getChildValues(SaleHierarchyDataModel parentObj) {
        ArrayList<SaleHierarchyDataModel> genericChildren = new ArrayList<>();
        for (SaleHierarchyDataModel tempObj : this.hierarchyList) {
            SaleHierarchyDataModel child = new SaleHierarchyDataModel();
            if (tempObj.getParentId().equalsIgnoreCase(parentObj.getId())) {
                genericChildren.add(tempObj);
            }
        }
        return genericChildren;
    }

    /**
     * Stores the caller's list reference as given, along with the context used for inflation and
     * dialogs.
     */
    CustomerAdapterSaleHierarchy(Context context, ArrayList<SaleHierarchyDataModel> hierarchyList, String indentDisplayFlag) {
        this.hierarchyList = hierarchyList;
        this.context = context;
        this.indentDisplayFlag = indentDisplayFlag;

    }//constructor

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View row = null;
        // The child model is not used; each call builds a fresh SecondLevelExpandableListView and
        // ignores convertView.
        MultipleExpandableDataModel child = (MultipleExpandableDataModel) getChild(groupPosition, childPosition);
        row = new SecondLevelExpandableListView(context);
        return row;
    }

    /**
     * A group's child count is the number of entries getChildValues finds for it.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each call rescans the full list, so counting children for every group costs list size
        // squared comparisons.
        return getChildValues(this.hierarchyList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        int count = 0;
        if (hierarchyList != null) {
            count = this.hierarchyList.size();
        }
        return count;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Text is set on every call, so a recycled convertView shows this group's values.
        if (convertView == null) {
            // The row is inflated with a null root, and its background is set only when the row is
            // new.
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_parent, null);
            convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.red_open_side));
        }

            TextView customerName = (TextView) convertView.findViewById(R.id.eventsListEventRowText);
            customerName.setText(this.hierarchyList.get(groupPosition).getCode());

            TextView currentDateTv = (TextView) convertView.findViewById(R.id.currentDay);
            TextView percentageTv = (TextView) convertView.findViewById(R.id.percentageData);
            // A null delivered quantity counts as "0"; "%.0f" rounds to a whole number, so "12.6"
            // shows as "13". A non-numeric string makes parseDouble throw NumberFormatException.
            String currentDateQty = hierarchyList.get(groupPosition).getCurrentDayDeliveredQty() != null ? hierarchyList.get(groupPosition).getCurrentDayDeliveredQty() : "0";
            currentDateQty = String.format("%.0f", Double.parseDouble(currentDateQty));
            String currentDateIndentQty = hierarchyList.get(groupPosition).getCurrentDateIndentQty() != null ? hierarchyList.get(groupPosition).getCurrentDateIndentQty() : "0";
            // In "Y" mode only the indent quantity is shown, and it is passed through
            // CommonUtils.parseDecimalValues only when it contains a decimal point.
            if (indentDisplayFlag != null && indentDisplayFlag.equalsIgnoreCase("Y")) {
                if (currentDateIndentQty.contains(".")) {
                    try {
                        currentDateIndentQty = CommonUtils.parseDecimalValues(currentDateIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                currentDateTv.setText(currentDateIndentQty);
            } else {
                // Both values are rounded to whole numbers; delivered "12.6" and indent "20.4"
                // show as "13/20".
                currentDateTv.setText(currentDateQty + "/" + String.format("%.0f", Double.parseDouble(currentDateIndentQty)));
            }
            TextView prevDateTv = (TextView) convertView.findViewById(R.id.prevDay);
            prevDateTv.setText(this.hierarchyList.get(groupPosition).getCode());
            // The previous-day block follows the same null-to-"0" and mode rules as the
            // current-day block.
            String prevDateQty = hierarchyList.get(groupPosition).getPrevDateDeliveredQty() != null ? hierarchyList.get(groupPosition).getPrevDateDeliveredQty() : "0";
            prevDateQty = String.format("%.0f", Double.parseDouble(prevDateQty));
            String prevDateIndentQty = hierarchyList.get(groupPosition).getPrevDateIndentQty() != null ? hierarchyList.get(groupPosition).getPrevDateIndentQty() : "0";
            if (indentDisplayFlag != null && indentDisplayFlag.equalsIgnoreCase("Y")) {
                if (prevDateIndentQty.contains(".")) {
                    try {
                        prevDateIndentQty = CommonUtils.parseDecimalValues(prevDateIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                prevDateTv.setText(prevDateIndentQty);
            } else {
                prevDateTv.setText(prevDateQty + "/" + String.format("%.0f", Double.parseDouble(prevDateIndentQty)));
            }
            TextView prevWeekTv = (TextView) convertView.findViewById(R.id.prevWeek);
            prevWeekTv.setText(this.hierarchyList.get(groupPosition).getCode());
            // The previous-week block follows the same rules, and in "Y" mode it also fills the
            // percentage.
            String prevWeekQty = hierarchyList.get(groupPosition).getPrevWeekDeliveredQty() != null ? hierarchyList.get(groupPosition).getPrevWeekDeliveredQty() : "0";
            prevWeekQty = String.format("%.0f", Double.parseDouble(prevWeekQty));
            String prevWeekIndentQty = hierarchyList.get(groupPosition).getPrevWeekIndentQty() != null ? hierarchyList.get(groupPosition).getPrevWeekIndentQty() : "0";
            if (indentDisplayFlag != null && indentDisplayFlag.equalsIgnoreCase("Y")) {
                if (prevWeekIndentQty.contains(".")) {
                    try {
                        prevWeekIndentQty = CommonUtils.parseDecimalValues(prevWeekIndentQty);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                prevWeekTv.setText(prevWeekIndentQty);
                // The percentage view is made visible only in "Y" mode; a null percentage shows
                // "0".
                percentageTv.setVisibility(View.VISIBLE);
                percentageTv.setText(hierarchyList.get(groupPosition).getPercentage() != null ? hierarchyList.get(groupPosition).getPercentage() : "0");

            } else {
                prevWeekTv.setText(prevWeekQty + "/" + String.format("%.0f", Double.parseDouble(prevWeekIndentQty)));
            }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are always 0, so stable ids cannot be claimed.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows host nested lists and are not selectable themselves.
        return false;
    }

    public void showProgressbar(int messageId) {
        // A new dialog is built only when none is showing, so calling this twice in a row shows
        // one dialog.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = DialogFactory.generateProgressDialog(context, false, messageId);
            progressDialog.show();
        }
    }

    public void stopProgressbar() {
        // Dismisses only a showing dialog; the field keeps the reference so the next show can
        // check isShowing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
