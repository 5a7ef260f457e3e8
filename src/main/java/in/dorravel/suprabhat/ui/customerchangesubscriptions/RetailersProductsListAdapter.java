/*
 * Lists one customer's products, one row each showing category, name, quantity and unit.
 * RetailerListAdapter builds one of these for every outer row, passing that customer's product
 * list. The adapter only reads that list; it never changes the data and has no tap handling.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;

import java.util.List;

public class RetailersProductsListAdapter extends RecyclerView.Adapter<RetailersProductsListAdapter.ViewHolder>  {

    /**
     * May be null, in which case the list shows no rows.
     */
    List<ProductDetail> products;
    View inflatedView = null;

    public RetailersProductsListAdapter(List<ProductDetail> products) {

        this.products=products;
    }

    @Override
    public int getItemCount() {
        if (products == null)
            return 0;
        else
            return products.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is passed only so layout parameters apply.
        inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_retailer_products, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final int index = position;
        final ProductDetail item = products.get(index);

        holder.tv_retailer_prod_category.setText(item.getProductCategory());
        holder.tv_retailer_prod.setText(item.getProductName());
        // Prefixing an empty string turns the quantity into text, so setText shows the value
        // itself and never treats it as a string resource id; a quantity of 3 shows as "3".
        holder.tv_retailer_prod_qty.setText("" + item.getQuantity());
        holder.tv_retailer_prod_uom.setText(item.getUomDescription());


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.tv_retailer_prod_category)
        TextView tv_retailer_prod_category;

        @BindView(R.id.tv_retailer_prod)
        TextView tv_retailer_prod;

        @BindView(R.id.tv_retailer_prod_qty)
        TextView tv_retailer_prod_qty;

        @BindView(R.id.tv_retailer_prod_uom)
        TextView tv_retailer_prod_uom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
