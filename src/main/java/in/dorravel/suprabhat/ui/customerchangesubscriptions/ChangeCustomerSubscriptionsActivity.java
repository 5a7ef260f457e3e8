/*
 * Hosts the subscription-change screen for either a customer or a supplier. Three static launchers
 * each pack a different set of intent extras and start the activity for a result with the caller's
 * request code. initialize then reads every one of those keys into
 * ChangeCustomerSubscriptionsFragment.newInstance, so any key a launcher did not set reaches the
 * fragment as null. The back key and the toolbar home button both reset the static
 * AppConstants.IsSubscriptionEdit flag to 0. The back key also reopens
 * CustomerSubscriptionActivity for an agent when customer details are present and that flag is 1.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class ChangeCustomerSubscriptionsActivity extends BaseDetailActivity {

  /**
   * Set only from the "customerDetails" extra, which only launchScreenForResultForCustomer puts.
   * onKeyDown checks it for null to decide whether to reopen the agent subscription screen.
   */
  CustomerWiseBalancesList customerDetails;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved state is passed on so initialize can tell first creation (null) from recreation.
    initialize(savedInstanceState);
  }

  private void initialize(Bundle bundle) {
    // The fragment is added only on first creation; after recreation the fragment manager restores
    // it. customerDetails is read from the launching intent, which is kept across recreation.
    customerDetails = getIntent().getParcelableExtra("customerDetails");
    if(bundle == null) {
      setFragment("Orders", ChangeCustomerSubscriptionsFragment.newInstance(getIntent().getStringExtra("subscriptionId"),customerDetails,getIntent().getParcelableArrayListExtra("eligibleIndentProducts"),getIntent().getStringExtra("Redirected_from"), getIntent().getStringExtra("patternPermission"),
              getIntent().getStringExtra("permanentPermission"),getIntent().getParcelableExtra("customer_details"),getIntent().getStringExtra("filter_date"),getIntent().getParcelableArrayListExtra("customer_product_details")
              ,getIntent().getStringExtra("customer_id"),getIntent().getStringExtra("is_from_delivery"),getIntent().getStringExtra("selected_customer"),getIntent().getStringArrayListExtra("patternDaysList")));
    }
  }

  /**
   * The subscription id is read from customerDetails itself, so customerDetails must not be null
   * or getSubscriptionId throws NullPointerException. No "customerDetails" extra is put, so the
   * back key never reopens the agent screen for a screen opened this way.
   */
  public static void launchScreenForResult(Activity activity, CustomerWithProducts customerDetails, String filterDate, int requestCode, String isFromDelivery) {
    Intent intent = new Intent(activity, ChangeCustomerSubscriptionsActivity.class);
    intent.putExtra("customer_details", customerDetails);
    intent.putExtra("filter_date", filterDate);
    intent.putExtra("is_from_delivery", isFromDelivery);
    intent.putExtra("subscriptionId", customerDetails.getSubscriptionId());
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * customerProducts, eligibleIndentProducts and patternDaysList are cast to ArrayList, so callers
   * must pass ArrayList instances or null. Any other List implementation makes the cast throw
   * ClassCastException before the activity starts.
   */
  public static void launchScreenForResultForCustomer(Activity activity, CustomerWiseBalancesList customerDetails, List<EligibleIndentDetails> eligibleIndentProducts, String subscriptionId, List<ProductDetail> customerProducts,
                                                      String customer_id, String filterDate, int requestCode,String redirectedFrom,String selected_customer, List<String> patternDaysList) {
    Intent intent = new Intent(activity, ChangeCustomerSubscriptionsActivity.class);
    intent.putParcelableArrayListExtra("customer_product_details", (ArrayList<? extends Parcelable>) customerProducts);
    intent.putParcelableArrayListExtra("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleIndentProducts);
    intent.putExtra("customer_id", customer_id);
    intent.putExtra("subscriptionId", subscriptionId);
    intent.putExtra("filter_date", filterDate);
    intent.putExtra("Redirected_from", redirectedFrom);
    intent.putExtra("selected_customer", selected_customer);
    intent.putExtra("customerDetails",customerDetails);
    intent.putStringArrayListExtra("patternDaysList", (ArrayList<String>) patternDaysList);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * vendor_id is stored under the "customer_id" key, so the fragment receives it in the same
   * argument as a customer id. No subscription id or customer details are put, so both reach the
   * fragment as null. The same ArrayList cast rule as the customer launcher applies.
   */
  public static void launchScreenForResultForSupplier(Activity activity, List<EligibleIndentDetails> eligibleIndentProducts, List<ProductDetail> customerProducts,
                                                      String vendor_id, String filterDate, int requestCode,String patternPermission, String permanentPermission, String uomPermission, String redirectedFrom) {
    Intent intent = new Intent(activity, ChangeCustomerSubscriptionsActivity.class);
    intent.putParcelableArrayListExtra("customer_product_details", (ArrayList<? extends Parcelable>) customerProducts);
    intent.putParcelableArrayListExtra("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleIndentProducts);
    intent.putExtra("customer_id",vendor_id );
    intent.putExtra("filter_date", filterDate);
    intent.putExtra("patternPermission",patternPermission );
    intent.putExtra("permanentPermission",permanentPermission );
    Log.v("patternperm",patternPermission);
    Log.v("permanenrperm",permanentPermission);
    intent.putExtra("Redirected_from", redirectedFrom);
    intent.putExtra("uomPermission", uomPermission);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // An edited subscription opened with customer details reopens CustomerSubscriptionActivity,
    // passing the same "customer_id" extra, 2 and the "AGENTCUSTOMERDASHBOARD" marker. The key
    // event is still handed to super afterwards.
    if( keyCode == KeyEvent.KEYCODE_BACK ) {
      finish();
      if(customerDetails != null && AppConstants.IsSubscriptionEdit==1)
      {
        CustomerSubscriptionActivity.launchScreenForAgent(this,getIntent().getStringExtra("customer_id"),2,"AGENTCUSTOMERDASHBOARD",customerDetails,"");
      }
      else
        finish();
      // The flag is reset only after the check, so the decision above still sees the edit state
      // before it is cleared for the next opening of this screen.
      AppConstants.IsSubscriptionEdit=0;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Unlike the back key, the toolbar up button only clears the edit flag and closes this
        // screen; it never reopens the subscription screen.
        AppConstants.IsSubscriptionEdit=0;
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
