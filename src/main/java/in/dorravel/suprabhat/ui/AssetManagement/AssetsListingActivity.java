/*
 * Shows the assets allocated to customers. It requests the listing through the presenter and fills
 * a list, plus distributor, retailer and asset counts, from the result. onCreate injects the
 * presenter, binds the views and attaches itself as the presenter's view. It then reads the
 * retailer code from the launching intent and makes the first request; the refresh menu item
 * repeats that request. Results come back through the onGettingAllocatedAssetsList callbacks, and
 * the other view callbacks are left empty. Typing in the customer search field filters the
 * adapter, and tapping a row opens that customer's asset details.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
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

public class AssetsListingActivity extends BaseActivity implements AssetManagementMvpView, RecyclerAdapterForCustomersWiseAssetsDetails.onListItemClick, SearchView.OnQueryTextListener {

    @Inject
    AssetManagementPresenter assetManagementPresenter;
    /**
     * customerWiseAssets holds the whole response list; distributorAssets and retailerAssets are
     * subsets split by type and rebuilt on each successful load.
     */
    ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse> customerWiseAssets, distributorAssets, retailerAssets;
    /**
     * Scratch reference that holds the asset list of the customer currently being counted in the
     * success loop.
     */
    ArrayList<AllocatedAssetDetails> allocatedAssetDetails;
    LinearLayoutManager layoutManager;


    @BindView(R.id.tv_no_of_assets)
    TextView noOfAssets;
    @BindView(R.id.tv_no_of_distributors)
    TextView noOfDistributors;
    @BindView(R.id.tv_no_of_retailers)
    TextView noOfRetailers;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cv_dist_color)
    CardView cv_dist_color;
    @BindView(R.id.cv_retailer_color)
    CardView cv_retailer_color;
    RecyclerAdapterForCustomersWiseAssetsDetails customerWiseAssetsAdapter;
    @BindView(R.id.fab_scan)
    FloatingActionButton scanFabIcon;
    /**
     * Scan flag from the last response; "Y" in any case shows the scan button.
     */
    String enableScanIcon;
    /**
     * Replaced in intialize by the intent extra, which is null when the launcher did not supply
     * one.
     */
    String retailerCode = "";


    /**
     * Only the exact, case-sensitive value "Y" adds FLAG_ACTIVITY_CLEAR_TOP, which clears the
     * activities above an existing instance in the task. A null or any other value gives a plain
     * launch.
     */
    public static final void launchAssetListingActivity(Context ctx, String retailerCode, String isClearTop) {
        Intent i = new Intent(ctx, AssetsListingActivity.class);
        i.putExtra("retailerCode", retailerCode);
        if (isClearTop != null && isClearTop.equals("Y"))
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(i);
    }

    /**
     * The layout's toolbar becomes the action bar; the back arrow and title are set only if the
     * action bar exists.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.assets_listing);
        }
    }

    /**
     * Without a network connection no request is made; a snackbar is shown and the list keeps what
     * it showed before.
     */
    public void getAssetsListing() {
        if (isNetworkConnected()) {
            assetManagementPresenter.getAssetsListing(retailerCode);
        } else {
            showSnackbar();
        }
    }

    /**
     * Reads the retailer code before calling getAssetsListing, so the first request uses the code
     * from the intent.
     */
    public void intialize() {
        if (getIntent() != null) {
            retailerCode = getIntent().getStringExtra("retailerCode");
        }
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        recyclerview.setLayoutManager(layoutManager);
        scanFabIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan button opens asset management with both extra arguments empty.
                AssetManagementActivity.launchAssetManagementActivity(AssetsListingActivity.this, "", "");
            }
        });
        getAssetsListing();
    }


    @Override
    public void onAPICallStarted(String apiName) {
        showProgressbar(apiName);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assets_listing_activity);
        // Injection must come before attachView, because the presenter field is null until it is
        // injected. Binding must come before intialize, which uses recyclerview and scanFabIcon.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        assetManagementPresenter.attachView(this);
        setupToolbar();
        intialize();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_orders, menu);

        // Returning true from both callbacks lets the search items expand and collapse normally.
        MenuItemCompat.OnActionExpandListener onActionExpandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        };


        // This search item gets only the expand listener; typing in it filters nothing.
        MenuItem actionMenuItem = menu.findItem(R.id.action_search_temp);
        SearchView actionView = (SearchView) MenuItemCompat.getActionView(actionMenuItem);
        MenuItemCompat.setOnActionExpandListener(actionMenuItem, onActionExpandListener);


        MenuItem actionMenuItemCustomer = menu.findItem(R.id.action_search_customer);
        SearchView actionViewCustomer = (SearchView) MenuItemCompat.getActionView(actionMenuItemCustomer);
        // Only the customer search field sends text changes to this activity.
        actionViewCustomer.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(actionMenuItemCustomer, onActionExpandListener);


        return true;
    }


    @Override
    public void onGettingAllocatedAssetsListFailed(String message) {
        stopProgressbar();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Splits customers by type, ignoring case. For example, types "Distributor", "retailer" and
     * "distributor" give 2 distributors and 1 retailer. Customers of any other type are still
     * listed but are counted in neither group. A null or empty list leaves the adapter and labels
     * unchanged.
     */
    @Override
    public void onGettingAllocatedAssetsListSuccess(AssetsListingResponse assetsListingResponse) {
        stopProgressbar();
        if (assetsListingResponse != null) {
            customerWiseAssets = assetsListingResponse.getCustomerWiseAssets();
            enableScanIcon = assetsListingResponse.getEnableScanIcon();
            if (enableScanIcon != null && enableScanIcon.equalsIgnoreCase("Y")) {
                scanFabIcon.setVisibility(View.VISIBLE);
            } else {
                scanFabIcon.setVisibility(View.GONE);
            }
            if (customerWiseAssets != null && customerWiseAssets.size() > 0) {
                distributorAssets = new ArrayList<>();
                retailerAssets = new ArrayList<>();
                int assetCount = 0;
                for (int i = 0; i < customerWiseAssets.size(); i++) {
                    // The asset total is built from each customer's list while the customers are
                    // classified.
                    allocatedAssetDetails = customerWiseAssets.get(i).getCustomerWiseAssets();
                    if (customerWiseAssets.get(i).getType().equalsIgnoreCase("distributor")) {
                        distributorAssets.add(customerWiseAssets.get(i));
                    } else if (customerWiseAssets.get(i).getType().equalsIgnoreCase("retailer")) {
                        retailerAssets.add(customerWiseAssets.get(i));
                    }
                    // Total across all customers, e.g. customers holding 2, 3 and 1 assets give 6.
                    // A null asset list counts as no assets.
                    if (allocatedAssetDetails != null) {
                        assetCount = assetCount + allocatedAssetDetails.size();
                    }
                }
                // The adapter gets the full customer list, not the distributor or retailer
                // subsets.
                customerWiseAssetsAdapter = new RecyclerAdapterForCustomersWiseAssetsDetails(this, customerWiseAssets);
                recyclerview.setAdapter(customerWiseAssetsAdapter);

                // Each label and colour card is updated only when its count is above zero;
                // otherwise it keeps what it showed before.
                if (distributorAssets != null && distributorAssets.size() > 0) {
                    // The count is passed as a string argument into the formatted string resource.
                    noOfDistributors.setText(CommonUtils.getSpannedString(this, R.string.no_of_distributors, distributorAssets.size() + ""));
                    cv_dist_color.setVisibility(View.VISIBLE);
                }
                if (retailerAssets != null && retailerAssets.size() > 0) {
                    noOfRetailers.setText(CommonUtils.getSpannedString(this, R.string.no_of_retailers, retailerAssets.size() + ""));
                    cv_retailer_color.setVisibility(View.VISIBLE);
                }
                if (assetCount > 0) {
                    noOfAssets.setText(CommonUtils.getSpannedString(this, R.string.no_of_assets, assetCount + ""));
                }
            }
        }
    }


    /**
     * Home acts like back and refresh re-requests the listing; either way the result comes from
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_refresh:
                getAssetsListing();
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The callbacks from here down to onCreateAssetGetingSuccess exist only to satisfy the view
     * interface and do nothing on this screen.
     */
    @Override
    public void onAllocatingAssetToCustomer(Object object) {

    }

    @Override
    public void onAllocatingAssetToCustomerFailed(String message) {

    }

    @Override
    public void onUpdatingAssetDetailsSuccess(Object object) {

    }

    @Override
    public void onUpdatingAssetDetailsFailed(String message) {

    }

    @Override
    public void onRemoteUniqueDetailsGetingSuccess(DataForAssetCreation dataForAssetCreation) {

    }


    @Override
    public void onRemoteUniqueDetailsGetingSuccess(AssetDetailsModel assetDetailsModel) {

    }


    @Override
    public void onRemoteUniqueDetailsGetingFailed(String message) {

    }

    @Override
    public void onAssetLocationSentSuccess(AssetVerificationResponse commonResponse) {

    }

    @Override
    public void onAssetLocationSentFailure() {

    }

    @Override
    public void onGettingCustomersListSuccess(ModelAssetCustomersListTotalResponse modelAssetCustomersListTotalResponse) {

    }

    @Override
    public void onGettingCustomersListFailed(String message) {

    }

    @Override
    public void onCreateAssetGetingSuccess() {

    }

    @Override
    public boolean providesActivityToolbar() {
        // Returns false, so this activity sets up its own toolbar in setupToolbar.
        return false;
    }

    @Override
    public void onSelectedItem(AssetsListingResponse.CustomerWiseAllocatedAssetsResponse customerAssets) {
        // Passes the retailer code and the "AssetsListing" source tag along with the tapped
        // customer's data.
        SelectedCustomerAssetsDetailsActivity.launchActivity(this, customerAssets, retailerCode, "AssetsListing", "");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering is done on each text
        // change instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The adapter only exists once a non-empty listing has been loaded
        if (customerWiseAssetsAdapter != null) {
            customerWiseAssetsAdapter.getFilter().filter(query);
        }
        return false;
    }

}
