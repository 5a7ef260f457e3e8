/*
 * Shows a customer's wallet invoices and receipts in a RecyclerView, one row per
 * CustomerWalletInvoiceReceipt with date, invoice amount, receipt amount and optionally a balance
 * amount. Row taps are passed to a listener. The balance column depends on the showBalance flag
 * fixed at construction, and updateList replaces the list and redraws every row.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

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
import in.dorravel.suprabhat.data.model.CustomerWalletInvoiceReceipt;

import java.util.List;

public class PrepaidWalletResponseAdapter extends RecyclerView.Adapter<PrepaidWalletResponseAdapter.ViewHolder> {


    private List<CustomerWalletInvoiceReceipt> mValues;
    private onListItemClickListener mListener;
    String showBalance;

    public PrepaidWalletResponseAdapter(List<CustomerWalletInvoiceReceipt> items, onListItemClickListener listener,String showBalance) {
        mValues = items;
        mListener = listener;
        // A null flag becomes "", so the equals check in onBindViewHolder cannot throw; only "Y"
        // shows balances, so "y" or "" hide them.
        this.showBalance = showBalance==null?"":showBalance;
    }

    @Override
    public int getItemCount() {
        return (mValues == null) ? 0 : mValues.size();
    }

    public void updateList(List<CustomerWalletInvoiceReceipt> items) {
        mValues = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_walletdata, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Keeps mValues.get from being called on a null list.
        if (mValues == null) {
            return;
        }
        final Context context = holder.mView.getContext();
        holder.mItem = mValues.get(position);
        holder.mDateView.setText(holder.mItem.getDate());

        // Empty or null amounts clear the text, so a recycled row does not keep the previous
        // row's value.
        if (holder.mItem.getInvoiceAmountString()!=null && !holder.mItem.getInvoiceAmountString().equals("")) {
            holder.mInvoiceAmount.setText(""+holder.mItem.getInvoiceAmountString());
        } else {
            holder.mInvoiceAmount.setText("");
        }
        if (holder.mItem.getReceiptAmountString()!=null && !holder.mItem.getReceiptAmountString().equals("")) {
            holder.mReceiptAmount.setText(""+holder.mItem.getReceiptAmountString());
        } else {
            holder.mReceiptAmount.setText("");
        }
        // Example: with showBalance "Y" and an empty balance string the column stays but is blank;
        // with "N" the balance view is set to GONE and takes no space.
        if(showBalance.equals("Y")) {
            if (holder.mItem.getBalanceAmtString() != null && !holder.mItem.getBalanceAmtString().equals("")) {
                holder.mBalanceAmount.setText(""+holder.mItem.getBalanceAmtString());
            } else {
                holder.mBalanceAmount.setText("");
            }
        }else{
            holder.mBalanceAmount.setVisibility(View.GONE);
        }

        // Set anew on every bind and reads holder.mItem at tap time, so a recycled row reports its
        // current item.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });
    }

    public interface onListItemClickListener {
        void onListItemClicked(CustomerWalletInvoiceReceipt item);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and are Nullable because each
     * binding is optional.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.listitem_prepaid_time)
        @Nullable
        TextView mTimeView;
        @BindView(R.id.listitem_prepaid_date)
        @Nullable
        TextView mDateView;

        @BindView(R.id.listitem_invoice_amount)
        @Nullable
        TextView mInvoiceAmount;

        @BindView(R.id.listitem_receipt_amount)
        @Nullable
        TextView mReceiptAmount;

        @BindView(R.id.listitem_balance_amount)
        @Nullable
        TextView mBalanceAmount;


        /**
         * Item currently bound to the row; replaced on each bind and read by the click listener.
         */
        public CustomerWalletInvoiceReceipt mItem;
        public final View mView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }

}
