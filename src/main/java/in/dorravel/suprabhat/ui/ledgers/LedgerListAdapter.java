/*
 * Shows a list of ledger entries, one row per entry with its date, receipt and payment, and
 * reports row taps to a listener. updateList replaces the list and the country together and
 * redraws every row. The country picks the currency symbol put in front of both amounts. A null
 * list is shown as empty instead of failing.
 */
package in.dorravel.suprabhat.ui.ledgers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.LedgerDetail;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import javax.annotation.Nullable;

/**
 * {@link RecyclerView.Adapter} that can display a {@link LedgerDetail} and makes a call to the
 * specified {@link onListItemClickListener}.
 */
public class LedgerListAdapter extends RecyclerView.Adapter<LedgerListAdapter.ViewHolder> {

    private List<LedgerDetail> mValues;
    private onListItemClickListener mListener;
    /**
     * Package-private and null until updateList supplies it; null means the rupee symbol is used.
     */
    String country;

    /**
     * The list is kept exactly as passed and is not copied, so the caller's later changes only
     * appear after a redraw is requested.
     */
    public LedgerListAdapter(List<LedgerDetail> items, onListItemClickListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_ledger, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getItemCount already reports 0 for a null list, so this guard only matters if the list
        // becomes null between counting and binding.
        if (mValues == null) {
            return;
        }

        Context context = holder.mView.getContext();
        // Stored on the holder so that the click listener reads the entry bound at click time, not
        // one from an earlier bind.
        holder.mItem = mValues.get(position);
        holder.mDateView.setText(holder.mItem.getDate());

        // Only a case-insensitive match of Bangladesh switches symbols: "bangladesh" gets the
        // Bangladesh prefix, while "India" or a null country gets the rupee prefix.
        if (country!=null)   {
            if(country.equalsIgnoreCase("Bangladesh")){
                holder.mReceiptView.setText(CommonUtils.prefixBangladesPriceSymbol(context,holder.mItem.getReceiptAsString()));
                holder.mPaymentView.setText(CommonUtils.prefixBangladesPriceSymbol(context,holder.mItem.getPaymentAsString()));
            }  else {
                holder.mReceiptView.setText(CommonUtils.prefixRupeeSymbol(context,holder.mItem.getReceiptAsString()));
                holder.mPaymentView.setText(CommonUtils.prefixRupeeSymbol(context,holder.mItem.getPaymentAsString()));
            }
        }else {
            holder.mReceiptView.setText(CommonUtils.prefixRupeeSymbol(context,holder.mItem.getReceiptAsString()));
            holder.mPaymentView.setText(CommonUtils.prefixRupeeSymbol(context,holder.mItem.getPaymentAsString()));
        }

        // A new listener is set on every bind; with no listener set, taps do nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null == mValues) ? 0 : mValues.size();
    }

    public void updateList(List<LedgerDetail> items,String country) {
        mValues = items;
        this.country = country;
        // Redraws every row, because no finer change information is available.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Optional bindings: if the row layout lacks the id, the field is left null instead of
         * binding failing.
         */
        @BindView(R.id.listitem_ledger_date) @Nullable TextView mDateView;
        @BindView(R.id.listitem_ledger_receipt) @Nullable TextView mReceiptView;
        @BindView(R.id.listitem_ledger_payment) @Nullable TextView mPaymentView;
        public final View mView;
        public LedgerDetail mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }

        @Override
        public String toString() {
            // Appends the receipt text in quotes to the default description, for debugging output.
            return super.toString() + " '" + mReceiptView.getText() + "'";
        }
    }

    /**
     * Implemented by whoever creates the adapter, to receive the tapped ledger entry.
     */
    public interface onListItemClickListener {
        void onListItemClicked(LedgerDetail clicked);
    }
}
