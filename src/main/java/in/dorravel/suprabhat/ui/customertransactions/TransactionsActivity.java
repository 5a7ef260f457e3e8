/*
 * Shows a customer's ledger of invoices and payments as a paged list. The user can narrow it to
 * one month, open a detail dialog for any entry, or download an invoice PDF. Requests go out
 * through the injected presenter, and the answers come back on the view callbacks.
 * onGetCustomerTransactionsSuccess either appends each page to the shared receipts list or, while
 * a month is chosen, swaps in that month's list alone. onGetInvoiceSuccess hands the returned PDF
 * link to DownloadManager, after a storage permission prompt where one is needed. The flags
 * reloadList, refreshRequested, downloadingInvoice and selectedMonthIndex carry state from a
 * request to its callback, so each must be set before the request is sent.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentResponse;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceiptDetails;
import in.dorravel.suprabhat.data.model.InvoiceDetails;
import in.dorravel.suprabhat.ui.Feedback.RecyclerAdapterForSelectedMonths;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the listener for the list adapter (item taps, paging,
 * invoice downloads) and for both month adapters (ticking a month in the picker, removing the
 * month chip).
 */
public class TransactionsActivity extends BaseActivity implements TransactionsMVPView,
        RecyclerAdapterForMonths.MonthSelectionInteractions, TransactionsListAdapter.OnListInteractionListener, TransactionsListAdapter.OnLoadMoreListener,
        RecyclerAdapterForSelectedMonths.MonthFilterInteractions {

    /**
     * Injected in onCreate before attachView, so it is ready before initialize sends the first
     * request.
     */
    @Inject
    TransactionsPresenter presenter;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.rv_transactions)
    RecyclerView mListView;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    LayoutInflater layoutInflater;

    /**
     * Rebuilt for each item row in addItemListUI; it holds only the tax line of the last row
     * built.
     */
    Spannable gstSpannable;
    /**
     * Colour given to the " (included)" suffix of each row's tax line.
     */
    int gstColor;
    /**
     * Replaced by a new adapter in most callbacks, so never keep a reference to an older instance.
     */
    TransactionsListAdapter listAdapter;
    LinearLayoutManager layoutManager;

    @BindView(R.id.tv_invoice_amount)
    TextView tv_invoice_amount;
    @BindView(R.id.tv_paid_amount)
    TextView tv_paid_amount;
    @BindView(R.id.tv_balance_amount)
    TextView tv_balance_amount;
    /**
     * Filled from getMonthsList only once a response carries an opening date; until then the month
     * picker has no entries.
     */
    ArrayList<String> monthLabels = new ArrayList<>();
    String customerId = "", retailerId = "";

    /**
     * Set once in initialize and sent with every transactions request.
     */
    String currentDate = "";
    /**
     * Passed as the first argument of every getTransactionDetails call in this class.
     */
    String facilityId = "";

    /**
     * Holds at most one label, because onMonthSelected clears it before adding. It feeds the chip
     * row shown while a month filter is active.
     */
    ArrayList<String> selectedMonthLabels = new ArrayList<>();
    /**
     * Shared by the month picker, the invoice dialog and the payment dialog. Each time one of them
     * opens, it replaces the reference held here.
     */
    Dialog monthsDialog = null;
    RelativeLayout applyLayout = null;
    TextView applyText = null;
    RecyclerView monthListView = null;
    ImageView cancelImage = null;
    TextView clearText = null;
    RecyclerAdapterForMonths monthsAdapter = null;
    RecyclerAdapterForSelectedMonths selectedMonthsAdapter = null;
    boolean monthPopupShown = false;
    /**
     * Label of the currently ticked month, or empty when the tick is removed; Apply sends it as
     * the date-range query.
     */
    String selectedMonth = "";

    @BindView(R.id.ll_month_details)
    RelativeLayout ll_month_details;

    @BindView(R.id.rv_months)
    RecyclerView rv_selected_months;

    /**
     * Unfiltered entries gathered page by page. The adapter built in the unfiltered branch wraps
     * this same list object, so appending to it and notifying updates the screen.
     */
    List<CustomerInvoiceReceiptDetails> receipts = new ArrayList<>();
    /**
     * The first page starts at offset 0 with 20 rows; the initial load and the refresh action both
     * use these values.
     */
    int pageOffset = 0, pageSize = 20;
    /**
     * When true, the next successful response attaches a fresh adapter and shows the loading
     * dialog. When false, the list is only notified of the change, and paging uses the inline
     * progress bar instead.
     */
    boolean reloadList = true;
    /**
     * Makes the next unfiltered response clear receipts before appending, so a refresh replaces
     * the list instead of doubling it.
     */
    boolean refreshRequested = false;
    /**
     * Taken from the response; its first entry supplies the invoice and paid totals shown under a
     * month filter.
     */
    public List<CustomerDetails> customerDetails;
    /**
     * -1 means no month filter. A value of 0 or more is the ticked position in monthLabels and
     * sends the next response down the filtered branch.
     */
    int selectedMonthIndex = -1;

    /**
     * openDate comes from the response in dd-MM-yyyy form and marks the earliest month offered.
     * origin comes from the "isFrom" extra and controls the title, whether the balance is shown,
     * and what back does.
     */
    String openDate = "", origin = "";

    /**
     * Kept in a field so the download can still start after the permission dialog returns through
     * onRequestPermissionsResult.
     */
    String invoiceUrl = "";
    /**
     * Used in the download's notification title and in the saved file name.
     */
    String invoiceId = "";
    DownloadManager downloadManager;
    /**
     * Request code matched in onRequestPermissionsResult to resume the invoice download.
     */
    private static final int PERMISSION_STORAGE_CODE = 100;
    /**
     * Read only by getFormattedStringForPaymentId. Its default of 0 selects the receipt-id format.
     */
    int idType;
    int formattedIdStringRes;

    String downloadFileName;
    File invoiceFile;
    /**
     * pdfScreenEnabled is "Y" only when the presenter's flag equals Y ignoring case, and stays
     * empty otherwise; it is handed to every list adapter. screenType is forwarded with every
     * request.
     */
    String pdfScreenEnabled = "", screenType = "";
    /**
     * openingBalance is parsed from the response for the balance line; the two totals are copied
     * from the first customerDetails entry.
     */
    double openingBalance = 0, totalInvoiceAmount = 0, totalPaidAmount = 0;

    /**
     * Registered in downloadInvoice just before the request is queued, so a toast appears when a
     * download-complete broadcast arrives.
     */
    BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context,"Download Completed!!",Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Inflates one row per invoice item into the dialog's container, showing description,
     * quantity, unit price, amount and an optional tax line.
     */
    private void addItemListUI(LinearLayout orderItemsLinearLayout,
                               List<InvoiceDetails.ItemDetail> itemDetailOrderList) {

        View orderItemRow = null;
        try {
            // Rows are inserted at increasing positions, so they appear in item order ahead of any
            // views already in the container.
            int index = 0;

            for (InvoiceDetails.ItemDetail itemDetail : itemDetailOrderList) {
                String amount = "";
                layoutInflater = LayoutInflater.from(this);
                orderItemRow = layoutInflater.inflate(R.layout.list_content_ir_brand, null);
                TextView topInvoiceBrand = (TextView) orderItemRow.findViewById(R.id.ir_brand);
                TextView invoiceQty = (TextView) orderItemRow.findViewById(R.id.ir_invoice_qty);
                TextView invoicePricePerUnit = (TextView) orderItemRow.findViewById(R.id.ir_invoice_pperu);
                TextView tax = (TextView) orderItemRow.findViewById(R.id.tv_total_gst_holder);
                // Each tax part is added only when its value is non-null, non-empty and not the
                // text "0". For example, CGST 9 with value 45 and SGST 9 with value 45 gives
                // "CGST(9%) ₹45    SGST(9%) ₹45".
                if (itemDetail.getCgstPercent() != null && !itemDetail.getCgstPercent().isEmpty() && !itemDetail.getCgstPercent().equals("0")) {
                    amount = "CGST(" + itemDetail.getCgstPercent() + "%)";
                }
                if (itemDetail.getCgstValue() != null && !itemDetail.getCgstValue().isEmpty() && !itemDetail.getCgstValue().equals("0")) {
                    amount = amount + " " + getResources().getString(R.string.rupee_symbol) + itemDetail.getCgstValue() + "    ";
                }
                if (itemDetail.getSgstPercent() != null && !itemDetail.getSgstPercent().isEmpty() && !itemDetail.getSgstPercent().equals("0")) {
                    amount = amount + "SGST(" + itemDetail.getSgstPercent() + "%)";
                }
                if (itemDetail.getSgstValue() != null && !itemDetail.getSgstValue().isEmpty() && !itemDetail.getSgstValue().equals("0")) {
                    amount = amount + " " + getResources().getString(R.string.rupee_symbol) + itemDetail.getSgstValue();
                }
                // With no tax part present, the tax line is hidden rather than left blank.
                if (amount.isEmpty()) {
                    tax.setVisibility(View.GONE);
                } else {
                    tax.setVisibility(View.VISIBLE);
                    String gst = amount + " (included)";
                    // the last 11 characters are " (included)"
                    gstSpannable = new SpannableString(gst);
                    // Both spans start at length minus 11, so they cover exactly the suffix added
                    // above; changing that suffix literal means changing this offset too.
                    gstSpannable.setSpan(new ForegroundColorSpan(gstColor), gst.length() - 11, gst.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    gstSpannable.setSpan(new StyleSpan(Typeface.ITALIC), gst.length() - 11, gst.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tax.setText(gstSpannable);
                }
                topInvoiceBrand.setText(itemDetail.getDescription());
                invoiceQty.setText(itemDetail.getQuantityAsString());
                // Parses the quantity text. A non-numeric quantity throws, which lands in the
                // catch below and stops any remaining rows.
                double price = Double.parseDouble(itemDetail.getQuantityAsString());
                double pricePerUnit = itemDetail.getAmount() / price;
                // Unit price is amount divided by quantity: 150.0 with quantity 3 gives "50.00".
                // With quantity 0 and a non-zero amount the result is Infinity, and the row shows
                // "N/A" instead, as does a quantity and amount of 0.
                if (String.format("%.02f", pricePerUnit).toLowerCase().contains("infinity") || Double.isNaN(pricePerUnit)) {
                    invoicePricePerUnit.setText("N/A");
                } else {
                    invoicePricePerUnit.setText(String.format("%.02f", pricePerUnit));
                }
                TextView orderItemAmount = (TextView) orderItemRow.findViewById(R.id.ir_invoice_amount_brand);
                // The currency check used throughout: "Bangladesh" ignoring case picks the
                // Bangladesh price-symbol helper, and anything else, including null, picks the
                // rupee prefix.
                if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    orderItemAmount.setText(CommonUtils.prefixBangladesPriceSymbol(orderItemRow.getContext(), String.format("%.2f", itemDetail.getAmount())));
                } else {
                    orderItemAmount.setText(CommonUtils.prefixRupeeSymbol(orderItemRow.getContext(), String.format("%.2f", itemDetail.getAmount())));
                }
                orderItemsLinearLayout.addView(orderItemRow, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                index++;
            }
        } catch (Exception ex) {
            // Rows added before the failure stay in the container; the error is only logged.
            Log.v("exception", ex.toString());
        }
    }

    /**
     * Maps idType to the string resource used for the payment dialog's id line: 1 or 3 gives the
     * payment-id format, and every other value gives the receipt-id format.
     */
    private int getFormattedStringForPaymentId() {
        int formattedString;
        switch (idType) {
            case 1:
                formattedString = R.string.formatted_payment_id;
                break;
            case 2:
            default:
                formattedString = R.string.formatted_receipt_id;
                break;
            case 3:
                formattedString = R.string.formatted_payment_id;
                break;
        }
        return formattedString;
    }

    /**
     * Sends a transactions request together with the activity's customer, retailer, current date
     * and screen type. When there is no presenter or no network, it shows a snackbar and sends
     * nothing.
     */
    private void getTransactionDetails(String month, int offset, int limit, String dateRangeQuery, String coordinatorIds, String sku, String fromAdvance, String advanceMarginId) {
        if (presenter != null && isNetworkConnected_snackbar()) {
            presenter.getTransactionDetails(month, customerId, retailerId, currentDate, offset, limit, dateRangeQuery, coordinatorIds, sku, fromAdvance, advanceMarginId, screenType);
        } else {
            showSnackbar();
        }
    }

    /**
     * Reads the launch extras, sets up the toolbar and the list, and fires the first page request.
     */
    private void initialize(Bundle savedInstanceState) {
        selectedMonthLabels.clear();
        // Extras are read from the launching intent, which is kept across recreation.
        customerId = getIntent().getStringExtra("customer_id");
        retailerId = getIntent().getStringExtra("retailer_id");
        facilityId = getIntent().getStringExtra("facility_id");
        origin = getIntent().getStringExtra("isFrom");
        screenType = getIntent().getStringExtra("screenType");
        setupToolbar();
        // Only an exact "Y" (any case) is copied; otherwise pdfScreenEnabled stays empty.
        if (presenter.getEnabledPDFTransactionscreen() != null && presenter.getEnabledPDFTransactionscreen().equalsIgnoreCase("Y"))
            pdfScreenEnabled = presenter.getEnabledPDFTransactionscreen();
        currentDate = CommonUtils.getCurrentDate();
        CommonUtils.getMonthStringFromDate(currentDate);
        // The layout manager must be set before the adapter is attached below.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mListView.setLayoutManager(layoutManager);
        // The request goes out before the adapter exists. This works because the adapter wraps the
        // receipts list that the success callback later fills.
        getTransactionDetails(facilityId, pageOffset, pageSize, "", "", "", "", "");
        listAdapter = new TransactionsListAdapter(receipts, this, customerDetails, mListView, this,false,pdfScreenEnabled,presenter.getCurrenySymbolCode(),getAppThemeColorCode());
        mListView.setAdapter(listAdapter);
    }

    /**
     * Starts this activity. The extra keys must match the ones initialize reads.
     */
    public static void launchScreen(Activity activity, String customerId, String retailerId, String facilityId, String origin, String screenType) {
        Intent transactionsIntent = new Intent(activity, TransactionsActivity.class);
        transactionsIntent.putExtra("customer_id", customerId);
        transactionsIntent.putExtra("retailer_id", retailerId);
        transactionsIntent.putExtra("facility_id", facilityId);
        transactionsIntent.putExtra("isFrom", origin);
        transactionsIntent.putExtra("screenType", screenType);
        activity.startActivity(transactionsIntent);
    }

    /**
     * Installs the layout's toolbar with an up arrow. The title is the payments title when origin
     * is "Transactions" and the ledger title otherwise.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (origin.equalsIgnoreCase("Transactions")) {
                getSupportActionBar().setTitle(R.string.dashboard_item_payments);
            } else {
                getSupportActionBar().setTitle(R.string.title_activity_ledger);
            }
        }
    }

    /**
     * Builds the full-screen month picker. Clear resets the picker without closing it, Cancel
     * closes it and drops the choice, and Apply closes it and requests the chosen month.
     */
    private void showMonthsListPopup() {
        monthPopupShown = true;
        monthsDialog = new Dialog(this);
        // Not cancellable, so the cancel icon and the Apply button are the only ways to close it.
        monthsDialog.setCancelable(false);
        monthsDialog.setContentView(R.layout.layout_monthlist);
        monthListView = (RecyclerView) monthsDialog.findViewById(R.id.rv_monthlist);
        clearText = (TextView) monthsDialog.findViewById(R.id.tv_clear);
        applyText = (TextView) monthsDialog.findViewById(R.id.tv_apply);
        cancelImage = (ImageView) monthsDialog.findViewById(R.id.img_cancle);
        applyLayout = (RelativeLayout) monthsDialog.findViewById(R.id.rl_apply);
        // The theme colour is applied only above API 23 and only when the presenter supplies a
        // non-empty code.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && presenter.getAppThemeColorCode() != null
                && !presenter.getAppThemeColorCode().isEmpty()) {
            clearText.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
        }
        // Reopening after a month was chosen keeps the Apply button in its enabled colours;
        // otherwise it starts greyed.
        if (selectedMonthIndex >= 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (presenter.getAppThemeColorCode() != null
                        && !presenter.getAppThemeColorCode().isEmpty()) {
                    applyLayout.setBackgroundColor(Color.parseColor(presenter.getAppThemeColorCode()));
                } else {
                    applyLayout.setBackgroundColor(getResources().getColor(R.color.orangePoly));
                }
            } else {
                applyLayout.setBackgroundColor(getResources().getColor(R.color.orangePoly));
            }
            applyText.setTextColor(getResources().getColor(R.color.white));
        } else {
            applyLayout.setBackgroundColor(getResources().getColor(R.color.light_black));
            applyText.setTextColor(getResources().getColor(R.color.light_grey));
        }

        // Closing here also forgets the chosen month, so the next list response is treated as
        // unfiltered.
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthsDialog.dismiss();
                selectedMonthLabels.clear();
                selectedMonthIndex = -1;
            }
        });

        // Resets the choice and rebuilds the list with nothing ticked; setMonthsAdapter also greys
        // the Apply button.
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMonthLabels.clear();
                selectedMonthIndex = -1;
                setMonthsAdapter(-1);
            }
        });

        // Sends selectedMonth as the date-range query with offset and limit both 0. reloadList is
        // set so the result attaches a new adapter and shows the loading dialog.
        applyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthsDialog.dismiss();
                reloadList = true;
                getTransactionDetails(facilityId, 0, 0, selectedMonth, "", "", "", "");
            }
        });

        // The adapter is given selectedMonthIndex, so a previously chosen month shows as ticked.
        monthsAdapter = new RecyclerAdapterForMonths(this, monthLabels, selectedMonthIndex);
        monthListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));

        monthListView.setAdapter(monthsAdapter);
        // The window layout is set after the content view so the dialog fills the screen.
        monthsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (monthPopupShown) {
            monthsDialog.show();
        }
    }

    /**
     * Queues a DownloadManager request for invoiceUrl. The request shows a notification when the
     * download completes.
     */
    public void downloadInvoice() {
        // Makes sure the public Downloads folder exists before any request targets it.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        String fileName = "";
        if (!dir.exists()) {
            dir.mkdirs();
        }
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(invoiceUrl);

        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // Allows the download over both Wi-Fi and mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        fileName = "Invoice_" + invoiceId;
        request.setTitle(fileName);
        request.setDescription("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // From API 29 the file goes under the app's own external files directory. Earlier versions
        // save it to the public Downloads folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = new File(getFilesDir(), "invoice");
            invoiceFile = new File(file, "Invoice");
            invoiceFile.getAbsolutePath();
            // Cuts the name at the first "?". For example, id "A12?x=1" gives "A12?x=1.pdf", which
            // is cut to "A12" and becomes "Invoice_A12".
            String name = invoiceId + ".pdf";
            int queryIndex = name.indexOf("?");
            downloadFileName = "Invoice_" + (queryIndex >= 0 ? name.substring(0, queryIndex) : name);
            if (downloadFileName.contains("https"))
                downloadFileName = downloadFileName.replace("https://", "https:/");
            Log.d("tempFileName", downloadFileName.toString());
            // The destination file name is built from the raw invoiceId, not from
            // downloadFileName.
            request.setDestinationInExternalFilesDir(TransactionsActivity.this, invoiceFile.getPath(), "Invoice_" + invoiceId + ".pdf");

        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Invoice_" + invoiceId + ".pdf");
        }
        // Registered before enqueue so a fast completion broadcast is not missed.
        registerReceiver(downloadCompleteReceiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        downloadManager.enqueue(request);
    }

    /**
     * Marks the download as in progress before the request, so onAPICallStarted can show its
     * message. The presenter answers through onGetInvoiceSuccess.
     */
    public void getInvoicePDF(String key) {
        downloadingInvoice = true;
        if (presenter != null && isNetworkConnected_snackbar()) {
            presenter.getInvoicePDF(key);
        } else {
            showSnackbar();
        }
    }

    /**
     * Set by getInvoicePDF and cleared in onGetInvoiceSuccess. onAPICallStarted reads it only when
     * reloadList is false.
     */
    boolean downloadingInvoice = false;

    /**
     * Lists one "Month Year" label per calendar month from openDate up to now, newest first.
     */
    public ArrayList<String> getMonthsList() {
        ArrayList<String> allMonths = new ArrayList<String>();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String currentDate = CommonUtils.getCurrentDateInDDMMYYYYFormat();
        // openDate and the current date are both parsed as dd-MM-yyyy; a parse failure is only
        // printed.
        String openingDate = openDate;
        Date startDate = null;
        Date endDate = null;

        try {
            endDate = new SimpleDateFormat("dd-MM-yyyy").parse(currentDate);
            startDate = new SimpleDateFormat("dd-MM-yyyy").parse(openingDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // start holds the current date and end holds the opening date. Negating the signed gap
        // turns it into the positive month count: opening in November and now in the following
        // February gives -((-1)*12 + 10 - 1) = 3.
        Calendar start = new GregorianCalendar();
        start.setTime(endDate);
        Calendar end = new GregorianCalendar();
        end.setTime(startDate);
        int monthsDifference = -((end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH));

        // The loop runs from 0 to the count inclusive, so a count of 3 yields four labels:
        // February, January, December, November. It steps back from the device's current time one
        // month at a time.
        for (int i = 0; i <= monthsDifference; i++) {
            Date monthDate = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(monthDate);
            cal.add(Calendar.MONTH, -i);
            allMonths.add(getMonthName(cal.get(Calendar.MONTH)) + " " + cal.get(Calendar.YEAR));
        }

        return allMonths;
    }

    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the blocking progress dialog only for a full reload or an invoice download; page loads
     * rely on progressBar1 instead.
     */
    @Override
    public void onAPICallStarted() {
        if (reloadList)
            showProgressbar(R.string.loading);
        else if (downloadingInvoice)
            showProgressbar("Downloading...");
    }

    /**
     * After the normal back handling, an activity opened from the supplier dashboard finishes and
     * relaunches that dashboard.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!origin.isEmpty() && origin.equalsIgnoreCase("SupplierDashboard")) {
            finish();
            SupplierAgentDashboardActivity.launchScreen(this, AppConstants.item_supplier_individual, "N");
        }
    }

    /**
     * Called when the month chip is removed. It drops the filter and reattaches an adapter over
     * the full receipts list.
     */
    @Override
    public void onCancelMonth() {
        selectedMonthIndex = -1;
        // With reloadList false, the next page result only notifies the list instead of
        // reattaching an adapter.
        reloadList = false;
        if (origin.equalsIgnoreCase("Transactions")) {
            tv_balance_amount.setVisibility(View.GONE);
        } else {
            tv_balance_amount.setVisibility(View.VISIBLE);
        }
        ll_month_details.setVisibility(View.GONE);
        rv_selected_months.setVisibility(View.GONE);
        listAdapter = new TransactionsListAdapter(receipts, this, customerDetails, mListView, this,false,pdfScreenEnabled,presenter.getCurrenySymbolCode(),getAppThemeColorCode());
        mListView.setAdapter(listAdapter);
    }

    /**
     * setContentView must run before ButterKnife.bind, and bind before initialize, because
     * initialize uses the bound list view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_transactions);
        presenter.attachView(this);
        ButterKnife.bind(this);
        initialize(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_transactions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Stores the id first, because downloadInvoice later builds the notification title and file
     * name from the field.
     */
    @Override
    public void onDownloadInvoice(String invoiceId) {
        this.invoiceId = invoiceId;
        getInvoicePDF(invoiceId);
    }

    /**
     * No screen change is made here.
     */
    @Override
    public void onError(Throwable e) {
    }

    /**
     * Closes the loading dialog and asks the user to retry.
     */
    @Override
    public void onGetCustomerTransactionsFailed(String mssg) {
        stopProgressbar();
        showSnackbar("Unable to fetch data please try again");
    }

    /**
     * Applies a transactions response. It updates the balance and totals, then either shows a
     * month's list alone or appends a page to receipts.
     */
    @Override
    public void onGetCustomerTransactionsSuccess(CustomerInvoiceAndPaymentResponse customerInvoiceAndPaymentResponse) {
        stopProgressbar();
        progressBar1.setVisibility(View.GONE);
        List<CustomerInvoiceReceiptDetails> invoiceList = customerInvoiceAndPaymentResponse.getInvoiceReceiptList();
        customerDetails = customerInvoiceAndPaymentResponse.getPersonalDetails();
        // The opening balance text must parse as a number; anything else throws here.
        openingBalance = Double.parseDouble(customerInvoiceAndPaymentResponse.getOpeningBalance());
        openDate = customerInvoiceAndPaymentResponse.getOpenDate();
        // The month list is rebuilt only when the response carries an opening date.
        if (openDate != null && !openDate.isEmpty()) {
            monthLabels = getMonthsList();
        }
        if (customerDetails != null) {
            totalInvoiceAmount = customerDetails.get(0).getInvoiceAmount();
            totalPaidAmount = customerDetails.get(0).getPaidAmount();
        }
        // A null list is treated as a failure. An empty list still goes through the branches
        // below.
        if (invoiceList != null) {
            hideEmptyView();
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_balance_amount.setText("Balance : " + CommonUtils.prefixBangladesPriceSymbol(this, String.valueOf(openingBalance)));
            } else {
                tv_balance_amount.setText("Balance : " + CommonUtils.prefixRupeeSymbol(this, String.valueOf(openingBalance))

                );
            }
            // Month filter active: the chip row and the month totals replace the balance line, and
            // the list shows only this response's entries.
            if (selectedMonthIndex >= 0) {
                if (!invoiceList.isEmpty()) {
                    rv_selected_months.setVisibility(View.VISIBLE);
                    setMonthsFilterAdapter();
                    tv_balance_amount.setVisibility(View.GONE);
                    ll_month_details.setVisibility(View.VISIBLE);

                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_invoice_amount.setText("Total Invoice " + CommonUtils.prefixBangladesPriceSymbol(this, String.valueOf(totalInvoiceAmount)));
                        tv_paid_amount.setText("Total Paid " + CommonUtils.prefixBangladesPriceSymbol(this, String.valueOf(totalPaidAmount)));
                    } else {
                        tv_invoice_amount.setText("Total Invoice " + CommonUtils.prefixRupeeSymbol(this, String.valueOf(totalInvoiceAmount)));
                        tv_paid_amount.setText("Total Paid " + CommonUtils.prefixRupeeSymbol(this, String.valueOf(totalPaidAmount)));
                    }

                    // The month's list is wrapped directly and receipts is left alone, so removing
                    // the filter restores the earlier pages.
                    listAdapter = new TransactionsListAdapter(invoiceList, this, customerDetails, mListView, this,true,pdfScreenEnabled,presenter.getCurrenySymbolCode(),getAppThemeColorCode());
                    mListView.setAdapter(listAdapter);
                } else {
                    rv_selected_months.setVisibility(View.GONE);
                    tv_balance_amount.setVisibility(View.GONE);
                    ll_month_details.setVisibility(View.GONE);
                    showEmptyView(String.format(getString(R.string.error_message_no_invoice_payments)));
                }
            } else {
                // No filter: the balance line is hidden when origin is "Transactions" and shown
                // otherwise.
                if (origin.equalsIgnoreCase("Transactions")) {
                    tv_balance_amount.setVisibility(View.GONE);
                } else {
                    tv_balance_amount.setVisibility(View.VISIBLE);
                }
                ll_month_details.setVisibility(View.GONE);
                // A pending refresh clears receipts before this page is added, so the list starts
                // over from the first page.
                if(refreshRequested){
                    reloadList = true;
                    refreshRequested = false;
                    receipts.clear();
                }
                if (invoiceList.size() > 0) {
                    for (int i = 0; i < invoiceList.size(); i++) {
                        receipts.add(invoiceList.get(i));
                    }
                }
                // A reload attaches the new adapter and then clears the flag, so later pages only
                // notify.
                if (reloadList) {
                    listAdapter = new TransactionsListAdapter(receipts, this, customerDetails, mListView, this,false,pdfScreenEnabled,presenter.getCurrenySymbolCode(),getAppThemeColorCode());
                    mListView.setAdapter(listAdapter);
                    reloadList = false;
                } else {
                    listAdapter.notifyDataSetChanged();
                }

            }

        } else {
            showSnackbar("Unable to fetch data please try again");
        }
    }

    /**
     * Receives the PDF link for the requested invoice and starts the download, asking for storage
     * permission first where needed.
     */
    @Override
    public void onGetInvoiceSuccess(CustomerInvoiceAndPaymentResponse customerInvoiceAndPaymentResponse) {
        stopProgressbar();
        downloadingInvoice = false;
        if (customerInvoiceAndPaymentResponse != null) {
            if (customerInvoiceAndPaymentResponse.getKey() != null) {
                invoiceUrl = customerInvoiceAndPaymentResponse.getKey();
                // On API 23 and later, a missing write permission triggers the prompt, and the
                // download resumes in onRequestPermissionsResult; otherwise it starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE_CODE);

                    } else {
                        downloadInvoice();
                    }

                } else {
                    downloadInvoice();
                }

            }
        }
    }

    /**
     * Entries whose type is "invoice" (any case) open the invoice dialog; every other type opens
     * the payment dialog.
     */
    @Override
    public void onListItemClicked(CustomerInvoiceReceiptDetails customerInvoiceReceiptDetails) {
        if (customerInvoiceReceiptDetails.getType().equalsIgnoreCase("invoice")) {
            showInvoiceDialog(customerInvoiceReceiptDetails);
        } else {
            showPaymentDialog(customerInvoiceReceiptDetails);
        }
    }

    /**
     * Requests the next page when the adapter reaches the end of the list, showing the inline
     * progress bar.
     */
    @Override
    public void onLoadMore(String month, String offset, String size, String fromMonthAdapter) {
        if (receipts.size() <= receipts.size() + 10) {
            progressBar1.setVisibility(View.VISIBLE);
            // The offset is the count already held and the limit is that count plus 10. For
            // example, 20 receipts ask for offset 20 and limit 30. The adapter's four strings fill
            // the last four parameter slots in order.
            getTransactionDetails(facilityId, receipts.size(), receipts.size() + 10, "", month, offset, size, fromMonthAdapter);
        }
    }

    /**
     * Tracks the ticked month and switches the Apply button between its enabled and greyed
     * colours.
     */
    @Override
    public void onMonthSelected(String label, boolean isSelected, int position) {
        if (isSelected) {
            selectedMonthIndex = position;
            selectedMonth = label;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (presenter.getAppThemeColorCode() != null
                        && !presenter.getAppThemeColorCode().isEmpty()) {
                    applyLayout.setBackgroundColor(Color.parseColor(presenter.getAppThemeColorCode()));
                } else {
                    applyLayout.setBackgroundColor(getResources().getColor(R.color.orangePoly));
                }
            } else {
                applyLayout.setBackgroundColor(getResources().getColor(R.color.orangePoly));
            }
            applyText.setTextColor(getResources().getColor(R.color.white));
            // Only one month is kept, so ticking another replaces the previous chip label.
            selectedMonthLabels.clear();
            selectedMonthLabels.add(selectedMonth);
        } else {
            selectedMonth = "";
            selectedMonthIndex = -1;
            applyLayout.setBackgroundColor(getResources().getColor(R.color.light_black));
            applyText.setTextColor(getResources().getColor(R.color.light_grey));
        }
    }

    /**
     * Handles the menu: the filter opens the month picker, refresh reloads the first page without
     * a filter, and home acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_month_filter: {
                showMonthsListPopup();
                break;
            }
            // Sets refreshRequested so the response replaces receipts, and clears the filter so it
            // goes down the unfiltered branch.
            case R.id.action_refresh:
                reloadList = true;
                refreshRequested = true;
                selectedMonthIndex = -1;
                getTransactionDetails(facilityId,pageOffset,pageSize,"","","","","");
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resumes the invoice download once write access is granted; a denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_STORAGE_CODE:
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                    downloadInvoice();

                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }

        }
    }

    /**
     * Returns false because this activity installs its own toolbar in setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Rebuilds the picker list with the given position ticked (-1 for none) and greys the Apply
     * button.
     */
    public void setMonthsAdapter(int position) {
        monthsAdapter = new RecyclerAdapterForMonths(this, monthLabels, position);
        monthListView.setAdapter(monthsAdapter);
        applyLayout.setBackgroundColor(getResources().getColor(R.color.light_black));
        applyText.setTextColor(getResources().getColor(R.color.light_grey));
    }

    /**
     * Shows the selected-month chip row as a horizontal list over selectedMonthLabels.
     */
    public void setMonthsFilterAdapter() {
        rv_selected_months.setVisibility(View.VISIBLE);
        selectedMonthsAdapter = new RecyclerAdapterForSelectedMonths(this, selectedMonthLabels);
        rv_selected_months.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));

        rv_selected_months.setAdapter(selectedMonthsAdapter);
    }

    /**
     * Swaps the list for the message view; hideEmptyView reverses this.
     */
    public void showEmptyView(String s) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(s);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Opens a dismissible dialog with the invoice id, date, amounts, optional comment and item
     * rows.
     */
    public void showInvoiceDialog(CustomerInvoiceReceiptDetails customerInvoiceReceiptDetails) {
        monthsDialog = new Dialog(this);
        monthsDialog.setCancelable(true);
        monthsDialog.setContentView(R.layout.layout_invoice_dialog);

        TextView invoice_id = (TextView) monthsDialog.findViewById(R.id.ir_invoice_id);
        TextView invoice_date = (TextView) monthsDialog.findViewById(R.id.ir_invoice_date);
        TextView invoice_total_amount = (TextView) monthsDialog.findViewById(R.id.ir_invoice_total_amount);
        TextView grand_total = (TextView) monthsDialog.findViewById(R.id.tv_grand_total);
        LinearLayout linearLayout = (LinearLayout) monthsDialog.findViewById(R.id.ir_item_container);
        ImageView cancel = (ImageView) monthsDialog.findViewById(R.id.listitem_cancel);
        TextView comment = (TextView) monthsDialog.findViewById(R.id.tv_comment);

        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthsDialog.dismiss();
            }
        });
        invoice_id.setText(CommonUtils.getSpannedString(this, R.string.formatted_invoice_id, " " + customerInvoiceReceiptDetails.getInvoiceId()));
        invoice_date.setText(customerInvoiceReceiptDetails.getDate());
        // The total is formatted with two decimals while the grand total uses the raw number:
        // 150.5 shows as "150.50" and "150.5".
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            invoice_total_amount.setText(CommonUtils.getSpannedStringWithBanglashPriceSymbol(this, R.string.formatted_amount, String.format("%.2f", customerInvoiceReceiptDetails.getAmount())));
            grand_total.setText(CommonUtils.getSpannedStringWithBanglashPriceSymbol(this, R.string.string_dummy, "" + customerInvoiceReceiptDetails.getAmount()));
        } else {
            invoice_total_amount.setText(CommonUtils.getSpannedStringWithRupeeSymbol(this, R.string.formatted_amount, String.format("%.2f", customerInvoiceReceiptDetails.getAmount())));
            grand_total.setText(CommonUtils.getSpannedStringWithRupeeSymbol(this, R.string.string_dummy, "" + customerInvoiceReceiptDetails.getAmount()));
        }
        // The comment line appears only when the comment is non-null and non-empty.
        if (customerInvoiceReceiptDetails.getComment() != null && !customerInvoiceReceiptDetails.getComment().isEmpty()) {
            comment.setVisibility(View.VISIBLE);
            comment.setText("Comment:  " + customerInvoiceReceiptDetails.getComment());
        } else {
            comment.setVisibility(View.GONE);
        }
        List<InvoiceDetails.ItemDetail> itemList = customerInvoiceReceiptDetails.getItemDetails();
        if (itemList != null) {
            if (itemList.size() > 0) {
                // Rows are added only while the container is empty, so items are never listed
                // twice.
                if (linearLayout.getChildCount() == 0) {
                    addItemListUI(linearLayout, customerInvoiceReceiptDetails.getItemDetails());
                }
            }
        }

        // The transparent window background lets the layout's own background show at the wrapped
        // size.
        monthsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        monthsDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        monthsDialog.show();
    }

    /**
     * Opens a dismissible dialog with the payment's id, amount, method, date, and optional
     * reference, mode and created time.
     */
    public void showPaymentDialog(CustomerInvoiceReceiptDetails customerInvoiceReceiptDetails) {
        formattedIdStringRes = getFormattedStringForPaymentId();
        monthsDialog = new Dialog(this);
        monthsDialog.setCancelable(true);
        monthsDialog.setContentView(R.layout.layout_payment_dialog);

        TextView receipt_amount = (TextView) monthsDialog.findViewById(R.id.rp_receipt_amount);
        TextView payment_method = (TextView) monthsDialog.findViewById(R.id.rp_payment_method);
        TextView payment_id = (TextView) monthsDialog.findViewById(R.id.rp_payment_id);
        TextView payment_date = (TextView) monthsDialog.findViewById(R.id.rp_payment_date);
        TextView payment_refid = (TextView) monthsDialog.findViewById(R.id.rp_payment_refid);
        ImageView cancel = (ImageView) monthsDialog.findViewById(R.id.listitem_cancel);
        TextView payment_mode = (TextView) monthsDialog.findViewById(R.id.rp_payment_mode);
        TextView payment_timestamp = (TextView) monthsDialog.findViewById(R.id.rp_payment_timestamp);

        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthsDialog.dismiss();
            }
        });
        // Three styles: above API 23 with a theme colour equal to the literal below, red labels;
        // with any other theme colour, green labels; with no theme colour or on older versions,
        // plain labels.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (getAppThemeColorCode() != null
                    && !getAppThemeColorCode().isEmpty()) {
                if (getAppThemeColorCode().equals("#e80204")) {
                    payment_id.setText(CommonUtils.getSpannedStringRedColor(this, formattedIdStringRes, " " + customerInvoiceReceiptDetails.getPaymentId()));
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        receipt_amount.setText(CommonUtils.getSpannedStringWithRedBanglashPriceSymbol(this, R.string.formatted_amount, "" + customerInvoiceReceiptDetails.getAmount()));
                    } else {
                        receipt_amount.setText(CommonUtils.getSpannedStringWithRedRupeeSymbol(this, R.string.formatted_amount, "" + customerInvoiceReceiptDetails.getAmount()));
                    }
                    payment_method.setText(CommonUtils.getSpannedStringRedColor(this, R.string.formatted_payment_type, " " + customerInvoiceReceiptDetails.getPmtMthdDescription()));

                    payment_date.setText(CommonUtils.getSpannedStringRedColor(this, R.string.formatted_date, " " + customerInvoiceReceiptDetails.getPaymentDate()));
                    if (customerInvoiceReceiptDetails.getPaymentRefNum() != null && !customerInvoiceReceiptDetails.getPaymentRefNum().isEmpty()) {
                        payment_refid.setVisibility(View.VISIBLE);
                        payment_refid.setText(CommonUtils.getSpannedStringRedColor(this, R.string.formatted_payment_refid, customerInvoiceReceiptDetails.getPaymentRefNum()));
                    } else {
                        payment_refid.setVisibility(View.GONE);
                    }
                    if (customerInvoiceReceiptDetails.getPaymentMode() != null && !customerInvoiceReceiptDetails.getPaymentMode().isEmpty()) {
                        payment_mode.setVisibility(View.VISIBLE);
                        payment_mode.setText(CommonUtils.getSpannedStringRedColor(this, R.string.payment_mode, customerInvoiceReceiptDetails.getPaymentMode()));
                    } else {
                        payment_mode.setVisibility(View.GONE);
                    }
                } else {
                    payment_id.setText(CommonUtils.getSpannedStringGreenColor(this, formattedIdStringRes, " " + customerInvoiceReceiptDetails.getPaymentId()));
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        receipt_amount.setText(CommonUtils.getSpannedStringWithGreenBanglashPriceSymbol(this, R.string.formatted_amount, "" + customerInvoiceReceiptDetails.getAmount()));
                    } else {
                        receipt_amount.setText(CommonUtils.getSpannedStringWithGreenRupeeSymbol(this, R.string.formatted_amount, "" + customerInvoiceReceiptDetails.getAmount()));
                    }
                    payment_method.setText(CommonUtils.getSpannedStringGreenColor(this, R.string.formatted_payment_type, " " + customerInvoiceReceiptDetails.getPmtMthdDescription()));

                    payment_date.setText(CommonUtils.getSpannedStringGreenColor(this, R.string.formatted_date, " " + customerInvoiceReceiptDetails.getPaymentDate()));
                    if (customerInvoiceReceiptDetails.getPaymentRefNum() != null && !customerInvoiceReceiptDetails.getPaymentRefNum().isEmpty()) {
                        payment_refid.setVisibility(View.VISIBLE);
                        payment_refid.setText(CommonUtils.getSpannedStringGreenColor(this, R.string.formatted_payment_refid, customerInvoiceReceiptDetails.getPaymentRefNum()));
                    } else {
                        payment_refid.setVisibility(View.GONE);
                    }
                    if (customerInvoiceReceiptDetails.getPaymentMode() != null && !customerInvoiceReceiptDetails.getPaymentMode().isEmpty()) {
                        payment_mode.setVisibility(View.VISIBLE);
                        payment_mode.setText(CommonUtils.getSpannedStringGreenColor(this, R.string.payment_mode, customerInvoiceReceiptDetails.getPaymentMode()));
                    } else {
                        payment_mode.setVisibility(View.GONE);
                    }
                }
                // In the themed branches the created time is also drawn in the theme colour.
                if (customerInvoiceReceiptDetails.getCreatedTime() != null && !customerInvoiceReceiptDetails.getCreatedTime().isEmpty()) {
                    payment_timestamp.setVisibility(View.VISIBLE);
                    payment_timestamp.setText(customerInvoiceReceiptDetails.getCreatedTime());
                    payment_timestamp.setTextColor(Color.parseColor(getAppThemeColorCode()));
                } else {
                    payment_timestamp.setVisibility(View.GONE);
                }
            } else {
                // Theme colour missing or empty: plain labels, with the same optional fields
                // hidden when absent.
                payment_id.setText(CommonUtils.getSpannedString(this, formattedIdStringRes, " " + customerInvoiceReceiptDetails.getPaymentId()));
                if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    receipt_amount.setText(CommonUtils.getSpannedStringWithBanglashPriceSymbol(this, R.string.formatted_amount, "" + customerInvoiceReceiptDetails.getAmount()));
                } else {
                    receipt_amount.setText(CommonUtils.getSpannedStringWithRupeeSymbol(this, R.string.formatted_amount, "" + customerInvoiceReceiptDetails.getAmount()));
                }
                payment_method.setText(CommonUtils.getSpannedString(this, R.string.formatted_payment_type, " " + customerInvoiceReceiptDetails.getPmtMthdDescription()));

                payment_id.setText(CommonUtils.getSpannedString(this, formattedIdStringRes, " " + customerInvoiceReceiptDetails.getPaymentId()));
                payment_date.setText(CommonUtils.getSpannedString(this, R.string.formatted_date, " " + customerInvoiceReceiptDetails.getPaymentDate()));
                if (customerInvoiceReceiptDetails.getPaymentRefNum() != null && !customerInvoiceReceiptDetails.getPaymentRefNum().isEmpty()) {
                    payment_refid.setVisibility(View.VISIBLE);
                    payment_refid.setText(CommonUtils.getSpannedString(this, R.string.formatted_payment_refid, customerInvoiceReceiptDetails.getPaymentRefNum()));
                } else {
                    payment_refid.setVisibility(View.GONE);
                }
                if (customerInvoiceReceiptDetails.getPaymentMode() != null && !customerInvoiceReceiptDetails.getPaymentMode().isEmpty()) {
                    payment_mode.setVisibility(View.VISIBLE);
                    payment_mode.setText(CommonUtils.getSpannedString(this, R.string.payment_mode, customerInvoiceReceiptDetails.getPaymentMode()));
                } else {
                    payment_mode.setVisibility(View.GONE);
                }
                if (customerInvoiceReceiptDetails.getCreatedTime() != null && !customerInvoiceReceiptDetails.getCreatedTime().isEmpty()) {
                    payment_timestamp.setVisibility(View.VISIBLE);
                    payment_timestamp.setText(customerInvoiceReceiptDetails.getCreatedTime());
                } else {
                    payment_timestamp.setVisibility(View.GONE);
                }
            }
        } else {
            // API 23 and earlier: the same plain layout as the no-theme branch.
            payment_id.setText(CommonUtils.getSpannedString(this, formattedIdStringRes, " " + customerInvoiceReceiptDetails.getPaymentId()));
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                receipt_amount.setText(CommonUtils.getSpannedStringWithBanglashPriceSymbol(this, R.string.formatted_amount, "" + customerInvoiceReceiptDetails.getAmount()));
            } else {
                receipt_amount.setText(CommonUtils.getSpannedStringWithRupeeSymbol(this, R.string.formatted_amount, "" + customerInvoiceReceiptDetails.getAmount()));
            }
            payment_method.setText(CommonUtils.getSpannedString(this, R.string.formatted_payment_type, " " + customerInvoiceReceiptDetails.getPmtMthdDescription()));

            payment_id.setText(CommonUtils.getSpannedString(this, formattedIdStringRes, " " + customerInvoiceReceiptDetails.getPaymentId()));
            payment_date.setText(CommonUtils.getSpannedString(this, R.string.formatted_date, " " + customerInvoiceReceiptDetails.getPaymentDate()));
            if (customerInvoiceReceiptDetails.getPaymentRefNum() != null && !customerInvoiceReceiptDetails.getPaymentRefNum().isEmpty()) {
                payment_refid.setVisibility(View.VISIBLE);
                payment_refid.setText(CommonUtils.getSpannedString(this, R.string.formatted_payment_refid, customerInvoiceReceiptDetails.getPaymentRefNum()));
            } else {
                payment_refid.setVisibility(View.GONE);
            }
            if (customerInvoiceReceiptDetails.getPaymentMode() != null && !customerInvoiceReceiptDetails.getPaymentMode().isEmpty()) {
                payment_mode.setVisibility(View.VISIBLE);
                payment_mode.setText(CommonUtils.getSpannedString(this, R.string.payment_mode, customerInvoiceReceiptDetails.getPaymentMode()));
            } else {
                payment_mode.setVisibility(View.GONE);
            }
            if (customerInvoiceReceiptDetails.getCreatedTime() != null && !customerInvoiceReceiptDetails.getCreatedTime().isEmpty()) {
                payment_timestamp.setVisibility(View.VISIBLE);
                payment_timestamp.setText(customerInvoiceReceiptDetails.getCreatedTime());
            } else {
                payment_timestamp.setVisibility(View.GONE);
            }
        }


        monthsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        monthsDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        monthsDialog.show();
    }

    /**
     * Formats the given balance into the net-balance template with the currency prefix picked by
     * the Bangladesh check.
     */
    public void updateTotalBalanceView(String accountsTotalBalance) {
        String msg;
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            msg = String.format(getString(R.string.formatted_net_balance_string), CommonUtils.prefixBangladesPriceSymbol(this, accountsTotalBalance));
        } else {
            msg = String.format(getString(R.string.formatted_net_balance_string), CommonUtils.prefixRupeeSymbol(this, accountsTotalBalance));
        }
    }

    /**
     * Maps a zero-based month number, as returned by Calendar.MONTH, to its English name. Any
     * value outside 0 to 11 gives an empty string.
     */
    public String getMonthName(int number) {
        if (number == 0) {
            return "January";
        } else if (number == 1) {
            return "February";
        } else if (number == 2) {
            return "March";
        } else if (number == 3) {
            return "April";
        } else if (number == 4) {
            return "May";
        } else if (number == 5) {
            return "June";
        } else if (number == 6) {
            return "July";
        } else if (number == 7) {
            return "August";
        } else if (number == 8) {
            return "September";
        } else if (number == 9) {
            return "October";
        } else if (number == 10) {
            return "November";
        } else if (number == 11) {
            return "December";
        }
        return "";
    }
}
