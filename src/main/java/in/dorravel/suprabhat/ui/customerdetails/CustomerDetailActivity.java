package in.dorravel.suprabhat.ui.customerdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;

/**
 * Hosts CustomerDetailFragment for one customer: the customer id, name and starting date travel
 * as extras under the fragment's own argument keys. A tapped invoice or receipt opens its details.
 */
public class CustomerDetailActivity extends BaseActivity implements CustomerDetailFragment.OnListFragmentInteractionListener {

    public static void launchScreen(Activity activity, String partyId, String partyName, String itemDate) {
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        intent.putExtra(CustomerDetailFragment.ARG_ITEM_ID, partyId);
        intent.putExtra("party_name", partyName);
        intent.putExtra(CustomerDetailFragment.ARG_ITEM_DATE, itemDate);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_customer_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("party_name"));
        }

        // After a configuration change the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            CustomerDetailFragment fragment = CustomerDetailFragment.newInstance(
                    getIntent().getStringExtra(CustomerDetailFragment.ARG_ITEM_ID),
                    getIntent().getStringExtra("party_name"),
                    getIntent().getStringExtra(CustomerDetailFragment.ARG_ITEM_DATE));
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.customer_detail_container, fragment)
                    .commit();
        }
    }

    /**
     * The fragment starts the invoice screen (1999) through this activity and onListItemClicked
     * opens an entry (5679) from here, so those results are handed on to the fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        forwardActivityResultToFragments(requestCode, resultCode, data);
    }

    /**
     * As the other customer screens open an entry; 5679 comes back to the fragment, which refreshes
     * when the entry changed.
     */
    @Override
    public void onListItemClicked(CustomerInvoiceReceipt item) {
        InvoiceRPDetailActivity.launchScreen(this, item, 3, 5679);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }
}
