/*
 * Shows a menu of cards, each opening a transaction-related screen for the facility named in the
 * launching intent. onCreate injects and attaches the presenter, binds the cards, and reads the
 * facility, customer, origin and per-card flags from the intent extras. A card is shown only when
 * its flag equals "Y", ignoring case. The payments card uses a stored preference read through the
 * presenter instead of an intent flag. A tap passes facilityId and origin on to the chosen screen.
 * None of the presenter's request methods are called here, so the view callbacks are all left
 * empty.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class Transactions extends BaseActivity implements TransactionMVPView {

    /**
     * The empty defaults are replaced in onCreate by getStringExtra, so these become null whenever
     * the intent lacks the extra.
     */
    String facilityId = "";
    String invoiceScope = "";
    @Inject
    TransactionsPresenter mPresenter;
    @Nullable
    @BindView(R.id.cv_customer_statement)
    CardView cv_customer_statement;
    String origin = "";
    String customerId = "";
    @Nullable
    @BindView(R.id.cv_schemes)
    CardView cv_schemes;
    @Nullable
    @BindView(R.id.cv_payments)
    CardView cv_payments;
    @Nullable
    @BindView(R.id.cv_invoice)
    CardView cv_invoice;
    @Nullable
    @BindView(R.id.cv_average_quantity)
    CardView cv_average_quantity;
    @Nullable
    @BindView(R.id.cv_creates_reconciliation)
    CardView cv_creates_reconciliation;
    /**
     * These flags hold raw intent extras; null or any value other than "Y" (any case) hides the
     * matching card.
     */
    String customerStatementEnabled;
    String invoiceEnabled;
    String averageScreenEnabled;
    String schemesScreenEnabled;
    String cratesStatementEnabled;
    /**
     * In the payments branch of onClick, a null value here falls back to customerId.
     */
    String supplierFacilityId = "";

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.quickaction_transactions);
        }
    }

    @Override
    public void onBackPressed() {
        // After this activity closes, a matching origin also reopens the supplier agent dashboard
        // with the individual-supplier item and "N". The up button gets the same behaviour because
        // it is routed through this method.
        super.onBackPressed();
        finish();
        if (origin != null) {
            if (origin.equalsIgnoreCase("SupplierAgentDashboard"))
                SupplierAgentDashboardActivity.launchScreen(this, AppConstants.item_supplier_individual, "N");
        }
    }

    @Nullable
    @OnClick({R.id.cv_customer_statement, R.id.cv_schemes, R.id.cv_payments, R.id.cv_invoice, R.id.cv_creates_reconciliation, R.id.cv_average_quantity})
    public void onClick(View v) {
        // Dispatches on the clicked card's id; an id not listed here does nothing.
        switch (v.getId()) {
            case R.id.cv_schemes:
                Schemes.launchScreen(this, facilityId, origin);
                break;
            case R.id.cv_payments:
                // Only null triggers the fallback, not an empty string. The value is stored back
                // in the field, so later taps reuse customerId directly.
                if (supplierFacilityId == null) {
                    supplierFacilityId = customerId;
                }
                // Opens the payments list with the supplier facility, the logged-in party id from
                // the presenter, and the fixed strings "Transactions" and "DigitalPayments".
                TransactionsActivity.launchScreen(this, supplierFacilityId, mPresenter.getPartyId(), facilityId, "Transactions", "DigitalPayments");
                break;
            case R.id.cv_average_quantity:
                AverageQuantityActivity.launchScreen(this, facilityId, origin, customerId);
                break;
            case R.id.cv_invoice:
                TransactionInvoiceScreen.launchScreenForInvoice(this, invoiceScope, facilityId, origin);
                break;
            case R.id.cv_customer_statement:
                NewCustomerStatementsScreen.launchScreen(this, facilityId, origin);
                break;
            case R.id.cv_creates_reconciliation:
                CratesReconciliationActivity.launchScreen(this, facilityId, origin);
                break;
        }
    }

    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, because mPresenter is null until then.
        // setContentView must run before ButterKnife.bind, because binding looks up the cards
        // inside the content view.
        activityComponent().inject(this);
        setContentView(R.layout.activity_transactions_view);
        mPresenter.attachView(this);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra yields null. A null origin skips the dashboard relaunch in
            // onBackPressed.
            facilityId = getIntent().getStringExtra("facilityId");
            customerId = getIntent().getStringExtra("customerId");
            cratesStatementEnabled = getIntent().getStringExtra("enableCratesStatement");
            customerStatementEnabled = getIntent().getStringExtra("enableCustomerStatement");
            invoiceEnabled = getIntent().getStringExtra("enableInvoice");
            averageScreenEnabled = getIntent().getStringExtra("enableAverageScreen");
            schemesScreenEnabled = getIntent().getStringExtra("enableSchemesScreen");
            origin = getIntent().getStringExtra("isFrom");
            supplierFacilityId = getIntent().getStringExtra("supplierFacilityId");
        }
        // The payments card does not depend on an intent flag; it is driven by the app-payments
        // preference read through the presenter.
        if (mPresenter.getEnableAppPayments() != null && mPresenter.getEnableAppPayments().equalsIgnoreCase("Y")) {
            cv_payments.setVisibility(View.VISIBLE);
        } else {
            cv_payments.setVisibility(View.GONE);
        }
        if (cratesStatementEnabled != null && cratesStatementEnabled.equalsIgnoreCase("Y")) {
            cv_creates_reconciliation.setVisibility(View.VISIBLE);
        } else {
            cv_creates_reconciliation.setVisibility(View.GONE);
        }
        if (customerStatementEnabled != null && customerStatementEnabled.equalsIgnoreCase("Y")) {
            cv_customer_statement.setVisibility(View.VISIBLE);
        } else {
            cv_customer_statement.setVisibility(View.GONE);
        }
        if (invoiceEnabled != null && invoiceEnabled.equalsIgnoreCase("Y")) {
            cv_invoice.setVisibility(View.VISIBLE);
        } else {
            cv_invoice.setVisibility(View.GONE);
        }
        if (averageScreenEnabled != null && averageScreenEnabled.equalsIgnoreCase("Y")) {
            cv_average_quantity.setVisibility(View.VISIBLE);
        } else {
            cv_average_quantity.setVisibility(View.GONE);
        }
        if (schemesScreenEnabled != null && schemesScreenEnabled.equalsIgnoreCase("Y")) {
            cv_schemes.setVisibility(View.VISIBLE);
        } else {
            cv_schemes.setVisibility(View.GONE);
        }
        // The themed arrow drawable is only prepared on API levels above M, and only when a theme
        // colour code is stored. Color.parseColor throws IllegalArgumentException for a string it
        // cannot parse.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(this, Color.parseColor(getAppThemeColorCode()));
                wrapper.setTheme(Color.parseColor(getAppThemeColorCode()));
                applyThemeToDrawable(VectorDrawableCompat.create(getResources(), R.drawable.arrow_right_cust_list, wrapper.getTheme()));
            }
        }
        // The toolbar is set up last because findViewById needs the content view to be in place
        // already.
        setupToolbar();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no menu items are added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed, so it gets the same dashboard relaunch logic as
        // the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFetchListSuccess(CustomerStatementsResponse response) {

    }

    @Override
    public void onFetchListSuccessOfCrates(CratesReconciliationResponse response) {

    }

    @Override
    public void onFetchListFailed(String s) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onGetInvoiceSuccess(TransactionInvoiceModel transactionInvoiceModel) {

    }

    @Override
    public void onGetInvoiceFailed(String failedMsg) {

    }

    @Override
    public void onAPISucess() {

    }

    @Override
    public void onAPICallStarted(int messageId) {

    }

    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onGetCustomerStatementsSuccess(NewCustomerStatementsModel customerStatementsModel) {

    }

    @Override
    public void onGetCustomerStatementsFailed(String failureMessage) {

    }

    @Override
    public void onGetAverageQtySuccess(AverageQuantityModel customerStatementsModel) {

    }

    @Override
    public void onGetAverageQtyFailed(String failureMessage) {

    }
}
