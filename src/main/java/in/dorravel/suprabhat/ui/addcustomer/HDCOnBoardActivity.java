/*
 * Reads an onboarding model and a mode from the launch intent and hands both to
 * HDCOnBoardFragment, shown under a toolbar whose up arrow closes the screen.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.HDCOnBoardModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;

/**
 * Hosts HDCOnBoardFragment: a new onboarding request when no model is given, or the given request
 * for editing when isFrom is "edit". Opened from the HDC onboarding approval list.
 */
public class HDCOnBoardActivity extends BaseActivity {

    /**
     * customerModel may be null for a new request; it travels as a Parcelable extra under
     * "customer", and isFrom travels under "isFrom", both read back in onCreate.
     */
    public static void launchScreen(Activity activity, HDCOnBoardModel customerModel, String isFrom) {
        Intent intent = new Intent(activity, HDCOnBoardActivity.class);
        intent.putExtra("customer", customerModel);
        intent.putExtra("isFrom", isFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_customer_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_icon_name_hdc);
        }

        // After a configuration change the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            HDCOnBoardModel customerModel = getIntent().getParcelableExtra("customer");
            String isFrom = getIntent().getStringExtra("isFrom");
            // A launch without "isFrom" gives the fragment "" rather than null, so the fragment
            // always receives a non-null mode.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.customer_detail_container, HDCOnBoardFragment.newInstance(customerModel, isFrom == null ? "" : isFrom))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this screen, which returns the user to whichever screen
        // started it; returning true marks the tap as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }
}
