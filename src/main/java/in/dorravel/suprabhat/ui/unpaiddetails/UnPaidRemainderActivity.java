/*
 * Activity that hosts the payment-reminder fragment for one unpaid customer. launchScreen puts the
 * UnpaidDetails under the "details" extra, and onCreate reads it back and adds the fragment only
 * on a fresh start, because after recreation the fragment manager restores the existing fragment.
 * The back key and the home button both finish the activity.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import in.dorravel.suprabhat.data.model.UnpaidDetails;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

public class UnPaidRemainderActivity extends BaseDetailActivity {


    private void initialize(Bundle savedInstanceState) {
        UnpaidDetails model = getIntent().getParcelableExtra("details");
        // A non-null savedInstanceState means the fragment already exists, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            UnPaidRemainderDialogFragment fragment = UnPaidRemainderDialogFragment.newInstance(model);
            setFragment("Customer Details", fragment);
        }

    }


    public static void launchScreen(Activity activity, UnpaidDetails detailsModel) {
        Intent intent = new Intent(activity, UnPaidRemainderActivity.class);
        intent.putExtra("details", detailsModel);
        // With FLAG_ACTIVITY_CLEAR_TOP, if this screen is already in the task, the activities
        // above it are closed instead of another copy being stacked on top.
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
