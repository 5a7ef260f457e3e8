/*
 * Tabbed receipts screen. onCreate injects the presenter, sets the layout and a toolbar with an up
 * arrow, attaches a two-page pager to the tab strip, and wires the floating button to open
 * ReceiptDialogFragment. The two launchScreen variants differ only in the optional "isFrom" extra,
 * which no code in this activity reads. The up arrow finishes the activity.
 */
package in.dorravel.suprabhat.ui.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;

import javax.inject.Inject;

/**
 * Receipts in two tabs: the server's receipts (OnLineReceiptsFragment) and the receipts kept on
 * the device until they are synced (OfflineReceiptsFragment). The fragments find the tab strip and
 * the floating button by id in this activity. The button records a new receipt.
 */
public class ReceiptsTabActivity extends BaseActivity {

    /**
     * Filled by activityComponent().inject(this) in onCreate; onCreate itself does not use it.
     */
    @Inject
    PaymentListPresenter mPresenter;

    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, ReceiptsTabActivity.class);
        activity.startActivity(intent);
    }

    /**
     * isFrom names the screen that opens the receipts ("IconsDashboard" after a payment).
     */
    public static void launchScreen(Activity activity, String isFrom) {
        Intent intent = new Intent(activity, ReceiptsTabActivity.class);
        intent.putExtra("isFrom", isFrom);
        activity.startActivity(intent);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so mPresenter is set before the layout and
        // fragments are created.
        activityComponent().inject(this);
        setContentView(R.layout.activity_receipts_tab);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_receipt_list);
        }

        ViewPager viewPager = findViewById(R.id.workflow_container);
        TabLayout tabLayout = findViewById(R.id.workflow_tabs);
        // FragmentPagerAdapter keeps the created fragments in the fragment manager. After
        // recreation the manager restores them, and getItem runs only for a page that has no
        // fragment yet.
        viewPager.setAdapter(new ReceiptsPagerAdapter(getSupportFragmentManager()));
        // The tab labels come from the adapter's getPageTitle, so the tabs match the page order.
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = findViewById(R.id.workflow_fab_feebback);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown with "CustomerListing" as its argument and "Receipt
                // Fragment" as its fragment tag.
                ReceiptDialogFragment.newInstance("CustomerListing").show(getSupportFragmentManager(), "Receipt Fragment");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this activity directly, without going through the back-press
            // handling.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page 0 is the online list, page 1 the offline one.
     */
    public class ReceiptsPagerAdapter extends FragmentPagerAdapter {

        public ReceiptsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount keeps positions to 0 and 1, so every position other than 0 gets the offline
            // list. Each fragment receives its page index as a string.
            if (position == 0) {
                return OnLineReceiptsFragment.newInstance("0");
            }
            return OfflineReceiptsFragment.newInstance("1");
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is titled online and every other position offline, matching getItem.
            return getString(position == 0 ? R.string.b7_tab_online : R.string.b7_tab_offline);
        }
    }
}
