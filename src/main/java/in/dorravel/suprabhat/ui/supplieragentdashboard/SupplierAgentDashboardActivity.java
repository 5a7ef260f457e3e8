/*
 * Hosts a supplier-agent dashboard as a tab strip bound to a pager that cannot be swiped. The tab
 * set is chosen from preference flags for stock capture and billed outlets, and server data can
 * later remove tabs from it. onCreate injects dependencies and calls initialize, which takes the
 * supplier from the static AppConstants.item_supplier_individual that each launch helper sets,
 * loads the flags in setupToolbar, and then builds tabs, adapter and icons in setUpTabLayout. Tab
 * selections restyle icons and titles, and for some positions they open separate activities
 * instead of only showing a page. The presenter reports the profile through onSuccessDashboard,
 * which stores permission strings, may drop the Transactions tab and pushes the profile into page
 * fragments found by pager tag.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomViewpager;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersListing;
import in.dorravel.suprabhat.ui.offers.OffersFragment;
import in.dorravel.suprabhat.ui.transactions.Transactions;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements several callback interfaces, so the presenter, the home dashboard fragment and
 * party-detail lists all report back into this one holder of profile and permission state.
 */
public class SupplierAgentDashboardActivity extends BaseActivity implements SupplierAgentDashboardFragment.onUpdateSupplierDashBoard, SupplierAgentDashboardFragment.UpdatePermissions,
        SupplierAgentDashboardMVPView, PartyDetailFragment.OnListFragmentInteractionListener {

    /**
     * Bound by ButterKnife in onCreate, so it is null until bind runs. setUpTabLayout and every
     * selection handler index it by position.
     */
    @BindView(R.id.sliding_tabs)
    TabLayout dashboard_tabs;

    /**
     * Created in setUpTabLayout with the tab count at that moment. removeTab shrinks it in step
     * with the strip so page indexes and tab indexes stay equal.
     */
    TabLayoutAdapter tabAdapter;

    /**
     * Last selected tab index, updated on every selection. onBackPressed uses it to decide between
     * leaving the activity (0) and returning to Home.
     */
    private int tabPosition = 0;

    @Inject
    SupplierAgentDashboardPresenter presenter;

    /**
     * Request code passed to startUpdateFlowForResult and matched in onActivityResult, so the
     * update flow's result can be told apart from other results.
     */
    private static final int RC_APP_UPDATE = 11;
    /**
     * Replaced on each checkUpdate call. The listener is unregistered from the previous instance
     * first, so only the newest manager reports install states.
     */
    private AppUpdateManager mAppUpdateManager;

    /**
     * Feature switches copied from the profile's DisableFeatureDetails in onSuccessDashboard, or
     * from updatePermissions. They are compared as "Y"/"N" strings and stay null until one of
     * those runs.
     */
    private String mPatternPermission;
    private String mPermanentIndentChangePermission;
    private String mUOMPermission;
    private String pauseSupplyPermission;
    /**
     * Any non-null value other than "N" makes onSuccessDashboard remove the Transactions tab when
     * that tab sits at position 2.
     */
    private String transactionsPermission;
    /**
     * When "Y", selecting tab 2 in the default layout opens the Transactions activity with the
     * enable* switches below as extras, instead of using the in-pager fragment.
     */
    private String isEnabledTransactionView;
    private String enableCustomerStatement;
    private String enableCratesStatement;
    private String enableInvoice;
    private String enableAverageScreen;
    private String enableSchemesScreen;

    /**
     * sourceScreen holds the "is_from" extra. Only "SUPPLIER_LIST" changes behaviour: it adds a
     * back arrow and makes the home button finish the activity.
     */
    String customerId, sourceScreen;
    List<DisableFeatureDetails> disableFeatureList;
    SupplierDetail supplierDetail;
    /**
     * Null until the first onSuccessDashboard. The subscription tab opens
     * CustomerSubscriptionActivity only once it is set.
     */
    CustomerProfileDetailsResponse profileResponse;
    /**
     * Set from the profile response and also overwritten by updatePermissions, so whichever of the
     * two arrives last decides the value.
     */
    List<EligibleIndentDetails> eligibleIndents;
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;
    /**
     * Longer than the 23-character tag limit that lint checks, which is why the methods logging
     * with it carry LongLogTag suppressions.
     */
    private static final String TAG = "In App Update in SupplierAgentDashboard";

    @Inject
    LoginPresenter loginPresenter;

    /**
     * Assigned in onCreate before initialize, which needs it to record the milk-card flag on the
     * application object.
     */
    SuprabhatApplication application;

    /**
     * Static, so the values read by the latest setupToolbar are shared by every instance of this
     * activity. setupToolbar overwrites them before setUpTabLayout reads them.
     */
    private static String mEnableStockCapture = "";
    private static String mEnableBilledOutlets = "";

    @Inject
    PreferencesHelper preferencesHelper5;

    /**
     * Custom pager whose swiping is turned off in setUpTabLayout, so pages change only through tab
     * taps, back presses or setCurrentItem.
     */
    @BindView(R.id.viewpager)
    CustomViewpager view_pager;

    /**
     * Icon arrays are indexed by tab position and must match the layout they serve: five entries
     * for the default and milk-card layouts, six for the stock-capture layout.
     */
    @SuppressLint("ResourceType")
    private int[] tabIcons = {
            R.drawable.customer_tab_home_filled,
            R.drawable.customer_tab_subscription_outline,
            R.drawable.customer_tab_transactions_outline,
            R.drawable.customer_tab_offers_outline,
            R.drawable.customer_tab_myaccount_outline,
    };

    /**
     * Used by setupTabIcons for the first recognised theme color literal. Only the Home icon
     * differs from tabIcons.
     */
    @SuppressLint("ResourceType")
    private int[] tabIconsforRedTheme = {
            R.drawable.customer_tab_home_filled_red,
            R.drawable.customer_tab_subscription_outline,
            R.drawable.customer_tab_transactions_outline,
            R.drawable.customer_tab_offers_outline,
            R.drawable.customer_tab_myaccount_outline,
    };

    /**
     * Used by setupTabIcons for the second recognised theme color literal. Again, only the Home
     * icon differs from tabIcons.
     */
    @SuppressLint("ResourceType")
    private int[] tabIconsforGreenTheme = {
            R.drawable.customer_tab_home_filled_green,
            R.drawable.customer_tab_subscription_outline,
            R.drawable.customer_tab_transactions_outline,
            R.drawable.customer_tab_offers_outline,
            R.drawable.customer_tab_myaccount_outline,
    };

    /**
     * Six entries for the stock-capture layouts. Position 2 holds the stock-capture icon, which
     * also serves the Billed Outlets tab.
     */
    @SuppressLint("ResourceType")
    private int[] tabIconsForFreshDairy = {
            R.drawable.customer_tab_home_filled,
            R.drawable.customer_tab_subscription_outline,
            R.drawable.stock_capture_gray,
            R.drawable.customer_tab_transactions_outline,
            R.drawable.customer_tab_offers_outline,
            R.drawable.customer_tab_myaccount_outline,
    };

    /**
     * Milk-card layout: position 3 holds the milk-cards icon, where the default layout has Offers.
     */
    @SuppressLint("ResourceType")
    private int[] tabIconsForMilkcards = {
            R.drawable.customer_tab_home_filled,
            R.drawable.customer_tab_subscription_outline,
            R.drawable.customer_tab_transactions_outline,
            R.drawable.customer_tab_milkcards_outline,
            R.drawable.customer_tab_myaccount_outline,
    };

    /**
     * 0 is the layout built in setUpTabLayout, 1 means onSuccessDashboard removed the Transactions
     * tab, and 2 means setIsCartCustomer removed tab 1. The selection listener routes modes 1 and
     * 2 to their own handlers because each removal shifts every later index down by one.
     */
    int tabMode = 0;

    /**
     * Holds the "isMilkCardCustomer" extra. It becomes null when the launcher puts no such extra,
     * as launchScreenFromSupplierList does, and every check on it is null-guarded.
     */
    String milkCardCustomer = "";
    /**
     * Copied from the presenter in initialize and handed to the adapter. The selection handlers
     * read the presenter again instead of this copy.
     */
    String enabledNewTransactionScreen = "";
    /**
     * The presenter's facility id when non-null. The default-layout Transactions launch falls back
     * to the profile's facility id when this is empty.
     */
    String facilityId = "";

    /**
     * Must run after injection and view binding, because it reads presenter values. It calls
     * setupToolbar before setUpTabLayout since setupToolbar loads the static stock-capture and
     * billed-outlets flags that pick the tab layout.
     */
    @SuppressLint("ResourceType")
    private void initialize(Bundle savedInstanceState) {
        // The static supplier is read on every creation. Intent extras are read only on first
        // creation; on recreation, sourceScreen and milkCardCustomer keep their field defaults.
        supplierDetail = AppConstants.item_supplier_individual;
        // No launcher puts a "customer_id" extra: the customer is the account the dashboard is
        // opened for, as in the account tab's transactions card.
        customerId = supplierDetail != null ? supplierDetail.getSupplierId() : null;
        if (savedInstanceState == null) {
            sourceScreen = getIntent().getStringExtra("is_from");

            milkCardCustomer = getIntent().getStringExtra("isMilkCardCustomer");
            // Also stores the flag on the application object, where it outlives this activity. A
            // missing extra is passed on as null.
            application.setIsMilkCardCustomer(milkCardCustomer);
        }

        // A null result keeps the empty-string default rather than storing null.
        if (presenter.getEnabledNewTransactionscreen() != null) {
            enabledNewTransactionScreen = presenter.getEnabledNewTransactionscreen();
        }

        if (presenter.getFacilityId() != null) {
            this.facilityId = presenter.getFacilityId();
        }
        setupToolbar();
        setUpTabLayout(supplierDetail);
    }

    /**
     * Opens the dashboard with the milk-card flag and no "is_from" extra, so no back arrow
     * appears. The supplier is stored in the static AppConstants.item_supplier_individual before
     * starting, and initialize reads it from there rather than from the "supplier_details" extra.
     * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing dashboard in the task instead of
     * stacking a second one.
     */
    public static void launchScreen(Activity activity, SupplierDetail item_supplier_individual, String isMilkCardCustomer) {
        Intent intent = new Intent(activity, SupplierAgentDashboardActivity.class);

        intent.putExtra("supplier_details", item_supplier_individual);
        intent.putExtra("isMilkCardCustomer", isMilkCardCustomer);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        AppConstants.item_supplier_individual = item_supplier_individual;
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

    /**
     * Same as launchScreen, but it passes "is_from" instead of the milk-card flag. With
     * "SUPPLIER_LIST" the toolbar gets a back arrow that finishes the activity. Because no
     * milk-card extra is sent, milkCardCustomer becomes null and the milk-card branches are
     * skipped.
     */
    public static void launchScreenFromSupplierList(String isFrom, Activity activity, SupplierDetail item_supplier_individual) {
        Intent intent = new Intent(activity, SupplierAgentDashboardActivity.class);

        intent.putExtra("supplier_details", item_supplier_individual);
        intent.putExtra("is_from", isFrom);
        AppConstants.item_supplier_individual = item_supplier_individual;
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }


    /**
     * Registered in checkUpdate and unregistered there, in onStop, or here once the update reports
     * INSTALLED. DOWNLOADED shows the completion snackbar; any other status is only logged.
     */
    InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // After the update is downloaded, show a notification.
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                // The manager is null if no update check has run in this instance.
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(installStateListener);
                }

            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    /**
     * Displays a snackbar notification once the update download is complete.
     */
    private void popupSnackbarForCompleteUpdate() {
        // The indefinite duration keeps the snackbar on screen until its action is tapped or
        // another snackbar replaces it; the action dismisses it.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

        snackbar.show();
    }

    /**
     * Drops position mode from the tab strip and the adapter together, so tab and page indexes
     * stay equal. Example: removing 2 from the five-tab default layout leaves Home, Indent, Offers
     * and My account at 0 to 3, which is the order setupNewTablayout assumes.
     */
    private void removeTab(int mode) {
        dashboard_tabs.removeTab(dashboard_tabs.getTabAt(mode));
        tabAdapter.removeView(mode);
    }

    /**
     * Builds one of three tab sets from the static flags. Stock capture with billed outlets gives
     * six tabs (Home, Indent, Billed Outlets, Transactions, Offers, My account). Stock capture
     * alone puts Stock Capture in the third slot. Otherwise there are five tabs without that slot.
     * The selection listener is attached last, after the tabs and icons exist.
     */
    private void setUpTabLayout(SupplierDetail supplierDetail) {
        if (mEnableStockCapture != null && mEnableStockCapture.equalsIgnoreCase("Y")) {
            if (mEnableBilledOutlets != null && mEnableBilledOutlets.equalsIgnoreCase("Y")) {
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Home"));
                // A non-empty indent label from the presenter replaces "Indent". The same label is
                // also given to the adapter.
                if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                    dashboard_tabs.addTab(dashboard_tabs.newTab().setText(presenter.getIndentLabelName()));
                } else {
                    dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Indent"));
                }
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Billed Outlets"));

                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Transactions"));
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Offers"));
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("My account"));
            } else {
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Home"));
                if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                    dashboard_tabs.addTab(dashboard_tabs.newTab().setText(presenter.getIndentLabelName()));
                } else {
                    dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Indent"));
                }
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Stock Capture"));
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Transactions"));
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Offers"));
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("My account"));
            }
            // The adapter receives the tab count from this point, together with the same flags
            // that chose this branch.
            tabAdapter = new TabLayoutAdapter(getSupportFragmentManager(), dashboard_tabs.getTabCount(), supplierDetail, this, presenter.getPartyId(), this,
                    milkCardCustomer, mEnableStockCapture, enabledNewTransactionScreen, mEnableBilledOutlets, presenter.getIndentLabelName());
            view_pager.setAdapter(tabAdapter);
            // Disable the Scroll for the View Pager
            view_pager.setPagingEnabled(false);
            // A limit of five with six pages keeps every page alive. That lets the handlers and
            // onSuccessDashboard find any page fragment by its tag at any time.
            view_pager.setOffscreenPageLimit(5);
        } else {
            dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Home"));
            if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText(presenter.getIndentLabelName()));
            } else {
                dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Indent"));
            }

            dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Transactions"));
            dashboard_tabs.addTab(dashboard_tabs.newTab().setText("Offers"));
            dashboard_tabs.addTab(dashboard_tabs.newTab().setText("My account"));
            tabAdapter = new TabLayoutAdapter(getSupportFragmentManager(), dashboard_tabs.getTabCount(), supplierDetail, this, presenter.getPartyId(), this,
                    milkCardCustomer, mEnableStockCapture, enabledNewTransactionScreen, mEnableBilledOutlets, presenter.getIndentLabelName());
            view_pager.setAdapter(tabAdapter);
            // Disable the Scroll for the View Pager
            view_pager.setPagingEnabled(false);
            // A limit of four with five pages likewise keeps all pages created.
            view_pager.setOffscreenPageLimit(4);
        }
        // In the Material TabLayout, this call repopulates the tabs from the adapter's page
        // titles. The labels added above therefore matter mainly through the count passed to the
        // adapter, and later label checks see the adapter's titles.
        dashboard_tabs.setupWithViewPager(view_pager);

        // Icons are set after setupWithViewPager because that call recreates the tab objects, and
        // icons set earlier would be lost.
        setupTabIcons();
        dashboard_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Stored before routing, so onBackPressed sees the newest position in every mode.
                tabPosition = tab.getPosition();
                // Modes 1 and 2 mean a tab was removed, so their handlers work with the shifted
                // four-tab layouts.
                if (tabMode == 1) {
                    setupNewTablayout(tabPosition);
                } else if (tabMode == 2) {
                    setupNewTablayoutForCart(tabPosition);
                } else {
                    // Milk-card handling takes precedence over the stock-capture flag. It
                    // addresses five positions, with milk cards at 3.
                    if (milkCardCustomer != null && milkCardCustomer.equalsIgnoreCase("Y")) {
                        if (tab.getPosition() == 0) {
                            if (presenter.getAppHeaderName() != null && !presenter.getAppHeaderName().isEmpty()) {
                                getSupportActionBar().setTitle(presenter.getAppHeaderName());
                            } else {
                                getSupportActionBar().setTitle(R.string.app_name);
                            }
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_filled);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_milkcards_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_outline);
                        } else if (tab.getPosition() == 1) {
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_filled);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_milkcards_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_outline);
                            // The subscription screen opens only when online and after
                            // onSuccessDashboard has stored the profile. Offline, showSnackbar is
                            // called instead; with no profile yet, nothing opens.
                            if (isNetworkConnected_snackbar()) {
                                if (profileResponse != null) {
                                    CustomerSubscriptionActivity.launchScreenForSupplier(SupplierAgentDashboardActivity.this, "", eligibleIndents,
                                            supplierDetail.getSupplierId(), 1,
                                            mPatternPermission, mPermanentIndentChangePermission, mUOMPermission, "SUPPLIERDASHBOARD", "");

                                }
                            } else {

                                showSnackbar();
                            }

                        } else if (tab.getPosition() == 2) {
                            getSupportActionBar().setTitle("Transactions");
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_filled);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_milkcards_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_outline);
                            // Looks up the page fragment for position 2 by its pager tag. The
                            // label check guards the cast, because position 2 does not hold
                            // Transactions in every layout.
                            Fragment f = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 2);
                            if (f != null && dashboard_tabs.getTabAt(2).getText().equals("Transactions")) {
                                // With the new transaction screen enabled ("Y"), a separate
                                // activity opens; otherwise the in-pager fragment is asked to sync
                                // its transactions.
                                if (presenter.getEnabledNewTransactionscreen() != null && !presenter.getEnabledNewTransactionscreen().isEmpty()
                                        && presenter.getEnabledNewTransactionscreen().equalsIgnoreCase("Y")) {
                                    TransactionsActivity.launchScreen(SupplierAgentDashboardActivity.this, supplierDetail.getSupplierId(), presenter.getPartyId(), facilityId, "", "");
                                } else {
                                    ((SupplierTransactionsFragment) f).syncCustomerTransactionsForMonth();
                                }
                            }
                        }else if (tab.getPosition() == 3) {
                            getSupportActionBar().setTitle("Milk cards");
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_milkcards_filled);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_outline);
                            // Milk cards open as a separate activity, and only when online.
                            if (isNetworkConnected_snackbar()) {
                                MilkCardOrdersListing.launchCartOrdersListing(SupplierAgentDashboardActivity.this,"SUPPLIER_DASHBOARD");
                            } else {
                                showSnackbar();
                            }
                        } else if (tab.getPosition() == 4) {
                            getSupportActionBar().setTitle("My Account");
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_milkcards_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_filled);
                        }
                    } else if (mEnableStockCapture != null && mEnableStockCapture.equalsIgnoreCase("Y")) {
                        if (tab.getPosition() == 0) {
                            if (presenter.getAppHeaderName() != null && !presenter.getAppHeaderName().isEmpty()) {
                                getSupportActionBar().setTitle(presenter.getAppHeaderName());
                            } else {
                                getSupportActionBar().setTitle(R.string.app_name);
                            }
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_filled);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.stock_capture_gray);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_offers_outline);
                            dashboard_tabs.getTabAt(5).setIcon(R.drawable.customer_tab_myaccount_outline);
                        } else if (tab.getPosition() == 1) {
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_filled);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.stock_capture_gray);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_offers_outline);
                            dashboard_tabs.getTabAt(5).setIcon(R.drawable.customer_tab_myaccount_outline);
                            if (isNetworkConnected_snackbar()) {
                                if (profileResponse != null) {
                                    CustomerSubscriptionActivity.launchScreenForSupplier(SupplierAgentDashboardActivity.this, "", eligibleIndents,
                                            supplierDetail.getSupplierId(), 1,
                                            mPatternPermission, mPermanentIndentChangePermission, mUOMPermission, "SUPPLIERDASHBOARD", "");
                                }
                            } else {
                                showSnackbar();
                            }
                        } else if (tab.getPosition() == 2) {
                            // The same tab position is titled by the billed-outlets flag, since
                            // both modes share this slot and the stock-capture activity.
                            if (mEnableBilledOutlets != null && mEnableBilledOutlets.equalsIgnoreCase("Y")) {
                                getSupportActionBar().setTitle("Billed Outlets");
                            } else {
                                getSupportActionBar().setTitle("Stock Capture");
                            }
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.stock_capture_orange);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_offers_outline);
                            dashboard_tabs.getTabAt(5).setIcon(R.drawable.customer_tab_myaccount_outline);
                            // The stock-capture screen takes its distributor id, name and code
                            // from customerProfile, so nothing opens until onSuccessDashboard has
                            // run. The billed-outlets flag is passed along as an extra.
                            if (isNetworkConnected_snackbar()) {
                                if (customerProfile != null) {
                                    Intent intent = new Intent(getApplicationContext(), StockCaptureActivity.class);
                                    intent.putExtra("distributorId", customerProfile.getFacilityId());
                                    intent.putExtra("consumerName", customerProfile.getFacilityName());
                                    intent.putExtra("customerCode", customerProfile.getDisplayCode());
                                    intent.putExtra("customerId", customerId);
                                    intent.putExtra("BilledOutlets", mEnableBilledOutlets);
                                    intent.putExtra("redirected_from", "SUPPLIERDASHBOARD");
                                    startActivity(intent);
                                }
                            } else {
                                showSnackbar();
                            }
                        } else if (tab.getPosition() == 3) {
                            getSupportActionBar().setTitle("Transactions");
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.stock_capture_gray);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_transactions_filled);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_offers_outline);
                            dashboard_tabs.getTabAt(5).setIcon(R.drawable.customer_tab_myaccount_outline);
                            // In this layout position 3 holds Transactions, so no label check
                            // precedes the cast.
                            Fragment f = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 3);
                            if (f != null) {

                                if (presenter.getEnabledNewTransactionscreen() != null && !presenter.getEnabledNewTransactionscreen().isEmpty()
                                        && presenter.getEnabledNewTransactionscreen().equalsIgnoreCase("Y")) {
                                    TransactionsActivity.launchScreen(SupplierAgentDashboardActivity.this, supplierDetail.getSupplierId(), presenter.getPartyId(), facilityId, "SupplierDashboard", "");
                                } else {
                                    ((SupplierTransactionsFragment) f).syncCustomerTransactionsForMonth();
                                }
                            }
                        } else if (tab.getPosition() == 4) {
                            getSupportActionBar().setTitle("Offers");
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.stock_capture_gray);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_offers_filled);
                            dashboard_tabs.getTabAt(5).setIcon(R.drawable.customer_tab_myaccount_outline);

                        } else if (tab.getPosition() == 5) {
                            getSupportActionBar().setTitle("My Account");
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.stock_capture_gray);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_offers_outline);
                            dashboard_tabs.getTabAt(5).setIcon(R.drawable.customer_tab_myaccount_filled);
                        }

                    } else {
                        // Default five-tab layout. Above API 23, the selected tab's filled icon
                        // follows the theme color: _red or _green drawables for the two recognised
                        // color literals, the plain filled icon otherwise.
                        if (tab.getPosition() == 0) {

                            if (presenter.getAppHeaderName() != null && !presenter.getAppHeaderName().isEmpty()) {
                                getSupportActionBar().setTitle(presenter.getAppHeaderName());
                            } else {
                                getSupportActionBar().setTitle(R.string.app_name);
                            }

                            // SDK_INT > M means API 24 and up. On API 23 and below the plain
                            // filled icons are used regardless of theme.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                                if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                                    dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_filled_red);
                                } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                                    dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_filled_green);
                                } else {
                                    dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_filled);
                                }

                            } else {
                                dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_filled);
                            }

                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_offers_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_outline);
                        } else if (tab.getPosition() == 1) {
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                                if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                                    dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_filled_red);
                                } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                                    dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_filled_green);
                                } else {
                                    dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_filled);
                                }
                            } else {
                                dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_filled);
                            }


                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_offers_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_outline);

                            if (isNetworkConnected_snackbar()) {
                                if (profileResponse != null) {
                                    CustomerSubscriptionActivity.launchScreenForSupplier(SupplierAgentDashboardActivity.this, "", eligibleIndents,
                                            supplierDetail.getSupplierId(), 1,
                                            mPatternPermission, mPermanentIndentChangePermission, mUOMPermission, "SUPPLIERDASHBOARD", "");
                                }
                            } else {
                                showSnackbar();
                            }

                        } else if (tab.getPosition() == 2) {
                            getSupportActionBar().setTitle(getResources().getString(R.string.quickaction_transactions));
                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                                if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                                    dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_filled_red);
                                } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                                    dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_filled_green);
                                } else {
                                    dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_filled);
                                }

                            } else {
                                dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_filled);
                            }

                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_offers_outline);
                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_outline);
                            // With transaction view enabled, the full Transactions activity opens
                            // with the feature switches as extras. facilityId from the presenter
                            // is used when non-empty; otherwise the profile's facility id is used.
                            if (isEnabledTransactionView != null && isEnabledTransactionView.equalsIgnoreCase("Y")) {
                                Intent intent = new Intent(SupplierAgentDashboardActivity.this, Transactions.class);
                                if (facilityId != null && !facilityId.isEmpty()) {
                                    intent.putExtra("facilityId", facilityId);
                                } else {
                                    intent.putExtra("facilityId", customerProfile.getFacilityId());
                                }
                                intent.putExtra("customerId", customerId);
                                intent.putExtra("enableCratesStatement", enableCratesStatement);
                                intent.putExtra("enableCustomerStatement", enableCustomerStatement);
                                intent.putExtra("enableInvoice", enableInvoice);
                                intent.putExtra("enableAverageScreen", enableAverageScreen);
                                intent.putExtra("enableSchemesScreen", enableSchemesScreen);
                                intent.putExtra("isFrom", "SupplierAgentDashboard");
                                intent.putExtra("supplierFacilityId", supplierDetail.getSupplierId());
                                startActivity(intent);
                            } else {
                                // Otherwise the in-pager fragment at position 2 is used, after its
                                // tab label is checked against the quickaction_transactions
                                // string.
                                Fragment f = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 2);
                                if (f != null && dashboard_tabs.getTabAt(2).getText().equals(getResources().getString(R.string.quickaction_transactions))) {
                                    if (presenter.getEnabledNewTransactionscreen() != null && !presenter.getEnabledNewTransactionscreen().isEmpty()
                                            && presenter.getEnabledNewTransactionscreen().equalsIgnoreCase("Y")) {
                                        TransactionsActivity.launchScreen(SupplierAgentDashboardActivity.this, supplierDetail.getSupplierId(), presenter.getPartyId(), facilityId, "SupplierDashboard", "");
                                    } else {
                                        ((SupplierTransactionsFragment) f).syncCustomerTransactionsForMonth();
                                    }
                                }
                            }

                        } else if (tab.getPosition() == 3) {
                            getSupportActionBar().setTitle("Offers");

                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_outline);

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                                if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                                    dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_offers_filled_red);
                                } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                                    dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_offers_filled_green);
                                } else {
                                    dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_offers_filled);
                                }

                            } else {
                                dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_offers_filled);
                            }

                            dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_outline);

                        } else if (tab.getPosition() == 4) {
                            getSupportActionBar().setTitle("My Account");

                            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
                            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_transactions_outline);
                            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_offers_outline);

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                                if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                                    dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_filled_red);
                                } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                                    dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_filled_green);
                                } else {
                                    dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_filled);
                                }
                            } else {
                                dashboard_tabs.getTabAt(4).setIcon(R.drawable.customer_tab_myaccount_filled);
                            }
                        }
                        // setupWithViewPager already moves the pager on tab selection in every
                        // branch; this branch also sets the page explicitly.
                        view_pager.setCurrentItem(tab.getPosition());
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Handles selections after the Transactions tab was removed (tabMode 1), when the strip reads
     * Home, Indent, Offers, My account. Tabs 2 and 3 are relabeled from string resources on every
     * call because they took over the positions of Transactions and Offers. Example: tapping
     * position 2 sets the title "Offers", fills the offers icon and moves the pager to page 2.
     */
    private void setupNewTablayout(int tabPosition) {
        dashboard_tabs.getTabAt(2).setText(getResources().getString(R.string.offers));
        dashboard_tabs.getTabAt(3).setText(getResources().getString(R.string.label_my_account));
        if (tabPosition == 0) {

            if (presenter.getAppHeaderName() != null && !presenter.getAppHeaderName().isEmpty()) {
                getSupportActionBar().setTitle(presenter.getAppHeaderName());
            } else {
                getSupportActionBar().setTitle(R.string.app_name);
            }

            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_filled);
            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_offers_outline);
            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_myaccount_outline);
        } else if (tabPosition == 1) {
            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_filled);
            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_offers_outline);
            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_myaccount_outline);
            if (isNetworkConnected_snackbar()) {
                if (profileResponse != null) {
                    CustomerSubscriptionActivity.launchScreenForSupplier(SupplierAgentDashboardActivity.this, "", eligibleIndents,
                            supplierDetail.getSupplierId(), 1,
                            mPatternPermission, mPermanentIndentChangePermission, mUOMPermission, "SUPPLIERDASHBOARD", "");
                }
            } else {
                showSnackbar();
            }
        } else if (tabPosition == 2) {
            getSupportActionBar().setTitle("Offers");
            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_offers_filled);
            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_myaccount_outline);
        } else if (tabPosition == 3) {
            getSupportActionBar().setTitle("My Account");
            dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
            dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_subscription_outline);
            dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_offers_outline);
            dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_myaccount_filled);
        }
        view_pager.setCurrentItem(tabPosition);
    }

    /**
     * Handles selections after tab 1 was removed (tabMode 2), relabeling the four remaining tabs
     * as Home, Transactions, Offers and My account on each call. Everything runs inside one try,
     * so any exception (such as a null tab from getTabAt on a shorter strip) is logged through
     * Timber and the rest of that selection is skipped.
     */
    private void setupNewTablayoutForCart(int tabPosition) {
        try {
            dashboard_tabs.getTabAt(0).setText("Home");
            dashboard_tabs.getTabAt(1).setText("Transactions");
            dashboard_tabs.getTabAt(2).setText("Offers");
            dashboard_tabs.getTabAt(3).setText("My account");

            if (tabPosition == 0) {

                if (presenter.getAppHeaderName() != null && !presenter.getAppHeaderName().isEmpty()) {
                    getSupportActionBar().setTitle(presenter.getAppHeaderName());
                } else {
                    getSupportActionBar().setTitle(R.string.app_name);
                }

                dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_filled);
                dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_transactions_outline);
                dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_offers_outline);
                dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_myaccount_outline);
            } else if (tabPosition == 1) {
                getSupportActionBar().setTitle("Transactions");
                dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_transactions_filled);
                dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_offers_outline);
                dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_myaccount_outline);
                Fragment f = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 2);
                if (f != null && dashboard_tabs.getTabAt(2).getText().equals("Transactions")) {
                    ((SupplierTransactionsFragment) f).syncCustomerTransactionsForMonth();

                }

            } else if (tabPosition == 2) {
                getSupportActionBar().setTitle("Offers");
                dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_transactions_outline);
                dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_offers_filled);
                dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_myaccount_outline);
            } else if (tabPosition == 3) {
                getSupportActionBar().setTitle("My Account");
                dashboard_tabs.getTabAt(0).setIcon(R.drawable.customer_tab_home_outline);
                dashboard_tabs.getTabAt(1).setIcon(R.drawable.customer_tab_transactions_outline);
                dashboard_tabs.getTabAt(2).setIcon(R.drawable.customer_tab_offers_outline);
                dashboard_tabs.getTabAt(3).setIcon(R.drawable.customer_tab_myaccount_filled);
            }
            // The pager follows the tab here as well, so the visible page matches the restyled
            // tab.
            view_pager.setCurrentItem(tabPosition);
        } catch (Exception e) {
            Timber.e("Excp", e.toString());
        }
    }

    /**
     * Gives every tab its starting icon. The array is chosen with the same precedence as the
     * selection listener: milk-card flag, then stock capture, then theme color for the default
     * layout. Only Home starts filled because tab 0 is selected when the pager is first attached.
     */
    private void setupTabIcons() {
        if (milkCardCustomer != null && milkCardCustomer.equalsIgnoreCase("Y")) {
            dashboard_tabs.getTabAt(0).setIcon(tabIconsForMilkcards[0]);
            dashboard_tabs.getTabAt(1).setIcon(tabIconsForMilkcards[1]);
            dashboard_tabs.getTabAt(2).setIcon(tabIconsForMilkcards[2]);
            dashboard_tabs.getTabAt(3).setIcon(tabIconsForMilkcards[3]);
            dashboard_tabs.getTabAt(4).setIcon(tabIconsForMilkcards[4]);
        } else if (mEnableStockCapture != null && mEnableStockCapture.equalsIgnoreCase("Y")) {
            dashboard_tabs.getTabAt(0).setIcon(tabIconsForFreshDairy[0]);
            dashboard_tabs.getTabAt(1).setIcon(tabIconsForFreshDairy[1]);
            dashboard_tabs.getTabAt(2).setIcon(tabIconsForFreshDairy[2]);
            dashboard_tabs.getTabAt(3).setIcon(tabIconsForFreshDairy[3]);
            dashboard_tabs.getTabAt(4).setIcon(tabIconsForFreshDairy[4]);
            dashboard_tabs.getTabAt(5).setIcon(tabIconsForFreshDairy[5]);
        } else {
            // Themed Home icons apply only from API 24. Older devices always get the plain set.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                    dashboard_tabs.getTabAt(0).setIcon(tabIconsforRedTheme[0]);
                    dashboard_tabs.getTabAt(1).setIcon(tabIconsforRedTheme[1]);
                    dashboard_tabs.getTabAt(2).setIcon(tabIconsforRedTheme[2]);
                    dashboard_tabs.getTabAt(3).setIcon(tabIconsforRedTheme[3]);
                    dashboard_tabs.getTabAt(4).setIcon(tabIconsforRedTheme[4]);
                } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                    dashboard_tabs.getTabAt(0).setIcon(tabIconsforGreenTheme[0]);
                    dashboard_tabs.getTabAt(1).setIcon(tabIconsforGreenTheme[1]);
                    dashboard_tabs.getTabAt(2).setIcon(tabIconsforGreenTheme[2]);
                    dashboard_tabs.getTabAt(3).setIcon(tabIconsforGreenTheme[3]);
                    dashboard_tabs.getTabAt(4).setIcon(tabIconsforGreenTheme[4]);
                } else {
                    dashboard_tabs.getTabAt(0).setIcon(tabIcons[0]);
                    dashboard_tabs.getTabAt(1).setIcon(tabIcons[1]);
                    dashboard_tabs.getTabAt(2).setIcon(tabIcons[2]);
                    dashboard_tabs.getTabAt(3).setIcon(tabIcons[3]);
                    dashboard_tabs.getTabAt(4).setIcon(tabIcons[4]);
                }

            } else {
                dashboard_tabs.getTabAt(0).setIcon(tabIcons[0]);
                dashboard_tabs.getTabAt(1).setIcon(tabIcons[1]);
                dashboard_tabs.getTabAt(2).setIcon(tabIcons[2]);
                dashboard_tabs.getTabAt(3).setIcon(tabIcons[3]);
                dashboard_tabs.getTabAt(4).setIcon(tabIcons[4]);
            }
        }

    }

    /**
     * Installs the layout's toolbar as the action bar and also loads the two static layout flags
     * from preferences; setUpTabLayout depends on that load having happened first. The back arrow
     * appears only for "SUPPLIER_LIST", the same case in which onOptionsItemSelected finishes the
     * activity.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        mEnableStockCapture = preferencesHelper5.getENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER();
        mEnableBilledOutlets = preferencesHelper5.getEnabledBilledOutlets();
        if (getSupportActionBar() != null) {
            if (sourceScreen != null && sourceScreen.equals("SUPPLIER_LIST")) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            // The presenter's header name is the title when non-empty, else the app name. Home-tab
            // selections apply the same rule again.
            if (presenter.getAppHeaderName() != null && !presenter.getAppHeaderName().isEmpty()) {
                getSupportActionBar().setTitle(presenter.getAppHeaderName());
            } else {
                getSupportActionBar().setTitle(R.string.app_name);
            }
            // Content insets are given in pixels, here 10 at the start and 10 at the end.
            toolbar.setContentInsetsAbsolute(10, 10);
        }
    }

    /**
     * Asks Play for update info and starts an immediate update when one is available and allowed.
     * onStart and onResume both call this, so it can run twice per launch; that is why it first
     * unregisters the listener from any earlier manager before creating a new one. If no update is
     * offered but a download is already complete, the completion snackbar appears; other outcomes
     * are only logged.
     */
    public void checkUpdate() {

        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(installStateListener);
        }
        mAppUpdateManager = AppUpdateManagerFactory.create(SupplierAgentDashboardActivity.this);
        // Before starting an update, register a listener for updates.
        mAppUpdateManager.registerListener(installStateListener);

        // Returns a task that provides the current update info.
        Task<AppUpdateInfo> appUpdateInfo = mAppUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfo.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        // For a flexible update, use AppUpdateType.FLEXIBLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(
                                // Pass the info that is returned by 'getAppUpdateInfo()'.
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                SupplierAgentDashboardActivity.this,
                                RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        // A failure to launch the update flow is printed, and the dashboard stays
                        // usable.
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else {
                    Log.e(TAG, "checkForAppUpdateAvailability: something else");
                }
            }
        });
    }

    /**
     * Only the update flow's request code is examined here. Any non-OK result, such as cancelling
     * the flow, is logged and the dashboard carries on.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.e(TAG, "onActivityResult: app download failed");
            }
        }
    }

    /**
     * Back is handled in three steps. An open layout on the home fragment is hidden first;
     * otherwise any tab other than Home returns to Home; only from Home does the default handler
     * run. Example: on tab 3 with nothing open, one press shows Home and a second press leaves.
     */
    @Override
    public void onBackPressed() {
        SupplierAgentDashboardFragment f = (SupplierAgentDashboardFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 0);
        if (f != null) {
            if (f.checkTheLayoutVisibility()) {
                f.hideTheLayout();
            } else {
                if (tabPosition == 0) {
                    super.onBackPressed();
                } else {
                    // setCurrentItem(0) selects the Home tab through the pager link, which runs
                    // the selection listener and resets tabPosition to 0.
                    view_pager.setCurrentItem(0);
                }
            }
        } else {
            if (tabPosition == 0) {
                super.onBackPressed();
            } else {
                view_pager.setCurrentItem(0);
            }
        }
    }

    /**
     * Order matters. The layout must be set before ButterKnife binds views, injection must come
     * before attachView and any presenter call, and application must be assigned before
     * initialize, which writes the milk-card flag to it.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_dashboard_temp);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        loginPresenter.getSupplierId();
        application = (SuprabhatApplication) getApplicationContext();
        initialize(savedInstanceState);
    }

    /**
     * Passes the tapped receipt to InvoiceRPDetailActivity with the same two numeric arguments as
     * the invoice variant below.
     */
    @Override
    public void onListItemClicked(CustomerInvoiceReceipt item) {
        InvoiceRPDetailActivity.launchScreen(this, item, 3, 5679);
    }

    /**
     * Same as above, but also passes the customer details, through the transactions launcher.
     */
    @Override
    public void onListItemClickedForInvoice(CustomerInvoiceReceipt item, CustomerDetails customerDetails) {
        InvoiceRPDetailActivity.launchScreenForTransactions(this, item, customerDetails, 3, 5679);
    }

    /**
     * The home button is consumed (returns true) in every case, but it finishes the activity only
     * when the screen was opened from the supplier list. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            if (sourceScreen != null && sourceScreen.equals("SUPPLIER_LIST")) {
                finish();
            }
        }
        else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Runs checkUpdate on every resume while auto update is "Y", so returning from the Play update
     * flow checks again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter.getEnableAutoUpdate() != null && presenter.getEnableAutoUpdate().equals("Y")) {
            checkUpdate();
        }
    }

    /**
     * Pairs with onStop: the listener that checkUpdate registers here is unregistered there, under
     * the same flag check.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (presenter.getEnableAutoUpdate() != null && presenter.getEnableAutoUpdate().equals("Y")) {
            checkUpdate();
        }
    }

    /**
     * Unregisters before super.onStop, using the same auto-update condition as onStart and
     * onResume.
     */
    @Override
    protected void onStop() {
        // Stop listening for install state updates.
        if (presenter.getEnableAutoUpdate() != null && presenter.getEnableAutoUpdate().equals("Y")) {
            if (mAppUpdateManager != null) {
                mAppUpdateManager.unregisterListener(installStateListener);
            }
        }
        super.onStop();
    }

    /**
     * Returns true because the layout carries its own toolbar, which setupToolbar installs as the
     * action bar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public void onAPICallStarted(int requestCode) {

    }

    /**
     * Presenter errors cause no visible change here; the tabs keep whatever data they already had.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Receives the customer profile from the presenter and stores the state that the subscription,
     * stock-capture and transactions launches wait for. A null response changes nothing. It may
     * then remove the Transactions tab, and it pushes banners to the Offers page and the profile
     * to the My account page, at positions that depend on the layout.
     */
    @Override
    public void onSuccessDashboard(CustomerProfileDetailsResponse response) {
        if (response != null) {
            profileResponse = response;
            customerProfile = response.getCustomerProfile();
            eligibleIndents = response.getEligibleProductsList();

            disableFeatureList = customerProfile.getDisableFeatureDetailsList();

            // Each loop pass overwrites all ten fields, so with several entries the last one wins,
            // and a null or empty list leaves earlier values in place. Example: entries [A, B]
            // leave B's switches set.
            if (disableFeatureList != null) {
                for (DisableFeatureDetails item : disableFeatureList) {
                    mPatternPermission = item.getDisablePatternView();
                    mPermanentIndentChangePermission = item.getDisablePermanentIndentChange();
                    mUOMPermission = item.getEnableUOM();

                    pauseSupplyPermission = item.getDisableNoMilk();
                    transactionsPermission = item.getDisableTransactions();
                    isEnabledTransactionView = item.getIsEnabledTransactionView();
                    enableCustomerStatement = item.getEnableCustomerStatement();
                    enableCratesStatement = item.getEnableCratesStatement();
                    enableInvoice = item.getEnableInvoice();
                    enableAverageScreen = item.getEnableAverageScreen();
                    enableSchemesScreen = item.getEnableSchemesScreen();
                }
            }
            // Hiding happens only when tab 2 is labeled "Transactions", which among the layouts
            // built here is the five-tab default; the stock-capture layouts have Billed Outlets or
            // Stock Capture there. The label check also stops a second response from removing
            // another tab, since Offers occupies position 2 after the first removal.
            if (transactionsPermission != null && !transactionsPermission.equals("N")) {
                if (dashboard_tabs.getTabAt(2).getText().equals("Transactions")) {
                    // tabMode is set before the removal so that any selection the removal triggers
                    // is routed to setupNewTablayout.
                    tabMode = 1;
                    removeTab(2);
                }
            }

            // Fragment positions follow the layout: milk-card customers get only My account
            // updated at 4, stock capture has Offers at 4 and My account at 5, and the default has
            // Offers at 3 and My account at 4.
            if (milkCardCustomer != null && milkCardCustomer.equalsIgnoreCase("Y")) {
                Fragment f4 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 4);
                if (f4 != null) {
                    ((SupplierMyAccountFragment) f4).updateUI(response, mPatternPermission, mPermanentIndentChangePermission,
                            mUOMPermission, eligibleIndents);
                }
            } else if (mEnableStockCapture != null && mEnableStockCapture.equalsIgnoreCase("Y")) {
                Fragment f4 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 4);
                if (f4 != null) {
                    ((OffersFragment) f4).updateList(response.getCustomerProfile().getBannersList());
                }
                Fragment f5 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 5);
                if (f5 != null) {
                    ((SupplierMyAccountFragment) f5).updateUI(response, mPatternPermission, mPermanentIndentChangePermission,
                            mUOMPermission, eligibleIndents);
                }
            } else {
                Fragment f3 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 3);
                if (f3 != null) {
                    ((OffersFragment) f3).updateList(response.getCustomerProfile().getBannersList());
                }
                Fragment f4 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 4);
                if (f4 != null) {
                    ((SupplierMyAccountFragment) f4).updateUI(response, mPatternPermission, mPermanentIndentChangePermission,
                            mUOMPermission, eligibleIndents);
                }
            }

        }
    }

    /**
     * Called by the dashboard fragment. "Y" removes tab 1 and switches selection handling to
     * setupNewTablayoutForCart; any other value, including null, leaves the tabs as they are.
     * tabMode is set before removeTab for the same reason as in onSuccessDashboard.
     */
    @Override
    public void setIsCartCustomer(String cartCustomer) {
        if (cartCustomer != null && cartCustomer.equalsIgnoreCase("Y")) {
            tabMode = 2;
            removeTab(1);
        }
    }

    /**
     * Lets the dashboard fragment replace three permission switches and the eligible indents.
     * These share fields with onSuccessDashboard, so the later of the two calls decides what the
     * subscription launch and the My account update receive.
     */
    @Override
    public void updatePermissions(String mPatternPermission, String mPermanentIndentChangePermission,
                                  String mUOMPermission, List<EligibleIndentDetails> eligibleIndentDetails) {
        this.mPatternPermission = mPatternPermission;
        this.mPermanentIndentChangePermission = mPermanentIndentChangePermission;
        this.mUOMPermission = mUOMPermission;
        this.eligibleIndents = eligibleIndentDetails;
    }

    @Override
    public void onExpireAuthenticationSuccessful() {

    }

    @Override
    public void onExpireAuthenticationFailed(int requestCode, String error) {

    }

    @Override
    public void onAcknowledgeDeliverSuccess(Object response) {

    }

    /**
     * Supplier profile results are not applied here; the tab pages are fed through
     * onSuccessDashboard.
     */
    @Override
    public void onGetSupplierProfileSuccess(CustomerProfileDetailsResponse response) {

    }

    @Override
    public void onGetSupplierProfileFailed(int requestCode, String error) {

    }
}
