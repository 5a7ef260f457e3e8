/*
 * RecyclerView adapter that shows one row per invoice and receipt entry, with its date and two
 * amounts prefixed by a currency symbol chosen from the country. Row taps are reported to the
 * listener. The list can be swapped whole through updateList, and a null list shows no rows.
 */
package in.dorravel.suprabhat.ui.supplierdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

public class SupplierInvoicePaymentsListAdapter extends RecyclerView.Adapter<SupplierInvoicePaymentsListAdapter.ViewHolder> {

    private List<CustomerInvoiceReceipt> mValues;
    String country;
    private PartyDetailFragment.OnListFragmentInteractionListener mListener;

    public SupplierInvoicePaymentsListAdapter(List<CustomerInvoiceReceipt> items, PartyDetailFragment.OnListFragmentInteractionListener listener, String country ) {
        mValues = items;
        mListener = listener;
        this.country = country;
    }

    @Override
    public int getItemCount() {
        if (mValues == null) {
            return 0;
        } else {
            return mValues.size();
        }
    }


    /**
     * Replaces the list reference, not its contents, and redraws every row; null is allowed.
     */
    public void updateList(List<CustomerInvoiceReceipt> list){
        mValues = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params come from it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_customer_invoice_payments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mValues == null) return;

        holder.mItem = mValues.get(position);
        Context ctx = holder.mView.getContext();

        holder.mDateView.setText(holder.mItem.getDate());
        // Only "Bangladesh" in any case uses the Bangladesh symbol; any other country, or null,
        // gets the rupee prefix.
        if (country != null && country.equalsIgnoreCase("Bangladesh")){
            holder.mInvoiceAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(ctx, holder.mItem.getInvoiceAmountString()));
            holder.mReceivedAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(ctx, holder.mItem.getReceiptAmountString()));
        }else {
            holder.mInvoiceAmountView.setText(CommonUtils.prefixRupeeSymbol(ctx, holder.mItem.getInvoiceAmountString()));
            holder.mReceivedAmountView.setText(CommonUtils.prefixRupeeSymbol(ctx, holder.mItem.getReceiptAmountString()));
        }

        // The listener is set on every bind and reads holder.mItem at tap time, so a recycled
        // holder reports the item it now shows; a null mListener makes taps do nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.listitem_date)
        TextView mDateView;
        @Nullable
        @BindView(R.id.listitem_invoice)
        TextView mInvoiceAmountView;
        @Nullable
        @BindView(R.id.listitem_paid)
        TextView mReceivedAmountView;


        /**
         * Set by onBindViewHolder; null until the holder's first bind.
         */
        public CustomerInvoiceReceipt mItem;

        public ViewHolder(View view) {
            super(view);
            // Binds against itemView, the same view passed to super, before mView is set.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            // Reads mDateView, which is @Nullable, so this assumes the row layout has the date
            // view.
            return super.toString() + " '" + mDateView.getText() + "'";
        }
    }
}
