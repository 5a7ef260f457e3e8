/*
 * Shows the logged-in party's travel expense forms for a chosen date range and lets the user
 * change the range, open a row's bill image, edit a row or add a new form. On create it injects
 * the presenter, binds the views, attaches itself as the presenter's view and loads the list with
 * a range that runs from one month back to today. Date picks, search, the upload dialog and the
 * first load all end in presenter.postTravelForms, using the range read back from the two date
 * labels. Each result arrives in onPostBillSuccess, which replaces expenseTypes and uploadedForms
 * and builds a new adapter. The row callbacks index into uploadedForms, so they depend on it being
 * the list the adapter was built from.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.TravelForms;
import in.dorravel.suprabhat.data.model.UploadedTravelForms;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerImageDialog;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the callback target for the upload dialog, the list
 * adapter's row actions and the toolbar search box.
 */
public class TravelFormsActivity extends BaseActivity implements TravelFormsMVP, UploadTravelFormFragment.EditChangeCallBack,
        AdapterTravelForms.EditReturnTextValueChangeCallBack, SearchView.OnQueryTextListener {
    @Inject
    TravelFormsPresenter presenter;
    @BindView(R.id.ll_date_selection)
    LinearLayout ll_date_selection;
    @BindView(R.id.ll_fromdate)
    LinearLayout ll_fromdate;
    @BindView(R.id.ll_thrudate)
    LinearLayout ll_thrudate;
    LinearLayoutManager layoutManager;
    /**
     * Stays null until the first successful load; onQueryTextChange checks for that before
     * filtering.
     */
    AdapterTravelForms adapter;
    @BindView(R.id.forms_recyclerview)
    RecyclerView rv_formsList;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;
    @BindView(R.id.tv_thrudate)
    TextView tv_thrudate;

    /**
     * Set only by datesValidations, which parses the two label strings into these fields just
     * before comparing them.
     */
    Date fromDate = null;
    Date thruDate = null;
    /**
     * Both lists are replaced as a whole on every successful response. Before the first one they
     * are empty, so the add button can open the dialog with no expense types.
     */
    ArrayList<String> expenseTypes = new ArrayList<>();
    ArrayList<UploadedTravelForms> uploadedForms = new ArrayList<>();
    /**
     * Trimmed copies of the two date labels, taken in the picker callback just before
     * datesValidations parses them.
     */
    String fromDateText = "";
    String thruDateText = "";
    String currentDateText = "";
    /**
     * Must match the text that CommonUtils writes into the date labels; otherwise parse throws and
     * datesValidations skips the reload.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.US);

    /**
     * The labels are filled before the presenter call because the call reads them back and
     * converts them with getConvertedDateToNumbers, rather than using lastDate and currentDateText
     * directly.
     */
    private void initializeUI() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_formsList.setLayoutManager(layoutManager);
        currentDateText = CommonUtils.getCurrentDateInAPIFormat();
        String lastDate = CommonUtils.getOneMonthBackDateInAPIFormat();
        tv_fromdate.setText(lastDate);
        tv_thrudate.setText(currentDateText);
        setupToolbar();
        // First load: the label range and the stored party id, with every other form field left
        // blank.
        presenter.postTravelForms(CommonUtils.getConvertedDateToNumbers(tv_fromdate.getText().toString()),
                CommonUtils.getConvertedDateToNumbers(tv_thrudate.getText().toString()), "", "", presenter.getPartyId(),
                "", "", "", "", "", "", "", "", "", "", "", "");

    }

    /**
     * Starts the screen with no extras; all data comes from the presenter's first load.
     */
    public static void launchScreen(Activity activityContext) {
        Intent travelFormsIntent = new Intent(activityContext, TravelFormsActivity.class);
        activityContext.startActivity(travelFormsIntent);
    }

    /**
     * Installs the layout's own toolbar as the action bar; the up arrow it enables is handled in
     * onOptionsItemSelected.
     */
    private void setupToolbar() {
        Toolbar toolbarMain = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbarMain);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Setting the Navigation Icon at toolbar
            getSupportActionBar().setTitle(R.string.title_travelForms);
        }
    }

    /**
     * The two flags pick which label is updated and which branch runs after a pick. They are
     * passed as literals from Onclick, so unboxing them never sees null.
     */
    private void showDialogToPickDate(final TextView dateView, final Boolean isFromDate, final Boolean isThruDate) {
        String datString = "";
        if (isFromDate) {
            datString = tv_fromdate.getText().toString();
            String tempDate = CommonUtils.getConvertedDateToNumbers(datString);
            String[] dateParts = tempDate.split("-");
            datString = tempDate;
        } else if (isThruDate) {
            datString = tv_thrudate.getText().toString();
            String tempDate = CommonUtils.getConvertedDateToNumbers(datString);
            String[] dateParts = tempDate.split("-");
            datString = tempDate;
        }
        // One Calendar instance supplies both the initial year, month and day and the maximum
        // date, so the picker opens on today and cannot go past it.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so a monthOfYear of 0 becomes 1 before it is
                // formatted.
                String date = CommonUtils.getDateInAPIFormat(dayOfMonth, (monthOfYear + 1), year);


                // The label is written first so that both labels read back below include the new
                // pick.
                dateView.setText(date);
                // Both branches copy both labels; they differ only in the flag they pass to
                // datesValidations.
                if (isThruDate) {
                    fromDateText = tv_fromdate.getText().toString().trim();
                    thruDateText = tv_thrudate.getText().toString().trim();
                    datesValidations(true);
                } else if (isFromDate) {
                    fromDateText = tv_fromdate.getText().toString().trim();
                    thruDateText = tv_thrudate.getText().toString().trim();
                    datesValidations(false);
                }
            }
        }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Opens the bill image of row pos in a dialog. Any failure, such as a pos outside
     * uploadedForms or a context that is not an AppCompatActivity, becomes a toast instead of a
     * crash.
     */
    @Override
    public void OnClickedView(View v, int pos, boolean isNeedUpdate) {

        try {
            FragmentManager fragmentManager = ((AppCompatActivity) v.getContext()).getSupportFragmentManager();
            CustomerImageDialog.newInstance(uploadedForms.get(pos).getBillUrl()).show(fragmentManager, "Assets");

        } catch (Exception e) {
            Toast.makeText(SuprabhatApplication.getInstance(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards the upload dialog's values together with the current label range and the stored
     * party id. postTravelForms takes its arguments by position, so the order here decides which
     * request field each value fills.
     */
    @Override
    public void OnEditChanged(String fromDateInNumbers, String thruDateInNumbers, String expenseTypeName, String expenseTypeId, String modeOrStation, String ticketOrBillNo, String expenseDate, String amount, String remarks, String url, String travelFrom, String travelTo, String travelLocation, String recordId) {
        presenter.postTravelForms(CommonUtils.getConvertedDateToNumbers(tv_fromdate.getText().toString()),
                CommonUtils.getConvertedDateToNumbers(tv_thrudate.getText().toString()), fromDateInNumbers, thruDateInNumbers, presenter.getPartyId(),
                expenseTypeName, expenseTypeId, modeOrStation, ticketOrBillNo, expenseDate, amount, remarks, url, travelFrom, travelTo, travelLocation, recordId);
    }

    /**
     * Opens the upload dialog filled from row pos, including its record id and bill URL, along
     * with the expense types from the last load.
     */
    @Override
    public void OnEditReturnTextChanged(int pos, boolean isNeedUpdate) {
        UploadTravelFormFragment uploadTravelFormFragment = UploadTravelFormFragment.newInstance(this, expenseTypes, uploadedForms.get(pos).getFrom(), uploadedForms.get(pos).getTo(), uploadedForms.get(pos).getFromDate(), uploadedForms.get(pos).getToDate(), uploadedForms.get(pos).getExpenseType(), uploadedForms.get(pos).getTravelMode(), uploadedForms.get(pos).getTicketOrBillNo(), uploadedForms.get(pos).getDate(), uploadedForms.get(pos).getAmount(),
                uploadedForms.get(pos).getRemarks(), uploadedForms.get(pos).getBillUrl(), uploadedForms.get(pos).getRecordId(), uploadedForms.get(pos).getTravelLocation());
        uploadTravelFormFragment.show(getSupportFragmentManager(), "Travel Form");
    }

    /**
     * ButterKnife binds this to both date rows and the add button; the view id picks the action.
     */
    @OnClick({R.id.ll_fromdate, R.id.ll_thrudate, R.id.fab_add})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_fromdate:
                showDialogToPickDate(tv_fromdate, true, false);

                break;
            case R.id.ll_thrudate:
                showDialogToPickDate(tv_thrudate, false, true);
                break;
            case R.id.fab_add:
                // Opens an empty upload dialog with the expense types from the most recent load.
                UploadTravelFormFragment uploadTravelFormFragment = UploadTravelFormFragment.newInstance(this, "travelForm", expenseTypes);
                uploadTravelFormFragment.show(getSupportFragmentManager(), "Travel Form");

                break;
        }
    }


    /**
     * Parses the label copies with dateFormat and reloads only when thru is on or after from.
     * Equal days give a compareTo of 0, so they still reload. A parse failure only prints the
     * stack trace, and the list shown stays as it was.
     */
    public void datesValidations(boolean isFromDateChange) {

        try {
            fromDate = dateFormat.parse(fromDateText);
            thruDate = dateFormat.parse(thruDateText);

            int diff = thruDate.compareTo(fromDate);
            if (diff >= 0) {
                // The reload reads the labels again and converts them, instead of reusing the
                // parsed Date fields.
                presenter.postTravelForms(CommonUtils.getConvertedDateToNumbers(tv_fromdate.getText().toString()),
                        CommonUtils.getConvertedDateToNumbers(tv_thrudate.getText().toString()), "", "", presenter.getPartyId(),
                        "", "", "", "", "", "", "", "", "", "", "", "");

            } else {
                // A reversed range leaves the picked label in place and reloads nothing; the
                // snackbar's Dismiss action resets that label (the flag is true for a thru pick).
                showSnackbar("from date should be less than thru date", isFromDateChange ? tv_thrudate : tv_fromdate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the progress bar; each of the three result callbacks below stops it again.
     */
    @Override
    public void onAPICallStarted(int resId) {
        showProgressbar();
    }

    /**
     * Reached when the presenter's network call fails outright, with a message already parsed by
     * CommonUtils.
     */
    @Override
    public void onError(String message) {
        stopProgressbar();

        android.widget.Toast.makeText(TravelFormsActivity.this, message.toString(), android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * A null body leaves the old lists and adapter in place. Otherwise the lists are replaced, a
     * new adapter is attached and both labels are reset to the server's range, converted back to
     * display text.
     */
    @Override
    public void onPostBillSuccess(TravelForms travelFormsdata) {

        stopProgressbar();

        if (travelFormsdata != null) {
            expenseTypes = travelFormsdata.getExpenseTypes();
            uploadedForms = travelFormsdata.getUploadedTravelFormsList();
            adapter = new AdapterTravelForms(this, uploadedForms, getApplicationContext());
            tv_fromdate.setText(CommonUtils.getConvertedDateFromNumbers(travelFormsdata.getFromDate()));
            tv_thrudate.setText(CommonUtils.getConvertedDateFromNumbers(travelFormsdata.getThruDate()));
            rv_formsList.setHasFixedSize(true);
            rv_formsList.setAdapter(adapter);
        }
    }

    /**
     * Reached for a non-successful response, or a successful one with an empty body.
     */
    @Override
    public void onPostBillFailure(String message) {
        stopProgressbar();

        android.widget.Toast.makeText(TravelFormsActivity.this, message.toString(), android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * The layout must be set before ButterKnife.bind so the views exist. Injection must come
     * before attachView and initializeUI, because both use the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_forms);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        initializeUI();
    }


    /**
     * The home arrow runs onBackPressed and then still falls through to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();

        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_travelforms, menu);
        // Both handlers return true, so the search item is allowed to expand and collapse.
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
        };


        MenuItem searchViewItem = menu.findItem(R.id.action_search_customer);
        // The search field's text changes go to onQueryTextChange, which filters the current
        // adapter.
        final SearchView SearchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);
        SearchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchViewItem, expandListener);
        return true;
    }

    @Override
    public void onProfilePictureUpdated() {

    }

    @Override
    public void onProfilePictureCancelled() {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter exists only after the first successful load
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        // Returning false leaves any further query handling to the SearchView itself.
        return false;
    }

    /**
     * The snackbar stays until the user acts on it. Dismiss resets the given label to today's date
     * without reloading, so the list still shows the last accepted range until another date is
     * picked.
     */
    public void showSnackbar(String message, final TextView tv) {
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv.setText(CommonUtils.getCurrentDateInAPIFormat());
                snackbar.dismiss();
            }
        });

        snackbar.show();
    }
}
