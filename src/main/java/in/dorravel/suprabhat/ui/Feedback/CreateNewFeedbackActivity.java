package in.dorravel.suprabhat.ui.Feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

/**
 * Hosts CreateNewFeedbackFragment, the form that raises a new feedback issue. The list screens
 * that open it (FeedbackNewActivity, FeedbackTabActivity) finish themselves, so the fragment
 * reopens the list named by "source" once the issue is created.
 */
public class CreateNewFeedbackActivity extends BaseDetailActivity {

    /**
     * source is "FeedbachNewActivity" when FeedbackNewActivity opens the form and "" otherwise;
     * facilityId is the customer's route facility ("" from FeedbackTabActivity).
     */
    public static void launchScreen(Activity activity, String source, String facilityId) {
        Intent intent = new Intent(activity, CreateNewFeedbackActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("facility_id", facilityId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            setFragment(getString(R.string.title_activity_add_feedback),
                    CreateNewFeedbackFragment.newInstance(getIntent().getStringExtra("source"),
                            getIntent().getStringExtra("facility_id")));
        }
    }
}
