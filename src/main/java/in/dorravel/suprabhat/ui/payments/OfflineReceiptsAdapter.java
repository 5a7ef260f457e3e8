/*
 * RecyclerView adapter for offline receipts that also supports text filtering. updateList replaces
 * both the shown list mValues and filteredValues. onBindViewHolder fills a row from mValues and
 * sends cancel taps to the CallBack. getFilter builds one CustomerFilter over the list current at
 * that moment. Its publishResults swaps mValues for the matches, reports the match count to the
 * filter listener and redraws the list, while the sum of the matching amounts goes into the static
 * filterTotal.
 */
package in.dorravel.suprabhat.ui.payments;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OfflineReceiptsAdapter extends RecyclerView.Adapter<OfflineReceiptsAdapter.ViewHolder> implements Filterable {

    private List<OfflineReceiptDetails> mValues;
    private List<OfflineReceiptDetails> filteredValues;
    private onListItemClickListener mListener;
    /**
     * Static, so every adapter instance shares it. It keeps the last filtered sum until a later
     * filter overwrites it, and an empty filter text leaves it untouched.
     */
    public static String filterTotal;
    CallBack callBack;
    /**
     * Running sum used while filtering. It is reset to zero at each match and recomputed over all
     * matches so far.
     */
    private double total;

    /**
     * publishResults calls it, so it has to be set through setOnFilterClickedListener before a
     * filter runs.
     */
    OnOfflineFilterClickedListener filterClickListener;
    private CustomerFilter filter;
    String currencyCode;

    public OfflineReceiptsAdapter(List<OfflineReceiptDetails> items,
                                  onListItemClickListener listener, CallBack callBack, String currencyCode) {
        mValues = items;
        filteredValues = items;
        mListener = listener;
        this.callBack = callBack;
        this.currencyCode = currencyCode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which is the state right after the activity builds the
        // adapter with null.
        if (mValues == null) {
            return 0;
        }
        return mValues.size();
    }

    public void setOnFilterClickedListener(OnOfflineFilterClickedListener listener) {
        filterClickListener = listener;
    }

    /**
     * Both fields point to the same new list, so a filter created after this starts from it.
     * notifyDataSetChanged redraws every row.
     */
    public void updateList(List<OfflineReceiptDetails> items) {
        mValues = items;
        filteredValues = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mValues == null) return;

        final Context context = holder.mView.getContext();
        holder.mItem = mValues.get(position);
        // The id column always shows N/A for these rows, and the name column shows the customer
        // id.
        holder.mIdView.setText("N/A");
        holder.mDateView.setText(holder.mItem.getDisplayDate());
        holder.mNameView.setText(holder.mItem.getCustomerId());
        holder.mPaymentMethodView.setText(holder.mItem.getTypeDescription());

        // The currency value Bangladesh, in any letter case, selects the Bangladesh price prefix;
        // any other value, or null, falls back to the rupee prefix.
        if (currencyCode != null && currencyCode.equalsIgnoreCase("Bangladesh")) {
            holder.mAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(context, holder.mItem.getAmount()));
        } else {
            holder.mAmountView.setText(CommonUtils.prefixRupeeSymbol(context, holder.mItem.getAmount()));
        }
        // Holders are reused, so a new listener is set on each bind. It reads holder.mItem when
        // tapped and therefore reports the row's current item.
        holder.listitem_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancelInvoice(holder.mItem);
                }
            }
        });
    }

    @Override
    public OfflineReceiptsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offline_receipt_list_content, parent, false);
        return new OfflineReceiptsAdapter.ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // Created again whenever updateList has supplied a new list, so filtering searches the
        // current one.
        if (filter == null || filter.filterList != this.filteredValues) {
            filter = new CustomerFilter(this, this.filteredValues);
        }

        return filter;
    }

    public interface onListItemClickListener {
        public void onListItemClicked(OfflineReceiptDetails item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.listitem_receipt_id)
        TextView mIdView;
        @Nullable
        @BindView(R.id.listitem_receipt_date)
        TextView mDateView;
        @Nullable
        @BindView(R.id.listitem_receipt_supplier_name)
        TextView mNameView;
        @Nullable
        @BindView(R.id.listitem_receipt_payment_method)
        TextView mPaymentMethodView;
        @Nullable
        @BindView(R.id.listitem_receipt_amount)
        TextView mAmountView;
        @Nullable
        @BindView(R.id.listitem_cancel)
        LinearLayout listitem_cancel;
        public OfflineReceiptDetails mItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }

        @Override
        public String toString() {
            // Includes the name view's text, which holds the customer id.
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }

    public class CustomerFilter extends Filter {
        private final OfflineReceiptsAdapter adapter;
        private final List<OfflineReceiptDetails> filterList;

        private CustomerFilter(OfflineReceiptsAdapter adapter1, List<OfflineReceiptDetails> filteredValues) {
            this.adapter = adapter1;
            this.filterList = filteredValues;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (filterList == null) {
                return results;
            }

            // We implement here the filter logic
            if (constraint == null || constraint.length() == 0) {
                // No filter implemented we return all the list
                results.values = filterList;
                // A null or empty constraint returns the whole captured list and its size.
                results.count = filterList.size();
            } else {
                // We perform filtering operation
                List<OfflineReceiptDetails> filteritems = new ArrayList<>();
                // The pattern is upper-cased and compared with the upper-cased date, payment type
                // and customer id; the amount is compared as it is.
                String filterPattern = constraint.toString().toUpperCase();
                total = 0;
                filterTotal = String.valueOf(total);

                for (int i = 0; i < filterList.size(); i++) {

                    if (filterList.get(i).getAmount().contains(filterPattern)
                            || filterList.get(i).getDate().toUpperCase().contains(filterPattern)
                            || filterList.get(i).getPaymentType().toUpperCase().contains(filterPattern)
                            || filterList.get(i).getCustomerId().toUpperCase().contains(filterPattern)) {

                        filteritems.add(filterList.get(i));

                        Log.v("templist size", "" + filteritems.size());

                        // The sum is rebuilt from every match so far, so after the last match it
                        // covers all of them: matches with amounts 100 and 50.5 give 150.5 and set
                        // filterTotal to "150.5". An amount that is not a number makes
                        // Double.valueOf throw NumberFormatException.
                        total = 0;
                        for (int j = 0; j < filteritems.size(); j++) {
                            total = total + Double.valueOf(filteritems.get(j).getAmount());
                        }
                        filterTotal = String.valueOf(total);

                    }

                }
                results.count = filteritems.size();
                results.values = filteritems;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // The count is passed to the listener as text, so 3 matches send "3".
            filterClickListener.ShareClicked("" + results.count);

            // Only mValues is replaced. filteredValues and the filter's own list stay as they
            // were, so the next filter still searches the full captured list.
            adapter.mValues = (ArrayList) results.values;
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnOfflineFilterClickedListener {
        void ShareClicked(String count);
    }

    /**
     * Implemented by OfflineReceiptsActivity, which asks for confirmation and then removes the
     * receipt.
     */
    interface CallBack {
        void onCancelInvoice(OfflineReceiptDetails item);
    }

}
