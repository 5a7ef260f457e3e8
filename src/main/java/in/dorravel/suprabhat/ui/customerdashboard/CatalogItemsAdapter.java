/*
 * Feeds a RecyclerView with catalog entries, one row per CatelogBrandDetails. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds its image and name views. onBindViewHolder
 * fills those views from the list entry at the position and wires a click that passes that entry
 * to the listener. updateCustomerList swaps in a new list and redraws every row.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;

import java.util.List;

public class CatalogItemsAdapter extends RecyclerView.Adapter<CatalogItemsAdapter.ViewHolder> {

    private onListItemClickListener mListener;
    private List<CatelogBrandDetails> mValues;
    private CustomerDashboardPresenter mPresenter;

    public CatalogItemsAdapter(List<CatelogBrandDetails> productList, onListItemClickListener listener, CustomerDashboardPresenter presenter) {
        mValues = productList;
        mListener = listener;
        mPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows until
        // updateCustomerList supplies one.
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * The list is kept by reference, not copied, so later changes to it appear only after another
     * notify call.
     */
    public void updateCustomerList(List<CatelogBrandDetails> catalogItems) {
        this.mValues = catalogItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mValues == null) {
            return;
        }

        Context context = holder.mView.getContext();

        // The entry is stored on the holder so the click listener below reads whichever entry is
        // bound now, even after the holder is recycled for another position.
        holder.mItem = mValues.get(position);
        holder.mProductName.setText(holder.mItem.getProductName());
        // A non-empty product URL is a relative path appended to the host, and Picasso loads it
        // into the view asynchronously; an empty one falls back to the bundled no-product
        // drawable.
        if (!holder.mItem.getProducturl().isEmpty()) {
            // Product URLs are relative paths on the image host
            String host = "https://catalog-host.example";
            Picasso.with(context)
                    .load(host + holder.mItem.getProducturl())
                    .into(holder.mProductImage);
        } else {
            holder.mProductImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.noproduct));
        }

        // A new listener is set on each bind; while mListener is null, clicks do nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.catalog_horizontal_item_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @Nullable
        @BindView(R.id.item_image)
        ImageView mProductImage;
        @Nullable
        @BindView(R.id.item_name)
        TextView mProductName;

        public CatelogBrandDetails mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mProductName.getText() + "'";
        }
    }


    public interface onListItemClickListener {
        void onListItemClicked(CatelogBrandDetails item);
    }
}
