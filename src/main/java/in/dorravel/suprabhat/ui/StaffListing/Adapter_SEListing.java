/*
 * Shows SaleHierarchyDetails staff rows in a RecyclerView, with search, duty-status and attendance
 * labels, role colors and click callbacks. Clicks go out through
 * EditReturnTextValueChangeCallBack: the number text and the call icon send the shown number, the
 * whole row sends the party id, and the scouting label sends the item id. SEListingPresenter
 * supplies the theme color that tints the call icon and the flag that shows the scouting label.
 * Search sets a filtering flag and builds a filtered copy, and getItemCount and onBindViewHolder
 * both follow that flag.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SaleHierarchyDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Adapter_SEListing extends RecyclerView.Adapter<Adapter_SEListing.ViewHolder> {
    /**
     * True only while a non-empty search is active; it decides whether count and binding use
     * filteredItems or items.
     */
    Boolean filtering = false;
    List<SaleHierarchyDetails> items;
    /**
     * A new list built by each non-empty filterData call; null until the first one.
     */
    List<SaleHierarchyDetails> filteredItems;
    private final Context context1;
    /**
     * Receives every click from the rows; it is set in the constructor and called without a null
     * check.
     */
    private EditReturnTextValueChangeCallBack mEditorListener;
    /**
     * Set in the constructor; Adapter_SEListing_MembersInjector can also write it, replacing that
     * value.
     */
    @Inject
    SEListingPresenter mPresenter;

    public Adapter_SEListing(EditReturnTextValueChangeCallBack mEditorListener, Context context, List<SaleHierarchyDetails> items, SEListingPresenter mPresenter) {
        this.context1 = context;
        this.items = items;
        this.mEditorListener = mEditorListener;
        this.mPresenter = mPresenter;
    }

    /**
     * SRC_ATOP paints the theme color over the drawable's own shape and keeps its transparency. A
     * null drawable or a null or empty color code leaves the drawable unchanged.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable != null) {
            if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(mPresenter.getAppThemeColorCode()), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    // add a method to enable filter from activity screen

    public void filterData(String searchQuery) {
        // An empty or null query turns filtering off and shows the full list again.
        if (searchQuery == null || searchQuery.equals("")) {
            filtering = false;
            this.notifyDataSetChanged();
        } else {
            filtering = true;
            filteredItems = new ArrayList<>();
            // The query is lower-cased once so it can be compared with lower-cased name, code and
            // role.
            searchQuery = searchQuery.toLowerCase();
            for (int i = 0; i < items.size(); i++) {
                // The contact number is compared without lower-casing because digits have no case.
                // A row matching in more than one field is still added once, in its order from
                // items.
                if (items.get(i).getName().toLowerCase().contains(searchQuery) || items.get(i).getFacilityCode().toLowerCase().contains(searchQuery) || items.get(i).getContactNo().contains(searchQuery)
                        || items.get(i).getRole().toLowerCase().contains(searchQuery)) {
                    filteredItems.add(items.get(i));
                }

            }
            this.notifyDataSetChanged();
        }


    }

    @Override
    public int getItemCount() {

        // With no list set the count is zero, even while filtering.
        if (items == null) {
            return 0;
        }
        if (filtering) {
            return filteredItems.size();
        }
        return items.size();
    }

    /**
     * Swaps the source list and redraws every row.
     */
    public void updateRecycler(List<SaleHierarchyDetails> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        if (filtering) {
            holder.mItem = filteredItems.get(position);
        } else {
            holder.mItem = items.get(position);
        }
        holder.tv_name.setText(holder.mItem.getName());
        // A "+" is put before the number, and that text, "+" included, is what the click callbacks
        // later read back.
        holder.tv_mobileNumber.setText("+" + holder.mItem.getContactNo());
        holder.tv_role.setText(holder.mItem.getRole());
        holder.tv_status.setText(holder.mItem.getStatus());
        // The comparison is exact and case-sensitive, so only "On Duty" gets the first color and
        // any other status gets the second.
        if (holder.mItem.getStatus().equals("On Duty")) {
            holder.tv_status.setTextColor(Color.parseColor("#3AAF3C"));
        } else {
            holder.tv_status.setTextColor(Color.parseColor("#FF8888"));
        }
        // Only "Y" shows Present; anything else, including "y" or an empty value, shows Absent.
        if (holder.mItem.getPresent().equals("Y")) {
            holder.tv_attendance.setText("Present");
            holder.tv_attendance.setTextColor(Color.parseColor("#3ECFAC"));
        } else {
            holder.tv_attendance.setText("Absent");
            holder.tv_attendance.setTextColor(Color.parseColor("#FF4445"));

        }
        // Role matching ignores case, and any role other than the four named gets the last color.
        if (holder.mItem.getRole().equalsIgnoreCase("ZSM")) {
            holder.color_view.setBackgroundColor(Color.parseColor("#FF7415"));
        } else if (holder.mItem.getRole().equalsIgnoreCase("RSM")) {
            holder.color_view.setBackgroundColor(Color.parseColor("#D44206"));
        } else if (holder.mItem.getRole().equalsIgnoreCase("ASM")) {
            holder.color_view.setBackgroundColor(Color.parseColor("#023D67"));
        } else if (holder.mItem.getRole().equalsIgnoreCase("SE")) {
            holder.color_view.setBackgroundColor(Color.parseColor("#03749C"));
        } else {
            holder.color_view.setBackgroundColor(Color.parseColor("#0296CC"));
        }
        // The code is wrapped in spaced parentheses, so "F12" shows as " ( F12 ) ".
        holder.tv_code.setText(" ( " + holder.mItem.getFacilityCode() + " ) ");
        holder.tv_startTime.setText(holder.mItem.getStartTime());
        holder.tv_endTime.setText(holder.mItem.getEndTime());

        // Listeners are replaced on every bind and read holder at click time, so a recycled holder
        // acts on the row bound last.
        holder.tv_mobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the displayed number, with its "+", and isFinish false.
                mEditorListener.OnEditReturnTextChanged(String.valueOf(holder.tv_mobileNumber.getText()), false);
            }
        });
        holder.callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditorListener.OnEditReturnTextChanged(String.valueOf(holder.tv_mobileNumber.getText()), false);
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click reports the party id, not the number.
                mEditorListener.onItemClick(holder.mItem.getPartyId(), false);
            }
        });
        // The label is shown only when the flag equals "Y" exactly, and null hides it. Visibility
        // is set on every bind, so a reused holder does not keep the last row's state.
        if (mPresenter.getAddScoutingDetails() != null && mPresenter.getAddScoutingDetails().equals("Y")) {
            holder.tvScoutingReport.setVisibility(View.VISIBLE);
        } else {
            holder.tvScoutingReport.setVisibility(View.GONE);
        }
        holder.tvScoutingReport.setOnClickListener(item -> {
            // Sends getId as the interface's fieldForceId argument.
            mEditorListener.onScoutingClick(holder.mItem.getId());
        });
        // The icon is tinted only on API levels above M, and only when a theme color is set;
        // otherwise it keeps its image from the layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                // The image is reset on each bind before tinting. mutate gives this view its own
                // drawable state so the color filter does not reach other users of the same
                // resource.
                holder.callIcon.setImageResource(R.drawable.call_icon_green);
                Drawable callDrawable = holder.callIcon.getDrawable();
                if (callDrawable != null) {
                    callDrawable = callDrawable.mutate();
                    applyThemeToDrawable(callDrawable);
                    holder.callIcon.setImageDrawable(callDrawable);
                }
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_selisting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Implemented by the host screen; every call from this adapter passes isFinish as false.
     */
    public interface EditReturnTextValueChangeCallBack {
        void OnEditReturnTextChanged(String strText, boolean isFinish);

        void onItemClick(String partyId, boolean isFinish);

        void onScoutingClick(String fieldForceId);
    }


    /**
     * Holds one staff row's views, filled by ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.color_view)
        View color_view;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_startTime)
        TextView tv_startTime;

        @BindView(R.id.tv_endTime)
        TextView tv_endTime;

        @BindView(R.id.tv_attendance)
        TextView tv_attendance;

        @BindView(R.id.callIcon)
        ImageView callIcon;

        @BindView(R.id.tv_mobileNumber)
        TextView tv_mobileNumber;

        @BindView(R.id.tv_code)
        TextView tv_code;

        @BindView(R.id.tv_role)
        TextView tv_role;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tvScoutingReport)
        TextView tvScoutingReport;

        public final View mView;
        /**
         * The row last bound; the click listeners read it when tapped.
         */
        public SaleHierarchyDetails mItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

}
