/*
 * RecyclerView adapter that turns a list of ReceiptDetails into rows. Each row shows the id,
 * method, amount, date, an optional reference number and time, and a cancel icon. The constructor
 * fixes per-list settings: the shared date, the type that picks payment or receipt id wording, and
 * the two payment method ids whose rows can't be cancelled. Tapping a row's cancel icon passes
 * that row's item to the Callback. Once the host confirms, removeListItem drops the matching entry
 * from the same list object the host passed in and redraws.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ReceiptDetails;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Iterator;
import java.util.List;

class RPListAdapter extends RecyclerView.Adapter<RPListAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so removals here also change the caller's list.
     */
    private List<ReceiptDetails> mValues;
    /**
     * One date shown on every row; rows do not supply their own date here.
     */
    String date;
    /**
     * Only type 2 can show the cancel icon; types 1 and 3 use payment id wording.
     */
    int paymentType;
    int idFormatResId;
    Context context;
    Callback callback;
    /**
     * Payment method ids loaded from resources; rows with either id never show the cancel icon.
     */
    String suprabhatAgentType;
    String upiAgentType;
    /**
     * Compared case-insensitively with "Bangladesh" to choose the amount's currency formatting;
     * null or any other value uses the rupee form.
     */
    String country;

    public RPListAdapter(Context context, List<ReceiptDetails> values, String receiptDate,
                         int paymentType, Callback listener, String country) {

        mValues = values;
        date = receiptDate;
        this.paymentType = paymentType;
        idFormatResId = getFormattedStringForPaymentId();
        callback = listener;
        this.context = context;
        suprabhatAgentType = context.getString(R.string.payment_type_suprabhat_agent);
        upiAgentType = context.getString(R.string.payment_type_upi_agent);
        this.country = country;
    }

    // Types 1 and 3 are payments, every other type is a receipt.
    private int getFormattedStringForPaymentId() {
        // Example: paymentType 1 or 3 gives formatted_payment_id; 2 or any other value gives
        // formatted_receipt_id.
        return (paymentType == 1 || paymentType != 2 && paymentType == 3) ?
                R.string.formatted_payment_id : R.string.formatted_receipt_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_rp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (mValues == null) {
            return 0;
        }

        return mValues.size();
    }

    /**
     * Removes every entry whose payment id equals paymentId. It uses the iterator, so removing
     * inside the loop is allowed. With no match, nothing changes and no redraw happens. Each
     * entry's getPaymentId must be non-null, because equals is called on it.
     */
    public void removeListItem(String paymentId) {
        if (mValues == null || mValues.size() == 0) {
            return;
        }

        Iterator<ReceiptDetails> itr = mValues.iterator();
        while (itr.hasNext()) {

            if (itr.next().getPaymentId().equals(paymentId)) {
                itr.remove();
                // Here, when we modify underlying data behind our list, we need to notify about it
                notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mValues == null) {
            return;
        }
        holder.mItem = mValues.get(position);
        // Example: type 2 with any method other than the two agent ids shows the icon, while type
        // 2 with an agent method, or type 1 with any method, hides it. Visibility is set in both
        // branches because recycled holders keep the previous row's state.
        if (paymentType == 2 &&
                !holder.mItem.getPaymentMethodId().equals(suprabhatAgentType) &&
                !holder.mItem.getPaymentMethodId().equals(upiAgentType)) {
            holder.mCancelView.setVisibility(View.VISIBLE);
        } else {
            holder.mCancelView.setVisibility(View.GONE);
        }

        // The leading space separates the formatted label from the value.
        holder.mPaymentId.setText(CommonUtils.getSpannedString(context, idFormatResId, " " + holder.mItem.getPaymentId()));
        holder.mPaymentMethod.setText(CommonUtils.getSpannedString(context,
                R.string.formatted_payment_type, " " + holder.mItem.getPaymentMethodDescription()));
        if (country != null && country.equalsIgnoreCase("Bangladesh")) {
            holder.mReceiptAmount.setText(CommonUtils.getSpannedStringWithBanglashPriceSymbol(context, R.string.formatted_amount, holder.mItem.getReceivedAmountString()));
        } else {
            holder.mReceiptAmount.setText(CommonUtils.getSpannedStringWithRupeeSymbol(context, R.string.formatted_amount, holder.mItem.getReceivedAmountString()));
        }
        holder.mPaymentDate.setText(CommonUtils.getSpannedString(context, R.string.formatted_date, " " + date));
        // A null or empty reference hides the line, so a recycled row doesn't keep showing an
        // earlier row's value.
        if (holder.mItem.getPaymentRefNum() != null && !holder.mItem.getPaymentRefNum().isEmpty()) {
            holder.mPaymentRefNo.setVisibility(View.VISIBLE);
            holder.mPaymentRefNo.setText(CommonUtils.getSpannedString(context, R.string.formatted_payment_refid, holder.mItem.getPaymentRefNum()));
        } else {
            holder.mPaymentRefNo.setVisibility(View.GONE);
        }

        if (holder.mItem.getTimeStamp() != null && !holder.mItem.getTimeStamp().isEmpty()) {
            holder.mPaymentTime.setVisibility(View.VISIBLE);
            holder.mPaymentTime.setText(holder.mItem.getTimeStamp());
        } else {
            holder.mPaymentTime.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and reads holder.mItem, which was just set for
        // this position, so the callback gets the item now shown.
        holder.mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancelItem(holder.mItem);
                }
            }

        });
    }

    /**
     * Implemented by the host, which confirms and then performs the cancel.
     */
    interface Callback {
        void onCancelItem(ReceiptDetails item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        @BindView(R.id.rp_payment_id)
        @Nullable
        TextView mPaymentId;
        @BindView(R.id.rp_receipt_amount)
        @Nullable
        TextView mReceiptAmount;
        @BindView(R.id.rp_payment_method)
        @Nullable
        TextView mPaymentMethod;
        @BindView(R.id.rp_payment_date)
        @Nullable
        TextView mPaymentDate;
        @BindView(R.id.listitem_cancel)
        @Nullable
        ImageView mCancelView;
        @BindView(R.id.rp_payment_timestamp)
        @Nullable
        TextView mPaymentTime;
        @BindView(R.id.rp_payment_refid)
        @Nullable
        TextView mPaymentRefNo;


        /**
         * The item currently shown by this holder, replaced on every bind.
         */
        public ReceiptDetails mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fields whose ids are missing from the row layout stay null.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public String toString() {
            return super.toString() + " '" + mPaymentId.getText() + "'";
        }
    }
}
