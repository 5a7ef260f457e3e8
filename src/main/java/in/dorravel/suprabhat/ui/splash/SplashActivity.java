/*
 * Entry screen that decides where the app goes next. onCreate injects the presenters and may
 * finish early when the stored FfaAppNotRunningLogin flag is "Y" and FSRStartStop is "FSR_START";
 * otherwise it inflates the layout, binds views and calls init, which runs launchScreen. A
 * logged-in user goes through launchMainScreen, which uploads the FCM token and requests mobile
 * permissions; anyone else goes to the intro or login screen. onLoginSuccess, the SplashMvpView
 * callback, receives the supplier lists and opens either a password-change dialog or a
 * role-specific dashboard. When the auto-update preference is "Y", onStart and onResume also query
 * Play in-app updates, register installStateListener (removed in onStop or after installation) and
 * may start an immediate update flow.
 */
package in.dorravel.suprabhat.ui.splash;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.data.remote.SyncService;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.login.IntroActivity;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    private static final String TAG = "SplashActivity";

    @Inject
    SplashPresenter splashPresenter;
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Set in onLoginSuccess; the same list is also stored on the application through
     * setMultiSupplierList.
     */
    List<SupplierPermissionResponse> permittedSuppliers;

    @BindView(R.id.splash_content)
    View layoutContent;

    @BindView(R.id.splash_content_no_connection)
    View layoutContentNoConnection;

    /**
     * Cached by launchScreen. The update-check success callback reuses it to pick the next screen,
     * so it is false until launchScreen has run.
     */
    boolean userLoggedIn;

    @BindView(R.id.app_first_time_launch_layout)
    LinearLayout firstTimeLaunchLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    SplashPagerAdapter splashPagerAdapter;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.btn_next)
    Button nextButton;

    /**
     * Index of the intro page last selected in the ViewPager, written by the page-change listener
     * in showAppIntroduction.
     */
    private int page = 0;

    /**
     * Pattern from the supplier entry matched in onLoginSuccess; it is also saved through
     * setPasswordPattern.
     */
    private String passwordRegX;

    private SuprabhatApplication mApp;

    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 11;
    /**
     * Created by the first checkNewAppVersionState call while auto-update is on and reused after
     * that. It stays null
     * when the preference is not "Y", which is why listener removal checks for null.
     */
    private AppUpdateManager mAppUpdateManager;

    /**
     * Set by launchScreen once it has picked the next screen.
     */
    private boolean nextScreenLaunched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields. splashPresenter is read in the try block right below, so
        // injection must come first.
        activityComponent().inject(this);

        // Both stored values must match exactly. Any exception while reading them is swallowed, so
        // startup continues normally.
        try {
            if (splashPresenter.getFfaAppNotRunningLogin() != null && splashPresenter.getFfaAppNotRunningLogin().equals("Y")) {
                if ((splashPresenter.getFSRStartStop() != null) && (splashPresenter.getFSRStartStop().equals("FSR_START"))) {
                    // When other activities sit below this one and the intent is the launcher's
                    // MAIN intent, the splash finishes without a layout, so the activity below it
                    // shows again instead of a fresh start.
                    if (!isTaskRoot()) {
                        final Intent intent = getIntent();
                        final String intentAction = intent.getAction();
                        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                            finish();
                            return;
                        }
                    } else {
                        // As task root, logoutUser is called with "Y" and finish is requested.
                        // There is no return here, so setContentView and init below still run in
                        // this case.
                        logoutUser(this, "Y");
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            //do nothing
        }
        // The layout must be set before ButterKnife.bind, which finds the bound views in it.
        // attachView then hands this SplashMvpView to the presenter.
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        splashPresenter.attachView(this);


        Timber.tag(TAG);
        FirebaseAnalytics.getInstance(this);
        // init picks the next screen at once, so by the time onStart runs, another activity may
        // already be launched and finish requested.
        init();
    }

    /**
     * Index of the page i steps from the current item. For example, a current item of 1 with i = 1
     * gives 2.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    @Override
    protected void onStop() {
        // Unregisters only under the same preference that made checkNewAppVersionState register
        // the listener.
        if (splashPresenter.getEnableAutoUpdate() != null && splashPresenter.getEnableAutoUpdate().equals("Y")) {


            if (mAppUpdateManager != null) {
                mAppUpdateManager.unregisterListener(installStateListener);
            }
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        // onResume calls this too, so a normal start runs the update query twice, reusing the same
        // manager and listener registration.
        checkNewAppVersionState();
        super.onStart();
    }

    /**
     * Follows an update that has already started. DOWNLOADED shows the install snackbar, INSTALLED
     * removes this listener, and any other status is only logged.
     */
    InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onStateUpdate(InstallState state) {

            if (state.installStatus() == InstallStatus.DOWNLOADED) {

                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {

                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(installStateListener);
                }

            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    @Override
    @SuppressLint("LongLogTag")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-OK result for RC_APP_UPDATE is only logged; there is no retry or navigation here.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {

                Log.e(TAG, "onActivityResult: app download failed");
            }
        }
    }

    /**
     * Registers installStateListener before the info task completes, then handles three outcomes
     * on success. An allowed immediate update starts the Play flow with RC_APP_UPDATE. An already
     * downloaded update makes the logged-in, intro or login choice unless launchScreen already
     * opened a screen, and shows the install snackbar. Anything else does the same and logs it.
     * A failed task has no listener
     * attached, so nothing happens then.
     */
    private void checkNewAppVersionState() {

        if (splashPresenter.getEnableAutoUpdate() != null && splashPresenter.getEnableAutoUpdate().equals("Y")) {

            if (mAppUpdateManager == null) {
                mAppUpdateManager = AppUpdateManagerFactory.create(this);
            }
            Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();

            mAppUpdateManager.registerListener(installStateListener);

            appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {

                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                        try {
                            mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, SplashActivity.this, RC_APP_UPDATE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {

                        // Same order as launchScreen: logged-in first, then first launch, then
                        // login. launchIntroScreen also clears the first-launch flag.
                        if (nextScreenLaunched) {
                            // launchScreen has already opened the next screen.
                        } else if (userLoggedIn) {
                            launchMainScreen();
                        } else if (splashPresenter.isFirstTimeLaunch()) {
                            launchIntroScreen();
                        } else {
                            launchLoginScreen();
                        }
                        popupSnackbarForCompleteUpdate();
                    } else {
                        if (nextScreenLaunched) {
                            // launchScreen has already opened the next screen.
                        } else if (userLoggedIn) {
                            launchMainScreen();
                        } else if (splashPresenter.isFirstTimeLaunch()) {
                            launchIntroScreen();
                        } else {
                            launchLoginScreen();
                        }
                        Log.e(TAG, "checkForAppUpdateAvailability: something else");
                    }
                }
            });
        }
    }

    private void popupSnackbarForCompleteUpdate() {

        // LENGTH_INDEFINITE keeps the message on screen until its action is tapped; the Install
        // action dismisses it and completes the update.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);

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

    private void init() {

        // Kept for onLoginSuccess, which stores the supplier list on the application.
        mApp = (SuprabhatApplication) getApplicationContext();

        // Both branches call launchScreen; the offline branch first makes the no-connection layout
        // visible.
        if (!NetworkUtil.isNetworkConnected(this)) {
            Timber.d("No network connection.");
            layoutContentNoConnection.setVisibility(View.VISIBLE);
            launchScreen();
        } else {
            launchScreen();
        }

        String pkgName = null;
        try {
            pkgName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        Log.d("packagename",pkgName);
    }

    /**
     * Clears the first-launch flag before leaving, so later launches without a login skip the
     * intro and go to LoginActivity.
     */
    public void launchIntroScreen() {
        splashPresenter.setFirstTimeLaunch(false);
        IntroActivity.launchScreen(this);
        finish();
    }

    public void launchLoginScreen() {
        LoginActivity.launchScreen(this);
        finish();
    }

    /**
     * Does not finish this activity. It initializes Firebase and reads the current FCM token,
     * which may be null; only "available" or "null" is logged, not the token itself. The token is
     * sent with the unique Android ID through loginPresenter, and then mobile permissions are
     * requested, and the background sync (SyncService) is started. onLoginSuccess does the routing
     * and calls finish.
     */
    public void launchMainScreen() {
        FirebaseApp.initializeApp(this);
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        Timber.i("getUniqueAndroidID : " + CommonUtils.getUniqueAndroidID(this) + "fcmToken : " + (fcmToken != null ? "available" : "null"));
        loginPresenter.updateFCMTokenToServer(fcmToken, CommonUtils.getUniqueAndroidID(this));
        splashPresenter.getMobilePermissions();
        startService(SyncService.getStartIntent(this));

    }

    /**
     * A logged-in user goes to launchMainScreen, a first launch goes to the intro, and anyone else
     * goes to login. The token check only appends a dated line to a file through CommonUtils and
     * does not affect the choice.
     */
    public void launchScreen() {
        userLoggedIn = splashPresenter.isUserLoggedIn();
        nextScreenLaunched = true;
        Timber.i("launchScreen : " + userLoggedIn);
        if (splashPresenter != null && splashPresenter.getAPIToken() != null) {
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Tkn Available-> Splash Screen");
        }
        if (userLoggedIn) {
            launchMainScreen();
            return;
        }
        if (splashPresenter.isFirstTimeLaunch()) {
            launchIntroScreen();
            return;
        }
        launchLoginScreen();
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so the splash
     * starts as the task root; this is the case the isTaskRoot branch of onCreate handles.
     * NO_ANIMATION suppresses the transition.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        checkNewAppVersionState();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Every error is shown in a snackbar. A message containing "Authentication failed" is also
     * written to the file with the date, shows a toast asking the user to log in again, and calls
     * logoutUser with "Y". A null message skips that check.
     */
    @Override
    public void onError(String message) {
        showSnackbar(message);
        if (message != null && message.contains("Authentication failed")) {
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " message -> " + message);
            ToastUtil.showToast(this, getString(R.string.session_login_again));
            logoutUser(this, "Y");
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * When the login presenter's require-password value is "Y" (any case), a non-cancelable
     * ChangePasswordFragment opens and this activity stays open. Otherwise the stored user role
     * picks a dashboard and the activity finishes.
     */
    @Override
    public void onLoginSuccess(List<SupplierPermissionResponse> supplierResponse, List<SupplierPasswordPattern> supplierPasswordPattern) {

        this.permittedSuppliers = supplierResponse;

        mApp.setMultiSupplierList(supplierResponse);

        if (loginPresenter.getReqirePassword() != null && loginPresenter.getReqirePassword().equalsIgnoreCase("Y")) {

            String loginSupId = splashPresenter.getSupplierId();


            if (supplierPasswordPattern != null && supplierPasswordPattern.size() > 0) {
                for (int i = 0; i < supplierPasswordPattern.size(); i++) {
                    // Supplier ids are compared case-insensitively. A dialog opens for each
                    // matching entry, and none opens when no entry matches.
                    if (loginSupId.equalsIgnoreCase(supplierPasswordPattern.get(i).getSupplierId())) {
                        passwordRegX = supplierPasswordPattern.get(i).getPasswordPattern();

                        splashPresenter.setPasswordPattern(passwordRegX);
                        splashPresenter.setPasswordComment(supplierPasswordPattern.get(i).getComments());
                        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                        changePasswordFragment.setCancelable(false);
                        changePasswordFragment.show(getSupportFragmentManager(), "changePassword");
                    }
                }
            } else {
                // With a null or empty pattern list, empty strings replace any stored pattern and
                // comment before the dialog opens.
                splashPresenter.setPasswordPattern("");
                splashPresenter.setPasswordComment("");

                ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                changePasswordFragment.setCancelable(false);
                changePasswordFragment.show(getSupportFragmentManager(), "changePassword");
            }

        } else {
            // Role and the multi-supplier permission come from the application's data manager, not
            // from the presenter.
            int role = SuprabhatApplication.get(this).getComponent().dataManager().getRoleOfUser();

            String multiSuppliers = SuprabhatApplication.get(this).getComponent().dataManager().getMultiSuppliersPerm();

            // Roles 100 and 400 open the same agent dashboard, and 500 and 600 open it with the
            // "cashier" and "bvmdcsm" arguments. Roles 200 and 300 go to the supplier list when
            // multiSuppliers is "Y", and 700 opens the DMS retailer customer dashboard. Any other
            // role matches no case, so nothing is launched and the splash stays open.
            switch (role) {
                case AppConstants.USER_ROLE_AGENT:
                    AgentDashboardActivity.launchScreen(this);
                    finish();
                    break;
                case AppConstants.USER_ROLE_CUSTOMER:
                    if (multiSuppliers != null && multiSuppliers.equals("Y")) {
                        // The string argument differs by role: "is_from_customer" here and
                        // "SUPPLIER_LIST" for role 300.
                        SupplierListActivity.launchScreen(this, "is_from_customer");
                        finish();
                    } else {
                        CustomerDashboardActivity.launchScreen(this, splashPresenter.getCustomerId(), splashPresenter.getIsCartCustomer());
                        finish();
                    }
                    break;
                case AppConstants.USER_ROLE_SUPPLIER:
                    String customerId = splashPresenter.getCustomerId();

                    if (multiSuppliers != null && multiSuppliers.equals("Y")) {
                        SupplierListActivity.launchScreen(this, "SUPPLIER_LIST");
                        finish();
                    } else {
                        // The party id and name stored by the presenter form the SupplierDetail
                        // passed to the supplier-agent dashboard.
                        SupplierDetail supplierDetail;
                        String partyId = null, partyName = null;
                        if (splashPresenter != null) {
                            partyId = splashPresenter.getPartyId();

                            partyName = splashPresenter.getPartyName();

                        }
                        supplierDetail = new SupplierDetail(partyId, partyName);
                        SupplierAgentDashboardActivity.launchScreen(this, supplierDetail, splashPresenter != null ? splashPresenter.getIsMilkCardCustomer() : null);
                        finish();
                    }
                    break;
                case AppConstants.USER_ROLE_DISTRIBUTOR:
                    AgentDashboardActivity.launchScreen(this);
                    finish();
                    break;
                case AppConstants.USER_ROLE_CASHIER:
                    AgentDashboardActivity.launchScreenForCashier("cashier", this);
                    finish();
                    break;
                case AppConstants.USER_ROLE_BVM_DCSM:
                    AgentDashboardActivity.launchScreenForBVMDCSM("bvmdcsm", this);
                    finish();
                    break;
                case AppConstants.USER_RETAILER_DSM_ROLE:
                    CustomerDashboardActivity.launchScreenForRetailerDMS(this, "DMS_RETAILER",
                            splashPresenter.getSupplierId(),splashPresenter.getLoginFacilityId(),
                            splashPresenter.getPartyName(),"Y", splashPresenter.getPartyId(), splashPresenter.getCustomerId());
                    finish();
                    break;
            }
        }

    }


    @OnClick({R.id.btn_next, R.id.btn_skip})
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Each page inflates the same app_introduction_view_pager layout into the container.
     * instantiateItem returns the view itself as the page key, so isViewFromObject matches by
     * identity.
     */
    public class SplashPagerAdapter extends PagerAdapter {

        /**
         * An inner (non-static) class, so it can call the activity's getSystemService;
         * showAppIntroduction creates it.
         */
        private LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = layoutInflater.inflate(R.layout.app_introduction_view_pager, container, false);
            container.addView(view);
            return view;
        }

        /**
         * The object passed here is the view that instantiateItem added, so removing it undoes
         * that call exactly.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * Gives the child at currentPos the selected background and every other child the unselected
     * one. A position beyond the child count, such as 3 with three children, leaves all of them
     * unselected.
     */
    private void changeRadioButtonsState(int currentPos) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (i == currentPos) {
                radioGroup.getChildAt(i).setBackgroundResource(R.drawable.radio_button_selected);
            } else {
                radioGroup.getChildAt(i).setBackgroundResource(R.drawable.radio_button_unselected);
            }

        }
    }

    /**
     * Shows the intro layout, hides both splash layouts, then keeps page and the radio indicators
     * in step with the selected page.
     */
    private void showAppIntroduction() {
        firstTimeLaunchLayout.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.GONE);
        layoutContentNoConnection.setVisibility(View.GONE);
        splashPagerAdapter = new SplashPagerAdapter();
        viewPager.setAdapter(splashPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page = position;
                // Only positions 0 to 2 update the indicators; any position still updates page.
                switch (position) {
                    case 0:
                        changeRadioButtonsState(0);
                        break;
                    case 1:
                        changeRadioButtonsState(1);
                        break;
                    case 2:
                        changeRadioButtonsState(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
