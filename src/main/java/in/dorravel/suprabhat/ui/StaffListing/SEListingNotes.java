/*
 * Shows the field notes for one party on one date. launchScreen passes the date, party and origin
 * in intent extras. onCreate injects the presenter, binds views and asks the presenter for the
 * notes. The presenter answers through the SEListingNotesMvpView callbacks: success hands the
 * customer list to an SEListingNotesFragment, and failure stops the progress bar and shows a
 * toast.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.firebase.crash.FirebaseCrash;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SEListingNotes extends BaseDetailActivity implements
        SEListingNotesMvpView {

    @Inject
    SEListingNotesPresenter presenter;
    /**
     * Stays empty unless the launching intent carries a non-empty selectedDate.
     */
    private String mFilterDate = "";
    private String isFrom = "";
    private String partyName = "";
    private String partyId = "";

    /**
     * Replaced by the list from each successful fetch, and may become null if that response has
     * none.
     */
    ArrayList<FieldStaffCustomerDetails> customerDetailList = new ArrayList<>();

    /**
     * Launches the field notes screen for the given party and date.
     */
    public static void launchScreen(Context context, String isFrom, String currentDate, String partyname, String  partyId) {
        // isFrom must be non-null because equals is called on it; with "ffa_add_customer" the
        // clear-top flag finishes any activities above an existing instance of this screen in the
        // task.
        Intent launchApp = new Intent(context, SEListingNotes.class);
        launchApp.putExtra("isFrom", isFrom);
        launchApp.putExtra("selectedDate", currentDate);
        launchApp.putExtra("partyName", partyname);
        launchApp.putExtra("partyId", partyId);
        if (isFrom.equals("ffa_add_customer")) {
            launchApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(launchApp);
    }

    private void initialize(Bundle savedInstanceState) {
        setupToolbar();
        // Attached before the request below so the presenter's callbacks have a view to reach.
        presenter.attachView(this);
        if (getIntent() != null) {
            // An empty or missing date leaves mFilterDate as "", and a missing isFrom becomes "".
            if (getIntent().getStringExtra("selectedDate") != null && !getIntent().getStringExtra("selectedDate").isEmpty()) {
                mFilterDate = getIntent().getStringExtra("selectedDate");
            }
            isFrom = getIntent().getStringExtra("isFrom") != null ? getIntent().getStringExtra("isFrom") : "";
        }
        // Read without a default, so the presenter can receive null when no partyId extra was
        // passed.
        String selectedPartyId = getIntent().getStringExtra("partyId");

        presenter.getSEListNotesDetails(this, mFilterDate, selectedPartyId);
    }

    private void setupToolbar() {
        // The layout must contain R.id.toolbar; the null check only guards the action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public void onAPICallStarted(int apiCode) {
        showProgressbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    // Every attached fragment gets the result, whatever the request code, so each
                    // fragment has to ignore codes it did not start.
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {
            // Any exception from a fragment is logged and reported to Firebase crash reporting
            // rather than thrown, so the remaining work of the callback is skipped silently.
            e.printStackTrace();
            FirebaseCrash.report(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initialize, which calls the presenter, and binding must come
        // before anything reads the bound views.
        activityComponent().inject(this);
        ButterKnife.bind(this);

        initialize(savedInstanceState);
    }

    @Override
    public void onError(String s) {
        stopProgressbar();
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFetchingListFailure(int statusCode, String msg) {
        stopProgressbar();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFetchingListSuccess(FieldStaffPatronsData dealers) {
        stopProgressbar();
         customerDetailList = dealers.getCustomerDetailList();
        // When the response has no list, no fragment is shown and the progress bar simply stops.
        if (customerDetailList != null) {
            setFragment("SE Field Notes", SEListingNotesFragment.newInstance(customerDetailList));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Up always returns to CustomerListActivity, finishing this screen, regardless of
                // which screen launched it.
                navigateUpTo(new Intent(this, CustomerListActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
