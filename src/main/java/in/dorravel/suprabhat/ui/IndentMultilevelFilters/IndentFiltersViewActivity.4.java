package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.LevelDetailsNames;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.ToastUtil;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

public class IndentFiltersViewActivity extends BaseActivity implements IndentFilterViewMVPView,
        LocationTransferer, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = InvoiceRPDetailActivity.class.getSimpleName();
    private SuprabhatApplication mApp;

    @BindView(R.id.ll_spinner_routes)
    LinearLayout ll_spinner_routes;

    @BindView(R.id.ll_swipe_decider)
    LinearLayout ll_swipe_decider;

    @BindView(R.id.workflow_fab)
    FloatingActionButton mFabButton;

    @Inject
    IndentFiltersViewPresenter presenter;

    Boolean editEnabled;
    Boolean isLocationEnabled;

    private String mFilterDate, dateForDisplay;

    int apiConnected = 0;

    private TextView filterDateView; // date
    public static GoogleApiClient googleApiClient;

    TextView level1Label, dateText, level3Label;

    TextView level1Text, level2View;


    TextView level1View;
    Spinner filterSpinner;
    List<CustomerWithProducts> customerList;

    LevelDetailsNames levelDetailsNames = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_agent_today_workflow);
        ButterKnife.bind(this);
        Timber.tag(TAG);


        if (isNetworkConnected_snackbar()) {

            editEnabled = true;
            // The activity registers itself as both connection and failure callback, so
            // onConnected, onConnectionSuspended and onConnectionFailed below receive this
            // client's events.
            googleApiClient = new GoogleApiClient.Builder(IndentFiltersViewActivity.this, this, this)
                    .addApi(LocationServices.API)
                    .build();

            // Runtime permission checks apply only from API level 23. On older versions the
            // install-time grant is assumed, so the client connects directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission()) {
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                        enableLocation();
                    }

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Allow access to use your present location or else we can't proceed further and " +
                            "make sure your internet / network is active");
                    builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Request code 100 identifies this fine-location request when the
                            // permission result is delivered back to the activity.
                            ActivityCompat.requestPermissions(IndentFiltersViewActivity.this,
                                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                    100);
                        }
                    });
                    builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(IndentFiltersViewActivity.this, "you can't use delivery feature", Toast.LENGTH_LONG).show();
                            // Declining leaves googleApiClient built but never connected, so
                            // onConnected never runs and apiConnected stays 0.
                            isLocationEnabled = false;
                        }
                    });
                    builder.show();
                }

            } else {
                if (googleApiClient != null) {
                    googleApiClient.connect();
                    enableLocation();
                }
            }
        } else {

            // Without a network connection the location client is never built; dismissing this
            // dialog closes the screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            builder.setMessage("Please make sure that you connected to an active internet");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Close the dialog and leave the screen
                    dialog.dismiss();
                    finish();
                }
            });
            builder.show();
        }

        // This receiver is registered on every path, including the offline one that calls
        // finish(), so onDestroy must always unregister it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));

        // The swipe, route-spinner and workflow controls from the shared layout are hidden because
        // this screen does not use them.
        ll_swipe_decider.setVisibility(View.GONE);
        ll_spinner_routes.setVisibility(View.GONE);
        mFabButton.setVisibility(View.GONE);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_indent_filters, menu);
        MenuItem item = menu.findItem(R.id.action_filter);
        filterDateView = (TextView) item.getActionView().findViewById(R.id.av_date_filter);
        // This runs before any date is picked, so mFilterDate may still be unset here; the
        // displayed value comes from whatever CommonUtils returns for it.
        dateForDisplay = CommonUtils.getDateInAPIFormat(mFilterDate);


        filterDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory.createDatePickerDialog(IndentFiltersViewActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so month + 1 gives the calendar month;
                        // for example, picking March passes 2 and formats as 3.
                        mFilterDate = CommonUtils.getFormattedDate(dayOfMonth, month + 1, year);
                        mApp.setmSelected_date(CommonUtils.getFormattedDate(dayOfMonth, month + 1, year));
                        dateForDisplay = CommonUtils.getDateInAPIFormat(dayOfMonth, month + 1, year);
                        mApp.setmDeliveryDate(dateForDisplay);
                        // The text prefers the delivery date stored on the application just above,
                        // and falls back to dateForDisplay only when that value is absent.
                        if (null != filterDateView && null != mApp.getmDeliveryDate()) {
                            String ddtText;
                            String text = mApp.getmDeliveryDate();
                            // Each comma is followed by a line break so a date such as "Mon, 12"
                            // shows on two lines in the narrow action-bar view.
                            if (text.contains(",")) {
                                ddtText = text.replace(",", ",\n");
                            } else {
                                ddtText = text;
                            }
                            filterDateView.setText(ddtText);
                        } else {
                            String ddtText;
                            if (dateForDisplay.contains(",")) {
                                ddtText = dateForDisplay.replace(",", ",\n");
                            } else {
                                ddtText = dateForDisplay;
                            }
                            filterDateView.setText(ddtText);
                        }
                        // Changing the date reloads the indent data for the newly selected day.
                        getRetailerConsumersIndent();

                    }
                }).show();


            }
        });

        // This repeats the listener's formatting so the action view shows the stored date as soon
        // as the menu is first built.
        if (null != filterDateView && null != mApp.getmDeliveryDate()) {
            String ddtText;
            String text = mApp.getmDeliveryDate();
            if (text.contains(",")) {
                ddtText = text.replace(",", ",\n");
            } else {
                ddtText = text;
            }
            filterDateView.setText(ddtText);
        } else {
            String ddtText;
            if (dateForDisplay.contains(",")) {
                ddtText = dateForDisplay.replace(",", ",\n");
            } else {
                ddtText = dateForDisplay;
            }

            filterDateView.setText(ddtText);
        }
        filterDateView.setVisibility(View.VISIBLE);

        return true;
    }


    /**
     * The level names are not shown in label order: level 4 goes to dateText and level 5 to
     * level1Label. A level is shown only when its name is non-null, and a null levelDetailsNames
     * leaves all labels untouched.
     */
    public void loadLevelDetailsNames() {

        if (null != levelDetailsNames) {
            if (levelDetailsNames.getLevel1() != null){
                level1View.setVisibility(View.VISIBLE);
                level1View.setText(levelDetailsNames.getLevel1());
            }
            if (levelDetailsNames.getLevel2() != null) {
                level2View.setVisibility(View.VISIBLE);
                level2View.setText(levelDetailsNames.getLevel2());
            }
            if (levelDetailsNames.getLevel3() != null) {
                level3Label.setVisibility(View.VISIBLE);
                level3Label.setText(levelDetailsNames.getLevel3());
            }
            if (levelDetailsNames.getLevel4() != null) {
                dateText.setVisibility(View.VISIBLE);
                dateText.setText(levelDetailsNames.getLevel4());
            }
            if (levelDetailsNames.getLevel5() != null) {
                level1Label.setVisibility(View.VISIBLE);
                level1Label.setText(levelDetailsNames.getLevel5());
            }
        }
    }

    public void onBeforeOrAfterDateDetected(){
        // The layout is hidden only if it is currently on screen; otherwise nothing changes.
        if (ll_swipe_decider.isShown()) {
            ll_swipe_decider.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // The client is static and may never have been built when the device was offline, hence
        // the null check before disconnecting.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // This flag records that the location client connected; it changes from 0 to 1 only here.
        apiConnected = 1;
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is handled the same way as a failed one: progress stops and the
        // location-failure path runs.
        stopProgressbar();
        onLocationFailed();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        stopProgressbar();
        onLocationFailed();

    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy(), and the presenter is detached
        // after it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onAPICallStarted(int apiCallID) {
        showProgressbar(apiCallID);
    }


    @Override
    public void onError(String str) {
        stopProgressbar();
        Timber.i("onError : " + str);
        ToastUtil.showToast(this, R.string.error_message_internal);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5681 must match the code used where the calling screen was started for
        // result; only a successful return reloads the indent list.
        if (requestCode == 5681 && resultCode == RESULT_OK) {
            getRetailerConsumersIndent();
        }

        // Request code 500 comes back from a location prompt. Both outcomes record the answer in
        // isLocationEnabled and then call initialize(), so the screen is set up whether or not
        // location was granted.
        if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                isLocationEnabled = true;
                initialize();

            } else {
                isLocationEnabled = false;
                initialize();
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Delivery data held for this screen is cleared before the default back navigation leaves
        // it.
        removeDeliveryData();
        super.onBackPressed();
    }

    public void onApplyItemClicked(List<Integer> list) {
        onFilterApplied(list);
    }
}
