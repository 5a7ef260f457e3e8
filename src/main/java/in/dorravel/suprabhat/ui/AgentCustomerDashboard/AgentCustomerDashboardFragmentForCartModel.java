/*
 * Shows one customer's product catalog to an agent, who can set quantities, narrow the grid by
 * category tab, filter dialog or search text, and open a cart screen, with rotating promotion
 * banners above. onCreateView binds the views, attaches the presenter and requests the catalog;
 * onLoadingOfCartProducts then fills the product lists, category tabs and banners, and asks for
 * the customer profile, which updateView shows. Quantity edits arrive through
 * OnEditReturnTextChanged, which rebuilds selectedCartProducts and sets pendingRemoteSync. The
 * cart icon calls openCart, which first uploads through the presenter while that flag is set;
 * onSendingOfProductsToCart clears it and calls openCart again. onActivityResult merges what the
 * cart screen returns.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.data.model.QuickActionItem;
import in.dorravel.suprabhat.ui.CartModelUx.CartModelPresenter;
import in.dorravel.suprabhat.ui.CartModelUx.CartModelProductsCatalogMvpView;
import in.dorravel.suprabhat.ui.CartModelUx.CartViewActivityForNewCartModel;
import in.dorravel.suprabhat.ui.CartModelUx.CatalogProductAdapterForCartModel;
import in.dorravel.suprabhat.ui.CartModelUx.MultiFilterAdapterForCartModel;
import in.dorravel.suprabhat.ui.CartModelUx.RecyclerViewAdapterForCartTabs;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customerdashboard.QuickActionGridAdapter;
import in.dorravel.suprabhat.ui.offers.PromotionsAdapter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as the callback target for the catalog adapter, the
 * filter-dialog adapter and the quick action grid, so those components report back into the shared
 * lists below.
 */
public class AgentCustomerDashboardFragmentForCartModel extends BaseFragment implements CartModelProductsCatalogMvpView, CatalogProductAdapterForCartModel.EditReturnTextValueChangeCallBack, MultiFilterAdapterForCartModel.EditAssetsCategoryTextValueChangeCallBack, QuickActionGridAdapter.onListItemClickListener {
    private static final String TAG = AgentCustomerDashboardFragmentForCartModel.class.getSimpleName();
    @Inject
    CartModelPresenter presenter;
    @BindView(R.id.mygrid)
    GridView gridView;
    PromotionsAdapter promotionsAdapter;

    /**
     * Master copy that OnEditReturnTextChanged updates and scans to rebuild selectedCartProducts;
     * it is replaced on every catalog load.
     */
    ArrayList<ModelForCartIndividualProduct> productsBackup = new ArrayList<>();
    /**
     * Recreated each time the filter dialog opens; when "All" is submitted it points at
     * allProducts itself rather than a copy.
     */
    ArrayList<ModelForCartIndividualProduct> filteredProducts;
    LinearLayoutManager linearLayoutManager;
    MultiFilterAdapterForCartModel multiFilterAdapter;
    RecyclerView multiFilterRecyclerView;
    /**
     * After a catalog load this is the same list object as allProducts, so replacements made
     * through it in updateAdapterAndRespectiveVariables are also seen by the category filters.
     */
    ArrayList<ModelForCartIndividualProduct> productsInCart = new ArrayList<>();
    /**
     * Products with a quantity above 0; this list is passed to the cart screen and to the upload
     * call.
     */
    ArrayList<ModelForCartIndividualProduct> selectedCartProducts = new ArrayList<>();
    CatalogProductAdapterForCartModel catalogProductAdapter;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView;
    @BindView(R.id.multi_filter_icon)
    LinearLayout multi_filter_icon;
    /**
     * Tab labels with "All" first, followed by each distinct product category in order of first
     * appearance. The same list backs the tab adapter and the filter-dialog adapter, and it is
     * never cleared, so categories add up across reloads.
     */
    ArrayList<String> categoryNames = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    /**
     * Set by the tab touch listener to the child under the finger and its adapter position.
     */
    View touchedChildView;
    int touchedPosition;
    /**
     * Host callback that receives the loaded profile with the presenter's retailer id, and the
     * promotion list when offers arrive.
     */
    public interface onUpdateCustomerDashBoard {
        void onSuccessDashboard( CustomerProfileDetailsResponse customerProfileDetailsResponse, String supplierId,CustomerProfileDetailsResponse.CustomerProfile customerProfile);
        void onFailureDashboard();
        void onGetOffers(List<PromotionDetails> promotions);
    }

    @BindView(R.id.promotions_viewpager)
    ViewPager promotions_view_pager;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.radioButton)
    RadioButton defaultRadioButton;

    @BindView(R.id.call_supplier)
    LinearLayout cantact_layout;
    RecyclerViewAdapterForCartTabs cartTabsAdapter;
    ImageView cartIconView;
    private SuprabhatApplication mApp;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    TextView cartCountView;
    @BindView(R.id.tv_customer_id)
    TextView tv_customer_id;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.cd_logo)
    ImageView cd_logo;
    ArrayList<ModelForCartIndividualProduct> allProducts = new ArrayList<>();
    Intent intent;
    /**
     * Reset and recounted on each catalog load; see the category loop in onLoadingOfCartProducts.
     */
    int addedProductCount = 0;
    /**
     * Taken from the catalog response and handed to the cart screen as text.
     */
    int walletBalance = 0;
    @BindView(R.id.default_banner_layout)
    FrameLayout defaultBannerLayout;
    @BindView(R.id.banners_layout)
    FrameLayout serverBannerLayout;
    @BindView(R.id.cd_grid_quick_actions)
    RecyclerView listView;
    /**
     * Set by prepareQuickActionListForProductDivision to the number of actions; the grid is
     * installed only when this is above 0.
     */
    int quickActionColumns = 0;
    /**
     * Incremented for each extra banner indicator added and never reset.
     */
    int bannerRadioCount = 1;
    private Handler handler;

    /**
     * Gap between automatic banner changes: 3 × 1000 = 3000 ms.
     */
    private final int delay = 3 * 1000; //Delay for 3 seconds.  One second = 1000 milliseconds.

    /**
     * Current banner index, shared by the page change listener (which records swipes) and
     * bannerRotationTask (which advances it).
     */
    private int page = 0;
    String bannerType = "";
    /**
     * Banner indices split by type in initializeBanners; the rotation continues after image pages
     * and stops when it reaches a video page.
     */
    private ArrayList<Integer> pagesImageList = new ArrayList<>();
    private ArrayList<Integer> pagesVideoList = new ArrayList<>();
    List<PromotionDetails> promotions = new ArrayList<>();
    /**
     * Response from the last upload or cart screen result; it is passed back into the cart screen
     * on the next open.
     */
    CartUserData remoteCartData = null;
    String cartStatus = "";
    /**
     * 0 means the cart can open directly; 1 means local quantity edits must be uploaded first.
     * Edits and upload failures set it to 1; a successful upload and clearTheData set it to 0.
     */
    int pendingRemoteSync = 0;
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;
    onUpdateCustomerDashBoard dashboardListener;
    /**
     * Read from the host activity's intent in onCreate; being static, the value is shared by every
     * instance of this fragment.
     */
    private static String newSupplier;
    private String mCustomerId;
    /**
     * Comes from the "isFrom" argument and is forwarded to the cart screen launch.
     */
    String sourceFrom = "";

    /**
     * Marks the indicator at position as selected and every other child as unselected. For
     * example, with 3 indicators and position 1, child 1 gets the selected drawable and children 0
     * and 2 the unselected one; a position past the last child leaves all of them unselected.
     */
    private void changeRadioButtonsState(int position) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // If i is index of current item,
            // then update UI for it.
            if (i == position)
                radioGroup.getChildAt(i).setBackgroundResource(R.drawable.radio_button_selected);
            else
                radioGroup.getChildAt(i).setBackgroundResource(R.drawable.radio_button_unselected);
        }
    }

    /**
     * Drops the cart selection and the remote cart response and clears the sync flag, so the cart
     * state is rebuilt from the next catalog load.
     */
    private void clearTheData() {
        selectedCartProducts = new ArrayList<>();
        remoteCartData = null;
        pendingRemoteSync = 0;
    }

    /**
     * Called from a tab tap. "All" is matched exactly and rebuilds catalogProductAdapter over
     * every product, so later search text filters the full catalog. Any other name is matched
     * case-insensitively against each product's category.
     */
    private void filterListBasedOnCategoryType(String categoryName) {
        if (categoryName.equals("All")) {
            if (allProducts != null && allProducts.size() > 0) {
                gridView.setVisibility(View.VISIBLE);
                catalogProductAdapter = new CatalogProductAdapterForCartModel(this, getActivity(), allProducts, presenter);
                gridView.setAdapter(catalogProductAdapter);
                for (int i = 0; i < allProducts.size(); i++) {
                    if (allProducts.get(i).getProductQtyAdded() != null && !allProducts.get(i).getProductQtyAdded().isEmpty()) {
                        int qtyAdded = Integer.parseInt(allProducts.get(i).getProductQtyAdded());
                        if (qtyAdded > 0) {

                        }
                    }
                }
            } else {
                gridView.setVisibility(View.GONE);
            }
        } else {
            // Collects the products in the tapped category; for example, tab "Milk" matches
            // products whose category is "milk" or "MILK".
            ArrayList<ModelForCartIndividualProduct> filteredData = new ArrayList<>();
            for (int i = 0; i < allProducts.size(); i++) {
                if (categoryName.equalsIgnoreCase(allProducts.get(i).getProductCategory())) {
                    filteredData.add(allProducts.get(i));

                }
            }
            // If no product is in the category, the grid is hidden rather than left showing the
            // previous list.
            if (filteredData.size() > 0) {
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new CatalogProductAdapterForCartModel(this, getActivity(), filteredData, presenter));

                for (int i = 0; i < filteredData.size(); i++) {
                    if (filteredData.get(i).getProductQtyAdded() != null && !filteredData.get(i).getProductQtyAdded().isEmpty()) {
                        int qtyAdded = Integer.parseInt(filteredData.get(i).getProductQtyAdded());
                        if (qtyAdded > 0) {
                        }
                    }
                }
            } else {
                gridView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the quick action grid with one column per action.
     * prepareQuickActionListForProductDivision runs inside the adapter constructor call, so
     * quickActionColumns is already set when the check below reads it; with the single Orders
     * action the grid has one column.
     */
    private void initialize() {
        listView.setVisibility(View.VISIBLE);
        QuickActionGridAdapter productDivisonItemListAdapter = new QuickActionGridAdapter(getActivity(), prepareQuickActionListForProductDivision(), this);
        listView.setHasFixedSize(true);
        if (quickActionColumns > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), quickActionColumns);
            listView.setLayoutManager(gridLayoutManager);
            listView.setAdapter(productDivisonItemListAdapter);
        }

    }

    /**
     * Runs after each catalog load. It resets the banner pager and its swipe listener, reschedules
     * the rotation, and then classifies the banners and draws their indicators.
     */
    private void initializeBanners() {
        // The adapter starts with no list; showPromotions fills it later through updateList.
        promotionsAdapter = new PromotionsAdapter(getActivity(), getContext(), null);
        promotions_view_pager.setAdapter(promotionsAdapter);

        // Existing listeners are removed first, so reloads do not stack extra swipe listeners on
        // the pager.
        promotions_view_pager.clearOnPageChangeListeners();
        promotions_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int currentPosition) {
                page = currentPosition;

                // Pages 0 to 5 map to the six indicators that showPromotions can draw; a later
                // page leaves the indicators as they are.
                switch (currentPosition) {

                    case 0:
                        changeRadioButtonsState(0);
                        break;
                    case 1:
                        changeRadioButtonsState(1);
                        break;
                    case 2:
                        changeRadioButtonsState(2);
                        break;
                    case 3:
                        changeRadioButtonsState(3);
                        break;
                    case 4:
                        changeRadioButtonsState(4);
                        break;
                    case 5:
                        changeRadioButtonsState(5);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Removes any queued rotation before posting a new one, so there is only one pending task.
        // The page lists checked here are still the ones from the previous call; on the first load
        // both are empty, so the task is posted.
        if (bannerRotationTask != null) {
            handler.removeCallbacks(bannerRotationTask);
            if (pagesImageList.contains(page)) {
                handler.postDelayed(bannerRotationTask, delay);
            } else if (!pagesVideoList.contains(page)) {
                // video banners are not rotated automatically
                handler.postDelayed(bannerRotationTask, delay);
            }
        }

        // Any banner type other than "VIDEO_BANNER" counts as an image page. For example, types
        // [IMAGE, VIDEO_BANNER, IMAGE] give image pages [0, 2] and video pages [1].
        if (promotions != null && promotions.size() > 0) {
            pagesImageList = new ArrayList<>();
            pagesVideoList = new ArrayList<>();
            showPromotions(promotions);
            for (int i = 0; i < promotions.size(); i++) {
                bannerType = promotions.get(i).getBannerType();
                if (!bannerType.equals("VIDEO_BANNER")) {
                    pagesImageList.add(i);
                } else {
                    pagesVideoList.add(i);
                }
            }
        } else {
            // With no promotions, both banner areas are hidden here; onGetOffers can still show
            // the default banner.
            defaultBannerLayout.setVisibility(View.GONE);
            serverBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the catalog for this customer. This fragment handles the result in
     * onLoadingOfCartProducts and a failure in onFailOfCartProducts.
     */
    private void loadCatalogProducts() {
        presenter.getCartProductsCatalog(mCustomerId);
    }

    /**
     * The listener is kept in the new instance only.
     */
    public static AgentCustomerDashboardFragmentForCartModel newInstance(String customerId, onUpdateCustomerDashBoard listener) {
        AgentCustomerDashboardFragmentForCartModel fragment = new AgentCustomerDashboardFragmentForCartModel();
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        // This overload stores an empty source, so sourceFrom is "" unless the three-argument
        // overload is used.
        args.putString("isFrom", "");
        fragment.setArguments(args);
        fragment.dashboardListener = listener;
        return fragment;
    }

    /**
     * When nothing is waiting to sync, the cart screen opens with the selection, the remote cart
     * data, the wallet balance as text and the source. Otherwise it uploads first;
     * onSendingOfProductsToCart then sets the flag to 0 and calls this method again, and that
     * second call opens the screen.
     */
    private void openCart() {
        if (pendingRemoteSync == 0)
            CartViewActivityForNewCartModel.launchCartViewFromAgentCustomerDashboard(getActivity(), selectedCartProducts, 0, remoteCartData, mCustomerId, String.valueOf(walletBalance), sourceFrom);
        else
            storeProductsInLocalAndSendItToRemoteStorage(true);
    }

    /**
     * Holds a single Orders action with id 15, the id that onListItemClicked checks for. It also
     * sets the column count as a side effect.
     */
    private ArrayList<QuickActionItem> prepareQuickActionListForProductDivision() {
        ArrayList<QuickActionItem> quickActionGridItems = new ArrayList<>();
        quickActionGridItems.add(new QuickActionItem(15, R.drawable.customer_orders_icon, "Orders"));
        quickActionColumns = quickActionGridItems.size();
        return quickActionGridItems;
    }

    /**
     * Shows the dialog's result in a fresh adapter. catalogProductAdapter is not replaced, so
     * search text still filters the adapter it already holds.
     */
    private void setFilteredData(ArrayList<ModelForCartIndividualProduct> filteredList) {
        gridView.setAdapter(new CatalogProductAdapterForCartModel(this, getActivity(), filteredList, presenter));
    }

    /**
     * Uploads the current selection, stamped with today's date from CommonUtils, through the
     * presenter.
     */
    private void storeProductsInLocalAndSendItToRemoteStorage(boolean sendToRemote) {
        presenter.storeCartProductsTemporarilyInRemote(CommonUtils.getCurrentDate(), selectedCartProducts, mCustomerId, true);
    }

    /**
     * Stores the profile for the call button, passes the whole response to the host, then fills
     * the name, contact layout and logo.
     */
    private void updateView(CustomerProfileDetailsResponse customerDashboardDetailsResponse) {
        CustomerProfileDetailsResponse.CustomerProfile customerProfile = customerDashboardDetailsResponse.getCustomerProfile();
        this.customerProfile = customerProfile;
        if (dashboardListener != null) {
            dashboardListener.onSuccessDashboard(customerDashboardDetailsResponse, presenter.getRetailedIdOfCustomer(), customerProfile);
        }

        if (customerProfile.getCustomerName() != null && !customerProfile.getCustomerName().isEmpty()) {
            tv_customer_name.setText("Name: " + customerProfile.getCustomerName());
        }

        // The call layout appears only when the profile has a contact number.
        if (customerProfile.getCustomerContactNo() != null && !customerProfile.getCustomerContactNo().isEmpty()) {
            cantact_layout.setVisibility(View.VISIBLE);
        }
        // A non-empty logo URL is loaded directly, with a fallback drawable if loading fails. An
        // empty one ends in the launcher icon, because the else-if below also requires a non-empty
        // value.
        if (!customerProfile.getSupplierLogoS3Url().isEmpty() && !customerProfile.getSupplierLogoS3Url().equalsIgnoreCase(""))
            Picasso.with(getActivity()).load(customerProfile.getSupplierLogoS3Url()).error(R.drawable.logo_dailyorders).into(cd_logo);
        else if (!customerProfile.getSupplierLogoS3Url().equals("")) {
            Picasso.with(getActivity()).load("https://live.orders-host.example" + customerProfile.getSupplierLogoS3Url()).error(R.drawable.noproduct).into(cd_logo);
        } else
            cd_logo.setImageResource(R.mipmap.ic_launcher);


    }

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment after process
     * or configuration changes.
     */
    public AgentCustomerDashboardFragmentForCartModel() {
    }
    @Override
    public void OnEditAssetsCategoryTextChanged(String categoryName, boolean fromTextChange) {
        // A checked category is added once and an unchecked one is removed.
        if (!fromTextChange)
            selectedCategories.remove(categoryName);
        else if (!selectedCategories.contains(categoryName))
            selectedCategories.add(categoryName);

    }
    /**
     * Categories ticked in the filter dialog, kept free of duplicates by
     * OnEditAssetsCategoryTextChanged; it is reset after a submit that had a selection.
     */
    ArrayList<String> selectedCategories=new ArrayList<>();
    /**
     * An empty filter result removes the grid adapter, so the grid shows nothing instead of stale
     * items.
     */
    @Override
    public void OnEditReturnFilterChanged(ArrayList<ModelForCartIndividualProduct> filterList) {
        if (filterList.size() != 0) {
            gridView.setAdapter(new CatalogProductAdapterForCartModel(this, getActivity(), filterList, presenter));
        } else {
            gridView.setAdapter(null);
        }
    }

    /**
     * Copies quantity and price from each edited product onto the productsBackup entry with the
     * same id, then rebuilds the selection from the whole backup. For example, backup quantities A
     * "2", B "", C "0" give a selection of [A] and a badge of "1". A null or empty update list
     * changes nothing, not even the sync flag.
     */
    @Override
    public void OnEditReturnTextChanged(List<ModelForCartIndividualProduct> updatedProductsList, boolean fromTextChange) {
        if (updatedProductsList != null && updatedProductsList.size() > 0) {
            for (int i = 0; i < productsBackup.size(); i++) {
                for (int j = 0; j < updatedProductsList.size(); j++) {
                    // Product ids are compared by their text, not by reference.
                    if (TextUtils.equals(productsBackup.get(i).getProductId(), updatedProductsList.get(j).getProductId())) {
                        productsBackup.get(i).setProductQtyAdded(updatedProductsList.get(j).getProductQtyAdded());
                        productsBackup.get(i).setCalculatedPrice(updatedProductsList.get(j).getCalculatedPrice());
                    }
                }
            }
            selectedCartProducts = new ArrayList<>();
            for (int i = 0; i < productsBackup.size(); i++) {
                if (productsBackup.get(i).getProductQtyAdded() != null && !productsBackup.get(i).getProductQtyAdded().equals("")) {
                    // A quantity that is neither empty nor numeric throws NumberFormatException
                    // here.
                    int qty = Integer.valueOf(productsBackup.get(i).getProductQtyAdded());
                    // The two tests together mean the quantity is above 0.
                    if (qty != 0 && qty >= 0) {
                        selectedCartProducts.add(productsBackup.get(i));
                    }
                }
            }
            cartCountView.setText(String.valueOf(selectedCartProducts.size()));
            // Marks local edits as not yet uploaded, so the next openCart uploads before
            // launching.
            pendingRemoteSync = 1;
        }
    }

    /**
     * The host activity must be a BaseActivity, otherwise this cast fails.
     */
    @Override
    public void onAPICallStarted(String message) {
        ((BaseActivity) getActivity()).showProgressbar(message);

    }
    /**
     * Only an OK result from the cart screen's request code is handled. The screen returns a
     * status, its selected products and the remote cart response, and each status is handled
     * differently below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CartViewActivityForNewCartModel.REQUEST_CODE_IN_CONSUMPTION && resultCode == CartViewActivityForNewCartModel.RESULT_OK) {

            cartStatus = data.getStringExtra("cart_status");
            selectedCartProducts = data.getParcelableArrayListExtra("products_selected");
            remoteCartData = data.getParcelableExtra("remote_cart_response");

            // For "cart_not_cleared" with items, the returned products replace the catalog entries
            // with the same id and the adapter is refreshed; the selection is taken as returned.
            if (selectedCartProducts.size() > 0 && cartStatus.equalsIgnoreCase("cart_not_cleared"))
                updateAdapterAndRespectiveVariables(selectedCartProducts, true, true);
            else if (cartStatus.equalsIgnoreCase("cart_cleared")) {
                // For "cart_cleared", each product with a positive quantity and price is zeroed;
                // for example, quantity "3" and price "45.0" become "0" and "0.0". A product whose
                // quantity or price is empty or missing is left as it is.
                for (int i = 0; i < productsInCart.size(); i++) {
                    ModelForCartIndividualProduct modelForCartIndividualProduct = productsInCart.get(i);
                    String productQtyAdded = modelForCartIndividualProduct.getProductQtyAdded();
                    String calculatedPrice = modelForCartIndividualProduct.getCalculatedPrice();
                    if (productQtyAdded != null && calculatedPrice != null && !productQtyAdded.isEmpty() && !calculatedPrice.isEmpty()) {
                        int intProductQtyAdded = Integer.parseInt(productQtyAdded);
                        double doubleCalculatedPrice = Double.parseDouble(calculatedPrice);
                        if (intProductQtyAdded > 0)
                            modelForCartIndividualProduct.setProductQtyAdded("0");
                        if (doubleCalculatedPrice > 0)
                            modelForCartIndividualProduct.setCalculatedPrice("0.0");

                    }
                }
                // Passes the catalog list itself with the adapter flag set, so the grid is
                // refreshed but selectedCartProducts is not touched.
                updateAdapterAndRespectiveVariables(productsInCart, true, false);
                if (cartCountView != null)
                    cartCountView.setText(String.valueOf(0));
            } else if (cartStatus.equalsIgnoreCase("cart_altered")) {
                // For "cart_altered", the local cart state is dropped and the whole catalog is
                // fetched again, so server quantities are shown. Any other status is ignored.
                clearTheData();
                loadCatalogProducts();
            }


        }

    }
    /**
     * Bound by ButterKnife to the contact icon. The call is placed only after updateView has
     * stored a profile.
     */
    @OnClick(R.id.contact_icon_image)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact_icon_image:
                if (customerProfile != null) {
                    Log.v("CustomerContactnumber", customerProfile.getCustomerContactNo());
                    CommonUtils.makeCall(getActivity(), customerProfile.getCustomerContactNo());
                }

                break;

            default:
                break;
        }
    }
    /**
     * A fragment restored by the system after its activity is recreated did not come through
     * newInstance, so the hosting activity becomes its listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (dashboardListener == null && context instanceof onUpdateCustomerDashBoard)
            dashboardListener = (onUpdateCustomerDashBoard) context;
    }
    /**
     * Enables the options menu so the cart badge and icon exist. It creates the handler used for
     * banner rotation and saves the customer id synchronously to shared preferences under
     * "customerId". Injection must finish here, before onCreateView uses the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        handler = new Handler();
        if (getArguments() != null) {
            mCustomerId = getArguments().getString("customer_id");
            sourceFrom = getArguments().getString("isFrom");
            SharedPreferences prefs = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("customerId", mCustomerId);
            editor.commit();
        }
        fragmentComponent().inject(this);

        intent = getActivity().getIntent();
        // A missing extra becomes "", so newSupplier is never null after this line.
        newSupplier = intent.getStringExtra("new_supplier_for_customer") != null ? intent.getStringExtra("new_supplier_for_customer") : "";
        String source = intent.getStringExtra("isFrom") != null ? intent.getStringExtra("isFrom") : "";
    }
    /**
     * Inflates the cart menu item and takes its badge and icon views, which the rest of the
     * fragment updates. Tapping the icon while the badge reads "0" only shows a toast; otherwise
     * it calls openCart.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_shopping_cart_with_item_no_notation, menu);
        MenuItem item = menu.findItem(R.id.action_cart);
        final View menu_hotlist = item.getActionView();

        cartCountView = (TextView) menu_hotlist
                .findViewById(R.id.tv_item_count_action_bar);
        cartIconView = (ImageView) menu_hotlist
                .findViewById(R.id.cart_icon);
        cartIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartCountView.getText().equals("0")) {
                    Toast.makeText(getActivity(), "Please select atleast one product to proceed to cart", Toast.LENGTH_SHORT).show();
                } else {
                    openCart();
                }

            }
        });
        // The cart action's custom view handles its own clicks, which is why onOptionsItemSelected
        // only consumes the event.
        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * Order matters here: views are bound and the presenter attached before any request, "All" is
     * put into categoryNames before the catalog load appends real categories, and the load starts
     * before the quick action grid is built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cart_dashboard_new, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        Timber.tag(TAG);
        layoutManager = new LinearLayoutManager(getActivity());
        // Keeps the keyboard hidden when the screen opens and pans the window rather than resizing
        // it when the keyboard appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        recyclerView.setLayoutManager(layoutManager);
        multiFilterAdapter = new MultiFilterAdapterForCartModel(this, getActivity(), categoryNames);

        // Turns a single tap on a category tab into a grid filter, without needing click handlers
        // inside the tab adapter.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
                touchedChildView = recyclerView.findChildViewUnder(event.getX(), event.getY());

                // The detector returns true only for a single tap-up, so scrolling the tabs does
                // not filter. The listener always returns false, so the tab list still receives
                // every touch.
                if (touchedChildView != null && gestureDetector.onTouchEvent(event)) {
                    touchedPosition = recyclerView.getChildAdapterPosition(touchedChildView);

                    // The adapter position indexes categoryNames directly because the tab adapter
                    // is built from that same list.
                    String categoryName = categoryNames.get(touchedPosition);
                    filterListBasedOnCategoryType(categoryName);
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // catalogProductAdapter is null until the first catalog load succeeds, so typing
                // before then is ignored.
                if (catalogProductAdapter != null)
                    catalogProductAdapter.getFilter().filter(editable);
            }
        });

        // The guard keeps "All" from being added again when the view is recreated, because the
        // list outlives the view.
        if (!categoryNames.contains("All"))
            categoryNames.add("All");
        loadCatalogProducts();

        // Opens a dialog that reuses the shared filter adapter. On submit, the grid shows the
        // products in any ticked category. Submitting with nothing ticked only closes the dialog,
        // and cancelling keeps the ticks for the next opening.
        multi_filter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filteredProducts = new ArrayList<ModelForCartIndividualProduct>();
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
                dialog.setCancelable(true);

                dialog.setContentView(R.layout.multi_filter_for_cartmodel);
                Button btnSubmit = (Button) dialog.findViewById(R.id.button_submit);
                multiFilterRecyclerView = (RecyclerView) dialog.findViewById(R.id.multifilter_recyclerview);
                linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                multiFilterRecyclerView.setLayoutManager(linearLayoutManager);
                multiFilterRecyclerView.setAdapter(multiFilterAdapter);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedCategories != null && selectedCategories.size() > 0) {

                            if (selectedCategories.contains("All")){
                                filteredProducts=allProducts;
                            } else {
                                // A product is added once for each selected category it matches,
                                // and the names are distinct, so it is added at most once. For
                                // example, ticks ["Milk", "Curd"] over products Milk, Bread and
                                // curd give [Milk, curd].
                                for (int i = 0; i < allProducts.size(); i++) {
                                    for (int j = 0; j < selectedCategories.size(); j++) {
                                        if (selectedCategories.get(j).equalsIgnoreCase(allProducts.get(i).getProductCategory())) {

                                            filteredProducts.add(allProducts.get(i));
                                        }
                                    }
                                }
                            }
                            // The selection is cleared only after a submit that had ticks, so the
                            // next dialog starts empty.
                            setFilteredData(filteredProducts);                            selectedCategories = new ArrayList<>();
                            dialog.dismiss();
                        } else {

                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
                // Sizes the dialog window to its content once it is showing.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);


            }
        });
        initialize();


        return view;
    }
    /**
     * The error text is not shown; the user sees a fixed message.
     */
    @Override
    public void onFailOfCartProducts(String error) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Toast.makeText(getActivity(), "Error while getting products", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailOfSendingProductsToCart(String stepsToDo, boolean refreshProducts) {
        // The flag stays set after a failed upload, so the next cart open retries the upload
        // first.
        stopProgressbar();
        Toast.makeText(getActivity(), "Error while sending products to cart", Toast.LENGTH_SHORT).show();
        pendingRemoteSync = 1;
    }
    /**
     * Passes the profile on to updateView, which updates the header and notifies the host.
     */
    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerDashboardDetailsResponse) {

        Timber.i("onGetLocalCustomerDashboardDetailsSuccess update" + customerDashboardDetailsResponse.getCustomerProfile());
        updateView(customerDashboardDetailsResponse);
    }

    /**
     * Rebuilds the indicator row: one selected indicator, then one unselected indicator for each
     * further promotion with index 1 to 6, so at most 7. Each indicator comes from a freshly
     * inflated layout and is detached from that parent before being added to the group.
     */
    @Override
    public void onGetOffers(List<PromotionDetails> promotions) {
        ((BaseActivity) getActivity()).stopProgressbar();

        radioGroup.removeAllViews();
        View bannerRadio = LayoutInflater.from(getContext()).inflate(R.layout.cart_dashboard_new, null);
        RadioButton defaultRadioButton = bannerRadio.findViewById(R.id.radioButton);
        defaultRadioButton.setBackgroundResource(R.drawable.radio_button_selected);

        defaultRadioButton.setVisibility(View.VISIBLE);
        defaultRadioButton.setButtonDrawable(null);
        if (defaultRadioButton.getParent() != null) {
            ((ViewGroup) defaultRadioButton.getParent()).removeView(defaultRadioButton);
        }
        radioGroup.addView(defaultRadioButton);

        // The host gets the offers before the indicators are built, even when the list is empty.
        if (dashboardListener != null) {
            dashboardListener.onGetOffers(promotions);
        }
        if (promotions != null && promotions.size() > 0) {
            for (int i = 1; i < promotions.size(); i++) {

                if (i <= 6) {

                    View bannerRadio1 = LayoutInflater.from(getContext()).inflate(R.layout.cart_dashboard_new, null);
                    RadioButton radioViewPagerItem = bannerRadio1.findViewById(R.id.radioButton);
                    radioViewPagerItem.setBackgroundResource(R.drawable.radio_button_unselected);
                    radioViewPagerItem.setVisibility(View.VISIBLE);
                    radioViewPagerItem.setButtonDrawable(null);
                    if (radioViewPagerItem.getParent() != null) {
                        ((ViewGroup) radioViewPagerItem.getParent()).removeView(radioViewPagerItem);
                    }
                    radioGroup.addView(radioViewPagerItem);

                    bannerRadioCount++;
                }
            }
            promotionsAdapter.updateList(promotions);
            promotionsAdapter.notifyDataSetChanged();

        } else {
            defaultBannerLayout.setVisibility(View.VISIBLE);
            serverBannerLayout.setVisibility(View.GONE);
        }

    }
    /**
     * Action 15, the only action in the grid, opens the order listing for this customer.
     */
    @Override
    public void onListItemClicked(QuickActionItem quickActionItem) {
        switch (quickActionItem.getActionId()) {
            case 15:
                CustomerWithProducts entity = new CustomerWithProducts();
                CartOrdersListing.launchCartOrdersListing(getActivity(), mCustomerId, "N", "Customer Listing", "", "");
                break;
        }
    }
    /**
     * Handles a loaded catalog: it fills the header, installs the grid adapter, sets the cart
     * badge, copies the banners, resets the shared lists and category tabs, then starts the
     * banners and the profile sync.
     */
    @Override
    public void onLoadingOfCartProducts(ModelForCartProducts modelForCartProducts) {
        ((BaseActivity) getActivity()).stopProgressbar();
        if (modelForCartProducts != null) {
            GlobalForSynchronization.isEditedRetailerDetailes = false;
            if (modelForCartProducts.getSupplierName() != null && !modelForCartProducts.getSupplierName().isEmpty()) {
                tv_supplier_name.setText(modelForCartProducts.getSupplierName());
            }
            if (modelForCartProducts.getCustomerName() != null && !modelForCartProducts.getCustomerName().isEmpty()) {
                tv_customer_name.setText("Name: " + modelForCartProducts.getCustomerName());
            }
            if (modelForCartProducts.getCustomerId() != null && !modelForCartProducts.getCustomerId().isEmpty()) {
                tv_customer_id.setText("Id: " + modelForCartProducts.getCustomerId());
            }
            // A non-empty direct logo URL is used first; otherwise a non-empty relative logo path
            // is joined to a fixed base address; otherwise the launcher icon is shown.
            if (!modelForCartProducts.getSupplierLogoS3Url().isEmpty() && !modelForCartProducts.getSupplierLogoS3Url().equalsIgnoreCase(""))
                Picasso.with(getActivity()).load(modelForCartProducts.getSupplierLogoS3Url()).error(R.drawable.logo_dailyorders).into(cd_logo);
            else if (!modelForCartProducts.getSupplierLogoUrl().equals(""))
                Picasso.with(getActivity()).load("https://live.orders-host.example" + modelForCartProducts.getSupplierLogoUrl()).error(R.drawable.noproduct).into(cd_logo);
            else
                cd_logo.setImageResource(R.mipmap.ic_launcher);

            // An empty catalog only shows a toast, and catalogProductAdapter keeps whatever
            // adapter it held before.
            if (modelForCartProducts.getProductsList().size() > 0) {
                catalogProductAdapter = new CatalogProductAdapterForCartModel(this, getActivity(), modelForCartProducts.getProductsList(), presenter);
                gridView.setAdapter(catalogProductAdapter);
            } else {
                Toast.makeText(getActivity(), "No Products Available", Toast.LENGTH_SHORT).show();
            }


            // The badge is set to the number of products with quantity above 0, or 0 when none is
            // found. An empty quantity is skipped; other non-numeric strings throw
            // NumberFormatException.
            int count = 0;
            for (int i = 0; i < modelForCartProducts.getProductsList().size(); i++) {
                if (modelForCartProducts.getProductsList().get(i).getProductQtyAdded() != null && !modelForCartProducts.getProductsList().get(i).getProductQtyAdded().isEmpty()) {
                    int qtyAdded = Integer.parseInt(modelForCartProducts.getProductsList().get(i).getProductQtyAdded());
                    if (qtyAdded > 0) {
                        count = count + 1;
                        cartCountView.setText(String.valueOf(count));
                    }

                }
            }
            if (cartCountView != null)
                cartCountView.setText(String.valueOf(count));

            new ArrayList<>();
            // promotions is rebuilt from the response's banners; a null banner list leaves it
            // empty.
            promotions = new ArrayList<>();

            List<PromotionDetails> bannersList = modelForCartProducts.getBannersList();
            if (bannersList != null && !bannersList.equals("")) {
                for (int i = 0; i < bannersList.size(); i++) {

                    promotions.add(bannersList.get(i));
                }
            }
            // allProducts and productsInCart refer to the same list, while productsBackup is taken
            // from a second getter call.
            allProducts = modelForCartProducts.getProductsList();
            productsBackup = modelForCartProducts.getProductsList();
            productsInCart = allProducts;
            walletBalance = modelForCartProducts.getWalletBalance();
            addedProductCount = 0;
            // Each new category is added in order of first appearance. addedProductCount counts
            // only products that introduce a new category. For example, [Milk qty 2, Milk qty 1,
            // Curd qty 0] adds Milk and Curd but counts 1. Categories kept from an earlier load
            // are skipped, which can make the count lower.
            for (int i = 0; i < allProducts.size(); i++) {
                if (!categoryNames.contains(allProducts.get(i).getProductCategory())) {
                    categoryNames.add(allProducts.get(i).getProductCategory());
                    if (productsInCart.get(i).getProductQtyAdded() != null && !productsInCart.get(i).getProductQtyAdded().isEmpty() && Integer.parseInt(allProducts.get(i).getProductQtyAdded()) > 0) {
                        addedProductCount = addedProductCount + 1;
                    }
                }
            }

            // The tab adapter is recreated over the shared category list, and a horizontal layout
            // manager replaces the vertical one set in onCreateView.
            cartTabsAdapter = new RecyclerViewAdapterForCartTabs(categoryNames);
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(cartTabsAdapter);
            // Banners are started only after promotions is rebuilt. The profile sync comes last,
            // so the profile header follows a successful catalog load.
            initializeBanners();
            syncCustomerProfileForDashBoard();

        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_cart:
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    /**
     * When the shared cart-update flag is set, the local cart state is dropped, the catalog
     * reloaded and the badge set to 0 before the view resumes.
     */
    @Override
    public void onResume() {
        if (GlobalForSynchronization.isCartUpdate) {
            clearTheData();
            loadCatalogProducts();
            if (cartCountView != null)
                cartCountView.setText(String.valueOf(0));
        }
        super.onResume();
    }

    /**
     * After a successful upload, the response is stored and the flag cleared, so this openCart
     * call launches the cart screen instead of uploading again.
     */
    @Override
    public void onSendingOfProductsToCart(CartUserData remoteCartResponse, boolean refreshLocalStorage) {
        ((BaseActivity) getActivity()).stopProgressbar();
        remoteCartData = remoteCartResponse;
        pendingRemoteSync = 0;
        openCart();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Removes any queued rotation, so the task cannot move the pager after its views are gone.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(bannerRotationTask);
        super.onDestroyView();
    }

    /**
     * Self-reposting task that advances the banner pager every delay milliseconds;
     * initializeBanners first posts it.
     */
    Runnable bannerRotationTask = new Runnable() {
        @Override
        public void run() {
            Log.d("BannerLog",page+"--"+promotionsAdapter.getCount());
            // When page is on or past the last banner the index wraps to 0; otherwise it advances,
            // so with 4 banners the sequence is 0,1,2,3,0.
            if (page >= promotionsAdapter.getCount() - 1) {
                page = 0;
            } else {
                page++;
            }

            promotions_view_pager.setCurrentItem(page, true);
            // The task reposts itself after an image page or an unclassified page. Landing on a
            // video page ends the chain until initializeBanners posts it again.
            if (pagesImageList.contains(page)) {
                Log.d("BannerLogHandlerCall",page+"--"+promotionsAdapter.getCount()+"--"+delay);
                handler.postDelayed(this, delay);
            } else if (!pagesVideoList.contains(page)) {
                // video banners stop the automatic rotation
                handler.postDelayed(this, delay);
            }
        }
    };


    /**
     * Draws one selected indicator, then one unselected indicator for each further promotion with
     * index 1 to 5, so at most 6, matching the pages 0 to 5 handled by the swipe listener. For
     * example, 8 promotions give 6 indicators. A single promotion hides the row.
     */
    public void showPromotions(List<PromotionDetails> promotions) {
        radioGroup.removeAllViews();
        View bannerRadio = LayoutInflater.from(getContext()).inflate(R.layout.cart_dashboard_new, null);
        RadioButton defaultRadioButton = bannerRadio.findViewById(R.id.radioButton);
        defaultRadioButton.setBackgroundResource(R.drawable.radio_button_selected);

        defaultRadioButton.setVisibility(View.VISIBLE);
        defaultRadioButton.setButtonDrawable(null);
        if (defaultRadioButton.getParent() != null) {
            ((ViewGroup) defaultRadioButton.getParent()).removeView(defaultRadioButton);
        }
        radioGroup.addView(defaultRadioButton);
        if (promotions != null && promotions.size() > 0) {

            for (int i = 1; i < promotions.size(); i++) {

                if (i < 6) {

                    View bannerRadio1 = LayoutInflater.from(getContext()).inflate(R.layout.cart_dashboard_new, null);
                    RadioButton radioViewPagerItem = bannerRadio1.findViewById(R.id.radioButton);
                    radioViewPagerItem.setBackgroundResource(R.drawable.radio_button_unselected);
                    radioViewPagerItem.setVisibility(View.VISIBLE);
                    radioViewPagerItem.setButtonDrawable(null);
                    if (radioViewPagerItem.getParent() != null) {
                        ((ViewGroup) radioViewPagerItem.getParent()).removeView(radioViewPagerItem);
                    }
                    radioGroup.addView(radioViewPagerItem);

                    bannerRadioCount++;
                }
            }
            if (promotions.size() == 1) {
                radioGroup.setVisibility(View.GONE);
            }
            promotionsAdapter.updateList(promotions);
            promotionsAdapter.notifyDataSetChanged();

        }


    }

    /**
     * Syncs the profile only when the presenter is injected and the network is available;
     * otherwise a snackbar is shown.
     */
    public void syncCustomerProfileForDashBoard() {
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.syncCustomerProfileForDashBoard(mCustomerId);
        } else {
            showSnackbar();
        }
    }

    /**
     * With updateItInAdapter set, catalog entries are replaced by incoming items with the same id
     * and the list is pushed to catalogProductAdapter, which must already exist. Then each item's
     * quantity, with empty read as 0, is parsed as a double.
     */
    public void updateAdapterAndRespectiveVariables(ArrayList<ModelForCartIndividualProduct> updatedItems, boolean updateItInAdapter, boolean fromCart) {
        if (updateItInAdapter) {
            for (int i = 0; i < productsInCart.size(); i++) {
                String productIdOld = productsInCart.get(i).getProductId();
                for (int j = 0; j < updatedItems.size(); j++) {
                    ModelForCartIndividualProduct modelForCartIndividualProduct = updatedItems.get(j);
                    if (modelForCartIndividualProduct.getProductId().equals(productIdOld)) {
                        productsInCart.set(i, modelForCartIndividualProduct);
                    }
                }
            }
            catalogProductAdapter.updateProductsCatalog(productsInCart);
        }

        for (int i = 0; i < updatedItems.size(); i++) {
            ModelForCartIndividualProduct modelForCartIndividualProduct = updatedItems.get(i);
            boolean itemAlreadyExistedInList = false;
            String qtyAdded = modelForCartIndividualProduct.getProductQtyAdded();
            if (qtyAdded == null || qtyAdded.isEmpty()) {
                qtyAdded = "0";
            }
            double doubleCalculatedPrice = Double.parseDouble(qtyAdded);
            // When the adapter is not being updated, a positive quantity appends the item unless
            // its id is already selected (ids compared ignoring case). A negative quantity removes
            // the incoming object using the list's equals test, not the id. For example, quantity
            // "2" with an id not yet selected is appended.
            if (doubleCalculatedPrice > 0) {
                if (!updateItInAdapter) {
                    for (int k = 0; k < selectedCartProducts.size(); k++) {
                        if (modelForCartIndividualProduct.getProductId() != null && selectedCartProducts.get(k).getProductId().equalsIgnoreCase(modelForCartIndividualProduct.getProductId())) {
                            itemAlreadyExistedInList = true;
                            break;
                        }
                    }
                    if (!itemAlreadyExistedInList) {
                        selectedCartProducts.add(modelForCartIndividualProduct);
                    }
                }
            } else if (doubleCalculatedPrice < 0) {
                if (!updateItInAdapter) {
                    for (int l = 0; l < selectedCartProducts.size(); l++) {
                        if (modelForCartIndividualProduct.getProductId() != null && selectedCartProducts.get(l).getProductId().equalsIgnoreCase(modelForCartIndividualProduct.getProductId())) {
                            itemAlreadyExistedInList = true;
                            break;
                        }
                    }
                    if (itemAlreadyExistedInList) {
                        selectedCartProducts.remove(modelForCartIndividualProduct);
                    }
                }
            }


        }

    }

    /**
     * Same as the two-argument factory, but stores the caller's source, which becomes sourceFrom
     * and is passed to the cart screen.
     */
    public static AgentCustomerDashboardFragmentForCartModel newInstance(String customerId, onUpdateCustomerDashBoard listener, String isFrom) {
        AgentCustomerDashboardFragmentForCartModel fragment = new AgentCustomerDashboardFragmentForCartModel();
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        args.putString("isFrom", isFrom);
        fragment.setArguments(args);
        fragment.dashboardListener = listener;
        return fragment;
    }

    /**
     * The presenter callbacks from here to the end of the class have no effect in this fragment.
     */
    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onAPICallStarted(int totalProductsOrdered) {

    }

    @Override
    public void onClearingOfProductsInCart() {

    }

    @Override
    public void onDynamicTableDetailsError(Throwable e) {

    }

    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable e) {

    }

    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> eligibleProducts) {

    }

    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleProducts) {

    }

    @Override
    public void onEditCartFailure(String e) {

    }

    @Override
    public void onEditCartSuccess(String msg) {

    }

    /**
     * Errors reported through this callback produce no message or state change.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onExpireAuthenticationFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void onExpireAuthenticationSuccessful() {

    }

    @Override
    public void onFailOfClearingOfProductsInCart(String error) {

    }

    @Override
    public void onFailOfLoadingUpdatedCartProducts(String error) {

    }

    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {

    }

    /**
     * A failed profile sync leaves the header as the catalog load set it.
     */
    @Override
    public void onGetCustomerProfileForDashBoardFailed() {

    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {

    }

    @Override
    public void onLoadingOfUpdatedCartProducts(ModelForCartProducts modelForCartProducts) {

    }

    @Override
    public void onSendInviteSMSFailed() {

    }

    @Override
    public void onSendInviteSMSSuccessful() {

    }

    @Override
    public void onSendPaymentReminderFailed() {

    }

    @Override
    public void onSendPaymentReminderSuccessful() {

    }

    /**
     * Progress is stopped through the host's stopProgressbar in the handlers above, not through
     * this callback.
     */
    @Override
    public void stopProgressBar() {

    }
}
