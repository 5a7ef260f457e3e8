/*
 * Shows one invoice/receipt record in two swipeable tabs: the invoices come first, then the
 * receipts or payments. Callers start the screen with launchScreen or launchScreenForTransactions,
 * which put the record, optional customer details and a type number into the Intent. onCreate
 * injects dependencies, binds the views and calls initialize. initialize reads those extras,
 * titles the toolbar, and connects the ViewPager, SectionsPagerAdapter and TabLayout. The adapter
 * reads the activity's invoiceReceipt, customerDetails and invoiceDetailsType fields to build each
 * tab's fragment, so these must be set before the adapter is attached.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.ToastUtil;

import timber.log.Timber;

public class InvoiceRPDetailActivity extends BaseActivity {

    private static final String TAG = InvoiceRPDetailActivity.class.getSimpleName();

    @BindView(R.id.viewpager_container)
    ViewPager mViewPager;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private boolean mTwoPane;

    /**
     * Record read from the "customer_details" extra; if it is null, initialize shows a toast and
     * finishes the activity.
     */
    CustomerInvoiceReceipt invoiceReceipt;
    /**
     * Set only when the screen is started through launchScreenForTransactions; otherwise it is
     * null and goes to the invoice fragment as null.
     */
    CustomerDetails customerDetails;
    /**
     * The default 2 matches the getIntExtra fallback. The type picks payment or receipt wording
     * here, in the adapter and in the receipt list.
     */
    int invoiceDetailsType = 2;

    // Types 1 and 3 show payments, every other type shows receipts.
    private String getTabReceiptTitle() {
        // Example: type 3 fails the first test but passes the second, so the title is
        // listheader_payment; type 2, 0 or any other value gives listheader_receipt.
        return getString((invoiceDetailsType == 1 || invoiceDetailsType != 2 && invoiceDetailsType == 3) ?
                R.string.listheader_payment : R.string.listheader_receipt);
    }

    /**
     * Starts the screen for a result under reqCode without customer details. The extra keys must
     * match the ones initialize reads.
     */
    public static void launchScreen(Activity activity, CustomerInvoiceReceipt customerInvoiceReceipt,
                                    int invoiceDetailsType, int reqCode) {

        Intent intent = new Intent(activity, InvoiceRPDetailActivity.class);
        intent.putExtra("customer_details", customerInvoiceReceipt);
        intent.putExtra("invoice_details_type", invoiceDetailsType);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Same as launchScreen, but it also parcels the customer details, which the invoice tab
     * receives.
     */
    public static void launchScreenForTransactions(Activity activity, CustomerInvoiceReceipt customerInvoiceReceipt,
                                                   CustomerDetails customerDetails, int invoiceDetailsType, int reqCode) {

        Intent intent = new Intent(activity, InvoiceRPDetailActivity.class);
        intent.putExtra("customer_details", customerInvoiceReceipt);
        intent.putExtra("customer_details_personal", customerDetails);
        intent.putExtra("invoice_details_type", invoiceDetailsType);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Installs the layout's toolbar as the action bar and enables Up. It sets the payment or
     * receipt title only when a record is present; otherwise the default title stays.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // Show the Up button in the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            int resId = R.string.title_activity_invoice_receipt;
            if (invoiceDetailsType == 1 || invoiceDetailsType != 2 && invoiceDetailsType == 3) {
                resId = R.string.title_activity_invoice_payment;
            }

            if (invoiceReceipt != null) {
                getSupportActionBar().setTitle(resId);
            }
        }

    }


    /**
     * Must run after ButterKnife.bind, because it uses mViewPager and mTabLayout. The tab labels
     * set at the end replace the adapter's page titles with counted ones. For example, 3 invoices
     * and 2 receipts of type 2 give the invoice header followed by ": 3" and the receipt header
     * followed by ": 2".
     */
    public void initialize() {
        invoiceReceipt = getIntent().getParcelableExtra("customer_details");
        customerDetails = getIntent().getParcelableExtra("customer_details_personal");
        invoiceDetailsType = getIntent().getIntExtra("invoice_details_type", 2);

        setupToolbar();

        // The toolbar is already set up before this check, so the screen is titled even when it
        // finishes here. The return keeps the code below from using the null record.
        if (invoiceReceipt == null) {
            ToastUtil.showToast(this, "No Invoices or Receipts found");
            finish();
            return;
        }

        setupToolbar();

        // Create the adapter that will return a fragment for each of the two
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        // This creates one tab per page from getPageTitle. It has to come before the getTabAt
        // calls below, which need the tabs to exist.
        mTabLayout.setupWithViewPager(mViewPager);

        // The TabLayout's first child is treated as its tab strip; if that child is not a
        // LinearLayout, the divider styling is skipped.
        View linearLayout = mTabLayout.getChildAt(0);
        if (linearLayout instanceof LinearLayout) {
            ((LinearLayout) linearLayout).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.white));
            // A white 2-by-1 pixel shape is used as the divider between tabs, with its ends inset
            // 30 pixels by setDividerPadding.
            drawable.setSize(2, 1);
            ((LinearLayout) linearLayout).setDividerPadding(30);
            ((LinearLayout) linearLayout).setDividerDrawable(drawable);
        }

        // Tab 0 counts the invoice list and tab 1 counts the receipt list; both lists must be
        // non-null to call size().
        mTabLayout.getTabAt(0).setText(
                getString(R.string.listheader_invoice) + ": " + invoiceReceipt.getInvoiceDetailList().size());
        mTabLayout.getTabAt(1).setText(
                getTabReceiptTitle() + ": " + invoiceReceipt.getReceiptDetailList().size());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Order matters: injection, then the content view, then binding, then initialize. Binding
     * needs the inflated layout, and initialize needs the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);

        setContentView(R.layout.activity_invoice_rp_detail);

        ButterKnife.bind(this);


        // A Timber tag applies only to the next log call made on this thread.
        Timber.tag(TAG);


        initialize();
    }

    /**
     * The Up button simply finishes this activity, returning to whichever screen started it for a
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            // This ID represents the Home or Up button.
            finish();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Tells BaseActivity that this screen supplies its own toolbar, which setupToolbar installs.
     */
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Same type rule as the activity's method. Here it gives the initial page title, which
         * initialize later replaces with a counted label.
         */
        private String getTabReceiptTitle() {
            return getString((invoiceDetailsType == 1 || invoiceDetailsType != 2 && invoiceDetailsType == 3) ?
                    R.string.listheader_payment : R.string.listheader_receipt);
        }

        /**
         * Position 0 builds the invoice list with customerDetails; position 1 builds the receipt
         * or payment list. Both get the record's date, a null name and the type.
         * FragmentPagerAdapter calls this only when a page has no fragment in the FragmentManager
         * yet.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    return InvoiceListFragment.newInstance(
                            invoiceReceipt.getInvoiceDetailList(),
                            customerDetails,
                            invoiceReceipt.getDate(), null,
                            invoiceDetailsType);
                case 1:
                    return RPListFragment.newInstance(
                            invoiceReceipt.getReceiptDetailList(),
                            invoiceReceipt.getDate(), null,
                            invoiceDetailsType);
            }

            return null;
        }

        @Override
        public int getCount() {
            // Fixed at two; it must match the cases handled in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.listheader_invoice);
                case 1:
                    return getTabReceiptTitle();
            }
            return null;
        }
    }

}
