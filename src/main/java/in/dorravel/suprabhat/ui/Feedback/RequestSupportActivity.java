/*
 * Screen for the support request form. launchScreen starts it from any activity, and onCreate
 * places CreateNewRequestFragment under the request-support title through the base class's
 * setFragment.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

/**
 * Hosts CreateNewRequestFragment, the support request form that is sent as an e-mail.
 */
public class RequestSupportActivity extends BaseDetailActivity {

    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, RequestSupportActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after a recreation the saved state already
        // holds it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            setFragment(getString(R.string.b7_title_request_support), CreateNewRequestFragment.newInstance());
        }
    }
}
