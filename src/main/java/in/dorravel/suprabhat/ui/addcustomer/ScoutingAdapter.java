/*
 * Shows scouted customers in a RecyclerView, one row per ScoutingCustomersList entry, and reports
 * taps back through EditReturnTextValueChangeCallBack. It keeps the full list plus a filtered
 * copy. filterData rebuilds the copy from a search string and sets isFiltered, and getItemCount
 * and onBindViewHolder both read whichever list that flag selects. When the from string given at
 * construction equals "My Team", rows are read-only: the edit icon is hidden and row taps are
 * ignored, while taps on the number or the call icon still reach onCallClick.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ScoutingCustomersList;

import java.util.ArrayList;
import java.util.List;

public class ScoutingAdapter extends RecyclerView.Adapter<ScoutingAdapter.ViewHolder> {
    private final Context context;
    /**
     * customerList is the source. filteredList stays null until the first non-empty filter and is
     * read only while isFiltered is true.
     */
    List<ScoutingCustomersList> customerList, filteredList;
    Boolean isFiltered = false;
    private EditReturnTextValueChangeCallBack mEditorListener;
    /**
     * Compared with "My Team" to decide whether rows can be edited.
     */
    String from="";
    public ScoutingAdapter(EditReturnTextValueChangeCallBack mEditorListener, Context context, List<ScoutingCustomersList> customerList, String from) {
        this.context = context;
        this.customerList = customerList;
        this.mEditorListener = mEditorListener;
        this.from = from;
    }
    /**
     * Keeps the rows whose customer name, delivery point, status or route name contains the text,
     * ignoring case. For example, "ram" keeps a row whose route name is "Rampur". Null or empty
     * text turns filtering off and shows the full list again.
     */
    public void filterData(String text) {
        if (text != null && !text.equals("")) {
            isFiltered = true;
            filteredList = new ArrayList<>();
            String query = text.toLowerCase();

            for (int i = 0; i < customerList.size(); i++) {
                if (customerList.get(i).getCustomerName().toLowerCase().contains(query)
                        || customerList.get(i).getDeliveryPoint().toLowerCase().contains(query)
                        || customerList.get(i).getStatus().toLowerCase().contains(query)
                        || customerList.get(i).getRouteName().toLowerCase().contains(query)) {
                    filteredList.add(customerList.get(i));
                }
            }
            notifyDataSetChanged();
        } else {
            isFiltered = false;
            notifyDataSetChanged();

        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows whatever the filter flag says.
        if (customerList == null) {
            return 0;
        } else {
            if (isFiltered) {
                return filteredList.size();
            } else {
                return customerList.size();

            }
        }
    }

    /**
     * Replaces only the source list. isFiltered and filteredList are left as they are, so while a
     * filter is on, the rows keep coming from the old filtered copy until filterData runs again.
     */
    public void updateRecycler(List<ScoutingCustomersList> filteredList) {
        this.customerList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (customerList == null) {
            return;
        }
        holder.mView.getContext();

        // Position indexes the same list that getItemCount measured.
        if (isFiltered) {
            holder.mItem = filteredList.get(position);
        } else {
            holder.mItem = customerList.get(position);
        }
        holder.customer_name.setText(holder.mItem.getCustomerName());
        // The delivery_point view shows the visited count.
        holder.delivery_point.setText(holder.mItem.getVisitedCount());
        holder.route_name.setText(holder.mItem.getRouteName());
        holder.tv_status.setText(holder.mItem.getStatus());
        holder.tv_isInterested.setText(holder.mItem.getInterestedInOurDistribution());
        holder.closure.setText(holder.mItem.getClosure());
        holder.tv_pincode.setText(holder.mItem.getPinnedLocation());
        holder.tv_mobileNo.setText(holder.mItem.getContactNumber());

        // Hides the edit icon only for the exact string "My Team"; a null from leaves it visible.
        if(from !=null && from.equals("My Team")) {
            holder.ivEdit.setVisibility(View.GONE);
        } else {
            holder.ivEdit.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind and reads holder.mItem when tapped, so it
        // reports the item most recently bound to this holder. It passes the record id with the
        // edit flag false.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(from !=null && !from.equals("My Team")) {
                    mEditorListener.onItemClick(holder.mItem.getRecordId(),false);
                }
            }
        });

        // Sends whatever number text is currently shown in tv_mobileNo.
        holder.tv_mobileNo.setOnClickListener(view -> mEditorListener.onCallClick(holder.tv_mobileNo.getText().toString()));
        holder.callIcon.setOnClickListener(view -> mEditorListener.onCallClick(holder.tv_mobileNo.getText().toString()));

    }

    @Override
    public ScoutingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_scouting_adapter, parent, false);
        return new ScoutingAdapter.ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when filtering moves it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * onCallClick receives the number text; onItemClick receives a record id and an edit flag.
     */
    public interface EditReturnTextValueChangeCallBack {
        void onCallClick(String toString);
        void onItemClick(String mstockistName, boolean isEdit);
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind, plus the item last bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customer_name)
        TextView customer_name;
        @BindView(R.id.delivery_point)
        TextView delivery_point;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.route_name)
        TextView route_name;
        @BindView(R.id.closure)
        TextView closure;
        @BindView(R.id.tv_isInterested)
        TextView tv_isInterested;
        @BindView(R.id.tv_pincode)
        TextView tv_pincode;
        @BindView(R.id.tv_mobileNo)
        TextView tv_mobileNo;
        @BindView(R.id.callIcon)
        ImageView callIcon;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;

        public final View mView;
        public ScoutingCustomersList mItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
