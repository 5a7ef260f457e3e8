/*
 * Shows the about screen: onCreate inflates R.layout.activity_about, and providesActivityToolbar
 * answers false to BaseActivity.
 */
package in.dorravel.suprabhat.ui.about;

import android.os.Bundle;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
