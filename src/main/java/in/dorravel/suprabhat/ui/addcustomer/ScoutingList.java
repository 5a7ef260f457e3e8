/*
 * Activity that lists scouting records for one date, optionally for a facility passed in the
 * launch intent. onCreate injects the presenter, binds views and attaches itself as the
 * presenter's view; initializeUI then requests today's list, and the date picker requests again
 * for the chosen date. Each successful result replaces the adapter with a new one over the
 * returned list, and the search view filters that adapter. When isFrom is "My Team", the name
 * header is shown and adding and editing are turned off. Adapter callbacks open
 * AddCustomerActivity for editing or start a phone call, asking for CALL_PHONE first when it is
 * not yet granted.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ScoutingCustomersList;
import in.dorravel.suprabhat.data.model.ScoutingModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class ScoutingList extends BaseActivity implements ScoutingMVPView, ScoutingAdapter.EditReturnTextValueChangeCallBack {

    LinearLayoutManager layoutManager;
    @BindView(R.id.se_list)
    RecyclerView se_listing;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;
    @BindView(R.id.ll_name_container)
    LinearLayout ll_name_container;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTotalVisits)
    TextView tvTotalVisits;
    ScoutingAdapter adapter;
    @Inject
    ScoutingPresenter presenter;
    /**
     * Replaced on each successful fetch. onItemClick searches this list by record id.
     */
    ArrayList<ScoutingCustomersList> customerList = new ArrayList<>();
    /**
     * onCallClick sets its data before asking for permission, so onRequestPermissionsResult can
     * start it once the permission is granted.
     */
    Intent callIntent = new Intent(Intent.ACTION_CALL);
    String facilityId = "";
    String isFrom = "";


    /**
     * Request code that onRequestPermissionsResult matches to resume the call.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    /**
     * Needs the bound views and the attached presenter, so onCreate runs it last. Today's date
     * string is both shown and passed to the presenter.
     */
    private void initializeUI() {
        setupToolbar();
        String todayDate = CommonUtils.getCurrentDateInMMMMDDYYYYFormat();
        tv_fromdate.setText(todayDate);
        // A missing extra becomes an empty string, so the no-extras launchScreen loads with
        // facilityId "".
        facilityId = getIntent().getStringExtra("facilityId") != null ? getIntent().getStringExtra("facilityId") : "";
        isFrom = getIntent().getStringExtra("isFrom") != null ? getIntent().getStringExtra("isFrom") : "";
        presenter.getScoutingList(todayDate,facilityId);
        if(isFrom !=null && !isFrom.isEmpty() && isFrom.equals("My Team")) {
            ll_name_container.setVisibility(View.VISIBLE);
        } else {
            ll_name_container.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen without extras. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance in the
     * task forward and finishes the activities above it.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, ScoutingList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.title_stockistlist));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    private void showDialogToPickDate(final TextView tvSelectedDate, Boolean setMinDate, Boolean setMaxDate) {

        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(ScoutingList.this,
                (view, year, month, dayOfMonth) -> {
                    // The dialog's month is zero-based, so one is added. Picking 5 March gives
                    // month 2, which is sent as 3. The resulting string is shown and used to fetch
                    // the list again.
                    String date = CommonUtils.getDateInAPIFormat(dayOfMonth, (month + 1),
                            year);
                    tvSelectedDate.setText(date);
                    presenter.getScoutingList(date, facilityId);
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    @Override
    public void onAPICallStarted(int apiDescription) {
        // Paired with stopProgressbar in onGetScoutingSuccess, onGetScoutingFailure and onError.
        showProgressbar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCallClick(String text) {
        // Null or empty numbers are ignored. "12345" becomes the URI "tel:12345".
        if(text != null && !text.equals("")) {
            // Stored on the shared callIntent for use after a permission grant; the local intent
            // below is used when the permission is already held.
            callIntent.setData(Uri.parse("tel:" + text));
            String uri = "tel:"+text;

            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(uri));

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                // A SecurityException from the call is caught and only printed, so no toast or
                // retry follows.
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace(); // View the Stack trace

                }
            }
        }

    }

    @OnClick({R.id.ll_fromdate})
    public void onClick(View view) {
        // Bound through ButterKnife to the ll_fromdate container only.
        switch (view.getId()) {

            case R.id.ll_fromdate:
                showDialogToPickDate(tv_fromdate, true, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scouting_list);
        // Injection must come before attachView, and setContentView before ButterKnife.bind;
        // otherwise the presenter or the views would still be null when initializeUI uses them.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        se_listing.setLayoutManager(layoutManager);
        initializeUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scouting, menu);
        // The add action and the search view come from menu_scouting.
        MenuItem action_add_scouting = menu.findItem(R.id.action_add_scouting);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter is null until the first successful fetch, so typing before then does
                // nothing.
                if (adapter != null) {
                    adapter.filterData(newText.toLowerCase());
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting collapses the search view and applies the same filter as typing.
                searchMenuItem.collapseActionView();
                if (adapter != null) {
                    adapter.filterData(query.toLowerCase());
                }
                return false;
            }
        });
        // Uses isFrom, which initializeUI has already set in onCreate.
        if(isFrom !=null && !isFrom.isEmpty() && isFrom.equals("My Team")) {
            action_add_scouting.setVisible(false);
        } else {
            action_add_scouting.setVisible(true);
        }
        return true;
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        Toast.makeText(
                getApplicationContext(), message,
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onGetScoutingFailure(String message) {
        stopProgressbar();
        Toast.makeText(
                getApplicationContext(), message,
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * A new adapter is built for every response, so any search filter in effect is dropped until
     * the query changes again.
     */
    @Override
    public void onGetScoutingSuccess(ScoutingModel response) {
        stopProgressbar();
        if (response != null) {
            customerList = response.getCustomersList();
            adapter = new ScoutingAdapter(this, this,customerList,isFrom);
            se_listing.setHasFixedSize(true);
            se_listing.setAdapter(adapter);

            // The header reads as name (code) (role). For example, name "Alpha ", code "F1" and
            // role "ASM" give "Alpha (F1) (ASM)". The visit total is updated only when a facility
            // name is present.
            if (response.getUserDetailMap() != null && response.getUserDetailMap().getFacilityName() != null) {
                tvName.setText(response.getUserDetailMap().getFacilityName().trim()
                        + " (" + response.getUserDetailMap().getFacilityCode() + ")"
                        + " (" + response.getUserDetailMap().getRoleType() + ")");
                tvTotalVisits.setText("Total Visits : " + customerList.size());
            }
        }

    }

    /**
     * Matches the record id ignoring case and opens AddCustomerActivity in "editScouting" mode
     * with that record's fields. Every matching entry launches it, and the boolean argument is not
     * read.
     */
    @Override
    public void onItemClick(String mstockistName, boolean b) {
        for (int i = 0; i < customerList.size(); i++) {
            if (customerList.get(i).getRecordId().equalsIgnoreCase(mstockistName)) {

                AddCustomerActivity.launchScreenForScouting(this,customerList.get(i).getProfileImageUrl(),customerList.get(i).getLatitude(), customerList.get(i).getLongitude(),"editScouting", customerList.get(i).getCustomerCode(), customerList.get(i).getCustomerName(), customerList.get(i).getContactNumber(), customerList.get(i).getEmailAddress(),customerList.get(i).getAddress(), customerList.get(i).getRouteName(), customerList.get(i).getCity(), customerList.get(i).getState(), customerList.get(i).getPostalCode(),customerList.get(i).getGstNumber(), customerList.get(i).getCurrentBusiness(), customerList.get(i).getBrandName(), customerList.get(i).getVolumeOfCurrentBusiness(), customerList.get(i).getInterestedInOurDistribution(), customerList.get(i).getClosure(), customerList.get(i).getRecordId(), customerList.get(i).getComments());

            }

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            // Opens the add screen with fixed arguments.
            case R.id.action_add_scouting:
                AddCustomerActivity.launchScreen(ScoutingList.this,"field_staff","","","","Add Stockist","",null,null,null,"","","","Y");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Starts the stored callIntent, which holds the number from the last onCallClick, only
            // when the first result is a grant. A denied or cancelled request does nothing.
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }
                return;
        }
    }

    /**
     * Passes facilityId and isFrom as extras, which initializeUI reads back.
     */
    public static void launchScreen(Activity activity, String facilityId, String isFrom) {
        Intent intent = new Intent(activity, ScoutingList.class);
        intent.putExtra("facilityId", facilityId);
        intent.putExtra("isFrom", isFrom);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
