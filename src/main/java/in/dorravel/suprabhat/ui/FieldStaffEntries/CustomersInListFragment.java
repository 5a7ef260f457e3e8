/*
 * Runs the list tab of the field notes screen. Customer lists arrive as fragment arguments or
 * through updateFragment. updateLists filters them by the DSM distributor and route spinners and
 * splits them into visited, not-visited and PJP adapters. Duty start, stop, pause and resume go
 * out through FieldNotesPresenter and come back through the FieldNotesMvpView callbacks, which
 * also start or stop location tracking. Notes from either bottom sheet pass through sendNote and
 * wait in pendingNote and pendingCustomer; applySavedNote then folds them into the lists and hands
 * them to the host through ListFragmentAura.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.DistibutorAndRoutesModel;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.OutLetClassificationTypes;
import in.dorravel.suprabhat.data.model.OutLetTypes;
import in.dorravel.suprabhat.data.model.RoutesList;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * List tab of FieldNotesActivity: the day's customers split into visited (a note with a subject)
 * and to be visited, with search, the PJP list, distributor and route filters, duty start and stop
 * on a slider, pause and resume, a note sheet for writing a visit note (also for a place not in the
 * list) and a sheet that shows and edits a submitted note.
 */
public class CustomersInListFragment extends BaseFragment implements FieldNotesMvpView,
        NotSubmittedListRecyclerAdapter.NotSubmittedAdapterAura,
        SubmittedListRecyclerAdapter.SubmittedAdapterAura,
        SecondaryNonSubmittedRecyclerAdptr.NotSubmittedAdapterAura,
        SecondarySubmittedListRecyclerAdptr.SubmittedAdapterAura {

    // Extras of the position broadcast sent by the tracking service.
    public static final String PLAFS = "present_latitude_for_list";
    public static final String PLOFS = "present_longitude_for_list";
    public static final String DCFS = "distance_calculated_for_list";
    public static final String SCFS = "speed_calculated_for_list";
    public static final String TDTFS = "total_distance_travelled_for_list";

    /**
     * Action the position receiver listens for while the fragment is resumed; a sender must use
     * exactly this string, which is the class's fully qualified name.
     */
    static final String ACTION_POSITION = "in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment";
    /**
     * Request code that onActivityResult matches to take the camera thumbnail; results with any
     * other code are passed by.
     */
    private static final int REQUEST_CAMERA = 4001;

    /**
     * The injected fields are filled by fragmentComponent().inject(this) in onCreate, so none of
     * them may be used before that call.
     */
    @Inject
    FieldNotesPresenter mPresenter;
    @Inject
    CustomerDashboardPresenter mCustDashboardPresenter;
    @Inject
    FieldStaffPositionBackgroundPresenter mFieldStaffPositionBackgroundPresenter;
    @Inject
    PreferencesHelper mPreferencesHelper;

    /**
     * View fields read from onViewCreated on without null checks, so they must be set once the
     * view exists; updateFragment checks getView() before touching them for that reason.
     */
    SearchEditText et_search;
    RecyclerView rv_visited;
    RecyclerView rv_need_to_visit;
    FloatingActionButton fab_add_field_status;
    FloatingActionButton fab_add_retailer_outlet;
    FrameLayout fr_image_Viewer;
    ImageView iv_image_canceler;
    ImageView iv_uploaded_image;
    CardView cv_visited;
    CardView cv_not_visited;
    TextView tv_visited;
    TextView tv_not_visited;
    ImageView iv_search;
    CardView ll_search;
    FrameLayout fr_search;
    ImageView iv_cancel_search;
    LinearLayout layoutBottomSheet;
    LinearLayout ll_images_holder;
    HorizontalScrollView hsv_images_holder;
    ImageView iv_open_camera;
    AutoCompleteTextView auto_complete_tv_bottomsheet;
    EditText et_subject_bottomsheet;
    EditText et_message_bottomsheet;
    TextView tv_submit_bottomsheet;
    ImageView iv_not_submitted_close;
    LinearLayout ll_submitted_bottom_sheet;
    ImageView iv_cancel_sb_bottomsheet;
    TextView tv_cust_is_sb_bottomsheet;
    TextView tv_customer_name;
    TextView tv_edit_save;
    TextView tv_subject_sb_bottomsheet;
    EditText et_subject_sb_bottomsheet;
    TextView tv_message_sb_bottomsheet;
    EditText et_message_sb_bottomsheet;
    LinearLayout ll_img_holder_sb_bottomsheet;
    LinearLayout ll_prev_image;
    LinearLayout ll_next_image;
    LinearLayout ll_swipe_decider;
    LinearLayout hide_seek_bar_action;
    LinearLayout ll_delivery_end_layout;
    LinearLayout ll_access_limiter;
    TextView tv_text;
    TextView tv_left;
    TextView tv_right;
    TextView tv_start_heading;
    TextView tv_start_time;
    TextView tv_end_heading;
    TextView tv_end_time;
    TextView tv_delivered_heading;
    TextView tv_delivered_items;
    TextView tv_accuracy;
    SeekBar seekBar;
    CardView cv_pause_or_resume;
    TextView tv_pause_or_resume;
    RecyclerView pjpToBeVisitedList;
    CardView pjpCardView;
    TextView pjpToBeVisitedView;
    TextView tv_routeStartStop;
    Spinner distibutor_spinner;
    Spinner routes_spinner;
    LinearLayout ll_distributorSpnr;
    LinearLayout ll_routesSpnr;
    LinearLayout ll_bottom_sheet_bg;
    LinearLayout ll_bottom_sheet_mobile_num;
    EditText et_bottom_sheet_mobileno;
    LinearLayout ll_bottom_sheet_customer_name;
    EditText et_bottom_sheet_customer_name;
    LinearLayout ll_bottom_sheet_customer_address;
    EditText et_bottom_sheet_customer_address;

    /**
     * The note sheet (write a note) and the submitted sheet (show or edit a note); FieldNotesActivity
     * collapses them on back.
     */
    BottomSheetBehavior bottomSheetBehavior;
    BottomSheetBehavior submittedBottomSheet;

    /**
     * The full day's list behind every filter and split. It is replaced by the arguments in
     * onCreate or by updateFragment, and applySavedNote appends to it when a note is for a place
     * not in it; customerNames grows alongside it for the name picker.
     */
    ArrayList<FieldStaffCustomerDetails> customerDetails = new ArrayList<>();
    ArrayList<String> customerNames = new ArrayList<>();
    ArrayList<FieldStaffCustomerDetails> secondaryCustomerDetails = new ArrayList<>();
    ArrayList<String> secondaryCustomerNames = new ArrayList<>();
    /**
     * These three are replaced by new lists on each updateLists call, and the adapters built in
     * that call keep references to these exact lists.
     */
    ArrayList<FieldStaffCustomerDetails> visitedCustomers = new ArrayList<>();
    ArrayList<FieldStaffCustomerDetails> notVisitedCustomers = new ArrayList<>();
    ArrayList<FieldStaffCustomerDetails> pjpCustomers = new ArrayList<>();
    /**
     * Photos of the note being written. The field is replaced by a new list when the note sheet
     * opens or closes, so a note already built from the old list keeps its own images.
     */
    ArrayList<FieldStaffImagesUrlsListModel> noteImages = new ArrayList<>();
    ArrayList<DistibutorAndRoutesModel> distributors = new ArrayList<>();
    ArrayList<DistibutorAndRoutesModel> routes = new ArrayList<>();
    SubmittedListRecyclerAdapter submittedAdapter;
    NotSubmittedListRecyclerAdapter notSubmittedAdapter;
    NotSubmittedListRecyclerAdapter pjpAdapter;
    CustomDistibutorRetailerAdapter distributorAdapter;
    CustomDistibutorRetailerAdapter routesAdapter;
    /**
     * Set only by updateFragment, with null turned into an empty string.
     */
    String retailerId = "";
    /**
     * The customer the note sheet or the submitted sheet is open for; null for a note on a place
     * not in the list.
     */
    FieldStaffCustomerDetails noteCustomer;
    FieldStaffCustomerDetails submittedCustomer;
    /**
     * The note last sent (to the server or the device) and the customer it is for, applied to the
     * lists once it is saved.
     */
    DataStorageModel pendingNote;
    FieldStaffCustomerDetails pendingCustomer;
    /**
     * Which tab is shown; the tab starts on not visited, and updateLists re-applies this value so
     * a rebuild does not switch tabs. The search box filters only this tab's adapter.
     */
    boolean isNotVisitedTab = true;
    /**
     * Set only by onPauseOrResumeDuty and cleared on duty start; it decides whether the pause card
     * sends FSR_RESUME or FSR_PAUSE.
     */
    boolean isPaused = false;
    /**
     * Position in the full-screen image viewer, reset to 0 by each showImages call.
     */
    int imageIndex = 0;
    /**
     * Last values from the position broadcast. Empty coordinates make currentPosition fall back to
     * the device's own fix; distance and speed go with each note sent online.
     */
    String currentLatitude = "", currentLongitude = "", distanceCalculated = "0", speedCalculated = "0.0";

    private final BroadcastReceiver positionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra keeps the previous value, so a broadcast carrying only the distance
            // leaves the coordinates as they were.
            currentLatitude = intent.getStringExtra(PLAFS) != null ? intent.getStringExtra(PLAFS) : currentLatitude;
            currentLongitude = intent.getStringExtra(PLOFS) != null ? intent.getStringExtra(PLOFS) : currentLongitude;
            distanceCalculated = intent.getStringExtra(DCFS) != null ? intent.getStringExtra(DCFS) : distanceCalculated;
            speedCalculated = intent.getStringExtra(SCFS) != null ? intent.getStringExtra(SCFS) : speedCalculated;
            if (tv_accuracy != null) {
                tv_accuracy.setText(getString(R.string.b4_distance_travelled, distanceCalculated));
            }
        }
    };

    /**
     * Packs the four lists into the arguments so they survive the fragment being recreated;
     * onCreate reads them back under the same keys.
     */
    public static CustomersInListFragment newInstance(ArrayList<FieldStaffCustomerDetails> customerDetails, ArrayList<String> customerNames,
                                                      ArrayList<FieldStaffCustomerDetails> secondaryCustomerDetails, ArrayList<String> secondaryCustomerNames) {
        CustomersInListFragment fragment = new CustomersInListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("customerDetails", customerDetails);
        args.putStringArrayList("customerNames", customerNames);
        args.putParcelableArrayList("secondaryCustomerDetails", secondaryCustomerDetails);
        args.putStringArrayList("secondaryCustomerNames", secondaryCustomerNames);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A key missing from the arguments leaves the field's empty list in place instead of
        // setting null, so the loops over these lists do not meet null from here.
        if (getArguments() != null) {
            if (getArguments().getParcelableArrayList("customerDetails") != null)
                customerDetails = getArguments().getParcelableArrayList("customerDetails");
            if (getArguments().getStringArrayList("customerNames") != null)
                customerNames = getArguments().getStringArrayList("customerNames");
            if (getArguments().getParcelableArrayList("secondaryCustomerDetails") != null)
                secondaryCustomerDetails = getArguments().getParcelableArrayList("secondaryCustomerDetails");
            if (getArguments().getStringArrayList("secondaryCustomerNames") != null)
                secondaryCustomerNames = getArguments().getStringArrayList("secondaryCustomerNames");
        }
        // Injection runs after the arguments are read and before onViewCreated, which needs the
        // presenter right away.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customers_in_list, container, false);
        // Hands the inflated view to ButterKnife before onViewCreated uses the view fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before any list or duty work so the presenter's callbacks can reach this
        // fragment; onDestroyView detaches it again.
        mPresenter.attachView(this);

        rv_visited.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_need_to_visit.setLayoutManager(new LinearLayoutManager(getActivity()));
        pjpToBeVisitedList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Both sheets start hidden and hideable. openNoteSheet and showSubmittedNote each hide the
        // other sheet before expanding their own, so at most one is open.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        submittedBottomSheet = BottomSheetBehavior.from(ll_submitted_bottom_sheet);
        submittedBottomSheet.setHideable(true);
        submittedBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        ll_search.setVisibility(View.GONE);
        fr_image_Viewer.setVisibility(View.GONE);
        // Filtering runs on every keystroke against the tab shown at that moment; switching tabs
        // later does not re-filter the other adapter.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterCurrentTab(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // With progress running from 0 to 100, the threshold of 90 below means the last tenth of
        // the track.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The slider has to be pushed nearly to the end; anything less springs back.
                if (bar.getProgress() >= 90) {
                    onDutySlideCompleted();
                }
                // Reset in every case, so after a completed slide the thumb also returns to the
                // start while the duty request is still under way.
                bar.setProgress(0);
            }
        });

        // Filters come first because updateLists reads the spinner selections that setUpFilters
        // restores, and the duty layout then shows the visited count that updateLists just built.
        setUpFilters();
        updateLists();
        refreshDutyLayout();
    }

    /**
     * New lists from the map tab (the day's fetch, or after a note set on the map).
     */
    public void updateFragment(ArrayList<FieldStaffCustomerDetails> customerDetails, ArrayList<String> customerNames, String retailerId,
                               ArrayList<FieldStaffCustomerDetails> secondaryCustomerDetails, ArrayList<String> secondaryCustomerNames) {
        // Null lists become empty ones so the loops in updateLists and the filter builders need no
        // checks. The lists are assigned as given, so the caller and this fragment share them.
        this.customerDetails = customerDetails != null ? customerDetails : new ArrayList<FieldStaffCustomerDetails>();
        this.customerNames = customerNames != null ? customerNames : new ArrayList<String>();
        this.retailerId = retailerId != null ? retailerId : "";
        this.secondaryCustomerDetails = secondaryCustomerDetails != null ? secondaryCustomerDetails : new ArrayList<FieldStaffCustomerDetails>();
        this.secondaryCustomerNames = secondaryCustomerNames != null ? secondaryCustomerNames : new ArrayList<String>();
        // Before the view exists only the data is stored; onViewCreated later builds the lists
        // from it.
        if (getView() != null) {
            setUpFilters();
            updateLists();
            refreshDutyLayout();
        }
    }

    /**
     * Empty string when the presenter has no theme colour; only the not-visited adapters receive
     * it.
     */
    private String themeColor() {
        return mPresenter.getAppThemeColorCode() != null ? mPresenter.getAppThemeColorCode() : "";
    }

    /**
     * DSM mode holds only for the exact value "Y"; null or any other value, including a lowercase
     * "y", turns it off.
     */
    private boolean isDsm() {
        return mPresenter.getEnableDSM() != null && mPresenter.getEnableDSM().equals("Y");
    }

    /**
     * Splits the customers of the chosen distributor and route into the two tabs and the PJP list,
     * and builds new adapters (their filters keep the list they were made with).
     */
    private void updateLists() {
        // New lists on each call rather than cleared ones; the adapters created below are bound to
        // these exact lists.
        visitedCustomers = new ArrayList<>();
        notVisitedCustomers = new ArrayList<>();
        pjpCustomers = new ArrayList<>();
        // Both are null outside DSM mode or when a spinner has no adapter yet, and then nothing is
        // filtered out.
        DistibutorAndRoutesModel distributor = selectedItem(distibutor_spinner);
        DistibutorAndRoutesModel route = selectedItem(routes_spinner);
        for (FieldStaffCustomerDetails customer : customerDetails) {
            // A chosen distributor keeps itself and every customer whose primary customer is that
            // distributor. The "all distributors" entry has no customer id, so it lets everyone
            // through.
            if (distributor != null && distributor.getCustomerId() != null && !distributor.getCustomerId().equals(customer.getCustomerId())
                    && !distributor.getCustomerId().equals(customer.getPrimaryCustomerId())) {
                continue;
            }
            // Once a specific route is chosen, customers without a route id drop out too, since
            // the route id never equals null.
            if (route != null && route.getRouteId() != null && !route.getRouteId().equals(customer.getRouteId())) {
                continue;
            }
            // Visited customers never reach the PJP list; only pending customers whose PJP flag is
            // "Y" in any case are listed there.
            if (CustomersOnMapFragment.isVisited(customer)) {
                visitedCustomers.add(customer);
            } else {
                notVisitedCustomers.add(customer);
                if ("Y".equalsIgnoreCase(customer.getIsPjpCustomer())) {
                    pjpCustomers.add(customer);
                }
            }
        }
        // The secondary-customer and DSM settings are passed to the adapters as flags, empty when
        // unset.
        String distributorFlag = mPresenter.getAddSecoundaryCustomer() != null ? mPresenter.getAddSecoundaryCustomer() : "";
        String routeFlag = mPresenter.getEnableDSM() != null ? mPresenter.getEnableDSM() : "";
        // Computed once per rebuild, so the not-visited adapters learn of a duty change only
        // through the updateLists call that follows it.
        boolean editable = canWriteNotes();

        submittedAdapter = new SubmittedListRecyclerAdapter(getActivity(), visitedCustomers, this, mPresenter, distributorFlag);
        rv_visited.setAdapter(submittedAdapter);
        notSubmittedAdapter = new NotSubmittedListRecyclerAdapter(getActivity(), notVisitedCustomers, this, distributorFlag, editable, routeFlag, themeColor());
        rv_need_to_visit.setAdapter(notSubmittedAdapter);
        pjpAdapter = new NotSubmittedListRecyclerAdapter(getActivity(), pjpCustomers, this, distributorFlag, editable, routeFlag, themeColor());
        pjpToBeVisitedList.setAdapter(pjpAdapter);

        // The PJP card is hidden when no pending customer is on the PJP list, while its label
        // still carries the count.
        pjpCardView.setVisibility(pjpCustomers.isEmpty() ? View.GONE : View.VISIBLE);
        pjpToBeVisitedView.setText(getString(R.string.b4_pjp_count, pjpCustomers.size()));
        tv_visited.setText(getString(R.string.visited) + " (" + visitedCustomers.size() + ")");
        showNotVisitedCount(notVisitedCustomers.size());
        showTab(isNotVisitedTab);
        // A search typed before the rebuild is replayed on the new not-visited or visited adapter,
        // which would otherwise show its whole list.
        if (et_search.getText() != null && et_search.getText().length() > 0) {
            filterCurrentTab(et_search.getText().toString());
        }
    }

    /**
     * The shown tab's card turns grey with white text and the other card white with grey text; the
     * two lists swap visibility to match.
     */
    private void showTab(boolean notVisited) {
        isNotVisitedTab = notVisited;
        rv_need_to_visit.setVisibility(notVisited ? View.VISIBLE : View.GONE);
        rv_visited.setVisibility(notVisited ? View.GONE : View.VISIBLE);
        int grey = getResources().getColor(R.color.sendotp_grey);
        int white = getResources().getColor(R.color.white);
        cv_not_visited.setCardBackgroundColor(notVisited ? grey : white);
        cv_visited.setCardBackgroundColor(notVisited ? white : grey);
        tv_not_visited.setTextColor(notVisited ? white : grey);
        tv_visited.setTextColor(notVisited ? grey : white);
    }

    /**
     * Labels the not-visited tab with its count: "all points" in DSM mode, else "to be visited".
     */
    private void showNotVisitedCount(int count) {
        if (isDsm()) {
            tv_not_visited.setText(getString(R.string.allpoints) + "(" + count + ")");
        } else {
            tv_not_visited.setText(getString(R.string.tobevisited) + " (" + count + ")");
        }
    }

    /**
     * Only the tab on screen is filtered, and adapters still null before the first updateLists are
     * skipped.
     */
    private void filterCurrentTab(String query) {
        if (isNotVisitedTab) {
            if (notSubmittedAdapter != null) notSubmittedAdapter.getFilter().filter(query);
        } else {
            if (submittedAdapter != null) submittedAdapter.getFilter().filter(query);
        }
    }

    /**
     * In DSM mode the distributor spinner lists the distributors among the customers and the
     * route spinner the routes of the chosen distributor; the choice filters both tabs.
     */
    private void setUpFilters() {
        // Outside DSM mode both spinners are hidden; selectedItem then returns null whatever the
        // spinners hold, so no filter applies.
        if (!isDsm()) {
            ll_distributorSpnr.setVisibility(View.GONE);
            ll_routesSpnr.setVisibility(View.GONE);
            return;
        }
        ll_distributorSpnr.setVisibility(View.VISIBLE);
        ll_routesSpnr.setVisibility(View.VISIBLE);
        distributors = new ArrayList<>();
        // Position 0 is always the "all distributors" entry, which has no customer id; both the
        // list filter and the stored choice read a missing id as no filter.
        DistibutorAndRoutesModel all = new DistibutorAndRoutesModel();
        all.setCustomerName(getString(R.string.b4_all_distributors));
        distributors.add(all);
        for (FieldStaffCustomerDetails customer : customerDetails) {
            // Only customers flagged exactly "Y" as distributors are offered, each with the ids
            // copied from its customer record.
            if ("Y".equals(customer.getIsDistributor())) {
                DistibutorAndRoutesModel model = new DistibutorAndRoutesModel();
                model.setCustomerId(customer.getCustomerId());
                model.setCustomerName(customer.getCustomerName());
                model.setPartyId(customer.getPartyId());
                model.setFacilityId(customer.getFacilityId());
                model.setIsDistributor(customer.getIsDistributor());
                model.setStaffSupplierId(customer.getStaffSupplierId());
                distributors.add(model);
            }
        }
        distributorAdapter = new CustomDistibutorRetailerAdapter(getActivity(), R.layout.route_spinner_add_customer, R.id.listitem_ac_route, distributors);
        distibutor_spinner.setAdapter(distributorAdapter);
        // Restores the choice kept in FieldNotesActivity.strSelectedDistibutor by name. With no
        // match the first entry stays; if two distributors share the name, the last one wins.
        int selected = 0;
        for (int i = 0; i < distributors.size(); i++) {
            if (distributors.get(i).getCustomerName() != null && distributors.get(i).getCustomerName().equals(FieldNotesActivity.strSelectedDistibutor)) {
                selected = i;
            }
        }
        distibutor_spinner.setSelection(selected, false);
        // Routes are built after the distributor selection is restored, because fillRoutes reads
        // that selection to decide which routes belong.
        fillRoutes();
        distibutor_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DistibutorAndRoutesModel distributor = distributors.get(position);
                // The stored value is the distributor's name, or empty for the "all" entry, and it
                // is also handed to the presenter. Routes are rebuilt for the new distributor
                // before the lists are.
                FieldNotesActivity.strSelectedDistibutor = distributor.getCustomerId() != null ? distributor.getCustomerName() : "";
                mPresenter.setDMSSelectedDistibutor(FieldNotesActivity.strSelectedDistibutor);
                fillRoutes();
                updateLists();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Collects each distinct route id once, in the order the customers list them, and skips
     * customers without a route.
     */
    private void fillRoutes() {
        routes = new ArrayList<>();
        DistibutorAndRoutesModel all = new DistibutorAndRoutesModel();
        all.setRouteName(getString(R.string.b4_all_routes));
        routes.add(all);
        DistibutorAndRoutesModel distributor = selectedItem(distibutor_spinner);
        ArrayList<String> routeIds = new ArrayList<>();
        for (FieldStaffCustomerDetails customer : customerDetails) {
            if (customer.getRouteId() == null || routeIds.contains(customer.getRouteId())) {
                continue;
            }
            // With a distributor chosen, only routes of customers whose primary customer id is
            // that distributor count. For example, A (route R1, primary D), B (R1, primary D) and
            // C (R2, primary E) with D chosen give "all routes" and R1 once.
            if (distributor != null && distributor.getCustomerId() != null && !distributor.getCustomerId().equals(customer.getPrimaryCustomerId())) {
                continue;
            }
            routeIds.add(customer.getRouteId());
            DistibutorAndRoutesModel model = new DistibutorAndRoutesModel();
            model.setRouteId(customer.getRouteId());
            // A route without a name shows its id in the spinner instead.
            model.setRouteName(customer.getRouteName() != null ? customer.getRouteName() : customer.getRouteId());
            routes.add(model);
        }
        routesAdapter = new CustomDistibutorRetailerAdapter(getActivity(), R.layout.route_spinner_add_customer, R.id.listitem_ac_route, routes);
        routes_spinner.setAdapter(routesAdapter);
        // The route is restored by name the same way as the distributor: no match leaves "all
        // routes", and duplicate names resolve to the last one.
        int selected = 0;
        for (int i = 0; i < routes.size(); i++) {
            if (routes.get(i).getRouteName() != null && routes.get(i).getRouteName().equals(FieldNotesActivity.strSelectedRoute)) {
                selected = i;
            }
        }
        routes_spinner.setSelection(selected, false);
        routes_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DistibutorAndRoutesModel route = routes.get(position);
                // Stores the route name, or empty for the "all routes" entry. A route change
                // rebuilds only the customer lists, not the route spinner.
                FieldNotesActivity.strSelectedRoute = route.getRouteId() != null ? route.getRouteName() : "";
                mPresenter.setDMSSelectedRoute(FieldNotesActivity.strSelectedRoute);
                updateLists();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Returns the spinner's current model only in DSM mode; a missing spinner or adapter, or a
     * selection of another type, gives null, which the callers treat as no filter.
     */
    private DistibutorAndRoutesModel selectedItem(Spinner spinner) {
        if (spinner == null || spinner.getAdapter() == null || !isDsm()) {
            return null;
        }
        Object item = spinner.getSelectedItem();
        return item instanceof DistibutorAndRoutesModel ? (DistibutorAndRoutesModel) item : null;
    }

    // ---- duty ----

    boolean isOnDuty() {
        // On duty only while the stored state is FSR_START in any case; null or any other value
        // counts as off duty.
        return "FSR_START".equalsIgnoreCase(mPresenter.getFSRStartorStop());
    }

    /**
     * Notes may be written and edited while on duty, or after it when the settings allow visits
     * after the day's duty ended.
     */
    private boolean canWriteNotes() {
        return isOnDuty() || "Y".equals(mPresenter.getEnableVisitedAfterFsrEnd());
    }

    /**
     * Off duty the slider starts the duty; on duty it stops it; once the day's duty is stopped the
     * slider gives way to the start and stop times.
     */
    void refreshDutyLayout() {
        // Start and stop times come from the host activity; hosted anywhere else, both are empty.
        FieldNotesActivity activity = getActivity() instanceof FieldNotesActivity ? (FieldNotesActivity) getActivity() : null;
        String startTime = activity != null ? activity.startTimeStamp : "";
        String stopTime = activity != null ? activity.stopTimeStamp : "";
        // The day counts as stopped only when off duty and a stop time exists, so before the day's
        // first start the slider stays on screen.
        boolean stoppedToday = !isOnDuty() && stopTime != null && !stopTime.isEmpty();

        tv_start_heading.setText(R.string.b4_started_at);
        tv_end_heading.setText(R.string.b4_stopped_at);
        tv_delivered_heading.setText(R.string.visited);
        tv_start_time.setText(startTime != null ? startTime : "");
        tv_end_time.setText(stopTime != null ? stopTime : "");
        tv_delivered_items.setText(String.valueOf(visitedCustomers.size()));

        if (stoppedToday) {
            hide_seek_bar_action.setVisibility(View.GONE);
            ll_delivery_end_layout.setVisibility(View.VISIBLE);
            tv_routeStartStop.setText(R.string.b4_duty_stopped);
        } else {
            hide_seek_bar_action.setVisibility(View.VISIBLE);
            ll_delivery_end_layout.setVisibility(View.GONE);
            tv_routeStartStop.setText(isOnDuty() ? R.string.b4_on_duty : R.string.b4_off_duty);
        }
        tv_text.setText(isOnDuty() ? R.string.b4_slide_to_stop_duty : R.string.b4_slide_to_start_duty);
        tv_left.setText(isOnDuty() ? R.string.b4_stop : R.string.b4_start);
        tv_right.setText(">>");
        // The access limiter shows whenever notes may not be written. The add-note button and the
        // pause card appear only while on duty.
        ll_access_limiter.setVisibility(canWriteNotes() ? View.GONE : View.VISIBLE);
        fab_add_field_status.setVisibility(isOnDuty() ? View.VISIBLE : View.GONE);
        cv_pause_or_resume.setVisibility(isOnDuty() ? View.VISIBLE : View.GONE);
        tv_pause_or_resume.setText(isPaused ? R.string.b4_resume_duty : R.string.b4_pause_duty);
    }

    void onDutySlideCompleted() {
        // Without a connection nothing is sent; the slider has already been told to spring back by
        // its listener.
        if (!isNetworkConnected()) {
            return;
        }
        if (isOnDuty()) {
            // A confirmation is asked only for stopping, and only when the stop confirmation
            // setting is exactly "Y"; cancelling leaves the duty running.
            if ("Y".equals(mPresenter.getFFAStopConfirmation())) {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.b4_confirm_stop_duty)
                        .setPositiveButton(R.string.dialog_action_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendStartOrStop("FSR_STOP");
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                sendStartOrStop("FSR_STOP");
            }
        } else {
            sendStartOrStop("FSR_START");
        }
    }

    private void sendStartOrStop(String eventTypeId) {
        // One position goes out both as a point and as "lat,lng" text; if every source is empty,
        // the text is just ",".
        String[] position = currentPosition();
        ArrayList<LatLngHolder> points = new ArrayList<>();
        points.add(new LatLngHolder(position[0], position[1]));
        // The progress text depends on whether a start or a stop is being sent.
        showProgressbar(eventTypeId.equals("FSR_START") ? R.string.b4_starting_duty : R.string.b4_stopping_duty);
        // The presenter hands these on in order as device id, roll number, vehicle meter reading,
        // app name and shift type.
        mPresenter.startOrStopDuty(points, eventTypeId, position[0] + "," + position[1], new ArrayList<FieldStaffImagesUrlsListModel>(),
                deviceId(), valueOrEmpty(mPresenter.getDriverRollNumber()), "", getString(R.string.ffa_from_app),
                mPresenter.getSeFFAShiftType());
    }

    /**
     * Prefers the host activity's device id when it is not empty, then the platform's ANDROID_ID,
     * and finally an empty string.
     */
    private String deviceId() {
        if (getActivity() instanceof FieldNotesActivity && !((FieldNotesActivity) getActivity()).deviceId.isEmpty()) {
            return ((FieldNotesActivity) getActivity()).deviceId;
        }
        String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }

    /**
     * The last position the tracker broadcast, else the device's last known fix, else the last
     * live position stored.
     */
    private String[] currentPosition() {
        // Broadcast coordinates are used only when both are present; one alone does not count.
        if (!currentLatitude.isEmpty() && !currentLongitude.isEmpty()) {
            return new String[]{currentLatitude, currentLongitude};
        }
        // Either fine or coarse permission is enough; with neither, the device fix is skipped.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    // Enabled providers are tried in the order LocationManager lists them, and the
                    // first one with a cached fix wins; no new fix is requested.
                    for (String provider : locationManager.getProviders(true)) {
                        Location location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            return new String[]{String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())};
                        }
                    }
                }
            } catch (SecurityException e) {
                // A permission withdrawn between the check and the call falls through to the
                // stored position.
                e.printStackTrace();
            }
        }
        // Last resort: the live position stored by the tracker, as empty strings when nothing has
        // been stored.
        return new String[]{valueOrEmpty(mPresenter.getFFATrackLiveLattitude()), valueOrEmpty(mPresenter.getFFATrackLiveLongitude())};
    }

    /**
     * Tracking follows the duty: the bound VTwo service when OnAppClearFFATrack is "Y", else the
     * older started service.
     */
    private void startTracking() {
        // Records where the tracking was started from before it starts.
        mPresenter.setFFAInitatedFrom("from field staff");
        if ("Y".equals(mPresenter.getOnAppClearFFATrack())) {
            // The bound service may not be connected yet, and then no updates are requested here.
            if (FieldNotesActivity.transmitterService != null) {
                FieldNotesActivity.transmitterService.requestLocationUpdates("from field staff");
            }
        } else {
            Intent intent = new Intent(SuprabhatApplication.getInstance(), FieldStaffPositionBackgroundTransmitter.class);
            intent.putExtra(FieldStaffPositionBackgroundTransmitter.POLL_FREQUENCY, mPreferencesHelper.getFFAPollFrequency());
            intent.putExtra(FieldStaffPositionBackgroundTransmitter.INITIATED_BY, "from field staff");
            // ContextCompat.startForegroundService uses startForegroundService on API 26 and
            // later, where the service must then call startForeground soon after it starts.
            ContextCompat.startForegroundService(getActivity(), intent);
        }
    }

    private void stopTracking() {
        // The same setting as in startTracking picks which of the two services is stopped, so it
        // has to match the setting that was in force at the start.
        if ("Y".equals(mPresenter.getOnAppClearFFATrack())) {
            if (FieldNotesActivity.transmitterService != null) {
                FieldNotesActivity.transmitterService.stopTrackingService("FSR_STOP");
            }
        } else {
            SuprabhatApplication.stopRunnableThread = true;
            getActivity().stopService(new Intent(getActivity(), FieldStaffPositionBackgroundTransmitter.class));
        }
    }

    @Override
    public void onStartOrStopDuty(FieldNotesPresenter.FieldNotesStartOrStopResultsCarrier resultsCarrier) {
        stopProgressbar();
        String eventTypeId = resultsCarrier.getEventTypeId();
        // The server's event type becomes the stored state that isOnDuty, the duty layout and the
        // rebuilt lists below all read.
        mPresenter.setFSRStartorStop(eventTypeId);
        if (resultsCarrier.getDeviceId() != null) {
            mPresenter.setProfileFFADeviceId(resultsCarrier.getDeviceId());
        }
        // A missing or empty trip id keeps the stored one; the device id is likewise stored only
        // when present.
        if (resultsCarrier.getTripId() != null && !resultsCarrier.getTripId().isEmpty()) {
            mPresenter.setFFaTripId(resultsCarrier.getTripId());
        }
        if (getActivity() instanceof FieldNotesActivity) {
            FieldNotesActivity activity = (FieldNotesActivity) getActivity();
            activity.startOrStopFlag = eventTypeId;
            activity.startTimeStamp = valueOrEmpty(resultsCarrier.getStartTimeStamp());
            activity.stopTimeStamp = valueOrEmpty(resultsCarrier.getStopTimeStamp());
        }
        if ("FSR_START".equalsIgnoreCase(eventTypeId)) {
            // A new run counts its distance and points from zero.
            mPresenter.deleteAllFsrStoredTracks();
            mPresenter.storeTrackDistanceCalculatedOnStart("0");
            mPresenter.storeTrackDistanceTravelledOnStart(0f);
            mPresenter.storeTrackCurrentCountOnStart(0);
            mPresenter.storeEndTrackDistanceCalculatedOnStart(0f);
            isPaused = false;
            startTracking();
        } else {
            // On stop, the distance travelled so far is kept as the end distance before tracking
            // ends.
            mPresenter.storeEndTrackDistanceCalculated(mPresenter.getTrackDistanceTravelled());
            stopTracking();
        }
        // Layout and lists are redrawn for the new state, and the host is told last so the map tab
        // can follow.
        refreshDutyLayout();
        updateLists();
        if (getActivity() instanceof ListFragmentAura) {
            ((ListFragmentAura) getActivity()).onDutyStartedOrStopped(resultsCarrier);
        }
    }

    @Override
    public void onStartOrStopDutyFailure(int code, String mgs) {
        // A server failure and a call error end the same way: the progress stops and the message
        // shows in a dialog, with the stored duty state unchanged.
        stopProgressbar();
        showErrorDialog(mgs);
    }

    @Override
    public void onStartOrStopDutyError(String message) {
        stopProgressbar();
        showErrorDialog(message);
    }

    @Override
    public void onPauseOrResumeDuty(String eventTypeId) {
        stopProgressbar();
        // Only FSR_PAUSE in any case counts as paused, and any other event such as FSR_RESUME
        // clears it. The stored duty state is left alone, so a paused duty still counts as on
        // duty.
        isPaused = "FSR_PAUSE".equalsIgnoreCase(eventTypeId);
        refreshDutyLayout();
    }

    @Override
    public void onPauseOrResumeDutyFailure(String eventTypeId, int requestCode, String message) {
        stopProgressbar();
        showErrorDialog(message);
    }

    @Override
    public void onPauseOrResumeDutyError(String eventTypeId, String msg) {
        stopProgressbar();
        showErrorDialog(msg);
    }

    // ---- clicks ----

    public void onClick(View v) {
        // One click handler for the fragment's clickable views, chosen by view id; ids not listed
        // here do nothing.
        switch (v.getId()) {
            case R.id.cv_not_visited:
                showTab(true);
                break;
            case R.id.cv_visited:
                showTab(false);
                break;
            case R.id.iv_search:
                ll_search.setVisibility(View.VISIBLE);
                et_search.requestFocus();
                break;
            case R.id.iv_cancel_search:
                // Clearing the text fires the search watcher, which resets the current tab's
                // filter to show everything.
                et_search.setText("");
                ll_search.setVisibility(View.GONE);
                hideKeyboard(v);
                break;
            case R.id.iv_image_canceler:
                fr_image_Viewer.setVisibility(View.GONE);
                break;
            case R.id.fab_add_field_status:
                // The add-note button is shown only on duty by refreshDutyLayout, so unlike
                // onWriteClicked this path makes no check of its own.
                openNoteSheet(null);
                break;
            case R.id.fab_add_retailer_outlet:
                // Hands over the facility id and the remembered distributor and route names, with
                // empty outlet type, classification and route lists.
                AddCustomerActivity.launchScreen(getActivity(), "field_staff", "", "", "", getString(R.string.b4_add_outlet), "",
                        new ArrayList<OutLetTypes>(), new ArrayList<OutLetClassificationTypes>(), new ArrayList<RoutesList>(),
                        mPresenter.getFacilityId(), FieldNotesActivity.strSelectedDistibutor, FieldNotesActivity.strSelectedRoute, "N");
                break;
            case R.id.iv_open_camera:
                // Launched only when some app can take the photo, otherwise the tap does nothing;
                // the thumbnail comes back in onActivityResult.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);
                }
                break;
            case R.id.et_subject:
                chooseSubject(et_subject_bottomsheet);
                break;
            case R.id.et_subject_sb_bottomsheet:
                // The subject picker opens here only in edit mode, when the field is enabled.
                if (et_subject_sb_bottomsheet.isEnabled()) {
                    chooseSubject(et_subject_sb_bottomsheet);
                }
                break;
            case R.id.tv_submit:
                submitNote();
                break;
            case R.id.iv_not_submitted_close:
                closeNoteSheet();
                break;
            case R.id.iv_cancel_sb_bottomsheet:
                closeSubmittedSheet();
                break;
            case R.id.tv_edit_save:
                editOrSaveSubmittedNote();
                break;
            case R.id.cv_pause_or_resume:
                // The event sent follows isPaused, which changes only when the server's answer
                // reaches onPauseOrResumeDuty.
                if (isNetworkConnected()) {
                    String[] position = currentPosition();
                    ArrayList<LatLngHolder> points = new ArrayList<>();
                    points.add(new LatLngHolder(position[0], position[1]));
                    mPresenter.pauseOrResumeDuty(points, isPaused ? "FSR_RESUME" : "FSR_PAUSE", position[0] + "," + position[1],
                            new ArrayList<FieldStaffImagesUrlsListModel>(), deviceId());
                }
                break;
            case R.id.cv_pjp:
                // The PJP card header toggles its list open or closed.
                pjpToBeVisitedList.setVisibility(pjpToBeVisitedList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * With no configured subjects the field becomes free text and takes focus; otherwise a list
     * dialog fills the field with the picked subject.
     */
    private void chooseSubject(final EditText target) {
        final ArrayList<String> subjects = subjects();
        if (subjects.isEmpty()) {
            target.setFocusableInTouchMode(true);
            target.requestFocus();
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.b4_subject)
                .setItems(subjects.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(subjects.get(which));
                    }
                })
                .show();
    }

    /**
     * The stored subjects are a JSON array of strings, for example ["Order","Visit"]. Missing or
     * unreadable JSON gives an empty list, which means free text.
     */
    private ArrayList<String> subjects() {
        try {
            String json = mPresenter.getSubjectList();
            if (json != null && !json.isEmpty()) {
                ArrayList<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
                }.getType());
                if (list != null) {
                    return list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    // ---- note sheet ----

    /**
     * customer null: a note on a place not in the list, picked by name or entered with mobile
     * number, name and address.
     */
    void openNoteSheet(FieldStaffCustomerDetails customer) {
        // Every open starts from an empty note: images, subject, message and the new-place fields
        // are all cleared.
        noteCustomer = customer;
        noteImages = new ArrayList<>();
        ll_images_holder.removeAllViews();
        et_subject_bottomsheet.setText("");
        et_message_bottomsheet.setText("");
        et_bottom_sheet_mobileno.setText("");
        et_bottom_sheet_customer_name.setText("");
        et_bottom_sheet_customer_address.setText("");
        boolean newPlace = customer == null;
        if (newPlace) {
            auto_complete_tv_bottomsheet.setText("");
            auto_complete_tv_bottomsheet.setEnabled(true);
            // For a new place the name field suggests customerNames; a typed name that matches a
            // listed customer is resolved to that customer in submitNote.
            auto_complete_tv_bottomsheet.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, customerNames));
        } else {
            auto_complete_tv_bottomsheet.setAdapter(null);
            auto_complete_tv_bottomsheet.setText(customer.getCustomerName());
            auto_complete_tv_bottomsheet.setEnabled(false);
        }
        // Mobile, name and address fields appear only for a new place and only when that setting
        // is exactly "Y".
        int newPlaceFields = newPlace && "Y".equals(mPresenter.getEnableMobileNoNewFFANote()) ? View.VISIBLE : View.GONE;
        ll_bottom_sheet_mobile_num.setVisibility(newPlaceFields);
        ll_bottom_sheet_customer_name.setVisibility(newPlaceFields);
        ll_bottom_sheet_customer_address.setVisibility(newPlaceFields);
        submittedBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Only the in-memory image list and its views are cleared; photo files already written by
     * addNoteImage are not removed here.
     */
    void closeNoteSheet() {
        noteCustomer = null;
        noteImages = new ArrayList<>();
        ll_images_holder.removeAllViews();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Case-insensitive name match where the first hit wins, so two customers with the same name
     * resolve to the one listed earlier.
     */
    private FieldStaffCustomerDetails customerByName(String name) {
        for (FieldStaffCustomerDetails customer : customerDetails) {
            if (customer.getCustomerName() != null && customer.getCustomerName().equalsIgnoreCase(name)) {
                return customer;
            }
        }
        return null;
    }

    /**
     * Online the note goes to the server; offline it is kept on the device for the bulk upload.
     */
    void submitNote() {
        String subject = et_subject_bottomsheet.getText().toString().trim();
        // The subject is required; the message may be left empty.
        if (subject.isEmpty()) {
            et_subject_bottomsheet.setError(getString(R.string.error_field_required));
            return;
        }
        // A sheet opened for a listed customer keeps that customer. For a new place the typed name
        // is looked up first, so picking a suggestion makes it a note for that listed customer.
        FieldStaffCustomerDetails customer = noteCustomer != null ? noteCustomer
                : customerByName(auto_complete_tv_bottomsheet.getText().toString().trim());
        String customerId;
        String customerName;
        if (customer != null) {
            customerId = customer.getCustomerId();
            customerName = customer.getCustomerName();
        } else {
            // A filled name field wins over the picker text; with both empty the note is refused.
            customerName = !et_bottom_sheet_customer_name.getText().toString().trim().isEmpty()
                    ? et_bottom_sheet_customer_name.getText().toString().trim() : auto_complete_tv_bottomsheet.getText().toString().trim();
            if (customerName.isEmpty()) {
                auto_complete_tv_bottomsheet.setError(getString(R.string.error_field_required));
                return;
            }
            // An unlisted place gets an id built from party id, "_NA_" and the current
            // milliseconds, so party 42 at 123456 ms gives "42_NA_123456".
            customerId = mPresenter.getPartyId() + "_NA_" + System.currentTimeMillis();
        }
        String[] position = currentPosition();
        // Pinned location and sequence number are empty for an unlisted place, and the GPS
        // sequence number is "1" for every note built here.
        DataStorageModel note = new DataStorageModel(customerId, position[0], position[1], subject,
                et_message_bottomsheet.getText().toString().trim(), noteImages,
                customer != null ? customer.getPinnedLocation() : "", customer != null ? customer.getSequenceNo() : "",
                "1", et_bottom_sheet_mobileno.getText().toString().trim(), customerName,
                et_bottom_sheet_customer_address.getText().toString().trim());
        // The PJP flag falls back to "N" when there is no listed customer or the customer has no
        // flag.
        sendNote(note, customer, customer != null && customer.getIsPjpCustomer() != null ? customer.getIsPjpCustomer() : "N");
    }

    /**
     * Online the note goes to the server; offline it is kept on the device, with the customer's PJP
     * flag, for the bulk upload. The note and its customer wait in pendingNote and pendingCustomer
     * for the answer.
     */
    private void sendNote(DataStorageModel note, FieldStaffCustomerDetails customer, String pjpFlag) {
        // Stored before sending so the success callback knows which note and customer it answers;
        // a second send before the answer replaces them.
        pendingNote = note;
        pendingCustomer = customer;
        // The choice here rests on NetworkUtil, while duty events use the base class's
        // isNetworkConnected.
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            // The online call also carries the distance and speed from the last position
            // broadcast.
            mPresenter.setFieldStaffPatronsStatusFromFragment(getActivity(), note, distanceCalculated, speedCalculated);
        } else {
            // Offline the note is stamped with today's date and the time as 24-hour HH:mm:ss.
            mPresenter.updateFieldStaffNotesLocally(note, CommonUtils.getCurrentDate(),
                    new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date()), pjpFlag);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result with a Bitmap in the "data" extra is used; a cancelled
        // capture adds nothing.
        if (requestCode == REQUEST_CAMERA && resultCode == android.app.Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                addNoteImage((Bitmap) thumbnail);
            }
        }
    }

    /**
     * Keeps the photo on the device; the note carries its file, which the bulk upload sends to S3.
     */
    private void addNoteImage(Bitmap bitmap) {
        try {
            // Photos go to a folder under the app's private files directory, which is created on
            // first use.
            File dir = new File(getActivity().getFilesDir(), "field_notes_images");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name is the party id plus the capture time, for example "42_123456.jpg", so two
            // photos taken in the same millisecond would share a name.
            String imageName = mPresenter.getPartyId() + "_" + System.currentTimeMillis() + ".jpg";
            File file = new File(dir, imageName);
            FileOutputStream out = new FileOutputStream(file);
            try {
                // JPEG at quality 90; the stream is closed even when compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            // The entry gets the file's name and absolute path; the viewers load from
            // getLocalImgUrl when getImageUrl is empty.
            noteImages.add(new FieldStaffImagesUrlsListModel("", imageName, file.getAbsolutePath()));

            View imgLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_image_selected_field_staff, null);
            ImageView iv_selected_img = imgLayout.findViewById(R.id.iv_selected_image);
            final ImageView iv_img_del = imgLayout.findViewById(R.id.iv_del_img);
            ProgressBar pgb_photo = imgLayout.findViewById(R.id.pgb_photo);
            pgb_photo.setVisibility(View.GONE);
            iv_selected_img.setImageBitmap(bitmap);
            // Each delete button removes its own entry and view, so deleting one photo leaves the
            // others in place.
            final FieldStaffImagesUrlsListModel image = noteImages.get(noteImages.size() - 1);
            final View holder = imgLayout;
            iv_img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noteImages.remove(image);
                    ll_images_holder.removeView(holder);
                }
            });
            ll_images_holder.addView(imgLayout);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message_internal, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The server's copy of the customer is passed on, but applySavedNote uses it only when the
     * note was for an unlisted place.
     */
    @Override
    public void onSettingPatronsDetailsSuccess(FieldStaffCustomerDetails fieldStaffCustomerDetails) {
        stopProgressbar();
        applySavedNote(fieldStaffCustomerDetails);
    }

    @Override
    public void onSavingFieldNotesLocalSuccess() {
        // The local save may answer after the fragment has left its activity, and then nothing is
        // queued or updated. Queueing with KEEP leaves an upload that is already waiting in place
        // instead of adding a second one.
        if (getActivity() == null) {
            return;
        }
        // The note waits on the device; the bulk upload sends it once there is a connection.
        WorkManager.getInstance(getActivity()).enqueueUniqueWork("field_staff_bulk_upload", ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(BulkFieldDataUploadWorkerManager.class)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
        // The answer may come off the main thread, so the list update is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applySavedNote(null);
            }
        });
    }

    /**
     * The saved note marks its customer visited here and on the map tab; a place not in the list
     * joins the list with the note.
     */
    private void applySavedNote(FieldStaffCustomerDetails saved) {
        // With no pending note, such as a second answer to the same note, only the sheets close
        // and the lists refresh.
        if (pendingNote != null) {
            FieldStaffCustomerDetails customer = pendingCustomer;
            if (customer == null) {
                // For an unlisted place the server's customer is used when it has an id; offline a
                // customer is built from the note's own fields instead.
                customer = saved != null && saved.getCustomerId() != null ? saved
                        : new FieldStaffCustomerDetails(pendingNote.getCustomerId(), pendingNote.getCustomerName(), "", "",
                        pendingNote.getNoteName(), pendingNote.getNoteInfo(), pendingNote.getMobileNumber(),
                        pendingNote.getLatitude(), pendingNote.getLongitude(), CommonUtils.getCurrentDate(), "", "", distanceCalculated,
                        pendingNote.getCustomerName(), pendingNote.getCustomerAddress());
                // Appended only when no listed customer has the same id, so a repeated answer adds
                // no duplicate row.
                if (customerById(customer.getCustomerId()) == null) {
                    customerDetails.add(customer);
                    customerNames.add(customer.getCustomerName());
                }
            }
            // The note is written onto the customer object itself, so the rebuild below and the
            // lists handed to the host both see it.
            customer.setSubject(pendingNote.getNoteName());
            customer.setMessage(pendingNote.getNoteInfo());
            customer.setImageUrls(pendingNote.getListOfImages());
        }
        pendingNote = null;
        pendingCustomer = null;
        closeNoteSheet();
        closeSubmittedSheet();
        // Lists are rebuilt before the duty layout, because refreshDutyLayout shows the visited
        // count from the rebuilt list.
        updateLists();
        refreshDutyLayout();
        // The host gets the full list and names, including any place just added by the note.
        if (getActivity() instanceof ListFragmentAura) {
            ((ListFragmentAura) getActivity()).onSettingDetailsFromListFragment(customerDetails, customerNames);
        }
    }

    /**
     * Exact id match over the full list; null when no customer has the id.
     */
    private FieldStaffCustomerDetails customerById(String customerId) {
        for (FieldStaffCustomerDetails customer : customerDetails) {
            if (customerId.equals(customer.getCustomerId())) {
                return customer;
            }
        }
        return null;
    }

    @Override
    public void onSettingPatronsDetailsFailure(int lastErrorCode, String msg) {
        stopProgressbar();
        showErrorDialog(msg);
    }

    @Override
    public void onSavingFieldNotesLocalFailed(String message) {
        // On a local save failure the note stays pending and the sheet stays open, so it can be
        // sent again.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), R.string.error_message_internal, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ---- submitted sheet ----

    void showSubmittedNote(FieldStaffCustomerDetails customer) {
        // Opening the submitted sheet hides the note sheet, and images from an earlier note are
        // cleared before this note's images are added.
        submittedCustomer = customer;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ll_img_holder_sb_bottomsheet.removeAllViews();
        tv_cust_is_sb_bottomsheet.setText(valueOrEmpty(customer.getCustomerId()));
        tv_customer_name.setText(valueOrEmpty(customer.getCustomerName()));
        tv_subject_sb_bottomsheet.setText(valueOrEmpty(customer.getSubject()));
        et_subject_sb_bottomsheet.setText(valueOrEmpty(customer.getSubject()));
        tv_message_sb_bottomsheet.setText(valueOrEmpty(customer.getMessage()));
        et_message_sb_bottomsheet.setText(valueOrEmpty(customer.getMessage()));
        // Opens read-only; the Edit button shows only when notes may be written.
        setSubmittedEditing(false);
        tv_edit_save.setVisibility(canWriteNotes() ? View.VISIBLE : View.GONE);
        if (customer.getImageUrls() != null) {
            // Each entry is cast to FieldStaffImagesUrlsListModel. A remote URL is preferred, then
            // the local file, and with neither nothing is loaded into the slot.
            for (Object entry : customer.getImageUrls()) {
                FieldStaffImagesUrlsListModel image = (FieldStaffImagesUrlsListModel) entry;
                View imgLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_image_selected_field_staff, null);
                ImageView iv_selected_img = imgLayout.findViewById(R.id.iv_selected_image);
                imgLayout.findViewById(R.id.iv_del_img).setVisibility(View.GONE);
                imgLayout.findViewById(R.id.pgb_photo).setVisibility(View.GONE);
                if (image.getImageUrl() != null && !image.getImageUrl().isEmpty()) {
                    Picasso.with(getActivity()).load(image.getImageUrl()).error(R.drawable.noimage).into(iv_selected_img);
                } else if (image.getLocalImgUrl() != null && !image.getLocalImgUrl().isEmpty()) {
                    Picasso.with(getActivity()).load(new File(image.getLocalImgUrl())).error(R.drawable.noimage).into(iv_selected_img);
                }
                ll_img_holder_sb_bottomsheet.addView(imgLayout);
            }
        }
        submittedBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Swaps the text views for enabled edit fields and back; editOrSaveSubmittedNote reads the
     * subject field's visibility to tell which mode is on.
     */
    private void setSubmittedEditing(boolean editing) {
        tv_subject_sb_bottomsheet.setVisibility(editing ? View.GONE : View.VISIBLE);
        tv_message_sb_bottomsheet.setVisibility(editing ? View.GONE : View.VISIBLE);
        et_subject_sb_bottomsheet.setVisibility(editing ? View.VISIBLE : View.GONE);
        et_message_sb_bottomsheet.setVisibility(editing ? View.VISIBLE : View.GONE);
        et_subject_sb_bottomsheet.setEnabled(editing);
        et_message_sb_bottomsheet.setEnabled(editing);
        tv_edit_save.setText(editing ? R.string.b4_save : R.string.b4_edit);
    }

    void closeSubmittedSheet() {
        submittedCustomer = null;
        ll_img_holder_sb_bottomsheet.removeAllViews();
        submittedBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * First tap makes the note editable; the second sends the edited note.
     */
    private void editOrSaveSubmittedNote() {
        if (submittedCustomer == null) {
            return;
        }
        // In read mode the first tap only switches to editing and sends nothing.
        if (et_subject_sb_bottomsheet.getVisibility() != View.VISIBLE) {
            setSubmittedEditing(true);
            return;
        }
        String subject = et_subject_sb_bottomsheet.getText().toString().trim();
        if (subject.isEmpty()) {
            et_subject_sb_bottomsheet.setError(getString(R.string.error_field_required));
            return;
        }
        // The edit is sent as a new note at the current position, with the customer's existing
        // images and contact, so the images cannot be changed here.
        String[] position = currentPosition();
        DataStorageModel note = new DataStorageModel(submittedCustomer.getCustomerId(), position[0], position[1], subject,
                et_message_sb_bottomsheet.getText().toString().trim(),
                submittedCustomer.getImageUrls() != null ? submittedCustomer.getImageUrls() : new ArrayList<FieldStaffImagesUrlsListModel>(),
                submittedCustomer.getPinnedLocation(), submittedCustomer.getSequenceNo(), "1",
                valueOrEmpty(submittedCustomer.getMobileNumber()), valueOrEmpty(submittedCustomer.getCustomerName()),
                valueOrEmpty(submittedCustomer.getAddress()));
        // Goes through sendNote like a new note, so applySavedNote closes the sheet and refreshes
        // the lists when it succeeds.
        sendNote(note, submittedCustomer, valueOrEmpty(submittedCustomer.getIsPjpCustomer()));
    }

    // ---- adapter callbacks ----

    @Override
    public void onWriteClicked(int position, FieldStaffCustomerDetails fieldStaffCustomerDetails) {
        // Rows may ask for a note even when notes are not allowed; then only a hint to start the
        // duty is shown.
        if (canWriteNotes()) {
            openNoteSheet(fieldStaffCustomerDetails);
        } else {
            Toast.makeText(getActivity(), R.string.b4_start_duty_first, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMapRedirectionClicked(int position, FieldStaffCustomerDetails customer) {
        String latitude = customer.getLatitude();
        String longitude = customer.getLongitude();
        // Both coordinates are parsed as numbers, which turns away malformed values; a missing
        // coordinate or any failure shows the position-not-found message.
        if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
            try {
                // Opens Google Maps driving directions to the customer through a plain view
                // intent.
                Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&travelmode=driving&dir_action=navigate&destination="
                        + Double.parseDouble(latitude) + "," + Double.parseDouble(longitude));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.b4_position_not_found, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNotSubmittedListSizeChanged(int count) {
        // The adapters report counts after filtering, so the tab label follows the search.
        showNotVisitedCount(count);
    }

    @Override
    public void onNonSubmittedViewClicked(int position, FieldStaffCustomerDetails customer, boolean isEditable) {
        // A tap on a pending row opens the customer's dashboard; position and the editable flag
        // are not used.
        openCustomerDashboard(customer);
    }

    @Override
    public void onSubmittedListSizeChanged(int listSize) {
        tv_visited.setText(getString(R.string.visited) + " (" + listSize + ")");
    }

    @Override
    public void onSubmittedViewClicked(int position, FieldStaffCustomerDetails customerDetails) {
        showSubmittedNote(customerDetails);
    }

    @Override
    public void onSubmittedImagesClicked(int position, FieldStaffCustomerDetails customerDetails) {
        showImages(customerDetails.getImageUrls(), false);
    }

    @Override
    public void onSubmittedImagesClickedLocal(int position, FieldStaffCustomerDetails customerDetails) {
        showImages(customerDetails.getImageUrls(), true);
    }

    @Override
    public void onSubmittedProfileClicked(int position, FieldStaffCustomerDetails customerDetails) {
        openCustomerDashboard(customerDetails);
    }

    private void openCustomerDashboard(FieldStaffCustomerDetails customer) {
        CustomerWiseBalancesList customerObj = new CustomerWiseBalancesList();
        // The party id becomes the consumer id when present and not empty, otherwise the customer
        // id does.
        if (customer.getPartyId() != null && !customer.getPartyId().equals(""))
            customerObj.setConsumerId(customer.getPartyId());
        else
            customerObj.setConsumerId(customer.getCustomerId());
        customerObj.setConsumerExternalId(valueOrEmpty(customer.getFacilityCode()));
        customerObj.setFacilityId(customer.getFacilityId());
        customerObj.setConsumerName(customer.getCustomerName());
        customerObj.setIsDistributor(valueOrEmpty(customer.getIsDistributor()));
        customerObj.setIsSecondaryDistributor(valueOrEmpty(customer.getIsSecondaryDistributor()));
        customerObj.setStaffSupplierId(valueOrEmpty(customer.getStaffSupplierId()));
        // A primary customer name wins over a secondary one; with neither, the dashboard gets
        // empty names and ids.
        if (customer.getPrimaryCustName() != null) {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", customer.getPrimaryCustName(), mPresenter.getEnableDSM(), customer.getPrimaryCustomerId(), "");
        } else if (customer.getSecondaryCustName() != null) {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", customer.getSecondaryCustName(), mPresenter.getEnableDSM(), customer.getSecondaryCustomerId(), "");
        } else {
            AgentCustomerDashboardActivity.launchScreen(getActivity(), customerObj, "field_staff", "", "", mPresenter.getEnableDSM(), "", "");
        }
    }

    /**
     * Full-screen viewer with next and previous; local images are read from their files.
     */
    private void showImages(final ArrayList<FieldStaffImagesUrlsListModel> images, final boolean local) {
        // With no images a message shows and the viewer stays closed.
        if (images == null || images.isEmpty()) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.b4_no_images, Snackbar.LENGTH_LONG).show();
            return;
        }
        imageIndex = 0;
        fr_image_Viewer.setVisibility(View.VISIBLE);
        showImage(images, local);
        // The listeners are replaced on each call and hold this call's list, so the arrows page
        // through the images last opened.
        ll_next_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageIndex < images.size() - 1) {
                    imageIndex++;
                    showImage(images, local);
                }
            }
        });
        ll_prev_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageIndex > 0) {
                    imageIndex--;
                    showImage(images, local);
                }
            }
        });
    }

    private void showImage(ArrayList<FieldStaffImagesUrlsListModel> images, boolean local) {
        // Arrows show only where there is somewhere to go: with three images, index 0 shows only
        // next and index 2 shows only previous.
        ll_prev_image.setVisibility(imageIndex > 0 ? View.VISIBLE : View.GONE);
        ll_next_image.setVisibility(imageIndex < images.size() - 1 ? View.VISIBLE : View.GONE);
        FieldStaffImagesUrlsListModel image = images.get(imageIndex);
        if (image == null) {
            iv_uploaded_image.setImageResource(R.drawable.noimage);
        } else if (local && image.getLocalImgUrl() != null && !image.getLocalImgUrl().isEmpty()) {
            Picasso.with(getActivity()).load(new File(image.getLocalImgUrl())).error(R.drawable.noimage).into(iv_uploaded_image);
        } else if (image.getImageUrl() != null && !image.getImageUrl().isEmpty()) {
            Picasso.with(getActivity()).load(image.getImageUrl()).error(R.drawable.noimage).into(iv_uploaded_image);
        } else {
            iv_uploaded_image.setImageResource(R.drawable.noimage);
        }
    }

    // ---- lifecycle and the rest of the view ----

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so positions broadcast in the background are missed and
        // the last values stay.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(positionReceiver, new IntentFilter(ACTION_POSITION));
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause so no broadcast reaches a paused fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(positionReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detached before the view goes away so no presenter callback touches the view fields
        // after it.
        mPresenter.detachView();
        super.onDestroyView();
    }

    private void hideKeyboard(View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static String valueOrEmpty(String value) {
        return value != null ? value : "";
    }

    /**
     * Progress text is picked by the request code the presenter passes.
     */
    @Override
    public void onAPICallStarted(int requestCode) {
        showProgressbar(requestCode);
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        if (getActivity() != null && message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These presenter callbacks only end the progress indicator, or do nothing, on this tab; their
     * data is not read here.
     */
    @Override
    public void onFetchingParlorsListSuccess(FieldStaffPatronsData fieldStaffPatronsData) {
        stopProgressbar();
    }

    @Override
    public void onFetchingParlorsListFailure(int requestCode, String message) {
        stopProgressbar();
    }

    @Override
    public void onSettingFFADetailsSuccess(FFADetailsDtaModel ffaDetailsDtaModel) {
        stopProgressbar();
    }

    @Override
    public void onSettingFFADetailsFailure(String message) {
        stopProgressbar();
    }

    @Override
    public void onFieldStaffLocalInsertSuccess() {
    }

    @Override
    public void onFieldStaffLocalInsertFailed(String message) {
    }

    @Override
    public void onGetLocalFieldStaffSuccess(List<FieldStaffCustomerDetails> fieldStaffCustomerDetails) {
    }

    @Override
    public void ongetLocalFieldStaffError(Throwable ex) {
    }

    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse amProfileResponseData) {
        stopProgressbar();
    }

    @Override
    public void onGetLocalFieldStaffImagesSuccess(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModels) {
    }

    @Override
    public void ongetLocalFieldStaffImagesError(Throwable ex) {
    }

    @Override
    public void onGetLocalFieldStaffImagesSuccessForBottomSheet(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModels) {
    }

    @Override
    public void ongetLocalFieldStaffImagesErrorForBottomSheet(Throwable ex) {
    }

    /**
     * Implemented by the host: duty changes go to the map tab, and the lists after a note set here.
     */
    public interface ListFragmentAura {
        /**
         * Called after each successful duty start or stop with the server's result.
         */
        void onDutyStartedOrStopped(FieldNotesPresenter.FieldNotesStartOrStopResultsCarrier dutyStartedOrStoppedCarrier);

        /**
         * Called after each saved note with the full list and names, including any place the note
         * added.
         */
        void onSettingDetailsFromListFragment(ArrayList<FieldStaffCustomerDetails> customerDetails, ArrayList<String> customerNames);
    }

    /**
     * A note written on the list tab, as DataManager.setFieldStaffSourcesDetailsForFragment sends it
     * and DatabaseHelper.updateFieldStaffNotesOffline keeps it: the map tab's note with the GPS
     * sequence number and the customer's contact.
     */
    public static class DataStorageModel extends CustomersOnMapFragment.DataStorageModel {
        String gpsSeqNo;
        String mobileNumber;
        String customerName;
        String customerAddress;

        /**
         * Passes the map tab's fields up unchanged and keeps the four extra ones as given, without
         * null checks.
         */
        public DataStorageModel(String customerId, String latitude, String longitude, String noteName, String noteInfo,
                                ArrayList<FieldStaffImagesUrlsListModel> listOfImages, String pinnedLocation, String seqId,
                                String gpsSeqNo, String mobileNumber, String customerName, String customerAddress) {
            super(customerId, latitude, longitude, noteName, noteInfo, listOfImages, pinnedLocation, seqId);
            this.gpsSeqNo = gpsSeqNo;
            this.mobileNumber = mobileNumber;
            this.customerName = customerName;
            this.customerAddress = customerAddress;
        }

        public String getGpsSeqNo() {
            return gpsSeqNo;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }
    }
}
