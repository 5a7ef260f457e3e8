/*
 * Hosts a customer or retailer dashboard and picks which dashboard fragment to show from the
 * launch extras. Callers start it through one of two launchScreen overloads: one passes a customer
 * balance record, the other passes only ids, and both store the launching activity in
 * AppConstants. initialize reads the extras into the string fields below. Back and up navigation
 * read the same fields to decide between the field notes screen, the customer list and a plain
 * finish. Shared GlobalForSynchronization flags decide whether an edit made in the field staff
 * flow sends the user back to field notes.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.List;

public class AgentCustomerDashboardActivity extends BaseDetailActivity implements AgentCustomerDashboardFragmentForCartModel.onUpdateCustomerDashBoard {
    /**
     * Static, so its value is shared by every instance of this screen. When it is "Y", back
     * navigation from cart-model or customer-list launches just finishes; otherwise the customer
     * list is launched again.
     */
    public static String retainCustomerListFilter = "";
    /**
     * Launch origin taken from the "from" extra. "Deliveries_Screen" changes which extras
     * initialize reads, and "field_staff" and "customer_list" change where back navigation goes.
     */
    String source = "";
    String distName = "";
    /**
     * isDms is read only for Deliveries_Screen launches and isEnableDsm only for other launches,
     * so the one that is not read keeps its "" default.
     */
    String isDms = "";
    String facilityId = "";
    String mConsumerId = "";
    String isEnableDsm = "";
    String cartModelForAgent = "";
    String distId = "";


    /**
     * *
     * THIS STEP IS USED FOR INITIALIZE THE OBJECTS FROM PRVVIOUS ACTIVITY
     **/
    private void initialize(Bundle savedInstanceState) {

        // Null after the ids-only launchScreen overload, because that overload puts no
        // customer_details extra.
        CustomerWiseBalancesList customerDetails = getIntent().getParcelableExtra("customer_details");
        source = getIntent().getStringExtra("from");
        if (source != null && source.equalsIgnoreCase("Deliveries_Screen")) {
            // getStringExtra returns null for a missing key, so these three fields can become null
            // here; the null check on isDms below covers that case.
            isDms = getIntent().getStringExtra("isDMS");
            facilityId = getIntent().getStringExtra("facilityId");
            mConsumerId = getIntent().getStringExtra("mConsumerId");
        } else {
            // Falls back to "" so the isEmpty call below cannot throw.
            isEnableDsm = getIntent().getStringExtra("isEnableDSM") != null ? getIntent().getStringExtra("isEnableDSM") : "";
        }
        // distName keeps its "" default when the extra is absent, which the first launchScreen
        // overload does for a null or empty name.
        if (getIntent().getStringExtra("distName") != null) {
            distName = getIntent().getStringExtra("distName");
        }
        cartModelForAgent = getIntent().getStringExtra("cartModelForAgent");
        distId = getIntent().getStringExtra("distId");
        String staffSupplierId = getIntent().getStringExtra("staffSupplierId");
        /** ADDING BASE  FRAGMENT HERE */
        if (savedInstanceState == null) {

            // Fragments are chosen only on a first start, when there is no saved state. The order
            // of preference is DMS, then DSM, then the cart model, then the plain dashboard; a
            // Deliveries_Screen launch with isDMS "Y" builds the product division fragment from
            // ids alone.
            if (isDms != null && isDms.equalsIgnoreCase("Y")) {
                AgentCustomerDashboardFragmentForProductDivision fragment = AgentCustomerDashboardFragmentForProductDivision.newInstance(mConsumerId, facilityId, source, staffSupplierId, distName,distId,isDms);
                setFragment("Retailer Details", fragment);
            } else if (!isEnableDsm.isEmpty() && isEnableDsm.equalsIgnoreCase("Y")) {
                // Clears the shared edit flag as this DSM screen opens, so checkCustomerIsEdited
                // reacts only to edits made after that point.
                GlobalForSynchronization.isEditedRetailerDetailes = false;
                // Both branches build the same fragment. Only the title differs: "Distributor
                // Details" when getIsDistributor is "Y", "Retailer Details" otherwise.
                if (customerDetails != null && customerDetails.getIsDistributor() != null && customerDetails.getIsDistributor().equals("Y")) {
                    AgentCustomerDashboardFragmentForProductDivision fragment = AgentCustomerDashboardFragmentForProductDivision.newInstance(customerDetails, source, staffSupplierId, distName, distId);
                    setFragment("Distributor Details", fragment);
                } else {
                    AgentCustomerDashboardFragmentForProductDivision fragment = AgentCustomerDashboardFragmentForProductDivision.newInstance(customerDetails, source, staffSupplierId, distName, distId);
                    setFragment("Retailer Details", fragment);
                }
            }
            else {
                if (cartModelForAgent != null && cartModelForAgent.equalsIgnoreCase("Y")) {
                    // The activity passes itself as the fragment's dashboard callback. If building
                    // the fragment throws, the stack trace is printed and no fragment is set.
                    try {
                        // Falls back to the consumer id extra when customerDetails is absent
                        // (ids-only launch).
                        AgentCustomerDashboardFragmentForCartModel agentCustomerDashboardFragmentForCartModel = AgentCustomerDashboardFragmentForCartModel.newInstance(customerDetails != null ? customerDetails.getConsumerId() : getIntent().getStringExtra("mConsumerId"),this,"Customer Listing");
                        setFragment("Customer Details", agentCustomerDashboardFragmentForCartModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Default path, taken when DMS, DSM and the cart model are all off.
                    AgentCustomerDashboardFragment fragment = AgentCustomerDashboardFragment.newInstance(customerDetails, source, staffSupplierId, distName, distId);
                    setFragment("Customer Details", fragment);
                }

            }
        }
    }

    /**
     * The fragments start EditCustomerActivity (525) and the invoice screen (1999) through this
     * activity, so those results are handed on to them; a fragment's own requests carry its index
     * in the upper bits and reach it through super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        forwardActivityResultToFragments(requestCode, resultCode, data);
    }


    /**
     * *
     * THIS STEP IS USED FOR LAUNCHING THE ACTIVITY
     **/
    public static void launchScreen(Activity context_for_agents, CustomerWiseBalancesList customerDetails, String from, String staffSupplierId, String distName, String isEnableDsm, String distId, String cartModelForAgent) {
        // customerDetails must not be null here, because it is read to fill in a missing
        // staffSupplierId and is stored in AppConstants.
        Intent intent = new Intent(context_for_agents, AgentCustomerDashboardActivity.class);
        intent.putExtra("customer_details", customerDetails);
        intent.putExtra("from", from);
        // Example: staffSupplierId "" with supplier id "S1" sends "S1". If the supplier id is also
        // null, the record's staff supplier id is sent instead.
        if (staffSupplierId == null || staffSupplierId.equals("")) {
            if (customerDetails.getSupplierId() != null) {
                staffSupplierId = customerDetails.getSupplierId();
            } else {
                staffSupplierId = "";
            }
        }
        if (!staffSupplierId.equals(""))
            intent.putExtra("staffSupplierId", staffSupplierId);
        else
            intent.putExtra("staffSupplierId", customerDetails.getStaffSupplierId());
        if (distName != null && (!distName.equals(""))) {
            intent.putExtra("distName", distName);
        }
        intent.putExtra("isEnableDSM", isEnableDsm);
        intent.putExtra("distId", distId);
        intent.putExtra("cartModelForAgent", cartModelForAgent);
        // setFlags replaces any flags already on the intent. FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above an existing instance of this screen in the task.
        context_for_agents.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Set after startActivity, so these statics describe the most recent launch through this
        // overload.
        AppConstants.customerWiseBalancesList = customerDetails;
        AppConstants.context_for_agents = context_for_agents;


    }


    /**
     * Returns to the field notes screen when the retailer was edited from the field staff flow.
     */
    public boolean checkCustomerIsEdited() {
        // Returns true only when the edit flag or the FFA refresh flag is set, source contains
        // "field_staff" and DSM is "Y". In that case it opens field notes and resets both flags,
        // so the redirect happens only once per edit.
        if (GlobalForSynchronization.isEditedRetailerDetailes || GlobalForSynchronization.sync_indicator_dmsOrder_refreshFFA == 1) {
            if (source != null && source.contains("field_staff")) {
                if (isEnableDsm != null && isEnableDsm.equals("Y")) {
                    FieldNotesActivity.launchScreen(this, "ffa_add_customer", "");
                    GlobalForSynchronization.isEditedRetailerDetailes = false;
                    GlobalForSynchronization.sync_indicator_dmsOrder_refreshFFA = 0;
                    return true;
                }
            }
        }
        return false;

    }

    @Override
    public void onBackPressed() {
        // source must not be null here. The match is exact, unlike the contains check in
        // checkCustomerIsEdited, so longer field_staff sources fall through to the branches below.
        if (source.equalsIgnoreCase("field_staff")) {
            finish();
            FieldNotesActivity.launchScreen(this, "AgentCustomerDashboardActivity", "");
        } else {
            // Cart-model and customer-list launches go back to the list. If the filter is kept,
            // the screen just finishes; otherwise the list is launched with "Y".
            if ((cartModelForAgent != null && cartModelForAgent.equalsIgnoreCase("Y")) || source.equalsIgnoreCase("customer_list")) {
                if (retainCustomerListFilter != null && retainCustomerListFilter.equals("Y")) {
                    finish();
                } else {
                    CustomerListActivity.launchScreen(this, "Y");
                }
            } else {
                // Finishes first. checkCustomerIsEdited then either opens field notes or lets the
                // default back handling run.
                finish();
                if (!checkCustomerIsEdited())
                    super.onBackPressed();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // initialize needs the saved state to decide whether a fragment must be added.
        initialize(savedInstanceState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button follows onBackPressed, except that the last branch
                // ignores the checkCustomerIsEdited result and never calls the default back
                // handling.
                if (source.equalsIgnoreCase("field_staff")) {
                    finish();
                    FieldNotesActivity.launchScreen(this, "AgentCustomerDashboardActivity", "");
                } else {
                    if ((cartModelForAgent != null && cartModelForAgent.equalsIgnoreCase("Y")) || source.equalsIgnoreCase("customer_list")) {
                        if (retainCustomerListFilter != null && retainCustomerListFilter.equals("Y")) {
                            finish();
                        } else {
                            CustomerListActivity.launchScreen(this, "Y");
                        }
                    } else {
                        finish();
                        checkCustomerIsEdited();
                    }
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These callbacks come from the cart-model fragment; this activity takes no action on them.
     */
    @Override
    public void onSuccessDashboard(CustomerProfileDetailsResponse response, String note, CustomerProfileDetailsResponse.CustomerProfile customerProfile) {

    }

    @Override
    public void onFailureDashboard() {

    }

    @Override
    public void onGetOffers(List<PromotionDetails> promotionDetailsList) {

    }


    /**
     * Launch with ids only and no customer record. It sets no isEnableDSM extra, so initialize
     * chooses among the DMS, cart-model and plain fragments. It also leaves
     * AppConstants.customerWiseBalancesList unchanged.
     */
    public static void launchScreen(Activity context_for_agents, String from, String mConsumerId, String facilityId, String staffSupplierId, String distName,String distId,String isDms,String carModelForAgent) {
        Intent intent = new Intent(context_for_agents, AgentCustomerDashboardActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("staffSupplierId", staffSupplierId);
        intent.putExtra("distName", distName);
        intent.putExtra("isDMS", isDms);
        intent.putExtra("distId", distId);
        intent.putExtra("facilityId", facilityId);
        intent.putExtra("mConsumerId", mConsumerId);
        intent.putExtra("cartModelForAgent", carModelForAgent);
        context_for_agents.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        AppConstants.context_for_agents = context_for_agents;
    }
}
