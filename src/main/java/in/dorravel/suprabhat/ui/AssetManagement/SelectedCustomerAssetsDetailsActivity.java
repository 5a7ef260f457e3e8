/*
 * Shows the assets allocated to one customer as a list. The list comes either from a customer
 * object handed over by launchActivity or from a fetch by retailer code through the presenter. The
 * launcher puts the customer in a static field and puts the source screen, retailer code and
 * facility id in intent extras, and intialize reads them to pick the data path. Fetch results come
 * back through the AssetManagementMvpView callbacks, which set the list, the count text and the
 * scan button's visibility. Tapping an asset or the scan button opens AssetManagementActivity, and
 * the create button opens AssetCreationActivity.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AllocatedAssetDetails;
import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;
import in.dorravel.suprabhat.data.model.DataForAssetCreation;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectedCustomerAssetsDetailsActivity extends BaseActivity implements AssetManagementMvpView, RecyclerAdapterForAssetsList.onListItemClick {

    @BindView(R.id.rv_asset_details)
    RecyclerView assetDetailsrecycler;


    RecyclerAdapterForAssetsList adapter;
    /**
     * Static, so it is shared by every instance and outlives the activity; launchActivity must
     * assign it before the activity starts, because intialize and the create button read it.
     */
    static AssetsListingResponse.CustomerWiseAllocatedAssetsResponse selectedCustomer;

    ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse> customerAssetsList;
    ArrayList<AllocatedAssetDetails> allocatedAssets;
    LinearLayoutManager layoutManager;
    @BindView(R.id.tv_no_of_assets)
    TextView no_of_assets;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.fab_scan)
    FloatingActionButton scanFabIcon;
    @BindView(R.id.create_asset)
    FloatingActionButton create_asset;

    @Inject
    AssetManagementPresenter presenter;
    /**
     * Taken from the "isFrom" extra; "RetailerDashboard" or "AgentCustomerDashboard" in any letter
     * case selects the fetch path, and any other value falls back to selectedCustomer.
     */
    String sourceScreen = "";
    String retailerCode = "";

    /**
     * Holds the latest listing response's flag; the scan button becomes visible only when it is
     * "Y".
     */
    String enableScanIcon = "";
    String facilityId = "";

    /**
     * The customer object goes through the static field and not the intent, so it is never
     * serialized, but only the most recently launched customer is kept.
     */
    public static final void launchActivity(final Context mContext, AssetsListingResponse.CustomerWiseAllocatedAssetsResponse modelobj, String retailerCode, String isFrom, String FacilityId) {
        Intent mIntent = new Intent(mContext, SelectedCustomerAssetsDetailsActivity.class);
        mIntent.putExtra("retailerCode", retailerCode);
        mIntent.putExtra("isFrom", isFrom);
        mIntent.putExtra("facilityId", FacilityId);
        selectedCustomer = modelobj;
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selected_customer_assets_layout);
        // Injection must come before attachView, since presenter stays null until the component
        // fills it, and ButterKnife.bind must run before intialize touches the bound views.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbar();
        intialize();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.assets_listing);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only sends the request; its result arrives later in onGettingAllocatedAssetsListSuccess or
     * onGettingAllocatedAssetsListFailed, and without a network connection a snackbar is shown and
     * nothing is fetched.
     */
    public void getAssetsListing() {
        if (isNetworkConnected()) {
            presenter.getAssetsListing(retailerCode);
        } else {
            showSnackbar();
        }
    }

    public void intialize() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        assetDetailsrecycler.setLayoutManager(layoutManager);

            // The extras overwrite the empty defaults; launchActivity always puts both keys.
            if (getIntent() != null) {
                sourceScreen = getIntent().getStringExtra("isFrom");
                retailerCode = getIntent().getStringExtra("retailerCode");
            }
            // Both dashboard branches do the same thing: they keep facilityId for the create
            // button and fetch by retailerCode, ignoring the static customer object.
            if (!sourceScreen.isEmpty() && sourceScreen.equalsIgnoreCase("RetailerDashboard")) {
                facilityId = getIntent().getStringExtra("facilityId");
                getAssetsListing();
            } else if (!sourceScreen.isEmpty() && sourceScreen.equalsIgnoreCase("AgentCustomerDashboard")) {
                facilityId = getIntent().getStringExtra("facilityId");
                getAssetsListing();
            } else if (selectedCustomer != null) {
                name.setText(selectedCustomer.getPartyName());
                allocatedAssets = selectedCustomer.getCustomerWiseAssets();
                if (allocatedAssets != null && allocatedAssets.size() > 0) {

                    adapter = new RecyclerAdapterForAssetsList(this, allocatedAssets);
                    assetDetailsrecycler.setAdapter(adapter);

                    // For 3 assets, the string "3" is passed to getSpannedString to fill the
                    // no_of_assets text.
                    no_of_assets.setText(CommonUtils.getSpannedString(this, R.string.no_of_assets, allocatedAssets.size() + ""));

                }
            }

            // Starts AssetManagementActivity with an empty source and an empty id, unlike
            // onSelectedItem, which passes the tapped asset's id.
            scanFabIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssetManagementActivity.launchAssetManagementActivity(SelectedCustomerAssetsDetailsActivity.this, "", "");
                }
            });
            create_asset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dashboard sources pass the facilityId extra, and every other source passes
                    // the id of selectedCustomer, so that path needs the static field to be set.
                    if(sourceScreen != null && sourceScreen.equalsIgnoreCase("RetailerDashboard")) {
                        AssetCreationActivity.launchScreen(SelectedCustomerAssetsDetailsActivity.this, facilityId, "RetailerDashboard", "");
                    }
                    else if(sourceScreen != null && sourceScreen.equalsIgnoreCase("AgentCustomerDashboard")) {
                        AssetCreationActivity.launchScreen(SelectedCustomerAssetsDetailsActivity.this, facilityId, "AgentCustomerDashboard", "");
                    }
                    else {
                        AssetCreationActivity.launchScreen(SelectedCustomerAssetsDetailsActivity.this, selectedCustomer.getId(), "AssetListing", "");
                    }
                }
            });

    }


    @Override
    public void onAssetLocationSentFailure() {

    }

    @Override
    public void onAssetLocationSentSuccess(AssetVerificationResponse res) {

    }

    @Override
    public void onAllocatingAssetToCustomer(Object res) {

    }

    @Override
    public void onAllocatingAssetToCustomerFailed(String msg) {

    }

    @Override
    public void onRemoteUniqueDetailsGetingSuccess(AssetDetailsModel res) {

    }

    @Override
    public void onRemoteUniqueDetailsGetingSuccess(DataForAssetCreation res) {

    }

    @Override
    public void onRemoteUniqueDetailsGetingFailed(String msg) {

    }

    @Override
    public void onGettingCustomersListSuccess(ModelAssetCustomersListTotalResponse res) {

    }

    @Override
    public void onUpdatingAssetDetailsSuccess(Object res) {

    }

    @Override
    public void onUpdatingAssetDetailsFailed(String msg) {

    }

    @Override
    public void onGettingCustomersListFailed(String msg) {

    }

    @Override
    public void onAPICallStarted(String message) {
        // Paired with stopProgressbar in both listing callbacks.
        showProgressbar(message);
    }

    @Override
    public void onCreateAssetGetingSuccess() {

    }

    @Override
    public void onGettingAllocatedAssetsListSuccess(AssetsListingResponse res) {
        // Stops the progress bar first so that it clears even when res is null.
        stopProgressbar();
        if (res != null) {

            customerAssetsList = res.getCustomerWiseAssets();
            enableScanIcon = res.getEnableScanIcon();

            // The scan button is shown only when enabled and opened from a dashboard
            if(enableScanIcon != null && enableScanIcon.equalsIgnoreCase("Y")) {
                if (!sourceScreen.isEmpty() && sourceScreen.equalsIgnoreCase("RetailerDashboard")) {
                    scanFabIcon.setVisibility(View.VISIBLE);
                }
                else if (!sourceScreen.isEmpty() && sourceScreen.equalsIgnoreCase("AgentCustomerDashboard")) {
                    scanFabIcon.setVisibility(View.VISIBLE);
                } else {
                    scanFabIcon.setVisibility(View.GONE);
                }
            }
            else {
                scanFabIcon.setVisibility(View.GONE);

            }

            // Each entry that has assets replaces the adapter in turn, and the count text is
            // rewritten on every pass. With entries of 2 and then 5 assets, the list ends up
            // showing the 5 assets and the text reads 5.
            if(customerAssetsList != null && customerAssetsList.size() > 0) {
                ArrayList<AllocatedAssetDetails> customerWiseAssets = new ArrayList<>();
                ArrayList<String> addedPartyCode = new ArrayList<>();

                for (int i = 0; i < customerAssetsList.size(); i++) {
                    // Opened from the assets list, the reply holds every customer; only the chosen one's assets are shown.
                    if (selectedCustomer != null && sourceScreen.equalsIgnoreCase("AssetsListing")
                            && !selectedCustomer.getId().equals(customerAssetsList.get(i).getId())) {
                        continue;
                    }
                    allocatedAssets = customerAssetsList.get(i).getCustomerWiseAssets();
                    if(allocatedAssets != null && allocatedAssets.size() > 0) {
                        adapter = new RecyclerAdapterForAssetsList(this, allocatedAssets);
                        assetDetailsrecycler.setAdapter(adapter);
                    }
                    if (allocatedAssets != null) {
                        no_of_assets.setText(CommonUtils.getSpannedString(this, R.string.no_of_assets, allocatedAssets.size() + ""));
                    }
                }
            }
        }
    }

    @Override
    public void onGettingAllocatedAssetsListFailed(String msg) {
        // Leaves the previous list and count in place; it only stops the progress bar and shows
        // msg as a toast.
        stopProgressbar();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in setupToolbar, acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, so the list is fetched again after an asset is
        // scanned or created. On first show it runs right after onCreate, so dashboard launches
        // send two requests. On the object path, this fetch replaces the list that was built from
        // selectedCustomer once it returns.
        getAssetsListing();
    }

    @Override
    public void onSelectedItem(AllocatedAssetDetails mAsset) {
        // Passes "AssetsListing" as the source and the tapped asset's external id.
        AssetManagementActivity.launchAssetManagementActivity(SelectedCustomerAssetsDetailsActivity.this,"AssetsListing",mAsset.getExternalId());

    }

    @Override
    public boolean providesActivityToolbar() {
        // Returns false, while setupToolbar installs the layout's own toolbar as the action bar.
        return false;
    }
}
