/*
 * Shows a list of closed feedback issues in a RecyclerView and lets the user narrow it with a text
 * search. The list given to the constructor or updateList is held twice: mValues is what gets
 * displayed and counted, while filteredValues is what a new search runs over;
 * SupplierSubscriptionFilter builds the matching subset off the UI thread, swaps it into mValues
 * and reports the new size through TotalUpdater. layoutMode "Y" picks a different row layout and
 * different issue fields, and both modes tint some views with themeColor and show a tappable count
 * of image attachments that is handed to onListItemClickListener.showImage.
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

public class ClosedIssuesAdapter extends RecyclerView.Adapter<ClosedIssuesAdapter.ViewHolder> implements Filterable {
    /**
     * Created lazily by getFilter and dropped by updateList so the next search is built over the
     * new list.
     */
    private SupplierSubscriptionFilter filter;
    /**
     * The rows currently shown; replaced by each filter result, so it may be a subset of
     * filteredValues.
     */
    private List<IssuesDetails> mValues;
    /**
     * The full, unfiltered list a new filter searches; only the constructor and updateList change
     * it.
     */
    private List<IssuesDetails> filteredValues;
    /**
     * A color string for Color.parseColor, such as "#3F51B5"; null or empty turns tinting off, and
     * an unparseable value makes binding throw.
     */
    String themeColor;
    /**
     * Only "Y" switches to the alternate layout and fields; null is stored as empty so the equals
     * checks never see null.
     */
    String layoutMode;
    private TotalUpdater updater;
    private onListItemClickListener mListener;
    /**
     * Rebuilt as a new list on each bind that has attachments; the row's view tag keeps that list,
     * so later binds overwriting this field do not change what an earlier row shows.
     */
    List<FeedbackImages> attachedImages=null;
    public ClosedIssuesAdapter(List<IssuesDetails> items, onListItemClickListener listener, TotalUpdater updater,String mThemeColor,String layoutMode) {
        mValues = items;
        mListener = listener;
        this.filteredValues = items;
        this.updater = updater;
        themeColor=mThemeColor;
        this.layoutMode=layoutMode == null ? "" :layoutMode;
        // The updater is only called when a list is given, so it must be non-null whenever items
        // is.
        if (items != null)
            updater.setTotal(items.size());
    }
    /**
     * Tints the drawable in place with the theme color using SRC_ATOP, which keeps its shape and
     * replaces its colors; does nothing without a drawable or a color.
     */
    public void applyThemeToDrawable(Drawable wrappedDrawable) {
        if (wrappedDrawable != null && themeColor != null && !themeColor.isEmpty()) {
            wrappedDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP));
        }
    }
    @Override
    public Filter getFilter() {
        // The filter is built on demand and searches the latest list given to the constructor or
        // to updateList.
        if (this.filter == null) {
            this.filter = new SupplierSubscriptionFilter(this, filteredValues);
        }
        return this.filter;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed rows, so after a search it returns the number of matches, not the
        // full size.
        if (mValues == null) {
            return 0;
        } else {
            return mValues.size();
        }
    }

    public void updateList(List<IssuesDetails> list) {
        // Setting both lists clears any search result that was showing.
        mValues = list;
        filteredValues = list;
        filter = null;
        if (list != null)
            updater.setTotal(list.size());
        // A full refresh is needed because rows may have been added, removed or reordered.
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mValues == null)
            return;
        final Context context = holder.mView.getContext();
        // Stored on the holder so the image click handler reads the issue this row shows at tap
        // time.
        holder.mItem = mValues.get(position);

        // Layout "Y" shows content, original complaint type, ADA code and name, reason and
        // reclassified type, and writes a fixed "Closed" into the customer id field.
        if(!layoutMode.isEmpty() && layoutMode.equals("Y")) {
            holder.mSubject.setText("" + holder.mItem.getContent());
            holder.mType.setText("" + holder.mItem.getComplainTypeOriginal());
            holder.mCustomerName.setText("" + holder.mItem.getFromPartyName());
            holder.mDate.setText("" + holder.mItem.getCustRequestDate());
            holder.mRequestId.setText("" + holder.mItem.getCustRequestId());
            holder.mCustomerId.setText("Closed");
            holder.llAdaContainer.setVisibility(View.VISIBLE);
            holder.tvAdaCode.setText("" + holder.mItem.getAdaCode());
            holder.tvAdaName.setText("" + holder.mItem.getAdaName());
            holder.tvFeedbackFrom.setText("" + holder.mItem.getReason()!=null ? holder.mItem.getReason() : "");
            holder.tvComReclassified.setText("" + holder.mItem.getComplainTypeReclassified()!=null ? holder.mItem.getComplainTypeReclassified() : "");


            // A missing or empty route hides both value and label; the else branch makes both
            // visible again because a recycled holder may have hidden them.
            if (TextUtils.isEmpty(holder.mItem.getRoute())) {
                holder.mRoute.setVisibility(View.GONE);
                holder.mRouteLabel.setVisibility(View.GONE);
            } else {
                holder.mRoute.setVisibility(View.VISIBLE);
                holder.mRouteLabel.setVisibility(View.VISIBLE);
                holder.mRoute.setText("" + holder.mItem.getRoute());
            }
            // Theme colors are only applied above API 23; older devices keep the layout's colors.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (themeColor != null && !themeColor.isEmpty()) {
                    holder.mRequestId.setTextColor(Color.parseColor(themeColor));
                    holder.mDate.setTextColor(Color.parseColor(themeColor));
                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                    contextThemeWrapper.setTheme(Color.parseColor(themeColor));
                    Drawable drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.arrow_right_cust_list, contextThemeWrapper.getTheme());
                    applyThemeToDrawable(drawable);
                }
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (themeColor != null && !themeColor.isEmpty()) {
                    // The image-count card takes the theme color as its background in this layout
                    // only.
                    holder.cvfb_no_of_imgs.setBackgroundColor(Color.parseColor(themeColor));
                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                    contextThemeWrapper.setTheme(Color.parseColor(themeColor));
                    Drawable drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.customers, contextThemeWrapper.getTheme());
                    applyThemeToDrawable(drawable);
                }
            }
            //attached files
            if(holder.mItem.getImageUrls()!=null && holder.mItem.getImageUrls().size()>0) {
                attachedImages = new ArrayList<>();
                int imageCount = 0;
                for (FeedbackImages imgAttr : holder.mItem.getImageUrls()) {
                    // String.valueOf turns a null value into the text "null", which matches no
                    // image type, so such an entry is skipped instead of throwing.
                    String name = String.valueOf(imgAttr.getAttrValue()).toUpperCase();

                    //Checking  Files Formates..
                    if (name.contains("JPEG") || name.contains("JPG") || name.contains("PNG") || name.contains("GIF")  ) {
                        // Reached when the upper-cased value contains an image type anywhere:
                        // "scan.png" becomes "SCAN.PNG" and counts, "notes.pdf" does not.
                        imageCount++;
                        attachedImages.add(imgAttr);
                    }
                }
                if (imageCount != 0) {
                    holder.tvfb_no_of_images.setText(""+imageCount);
                    holder.fb_added_images.setVisibility(View.VISIBLE);
                    // The click handler reads the list back from this tag, so the listener gets
                    // only the image-type attachments, not every entry of getImageUrls.
                    holder.fb_added_images.setTag(attachedImages);
                    holder.fb_added_images.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Re-checks the bound issue at tap time because the holder may have
                            // been rebound since the listener was set.
                            if(holder.mItem.getImageUrls()!=null && holder.mItem.getImageUrls().size()>0) {
                                List<FeedbackImages> feedbackImagesList = (List<FeedbackImages>) holder.fb_added_images.getTag();
                                for(FeedbackImages imgItem: feedbackImagesList) {
                                    String name = imgItem.getAttrValue().toUpperCase();
                                }
                                mListener.showImage(feedbackImagesList);
                            }
                        }
                    });
                } else {
                    // None of the attachments looks like an image, so the strip is hidden and the
                    // count reset as in the no-attachment case.
                    attachedImages=null;
                    holder.fb_added_images.setVisibility(View.GONE);
                    holder.tvfb_no_of_images.setText("0");
                }
            } else {
                // No attachments: hiding the strip and resetting the count stops a recycled row
                // from keeping the previous issue's values.
                attachedImages=null;
                holder.fb_added_images.setVisibility(View.GONE);
                holder.tvfb_no_of_images.setText("0");
            }
        }else {
            // The default layout shows request name, type id and party id instead, each prefixed
            // with a space.
            holder.mSubject.setText(" " + holder.mItem.getCustRequestName());
            holder.mType.setText(" " + holder.mItem.getCustRequestTypeId());
            holder.mCustomerName.setText(" " + holder.mItem.getFromPartyName());
            holder.mDate.setText(" " + holder.mItem.getCustRequestDate());
            holder.mRequestId.setText(" " + holder.mItem.getCustRequestId());
            holder.mCustomerId.setText(" " + holder.mItem.getFromPartyId());
            if(!layoutMode.isEmpty() && layoutMode.equals("Y")){
                holder.llAdaContainer.setVisibility(View.VISIBLE);
                holder.tvAdaCode.setText(" " + holder.mItem.getAdaCode());
                holder.tvAdaName.setText(" " + holder.mItem.getAdaName());
            }
            if (TextUtils.isEmpty(holder.mItem.getRoute())) {
                holder.mRoute.setVisibility(View.GONE);
                holder.mRouteLabel.setVisibility(View.GONE);
            } else {
                holder.mRoute.setVisibility(View.VISIBLE);
                holder.mRouteLabel.setVisibility(View.VISIBLE);
                holder.mRoute.setText("" + holder.mItem.getRoute());
            }
            // Here only the request id is tinted; the date and image card keep the layout's
            // colors.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (themeColor != null && !themeColor.isEmpty()) {
                    holder.mRequestId.setTextColor(Color.parseColor(themeColor));
                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                    contextThemeWrapper.setTheme(Color.parseColor(themeColor));
                    Drawable drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.arrow_right_cust_list, contextThemeWrapper.getTheme());
                    applyThemeToDrawable(drawable);
                }

            }
            //attached files
            if(holder.mItem.getImageUrls()!=null && holder.mItem.getImageUrls().size()>0) {
                // Attachment counting and the click wiring repeat the "Y" branch exactly.
                attachedImages = new ArrayList<>();
                int imageCount = 0;
                for (FeedbackImages imgAttr : holder.mItem.getImageUrls()) {
                    String name = String.valueOf(imgAttr.getAttrValue()).toUpperCase();

                    //Checking  Files Formates..
                    if (name.contains("JPEG") || name.contains("JPG") || name.contains("PNG") || name.contains("GIF")  ) {
                        imageCount++;
                        attachedImages.add(imgAttr);
                    }
                }
                if (imageCount != 0) {
                    holder.tvfb_no_of_images.setText(""+imageCount);
                    holder.fb_added_images.setVisibility(View.VISIBLE);
                    holder.fb_added_images.setTag(attachedImages);
                    holder.fb_added_images.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(holder.mItem.getImageUrls()!=null && holder.mItem.getImageUrls().size()>0) {
                                List<FeedbackImages> feedbackImagesList = (List<FeedbackImages>) holder.fb_added_images.getTag();
                                for(FeedbackImages imgItem: feedbackImagesList) {
                                    String name = imgItem.getAttrValue().toUpperCase();
                                }
                                mListener.showImage(feedbackImagesList);
                            }
                        }
                    });
                } else {
                    attachedImages=null;
                    holder.fb_added_images.setVisibility(View.GONE);
                    holder.tvfb_no_of_images.setText("0");
                }
            } else {
                attachedImages=null;
                holder.fb_added_images.setVisibility(View.GONE);
                holder.tvfb_no_of_images.setText("0");
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Holders are inflated from the layout matching layoutMode, the same test onBindViewHolder
        // uses to pick which fields to fill.
        if(!layoutMode.isEmpty() && layoutMode.equals("Y")) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_content_closed_issues_new, parent, false);
        }else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_content_closed_issues, parent, false);
        }
        return new ViewHolder(view);
    }

    /**
     * Receives the number of rows shown after construction, updateList and each search.
     */
    public interface TotalUpdater {
        void setTotal(int total);
    }

    /**
     * showImage receives the image-type attachments of the row whose image strip was tapped.
     */
    public interface onListItemClickListener {
        void onListItemClicked(IssuesDetails item);
        void showImage(List<FeedbackImages> mValues);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.subject)
        TextView mSubject;
        @Nullable
        @BindView(R.id.issue_type)
        TextView mType;
        @Nullable
        @BindView(R.id.customer_name)
        TextView mCustomerName;
        @Nullable
        @BindView(R.id.requestId)
        TextView mRequestId;
        @Nullable
        @BindView(R.id.date)
        TextView mDate;
        @Nullable
        @BindView(R.id.tv_cust_id)
        TextView mCustomerId;
        @Nullable
        @BindView(R.id.route)
        TextView mRoute;
        @Nullable
        @BindView(R.id.routeLabel)
        TextView mRouteLabel;
        @Nullable
        @BindView(R.id.tvAdaCode)
        TextView tvAdaCode;
        @Nullable
        @BindView(R.id.tvAdaName)
        TextView tvAdaName;
        @Nullable
        @BindView(R.id.tvFeedbackFrom)
        TextView tvFeedbackFrom;
        @Nullable
        @BindView(R.id.tvComReclasified)
        TextView tvComReclassified;
        @Nullable
        @BindView(R.id.tvfb_no_of_images)
        TextView tvfb_no_of_images;
        @Nullable
        @BindView(R.id.llAdaContainer)
        LinearLayout llAdaContainer;
        @Nullable
        @BindView(R.id.fb_added_images)
        LinearLayout fb_added_images;
        @BindView(R.id.cvfb_no_of_imgs)
        CardView cvfb_no_of_imgs;
        public IssuesDetails mItem;


        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through the generated binding class; itemView
            // is already set by super, and cvfb_no_of_imgs must be found or binding fails.
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }

    /**
     * Matches case-insensitively on party name, date, type id, request name and party id.
     */
    public class SupplierSubscriptionFilter extends Filter {

        private final ClosedIssuesAdapter adapter;

        /**
         * Fixed at creation; the search always runs over this snapshot, even after publishResults
         * has replaced the adapter's shown rows.
         */
        private final List<IssuesDetails> filterList;

        private SupplierSubscriptionFilter(ClosedIssuesAdapter adapter, List<IssuesDetails> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        //FILTERING OCCURS
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Without a list the result keeps a null value, so publishResults skips the total
            // update and the adapter shows no rows.
            if (filterList == null)
                return results;

            //CHECK CONSTRAINT VALIDITY
            if (constraint != null && constraint.length() > 0) {

                //CHANGE TO UPPER
                String filter = constraint.toString().toUpperCase();

                //STORE THE MATCHING ISSUES

                ArrayList<IssuesDetails> filteredNames = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // Any one field containing the upper-cased query keeps the issue; for example
                    // the query "c1" becomes "C1" and matches party id "C12".
                    if (filterList.get(i).getFromPartyName().toUpperCase().contains(filter)
                            || filterList.get(i).getCustRequestDate().toUpperCase().contains(filter)
                            || filterList.get(i).getCustRequestTypeId().toUpperCase().contains(filter)
                            || filterList.get(i).getCustRequestName().toUpperCase().contains(filter)
                            || filterList.get(i).getFromPartyId().toUpperCase().contains(filter)

                        )
                        filteredNames.add(filterList.get(i));
                }
                results.count = filteredNames.size();
                results.values = filteredNames;
            } else {
                // An empty or null query returns the full list rather than matching nothing.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //REFRESH
            Timber.i("publishResults : " + constraint);
            // Runs on the UI thread after performFiltering; replacing only mValues leaves
            // filteredValues intact, so clearing the query later brings every row back.
            adapter.mValues = (ArrayList<IssuesDetails>) results.values;
            // The total reported is the match count, for example 3 when 3 of 10 issues match.
            if (adapter.mValues != null)
                adapter.updater.setTotal(mValues.size());
            adapter.notifyDataSetChanged();
        }



    }
}
