/*
 * Hosts a subscription-update fragment. launchScreen packs a delivery point, a date and three
 * flags into the intent; onCreate reads them back, and initialize adds a fragment built from them
 * to the container. The fragment is added only on a fresh start, because the fragment manager
 * restores it on recreation. Activity results are passed on to every attached fragment, and the
 * toolbar's home button closes the screen.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.firebase.crash.FirebaseCrash;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DeliveryPointDetails;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

public class BVMUpdateSubscriptionActivity extends BaseActivity {

    DeliveryPointDetails deliveryPointDetails;
    String selectedDate;
    boolean editFlag, nonDcsmViewFlag, nonDcsmEditFlag;

    /**
     * The extra keys here must match the ones onCreate reads; onCreate reads the delivery point
     * back with getParcelable.
     */
    public static void launchScreen(Activity loginActivity, DeliveryPointDetails deliveryPointDetails, String selectedDate, boolean editFlag, boolean nonDcsmViewFlag, boolean nonDcsmEditFlag) {
        Intent intent = new Intent(loginActivity, BVMUpdateSubscriptionActivity.class);
        intent.putExtra("IndividualCustomer", deliveryPointDetails);
        intent.putExtra("selectedDate", selectedDate);
        intent.putExtra("editFlag", editFlag);
        intent.putExtra("flagForNONDCSMView", nonDcsmViewFlag);
        intent.putExtra("flagForNONDCSMEdit", nonDcsmEditFlag);
        loginActivity.startActivity(intent);
    }

    public void initialize(Bundle savedInstanceState) {
        setUpToolbar();
        // On recreation the fragment manager restores the earlier fragment itself, so adding
        // another one here would put a duplicate in the container.
        if (savedInstanceState == null) {
            BVMUpdateSubscriptionFragment fragment = BVMUpdateSubscriptionFragment.newInstance(deliveryPointDetails, selectedDate, editFlag, nonDcsmViewFlag, nonDcsmEditFlag);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.delivery_detail_container, fragment)
                    .commit();
        }
    }

    /**
     * Forwards the result to every fragment in the manager, not only the one that started the
     * request, so each fragment must check requestCode itself. Any exception is printed, reported
     * to Firebase crash reporting and then swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            List fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null) {
                Iterator it = fragmentList.iterator();
                while (it.hasNext()) {
                    Fragment f = (Fragment) it.next();
                    f.onActivityResult(requestCode, resultCode, intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bvmdeliveries);
        // getExtras() returns null when the intent carries no extras, so these reads assume an
        // intent built like the one in launchScreen; a missing boolean reads as false.
        deliveryPointDetails = getIntent().getExtras().getParcelable("IndividualCustomer");
        selectedDate = getIntent().getExtras().getString("selectedDate");
        editFlag = getIntent().getExtras().getBoolean("editFlag");
        nonDcsmViewFlag = getIntent().getExtras().getBoolean("flagForNONDCSMView");
        nonDcsmEditFlag = getIntent().getExtras().getBoolean("flagForNONDCSMEdit");
        // Runs after the extras are read because the new fragment is built from them.
        initialize(savedInstanceState);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in setUpToolbar, and it only finishes this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.bvm_screen_title);
        }
    }
}
