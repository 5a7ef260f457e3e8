/*
 * Shows unpaid-balance rows (route, delivery point and due amount) in a RecyclerView and narrows
 * them with a text search. mValues is what rows are drawn and counted from. The filter searches
 * the list it was built over, and on publish it swaps mValues for the matches and reports the
 * match count to the share listener. Tapping a row hands its item to the click listener. Tapping
 * the row's frame opens the customer-transactions screen when the network is up, and shows a
 * snackbar otherwise.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.UnpaidDetails;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UnpaidListAdapter extends RecyclerView.Adapter<UnpaidListAdapter.ViewHolder> implements Filterable {
    /**
     * Rows are bound and counted from this list. publishResults replaces it with each filter
     * result, so it can be a subset of the last list supplied.
     */
    private List<UnpaidDetails> mValues;
    /**
     * The list as last given to the constructor or updateList. getFilter builds the filter over
     * it, so a search never runs over an already-filtered subset.
     */
    private List<UnpaidDetails> filteredValues;
    private onListItemClickListener mListener;
    /**
     * Cached by getFilter. It is null until the first search and again after updateList.
     */
    private CustomerFilter filter;
    /**
     * Scratch sum written only by performFiltering while it builds filterTotal.
     */
    private double total;
    /**
     * Static, so it is shared by every instance. Each non-empty filter writes the sum of its
     * matches ("0.0" when nothing matches); an empty filter leaves it as it was.
     */
    public static String filterTotal;
    OnShareClickedListener shareClickedListener;

    Context context;
    /**
     * Static, so each new adapter overwrites it for all instances. The frame click reads it at
     * click time, so it carries the supplier of the adapter constructed most recently.
     */
    public static String mSupplierId = "";

    public interface onListItemClickListener {
        void onListItemClicked(UnpaidDetails details);
    }

    public interface OnShareClickedListener {
        void ShareClicked(String filtercount);
    }

    /**
     * Both list fields start as the same list object. The context is cast to Activity on frame
     * clicks, so it must be an Activity.
     */
    public UnpaidListAdapter(List<UnpaidDetails> values,
                             onListItemClickListener onListItemClickListener, Context context, String supplierId) {
        mValues = values;
        filteredValues = values;
        mListener = onListItemClickListener;
        this.context = context;
        mSupplierId = supplierId;
    }

    @NonNull
    @Override
    public UnpaidListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.unpaid_list_item_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final UnpaidListAdapter.ViewHolder holder, int position) {
        // getItemCount reports 0 while mValues is null, and this returns without touching the row
        // in that case.
        if (mValues == null) {
            return;
        }
        final Context context = holder.mView.getContext();
        // Stored on the holder so the click handlers below read the item this recycled row was
        // bound to last.
        holder.mItem = mValues.get(position);
        holder.mLocationName.setText(holder.mItem.getRoute());
        holder.mNameView.setText(holder.mItem.getDeliveryPoint());
        // Builds the balance text from the formatted_due_amount resource, with a space plus the
        // rupee-prefixed due amount as its argument.
        holder.mBalanceView.setText(CommonUtils.getSpannedString(context, R.string.formatted_due_amount,
                " " + CommonUtils.prefixRupeeSymbol(context, holder.mItem.getDueAmount())));
        // Listeners are set again on every bind, replacing the ones left from the row's previous
        // item.
        holder.fl_listitem_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the adapter's context, not the row's, for both the network check and the
                // Activity cast.
                if (NetworkUtil.isNetworkConnected(UnpaidListAdapter.this.context)) {
                    CustomerTransactionsActivity.launchScreen((Activity) UnpaidListAdapter.this.context, holder.mItem.getPartyId(),mSupplierId);
                } else {
                    // Indefinite, so the snackbar stays until its Dismiss action is tapped. It is
                    // anchored on the row's location text view.
                    Snackbar snackbar = Snackbar.make(holder.mLocationName, "No Internet connection!!", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackbar.dismiss();
                        }
                    });
                    snackbar.show();
                }
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping a row does nothing.
                if (mListener != null) {
                    mListener.onListItemClicked(holder.mItem);
                }

            }
        });

    }

    @Override
    public int getItemCount() {

        return mValues == null ? 0 : mValues.size();
    }

    /**
     * The filter is created on the first search and keeps the list it was given at that moment;
     * updateList drops it, so searches run over the list shown last.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomerFilter(this, filteredValues);
        }
        return filter;
    }

    /**
     * Must be set before any filter result is published, because publishResults calls this
     * listener without checking for null.
     */
    public void setOnShareClickedListener(OnShareClickedListener onShareClickedListener) {
        this.shareClickedListener = onShareClickedListener;
    }

    /**
     * This resets the shown list and the source list together, and drops the filter built over the
     * previous list.
     */
    public void updateList(List<UnpaidDetails> list) {
        mValues = list;
        filteredValues = list;
        filter = null;
        notifyDataSetChanged();
    }

    /**
     * Searches the list fixed when the filter was built. performFiltering runs on the Filter's
     * worker thread and builds the match list, and publishResults runs on the UI thread and
     * installs it.
     */
    public class CustomerFilter extends Filter {
        private final UnpaidListAdapter adapter;
        private final List<UnpaidDetails> filterList;

        private CustomerFilter(UnpaidListAdapter adapter, List<UnpaidDetails> filteredArrayNames) {
            this.adapter = adapter;
            this.filterList = filteredArrayNames;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // check constraint validity
            if (constraint != null && constraint.length() > 0) {
                // Matching ignores case because both sides are upper-cased before a substring
                // test. For example, "no" becomes "NO" and matches a route "NORTH LANE".
                constraint = constraint.toString().toUpperCase();
                final List<UnpaidDetails> templist = new ArrayList<>();
                filterTotal = "0.0";
                for (int i = 0; i < filterList.size(); i++) {
                    // A row matches on its delivery point or its route. It is added once even when
                    // both fields contain the text.
                    if (filterList.get(i).getDeliveryPoint().toUpperCase()
                            .contains(constraint) || filterList.get(i).getRoute().toUpperCase().contains(constraint)) {
                        templist.add(filterList.get(i));
                        Log.v("templist size", "" + templist.size());
                        // The total is rebuilt from the whole match list after every match, so the
                        // last pass gives the full sum. For example, dues "10" and then "5.5" give
                        // 10.0 and then 15.5. Every due amount must parse as a double, or
                        // parseDouble throws.
                        total = 0;
                        for (int j = 0; j < templist.size(); j++) {
                            total = total + Double.parseDouble(templist.get(j).getDueAmount());
                        }
                        filterTotal=String.valueOf(total);
                    }
                }
                results.count = templist.size();
                results.values = templist;

            } else {
                // An empty or null search returns the filter's full list object itself, not a
                // copy.
                results.count = filterList.size();
                results.values =filterList;
            }
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
          // Reports the match count as a string, for example "3", on every publish, including
          // searches with an empty constraint.
          shareClickedListener.ShareClicked(""+results.count);
            // noinspection unchecked
            adapter.mValues = (ArrayList<UnpaidDetails>) results.values;
            adapter.notifyDataSetChanged();
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.listitem_locationname)
        @Nullable
        TextView mLocationName;
        @BindView(R.id.listitem_customer_name)
        @Nullable
        TextView mNameView;
        @BindView(R.id.listitem_customer_balance)
        @Nullable
        TextView mBalanceView;
        @BindView(R.id.app_istalled)
        @Nullable
        ImageView imageView;
        public UnpaidDetails mItem;
        @BindView(R.id.fl_listitem_cancel)
        @Nullable
        FrameLayout fl_listitem_cancel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            // mView is the row root. It receives item clicks and supplies the row's context when
            // binding.
            mView = view;
        }

        @Override
        public String toString() {
            // Reads the name view's text, so that view must be present in the row layout.
            return super.toString() + " '" + mNameView.getText() + "'";

        }
    }
}
