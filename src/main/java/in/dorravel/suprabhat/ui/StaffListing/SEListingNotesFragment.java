/*
 * A fragment that shows a field staff member's customers in two tabs: customers with a non-empty
 * subject count as visited, and customers with an empty subject count as not visited. The fragment
 * reads the customer list from its arguments in onCreate, binds its views in onCreateView, and in
 * onViewCreated attaches the presenter and calls initialize to split the list and wire both
 * adapters and the bottom sheet. The adapters call back into this fragment to open the customer
 * dashboard, start map navigation, show a visited customer's notes and images in a bottom sheet,
 * or page through an image viewer. The toolbar search filters whichever tab isNotVisitedTab says
 * is showing.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Acts as the callback target for both list adapters and as the view for SEListingNotesPresenter,
 * so the adapters and the presenter all reach the UI through this one object.
 */
public class SEListingNotesFragment extends BaseFragment implements SeSubmittedListRecyclerAdapter.SubmittedAdapterAura,
        SeNotSubmittedListRecyclerAdapter.NotSubmittedAdapterAura,
        SEListingNotesMvpView {
    @Inject
    PreferencesHelper preferencesHelper;
    /**
     * Set to -1 whenever the bottom sheet is hidden or collapsed.
     */
    int selectedPosition;
    @Inject
    SEListingNotesPresenter presenter;
    SeSubmittedListRecyclerAdapter submittedAdapter;
    SeNotSubmittedListRecyclerAdapter notSubmittedAdapter;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Tracks which tab is showing, so the search listener filters the right list; it starts true
     * to match initialize, which shows the not-visited tab first.
     */
    Boolean isNotVisitedTab = true;
    /**
     * Index into the image list of the customer now open in the full-screen viewer;
     * onSubmittedImagesClicked resets it to 0 and the next and prev handlers move it by one.
     */
    int imageIndex = 0;
    /**
     * Filled from the "customerDetailList" argument in onCreate and split into the two lists below
     * by initialize.
     */
    ArrayList<FieldStaffCustomerDetails> customerDetails = new ArrayList<>();
    ArrayList<FieldStaffCustomerDetails> visitedCustomers = new ArrayList<>();
    ArrayList<FieldStaffCustomerDetails> notVisitedCustomers = new ArrayList<>();
    /**
     * One reused buffer that holds search results; each query clears it and refills it before it
     * is handed to an adapter.
     */
    ArrayList<FieldStaffCustomerDetails> filteredCustomers = new ArrayList<>();
    @BindView(R.id.cv_visited)
    CardView cv_visited;
    @BindView(R.id.cv_not_visited)
    CardView cv_not_visited;
    @BindView(R.id.cv_pause_or_resume)
    CardView cv_pause_or_resume;
    @BindView(R.id.ll_submitted_bottom_sheet)
    LinearLayout ll_submitted_bottom_sheet;
    @BindView(R.id.et_subject_sb_bottomsheet)
    EditText et_subject_sb_bottomsheet;
    @BindView(R.id.tv_subject_sb_bottomsheet)
    TextView tv_subject_sb_bottomsheet;
    @BindView(R.id.et_message_sb_bottomsheet)
    EditText et_message_sb_bottomsheet;
    @BindView(R.id.tv_message_sb_bottomsheet)
    TextView tv_message_sb_bottomsheet;
    @BindView(R.id.tv_edit_save)
    TextView tv_edit_save;
    @BindView(R.id.iv_cancel_sb_bottomsheet)
    ImageView iv_cancel_sb_bottomsheet;
    @BindView(R.id.tv_cust_is_sb_bottomsheet)
    TextView tv_cust_is_sb_bottomsheet;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.ll_img_holder_sb_bottomsheet)
    LinearLayout ll_img_holder_sb_bottomsheet;
    @BindView(R.id.ll_next_image)
    LinearLayout ll_next_image;
    @BindView(R.id.ll_prev_image)
    LinearLayout ll_prev_image;
    @BindView(R.id.ll_routesSpnr)
    LinearLayout ll_routesSpnr;
    @BindView(R.id.ll_distributorSpnr)
    LinearLayout ll_distributorSpnr;
    @BindView(R.id.cv_pjp)
    CardView pjpCardView;
    @BindView(R.id.rv_pjp_to_be_visited)
    RecyclerView pjpToBeVisitedList;
    @BindView(R.id.tv_pjp)
    TextView pjpToBeVisitedView;


    @BindView(R.id.ll_swipe_decider)
    LinearLayout ll_swipe_decider;

    @BindView(R.id.fr_image_Viewer)
    FrameLayout fr_image_Viewer;
    @BindView(R.id.iv_uploaded_image)
    ImageView iv_uploaded_image;
    @BindView(R.id.iv_image_canceler)
    ImageView iv_image_canceler;
    @BindView(R.id.tv_accuracy)
    TextView tv_accuracy;

    @BindView(R.id.tv_visited)
    TextView tv_visited;
    @BindView(R.id.tv_not_visited)
    TextView tv_not_visited;
    @BindView(R.id.tv_pause_or_resume)
    TextView tv_pause_or_resume;
    @BindView(R.id.rv_need_to_visit)
    RecyclerView rv_need_to_visit;
    @BindView(R.id.rv_visited)
    RecyclerView rv_visited;

    /**
     * Puts the list under the key "customerDetailList", the same key onCreate reads, so a fragment
     * built here gets its data back after the system recreates it.
     */
    public static Fragment newInstance(ArrayList<FieldStaffCustomerDetails> customerDetails) {
        Fragment fragment = new SEListingNotesFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("customerDetailList", customerDetails);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empties the notes fields and removes the image thumbnails so that one customer's data does
     * not show under another; tv_customer_name is not reset here.
     */
    public void clearSubmittedBottomSheet() {
        ll_img_holder_sb_bottomsheet.removeAllViews();
        tv_cust_is_sb_bottomsheet.setText("");
        et_subject_sb_bottomsheet.setText("");
        tv_subject_sb_bottomsheet.setText("");
        et_message_sb_bottomsheet.setText("");
        tv_message_sb_bottomsheet.setText("");
    }

    /**
     * Must run after ButterKnife has bound the views and after injection, which is why
     * onViewCreated calls it. It splits customerDetails into the two tab lists and then sets up
     * the adapters and the hidden bottom sheet.
     */
    @SuppressLint("ResourceAsColor")
    public void initialize(View view) {
        // A customer with a null subject is added to neither list, so it appears in neither tab
        // and in neither count. For example, subjects "Order", "" and null give Visited (1) and To
        // Be Visited (1).
        for (int i = 0; i < customerDetails.size(); i++) {
            if (customerDetails.get(i).getSubject() != null) {
                if (!customerDetails.get(i).getSubject().equals("")) {
                    visitedCustomers.add(customerDetails.get(i));
                } else notVisitedCustomers.add(customerDetails.get(i));
            }
        }
                // Gives the not-visited tab the selected look, grey card with white text, to match
                // the list that is shown first.
                cv_not_visited.setCardBackgroundColor(getActivity().getResources().getColor(R.color.sendotp_grey));
                cv_visited.setCardBackgroundColor(getActivity().getResources().getColor(android.R.color.white));
                tv_not_visited.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_visited.setTextColor(getActivity().getResources().getColor(R.color.sendotp_grey));

        // When the presenter's DSM flag is exactly "Y", the same list is labelled as all outlets
        // rather than outlets still to visit.
        if (presenter.getEnableDSM() != null && presenter.getEnableDSM().equals("Y")) {
            tv_not_visited.setText("All Outlets (" + notVisitedCustomers.size() + ")");
        } else {
            tv_not_visited.setText("To Be Visited (" + notVisitedCustomers.size() + ")");
        }

        tv_visited.setText("Visited (" + visitedCustomers.size() + ")");

        // Both adapters get the fragment's own list objects rather than copies, and the adapters
        // report size changes back through onSubmittedListSizeChanged and
        // onNotSubmittedListSizeChanged.
        submittedAdapter = new SeSubmittedListRecyclerAdapter(getActivity(), visitedCustomers,
                this, presenter, preferencesHelper.getAddSecondaryCustomer());
        rv_visited.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_visited.setAdapter(submittedAdapter);

        notSubmittedAdapter = new SeNotSubmittedListRecyclerAdapter(getActivity(), notVisitedCustomers,
                this, preferencesHelper.getAddSecondaryCustomer(),false,presenter.getEnableDSM());
        rv_need_to_visit.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_need_to_visit.setAdapter(notSubmittedAdapter);

        // The sheet can be hidden and starts hidden, so it appears only when
        // poseDetailsOnSubmittedBottomSheet expands it.
        bottomSheetBehavior = BottomSheetBehavior.from(ll_submitted_bottom_sheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                switch (newState) {
                    // Hiding the sheet by swiping runs the cancel handler as well. That handler
                    // only clears fields while the state is STATE_EXPANDED.
                    case BottomSheetBehavior.STATE_HIDDEN: {
                        selectedPosition = -1;
                        iv_cancel_sb_bottomsheet.performClick();
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        selectedPosition = -1;
                    }
                    break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }


    /**
     * A single ButterKnife click handler for the two tab cards, the sheet's cancel icon and the
     * image viewer's close icon, chosen by view id.
     */
    @OnClick({R.id.cv_visited, R.id.cv_not_visited, R.id.iv_cancel_sb_bottomsheet, R.id.iv_image_canceler})
    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows the not-visited list and refreshes its label from the full list size, which
            // can differ from the count of an active search filter.
            case R.id.cv_not_visited: {
                rv_visited.setVisibility(View.GONE);
                rv_need_to_visit.setVisibility(View.VISIBLE);
                if (presenter.getEnableDSM() != null && presenter.getEnableDSM().equals("Y")) {
                    tv_not_visited.setText("All Outlets (" + notVisitedCustomers.size() + ")");
                } else {
                    tv_not_visited.setText("To Be Visited (" + notVisitedCustomers.size() + ")");

                }
                cv_not_visited.setCardBackgroundColor(getActivity().getResources().getColor(R.color.sendotp_grey));
                cv_visited.setCardBackgroundColor(getActivity().getResources().getColor(R.color.white));
                tv_not_visited.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_visited.setTextColor(getActivity().getResources().getColor(R.color.sendotp_grey));

                // From here on, search queries filter notVisitedCustomers.
                isNotVisitedTab = true;
                break;
            }
            case R.id.cv_visited: {
                rv_visited.setVisibility(View.VISIBLE);
                rv_need_to_visit.setVisibility(View.GONE);
                tv_visited.setText("Visited (" + visitedCustomers.size() + ")");
                cv_not_visited.setCardBackgroundColor(getActivity().getResources().getColor(R.color.white));
                cv_visited.setCardBackgroundColor(getActivity().getResources().getColor(R.color.sendotp_grey));
                tv_not_visited.setTextColor(getActivity().getResources().getColor(R.color.sendotp_grey));
                tv_visited.setTextColor(getActivity().getResources().getColor(R.color.white));

                isNotVisitedTab = false;
                break;
            }

            // Acts only while the sheet is expanded. It empties both the read-only TextViews and
            // the EditTexts, sets the sheet back to showing the TextViews, removes the thumbnails
            // and then hides the sheet.
            case R.id.iv_cancel_sb_bottomsheet: {
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    tv_subject_sb_bottomsheet.setText("");
                    et_subject_sb_bottomsheet.setText("");
                    tv_message_sb_bottomsheet.setText("");
                    et_message_sb_bottomsheet.setText("");

                    tv_subject_sb_bottomsheet.setVisibility(View.VISIBLE);
                    et_subject_sb_bottomsheet.setVisibility(View.GONE);
                    tv_message_sb_bottomsheet.setVisibility(View.VISIBLE);
                    et_message_sb_bottomsheet.setVisibility(View.GONE);

                    ll_img_holder_sb_bottomsheet.removeAllViews();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                }
            }
            break;
            // Closes the full-screen image viewer that onSubmittedImagesClicked opened; imageIndex
            // keeps its value until the next opening resets it.
            case R.id.iv_image_canceler: {
                fr_image_Viewer.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu would not run, and the search
        // action would never appear.
        setHasOptionsMenu(true);
        // customerDetails keeps its empty default when there are no arguments, and both tabs then
        // show a count of 0.
        if (getArguments() != null) {
            customerDetails = getArguments().getParcelableArrayList("customerDetailList");
        }
        // Injects preferencesHelper and presenter, which initialize and the click handlers use
        // later.
        fragmentComponent().inject(this);
        getActivity().getIntent();
    }

    /**
     * Replaces the host's menu with the search menu and sets a SearchView whose text filters the
     * current tab by customer name.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items the activity already inflated, so only the search action
        // is left.
        menu.clear();
        inflater.inflate(R.menu.search_full_screen_dialog, menu);
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The cast requires the host to be SEListingNotes with an action bar; the SearchView takes
        // the toolbar's themed context.
        final SearchView searchView = new SearchView(((SEListingNotes) getActivity()).getSupportActionBar().getThemedContext());
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchMenuItem.setActionView(searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchMenuItem.collapseActionView();
                filteredCustomers.clear();
                if(isNotVisitedTab) {
                    for (int i = 0; i < notVisitedCustomers.size(); i++) {
                        if (notVisitedCustomers.get(i).getCustomerName().toLowerCase().contains(query.toLowerCase())) {
                            filteredCustomers.add(notVisitedCustomers.get(i));
                        }
                    }
                    notSubmittedAdapter.updateList(filteredCustomers);

                }else {
                    for (int i = 0; i < visitedCustomers.size(); i++) {
                        if (visitedCustomers.get(i).getCustomerName().toLowerCase().contains(query.toLowerCase())) {
                            filteredCustomers.add(visitedCustomers.get(i));
                        }
                    }

                    submittedAdapter.updateList(filteredCustomers);
                }
                // The filtered list stays in the adapter after the search box collapses, until the
                // next query change replaces it.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The match is a lowercase substring test. For example, "ra" matches "Ravi Stores"
                // and "Sri Ram", and an empty query matches every name, which brings back the
                // tab's full list. A null customer name would throw here.
                filteredCustomers.clear();
                if(isNotVisitedTab) {
                    for (int i = 0; i < notVisitedCustomers.size(); i++) {
                        if (notVisitedCustomers.get(i).getCustomerName().toLowerCase().contains(newText.toLowerCase())) {
                            filteredCustomers.add(notVisitedCustomers.get(i));
                        }
                    }
                    notSubmittedAdapter.updateList(filteredCustomers);

                }else {
                    for (int i = 0; i < visitedCustomers.size(); i++) {
                        if (visitedCustomers.get(i).getCustomerName().toLowerCase().contains(newText.toLowerCase())) {
                            filteredCustomers.add(visitedCustomers.get(i));
                        }
                    }

                    submittedAdapter.updateList(filteredCustomers);
                }                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_field_staff_list, container, false);
        // Binds every @BindView field to this view; no field may be used before this point, and
        // initialize relies on that.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Starts driving directions to the customer's stored coordinates through an ACTION_VIEW
     * intent; any app that can open the URL may handle it.
     */
    @Override
    public void onMapRedirectionClicked(int flag, FieldStaffCustomerDetails customerMapDetails) {
        String latitude = customerMapDetails.getLatitude();
        String longitude = customerMapDetails.getLongitude();
        // Both coordinates must be non-null and non-empty, otherwise only a snackbar is shown.
        if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
            // Parsing to double and back writes the numbers in Java's normal form. For example,
            // "12" becomes 12.0 and " 77.5" becomes 77.5. Text that is not a number makes
            // parseDouble throw NumberFormatException.
            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&travelmode=driving&dir_action=navigate" + "&destination=" + Double.parseDouble(latitude) + "," + Double.parseDouble(longitude));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            startActivity(mapIntent);
        } else {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Position not found!!!", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Turns a not-visited list row into a CustomerWiseBalancesList and opens the agent customer
     * dashboard in "field_staff" mode.
     */
    @Override
    public void onNonSubmittedViewClicked(int position, FieldStaffCustomerDetails customerWiseBalances, boolean isSupplier) {
        CustomerWiseBalancesList customerObj = new CustomerWiseBalancesList();
        // The party id is used when it is present and non-empty; otherwise the customer id is
        // used. Nullable string fields below are replaced with "" before they are passed on.
        if (customerWiseBalances.getPartyId() != null && !customerWiseBalances.getPartyId().equals(""))
            customerObj.setConsumerId(customerWiseBalances.getPartyId());
        else
            customerObj.setConsumerId(customerWiseBalances.getCustomerId());
        customerObj.setConsumerExternalId(customerWiseBalances.getFacilityCode() != null ? customerWiseBalances.getFacilityCode() : "");
        customerObj.setFacilityId(customerWiseBalances.getFacilityId());
        customerObj.setConsumerName(customerWiseBalances.getCustomerName());
        customerObj.setIsDistributor(customerWiseBalances.getIsDistributor() != null ? customerWiseBalances.getIsDistributor() : "");
        customerObj.setIsSecondaryDistributor(customerWiseBalances.getIsSecondaryDistributor() != null ? customerWiseBalances.getIsSecondaryDistributor() : "");
        customerObj.setStaffSupplierId(customerWiseBalances.getStaffSupplierId() != null ? customerWiseBalances.getStaffSupplierId() : "");

        // The parent name and id passed to the dashboard come from the first of these that
        // applies: the primary customer, the secondary customer, the supplier when isSupplier is
        // set (with no id), or else empty strings.
        if (customerWiseBalances.getPrimaryCustName() != null) {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", customerWiseBalances.getPrimaryCustName(), presenter.getEnableDSM(), customerWiseBalances.getPrimaryCustomerId(), "");
        } else if (customerWiseBalances.getSecondaryCustName() != null) {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", customerWiseBalances.getSecondaryCustName(), presenter.getEnableDSM(), customerWiseBalances.getSecondaryCustomerId(), "");
        } else if (isSupplier) {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", customerWiseBalances.getSupplierName(), presenter.getEnableDSM(), "", "");
        } else {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", "", presenter.getEnableDSM(), "", "");
        }
    }

    /**
     * In DSM mode the label uses the localized all-points string; otherwise it uses the
     * to-be-visited string with the size the adapter reports.
     */
    @Override
    public void onNotSubmittedListSizeChanged(int size) {
        if (presenter.getEnableDSM() != null && presenter.getEnableDSM().equalsIgnoreCase("Y")) {
            tv_not_visited.setText(getResources().getString(R.string.allpoints) + "(" + notVisitedCustomers.size() + ")");

        } else {
            tv_not_visited.setText(getResources().getString(R.string.tobevisited) + "( " + String.valueOf(size) + " )");

        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the full-screen viewer at the customer's first image and rebinds the next and prev
     * handlers. The handlers capture this imageUrls list, so paging always walks the customer
     * clicked last.
     */
    @Override
    public void onSubmittedImagesClicked(int position, FieldStaffCustomerDetails customerWiseBalances) {

        final ArrayList<FieldStaffImagesUrlsListModel> imageUrls = customerWiseBalances.getImageUrls();

        // The arrow visibility starts from index 0: no arrows for 0 or 1 image, and only the next
        // arrow when there is more than one.
        imageIndex = 0;
        if (imageUrls.size() <= 1) {
            ll_prev_image.setVisibility(View.GONE);
            ll_next_image.setVisibility(View.GONE);
        } else if (imageUrls.size() > 1) {
            ll_prev_image.setVisibility(View.GONE);
            ll_next_image.setVisibility(View.VISIBLE);
        }

        // An empty list shows "No images found!!" and leaves the viewer closed. A null entry at
        // index 0 shows a snackbar instead of the image.
        if (imageUrls.size() > 0) {
            FieldStaffImagesUrlsListModel imageUrlEntry = imageUrls.get(imageIndex);
            if (imageUrlEntry != null) {
                fr_image_Viewer.setVisibility(View.VISIBLE);

                String imageUrl = imageUrlEntry.getImageUrl();

                if (imageUrl != null && !imageUrl.isEmpty())
                    Picasso.with(getActivity()).load(imageUrl)
                            .error(R.drawable.noimage)
                            .into(iv_uploaded_image);

            } else {
                Snackbar.make(getActivity().findViewById(android.R.id.content), "Image resounce not found!", Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "No images found!!", Snackbar.LENGTH_LONG).show();

        }

        // Moves one image forward. For example, with 3 images and index 0, one tap loads index 1
        // with both arrows showing. A second tap gives 2, which is at least size - 1 = 2, so next
        // is hidden and index 2 is loaded.
        ll_next_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nextPosition = imageIndex + 1;


                // The check uses >=, so the next arrow is hidden as soon as the last image is
                // reached, and a later tap cannot go past the end.
                if (nextPosition >= imageUrls.size() - 1) {
                    ll_prev_image.setVisibility(View.VISIBLE);
                    ll_next_image.setVisibility(View.GONE);
                }

                // Only in-range positions are loaded and stored in imageIndex. A null entry shows
                // the no-image drawable rather than leaving the previous picture on screen.
                if (nextPosition <= imageUrls.size() - 1) {
                    ll_prev_image.setVisibility(View.VISIBLE);

                    FieldStaffImagesUrlsListModel imageUrlEntry = imageUrls.get(nextPosition);
                    if (imageUrlEntry != null) {
                        fr_image_Viewer.setVisibility(View.VISIBLE);

                        String imageUrl = imageUrlEntry.getImageUrl();

                        if (imageUrl != null && !imageUrl.isEmpty())
                            Picasso.with(getActivity()).load(imageUrl)
                                    .error(R.drawable.noimage)
                                    .into(iv_uploaded_image);

                    } else {
                        iv_uploaded_image.setImageResource(R.drawable.noimage);
                    }

                    imageIndex = nextPosition;
                }
            }
        });

        // Moves one image back. Going from index 2 to 1 loads image 1 and shows next again. Going
        // from 1 to 0 hides prev, because index 0 has nothing before it.
        ll_prev_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nextPosition = imageIndex - 1;

                if (nextPosition == 0) {
                    ll_prev_image.setVisibility(View.GONE);
                    ll_next_image.setVisibility(View.VISIBLE);
                }

                // A position below 0 is ignored, so imageIndex never goes negative.
                if (nextPosition >= 0) {
                    ll_next_image.setVisibility(View.VISIBLE);


                    FieldStaffImagesUrlsListModel imageUrlEntry = imageUrls.get(nextPosition);
                    if (imageUrlEntry != null) {
                        fr_image_Viewer.setVisibility(View.VISIBLE);

                        String imageUrl = imageUrlEntry.getImageUrl();

                        if (imageUrl != null && !imageUrl.isEmpty())
                            Picasso.with(getActivity()).load(imageUrl)
                                    .error(R.drawable.noimage)
                                    .into(iv_uploaded_image);


                    } else {
                        iv_uploaded_image.setImageResource(R.drawable.noimage);
                    }

                    imageIndex = nextPosition;
                }
            }
        });
    }

    /**
     * Called by the submitted adapter when its list size changes, so the visited tab label follows
     * the number of rows shown.
     */
    @Override
    public void onSubmittedListSizeChanged(int size) {
        tv_visited.setText("Visited ( " + String.valueOf(size) + " )");

    }

    /**
     * Builds the same dashboard object as onNonSubmittedViewClicked, with the party id or customer
     * id and "" for null fields, but it has no supplier case: without a primary or secondary name,
     * empty strings are passed.
     */
    @Override
    public void onSubmittedProfileClicked(int position, FieldStaffCustomerDetails customerWiseBalances) {
        CustomerWiseBalancesList customerObj = new CustomerWiseBalancesList();

        if (customerWiseBalances.getPartyId() != null && !customerWiseBalances.getPartyId().equals(""))
            customerObj.setConsumerId(customerWiseBalances.getPartyId());
        else
            customerObj.setConsumerId(customerWiseBalances.getCustomerId());

        customerObj.setConsumerExternalId(customerWiseBalances.getFacilityCode() != null ? customerWiseBalances.getFacilityCode() : "");
        customerObj.setFacilityId(customerWiseBalances.getFacilityId());

        customerObj.setConsumerName(customerWiseBalances.getCustomerName());
        customerObj.setIsDistributor(customerWiseBalances.getIsDistributor() != null ? customerWiseBalances.getIsDistributor() : "");
        customerObj.setIsSecondaryDistributor(customerWiseBalances.getIsSecondaryDistributor() != null ? customerWiseBalances.getIsSecondaryDistributor() : "");
        customerObj.setStaffSupplierId(customerWiseBalances.getStaffSupplierId() != null ? customerWiseBalances.getStaffSupplierId() : "");

        if (customerWiseBalances.getPrimaryCustName() != null) {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", customerWiseBalances.getPrimaryCustName(), presenter.getEnableDSM(), customerWiseBalances.getPrimaryCustomerId(), "");
        } else if (customerWiseBalances.getSecondaryCustName() != null) {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", customerWiseBalances.getSecondaryCustName(), presenter.getEnableDSM(), customerWiseBalances.getSecondaryCustomerId(), "");
        } else
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", "", presenter.getEnableDSM(), "", "");

    }

    /**
     * Tapping a visited row opens its notes and images in the bottom sheet.
     */
    @Override
    public void onSubmittedViewClicked(int position, FieldStaffCustomerDetails customerWiseBalances) {
        poseDetailsOnSubmittedBottomSheet(customerWiseBalances);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before initialize, because initialize reads getEnableDSM from
        // it to label the tab and set up the adapter.
        presenter.attachView(this);
        initialize(view);
    }

    /**
     * Fills the bottom sheet with one visited customer's id, name, subject, message and image
     * thumbnails; a null entry leaves the sheet as it is.
     */
    public void poseDetailsOnSubmittedBottomSheet(FieldStaffCustomerDetails customerEntry) {
        if (customerEntry != null) {

            // Expands the sheet only from the collapsed or hidden state, so tapping another row
            // while the sheet is open updates it in place.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                clearSubmittedBottomSheet();
            }

            // The thumbnails are removed and the fields cleared on every call, whatever the sheet
            // state, so images from the previous customer never pile up with the new ones.
            if (ll_img_holder_sb_bottomsheet.getChildCount() > 0) {
                ll_img_holder_sb_bottomsheet.removeAllViews();
            }
            clearSubmittedBottomSheet();

            customerEntry.getPreviousDate();
            String id = "";
            String customerName = "";
            // The id and name views are written only when the value is non-empty; an empty name
            // empties the name view.
            if (customerEntry.getCustomerId() != null && !customerEntry.getCustomerId().isEmpty()) {
                id = customerEntry.getCustomerId();
            }
            if (customerEntry.getCustomerName() != null && !customerEntry.getCustomerName().isEmpty()) {
                customerName = customerEntry.getCustomerName();
            }
            if (!id.isEmpty()) {
                tv_cust_is_sb_bottomsheet.setText(id);
            }
            if (!customerName.isEmpty()) {
                tv_customer_name.setText(customerName);
            } else {
                tv_customer_name.setText("");
            }
            // The subject and message go into both the EditText and the TextView, so either one
            // shows the same text whichever the cancel handler leaves visible.
            et_subject_sb_bottomsheet.setText(customerEntry.getSubject() != null && !customerEntry.getSubject().isEmpty() ? customerEntry.getSubject() : "");
            tv_subject_sb_bottomsheet.setText(customerEntry.getSubject() != null && !customerEntry.getSubject().isEmpty() ? customerEntry.getSubject() : "");
            et_message_sb_bottomsheet.setText(customerEntry.getMessage() != null && !customerEntry.getMessage().isEmpty() ? customerEntry.getMessage() : "");
            tv_message_sb_bottomsheet.setText(customerEntry.getMessage() != null && !customerEntry.getMessage().isEmpty() ? customerEntry.getMessage() : "");


            // Thumbnails are loaded only when the device is online; offline, the sheet shows the
            // text without images.
            if (isNetworkConnected()) {
                ArrayList<FieldStaffImagesUrlsListModel> imageUrls = customerEntry.getImageUrls();

                if (imageUrls != null) {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        FieldStaffImagesUrlsListModel imageUrlEntry = imageUrls.get(i);
                        // Entries with a null or empty URL are skipped, so the number of
                        // thumbnails can be smaller than the size of imageUrls.
                        if (imageUrlEntry.getImageUrl() != null && !imageUrlEntry.getImageUrl().isEmpty()) {
                            String imageUrl = imageUrlEntry.getImageUrl();

                            View imgLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_image_selected_field_staff, null);
                            final ImageView iv_selected_img = imgLayout.findViewById(R.id.iv_selected_image);
                            final ImageView iv_img_del = imgLayout.findViewById(R.id.iv_del_img);
                            ProgressBar pgb_photo = imgLayout.findViewById(R.id.pgb_photo);
                            // Each thumbnail is read-only here: the progress bar and the delete
                            // icon are hidden before it is added to the holder.
                            pgb_photo.setVisibility(View.GONE);
                            if (imageUrl != null && !imageUrl.isEmpty())
                                Picasso.with(getActivity()).load(imageUrl).error(R.drawable.noimage).into(iv_selected_img);


                            iv_img_del.setVisibility(View.GONE);
                            ll_img_holder_sb_bottomsheet.addView(imgLayout);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAPICallStarted(int requestCode) {

    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void onFetchingListFailure(int reqCode, String msg) {

    }

    @Override
    public void onFetchingListSuccess(FieldStaffPatronsData data) {

    }
}
