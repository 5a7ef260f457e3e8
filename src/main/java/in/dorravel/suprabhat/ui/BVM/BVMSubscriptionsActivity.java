/*
 * Hosts one BVMSubscriptionsFragment and connects the toolbar, search box and date picker to it.
 * onCreate reads the launch extras into fields and then calls initialize, which sets the toolbar
 * title and creates or recovers the fragment. Menu callbacks later send search text to the
 * fragment through filter and picked dates through onDateChanged, so both rely on
 * subscriptionsFragment having been set by initialize. isFrom decides the toolbar title and which
 * screen opens on back navigation, and activity results are passed on to every attached fragment.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.firebase.crash.FirebaseCrash;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.OrdersOverviewActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class BVMSubscriptionsActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    /**
     * Set in initialize, either newly created or recovered from the container after recreation;
     * the search and date callbacks call it directly.
     */
    BVMSubscriptionsFragment subscriptionsFragment;
    /**
     * Filled by activityComponent().inject in onCreate, before the layout is set.
     */
    @Inject
    BVMPresenter mPresenter;
    /**
     * The initial values here are replaced in onCreate by whatever the intent carries. isFrom
     * picks the title and back route, and isNewOrder "Y" shows the date filter.
     */
    String selectedDate,isFrom = "",facilityId = "",isNewOrder = "",staffSupplierId,latitude,longitude,distributorName="",distributorId="";
    CustomerWithProducts individualCustomer;
    /**
     * Null until onCreateOptionsMenu binds it from the filter item's action view.
     */
    TextView dateFilterView;
    CustomerWiseBalancesList customerWiseBalances;
    /**
     * Starts the screen for a result using the request code and also passes customerWiseBalances
     * under "customer_details". The retailer dashboard route in onBackPressed forwards that value.
     */
    public static void launchScreen(Activity activity, CustomerWithProducts customerWithProducts,String selectedDate,String staffSupplierId,String isFrom,String facilityId,String isNewOrder,String distributorName,CustomerWiseBalancesList customerWiseBalances,String distributorId,String latitude,String longitude,int request){
        Intent intent = new Intent(activity, BVMSubscriptionsActivity.class);
        intent.putExtra("IndividualCustomer",customerWithProducts);
        intent.putExtra("selectedDate",selectedDate);
        intent.putExtra("staffSupplierId",staffSupplierId);
        intent.putExtra("isFrom",isFrom);
        intent.putExtra("facilityId",facilityId);
        intent.putExtra("isNewOrder",isNewOrder);
        intent.putExtra("distributorName",distributorName);
        intent.putExtra("distributorId",distributorId);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        intent.putExtra("customer_details",customerWiseBalances);
        activity.startActivityForResult(intent,request);
    }

    /**
     * Passes the same extras as the other variant except "customer_details" and starts without a
     * result, so customerWiseBalances is read back as null.
     */
    public static void launchScreen(Activity activity, CustomerWithProducts customerWithProducts,String selectedDate,String staffSupplierId,String isFrom,String facilityId,String isNewOrder,String distributorName,String distributorId,String latitude,String longitude){
        Intent intent = new Intent(activity, BVMSubscriptionsActivity.class);
        intent.putExtra("IndividualCustomer",customerWithProducts);
        intent.putExtra("selectedDate",selectedDate);
        intent.putExtra("staffSupplierId",staffSupplierId);
        intent.putExtra("isFrom",isFrom);
        intent.putExtra("facilityId",facilityId);
        intent.putExtra("isNewOrder",isNewOrder);
        intent.putExtra("distributorName",distributorName);
        intent.putExtra("distributorId",distributorId);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        activity.startActivity(intent);
    }

    /**
     * The fragment is only created when there is no saved state. After recreation the
     * FragmentManager restores the old one, and subscriptionsFragment is taken from the container.
     */
    public void initialize(Bundle bundle) {
        // The title depends on isFrom, so this runs only after onCreate has read the extras.
        setUpToolbar();

        if (bundle == null) {
            subscriptionsFragment = BVMSubscriptionsFragment.newInstance(individualCustomer,selectedDate,staffSupplierId,isFrom,facilityId,latitude,longitude);
            // add is used because the container is empty on a fresh start; replace is not needed.
            getSupportFragmentManager().beginTransaction().add(R.id.delivery_detail_container,subscriptionsFragment).commit();
        } else {
            subscriptionsFragment = (BVMSubscriptionsFragment) getSupportFragmentManager().findFragmentById(R.id.delivery_detail_container);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every attached fragment gets the same result, so each must ignore request codes it
            // does not own.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }catch (Exception r){
            r.printStackTrace();
            FirebaseCrash.report(r);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isFrom.isEmpty() && isFrom.equalsIgnoreCase("DMS_RETAILER")) {
            finish();
        }
        // && binds tighter than ||, so this reads as (non-empty and VIEW_ORDER) or NEW_ORDER, both
        // compared ignoring case. For example, "new_order" matches and reopens the orders overview
        // for the same facility and customer.
        if (!isFrom.isEmpty() && isFrom.equalsIgnoreCase("VIEW_ORDER") || (isFrom.equalsIgnoreCase("NEW_ORDER"))) {
            finish();
            OrdersOverviewActivity.launchScreen(BVMSubscriptionsActivity.this,facilityId,individualCustomer,staffSupplierId,latitude,longitude);
        } else if (!isFrom.isEmpty() && isFrom.equalsIgnoreCase("Retailer_dashboard") || (isFrom.equalsIgnoreCase("Retailer_dashboard"))) {
            finish();
            AgentCustomerDashboardActivity.launchScreen(BVMSubscriptionsActivity.this,customerWiseBalances,"orders",staffSupplierId,distributorName,"Y",distributorId,"");
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the content view and before any field is used.
        activityComponent().inject(this);
        setContentView(R.layout.layout_bvmdeliveries);
        // Both launchScreen variants put extras, so getExtras() is non-null when started through
        // them.
        individualCustomer = getIntent().getExtras().getParcelable("IndividualCustomer");
        selectedDate = getIntent().getExtras().getString("selectedDate");
        isFrom = getIntent().getStringExtra("isFrom");
        facilityId = getIntent().getStringExtra("facilityId");
        // Only staffSupplierId falls back to ""; the other string extras stay null if the intent
        // lacks them.
        staffSupplierId = (getIntent().getExtras().getString("staffSupplierId") != null) ? getIntent().getExtras().getString("staffSupplierId"):"";
        isNewOrder = getIntent().getStringExtra("isNewOrder");
        distributorName = getIntent().getStringExtra("distributorName");
        distributorId = getIntent().getStringExtra("distributorId");
        customerWiseBalances = getIntent().getParcelableExtra("customer_details");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        // Called last because the toolbar title and the fragment arguments need the fields read
        // above.
        initialize(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agent_today_workflow, menu);
        MenuItem refreshMeu = menu.findItem(R.id.action_refresh);
        // This screen does not use the shared menu's refresh action.
        refreshMeu.setVisible(false);
        MenuItem filterItem = menu.findItem(R.id.action_filter);
        View actionView = filterItem.getActionView();
        dateFilterView = actionView.findViewById(R.id.av_date_filter);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setIconified(false);
        // The label starts from the launch date. Each comma becomes a comma plus a newline so the
        // text wraps, e.g. "A, B" becomes "A,\nB".
        String formattedDate = CommonUtils.getDateInAPIFormat(selectedDate);
        if(formattedDate.contains(",")) {
            formattedDate = formattedDate.replace(",", ",\n");
        }

        // The date filter appears only when isNewOrder is "Y" in any case; otherwise it takes no
        // space.
        if(!isNewOrder.isEmpty() && isNewOrder.equalsIgnoreCase("Y")) {
            dateFilterView.setVisibility(View.VISIBLE);
        }
        else{
            dateFilterView.setVisibility(View.GONE);
        }
        dateFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, not on selectedDate.
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH);
                int day = now.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(BVMSubscriptionsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so March arrives as 2 and is passed to
                        // CommonUtils as 3.
                        month++;
                        // formattedDate goes to the fragment, while dateString only becomes the
                        // label text.
                        String formattedDate = CommonUtils.getFormattedDate(dayOfMonth,month,year);
                        String dateString = CommonUtils.getDateInAPIFormat(dayOfMonth,month,year);
                        if(dateString.contains(",")) {
                            dateString = dateString.replace(",", ",\n");
                        }
                        dateFilterView.setText(dateString);
                        subscriptionsFragment.onDateChanged(formattedDate);
                    }
                }, year, month, day);
                dialog.show();
            }
        });
        dateFilterView.setText(formattedDate);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it follows the same isFrom routing.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke filters the fragment's list with the full current text.
        subscriptionsFragment.filter(newText);
        return false;
    }

    @Override
    public boolean providesActivityToolbar() {
        // setUpToolbar installs the layout's own Toolbar as the support action bar.
        return true;
    }

    public void setUpToolbar()
    {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Six origins, including NEW_ORDER and field_staff, get the new-order title,
            // VIEW_ORDER gets the view-order title, and any unmatched value, including empty, gets
            // bvm_screen_title.
            if(!isFrom.isEmpty() && isFrom.equalsIgnoreCase("NEW_ORDER")){
                getSupportActionBar().setTitle(R.string.new_order);
            }else if(!isFrom.isEmpty() && isFrom.equalsIgnoreCase("VIEW_ORDER")){
                getSupportActionBar().setTitle(R.string.view_order);
            }else if(!isFrom.isEmpty() && isFrom.equalsIgnoreCase("Retailer_dashboard")){
                getSupportActionBar().setTitle(R.string.new_order);
            }else if(!isFrom.isEmpty() && isFrom.equalsIgnoreCase("DMS_RETAILER")){
                getSupportActionBar().setTitle(R.string.new_order);
            }else if(!isFrom.isEmpty() && isFrom.equalsIgnoreCase("field_staff")){
                getSupportActionBar().setTitle(R.string.new_order);
            }else if(!isFrom.isEmpty() && isFrom.equalsIgnoreCase("dms_retailers_indent_edit")){
                getSupportActionBar().setTitle(R.string.new_order);
            }else if(!isFrom.isEmpty() && isFrom.equalsIgnoreCase("is_from_indent_summary_indents_delivery")){
                getSupportActionBar().setTitle(R.string.new_order);
            }else
            {
                getSupportActionBar().setTitle(R.string.bvm_screen_title);
            }
        }
    }
}
