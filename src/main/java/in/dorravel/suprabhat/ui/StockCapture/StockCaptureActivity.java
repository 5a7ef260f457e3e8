/*
 * Hosts the stock-capture screen for one customer. It reads the customer and distributor details
 * from the launching Intent, creates a stock-capture fragment and an assets fragment dated with
 * CommonUtils' current-date string, and shows them as tabs in a ViewPager. Two preference flags
 * decide whether only the stock-capture tab appears or both tabs do, and the BilledOutlets extra
 * decides which tab comes first and which toolbar title is used. The redirected_from extra
 * controls where back navigation leads, reopening the customer or supplier dashboard for those
 * origins.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class StockCaptureActivity extends BaseActivity implements StockcaptureMVPView {
    private static final String TAG = InvoiceRPDetailActivity.class.getSimpleName();
    private FloatingActionButton fab;

    @BindView(R.id.workflow_appBar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.workflow_collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.workflow_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.workflow_container)
    ViewPager mViewPager;

    @BindView(R.id.dist_code)
    TextView dist_code;

    @BindView(R.id.distributor_name)
    TextView distributor_name;


    @Inject
    StockCapturePresenter stockCapturePresenter;

    /**
     * The activity keeps both fragments so it can hand the same instances to whichever pager
     * adapter it installs.
     */
    StockCaptureFragment stockCaptureFragment;
    AssestsFragment assestsFragment;
    String distributorId;
    String customerCode;
    String consumerName;
    String customerId;
    String billedOutlets;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    private SectionsPagerAdapter1 mSectionsPagerAdapter1;

    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Overwritten in initialize, which also turns a missing extra into NavigationDashboard, so the
     * value is non-null from then on.
     */
    String redirectedFrom = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initialize, which reads both the presenter and
        // preferencesHelper.
        activityComponent().inject(this);
        setContentView(R.layout.activity_stock_capture);
        // Pans the window for the keyboard instead of resizing it, and keeps the keyboard hidden
        // when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding after setContentView lets ButterKnife find the tab, pager and text views in the
        // inflated layout.
        ButterKnife.bind(this);
        stockCapturePresenter.attachView(this);
        // Timber applies an explicit tag to the next log call only.
        Timber.tag(TAG);
        initialize();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initialize() {

        Intent intent = getIntent();
        // The extras are read first because setupToolbar and both adapters consult billedOutlets.
        distributorId = intent.getStringExtra("distributorId");
        customerCode = intent.getStringExtra("customerCode");
        consumerName = intent.getStringExtra("consumerName");
        redirectedFrom = intent.getStringExtra("redirected_from");
        billedOutlets = intent.getStringExtra("BilledOutlets");
        // Any origin other than the two dashboards makes the Up button simply finish this
        // activity.
        if (redirectedFrom == null)
            redirectedFrom = "NavigationDashboard";
        customerId = intent.getStringExtra("customerId");
        // The customerCode and consumerName extras are required; a missing one is null, and
        // toString throws NullPointerException here.
        dist_code.setText(customerCode.toString());
        distributor_name.setText(consumerName.toString());

        // Both fragments receive the same code, distributor id, name and date string.
        stockCaptureFragment = StockCaptureFragment.newInstance(customerCode,distributorId,consumerName, CommonUtils.getCurrentDateInDDMMYYYYFormat());
        assestsFragment = AssestsFragment.newInstance(customerCode,distributorId,consumerName, CommonUtils.getCurrentDateInDDMMYYYYFormat());

        setupToolbar();

        // Both adapters are built, but only one is installed below; each receives the same
        // fragment instances.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), stockCaptureFragment, assestsFragment);
        mSectionsPagerAdapter1 = new SectionsPagerAdapter1(getSupportFragmentManager(), stockCaptureFragment);
        // Either flag equal to Y in any letter case selects the one-tab adapter; for example,
        // getEnableStockCapture returning "y" hides the assets tab even when the multisupplier
        // flag is null. In the two-tab case the offscreen limit keeps the other page alive.
        if((stockCapturePresenter.getEnableStockCapture() != null && stockCapturePresenter.getEnableStockCapture().equalsIgnoreCase("Y")) || (preferencesHelper.getENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER() != null && preferencesHelper.getENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER().equalsIgnoreCase("Y"))){
            mViewPager.setAdapter(mSectionsPagerAdapter1);
            mViewPager.setOffscreenPageLimit(1);
        } else {
            mViewPager.setAdapter(mSectionsPagerAdapter);
            mViewPager.setOffscreenPageLimit(2);
        }


        mTabLayout.setupWithViewPager(mViewPager);
        // Because this extends ViewPagerOnTabSelectedListener, super.onTabSelected still moves the
        // pager to the chosen tab; the override only adds logging.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Timber.i("Current Tab Position : " + tab.getPosition());
                tab.getPosition();
                super.onTabSelected(tab);
            }
        });
        // The TabLayout's first child is its tab strip; when it is a LinearLayout, a white 2-by-1
        // pixel divider with 30 pixels of padding is drawn between the tabs.
        View slidingTabStrip = mTabLayout.getChildAt(0);

        if (slidingTabStrip instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) slidingTabStrip;
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setSize(2, 1);
            linearLayout.setDividerPadding(30);
            linearLayout.setDividerDrawable(drawable);
        }

        // Show the title only while the app bar is (nearly) collapsed
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // titleShown starts true, so the first callback away from the collapsed state blanks
            // the title; totalScrollRange uses -1 to mean not yet measured.
            boolean titleShown = true;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read once and cached, so a later change in the app bar's height is
                // not picked up.
                if (totalScrollRange == -1)
                    totalScrollRange = appBarLayout.getTotalScrollRange();

                // The offset runs from 0 when expanded to minus the range when collapsed. With a
                // range of 300, an offset of -296 leaves 4, which is within 5 pixels, so the title
                // shows; -200 leaves 100 and hides it.
                if (totalScrollRange + verticalOffset <= 5) {
                    mCollapsingToolbar.setTitle(getString(R.string.title_activity_agent_today_workflow));
                    titleShown = true;
                } else if (titleShown) {
                    mCollapsingToolbar.setTitle(" ");
                    titleShown = false;
                }
            }
        });

    }


    /**
     * Must run after billedOutlets is read, since both the action-bar title and the added text
     * view depend on it.
     */
    private void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, in which case only the added text view carries the
        // title.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if(billedOutlets != null && billedOutlets.equalsIgnoreCase("Y")){
                getSupportActionBar().setTitle(R.string.billed_outlet);
            } else {
                getSupportActionBar().setTitle(R.string.stock_capture);
            }
        }
        // A separate TextView with the same title is added to the toolbar and styled as an inverse
        // action-bar title.
        TextView titleTv = new TextView(StockCaptureActivity.this);
        if(billedOutlets != null && billedOutlets.equalsIgnoreCase("Y")){
            titleTv.setText(R.string.billed_outlet);
        } else {
            titleTv.setText(R.string.stock_capture);
        }
        titleTv.setTextAppearance(StockCaptureActivity.this, android.R.style.TextAppearance_Material_Widget_ActionBar_Title_Inverse);
        toolbar.addView(titleTv);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // For the two dashboard origins, Up follows the back path, which relaunches that
            // dashboard; for any other origin it finishes.
            if (redirectedFrom.equals("CUSTOMERDASHBOARD") || redirectedFrom.equals("SUPPLIERDASHBOARD"))
                onBackPressed();
            else
                finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. For the dashboard origins the activity then
        // finishes and starts the matching dashboard: CustomerDashboardActivity with customerId
        // and "N", or SupplierAgentDashboardActivity with AppConstants.item_supplier_individual
        // and "N".
        super.onBackPressed();
        if (redirectedFrom.equals("CUSTOMERDASHBOARD")) {
            finish();
            CustomerDashboardActivity.launchScreen(StockCaptureActivity.this, customerId, "N");
        } else if(redirectedFrom.equals("SUPPLIERDASHBOARD")) {
            finish();
            SupplierAgentDashboardActivity.launchScreen(this, AppConstants.item_supplier_individual, "N");
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Set only by the three-argument constructor; the one-argument constructor leaves them
         * null, so getItem would then return null.
         */
        StockCaptureFragment stockCaptureFragment;
        AssestsFragment assestsFragment;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public SectionsPagerAdapter(FragmentManager fm, StockCaptureFragment stockCaptureFragment, AssestsFragment assestsFragment) {
            super(fm);
            this.stockCaptureFragment = stockCaptureFragment;
            this.assestsFragment = assestsFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0: {
                    // Reads the enclosing activity's billedOutlets; Y in any letter case puts the
                    // assets fragment first and stock capture second, and any other value gives
                    // the reverse order.
                    if(billedOutlets!=null && billedOutlets.equalsIgnoreCase("Y")){
                        return assestsFragment;
                    } else {
                        return stockCaptureFragment;
                    }
                }
                case 1: {
                    if(billedOutlets!=null && billedOutlets.equalsIgnoreCase("Y")){
                        return stockCaptureFragment;
                    } else {
                        return assestsFragment;
                    }
                }
                default:
                    break;
            }

            // Positions other than 0 and 1 return null; getCount limits the pager to two pages, so
            // it only asks for these.
            return null;
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles follow the same billedOutlets rule as getItem, so each tab's label matches
            // its fragment.
            switch (position) {
                case 0: {
                    if(billedOutlets!=null && billedOutlets.equalsIgnoreCase("Y")){
                        return getString(R.string.assests_outlet);
                    } else {
                        return getString(R.string.stock_capture);
                    }
                }
                case 1: {
                    if(billedOutlets!=null && billedOutlets.equalsIgnoreCase("Y")){
                        return getString(R.string.stock_capture);
                    } else {
                        return getString(R.string.assests_outlet);
                    }
                }
                default:
                    break;
            }

            return null;
        }
    }


    /**
     * One-page adapter installed when either stock-capture flag is Y; it offers only the
     * stock-capture fragment.
     */
    public class SectionsPagerAdapter1 extends FragmentPagerAdapter {
        StockCaptureFragment stockCaptureFragment;

        public SectionsPagerAdapter1(FragmentManager fm) {
            super(fm);
        }

        public SectionsPagerAdapter1(FragmentManager fm, StockCaptureFragment stockCaptureFragment) {
            super(fm);
            // The one-argument constructor leaves this null, making getItem(0) return null.
            this.stockCaptureFragment = stockCaptureFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {

                case 0: {
                    return stockCaptureFragment;
                }
                default:
                    break;
            }

            return null;
        }

        @Override
        public int getCount() {
            // Show 1 total pages.
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {

                case 0: {
                    return getString(R.string.stock_capture);
                }
                default:
                    break;
            }

            return null;
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public void onAPICallStarted(int message) {

    }

    @Override
    public void getStockCategoryProductSuccess(StockproductDetailsList stockproductDetailsList) {

    }

    @Override
    public void getStockCategoryProductFailed() {

    }

    @Override
    public void getStockSKUProductSuccess(SkuWiseProductDetails productDetailsList) {

    }

    @Override
    public void getStockSKUProductFailed() {

    }

    @Override
    public void getStockCategoryProductStoreSuccess(StockproductDetailsList stockproductDetailsList) {

    }

    @Override
    public void getStockCategoryProductStoreFailed() {

    }

    @Override
    public void getStockSKUProductStoreSuccess(SkuWiseProductDetails productDetailsList) {

    }

    @Override
    public void getStockSKUProductStoreFailed() {

    }


    @Override
    public void onError(String error) {

    }
}
