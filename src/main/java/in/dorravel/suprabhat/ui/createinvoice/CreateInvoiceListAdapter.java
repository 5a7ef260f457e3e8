/*
 * Shows the line items of an invoice being built and keeps them in one list that callers add to,
 * remove from, replace or read back. Each row shows a formatted description, quantity and amount,
 * an optional comment, and a cancel icon that removes that row. getTotalInvoice recomputes the sum
 * from the list on every call, so it reflects the latest change.
 */
package in.dorravel.suprabhat.ui.createinvoice;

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
import in.dorravel.suprabhat.data.model.CreateInvoiceItemPOJO;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateInvoiceListAdapter extends RecyclerView.Adapter<CreateInvoiceListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: the constructor and updateList store the caller's list and
     * getUpdatedList returns it, so changes on either side are shared.
     */
    private List<CreateInvoiceItemPOJO> mValues;

    public CreateInvoiceListAdapter(List<CreateInvoiceItemPOJO> items) {
        mValues = items;
    }

    public void addItem(CreateInvoiceItemPOJO item) {
        // A null list is created on the first add, so an adapter built with null can still grow.
        if (mValues == null) {
            mValues = new ArrayList<>();
        }
        mValues.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (mValues == null || mValues.isEmpty()) ? 0 : mValues.size();
    }

    /**
     * Adds each item's amount, converted with Double.valueOf, to 0.0: amounts 120.5 and 30 give
     * 150.5, and a null or empty list gives 0.0.
     */
    public Double getTotalInvoice() {
        Double tempValue = 0.0;
        if (mValues != null && mValues.size() > 0) {
            for (CreateInvoiceItemPOJO walletList : mValues) {
                Double remainingValue = Double.valueOf(walletList.getAmount());
                tempValue = tempValue + remainingValue;
            }
        }
        return tempValue;
    }

    public List<CreateInvoiceItemPOJO> getUpdatedList() {
        return mValues;
    }

    public void removeItem(int position) {
        // An index at or past the end is ignored.
        if (mValues != null && position < mValues.size()) {
            mValues.remove(position);
            notifyDataSetChanged();
        }
    }

    public void updateList(List<CreateInvoiceItemPOJO> values) {
        mValues = values;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mValues == null) {
            return;
        }
        holder.item = mValues.get(position);
        Context context = holder.rootView.getContext();
        // getSpannedString fills the string resource with the value, resolving the resource
        // through the row's context.
        holder.mDescription.setText(CommonUtils.getSpannedString(context, R.string.formatted_description, holder.item.getDescription()));
        holder.mQuantity.setText(CommonUtils.getSpannedString(context, R.string.formatted_quantity, holder.item.getQuantity()));
        holder.mAmount.setText(CommonUtils.getSpannedString(context, R.string.formatted_amount, holder.item.getAmount()));
        // Comment
        if (holder.item.getComment() != null && !holder.item.getComment().isEmpty()) {
            holder.mComment.setVisibility(View.VISIBLE);
            holder.mComment.setText(CommonUtils.getSpannedString(context, R.string.comment, holder.item.getComment()));
        } else {
            // GONE is set explicitly because a recycled holder may still be VISIBLE from an
            // earlier row; GONE also collapses the comment's space.
            holder.mComment.setVisibility(View.GONE);
        }
        // Delete View
        holder.mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position stays current because every add, remove or replace calls
                // notifyDataSetChanged, which rebinds each row and installs a new listener.
                removeItem(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_invoice, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ViewHolder class
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.listitem_description)
        @Nullable
        TextView mDescription;
        @BindView(R.id.listitem_quantity)
        @Nullable
        TextView mQuantity;
        @BindView(R.id.listitem_amount)
        @Nullable
        TextView mAmount;
        @BindView(R.id.listitem_cancel)
        @Nullable
        ImageView mCancelView;
        @BindView(R.id.listitem_comment)
        @Nullable
        TextView mComment;

        CreateInvoiceItemPOJO item;
        final View rootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            rootView = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mDescription.getText() + "'";
        }
    }

}
