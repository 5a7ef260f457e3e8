/*
 * Shows a wallet's invoices and its receipts or payments as two swipeable tabs.
 * launchScreenForWalletDetails packs a CustomerWalletInvoiceReceipt and a details type into an
 * Intent. onCreate injects dependencies, binds views and calls initialize, which reads those
 * extras, sets the toolbar title, and attaches a two-page SectionsPagerAdapter to the ViewPager
 * and TabLayout. The adapter builds an InvoiceListFragment and an RPListFragment from the lists in
 * walletInvoiceReceipt, and the tab labels show each list's size.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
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
import in.dorravel.suprabhat.data.model.CustomerWalletInvoiceReceipt;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListFragment;
import in.dorravel.suprabhat.util.ToastUtil;

import timber.log.Timber;

public class WalletRPDetailActivity extends BaseActivity {
    private static final String TAG = "WalletRPDetailActivity";
    CustomerWalletInvoiceReceipt walletInvoiceReceipt;
    CustomerDetails customerDetails;
    @BindView(R.id.viewpager_container)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    /**
     * Defaults to 2, which gives the receipt wording; initialize overwrites it from the
     * invoice_details_type extra with the same default.
     */
    int invoiceDetailsType= 2;
    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link androidx.fragment.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private boolean mTwoPane;

    // Types 1 and 3 list payments, everything else lists receipts.
    private String getTabReceiptTitle(){
        return getString((invoiceDetailsType == 1) ? R.string.listheader_payment
                : (invoiceDetailsType == 2) ? R.string.listheader_receipt :
                 (invoiceDetailsType == 3) ? R.string.listheader_payment :
                         R.string.listheader_receipt);
    }

    /**
     * Starts InvoiceRPDetailActivity, not this activity, with a CustomerInvoiceReceipt under the
     * same extra keys. The result returns to the caller's onActivityResult with requestCode.
     */
    public static void launchScreen(Activity activity, CustomerInvoiceReceipt customerInvoiceReceipt, int invoiceDetailsType,int requestCode) {
        Intent intent =new Intent(activity,InvoiceRPDetailActivity.class);
        intent.putExtra("customer_details", customerInvoiceReceipt);
        intent.putExtra("invoice_details_type",invoiceDetailsType);
        activity.startActivityForResult(intent,requestCode);
    }

    public static void launchScreenForWalletDetails(Activity activity, CustomerWalletInvoiceReceipt customerInvoiceReceipt, int invoiceDetailsType,int requestCode) {

        Intent intent =new Intent(activity,WalletRPDetailActivity.class);
        intent.putExtra("customer_details", customerInvoiceReceipt);
        intent.putExtra("customer_details_personal", "");
        intent.putExtra("invoice_details_type",invoiceDetailsType);
        activity.startActivityForResult(intent,requestCode);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and ButterKnife.bind run before initialize, which dereferences mViewPager and
        // mTabLayout, so this order must be kept.
        activityComponent().inject(this);
        setContentView(R.layout.activity_invoice_rp_detail);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        initialize();
    }

    /**
     * Types 1 and 3 get the payment title and any other value gets the receipt title, the same
     * split getTabReceiptTitle uses. The title is set only when walletInvoiceReceipt was found.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            int titleid= R.string.title_activity_invoice_receipt;
            if (invoiceDetailsType== 1) {
                    titleid=R.string.title_activity_invoice_payment;
            }else if(invoiceDetailsType== 2){
                    titleid=R.string.title_activity_invoice_receipt;
            }else if(invoiceDetailsType== 3){
                    titleid=R.string.title_activity_invoice_payment;
            }
            if(walletInvoiceReceipt != null) {
                getSupportActionBar().setTitle(titleid);
            }
        }
    }

    public void initialize() {
        walletInvoiceReceipt = getIntent().getParcelableExtra("customer_details");
        customerDetails = getIntent().getParcelableExtra("customer_details_personal");
        invoiceDetailsType = getIntent().getIntExtra("invoice_details_type",2);

        setupToolbar();
        if(walletInvoiceReceipt == null){
            ToastUtil.showToast(this,"No Invoices or Receipts found");
            finish();
            return;
        }
        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        setupToolbar();
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // A limit of 2 is at least the page count, so both fragments stay created while the user
        // swipes between tabs.
        mViewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the counted tab
        // texts set below must come after this call or they would be replaced.
        mTabLayout.setupWithViewPager(mViewPager);

        // A TabLayout's first child is its strip of tab views. When that strip is a LinearLayout,
        // a white divider 2 pixels wide, inset by 30 pixels, is drawn between the two tabs.
        View root = mTabLayout.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setSize(2, 1);
            ((LinearLayout) root).setDividerPadding(30);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }

        // Each label is the header string followed by the list size; for example, three invoice
        // entries give the invoice header plus ": 3". getTabAt(0) and getTabAt(1) exist because
        // the adapter reports exactly two pages.
        mTabLayout.getTabAt(0).setText(getString(R.string.listheader_invoice)+": "+walletInvoiceReceipt.getInvoiceDetailList().size());
        mTabLayout.getTabAt(1).setText(getTabReceiptTitle()+": "+walletInvoiceReceipt.getReceiptDetailList().size());

    }


    /**
     * FragmentPagerAdapter keeps each created fragment in the FragmentManager, so getItem runs
     * only the first time a page is needed, and later changes to walletInvoiceReceipt do not reach
     * existing fragments.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    Log.v("invoicelist", "" + walletInvoiceReceipt.getInvoiceDetailList());
                    // Page 0 gets the invoice list together with customerDetails and the wallet
                    // date. Page 1 gets the receipt list and the date, without customer details.
                    return InvoiceListFragment.newInstance(walletInvoiceReceipt.getInvoiceDetailList(), customerDetails, walletInvoiceReceipt.getDate(),null,invoiceDetailsType);
                case 1:
                    return RPListFragment.newInstance(walletInvoiceReceipt.getReceiptDetailList(), walletInvoiceReceipt.getDate(),null,invoiceDetailsType);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
              // Titles follow getItem's positions; setupWithViewPager uses them until initialize
              // replaces them with the counted labels.
              switch (position) {
                case 0:
                    return getString(R.string.listheader_invoice);
                case 1:
                    return getTabReceiptTitle();
                default:
                    return null;
            }
        }
    }






    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow finishes the activity, returning to whichever screen launched
            // it.
            case android.R.id.home:
                // app icon in action bar clicked
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }
}
