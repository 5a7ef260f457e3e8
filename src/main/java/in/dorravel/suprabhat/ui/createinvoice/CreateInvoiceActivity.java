/*
 * Hosts the invoice-creation screen. A launcher puts the customer details and invoice date into
 * the intent, and onCreate reads them back and hands them to a CreateInvoiceFragment, shown
 * through setFragment under the title "Create Invoice".
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

public class CreateInvoiceActivity extends BaseDetailActivity {

    private void initialize(Bundle savedInstanceState) {
        CustomerWiseBalancesList detailsList = (CustomerWiseBalancesList) getIntent()
                .getParcelableExtra("details");
        String invoiceDate = getIntent().getStringExtra("invoice_date");

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            setFragment(
                    "Create Invoice",
                    CreateInvoiceFragment.newInstance(detailsList, invoiceDate)
            );
        }
    }

    public static void launchScreen(Activity sourceScreen, String search_consumerID, String consumerName,String invoiceDate) {
        Intent createInvoiceIntent = new Intent(sourceScreen, CreateInvoiceActivity.class);
        createInvoiceIntent.putExtra("details", CustomerWiseBalancesList.builder().setId(search_consumerID).setName(consumerName).build());
        createInvoiceIntent.putExtra("invoice_date", invoiceDate);
        sourceScreen.startActivity(createInvoiceIntent);
    }

    /**
     * The caller receives RESULT_OK under requestCode once the fragment's submission succeeds.
     */
    public static void launchScreenForResult(Activity sourceScreen, CustomerWiseBalancesList detailsList, String invoiceDate, int requestCode) {
        Intent createInvoiceIntent = new Intent(sourceScreen, CreateInvoiceActivity.class);
        createInvoiceIntent.putExtra("details", detailsList);
        createInvoiceIntent.putExtra("invoice_date", invoiceDate);
        sourceScreen.startActivityForResult(createInvoiceIntent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }
}
