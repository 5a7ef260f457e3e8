/*
 * Lists the unbilled products of a period invoice in CreateInvoiceItemDialogFragment: one row per
 * product with its name, quantity and amount. updateList swaps in the products fetched for the
 * chosen dates, and getUpdatedList hands the same list back when the invoice is created. The list
 * is kept by reference, not copied.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

public class InvoiceProductsAdapter extends RecyclerView.Adapter<InvoiceProductsAdapter.ViewHolder> {

    private List<ProductDetail> mValues;
    /**
     * "Bangladesh" (any case) picks the taka prefix for amounts; anything else, or null, the rupee
     * prefix.
     */
    private final String currency;

    public InvoiceProductsAdapter(List<ProductDetail> items, String currency) {
        this.mValues = items;
        this.currency = currency;
    }

    public void updateList(List<ProductDetail> items) {
        mValues = items;
        notifyDataSetChanged();
    }

    public List<ProductDetail> getUpdatedList() {
        return mValues;
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mValues == null) return;
        Context context = holder.itemView.getContext();
        ProductDetail item = mValues.get(position);
        holder.nameView.setText(item.getProductName());
        holder.quantityView.setText(item.getQuantityAsString());
        if (currency != null && currency.equalsIgnoreCase("Bangladesh")) {
            holder.amountView.setText(CommonUtils.prefixBangladesPriceSymbol(context, item.getAmountAsString()));
        } else {
            holder.amountView.setText(CommonUtils.prefixRupeeSymbol(context, item.getAmountAsString()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_invoice_products_adapter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView quantityView;
        final TextView amountView;

        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_invoice_product_name);
            quantityView = view.findViewById(R.id.tv_invoice_product_quantity);
            amountView = view.findViewById(R.id.tv_invoice_product_amount);
        }
    }
}
