/*
 * Renders a sales hierarchy as rows of row_salehierarchy, one per SaleHierarchyIndentCalModel,
 * each with a code, an optional name and three period columns: current day, previous day and
 * previous week. indentMode "Y" fills each column with an indented/total count pair and hides the
 * percentage. Any other value shows quantities plus the percentage, and quantities containing a
 * decimal point go through CommonUtils.parseDecimalValues. A row whose children qualify toggles a
 * nested RecyclerView on click, driven by a new HierarchyRetailerAdapter over those children, so
 * this same class renders every deeper level. The adapter keeps the caller's list itself, and
 * updateList swaps it and redraws every row.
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

public class HierarchyRetailerAdapter extends RecyclerView.Adapter<HierarchyRetailerAdapter.ViewHolder> {
    Context context;
    /**
     * Read on every bind and at click time; getItemCount calls size on it, so it must not be null.
     */
    ArrayList<SaleHierarchyIndentCalModel> items;
    /**
     * Compared with equals("Y"), so it must be non-null; a null value throws NullPointerException
     * on the first bind.
     */
    String indentMode;

    public HierarchyRetailerAdapter(Context context, ArrayList<SaleHierarchyIndentCalModel> items, String indentMode) {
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
     * Only the reference is replaced, and notifyDataSetChanged rebinds every visible row, which
     * closes any open child list because each bind hides it.
     */
    public void updateList(ArrayList<SaleHierarchyIndentCalModel> updateList) {
        this.items = updateList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The code text is set as returned, with no null or empty check.
        holder.productCodeName.setText((items.get(position).getCode()));
        // The name view is shown when the row has a name and hidden otherwise.
        if (items.get(position).getName() != null && !items.get(position).getName().equals("")) {
            holder.productName.setVisibility(View.VISIBLE);
            holder.productName.setText((items.get(position).getName()));
        } else
            holder.productName.setVisibility(View.GONE);

        // Every row of this adapter gets the same brown side drawable; HierarchyZSMAdapter uses a
        // green one for its level.
        holder.parentRow.setBackground(ContextCompat.getDrawable(context, R.drawable.brown_expandable_side));

        String currentDayData = "";
            // Count mode joins indented and total with a slash, for example 4 indented out of 9
            // gives "4/9".
            if (indentMode.equals("Y")) {
                currentDayData = String.valueOf(items.get(position).getCurrentDayIndentedCount() + "/" + items.get(position).getCurrentDayTotalCount());

            } else {
                // Quantity mode turns the value into text first, and only text containing "." goes
                // through parseDecimalValues, so "15" is shown unchanged. If parsing throws
                // ParseException, the trace is printed and the unparsed text is shown.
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
            // The previous day column follows the same two-mode rule as the current day column.
            String prevDayData = "";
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

            // The previous week column follows the same two-mode rule.
            String prevWeekData = "";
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
            // The percentage appears only in quantity mode, as the plain String.valueOf text of
            // getPercentage with no decimal handling.
            if (indentMode.equals("Y")) {
                holder.percentageData.setVisibility(View.GONE);
            } else {
                holder.percentageData.setVisibility(View.VISIBLE);
                String percentageData = String.valueOf(items.get(position).getPercentage());
                holder.percentageData.setText(percentageData);
            }

        // Every bind starts with the child list closed.
        holder.rv_childSaleHierachy.setVisibility(View.GONE);
        // Expandable only when children exist and, in indent-count mode, they are not retailers
        if (items.get(position).getChildHierarchy() != null && items.get(position).getChildHierarchy().size() > 0
                && (!indentMode.equals("Y") || items.get(position).getChildHierarchy().get(0) != null
                && !items.get(position).getChildHierarchy().get(0).getLevelType().equalsIgnoreCase("RETAILER"))) {
            // The arrow is set to the up drawable on every bind, matching the closed child list.
            holder.ic_Arrow.setVisibility(View.VISIBLE);
            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
            // The listener reads items and position when clicked and decides between opening and
            // closing from the child list's current visibility. Example of the condition above: in
            // count mode, a row whose first child has level type "Retailer" (any case) gets an
            // invisible arrow and no listener, whatever its later children are. In quantity mode,
            // any non-empty child list qualifies.
            holder.parentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-checks the children at click time, because updateList may have replaced
                    // items since this row was bound.
                    if (items.get(position).getChildHierarchy() != null && items.get(position).getChildHierarchy().size() > 0) {
                        if (holder.rv_childSaleHierachy.getVisibility() == View.GONE) {
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_down_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.VISIBLE);
                            // Each opening builds a new layout manager and a new child adapter, so
                            // nested rows always start closed.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            holder.rv_childSaleHierachy.setLayoutManager(linearLayoutManager);
                            // The child adapter gets the same context and indentMode, so every
                            // nested level uses the same column format.
                            HierarchyRetailerAdapter childSaleHierarchy = new HierarchyRetailerAdapter(context, items.get(position).getChildHierarchy(),indentMode);
                            holder.rv_childSaleHierachy.setAdapter(childSaleHierarchy);
                            childSaleHierarchy.updateList(items.get(position).getChildHierarchy());
                        } else {
                            // Closing only hides the nested list; its adapter stays attached until
                            // the next opening replaces it.
                            holder.ic_Arrow.setBackgroundResource(R.drawable.ic_arrow_up_gray);
                            holder.rv_childSaleHierachy.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // INVISIBLE keeps the arrow's space so the columns stay aligned. Any click listener
            // set on a recycled holder is removed here.
            holder.ic_Arrow.setVisibility(View.INVISIBLE);
            holder.parentRow.setOnClickListener(null);
        }
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills each field through
     * HierarchyRetailerAdapter$ViewHolder_ViewBinding, and a field may be null if the layout lacks
     * its id. onBindViewHolder uses every field without a check, so row_salehierarchy needs all
     * nine ids.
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
            // Fills the annotated fields from the row view before the holder is used; mView keeps
            // the same root view.
            ButterKnife.bind(this, view);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
