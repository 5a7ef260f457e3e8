/*
 * Shows one row_salehierarchy row per SaleHierarchyIndentCalModel, each with a code, an optional
 * name, current day, previous day and previous week columns and, outside count mode, a percentage.
 * indentMode "Y" turns each column into an indented/total pair. Any other value shows quantities,
 * and those with a decimal point pass through CommonUtils.parseDecimalValues. Rows get a green
 * side background. On click, a qualifying row opens a nested RecyclerView driven by a new
 * HierarchyASMAdapter over its children, so expanding steps into that adapter rather than
 * repeating this one; updateList swaps the list and rebinds every row.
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

public class HierarchyZSMAdapter extends RecyclerView.Adapter<HierarchyZSMAdapter.ViewHolder> {
    Context context;
    /**
     * Must be non-null; getItemCount reads its size, and every bind and click reads it by
     * position.
     */
    ArrayList<SaleHierarchyIndentCalModel> items;
    /**
     * Checked with equals("Y") throughout, so it must be non-null, and any other value, including
     * "y", selects quantity mode.
     */
    String indentMode;

    public HierarchyZSMAdapter(Context context, ArrayList<SaleHierarchyIndentCalModel> items, String indentMode) {
        this.items = items;
        this.context = context;
        this.indentMode = indentMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_salehierarchy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the new reference only; notifyDataSetChanged rebinds every visible row, which closes
     * any open nested list.
     */
    public void updateList(ArrayList<SaleHierarchyIndentCalModel> updateList) {
        this.items = updateList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The code text is shown as returned, with no null or empty check.
        holder.productCodeName.setText((items.get(position).getCode()));
        // A blank or null name hides the name view. A row that has a name makes it visible again
        // when the holder is reused.
        if (items.get(position).getName() != null && !items.get(position).getName().equals("")) {
            holder.productName.setVisibility(View.VISIBLE);
            holder.productName.setText((items.get(position).getName()));
        } else
            holder.productName.setVisibility(View.GONE);
        // The green drawable marks rows of this adapter; HierarchyRetailerAdapter uses a brown
        // one.
        holder.parentRow.setBackground(ContextCompat.getDrawable(context, R.drawable.green_expandable_side));
        String currentDayData = "";
            if (indentMode.equals("Y")) {
                // Count mode joins the two counts with a slash, for example 7 indented of 12 gives
                // "7/12".
                currentDayData = String.valueOf(items.get(position).getCurrentDayIndentedCount() + "/" + items.get(position).getCurrentDayTotalCount());

            } else {
                // The value becomes text first, and only text containing "." is passed to
                // parseDecimalValues, so "20" stays as is. On ParseException the stack trace is
                // printed and the raw text is kept.
                currentDayData = (String.valueOf(items.get(position).getCurrentDateIndentQty()));
                if (currentDayData.contains(".")) {
                    try {
                        currentDayData = CommonUtils.parseDecimalValues(currentDayData);
                    } catch (ParseException e) {
                        e.printStackTrace();

                    }
                }
            }

            holder.currentDay.setText(currentDayData);
            String prevDayData = "";
            // The previous day column uses the same two-mode rule as the current day column.
            if (indentMode.equals("Y")) {
                prevDayData = String.valueOf(items.get(position).getPrevDayIndentedCount() + "/" + items.get(position).getPrevDayTotalCount());
            } else {
                prevDayData = (String.valueOf(items.get(position).getPrevDateIndentQty()));
                if (prevDayData.contains(".")) {
                    try {
                        prevDayData = CommonUtils.parseDecimalValues(prevDayData);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            holder.prevDay.setText(prevDayData);

            String prevWeekData = "";
            // The previous week column uses the same two-mode rule.
            if (indentMode.equals("Y")) {
                prevWeekData = String.valueOf(items.get(position).getPrevWeekIndentedCount() + "/" + items.get(position).getPrevWeekTotalCount());
            } else {
                prevWeekData = (String.valueOf(items.get(position).getPrevWeekIndentQty()));
                if (prevWeekData.contains(".")) {
                    try {
                        prevWeekData = CommonUtils.parseDecimalValues(prevWeekData);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
            holder.prevWeek.setText(prevWeekData);
            // The percentage is shown only in quantity mode, as String.valueOf text with no
            // decimal handling.
            if (indentMode.equals("Y")) {
                holder.percentageData.setVisibility(View.GONE);
            } else {
                holder.percentageData.setVisibility(View.VISIBLE);
                String percentageData = String.valueOf(items.get(position).getPercentage());
                holder.percentageData.setText(percentageData);
            }

        // Closes the nested list on every bind, so a reused holder never shows another row's
        // children; the arrow drawn below matches this closed state.
        holder.rv_childSaleHierachy.setVisibility(View.GONE);
        // Expandable only when children exist and, in indent-count mode, they are not retailers
        if (items.get(position).getChildHierarchy() != null && items.get(position).getChildHierarchy().size() > 0
                && (!indentMode.equals("Y") || items.get(position).getChildHierarchy().get(0) != null
                && !items.get(position).getChildHierarchy().get(0).getLevelType().equalsIgnoreCase("RETAILER"))) {
            // Example of the condition above: in count mode, children whose first entry has level
            // type "RETAILER" in any case leave the row unexpandable. In quantity mode, any
            // non-empty child list is enough.
            holder.ic_Arrow.setVisibility(View.VISIBLE);
            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
            holder.parentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads items at click time, so a list swapped in by updateList after this
                    // bind is what decides.
                    if (items.get(position).getChildHierarchy() != null && items.get(position).getChildHierarchy().size() > 0) {
                        if (holder.rv_childSaleHierachy.getVisibility() == View.GONE) {
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_down_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are made on every opening, so
                            // nested rows start closed each time.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            holder.rv_childSaleHierachy.setLayoutManager(linearLayoutManager);
                            // The children go to HierarchyASMAdapter with the same context and
                            // indentMode, so the next level keeps this level's column mode.
                            HierarchyASMAdapter childSaleHierarchy = new HierarchyASMAdapter(context, items.get(position).getChildHierarchy(),indentMode);
                            holder.rv_childSaleHierachy.setAdapter(childSaleHierarchy);
                        } else {
                            // Closing hides the list and leaves its adapter attached until the
                            // next opening replaces it.
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the arrow's width, so columns line up with
            // expandable rows; the listener is cleared because a recycled holder may still carry
            // one.
            holder.ic_Arrow.setVisibility(View.INVISIBLE);
            holder.parentRow.setOnClickListener(null);
        }
    }

    /**
     * Views of one row, filled by ButterKnife.bind through
     * HierarchyZSMAdapter$ViewHolder_ViewBinding. The fields are nullable for the binding, but
     * onBindViewHolder uses each one without a check, so row_salehierarchy must contain all nine
     * ids.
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
            ButterKnife.bind(this, view);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
