/*
 * Shows the suppliers linked to the signed-in user in a three-column grid and moves to a customer
 * or supplier-agent dashboard when one is tapped. onCreate injects the presenter, binds the views
 * and attaches itself as the presenter's view, then initialize sets up the toolbar, drawer,
 * adapter and log storage before requesting the list over the network. Results come back through
 * the view callbacks, which stop the progress indicator and either fill the adapter or show the
 * empty view. The launch source extra and presenter preference values decide the toolbar icon, the
 * back behaviour and which dashboard a tap opens.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.ui.Profile.Profile;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.settings.SettingsActivity;
import in.dorravel.suprabhat.ui.splash.SplashActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.CustomTabHelper;
import in.dorravel.suprabhat.util.ToastUtil;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SupplierListActivity extends BaseActivity implements SupplierListMVPView, SupplierListAdapter.onListItemClickListener, NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = SupplierListActivity.class.getSimpleName();

    @Inject
    SupplierListPresenter mPresenter;

    /**
     * Set to true in initialize when the inflated layout contains a supplier_detail_container.
     */
    private boolean mTwoPane;
    SupplierListAdapter adapter;


    @BindView(R.id.supplier_list)
    RecyclerView mListView;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Filled from the package info in setupNavDrawer. If the lookup fails, it keeps whatever value
     * it had before.
     */
    String versionName;
    /**
     * Read from the "is_from" extra in setupToolbar. The back, home and item-click handlers
     * compare it with "full_dashboard", "SUPPLIER_LIST" and "is_from_customer".
     */
    String launchSource;

    FirebaseStorage firebaseStorage;
    StorageReference storageReference;

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }


    /**
     * The launch source is stored under "is_from", the key setupToolbar reads back.
     */
    public static void launchScreen(Activity activity, String launchSource) {
        Intent intent = new Intent(activity, SupplierListActivity.class);
        intent.putExtra("is_from", launchSource);
        activity.startActivity(intent);
    }


    /**
     * The request is sent only when a presenter is injected and the network check passes.
     * Otherwise a snackbar is shown and no request is made.
     */
    private void syncSupplierListOfRetailer() {
        if(mPresenter != null && isNetworkConnected_snackbar()) {
            mPresenter.getSupplierDetails();
        }
        else{
            showSnackbar();
        }
    }

    /**
     * When the local list is null or empty, onGetLocalSupplierListOfRetailerSuccess falls back to
     * a network sync.
     */
    private void getLocalSupplierListOfRetailer() {
        if(mPresenter != null) {
            mPresenter.fetchLocalSupplierList();
        }
    }

    /**
     * Hides the actions category of the drawer menu and fills the header with the app version, the
     * user name and the contact number.
     */
    private void setupNavDrawer() {
        navigationView.setNavigationItemSelectedListener(this);

        Menu nav_Menu = navigationView.getMenu();
        nav_Menu.findItem(R.id.navigation_category_actions).setVisible(false);

        TextView navName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_name);
        TextView navNumber = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_number);
        TextView navVersion = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_header_version);
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        navVersion.setText("(Version: " + versionName + ")");

        navName.setText(getUserName());

        String unFormattedNumber = getUserContactNumber();
        if (unFormattedNumber != null) {
            // The two-argument formatNumber with region "IN" exists only from Lollipop onward.
            // Older devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                navNumber.setText(PhoneNumberUtils.formatNumber(unFormattedNumber, "IN"));
            } else {
                navNumber.setText(PhoneNumberUtils.formatNumber(unFormattedNumber));
            }
        }

    }

    /**
     * The drawer is closed first, and most actions are wrapped in a runnable posted 150 ms later,
     * so the drawer begins closing before the next screen or dialog opens. The log upload and
     * profile cases act at once and leave navRunnable null.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        Runnable navRunnable = null;

        drawerLayout.closeDrawer(Gravity.START);

        switch (id) {
            case R.id.action_change_password:
                navRunnable = new Runnable() {
                    @Override
                    public void run() {
                        new ChangePasswordFragment().show(getSupportFragmentManager(), "changePassword");
                    }
                };
                break;

                case R.id.action_temp:
                navRunnable = new Runnable() {
                    @Override
                    public void run() {
                        AgentTodayWorkflowActivity.launchScreen(SupplierListActivity.this);
                    }
                };
                break;

            case R.id.action_about_suprabhat:
                navRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String url = getString(R.string.url_about_suprabhat);
                        CustomTabHelper.launchCustomTab(SupplierListActivity.this, url);
                    }
                };
                break;

            case R.id.action_settings:
                navRunnable = new Runnable() {
                    @Override
                    public void run() {
                        SettingsActivity.launchScreen(SupplierListActivity.this);
                    }
                };
                break;

            case R.id.action_terms_conditions:
                navRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String url = getString(R.string.url_terms_conditions);
                        CustomTabHelper.launchCustomTab(SupplierListActivity.this, url);
                    }
                };
                break;

            case R.id.action_logout:
                navRunnable = new Runnable() {
                    @Override
                    public void run() {
                        expireAuthenticationToken();
                    }
                };
                break;

            case R.id.upload_log:
                uploadLogFile();
                break;

            case R.id.action_redirect_profile:
                Profile.launchProfileActivity(this);
                break;
        }

        new Handler().postDelayed(navRunnable, 150);

        return true;
    }


    /**
     * The home icon is a back arrow when getMultipleSuppliers is "N" and a menu icon otherwise.
     * This matches onOptionsItemSelected, which finishes on "N" and opens the drawer otherwise.
     * The launch source is stored here for the other handlers.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (mPresenter.getMultipleSuppliers().equals("N")) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            } else{
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
            }
            launchSource = getIntent().getStringExtra("is_from");
            // The comparison ignores case, so "IS_FROM_CUSTOMER" also gives the "My Vendors"
            // title.
            if(launchSource!=null && launchSource.equalsIgnoreCase("is_from_customer")) {
                getSupportActionBar().setTitle("My Vendors");
            }
            else{
                getSupportActionBar().setTitle(getString(R.string.title_activity_supplier_list));
            }
        }
    }


    /**
     * Uploads the file "abc.txt" from the external storage root to the storage reference set in
     * initialize. Both the failure and the success listener dismiss the progress dialog and toast
     * the outcome.
     */
    private void uploadLogFile(){
        final ProgressDialog progressDialog=new ProgressDialog(SupplierListActivity.this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Uploading");
        progressDialog.show();//show it to user
        try {
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator);
            File locFile = new File(root, "abc.txt");

            Uri fileUri = Uri.fromFile(locFile);

            storageReference.putFile(fileUri).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    exception.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Upload Failed!", Toast.LENGTH_SHORT).show();
                }
            }).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Upload successful!", Toast.LENGTH_SHORT).show();
                }
            });

        }catch (Exception e){

        }
    }

    /**
     * Hides the grid and shows the message in its place.
     */
    private void showEmptyView(String message) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Returns without acting when drawerLayout is null, which is the case after the view bindings
     * are cleared.
     */
    protected void openNavDrawer() {
        if (drawerLayout == null) {
            return;
        }
        drawerLayout.openDrawer(Gravity.START);
    }


    /**
     * Uses the same presenter-and-network gate as the list sync. A successful expiry arrives at
     * onExpireAuthenticationSuccessful, which logs the user out.
     */
    public void expireAuthenticationToken() {
        if(mPresenter != null && isNetworkConnected_snackbar()) {
            mPresenter.expireAuthenticationToken();
        } else {
            showSnackbar();
        }
    }

    /**
     * Must run after injection, view binding and attachView, because every step uses the presenter
     * or a bound view. The list adapter starts with no data and is filled by
     * onSyncSupplierListOfRetailerSuccess. The sync is requested last, once the grid and its
     * adapter exist.
     */
    public void initialize() {
        setupToolbar();

        setupNavDrawer();

        // initialize Adapter
        adapter = new SupplierListAdapter(null, SupplierListActivity.this, mPresenter);

        //Storage setup
        firebaseStorage=FirebaseStorage.getInstance();
        storageReference=firebaseStorage.getReferenceFromUrl("gs://app-storage.example").child("DebugLogFile.png");

        mListView.setAdapter(adapter);
        mListView.setLayoutManager(new GridLayoutManager(this,3));


        if (findViewById(R.id.supplier_detail_container) != null) {
            mTwoPane = true;
        }
        syncSupplierListOfRetailer();
    }

        @Override
        public void onAPICallStarted() {
            // The loading message stays until a success or failure callback calls stopProgressbar.
            showProgressbar(R.string.dialog_message_loading_suppliers);
        }

    /**
     * Clears the two presenter flags. When opened from "full_dashboard", it also resets the agent
     * role to 100 and clears the cached catalog, then returns to the splash screen and closes this
     * one.
     */
    @Override
    public void onBackPressed() {
        mPresenter.setPPMDisableIndentEditButton("");
        mPresenter.setShowCreditBalancePopupForSupplier("");
        if (launchSource != null && launchSource.equals("full_dashboard")) {
            mPresenter.setAgentRole(100);
            mPresenter.clearSupplierCatalog();
        }
        SplashActivity.launchScreen(this);
        finish();
        super.onBackPressed();

    }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The presenter is injected before anything reads it, the layout is set before
            // ButterKnife looks up views, and attachView runs before initialize triggers presenter
            // calls that report back to this view.
            super.onCreate(savedInstanceState);

            activityComponent().inject(this);

            setContentView(R.layout.activity_supplier_list);

            ButterKnife.bind(this);

            Timber.tag(TAG);

            // Set the reference to the View of the Presenter
            mPresenter.attachView(this);

            initialize();
        }

        @Override
        protected void onDestroy() {
            // Detaching stops the presenter from calling back into a destroyed screen.
            super.onDestroy();

            if(mPresenter != null) {
                mPresenter.detachView();
            }
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Only the toolbar home button is handled here. For "full_dashboard" launches, the
            // splash screen is opened before the screen either finishes or opens the drawer.
            switch (item.getItemId()) {
                case android.R.id.home:
                    mPresenter.setPPMDisableIndentEditButton("");
                    if (launchSource != null && launchSource.equals("full_dashboard")) {
                        mPresenter.setAgentRole(100);
                        mPresenter.clearSupplierCatalog();
                        SplashActivity.launchScreen(this);
                    }
                    if (mPresenter.getMultipleSuppliers().equals("N")) {
                        finish();
                    } else
                        openNavDrawer();
                    return true;

            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onError(Throwable e) {
            onAPICallError(e);
            Timber.i("onError : " + e.getLocalizedMessage());
        }

        @Override
        public void onExpireAuthenticationSuccessful(){
            stopProgressbar();
            logoutUser(this, "");
        }

        @Override
        public void onExpireAuthenticationFailed(int errorCode, String message) {
            onAPICallFailure(errorCode, message);
        }

        /**
         * An empty list shows the empty view and a non-empty list goes to the adapter. A null list
         * only stops the progress indicator.
         */
        @Override
        public void onSyncSupplierListOfRetailerSuccess(List<SupplierPermissionResponse> supplierList) {
            stopProgressbar();
            if(supplierList != null && supplierList.isEmpty()) {
                showEmptyView(getString(R.string.error_message_no_suppliers));
            }

            if(supplierList != null && !supplierList.isEmpty()) {
                adapter.updateList(supplierList);
            }
        }

    @Override
    public void onGetLocalSupplierListOfRetailerSuccess(List<SupplierDetail> supplierList) {
        stopProgressbar();
        Timber.i("onGetLocalSupplierListOfRetailerSuccess : " + supplierList);
        if(supplierList != null && !supplierList.isEmpty()) {
            return;
        }

        if(supplierList == null || (supplierList != null && supplierList.isEmpty())) {
            syncSupplierListOfRetailer();
        }
    }

    @Override
    public void onGetSupplierListFailed(String error) {
        stopProgressbar();
        Timber.i("onFetchListFailed : " + error);
        ToastUtil.showToast(this, error);
    }

        /**
         * The operators group as (neither "SUPPLIER_LIST" nor "full_dashboard") OR last-week
         * indent count is "Y". For example, launchSource "full_dashboard" with count "N" takes the
         * supplier-agent branch with role 300, while any other source takes the customer branch
         * with role 200.
         */
        @Override
        public void onListItemClicked(SupplierPermissionResponse supplierDetail) {
            List<DisableFeatureDetails> multiSupplierPermissions;

            if (!launchSource.equalsIgnoreCase("SUPPLIER_LIST") && !launchSource.equalsIgnoreCase("full_dashboard")
                    || mPresenter.getLastWeekIndentCount().equals("Y")) {
                mPresenter.clearSupplierCatalog();

                String s = "";
                // The dashboard receives "NEW_SUPPLIER" only when the tapped supplier differs from
                // the one already stored. Tapping the stored supplier again passes an empty
                // string.
                if (mPresenter.getSupplierId() != null && mPresenter.getSupplierId().equals(supplierDetail.getSupplierFacilityId())) {
                    s = "";
                } else {
                    s = "NEW_SUPPLIER";
                }
                mPresenter.updateSupplierId(supplierDetail.getSupplierFacilityId());
                mPresenter.updateSupplierLogo(supplierDetail.getSupplierlogo());
                mPresenter.updateSupplierLogoS3Url(supplierDetail.getSupplierLogoUrlS3());
                mPresenter.setAgentRole(200);
                mPresenter.updateSupplierName(supplierDetail.getSupplierName());
                mPresenter.setCartCustomer(supplierDetail.getIsCartCustomer());

                multiSupplierPermissions = supplierDetail.getDisableFeatureDetailsList();
                // Each entry overwrites the same presenter settings, so the last entry's values
                // remain. The stored last-week indent count then also decides the branch on the
                // next tap.
                for (int i = 0; i < multiSupplierPermissions.size(); i++) {
                    mPresenter.updateScreenPermission(multiSupplierPermissions.get(i).getIndentScreenType());
                    mPresenter.setEnableStockCaptureForMuiltiSupplier(multiSupplierPermissions.get(i).getEnableStockCapture());
                    mPresenter.setLastWeekIndentCount(multiSupplierPermissions.get(i).getLastIndentCount());
                }
                mPresenter.setMultiSupplierPermissions(multiSupplierPermissions);

                CustomerDashboardActivity.launchScreenForCustSupplier(this, mPresenter.getPartyId(), s, mPresenter.getIsCartCustomer(),"multiSupplierCustomer",supplierDetail.getFacilityId());
            } else {
                mPresenter.clearSupplierCatalog();
                mPresenter.updateSupplierId(supplierDetail.getSupplierFacilityId());
                mPresenter.updateSupplierLogo(supplierDetail.getSupplierlogo());
                mPresenter.updateSupplierLogoS3Url(supplierDetail.getSupplierLogoUrlS3());
                mPresenter.setAgentRole(300);
                multiSupplierPermissions = supplierDetail.getDisableFeatureDetailsList();
                for (int i = 0; i < multiSupplierPermissions.size(); i++) {
                    mPresenter.updateScreenPermission(multiSupplierPermissions.get(i).getIndentScreenType());
                    mPresenter.setEnableStockCaptureForMuiltiSupplier(multiSupplierPermissions.get(i).getEnableStockCapture());
                    mPresenter.setLastWeekIndentCount(multiSupplierPermissions.get(i).getLastIndentCount());
                }
                mPresenter.setMultiSupplierPermissions(multiSupplierPermissions);

                String partyId = null, partyName = null;
                if (mPresenter != null) {
                    partyId = mPresenter.getPartyId();
                    partyName = mPresenter.getPartyName();
                }
                // The agent dashboard is given a supplier built from the user's own party id and
                // name, not from the tapped item.
                SupplierDetail supplier = new SupplierDetail(partyId, partyName);
                SupplierAgentDashboardActivity.launchScreenFromSupplierList("SUPPLIER_LIST", this, supplier);
            }
        }

    }
