/*
 * Screen that hosts `CustomerSubscriptionFragment` for one customer and returns the user to the
 * dashboard they came from. The static launch methods put the customer id, screen type, origin and
 * other extras into an intent. Two of them also set static and `AppConstants` fields. `onCreate`
 * sets the layout and application, then `initialize` reads the extras and adds the fragment. Back
 * and Up use the stored origin to relaunch the matching dashboard and set the shared sync
 * indicator.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crash.FirebaseCrash;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class CustomerSubscriptionActivity
        extends BaseActivity
{
    /**
     * Static, so it is shared by all instances and also written directly by two of the launch
     * methods.
     */
    static String customerId;
    /**
     * Filled by `initialize`; the milk-card flag is passed on when going back to the supplier
     * dashboard.
     */
    String staffSupplierId="",milkCardCustomer="";
    private String redirected_from;
    CustomerWiseBalancesList customerDetails;
    SuprabhatApplication app;

    private void initialize() {

        // Reads the extras written by the launch methods; a missing screen type defaults to 2.
        customerId = getIntent().getStringExtra("customer_id");
        staffSupplierId = getIntent().getStringExtra("staffSupplierId");
        redirected_from = getIntent().getStringExtra("Redirected_from");
        customerDetails = getIntent().getParcelableExtra("customer_details");
        int screenType = getIntent().getIntExtra("screen_type", 2);

        AppConstants.REDIRECTED_FROM_IDENTIFIER_VALUE = getIntent().getStringExtra("Redirected_from");

        // Must follow `setContentView`, because it looks up the toolbar in the layout.
        setupToolbar();

        String indent_date = getIntent().getStringExtra("indent_date");
        CustomerWiseBalancesList customer_details = customerDetails;
        ArrayList<EligibleIndentDetails> eligibleProducts = getIntent().getParcelableArrayListExtra("eligibleIndentProducts");
        String redirected_from = this.redirected_from;
        String permission_pattern = getIntent().getStringExtra("patternPermission");
        String permission_permanent = getIntent().getStringExtra("permanentPermission");
        String uompermission = getIntent().getStringExtra("uompermission");
        String customer_id = customerId;
        // A missing supplier id is passed to the fragment as an empty string.
        String staffSupplierId = this.staffSupplierId == null ? "" : this.staffSupplierId;


        CustomerSubscriptionFragment f =
                CustomerSubscriptionFragment.newInstance(indent_date, customer_details, eligibleProducts, redirected_from, permission_pattern,
                        permission_permanent, uompermission, customer_id, screenType, staffSupplierId);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The fragment is added only when the container is empty; on recreation the restored one is kept.
        if (supportFragmentManager.findFragmentById(R.id.subscription_detail_container) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.subscription_detail_container, f).commit();
        }

        // Needs `app`, which `onCreate` assigns before calling `initialize`.
        milkCardCustomer = app.getIsMilkCardCustomer();
    }

    /**
     * Finishes the caller, then starts this screen with `CLEAR_TOP`.
     */
    public static void launchScreen(Activity activity, String customerId, int screenType, String redirectedFrom) {
        activity.finish();
        Intent intent = new Intent(activity, CustomerSubscriptionActivity.class);
        intent.putExtra("customer_id", customerId);
        CustomerSubscriptionActivity.customerId = customerId;
        intent.putExtra("screen_type", screenType);
        intent.putExtra("Redirected_from", redirectedFrom);
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void launchScreenForAgent(Activity activity, String customerId, int screenType, String redirectedFrom, CustomerWiseBalancesList itemIndividual, String staffSupplierId) {
        activity.finish();
        Intent intent = new Intent(activity, CustomerSubscriptionActivity.class);
        intent.putExtra("customer_id", customerId);
        CustomerSubscriptionActivity.customerId = customerId;
        // The row is also stored globally so that Back and Up can rebuild the agent dashboard from
        // it.
        AppConstants.item_individual = itemIndividual;
        intent.putExtra("customer_details", itemIndividual);
        intent.putExtra("screen_type", screenType);
        intent.putExtra("Redirected_from", redirectedFrom);
        intent.putExtra("staffSupplierId", staffSupplierId);
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Unlike the other launchers, this one leaves the caller running and carries permissions, the
     * indent date and eligible products.
     */
    public static void launchScreenForSupplier(Activity currentActivity, String indentDate, List<EligibleIndentDetails> eligibleProducts, String customerId, int screenType, String permissionType, String permanentPermission, String uompermission, String redirectedFrom, String supplierId) {
        Intent intent = new Intent(currentActivity, CustomerSubscriptionActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("screen_type", screenType);
        intent.putExtra("patternPermission", permissionType);
        intent.putExtra("permanentPermission", permanentPermission);
        intent.putExtra("uompermission", uompermission);
        intent.putExtra("Redirected_from", redirectedFrom);
        intent.putExtra("indent_date", indentDate);
        intent.putExtra("staffSupplierId", supplierId);
        // The list must actually be an `ArrayList` of Parcelables, or the cast throws.
        intent.putParcelableArrayListExtra("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleProducts);
        currentActivity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is hidden but still installed as the action bar, so Up and the title are set
        // on it.
        toolbar.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_customer_subscriptions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Passes the result on to every attached fragment; any failure is printed and reported
            // instead of crashing the screen.
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrash.report(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_subscriptions);
        // The window pans for the keyboard and starts with the keyboard hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        app = (SuprabhatApplication) getApplicationContext();

        initialize();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each known origin finishes this screen, relaunches its dashboard and returns true. An
        // unknown origin finishes and then lets the default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (redirected_from.equals("CUSTOMERDASHBOARD")) {
                finish();
                CustomerDashboardActivity.launchScreen(CustomerSubscriptionActivity.this, customerId, "");
                GlobalForSynchronization.sync_indicator = 1;
                return true;
            } else if (redirected_from.equals("AGENTCUSTOMERDASHBOARD")) {
                finish();
                // The supplier id is passed only when it is non-empty; otherwise empty strings are
                // sent.
                if (staffSupplierId != null && !staffSupplierId.equals("")) {
                    AgentCustomerDashboardActivity.launchScreen(CustomerSubscriptionActivity.this, AppConstants.item_individual,
                            "customer_subscriptions", staffSupplierId, "", "", "", "");
                } else {
                    AgentCustomerDashboardActivity.launchScreen(CustomerSubscriptionActivity.this, AppConstants.item_individual,
                            "customer_subscriptions", "", "", "", "", "");
                }
                GlobalForSynchronization.sync_indicator = 1;
                return true;
            } else if (redirected_from.equals("SUPPLIERDASHBOARD")) {
                // The supplier dashboard is relaunched either way; the sync indicator is set only
                // when `IsSubscriptionEdit` is non-zero.
                if (AppConstants.IsSubscriptionEdit == 0) {
                    finish();
                    SupplierAgentDashboardActivity.launchScreen(CustomerSubscriptionActivity.this, AppConstants.item_supplier_individual, milkCardCustomer);
                } else {
                    finish();
                    SupplierAgentDashboardActivity.launchScreen(CustomerSubscriptionActivity.this, AppConstants.item_supplier_individual, milkCardCustomer);
                    GlobalForSynchronization.sync_indicator = 1;
                }
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up mirrors Back for the known origins. For any other origin it returns true without
        // finishing.
        if(item.getItemId() == android.R.id.home){
            if (redirected_from.equals("CUSTOMERDASHBOARD")) {
                finish();
                CustomerDashboardActivity.launchScreen(CustomerSubscriptionActivity.this, customerId, "");
                GlobalForSynchronization.sync_indicator = 1;
            }
            else if (redirected_from.equals("AGENTCUSTOMERDASHBOARD")) {
                finish();
                // Prefers the globally stored agent row and falls back to the one received in this
                // screen's intent.
                if(AppConstants.item_individual!=null)
                {
                    AgentCustomerDashboardActivity.launchScreen(CustomerSubscriptionActivity.this, AppConstants.item_individual, "customer_subscriptions","","",""
                            ,"","");
                    GlobalForSynchronization.sync_indicator = 1;

                }else {
                    AgentCustomerDashboardActivity.launchScreen(CustomerSubscriptionActivity.this, customerDetails, "customer_subscriptions","","",""
                            ,"","");
                    GlobalForSynchronization.sync_indicator = 1;
                }
            }
            else if (redirected_from.equals("SUPPLIERDASHBOARD")) {
                if(AppConstants.IsSubscriptionEdit==0){
                    finish();
                    SupplierAgentDashboardActivity.launchScreen(CustomerSubscriptionActivity.this,AppConstants.item_supplier_individual,milkCardCustomer);
                }else {
                    finish();
                    SupplierAgentDashboardActivity.launchScreen(CustomerSubscriptionActivity.this,AppConstants.item_supplier_individual,milkCardCustomer);
                    GlobalForSynchronization.sync_indicator = 1;
                }
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * "blue" selects the blue status bar color and any other value selects green. On Lollipop and
     * later the first branch always runs; below Lollipop nothing changes.
     */
    public void setStatusBarColor(String color){
        if (color.equals("blue")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.calendar_selected_date_blue));
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.calendar_selected_date_blue, null));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.calendar_selected_date_green));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.calendar_selected_date_green, null));
            }
        }
    }
}
