/*
 * Runs a two-tab field work screen in which a map page and a list page of field-staff customers
 * report back through callback interfaces, and this activity passes each one's data on to the
 * other. onCreate reads the date, distributor and route from the launch intent. When the
 * presenter's tracking flag is "Y" it binds to the position transmitter service; otherwise
 * initializeLayout stops the older transmitter. It then builds the pager and, when online, starts
 * the bulk upload service. Back and Up first hide any expanded bottom sheet in either fragment
 * before finishing. The bindRequested field pairs each bind from onCreate or onStart with a single
 * unbind in onStop.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity;
import in.dorravel.suprabhat.ui.TravelPolicyActivity;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingList;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.CustomTabHelper;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the callback target of both fragments: each one calls into this activity, which forwards
 * the data to the other fragment or to itself.
 */
public class FieldNotesActivity extends BaseActivity implements CustomersOnMapFragment.FragmentAura, CustomersInListFragment.ListFragmentAura {

    private static final String TAG = "FieldStaffActivity";
    /**
     * Public static fields belong to the class rather than to an instance, so every instance of
     * this screen and any other class that reads them see the same values.
     */
    public static String lonWithAccuracy = "";
    public static int gpsAccuracy = 20;
    public static int pushFrequency = 30;
    public static String latForStart = "";

    public static double latDForStart = 0.0;
    public static double lonDForStart = 0.0;
    public static double latDWithAccuracy = 0.0;
    public static double lonDWithAccuracy = 0.0;
    public static String lonForStart = "";
    public static String latWithAccuracy = "";
    /**
     * Written in onCreate only when the matching intent extra is non-empty. Because the field is
     * static, a launch without these extras keeps whatever an earlier launch stored.
     */
    public static String strSelectedDistibutor = "";
    public static String strSelectedRoute = "";

    /**
     * Static and set only by mServiceConnection. It stays null until onServiceConnected runs, so
     * code that reads it must allow for null.
     */
    static FieldStaffPositionBackgroundTransmitterVTwo transmitterService;

    /**
     * A single static connection shared by every instance. The same object is passed to
     * bindService in onCreate and onStart and to unbindService in onStop.
     */
    public static final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("called onServiceConnected = ", "called = " + "onServiceConnected");
            // The cast requires the bound service to return its LocalBinder from onBind; any other
            // binder type throws ClassCastException here.
            transmitterService = ((FieldStaffPositionBackgroundTransmitterVTwo.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the connection is lost, for example when the service
            // process dies. It is not called after unbindService.
            transmitterService = null;
        }

    };
    /**
     * Starts as empty lists so that CustomersInListFragment.newInstance has non-null arguments.
     * onFetchingList later replaces these references with the lists it receives.
     */
    ArrayList<FieldStaffCustomerDetails> customerDetails = new ArrayList<>();
    ArrayList<String> customerNames = new ArrayList<>();
    ArrayList<FieldStaffCustomerDetails> secondaryCustomerDetails = new ArrayList<>();
    ArrayList<String> secondaryCustomerNames = new ArrayList<>();
    public String startOrStopFlag = "", startTimeStamp = "", stopTimeStamp = "", startSelfieRequired = "", stopSelfieRequired = "";
    public String needLiveTrack = "", isFrom = "";
    public int noOfStartSelfies = 0, noOfStopSelfies = 0, noOfFieldImages = 0;
    @BindView(R.id.workflow_container)
    ViewPager mViewPager;
    @BindView(R.id.workflow_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_to_hide)
    LinearLayout ll_to_hide;
    public int pollFrequency;
    @Inject
    FieldNotesPresenter presenter;
    TextView dateFilterView;
    ImageView hessLinkIcon;
    ImageView scoutingIcon;
    /**
     * selectedDate holds the date in CommonUtils' display format and apiDate holds the same day in
     * its API format. onCreateOptionsMenu shows apiDate on the date filter.
     */
    String selectedDate, apiDate;
    CustomersOnMapFragment mapFragment;
    CustomersInListFragment listFragment;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private MyReceiver myReceiver;
    /**
     * True only after bindService returned true. onStart checks it so it does not bind a second
     * time, and onStop checks it so it unbinds only a live binding.
     */
    private boolean bindRequested;

    public String deviceId = "", deviceIdFromRemoteHost = "", ffaStartFromAppFromRemoteHost = "";

    /**
     * Compares the class name against each running service that ActivityManager reports.
     * Integer.MAX_VALUE removes the limit on how many entries are returned. From API 26 on,
     * getRunningServices reports only the calling app's own services.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) SuprabhatApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * strFromWhereScreenOpen must be non-null because equals is called on it. The
     * "ffa_add_customer" origin adds CLEAR_TOP, so an existing instance in the task is brought
     * forward and the activities above it are finished. initializeLayout also opens the list tab
     * for that origin.
     */
    public static void launchScreen(Context context, String strFromWhereScreenOpen, String selectedDate) {

        Intent intent = new Intent(context, FieldNotesActivity.class);
        intent.putExtra("isFrom", strFromWhereScreenOpen);
        intent.putExtra("selectedDate", selectedDate);
        if (strFromWhereScreenOpen.equals("ffa_add_customer")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * The title is chosen in priority order: vehicle tracking when vehicle details are "Y", then
     * market work when either the production-division flag or the DSM flag is "Y", and otherwise
     * field entries. getLoginUsername must return non-null; an empty name leaves the subtitle
     * unset.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);

        String actionBarSubTitle = presenter.getLoginUsername();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (presenter.getEnableVehicleDetails() != null && presenter.getEnableVehicleDetails().equalsIgnoreCase("Y")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.vehicle_tracking));
            } else if ((presenter.getEnableDodlaProdDivision() != null && presenter.getEnableDodlaProdDivision().equalsIgnoreCase("Y")) || (presenter.getEnableDSM() != null && presenter.getEnableDSM().equalsIgnoreCase("Y"))) {
                getSupportActionBar().setTitle(getResources().getString(R.string.market_work));
            } else {
                getSupportActionBar().setTitle(getResources().getString(R.string.field_entries));
            }
            if (!actionBarSubTitle.equals("")) {
                getSupportActionBar().setSubtitle(actionBarSubTitle);
            }
        }
    }

    /**
     * Builds the pager and tabs. Callers must have run ButterKnife.bind first, and it falls back
     * to today's date when no date came in the intent.
     */
    public void initializeLayout() {

        if (selectedDate == null || selectedDate.isEmpty()) {
            selectedDate = CommonUtils.getCurrentDate();
        }
        setupToolbar();

        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". After
        // recreation the fragment manager already holds the pages under these tags, and the
        // adapter reuses them without calling getItem. Taking those instances keeps mapFragment
        // and listFragment pointing at the fragments actually on screen.
        Fragment restoredMap = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.workflow_container + ":0");
        Fragment restoredList = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.workflow_container + ":1");
        mapFragment = restoredMap instanceof CustomersOnMapFragment ? (CustomersOnMapFragment) restoredMap : CustomersOnMapFragment.newInstance(selectedDate);
        listFragment = restoredList instanceof CustomersInListFragment ? (CustomersInListFragment) restoredList : CustomersInListFragment.newInstance(customerDetails, customerNames, secondaryCustomerDetails, secondaryCustomerNames);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), mapFragment, listFragment);

        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so swiping never destroys
        // the page that was hidden.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);

        // A missing extra becomes "" so that the equals checks here and in onOptionsItemSelected
        // have a non-null value.
        isFrom = getIntent().getStringExtra("isFrom") != null ? getIntent().getStringExtra("isFrom") : "";

        if (isFrom.equals("ffa_add_customer")) {
            mViewPager.setCurrentItem(1);
        }
        // When tracking is not "Y", this sets the application-wide stopRunnableThread flag before
        // stopping the older transmitter service.
        if (presenter.getOnAppClearFFATrack() == null || !presenter.getOnAppClearFFATrack().equals("Y")) {
            Intent serviceIntent = new Intent(this, FieldStaffPositionBackgroundTransmitter.class);
            SuprabhatApplication.stopRunnableThread = true;
            stopService(serviceIntent);
        }

        // The theme colour applies only above API 23; older devices always get R.color.primary.
        // Color.parseColor throws IllegalArgumentException for a code it cannot parse. Unselected
        // tab text is "#b2000000", which is black at alpha 0xB2 (178 of 255).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
                ll_to_hide.setBackgroundColor(Color.parseColor(getAppThemeColorCode()));
                mTabLayout.setSelectedTabIndicatorColor(Color.parseColor(getAppThemeColorCode()));
                mTabLayout.setTabTextColors(Color.parseColor("#b2000000"), Color.parseColor(getAppThemeColorCode()));
            } else {
                ll_to_hide.setBackgroundColor(getResources().getColor(R.color.primary));
            }
        } else {
            ll_to_hide.setBackgroundColor(getResources().getColor(R.color.primary));
        }
    }

    /**
     * Checks four sheets in a fixed order: the map's main sheet, the map's submitted sheet, the
     * list's submitted sheet, then the list's main sheet. Each press hides only the first one
     * found expanded. The activity finishes only when none are expanded, or when either fragment
     * is null.
     */
    @Override
    public void onBackPressed() {
        if (mapFragment != null && listFragment != null) {
            if (mapFragment.bottomSheetBehavior != null && mapFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                mapFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                Toast.makeText(FieldNotesActivity.this, "Press back again to exit!", Toast.LENGTH_SHORT).show();
            } else if (mapFragment.submittedBottomSheetBehavior != null && mapFragment.submittedBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mapFragment.submittedBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                Toast.makeText(FieldNotesActivity.this, "Press back again to exit!", Toast.LENGTH_SHORT).show();
            } else if (listFragment.submittedBottomSheet != null && listFragment.submittedBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                listFragment.submittedBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                Toast.makeText(FieldNotesActivity.this, "Press back again to exit!", Toast.LENGTH_SHORT).show();
            } else if (listFragment.bottomSheetBehavior != null && listFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                listFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                Toast.makeText(FieldNotesActivity.this, "Press back again to exit!", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * The order matters here: injection sets presenter, which is read below. setContentView must
     * come before ButterKnife.bind, and bind must come before initializeLayout uses the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.layout_field_notes);
        myReceiver = new MyReceiver();
        ButterKnife.bind(this);
        Timber.tag(TAG);
        // Replaces the process-wide VM policy with a fresh builder's policy, which enables no
        // detections and no penalties.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Each extra is copied only when present and non-empty, so an empty extra leaves the
        // field's current value in place.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("selectedDate") != null && !getIntent().getStringExtra("selectedDate").isEmpty()) {
                selectedDate = getIntent().getStringExtra("selectedDate");
            }
            if (getIntent().getStringExtra("strSelectedDistibutor") != null && !getIntent().getStringExtra("strSelectedDistibutor").isEmpty()) {
                strSelectedDistibutor = getIntent().getStringExtra("strSelectedDistibutor");
            }
            if (getIntent().getStringExtra("strSelectedRoute") != null && !getIntent().getStringExtra("strSelectedRoute").isEmpty()) {
                strSelectedRoute = getIntent().getStringExtra("strSelectedRoute");
            }
        }

        if (isMyServiceRunning(FieldStaffPositionBackgroundTransmitterVTwo.class)) {
            Log.e("Called isMyServiceRunning", "Called isMyServiceRunning");
        }
        // BIND_AUTO_CREATE starts the service if it is not already running. The return value is
        // kept so that onStart skips a second bind and onStop knows there is a binding to release.
        if (presenter.getOnAppClearFFATrack() != null && presenter.getOnAppClearFFATrack().equals("Y")) {
            Intent tasknewIntent = new Intent(this, FieldStaffPositionBackgroundTransmitterVTwo.class);
            bindRequested = this.bindService(tasknewIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
        // Runs after selectedDate has been read from the intent, so the map fragment is created
        // with the requested date and not today's.
        initializeLayout();
        // Field entries kept on the device while offline are uploaded once the screen opens online.
        if (NetworkUtil.isNetworkConnected(this)) {
            startService(new Intent(this, BulkFieldDataUploadBackgroundManager.class));
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Hides refresh, feedback and search, and shows travel policy, scouting and the web link icon
     * only when their presenter flags are "Y". getAddScoutingDetails and getEnableHeritageHessIcon
     * must return non-null because equals is called on them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agent_today_workflow, menu);
        menu.findItem(R.id.action_refresh).setVisible(false);
        menu.findItem(R.id.action_feedback).setVisible(false);
        MenuItem travelPolicy = menu.findItem(R.id.action_travelPolicy);

        if (presenter.getHnlTravelPolicy() != null && presenter.getHnlTravelPolicy().equalsIgnoreCase("Y")) {
            travelPolicy.setVisible(true);
        }
        View scoutingView = menu.findItem(R.id.action_scouting).getActionView();
        scoutingIcon = scoutingView.findViewById(R.id.iv_scouting);
        if (presenter.getAddScoutingDetails().equals("Y")) {
            scoutingIcon.setVisibility(View.VISIBLE);
        }

        menu.findItem(R.id.action_search).setVisible(false);

        View view = menu.findItem(R.id.action_filter).getActionView();
        dateFilterView = view.findViewById(R.id.av_date_filter);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty())
                dateFilterView.setBackgroundColor(Color.parseColor(getAppThemeColorCode()));
        }
        // Runs when the menu is created, so the filter shows the API form of the date that
        // initializeLayout or the intent set.
        apiDate = CommonUtils.getDateInAPIFormat(selectedDate);
        dateFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, not on the date currently selected.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);

                DatePickerDialog datePickerDialog = new DatePickerDialog(FieldNotesActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1: picking March gives
                        // monthOfYear 2, and 3 is passed to CommonUtils.
                        selectedDate = CommonUtils.getFormattedDate(dayOfMonth, monthOfYear + 1, year);
                        apiDate = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year);
                        dateFilterView.setText(apiDate);
                        // Only the map fragment is told about the new date here; the list fragment
                        // gets new data through the map's callback into
                        // onSettingDetailsFromMapFragment.
                        mapFragment.onDateChanged(selectedDate);
                    }
                }, year, month, date);
                // Sets the maximum to now, so dates after today cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
        dateFilterView.setText(apiDate);
        if(presenter.getEnableHeritageHessIcon().equals("Y")){
            View hessLinkView = menu.findItem(R.id.action_hess).getActionView();
            menu.findItem(R.id.action_hess).setVisible(true);
            hessLinkIcon = hessLinkView.findViewById(R.id.ic_hess_link);
            hessLinkIcon.setVisibility(View.VISIBLE);
            hessLinkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the URL from the hess_url string resource in a custom tab.
                    CustomTabHelper.launchCustomTab(FieldNotesActivity.this,getString(R.string.hess_url));
                }
            });
        }

        scoutingIcon.setOnClickListener(v -> {
            // Scouting opens only while the presenter reports the route state "FSR_START"; in any
            // other state it shows a toast asking the user to start the route first.
            if(presenter.getFSRStartorStop().equals("FSR_START")) {
                ScoutingList.launchScreen(this);
            }
            else{
                ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.message_scouting_route_start));
            }
        });
        return true;
    }

    /**
     * Forwards the duty start or stop result to the map fragment alone. It assumes mapFragment was
     * set by initializeLayout.
     */
    @Override
    public void onDutyStartedOrStopped(FieldNotesPresenter.FieldNotesStartOrStopResultsCarrier dutyStartedOrStoppedCarrier) {
        mapFragment.updateDutyStatus(dutyStartedOrStoppedCarrier);

    }

    /**
     * Keeps the received list references, not copies, and then hands the same lists to the list
     * fragment along with retailerId.
     */
    @Override
    public void onFetchingList(ArrayList<FieldStaffCustomerDetails> fieldCustomerDetails, ArrayList<String> fieldCustomerNames,
                               String retailerId,
                               ArrayList<FieldStaffCustomerDetails> fieldCustomerDetailsSecondary, ArrayList<String> fieldCustomerNamesSecondary) {
        customerDetails = fieldCustomerDetails;
        customerNames = fieldCustomerNames;
        secondaryCustomerDetails = fieldCustomerDetailsSecondary;
        secondaryCustomerNames = fieldCustomerNamesSecondary;

        listFragment.updateFragment(fieldCustomerDetails, fieldCustomerNames, retailerId,
                fieldCustomerDetailsSecondary, fieldCustomerNamesSecondary);

    }

    /**
     * Up goes to the dashboard when the screen was opened from "AgentCustomerDashboardActivity";
     * otherwise it behaves like onBackPressed. Home returns true directly, while feedback and
     * travel policy fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                if (mapFragment != null && listFragment != null) {
                    if (isFrom != null && isFrom.equalsIgnoreCase("AgentCustomerDashboardActivity")) {
                        finish();
                        // finish() only marks this activity to close; the call after it still runs
                        // and starts the dashboard with "Y".
                        AgentDashboardActivity.launchScreen(this, "Y");

                    } else {

                        if (mapFragment.bottomSheetBehavior != null && mapFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                            mapFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            Toast.makeText(FieldNotesActivity.this, "Press back again to exit!", Toast.LENGTH_SHORT).show();
                        } else if (mapFragment.submittedBottomSheetBehavior != null && mapFragment.submittedBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            mapFragment.submittedBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            Toast.makeText(FieldNotesActivity.this, "Press back again to exit!", Toast.LENGTH_SHORT).show();
                        } else if (listFragment.submittedBottomSheet != null && listFragment.submittedBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            listFragment.submittedBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                            Toast.makeText(FieldNotesActivity.this, "Press back again to exit!", Toast.LENGTH_SHORT).show();
                        } else if (listFragment.bottomSheetBehavior != null && listFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            listFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            Toast.makeText(FieldNotesActivity.this, "Press back again to exit!", Toast.LENGTH_SHORT).show();
                        } else {
                            finish();
                        }
                    }
                } else {
                    finish();
                }
                return true;

            case R.id.action_feedback:
                // Feedback needs a network connection. The presenter flag chooses the newer
                // screen, which takes the facility id, or the tabbed one.
                if (isNetworkConnected_snackbar()) {
                    if (presenter.getEnabledNewFeedbackscreen() != null && presenter.getEnabledNewFeedbackscreen().equalsIgnoreCase("Y")) {
                        FeedbackNewActivity.launchScreen(this, presenter.getFacilityId());
                    } else {
                        FeedbackTabActivity.launchScreen(this);
                    }
                } else {
                    showSnackbar();
                }
                break;
            case R.id.action_travelPolicy:
                startActivity(new Intent(this, TravelPolicyActivity.class));
                break;

        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Pairs with onResume: the receiver is registered only while the screen is in the foreground
     * and only when tracking is "Y".
     */
    @Override
    protected void onPause() {
        if (presenter.getOnAppClearFFATrack() != null && presenter.getOnAppClearFFATrack().equals("Y"))
            LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens on the app-local broadcast action that MyReceiver handles; LocalBroadcastManager
        // delivers it only within this process.
        if (presenter.getOnAppClearFFATrack() != null && presenter.getOnAppClearFFATrack().equals("Y"))
            LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver,
                    new IntentFilter("in.dorravel.suprabhat.ui.FieldStaffEntries.broadcast"));
    }

    /**
     * Relays the list fragment's customers to the map fragment.
     */
    @Override
    public void onSettingDetailsFromListFragment(ArrayList<FieldStaffCustomerDetails> customerDetails, ArrayList<String> customerNames) {
        mapFragment.updateFragment(customerDetails, customerNames);
    }

    /**
     * Relays the map fragment's selection and its marked favourites to the list fragment.
     */
    @Override
    public void onSettingDetailsFromMapFragment(ArrayList<FieldStaffCustomerDetails> customerDetails, ArrayList<String> customerNames, String customerId, ArrayList<String> markedFavourites) {
        listFragment.updateFragment(customerDetails, customerNames, customerId, customerDetails, markedFavourites);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skips the bind when onCreate has already bound. After onStop clears bindRequested,
        // returning to the screen binds again.
        if (!bindRequested && presenter.getOnAppClearFFATrack() != null && presenter.getOnAppClearFFATrack().equals("Y")) {
            Intent tasknewIntent = new Intent(this, FieldStaffPositionBackgroundTransmitterVTwo.class);
            bindRequested = this.bindService(tasknewIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onStop() {
        Log.e("called onStop", "onStop");
        // Unbinds only when this instance made a binding, since unbindService throws for a
        // connection that isn't bound.
        if (bindRequested) {
            if (mServiceConnection != null)
                unbindService(mServiceConnection);
            // Cleared so that the next onStart binds again.
            bindRequested = false;
        }
        super.onStop();

    }

    // Launches the screen with the selected distributor and route
   public static void launchScreen(Context context, String strFromWhereScreenOpen, String selectedDate, String strSelectedDistibutor, String strSelectedRoute) {
        // onCreate copies the distributor and route into the static fields only when these extras
        // are non-empty.
        Intent intent = new Intent(context, FieldNotesActivity.class);
        intent.putExtra("isFrom", strFromWhereScreenOpen);
        intent.putExtra("selectedDate", selectedDate);

        if (strFromWhereScreenOpen.equals("ffa_add_customer")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("strSelectedDistibutor", strSelectedDistibutor);
        intent.putExtra("strSelectedRoute", strSelectedRoute);
        context.startActivity(intent);
    }

    /**
     * Serves a fixed two-page layout: position 0 is the map and position 1 is the list. getItem
     * returns the instances passed to the constructor and is called only for pages the fragment
     * manager has not already restored by tag. TabLayout.setupWithViewPager uses getPageTitle for
     * the tab labels.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        CustomersOnMapFragment mapTabFragment;
        CustomersInListFragment listTabFragment;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public SectionsPagerAdapter(FragmentManager fm, CustomersOnMapFragment mapTabFrag, CustomersInListFragment listTabFrag) {
            super(fm);
            this.mapTabFragment = mapTabFrag;
            this.listTabFragment = listTabFrag;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return mapTabFragment;
                case 1:
                    return listTabFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.frs_map_tab_heading);
                case 1:
                    return getString(R.string.frs_list_tab_heading);
            }
            return null;
        }
    }

    /**
     * Registered in onResume for the transmitter's broadcast action. It reads the Location
     * parcelable from the intent under the action's location key.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra("in.dorravel.suprabhat.ui.FieldStaffEntries.location");

        }
    }
}
