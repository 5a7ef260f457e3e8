/*
 * Shows a customer's invoice and receipt records in a RecyclerView, one row per record with its
 * date, invoice amount and received amount. The row count, the row contents and the currency
 * prefix all come from the list and country held in the adapter. updateList swaps both of these
 * together and redraws every row. Tapping a row passes the record that row currently shows to the
 * listener given at construction, if that listener is not null.
 */
package in.dorravel.suprabhat.ui.customerdetails;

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
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

public class InvoiceReceiptListAdapter extends RecyclerView.Adapter<InvoiceReceiptListAdapter.ViewHolder> {

    private List<CustomerInvoiceReceipt> mValues;
    private CustomerDetailFragment.OnListFragmentInteractionListener mListener;
    /**
     * Compared case-insensitively with "Bangladesh" in onBindViewHolder; a null country or any
     * other value gives the rupee prefix.
     */
    String country;

    public InvoiceReceiptListAdapter(List<CustomerInvoiceReceipt> items, CustomerDetailFragment.OnListFragmentInteractionListener listener,String country) {
        mValues = items;
        mListener = listener;
        this.country = country;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Both the items and the country used for the currency prefix are replaced.
     */
    public void updateList(List<CustomerInvoiceReceipt> items,String country) {
        mValues = items;
        this.country = country;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mValues == null) {
            return;
        }
        Context context = holder.mView.getContext();
        // The record is stored on the holder so the click listener reads whatever record the
        // holder shows at click time, even after the holder is reused for another position.
        holder.mItem = mValues.get(position);
        holder.mDateView.setText(holder.mItem.getDate());

        // For example, "bangladesh" and "BANGLADESH" both take this branch, while "India" or null
        // take the rupee branch below.
        if(country!=null && country.equalsIgnoreCase("Bangladesh")) {
            holder.mInvoiceAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(context, holder.mItem.getInvoiceAmountString()));
            holder.mReceivedAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(context, holder.mItem.getReceiptAmountString()));
        }else {
            holder.mInvoiceAmountView.setText(CommonUtils.prefixRupeeSymbol(context, holder.mItem.getInvoiceAmountString()));
            holder.mReceivedAmountView.setText(CommonUtils.prefixRupeeSymbol(context, holder.mItem.getReceiptAmountString()));
        }

        // Each bind sets a new listener, which replaces the one left from the holder's previous
        // position.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_customer_invoice_payments, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.listitem_date)
        @Nullable
        TextView mDateView;

        @BindView(R.id.listitem_invoice)
        @Nullable
        TextView mInvoiceAmountView;

        @BindView(R.id.listitem_paid)
        @Nullable
        TextView mReceivedAmountView;

        public CustomerInvoiceReceipt mItem;

        public ViewHolder(View view) {
            super(view);
            // This has to run after super(view), because itemView is only set by the base
            // constructor.
            ButterKnife.bind(this, itemView);

            mView = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mDateView.getText() + "'";
        }
    }
}
