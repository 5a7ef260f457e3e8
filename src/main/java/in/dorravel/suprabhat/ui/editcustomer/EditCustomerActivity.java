/*
 * Opens the customer-edit screen for a result and carries one customer's fields into it as string
 * extras. launchScreenForResult stores each value under a fixed key and starts the screen with the
 * caller's request code. onCreate then reads the same keys back and passes them, in newInstance's
 * parameter order, to EditCustomerFragment. A key renamed on one side only arrives as null on the
 * other.
 */
package in.dorravel.suprabhat.ui.editcustomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

public class EditCustomerActivity extends BaseDetailActivity {

    /**
     * Builds the fragment only on a first launch. When savedInstanceState is non-null the activity
     * is being recreated and Android restores the existing fragment, so creating another one here
     * would add a duplicate. The title and the fragment are handed to setFragment from the base
     * class.
     */
    private void initialize(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            // Argument order here must follow newInstance, not launchScreenForResult. For example,
            // "facilityName" carries the value the caller passed as mRouteName, and "custSeqNo"
            // comes right after "geoFlag" here, while the launcher takes it near the end.
            setFragment("Edit Customer", EditCustomerFragment.newInstance(getIntent().getStringExtra("customer_id"),
                    getIntent().getStringExtra("customerName"),
                    getIntent().getStringExtra("externalId"),
                    getIntent().getStringExtra("mobileNumber"),
                    getIntent().getStringExtra("address1"),
                    getIntent().getStringExtra("address2"),
                    getIntent().getStringExtra("routeId"),
                    getIntent().getStringExtra("sequenceNum"),
                    getIntent().getStringExtra("balance"),
                    getIntent().getStringExtra("facilityName"),
                    getIntent().getStringExtra("geoFlag"),
                    getIntent().getStringExtra("custSeqNo"),
                    getIntent().getStringExtra("email"),
                    getIntent().getStringExtra("postalcode"),
                    getIntent().getStringExtra("category"),
                    getIntent().getStringExtra("charges"),
                    getIntent().getStringExtra("level1"),
                    getIntent().getStringExtra("level2"),
                    getIntent().getStringExtra("level3"),
                    getIntent().getStringExtra("level4"),
                    getIntent().getStringExtra("level5"),
                    getIntent().getStringExtra("facilityId"),
                    getIntent().getStringExtra("availableBalance"),
                    getIntent().getStringExtra("isPrepaidCustomer"),
                    getIntent().getStringExtra("supplierLevelName"),
                    getIntent().getStringExtra("distributorId"),
                    getIntent().getStringExtra("isDMS")));
        }
    }
    /**
     * Static entry point for callers. requestCode sits in the middle of the parameter list, so
     * positional calls must be checked against this exact signature. The route name is stored as
     * "facilityName", the delivery charge as "charges" and the pincode as "postalcode".
     */
    public static void launchScreenForResult(Activity activity, String customerId,String mCustomerName,String mExternalId,String mMobileNumber, String mAddress1,
                                             String mAddress2,String mRouteId, String mSequenceNum,String mBalance, String mRouteName,String mGeofFlag, int requestCode, String mEmail, String mPincode, String category, String delivery_charges, String mCustSeqNo,
                                             String level1, String level2, String level3, String level4, String level5, String facilityId,
                                             String availableBalance, String isPrepaidCustomer, String supplierLevelName, String distributorId, String isDMS) {


        Intent launchIntent = new Intent(activity, EditCustomerActivity.class);
        launchIntent.putExtra("customer_id", customerId);
        launchIntent.putExtra("customerName", mCustomerName);
        launchIntent.putExtra("externalId",mExternalId);
        launchIntent.putExtra("mobileNumber",mMobileNumber);
        launchIntent.putExtra("address1",mAddress1);
        launchIntent.putExtra("address2",mAddress2);
        launchIntent.putExtra("routeId",mRouteId);
        launchIntent.putExtra("sequenceNum",mSequenceNum);
        launchIntent.putExtra("balance",mBalance);
        launchIntent.putExtra("geoFlag",mGeofFlag);
        launchIntent.putExtra("custSeqNo",mCustSeqNo);
        launchIntent.putExtra("facilityName",mRouteName);
        launchIntent.putExtra("level1",level1);
        launchIntent.putExtra("level2",level2);
        launchIntent.putExtra("level3",level3);
        launchIntent.putExtra("level4",level4);
        launchIntent.putExtra("level5",level5);
        launchIntent.putExtra("email",mEmail);
        launchIntent.putExtra("postalcode",mPincode);
        launchIntent.putExtra("category",category);
        launchIntent.putExtra("charges",delivery_charges);
        launchIntent.putExtra("facilityId",facilityId);
        launchIntent.putExtra("availableBalance",availableBalance);
        launchIntent.putExtra("isPrepaidCustomer",isPrepaidCustomer);
        launchIntent.putExtra("supplierLevelName",supplierLevelName);
        launchIntent.putExtra("distributorId",distributorId);
        launchIntent.putExtra("isDMS",isDMS);
        // The outcome returns through the calling activity's onActivityResult with this
        // requestCode. The fragment sets RESULT_OK only after a successful update.
        activity.startActivityForResult(launchIntent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires, before initialize decides whether
        // a fragment must be created.
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }
}
