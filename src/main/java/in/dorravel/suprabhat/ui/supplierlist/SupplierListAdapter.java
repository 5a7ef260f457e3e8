/*
 * Shows supplier permission entries as RecyclerView rows, each with the supplier name and either a
 * logo image or a coloured initial, and reports taps to a listener. onCreateViewHolder inflates
 * the row layout, and the ViewHolder binds its views by id. onBindViewHolder then fills them from
 * the list entry at that position. updateList replaces the whole list and redraws every row; a
 * null list means zero rows.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;

import java.util.List;

public class SupplierListAdapter
        extends RecyclerView.Adapter<SupplierListAdapter.ViewHolder>
{

    /**
     * The backing list may be null; getItemCount treats that as empty and onBindViewHolder returns
     * early.
     */
    private List<SupplierPermissionResponse> mValues;
    private onListItemClickListener mListener;
    private SupplierListPresenter mPresenter;

    public SupplierListAdapter(
            List<SupplierPermissionResponse> mValues,
            onListItemClickListener mListener,
            SupplierListPresenter mPresenter
                              )

    {
        this.mValues = mValues;
        this.mListener = mListener;
        this.mPresenter = mPresenter;

    }

    @Override
    public int getItemCount()
    {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Keeps the given list reference and redraws every row through notifyDataSetChanged; passing
     * null empties the list view.
     */
    public void updateList(
            List<SupplierPermissionResponse> mValues
                          )
    {
        this.mValues = mValues;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(
            final ViewHolder holder, final int position
                                )
    {
        if (mValues == null)
        {
            return;
        }
        Context context = holder.mView.getContext();
        holder.mItem = mValues.get(position);
        String supplierInitial;
        holder.mNameView.setText(mValues.get(position).getSupplierName());
        supplierInitial = mValues.get(position).getSupplierName();
        // The S3 logo URL is used when it is non-empty. Otherwise the other logo field is used
        // unless it is empty or the literal text "null". Only when both are absent does the row
        // fall back to a coloured initial.
        if (mValues.get(position).getSupplierLogoUrlS3() != null && !mValues.get(position).getSupplierLogoUrlS3().equalsIgnoreCase(""))
        {
            holder.supplierInitial.setVisibility(View.INVISIBLE);
            Picasso.with(context).load(mValues.get(position).getSupplierLogoUrlS3()).into(holder.mImageView);
        }
        else if (mValues.get(position).getSupplierlogo() != null && !mValues.get(position).getSupplierlogo().equals("") && !mValues.get(position).getSupplierlogo().equals("null"))
        {
            holder.supplierInitial.setVisibility(View.INVISIBLE);
            // The other logo field holds a path, which is appended to a fixed base URL before
            // loading.
            Picasso.with(context).load("https://app.example" + mValues.get(position).getSupplierlogo()).into(holder.mImageView);
        }
        else
        {
            // Cancelling any pending load and clearing the drawable stops a recycled row from
            // keeping the logo of the supplier it showed before.
            Picasso.with(context).cancelRequest(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
            int[] colorList = context.getResources().getIntArray(R.array.rainbow);
            // The card colour is taken from the rainbow array by row position, so only the first
            // colorList.length rows get one. With 7 colours, row 7 keeps whatever background its
            // card already had.
            if (position < colorList.length)
            {
                holder.supplierPlaceHolder.setCardBackgroundColor(colorList[position]);
            }
            holder.supplierInitial.setVisibility(View.VISIBLE);
            // The initial is the name's first character; a missing or empty name shows no
            // initial.
            holder.supplierInitial.setText(supplierInitial == null || supplierInitial.isEmpty() ? "" : String.valueOf(supplierInitial.charAt(0)));
            holder.supplierInitial.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The card and the whole row both report holder.mItem, the entry bound last, so a recycled
        // holder reports its current supplier. With no listener, a tap does nothing.
        holder.supplierPlaceHolder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (null != mListener)
                {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (null != mListener)
                {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType
                                        )
    {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.supplier_list_content, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Receives the entry of the tapped row.
     */
    public interface onListItemClickListener
    {
        void onListItemClicked(SupplierPermissionResponse data);
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder
    {
        public final View mView;

        @BindView(R.id.listitem_supplier_name)
        @Nullable
        TextView mNameView;
        @BindView(R.id.product_img)
        @Nullable
        ImageView mImageView;
        @BindView(R.id.cardView)
        @Nullable
        CardView supplierPlaceHolder;
        @BindView(R.id.suplier_initial_text)
        @Nullable
        TextView supplierInitial;

        /**
         * Set on every bind and read by the click handlers, so it always matches the row's current
         * content.
         */
        public SupplierPermissionResponse mItem;

        public ViewHolder(View view)
        {
            super(view);
            // Fills the @Nullable view fields by id from the inflated row; any id missing from the
            // layout leaves its field null.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString()
        {
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }
}
