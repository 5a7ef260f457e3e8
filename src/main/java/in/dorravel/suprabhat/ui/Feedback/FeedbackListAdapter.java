/*
 * Shows a list of feedback records in a RecyclerView, inflating feedback_listview rows whose text
 * fields Butter Knife binds inside ViewHolder. onBindViewHolder copies each record's fields into
 * its row, hides the route line when the record has none, maps two status codes to labels, and
 * attaches a click handler that passes the row's record to OnListInteractionListener. When the
 * last position is bound and isLoading is false, the adapter calls OnLoadMoreListener; callers
 * replace the data through updateList, which redraws every row.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;

import java.util.List;

import javax.annotation.Nullable;

public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.ViewHolder>{

    /**
     * The caller's list is stored as given, not copied, and may be null.
     */
    private List<FeedbackNewResponseDetails.FeedbackDetails> mValues;
    private OnListInteractionListener mListener;
    /**
     * Guards the load-more call; nothing in this class changes it after the constructor, so other
     * code must set it around each load.
     */
    boolean isLoading = false;
    OnLoadMoreListener loadMoreListener;

    public FeedbackListAdapter(List<FeedbackNewResponseDetails.FeedbackDetails>
                                   items, OnListInteractionListener listener, OnLoadMoreListener loadMoreListener, boolean
                                   isLoading) {
        this.mValues = items;
        this.mListener = listener;
        this.loadMoreListener = loadMoreListener;
        this.isLoading = isLoading;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mValues == null ? 0 : mValues.size();
    }

    public void updateList(List<FeedbackNewResponseDetails.FeedbackDetails> updatedList){

        mValues = updatedList;
        // Redraws every row, since no finer change information is given.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mValues == null){
            return;
        }

        Context context = holder.mView.getContext();

        holder.mItem = mValues.get(position);
        holder.tv_subject.setText(holder.mItem.getSubject());
        holder.tv_ticketNo.setText("Ticket: "+holder.mItem.getCustRequestId());
        holder.tv_issueType.setText("Issue type: "+holder.mItem.getCustRequestType());
        // A null or empty route hides the line, and VISIBLE is set again otherwise because a
        // recycled holder may still be hidden from an earlier record.
        if (holder.mItem.getRouteFacilityName() != null && !holder.mItem.getRouteFacilityName().isEmpty()){
            holder.tv_route.setVisibility(View.VISIBLE);
            holder.tv_route.setText("Route: "+holder.mItem.getRouteFacilityName());
        }else {
            holder.tv_route.setVisibility(View.GONE);
        }
        holder.tv_customerDetails.setText(holder.mItem.getFromPartyName() +" - "+holder.mItem.getFromPartyId());
        holder.tv_requestDate.setText(holder.mItem.getCustRequestDate());

        // Only CRQ_CLOSED and CRQ_DRAFT get a status label. Any other or null status clears the
        // text and resets the colour, because holders are recycled.
        if (holder.mItem.getStatus() != null &&  holder.mItem.getStatus().equalsIgnoreCase("CRQ_CLOSED")){
            holder.tv_status.setText("Closed");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }else if (holder.mItem.getStatus() != null &&  holder.mItem.getStatus().equalsIgnoreCase("CRQ_DRAFT")){
            holder.tv_status.setText("Open");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.orange));
        }else {
            holder.tv_status.setText("");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }

        // With 20 records, binding position 19 triggers onLoadMore; loadMoreListener must then be
        // non-null, and the call repeats on each rebind of that row while isLoading stays false.
        if (position == mValues.size()-1) {
            if (!isLoading) {
                loadMoreListener.onLoadMore();
            }
        }

        // The handler reads holder.mItem when clicked, so it reports whichever record the holder
        // shows at that moment.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a click does nothing.
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row gets proper layout params.
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feedback_listview, parent, false);

        return new ViewHolder(mView);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subject)
        @Nullable
        TextView tv_subject;

        @BindView(R.id.tv_status)
        @Nullable
        TextView tv_status;

        @BindView(R.id.tv_ticketNo)
        @Nullable
        TextView tv_ticketNo;

        @BindView(R.id.tv_issueType)
        @Nullable
        TextView tv_issueType;

        @BindView(R.id.tv_description)
        @Nullable
        TextView tv_description;

        @BindView(R.id.tv_route)
        @Nullable
        TextView tv_route;

        @BindView(R.id.tv_customerDetails)
        @Nullable
        TextView tv_customerDetails;

        @BindView(R.id.tv_requestDate)
        @Nullable
        TextView tv_requestDate;

        public final View mView;
        /**
         * Replaced on every bind, so it always names the record currently shown in this row.
         */
        public FeedbackNewResponseDetails.FeedbackDetails mItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated
            // FeedbackListAdapter$ViewHolder_ViewBinding, searching under itemView, which is the
            // same view passed in.
            ButterKnife.bind(this, itemView);

            mView = view;
        }

    }

    /**
     * Receives the record of a tapped row.
     */
    public interface OnListInteractionListener {

        void onListItemClicked(FeedbackNewResponseDetails.FeedbackDetails item);
    }


    /**
     * Asked for more data when the last row is bound and no load is flagged as running.
     */
    public interface OnLoadMoreListener {

        void onLoadMore();
    }


}
