/*
 * Lists subscription entries in a RecyclerView with date, supply type and quantity per row, and
 * reports taps to a listener through onListItemClicked1. The supply type is hidden when the list
 * holds exactly one entry. The quantity is shown as given unless roundQuantityFlag is "Y", in
 * which case a whole amount written with ".00" loses those decimals. updateList replaces the list
 * and redraws every row.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;

import java.util.List;
import java.util.Locale;

public class SubscribedSupplierListAdapter extends RecyclerView.Adapter<SubscribedSupplierListAdapter.ViewHolder> {

    List<SubscriptionsDataListResponse> items;
    private onListItemClickListener mListener;
    /**
     * themeColor is a colour string passed to Color.parseColor; roundQuantityFlag turns quantity
     * rounding on when it is "Y" in any case.
     */
    String themeColor,roundQuantityFlag;
    Context context;

    public SubscribedSupplierListAdapter(List<SubscriptionsDataListResponse> items, onListItemClickListener listener, String themeColors,
                                         Context context,String roundQuantityFlag) {
        this.items = items;
        mListener = listener;
        themeColor = themeColors;
        this.roundQuantityFlag=roundQuantityFlag;
        this.context = context;
    }

    private SpannableStringBuilder getColoredBrandString(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString redSpannable = new SpannableString(text);
        redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, redSpannable.length(), 0);
        builder.append(redSpannable);
        return builder;
    }

    /**
     * Tints with SRC_ATOP, so the theme colour replaces the drawable's painted pixels while
     * transparent areas stay clear; a null drawable or a missing or empty colour leaves the
     * drawable untouched.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if ((drawable == null) || (themeColor == null) || (themeColor.isEmpty())) {
            return;
        }
        drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    public int getItemCount() {

        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public void updateList(List<SubscriptionsDataListResponse> list) {
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the part after the decimal point, found by truncating toward zero: 5.25 gives 0.25,
     * 5.0 gives 0.0, and -2.5 gives -0.5.
     */
    static double fractionalPart(double d) {
        return d - (int) d;
    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (items == null) {
            return;
        }
        // This reduces to a size of exactly 1: a single entry hides the supply text and any other
        // count shows it. Because holders are reused, both branches must set the visibility.
        if (items != null && items.size() < 2 && items.size() == 1) {
            holder.mSupplierSupply.setVisibility(View.GONE);
        } else {
            holder.mSupplierSupply.setVisibility(View.VISIBLE);
        }
        holder.mItem = items.get(position);

        // Dashes in the date become slashes; a null date throws here.
        String date = holder.mItem.getDate().replace("-", "/");
        holder.mSupplierDate.setText(date);
        holder.mSupplierSupply.setText(holder.mItem.getSubscriptionTypeId());

        // Rounding mode, set with flag "Y" in any case: a whole amount such as "5.00" appears as
        // "5". Any other amount, or an empty count, is shown as given.
        if(roundQuantityFlag!=null && roundQuantityFlag.equalsIgnoreCase("Y")){
            // Set first, so a count with a fractional part, such as 5.25, keeps its text as given.
            holder.mProductQuantity.setText(holder.mItem.getCount());
            if (holder.mItem.getCount() != null && !holder.mItem.getCount().isEmpty()) {

                // A count that is not a number makes Double.valueOf throw NumberFormatException.
                double amount = Double.valueOf(holder.mItem.getCount());

                // Formats with a "." decimal mark whatever the device locale, as the comparison
                // below expects.
                String value = String.format(Locale.US, "%.2f", fractionalPart(amount));

                // whole quantities are shown without decimals
                if(value.equals("0.00")){

                    // For "5.00" the fractional part formats as "0.00" and the text becomes "5"; a
                    // count written as "5" or "5.0" contains no ".00" and stays as it is.
                    String resultString = holder.mItem.getCount().replace(".00", "");

                    holder.mProductQuantity.setText(resultString);

                }
            }
        }else {

            holder.mProductQuantity.setText(holder.mItem.getCount());
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (themeColor != null && !themeColor.isEmpty()) {
                VectorDrawableCompat vectorDrawableCompat =
                        VectorDrawableCompat.create(context.getResources(), R.drawable.arrow_right_cust_list, context.getTheme());
                applyThemeToDrawable(vectorDrawableCompat);
            }
        }

        // The listener reads holder.mItem when tapped, so it receives the item most recently bound
        // to that holder.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != mListener) {
                    mListener.onListItemClicked1(holder.mItem);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row while still using the parent's
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_content_supplier_indent_list_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.listitem_supplier_date)
        @Nullable
        TextView mSupplierDate;

        @BindView(R.id.listitem_supplier_supply)
        @Nullable
        TextView mSupplierSupply;

        @BindView(R.id.listitem_supplier_quantity)
        @Nullable
        TextView mProductQuantity;

        @BindView(R.id.listitem_cancel)
        @Nullable
        ImageView arrow_next;

        public SubscriptionsDataListResponse mItem;
        public final View mView;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields from the row view; each field is null if its
            // id is missing from the layout.
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }

    public interface onListItemClickListener {
        /**
         * Receives the bound item of the tapped row.
         */
        void onListItemClicked1(SubscriptionsDataListResponse item);
    }
}
