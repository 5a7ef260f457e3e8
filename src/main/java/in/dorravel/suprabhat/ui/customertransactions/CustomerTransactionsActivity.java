/*
 * Opens the transaction list for one customer and retailer. launchScreen puts both ids into the
 * intent extras, and initialize reads them back under the same keys to build a
 * CustomerTransactionsFragment shown as "Transactions". The activity is also the list listener for
 * that fragment's rows, so a tapped invoice or receipt is passed on to InvoiceRPDetailActivity
 * with the same two integer arguments on both paths.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;

public class CustomerTransactionsActivity extends BaseDetailActivity implements PartyDetailFragment.OnListFragmentInteractionListener {

    private void initialize(Bundle savedInstanceState) {

        // A null bundle means a first start; after a recreation the fragment manager restores the
        // existing fragment, and adding another here would show two.
        if (savedInstanceState == null) {

            CustomerTransactionsFragment fragment = CustomerTransactionsFragment.newInstance(getIntent().getStringExtra("customer_id"),
                    getIntent().getStringExtra("retailer_id"));
            setFragment("Transactions", fragment);
        }
    }

    public static void launchScreen(Activity activity, String customeriId, String retailerId) {
        Intent intent = new Intent(activity, CustomerTransactionsActivity.class);
        // These extra keys must match the ones read in initialize, or the fragment is built with
        // null ids.
        intent.putExtra("customer_id", customeriId);
        intent.putExtra("retailer_id", retailerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }

    @Override
    public void onListItemClicked(CustomerInvoiceReceipt customerInvoiceReceipt) {
        // The two integer arguments go through unchanged; only InvoiceRPDetailActivity gives them
        // a meaning.
        InvoiceRPDetailActivity.launchScreen(this, customerInvoiceReceipt, 3, 5679);
    }

    @Override
    public void onListItemClickedForInvoice(CustomerInvoiceReceipt customerInvoiceReceipt, CustomerDetails customerDetails) {
        // The adapter uses this path and sends the customer details it holds when the row is
        // tapped.
        InvoiceRPDetailActivity.launchScreenForTransactions(this, customerInvoiceReceipt, customerDetails, 3, 5679);

    }
}
