/*
 * Hosts SupplierPaymentFragment: paying one supplier. launchScreenForResult puts the supplier and
 * its balance into the intent and starts the screen for the caller's request code; onCreate hands
 * them to the fragment on a fresh start (after recreation the fragment manager restores the
 * fragment). The supplier's name is shown in the fragment's supplier field.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

public class SupplierPaymentActivity extends BaseDetailActivity {

    public static void launchScreenForResult(Activity activity, SupplierDetail supplierDetail, String balance, int requestCode) {
        Intent intent = new Intent(activity, SupplierPaymentActivity.class);
        intent.putExtra("details", supplierDetail);
        intent.putExtra("balance", balance);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            SupplierDetail supplierDetail = getIntent().getParcelableExtra("details");
            String supplierName = supplierDetail != null ? supplierDetail.getFacilityName() : null;
            setFragment(getString(R.string.b9_supplier_payment), SupplierPaymentFragment.newInstance(
                    supplierDetail, getIntent().getStringExtra("balance"), supplierName, "", ""));
        }
    }
}
