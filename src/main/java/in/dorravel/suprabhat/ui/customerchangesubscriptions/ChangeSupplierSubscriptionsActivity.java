/*
 * Hosts the change-subscriptions screen for supplier flows. Four static launchers pack customer,
 * product-list and permission extras into an Intent for this activity and start it for a result.
 * initialize unpacks those same extras into one of two fragments. The injected
 * CustomerSubscriptionPresenter supplies the title and, through its last-week indent count,
 * chooses the fragment. Back and home share one exit path: it finishes this screen, relaunches
 * CustomerSubscriptionActivity when the global AppConstants.IsSubscriptionEdit flag is 1, and then
 * clears the flag. A child result marked dms_retailers_indent_edit is passed up to the caller with
 * the tab position read at creation.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MenuItem;

import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeSupplierSubscriptionsActivity extends BaseDetailActivity {

    /**
     * Supplies the indent label used as the title and the last-week indent count that picks the
     * fragment. It can only be used after the inject call in onCreate.
     */
    @Inject
    CustomerSubscriptionPresenter subscriptionPresenter;
    /**
     * This static is shared by every instance of the activity and keeps the value from the last
     * launch.
     */
    static  String indentTitle="";
    /**
     * Launcher for flows that already hold a CustomerWithProducts. The customer id, route name,
     * subscription id and supply type are read from that object, so it must not be null. Unlike
     * launchScreenForResult, it also forwards the multi-route, customer-indent, tab-position and
     * retailer-edit values that the standard fragment reads.
     */
    static  public  void launchScreenForResultWithMultiRoute(Activity activity,CustomerWithProducts customerWithProducts, String filterDate,
                                                             List<ProductDetail> products, int requestCode, String isFromDelivery, String redirectedFrom,
                                                             List<EligibleIndentDetails>eligibleIndentDetails, String multiRoute,String selectedCustomer, String staffSupplierId,
                                                             String customersIndents, int tabPosition, String dmsRetailersIndentEdit, String enableRetailerEditIcon){
        Intent mIntent = new Intent(activity, ChangeSupplierSubscriptionsActivity.class);
        // customer_details is set only by this launcher and by launchScreenForResult. The two
        // supplier launchers leave it out, so initialize hands their fragments a null
        // CustomerWithProducts.
        mIntent.putExtra("customer_details", customerWithProducts);
        mIntent.putExtra("filter_date", filterDate);
        mIntent.putExtra("is_from_delivery", isFromDelivery);
        mIntent.putExtra("Redirected_from", redirectedFrom);
        mIntent.putExtra("dms_retailers_indent_edit", dmsRetailersIndentEdit);
        mIntent.putExtra("subscriptionId", customerWithProducts.getSubscriptionId());
        // A non-null products list takes priority over the customer's own product list. Either
        // list must be an ArrayList at runtime, because the cast would otherwise throw
        // ClassCastException.
        if(products!=null)
            mIntent.putParcelableArrayListExtra("customer_product_details", (ArrayList<? extends Parcelable>) products);
        else
            mIntent.putParcelableArrayListExtra("customer_product_details", (ArrayList<? extends Parcelable>) customerWithProducts.getProductList());
        mIntent.putParcelableArrayListExtra("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleIndentDetails);
        mIntent.putExtra("customer_id", customerWithProducts.getCustomerId());
        mIntent.putExtra("routeName", customerWithProducts.getRouteName());
        // subscriptionTypeId and shiftNameMorningEvening both carry the customer's supply type, so
        // the fragment sees the same value under two keys.
        mIntent.putExtra("subscriptionTypeId", customerWithProducts.getSupplyType());
        mIntent.putExtra("shiftNameMorningEvening", customerWithProducts.getSupplyType());
        mIntent.putExtra("staffSupplierId", staffSupplierId);
        mIntent.putExtra("multiRoute", multiRoute);
        mIntent.putExtra("customersIndents", customersIndents);
        // tabPosition is stored as an int. initialize reads it back with a default of 100, which
        // is what every other launcher here produces because none of them sets it.
        mIntent.putExtra("tabPosition", tabPosition);
        mIntent.putExtra("enableEditRetailerIcon", enableRetailerEditIcon);
        mIntent.putExtra("selected_customer", selectedCustomer);
        // The caller's requestCode comes back with any result this activity sets in
        // onActivityResult.
        activity.startActivityForResult(mIntent, requestCode);
    }
    /**
     * Shorter launcher that always uses the customer's own product list. Extras it leaves out,
     * such as multiRoute, customersIndents and the permission extras, read back as null in
     * initialize, and tabPosition reads back as 100.
     */
    static  public  void launchScreenForResult(Activity activity,CustomerWithProducts customerWithProducts,
                                               String filterDate, int requestCode, String isFromDelivery,
                                               List<EligibleIndentDetails>eligibleIndentDetails){
        Intent mIntent = new Intent(activity, ChangeSupplierSubscriptionsActivity.class);
        mIntent.putExtra("customer_details", customerWithProducts);
        mIntent.putExtra("filter_date", filterDate);
        mIntent.putExtra("is_from_delivery", isFromDelivery);
        // Redirected_from receives the same isFromDelivery value as is_from_delivery, so the back
        // and home handlers pass that value on.
        mIntent.putExtra("Redirected_from", isFromDelivery);
        mIntent.putExtra("subscriptionId", customerWithProducts.getSubscriptionId());
        mIntent.putParcelableArrayListExtra("customer_product_details", (ArrayList<? extends Parcelable>) customerWithProducts.getProductList());
        mIntent.putParcelableArrayListExtra("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleIndentDetails);
        mIntent.putExtra("customer_id", customerWithProducts.getCustomerId());
        mIntent.putExtra("routeName", customerWithProducts.getRouteName());
        mIntent.putExtra("subscriptionTypeId", customerWithProducts.getSupplyType());
        mIntent.putExtra("shiftNameMorningEvening", customerWithProducts.getSupplyType());
        // staffSupplierId is set to an empty string rather than left absent, so the fragment gets
        // "" instead of null.
        mIntent.putExtra("staffSupplierId", "");
        activity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Unlike the other launchers, this one starts ChangeCustomerSubscriptionsActivity, not this
     * activity, and sends only the product list, customer id and filter date.
     */
    static public void launchScreenForResultForCustomer(Activity activity, List<ProductDetail> customerProductDetails, String customerId, String filterDate, int requestCode){
        Intent mIntent = new Intent(activity, ChangeCustomerSubscriptionsActivity.class);
        mIntent.putParcelableArrayListExtra("customer_product_details", (ArrayList<? extends Parcelable>) customerProductDetails);
        mIntent.putExtra("customer_id", customerId);
        mIntent.putExtra("filter_date", filterDate);
        activity.startActivityForResult(mIntent, requestCode);
    }


    /**
     * Supplier launcher; the back and home handlers relaunch from its customer_id and permission
     * extras.
     */
    static public void launchScreenForResultForSupplier(Activity activity,String subscriptionId,String isCardSubscription, List<EligibleIndentDetails>eligibleIndentDetails, List<ProductDetail> customerProductDetails, String customerId, String filterDate, int requestCode, String patternPermissionIn,String permanentPermissionIn,String uomPermissionIn, String isFromDerry,
                                                        String selectedCustomer,String staffSupplierId, String multiRoute, List<ProductDetail> lastWeekSubscriptions, List<ProductDetail> lastWeekDaySubscriptions,
                                                        String routeName,String subscriptionTypeId,String disableQtyEditConsltIndent,String shiftNameMorningEvening,String flagEnablePrePayment,String flagPPmRepeatPrevSubscription,
                                                        String isRetailersConsoludatedIndent, String poDate,String poNumber){
        // The product, last-week and eligible-indent lists must each be an ArrayList at runtime,
        // or null, because of the casts below.
        Intent mIntent = new Intent(activity, ChangeSupplierSubscriptionsActivity.class);

        // The two last-week lists are read only in the PPM branch of initialize; the standard
        // fragment never receives them.
        mIntent.putParcelableArrayListExtra("customer_product_details", (ArrayList<? extends Parcelable>) customerProductDetails);
        mIntent.putParcelableArrayListExtra("last_week_customer_product_details", (ArrayList<? extends Parcelable>) lastWeekSubscriptions);
        mIntent.putParcelableArrayListExtra("last_week_day_product_details", (ArrayList<? extends Parcelable>) lastWeekDaySubscriptions);
        mIntent.putParcelableArrayListExtra("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleIndentDetails);
        mIntent.putExtra("customer_id", customerId);
        // Redirected_from carries isFromDerry. is_from_delivery is never set here, so the fragment
        // reads it as null.
        mIntent.putExtra("Redirected_from", isFromDerry);
        mIntent.putExtra("selected_customer", selectedCustomer);
        mIntent.putExtra("filter_date", filterDate);
        mIntent.putExtra("patternPermission", patternPermissionIn);
        // subscriptionId comes straight from the caller here, not from a CustomerWithProducts as
        // in the first two launchers.
        mIntent.putExtra("subscriptionId", subscriptionId);
        mIntent.putExtra("isCardSubscription", isCardSubscription);
        mIntent.putExtra("staffSupplierId", staffSupplierId);
        // The pattern, permanent and uom permission strings are the values the back and home
        // handlers later pass to CustomerSubscriptionActivity.
        mIntent.putExtra("permanentPermission", permanentPermissionIn);
        mIntent.putExtra("uomPermission", uomPermissionIn);
        mIntent.putExtra("multiRoute", multiRoute);
        mIntent.putExtra("routeName", routeName);
        mIntent.putExtra("subscriptionTypeId", subscriptionTypeId);
        mIntent.putExtra("disableQtyEditConsltIndent", disableQtyEditConsltIndent);
        mIntent.putExtra("shiftNameMorningEvening", shiftNameMorningEvening);
        mIntent.putExtra("isPrePayment", flagEnablePrePayment);
        mIntent.putExtra("flagPPmRepeatPrevSubscription", flagPPmRepeatPrevSubscription);
        // poDate, poNumber and isRetailersConsoludatedIndent are set only by this launcher; every
        // other launcher leaves them null.
        mIntent.putExtra("isRetailersConsoludatedIndent", isRetailersConsoludatedIndent);
        mIntent.putExtra("poDate", poDate);
        mIntent.putExtra("poNumber", poNumber);
        activity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Carries the same extras as launchScreenForResultForSupplier minus the consolidated-indent
     * and PO values. The isFromDerry argument goes into is_from_delivery and
     * is_from_freshdairy_indents_delivery instead of Redirected_from.
     */
    static public void launchScreenForResultSupplierIndents(Activity activity,String subscriptionId,String isCardSubscription, List<EligibleIndentDetails>eligibleIndentDetails, List<ProductDetail> customerProductDetails, String customerId, String filterDate, int requestCode, String patternPermissionIn,String permanentPermissionIn,String uomPermissionIn, String isFromDerry,
                                                            String selectedCustomer,String staffSupplierId, String multiRoute, List<ProductDetail> lastWeekSubscriptions, List<ProductDetail> lastWeekDaySubscriptions,
                                                            String routeName,String subscriptionTypeId,String disableQtyEditConsltIndent,String shiftNameMorningEvening,String flagEnablePrePayment,String flagPPmRepeatPrevSubscription){
        Intent mIntent = new Intent(activity, ChangeSupplierSubscriptionsActivity.class);

        mIntent.putParcelableArrayListExtra("customer_product_details", (ArrayList<? extends Parcelable>) customerProductDetails);
        mIntent.putParcelableArrayListExtra("last_week_customer_product_details", (ArrayList<? extends Parcelable>) lastWeekSubscriptions);
        mIntent.putParcelableArrayListExtra("last_week_day_product_details", (ArrayList<? extends Parcelable>) lastWeekDaySubscriptions);
        mIntent.putParcelableArrayListExtra("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleIndentDetails);
        mIntent.putExtra("customer_id", customerId);
        mIntent.putExtra("is_from_freshdairy_indents_delivery", isFromDerry);
        mIntent.putExtra("is_from_delivery", isFromDerry);
        // Redirected_from is fixed to "", so in this flow the back and home handlers pass "" to
        // CustomerSubscriptionActivity whatever the caller held.
        mIntent.putExtra("Redirected_from", "");
        mIntent.putExtra("selected_customer", selectedCustomer);
        mIntent.putExtra("filter_date", filterDate);
        mIntent.putExtra("patternPermission", patternPermissionIn);
        mIntent.putExtra("subscriptionId", subscriptionId);
        mIntent.putExtra("isCardSubscription", isCardSubscription);
        mIntent.putExtra("staffSupplierId", staffSupplierId);
        mIntent.putExtra("permanentPermission", permanentPermissionIn);
        mIntent.putExtra("uomPermission", uomPermissionIn);
        mIntent.putExtra("multiRoute", multiRoute);
        mIntent.putExtra("routeName", routeName);
        mIntent.putExtra("subscriptionTypeId", subscriptionTypeId);
        mIntent.putExtra("disableQtyEditConsltIndent", disableQtyEditConsltIndent);
        mIntent.putExtra("shiftNameMorningEvening", shiftNameMorningEvening);
        mIntent.putExtra("isPrePayment", flagEnablePrePayment);
        mIntent.putExtra("flagPPmRepeatPrevSubscription", flagPPmRepeatPrevSubscription);
        activity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * The tab the caller was on, taken from the tabPosition extra with 100 when absent. It is
     * handed back in the dms_retailers_indent_edit result.
     */
    int tabPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initialize, which dereferences subscriptionPresenter. In the
        // other order the field would still be null.
        activityComponent().inject(this);
        initialize(savedInstanceState);
    }

    private void initialize(Bundle savedInstanceState) {
        // For example, a label of "Indents" becomes the title, while a null or empty label gives
        // "Change Subscriptions". The value is written to the shared static field, so it outlives
        // this instance.
        if(subscriptionPresenter.getIndentLabelName()!=null && !subscriptionPresenter.getIndentLabelName().isEmpty()){
            indentTitle = subscriptionPresenter.getIndentLabelName();
        }else {
            indentTitle = "Change Subscriptions";
        }
        // Read on every creation, including recreation, because the launch intent is kept and
        // onActivityResult needs the value.
        tabPosition=  getIntent().getIntExtra("tabPosition",100);
        // Fragments are built only on first creation. When saved state exists, this skips
        // setFragment, so a recreated activity does not build a second fragment from the extras.
        if (savedInstanceState == null) {
            // Only the exact string "Y" selects the PPM fragment. A null or any other value, "y"
            // included, selects the standard fragment.
            if(subscriptionPresenter.getLastWeekIndentCount()!=null && subscriptionPresenter.getLastWeekIndentCount().equals("Y")){
                // The PPM fragment gets the last-week lists and flagPPmRepeatPrevSubscription, but
                // no shift name, pre-payment, tab or PO extras.
                setFragment(indentTitle, ChangePPMSupplierSubscriptionsFragment.newInstance(getIntent().getStringExtra("subscriptionId"),
                        getIntent().getStringExtra("isCardSubscription"),getIntent().getStringExtra("Redirected_from"),
                        getIntent().getStringExtra("patternPermission"),
                        getIntent().getStringExtra("permanentPermission"),
                        getIntent().getStringExtra("uomPermission"),
                        (CustomerWithProducts) getIntent()
                                .getParcelableExtra("customer_details"),
                        getIntent()
                                .getStringExtra("filter_date"),
                        getIntent()
                                .getParcelableArrayListExtra("customer_product_details"),
                        getIntent()
                                .getParcelableArrayListExtra("eligibleIndentProducts"),
                        getIntent()
                                .getStringExtra("customer_id"), getIntent().getStringExtra("is_from_delivery"), getIntent().getStringExtra("selected_customer")
                        , getIntent().getStringExtra("staffSupplierId"), getIntent().getStringExtra("multiRoute"),
                        getIntent().getParcelableArrayListExtra("last_week_customer_product_details"),
                        getIntent().getParcelableArrayListExtra("last_week_day_product_details"), getIntent().getStringExtra("routeName")
                        , getIntent().getStringExtra("subscriptionTypeId"), getIntent().getStringExtra("disableQtyEditConsltIndent"), getIntent().getStringExtra("flagPPmRepeatPrevSubscription")));
            }else {
                // The standard fragment takes the wider set, including shift name, pre-payment,
                // customer indents, consolidated indent, tab, retailer edit and PO extras. The
                // arguments must match the order of newInstance's parameters, since most are
                // Strings and a swap would still compile.
                setFragment(indentTitle, ChangeSupplierSubscriptionsFragment.newInstance(getIntent().getStringExtra("subscriptionId"),
                        getIntent().getStringExtra("isCardSubscription"),getIntent().getStringExtra("Redirected_from"),
                        getIntent().getStringExtra("patternPermission"),
                        getIntent().getStringExtra("permanentPermission"),
                        getIntent().getStringExtra("uomPermission"),
                        (CustomerWithProducts) getIntent()
                                .getParcelableExtra("customer_details"),
                        getIntent()
                                .getStringExtra("filter_date"),
                        getIntent()
                                .getParcelableArrayListExtra("customer_product_details"),
                        getIntent()
                                .getParcelableArrayListExtra("eligibleIndentProducts"),
                        getIntent()
                                .getStringExtra("customer_id"), getIntent().getStringExtra("is_from_delivery"), getIntent().getStringExtra("selected_customer")
                        , getIntent().getStringExtra("staffSupplierId"), getIntent().getStringExtra("multiRoute"),
                        getIntent().getStringExtra("routeName")
                        , getIntent().getStringExtra("subscriptionTypeId"), getIntent().getStringExtra("shiftNameMorningEvening")
                        , getIntent().getStringExtra("isPrePayment"),
                        getIntent().getStringExtra("customersIndents"),
                        getIntent().getStringExtra("isRetailersConsoludatedIndent"),
                        getIntent().getIntExtra("tabPosition",100),
                        getIntent().getStringExtra("dms_retailers_indent_edit"),
                        getIntent().getStringExtra("enableEditRetailerIcon"),
                        getIntent().getStringExtra("disableQtyEditConsltIndent"),
                        getIntent().getStringExtra("poDate"),
                        getIntent().getStringExtra("poNumber")
                        ));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is examined. A null intent, a missing isFrom or any other isFrom value
        // leaves this screen open.
        if( resultCode == RESULT_OK){
            try {
                if (data != null) {
                    String isFrom = data.getStringExtra("isFrom");
                    if (isFrom != null) {
                        // For example, if this screen was opened with tabPosition 2, its caller
                        // receives RESULT_OK with isFrom=dms_retailers_indent_edit and
                        // tabPosition=2, and this activity finishes so the chain unwinds one more
                        // level.
                        if (isFrom.equals("dms_retailers_indent_edit")) {
                            Intent mIntent = new Intent();
                            mIntent.putExtra("isFrom", "dms_retailers_indent_edit");
                            mIntent.putExtra("tabPosition",tabPosition);
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }
                    }
                }
            }catch (Exception e){
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish only schedules the close, so the code after it still runs and can start
        // CustomerSubscriptionActivity in this screen's place.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // IsSubscriptionEdit is a process-wide static. At 1, the subscription screen is
            // reopened from this screen's own extras, with intentString turning missing ones into
            // empty strings.
            if (AppConstants.IsSubscriptionEdit == 1) {
        CustomerSubscriptionActivity.launchScreenForSupplier(ChangeSupplierSubscriptionsActivity.this, "",
                getIntent().getParcelableArrayListExtra("eligibleIndentProducts"), intentString("customer_id"),
                1, intentString("patternPermission"), intentString("permanentPermission"), intentString("uomPermission"),
                getIntent().getStringExtra("Redirected_from"), "");
        } else {
            finish();
        }
            // The flag is cleared on every back press, so a later back without a new edit only
            // closes the screen.
            AppConstants.IsSubscriptionEdit=0;
        }
        // The key event still goes to the superclass, and its return value is used as this
        // method's result.
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow follows the same exit path as the back key: finish, relaunch
            // when the edit flag is 1, then clear the flag.
            case android.R.id.home:
                finish();
                if (AppConstants.IsSubscriptionEdit == 1) {
                    CustomerSubscriptionActivity.launchScreenForSupplier(ChangeSupplierSubscriptionsActivity.this, "",
                            getIntent().getParcelableArrayListExtra("eligibleIndentProducts"), intentString("customer_id"),
                            1, intentString("patternPermission"), intentString("permanentPermission"), intentString("uomPermission"),
                            getIntent().getStringExtra("Redirected_from"), "");
                } else {
                    finish();
                }
                AppConstants.IsSubscriptionEdit=0;
                // Returning true marks the item as handled, so the superclass never sees the home
                // press.
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns a missing string extra into "". For example, a launch without uomPermission passes ""
     * rather than null to launchScreenForSupplier.
     */
    private String intentString(String key) {
        String value = getIntent().getStringExtra(key);
        return value != null ? value : "";
    }
}
