/*
 * Rows of TransactionInvoiceScreen: one row per invoice of the month with its id and date, a view
 * link and a download icon. Taps go to the OnLoadMoreListener as view or download requests that
 * carry the invoice's S3 URL; the download icon is shown only when the invoice has one. The list
 * is kept by reference, not copied.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.TransactionInvoice;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

public class TransactionInvoiceAdapter extends RecyclerView.Adapter<TransactionInvoiceAdapter.ViewHolder> {

    private final List<TransactionInvoice> mValues;
    /**
     * Receives view and download requests; it must be non-null.
     */
    private final OnLoadMoreListener listener;

    public TransactionInvoiceAdapter(List<TransactionInvoice> items, RecyclerView recyclerView, OnLoadMoreListener listener) {
        this.mValues = items;
        this.listener = listener;
    }

    public interface OnLoadMoreListener {
        void onViewInvoice(String url);

        void onDownloadInvoice(String url);
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mValues == null) return;
        Context context = holder.mView.getContext();
        holder.mItem = mValues.get(position);

        holder.invoiceIdView.setText(CommonUtils.getSpannedString(context, R.string.formatted_invoice_id, " " + holder.mItem.getInvoiceId()));
        holder.invoiceDateView.setText(holder.mItem.getInvoiceDate());
        if (holder.mItem.getS3url() != null && !holder.mItem.getS3url().isEmpty()) {
            holder.downloadView.setVisibility(View.VISIBLE);
        } else {
            holder.downloadView.setVisibility(View.GONE);
        }

        holder.viewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewInvoice(holder.mItem.getS3url());
            }
        });
        holder.downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDownloadInvoice(holder.mItem.getS3url());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_transaction_invoice_adapter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        final TextView invoiceIdView;
        final TextView invoiceDateView;
        final TextView viewView;
        final ImageView downloadView;
        public TransactionInvoice mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            invoiceIdView = view.findViewById(R.id.tv_invoice_id);
            invoiceDateView = view.findViewById(R.id.tv_invoice_date);
            viewView = view.findViewById(R.id.tv_view);
            downloadView = view.findViewById(R.id.img_download);
        }
    }
}
