/*
 * Screen that lists receipts stored on the device and lets the user upload or delete them.
 * onCreate injects the presenter, binds the views and attaches itself as the presenter's view.
 * initialize then sets up the toolbar, builds an empty OfflineReceiptsAdapter, requests the local
 * list and attaches the adapter to the RecyclerView. A list that arrives in
 * onGetLocalReceiptListSuccess is stored in receiptList and passed to the adapter, and the refresh
 * menu item sends every stored receipt through makeReceiptForCustomer. A cancel tap in a row comes
 * back through onCancelInvoice, which asks for confirmation, records the id in
 * pendingCancelReceiptId and removes that receipt from the database.
 */
package in.dorravel.suprabhat.ui.payments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OfflineReceiptsActivity extends BaseActivity implements PaymentListMVPView, OfflineReceiptsAdapter.onListItemClickListener, OfflineReceiptsAdapter.CallBack {

    private static final String TAG = "OfflineReceiptsActivity";
    // ButterKnife views
    @BindView(R.id.un_paid_list)
    RecyclerView mUnpaidListView;
    @BindView(R.id.text_total)
    TextView mTotalBalanceView;
    @BindView(R.id.text_total_customers)
    TextView text_total_customers;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;

    @BindView(R.id.include_toast)
    LinearLayout include_toast;

    /**
     * Built with a null list, so it shows no rows until onGetLocalReceiptListSuccess gives it data
     * through updateList.
     */
    OfflineReceiptsAdapter adapter;

    /**
     * Set once in initialize and only checked for null before a refresh sync is allowed.
     */
    String currentDate;

    @Inject
    PaymentListPresenter mPresenter;

    /**
     * Holds the last non-empty list received from the presenter and is what syncOfflineReceipts
     * uploads; it stays null until a non-empty list arrives.
     */
    List<OfflineReceiptDetails> receiptList;


    /**
     * Factory method to launch the activity.
     *
     * @param callingActivity the activity from which to launch this one
     */
    public static void launchScreen(Activity callingActivity) {
        Intent intent = new Intent(callingActivity, OfflineReceiptsActivity.class);
        callingActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because mPresenter is null until this runs and every later
        // step uses it.
        activityComponent().inject(this);

        setContentView(R.layout.activity_unpaid_list);
        // Binding needs the layout set on the line above, or the required views are not found.
        ButterKnife.bind(this);
        Timber.tag(TAG);

        // Attached before initialize, so the view is in place when the local receipt request made
        // there reports back through this class's PaymentListMVPView methods.
        mPresenter.attachView(this);

        initialize();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the customer list menu and hides search and add, which leaves the refresh item
        // that onOptionsItemSelected turns into a sync.
        getMenuInflater().inflate(R.menu.menu_customer_list, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search_customer);
        searchItem.setVisible(false);

        MenuItem addItem = menu.findItem(R.id.action_customer_add);
        addItem.setVisible(false);

        return true;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching on destroy ends the link between the presenter and this activity that onCreate
        // set up.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }



    /**
     * Set up the {@link Toolbar}.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_offline_receipt_list);
        }
    }

    private void loadLocalReceiptsData() {
        mPresenter.loadLocalReceiptsList();
    }

    private void syncOfflineReceipts() {
        // An upload needs both a presenter and a connection. If either is missing, nothing is sent
        // and a snackbar is shown instead.
        if (mPresenter != null && isNetworkConnected_snackbar()) {
            // A null receiptList gives zero iterations. Each stored receipt becomes one
            // makeReceiptForCustomer call with its customer id, amount, date and payment type,
            // plus four empty strings and its receipt id, so three stored receipts produce three
            // calls. The local list is not changed here; the presenter removes each receipt from
            // the device once the server has taken it.
            for (int i = 0; receiptList != null && i < receiptList.size(); i++) {
                OfflineReceiptDetails receiptDetails = receiptList.get(i);
                mPresenter.makeReceiptForCustomer(
                        receiptDetails.getCustomerId(),
                        receiptDetails.getAmount(),
                        receiptDetails.getDate(),
                        receiptDetails.getPaymentType(),
                        "",
                        "",
                        "",
                        "",
                        receiptDetails.getReceiptId());
            }
        } else {
            showSnackbar();
        }
    }


    /**
     * Receipt id chosen in the cancel dialog. cancelReceipt takes no argument and reads this
     * field, so it must be set before that call.
     */
    private String pendingCancelReceiptId;

    public void cancelReceipt(){
        SuprabhatApplication application = (SuprabhatApplication) getApplication();
        // Deletes from the local database through the application's data manager, then drops the
        // same receipt from receiptList and the adapter.
        application.getComponent().dataManager().removeOfflineReceiptFromDatabase(pendingCancelReceiptId);
        if (receiptList != null) {
            List<OfflineReceiptDetails> remaining = new ArrayList<>();
            for (OfflineReceiptDetails details : receiptList) {
                if (!TextUtils.equals(pendingCancelReceiptId, details.getReceiptId())) {
                    remaining.add(details);
                }
            }
            receiptList = remaining;
            adapter.updateList(remaining);
        }
    }


    @Override
    public boolean providesActivityToolbar() {
        return true;
    }


    public void initialize() {
        setupToolbar();

        // The presenter's currency value is passed in so the adapter can choose the price symbol
        // for each row.
        adapter = new OfflineReceiptsAdapter(null, this, this,
                mPresenter.getCurrenySymbolCode());

        currentDate = CommonUtils.getCurrentDate();

        // Requested before the adapter is attached; the results reach the screen only through
        // onGetLocalReceiptListSuccess.
        loadLocalReceiptsData();

        mUnpaidListView.setAdapter(adapter);
    }


    @Override
    public void onAPICallStarted(int requestID) {

    }

    @Override
    public void onError(String message) {
        // Error callbacks only stop the progress bar and leave the list on screen unchanged.
        stopProgressbar();
    }




    @Override
    public void onListItemClicked(OfflineReceiptDetails item) {

    }


    @Override
    public void onFetchListFailed(int statusCode, String errorDescription) {
        stopProgressbar();
    }

    @Override
    public void onFetchListSuccess(RetailerReceiptPaymentListResponse response) {
    }


    @Override
    public void OnMakeReceiptFailure(int statusCode, String responseMessage) {

    }


    @Override
    public void OnMakeReceiptSuccessful() {

    }

    @Override
    public void onGetRoutes(CustomerRouteList response) {
    }

    @Override
    public void onGetLocalReceiptListSuccess(List<OfflineReceiptDetails> offlineReceiptDetailsList) {
        stopProgressbar();
        Timber.i("onGetLocalReceiptListSuccess : " + offlineReceiptDetailsList);
        // A null or empty result keeps the previous receiptList and adapter contents, so rows
        // already shown stay visible.
        if (offlineReceiptDetailsList != null && !offlineReceiptDetailsList.isEmpty()) {
            this.receiptList = offlineReceiptDetailsList;
            adapter.updateList(offlineReceiptDetailsList);
        }

    }

    @Override
    public void onCancelInvoiceSuccess() {

    }


    @Override
    public void onCancelInvoice(final OfflineReceiptDetails receiptId) {
        // Nothing is removed until the user confirms; choosing no just closes the dialog.
        new AlertDialog.Builder(OfflineReceiptsActivity.this)
                .setTitle(R.string.dialog_title_cancel)
                .setMessage(R.string.dialog_message_confirm_cancel_receipt)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is copied into the field just before cancelReceipt runs, because
                        // that method reads it from there.
                        pendingCancelReceiptId = receiptId.getReceiptId();
                        cancelReceipt();
                    }
                }).setNegativeButton(getResources().getString(R.string.no), null)
                .show();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Returning true here keeps the superclass from also handling Up.
                NavUtils.navigateUpFromSameTask(this);
                return true;
            case R.id.action_customer_refresh:
                // currentDate is set in initialize, so this check passes once the screen is set
                // up. After the sync, the refresh item falls through to the superclass.
                if (currentDate != null) {
                    syncOfflineReceipts();
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
