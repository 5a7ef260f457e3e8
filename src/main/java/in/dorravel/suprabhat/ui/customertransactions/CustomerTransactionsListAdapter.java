/*
 * Shows a customer's invoice and receipt rows in a RecyclerView. Each row gets a date, an invoice
 * amount and a paid amount; the currency prefix depends on the country name, and the invoice
 * amount can take a colour. updateList replaces the whole data set and customer details at once. A
 * tap on a row sends the row's record and the current customer details to the listener.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

public class CustomerTransactionsListAdapter extends RecyclerView.Adapter<CustomerTransactionsListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0 and onBindViewHolder returns early.
     */
    private List<CustomerInvoiceReceipt> mValues;
    private PartyDetailFragment.OnListFragmentInteractionListener mListener;
    /**
     * Replaced by updateList and read only when a row is tapped, so clicks always carry the latest
     * details.
     */
    public CustomerDetails customerDetails;
    /**
     * "Bangladesh", in any letter case, selects CommonUtils.prefixBangladesPriceSymbol; any other
     * value, including null, uses prefixRupeeSymbol.
     */
    String countryName;
    /**
     * A colour string for Color.parseColor, for example "#FF0000". Null or empty leaves the
     * layout's default colour, and a string that cannot be parsed makes parseColor throw.
     */
    String invoiceAmountColor;

    public CustomerTransactionsListAdapter(List<CustomerInvoiceReceipt> customerInvoiceReceipts,
                                        PartyDetailFragment.OnListFragmentInteractionListener listener, CustomerDetails customerDetails, String countryName,
                                        String invoiceAmountColor) {
        mValues = customerInvoiceReceipts;
        mListener = listener;
        this.customerDetails = customerDetails;
        this.countryName = countryName;
        this.invoiceAmountColor = invoiceAmountColor;

    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Stores the given list reference as is and redraws every row, with no item-level change
     * notices.
     */
    public void updateList(List<CustomerInvoiceReceipt> customerInvoiceReceipts,CustomerDetails customerDetails) {
        mValues = customerInvoiceReceipts;
        this.customerDetails = customerDetails;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mValues == null)
            return;

        final Context context = holder.mView.getContext();
        holder.mItem = mValues.get(position);
        holder.mDateView.setText(holder.mItem.getDate());
        // For example, "bangladesh" passes equalsIgnoreCase, and both amounts get the Bangladesh
        // prefix; "India" or null falls to the rupee branch.
        if(countryName!=null && countryName.equalsIgnoreCase("Bangladesh")) {
            holder.mInvoiceAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(context, holder.mItem.getInvoiceAmountString()));
            holder.mPaidAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(context, holder.mItem.getReceiptAmountString()));

        } else {
            holder.mInvoiceAmountView.setText(CommonUtils.prefixRupeeSymbol(context, holder.mItem.getInvoiceAmountString()));
            holder.mPaidAmountView.setText(CommonUtils.prefixRupeeSymbol(context, holder.mItem.getReceiptAmountString()));

        }
        // The condition is strictly above M, so the colour is applied only on API 24 and up; on 23
        // and below the invoice amount keeps its layout colour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(invoiceAmountColor!=null && !invoiceAmountColor.isEmpty()) {
                holder.mInvoiceAmountView.setTextColor(Color.parseColor(invoiceAmountColor));
            }
        }


        // The listener reads holder.mItem when the tap happens, so a recycled holder reports the
        // item it shows now.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing.
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListItemClickedForInvoice(holder.mItem,customerDetails);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_customer_invoice_payments, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        /**
         * Optional bindings leave a field null, instead of throwing, when the row layout lacks
         * that id.
         */
        @BindView(R.id.listitem_date)
        @Nullable
        TextView mDateView;

        @BindView(R.id.listitem_invoice)
        @Nullable
        TextView mInvoiceAmountView;

        @BindView(R.id.listitem_paid)
        @Nullable
        TextView mPaidAmountView;

        public CustomerInvoiceReceipt mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class before mView is
            // set.
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mDateView.getText() + "'";
        }
    }
}
