/*
 * Screen built on BaseActivity that reports it provides no activity toolbar.
 */
package in.dorravel.suprabhat.ui.welcome;

import in.dorravel.suprabhat.ui.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {


    @Override
    public boolean providesActivityToolbar() {
        return false;
    }
}
