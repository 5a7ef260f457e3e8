/*
 * Hosts SupplierDetailFragment: one supplier's invoices and payments for a month. launchScreen
 * puts the supplier's facility id and the date into the intent, and onCreate hands them to the
 * fragment on a fresh start (after recreation the fragment manager restores the fragment). The
 * activity is the fragment's list listener, so a tapped invoice or payment opens its detail in
 * InvoiceRPDetailActivity, with type 1 (a payment to a supplier).
 */
package in.dorravel.suprabhat.ui.supplierdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;

public class SupplierDetailActivity extends BaseDetailActivity implements PartyDetailFragment.OnListFragmentInteractionListener {

    public static void launchScreen(Activity activity, String facilityId, String date) {
        Intent intent = new Intent(activity, SupplierDetailActivity.class);
        intent.putExtra(PartyDetailFragment.ARG_ITEM_ID, facilityId);
        intent.putExtra(PartyDetailFragment.ARG_ITEM_DATE, date);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setFragment(getString(R.string.b9_supplier_details), SupplierDetailFragment.newInstance(
                    getIntent().getStringExtra(PartyDetailFragment.ARG_ITEM_ID),
                    getIntent().getStringExtra(PartyDetailFragment.ARG_ITEM_DATE)));
        }
    }

    /**
     * The fragment starts the payment screen (5678) through this activity, so that result is
     * handed on to it; a fragment's own requests carry its index in the upper bits and reach it
     * through super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onListItemClicked(CustomerInvoiceReceipt invoiceReceipt) {
        InvoiceRPDetailActivity.launchScreen(this, invoiceReceipt, 1, 5679);
    }

    @Override
    public void onListItemClickedForInvoice(CustomerInvoiceReceipt invoiceReceipt, CustomerDetails customerDetails) {
        InvoiceRPDetailActivity.launchScreenForTransactions(this, invoiceReceipt, customerDetails, 1, 5679);
    }
}
