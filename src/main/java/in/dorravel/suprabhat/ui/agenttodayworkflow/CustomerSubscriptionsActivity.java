/*
 * Opens the delivery details screen for one customer and returns a result to the caller.
 * launchScreenForResult packs the customer, filter date, crate and product returns, receipts,
 * image and sign URLs, notes and edit flag into an Intent and starts this activity. initialize
 * unpacks those extras into a ChangeCustomerSubscriptionsFragmentForDelivery shown through
 * setFragment. returnsDetails and productReturnDetails travel through static fields rather than
 * the Intent, so callers must go through launchScreenForResult for the fragment to receive them.
 * The back button, the toolbar home item and the back key all finish the activity.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MenuItem;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.ProductReturnDetails;
import in.dorravel.suprabhat.data.model.ReceiptModel;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerSubscriptionsActivity extends BaseDetailActivity {


    /**
     * Static, so shared by every instance; each call to launchScreenForResult replaces both lists,
     * and initialize passes the current ones to the fragment.
     */
    static List<ReturnsDetails> returnsDetails = new ArrayList<>();
    static List<ProductReturnDetails> productReturnDetails = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);


    }

    private void initialize(Bundle savedInstanceState) {

        // The fragment is built only on first creation; when the activity is recreated
        // savedInstanceState is non-null and nothing is added here.
        if (savedInstanceState == null) {
            setFragment("Delivery details", ChangeCustomerSubscriptionsFragmentForDelivery.newInstance(
                    getIntent().getStringExtra("subscriptionId"), (CustomerWithProducts) getIntent().getParcelableExtra("customer_details"),
                    getIntent().getStringExtra("filter_date"), getIntent().getParcelableArrayListExtra("customer_product_details"),
                    getIntent().getParcelableArrayListExtra("crates_return_details"),
                    getIntent().getParcelableArrayListExtra("products_return_details"),
                    getIntent().getParcelableArrayListExtra("receiptdetails"), returnsDetails, productReturnDetails, getIntent().getStringExtra("imageUrl"),
                    getIntent().getStringExtra("signUrl"), getIntent().getStringExtra("notes"),getIntent().getStringExtra("isDisableEdit")));

        }
    }

    public static void launchScreenForResult(Activity activity,
                                             CustomerWithProducts customerWithProducts, String filterDate, int requestCode, String isFromDelivery, ArrayList<ReturnsDetails> cratesreturnDetails, ArrayList<ReturnsDetails> productsreturnDetails, List<ReceiptModel> receiptDetails, List<ReturnsDetails> returnsDetails, List<ProductReturnDetails> productReturnDetails,String isDisableEdit) {
        Intent intent = new Intent(activity, CustomerSubscriptionsActivity.class);
        intent.putExtra("customer_details", customerWithProducts);
        intent.putExtra("filter_date", filterDate);
        intent.putExtra("is_from_delivery", isFromDelivery);
        // customerWithProducts must be non-null, since its subscription id, image URL, sign URL
        // and notes are copied into extras.
        intent.putExtra("subscriptionId", customerWithProducts.getSubscriptionId());
        intent.putParcelableArrayListExtra("crates_return_details", cratesreturnDetails);
        intent.putParcelableArrayListExtra("products_return_details", productsreturnDetails);
        // These casts need the passed lists to be ArrayLists; any other List implementation throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("return_details", (ArrayList<? extends Parcelable>) returnsDetails);
        intent.putParcelableArrayListExtra("receiptdetails", (ArrayList<? extends Parcelable>) receiptDetails);
        intent.putExtra("imageUrl", customerWithProducts.getImageUrl());
        intent.putExtra("signUrl", customerWithProducts.getSignUrl());
        intent.putExtra("notes", customerWithProducts.getNotes());
        intent.putExtra("isDisableEdit",isDisableEdit);


        activity.startActivityForResult(intent, requestCode);
        // Assigned after startActivityForResult returns; the new activity's onCreate runs later on
        // the main thread, so initialize sees these values.
        CustomerSubscriptionsActivity.returnsDetails = returnsDetails;
        CustomerSubscriptionsActivity.productReturnDetails = productReturnDetails;


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is treated as back, so it takes the same path that resets
        // isRefresh.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {

        // Pressing back or the home item sets the application-wide isRefresh flag to false before
        // the screen closes.
        SuprabhatApplication.isRefresh = false;
        this.finish();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The key is still passed to super afterwards, so the default back-key handling runs
            // as well.
            this.finish();

        }

        return super.onKeyDown(keyCode, event);
    }

}
