/*
 * Shows a staff list for one chosen date, split into five tabs: the whole team, present, absent,
 * on duty and off duty. onCreate injects the presenter, binds the views and attaches itself before
 * initializeUI highlights the first tab and asks the presenter for today's staff. The presenter
 * replies through onGetSaleHierarchyDetails, which stores the full list and selects the first tab
 * again. Each tab click redraws the highlight and filters that full list into a new
 * Adapter_SEListing. Row callbacks from the adapter open a dashboard, a scouting list or a phone
 * call, and the call waits on the CALL_PHONE runtime permission.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductivityReports;
import in.dorravel.suprabhat.data.model.SaleHierarchyDetails;
import in.dorravel.suprabhat.data.model.StaffListingModel;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesDashboardActivity;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkDashboardActivity;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingList;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the adapter's row callback, so events from both arrive on
 * this one activity instance.
 */
public class SEListingActivity extends BaseActivity implements SEListingMvpView,Adapter_SEListing.EditReturnTextValueChangeCallBack{

    /**
     * Shown only when the presenter's add-scouting flag is exactly "Y"; otherwise it is removed
     * from the layout.
     */
    @BindView(R.id.tvMyScoutingReport)
    TextView tvMyScoutingReport;
    /**
     * Tapping this strip opens the date picker, and its background follows the same theme colour
     * rule as the selected tab.
     */
    @BindView(R.id.ll_fromdate)
    LinearLayout ll_fromdate;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;
    @BindView(R.id.tv_my_team)
    TextView tv_my_team;
    /**
     * Count fields, filled with the server's counts in onGetSaleHierarchyDetails. The selected
     * tab's count is bold and black, and the others are normal and gray.
     */
    @BindView(R.id.tv_present)
    TextView tv_present;
    @BindView(R.id.tv_absent)
    TextView tv_absent;
    @BindView(R.id.tv_myteam_title)
    TextView tv_myteam_title;
    @BindView(R.id.tv_present_title)
    TextView tv_present_title;
    @BindView(R.id.tv_active)
    TextView tv_active;
    @BindView(R.id.tv_inactive)
    TextView tv_inactive;
    @BindView(R.id.tv_absent_title)
    TextView tv_absent_title;
    @BindView(R.id.tv_onDuty)
    TextView tv_onDuty;
    @BindView(R.id.tv_offDuty)
    TextView tv_offDuty;
    /**
     * Indicator strips under the five tabs. The selected tab's strip takes the theme colour and
     * the other four are set to white.
     */
    @BindView(R.id.v_myTeam)
    View v_myTeam;
    @BindView(R.id.v_present)
    View v_present;
    @BindView(R.id.v_absent)
    View v_absent;
    @BindView(R.id.v_active)
    View v_active;
    @BindView(R.id.v_inactive)
    View v_inactive;
    @Inject
    SEListingPresenter mPresenter;
    /**
     * Tab cards that act as click targets in onClick. Each one selects its own filter over the
     * full staff list.
     */
    @BindView(R.id.cc_myTeam)
    CardView cc_myTeam;
    @BindView(R.id.cc_present)
    CardView cc_present;
    @BindView(R.id.cc_absent)
    CardView cc_absent;
    @BindView(R.id.cc_active)
    CardView cc_active;
    @BindView(R.id.cc_inactive)
    CardView cc_inactive;
    @BindView(R.id.se_list)
    RecyclerView se_listing;
    /**
     * Set once in onCreate and kept for the activity's lifetime. Every new adapter is attached to
     * the same layout manager.
     */
    LinearLayoutManager linearLayoutManager;
    Adapter_SEListing adapter;
    /**
     * Full staff list for the chosen date. onGetSaleHierarchyDetails replaces the reference with
     * the list from the response, and the four filtered lists below are rebuilt from it.
     */
    ArrayList<SaleHierarchyDetails> saleHierarchyDetails=new ArrayList<>();
    /**
     * Filtered lists are reused between taps and hold the same objects as the full list, not
     * copies.
     */
    ArrayList<SaleHierarchyDetails> presentStaff=new ArrayList<>();
    ArrayList<SaleHierarchyDetails> absentStaff=new ArrayList<>();
    ArrayList<SaleHierarchyDetails> onDutyStaff=new ArrayList<>();
    ArrayList<SaleHierarchyDetails> offDutyStaff=new ArrayList<>();
    /**
     * Request code that onRequestPermissionsResult matches to know that the CALL_PHONE request it
     * answers came from this screen.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;
    /**
     * Shared call intent whose tel: data is set by OnEditReturnTextChanged and read by
     * onRequestPermissionsResult. It always holds the most recently requested number.
     */
    Intent callIntent = new Intent(Intent.ACTION_CALL);


    /**
     * Sets the screen to its initial state, with the first tab selected, the date set to today and
     * a request sent. It must run after the presenter is attached, because it reads presenter
     * settings and starts the fetch.
     */
    private void initializeUI() {
        setupToolbar();

        // Build.VERSION_CODES.M is API 23, so the presenter's theme colour is used only from API
        // 24 up. Older devices, and a null or empty colour code, fall back to the orange resource
        // and #FF5733.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                ll_fromdate.setBackgroundColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
                v_myTeam.setBackgroundColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
            } else {
                ll_fromdate.setBackgroundColor(getResources().getColor(R.color.orange));
                v_myTeam.setBackgroundColor(Color.parseColor("#FF5733"));
            }
        }else {
            ll_fromdate.setBackgroundColor(getResources().getColor(R.color.orange));
            v_myTeam.setBackgroundColor(Color.parseColor("#FF5733"));
        }
        // Same highlight as the cc_myTeam branch of onClick, applied here before any data has
        // arrived.
        v_present.setBackgroundColor(Color.parseColor("#FFFFFF"));
        v_absent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        v_active.setBackgroundColor(Color.parseColor("#FFFFFF"));
        v_inactive.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tv_myteam_title.setTypeface(null,Typeface.BOLD);
        tv_present_title.setTypeface(null, Typeface.NORMAL);
        tv_absent_title.setTypeface(null, Typeface.NORMAL);
        tv_onDuty.setTypeface(null, Typeface.NORMAL);
        tv_offDuty.setTypeface(null, Typeface.NORMAL);
        tv_my_team.setTypeface(null,Typeface.BOLD);
        tv_present.setTypeface(null, Typeface.NORMAL);
        tv_absent.setTypeface(null, Typeface.NORMAL);
        tv_active.setTypeface(null, Typeface.NORMAL);
        tv_inactive.setTypeface(null, Typeface.NORMAL);
        tv_my_team.setTextColor(Color.BLACK);
        tv_present.setTextColor(Color.GRAY);
        tv_absent.setTextColor(Color.GRAY);
        tv_active.setTextColor(Color.GRAY);
        tv_inactive.setTextColor(Color.GRAY);
        // The same string is displayed and sent to the presenter. Later it is read back from
        // tv_fromdate in onItemClick as the date passed to the dashboards.
        String currentDate = CommonUtils.getCurrentDateInMMMMDDYYYYFormat();
        tv_fromdate.setText(currentDate);
        mPresenter.getSalesHierarchyDetails(currentDate);
        // Only the exact uppercase "Y" shows the link. A null value, "y" or any other value hides
        // it.
        if (mPresenter.getAddScoutingDetails() != null && mPresenter.getAddScoutingDetails().equals("Y")) {
            tvMyScoutingReport.setVisibility(View.VISIBLE);
        }else{
            tvMyScoutingReport.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for other screens. No extras are passed, so the screen always opens on today's
     * date.
     */
    public static void launchScreenForMyTeam(Activity activity) {
        Intent intent = new Intent(activity, SEListingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The activity installs the layout's main_toolbar itself in setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Sets the toolbar as the action bar with the "My Team" title and an up arrow. The arrow
     * arrives in onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.title_myTeam));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The picker opens on today's date, whatever date the text view currently shows, and every
     * pick starts a new fetch for that date.
     */
    private void showDialogToPickDate(final TextView textView, Boolean showPreviousFutureDates, Boolean isFromEDR) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from zero, so one is added. Picking 5 March delivers
                // month 2, and the code passes 3.
                String date = CommonUtils.getDateInAPIFormat(dayOfMonth, (month + 1), year);
                textView.setText(date);
                // The response arrives in onGetSaleHierarchyDetails, which replaces the full list
                // and selects the first tab again.
                mPresenter.getSalesHierarchyDetails(date);
            }
        }, year, month, day);

        datePickerDialog.show();
    }




    /**
     * Handles the five tab cards, the date strip and the scouting link. Each tab case sets its own
     * strip, title and count as selected and all the others as unselected, then attaches a fresh
     * adapter.
     */
    @OnClick({R.id.cc_myTeam, R.id.cc_present, R.id.cc_absent, R.id.cc_active,
            R.id.cc_inactive,R.id.ll_fromdate,R.id.tvMyScoutingReport})
    public void onClick(View view) {
        switch (view.getId()) {
            // Also called directly from onGetSaleHierarchyDetails after each response, so a new
            // date always resets to this tab.
            case R.id.cc_myTeam:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                        v_myTeam.setBackgroundColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
                    } else {
                        v_myTeam.setBackgroundColor(Color.parseColor("#FF5733"));
                    }
                }else {
                    v_myTeam.setBackgroundColor(Color.parseColor("#FF5733"));
                }
                v_present.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_absent.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_active.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_inactive.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_myteam_title.setTypeface(null,Typeface.BOLD);
                tv_present_title.setTypeface(null, Typeface.NORMAL);
                tv_absent_title.setTypeface(null, Typeface.NORMAL);
                tv_onDuty.setTypeface(null, Typeface.NORMAL);
                tv_offDuty.setTypeface(null, Typeface.NORMAL);
                tv_my_team.setTypeface(null,Typeface.BOLD);
                tv_present.setTypeface(null, Typeface.NORMAL);
                tv_absent.setTypeface(null, Typeface.NORMAL);
                tv_active.setTypeface(null, Typeface.NORMAL);
                tv_inactive.setTypeface(null, Typeface.NORMAL);
                tv_my_team.setTextColor(Color.BLACK);
                tv_present.setTextColor(Color.GRAY);
                tv_absent.setTextColor(Color.GRAY);
                tv_active.setTextColor(Color.GRAY);
                tv_inactive.setTextColor(Color.GRAY);
                // The full list itself is given to the adapter, with no filtered copy.
                adapter=new Adapter_SEListing(SEListingActivity.this,this,saleHierarchyDetails,mPresenter);
                se_listing.setHasFixedSize(true);
                se_listing.setAdapter(adapter);
                break;
            case R.id.cc_present:
                v_myTeam.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                        v_present.setBackgroundColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
                    } else {
                        v_present.setBackgroundColor(Color.parseColor("#FF5733"));
                    }
                }else {
                    v_present.setBackgroundColor(Color.parseColor("#FF5733"));
                }
                v_absent.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_active.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_inactive.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_myteam_title.setTypeface(null,Typeface.NORMAL);
                tv_present_title.setTypeface(null, Typeface.BOLD);
                tv_absent_title.setTypeface(null, Typeface.NORMAL);
                tv_onDuty.setTypeface(null, Typeface.NORMAL);
                tv_offDuty.setTypeface(null, Typeface.NORMAL);
                tv_my_team.setTypeface(null,Typeface.NORMAL);
                tv_present.setTypeface(null, Typeface.BOLD);
                tv_absent.setTypeface(null, Typeface.NORMAL);
                tv_active.setTypeface(null, Typeface.NORMAL);
                tv_inactive.setTypeface(null, Typeface.NORMAL);
                tv_my_team.setTextColor(Color.GRAY);
                tv_present.setTextColor(Color.BLACK);
                tv_absent.setTextColor(Color.GRAY);
                tv_active.setTextColor(Color.GRAY);
                tv_inactive.setTextColor(Color.GRAY);
                // Cleared first because the list is reused. Without the clear, each tap would
                // append the matches again and show duplicates.
                presentStaff.clear();
                for(int i=0;i<saleHierarchyDetails.size();i++){
                    // Keeps rows whose present flag is "Y", ignoring case. For flags Y, N, y the
                    // tab shows two rows. A row with any other flag appears under neither Present
                    // nor Absent.
                    if(saleHierarchyDetails.get(i).getPresent().equalsIgnoreCase("Y"))
                        presentStaff.add(saleHierarchyDetails.get(i));
                }
                adapter=new Adapter_SEListing(SEListingActivity.this,this,presentStaff,mPresenter);
                se_listing.setHasFixedSize(true);
                se_listing.setAdapter(adapter);
                break;
            case R.id.cc_absent:
                v_myTeam.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_present.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                        v_absent.setBackgroundColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
                    } else {
                        v_absent.setBackgroundColor(Color.parseColor("#FF5733"));
                    }
                }else {
                    v_absent.setBackgroundColor(Color.parseColor("#FF5733"));
                }
                v_active.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_inactive.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_myteam_title.setTypeface(null,Typeface.NORMAL);
                tv_present_title.setTypeface(null, Typeface.NORMAL);
                tv_absent_title.setTypeface(null, Typeface.BOLD);
                tv_onDuty.setTypeface(null, Typeface.NORMAL);
                tv_offDuty.setTypeface(null, Typeface.NORMAL);
                tv_my_team.setTypeface(null,Typeface.NORMAL);
                tv_present.setTypeface(null, Typeface.NORMAL);
                tv_absent.setTypeface(null, Typeface.BOLD);
                tv_active.setTypeface(null, Typeface.NORMAL);
                tv_inactive.setTypeface(null, Typeface.NORMAL);
                tv_my_team.setTextColor(Color.GRAY);
                tv_present.setTextColor(Color.GRAY);
                tv_absent.setTextColor(Color.BLACK);
                tv_active.setTextColor(Color.GRAY);
                tv_inactive.setTextColor(Color.GRAY);
                // Rebuilt from scratch on each tap, for the same reason as presentStaff.
                absentStaff.clear();
                for(int j=0;j<saleHierarchyDetails.size();j++){
                    // Keeps only "N" flags, ignoring case, which mirrors the Present filter.
                    if(saleHierarchyDetails.get(j).getPresent().equalsIgnoreCase("N"))
                        absentStaff.add(saleHierarchyDetails.get(j));
                }
                adapter=new Adapter_SEListing(SEListingActivity.this,this,absentStaff,mPresenter);
                se_listing.setHasFixedSize(true);
                se_listing.setAdapter(adapter);
                break;
            case R.id.cc_active:
                v_myTeam.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_present.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_absent.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                        v_active.setBackgroundColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
                    } else {
                        v_active.setBackgroundColor(Color.parseColor("#FF5733"));
                    }
                }else {
                    v_active.setBackgroundColor(Color.parseColor("#FF5733"));
                }
                v_inactive.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_myteam_title.setTypeface(null,Typeface.NORMAL);
                tv_present_title.setTypeface(null, Typeface.NORMAL);
                tv_absent_title.setTypeface(null, Typeface.NORMAL);
                tv_onDuty.setTypeface(null, Typeface.BOLD);
                tv_offDuty.setTypeface(null, Typeface.NORMAL);
                tv_my_team.setTypeface(null,Typeface.NORMAL);
                tv_present.setTypeface(null, Typeface.NORMAL);
                tv_absent.setTypeface(null, Typeface.NORMAL);
                tv_active.setTypeface(null, Typeface.BOLD);
                tv_inactive.setTypeface(null, Typeface.NORMAL);
                tv_my_team.setTextColor(Color.GRAY);
                tv_present.setTextColor(Color.GRAY);
                tv_absent.setTextColor(Color.GRAY);
                tv_active.setTextColor(Color.BLACK);
                tv_inactive.setTextColor(Color.GRAY);
                // Uses the status text rather than the present flag, so a row can appear in both
                // Present and On Duty.
                onDutyStaff.clear();
                for(int k=0;k<saleHierarchyDetails.size();k++){
                    // Must match "On Duty" exactly apart from case. "on duty" matches, but
                    // "OnDuty" or text with extra spaces does not.
                    if(saleHierarchyDetails.get(k).getStatus().equalsIgnoreCase("On Duty"))
                        onDutyStaff.add(saleHierarchyDetails.get(k));
                }
                adapter=new Adapter_SEListing(SEListingActivity.this,this,onDutyStaff,mPresenter);
                se_listing.setHasFixedSize(true);
                se_listing.setAdapter(adapter);
                break;
            case R.id.cc_inactive:
                v_myTeam.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_present.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_absent.setBackgroundColor(Color.parseColor("#FFFFFF"));
                v_active.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                        v_inactive.setBackgroundColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
                    } else {
                        v_inactive.setBackgroundColor(Color.parseColor("#FF5733"));
                    }
                }else {
                    v_inactive.setBackgroundColor(Color.parseColor("#FF5733"));
                }
                tv_myteam_title.setTypeface(null,Typeface.NORMAL);
                tv_present_title.setTypeface(null, Typeface.NORMAL);
                tv_absent_title.setTypeface(null, Typeface.NORMAL);
                tv_onDuty.setTypeface(null, Typeface.NORMAL);
                tv_offDuty.setTypeface(null, Typeface.BOLD);
                tv_my_team.setTypeface(null,Typeface.NORMAL);
                tv_present.setTypeface(null, Typeface.NORMAL);
                tv_absent.setTypeface(null, Typeface.NORMAL);
                tv_active.setTypeface(null, Typeface.NORMAL);
                tv_inactive.setTypeface(null, Typeface.BOLD);
                tv_my_team.setTextColor(Color.GRAY);
                tv_present.setTextColor(Color.GRAY);
                tv_absent.setTextColor(Color.GRAY);
                tv_active.setTextColor(Color.GRAY);
                tv_inactive.setTextColor(Color.BLACK);
                // Cleared on every tap, like the other filtered lists.
                offDutyStaff.clear();
                for(int l=0;l<saleHierarchyDetails.size();l++){
                    // Exact match of "Off Duty" ignoring case. A status that is neither this nor
                    // "On Duty" shows only under the first tab.
                    if(saleHierarchyDetails.get(l).getStatus().equalsIgnoreCase("Off Duty"))
                        offDutyStaff.add(saleHierarchyDetails.get(l));
                }
                adapter=new Adapter_SEListing(SEListingActivity.this,this,offDutyStaff,mPresenter);
                se_listing.setHasFixedSize(true);
                se_listing.setAdapter(adapter);
                break;
            // Opens the scouting list for the presenter's login facility. onScoutingClick does the
            // same with a facility id taken from a row.
            case R.id.tvMyScoutingReport:
                ScoutingList.launchScreen(SEListingActivity.this, mPresenter.getLoginFacilityId(),"My Team");
                break;

            case R.id.ll_fromdate:
                // Selecting a date replaces the full list, and the screen goes back to the
                // "My Team" tab showing everyone.
                showDialogToPickDate(tv_fromdate, Boolean.TRUE, Boolean.FALSE);
                break;
        }
    }

    /**
     * The order matters. Injection supplies mPresenter, binding fills the views, and attachView
     * must come before initializeUI because that call starts a fetch whose callbacks go to this
     * view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selisting);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        // The layout manager is set before any adapter is attached, which happens only after the
        // first response or tab tap.
        se_listing.setLayoutManager(linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initializeUI();
    }

    /**
     * Finishes the activity after the default back handling. The toolbar's up arrow also ends up
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The request code is ignored, so one progress bar stands for every presenter request.
     */
    @Override
    public void onAPICallStarted(int requestCode) {
        showProgressbar();
    }

    /**
     * Hides the progress bar and shows the given text as a short toast.
     */
    @Override
    public void onError(String count) {
        stopProgressbar();
        Toast.makeText(getApplicationContext(),count,Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates the search and productivity-report menu. Search text is lowercased before it
     * reaches the current adapter's filterData, so it filters whichever tab is showing.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_full_screen_dialog, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_productivity_report);
        // adapter is null until the first response arrives or a tab is tapped. Typing before then
        // does nothing.
        final SearchView searchView2 = (SearchView) myActionMenuItem.getActionView();
        searchView2.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Collapses the search field on submit while still applying the submitted text as
                // a filter.
                myActionMenuItem.collapseActionView();
                if (adapter != null)
                    adapter.filterData(query.toLowerCase());
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            // Filters on every keystroke. Clearing the field passes an empty string to filterData.
            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null)
                    adapter.filterData(newText.toLowerCase());
                return false;
            }
        });
        return true;
    }

    /**
     * The up arrow behaves the same as the back button. The report item opens the productivity
     * report screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_productivity_report:
                ProductivityReport.launchScreen(SEListingActivity.this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Handles a successful fetch. A null model only stops the progress bar and leaves the previous
     * counts and list in place.
     */
    @Override
    public void onGetSaleHierarchyDetails(StaffListingModel staffListingModel) {
        stopProgressbar();
        if(staffListingModel!=null){
            // The counts are shown as the server sends them, not recounted from the list, so a
            // tab's count and its filtered row count come from different sources.
            tv_my_team.setText(staffListingModel.getStaffCount());
            tv_present.setText(staffListingModel.getPresentCount());
            tv_absent.setText(staffListingModel.getAbsentCount());
            tv_active.setText(staffListingModel.getActiveCount());
            tv_inactive.setText(staffListingModel.getInActiveCount());
            // Replaces the reference, so later tab filters read the new date's list.
            saleHierarchyDetails=staffListingModel.getSaleHierarchyDetailsList();
            // Reuses the tab handler to select the first tab and attach the new full list.
            onClick(cc_myTeam);
        }

    }

    @Override
    public void onGetSaleHierarchyProductivity(ProductivityReports salesHierarchyProductivity) {

    }

    /**
     * Hides the progress bar and shows the failure text as a short toast. The previous list and
     * counts remain on screen.
     */
    @Override
    public void onGetSaleHierarchyDetailsFailure(String errorMessage) {
        stopProgressbar();
        Toast.makeText(getApplicationContext(),errorMessage,Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens one staff member's dashboard for the date shown in tv_fromdate. Without a network
     * connection it shows the snackbar instead.
     */
    @Override
    public void onItemClick(String mlMappingId, boolean hasMobileUpdatePermission) {
        if (isNetworkConnected_snackbar()) {
            // Only "Y", in any case, picks the market-work dashboard. A null value, an empty value
            // or anything else opens field notes.
            if (mPresenter.getEnableMarketSummary() != null && !mPresenter.getEnableMarketSummary().isEmpty() && mPresenter.getEnableMarketSummary().equalsIgnoreCase("Y")) {
                // The date is passed as the displayed text, in the same format used for the fetch.
                MarketWorkDashboardActivity.launchScreenForFFA(SEListingActivity.this, mlMappingId, tv_fromdate.getText().toString(), "myTeam");
            } else {
                FieldNotesDashboardActivity.launchScreenForFFA(SEListingActivity.this, mlMappingId, tv_fromdate.getText().toString(), "myTeam");
            }
        } else {
            showSnackbar();
        }

    }

    /**
     * Opens the scouting list for the facility id supplied by the tapped row, with the same "My
     * Team" label as the header link.
     */
    @Override
    public void onScoutingClick(String mlFacilityId) {
        ScoutingList.launchScreen(SEListingActivity.this, mlFacilityId,"My Team");
    }

    /**
     * Places a phone call to the number from a row. A null or empty number does nothing.
     */
    @Override
    public void OnEditReturnTextChanged(String mobileNumber, boolean hasFocus) {
        if(mobileNumber!=null && !mobileNumber.equals("")) {
            // kept so the call can be placed once the permission is granted
            callIntent.setData(Uri.parse("tel:" + mobileNumber));

            String phoneNumberInApiFormat = "tel:" + mobileNumber;
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(phoneNumberInApiFormat));


            // The first time, the permission is requested and the call is left to
            // onRequestPermissionsResult, which dials the number kept in callIntent.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);

            } else {
                // A SecurityException is caught and printed, so a denied call leaves the screen
                // running.
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Dials the stored number only when the CALL_PHONE request from this screen is answered with a
     * grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // The result array is empty when the permission prompt is cancelled, so the length
                // is checked before reading the first entry.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);

                }
            }
        }




}
