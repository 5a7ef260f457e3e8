/*
 * Shows a list of issue records in a RecyclerView, using list_content_issues_new for every row
 * when layoutType is "Y" and list_content_issues otherwise. mValues holds the rows on screen while
 * filteredValues keeps the full list; the filter searches the full list and writes its matches
 * into mValues, so getItemCount and onBindViewHolder follow the filtered rows. The constructor,
 * updateList and each published filter result report the row count through TotalUpdater. Binding
 * fills a row's text, counts its image attachments and routes taps to the listener: showImage for
 * the image strip, and onListItemClicked for the whole row in the non-"Y" layout.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.FeedbackImages;
import in.dorravel.suprabhat.data.model.IssuesDetails;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * {@link RecyclerView.Adapter} that can display a {@link IssuesDetails} and makes a call to the
 * specified {@link onListItemClickListener}.
 */
public class OpenIssuesAdapter extends RecyclerView.Adapter<OpenIssuesAdapter.ViewHolder> implements Filterable {

    /**
     * Rows being shown; replaced by filter results and by updateList, and may be null, in which
     * case no rows are shown.
     */
    private List<IssuesDetails> mValues;
    private SupplierSubscriptionFilter filter;
    private final onListItemClickListener mListener;
    /**
     * The full list last given to the constructor or updateList; each new filter searches this
     * list.
     */
    private List<IssuesDetails> filteredValues;
    /**
     * Must be non-null whenever a non-null list is passed in, since the constructor and updateList
     * call it at once.
     */
    private TotalUpdater updater;
    /**
     * Passed to Color.parseColor, so it must be a colour string such as "#FF5722"; null or empty
     * skips theming, while other unparseable text makes parseColor throw.
     */
    String themeColor;
    /**
     * Rebuilt on each bind whose item has attachments, so it holds the images of the row bound
     * last; the click handlers read their row's own list from the view tag instead.
     */
    List<FeedbackImages> selectedImages = null;
    String layoutType;

    public OpenIssuesAdapter(List<IssuesDetails> items, onListItemClickListener listener,TotalUpdater updater, String themeColor, String layoutType) {
        mValues = items;
        mListener = listener;
        filteredValues = items;
        this.updater = updater;
        this.themeColor=themeColor;
        // A null layout type is stored as the empty string, so later isEmpty and equals calls
        // never meet null.
        this.layoutType = layoutType == null ? "" : layoutType ;

        if(mValues != null)
            this.updater.setTotal(mValues.size());
    }

    /**
     * Tints the drawable in place: SRC_ATOP keeps its shape and alpha but paints it in the theme
     * colour. Does nothing for a null drawable or a missing colour.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable != null && this.themeColor != null && !this.themeColor.isEmpty())
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(this.themeColor), PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    public Filter getFilter() {
        // The filter is created with the list held at that moment, and is created again after
        // updateList so that the new list is searched.
        if (filter == null) {
            // Built on the full list rather than mValues, so each new search starts from every row
            // instead of narrowing the previous result.
            filter = new SupplierSubscriptionFilter(this, filteredValues);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        // Counts the rows on screen, which after filtering are only the matches; a null list gives
        // 0.
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Replaces the displayed list and the filter's source. The total is updated only for a
     * non-null list, and the view is always refreshed.
     */
    public void updateList(List<IssuesDetails> newList){
        mValues=newList;
        filteredValues=newList;
        filter=null;
        // A null list skips the total but still refreshes the view, which then shows no rows
        // because getItemCount returns 0.
        if(mValues!=null)
           updater.setTotal(mValues.size());
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Guards a bind that arrives after the list was set to null.
        if(mValues == null)
            return;

        Context context = holder.mView.getContext();
        // Stored on the holder so the click handlers set below read the item bound to this row at
        // tap time.
        holder.mItem = mValues.get(position);

        // The "Y" layout shows content, original complaint type, Ada code and name and the
        // reclassified type, and sets no row click listener.
        if(!layoutType.isEmpty() && layoutType.equals("Y")) {

            // Concatenating with "" turns every value into text, so a null field shows as the word
            // null.
            holder.mSubject.setText(""+holder.mItem.getContent());
            holder.mType.setText("" + holder.mItem.getComplainTypeOriginal());
            holder.mCustomerName.setText(""+holder.mItem.getFromPartyName());
            holder.mDate.setText(""+holder.mItem.getCustRequestDate());
            holder.mRequestId.setText(""+holder.mItem.getCustRequestId());
            // In this layout the customer id view carries a fixed status text instead of the party
            // id.
            holder.mCustomerId.setText("Open");

            holder.llAdaContainer.setVisibility(View.VISIBLE);
            holder.tvAdaCode.setText(""+holder.mItem.getAdaCode());
            holder.tvAdaName.setText(""+holder.mItem.getAdaName());

            holder.tvFeedbackFrom.setText("" + holder.mItem.getReason()!=null? holder.mItem.getReason(): "");
            holder.tvComReclassified.setText("" + holder.mItem.getComplainTypeReclassified()!=null? holder.mItem.getComplainTypeReclassified(): "");

            // Rows are recycled, so the route views are shown again for items that do have a
            // route.
            if(TextUtils.isEmpty(holder.mItem.getRoute()))
            {
                holder.mRoute.setVisibility(View.GONE);
                holder.mRouteLabel.setVisibility(View.GONE);
            }
            else {
                holder.mRoute.setVisibility(View.VISIBLE);
                holder.mRouteLabel.setVisibility(View.VISIBLE);
                holder.mRoute.setText(""+holder.mItem.getRoute());
            }

            // VERSION_CODES.M is API 23, so theming applies only from API 24 upward; older devices
            // keep the layout's own colours.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (themeColor != null && !themeColor.isEmpty()) {
                    // Request id and date take the theme colour only in the "Y" layout.
                    holder.mRequestId.setTextColor(Color.parseColor(themeColor));
                    holder.mDate.setTextColor(Color.parseColor(themeColor));
                    final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                    contextThemeWrapper.setTheme(Color.parseColor(themeColor));
                    Drawable img = VectorDrawableCompat.create(context.getResources(), R.drawable.arrow_right_cust_list, contextThemeWrapper.getTheme());
                    applyThemeToDrawable(img);
                }
            }

            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (themeColor != null && !themeColor.isEmpty()) {
                    // The image-count card background takes the theme colour; on older devices it
                    // stays as laid out.
                    holder.cvfb_no_of_imgs.setBackgroundColor(Color.parseColor(themeColor));
                    final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                    contextThemeWrapper.setTheme(Color.parseColor(themeColor));
                    Drawable img = VectorDrawableCompat.create(context.getResources(), R.drawable.customers, contextThemeWrapper.getTheme());
                    applyThemeToDrawable(img);
                }
            }

            // Only attachments whose attribute value contains JPEG, JPG, PNG or GIF, in any case,
            // are counted as images. For example, "photo.png" and "SCAN.JPG" count, while
            // "doc.pdf" does not. An attachment with a null attribute value is not counted.
            if (holder.mItem.getImageUrls() != null && holder.mItem.getImageUrls().size() > 0) {
                // A fresh list per bind keeps the one stored in this row's tag apart from lists
                // built for rows bound later.
                selectedImages = new ArrayList<FeedbackImages>();
                int count = 0;
                for (FeedbackImages image : holder.mItem.getImageUrls()) {
                    // The contains check matches anywhere in the text, so "scan.png.bak" also
                    // counts; JPG does not occur inside JPEG, so both are tested.
                    String attrValue = String.valueOf(image.getAttrValue()).toUpperCase();
                    if (
                            attrValue.contains("JPEG") ||
                                    attrValue.contains("JPG") ||
                                    attrValue.contains("PNG") ||
                                    attrValue.contains("GIF")
                    ) {
                        count++;
                        selectedImages.add(image);
                    }
                }

                // For example, two images among three attachments show 2 and make the strip
                // visible.
                if (count != 0) {
                    holder.tvfb_no_of_images.setText(count + "");
                    holder.fb_added_images.setVisibility(View.VISIBLE);
                    // The tag carries this row's image list to the click handler below.
                    holder.fb_added_images.setTag(selectedImages);
                    holder.fb_added_images.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holder.mItem.getImageUrls() != null && holder.mItem.getImageUrls().size() > 0) {
                                // Reading the tag, not selectedImages, gives the images of this
                                // row even after other rows were bound.
                                List<FeedbackImages> images = (List<FeedbackImages>) holder.fb_added_images.getTag();

                                for (FeedbackImages image : images) {
                                    image.getAttrValue().toUpperCase();
                                }
                                // The listener receives only the image attachments counted above.
                                mListener.showImage(images);
                            }
                        }
                    });
                } else {
                    // Resetting visibility and count matters because holders are reused: without
                    // it a row could keep a previous item's strip and count.
                    selectedImages = null;
                    holder.fb_added_images.setVisibility(View.GONE);
                    holder.tvfb_no_of_images.setText("0");
                }
            } else {
                selectedImages = null;
                holder.fb_added_images.setVisibility(View.GONE);
                holder.tvfb_no_of_images.setText("0");
            }

        } else {

            // The non-"Y" layout shows request name, type id and party id instead, and its text
            // keeps the layout's colours.
            holder.mSubject.setText("" + holder.mItem.getCustRequestName());
            holder.mType.setText("" + holder.mItem.getCustRequestTypeId());
            holder.mCustomerName.setText("" + holder.mItem.getFromPartyName());
            holder.mDate.setText("" + holder.mItem.getCustRequestDate());
            holder.mRequestId.setText("" + holder.mItem.getCustRequestId());
            holder.mCustomerId.setText("" + holder.mItem.getFromPartyId());

            if (!layoutType.isEmpty() && layoutType.equals("Y")) {
                holder.llAdaContainer.setVisibility(View.VISIBLE);
                holder.tvAdaCode.setText("" + holder.mItem.getAdaCode());
                holder.tvAdaName.setText("" + holder.mItem.getAdaName());
            }

            // Hiding both views for a missing route and showing them otherwise resets recycled
            // rows either way.
            if (TextUtils.isEmpty(holder.mItem.getRoute())) {
                holder.mRoute.setVisibility(View.GONE);
                holder.mRouteLabel.setVisibility(View.GONE);
            } else {
                holder.mRoute.setVisibility(View.VISIBLE);
                holder.mRouteLabel.setVisibility(View.VISIBLE);
                holder.mRoute.setText("" + holder.mItem.getRoute());
            }

            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (themeColor != null && !themeColor.isEmpty()) {
                    final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                    contextThemeWrapper.setTheme(Color.parseColor(themeColor));
                    Drawable img = VectorDrawableCompat.create(context.getResources(), R.drawable.arrow_right_cust_list, contextThemeWrapper.getTheme());
                    applyThemeToDrawable(img);
                }
            }

            // Same image counting as in the "Y" layout.
            if (holder.mItem.getImageUrls() != null && holder.mItem.getImageUrls().size() > 0) {
                selectedImages = new ArrayList<FeedbackImages>();
                int count = 0;
                for (FeedbackImages image : holder.mItem.getImageUrls()) {
                    String attrValue = String.valueOf(image.getAttrValue()).toUpperCase();
                    if (
                            attrValue.contains("JPEG") ||
                                    attrValue.contains("JPG") ||
                                    attrValue.contains("PNG") ||
                                    attrValue.contains("GIF")
                    ) {
                        count++;
                        selectedImages.add(image);
                    }
                }

                if (count != 0) {
                    holder.tvfb_no_of_images.setText(count + "");
                    holder.fb_added_images.setVisibility(View.VISIBLE);
                    holder.fb_added_images.setTag(selectedImages);
                    holder.fb_added_images.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holder.mItem.getImageUrls() != null && holder.mItem.getImageUrls().size() > 0) {
                                List<FeedbackImages> images = (List<FeedbackImages>) holder.fb_added_images.getTag();

                                for (FeedbackImages image : images) {
                                    image.getAttrValue().toUpperCase();
                                }
                                mListener.showImage(images);
                            }
                        }
                    });
                } else {
                    selectedImages = null;
                    holder.fb_added_images.setVisibility(View.GONE);
                    holder.tvfb_no_of_images.setText("0");
                }
            } else {
                // With no attachments the strip is hidden and its count reset to 0.
                selectedImages = null;
                holder.fb_added_images.setVisibility(View.GONE);
                holder.tvfb_no_of_images.setText("0");
            }

            // Only this layout forwards row taps; a null listener makes the tap do nothing.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onListItemClicked(holder.mItem);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // viewType is ignored; every row of one adapter uses the layout chosen by layoutType.
        if(!layoutType.isEmpty() && layoutType.equals("Y"))
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_content_issues_new, parent, false);
        else
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_content_issues, parent, false);
         return new ViewHolder(view);
    }

    /**
     * Fields are optional, except the image-count card, so rows from either layout can use this
     * holder; views absent from a layout stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable @BindView(R.id.issue_type)TextView mType;
        @Nullable @BindView(R.id.subject)TextView mSubject;
        @Nullable @BindView(R.id.customer_name)TextView mCustomerName;
        @Nullable
        @BindView(R.id.requestId) TextView mRequestId;
        @Nullable
        @BindView(R.id.date) TextView mDate;
        @Nullable
        @BindView(R.id.cust_id) TextView mCustomerId;
        @Nullable
        @BindView(R.id.route) TextView mRoute;
        @Nullable
        @BindView(R.id.routeLabel) TextView mRouteLabel;
        @Nullable
        @BindView(R.id.tvAdaCode) TextView tvAdaCode;
        @Nullable
        @BindView(R.id.tvAdaName) TextView tvAdaName;
        @Nullable
        @BindView(R.id.llAdaContainer)
        LinearLayout llAdaContainer;
        @Nullable
        @BindView(R.id.tvFeedbackFrom)TextView tvFeedbackFrom;
        @Nullable
        @BindView(R.id.tvComReclasified)TextView tvComReclassified;

        @Nullable
        @BindView(R.id.fb_added_images)
        LinearLayout fb_added_images;
        @Nullable
        @BindView(R.id.tvfb_no_of_images)
        TextView tvfb_no_of_images;
        @BindView(R.id.cvfb_no_of_imgs)
        CardView cvfb_no_of_imgs;
        /**
         * The row's root view, used for its context and its click listener.
         */
        public final View mView;

        /**
         * The item bound last, replaced on every bind.
         */
        public IssuesDetails mItem;

        public ViewHolder(View view) {
            super(view);
            // Binding runs before mView is set; itemView is the same view passed to super.
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }

    /**
     * Matches rows whose party name, request date, type id or request name contains the text,
     * ignoring case. The party id is also compared ignoring case. A null in any of these fields
     * throws during filtering.
     */
    public class SupplierSubscriptionFilter extends Filter {

        private final OpenIssuesAdapter adapter;
        /**
         * Fixed when the filter is built; updateList causes a new filter to be built rather than
         * changing this one.
         */
        private final List<IssuesDetails> filterList;

        private SupplierSubscriptionFilter(OpenIssuesAdapter adapter, List<IssuesDetails> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        /**
         * Runs off the main thread under android.widget.Filter; it only reads filterList and
         * builds the result without touching the adapter.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final FilterResults results = new FilterResults();

            // A null or empty constraint returns the full list itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                // Upper-casing the constraint once and each field per row makes matching
                // case-insensitive: "ram" becomes "RAM" and matches a party name "Ramesh", read as
                // "RAMESH".
                constraint=constraint.toString().toUpperCase();
                ArrayList<IssuesDetails> filteredVehData = new ArrayList<IssuesDetails>();
                for (int i=0; i<filterList.size(); i++) {
                    if (filterList.get(i).getFromPartyName().toUpperCase().contains(constraint) || filterList.get(i).getCustRequestDate().toUpperCase().contains(constraint)
                            || filterList.get(i).getCustRequestTypeId() .toUpperCase().contains(constraint) ||  filterList.get(i).getCustRequestName() .toUpperCase().contains(constraint)
                            ||  filterList.get(i).getFromPartyId().toUpperCase().contains(constraint))
                    {
                        filteredVehData.add(filterList.get(i));
                    }
                }
                // The count is the number of matches, kept in the list's original order.
                results.count = filteredVehData.size();
                results.values = filteredVehData;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }

            return results;
        }

        /**
         * Runs on the main thread after performFiltering; it is the only filter step that changes
         * the adapter.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // Only the shown rows change; filteredValues keeps the full list for the next search.
            adapter.mValues = (ArrayList<IssuesDetails>) results.values;
            // The reported total is the number of rows left after filtering.
            if(adapter.mValues != null)
                adapter.updater.setTotal(mValues.size());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives taps: a row tap in the non-"Y" layout and a tap on a row's image strip.
     */
    public interface onListItemClickListener {
        void onListItemClicked(IssuesDetails item);
        void showImage(List<FeedbackImages> data);
    }

    /**
     * Told the row count after construction, after updateList and after each filter result.
     */
    public interface TotalUpdater {
        void setTotal(int total);
    }
}
