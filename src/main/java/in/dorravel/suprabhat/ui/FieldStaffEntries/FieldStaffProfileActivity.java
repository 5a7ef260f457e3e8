/*
 * Shows a field staff member's monthly summary screen, filling the month label and the sales
 * figure from a ledger response. onCreate runs in a fixed order: Dagger injects the presenter, the
 * layout is inflated, ButterKnife binds the views, the presenter is attached, and initialize sets
 * the filter date to today before refreshList uses it. The view callbacks show or hide the base
 * class's progress bar and display the result or an error toast. onDestroy detaches the presenter.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import javax.inject.Inject;

public class FieldStaffProfileActivity extends BaseActivity implements FieldStaffProfileMVPView {


    @BindView(R.id.profile_img)
    CircleImageView profilePic;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.address)
    TextView mAddress;

    @BindView(R.id.month)
    TextView monthView;

    @BindView(R.id.time_value)
    TextView timeValue;

    @BindView(R.id.distance_value)
    TextView distanceValue;

    @BindView(R.id.points_value)
    TextView pointsValue;

    @BindView(R.id.sales_value)
    TextView salesValue;

    /**
     * Holds today's date from CommonUtils.getCurrentDate. It is set in initialize and used both as
     * the ledger query argument and as the month label text.
     */
    private String mFilterDate;

    @Inject
    FieldStaffProfilePresenter presenter;

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Injection has to come before attachView, otherwise presenter would still be null when it
        // is attached.
        activityComponent().inject(this);
        setContentView(R.layout.activity_fieldstaffprofile);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter.attachView(this);
        initialize();
        // This must run after initialize, because refreshList sends mFilterDate with the request.
        refreshList();
    }

    @Override
    protected void onDestroy() {
        // Detaching before the super call lets the presenter unsubscribe any stored subscription
        // while the activity is still alive.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAPICallStarted(int reqID) {
        showProgressbar();
    }

    @Override
    public void onFetchingProfileFailed(FieldStaffCustomerDetails data) {
        stopProgressbar();
    }

    /**
     * The month's ledger: the month asked for and its net amount.
     */
    @Override
    public void onFetchingProfileSuccess(GetRetailerLedgerResponse data) {
        stopProgressbar();
        monthView.setText(mFilterDate);
        salesValue.setText(data.getNetAmount());
    }

    private void refreshList(){

        // A request is made only when the presenter exists and the network check passes. Otherwise
        // the base class's snackbar is shown.
        if(presenter != null && isNetworkConnected_snackbar()){
            Log.v("Dateeeeee",mFilterDate);
            presenter.getFieldStaffProfile(mFilterDate);
        }else {
            showSnackbar();
        }
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title and up arrow are set only when an action bar was actually installed from the
        // layout's toolbar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.navigation_redirect_profile);

        }
    }

    public void initialize() {
        setupToolbar();
        mFilterDate = CommonUtils.getCurrentDate();

    }

}
