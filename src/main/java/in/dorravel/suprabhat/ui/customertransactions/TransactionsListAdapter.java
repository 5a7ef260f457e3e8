/*
 * Rows of the customer ledger in TransactionsActivity: one row per invoice or payment with its id,
 * date and amount, and a PDF download icon on invoices when the PDF screen flag is "Y". A tap on a
 * row goes to OnListInteractionListener.onListItemClicked, a tap on the icon to onDownloadInvoice
 * with the invoice id. While no month filter is applied, binding the last row asks the
 * OnLoadMoreListener for the next page, passing the last invoice's id and date and the last
 * payment's id and date; it asks once for each list size, so a page that adds nothing is not
 * asked for again. The list is kept by reference, not copied.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceiptDetails;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

public class TransactionsListAdapter extends RecyclerView.Adapter<TransactionsListAdapter.ViewHolder> {

    private final List<CustomerInvoiceReceiptDetails> mValues;
    private final OnListInteractionListener mListener;
    private final OnLoadMoreListener loadMoreListener;
    List<CustomerDetails> customerDetails;
    /**
     * true when the list holds one month alone; such a list is complete, so no further page is
     * asked for.
     */
    private final boolean isMonthFiltered;
    private final String pdfScreenEnabled;
    private final String currency;
    String themeColor;
    /**
     * List size at the last load-more request, -1 before the first.
     */
    private int loadMoreRequestedAtSize = -1;

    public TransactionsListAdapter(List<CustomerInvoiceReceiptDetails> items, OnListInteractionListener listener,
                                   List<CustomerDetails> customerDetails, RecyclerView recyclerView,
                                   OnLoadMoreListener loadMoreListener, boolean isMonthFiltered,
                                   String pdfScreenEnabled, String currency, String themeColor) {
        this.mValues = items;
        this.mListener = listener;
        this.customerDetails = customerDetails;
        this.loadMoreListener = loadMoreListener;
        this.isMonthFiltered = isMonthFiltered;
        this.pdfScreenEnabled = pdfScreenEnabled;
        this.currency = currency;
        this.themeColor = themeColor;
    }

    public interface OnListInteractionListener {
        void onListItemClicked(CustomerInvoiceReceiptDetails customerInvoiceReceiptDetails);

        void onDownloadInvoice(String invoiceId);
    }

    public interface OnLoadMoreListener {
        /**
         * The four values are the continuation markers of the next page request.
         */
        void onLoadMore(String lastInvoiceId, String lastInvoiceDate, String lastPaymentId, String lastPaymentDate);
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    private static boolean isInvoice(CustomerInvoiceReceiptDetails item) {
        return item.getType() != null && item.getType().equalsIgnoreCase("invoice");
    }

    private String formatAmount(Context context, double amount) {
        String value = String.format("%.2f", amount);
        if (currency != null && currency.equalsIgnoreCase("Bangladesh")) {
            return CommonUtils.prefixBangladesPriceSymbol(context, value);
        }
        return CommonUtils.prefixRupeeSymbol(context, value);
    }

    private void requestNextPage() {
        String lastInvoiceId = "", lastInvoiceDate = "", lastPaymentId = "", lastPaymentDate = "";
        boolean invoiceFound = false, paymentFound = false;
        for (int i = mValues.size() - 1; i >= 0 && !(invoiceFound && paymentFound); i--) {
            CustomerInvoiceReceiptDetails item = mValues.get(i);
            if (isInvoice(item)) {
                if (!invoiceFound) {
                    invoiceFound = true;
                    lastInvoiceId = item.getInvoiceId();
                    lastInvoiceDate = item.getDate();
                }
            } else if (!paymentFound) {
                paymentFound = true;
                lastPaymentId = item.getPaymentId();
                lastPaymentDate = item.getPaymentDate() != null ? item.getPaymentDate() : item.getDate();
            }
        }
        loadMoreListener.onLoadMore(lastInvoiceId, lastInvoiceDate, lastPaymentId, lastPaymentDate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mValues == null) return;
        Context context = holder.mView.getContext();
        holder.mItem = mValues.get(position);

        if (isInvoice(holder.mItem)) {
            holder.typeView.setText(CommonUtils.getSpannedString(context, R.string.formatted_invoice_id, " " + holder.mItem.getInvoiceId()));
            holder.downloadView.setVisibility("Y".equalsIgnoreCase(pdfScreenEnabled) ? View.VISIBLE : View.GONE);
        } else {
            holder.typeView.setText(CommonUtils.getSpannedString(context, R.string.formatted_payment_id, " " + holder.mItem.getPaymentId()));
            holder.downloadView.setVisibility(View.GONE);
        }
        holder.dateView.setText(holder.mItem.getDate());
        holder.amountView.setText(formatAmount(context, holder.mItem.getAmount()));

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });
        holder.downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDownloadInvoice(holder.mItem.getInvoiceId());
                }
            }
        });

        if (!isMonthFiltered && loadMoreListener != null && position == mValues.size() - 1
                && loadMoreRequestedAtSize != mValues.size()) {
            loadMoreRequestedAtSize = mValues.size();
            requestNextPage();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_transactions_list_adapter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        final TextView typeView;
        final TextView dateView;
        final TextView amountView;
        final ImageView downloadView;
        public CustomerInvoiceReceiptDetails mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            typeView = view.findViewById(R.id.tv_transaction_type);
            dateView = view.findViewById(R.id.tv_transaction_date);
            amountView = view.findViewById(R.id.tv_transaction_amount);
            downloadView = view.findViewById(R.id.img_download);
        }
    }
}
