/*
 * Screen that hosts SettingsFragment inside the base detail activity's nested scroll area under
 * the title "Settings". launchScreen starts it from another activity.
 */
package in.dorravel.suprabhat.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

public class SettingsActivity extends BaseDetailActivity {


    public SettingsActivity() {
    }

    private void initialize(Bundle savedInstanceState) {
        // The fragment is only set on first creation. After a recreation, savedInstanceState is
        // non-null and the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            setFragmentToNestedScrollView("Settings", SettingsFragment.newInstance());
        }
    }

    public static void launchScreen(Activity context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }

}
