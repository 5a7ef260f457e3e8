/*
 * Shows prepaid transactions in a RecyclerView, one row per PrepaidListTransactionData, and
 * forwards row taps to a listener. Each bind fills the date, the time and at most one identifier.
 * It also sets an amount whose colour depends on the transaction type and whose currency prefix
 * depends on the country given at construction. updateList swaps the whole list and redraws every
 * row; a null list shows no rows.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.PrepaidListTransactionData;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import javax.annotation.Nullable;

public class PrepaidListAdapter extends RecyclerView.Adapter<PrepaidListAdapter.ViewHolder> {

    /**
     * Compared case-insensitively with "Bangladesh" when binding amounts; any other value, or
     * null, gets the rupee prefix.
     */
    String country;
    private List<PrepaidListTransactionData> mValues;
    private onListItemClickListener mListener;

    public PrepaidListAdapter(List<PrepaidListTransactionData> items, onListItemClickListener listener, String country) {
        mValues = items;
        mListener = listener;
        this.country = country;
    }

    @Override
    public int getItemCount() {
        return (mValues == null) ? 0 : mValues.size();
    }

    public void updateList(List<PrepaidListTransactionData> items) {
        mValues = items;
        // The new list is not compared with the old one, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_prepaiddata, parent, false);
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
        holder.mDateView.setText(holder.mItem.getTransactionDate());
        // A non-empty payment id wins over the invoice id; when both are empty both views are
        // hidden.
        if (holder.mItem.getPaymentId()!=null && !holder.mItem.getPaymentId().equals("")) {
            holder.mPaymentId.setText("ID: "+holder.mItem.getPaymentId());
            holder.mInvoiceId.setVisibility(View.GONE);
            holder.mPaymentId.setVisibility(View.VISIBLE);
        } else if (holder.mItem.getInvoiceId()!=null && !holder.mItem.getInvoiceId().equals("")){
            holder.mInvoiceId.setText("ID: "+holder.mItem.getInvoiceId());
            holder.mPaymentId.setVisibility(View.GONE);
            holder.mInvoiceId.setVisibility(View.VISIBLE);
        } else {
            holder.mPaymentId.setVisibility(View.GONE);
            holder.mInvoiceId.setVisibility(View.GONE);
        }

        // Only the exact string "DEPOSIT" gets green; every other type id, including "deposit" in
        // lower case, is shown in red.
        if(holder.mItem.getTransactionTypeId().equals("DEPOSIT")){
            holder.mAmount.setTextColor(Color.parseColor("#2F7205"));
        }else{
            holder.mAmount.setTextColor(Color.parseColor("#D31E15"));
        }

        // Concatenating with "" turns the time into text whatever its type; a null value would
        // show as the text "null".
        holder.mTimeView.setText(""+holder.mItem.getTransactionTime());

        // Example: country "BANGLADESH" with amount 250 shows "250" with the Bangladesh price
        // prefix, while "India" or null shows it with the rupee prefix.
        if(country!=null && country.equalsIgnoreCase("Bangladesh")){
            holder.mAmount.setText(CommonUtils.prefixBangladesPriceSymbol(context,""+holder.mItem.getAmount()));
        }else {
            holder.mAmount.setText(CommonUtils.prefixRupeeSymbol(context, "" + holder.mItem.getAmount()));
        }
        // A fresh listener is set on every bind and reads holder.mItem at tap time, so a recycled
        // row reports the item last bound to it.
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
        void onListItemClicked(PrepaidListTransactionData item);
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

        @BindView(R.id.listitem_prepaid_paymentid)
        @Nullable
        TextView mPaymentId;

        @BindView(R.id.listitem_prepaid_invoiceid)
        @Nullable
        TextView mInvoiceId;

        @BindView(R.id.listitem_prepaid_amount)
        @Nullable
        TextView mAmount;
        /**
         * Item currently shown in this row; replaced on each bind and read by the click listener.
         */
        public PrepaidListTransactionData mItem;
        public final View mView;

        public ViewHolder(View view) {
            super(view);
            // Binds against itemView, which the superclass constructor has just set to the same
            // view that is then stored in mView.
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }
}
