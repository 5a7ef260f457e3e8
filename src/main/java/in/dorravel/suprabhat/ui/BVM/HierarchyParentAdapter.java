/*
 * Fills each row from a list of SaleHierarchyIndentCalModel items in the same way as
 * HierarchyDSMAdapter, but with an orange side background, and with the children of an expanded
 * row shown by HierarchyZSMAdapter. onBindViewHolder shows indented/total counts when displayMode
 * is "Y", and formatted quantities with a percentage otherwise. It then decides whether the row
 * can expand. A tap on parentRow toggles the nested RecyclerView and its arrow, building a fresh
 * child adapter on each expand.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SaleHierarchyDataModel;
import in.dorravel.suprabhat.data.model.SaleHierarchyIndentCalModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class HierarchyParentAdapter extends RecyclerView.Adapter<HierarchyParentAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount, binds and taps all read the list this field
     * points to at that moment.
     */
    ArrayList<SaleHierarchyIndentCalModel> hierarchyItems;
    Context context;
    /**
     * Must be non-null because each bind calls equals on it; only the exact value "Y" selects
     * count mode.
     */
    String displayMode;

    public HierarchyParentAdapter(Context context, ArrayList<SaleHierarchyDataModel> salehierarchy, ArrayList<SaleHierarchyIndentCalModel> hierarchyDataModel, String displayMode) {
        this.hierarchyItems = hierarchyDataModel;
        this.context = context;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return hierarchyItems.size();
    }

    public void updateList(){
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.productCodeName.setText(hierarchyItems.get(position).getCode());
        // A null or empty name hides the view with GONE; the else branch stops a recycled holder
        // from keeping an earlier row's name.
        if(hierarchyItems.get(position).getName() != null && !hierarchyItems.get(position).getName().equals("")){
            holder.productName.setVisibility(View.VISIBLE);
            holder.productName.setText(hierarchyItems.get(position).getName());
        }else{
            holder.productName.setVisibility(View.GONE);
        }

        holder.parentRow.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_expandable_side));

        String currentDate = "";
        // Count mode shows indented over total, so 7 indented of 10 gives "7/10".
        if(displayMode.equals("Y")) {
            currentDate = String.valueOf(hierarchyItems.get(position).getCurrentDayIndentedCount() + "/"+ hierarchyItems.get(position).getCurrentDayTotalCount());
        }else{
            currentDate = String.valueOf(hierarchyItems.get(position).getCurrentDateIndentQty());
            // Only text containing a dot is passed to parseDecimalValues; a ParseException leaves
            // the raw text, because the variable is reassigned only when parsing succeeds.
            if(currentDate.contains(".")){
                try {
                    currentDate = CommonUtils.parseDecimalValues(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        holder.currentDay.setText(currentDate);

        // The previous-day and previous-week cells repeat the current-day logic: counts in mode
        // "Y", dot-checked quantities otherwise.
        String prevDate = "";
        if(displayMode.equals("Y")) {
            prevDate = String.valueOf(hierarchyItems.get(position).getPrevDayIndentedCount()+"/"+ hierarchyItems.get(position).getPrevDayTotalCount());
        }else{
            prevDate = String.valueOf(hierarchyItems.get(position).getPrevDateIndentQty());
            if(prevDate.contains(".")){
                try {
                    prevDate = CommonUtils.parseDecimalValues(prevDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        holder.prevDay.setText(prevDate);

        String prevWeek = "";
        if(displayMode.equals("Y")) {
            prevWeek = String.valueOf(hierarchyItems.get(position).getPrevWeekIndentedCount()+"/"+ hierarchyItems.get(position).getPrevWeekTotalCount());
        }else{
            prevWeek = String.valueOf(hierarchyItems.get(position).getPrevWeekIndentQty());
            if(prevWeek.contains(".")){
                try {
                    prevWeek = CommonUtils.parseDecimalValues(prevWeek);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        holder.prevWeek.setText(prevWeek);

        // Both branches set visibility, so a recycled holder never carries a percentage over from
        // an earlier bind.
        if(displayMode.equals("Y")) {
            holder.percentageData.setVisibility(View.GONE);
        }else{
            holder.percentageData.setVisibility(View.VISIBLE);
            String prevDays = String.valueOf(hierarchyItems.get(position).getPercentage());
            holder.percentageData.setText(prevDays);
        }

        // In count mode the row expands only if its first child exists and its level type is not
        // RETAILER, compared ignoring case; in quantity mode any non-empty child list is enough.
        // Only the first child is inspected.
        if(hierarchyItems.get(position).getChildHierarchy()!= null && hierarchyItems.get(position).getChildHierarchy().size() > 0 && (!displayMode.equals("Y") || (hierarchyItems.get(position).getChildHierarchy().get(0)!= null && !hierarchyItems.get(position).getChildHierarchy().get(0).getLevelType().equalsIgnoreCase("RETAILER")))){
            holder.ic_Arrow.setVisibility(View.VISIBLE);
            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
            holder.parentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The child list is re-read from hierarchyItems when tapped, not taken from
                    // the moment of binding.
                    if(hierarchyItems.get(position).getChildHierarchy()!=null && hierarchyItems.get(position).getChildHierarchy().size() > 0) {
                        if(holder.rv_childSaleHierachy.getVisibility() == View.GONE) {
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_down_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.VISIBLE);
                            // A new layout manager and HierarchyZSMAdapter are created on every
                            // expand, so the nested rows reflect the child list at the time of the
                            // tap.
                            LinearLayoutManager hierachyManager = new LinearLayoutManager(context);
                            hierachyManager.setOrientation(LinearLayoutManager.VERTICAL);
                            holder.rv_childSaleHierachy.setLayoutManager(hierachyManager);
                            HierarchyZSMAdapter saleHierachy = new HierarchyZSMAdapter(context, hierarchyItems.get(position).getChildHierarchy(), displayMode);
                            holder.rv_childSaleHierachy.setAdapter(saleHierachy);
                            saleHierachy.updateList(hierarchyItems.get(position).getChildHierarchy());
                        }else{
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }else{
            // Any listener from a previous bind of this holder is removed here, so a tap on this
            // row does nothing.
            holder.ic_Arrow.setVisibility(View.INVISIBLE);
            holder.parentRow.setOnClickListener(null);
        }
        // A recycled holder always starts collapsed.
        holder.rv_childSaleHierachy.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View container = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_salehierarchy, parent, false);
        return new ViewHolder(container);
    }

    /**
     * The fields are filled once, in the constructor, and then reused for every bind of this
     * holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.parentRow)
        @Nullable
        LinearLayout parentRow;

        @BindView(R.id.productCodeName)
        @Nullable
        TextView productCodeName;

        @BindView(R.id.productName)
        @Nullable
        TextView productName;

        @BindView(R.id.currentDay)
        @Nullable
        TextView currentDay;

        @BindView(R.id.prevDay)
        @Nullable
        TextView prevDay;

        @BindView(R.id.prevWeek)
        @Nullable
        TextView prevWeek;

        @BindView(R.id.percentageData)
        @Nullable
        TextView percentageData;

        @BindView(R.id.rv_childSaleHierachy)
        @Nullable
        RecyclerView rv_childSaleHierachy;

        @BindView(R.id.ic_arrow)
        @Nullable
        ImageView ic_Arrow;

        public ViewHolder(View view) {
            super(view);
            // itemView is the same view that super just received and that mView keeps.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
