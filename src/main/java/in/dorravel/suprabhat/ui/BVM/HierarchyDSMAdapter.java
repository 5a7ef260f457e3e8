/*
 * Fills each row from a list of SaleHierarchyIndentCalModel items and lets a row expand into a
 * nested list of its children, shown by HierarchyRetailerAdapter. onBindViewHolder writes the
 * code, the name and three period columns. It shows indented/total counts when displayMode is "Y",
 * and formatted quantities plus a percentage otherwise. When a row's children may be shown, a tap
 * on parentRow toggles the nested RecyclerView and its arrow, building a fresh child adapter on
 * every expand. The item list is held by reference and swapped through updateList, which redraws
 * all rows.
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
import in.dorravel.suprabhat.data.model.SaleHierarchyIndentCalModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class HierarchyDSMAdapter extends RecyclerView.Adapter<HierarchyDSMAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and every bind and tap read whatever list this
     * field points to at that moment.
     */
    ArrayList<SaleHierarchyIndentCalModel> hierarchyItems;
    Context context;
    /**
     * Must be non-null, since each bind calls equals on it; exactly "Y" selects count mode, and
     * any other value selects quantity mode.
     */
    String displayMode;

    public HierarchyDSMAdapter(Context context, ArrayList<SaleHierarchyIndentCalModel> hierarchyDataModel, String displayMode) {
        this.hierarchyItems = hierarchyDataModel;
        this.context = context;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return hierarchyItems.size();
    }

    /**
     * Swaps the backing list and redraws every row; a row that was expanded before the swap is
     * collapsed again when it is rebound.
     */
    public void updateList(ArrayList<SaleHierarchyIndentCalModel> hierarchyDataModel){
        this.hierarchyItems = hierarchyDataModel;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.productCodeName.setText(hierarchyItems.get(position).getCode());
        // A null or empty name hides the view with GONE so it takes no space; the else branch
        // matters because a recycled holder may still show an earlier row's name.
        if(hierarchyItems.get(position).getName() != null && !hierarchyItems.get(position).getName().equals("")){
            holder.productName.setVisibility(View.VISIBLE);
            holder.productName.setText(hierarchyItems.get(position).getName());
        }else{
            holder.productName.setVisibility(View.GONE);
        }

        holder.parentRow.setBackground(ContextCompat.getDrawable(context, R.drawable.yellow_expandable_side));

        String currentDate = "";
        // In count mode the cell reads indented over total, so 3 indented of 5 gives "3/5".
        if(displayMode.equals("Y")) {
           currentDate = String.valueOf(hierarchyItems.get(position).getCurrentDayIndentedCount() + "/"+ hierarchyItems.get(position).getCurrentDayTotalCount());
        }else{
            currentDate = String.valueOf(hierarchyItems.get(position).getCurrentDateIndentQty());
            // Only text that holds a dot goes through parseDecimalValues; a value such as 12 is
            // shown unchanged. If parsing throws ParseException, the raw text is kept, because
            // currentDate is reassigned only on success.
            if(currentDate.contains(".")){
                try {
                    currentDate = CommonUtils.parseDecimalValues(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        holder.currentDay.setText(currentDate);

        // The previous-day and previous-week cells follow the same two modes and the same dot
        // check as the current-day cell.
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

        // Visibility is set in both branches so a recycled holder cannot keep a percentage from an
        // earlier bind.
        if(displayMode.equals("Y")) {
            holder.percentageData.setVisibility(View.GONE);
        }else{
            holder.percentageData.setVisibility(View.VISIBLE);
            String prevDays = String.valueOf(hierarchyItems.get(position).getPercentage());
            holder.percentageData.setText(prevDays);
        }

        // Each bind starts the row collapsed, since a recycled holder may still have its child
        // list open from an earlier row.
        holder.rv_childSaleHierachy.setVisibility(View.GONE);
        // A row can expand when its child list is non-empty and, in count mode, its first child's
        // level type is not RETAILER, compared ignoring case; in quantity mode any non-empty child
        // list qualifies. Only the first child is checked, so a list that starts with a
        // non-retailer counts as expandable whatever follows it.
        if(hierarchyItems.get(position).getChildHierarchy()!= null && hierarchyItems.get(position).getChildHierarchy().size() > 0 && (!displayMode.equals("Y") || (hierarchyItems.get(position).getChildHierarchy().get(0)!= null && !hierarchyItems.get(position).getChildHierarchy().get(0).getLevelType().equalsIgnoreCase("RETAILER")))){
            holder.ic_Arrow.setVisibility(View.VISIBLE);
            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
            // The listener captures this bind's position and holder. A recycled holder that falls
            // into the else branch has its old listener cleared there.
            holder.parentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The children are read again at tap time through hierarchyItems, so after
                    // updateList the tap uses the current list at the captured position.
                    if(hierarchyItems.get(position).getChildHierarchy()!=null && hierarchyItems.get(position).getChildHierarchy().size() > 0) {
                        if(holder.rv_childSaleHierachy.getVisibility() == View.GONE) {
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_down_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.VISIBLE);
                            LinearLayoutManager hierachyManager = new LinearLayoutManager(context);
                            hierachyManager.setOrientation(LinearLayoutManager.VERTICAL);
                            holder.rv_childSaleHierachy.setLayoutManager(hierachyManager);
                            // A new layout manager and child adapter are made on each expand, so
                            // the nested rows reflect the child list as it stands at the tap.
                            HierarchyRetailerAdapter saleHierachy = new HierarchyRetailerAdapter(context, hierarchyItems.get(position).getChildHierarchy(), displayMode);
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
            // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
            holder.ic_Arrow.setVisibility(View.INVISIBLE);
            holder.parentRow.setOnClickListener(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View container = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_salehierarchy, parent, false);
        return new ViewHolder(container);
    }

    /**
     * Binding runs once in the constructor, so the fields are set once per holder and reused
     * across binds.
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
            // itemView has just been set by super to the same view that mView keeps.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
