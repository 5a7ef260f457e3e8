/*
 * Shows field-staff customer entries in a RecyclerView, binding each FieldStaffCustomerDetails to
 * a card and sending taps to the owning fragment through SubmittedAdapterAura. Rows are drawn from
 * customerList. CustomerFilter replaces customerList with its matches and reports the new count,
 * while updateList swaps in a whole new list, drops the cached filter and sets the theme colour.
 * Dummy cards fire no callbacks; tapping them expands or collapses a nested list of secondary
 * retailers backed by a fresh SecondarySubmittedListRecyclerAdptr. The current network state
 * decides whether image counts and image taps use the item's remote URLs or the presenter's
 * locally stored images.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerImageDialog;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubmittedListRecyclerAdapter extends RecyclerView.Adapter<SubmittedListRecyclerAdapter.ViewHolder> implements Filterable {

    /**
     * Used for string resources, the connectivity service and the theme wrapper.
     */
    Context context;
    /**
     * The list that rows are drawn from and counted by getItemCount. After a filter runs, it holds
     * only the matched items.
     */
    ArrayList<FieldStaffCustomerDetails> customerList = new ArrayList<>();
    /**
     * The full list as last given to the constructor or updateList, and the list the filter
     * searches. Until a filter runs, it is the same object as customerList.
     */
    ArrayList<FieldStaffCustomerDetails> displayedList = new ArrayList<>();

    /**
     * Reassigned on every onCreateViewHolder, so it only ever refers to the most recently inflated
     * row.
     */
    View lastInflatedView = null;
    /**
     * Colour string passed to Color.parseColor. A null or empty value skips theming. Only
     * updateList sets it, so rows bound before the first updateList are not themed.
     */
    String themeColor;
    /**
     * Built lazily by getFilter and reset to null by updateList, so it always searches the list
     * that was current when it was built.
     */
    private CustomerFilter filter;
    CustomersInListFragment fragment;
    /**
     * When "Y", customers flagged as distributors get a highlighted card. It is also handed to
     * every nested retailer adapter.
     */
    String distributorFlag = "";
    @Inject
    PreferencesHelper preferencesHelper;
    /**
     * Supplies the FSR start/stop state, the DSM switch and the local image counts used while
     * binding and on taps.
     */
    FieldNotesPresenter presenter;


    /**
     * Callbacks that the owning fragment implements. The position passed is the adapter position
     * captured when the row was bound, which indexes customerList as it stood then.
     */
    public interface SubmittedAdapterAura {
        public void onSubmittedListSizeChanged(int listSize);

        public void onSubmittedViewClicked(int position, FieldStaffCustomerDetails customerDetails);

        public void onSubmittedImagesClicked(int position, FieldStaffCustomerDetails customerDetails);

        public void onSubmittedImagesClickedLocal(int position, FieldStaffCustomerDetails customerDetails);

        public void onSubmittedProfileClicked(int position, FieldStaffCustomerDetails customerDetails);
    }


    /**
     * The fragment passed to the constructor, viewed through the callback interface.
     */
    private SubmittedAdapterAura mListener;

    /**
     * The cast of fragment throws ClassCastException unless the fragment implements
     * SubmittedAdapterAura. Both list fields start out sharing the given list object.
     */
    public SubmittedListRecyclerAdapter(Context context, ArrayList<FieldStaffCustomerDetails> customerList, CustomersInListFragment fragment, FieldNotesPresenter presenter, String distributorFlag) {
        this.context = context;
        this.customerList = customerList;
        this.displayedList = customerList;
        this.fragment = fragment;
        this.mListener = (SubmittedListRecyclerAdapter.SubmittedAdapterAura) fragment;
        this.presenter = presenter;
        this.distributorFlag = distributorFlag;
    }


    /**
     * Tints the drawable with the theme colour using SRC_ATOP, so only its drawn pixels take the
     * colour. Nothing happens when the drawable or the colour is missing, and an unparseable
     * colour string makes parseColor throw IllegalArgumentException.
     */
    public void applyThemeToDrawable(Drawable make) {
        if (make != null && themeColor != null && !themeColor.isEmpty()) {
            make.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColor),
                    PorterDuff.Mode.SRC_ATOP));
        }
    }


    /**
     * A connection that is still CONNECTING counts as available, so such a device takes the online
     * path for image counts and image taps. No active network returns false.
     */
    boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        }

        NetworkInfo.State networkState = activeNetworkInfo.getState();
        return networkState == NetworkInfo.State.CONNECTED || networkState == NetworkInfo.State.CONNECTING;
    }

    /**
     * The filter is built on first request over the list held at that moment, and built again
     * after updateList replaces that list.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            // The filter keeps a reference to displayedList as it is now. This is why updateList
            // must null the field when it replaces the list.
            filter = new CustomerFilter(this, displayedList);
        }

        return filter;
    }

    /**
     * Counts customerList, so after filtering this is the number of matches, not the full size.
     */
    @Override
    public int getItemCount() {
        if (customerList == null) {
            return 0;
        }
        return customerList.size();
    }

    /**
     * Replacing both lists drops any active filter result, and nulling filter makes the next
     * getFilter search the new list. The theme colour applies from this refresh onward.
     */
    public void updateList(ArrayList<FieldStaffCustomerDetails> customerList, String themeColor) {
        this.customerList = customerList;
        this.displayedList = customerList;
        this.filter = null;
        this.themeColor = themeColor;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final SubmittedListRecyclerAdapter.ViewHolder holder, final int position) {
        // position indexes customerList, so after a filter it refers to the filtered list.
        final FieldStaffCustomerDetails item = customerList.get(position);
        holder.mItem = item;
        // Null and empty values both show as blank text.
        holder.tv_cust_id.setText(item.getCustomerId() != null && !item.getCustomerId().isEmpty() ? item.getCustomerId() : "");
        holder.tv_subject.setText(item.getSubject() != null && !item.getSubject().isEmpty() ? item.getSubject() : "");
        holder.tv_message.setText(item.getMessage() != null && !item.getMessage().isEmpty() ? item.getMessage() : "");
        holder.tv_time_stamp.setText(item.getCreateTime() != null && !item.getCreateTime().isEmpty() ? item.getCreateTime() : "");

        // Theming runs only on API levels above M, that is 24 and up, and only when a theme colour
        // is set. The image-count card takes the parsed colour as its background.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && themeColor != null && !themeColor.isEmpty()) {
            holder.cv_no_of_imgs.setBackgroundColor(Color.parseColor(themeColor));
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
            wrapper.setTheme(Color.parseColor(themeColor));
            VectorDrawableCompat customerDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.customers, wrapper.getTheme());
            applyThemeToDrawable(customerDrawable);
        }

        // Online, the count is the size of the item's image URL list, so three URLs show "3" and a
        // null list shows "0". Offline, the presenter gives the number of images stored locally
        // for this customer id.
        if (isNetworkAvailable()) {
            if (item.getImageUrls() != null && item.getImageUrls().size() > 0) {
                holder.tv_no_of_images.setText(item.getImageUrls().size() + "");
            } else {
                holder.tv_no_of_images.setText("0");
            }
        } else {
            int counts = presenter.getFieldStaffImagesLocalCount(item.getCustomerId());
            // A count of zero or below shows "0".
            if (Integer.toString(counts) != null && counts > 0) {
                holder.tv_no_of_images.setText(counts + "");
            } else {
                holder.tv_no_of_images.setText("0");
            }

        }

        // For a regular card, this opens the images: the remote view when a network is available,
        // otherwise the local one. For a dummy card it toggles the nested retailer list instead.
        holder.iv_added_images.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                if (!item.isDummyNotSubmittedSubmittedCard()) {
                    if (isNetworkAvailable()) {
                        mListener.onSubmittedImagesClicked(position, item);
                    } else {
                        mListener.onSubmittedImagesClickedLocal(position, item);
                    }
                } else {
                    // The expanded state is read from the visibility of ll_secondary_visited. Each
                    // bind resets that to GONE, so a recycled row always starts collapsed. Opening
                    // builds a new nested adapter each time, and closing detaches it.
                    if (holder.ll_secondary_visited.getVisibility() == View.GONE) {
                        holder.iv_ret_up_close.setRotation(-90f);
                        holder.tv_show_retailers.setText("Hide Retailers ");
                        holder.ll_secondary_visited.setVisibility(View.VISIBLE);
                        SecondarySubmittedListRecyclerAdptr secondarySubmittedListRecyclerAdptr = new SecondarySubmittedListRecyclerAdptr(SuprabhatApplication.getInstance(), item.getSecondaryFieldStaffCustomerDetails(), fragment, presenter, distributorFlag);
                        holder.rvSecondaryVisited.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryVisited.setAdapter(secondarySubmittedListRecyclerAdptr);
                    } else {
                        holder.iv_ret_up_close.setRotation(90f);
                        holder.tv_show_retailers.setText("Show Retailers ");
                        holder.ll_secondary_visited.setVisibility(View.GONE);
                        holder.rvSecondaryVisited.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryVisited.setAdapter(null);
                    }
                }
            }
        });

        // A tap on a regular card is forwarded only while the presenter's FSR state is non-null
        // and not "FSR_END"; otherwise the tap does nothing. Dummy cards toggle the retailer list
        // the same way as the image tap.
        holder.cd_main.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                if (!item.isDummyNotSubmittedSubmittedCard()) {
                    if (presenter.getFSRStartorStop() != null && !presenter.getFSRStartorStop().equals("FSR_END")) {
                        mListener.onSubmittedViewClicked(position, item);
                    }
                } else {
                    if (holder.ll_secondary_visited.getVisibility() == View.GONE) {
                        holder.iv_ret_up_close.setRotation(-90f);
                        holder.tv_show_retailers.setText("Hide Retailers ");
                        holder.ll_secondary_visited.setVisibility(View.VISIBLE);
                        SecondarySubmittedListRecyclerAdptr secondarySubmittedListRecyclerAdptr = new SecondarySubmittedListRecyclerAdptr(SuprabhatApplication.getInstance(), item.getSecondaryFieldStaffCustomerDetails(), fragment, presenter, distributorFlag);
                        holder.rvSecondaryVisited.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryVisited.setAdapter(secondarySubmittedListRecyclerAdptr);
                    } else {
                        holder.iv_ret_up_close.setRotation(90f);
                        holder.tv_show_retailers.setText("Show Retailers ");
                        holder.ll_secondary_visited.setVisibility(View.GONE);
                        holder.rvSecondaryVisited.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryVisited.setAdapter(null);
                    }
                }
            }
        });


        // The distributor look needs both the item's flag and the adapter's flag to be "Y". For
        // example, a customer named "ABC" then shows as "ABC (P)" on a highlighted card.
        if (item.getIsDistributor() != null && item.getIsDistributor().equals("Y") && distributorFlag != null && distributorFlag.equals("Y")) {
            holder.card_submitted.setBackgroundColor(Color.parseColor("#46FFD9"));
            holder.tv_cust_name.setText(item.getCustomerName() != null && !item.getCustomerName().isEmpty() ? item.getCustomerName() + " (P)" : "");
        } else {
            holder.tv_cust_name.setText(item.getCustomerName() != null && !item.getCustomerName().isEmpty() ? item.getCustomerName() : "");
            // The white background is set explicitly so that a recycled holder does not keep a
            // previous row's distributor colour.
            holder.card_submitted.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if (item.getIsTeritary() != null && item.getIsTeritary().equals("Y") && distributorFlag != null && distributorFlag.equals("Y")) {

        } else {

        }

        // An id containing "_NA_" overwrites the name set above with "UnknownCustomer" and hides
        // the overflow icon, so this step must come after the name is set.
        String id = item.getCustomerId() != null && !item.getCustomerId().isEmpty() ? item.getCustomerId() : "";
        if (id.contains("_NA_")) {
            holder.listitem_more_options.setVisibility(View.GONE);
            holder.tv_cust_name.setText("UnknownCustomer");
        } else {
            holder.listitem_more_options.setVisibility(View.VISIBLE);
        }
        // Dummy cards hide the overflow icon whatever the "_NA_" check decided, and they also hide
        // the images control. Regular cards keep the overflow visibility from the check above.
        if (item.isDummyNotSubmittedSubmittedCard()) {
            holder.listitem_more_options.setVisibility(View.GONE);
            holder.iv_added_images.setVisibility(View.GONE);
        } else {
            holder.iv_added_images.setVisibility(View.VISIBLE);
        }

        // Temporary customers, marked "Y", show the prospective label.
        if (item.getIsTemporary() != null && item.getIsTemporary().equals("Y")) {
            holder.prospective.setVisibility(View.VISIBLE);
        } else {
            holder.prospective.setVisibility(View.GONE);
        }

        // The primary customer is shown as name, then " -", then id. For example, name "ABC" and
        // id "P100" give "ABC -P100".
        if (item.getPrimaryCustName() != null && !item.getPrimaryCustName().equals("")) {
            holder.primary_cust_name.setVisibility(View.VISIBLE);
            holder.primary_cust_name.setText(item.getPrimaryCustName()+" -"+item.getPrimaryCustomerId());
        } else {
            holder.primary_cust_name.setVisibility(View.GONE);
        }

        // The route line appears only when the presenter's DSM switch is "Y" and the route name is
        // non-empty. The text is the route_lbl string followed by the route name.
        if (presenter.getEnableDSM().equals("Y") && item.getRouteName() != null && !item.getRouteName().equals("")) {
            holder.visitedPoint_routeName.setVisibility(View.VISIBLE);
            holder.visitedPoint_routeName.setText(context.getString(R.string.route_lbl) + item.getRouteName());
        } else {
            holder.visitedPoint_routeName.setVisibility(View.GONE);
        }

        // Any exception while setting up the profile image hides it instead of failing the bind.
        // Picasso loads the image asynchronously and shows no_image if the load fails.
        try {
            if (presenter.getEnableDSM().equals("Y") && item.getProfileImageUrl() != null && !item.getProfileImageUrl().trim().equals("")) {
                holder.outletProfileImage.setVisibility(View.VISIBLE);
                Picasso.with(SuprabhatApplication.getInstance())
                        .load(item.getProfileImageUrl())
                        .error(R.drawable.no_image)
                        .into(holder.outletProfileImage);
                holder.outletProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Opens the full image in a dialog through the hosting activity's
                            // fragment manager. If the view's context is not an AppCompatActivity,
                            // the cast fails and the error is logged and shown as a toast.
                            FragmentActivity activity = (AppCompatActivity) view.getContext();
                            CustomerImageDialog.newInstance(item.getProfileImageUrl())
                                    .show(activity.getSupportFragmentManager(), "FFAOutletImageView");
                        } catch (final Exception ex) {
                            Log.e("MilkIndentListAdapter", ex.toString());
                            Toast.makeText(SuprabhatApplication.getInstance(), ex.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } else {
                holder.outletProfileImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.outletProfileImage.setVisibility(View.GONE);
        }


        // On a regular card, the overflow tap asks the fragment for the customer profile. On a
        // dummy card it toggles the retailer list, with labels from string resources.
        holder.listitem_more_options.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                if (!item.isDummyNotSubmittedSubmittedCard()) {
                    mListener.onSubmittedProfileClicked(position, item);
                } else {
                    if (holder.ll_secondary_visited.getVisibility() == View.GONE) {
                        holder.iv_ret_up_close.setRotation(-90f);
                        holder.tv_show_retailers.setText(context.getString(R.string.hide_retailer));
                        holder.ll_secondary_visited.setVisibility(View.VISIBLE);
                        SecondarySubmittedListRecyclerAdptr secondarySubmittedListRecyclerAdptr = new SecondarySubmittedListRecyclerAdptr(SuprabhatApplication.getInstance(), item.getSecondaryFieldStaffCustomerDetails(), fragment, presenter, distributorFlag);
                        holder.rvSecondaryVisited.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryVisited.setAdapter(secondarySubmittedListRecyclerAdptr);
                    } else {
                        holder.iv_ret_up_close.setRotation(90f);
                        holder.tv_show_retailers.setText(context.getString(R.string.show_retailer));
                        holder.ll_secondary_visited.setVisibility(View.GONE);
                        holder.rvSecondaryVisited.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryVisited.setAdapter(null);
                    }
                }
            }
        });

        // The phone row appears only for a number that is not blank after trimming. The tap reads
        // holder.mItem at click time and dials through the fragment's activity.
        if (holder.mItem.getMobileNumber() != null && holder.mItem.getMobileNumber().trim().length() > 0) {
            holder.ll_mobile_number.setVisibility(View.VISIBLE);
            holder.mobile_number.setText(holder.mItem.getMobileNumber());
            holder.ll_mobile_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.makeCall(fragment.getActivity(), holder.mItem.getMobileNumber());
                }
            });

        } else {
            holder.ll_mobile_number.setVisibility(View.GONE);
        }

        // The name and the address are each shown only if not blank after trimming. The outer
        // check hides both when both are blank.
        if (((holder.mItem.getName() != null && holder.mItem.getName().trim().length() > 0))
                || ((holder.mItem.getAddress() != null && holder.mItem.getAddress().trim().length() > 0))) {
            if (holder.mItem.getName() != null && holder.mItem.getName().trim().length() > 0) {
                holder.tv_addnew_customer_name.setVisibility(View.VISIBLE);
                holder.tv_addnew_customer_name.setText(holder.mItem.getName());
            } else {
                holder.tv_addnew_customer_name.setVisibility(View.GONE);
            }
            if (holder.mItem.getAddress() != null && holder.mItem.getAddress().trim().length() > 0) {
                holder.tv_addnew_customer_address.setVisibility(View.VISIBLE);
                holder.tv_addnew_customer_address.setText(holder.mItem.getAddress());
            } else {
                holder.tv_addnew_customer_address.setVisibility(View.GONE);
            }
        } else {
            holder.tv_addnew_customer_name.setVisibility(View.GONE);
            holder.tv_addnew_customer_address.setVisibility(View.GONE);
        }

        // Every bind resets the row to its collapsed state and detaches any nested adapter,
        // because a recycled holder may have been expanded for an earlier item.
        holder.iv_ret_up_close.setRotation(90f);
        holder.tv_show_retailers.setText(context.getString(R.string.show_retailer));
        holder.ll_secondary_visited.setVisibility(View.GONE);
        holder.rvSecondaryVisited.setAdapter(null);
        // The retailer toggle and count appear only when the item has secondary retailers. The
        // count reads as the visited string, a space, then the size, for example four retailers
        // give "<visited> 4".
        if (item.getSecondaryFieldStaffCustomerDetails() != null && item.getSecondaryFieldStaffCustomerDetails().size() > 0) {
            holder.ll_secondayRcylListView.setVisibility(View.VISIBLE);
            holder.tv_retailer_count.setVisibility(View.VISIBLE);
            holder.tv_retailer_count.setText(context.getString(R.string.visited) + " " + String.valueOf(item.getSecondaryFieldStaffCustomerDetails().size()));
            holder.ll_secondayRcylListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.ll_secondary_visited.getVisibility() == View.GONE) {
                        holder.iv_ret_up_close.setRotation(-90f);
                        holder.tv_show_retailers.setText(Html.fromHtml(context.getString(R.string.hide_retailer)));
                        // setPaintFlags replaces every paint flag of the label with the underline
                        // flag alone.
                        holder.tv_show_retailers.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        holder.ll_secondary_visited.setVisibility(View.VISIBLE);
                        SecondarySubmittedListRecyclerAdptr secondarySubmittedListRecyclerAdptr = new SecondarySubmittedListRecyclerAdptr(SuprabhatApplication.getInstance(), item.getSecondaryFieldStaffCustomerDetails(), fragment, presenter, distributorFlag);
                        holder.rvSecondaryVisited.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryVisited.setAdapter(secondarySubmittedListRecyclerAdptr);
                    } else {
                        holder.iv_ret_up_close.setRotation(90f);
                        holder.tv_show_retailers.setText(Html.fromHtml(context.getString(R.string.show_retailer)));
                        holder.tv_show_retailers.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        holder.ll_secondary_visited.setVisibility(View.GONE);
                        holder.rvSecondaryVisited.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryVisited.setAdapter(null);
                    }
                }
            });
        } else {
            holder.ll_secondayRcylListView.setVisibility(View.GONE);
            holder.tv_retailer_count.setVisibility(View.GONE);
        }
    }

    /**
     * There is only one view type, so every row inflates the same layout. Passing attachToRoot as
     * false leaves attaching the row to RecyclerView.
     */
    @Override
    public SubmittedListRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_fieldstaff_submitted, parent, false);
        lastInflatedView = view;
        return new SubmittedListRecyclerAdapter.ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_cust_name)
        @Nullable
        TextView tv_cust_name;
        @BindView(R.id.tv_subject)
        @Nullable
        TextView tv_subject;
        @BindView(R.id.tv_message)
        @Nullable
        TextView tv_message;
        @BindView(R.id.tv_time_stamp)
        @Nullable
        TextView tv_time_stamp;
        @BindView(R.id.cd_main)
        @Nullable
        CardView cd_main;
        @BindView(R.id.tv_no_of_images)
        @Nullable
        TextView tv_no_of_images;
        @BindView(R.id.iv_added_images)
        @Nullable
        FrameLayout iv_added_images;
        @BindView(R.id.listitem_more_options)
        ImageView listitem_more_options;

        @BindView(R.id.prospective)
        @Nullable
        TextView prospective;

        @BindView(R.id.primary_cust_name)
        @Nullable
        TextView primary_cust_name;

        @BindView(R.id.visited_point_route_name)
        TextView visitedPoint_routeName;

        /**
         * The item most recently bound to this holder. The phone tap and the name/address checks
         * read it through the holder, so they see whichever item is bound at that moment.
         */
        public FieldStaffCustomerDetails mItem;

        @BindView(R.id.tv_cust_id)
        @Nullable
        TextView tv_cust_id;

        @BindView(R.id.card_submitted)
        @Nullable
        LinearLayout card_submitted;

        @BindView(R.id.outletProfileImage)
        CircleImageView outletProfileImage;

        @BindView(R.id.cv_no_of_imgs)
        CardView cv_no_of_imgs;

        @BindView(R.id.ll_mobile_number)
        LinearLayout ll_mobile_number;

        @BindView(R.id.mobile_number)
        TextView mobile_number;

        @BindView(R.id.tv_addnew_customer_address)
        TextView tv_addnew_customer_address;

        @BindView(R.id.tv_addnew_customer_name)
        TextView tv_addnew_customer_name;

        @BindView(R.id.ll_secondary_visited)
        LinearLayout ll_secondary_visited;

        @BindView(R.id.rv_secondary_visited)
        RecyclerView rvSecondaryVisited;

        @BindView(R.id.ll_secondayRcylListView)
        LinearLayout ll_secondayRcylListView;

        @BindView(R.id.tv_show_retailers)
        TextView tv_show_retailers;

        @BindView(R.id.iv_ret_up_close)
        ImageView iv_ret_up_close;

        @BindView(R.id.tv_retailer_count)
        TextView tv_retailer_count;

        public ViewHolder(View view) {
            super(view);
            // Binding must come before any field is used. itemView is the same view that was
            // passed in, set by super.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            // Adds the bound customer id text, in quotes, to the default description for debugging
            // output.
            return super.toString() + " '" + tv_cust_id.getText() + "'";
        }
    }

    /**
     * Following android.widget.Filter, performFiltering runs on a worker thread and publishResults
     * runs on the UI thread. publishResults is the only step here that touches the adapter.
     */
    public class CustomerFilter extends Filter {
        private final SubmittedListRecyclerAdapter adapter;
        /**
         * The list captured when the filter was built, which is displayedList at that moment. This
         * class only reads it.
         */
        private final List<FieldStaffCustomerDetails> filterList;

        private CustomerFilter(SubmittedListRecyclerAdapter adapter, List<FieldStaffCustomerDetails> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;

        }


        // Matches customer id or name, case-insensitive
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // For a non-empty constraint, an item is kept when its id or its name contains the
            // constraint, ignoring case. For example, "ab" keeps id "AB12" and name "Fab Dairy"
            // but drops "Milk Co".
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                ArrayList<FieldStaffCustomerDetails> filteredCategorys = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {
                    // A null id or name does not match. The constraint is upper-cased on every
                    // comparison.
                    if ((filterList.get(i).getCustomerId() != null && filterList.get(i).getCustomerId().toUpperCase().contains(constraint.toString().toUpperCase())) || (filterList.get(i).getCustomerName() != null && filterList.get(i).getCustomerName().toUpperCase().contains(constraint.toString().toUpperCase()))) {
                        filteredCategorys.add(filterList.get(i));
                    }
                }
                results.count = filteredCategorys.size();
                results.values = filteredCategorys;
            } else {
                // A null or empty constraint returns the captured list object itself, so
                // customerList becomes the full list again.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast assumes the result is an ArrayList. That holds for the new match list, and
            // for the captured list when it was an ArrayList.
            adapter.customerList = (ArrayList<FieldStaffCustomerDetails>) results.values;
            adapter.notifyDataSetChanged();

            // The fragment is told the number of matching rows, which equals the new getItemCount.
            mListener.onSubmittedListSizeChanged(results.count);
        }


    }
}
