/*
 * Shows subscription indent rows in a RecyclerView, each with facility, date, type with an
 * optional trip number, and route; tapping a row passes its item to the listener. Only the first
 * two rows are shown unless the static viewMore flag is set, and that flag affects every instance
 * at once. updateList swaps the backing list and redraws all rows. The theme colour tints each
 * row's arrow when its holder is built.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

public class SubscribedMultipleIndentsListAdapter extends RecyclerView.Adapter<SubscribedMultipleIndentsListAdapter.ViewHolder> {

    List<SubscriptionsDataListResponse> items;
    private onListItemClickListener mListener;
    String themeColor;
    /**
     * This flag is static and shared by all adapters of this class; a change takes effect the next
     * time RecyclerView queries the count, for example after updateList.
     */
    public static boolean viewMore;

    public SubscribedMultipleIndentsListAdapter(List<SubscriptionsDataListResponse> items, onListItemClickListener listener,
                                                String themeColors, Context context) {
        this.items = items;
        mListener = listener;
        // Kept for the ViewHolder constructor, which reads it each time a row is created; the
        // context argument is not stored.
        themeColor = themeColors;
    }

    /**
     * Wraps the whole text in an orange foreground span of RGB 255, 116, 21.
     */
    private SpannableStringBuilder getColoredBrandString(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString redSpannable = new SpannableString(text);
        redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, redSpannable.length(), 0);
        builder.append(redSpannable);
        return builder;
    }

    @Override
    public int getItemCount() {
        if(items==null){
            return 0;
        }else {
            if(viewMore){
                return items.size();
            }else {
                // With viewMore off, a list of 5 shows 2 rows, a list of 1 shows 1 row, and an
                // empty list shows none.
                return Math.min(2, items.size());
            }

        }
    }

    public void updateList(List<SubscriptionsDataListResponse> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if(items==null){
            return;
        }

        holder.mItem = items.get(position);

        Context context = holder.mView.getContext();
        // Getters here are called without null checks, so a row with no date will
        // throw.
        String date = holder.mItem.getDate().replace("-", "/");

        Log.v("routename",String.valueOf(holder.mItem.getRouteName()));

        holder.mSupplierFacilityName.setText(CommonUtils.getSpannedString1(context, R.string.facility, holder.mItem.getFacilityName()));
        // The date is reformatted through CommonUtils.getDateInFormat; each value is prefixed with
        // a space before being joined to its label resource.
        holder.mSupplierDate.setText(CommonUtils.getSpannedString1(context, R.string.formatted_date, " "+CommonUtils.getDateInFormat(holder.mItem.getDate())));
        // A trip number is appended in parentheses only when it is non-null and non-empty: type
        // "AM" with trip "2" shows " AM(2)", and with no trip it shows " AM".
        if (holder.mItem.getTripNumber() != null && !holder.mItem.getTripNumber().equals("")) {
            holder.mSupplierSupplyType.setText(CommonUtils.getSpannedString1(context, R.string.type_label, " "+ holder.mItem.getSubscriptionTypeId() + "(" + holder.mItem.getTripNumber()+")"));

        } else {
            holder.mSupplierSupplyType.setText(CommonUtils.getSpannedString1(context, R.string.type_label, " "+ holder.mItem.getSubscriptionTypeId()));

        }
        holder.mSupplierRoute.setText(CommonUtils.getSpannedString1(context, R.string.route_label, " "+ holder.mItem.getRouteName()));

        // The listener reads holder.mItem at click time, so a recycled holder reports the item it
        // was last bound to.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener, clicks are ignored.
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself while the parent still
        // supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_content_multiple_indents_list_item_new, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.facility_ui_label)
        @Nullable
        TextView mSupplierFacilityName;

        @BindView(R.id.date_ui_label)
        @Nullable
        TextView mSupplierDate;

        @BindView(R.id.type_label)
        @Nullable
        TextView mSupplierSupplyType;

        @BindView(R.id.route_ui_label)
        @Nullable
        TextView mSupplierRoute;

        @BindView(R.id.iv_arrow)
        @Nullable
        ImageView iv_arrow;

        public SubscriptionsDataListResponse mItem;
        public final View mView;

        public ViewHolder(View view) {
            super(view);
            // This must run before the tint below, because iv_arrow is only set by this binding.
            ButterKnife.bind(this, itemView);
            mView = view;

            //set theme
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Tinting happens only on API levels above M (23) and only with a non-empty theme
                // colour; Color.parseColor throws IllegalArgumentException for a string it cannot
                // parse.
                if (themeColor != null && !themeColor.isEmpty()) {
                    iv_arrow.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    public interface onListItemClickListener {
        /**
         * Receives the bound item of the tapped row.
         */
        void onListItemClicked(SubscriptionsDataListResponse item);
    }
}
