/*
 * Lists extra charges with an editable price per row and keeps a running total in step with
 * typing. Each holder gets its own PriceEditTextListener at creation. Binding a row points that
 * listener at the row's position and fills the EditText, and every text change writes the amount
 * into the shared list and pushes the recomputed total to the CallBack. Charges whose id is
 * "DISCOUNTS" are subtracted and all others are added.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ExtraCharge;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a list of {@link ExtraCharge} items.
 */
public class ExtraChargesListAdapter extends RecyclerView.Adapter<ExtraChargesListAdapter.ViewHolder> {

    /**
     * Receives the new total after each price edit and after clearExtraCharges.
     */
    CallBack callBack;
    private List<ExtraCharge> mValues;

    public ExtraChargesListAdapter(List<ExtraCharge> items, CallBack callBack) {
        mValues = items;
        this.callBack = callBack;
    }

    /**
     * Nulls every amount, reports a zero total directly instead of recomputing it, then rebinds so
     * each EditText shows the cleared value.
     */
    public void clearExtraCharges() {
        if (mValues != null && mValues.size() > 0) {
            for (ExtraCharge extraChargeList : mValues) {
                extraChargeList.setChargesAmount(null);
            }
        }
        if (callBack != null) callBack.updateTotalExtraCharges(0.0D);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * For charges of 50, 20 and DISCOUNTS 15, the total is 0 + 50 + 20 − 15 = 55; a null or empty
     * list gives 0.0. The id match is exact and case-sensitive, so "discounts" is added.
     */
    public Double getTotalExtraCharges() {
        Double tempValue = 0.0D;
        if (mValues != null && mValues.size() > 0) {
            for (ExtraCharge extraChargeList : mValues) {
                if (extraChargeList.getChargesId().equals("DISCOUNTS")) {
                    Double remainingValue = extraChargeList.getChargesAmountAsDouble();
                    tempValue = tempValue - remainingValue;
                } else {
                    Double remainingValue = extraChargeList.getChargesAmountAsDouble();
                    tempValue = tempValue + remainingValue;
                }
            }
        }
        return tempValue;
    }

    public List<ExtraCharge> getUpdatedList() {
        return mValues;
    }

    /**
     * The old list is cleared before the reference is swapped, so a caller still holding it from
     * getUpdatedList sees it emptied.
     */
    public void updateList(List<ExtraCharge> values) {
        if (mValues != null) mValues.clear();
        mValues = values;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mValues == null) {
            return;
        }
        holder.bindCharge(position, mValues.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_extra_charge, parent, false);
        // Each holder gets a new listener, so each EditText writes only through its own position
        // field.
        return new ViewHolder(view, new PriceEditTextListener());
    }

    public interface CallBack {
        void updateTotalExtraCharges(Double amount);
    }

    /**
     * ViewHolder class
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ec_charge_name)
        @Nullable
        TextView mNameView;

        @BindView(R.id.ec_charge_price)
        @Nullable
        EditText mPriceView;

        public final View mView;
        public ExtraCharge mItem;

        PriceEditTextListener textWatcher;

        public ViewHolder(View view, PriceEditTextListener textWatcher) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
            // The watcher is attached once for the holder's lifetime; rebinding changes only its
            // position and never adds another listener.
            mPriceView.addTextChangedListener(textWatcher);
            this.textWatcher = textWatcher;
        }

        void bindCharge(int position, ExtraCharge extraChargeList) {
            mItem = extraChargeList;
            mNameView.setText(mItem.getChargesName());
            // The position is updated first, because setText fires the watcher and its write must
            // reach this row, not the row this holder showed before.
            textWatcher.updatePosition(position);
            mPriceView.setText(mItem.getChargesAmount());
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }

    /**
     * This is an inner class, so it reads the adapter's current mValues; position is its only link
     * to a row.
     */
    private class PriceEditTextListener implements TextWatcher {
        private int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Each change stores the full text as the amount and sends the recomputed total, so typing
         * "12" stores "1" and then "12", with a callback each time. bindCharge's setText also
         * fires this, so binding a row reports a total too.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mValues == null || s == null || s.toString().trim().isEmpty()) {
                mValues.get(position).setChargesAmount("");
            }
            if (mValues.get(position) != null) {
                mValues.get(position).setChargesAmount(s.toString());
                callBack.updateTotalExtraCharges(getTotalExtraCharges());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Called by bindCharge before setText; the value indexes mValues directly.
         */
        public void updatePosition(int position) {
            this.position = position;
        }
    }
}
