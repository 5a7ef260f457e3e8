/*
 * Shows a productivity report for one chosen date as a list that a search box can filter. On
 * creation the activity gets its presenter injected, binds its views, attaches itself to the
 * presenter, and then asks for today's report. Tapping the date strip opens a date picker, and
 * each picked date starts a new request. The presenter answers through the SEListingMvpView
 * callbacks: every answer stops the progress bar, and then either a toast shows the error or a
 * fresh adapter is built from the returned list.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductivityReports;
import in.dorravel.suprabhat.data.model.ProductivityReportsList;
import in.dorravel.suprabhat.data.model.StaffListingModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class ProductivityReport extends BaseActivity implements SEListingMvpView {
    /**
     * Replaced as a whole on each successful load, and the new adapter is built over this same
     * list.
     */
    ArrayList<ProductivityReportsList> reportList = new ArrayList<>();
    @BindView(R.id.se_list)
    RecyclerView se_listing;
    LinearLayoutManager layoutManager;
    /**
     * Stays null until the first report arrives, so the search handlers must check it before
     * filtering.
     */
    AdapterProductivityReport adapter;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;
    @BindView(R.id.ll_fromdate)
    LinearLayout ll_fromdate;


    @Inject
    SEListingPresenter presenter;

    /**
     * Must run after injection and view binding, because it uses both presenter and tv_fromdate.
     * The label shows the same string that is sent as the first request's date.
     */
    private void initializeUI() {
        setupToolbar();
        String formattedDate = CommonUtils.getCurrentDateInMMMMDDYYYYFormat();

        tv_fromdate.setText(formattedDate);
        presenter.getSalesHierarchyProductivity(formattedDate);

        // The theme colour is used only on API levels above 23. At 23 or below, the strip is
        // always orange.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            // Color.parseColor throws IllegalArgumentException when the stored code is not a
            // colour string such as "#FF5722". An empty or null code falls back to orange.
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                ll_fromdate.setBackgroundColor(Color.parseColor(presenter.getAppThemeColorCode()));
            } else ll_fromdate.setBackgroundColor((getResources().getColor(R.color.orange)));

        } else {
            ll_fromdate.setBackgroundColor(getResources().getColor(R.color.orange));
        }
    }

    /**
     * Starts this screen with no extras, so it always opens on today's date.
     */
    public static void launchScreen(final Context context) {
        Intent starter = new Intent(context, ProductivityReport.class);
        context.startActivity(starter);
    }

    /**
     * Returns false because this activity installs its own toolbar from R.id.main_toolbar in
     * setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    private void setupToolbar() {
        Toolbar mToolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(mToolbar);
        // After setSupportActionBar with a toolbar, getSupportActionBar returns that toolbar's
        // action bar, so these calls only work once the line above has run.
        getSupportActionBar().setTitle(getResources().getString(R.string.title_productivityreport));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * The picker always opens at today's date, not at the date picked before. The two Boolean
     * flags are not read here.
     */
    private void showDialogToPickDate(final TextView textview, final Boolean isFrompickDate, final Boolean isSendReport) {

        final Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datepickerdialog = new DatePickerDialog(ProductivityReport.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {

                // The picker's month is zero-based, so it is shifted by one: March arrives as 2
                // and is passed on as 3.
                final String formattedDate = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year);
                textview.setText(formattedDate);

                // The result replaces the whole list in onGetSaleHierarchyProductivity, and the
                // label shows the new date straight away, before the data comes back.
                presenter.getSalesHierarchyProductivity(formattedDate);

            }


        }, year, month, day);
        datepickerdialog.show();
    }

    @Override
    public void onAPICallStarted(int apiTag) {
        showProgressbar();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The only bound click target is the date strip.
     */
    @OnClick({R.id.ll_fromdate})
    public void onClick(final View view) {
        int id = view.getId();
        if (id == R.id.ll_fromdate) {
            showDialogToPickDate(tv_fromdate, true, false);
        }
    }
    /**
     * The order matters: the layout must be set before binding, and the presenter must be injected
     * and attached before initializeUI fires the first request.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productivity_report);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // A vertical list that is not reversed, with the first report at the top.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        se_listing.setLayoutManager(layoutManager);

        initializeUI();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_full_screen_dialog, menu);
        // The menu is shared with other screens. Its report action is hidden here and only search
        // is used.
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem report_generate = menu.findItem(R.id.action_productivity_report);
        report_generate.setVisible(false);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(final String newText) {

                // The query is lower-cased before it is handed on. How it is matched is decided in
                // AdapterProductivityReport.filterData.
                String userInput = newText.toLowerCase();
                if (adapter != null) {
                    adapter.filterData(userInput);
                }
                // Returning false does not take over the SearchView's own default handling of the
                // query.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Collapsing hides the search field, but the filter from the submitted text is
                // still applied below.
                searchItem.collapseActionView();
                String userInput = query.toLowerCase();
                if (adapter != null) {
                    adapter.filterData(userInput);
                }
                return false;
            }
        });
        return true;
    }

    /**
     * Stops the progress bar started in onAPICallStarted, so the spinner does not stay up after a
     * failed call.
     */
    @Override
    public void onError(final String message) {

        stopProgressbar();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetSaleHierarchyDetails(StaffListingModel mStaffListingModel) {


    }

    @Override
    public void onGetSaleHierarchyDetailsFailure(String message) {
        stopProgressbar();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null result keeps the previous list and adapter on screen. A non-null one builds a new
     * adapter, so search text typed earlier is not applied to the new list.
     */
    @Override
    public void onGetSaleHierarchyProductivity(ProductivityReports productivityReports) {
        stopProgressbar();

        if (productivityReports != null) {

            reportList = productivityReports.getProductivityReportsList();

            adapter = new AdapterProductivityReport(this, reportList);
            // The list's size does not depend on its contents, so RecyclerView can skip relayout
            // of the list itself when items change.
            se_listing.setHasFixedSize(true);
            se_listing.setAdapter(adapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int itemId = item.getItemId();

        // The toolbar's up arrow is handled the same way as the back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }
}
