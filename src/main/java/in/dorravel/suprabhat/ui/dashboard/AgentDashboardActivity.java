/*
 * Builds the main dashboard for a logged-in user. onCreate reads permission and feature flags from
 * the injected presenter and preferences, sets each static tile's visibility, then copies every
 * visible tile into parallel label and icon lists. When more than two icons are collected, those
 * lists feed a three-column grid. Taps come either through the onClick switch on view ids or
 * through onIconClick, which matches label text, and most routes store the parent retailer id as
 * the supplier id before launching. The navigation drawer, field-staff tracking service start or
 * bind, Play in-app update checks and sequential log upload to Firebase Storage share fields and
 * lifecycle hooks.
 */
package in.dorravel.suprabhat.ui.dashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.ui.AssetManagement.AssetsListingActivity;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesListActivity;
import in.dorravel.suprabhat.ui.BVM.BVMSalesHierarchyRegionWise;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalListActivity;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity;
import in.dorravel.suprabhat.ui.Feedback.RequestSupportActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesDashboardActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitterVTwo;
import in.dorravel.suprabhat.ui.FieldStaffEntries.LocationProviderChangedReceiver;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkDashboardActivity;
import in.dorravel.suprabhat.ui.Profile.Profile;
import in.dorravel.suprabhat.ui.QuickCart.OrdersViewActivity;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartActivity;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayWorkFlowActivity;
import in.dorravel.suprabhat.ui.StaffListing.SEListingActivity;
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.ledgers.LedgerListActivity;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.payments.PaymentListActivity;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity;
import in.dorravel.suprabhat.ui.settings.SettingsActivity;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.ui.unpaiddetails.UnpaidListActivity;
import in.dorravel.suprabhat.util.AndroidComponentUtil;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.CustomTabHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

public class AgentDashboardActivity extends BaseActivity implements AgentDashboardMVPView,
        NavigationView.OnNavigationItemSelectedListener, RecylerAdapterForSupplierIcons.onIconClick {

    /**
     * Log tag for the Log calls in this class; onCreate also sets it as the Timber tag.
     */
    private static final String TAG = "AgentDashboard";

    /**
     * Request code given to startUpdateFlowForResult in checkUpdate; onActivityResult compares
     * against it to tell an update result from any other result.
     */
    private static final int RC_APP_UPDATE = 11;

    /**
     * Root bucket used twice: once in onCreate for a fixed child reference, and again in
     * uploadMultipleLogFile, where it is combined with a per-file path for each upload.
     */
    private static final String FIREBASE_BUCKET_URL = "gs://YOUR_FIREBASE_BUCKET";

    /**
     * Drawer menu whose items are hidden, shown, retitled and tinted by setupNavDrawer and
     * initiateSwitchDivision, and by the role checks in onCreate, which toggle action_feedback
     * together with the feedback tile.
     */
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    /**
     * Drawer container; onNavigationItemSelected closes it before any delayed action runs, and
     * onBackPressed closes it when it is open.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Installed as the support action bar in setupNavDrawer; its home button opens the drawer
     * through onOptionsItemSelected.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Static dashboard tiles. onCreate sets their visibility through a chain of flag checks, then
     * reads that final visibility to build the dynamic grid. A visibility change made after the
     * icon lists are built does not reach the grid.
     */
    @BindView(R.id.dashboard_button_suppliers)
    LinearLayout mSupplierLayout;

    @BindView(R.id.dashboard_button_catalog)
    LinearLayout mCatalogLayout;

    @BindView(R.id.dashboard_button_cart)
    LinearLayout mShoppingCartLayout;

    @BindView(R.id.dashboard_button_customers)
    LinearLayout mCustomersLayout;

    @BindView(R.id.dashboard_button_field_staff)
    LinearLayout mFieldNotesLayout;

    @BindView(R.id.dashboard_button_orders)
    LinearLayout mOrdersLayout;

    @BindView(R.id.dashboard_button_dues)
    LinearLayout mDuesLayout;

    /**
     * Delivery workflow tile. Several independent flags in onCreate can hide it, and only the
     * indent-filter block can make it visible, so its final state depends on the order of those
     * checks.
     */
    @BindView(R.id.dashboard_button_workflow)
    LinearLayout mDeliveryLayout;



    @BindView(R.id.dashboard_button_feedback)
    LinearLayout mFeedbackLayout;

    @BindView(R.id.dashboard_button_receipts)
    LinearLayout mReceiptsLayout;

    @BindView(R.id.dashboard_button_payments)
    LinearLayout mPaymentsLayout;

    @BindView(R.id.dashboard_button_asset_entry)
    LinearLayout mAssetManagementLayout;

    @BindView(R.id.dashboard_button_ledgers)
    LinearLayout mLedgersLayout;

    /**
     * Never changed in onCreate, so its layout visibility alone decides whether the analytics
     * entry joins the grid.
     */
    @BindView(R.id.dashboard_button_analytics)
    LinearLayout mAnalyticsLayout;

    @BindView(R.id.dashboard_button_profileAnalytics)
    LinearLayout dashboard_button_profileAnalytics;

    @BindView(R.id.dashboard_button_marketAnalytics)
    LinearLayout dashboard_button_marketAnalytics;

    /**
     * Shown only when the customer-approval-in-app flag is exactly Y; the check runs after all
     * role branches, so it applies to every role.
     */
    @BindView(R.id.dashboard_btn_customers_approvals)
    LinearLayout mCustomersApprovalsLayout;
    /**
     * Shown only in the bvmdcsm branch of onCreate; every other path hides it.
     */
    @BindView(R.id.dashboard_button_bvm)
    LinearLayout mBVMLayout;

    @BindView(R.id.dashboard_button_travelForms)
    LinearLayout mTravelForms;

    @BindView(R.id.dashboard_button_myteam)
    LinearLayout dashboard_button_myteam;

    @BindView(R.id.dashboard_button_product_sale_report)
    LinearLayout mProductSalesReportLayout;
    @BindView(R.id.dashboard_button_indents_sale_report)
    LinearLayout mIndentsSalesReportLayout;
    /**
     * Indent filters tile. It is shown by the indent-count block in onCreate and can be hidden
     * again by the MdDelivery flag that is checked right after it.
     */
    @BindView(R.id.dashboard_button_frd_indentsfltr)
    LinearLayout mIndentFiltersLayout;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.dashboard_button_targets)
    LinearLayout dashboard_button_targets;

    /**
     * Label and image of the field-notes tile. onCreate rewrites them to vehicle tracking wording,
     * market work wording or plain field notes, using the same flag test that later picks the grid
     * label.
     */
    @BindView(R.id.tv_ffa)
    TextView tv_ffa;

    @BindView(R.id.img_ffa)
    ImageView img_ffa;

    @BindView(R.id.iv_restart)
    ImageView iv_restart;

    @BindView(R.id.dashboard_button_route_restart)
    LinearLayout dashboard_button_route_restart;

    /**
     * These three images switch to alternative drawables when the presenter's currency symbol code
     * matches one specific value, and the grid entries for dues, receipts and payments repeat that
     * choice.
     */
    @BindView(R.id.img_dues)
    ImageView img_dues;

    @BindView(R.id.img_payments)
    ImageView img_payments;

    @BindView(R.id.img_receipts)
    ImageView img_receipts;

    /**
     * Default shared preferences, read in onCreate for the brand icon keys.
     */
    private SharedPreferences mPref;
    @Inject
    PreferencesHelper prefsHelper;
    /**
     * Supplies nearly all feature and permission flags. onCreate attaches this view to it and
     * onDestroy detaches it, so callbacks that rely on the view only arrive between those two
     * calls.
     */
    @Inject
    AgentDashboardPresenter agentDashboardPresenter;
    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.delivery_text)
    TextView delivery_text;

    @BindView(R.id.dashboard_delivery_summary)
    LinearLayout dashboard_delivery_summary;
    @BindView(R.id.dashboard_button_se_deliveries)
    LinearLayout dashboard_button_se_deliveries;

    /**
     * Brand icon loaded with Picasso in onCreate; each source uses its own error drawable if the
     * load fails.
     */
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.dashboard_button_hdcOnBoardApproval)
    LinearLayout HDCOnBoardApprovalsLayout;

    /**
     * Container of the brand icon; every branch of the icon choice in onCreate makes it visible.
     */
    @BindView(R.id.justId)
    FrameLayout justId;

    /**
     * Welcome text, recoloured with the theme colour on API 24 and above when a colour code is
     * set.
     */
    @BindView(R.id.tv_welcome)
    TextView tv_welcome;

    /**
     * Card holding the RecyclerView grid. It replaces the static card only when more than two
     * icons were collected.
     */
    @BindView(R.id.cv_icons_list)
    CardView mDynamicIconsView;

    @BindView(R.id.rv_icons_list)
    RecyclerView mRecylericonsList;

    /**
     * Card holding the fixed tile layout. It is hidden when the grid takes over, and otherwise
     * keeps its layout visibility.
     */
    @BindView(R.id.cv_static_icons_view)
    CardView mStaticIconsView;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Never changed in onCreate, so its layout visibility decides whether its grid entry is added.
     */
    @BindView(R.id.dashboard_button_hdcOnBoard)
    LinearLayout dashboard_button_hdcOnBoard;

    /**
     * Application instance, used as the Toast context when no log files exist.
     */
    private SuprabhatApplication mApp;
    /**
     * Comes from the bvm_dcsm_flag extra, or is forced to "bvmdcsm" when the extra is absent and
     * the presenter reports role 600. The value "bvmdcsm" selects the reduced tile set in
     * onCreate.
     */
    String bvmDcsmFlag;
    /**
     * Firebase Storage handles; uploadMultipleLogFile reassigns storageReference for every file it
     * uploads.
     */
    FirebaseStorage firebaseStorage;
    StorageReference storageReference;
    /**
     * Filled from the package info in setupNavDrawer and shown in the drawer header; it stays
     * unset if the package lookup throws.
     */
    String appVersionName;


    /**
     * Flags copied from the presenter in onCreate, where a value of exactly "Y" hides the matching
     * tile or drawer item. setupNavDrawer reads createInvoicePerm, paymentScreenPerm and
     * receiptsScreenPerm, so it must run after they are assigned.
     */
    String supplierScreenPerm, paymentScreenPerm, receiptsScreenPerm, transactionScreenPerm,
            createInvoicePerm, fieldStaffPerm = "",disableCatalogPerm,salesReportForDcsm,assetsScreenPerm,
            enableNewSalesIcon;

    /**
     * Set on every back press; onDestroy reads it.
     */
    boolean backPressed = false;

    /**
     * checkUpdate creates a new manager on each call. onStop and the INSTALLED branch of
     * updateStateListener unregister the listener from whichever instance this field holds at that
     * moment.
     */
    private AppUpdateManager mAppUpdateManager;

    /**
     * Shows a snackbar with no timeout once an update download has finished; it stays on screen
     * until its action is tapped, which dismisses it and completes the update.
     */
    @SuppressLint("LongLogTag")
    private void popupSnackbarForCompleteUpdate() {

        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.completeUpdate();
                }
            }
        });

        snackbar.show();
    }

    /**
     * Comes from the cashier_flag extra. The value "cashier" leaves receipts as the only visible
     * tile among the permission-driven ones.
     */
    String cashierFlag;
    /**
     * Created with the activity, whatever the tracking state, so onResume never registers a null
     * receiver (a duty started after the dashboard opened would otherwise deliver the tracker's
     * broadcasts to null). onResume registers it and onPause unregisters it with
     * LocalBroadcastManager, both guarded by the OnAppClearFFATrack flag.
     */
    private MyReceiver myReceiver = new MyReceiver();
    /**
     * Brand icon sources read from preferences. A non-empty s3IconUrl is loaded directly;
     * otherwise a non-empty iconUrl is appended to a fixed server base; with both empty, the
     * launcher icon is shown.
     */
    String iconUrl = "";
    String s3IconUrl = "";
    /**
     * Read from getUserContactNumber in setupNavDrawer and shown, formatted, in the drawer header.
     */
    String userContactNumber = "";

    /**
     * Starts the dashboard with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the task is
     * brought forward and the activities above it finish. onLoginSuccess uses this to rebuild
     * after a login.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, AgentDashboardActivity.class);
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Passes the access flag as bvm_dcsm_flag, which onCreate reads into bvmDcsmFlag; unlike
     * launchScreen, it adds no clear-top flag.
     */
    public static void launchScreenForBVMDCSM(String bvmDCSMAccess, Activity activity) {
        Intent intent = new Intent(activity, AgentDashboardActivity.class);
        intent.putExtra("bvm_dcsm_flag", bvmDCSMAccess);
        activity.startActivity(intent);
    }
    /**
     * Passes the flag as cashier_flag, which onCreate reads into cashierFlag to pick the cashier
     * tile set.
     */
    public static void launchScreenForCashier(String cashier, Activity activity) {
        Intent intent = new Intent(activity, AgentDashboardActivity.class);
        intent.putExtra("cashier_flag", cashier);
        activity.startActivity(intent);
    }

    /**
     * Installs the toolbar with a menu icon as home, applies the retailer and permission rules to
     * drawer items, tints the drawer when a theme colour is set, and fills the header with name,
     * login, formatted phone and app version. onCreate calls it after the permission fields are
     * assigned and after initiateSwitchDivision.
     */
    private void setupNavDrawer() {
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar installed on the line above, which is why no
        // null check is made here.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The title is replaced only when a non-empty header name is configured; otherwise the
        // existing title stays.
        if (agentDashboardPresenter.getAppHeaderName() != null && !agentDashboardPresenter.getAppHeaderName().isEmpty()) {
            getSupportActionBar().setTitle(agentDashboardPresenter.getAppHeaderName());
        }

        navigationView.setNavigationItemSelectedListener(this);
        // For one specific retailer id, the receipt, invoice and payment actions start hidden. The
        // permission checks below set each item's visibility in both branches, so they decide the
        // final state and can show these items again.
        if (agentDashboardPresenter.getRetailerId().equalsIgnoreCase("MOTHERDAIRY")) {
            Menu nav_Menu = navigationView.getMenu();
            nav_Menu.findItem(R.id.action_record_receipt).setVisible(false);
            nav_Menu.findItem(R.id.action_create_invoice).setVisible(false);
            nav_Menu.findItem(R.id.action_make_payment).setVisible(false);
        } else {
            Menu nav_Menu = navigationView.getMenu();
            nav_Menu.findItem(R.id.action_record_receipt).setVisible(true);
            nav_Menu.findItem(R.id.action_create_invoice).setVisible(true);
            nav_Menu.findItem(R.id.action_make_payment).setVisible(true);
        }

        // Notifications is hidden only when the flag equals Y, ignoring case; null or any other
        // value shows it. The upload-log check below follows the same rule.
        if (agentDashboardPresenter.disableNotificationInDrawer() != null && agentDashboardPresenter.disableNotificationInDrawer().equalsIgnoreCase("Y")) {
            navigationView.getMenu().findItem(R.id.action_notifications).setVisible(false);
        } else {
            navigationView.getMenu().findItem(R.id.action_notifications).setVisible(true);
        }

        if (agentDashboardPresenter.disableUploadLogInDrawer() != null && agentDashboardPresenter.disableUploadLogInDrawer().equalsIgnoreCase("Y")) {
            navigationView.getMenu().findItem(R.id.upload_log).setVisible(false);
        } else {
            navigationView.getMenu().findItem(R.id.upload_log).setVisible(true);
        }

        // These three checks run after the retailer check and decide the final visibility. A value
        // of exactly "Y" (case-sensitive) hides the item; anything else, including null, shows it.
        if (createInvoicePerm != null && createInvoicePerm.equals("Y")) {
            navigationView.getMenu().findItem(R.id.action_create_invoice).setVisible(false);
        } else {
            navigationView.getMenu().findItem(R.id.action_create_invoice).setVisible(true);
        }
        if (paymentScreenPerm != null && paymentScreenPerm.equals("Y")) {
            navigationView.getMenu().findItem(R.id.action_make_payment).setVisible(false);
        } else {
            navigationView.getMenu().findItem(R.id.action_make_payment).setVisible(true);
        }

        if (receiptsScreenPerm != null && receiptsScreenPerm.equals("Y")) {
            navigationView.getMenu().findItem(R.id.action_record_receipt).setVisible(false);
        } else {
            navigationView.getMenu().findItem(R.id.action_record_receipt).setVisible(true);
        }
        Menu nav_Menu = navigationView.getMenu();
        // The actions category header is always made visible, whatever the flags above decided for
        // its items.
        nav_Menu.findItem(R.id.navigation_category_actions).setVisible(true);

        // Tinting applies only above API 23. The colour code must be a format Color.parseColor
        // accepts, such as #RRGGBB; parseColor throws IllegalArgumentException otherwise.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
                Menu nav_Menu1 = navigationView.getMenu();
                nav_Menu.findItem(R.id.navigation_category_info).setVisible(true);
                navigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor(getAppThemeColorCode() )) );

                // Each category title is rebuilt as a SpannableString coloured over its full
                // length, from 0 to length, so the headers match the tinted item icons.
                SpannableString actionsTitle = new SpannableString(nav_Menu.findItem(R.id.navigation_category_actions).getTitle().toString());
                actionsTitle.setSpan(new ForegroundColorSpan(Color.parseColor(getAppThemeColorCode())), 0, actionsTitle.length(), 0);
                nav_Menu.findItem(R.id.navigation_category_actions).setTitle(actionsTitle);

                SpannableString infoTitle = new SpannableString(nav_Menu.findItem(R.id.navigation_category_info).getTitle().toString());
                infoTitle.setSpan(new ForegroundColorSpan(Color.parseColor(getAppThemeColorCode())), 0, infoTitle.length(), 0);
                nav_Menu1.findItem(R.id.navigation_category_info).setTitle(infoTitle);
            }
        }

        //set name and number in nav drawer


        TextView textViewName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_name);
        // All header views come from header index 0, the first header attached to the
        // NavigationView.
        TextView textViewNumber = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_username);
        TextView textViewUserMobile = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_number);
        ImageView iv = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_picture);

        TextView textViewAppVersion = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_version);
        // versionName is read from this app's own package info; if the lookup throws, the stack
        // trace is printed and the header still gets the text.
        try {
            appVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        textViewAppVersion.setText("(Version: " + appVersionName + ")");
        textViewName.setText(getUserName());
        // The login line is made visible only when getName returns something; otherwise it keeps
        // its layout visibility.
        if (getName() != null && !getName().isEmpty()) {
            textViewNumber.setVisibility(View.VISIBLE);
            textViewNumber.setText(getName());
        }
        userContactNumber = getUserContactNumber();
        // This brace-less if covers the inner if/else, so a null number leaves the view untouched.
        // On API 21+ the number is formatted for region IN; older versions use the deprecated
        // one-argument formatter.
        if (userContactNumber != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textViewUserMobile.setText(PhoneNumberUtils.formatNumber(userContactNumber, "IN"));
            } else {
                textViewUserMobile.setText(PhoneNumberUtils.formatNumber(userContactNumber));
            }

        LinearLayout mainLayout = (LinearLayout) navigationView.getHeaderView(0).findViewById(R.id.ll_main);
        // Tapping anywhere in the header's main layout opens the profile screen.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Profile.launchProfileActivity(AgentDashboardActivity.this);
            }
        });
    }

    /**
     * Creates a fresh AppUpdateManager, registers updateStateListener and requests update info. An
     * available update that allows the IMMEDIATE type starts the full-screen flow under
     * RC_APP_UPDATE; an already downloaded one shows the install snackbar. onStart calls it, and
     * onResume calls it again, whenever auto update is enabled; each call replaces
     * mAppUpdateManager.
     */
    public void checkUpdate() {
        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(updateStateListener);
        }
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        // Registering before the info request lets install state changes reach updateStateListener
        // while this manager is the current one.
        mAppUpdateManager.registerListener(updateStateListener);



        // Returns a task that checks for an update.
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new com.google.android.play.core.tasks.OnSuccessListener<AppUpdateInfo>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Both conditions are required: an update can be available while Play does not
                // allow the IMMEDIATE type for it, and in that case the flow is not started.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                    // Request the update.
                    try {
                        // The result of the flow comes back to onActivityResult with
                        // RC_APP_UPDATE; a SendIntentException is only printed.
                        mAppUpdateManager.startUpdateFlowForResult(
                                // Pass the info returned by 'getAppUpdateInfo()'.
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                // The current activity making the update request.
                                AgentDashboardActivity.this,
                                // Include a request code to later monitor this update request.
                                RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();

                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // Reached when no immediate flow can start but a download has already
                    // completed, so the user is offered the install snackbar instead.
                    popupSnackbarForCompleteUpdate();
                } else {
                    Log.e(TAG, "checkForAppUpdateAvailability: something else");
                }
            }
        });
    }


    /**
     * Reacts to install progress: DOWNLOADED shows the install snackbar, INSTALLED unregisters
     * this listener from the current manager, and any other status is only logged.
     */
    InstallStateUpdatedListener updateStateListener = new InstallStateUpdatedListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                // Guards the case where an install callback arrives before checkUpdate has
                // assigned a manager.
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(updateStateListener);
                }


            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        }
    };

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
     * Returns a device identifier: the IMEI on API 26+ or getDeviceId below that, falling back to
     * manufacturer and model text when the value is null, empty, or the call throws. Without
     * READ_PHONE_STATE it requests the permission with code 6000 and returns an empty string; the
     * answer arrives in onRequestPermissionsResult.
     */
    public String createADeviceId() {
        String forNonMarshMallow = "";
        String uniqueId = "";
        if (ContextCompat.checkSelfPermission(AgentDashboardActivity.this,
                Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {

            //noinspection deprecation
            final TelephonyManager mTelephony = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Computed before the version branch so every fallback path has the device name ready.
            forNonMarshMallow = getDeviceNameDetails();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // getImei can throw SecurityException on recent platform versions even when
                    // READ_PHONE_STATE is granted; the catch falls back to the device name text.
                    if (mTelephony != null && mTelephony.getImei() != null && mTelephony.getImei().toString().length() > 0) {
                        uniqueId = mTelephony.getImei();
                    } else {
                        uniqueId = (forNonMarshMallow == null ? "" : forNonMarshMallow);
                    }
                } catch (Exception ex) {
                    uniqueId = (forNonMarshMallow == null ? "" : forNonMarshMallow);
                }
            } else {
                try {
                    if (mTelephony != null && mTelephony.getDeviceId() != null && mTelephony.getDeviceId().toString().length() > 0) {
                        uniqueId = mTelephony.getDeviceId();
                    } else {
                        uniqueId = (forNonMarshMallow == null ? "" : forNonMarshMallow);
                    }
                } catch (Exception ex) {
                    uniqueId = (forNonMarshMallow == null ? "" : forNonMarshMallow);
                }
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(AgentDashboardActivity.this,
                Manifest.permission.READ_PHONE_STATE)) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstants.MOBILE_PERMISSION_REQUEST_CODE);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                    AppConstants.MOBILE_PERMISSION_REQUEST_CODE);

        }
        // Example: on a first run without the permission, this returns "" while the permission
        // dialog is showing.
        return uniqueId;
    }

    /**
     * Returns silently if the drawer binding is missing, so a home tap cannot fail on a null
     * drawer.
     */
    protected void openNavDrawer() {
        if (drawerLayout == null) {
            return;
        }
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Builds a readable device name. Example: manufacturer "acme" and model "X1" give
     * capitalize("acme") + " X1"; a model "acme X1" already starts with the manufacturer, so
     * capitalize("acme X1") is returned alone. startsWith is case-sensitive, and any exception
     * returns "".
     */
    public String getDeviceNameDetails() {
        try {

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.startsWith(manufacturer)) {
                return CommonUtils.capitalize(model);
            } else {
                return CommonUtils.capitalize(manufacturer) + " " + model;
            }
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Set when getFFADeviceIdCheckReq had to request READ_PHONE_STATE. invokeFFATrackingService
     * resets it before each check and reads it afterwards to skip the declined-tracking dialog
     * when the failure came from the pending permission request.
     */
    boolean fsrPermissionDenied = false;

    /**
     * Decides whether tracking may start on this device. With the dashboard device-check flag not
     * "Y", it returns true. With the flag on and permission granted, both the device id and the
     * start flag must match the profile for true. Without permission it requests it and returns
     * false. Any exception is swallowed and yields true.
     */
    public boolean getFFADeviceIdCheckReq() {

        boolean flag = true;
        try {
            if (agentDashboardPresenter.getFFADeviceIdCheckInDashbaord() != null && agentDashboardPresenter.getFFADeviceIdCheckInDashbaord().equals("Y")) {

                if (ContextCompat.checkSelfPermission(AgentDashboardActivity.this,
                        Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {

                    String ffaDeviceId = createADeviceId();
                    // The expected start flag comes from a string resource and is compared with
                    // the value stored in the profile.
                    String ffaStartStopFlagFromApp = getString(R.string.ffa_from_app);
                    String ffaStartStopDateFlag = agentDashboardPresenter.getProfileFFAStartFromApp();
                    String ffaDeviceIdInProfile     = agentDashboardPresenter.getProfileFFADeviceId();

                    // A null or empty profile flag blanks both sides, so the flag comparison
                    // always passes. Example: profile flag "" against resource value "X" become ""
                    // and "", which leaves only the device id to decide.
                    if (ffaStartStopDateFlag == null || ffaStartStopDateFlag.equals("")) {
                        ffaStartStopFlagFromApp = "";
                        ffaStartStopDateFlag = "";
                    }
                    // When the profile has no device id, this block is skipped and the method
                    // falls through to return true.
                    if (ffaDeviceIdInProfile != null && ffaDeviceId != null) {
                        if (ffaDeviceIdInProfile.equals(ffaDeviceId) && ffaStartStopDateFlag.equals(ffaStartStopFlagFromApp)) {
                            return true;
                        } else {
                            return false;
                        }
                    }

                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(AgentDashboardActivity.this,
                        Manifest.permission.READ_PHONE_STATE)) {
                    // Marks the failure as permission-caused before requesting, so the caller
                    // shows no decline dialog; the grant callback re-enters
                    // invokeFFATrackingService.
                    fsrPermissionDenied = true;
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstants.MOBILE_PERMISSION_REQUEST_CODE);
                    return false;
                } else {
                    fsrPermissionDenied = true;
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                            AppConstants.MOBILE_PERMISSION_REQUEST_CODE);
                    return false;
                }
            }
        } catch (Exception ex) {
        }
        return flag;
    }


    /**
     * Static, so it is shared by every instance. It is set when the VTwo service connects and
     * cleared on disconnect or in onStop after unbinding.
     */
    public static boolean serviceBound;
    /**
     * Filled by initiateSwitchDivision from the two stored division logins. The drawer switch item
     * and showConfirmationDialog use switchToToken and switchToLoginId to replace the active
     * session.
     */
    String loggedInType = "", switchToType = "", switchToToken = "", switchToLoginId = "";

    /**
     * When a BVM login id is stored, compares the current username case-insensitively with both
     * stored ids, records the other division as the switch target, and shows the drawer switch
     * item titled with its type. If the username matches neither id, nothing is recorded and the
     * item keeps its menu default.
     */
    public void initiateSwitchDivision() {


        if (!prefsHelper.getBVMUserLoginId().isEmpty()) {


            if (!prefsHelper.getBVMUserLoginId().isEmpty()) {


                // Example: logged in as the BVM id, the target becomes the PPM type, token and
                // login, and the item reads " Switch to " followed by the PPM type.
                if (prefsHelper.getLoginUsername().equalsIgnoreCase(prefsHelper.getBVMUserLoginId())) {
                    loggedInType = prefsHelper.getBVMType();

                    switchToType = prefsHelper.getPPMType();
                    switchToToken = prefsHelper.getPPMToken();
                    switchToLoginId = prefsHelper.getPPMUserLoginId();

                    Menu nav_Menu = navigationView.getMenu();
                    nav_Menu.findItem(R.id.swich_to_so).setVisible(true);
                    nav_Menu.findItem(R.id.swich_to_so).setTitle(" Switch to " + switchToType);
                } else if (prefsHelper.getLoginUsername().equalsIgnoreCase(prefsHelper.getPPMUserLoginId())) {
                    loggedInType = prefsHelper.getPPMType();

                    switchToType = prefsHelper.getBVMType();
                    switchToToken = prefsHelper.getBVMToken();
                    switchToLoginId = prefsHelper.getBVMUserLoginId();
                    Menu nav_Menu = navigationView.getMenu();
                    nav_Menu.findItem(R.id.swich_to_so).setVisible(true);
                    nav_Menu.findItem(R.id.swich_to_so).setTitle(" Switch to " + switchToType);
                }
            }
        }
    }

    /**
     * Starts location tracking when the FSR state is FSR_START and the device check passes. With
     * OnAppClearFFATrack set to Y, it binds the VTwo service, schedules the interval alarm on old
     * platforms, registers the GPS receiver and returns. Otherwise it stops the legacy service and
     * starts it again. A failed device check shows a dialog unless a permission request caused the
     * failure.
     */
    public void invokeFFATrackingService() {

        // getFSRStartorStop is used without a null check, so the presenter has to return a
        // non-null value here; onCreate and onRequestPermissionsResult both call this method.
        if (agentDashboardPresenter.getFSRStartorStop().equalsIgnoreCase("FSR_START")) {
            fsrPermissionDenied = false;
            if (getFFADeviceIdCheckReq()) {

                // A null OnAppClearFFATrack flag, or any value other than Y, goes straight to the
                // legacy service path below.
                if (agentDashboardPresenter.getOnAppClearFFATrack() != null) {

                    boolean isServiceRunningAlready = false;
                    if (agentDashboardPresenter.getOnAppClearFFATrack().equals("Y")) {

                        agentDashboardPresenter.setFFAInitatedFrom("from field staff");

                        // Becomes "N" only when a last run time and an app interval are both known
                        // and differenceBetweenDateTimeInMin reports fewer than 5 minutes.
                        // Example: a difference of 3 gives "N"; 5 or more leaves it empty.
                        String timerForService = "";
                        if (SuprabhatApplication.lastServiceRunningTime == null ||
                                SuprabhatApplication.lastServiceRunningTime.equals("")) {

                        } else {
                            if (SuprabhatApplication.ffaInvokeAppInterval == null ||
                                    SuprabhatApplication.ffaInvokeAppInterval.trim().equals("")) {

                            } else {
                                String currentDate = CommonUtils.getCurrentDateInYYYYMMDDFormat();
                                long timeDifference = CommonUtils
                                        .differenceBetweenDateTimeInMin(currentDate, SuprabhatApplication.lastServiceRunningTime);
                                if (timeDifference < Long.parseLong(("5"))) {
                                    timerForService = "N";
                                }
                            }
                        }
                        // isServiceRunningAlready ends up true, which triggers a bind, unless the
                        // service is running and timerForService is "N". So binding is skipped
                        // only for a running service that is recently active. API 25 and below
                        // checks for any running state; newer versions check for the foreground
                        // state.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                            if (!(AndroidComponentUtil.isServiceRunning(AgentDashboardActivity.this, FieldStaffPositionBackgroundTransmitterVTwo.class) &&
                                    timerForService.equals("N"))) {
                                isServiceRunningAlready = true;
                            }
                        } else {
                            if (!(AndroidComponentUtil.isServiceRunningInForeground(AgentDashboardActivity.this, FieldStaffPositionBackgroundTransmitterVTwo.class) &&
                                    timerForService.equals("N"))) {
                                isServiceRunningAlready = true;
                            }
                        }

                        if (isServiceRunningAlready) {
                            // BIND_AUTO_CREATE creates the service if it is not running;
                            // mServiceConnection then asks it for location updates and sets
                            // serviceBound.
                            Intent serviceIntent = new Intent(this, FieldStaffPositionBackgroundTransmitterVTwo.class);

                            bindService(serviceIntent, mServiceConnection, this.BIND_AUTO_CREATE);

                        } else {
                            // When binding is skipped, the decision is only written to the log
                            // file.
                            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Service Already Running");
                        }

                        // On API 25 and below, a non-blank interval is stored in the application
                        // and passed to setNotification. A non-numeric or null interval throws
                        // into the catch, which also skips registerGpsProviderStatus and records
                        // the exception in the log file and Crashlytics.
                        try {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                                String intervalTime = agentDashboardPresenter.getIntervalToCheckFFAService();
                                if (!intervalTime.trim().equals("")) {
                                    SuprabhatApplication.ffaInvokeAppInterval = intervalTime;
                                    AndroidComponentUtil.setNotification(Integer.parseInt(intervalTime));
                                }
                            }
                            registerGpsProviderStatus();
                        } catch (Exception ex) {
                            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils
                                    .getCurrentDateInDDMMYYYFormat()
                                    + " Exception in AgentDashboardActivity Invoking Alarm Service" + ex.toString());
                            if (FirebaseCrashlytics.getInstance() != null) {
                                FirebaseCrashlytics.getInstance().log(ex.toString());
                            }
                        }
                        // Returning here keeps the VTwo path from also starting the legacy service
                        // below.
                        return;
                    }
                }
                // Legacy path: the static stopRunnableThread flag is set before stopService, and a
                // failure is recorded with the user name instead of aborting the restart.
                try {
                    Intent intent = new Intent(this, FieldStaffPositionBackgroundTransmitter.class);
                    CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "AgentDashboardActivity Stopping the Service to Restart");
                    SuprabhatApplication.stopRunnableThread = true;
                    stopService(intent);
                } catch (Exception e) {
                    if (agentDashboardPresenter != null) {
                        CommonUtils.recordException(e, agentDashboardPresenter.getUserName());
                    }
                }
                // The poll frequency in minutes and the initiator text travel as extras to the
                // service, and the initiator is also stored through the presenter.
                int minutes = agentDashboardPresenter.getFFAPollFrequency();
                Intent intent = new Intent(SuprabhatApplication.getInstance(), FieldStaffPositionBackgroundTransmitter.class);
                intent.putExtra("frequency", minutes);

                intent.putExtra("initiatedBy", "from field staff");
                agentDashboardPresenter.setFFAInitatedFrom("from field staff");

                // Started only if the system no longer lists the service after the stop above. On
                // API 26+ it is started as a foreground service, which the platform then expects
                // to call startForeground shortly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!isMyServiceRunning(FieldStaffPositionBackgroundTransmitter.class) ) {
                        ContextCompat.startForegroundService(AgentDashboardActivity.this, intent);
                    }
                } else {
                    if (!isMyServiceRunning(FieldStaffPositionBackgroundTransmitter.class) ) {
                        SuprabhatApplication.getInstance().startService(intent);
                    }
                }
                registerGpsProviderStatus();
            } else {
                // A failure caused by the pending permission request shows no dialog; the
                // permission callback re-enters this method.
                if (!fsrPermissionDenied) {
                    String strOneMessage = getString(R.string.error_message_fsr_declined_tracking);
                    showErrorDialog(strOneMessage);
                }
            }
        }
    }

    /**
     * Looks for a running service whose class name matches serviceClass. On API 26+
     * getRunningServices lists only the caller's own services, which is all this check needs.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) SuprabhatApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * On connect, sets serviceBound, then casts the binder to the VTwo LocalBinder, keeps the
     * service in transmitterService and asks it for location updates. A cast or call failure is
     * only logged.
     */
    public final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceBound = true;
            try {
                Log.e("called onServiceConnected = ", "called = onServiceConnected");
                FieldStaffPositionBackgroundTransmitterVTwo.LocalBinder binder = (FieldStaffPositionBackgroundTransmitterVTwo.LocalBinder) service;
                transmitterService = binder.getService();
                transmitterService.requestLocationUpdates("from delivery screen");
            } catch (Exception ex) {
                Log.e("called Exception AgentDashboard=", ex.toString());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            transmitterService = null;
            serviceBound = false; // update the status as service is disconnected
        }
    };


    /**
     * Forwards the presenter's progress request to showProgressbar, passing the int through
     * unchanged.
     */
    @Override
    public void onAPICallStarted(int i) {
        showProgressbar(i);
    }


    /**
     * Registered through LocalBroadcastManager in onResume for the field-staff broadcast action;
     * it reads the location extra from each broadcast it receives.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra("in.dorravel.suprabhat.ui.FieldStaffEntries.location");
        }
    }

    /**
     * Checks run in priority order. While tracking is in FSR_START and the app-not-running login
     * flag is Y, back opens the home screen without finishing this activity. In the cart model it
     * finishes the whole task affinity. Otherwise an open drawer is closed before the default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        backPressed = true;
        if (agentDashboardPresenter.getFfaAppNotRunningLogin() != null &&
                agentDashboardPresenter.getFfaAppNotRunningLogin().equals("Y")
                && agentDashboardPresenter.getFSRStartorStop() != null &&
                agentDashboardPresenter.getFSRStartorStop().equals("FSR_START")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

        } else if (cartModelForAgent.equalsIgnoreCase("Y")) {
            finishAffinity();
            finish();
        } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles taps on the static tile card. Most routes first store the parent retailer id as the
     * supplier id through the presenter, then launch. Routes that need the server check
     * connectivity with isNetworkConnected_snackbar or isNetworkConnected, and on failure show
     * showSnackbar. onIconClick repeats the same routing for the grid.
     */
    @OnClick({R.id.dashboard_button_suppliers, R.id.dashboard_button_catalog, R.id.dashboard_button_cart, R.id.dashboard_button_customers, R.id.dashboard_button_workflow,
            R.id.dashboard_button_receipts, R.id.dashboard_button_payments, R.id.dashboard_button_dues, R.id.dashboard_button_ledgers, R.id.dashboard_button_orders,
            R.id.dashboard_button_feedback, R.id.dashboard_button_bvm, R.id.dashboard_button_product_sale_report, R.id.dashboard_button_indents_sale_report, R.id.dashboard_button_frd_indentsfltr,
            R.id.dashboard_button_analytics, R.id.dashboard_button_field_staff, R.id.dashboard_button_profileAnalytics, R.id.dashboard_button_marketAnalytics, R.id.dashboard_button_travelForms,
            R.id.dashboard_button_myteam, R.id.dashboard_button_asset_entry, R.id.dashboard_button_targets,
            R.id.dashboard_button_route_restart, R.id.dashboard_btn_customers_approvals, R.id.dashboard_button_se_deliveries, R.id.dashboard_button_hdcOnBoardApproval,
            R.id.dashboard_delivery_summary,R.id.dashboard_button_hdcOnBoard})
    public void onClick(View v) {

        switch (v.getId()) {
            // Opens the catalogue without a connectivity check, passing the parent retailer id;
            // the null arguments and the trailing 1 are forwarded as they are.
            case R.id.dashboard_button_catalog:
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                CustomerProductSubscriptionListActivity.launchScreen(AgentDashboardActivity.this,
                        null, null, null, agentDashboardPresenter.getParentRetailedId(), null, 1);

                break;
            case R.id.dashboard_button_cart:
                if (!isNetworkConnected_snackbar()) {
                    showSnackbar();
                }
                break;
            // Orders is the one network route that does not store the supplier id before
            // launching.
            case R.id.dashboard_button_orders:
                if (isNetworkConnected_snackbar()) {
                    OrdersViewActivity.launchScreen(AgentDashboardActivity.this);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_workflow:
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    AgentTodayWorkflowActivity.launchScreen(this);
                } else {
                    showSnackbar();
                }
                break;

            case R.id.dashboard_button_se_deliveries:
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    SEDeliveryTodayWorkFlowActivity.launchScreen(this);
                } else {
                    showSnackbar();
                }
                break;

            // Delivery summary, route restart, approvals, targets and travel forms use
            // isNetworkConnected instead of the snackbar variant; every else branch still calls
            // showSnackbar.
            case R.id.dashboard_delivery_summary:


                if (isNetworkConnected()) {
                    DeliverySummaryActivity.launchScreen(this);
                } else {
                    showSnackbar();
                }

                break;

            case R.id.dashboard_button_route_restart:

                if (isNetworkConnected()) {
                    RouteRestartActivity.launchScreen(this);
                } else {
                    showSnackbar();
                }
                break;
            // Customers, receipts, BVM, assets, the two sales reports and field notes open without
            // any connectivity check.
            case R.id.dashboard_button_customers:
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                CustomerListActivity.launchScreen(this);
                break;
            case R.id.dashboard_button_receipts:
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                ReceiptsTabActivity.launchScreen(this);
                break;
            case R.id.dashboard_button_payments:

                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    PaymentListActivity.launchScreen(this, false);
                } else {
                    showSnackbar();
                }

                break;
            case R.id.dashboard_button_dues:
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    // Dues also receives the parent retailer id directly as an argument, besides
                    // the stored supplier id.
                    UnpaidListActivity.launchScreen(this, agentDashboardPresenter.getParentRetailedId());
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_btn_customers_approvals:
                if (isNetworkConnected()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    CustomerApprovalListActivity.launchScreen(this);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_hdcOnBoardApproval:
                if (isNetworkConnected()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    HDCOnBoardApprovalList.launchScreen(this);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_ledgers:
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    LedgerListActivity.launchScreen(this);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_bvm:
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                BVMDeliveriesListActivity.launchScreen(this);
                break;
            case R.id.dashboard_button_asset_entry:
                // The assets list opens with two empty string arguments.
                AssetsListingActivity.launchAssetListingActivity(this, "", "");
                break;

            case R.id.dashboard_button_targets:
                if (isNetworkConnected()) {
                    // Targets opens with "" and "N" as its two arguments.
                    TargetsActivity.launchScreen(this, "", "N");
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_indents_sale_report:
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                // Both sales report tiles open the same screen: "Y" here selects the indent
                // report, while the product report below passes "".
                BVMSalesHierarchyRegionWise.launchScreen(this, "Y");
                break;
            case R.id.dashboard_button_product_sale_report:
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());


                BVMSalesHierarchyRegionWise.launchScreen(this, "");
                break;
            case R.id.dashboard_button_frd_indentsfltr:
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    IndentFiltersViewActivity.launchScreen(this);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_analytics:

                break;
            case R.id.dashboard_button_profileAnalytics:
                Log.d(TAG, "onClick: profile");
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    FieldNotesDashboardActivity.launchScreenForFFA(this);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_marketAnalytics:
                Log.d(TAG, "onClick: market");
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    MarketWorkDashboardActivity.launchScreenForFFA(this);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_myteam:
                Log.d(TAG, "onClick: market");
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    SEListingActivity.launchScreenForMyTeam(this);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_travelForms:
                if (isNetworkConnected()) {
                    TravelFormsActivity.launchScreen(this);
                } else {
                    showSnackbar();
                }
                break;

            case R.id.dashboard_button_hdcOnBoard:


                break;

            case R.id.dashboard_button_suppliers:
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
                    // The "full_dashboard" argument tells the supplier list which screen launched
                    // it.
                    SupplierListActivity.launchScreen(AgentDashboardActivity.this,"full_dashboard");
                } else {
                    showSnackbar();
                }
                break;
            case R.id.dashboard_button_field_staff:
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                FieldNotesActivity.launchScreen(AgentDashboardActivity.this,"","");
                break;
            case R.id.dashboard_button_feedback:
                if (isNetworkConnected_snackbar()) {
                    agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                    // The feedback screen variant follows the new-feedback flag: exactly Y,
                    // ignoring case, opens the new screen with the facility id; null or anything
                    // else opens the tabbed screen.
                    if (agentDashboardPresenter.getEnabledNewFeedbackscreen() != null && agentDashboardPresenter.getEnabledNewFeedbackscreen().equalsIgnoreCase("Y")) {
                        FeedbackNewActivity.launchScreen(AgentDashboardActivity.this, agentDashboardPresenter.getFacilityId());
                    } else {
                        FeedbackTabActivity.launchScreen(AgentDashboardActivity.this);
                    }
                } else {
                    showSnackbar();
                }

                break;
        }
    }

    /**
     * Returns true because this layout supplies its own toolbar, which setupNavDrawer installs as
     * the action bar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Parallel lists: index i of each describes the same grid cell, so every visible tile adds
     * exactly one entry to both within its block. onIconClick later identifies the tapped cell by
     * the text of its label.
     */
    ArrayList<Integer> iconResIds = new ArrayList<>();
    ArrayList<Integer> iconLabels = new ArrayList<>();
    /**
     * Created only when the grid is used; its three spans mean 8 icons, for example, form rows of
     * 3, 3 and 2.
     */
    GridLayoutManager iconsLayoutManager;
    RecylerAdapterForSupplierIcons iconsAdapter;


    /**
     * Steps run in a fixed order: injection, layout and ButterKnife binding, intent extras,
     * presenter attach, brand icon, permission fields, tile visibility, drawer setup, icon lists,
     * then tracking. The icon lists read tile visibility and setupNavDrawer reads permission
     * fields, so those steps depend on what comes before them.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede every presenter call below, since all flags come from the
        // injected presenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_agent_dashboard);
        // ButterKnife.bind has to follow setContentView so the @BindView fields and @OnClick
        // handlers find their views.
        ButterKnife.bind(this);
        Timber.tag(TAG);

        mApp = (SuprabhatApplication) getApplicationContext();
        // Extras arrive only through launchScreenForCashier and launchScreenForBVMDCSM; a plain
        // launch leaves both null.
        cashierFlag = getIntent().getStringExtra("cashier_flag");
        bvmDcsmFlag = getIntent().getStringExtra("bvm_dcsm_flag");
        if (getIntent().getStringExtra("cartModelForAgent") != null) {
            cartModelForAgent = getIntent().getStringExtra("cartModelForAgent");
        }
        // An explicit bvm_dcsm_flag extra takes precedence over the role-600 default.
        if(bvmDcsmFlag==null && agentDashboardPresenter.getRoleOfUser()==AppConstants.USER_ROLE_BVM_DCSM){
            bvmDcsmFlag = "bvmdcsm";
        }


        // Attached before the remaining presenter calls that could report back to this view.
        agentDashboardPresenter.attachView(this);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseStorage = FirebaseStorage.getInstance();
        // Fixed child reference; uploadMultipleLogFile replaces it with a per-file path before
        // each upload.
        storageReference = firebaseStorage.getReferenceFromUrl(FIREBASE_BUCKET_URL).child("DebugLogFile.png");
        Random rand = new Random();
        int n = rand.nextInt(10);

        mPref = PreferenceManager.getDefaultSharedPreferences(this);

        ProfileDetails profileDetails = new ProfileDetails();
        prefsHelper.getIsFreshDairyUser();
        SharedPreferences prefs = mPref;
        // Both icon keys default to "", so the emptiness checks below never meet null.
        iconUrl = prefs.getString("pref_icon_url", "");
        String imageUrl = prefs.getString("pref_settings_endpoint_url", "");

        s3IconUrl = prefs.getString("pref_icon_s3_url", "");


        // The S3 URL takes priority. With it empty, a stored relative path goes to the fixed
        // server base, and with both empty, the launcher icon is used.
        if (s3IconUrl.isEmpty() || s3IconUrl.equalsIgnoreCase("")) {
            if (!iconUrl.equals("")) {
                Picasso.with(this)
                        .load("https://live.app-server.example" + iconUrl)
                        .error(R.drawable.noproduct)
                        .into(iv_icon);
                justId.setVisibility(View.VISIBLE);
            } else {
                iv_icon.setImageResource(R.mipmap.ic_launcher);
                justId.setVisibility(View.VISIBLE);
            }
        } else {
            Picasso.with(this)
                    .load(s3IconUrl)
                    .error(R.drawable.logo_dailyorders)
                    .into(iv_icon);
            justId.setVisibility(View.VISIBLE);
        }

        // Copied into fields here because setupNavDrawer reads several of them later; the create
        // customer, edit customer and indent values stay local.
        supplierScreenPerm = agentDashboardPresenter.getSupplierScreenPerm();
        paymentScreenPerm = agentDashboardPresenter.getPaymentScreenPerm();
        receiptsScreenPerm = agentDashboardPresenter.getReceiptsScreenPerm();
        transactionScreenPerm = agentDashboardPresenter.getTransactionScreenPerm();
        String createCustomerPerm = agentDashboardPresenter.disableCreateCustomer();
        createInvoicePerm = agentDashboardPresenter.disableCreateInvoice();
        String editCustomerPerm = agentDashboardPresenter.disableEditCustomer();
        String createIndentPerm = agentDashboardPresenter.IndentScreenPerm();
        fieldStaffPerm = agentDashboardPresenter.FieldStaffPermission();
        disableCatalogPerm = agentDashboardPresenter.getDisableCatalogPerm();
        salesReportForDcsm = agentDashboardPresenter.getSalesReportForDCSM();
        assetsScreenPerm = agentDashboardPresenter.getAssetsScreenPerm();
        enableNewSalesIcon = agentDashboardPresenter.getEnableNewSalesIcon();
        // Reduced tile set for bvmdcsm users: the trading tiles are hidden and only the BVM tile
        // is forced visible. The sales-report flag then decides the report tile, and with "N" it
        // also restores customers.
        if (bvmDcsmFlag != null && bvmDcsmFlag.equals("bvmdcsm")) {

            mReceiptsLayout.setVisibility(View.GONE);
            mSupplierLayout.setVisibility(View.GONE);
            mPaymentsLayout.setVisibility(View.GONE);
            mDuesLayout.setVisibility(View.GONE);
            mLedgersLayout.setVisibility(View.GONE);
            mCatalogLayout.setVisibility(View.GONE);
            mCustomersLayout.setVisibility(View.GONE);
            mDeliveryLayout.setVisibility(View.GONE);
            mFeedbackLayout.setVisibility(View.GONE);
            navigationView.getMenu().findItem(R.id.action_feedback).setVisible(false);
            mFieldNotesLayout.setVisibility(View.GONE);
            mBVMLayout.setVisibility(View.VISIBLE);
            mAssetManagementLayout.setVisibility(View.GONE);

            // Product sales report: "Y" hides it, "N" shows it, and null or any other value hides
            // it, since only an explicit N shows the tile.
            if (salesReportForDcsm != null && salesReportForDcsm.equalsIgnoreCase("Y")) {
                mProductSalesReportLayout.setVisibility(View.GONE);
            } else if (salesReportForDcsm != null && salesReportForDcsm.equalsIgnoreCase("N")) {
                mProductSalesReportLayout.setVisibility(View.VISIBLE);
                mCustomersLayout.setVisibility(View.VISIBLE);
            } else {
                mProductSalesReportLayout.setVisibility(View.GONE);
            }
        } else {
            // Non-bvmdcsm path: the BVM tile is hidden, the report tiles follow their flags, and
            // the cashier flag then picks between the cashier set and the permission-driven set.
            mBVMLayout.setVisibility(View.GONE);
            if (salesReportForDcsm != null && salesReportForDcsm.equalsIgnoreCase("Y")) {
                mProductSalesReportLayout.setVisibility(View.GONE);
            } else if (salesReportForDcsm != null && salesReportForDcsm.equalsIgnoreCase("N")) {
                mProductSalesReportLayout.setVisibility(View.VISIBLE);
            } else {
                mProductSalesReportLayout.setVisibility(View.GONE);
            }
            // The indent sales report appears only when the new-sales-icon flag equals Y, ignoring
            // case.
            if (enableNewSalesIcon != null && enableNewSalesIcon.equalsIgnoreCase("Y")) {
                mIndentsSalesReportLayout.setVisibility(View.VISIBLE);
            } else {
                mIndentsSalesReportLayout.setVisibility(View.GONE);
            }


            // Cashier set: receipts stays, and the other trading tiles, field notes, assets and
            // drawer feedback are hidden.
            if (cashierFlag != null && cashierFlag.equals("cashier")) {
                mReceiptsLayout.setVisibility(View.VISIBLE);
                mSupplierLayout.setVisibility(View.GONE);
                mPaymentsLayout.setVisibility(View.GONE);
                mDuesLayout.setVisibility(View.GONE);
                mLedgersLayout.setVisibility(View.GONE);
                mCatalogLayout.setVisibility(View.GONE);
                mCustomersLayout.setVisibility(View.GONE);
                mDeliveryLayout.setVisibility(View.GONE);
                mFeedbackLayout.setVisibility(View.GONE);
                navigationView.getMenu().findItem(R.id.action_feedback).setVisible(false);
                mFieldNotesLayout.setVisibility(View.GONE);
                mAssetManagementLayout.setVisibility(View.GONE);

            } else {

                // Suppliers are hidden by a "Y" permission; otherwise the tile shows only when the
                // presenter's supplier count is not the string "0".
                if (supplierScreenPerm != null && supplierScreenPerm.equals("Y")) {
                    mSupplierLayout.setVisibility(View.GONE);
                } else {
                    if(agentDashboardPresenter.getSuppliersCount().equals("0")){
                        mSupplierLayout.setVisibility(View.GONE);
                    }else{
                        mSupplierLayout.setVisibility(View.VISIBLE);
                    }
                }

                if (paymentScreenPerm != null && paymentScreenPerm.equals("Y")) {
                    mPaymentsLayout.setVisibility(View.GONE);
                } else {
                    mPaymentsLayout.setVisibility(View.GONE);
                }

                // Catalog follows its permission flag here, but the DisableCatalogTab check
                // further down sets its visibility again for every role.
                if (disableCatalogPerm != null && disableCatalogPerm.equals("Y")) {
                    mCatalogLayout.setVisibility(View.GONE);
                } else {
                    mCatalogLayout.setVisibility(View.VISIBLE);
                }

                // A single receipts permission controls two tiles: "Y" hides both receipts and
                // dues, and anything else shows both.
                if (receiptsScreenPerm != null && receiptsScreenPerm.equals("Y")) {
                    mReceiptsLayout.setVisibility(View.GONE);
                    mDuesLayout.setVisibility(View.GONE);
                } else {
                    mReceiptsLayout.setVisibility(View.VISIBLE);
                    mDuesLayout.setVisibility(View.VISIBLE);
                }

                if (transactionScreenPerm != null && transactionScreenPerm.equals("Y")) {
                    mLedgersLayout.setVisibility(View.GONE);
                } else {
                    mLedgersLayout.setVisibility(View.GONE);
                }
                // Field notes appear only when the permission equals "y", ignoring case.
                if (fieldStaffPerm != null && fieldStaffPerm.equalsIgnoreCase("y")) {
                    mFieldNotesLayout.setVisibility(View.VISIBLE);
                } else {
                    mFieldNotesLayout.setVisibility(View.GONE);
                }
                // Unlike the other permission flags, this one shows the assets tile only on an
                // explicit "N"; null or anything else hides it.
                if (assetsScreenPerm != null && assetsScreenPerm.equalsIgnoreCase("N")) {
                    mAssetManagementLayout.setVisibility(View.VISIBLE);
                } else {
                    mAssetManagementLayout.setVisibility(View.GONE);
                }
            }

        }

        // The checks from here on run for every role and reset visibility in both branches, so
        // they override the role blocks above. Example: a cashier gets the catalog, feedback and
        // dues tiles back unless their disable flags are Y.
        if (agentDashboardPresenter.getEnableFFASummary() != null && !agentDashboardPresenter.getEnableFFASummary().isEmpty() &&
                agentDashboardPresenter.getEnableFFASummary().equalsIgnoreCase("Y")) {
            dashboard_button_profileAnalytics.setVisibility(View.VISIBLE);
        } else {
            dashboard_button_profileAnalytics.setVisibility(View.GONE);
        }

        // Market summary also requires that the market-work-icons disable flag is not "Y"; that
        // getter is called without a null check.
        if (agentDashboardPresenter.getEnableMarketSummary() != null && !agentDashboardPresenter.getEnableMarketSummary().isEmpty() &&
                agentDashboardPresenter.getEnableMarketSummary().equalsIgnoreCase("Y")&& !agentDashboardPresenter.getDisableMarketWorkIcons().equals("Y")) {
            dashboard_button_marketAnalytics.setVisibility(View.VISIBLE);
        } else {
            dashboard_button_marketAnalytics.setVisibility(View.GONE);
        }

        if (agentDashboardPresenter.getEnableTravelClaims() != null && !agentDashboardPresenter.getEnableTravelClaims().isEmpty() &&
                agentDashboardPresenter.getEnableTravelClaims().equalsIgnoreCase("Y")) {
            mTravelForms.setVisibility(View.VISIBLE);
        } else {
            mTravelForms.setVisibility(View.GONE);
        }

        if (agentDashboardPresenter.getEnableMyTeamFeature() != null && !agentDashboardPresenter.getEnableMyTeamFeature().isEmpty() &&
                agentDashboardPresenter.getEnableMyTeamFeature().equalsIgnoreCase("Y")) {
            dashboard_button_myteam.setVisibility(View.VISIBLE);
        } else {
            dashboard_button_myteam.setVisibility(View.GONE);
        }

        // The indent filters tile is shown when getIsFreshDairyUser or the last-week indent flag
        // is "Y", and in that case the delivery tile follows the new-delivery-screen flag. These
        // getters are called without null checks.
        if(agentDashboardPresenter.getIsFreshDairyUser().equals("Y") ||
                agentDashboardPresenter.getLastWeekIndentCount().equals("Y")){
            mIndentFiltersLayout.setVisibility(View.VISIBLE);
            if(agentDashboardPresenter.getEnableNewDeliveryScreen().equals("Y")){
                mDeliveryLayout.setVisibility(View.VISIBLE);
            }else{
                mDeliveryLayout.setVisibility(View.GONE);
            }
        }
        // Checked after the block above, so a "Y" here hides indent filters even when that block
        // showed them.
        if(agentDashboardPresenter.getDisableMdDelivery().equals("Y")){
            mIndentFiltersLayout.setVisibility(View.GONE);
        }



        if (agentDashboardPresenter.getEnableTargetFeature() != null && agentDashboardPresenter.getEnableTargetFeature().equalsIgnoreCase("Y")) {
            dashboard_button_targets.setVisibility(View.VISIBLE);
        } else {
            dashboard_button_targets.setVisibility(View.GONE);
        }
        if (agentDashboardPresenter.getDisableCatalogTab() != null && agentDashboardPresenter.getDisableCatalogTab().equalsIgnoreCase("Y")) {
            mCatalogLayout.setVisibility(View.GONE);
        } else {
            mCatalogLayout.setVisibility(View.VISIBLE);
        }

        if (agentDashboardPresenter.getDisableFeedbackTab() != null && agentDashboardPresenter.getDisableFeedbackTab().equalsIgnoreCase("Y")) {
            mFeedbackLayout.setVisibility(View.GONE);
            navigationView.getMenu().findItem(R.id.action_feedback).setVisible(false);
        } else {
            mFeedbackLayout.setVisibility(View.VISIBLE);
            navigationView.getMenu().findItem(R.id.action_feedback).setVisible(true);
        }

        if (agentDashboardPresenter.getDisableDueTab() != null && agentDashboardPresenter.getDisableDueTab().equalsIgnoreCase("Y")) {
            mDuesLayout.setVisibility(View.GONE);
        } else {
            mDuesLayout.setVisibility(View.VISIBLE);
        }

        // The delivery, customer and currency checks only hide or restyle tiles and never make
        // them visible again.
        if (agentDashboardPresenter.getDisableDelivertTab() != null && agentDashboardPresenter.getDisableDelivertTab().equalsIgnoreCase("Y")) {
            mDeliveryLayout.setVisibility(View.GONE);
        }

        if (agentDashboardPresenter.getDisableCustomerTab() != null && agentDashboardPresenter.getDisableCustomerTab().equalsIgnoreCase("Y")) {
            mCustomersLayout.setVisibility(View.GONE);
        }

        // The vehicle flag wins. Otherwise a division flag, or the DSM flag when market icons are
        // not disabled, selects market work. Only the plain field-notes case also replaces the
        // tile image.
        if(agentDashboardPresenter.getEnableVehicleDetails() != null && agentDashboardPresenter.getEnableVehicleDetails().equalsIgnoreCase("Y")){
            tv_ffa.setText(getString(R.string.vehicle_tracking));
            img_ffa.setImageResource(R.drawable.deliveries);
        }else{
            if ((agentDashboardPresenter.getEnableDodlaProdDivision() != null && agentDashboardPresenter.getEnableDodlaProdDivision().equalsIgnoreCase("Y")) || (agentDashboardPresenter.getEnableDSM() != null && agentDashboardPresenter.getEnableDSM().equalsIgnoreCase("Y")&& !agentDashboardPresenter.getDisableMarketWorkIcons().equals("Y"))) {
                tv_ffa.setText(getString(R.string.market_work));
            } else {
                tv_ffa.setText("Field Notes");
                img_ffa.setImageResource(R.drawable.field_entires);
            }
        }

        // The SE deliveries, delivery summary, route restart and approval tiles each show only on
        // a flag of exactly "Y"; null hides them.
        if(agentDashboardPresenter.getIsSEIndentSummaryEnabled() !=null && agentDashboardPresenter.getIsSEIndentSummaryEnabled().equals("Y")){
            dashboard_button_se_deliveries.setVisibility(View.VISIBLE);
        }else{
            dashboard_button_se_deliveries.setVisibility(View.GONE);
        }

        if(agentDashboardPresenter.getEnableDeliverySummary() !=null && agentDashboardPresenter.getEnableDeliverySummary().equals("Y")){
            dashboard_delivery_summary.setVisibility(View.VISIBLE);
        }else{
            dashboard_delivery_summary.setVisibility(View.GONE);
        }
        if(agentDashboardPresenter.getEnableRouteRestartInApp() !=null && agentDashboardPresenter.getEnableRouteRestartInApp().equals("Y")){
            dashboard_button_route_restart.setVisibility(View.VISIBLE);
        }else{
            dashboard_button_route_restart.setVisibility(View.GONE);
        }

        if(agentDashboardPresenter.getEnableCustomerApprovalInApp() !=null && agentDashboardPresenter.getEnableCustomerApprovalInApp().equals("Y")){
            mCustomersApprovalsLayout.setVisibility(View.VISIBLE);
        }else{
            mCustomersApprovalsLayout.setVisibility(View.GONE);
        }

        // One specific currency symbol code switches the three money tiles to alternative
        // drawables; the grid blocks below repeat this choice.
        if(agentDashboardPresenter.getCurrenySymbolCode() !=null && agentDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){

            img_dues.setImageResource(R.drawable.dues_bangladesh);
            img_receipts.setImageResource(R.drawable.receipts_bangladesh);
            img_payments.setImageResource(R.drawable.payments_bangladesh);
        }
        if(agentDashboardPresenter.getEnableSupplierWiseOrders() !=null && agentDashboardPresenter.getEnableSupplierWiseOrders().equalsIgnoreCase("Y")){
            mOrdersLayout.setVisibility(View.VISIBLE);
        }else{
            mOrdersLayout.setVisibility(View.GONE);
        }
        if(agentDashboardPresenter.getEnableHDCOnBoardApprovals() !=null && agentDashboardPresenter.getEnableHDCOnBoardApprovals().equalsIgnoreCase("Y")){
            HDCOnBoardApprovalsLayout.setVisibility(View.VISIBLE);
        }else{
            HDCOnBoardApprovalsLayout.setVisibility(View.GONE);
        }
        // initiateSwitchDivision prepares the switch target and drawer item, and setupNavDrawer
        // then applies the permission rules using the fields assigned above.
        initiateSwitchDivision();
        setupNavDrawer();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty()) {
                tv_welcome.setTextColor(Color.parseColor(agentDashboardPresenter.getAppThemeColorCode()));
            }
        }

        // The order of these blocks sets the grid order, independent of the static layout order.
        // Example: customers, deliveries, SE deliveries and indents fill the first row and the
        // start of the second.
        if (mCustomersLayout.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.dashboard_item_customers);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Tinted variants are used only on API 24+ with a theme colour set and a supplier
                // id equal to one of two specific values; every other case uses the default
                // drawable.
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("ITCLTD_PLANT")) {
                    iconResIds.add(R.drawable.customers_red);
                } else if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {
                    iconResIds.add(R.drawable.customers_green);
                } else {
                    iconResIds.add(R.drawable.customers);
                }
            } else {
                iconResIds.add(R.drawable.customers);
            }
        }
        if (mDeliveryLayout.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.dashboard_item_workflow);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("ITCLTD_PLANT")) {
                    iconResIds.add(R.drawable.deliveries_red);
                } else if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {
                    iconResIds.add(R.drawable.deliveries_green);
                } else {
                    iconResIds.add(R.drawable.deliveries);
                }
            } else {
                iconResIds.add(R.drawable.deliveries);
            }
        }
        if (dashboard_button_se_deliveries.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.dashboard_item_se_deliveries);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("ITCLTD_PLANT")) {
                    iconResIds.add(R.drawable.indent_summary_red);
                } else if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {
                    iconResIds.add(R.drawable.indent_summary_green);
                } else {
                    iconResIds.add(R.drawable.indent_summary);
                }
            } else {
                iconResIds.add(R.drawable.indent_summary);
            }
        }
        // The icon is added before the label here; the order within a block does not matter as
        // long as each list gets one entry.
        if (mIndentFiltersLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.ic_delivery_indents);
            iconLabels.add(R.string.indents);
        }

        // The money tiles choose their drawable by currency code rather than theme colour,
        // matching the static tile images set earlier.
        if (mReceiptsLayout.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.dashboard_item_receipts);
            if (agentDashboardPresenter.getCurrenySymbolCode() != null && agentDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                iconResIds.add(R.drawable.receipts_bangladesh);
            } else {
                iconResIds.add(R.drawable.receipts);
            }
        }

        if (mPaymentsLayout.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.dashboard_item_payments);
            if (agentDashboardPresenter.getCurrenySymbolCode() != null && agentDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                iconResIds.add(R.drawable.payments_bangladesh);
            } else {
                iconResIds.add(R.drawable.payments);
            }
        }

        if (mBVMLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.bvm_dashboard_icon);
            iconLabels.add(R.string.dashboard_item_bvm);
        }

        if (mIndentsSalesReportLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.indents_report_icon);
            iconLabels.add(R.string.dashboard_item_products_indent_report);
        }

        if (mProductSalesReportLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.sales_report);
            iconLabels.add(R.string.dashboard_item_products_sale_report);
        }

        if (mLedgersLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.transastions);
            iconLabels.add(R.string.dashboard_item_ledgers);
        }

        // The catalog label depends on a dashboard-details flag. onIconClick accepts both catalog
        // label resources, so either choice opens the catalogue.
        if (mCatalogLayout.getVisibility() == View.VISIBLE) {
            if (agentDashboardPresenter.getEnableITCDashboardDetails() != null && agentDashboardPresenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y")) {
                iconLabels.add(R.string.dashboard_item_catalogue);

            } else {
                iconLabels.add(R.string.dashboard_item_catalog);
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("ITCLTD_PLANT")) {
                    iconResIds.add(R.drawable.catalog_red);
                } else if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {
                    iconResIds.add(R.drawable.catalog_green);
                } else {
                    iconResIds.add(R.drawable.catalog);
                }
            } else {
                iconResIds.add(R.drawable.catalog);
            }

        }

        if (mFeedbackLayout.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.dashboard_item_feedback);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("ITCLTD_PLANT")) {
                    iconResIds.add(R.drawable.feedback_red);
                } else if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {
                    iconResIds.add(R.drawable.feedback_green);
                } else {
                    iconResIds.add(R.drawable.feedback);
                }
            } else {
                iconResIds.add(R.drawable.feedback);
            }
        }
        if(dashboard_delivery_summary.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.delivery_summary);
            iconLabels.add(R.string.title_delivery_summary);
        }
        if (mDuesLayout.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.dashboard_item_dues);
            if (agentDashboardPresenter.getCurrenySymbolCode() != null && agentDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                iconResIds.add(R.drawable.dues_bangladesh);
            } else {
                iconResIds.add(R.drawable.dues);
            }
        }

        if (mSupplierLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.suppliers);
            iconLabels.add(R.string.dashboard_item_suppliers);
        }

        if (mAnalyticsLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.analytics);
            iconLabels.add(R.string.dashboard_item_analytics);
        }
        // Mirrors the tv_ffa label choice made earlier, so the grid shows the same wording.
        // onIconClick accepts all three labels and opens field notes for each.
        if (mFieldNotesLayout.getVisibility() == View.VISIBLE) {

                if (agentDashboardPresenter.getEnableVehicleDetails() != null && agentDashboardPresenter.getEnableVehicleDetails().equalsIgnoreCase("Y")) {
                    iconResIds.add(R.drawable.deliveries);
                    iconLabels.add(R.string.vehicle_tracking);
                }
                else{
                if ((agentDashboardPresenter.getEnableDodlaProdDivision() != null && agentDashboardPresenter.getEnableDodlaProdDivision().equalsIgnoreCase("Y")) || (agentDashboardPresenter.getEnableDSM() != null && agentDashboardPresenter.getEnableDSM().equalsIgnoreCase("Y")&& !agentDashboardPresenter.getDisableMarketWorkIcons().equals("Y"))) {
                    iconResIds.add(R.drawable.field_entires);
                    iconLabels.add(R.string.market_work);
                } else {
                    iconLabels.add(R.string.field_notes);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                                getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("ITCLTD_PLANT")) {
                            iconResIds.add(R.drawable.field_entires_red);
                        } else if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                                getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {
                            iconResIds.add(R.drawable.field_entires_green);
                        } else {
                            iconResIds.add(R.drawable.field_entires);
                        }
                    } else {
                        iconResIds.add(R.drawable.field_entires);
                    }
                }
            }
        }

        // The cart, orders and assets tiles are added only when visible; the cart tile is never
        // changed in onCreate, so its layout visibility decides.
        if (mShoppingCartLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.cart_icon);
            iconLabels.add(R.string.shop);
        }

        if (mOrdersLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.orders_list_icon);
            iconLabels.add(R.string.orders);
        }
        if (mAssetManagementLayout.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.assets_icon);
            iconLabels.add(R.string.assets);
        }

        if (dashboard_button_profileAnalytics.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.my_field_summary);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Only a green variant exists for this icon, so the other supplier id falls
                // through to the default drawable.
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {

                    iconResIds.add(R.drawable.profile_analytics_green);
                } else {
                    iconResIds.add(R.drawable.profile_analytics);
                }
            } else {
                iconResIds.add(R.drawable.profile_analytics);
            }
        }
        if (dashboard_button_marketAnalytics.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.profile_analytics);
            iconLabels.add(R.string.my_market_summary);
        }
        if (dashboard_button_myteam.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.title_myTeam);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {
                    iconResIds.add(R.drawable.my_team_icon_green);
                } else {
                    iconResIds.add(R.drawable.my_team_icon);
                }
            } else {
                iconResIds.add(R.drawable.my_team_icon);
            }
        }

        if (dashboard_button_targets.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.target);
            iconLabels.add(R.string.targets);
        }
        if (mTravelForms.getVisibility() == View.VISIBLE) {
            iconResIds.add(R.drawable.travel_form);
            iconLabels.add(R.string.title_travelForms);
        }
        if (dashboard_button_route_restart.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.title_restart);
            iconResIds.add(R.drawable.ic_route_restart);
        }
        if (mCustomersApprovalsLayout.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.dashboard_item_customers_approvals);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Only a red variant exists for the approval icon; every other supplier id uses
                // the default.
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("ITCLTD_PLANT")) {
                    iconResIds.add(R.drawable.customer_approval_red);
                } else {
                    iconResIds.add(R.drawable.customer_approval);
                }
            } else {
                iconResIds.add(R.drawable.customer_approval);
            }
        }

        if (dashboard_button_hdcOnBoard.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.title_icon_name_hdc);
            iconResIds.add(R.drawable.hdc_cust_onboard);

        }
        if (HDCOnBoardApprovalsLayout.getVisibility() == View.VISIBLE) {
            iconLabels.add(R.string.title_icon_name_hdc);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (agentDashboardPresenter.getAppThemeColorCode() != null && !agentDashboardPresenter.getAppThemeColorCode().isEmpty() &&
                        getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")) {

                    iconResIds.add(R.drawable.hdc_onboard_approval_green);
                } else {
                    iconResIds.add(R.drawable.hdc_onboard_approval);
                }
            } else {
                iconResIds.add(R.drawable.hdc_onboard_approval);
            }
        }
        // The grid replaces the static card only with three or more icons. With two or fewer,
        // neither card's visibility is touched here, so the layout defaults apply.
        if (iconResIds.size() > 2) {

            if ((iconResIds.size() > 0) == (iconLabels.size() > 0)) {
                mStaticIconsView.setVisibility(View.GONE);
                mDynamicIconsView.setVisibility(View.VISIBLE);
                iconsLayoutManager = new GridLayoutManager(this, 3);
                mRecylericonsList.setLayoutManager(iconsLayoutManager);
                // The adapter gets the label and icon lists and this activity as its click
                // callback, which arrives in onIconClick with the label text.
                iconsAdapter = new RecylerAdapterForSupplierIcons(this, iconLabels, iconResIds);
                mRecylericonsList.setAdapter(iconsAdapter);

            } else {
                mStaticIconsView.setVisibility(View.VISIBLE);
                mDynamicIconsView.setVisibility(View.GONE);
            }

        }

        if (agentDashboardPresenter.getFSRStartorStop().equalsIgnoreCase("FSR_START")) {
            invokeFFATrackingService();
        }
    }

    /**
     * Inflates the top menu, hides refresh, and drives the notification badge inside the
     * notifications action view. A custom action view does not forward clicks to
     * onOptionsItemSelected, so its icon gets its own click listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_profile, menu);
        final View actionView = menu.findItem(R.id.action_notifications).getActionView();
        TextView textCartItemCount = (TextView) actionView.findViewById(R.id.tv_item_count_action_bar);
        CardView cardCartItemCount = (CardView) actionView.findViewById(R.id.cv_item_count_action_bar);
        ImageView notificationIcon = (ImageView) actionView.findViewById(R.id.iv_notification_icon);

        menu.findItem(R.id.action_refresh).setVisible(false);
        // The badge card shows only for a non-null, non-empty count other than "0"; otherwise the
        // count text is cleared and the card keeps its layout visibility.
        if (agentDashboardPresenter.getNotificationCount() != null &&
                !agentDashboardPresenter.getNotificationCount().isEmpty() &&
                !agentDashboardPresenter.getNotificationCount().equals("0")) {
            cardCartItemCount.setVisibility(View.VISIBLE);
            textCartItemCount.setText(agentDashboardPresenter.getNotificationCount());
        } else {
            textCartItemCount.setText("");
        }
        notificationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationsActivity.launchScreen(AgentDashboardActivity.this);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Detaches the view so presenter callbacks stop reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentDashboardPresenter != null) {
            agentDashboardPresenter.detachView();
        }
        unRegisterGpsProviderStatus();
        if (!backPressed) {
            backPressed = false;
        }

    }

    /**
     * Presenter errors are handed to the shared onAPICallError handling.
     */
    @Override
    public void onError(Throwable throwable) {
        onAPICallError(throwable);
    }

    @Override
    public void onExpireAuthenticationFailed(int i, String s) {
        onAPICallFailure(i, s);
    }

    /**
     * Reached after the logout drawer action expires the token on the server; it stops the
     * progress bar, then logs the user out locally.
     */
    @Override
    public void onExpireAuthenticationSuccessful() {
        stopProgressbar();
        logoutUser(this, "");
    }

    /**
     * Routes a grid tap by comparing the label text with resolved string resources, ignoring case.
     * Every label added in onCreate needs a branch here, and a label matching none does nothing.
     * If two resources resolve to the same text, the earlier branch wins.
     */
    @Override
    public void onIconClick(String iconName) {
        if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_customers))) {
            agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

            CustomerListActivity.launchScreen(this);
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_workflow))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                AgentTodayWorkflowActivity.launchScreen(this);
            } else {
                showSnackbar();
            }
        }else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_se_deliveries))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                SEDeliveryTodayWorkFlowActivity.launchScreen(this);
            } else {
                showSnackbar();
            }
        }
        else if (iconName.equalsIgnoreCase(getString(R.string.indents))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
                IndentFiltersViewActivity.launchScreen(this);
            } else {
                showSnackbar();
            }
        }
        else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_receipts))) {
            agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
            ReceiptsTabActivity.launchScreen(this);
        }else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_payments))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                PaymentListActivity.launchScreen(this, false);
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_bvm))) {
            agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
            BVMDeliveriesListActivity.launchScreen(this);
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_products_indent_report))) {
            agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
            BVMSalesHierarchyRegionWise.launchScreen(this, "Y");
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_products_sale_report))) {
            BVMSalesHierarchyRegionWise.launchScreen(this, "");
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_ledgers))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
                LedgerListActivity.launchScreen(this);
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_catalog)) || iconName.equalsIgnoreCase(getString(R.string.dashboard_item_catalogue))) {
            CustomerProductSubscriptionListActivity.launchScreen(AgentDashboardActivity.this,
                    null, null, null, agentDashboardPresenter.getParentRetailedId(), null, 1);
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_feedback))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
                if (agentDashboardPresenter.getEnabledNewFeedbackscreen() != null && agentDashboardPresenter.getEnabledNewFeedbackscreen().equalsIgnoreCase("Y")) {
                    FeedbackNewActivity.launchScreen(AgentDashboardActivity.this, agentDashboardPresenter.getFacilityId());
                } else {
                    FeedbackTabActivity.launchScreen(AgentDashboardActivity.this);
                }
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.title_delivery_summary))) {
            if (isNetworkConnected()) {
                DeliverySummaryActivity.launchScreen(AgentDashboardActivity.this);
            } else {
                showSnackbar();
            }
        }  else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_dues))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                UnpaidListActivity.launchScreen(this, agentDashboardPresenter.getParentRetailedId());
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_suppliers))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
                SupplierListActivity.launchScreen(AgentDashboardActivity.this,"full_dashboard");
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_analytics))) {

        } else if (iconName.equalsIgnoreCase(getString(R.string.field_notes))|| iconName.equalsIgnoreCase(getString(R.string.vehicle_tracking))||iconName.equalsIgnoreCase(getString(R.string.market_work))) {
            agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

            FieldNotesActivity.launchScreen(AgentDashboardActivity.this,"","");
        } else if (iconName.equalsIgnoreCase(getString(R.string.shop))) {
            if (!isNetworkConnected_snackbar()) {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.orders))) {
            if (isNetworkConnected_snackbar()) {
                OrdersViewActivity.launchScreen(AgentDashboardActivity.this);
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.assets))) {
            AssetsListingActivity.launchAssetListingActivity(this, "", "");
        } else if (iconName.equalsIgnoreCase(getString(R.string.my_field_summary))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                FieldNotesDashboardActivity.launchScreenForFFA(this);
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.targets))) {
            if (isNetworkConnected()) {
                TargetsActivity.launchScreen(this, "", "N");
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.my_market_summary))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                MarketWorkDashboardActivity.launchScreenForFFA(this);
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.title_myTeam))) {
            if (isNetworkConnected_snackbar()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                SEListingActivity.launchScreenForMyTeam(this);
            } else {
                showSnackbar();
            }
        }else if (iconName.equalsIgnoreCase(getString(R.string.title_travelForms))) {
            if (isNetworkConnected_snackbar()) {
                TravelFormsActivity.launchScreen(this);
            } else {
                showSnackbar();
            }
        }else if (iconName.equalsIgnoreCase(getString(R.string.title_restart))) {
            if (isNetworkConnected_snackbar()) {
                RouteRestartActivity.launchScreen(this);
            } else {
                showSnackbar();
            }
        } else if (iconName.equalsIgnoreCase(getString(R.string.dashboard_item_customers_approvals))) {
            if (isNetworkConnected()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());
                CustomerApprovalListActivity.launchScreen(this);
            } else {
                showSnackbar();
            }
        }
        else if (iconName.equalsIgnoreCase(getString(R.string.title_icon_name_hdc))) {
            if (isNetworkConnected()) {
                agentDashboardPresenter.updateSupplierId(agentDashboardPresenter.getParentRetailedId());

                HDCOnBoardApprovalList.launchScreen(this);
            } else {
                showSnackbar();
            }
        }

    }

    /**
     * Relaunches this dashboard with clear-top once the presenter reports a successful login, for
     * example after a division switch requested getMobilePermissions.
     */
    @Override
    public void onLoginSuccess(List<SupplierPermissionResponse> response, String authToken) {
        launchScreen(AgentDashboardActivity.this);
    }

    /**
     * Closes the drawer at once. Most items wrap their action in a Runnable posted 150 ms later,
     * so the drawer starts closing before the next screen or dialog appears. Switch, upload log,
     * feedback and profile act immediately and leave runnable null.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        drawerLayout.closeDrawer(GravityCompat.START);
        Runnable runnable = null;
        switch (id) {

            // Saves the current token as secondary, clears division data, then installs the target
            // token and login id before getMobilePermissions fetches the new permission set.
            // showConfirmationDialog performs the same steps.
            case R.id.swich_to_so:
                if (isNetworkConnected()) {
                    prefsHelper.setSecondaryToken(prefsHelper.getAPIToken());
                    clearDataOnDivisionSwitch(this);
                    prefsHelper.setAPIToken(switchToToken);
                    prefsHelper.setLoginUsername(switchToLoginId);
                    agentDashboardPresenter.getMobilePermissions();
                } else {
                    showSnackbar();
                }
                break;
            case R.id.action_create_invoice:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // onActivityResult handles only RC_APP_UPDATE, so any result returned from
                        // the invoice screen reaches only the superclass.
                        CreateInvoiceActivity.launchScreenForResult(AgentDashboardActivity.this, null, CommonUtils.getCurrentDate(), 1999);
                    }
                };
                break;
            case R.id.action_record_receipt:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        ReceiptDialogFragment.newInstance("CustomerListing").show(getSupportFragmentManager(), "Receipt Fragment");
                    }
                };
                break;
            case R.id.upload_log:
                // Runs at once rather than after the delay, because it starts its own progress bar
                // and upload chain.
                checkLogFileExistsAndUpload();


                break;

            case R.id.action_settings:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        SettingsActivity.launchScreen(AgentDashboardActivity.this);
                    }
                };
                break;
            case R.id.action_about_suprabhat:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The about page URL comes from one of two string resources, chosen by a
                        // presenter flag that must equal Y.
                        if (agentDashboardPresenter.getHeritageClapp() != null &&
                                agentDashboardPresenter.getHeritageClapp().equals("Y")) {
                            CustomTabHelper.launchCustomTab(AgentDashboardActivity.this, getString(R.string.url_about_heritage));
                        } else {
                            CustomTabHelper.launchCustomTab(AgentDashboardActivity.this, getString(R.string.url_about_suprabhat));
                        }

                    }
                };
                break;
            case R.id.action_feedback:
                if (isNetworkConnected()) {
                    if (agentDashboardPresenter.getEnabledNewFeedbackscreen() != null && agentDashboardPresenter.getEnabledNewFeedbackscreen().equalsIgnoreCase("Y")) {
                        FeedbackNewActivity.launchScreen(this, agentDashboardPresenter.getFacilityId());
                        runnable = null;
                    } else {
                        FeedbackTabActivity.launchScreen(this);
                        runnable = null;
                    }
                } else {
                    showSnackbar();
                }
                break;
            case R.id.action_support:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        RequestSupportActivity.launchScreen(AgentDashboardActivity.this);
                    }
                };
                break;
            case R.id.action_notifications:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        NotificationsActivity.launchScreen(AgentDashboardActivity.this);
                    }
                };
                break;
            case R.id.action_change_password:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        new ChangePasswordFragment().show(getSupportFragmentManager(), "changePassword");
                    }
                };
                break;
            case R.id.action_terms_conditions:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        CustomTabHelper.launchCustomTab(AgentDashboardActivity.this, getString(R.string.url_terms_conditions));
                    }
                };
                break;
            case R.id.action_invite:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Reports the invite to the presenter, then opens a plain-text share sheet
                        // containing the message and a referral suffix. Example: name "Test" and
                        // number "123" give " . Referred by Test (123) ". Without a customer id or
                        // invite message, a toast is shown instead.
                        if (agentDashboardPresenter != null) {
                            String customerId = agentDashboardPresenter.getRetailerId();
                            String customerMobileNumber = agentDashboardPresenter.getPartyId();
                            String appInviteMessage = agentDashboardPresenter.getAppInviteMsg();

                            if (customerId != null && appInviteMessage != null) {
                                agentDashboardPresenter.customerInvite(customerId, customerMobileNumber);
                                String customerName = agentDashboardPresenter.getName();
                                String referredbyString;
                                if (customerName != null) {
                                    referredbyString = " . Referred by " + customerName + " (" + customerMobileNumber + ") ";
                                } else {
                                    referredbyString = " . Referred by  (" + customerMobileNumber + ") ";
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, appInviteMessage + referredbyString);
                                sendIntent.setType("text/plain");
                                startActivity(sendIntent);
                            } else {
                                Toast.makeText(AgentDashboardActivity.this, " Currently not available..", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                };
                break;
            case R.id.action_redirect_profile:
                Profile.launchProfileActivity(AgentDashboardActivity.this);
                break;
            // Expires the token through the presenter, which on success reaches
            // onExpireAuthenticationSuccessful; when offline it only shows the snackbar.
            case R.id.action_logout:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (agentDashboardPresenter != null && isNetworkConnected_snackbar()) {
                            agentDashboardPresenter.expireAuthenticationToken();
                        } else {
                            showSnackbar();
                        }
                    }
                };
                break;

        }

        new Handler().postDelayed(runnable, 150);
        return true;
    }

    /**
     * Only the home button is handled here: it opens the drawer, and every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                openNavDrawer();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unregisters under the same flag that onResume used to register, so register and unregister
     * calls stay paired.
     */
    @Override
    protected void onPause() {

        if (agentDashboardPresenter.getOnAppClearFFATrack() != null && agentDashboardPresenter.getOnAppClearFFATrack().equals("Y")) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        }
        super.onPause();
    }

    /**
     * Code 6000 comes from the READ_PHONE_STATE requests. A grant retries tracking setup through
     * invokeFFATrackingService; a denial shows a toast and retries only while the system would
     * still show the request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case AppConstants.MOBILE_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    invokeFFATrackingService();
                } else {
                    Toast.makeText(AgentDashboardActivity.this,"Please allow device permission to proceed further !!",Toast.LENGTH_LONG).show();
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AgentDashboardActivity.this,
                            Manifest.permission.READ_PHONE_STATE)) {
                        invokeFFATrackingService();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Registers the location receiver, checks for app updates when auto update is Y, and
     * invalidates the options menu so onCreateOptionsMenu refreshes the notification badge.
     */
    @Override
    protected void onResume() {

        super.onResume();
        if (agentDashboardPresenter.getOnAppClearFFATrack() != null && agentDashboardPresenter.getOnAppClearFFATrack().equals("Y")) {
            LocalBroadcastManager.getInstance(this).
                    registerReceiver(myReceiver, new IntentFilter("in.dorravel.suprabhat.ui.FieldStaffEntries.broadcast"));

        }

        if(agentDashboardPresenter.getEnableAutoUpdate() !=null && agentDashboardPresenter.getEnableAutoUpdate().equals("Y")) {
            checkUpdate();
        }
        invalidateOptionsMenu();
    }



    /**
     * Runs the update check on start as well, so a returning user is checked again even if
     * onResume is reached later.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(agentDashboardPresenter.getEnableAutoUpdate() !=null && agentDashboardPresenter.getEnableAutoUpdate().equals("Y")) {
            checkUpdate();
        }
    }

    /**
     * Unregisters the update listener only when auto update is Y, matching the places where
     * checkUpdate registered it. It then unbinds the tracking service if bound, ignoring an unbind
     * exception, and clears serviceBound.
     */
    @Override
    protected void onStop() {

        if(agentDashboardPresenter.getEnableAutoUpdate() !=null && agentDashboardPresenter.getEnableAutoUpdate().equals("Y")) {
            if (mAppUpdateManager != null) {
                mAppUpdateManager.unregisterListener(updateStateListener);
            }
        }
        if (serviceBound) {
            try {
                if (mServiceConnection != null) {
                    this.unbindService(mServiceConnection);
                }
            } catch (Exception ex) {
            }
            serviceBound = false;
        }
        super.onStop();
    }

    /**
     * Carries the cart model flag as cartModelForAgent with clear-top; a value of Y makes back
     * finish the whole task affinity.
     */
    public static void launchScreen(Activity activity, String cartModel) {
        Intent intent = new Intent(activity, AgentDashboardActivity.class);
        intent.putExtra("cartModelForAgent", cartModel);
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    String cartModelForAgent = "";

    /**
     * Receiver for location provider changes; registerGpsProviderStatus replaces it with a new
     * instance on each call.
     */
    private LocationProviderChangedReceiver gpsProviderReceiver;

    /**
     * When the GPS provider data flag equals Y, creates a LocationProviderChangedReceiver and
     * registers it for PROVIDERS_CHANGED_ACTION. Unregistering an instance that was never
     * registered throws IllegalArgumentException, which is printed. Any failure, including a null
     * flag, is swallowed.
     */
    public void registerGpsProviderStatus() {
        try {
            if (agentDashboardPresenter.getEnableGpsProviderData().equals("Y")) {
                unRegisterGpsProviderStatus();
                gpsProviderReceiver = new LocationProviderChangedReceiver();
                try {
                    unregisterReceiver(gpsProviderReceiver);
                } catch (IllegalArgumentException e) {
                    System.out.printf(e.getMessage());
                } catch (Exception ex) {

                }
                IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
                registerReceiver(gpsProviderReceiver, intentFilter);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Unregisters the receiver created last; an instance that is not registered raises
     * IllegalArgumentException, which is printed.
     */
    public void unRegisterGpsProviderStatus() {
        try {
            if (gpsProviderReceiver != null) {
                unregisterReceiver(gpsProviderReceiver);
            }
        } catch (IllegalArgumentException e) {
            System.out.printf(e.getMessage());
        } catch (Exception ex) {

        }
    }

    /**
     * Set from the VTwo LocalBinder in onServiceConnected and cleared in onServiceDisconnected.
     */
    FieldStaffPositionBackgroundTransmitterVTwo transmitterService;

    /**
     * Asks before switching division, showing the target type and the current type and login.
     * Submit performs the same token swap as the drawer switch item.
     */
    public void showConfirmationDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.change_so_confirmation_popup);
        // Not cancelable, so only the cancel or submit text closes the dialog.
        dialog.setCancelable(false);

        TextView tv_message, tv_message1, tv_submit, tv_cancel;

        tv_message = (TextView) dialog.findViewById(R.id.tv_message);
        tv_message1 = (TextView) dialog.findViewById(R.id.tv_message1);
        tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_submit = (TextView) dialog.findViewById(R.id.tv_submit);

        tv_message.setText("Are you sure you want switch to " + switchToType + "?");
        tv_message1.setText("you are currently logged in " + loggedInType + " - " + prefsHelper.getLoginUsername());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The dialog is dismissed before the network check, so an offline submit leaves
                // only the snackbar on screen.
                if (isNetworkConnected()) {
                    prefsHelper.setSecondaryToken(prefsHelper.getAPIToken());
                    clearDataOnDivisionSwitch(AgentDashboardActivity.this);


                    prefsHelper.setAPIToken(switchToToken);

                    prefsHelper.setLoginUsername(switchToLoginId);

                    agentDashboardPresenter.getMobilePermissions();
                } else {
                    showSnackbar();
                }

            }
        });

        // Layout and background are set before show so the popup spans the full width over a
        // transparent window background.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
    }

    Handler handler = new Handler();

    /**
     * Uploads one log file and, on success, calls itself with the next index into logFileNames, so
     * files go up one at a time in list order. Example: three names upload as 0, 1, then 2, and
     * index 3 ends the chain. A failure or a null entry stops the progress bar.
     */
    public void uploadMultipleLogFile(final File folder, final int fileIndex, String fileName) {
        try {
            // A single-element array lets the anonymous success listener increment a value
            // captured from an effectively final local.
            final int[] clickedFileIndex = {fileIndex};
            File fileToUpload = new File(folder, fileName);
            String logFilePath = "";
            // With a login name, the path is the month folder plus name plus file name; otherwise
            // a date-time folder plus the file name.
            if (agentDashboardPresenter.getLoginUsername() != null && !agentDashboardPresenter.getLoginUsername().trim().equals("")) {
                logFilePath = CommonUtils.getFbaseFolderMonth() + agentDashboardPresenter.getLoginUsername() + "/" + fileName;
            } else {
                logFilePath = CommonUtils.getFbaseFolderDTimeFormat() + "/" + fileName;
            }


            // Each call builds a new reference for this file's path, so every upload targets its
            // own object in the bucket.
            storageReference = firebaseStorage.getReferenceFromUrl(FIREBASE_BUCKET_URL).child(logFilePath);
            storageReference.putFile(Uri.fromFile(fileToUpload))
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            // Handle unsuccessful uploads
                            exception.printStackTrace();
                            // A failed upload ends the whole chain: the files after it are not
                            // attempted.
                            Toast.makeText(AgentDashboardActivity.this.getApplicationContext(), "Upload Failed!", Toast.LENGTH_SHORT).show();
                            stopProgressbar();
                        }
                    })
                    .addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            Toast.makeText(AgentDashboardActivity.this.getApplicationContext(), "Upload successful!", Toast.LENGTH_SHORT).show();
                            clickedFileIndex[0]++;

                            // Continues only while the next index is in range and that entry is
                            // not null; otherwise the progress bar stops.
                            if (logFileNames != null && logFileNames.length > clickedFileIndex[0]) {
                                if (logFileNames[clickedFileIndex[0]] != null) {
                                    uploadMultipleLogFile(folder, clickedFileIndex[0], logFileNames[clickedFileIndex[0]]);
                                } else {
                                    stopProgressbar();
                                }
                            } else {
                                stopProgressbar();
                            }

                        }
                    });

        } catch (Exception ex) {
            stopProgressbar();
        }
    }

    /**
     * logFileNames holds the folder listing used by the recursive upload chain, and logFileIndex
     * is reset to 0 before each run.
     */
    int logFileIndex = 0;
    String[] logFileNames = null;

    /**
     * Shows the progress bar, lists the log folder and starts the upload chain at index 0. An
     * empty folder shows a toast instead of uploading. A missing folder makes File.list return
     * null, and the resulting NullPointerException is caught to stop the progress bar.
     */
    private void checkLogFileExistsAndUpload() {
        showProgressbar();
        try {
            File sd;
            // Below API 29 the logs sit in DO_Logs on external storage; from API 29 on, in
            // external_files under the app's private files directory.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                sd = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DO_Logs");
            } else {
                sd = new File(SuprabhatApplication.getInstance().getFilesDir(), "external_files");
            }
            String[] listFile = sd.list();

            logFileNames = listFile;
            logFileIndex = 0;
            if (listFile.length > 0) {
                uploadMultipleLogFile(sd, logFileIndex, listFile[0]);
            } else {
                stopProgressbar();
                Toast.makeText(mApp, "No file to Upload.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            stopProgressbar();
        }
    }
}
