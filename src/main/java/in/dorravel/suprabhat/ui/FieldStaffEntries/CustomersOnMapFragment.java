/*
 * Shows a field staff member's customers for the selected day as map markers and lets a note be
 * set for one of them, alongside the live position, the distance travelled and the duty state.
 * onViewCreated attaches the presenter, hides both sheets, starts the map and asks the server for
 * the customers. The result comes back in onFetchingParlorsListSuccess, which stores the server's
 * settings, fills customerDetails and customerNames, draws markers and hands the lists to the
 * host. Drawing needs both the map and the list, so onMapReady and every list update redraw from
 * these shared fields. A stored note starts a new fetch, which brings the updated state back
 * through the same path.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Map tab of FieldNotesActivity. It loads the field staff's customers for the selected date, hands
 * them to the activity (which passes them to the list tab), shows them as markers, and lets a
 * not-visited customer get a note from a bottom sheet. Without Google Play services the map part is
 * replaced by a notice; the rest works the same.
 */
public class CustomersOnMapFragment extends BaseFragment implements FieldNotesMvpView, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener {

    // Extras of the position broadcast sent by the tracking service.
    public static final String PLAFS = "present_latitude_for_map";
    public static final String PLOFS = "present_longitude_for_map";
    public static final String DCFS = "distance_calculated_for_map";
    public static final String SCFS = "speed_calculated_for_map";
    public static final String PLADFS = "present_latitude_double_for_map";
    public static final String PLODFS = "present_longitude_double_for_map";
    public static final String TDTFS = "total_distance_travelled_for_map";
    public static final String CLBR = "current_location_bearing_for_map";

    /**
     * The receiver is registered for this action in onResume, so broadcasts sent under any other
     * action never reach it.
     */
    static final String ACTION_POSITION = "in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment";

    /**
     * Injected in onCreate, attached to this view in onViewCreated and detached in onDestroyView.
     */
    @Inject
    FieldNotesPresenter mPresenter;
    @Inject
    FieldStaffPositionBackgroundPresenter mFieldStaffPositionBackgroundPresenter;

    /**
     * Both sheets start hidden, and showCustomer hides one before it expands the other, so at most
     * one is open.
     */
    BottomSheetBehavior bottomSheetBehavior;
    BottomSheetBehavior submittedBottomSheetBehavior;

    TextView tv_map_duty_status;
    TextView tv_map_distance;
    TextView tv_map_unavailable;
    LinearLayout ll_map_bottom_sheet;
    TextView tv_map_customer_name;
    TextView tv_map_customer_id;
    EditText et_map_subject;
    EditText et_map_message;
    TextView tv_map_submit;
    LinearLayout ll_map_submitted_bottom_sheet;
    TextView tv_map_sb_customer_name;
    TextView tv_map_sb_subject;
    TextView tv_map_sb_message;

    String selectedDate = "";
    /**
     * The customers and names currently drawn. A fetch or updateFragment replaces them rather than
     * editing them, and neither is ever null, because both paths turn null into an empty list.
     */
    ArrayList<FieldStaffCustomerDetails> customerDetails = new ArrayList<>();
    ArrayList<String> customerNames = new ArrayList<>();
    /**
     * The customer whose sheet was opened last. submitNote does nothing while it is null, and a
     * stored note clears it.
     */
    FieldStaffCustomerDetails selectedCustomer;
    GoogleMap googleMap;
    /**
     * Azure marker for the device. drawMarkers clears the map and sets this to null, so the next
     * broadcast adds a new marker.
     */
    Marker currentPositionMarker;
    /**
     * The last values taken from the position broadcast. Empty coordinates make submitNote fall
     * back to the presenter's stored live position.
     */
    String currentLatitude = "", currentLongitude = "", distanceCalculated = "0", speedCalculated = "0.0";

    private final BroadcastReceiver positionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An extra missing from the intent leaves its field unchanged. For example, a
            // broadcast carrying only DCFS updates the distance text and keeps the stored
            // coordinates.
            currentLatitude = intent.getStringExtra(PLAFS) != null ? intent.getStringExtra(PLAFS) : currentLatitude;
            currentLongitude = intent.getStringExtra(PLOFS) != null ? intent.getStringExtra(PLOFS) : currentLongitude;
            distanceCalculated = intent.getStringExtra(DCFS) != null ? intent.getStringExtra(DCFS) : distanceCalculated;
            speedCalculated = intent.getStringExtra(SCFS) != null ? intent.getStringExtra(SCFS) : speedCalculated;
            if (tv_map_distance != null) {
                tv_map_distance.setText(getString(R.string.b4_distance_travelled, distanceCalculated));
            }
            // The marker uses the double extras, each 0.0 when absent, and ignores the text ones.
            // Before the map is ready, a broadcast only updates the fields.
            if (googleMap != null) {
                LatLng position = new LatLng(intent.getDoubleExtra(PLADFS, 0.0), intent.getDoubleExtra(PLODFS, 0.0));
                // The marker is created once and then moved, so one position marker stays on the
                // map between broadcasts.
                if (currentPositionMarker == null) {
                    currentPositionMarker = googleMap.addMarker(new MarkerOptions().position(position)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                } else {
                    currentPositionMarker.setPosition(position);
                }
                // The rotation is set on every broadcast and falls back to 0 when the bearing
                // extra is absent.
                currentPositionMarker.setRotation(intent.getFloatExtra(CLBR, 0f));
            }
        }
    };

    /**
     * The date is passed as a fragment argument so that onCreate can read it back, including when
     * the system recreates the fragment.
     */
    public static CustomersOnMapFragment newInstance(String selectedDate) {
        CustomersOnMapFragment fragment = new CustomersOnMapFragment();
        Bundle args = new Bundle();
        args.putString("selectedDate", selectedDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or null argument keeps the empty date.
        if (getArguments() != null && getArguments().getString("selectedDate") != null) {
            selectedDate = getArguments().getString("selectedDate");
        }
        // Injection happens here, before onViewCreated first uses mPresenter.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customers_on_map, container, false);
        tv_map_duty_status = view.findViewById(R.id.tv_map_duty_status);
        tv_map_distance = view.findViewById(R.id.tv_map_distance);
        tv_map_unavailable = view.findViewById(R.id.tv_map_unavailable);
        ll_map_bottom_sheet = view.findViewById(R.id.ll_map_bottom_sheet);
        tv_map_customer_name = view.findViewById(R.id.tv_map_customer_name);
        tv_map_customer_id = view.findViewById(R.id.tv_map_customer_id);
        et_map_subject = view.findViewById(R.id.et_map_subject);
        et_map_message = view.findViewById(R.id.et_map_message);
        tv_map_submit = view.findViewById(R.id.tv_map_submit);
        ll_map_submitted_bottom_sheet = view.findViewById(R.id.ll_map_submitted_bottom_sheet);
        tv_map_sb_customer_name = view.findViewById(R.id.tv_map_sb_customer_name);
        tv_map_sb_subject = view.findViewById(R.id.tv_map_sb_subject);
        tv_map_sb_message = view.findViewById(R.id.tv_map_sb_message);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);

        // Each sheet is made hideable before it is set to the hidden state, since that state
        // applies only to a hideable sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(ll_map_bottom_sheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        submittedBottomSheetBehavior = BottomSheetBehavior.from(ll_map_submitted_bottom_sheet);
        submittedBottomSheetBehavior.setHideable(true);
        submittedBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        tv_map_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNote();
            }
        });

        // Starts from the distance the presenter has stored, or "0", until the first broadcast
        // replaces it.
        tv_map_distance.setText(getString(R.string.b4_distance_travelled,
                mPresenter.getTrackDistanceCalculated() != null ? mPresenter.getTrackDistanceCalculated() : "0"));
        showDutyStatus(mPresenter.getFSRStartorStop());
        // The map is set up before the fetch, but the order does not matter: whichever of
        // onMapReady and the fetch result arrives last draws the markers.
        initializeMap();
        loadCustomers();
    }

    private void initializeMap() {
        boolean playServicesAvailable;
        // Any exception from the availability check counts as unavailable, so the notice is shown
        // instead of the map.
        try {
            playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            playServicesAvailable = false;
        }
        if (playServicesAvailable) {
            SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
            // The map fragment is placed as a child in fl_map_container, and onMapReady is called
            // later, asynchronously.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_map_container, supportMapFragment).commit();
            supportMapFragment.getMapAsync(this);
            tv_map_unavailable.setVisibility(View.GONE);
        } else {
            tv_map_unavailable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for the staff's customers of the selected date.
     */
    private void loadCustomers() {
        // When offline, no request is sent and the current markers and lists stay as they are.
        if (isNetworkConnected()) {
            mPresenter.getFieldStaffPatronsDetails(getActivity(), CommonUtils.getDateInAPIFormat(selectedDate));
        }
    }

    /**
     * Only stores the date and starts a fetch; the markers change when the result arrives.
     */
    public void onDateChanged(String date) {
        selectedDate = date;
        loadCustomers();
    }

    /**
     * Shows the duty state the list tab has just changed.
     */
    public void updateDutyStatus(FieldNotesPresenter.FieldNotesStartOrStopResultsCarrier resultsCarrier) {
        showDutyStatus(resultsCarrier.getEventTypeId());
    }

    private void showDutyStatus(String eventTypeId) {
        // Returns when called before onCreateView has set the text view.
        if (tv_map_duty_status == null) {
            return;
        }
        // The match ignores case. "fsr_pause" shows paused, while null, "FSR_STOP" or any other
        // value shows off duty.
        if (eventTypeId != null && eventTypeId.equalsIgnoreCase("FSR_START")) {
            tv_map_duty_status.setText(R.string.b4_on_duty);
        } else if (eventTypeId != null && eventTypeId.equalsIgnoreCase("FSR_PAUSE")) {
            tv_map_duty_status.setText(R.string.b4_duty_paused);
        } else {
            tv_map_duty_status.setText(R.string.b4_off_duty);
        }
    }

    /**
     * Takes the lists the list tab holds now and redraws the markers.
     */
    public void updateFragment(ArrayList<FieldStaffCustomerDetails> customerDetails, ArrayList<String> customerNames) {
        // Null arguments become empty lists, so drawMarkers and the fetch paths can iterate
        // without checks.
        this.customerDetails = customerDetails != null ? customerDetails : new ArrayList<FieldStaffCustomerDetails>();
        this.customerNames = customerNames != null ? customerNames : new ArrayList<String>();
        drawMarkers();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The listener is set before the first draw, so the first markers already respond to
        // clicks.
        googleMap.setOnMarkerClickListener(this);
        drawMarkers();
    }

    private void drawMarkers() {
        if (googleMap == null) {
            return;
        }
        // clear also removes the position marker, which is why the field is set to null on the
        // next line.
        googleMap.clear();
        currentPositionMarker = null;
        LatLng lastPosition = null;
        // A customer with missing or unparsable coordinates gets no marker but stays in the list.
        for (FieldStaffCustomerDetails customer : customerDetails) {
            LatLng position = toLatLng(customer.getLatitude(), customer.getLongitude());
            if (position == null) {
                continue;
            }
            // Green means a subject is set (visited) and red means not visited.
            float hue = isVisited(customer) ? BitmapDescriptorFactory.HUE_GREEN : BitmapDescriptorFactory.HUE_RED;
            Marker marker = googleMap.addMarker(new MarkerOptions().position(position)
                    .title(customer.getCustomerName()).snippet(customer.getCustomerId())
                    .icon(BitmapDescriptorFactory.defaultMarker(hue)));
            // The tag carries the customer back to onMarkerClick; the position marker has no tag.
            marker.setTag(customer);
            lastPosition = position;
        }
        // The camera moves to the last drawable customer at zoom 13. With no drawable customer, it
        // stays where it is.
        if (lastPosition != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastPosition, 13f));
        }
    }

    private LatLng toLatLng(String latitude, String longitude) {
        try {
            // Example: "12.97" and "77.59" give a position, while "" or "abc" for either one gives
            // null.
            if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    static boolean isVisited(FieldStaffCustomerDetails customer) {
        // A subject of "" counts as not visited, the same as null.
        return customer.getSubject() != null && !customer.getSubject().equals("");
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only customer markers open a sheet. Returning false for the position marker leaves the
        // map's default click handling in place.
        if (marker.getTag() instanceof FieldStaffCustomerDetails) {
            showCustomer((FieldStaffCustomerDetails) marker.getTag());
            return true;
        }
        return false;
    }

    /**
     * A visited customer's note is shown read-only; a not-visited one gets the note sheet.
     */
    void showCustomer(FieldStaffCustomerDetails customer) {
        // Stored first so that submitNote and onSettingPatronsDetailsSuccess know which customer
        // the open sheet belongs to.
        selectedCustomer = customer;
        if (isVisited(customer)) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            tv_map_sb_customer_name.setText(customer.getCustomerName());
            tv_map_sb_subject.setText(customer.getSubject());
            tv_map_sb_message.setText(customer.getMessage() != null ? customer.getMessage() : "");
            submittedBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            submittedBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            tv_map_customer_name.setText(customer.getCustomerName());
            tv_map_customer_id.setText(customer.getCustomerId());
            // The fields are cleared on every open, so text typed for one customer is not sent for
            // another.
            et_map_subject.setText("");
            et_map_message.setText("");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void submitNote() {
        if (selectedCustomer == null) {
            return;
        }
        // The subject is required after trimming: "   " shows the error and nothing is sent. The
        // message may be empty.
        String subject = et_map_subject.getText().toString().trim();
        if (subject.isEmpty()) {
            et_map_subject.setError(getString(R.string.error_field_required));
            return;
        }
        // Uses the broadcast position first, then the presenter's stored live position, then empty
        // text.
        String latitude = !currentLatitude.isEmpty() ? currentLatitude : valueOrEmpty(mPresenter.getFFATrackLiveLattitude());
        String longitude = !currentLongitude.isEmpty() ? currentLongitude : valueOrEmpty(mPresenter.getFFATrackLiveLongitude());
        // The image list is empty; the pinned location and sequence number come from the selected
        // customer.
        DataStorageModel note = new DataStorageModel(selectedCustomer.getCustomerId(), latitude, longitude, subject,
                et_map_message.getText().toString().trim(), new ArrayList<FieldStaffImagesUrlsListModel>(),
                selectedCustomer.getPinnedLocation(), selectedCustomer.getSequenceNo());
        // When offline, the note is neither sent nor kept, and the sheet stays open with the typed
        // text.
        if (isNetworkConnected()) {
            // Distance and speed come from the last broadcast, or "0" and "0.0" if none has
            // arrived yet.
            mPresenter.setFieldStaffPatronsStatus(getActivity(), note, distanceCalculated, speedCalculated);
        }
    }

    private static String valueOrEmpty(String value) {
        return value != null ? value : "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is active only while the fragment is resumed. Broadcasts sent during a
        // pause are missed, and the fields keep their last values.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(positionReceiver, new IntentFilter(ACTION_POSITION));
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(positionReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Paired with attachView in onViewCreated.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onAPICallStarted(int requestCode) {
        showProgressbar(requestCode);
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        // A toast needs an attached activity, and null messages are skipped.
        if (getActivity() != null && message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the day's duty details on the activity for the list tab, stores the tracking settings
     * the server sends, and passes the customers on.
     */
    @Override
    public void onFetchingParlorsListSuccess(FieldStaffPatronsData data) {
        stopProgressbar();
        // The activity fields are filled only when the host is a FieldNotesActivity. Null strings
        // become "" and unparsable counts become 0.
        if (getActivity() instanceof FieldNotesActivity) {
            FieldNotesActivity activity = (FieldNotesActivity) getActivity();
            activity.startOrStopFlag = valueOrEmpty(data.getStartOrStopFlag());
            activity.startTimeStamp = valueOrEmpty(data.getStartTimeStamp());
            activity.stopTimeStamp = valueOrEmpty(data.getStopTimeStamp());
            activity.startSelfieRequired = valueOrEmpty(data.getStartSelfieRequired());
            activity.stopSelfieRequired = valueOrEmpty(data.getStopSelfieRequired());
            activity.needLiveTrack = valueOrEmpty(data.getNeedLiveTrack());
            activity.noOfStartSelfies = toInt(data.getNoOfStartSelfies());
            activity.noOfStopSelfies = toInt(data.getNoOfStopSelfies());
            activity.noOfFieldImages = toInt(data.getNoOfFieldImagesRequired());
            activity.pollFrequency = data.getPollFrequency();
            activity.deviceIdFromRemoteHost = valueOrEmpty(data.getDeviceIdFromRemoteHost());
            activity.ffaStartFromAppFromRemoteHost = valueOrEmpty(data.getFfaStartFromApp());
        }
        // Accuracy, push frequency and poll frequency replace the stored values only when
        // positive, so a 0 from the server keeps the previous ones.
        if (data.getAccuracy() > 0) {
            FieldNotesActivity.gpsAccuracy = data.getAccuracy();
        }
        if (data.getPushFrequency() > 0) {
            FieldNotesActivity.pushFrequency = data.getPushFrequency();
        }
        if (data.getPollFrequency() > 0) {
            mPresenter.setFFAPollFrequency(data.getPollFrequency());
        }
        if (data.getSubjectsList() != null) {
            // The subject list is stored as a JSON string built by Gson.
            mPresenter.setSubjectList(new Gson().toJson(data.getSubjectsList()));
        }
        if (data.getGeoFenceRadius() != null) {
            mPresenter.setGeoFenceRadius(data.getGeoFenceRadius());
        }
        if (data.getGpsOutlierDistanceinKM() != null) {
            mPresenter.setGpsOutlierDistanceinKM(data.getGpsOutlierDistanceinKM());
        }
        if (data.getNeedLiveTrack() != null) {
            mPresenter.setNeedLiveTracking(data.getNeedLiveTrack());
        }
        if (data.getAwsUrl() != null) {
            mPresenter.setAwsUrl(data.getAwsUrl());
        }
        if (data.getUseAwsUrl() != null) {
            mPresenter.setIsAwsUrl(data.getUseAwsUrl());
        }
        if (data.getDeviceIdFromRemoteHost() != null) {
            mPresenter.setDeviceIdFromRemoteHost(data.getDeviceIdFromRemoteHost());
        }
        // An empty trip id leaves the stored one in place.
        if (data.getTripId() != null && !data.getTripId().isEmpty()) {
            mPresenter.setFFaTripId(data.getTripId());
        }
        // Only FSR_START and FSR_STOP are stored. Any other flag, such as FSR_PAUSE, leaves the
        // stored state unchanged, and that stored state is what the next line shows.
        if (data.getStartOrStopFlag() != null
                && (data.getStartOrStopFlag().equals("FSR_START") || data.getStartOrStopFlag().equals("FSR_STOP"))) {
            mPresenter.setFSRStartorStop(data.getStartOrStopFlag());
        }
        showDutyStatus(mPresenter.getFSRStartorStop());

        ArrayList<FieldStaffCustomerDetails> customers = data.getCustomerDetailList() != null
                ? data.getCustomerDetailList() : new ArrayList<FieldStaffCustomerDetails>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<FieldStaffCustomerDetails> secondaryCustomers = new ArrayList<>();
        ArrayList<String> secondaryNames = new ArrayList<>();
        // Secondary customers are flattened one level deep, in order. For example, A with S1 and
        // S2, then B with S3, gives S1, S2, S3. They go to the host but get no markers here.
        for (FieldStaffCustomerDetails customer : customers) {
            names.add(customer.getCustomerName());
            if (customer.getSecondaryFieldStaffCustomerDetails() != null) {
                for (FieldStaffCustomerDetails secondary : customer.getSecondaryFieldStaffCustomerDetails()) {
                    secondaryCustomers.add(secondary);
                    secondaryNames.add(secondary.getCustomerName());
                }
            }
        }
        // The fields are set before drawMarkers reads them.
        customerDetails = customers;
        customerNames = names;
        drawMarkers();
        if (getActivity() instanceof FragmentAura) {
            ((FragmentAura) getActivity()).onFetchingList(customers, names, "", secondaryCustomers, secondaryNames);
        }
    }

    private static int toInt(String value) {
        try {
            // The value is trimmed before parsing: " 3 " gives 3, while null, "" or "x" give 0.
            return value != null && !value.isEmpty() ? Integer.parseInt(value.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onFetchingParlorsListFailure(int requestCode, String message) {
        stopProgressbar();
        showErrorDialog(message);
    }

    /**
     * The note is stored: the sheet closes and the day's customers are loaded again, which also
     * refreshes the list tab.
     */
    @Override
    public void onSettingPatronsDetailsSuccess(FieldStaffCustomerDetails fieldStaffCustomerDetails) {
        stopProgressbar();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The id is read before selectedCustomer is cleared, and becomes "" if no customer was
        // selected.
        String customerId = selectedCustomer != null ? selectedCustomer.getCustomerId() : "";
        selectedCustomer = null;
        if (getActivity() instanceof FragmentAura) {
            ((FragmentAura) getActivity()).onSettingDetailsFromMapFragment(customerDetails, customerNames, customerId, new ArrayList<String>());
        }
        loadCustomers();
    }

    @Override
    public void onSettingPatronsDetailsFailure(int lastErrorCode, String msg) {
        stopProgressbar();
        showErrorDialog(msg);
    }

    @Override
    public void onPauseOrResumeDutyFailure(String message, int requestCode, String title) {
        // In this tab the duty and detail callbacks only stop the progress indicator.
        stopProgressbar();
    }

    @Override
    public void onPauseOrResumeDutyError(String title, String msg) {
        stopProgressbar();
    }

    @Override
    public void onPauseOrResumeDuty(String message) {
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
    public void onStartOrStopDuty(FieldNotesPresenter.FieldNotesStartOrStopResultsCarrier resultsCarrier) {
        stopProgressbar();
    }

    @Override
    public void onStartOrStopDutyFailure(int code, String mgs) {
        stopProgressbar();
    }

    @Override
    public void onStartOrStopDutyError(String message) {
        stopProgressbar();
    }

    @Override
    public void onSavingFieldNotesLocalSuccess() {
    }

    @Override
    public void onSavingFieldNotesLocalFailed(String message) {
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
     * Implemented by the host: the day's customers as fetched, and the lists after a note was set
     * on the map.
     */
    public interface FragmentAura {
        /**
         * retailerId and the secondary lists carry data only on a fetch;
         * onSettingDetailsFromMapFragment instead receives the id of the customer just noted.
         */
        void onFetchingList(ArrayList<FieldStaffCustomerDetails> fieldCustomerDetails, ArrayList<String> fieldCustomerNames,
                            String retailerId,
                            ArrayList<FieldStaffCustomerDetails> fieldCustomerDetailsSecondary, ArrayList<String> fieldCustomerNamesSecondary);

        void onSettingDetailsFromMapFragment(ArrayList<FieldStaffCustomerDetails> customerDetails, ArrayList<String> customerNames,
                                             String customerId, ArrayList<String> markedFavourites);
    }

    /**
     * A note set on the map, as DataManager.setFieldStaffSourcesDetails sends it.
     */
    public static class DataStorageModel {
        /**
         * The fields are package-private and set only by the constructor, and the getters return
         * them as given.
         */
        String customerId;
        String latitude;
        String longitude;
        String noteName;
        String noteInfo;
        ArrayList<FieldStaffImagesUrlsListModel> listOfImages;
        String pinnedLocation;
        String seqId;

        public DataStorageModel(String customerId, String latitude, String longitude, String noteName, String noteInfo,
                                ArrayList<FieldStaffImagesUrlsListModel> listOfImages, String pinnedLocation, String seqId) {
            this.customerId = customerId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.noteName = noteName;
            this.noteInfo = noteInfo;
            this.listOfImages = listOfImages;
            this.pinnedLocation = pinnedLocation;
            this.seqId = seqId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getNoteName() {
            return noteName;
        }

        public String getNoteInfo() {
            return noteInfo;
        }

        public ArrayList<FieldStaffImagesUrlsListModel> getListOfImages() {
            return listOfImages;
        }

        public String getPinnedLocation() {
            return pinnedLocation;
        }

        public String getSeqId() {
            return seqId;
        }
    }
}
