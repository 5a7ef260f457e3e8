/*
 * Shows a nested sales-hierarchy level as expandable rows, with the same cells, modes and expand
 * rules as the ASM adapter but a red_open_side background. Expanding a row shows its nested
 * RecyclerView and fills it with a HierarchyDSMAdapter built on that row's children and the same
 * display mode. Collapsing only hides the list. The list's visibility is the only expand state,
 * and every bind resets it to hidden.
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

public class HierarchyCustomerAdapter extends RecyclerView.Adapter<HierarchyCustomerAdapter.ViewHolder> {

    Context context;
    /**
     * Kept by reference. It must not be null, since getItemCount reads its size.
     */
    ArrayList<SaleHierarchyIndentCalModel> items;
    // "Y" shows indented/total counts instead of indent quantities
    String displayMode;

    /**
     * displayMode must be non-null because each bind compares it with "Y". The same value goes to
     * every HierarchyDSMAdapter created on expand.
     */
    public HierarchyCustomerAdapter(Context context, ArrayList<SaleHierarchyIndentCalModel> items,String displayMode) {
        this.items = items;
        this.context = context;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Takes the new list as is and redraws every row. Since each bind hides the nested list, all
     * expanded rows collapse.
     */
    public void updateList(ArrayList<SaleHierarchyIndentCalModel> newList) {
        items = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final HierarchyCustomerAdapter.ViewHolder holder, int position) {
        holder.productCodeName.setText(items.get(position).getCode());
        if (items.get(position).getName() != null && !items.get(position).getName().equals("")){
            holder.productName.setVisibility(View.VISIBLE);
            holder.productName.setText(items.get(position).getName());
        }else {
            // Hidden here and shown again above, so a recycled holder does not keep the wrong
            // visibility.
            holder.productName.setVisibility(View.GONE);
        }
        // Applied on every bind, so any recycled holder shows the red_open_side background.
        holder.parentRow.setBackground(ContextCompat.getDrawable(context, R.drawable.red_open_side));

        String currentDay;
        // Count mode joins two numbers with a slash. For example, 0 indented of 4 total reads
        // "0/4".
        if(displayMode.equals("Y")){
            currentDay = String.valueOf(items.get(position).getCurrentDayIndentedCount()+"/"+items.get(position).getCurrentDayTotalCount());
        }else {
            currentDay = String.valueOf(items.get(position).getCurrentDateIndentQty());
            // Text without a dot, such as "7", skips formatting. Text with a dot goes to
            // CommonUtils.parseDecimalValues, and if that throws ParseException the unformatted
            // text is kept.
            if(currentDay.contains(".")){
                try {
                    currentDay = CommonUtils.parseDecimalValues(currentDay);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        holder.currentDay.setText(currentDay);

        String prevDay;
        // Previous-day cell, built by the same two-way rule.
        if(displayMode.equals("Y")){
            prevDay = String.valueOf(items.get(position).getPrevDayIndentedCount()+"/"+items.get(position).getPrevDayTotalCount());
        }else {
            prevDay = String.valueOf(items.get(position).getPrevDateIndentQty());
            if(prevDay.contains(".")){
                try {
                    prevDay = CommonUtils.parseDecimalValues(prevDay);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        holder.prevDay.setText(prevDay);


        String prevWeek;
        // Previous-week cell, same rule.
        if(displayMode.equals("Y")){
            prevWeek = String.valueOf(items.get(position).getPrevWeekIndentedCount()+"/"+items.get(position).getPrevWeekTotalCount());
        }else {
            prevWeek = String.valueOf(items.get(position).getPrevWeekIndentQty());
            if(prevWeek.contains(".")){
                try {
                    prevWeek = CommonUtils.parseDecimalValues(prevWeek);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        holder.prevWeek.setText(prevWeek);

        // Both branches set visibility, because a reused holder may come from a row bound in the
        // other mode.
        if(displayMode.equals("Y")){
            holder.percentageData.setVisibility(View.GONE);
        }else {
            holder.percentageData.setVisibility(View.VISIBLE);
            String percentage = String.valueOf(items.get(position).getPercentage());
            holder.percentageData.setText(percentage);
        }

        // Collapsed first, so expansion from the holder's previous row never carries over.
        holder.rv_childSaleHierachy.setVisibility(View.GONE);
        // Because && groups first, the test is: children non-null and non-empty, and either the
        // mode is not "Y", or the first child exists and its level type is not "RETAILER" ignoring
        // case. For example, mode "N" with retailer children is still expandable.
        if (items.get(position).getChildHierarchy() != null && items.get(position).getChildHierarchy().size() > 0 &&   (!displayMode.equals("Y") ||  items.get(position).getChildHierarchy().get(0) != null && !items.get(position).getChildHierarchy().get(0).getLevelType().equalsIgnoreCase("RETAILER"))) {
            holder.ic_Arrow.setVisibility(View.VISIBLE);
            // Up arrow means collapsed. The expand branch below switches it to the down arrow.
            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);

            // The handler keeps this bind's position and holder, and checks the children again
            // when tapped.
            holder.parentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (items.get(position).getChildHierarchy() != null && items.get(position).getChildHierarchy().size() > 0) {

                        // A GONE list means collapsed. Each expand makes a new vertical
                        // LinearLayoutManager and a new HierarchyDSMAdapter.
                        if (holder.rv_childSaleHierachy.getVisibility() == View.GONE) {
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_down_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.VISIBLE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            holder.rv_childSaleHierachy.setLayoutManager(layoutManager);
                            HierarchyDSMAdapter hierarchyDSMAdapter = new HierarchyDSMAdapter(context, items.get(position).getChildHierarchy(),displayMode);
                            holder.rv_childSaleHierachy.setAdapter(hierarchyDSMAdapter);
                            hierarchyDSMAdapter.updateList(items.get(position).getChildHierarchy());
                        } else {
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // INVISIBLE still reserves the arrow's width. The null listener removes any click left
            // from this holder's earlier row.
            holder.ic_Arrow.setVisibility(View.INVISIBLE);
            holder.parentRow.setOnClickListener(null);
        }
    }

    @Override
    public HierarchyCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
            // The single row layout serves every viewType. Passing false lets the RecyclerView
            // attach the inflated view itself.
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_salehierarchy, parent, false);

        return new HierarchyCustomerAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;

        @Nullable
        @BindView(R.id.productCodeName)
        TextView productCodeName;

        @Nullable
        @BindView(R.id.productName)
        TextView productName;


        @Nullable
        @BindView(R.id.currentDay)
        TextView currentDay;

        @Nullable
        @BindView(R.id.prevDay)
        TextView prevDay;

        @Nullable
        @BindView(R.id.prevWeek)
        TextView prevWeek;

        @Nullable
        @BindView(R.id.percentageData)
        TextView percentageData;

        @Nullable
        @BindView(R.id.rv_childSaleHierachy)
        RecyclerView rv_childSaleHierachy;

        @Nullable
        @BindView(R.id.ic_arrow)
        ImageView ic_Arrow;

        @Nullable
        @BindView(R.id.parentRow)
        LinearLayout parentRow;

        public ViewHolder(View view) {
            super(view);
            // Binds all annotated fields from itemView before onBindViewHolder first uses them.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
