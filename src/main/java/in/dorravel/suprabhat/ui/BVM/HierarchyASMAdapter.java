/*
 * Shows one level of a sales hierarchy as expandable rows. Each row has a code, an optional name,
 * and three period cells (current day, previous day, previous week), plus a percentage. The
 * display mode chooses between indented/total count pairs and indent quantities. Tapping a row
 * with eligible children shows its nested RecyclerView and attaches a HierarchyCustomerAdapter
 * over those children in the same mode. Tapping again hides it. Expansion lives only in the row's
 * views, and each bind resets it to collapsed.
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

public class HierarchyASMAdapter extends RecyclerView.Adapter<HierarchyASMAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference and must not be null, because getItemCount calls size on it.
     */
    ArrayList<SaleHierarchyIndentCalModel> items;
    // "Y" shows indented/total counts instead of indent quantities
    String displayMode;

    /**
     * displayMode must not be null, since every bind calls equals on it. It is also passed
     * unchanged to each child adapter.
     */
    public HierarchyASMAdapter(Context context, ArrayList<SaleHierarchyIndentCalModel> items,String displayMode) {
        this.items = items;
        this.context = context;
        this.displayMode = displayMode;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list by reference and redraws every row without a per-item diff. Any expanded
     * child list collapses, because each bind hides it.
     */
    public void updateList(ArrayList<SaleHierarchyIndentCalModel> newList) {
        items = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.productCodeName.setText(items.get(position).getCode());
        if (items.get(position).getName() != null && !items.get(position).getName().equals("")){
            holder.productName.setVisibility(View.VISIBLE);
            holder.productName.setText(items.get(position).getName());
        }else {
            // Hidden here and re-shown above because holders are recycled.
            holder.productName.setVisibility(View.GONE);
        }
        // Set on every bind, so a recycled holder always gets the blue_expandable_side background.
        holder.parentRow.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_expandable_side));

        String currentDay;
        // In mode "Y" the cell reads indented/total, so counts 3 and 5 give "3/5". In any other
        // mode it shows the indent quantity.
        if(displayMode.equals("Y")){
            currentDay = String.valueOf(items.get(position).getCurrentDayIndentedCount()+"/"+items.get(position).getCurrentDayTotalCount());
        }else {
            currentDay = String.valueOf(items.get(position).getCurrentDateIndentQty());
            // Only text containing a dot goes through CommonUtils.parseDecimalValues, so text like
            // "12" is shown untouched. If parsing throws, the trace is printed and the raw text is
            // shown instead.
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
        // Same rule as the current-day cell, using the previous day's figures.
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

        // Visibility is set in both branches, so a recycled holder never keeps the other mode's
        // state.
        if(displayMode.equals("Y")){
            holder.percentageData.setVisibility(View.GONE);
        }else {
            holder.percentageData.setVisibility(View.VISIBLE);
            String percentage = String.valueOf(items.get(position).getPercentage());
            holder.percentageData.setText(percentage);
        }

        // Hidden before the expand check, so a holder that was expanded for another row starts out
        // collapsed.
        holder.rv_childSaleHierachy.setVisibility(View.GONE);
        // && binds tighter than ||, so children must exist and then either the mode is not "Y", or
        // the first child is present and its level type is not RETAILER in any case. For example,
        // mode "Y" with a first child of level "Retailer" gives no arrow and no click.
        if (items.get(position).getChildHierarchy() != null && items.get(position).getChildHierarchy().size() > 0 && (!displayMode.equals("Y") || items.get(position).getChildHierarchy().get(0) != null && !items.get(position).getChildHierarchy().get(0).getLevelType().equalsIgnoreCase("RETAILER"))) {
            holder.ic_Arrow.setVisibility(View.VISIBLE);
            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);

            // The listener keeps this bind's holder and position and checks the children again at
            // click time.
            holder.parentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (items.get(position).getChildHierarchy() != null && items.get(position).getChildHierarchy().size() > 0) {

                        // Expansion is read only from this visibility. Each expand therefore
                        // builds a fresh vertical layout manager and a new child adapter.
                        if (holder.rv_childSaleHierachy.getVisibility() == View.GONE) {
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_down_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.VISIBLE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            holder.rv_childSaleHierachy.setLayoutManager(layoutManager);
                            HierarchyCustomerAdapter hierarchyCustomerAdapter = new HierarchyCustomerAdapter(context, items.get(position).getChildHierarchy(),displayMode);
                            holder.rv_childSaleHierachy.setAdapter(hierarchyCustomerAdapter);
                            hierarchyCustomerAdapter.updateList(items.get(position).getChildHierarchy());
                        } else {
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // INVISIBLE keeps the arrow's space in the row. Clearing the listener stops a recycled
            // holder from reacting with an earlier row's click.
            holder.ic_Arrow.setVisibility(View.INVISIBLE);
            holder.parentRow.setOnClickListener(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Every row uses row_salehierarchy whatever the viewType. The RecyclerView attaches the
        // view itself, hence false.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_salehierarchy, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;

        @Nullable
        @BindView(R.id.parentRow)
        LinearLayout parentRow;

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

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from itemView before any onBindViewHolder call reads
            // them.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
