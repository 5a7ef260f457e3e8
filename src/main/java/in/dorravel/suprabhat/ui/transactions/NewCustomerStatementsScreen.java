/*
 * Shows the statements of the facility passed in through launchScreen and lets the user open or
 * download each statement PDF. onCreate injects the presenter, sets the layout, attaches itself as
 * the presenter's view and binds the views, in that order. initialize then asks the presenter for
 * statements when the network is up. The presenter answers through onGetCustomerStatementsSuccess,
 * which fills the customer header and builds a CustomerStatementsAdapter whose row clicks come
 * back as onViewInvoice or onDownloadInvoice. A download first passes a storage permission check
 * and then goes through DownloadManager, and a broadcast receiver reports when it completes.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsModel;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.ui.IndentCutOffNotification.AlarmReceiver;
import in.dorravel.suprabhat.ui.IndentCutOffNotification.StartMyServiceAtBootReceiver;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewCustomerStatementsScreen extends BaseActivity implements CustomerStatementsAdapter.OnLoadMoreListener,
    TransactionMVPView {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    private static final int PERMISSION_STORAGE_CODE = 100;
    String facilityId = "";
    LinearLayoutManager layoutManager;
    CustomerStatementsAdapter adapter;
    /**
     * Replaced by the list from the latest successful response, which is handed to a new adapter
     * each time.
     */
    List<CustomerStatementsModel> statements = new ArrayList<>();
    @Inject
    TransactionsPresenter presenter;
    /**
     * Holds the URL of the latest download request so onRequestPermissionsResult can resume it
     * after the permission dialog returns.
     */
    String pendingInvoiceUrl = "";
    @BindView(R.id.tv_customerCode)
    TextView tv_customerCode;
    @BindView(R.id.tv_customerName)
    TextView tv_customerName;
    @BindView(R.id.no_data)
    TextView no_data;

    @BindView(R.id.ll_customer_details)
    LinearLayout ll_customer_details;
    String downloadFileName;

    File statementFile;
    DownloadManager downloadManager;
    String invoiceUrl = "";
    private void initialize(Bundle savedInstanceState) {
        // The extras are read from the launching intent, which is kept across recreation.
        String retailerId = getIntent().getStringExtra("retailer_id");
        facilityId = getIntent().getStringExtra("facility_id");
        String isFrom = getIntent().getStringExtra("isFrom");

        GenerateCustomerstatements();

    }

    /**
     * Starts the screen with the facility id and origin tag as extras; initialize reads the
     * facility id back under the same key.
     */
    public static void launchScreen(Activity activity, String facilityId,
        String isFrom) {
        Intent intent = new Intent(activity, NewCustomerStatementsScreen.class);
        intent.putExtra("facility_id", facilityId);
        intent.putExtra("isFrom", isFrom);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if ((getSupportActionBar()) != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.customer_statement);
        }
    }

    public void GenerateCustomerstatements(){
        // The presenter is called only when there is a connection; otherwise only a snackbar is
        // shown.
        if(isNetworkConnected()){
            presenter.getGenerateCustomerstatements(facilityId);
        }else {
            showSnackbar();
        }
    }

    public void downloadPDF(String path) {

        // Creates the public Downloads folder under external storage if it does not exist yet.
        File pdfDownload = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        if (!pdfDownload.exists()) {
            pdfDownload.mkdirs();
        }

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        Uri downloadUri = Uri.parse(path);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        try {
            // The text after "customerstatements/", with ".pdf" removed, becomes the title, so a
            // path ending in "customerstatements/S1.pdf" gives "Statement_S1". A path without that
            // marker throws on fileUrl[1]; the catch logs it, and the request goes on without a
            // title or description.
            String[] fileUrl = path.split("customerstatements/");
            String before = fileUrl[0];

            String fileName = fileUrl[1].replace(".pdf", "");
            request.setTitle("Statement_"+fileName);
            //Set a description of this download, to be displayed in notifications (if enabled)
            request.setDescription("Downloading...");
            request.allowScanningByMediaScanner();

        }catch (Exception e){
            StartMyServiceAtBootReceiver.writeDataToFile(AlarmReceiver.getCurrentDateInDDMMYYYFormat() + " NewCustomerStatementScreen Exception="+e, "CognitoDebugFile.txt");

        }
        // The notification stays visible while the file downloads and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The file is named after the link's last path segment. From Android 10 it goes to the app's
        // own external files Downloads folder; older versions write to the public Downloads folder,
        // which needs the storage permission checked in getStatementsPDF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextWrapper contextWrapper= new ContextWrapper(getApplicationContext());
            File directory = contextWrapper.getDir("statement", Context.MODE_PRIVATE);
            statementFile = new File(directory, "Statement");
            String mypath = statementFile.getAbsolutePath();
            downloadFileName = "Statement_"+path.split("\\?")[0];
            if(downloadFileName.contains("https")){
                downloadFileName = downloadFileName.replace("https://","https:/");
            }
            Log.d("tempFileName", downloadFileName.toString());
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS,"Statement_"+downloadUri.getLastPathSegment());
        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Statement_"+downloadUri.getLastPathSegment());
        }
        // The receiver is registered before enqueue, so it is already listening when the
        // completion broadcast arrives.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        downloadManager.enqueue(request);
    }

    /**
     * The receiver does not check the download id carried by the intent, so every completion
     * broadcast it receives shows the toast and writes the log line.
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "Download Completed!!", Toast.LENGTH_SHORT).show();
            StartMyServiceAtBootReceiver.writeDataToFile(AlarmReceiver.getCurrentDateInDDMMYYYFormat() + " NewCustomerStatementsScreen : Complete=Complted", "CognitoDebugFile.txt");
        }
    };

    public void getStatementsPDF(String url){
        stopProgressbar();
        // Runtime permission exists only from Android 6; below that, and from Android 10, where
        // the file goes to the app's own folder, the download starts at once. If the permission
        // is denied, the download waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED){
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE_CODE);
            }else {
                downloadPDF(url);
            }
        }else {
            downloadPDF(url);
        }
    }

    @Override
    public void onAPICallStarted() {
        showProgressbar(R.string.loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is null until inject runs.
        // ButterKnife.bind must come after setContentView so the ids can be found.
        activityComponent().inject(this);
        setContentView(R.layout.layout_new_customer_statements);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbar();
        initialize(savedInstanceState);
    }

    @Override
    public void onDownloadInvoice(String invoiceCode) {
        // Stored before the permission check, which may defer the download to
        // onRequestPermissionsResult.
        pendingInvoiceUrl = invoiceCode;
        getStatementsPDF(invoiceCode);
    }

    @Override
    public void onError(Throwable t) {
        // A failure only stops the progress bar; no message is shown.
        stopProgressbar();
    }

    /**
     * This callback and the empty ones below come from TransactionMVPView and do nothing on this
     * screen.
     */
    @Override
    public void onFetchListSuccessOfCrates(CratesReconciliationResponse response) {}

    @Override
    public void onAPICallStarted(int messageId) {}

    @Override
    public void onAPISucess() {}

    @Override
    public void onGetCustomerStatementsSuccess(NewCustomerStatementsModel response) {
        stopProgressbar();
        // A null response leaves the screen as it is, apart from the stopped progress bar.
        if(response != null) {
            if(response.getCustomerName() != null) {
                tv_customerName.setText(response.getCustomerName());
                // Only a customer name makes the header visible; a code without a name is set but
                // does not change the header's visibility.
                ll_customer_details.setVisibility(View.VISIBLE);
            }
            if(response.getCustomerCode() != null) {
                tv_customerCode.setText(response.getCustomerCode());
                String customerCode = response.getCustomerCode();
            }

            // A non-empty list replaces the layout manager and adapter completely; a null or empty
            // list hides the list and shows the no-data text.
            if(response.getcustomerStatementd()!= null && response.getcustomerStatementd().size() > 0) {
                statements = response.getcustomerStatementd();

                rv_recyclerview.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
                layoutManager = new LinearLayoutManager(NewCustomerStatementsScreen.this, LinearLayoutManager.VERTICAL, false);
                rv_recyclerview.setLayoutManager(layoutManager);

                adapter = new CustomerStatementsAdapter(statements, rv_recyclerview, NewCustomerStatementsScreen.this, getAppThemeColorCode());
                rv_recyclerview.setAdapter(adapter);
            }else {
                rv_recyclerview.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetCustomerStatementsFailed(String message) {
        stopProgressbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, and super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_STORAGE_CODE: {
                // grantResults is empty when the request is interrupted, so its length is checked
                // before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                    downloadPDF(pendingInvoiceUrl);
                }
                else {
                    Toast.makeText(this, "Permission denied",
                        Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        // Returns false to BaseActivity; setupToolbar installs this screen's own toolbar.
        return false;
    }

    @Override
    public void onViewInvoice(String s3url) {
        invoiceUrl = s3url;
        // Opens the URL in whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if no app can.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrl)));
    }

    @Override
    public void onFetchListFailed(String message) {

    }

    @Override
    public void onGetInvoiceSuccess(TransactionInvoiceModel invoiceResponse) {

    }

    @Override
    public void onGetInvoiceFailed(String message) {

    }

    @Override
    public void onFetchListSuccess(CustomerStatementsResponse customerStatementsResponse) {

    }

    @Override
    public void onGetAverageQtySuccess(AverageQuantityModel response) {

    }

    @Override
    public void onGetAverageQtyFailed(String message) {

    }
}
