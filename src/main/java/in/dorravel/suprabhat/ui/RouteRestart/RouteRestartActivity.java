/*
 * This screen lets the user pick a delivery date and asks the server to restart the route for that
 * date. onCreate injects the presenter, binds the views, attaches the activity as the presenter's
 * view and shows the user name, party id and a default date. The chosen date is kept in
 * mFilterDate. On the restart click it is reformatted and passed to
 * RouteRestartPresenter.routeRestart, which reports back through the RouteRestartMVPView
 * callbacks. On success, the application's milk, no-milk and changes lists are set to null and the
 * screen closes.
 */
package in.dorravel.suprabhat.ui.RouteRestart;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class RouteRestartActivity extends BaseActivity implements RouteRestartMVPView {

    /**
     * Starts the screen with no extras. Everything it shows comes from the presenter's stored
     * preferences.
     */
    public static void launchScreen(Activity activity) {
        activity.startActivity(new Intent(activity, RouteRestartActivity.class));
    }

    private static final String TAG = "RouteRestartActivity";

    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;

    @BindView(R.id.ll_fromdate)
    LinearLayout ll_fromdate;

    @BindView(R.id.tv_sales_executive_name)
    TextView tv_sales_executive_name;

    @BindView(R.id.btn_route_restart)
    Button btn_route_restart;

    @Inject
    RouteRestartPresenter mPresenter;

    /**
     * Holds the date string sent on restart. It starts empty, initialize sets it to yesterday or
     * today, and the date picker overwrites it. It must parse with the dd-MMMM-yyyy pattern in
     * onClick, or no request is sent.
     */
    private String mFilterDate = "";

    @Override
    public boolean providesActivityToolbar() {
        // Returning false means setupToolbar installs the layout's own R.id.toolbar instead.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before binding and attachView, so mPresenter is set by the time
        // initialize reads from it.
        activityComponent().inject(this);
        setContentView(R.layout.route_restart_activity);

        ButterKnife.bind(this);
        Timber.tag(TAG);
        mPresenter.attachView(this);
        initialize();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Route Restart");
        }
    }

    private void showDialogToPickDate(final TextView textView, Boolean fromDate,Boolean isCurrentDateAvailable) {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        // The picker opens preset to today. The label gets the API-format string, while
        // mFilterDate gets the formatted string that onClick later parses.
        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                // DatePicker months are zero-based, hence the +1; the picked date is the one
                // restarted.
                String tDate = CommonUtils.getDateInAPIFormat(selectedDay, selectedMonth + 1, selectedYear);
                textView.setText(tDate);
                mFilterDate = CommonUtils.getFormattedDate(selectedDay, selectedMonth + 1, selectedYear);
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();
    }

    public void initialize() {
        setupToolbar();
        if (mPresenter != null) {
            // The header reads as the user name followed by the party id in square brackets, for
            // example name-[id].
            tv_sales_executive_name.setText(mPresenter.getUserName() + "-[" + mPresenter.getPartyId() + "]");
            // A stored flag of exactly Y makes yesterday the default date. Any other value,
            // including an empty string, makes today the default.
            if (mPresenter.getDayMinusOneFromDelivery().equals("Y")) {
                mFilterDate = CommonUtils.getYesterdaysDate();
            } else {
                mFilterDate = CommonUtils.getCurrentDate();
            }
            tv_fromdate.setText(mFilterDate);
        }

    }

    @Override
    public void onAPICallStarted() {
        showProgressbar(getString(R.string.dialog_message_starting_route_deliveries));
    }

    @Override
    public void onError(Throwable error) {
        onAPICallError(error);
        Timber.i("onError : " + error.getLocalizedMessage());
    }

    @OnClick({R.id.ll_fromdate, R.id.btn_route_restart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fromdate:
                showDialogToPickDate(tv_fromdate, true, true);
                break;
            case R.id.btn_route_restart:
                 // mFilterDate is parsed with the full month name and rewritten as two-digit
                 // day/month/year, so the third month's name becomes 03. Both patterns use the
                 // default locale, so the month name must match that locale.
                 SimpleDateFormat fmt = new SimpleDateFormat("dd-MMMM-yyyy");
                 Date fromDate = null;
                try {
                    fromDate = fmt.parse(mFilterDate);
                    SimpleDateFormat fmt2 = new SimpleDateFormat("dd/MM/yyyy");
                    String newFromDate = fmt2.format(fromDate);
                    // The request is sent only when a presenter exists and the network check
                    // passes. Otherwise a snackbar is shown and nothing is sent.
                    if (mPresenter!=null && isNetworkConnected_snackbar()) {
                        mPresenter.routeRestart(newFromDate);
                    }else{
                        showSnackbar();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onGetRouteRestartFailed(@NonNull String errorMessage) {
        // This runs for a non-2xx reply or an empty body. errorMessage is then the HTTP status
        // message.
        stopProgressbar();
        Timber.i("onGetRouteRestartFailed:" + errorMessage);
        ToastUtil.showToast(this, errorMessage);
    }

    @Override
    public void onGetRouteRestartSuccess(@NonNull RouteRestartResponse mRouteRestartResponse) {
        Timber.i("onGetRouteRestartFailed:" + mRouteRestartResponse);
        stopProgressbar();
        // An HTTP success still needs responseMessage to equal success. Only then are the three
        // application-held lists set to null and the screen finished.
        if (mRouteRestartResponse.getResponseMessage().equals("success")){
            ToastUtil.showToast(this, mRouteRestartResponse.getSuccessMessage());
            SuprabhatApplication applicationInstance = ((SuprabhatApplication) getApplicationContext());
            applicationInstance.setMilkList(null);
            applicationInstance.setNoMilkList(null);
            applicationInstance.setChangesList(null);
            finish();
            return;
        }else{
            // Otherwise the server's errorMessage is shown in a toast and the screen stays open
            // for another attempt.
            ToastUtil.showToast(this, mRouteRestartResponse.getErrorMessage());
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen, and the call still falls through to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
