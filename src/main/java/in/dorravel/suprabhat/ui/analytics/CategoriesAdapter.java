/*
 * Shows product details in a RecyclerView, one row per item with the product name and its quantity
 * text. The adapter keeps the caller's list by reference instead of copying it. updateCategoryList
 * swaps in a new list and asks for a full rebind. A null list is treated as empty.
 */
package in.dorravel.suprabhat.ui.analytics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;

import java.util.List;

public class CategoriesAdapter
        extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    List<ProductDetail> productDetails;


    public CategoriesAdapter(List<ProductDetail> items) {
        productDetails = items;
        // No observers are registered while the constructor runs, so this notify changes nothing
        // on screen; rows appear once the adapter is set on a RecyclerView.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView never asks onBindViewHolder to bind
        // an item from it.
        if (productDetails == null)
            return 0;
        return productDetails.size();
    }


    public void updateCategoryList(List<ProductDetail> items) {
        productDetails = items;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (productDetails == null)
            return;
        holder.mItem = productDetails.get(position);
        holder.productName.setText(holder.mItem.getProductName());
        holder.productQuantity.setText(holder.mItem.getQuantityAsString());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_cd_product_agents, parent, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.listitem_cd_product_name_agent)
        TextView productName;
        @BindView(R.id.listitem_cd_product_quantity_agent)
        TextView productQuantity;

        public final View mView;
        public ProductDetail mItem;

        public ViewHolder(View view) {
            super(view);
            // Binding uses itemView, the same view passed to super, so the annotated text fields
            // are filled before the holder is handed back from onCreateViewHolder.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }
}
