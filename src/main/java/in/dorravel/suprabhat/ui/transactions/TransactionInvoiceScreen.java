/*
 * Shows the invoices of one retailer and facility for a single month, and lets the user open or
 * download each invoice. onCreate injects and attaches the presenter, binds the views and calls
 * initialize, which sets the picker label to the current month and year and asks for that month's
 * invoices. The picker dialog and the two arrows rewrite the label and request again, each passing
 * the month name followed directly by the year with no separator. The presenter answers through
 * the view callbacks: a successful load builds a fresh adapter, and onViewInvoice and
 * onDownloadInvoice either open a URL or hand it to DownloadManager. The label text is shared
 * state: the arrow handlers read the current month back by splitting it on the comma, so it must
 * keep its "Month,Year" form.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.TransactionInvoice;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The presenter is attached in onCreate before initialize sends the first request, so the result
 * callbacks always have this screen as their target.
 */
public class TransactionInvoiceScreen extends BaseActivity implements TransactionInvoiceAdapter.OnLoadMoreListener, TransactionMVPView {
    @Inject
    TransactionsPresenter presenter;
    /**
     * Both are created again on every successful load, so each month gets a new manager and
     * adapter over its own list.
     */
    LinearLayoutManager layoutManager;
    TransactionInvoiceAdapter adapter;
    @BindView(R.id.invoice_recyclerview)
    RecyclerView invoice_recyclerview;
    /**
     * Fetched from the system on each download, not when the screen is created.
     */
    DownloadManager downloadManager;
    /**
     * leftDatePickerText holds the label as it was when the left arrow was pressed; startDate is
     * written only by the picker dialog.
     */
    String startDate, leftDatePickerText;
    @BindView(R.id.no_data)
    TextView no_data;
    /**
     * Seeded with the current month and year in initialize, then overwritten with the parsed label
     * each time the left arrow is pressed.
     */
    String month, year;
    /**
     * Replaced in initialize by the launching intent's extra, which is null when the caller leaves
     * it out; both ids are sent with every invoice request.
     */
    String retailerId = "";
    String facilityId = "";
    /**
     * Scratch values for the right arrow, written from the parsed label on each press.
     */
    String rightDatePickerText, rightYear, rightMonth;
    String[] leftDateParts;
    @BindView(R.id.text_datepicker)
    TextView text_datepicker;
    String[] rightDateParts;

    /**
     * Replaced by the list from each successful response; it can be null if the response has no
     * list.
     */
    List<TransactionInvoice> transactionInvoices = new ArrayList<>();

    /**
     * Kept so that a download can resume with the same URL after the storage permission dialog
     * returns.
     */
    String downloadUrl = "";
    String viewUrl = "";
    /**
     * Both are written only on Android 10 and later, inside downloadInvoice.
     */
    File invoiceFile;
    String invoiceFileName;

    /**
     * Must match the case in onRequestPermissionsResult, which is how the grant is tied back to
     * this request.
     */
    private static final int PERMISSION_STORAGE_CODE = 100;

    /**
     * Registered in downloadInvoice for the download-complete broadcast; each broadcast it
     * receives shows the same toast, whichever download finished.
     */
    BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "Download Completed!!", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Set by the picker dialog: the full month name and the year as text.
     */
    String pickedMonth, pickedYear;

    /**
     * Must run after ButterKnife.bind, because it writes to text_datepicker straight away.
     */
    @SuppressLint("ResourceType")
    private void initialize(Bundle savedInstanceState) {

        // Extras are read from the launching intent, which is kept across recreation.
        retailerId = getIntent().getStringExtra("retailer_id");
        facilityId = getIntent().getStringExtra("facility_id");
        getIntent().getStringExtra("isFrom");

        final Calendar c = Calendar.getInstance();
        // The year is kept as text because it is only ever joined into the label and the request
        // key.
        year = String.valueOf(c.get(Calendar.YEAR));
        int mont = c.get(Calendar.MONTH);
        // The full month name comes from the device's default locale.
        month = c.getDisplayName(c.MONTH, Calendar.LONG, Locale.getDefault());

        int day = c.get(Calendar.DAY_OF_MONTH);
        // The picker text has the form "Month,Year"
        text_datepicker.setText(month + "," + year);
        // The request key is the month name followed directly by the year, for example "March" and
        // then the four year digits.
        getInvoicesData(month + year);

        // SDK_INT above M (23) means Android 7 (24) and later; the null and empty checks come
        // first because Color.parseColor throws on text it cannot parse.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
            text_datepicker.setTextColor(Color.parseColor(getAppThemeColorCode()));
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(TransactionInvoiceScreen.this, Color.parseColor(getAppThemeColorCode()));
            contextThemeWrapper.setTheme(Color.parseColor(getAppThemeColorCode()));
            // The arrow icon is built against the wrapper's theme and then handed to
            // applyThemeToDrawable.
            Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.arrow_right_cust_list, contextThemeWrapper.getTheme());
            applyThemeToDrawable(drawable);
        }
    }

    /**
     * Entry point; the three extras are read back by initialize.
     */
    public static void launchScreenForInvoice(Activity activity, String retailerId, String facilityId, String isFrom) {
        // The keys here must match the ones initialize reads back with getStringExtra.
        Intent intent = new Intent(activity, TransactionInvoiceScreen.class);
        intent.putExtra("retailer_id", retailerId);
        intent.putExtra("facility_id", facilityId);
        intent.putExtra("isFrom", isFrom);

        activity.startActivity(intent);
    }

    /**
     * Uses the toolbar from the layout as the action bar; its up arrow is handled in
     * onOptionsItemSelected.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.button_invoice);
        }
    }

    private void showMonthYearPicker() {
        // The dialog is given the current label text as its starting value.
        MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(this, "Select Month and Year", text_datepicker.getText().toString());
        final Calendar currCal = Calendar.getInstance();
        // The years on offer run from 2014 up to the current year.
        monthYearPickerDialog.setMaxYear(currCal.get(Calendar.YEAR));
        monthYearPickerDialog.setMinYear(2014);
        monthYearPickerDialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int selectedMonth, int year) {
                pickedMonth = Integer.toString(selectedMonth);
                if (pickedMonth.equals("0")) {
                    pickedMonth = "January";
                } else if (pickedMonth.equals("1")) {
                    pickedMonth = "February";
                } else if (pickedMonth.equals("2")) {
                    pickedMonth = "March";
                } else if (pickedMonth.equals("3")) {
                    pickedMonth = "April";
                } else if (pickedMonth.equals("4")) {
                    pickedMonth = "May";
                } else if (pickedMonth.equals("5")) {
                    pickedMonth = "June";
                } else if (pickedMonth.equals("6")) {
                    pickedMonth = "July";
                } else if (pickedMonth.equals("7")) {
                    pickedMonth = "August";
                } else if (pickedMonth.equals("8")) {
                    pickedMonth = "September";
                } else if (pickedMonth.equals("9")) {
                    pickedMonth = "October";
                } else if (pickedMonth.equals("10")) {
                    pickedMonth = "November";
                } else if (pickedMonth.equals("11")) {
                    pickedMonth = "December";
                }

                pickedYear = Integer.toString(year);
                // Writes the label in the same "Month,Year" form that the arrow handlers split on
                // the comma.
                text_datepicker.setText(pickedMonth + "," + pickedYear);

                startDate = "01" + "-" + pickedMonth + "-" + pickedYear;
                getInvoicesData(pickedMonth + pickedYear);

            }
        });
        monthYearPickerDialog.show();
    }

    /**
     * Makes sure the public Downloads folder exists, builds a request that may use Wi-Fi or mobile
     * data, picks its destination by Android version, then registers the completion receiver and
     * enqueues the request.
     */
    public void downloadInvoice(String url) {

        File direct = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);

        if (!direct.exists()) {
            direct.mkdirs();
        }


        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        try {
            // With a URL ending in "invoices/ABC.pdf" the title becomes "Invoice_ABC". If the URL
            // has no "invoices/", reading index 1 throws; the catch then skips the title,
            // description and media scan, but the download still goes ahead.
            String[] tempStrings = url.split("invoices/");
            String baseUrl = tempStrings[0];
            String tempFileName = tempStrings[1];
            String tempFileName2 = tempFileName.replace(".pdf", "");
            request.setTitle("Invoice_"+tempFileName2);
            request.setDescription("Downloading...");
            request.allowScanningByMediaScanner();

        } catch (Exception ex) {
        }

        // The system notification stays up while the file downloads and remains after it finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is named after the url's last path segment. From Android 10 it goes into the
        // app's external files Downloads folder; older versions write to the public Downloads
        // folder, which needs storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            invoiceFile = new File(getFilesDir(), "invoice");
            invoiceFile = new File(invoiceFile, "Invoice");

            String path = invoiceFile.getAbsolutePath();

            // When there is no "?", indexOf returns -1 and the whole URL is used.
            int queryStart = url.indexOf("?");
            // Strips the query string, e.g. "a/b.pdf?x=1" becomes "Invoice_a/b.pdf". This name is
            // only logged.
            invoiceFileName = "Invoice_" + (queryStart >= 0 ? url.substring(0, queryStart) : url);
            if(invoiceFileName.contains("https")){
                invoiceFileName = invoiceFileName.replace("https://", "https:/");
            }
            Log.d("tempFileName", invoiceFileName.toString());

            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "Invoice_" + uri.getLastPathSegment());
        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Invoice_" + uri.getLastPathSegment());
        }

        // The receiver is registered again on every call, once for each download started.
        registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // DownloadManager does the transfer in the background; the id it returns is not kept.
        downloadManager.enqueue(request);
    }

    /**
     * Requests storage permission at runtime on Android 6 to 9, which write to the public Downloads
     * folder; from Android 10 the app's own folder needs none. If the request is shown, the
     * download resumes from onRequestPermissionsResult using downloadUrl.
     */
    public void getInvoicePDF(String url) {
        stopProgressbar();
        // M is 23 and Q is 29, so only Android 6 to 9 (API 23 to 28) check the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                String[] permission = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permission, PERMISSION_STORAGE_CODE);
            } else {
                downloadInvoice(url);
            }
        } else {
            downloadInvoice(url);
        }
    }

    /**
     * Without a network connection no request is made and the list keeps showing the previous
     * month's results.
     */
    public void getInvoicesData(String date) {
        if (isNetworkConnected()) {
            presenter.getTransactionInvoiceList(retailerId, facilityId, date);
        } else {
            showSnackbar();
        }
    }

    /**
     * The progress bar shown here is dismissed in the success, failure and error callbacks.
     */
    @Override
    public void onAPICallStarted() {
        showProgressbar(R.string.loading_invoice);
    }

    /**
     * Tapping the label opens the picker; each arrow moves the label one month, with the year
     * changing at the December and January boundary.
     */
    @OnClick({R.id.leftarrow, R.id.rightarrow, R.id.text_datepicker})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_datepicker:

                showMonthYearPicker();
                break;

            case R.id.rightarrow:
                rightDatePickerText = text_datepicker.getText().toString();
                // Index 0 is the month name and index 1 is the year; a label without a comma would
                // make index 1 throw.
                rightDateParts = rightDatePickerText.split(",");
                rightMonth = rightDateParts[0];
                rightYear = rightDateParts[1];
                // Each branch moves to the next month name and keeps the year with its spaces
                // removed; only December also changes the year.
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;

                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    text_datepicker.setText(rightMonth + "," + rightYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + rightYear;
                    getInvoicesData(rightMonth + rightYear);
                } else if (rightMonth.equals("December")) {
                    // Moves from December to January of the next year, so "December,<y>" becomes
                    // "January,<y+1>".
                    rightMonth = "January";
                    // parseInt runs only after the spaces are removed, and it throws if what is
                    // left is not a number.
                    int y = Integer.parseInt(rightYear.replace(" ", ""));
                    y = y + 1;
                    String nextYear = Integer.toString(y);
                    text_datepicker.setText(rightMonth + "," + nextYear);
                    String firstOfMonth = "01" + "-" + rightMonth + "-" + nextYear;
                    getInvoicesData(rightMonth + nextYear);
                }
                break;

            case R.id.leftarrow:
                // Unlike the right arrow, this handler writes the parsed values into the shared
                // month and year fields.
                leftDatePickerText = text_datepicker.getText().toString();
                leftDateParts = leftDatePickerText.split(",");
                month = leftDateParts[0];
                year = leftDateParts[1];
                if (month.contains("January")) {
                    month = "December";
                    // Moves from January to December of the previous year, so "January,<y>"
                    // becomes "December,<y-1>".
                    String previousYear = Integer.toString(Integer.parseInt(year.replace(" ", ""))-1);
                    text_datepicker.setText(month + "," + previousYear);
                    String firstOfMonth = "01" + "-" + month + "-" + previousYear;
                    getInvoicesData(month + previousYear);
                }  else if (month.contains("February")) {
                    month = "January";

                    // The label is split a second time, and its year text at index 1 is reused
                    // unchanged for the earlier month.
                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("March")) {
                    month = "February";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("April")) {
                    month = "March";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("May")) {
                    month = "April";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("June")) {
                    month = "May";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("July")) {
                    month = "June";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("August")) {
                    month = "July";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("September")) {
                    month = "August";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month  + dateA[1]);
                } else if (month.contains("October")) {
                    month = "September";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("November")) {
                    month = "October";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                } else if (month.contains("December")) {
                    month = "November";

                    String[] dateA = text_datepicker.getText().toString().split(",");
                    dateA[0] = dateA[0].replace(" ", "");

                    text_datepicker.setText(month + "," + dateA[1]);
                    String firstOfMonth = "01" + "-" + month + "-" + dateA[1];
                    getInvoicesData(month + dateA[1]);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before attachView, which uses the presenter; setContentView must
        // come before ButterKnife.bind so the bound views exist.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_transaction__invoice__screen);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbar();
        initialize(savedInstanceState);
    }

    @Override
    public void onDownloadInvoice(String invoiceURL) {
        downloadUrl = invoiceURL;
        getInvoicePDF(invoiceURL);
    }

    @Override
    public void onError(Throwable e) {
        stopProgressbar();

    }

    @Override
    public void onGetInvoiceFailed(String errorMsg) {
        stopProgressbar();
        invoice_recyclerview.setVisibility(View.GONE);
        no_data.setVisibility(View.GONE);
        showSnackbar(errorMsg);
    }

    @Override
    public void onGetInvoiceSuccess(TransactionInvoiceModel transactionInvoiceModel) {
        stopProgressbar();
        transactionInvoices = transactionInvoiceModel.getTransactionInvoices();
        if (transactionInvoices != null && transactionInvoices.size() != 0) {
            invoice_recyclerview.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            layoutManager = new LinearLayoutManager(TransactionInvoiceScreen.this, RecyclerView.VERTICAL, false);
            invoice_recyclerview.setLayoutManager(layoutManager);
            adapter = new TransactionInvoiceAdapter(transactionInvoices, invoice_recyclerview, TransactionInvoiceScreen.this);
            invoice_recyclerview.setAdapter(adapter);
        } else {
            invoice_recyclerview.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //handle the menu item selection
        //The stock home (up) arrow is item id "android.R.id.home"
        if (item.getItemId() == android.R.id.home) {
            // The back action runs first, and the superclass result is still returned afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_STORAGE_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadInvoice(downloadUrl);
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onViewInvoice(String invoiceURL) {
        viewUrl = invoiceURL;

        if (viewUrl != null && !viewUrl.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewUrl));
            startActivity(intent);
        }
    }

    /**
     * This callback and the ones after it are empty, so those presenter results have no effect on
     * this screen.
     */
    @Override
    public void onAPICallStarted(int message) {

    }

    @Override
    public void onAPISucess() {

    }

    @Override
    public void onFetchListSuccess(CustomerStatementsResponse customerStatementsResponse) {

    }

    @Override
    public void onFetchListFailed(String errorMsg) {

    }

    @Override
    public void onFetchListSuccessOfCrates(CratesReconciliationResponse cratesReconciliationResponse) {

    }

    @Override
    public void onGetCustomerStatementsSuccess(NewCustomerStatementsModel newCustomerStatementsModel) {

    }

    @Override
    public void onGetCustomerStatementsFailed(String errorMsg) {

    }

    @Override
    public void onGetAverageQtySuccess(AverageQuantityModel averageQuantityModel) {

    }

    @Override
    public void onGetAverageQtyFailed(String s) {

    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }
}
