/*
 * Shows a list of PromoDetails as RecyclerView rows with the free product name and free quantity,
 * and hands a tapped row's item to an optional listener. The list reference is held as given, and
 * updateList swaps it and triggers a full rebind. onCreateViewHolder inflates the row and the
 * holder binds its views through ButterKnife. onBindViewHolder then fills those views from the
 * item at the position and attaches the click handler.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.PromoDetails;

import java.util.List;

public class PromoListCalendarAdapter extends RecyclerView.Adapter<PromoListCalendarAdapter.ViewHolder> {
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    List<PromoDetails> promoList;
    private    String dateForDisplay;
    private onListItemClickListener mListener;

    public interface onListItemClickListener{
        void onListItemClicked(PromoDetails item);
    }

    /**
     * Without a listener, row taps do nothing because onClick checks mListener for null.
     */
    public PromoListCalendarAdapter(List<PromoDetails> promoList) {
        this.promoList = promoList;
    }

    public PromoListCalendarAdapter(List<PromoDetails> promoList, onListItemClickListener mListener) {
        this.promoList = promoList;
        this.mListener = mListener;
    }

    /**
     * Colors the whole text, from index 0 to its length, with the fixed RGB 255,116,21 and returns
     * it inside a new builder.
     */
    private SpannableStringBuilder getColoredBrandString(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString redSpannableString = new SpannableString(text);
        redSpannableString.setSpan(new ForegroundColorSpan(Color.rgb(255,116,21)), 0, redSpannableString.length(), 0); // set color
        builder.append(redSpannableString);
        return builder;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero, so RecyclerView requests no rows to bind.
        return promoList == null ? 0 : promoList.size();
    }

    public void updateList(List<PromoDetails> promoList) {
        this.promoList = promoList;
        Log.v("listtt size",""+promoList.size());
        // The whole list is rebound, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(promoList == null){
            return;
        }
        holder.mView.getContext();
        holder.mItem = promoList.get(position);
            holder.mProductName.setText(holder.mItem.getFreeProduct());
            // The quantity is joined with "(qty)" by string concatenation, so a free quantity of 2
            // shows as "2(qty)".
            holder.mProductQuantity.setText(holder.mItem.getFreeQty()+"(qty)");
        // A new handler is attached on every bind. It reads holder.mItem at click time, so a
        // recycled holder reports the item bound to it most recently.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.promos_list_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.product_name)
        TextView mProductName;
        @Nullable
        @BindView(R.id.product_total)
        TextView mProductQuantity;
        public PromoDetails mItem;

        public ViewHolder(View view) {
            super(view);
            // itemView is the same view passed to super, so the bound fields come from this row's
            // own layout.
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }
}
