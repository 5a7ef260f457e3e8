/*
 * Lists PromoDetails in a RecyclerView as calendar promo rows that show only the free product
 * name. The name is tinted and a star icon is chosen from a theme color string given at
 * construction. The quantity view is hidden on every bind. updateList replaces the list and
 * triggers a full rebind, and a tapped row's bound item goes to the listener when one was given.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import in.dorravel.suprabhat.data.model.PromoDetails;

import java.util.List;

public class PromoListCalendarListItemAdapter extends RecyclerView.Adapter<PromoListCalendarListItemAdapter.ViewHolder> {
    List<PromoDetails> promoList;
    private    String dateForDisplay;
    private onListItemClickListener mListener;
    /**
     * Passed to Color.parseColor, so it must be a form that method accepts, such as "#RRGGBB", or
     * binding throws IllegalArgumentException.
     */
    private String appTheemColorCode;

    public interface onListItemClickListener{
        void onListItemClicked(PromoDetails item);
    }

    /**
     * Without a listener, row taps are ignored.
     */
    public PromoListCalendarListItemAdapter(List<PromoDetails> promoList, String appTheemColorCode) {
        this.promoList = promoList;
        this.appTheemColorCode = appTheemColorCode;
    }

    public PromoListCalendarListItemAdapter(List<PromoDetails> promoList, onListItemClickListener mListener, String appTheemColorCode) {
        this.promoList = promoList;
        this.mListener = mListener;
        this.appTheemColorCode = appTheemColorCode;
    }

    private SpannableStringBuilder getColoredBrandString(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString redSpannableString = new SpannableString(text);
        redSpannableString.setSpan(new ForegroundColorSpan(Color.rgb(255,116,21)), 0, redSpannableString.length(), 0); // set color
        builder.append(redSpannableString);
        return builder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return promoList == null ? 0 : promoList.size();
    }

    public void updateList(List<PromoDetails> promoList) {
        this.promoList = promoList;
        Log.v("listtt size",""+promoList.size());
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

       // Tint and icon are applied only above API level M. On M and lower, or when the color
       // string is null or empty, the name color and star image stay as the layout inflated them.
       if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
           if (this.appTheemColorCode != null && !this.appTheemColorCode.isEmpty()) {

               holder.mProductName.setTextColor(Color.parseColor(this.appTheemColorCode));

               // This is an exact, case-sensitive match. "#e80204" selects the red drawable, and
               // any other value, including "#E80204", selects the green one.
               if(this.appTheemColorCode.equals("#e80204")){
                   holder.star_img.setImageResource(R.drawable.ic_promos_red);
               }else{
                   holder.star_img.setImageResource(R.drawable.ic_promos_green);
               }
            }
        }
            // Hidden on every bind, so these rows never show a quantity.
            holder.mProductQuantity.setVisibility(View.GONE);
        // The handler reads holder.mItem when tapped, so it reports whatever item is currently
        // bound to the recycled holder.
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
                .inflate(R.layout.promo_list_calendar_item, parent, false);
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

        @Nullable
        @BindView(R.id.star_img)
        ImageView star_img;
        public PromoDetails mItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }
}
