/*
 * Shows a list of UploadedTravelForms as rows in a RecyclerView and lets a search text narrow that
 * list. The adapter keeps two lists: items, the rows on screen, and allItems, the full list the
 * filter searches. A Filter created on first request compares the lowercased query with several
 * text fields of each form on a background thread, then swaps the matches into items on the UI
 * thread. Taps on a row or its edit icon go to an EditReturnTextValueChangeCallBack with the row
 * position. updateRecycler replaces all lists at once and shows the full list again.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.UploadedTravelForms;

import java.util.ArrayList;
import java.util.List;

public class AdapterTravelForms extends RecyclerView.Adapter<AdapterTravelForms.ViewHolder> implements Filterable {
    /**
     * This adapter-level field is filled only by AdapterTravelForms_ViewBinding; each row binds
     * its own ll_fromAndTo through its ViewHolder.
     */
    @BindView(R.id.ll_fromAndTo)
    LinearLayout ll_fromAndTo;
    private CustomFilter filter;
    /**
     * Called from click listeners without a null check, so it must be non-null before any row is
     * tapped.
     */
    private EditReturnTextValueChangeCallBack mEditorListener;
    private final Context context1;
    /**
     * The list currently on screen; publishResults swaps it for each filter result, and null
     * yields zero rows.
     */
    List<UploadedTravelForms> items;
    /**
     * The unfiltered list; publishResults never changes it, so every new search starts from all
     * forms.
     */
    List<UploadedTravelForms> allItems;
    public AdapterTravelForms(EditReturnTextValueChangeCallBack mEditorListener, List<UploadedTravelForms> items, Context context1) {
        this.context1 = context1;
        this.items=items;
        // items and allItems start as the same list object; the filter searches allItems, and
        // updateRecycler replaces both along with the filter's source list.
        this.allItems=items;
        this.mEditorListener = mEditorListener;
    }

    /**
     * OnEditReturnTextChanged gets taps on the whole row and OnClickedView gets taps on the edit
     * icon along with that icon's view; this adapter passes true as val in both cases.
     */
    public interface EditReturnTextValueChangeCallBack {
        public void OnEditReturnTextChanged(int pos, boolean val);
        public void OnClickedView(View view, int pos, boolean val);
    }

    @Override
    public Filter getFilter() {
        if(filter == null)
        {
            // The filter is created once; updateRecycler replaces its source list.
            filter=new CustomFilter(AdapterTravelForms.this,allItems);

        }
        return filter;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Replaces the displayed list, allItems and the filter's source list.
     */
    public void updateRecycler(List<UploadedTravelForms> items){
        // Both lists point at the new data, so any active filter result is dropped until the
        // filter runs again.
        this.items=items;
        this.allItems=items;
        if (filter != null) {
            // Without this the filter, built once in getFilter, would keep searching the list it
            // was given at creation.
            filter.sourceItems=items;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (items == null) {
            return;
        }
        final Context context = holder.mView.getContext();
        // position indexes items, the filtered list, so positions passed to the callback refer to
        // the filtered list, not to allItems.
        holder.mItem = items.get(position);
        holder.tv_expenseType.setText(holder.mItem.getExpenseType());
        // Two decimal places using the default locale, e.g. 1250.5 shows as "₹ 1250.50".
        holder.tv_amount.setText("₹ "+String.format("%.2f", holder.mItem.getAmount()));
        // The same "#" prefix is added before ticket matching in the filter, so a search such as
        // "#a1" finds ticket "A12".
        holder.tv_ticketNo.setText("#"+holder.mItem.getTicketOrBillNo());
        holder.tv_from.setText(holder.mItem.getFrom());
        holder.tv_to.setText(holder.mItem.getTo());
        // The listener captures the position given at bind time.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditorListener.OnClickedView(view, position, true);
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditorListener.OnEditReturnTextChanged(position, true);
            }
        });

        // The remarks block shows only for non-null, non-empty remarks; otherwise it is hidden so
        // a recycled row does not keep another item's remarks visible.
        if (holder.mItem.getRemarks() != null && !holder.mItem.getRemarks().equals("")) {
            holder.tv_remarks.setText(holder.mItem.getRemarks());
            holder.ll_remarks.setVisibility(View.VISIBLE);
        } else {
            holder.ll_remarks.setVisibility(View.GONE);
        }


        // The match is case-sensitive: "Local Travel" shows the travel mode, while "travel" or
        // "Hotel" show the travel location.
        if(holder.mItem.getExpenseType() != null && holder.mItem.getExpenseType().contains("Travel")) {
            holder.tv_travelModeOrLocation.setText("Travel Mode");
            // When the value is null the text is cleared, so a recycled view does not keep the text
            // of the item it showed before.
            if (holder.mItem.getTravelMode() != null) {
                holder.tv_modeOrlocation.setText(holder.mItem.getTravelMode());
            } else {
                holder.tv_modeOrlocation.setText("");
            }
        } else {
            holder.tv_travelModeOrLocation.setText("Travel Location");
            if (holder.mItem.getTravelLocation() != null) {
                holder.tv_modeOrlocation.setText(holder.mItem.getTravelLocation());
            } else {
                holder.tv_modeOrlocation.setText("");
            }
        }
        if (holder.mItem.getModifiedDate() != null) {
            holder.tv_modifiedDate.setText(holder.mItem.getModifiedDate());
        } else {
            holder.tv_modifiedDate.setText(holder.mItem.getModifiedDate());
        }
        if (holder.mItem.getRecordId() != null) {
            holder.tv_claimId.setText(holder.mItem.getRecordId());
        } else {
            holder.tv_claimId.setText(holder.mItem.getRecordId());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because the RecyclerView itself adds the row to the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.travelforms_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow a row's place in the list, not the form it shows.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so a holder is only reused for the same
        // position; onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_expenseType)  TextView tv_expenseType;
        @BindView(R.id.tv_amount)  TextView tv_amount;
        @BindView(R.id.tv_tktNumber)  TextView tv_ticketNo;
        @BindView(R.id.tv_from)  TextView tv_from;
        @BindView(R.id.tv_to)  TextView tv_to;
        @BindView(R.id.tv_remarks)  TextView tv_remarks;
        @BindView(R.id.ll_remarks)  LinearLayout ll_remarks;
        @BindView(R.id.ll_fromAndTo)  LinearLayout ll_fromAndTo;
        @BindView(R.id.edit)  ImageView edit;

        @BindView(R.id.tv_travelModeOrLocation)  TextView tv_travelModeOrLocation;
        @BindView(R.id.tv_modeOrlocation)  TextView tv_modeOrlocation;
        @BindView(R.id.tv_modifiedDate)  TextView tv_modifiedDate;
        @BindView(R.id.tv_claimId)  TextView tv_claimId;

        /**
         * Set in onBindViewHolder to the form the row currently shows.
         */
        public UploadedTravelForms mItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through AdapterTravelForms$ViewHolder_ViewBinding before
            // mView is stored; a missing id fails here.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

    public class CustomFilter extends Filter
    {
        AdapterTravelForms adapter;
        /**
         * The list searched; updateRecycler replaces it, and an empty query returns this same list
         * object.
         */
        List<UploadedTravelForms> sourceItems;
        public CustomFilter(AdapterTravelForms adapter, List<UploadedTravelForms> sourceItems) {
            this.adapter=adapter;
            this.sourceItems=sourceItems;
        }

        //INVOKED IN BACKGROUND THREAD
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            if(constraint !=null && constraint.length()>0)
            {
                // Both the query and every compared field are lowercased, so matching ignores
                // case; each field is tested with contains, so any substring matches.
                constraint=constraint.toString().toLowerCase();
                List<UploadedTravelForms> filteredItems=new ArrayList();
                for(int index =0;index<sourceItems.size();index++)
                {
                    try {
                        String tkt = sourceItems.get(index).getTicketOrBillNo() != null ? sourceItems.get(index).getTicketOrBillNo() : "";
                        String expenseType = sourceItems.get(index).getExpenseType() != null ? sourceItems.get(index).getExpenseType() : "";
                        String date = sourceItems.get(index).getDate() != null ? sourceItems.get(index).getDate() : "";
                        String fromDate = sourceItems.get(index).getFromDate() != null ? sourceItems.get(index).getFromDate() : "";
                        String toDate = sourceItems.get(index).getToDate() != null ? sourceItems.get(index).getToDate() : "";
                        String to = sourceItems.get(index).getTo() != null ? sourceItems.get(index).getTo() : "";
                        String from = sourceItems.get(index).getFrom() != null ? sourceItems.get(index).getFrom() : "";
                        // The amount goes through toString, not the two-decimal format shown on
                        // screen, so 1250.5 is matched as "1250.5" and the query "1250.50" finds
                        // nothing.
                        String amount = sourceItems.get(index).getAmount() != null ? sourceItems.get(index).getAmount().toString() : "";
                        String modifiedDate = sourceItems.get(index).getModifiedDate() != null ? sourceItems.get(index).getModifiedDate().toString() : "";
                        String claimId = sourceItems.get(index).getRecordId() != null ? sourceItems.get(index).getRecordId() : "";
                        // A form matches when any one of ten fields contains the query; for
                        // example, ticket "A12" is tested as "#a12", so the queries "#a1", "a1"
                        // and "12" all match it.
                        if ("#".concat(tkt.toLowerCase()).contains(constraint) ||
                                expenseType.toLowerCase().contains(constraint) ||
                                date.toLowerCase().contains(constraint) ||
                                fromDate.toLowerCase().contains(constraint) ||
                                toDate.toLowerCase().contains(constraint) ||
                                to.toLowerCase().contains(constraint) ||
                                from.toLowerCase().contains(constraint) ||
                                amount.toLowerCase().contains(constraint) ||
                                modifiedDate.toLowerCase().contains(constraint) ||
                                claimId.toLowerCase().contains(constraint)) {
                            filteredItems.add(sourceItems.get(index));
                        }
                    } catch (Exception e){
                        // On any exception the search stops and returns only the matches found
                        // before the failing form; later forms are not checked.
                        System.out.println(e);
                        results.count=filteredItems.size();
                        results.values=filteredItems;
                        return results;
                    }
                }
                results.count=filteredItems.size();
                results.values=filteredItems;
            } else {
                // A null or empty query returns the whole source list, which restores every row.
                results.count=sourceItems.size();
                results.values=sourceItems;
            }
            return results;
        }

        //INVOKED IN UI
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and replaces only the displayed list, leaving allItems and
            // sourceItems as the full data.
            adapter.items=(List<UploadedTravelForms>)results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
