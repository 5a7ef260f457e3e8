/*
 * Shows the scheme statements of the facility passed in through launchScreen (opened from the
 * schemes card of Transactions) and lets the user view or download each statement PDF. It works
 * like NewCustomerStatementsScreen on the same layout and row adapter: onCreate injects the
 * presenter, sets the layout, attaches itself as the presenter's view and binds the views; then,
 * when the network is up, it asks the presenter for the statements (getSchemesStatements). The
 * presenter answers through onGetCustomerStatementsSuccess, or onGetInvoiceFailed on failure.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import javax.inject.Inject;

public class Schemes extends BaseActivity implements CustomerStatementsAdapter.OnLoadMoreListener, TransactionMVPView {

    private static final int PERMISSION_STORAGE_CODE = 100;

    @Inject
    TransactionsPresenter mPresenter;

    RecyclerView rv_recyclerview;
    TextView tv_customerCode;
    TextView tv_customerName;
    TextView no_data;
    LinearLayout ll_customer_details;

    String facilityId = "";
    /**
     * URL of the latest download request, kept so onRequestPermissionsResult can resume it.
     */
    String pendingUrl = "";

    public static void launchScreen(Activity activity, String facilityId, String isFrom) {
        Intent intent = new Intent(activity, Schemes.class);
        intent.putExtra("facility_id", facilityId);
        intent.putExtra("isFrom", isFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.layout_new_customer_statements);
        mPresenter.attachView(this);
        rv_recyclerview = findViewById(R.id.rv_recyclerview);
        tv_customerCode = findViewById(R.id.tv_customerCode);
        tv_customerName = findViewById(R.id.tv_customerName);
        no_data = findViewById(R.id.no_data);
        ll_customer_details = findViewById(R.id.ll_customer_details);
        setupToolbar();
        if (savedInstanceState == null) {
            facilityId = getIntent().getStringExtra("facility_id");
        }
        getSchemesStatements();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.b9_schemes);
        }
    }

    private void getSchemesStatements() {
        if (isNetworkConnected()) {
            mPresenter.getSchemesStatements(facilityId);
        } else {
            showSnackbar();
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAPICallStarted() {
        showProgressbar(R.string.loading);
    }

    @Override
    public void onGetCustomerStatementsSuccess(NewCustomerStatementsModel response) {
        stopProgressbar();
        if (response == null) return;
        if (response.getCustomerName() != null) {
            tv_customerName.setText(response.getCustomerName());
            ll_customer_details.setVisibility(View.VISIBLE);
        }
        if (response.getCustomerCode() != null) {
            tv_customerCode.setText(response.getCustomerCode());
        }
        if (response.getcustomerStatementd() != null && response.getcustomerStatementd().size() > 0) {
            rv_recyclerview.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            rv_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rv_recyclerview.setAdapter(new CustomerStatementsAdapter(response.getcustomerStatementd(), rv_recyclerview, this, getAppThemeColorCode()));
        } else {
            rv_recyclerview.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The presenter reports scheme statement failures here.
     */
    @Override
    public void onGetInvoiceFailed(String failedMsg) {
        stopProgressbar();
        rv_recyclerview.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        stopProgressbar();
    }

    @Override
    public void onViewInvoice(String url) {
        if (url != null && !url.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void onDownloadInvoice(String url) {
        pendingUrl = url;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE_CODE);
        } else {
            downloadPDF(url);
        }
    }

    /**
     * Hands the statement to DownloadManager, saved as Scheme_&lt;file name&gt; in the app's
     * download folder; the notification stays after the download completes.
     */
    private void downloadPDF(String url) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        String fileName = "Scheme_" + uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setDescription("Downloading...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_STORAGE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPDF(pendingUrl);
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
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
    public void onGetInvoiceSuccess(TransactionInvoiceModel transactionInvoiceModel) {
    }

    @Override
    public void onAPISucess() {
    }

    @Override
    public void onAPICallStarted(int messageId) {
    }

    @Override
    public void onGetCustomerStatementsFailed(String failureMessage) {
        stopProgressbar();
    }

    @Override
    public void onGetAverageQtySuccess(AverageQuantityModel customerStatementsModel) {
    }

    @Override
    public void onGetAverageQtyFailed(String failureMessage) {
    }
}
