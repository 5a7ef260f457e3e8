/*
 * Builds the customer's home screen from launch extras. Each launch variant packs ids into the
 * intent, and initialize reads them back, falling back to the presenter for the party id and cart
 * flag, then fills a pager with one or two pages. The home page reports profile loads through the
 * dashboard callbacks. A success hands profile fields to the account page; a failure shows a
 * banner whose sync button asks the home page to load again. Pages are found again by the tag
 * FragmentPagerAdapter gives each one, and position 0 is the home page in both layouts.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForProductDivision;
import in.dorravel.suprabhat.ui.CartModelUx.CartUxDashboardFragment;
import in.dorravel.suprabhat.ui.CartModelUx.CartViewActivityForNewCartModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The customer's home after sign-in (roles 200 and 700). A tab strip over a pager holds the home
 * page and the "My account" page. The home page is the customer dashboard, the cart dashboard for
 * cart customers, or, for a DMS retailer, the product-division dashboard alone.
 */
public class CustomerDashboardActivity extends BaseActivity implements CustomerDashboardFragment.onUpdateCustomerDashBoard,
        CartUxDashboardFragment.onUpdateCustomerDashBoard {

    /**
     * Value of the "isFrom" extra that selects the single-page retailer layout; initialize
     * compares it case-sensitively.
     */
    private static final String DMS_RETAILER = "DMS_RETAILER";

    @BindView(R.id.sliding_tabs)
    TabLayout dashboard_tabs;

    @BindView(R.id.viewpager)
    CustomViewpager view_pager;

    @BindView(R.id.custom_snack_bar)
    LinearLayout custom_snack_bar;

    @BindView(R.id.toast_sync_button)
    TextView toast_sync_button;

    @Inject
    CustomerDashboardPresenter dashboardPresenter;

    @Inject
    PreferencesHelper preferenceHelper;

    @Inject
    LoginPresenter loginPresenter;

    /**
     * Resolved once in initialize, from the intent or the presenter, then given to every page
     * built.
     */
    String customerId;
    String isCart;
    /**
     * Null for the plain launchScreen entry, which leads to the two-page customer layout.
     */
    String sourceScreen;

    public static void launchScreen(Activity activity, String customerId, String isCart) {
        Intent intent = new Intent(activity, CustomerDashboardActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("isCart", isCart);
        // With CLEAR_TOP, activities stacked above an existing dashboard in the task are cleared
        // instead of another dashboard being piled on top.
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Entry for a DMS retailer (role 700): the home page is the product-division dashboard in
     * "DMS_RETAILER" mode, built from these ids.
     */
    public static void launchScreenForRetailerDMS(Activity activity, String from, String staffSupplierId, String facilityId,
                                                  String distName, String isEnableDms, String distId, String consumerId) {
        Intent intent = new Intent(activity, CustomerDashboardActivity.class);
        intent.putExtra("isFrom", from);
        intent.putExtra("staffSupplierId", staffSupplierId);
        intent.putExtra("facilityId", facilityId);
        intent.putExtra("distName", distName);
        intent.putExtra("isEnableDMS", isEnableDms);
        intent.putExtra("distId", distId);
        // The consumer id uses the same "customer_id" key as the other entries, so initialize
        // reads it the same way.
        intent.putExtra("customer_id", consumerId);
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Entry from the supplier list of a multi-supplier customer. newSupplier is "NEW_SUPPLIER" when
     * the customer switched supplier; facilityId is the chosen supplier's facility.
     */
    public static void launchScreenForCustSupplier(Activity activity, String customerId, String newSupplier, String isCart,
                                                   String isFrom, String facilityId) {
        Intent intent = new Intent(activity, CustomerDashboardActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra(AppConstants.NEW_SUPPLIER_FOR_CUST, newSupplier);
        intent.putExtra("isCart", isCart);
        intent.putExtra("isFrom", isFrom);
        // initialize copies this facility into preferences before any page is created.
        intent.putExtra("supplier_facility_id", facilityId);
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_dashboard);
        // Injection must come before initialize, which uses dashboardPresenter and
        // preferenceHelper; binding must come before it, because it touches the tab, pager and
        // banner fields.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        initialize();
    }

    private void initialize() {
        initActionBar();
        // The title is set only when the base setup produced an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
        }

        customerId = getIntent().getStringExtra("customer_id");
        if (customerId == null) {
            // The payment screens come back here without extras.
            customerId = dashboardPresenter.getPartyId();
        }
        isCart = getIntent().getStringExtra("isCart");
        // Same fallback for the cart flag: an extra wins, otherwise the presenter's stored value
        // is used.
        if (isCart == null) {
            isCart = dashboardPresenter.getIsCartCustomer();
        }
        sourceScreen = getIntent().getStringExtra("isFrom");
        // The supplier picked in the supplier list is the facility the cart orders are listed for.
        if (getIntent().getStringExtra("supplier_facility_id") != null) {
            preferenceHelper.setMultiSupplierFacilityId(getIntent().getStringExtra("supplier_facility_id"));
        }

        DashboardPagerAdapter adapter = new DashboardPagerAdapter(getSupportFragmentManager());
        // Example: launchScreenForRetailerDMS passes "DMS_RETAILER", so this branch adds only the
        // product-division page. A null or any other value gets home plus My account.
        if (sourceScreen != null && sourceScreen.equals(DMS_RETAILER)) {
            adapter.addPage(getString(R.string.b_home), AgentCustomerDashboardFragmentForProductDivision.newInstance(customerId,
                    getIntent().getStringExtra("facilityId"), DMS_RETAILER, getIntent().getStringExtra("staffSupplierId"),
                    getIntent().getStringExtra("distName"), getIntent().getStringExtra("distId"),
                    getIntent().getStringExtra("isEnableDMS")));
            // With one page, the tab strip has nothing to switch to, so it is hidden.
            dashboard_tabs.setVisibility(View.GONE);
        } else {
            // Only "Y", in any case, picks the cart dashboard; null or any other value picks the
            // plain customer dashboard. Both get this activity as their update listener.
            if (isCart != null && isCart.equalsIgnoreCase("Y")) {
                adapter.addPage(getString(R.string.b_home), CartUxDashboardFragment.newInstance(customerId, this));
            } else {
                adapter.addPage(getString(R.string.b_home), CustomerDashboardFragment.newInstance(customerId, this));
            }
            // The account page is second, at position 1, which onSuccessDashboard looks up.
            adapter.addPage(getString(R.string.label_my_account), CustomerRedirectedFragment.newInstance(customerId, ""));
        }
        view_pager.setAdapter(adapter);
        // Swiping is off, so the tabs are the only way between pages.
        view_pager.setPagingEnabled(false);
        // The limit equals the page count (1 or 2), so no page is destroyed while another is shown
        // and getPage keeps finding both once created.
        view_pager.setOffscreenPageLimit(adapter.getCount());
        // Tab labels come from DashboardPagerAdapter.getPageTitle.
        dashboard_tabs.setupWithViewPager(view_pager);

        toast_sync_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is hidden in every case, but a retry runs only when the home page is
                // the plain customer dashboard; for the cart or product-division page the click
                // just hides it.
                custom_snack_bar.setVisibility(View.GONE);
                Fragment home = getPage(0);
                if (home instanceof CustomerDashboardFragment) {
                    ((CustomerDashboardFragment) home).syncCustomerProfileForDashBoard();
                }
            }
        });
    }

    /**
     * FragmentPagerAdapter tags each fragment it adds as "android:switcher:<pager id>:<position>",
     * so this finds the page by that tag. It returns null until the pager has created that
     * position.
     */
    private Fragment getPage(int position) {
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    /**
     * The cart screen is started from this activity (CartViewActivityForNewCartModel.launchCartView),
     * so its result is handed on to the cart dashboard page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the super call alone.
        if (requestCode == CartViewActivityForNewCartModel.REQUEST_CODE_IN_CONSUMPTION) {
            Fragment home = getPage(0);
            // Skipped while page 0 has not been created yet.
            if (home != null) {
                home.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * The loaded profile gives the "My account" page what its cards open: subscriptions, the
     * retailer for transactions and payment, the balance, the wallet and delivery tracking.
     */
    @Override
    public void onSuccessDashboard(CustomerProfileDetailsResponse customerProfileDetailsResponse, String retailerId,
                                   CustomerProfileDetailsResponse.CustomerProfile customerProfile) {
        // A successful load hides any banner left from an earlier failure.
        custom_snack_bar.setVisibility(View.GONE);
        Fragment account = getPage(1);
        // Skipped when the profile is null; when position 1 is absent (the retailer layout has one
        // page) or holds another fragment; or when that page's view is not yet created.
        if (customerProfile != null && account instanceof CustomerRedirectedFragment && account.getView() != null) {
            ((CustomerRedirectedFragment) account).Instance(customerProfile.getSubscriptionDataList(), null, retailerId,
                    customerProfile.getRetailerPartyId(), customerProfile.getBalance(), customerProfile.getNeftAccNum(),
                    customerProfile.getNeftIfscCode(), customerProfile.getCustomerName(), customerProfile.getRetailerName(),
                    customerProfile.getDeliveryTrackAvailable(), customerProfile.getFacilityId());
        }
    }

    @Override
    public void onFailureDashboard() {
        // The banner stays until a later success or a tap on its sync button.
        custom_snack_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetOffers(List<PromotionDetails> promotionDetails) {
    }

    /**
     * Holds pre-built fragments with titles at matching indexes; initialize adds every page before
     * setAdapter, when the pager reads getCount.
     */
    static class DashboardPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> pages = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        DashboardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void addPage(String title, Fragment fragment) {
            titles.add(title);
            pages.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment with the position's tag
            // exists. After the activity is recreated, the restored fragment is reused and this
            // instance is not.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
