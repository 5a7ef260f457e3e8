/*
 * Hosts the wallet transaction screen. launchScreen packs the customer id, retailer name, NEFT
 * account, IFSC and origin into the Intent, and onCreate passes them to a
 * PrepaidWalletTransactionFragment added through setFragment with "Wallet". The activity also
 * receives taps on wallet rows and opens WalletRPDetailActivity for the tapped item.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.data.model.CustomerWalletInvoiceReceipt;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

public class PrepaidWalletTransactionActivity extends BaseDetailActivity implements PrepaidWalletResponseAdapter.onListItemClickListener {

    private void initialize(Bundle savedInstanceState) {
        // A fragment is created only on a first start; when recreated with saved state, no new
        // fragment is made here.
        if (null == savedInstanceState) {
            setFragment("Wallet",PrepaidWalletTransactionFragment.newInstance(getIntent().getStringExtra("customer_id"),getIntent().getStringExtra("retailerName"),getIntent().getStringExtra("neftAccount"),getIntent().getStringExtra("neftIfsc"),getIntent().getStringExtra("isFrom")));
        }
    }

    /**
     * The extra keys written here must match those read in initialize, or the fragment receives
     * null for that value.
     */
    public static void launchScreen(Activity activity, String customerId, String retailerName, String neftAccount, String neftIfsc, String isFrom) {
        Intent intent = new Intent(activity, PrepaidWalletTransactionActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("retailerName", retailerName);
        intent.putExtra("neftAccount", neftAccount);
        intent.putExtra("neftIfsc", neftIfsc);
        intent.putExtra("isFrom", isFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }


    @Override
    public void onListItemClicked(CustomerWalletInvoiceReceipt item) {
        // Hands the tapped item to WalletRPDetailActivity, passing this activity and the two
        // numbers through unchanged.
        WalletRPDetailActivity.launchScreenForWalletDetails(this, item, 3, 5679);
    }
}
