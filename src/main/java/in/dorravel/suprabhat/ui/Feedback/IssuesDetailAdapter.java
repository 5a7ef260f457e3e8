/*
 * Shows feedback conversation messages as chat bubbles in a RecyclerView, each with an optional
 * attached image, and lets the list be narrowed by a text search. Rows are drawn from mValues,
 * while filteredValues holds the full list last supplied. The filter searches that full list and
 * writes its matches back into mValues. Binding puts the logged-in party's messages on the right
 * in grey bubbles and everyone else's on the left in white ones. Tapping a row reports its item to
 * the listener, and tapping an image opens a magnifier fragment in the host Activity.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.IssuesDetailedResponseData;
import in.dorravel.suprabhat.ui.customerproductcatelog.MagnifiedProductViewer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public class IssuesDetailAdapter extends RecyclerView.Adapter<IssuesDetailAdapter.ViewHolder> implements Filterable {

    /**
     * Rows currently displayed; a published filter result replaces it, so it can be a subset of
     * filteredValues.
     */
    private List<IssuesDetailedResponseData> mValues;
    /**
     * Full list from the constructor or updateList; the filter searches this one, so each new
     * search starts from every message rather than from the previous result.
     */
    private List<IssuesDetailedResponseData> filteredValues;
    private onListItemClickListener mListener;
    /**
     * Created lazily by getFilter and dropped by updateList.
     */
    private SupplierSubscriptionFilter filter;
    private final Context context1;
    private FeedbackPresenter mPresenter;
    String partyId;
    /**
     * Holds the magnifier fragment created by the most recent image tap.
     */
    Fragment magnifierFragment;

    /**
     * Both lists start as the same reference, so until a filter result is published the displayed
     * list and the search source are one list.
     */
    public IssuesDetailAdapter(List<IssuesDetailedResponseData> dataList, onListItemClickListener listener, Context context1, FeedbackPresenter mPresenter, String partyId) {
        mValues = dataList;
        filteredValues = dataList;
        mListener = listener;
        this.context1 = context1;
        this.mPresenter = mPresenter;
        this.partyId = partyId;
    }

    // This method will filter list according to user search input
    @Override
    public Filter getFilter() {

        // The filter is built over the list held at that time. updateList drops it, so the
        // next call builds it over the new list.
        if (filter == null) {
            filter = new SupplierSubscriptionFilter(this, filteredValues);
        }
        return filter;
    }

    /**
     * Keeps items whose content contains the search text, ignoring case.
     */
    public class SupplierSubscriptionFilter extends Filter {

        private final IssuesDetailAdapter adapter;
        /**
         * Fixed when the filter is built; updateList doesn't change it, it discards the whole
         * filter instead.
         */
        private final List<IssuesDetailedResponseData> filterList;

        private SupplierSubscriptionFilter(IssuesDetailAdapter adapter, List<IssuesDetailedResponseData> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty constraint returns the whole source list, so clearing the search box
            // brings back every message.
            if (constraint != null && constraint.length() > 0) {
                // Both sides are upper-cased, so "hello" matches content "Say HELLO" because "SAY
                // HELLO" contains "HELLO".
                constraint = constraint.toString().toUpperCase();


                List<IssuesDetailedResponseData> filteredModels = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {

                    if (filterList.get(i).getContent().toUpperCase().contains(constraint))
                        filteredModels.add(filterList.get(i));

                }

                results.count = filteredModels.size();
                results.values = filteredModels;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers publishResults on the UI thread, which is why mValues is swapped and
            // the adapter notified here rather than in performFiltering.
            Timber.i("publishResults : " + constraint);
            // notify adapter about updated list
            adapter.mValues = (ArrayList<IssuesDetailedResponseData>) results.values;
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Replaces both lists, so any active search result is dropped and the whole new list is shown.
     */
    public void updateList(List<IssuesDetailedResponseData> list) {
        mValues = list;
        filteredValues = list;
        filter = null;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Guards a null list; getItemCount returns 0 in that case, so this is not expected to be
        // reached.
        if (mValues == null) {
            return;
        }
        Context context = holder.mView.getContext();


        holder.mItem = mValues.get(position);
        holder.mSubject.setText(holder.mItem.getContent());
        holder.mTimeStamp.setText(holder.mItem.getTimeStamp());
        holder.mFromName.setText(holder.mItem.getFromPartyName());
        final String imageUrl = holder.mItem.getImageUrl();
        // Holders are recycled, so the image section is reset on every bind; otherwise a reused
        // row would keep showing the previous message's image.
        holder.imageLayout.setVisibility(View.GONE);


        // The flag is compared as the string "true". Such messages are the logged-in party's own,
        // and they go right with a grey bubble.
        if (holder.mItem.getLoginPartyFlag().equals("true")) {
            holder.mSubject.setBackgroundResource(R.drawable.bg_bubble_grey);
            holder.mLayout_parent.setGravity(Gravity.RIGHT);

            // imageLayout is hidden above and only made visible here when this item has a URL.
            if (imageUrl != null && !imageUrl.equals("")) {
                holder.imageLayout.setVisibility(View.VISIBLE);
                Picasso.with(context).load(imageUrl).error(R.drawable.noproduct).into(holder.feedbackImage);
                holder.imageLayout.setGravity(Gravity.RIGHT);
            }
        } else {
            holder.mSubject.setBackgroundResource(R.drawable.bg_bubble_white);
            holder.mLayout_parent.setGravity(Gravity.LEFT);


            // Same URL check as the branch above, but the image is aligned left to follow the
            // bubble.
            if (imageUrl != null && !(imageUrl.equals(""))) {
                holder.imageLayout.setVisibility(View.VISIBLE);
                Picasso.with(context).load(imageUrl).error(R.drawable.noproduct).into(holder.feedbackImage);
                holder.imageLayout.setGravity(Gravity.LEFT);
            }
        }


        // The click reads holder.mItem when the tap happens, so it reports whichever item is bound
        // to this holder at that moment.
        holder.mView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });

        holder.feedbackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On Lollipop and later the image becomes a shared element with transition name
                // "value", so the transition can animate it into the magnifier. Older versions
                // replace the fragment without it and pass null instead of "" as the third
                // argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    magnifierFragment = MagnifiedProductViewer.newInstance(null, null, "", null, "FROMFEEDBACK", imageUrl, mPresenter.getDefaultUrlForImages(), "", mPresenter.getCurrenySymbolCode(), partyId, mPresenter.getDisablePriceInCatalog(),
                            mPresenter.getDisableUomInCatalog(), mPresenter.getHideCatelogProdDescription());
                    // The row view's context is cast to Activity. The fragment goes into the
                    // feedback_image_magnifier1 container and is added to the back stack, so Back
                    // closes the magnifier.
                    FragmentManager mFragmentMangaer = ((Activity) context).getFragmentManager();
                    ViewCompat.setTransitionName(holder.feedbackImage, "value");
                    FragmentTransaction mFragmentTransaction = mFragmentMangaer.beginTransaction().addSharedElement(holder.feedbackImage,
                            ViewCompat.getTransitionName(holder.feedbackImage)).addToBackStack("ContentValues").replace(R.id.feedback_image_magnifier1, magnifierFragment);

                    mFragmentTransaction.commit();

                } else {
                    magnifierFragment = MagnifiedProductViewer.newInstance(null, null, null, null, "FROMFEEDBACK", imageUrl, mPresenter.getDefaultUrlForImages(), "", mPresenter.getCurrenySymbolCode(), partyId, mPresenter.getDisablePriceInCatalog(),
                            mPresenter.getDisableUomInCatalog(), mPresenter.getHideCatelogProdDescription());
                    FragmentManager mFragmentMangaer = ((Activity) context).getFragmentManager();
                    FragmentTransaction mFragmentTransaction = mFragmentMangaer.beginTransaction().addToBackStack("ContentValues")
                            .replace(R.id.feedback_image_magnifier1, magnifierFragment);
                    mFragmentTransaction.commit();
                }

            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bubbleview, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Implemented by the host to react when a message row is tapped.
     */
    public interface onListItemClickListener {

        void onListItemClicked(IssuesDetailedResponseData bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bubble_layout)
        @Nullable
        LinearLayout mLayout;
        @BindView(R.id.bubble_layout_parent)
        @Nullable
        LinearLayout mLayout_parent;
        @BindView(R.id.message_text)
        @Nullable
        TextView mSubject;
        @BindView(R.id.timestamp)
        @Nullable
        TextView mTimeStamp;
        @BindView(R.id.fromname)
        @Nullable
        TextView mFromName;
        @BindView(R.id.image_layout)
        @Nullable
        LinearLayout imageLayout;
        @BindView(R.id.feedback_image)
        @Nullable
        ImageView feedbackImage;


        public final View mView;
        public IssuesDetailedResponseData mItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated
            // IssuesDetailAdapter$ViewHolder_ViewBinding; itemView is the same view passed to
            // super.
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }


}
