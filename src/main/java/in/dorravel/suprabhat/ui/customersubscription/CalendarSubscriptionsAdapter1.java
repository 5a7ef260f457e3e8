/*
 * Shows a list of day-wise customer subscriptions as RecyclerView rows and reports taps on a row
 * to a listener. `onCreateViewHolder` inflates the row layout, and the `ViewHolder` binds its
 * views with ButterKnife and tints the arrow. `onBindViewHolder` then fills the date, route, shift
 * or type label, facility, total quantity, pause icon and promo marker from one
 * `CustomerDayWiseSubscriptionDetails`. The shift-name flag and theme color given to the
 * constructor are shared by every row. `updateList` swaps the whole list and redraws every row.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails;
import in.dorravel.suprabhat.data.model.PromoDetails;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;
import java.util.regex.Pattern;

public class CalendarSubscriptionsAdapter1 extends RecyclerView.Adapter<CalendarSubscriptionsAdapter1.ViewHolder> {
    /**
     * Backing list; it may be null, and every read below checks for that and treats it as empty.
     */
    List<CustomerDayWiseSubscriptionDetails> items;
    private onListItemClickListener mListener;
    /**
     * Scratch value overwritten by each bind; it holds the formatted date of the row bound most
     * recently.
     */
    private String dateForDisplay;
    private String shiftNameMorningEvening;
    private String appThemeColorCode;

    public CalendarSubscriptionsAdapter1(List<CustomerDayWiseSubscriptionDetails> items, onListItemClickListener listener,String shiftNameMorningEvening,String appThemeColorCode) {
        this.items = items;
        mListener = listener;
        this.shiftNameMorningEvening = shiftNameMorningEvening;
        this.appThemeColorCode = appThemeColorCode;
    }
    /**
     * Wraps the whole message in a single fixed RGB foreground color span and returns it inside a
     * new builder.
     */
    private SpannableStringBuilder getColoredBrandString(String msg) {
        SpannableStringBuilder big = new SpannableStringBuilder();
        SpannableString coloredMsg = new SpannableString(msg);
        coloredMsg.setSpan(new ForegroundColorSpan(Color.rgb(255,116,21)), 0, coloredMsg.length(), 0);
        big.append(coloredMsg);
        return big;
    }
    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows, since no
     * item-level change is computed.
     */
    public void updateList(List<CustomerDayWiseSubscriptionDetails> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (items == null)
            return;


        final Context context = holder.mView.getContext();

        holder.mItem = items.get(position);
        // Item dates are dash-separated; this copy uses slashes instead.
        final String current_date = holder.mItem.getDate().replace("-", "/");

        // Log.v throws NullPointerException when the message is null, so the route name is
        // converted with String.valueOf first.
        Log.v("routename", String.valueOf(holder.mItem.getRouteName()));
        String date = holder.mItem.getDate();
        // The date must have at least three dash-separated numeric parts in year, month, day
        // order. Fewer parts throw `ArrayIndexOutOfBoundsException`, and non-digit parts throw
        // `NumberFormatException`.
        String[] split = date.split("-");
        String year_string = split[0];
        String month_string = split[1];
        String day_string = split[2];
        dateForDisplay = CommonUtils.getDateInAPIFormat(Integer.parseInt(year_string), Integer.parseInt(month_string), Integer.parseInt(day_string));
        holder.mSupplierDate.setText(CommonUtils.getSpannedString1(context, R.string.formatted_date, " " + dateForDisplay));

        holder.mSupplierRoute.setText(CommonUtils.getSpannedString1(context, R.string.route, " " + holder.mItem.getRouteName()));
        holder.mSupplierRoute.setText(CommonUtils.getSpannedString1(context, R.string.route, " " + holder.mItem.getRouteName()));

        // When the flag is "Y", a type of AM (any case) shows "Morning", PM shows "Evening" and
        // anything else shows blank. Without the flag the raw type id is shown.
        String str ="";
        if(shiftNameMorningEvening!=null && shiftNameMorningEvening.equals("Y")){
            if(holder.mItem.getSubscriptionTypeId().equalsIgnoreCase("AM")){
                str = "Morning";
            }
            else{
                str = "";
            }
            if(holder.mItem.getSubscriptionTypeId().equalsIgnoreCase("PM")){
                str = "Evening";
            }
        }
        else{
            str = holder.mItem.getSubscriptionTypeId();
        }
        // A non-empty trip number is appended in parentheses; type AM with trip 2 gives "
        // Morning(2)" under the flag, or " AM(2)" without it.
        if (holder.mItem.getTripNum() != null && !holder.mItem.getTripNum().equals("")) {
            holder.mSupplierTrip.setText(CommonUtils.getSpannedString1(context, R.string.type, " " + str + "(" + holder.mItem.getTripNum() + ")"));
        } else {
            holder.mSupplierTrip.setText(CommonUtils.getSpannedString1(context, R.string.type, " " + str));
        }


        // Rows are recycled, so a null facility name shows the label with an empty value.
        if (holder.mItem.getFacilityName() != null) {
            holder.mFacilityName.setText(CommonUtils.getSpannedString1(context, R.string.name, " " + holder.mItem.getFacilityName()));
        } else {
            holder.mFacilityName.setText(CommonUtils.getSpannedString1(context, R.string.name, " "));
        }

        // Sums the quantities of all products on the day; with no product list, or a zero total,
        // the row shows "0.0".
        double qty = 0.0;
        if (holder.mItem.getProductDetails() != null) {
            for (int j = 0; j < holder.mItem.getProductDetails().size(); j++) {
                qty = qty + holder.mItem.getProductDetails().get(j).getQuantity();
            }
            if (qty != 0.0) {
                // The total is formatted to three decimals, and a whole number is shortened. For
                // example, 2 + 1 gives "3.000", which becomes "3.0", while 1.25 stays "1.250".
                String amount = String.format("%.3f", qty);
                try {
                    // In locales whose decimal separator is not a dot the split yields one part,
                    // so reading index 1 throws; the catch keeps the three-decimal text.
                    String[] split1 = amount.split(Pattern.quote("."));
                    if (split1[1] != null) {
                        if (split1[1].equals("000")) {
                            amount = split1[0] + ".0";
                        }
                    }
                } catch (Exception e) {
                    Log.e("Excp", e.toString());
                    amount = String.format("%.3f", qty);
                }

                holder.mQty.setText(CommonUtils.getSpannedString1(context, R.string.quantity, "" + amount));
            } else {
                holder.mQty.setText(CommonUtils.getSpannedString1(context, R.string.quantity, "0.0"));
            }
        }else {
            holder.mQty.setText(CommonUtils.getSpannedString1(context, R.string.quantity, "0.0"));
        }

        // The pause icon is shown only for "Y" in any case and hidden otherwise, including null,
        // so a recycled row never keeps a stale icon.
        if (holder.mItem.getPauseSupply() != null) {
            if (holder.mItem.getPauseSupply().equalsIgnoreCase("Y")) {
                holder.icPauseSupply.setVisibility(View.VISIBLE);
            } else {
                holder.icPauseSupply.setVisibility(View.GONE);
            }
        }else {
            holder.icPauseSupply.setVisibility(View.GONE);
        }

        List<PromoDetails> productPromoList = holder.mItem.getProductPromoList();

        // Any promo on the day shows the applied-promo row; the expandable promo layout stays
        // hidden in both branches.
        if (productPromoList != null && productPromoList.size() > 0) {
            holder.ll_promoApplied.setVisibility(View.VISIBLE);
            // Above API level M and with a non-empty theme color, the promo text takes that color
            // and the icon switches drawable. `parseColor` throws on a string it cannot parse.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (appThemeColorCode != null && !appThemeColorCode.isEmpty()) {
                    holder.tv_promoApplied.setTextColor(Color.parseColor(appThemeColorCode));
                    holder.ic_promoIcon.setImageResource(R.drawable.ic_promos_red);
                }
            }
            holder.promosLayout.setVisibility(View.GONE);
        }else {
            holder.ll_promoApplied.setVisibility(View.GONE);
            holder.promosLayout.setVisibility(View.GONE);
        }

        // A new listener is set on every bind. It reads `holder.mItem` at click time, so it
        // reports whatever item the row shows when tapped.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subscriptions_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Callback receiving the tapped row's subscription details; the adapter skips it when none was
     * given.
     */
    public interface onListItemClickListener {
        void onListItemClicked(CustomerDayWiseSubscriptionDetails item);
    }

    /**
     * Non-static inner class, so each holder can read the adapter's theme color while it is being
     * built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.date_ui_label)
        TextView mSupplierDate;
        @Nullable
        @BindView(R.id.route_ui_label)
        TextView mSupplierRoute;
        @Nullable
        @BindView(R.id.type_label)
        TextView mSupplierTrip;
        @Nullable
        @BindView(R.id.facility_ui_label)
        TextView mFacilityName;
        @Nullable
        @BindView(R.id.total_qty_ui_label)
        TextView mQty;
        @Nullable
        @BindView(R.id.ic_pauseSupply)
        ImageView icPauseSupply;
        @BindView(R.id.promoLayout)
        LinearLayout promosLayout;
        @BindView(R.id.promosList)
        RecyclerView promosList;
        @BindView(R.id.ic_promoIcon)
        ImageView ic_promoIcon;
        @Nullable
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        public CustomerDayWiseSubscriptionDetails mItem;

        @BindView(R.id.ll_promoApplied)
        LinearLayout ll_promoApplied;

        @BindView(R.id.tv_promoApplied)
        TextView tv_promoApplied;

        public ViewHolder(View view) {
            super(view);
            // Binding runs first, because the tint below reads `iv_arrow`, which is filled in only
            // by this call.
            ButterKnife.bind(this, itemView);

            mView = view;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (appThemeColorCode != null && !appThemeColorCode.isEmpty()) {
                    // SRC_IN replaces the arrow's colored pixels with the theme color and keeps
                    // its shape.
                    iv_arrow.setColorFilter(Color.parseColor(appThemeColorCode), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }
}
