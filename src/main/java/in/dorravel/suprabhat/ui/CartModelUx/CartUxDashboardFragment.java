/*
 * Shows one customer's product catalog as a grid, with category tabs, a search box, a
 * multi-category filter dialog, a rotating promotions pager and a cart icon that shows a count.
 * onCreateView binds the views, attaches the presenter and requests the catalog.
 * onLoadingOfCartProducts then fills the header, grid, categories and banners, and asks for the
 * customer profile, which arrives in onGetCustomerProfileForDashBoardSuccess. Quantity edits from
 * the product adapter come back through OnEditReturnTextChanged, which rebuilds selectedProducts
 * and sets cartState. A cart tap then either opens the cart screen directly or first stores the
 * selection remotely and opens it from the presenter's success callback. The cart screen's result
 * is merged back in onActivityResult.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.offers.PromotionsAdapter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CartUxDashboardFragment extends BaseFragment implements CartModelProductsCatalogMvpView, CatalogProductAdapterForCartModel.EditReturnTextValueChangeCallBack, MultiFilterAdapterForCartModel.EditAssetsCategoryTextValueChangeCallBack {

    private static final String TAG = CartUxDashboardFragment.class.getSimpleName();
    /**
     * After a catalog load, allProducts, productsSnapshot and cartProducts all point at the same
     * list from the model, so a quantity written through one is seen through the others.
     */
    ArrayList<ModelForCartIndividualProduct> allProducts = new ArrayList<ModelForCartIndividualProduct>();
    /**
     * OnEditReturnTextChanged copies quantities and prices into these items by product id, then
     * derives selectedProducts from them.
     */
    ArrayList<ModelForCartIndividualProduct> productsSnapshot = new ArrayList<ModelForCartIndividualProduct>();
    /**
     * Recreated empty each time the multi-filter dialog opens; the dialog's submit fills it and
     * hands it to the grid.
     */
    ArrayList<ModelForCartIndividualProduct> filteredProducts;
    Intent intent;
    RecyclerViewAdapterForCartTabs tabsAdapter;
    /**
     * Taken from the cart action view in onCreateOptionsMenu, so it is null until the options menu
     * has been created. Its text is both the shown count and the test for whether the cart may
     * open.
     */
    TextView cartCountView;
    /**
     * Set by the tab touch interceptor to the tab under the finger and its adapter position.
     */
    View touchedChildView;
    int touchedPosition;
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;
    ImageView cartIconView;
    private String mCustomerId;
    PromotionsAdapter promotionsAdapter;
    /**
     * Filled either by newInstance or, for a system-restored page, by onAttach. It receives the
     * profile response and the promotion list.
     */
    onUpdateCustomerDashBoard dashboardListener;
    RecyclerView.LayoutManager layoutManager;
    CatalogProductAdapterForCartModel productsAdapter;
    LinearLayoutManager filterLayoutManager;
    RecyclerView multiFilterRecyclerView;
    MultiFilterAdapterForCartModel multiFilterAdapter;
    ArrayList<ModelForCartIndividualProduct> cartProducts = new ArrayList<ModelForCartIndividualProduct>();
    /**
     * Products whose added quantity is a positive integer. This list is what the cart screen and
     * the remote store receive.
     */
    ArrayList<ModelForCartIndividualProduct> selectedProducts = new ArrayList<ModelForCartIndividualProduct>();
    /**
     * Holds "All" first (added in onCreateView), then each distinct product category in first-seen
     * order. The tabs adapter and the multi-filter adapter both use this same list, so a tab's
     * adapter position indexes straight into it.
     */
    ArrayList<String> categories = new ArrayList<>();
    /**
     * Filled by the filter dialog's checkbox callback and replaced with an empty list after a
     * submit that had a selection.
     */
    ArrayList<String> selectedCategories = new ArrayList<>();
    int productsInCartCount = 0;
    /**
     * Taken from the catalog response and passed to the cart screen as a string.
     */
    int walletBalance =  0;
    /**
     * Read from the hosting activity's intent in onCreate. It is an empty string when the extra is
     * absent.
     */
    private static String newSupplier;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.mygrid)
    GridView gridView;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_customer_id)
    TextView tv_customer_id;
    @BindView(R.id.cd_logo)
    ImageView cd_logo;
    @BindView(R.id.promotions_viewpager)
    ViewPager promotions_view_pager;
    @BindView(R.id.radioButton)
    RadioButton defaultRadioButton;
    @BindView(R.id.default_banner_layout)
    FrameLayout defaultBannerLayout;
    @BindView(R.id.banners_layout)
    FrameLayout serverBannerLayout;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private SuprabhatApplication mApp;
    @BindView(R.id.multi_filter_icon)
    LinearLayout multi_filter_icon;
    /**
     * Created in onCreate and used only to post and remove bannerRotationTask.
     */
    private Handler handler;
    int radioButtonCount = 1;
    private final int delay = 3000; //milliseconds
    /**
     * Index of the banner currently shown. Both manual swipes and bannerRotationTask write it, so
     * the rotation carries on from wherever the user left the pager.
     */
    private int page = 0;
    String bannerType = "";
     /**
      * Banner page indexes split by type. After landing on a page in pagesVideoList, the rotation
      * posts no further step; any other page schedules the next one.
      */
     private ArrayList<Integer> pagesImageList = new ArrayList<Integer>();
    private ArrayList<Integer> pagesVideoList = new ArrayList<Integer>();
    @Inject
    CartModelPresenter presenter;
    List<PromotionDetails> promotions = new ArrayList<>();
    /**
     * Remote cart response handed to the cart screen. It comes from onSendingOfProductsToCart or
     * from the cart screen's result, and is reset by clearTheData.
     */
    CartUserData cartUserData = null;
    /**
     * OnEditReturnTextChanged and the remote-store failure callback set this to 1. clearTheData and
     * the remote-store success callback set it back to 0.
     */
    int cartState = 0; //0 -> no pending changes, 1 -> selection changed and must be stored remotely before opening the cart



    /**
     * Gives the dot at position the selected background and every other dot the unselected one. A
     * position past the last dot leaves all of them unselected.
     */
    private void changeRadioButtonsState(int position) {
        for (int i=0;i<radioGroup.getChildCount();i++) {
            if (i == position) {
                radioGroup.getChildAt(i).setBackgroundResource(R.drawable.radio_button_selected);
            } else {
                radioGroup.getChildAt(i).setBackgroundResource(R.drawable.radio_button_unselected);
            }
        }
    }
    /**
     * Drops the local selection and remote cart data so the next catalog load starts fresh.
     * Resetting cartState to 0 lets openCart launch without a remote store.
     */
    private void clearTheData() {
        selectedProducts = new ArrayList<>();
        cartUserData = null;
        cartState = 0;
    }
    /**
     * Rebuilds the grid for one tab. "All" must match exactly, and it also replaces
     * productsAdapter, so the search box then filters the whole catalog.
     */
    private void filterListBasedOnCategoryType(String categoryType) {
        if (categoryType.equals("All")) {
            if (allProducts != null && allProducts.size() > 0) {
                gridView.setVisibility(View.VISIBLE);
                productsAdapter = new CatalogProductAdapterForCartModel(this, getActivity(), allProducts,presenter);
                gridView.setAdapter(productsAdapter);
                for (int i = 0; i < allProducts.size(); i++) {
                    int sumForCount = 0;
                    if (allProducts.get(i).getProductQtyAdded() != null && !allProducts.get(i).getProductQtyAdded().isEmpty()) {
                        sumForCount = Integer.parseInt(allProducts.get(i).getProductQtyAdded());
                    }
                }
            }
            else {
                gridView.setVisibility(View.GONE);
            }
        }
        else {
            // Any other tab keeps products whose category equals the tab text ignoring case. For
            // example, a "Milk" tab also shows products tagged "milk".
            ArrayList<ModelForCartIndividualProduct> filteredList  = new ArrayList<>();
            for (int i = 0; i < allProducts.size(); i++) {
                if (categoryType.equalsIgnoreCase(allProducts.get(i).getProductCategory())) {
                    filteredList.add(allProducts.get(i));
                }
            }
            // A tab with no matching products hides the grid instead of leaving the previous tab's
            // items on screen.
            if (filteredList.size() > 0) {
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new CatalogProductAdapterForCartModel(this, getActivity(), filteredList,presenter));
                    for (int i = 0; i < filteredList.size(); i++) {
                        int sumForCount = 0;
                        if (filteredList.get(i).getProductQtyAdded() != null && !filteredList.get(i).getProductQtyAdded().isEmpty()) {
                            sumForCount = Integer.parseInt(filteredList.get(i).getProductQtyAdded());
                        }
                    }
            }
            else {
                gridView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Starts the pager with a fresh adapter built on a null list and registers the page listener.
     * It then restarts the rotation and finally loads the promotion list through showPromotions.
     */
    private void initializeBanners() {
        promotionsAdapter = new PromotionsAdapter(getActivity(), getContext(), null);
        promotions_view_pager.setAdapter(promotionsAdapter);
        // Clearing first keeps repeated catalog loads from stacking several page listeners on the
        // same pager.
        promotions_view_pager.clearOnPageChangeListeners();
        promotions_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping page in step with swipes makes the next rotation step continue from the
                // page the user chose.
                page = position;
                // Only positions 0 to 5 update the dots. Any later page leaves them as they were.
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
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Removing any pending step before posting keeps a single rotation chain running when this
        // method runs again after a reload.
        handler.removeCallbacks(bannerRotationTask);
        if (bannerRotationTask != null) {
           // The page lists still hold the indexes from any earlier load at this point, because
           // they are rebuilt below. On the first load both are empty, so the final branch starts
           // the rotation.
           if (pagesImageList.contains(page)) {
               handler.postDelayed(bannerRotationTask, delay);
           }
           else if (pagesVideoList.contains(page)){
           }
           else
               handler.postDelayed(bannerRotationTask, delay);
        }
        // The lists are replaced rather than appended to, so indexes from a previous banner set
        // never linger.
        if (promotions != null && promotions.size() > 0) {
            pagesImageList = new ArrayList<Integer>();
            pagesVideoList = new ArrayList<Integer>();
            showPromotions(promotions);
            for (int i = 0; i < promotions.size(); i++) {
                bannerType = promotions.get(i).getBannerType();
                    // Only the exact type "VIDEO_BANNER" counts as a video page. Every other type,
                    // including unknown ones, rotates like an image.
                    if (!bannerType.equals("VIDEO_BANNER")) {
                        pagesImageList.add(i);
                    }
                    else {
                        pagesVideoList.add(i);
                    }
            }
        }
        else {
            // With no promotions, both the default and the server banner areas are hidden.
            defaultBannerLayout.setVisibility(View.GONE);
            serverBannerLayout.setVisibility(View.GONE);
        }
    }
     /**
      * Advances the banner pager by one page every delay milliseconds. Once page reaches the
      * last page it wraps back to 0. For example, with 3 banners the pages go 0, 1, 2, 0.
      */
     Runnable bannerRotationTask = new Runnable() {
        @Override
        public void run() {
            Log.d("BannerLog", page+"--"+promotionsAdapter.getCount());
            // Testing against count - 1 makes the last page wrap to 0. An adapter with 0 or 1
            // pages also resets page to 0.
            if (page >= promotionsAdapter.getCount() - 1) {
                page = 0;
            } else {
                page = page+1;
            }
            promotions_view_pager.setCurrentItem(page, true);
                        // When the new page is a video page nothing is reposted, so the rotation
                        // stops there until initializeBanners runs again.
                        if (pagesImageList.contains(page)) {
                            Log.d("BannerLogHandlerCall", page+"--"+promotionsAdapter.getCount()+"--"+delay);
                            handler.postDelayed(this, delay);
                        }
                        else if (pagesVideoList.contains(page)) {

                        }
                        else {
                            handler.postDelayed(this, delay);
                        }

        }
    };

    /**
     * The presenter answers through onLoadingOfCartProducts on success or onFailOfCartProducts on
     * failure.
     */
    private void loadCatalogProducts() {
        presenter.getCartProductsCatalog(mCustomerId);
    }
    /**
     * The listener is stored in the new instance only. The customer id travels through the
     * arguments bundle.
     */
    public static CartUxDashboardFragment newInstance(String customerId, onUpdateCustomerDashBoard dashBoardListener) {
        // The customer id is stored in the arguments bundle so that onCreate can read it back.
        Bundle args = new Bundle();
        CartUxDashboardFragment fragment = new CartUxDashboardFragment();
        args.putString("customer_id", customerId);
        fragment.setArguments(args);
        fragment.dashboardListener = dashBoardListener;
        return fragment;
    }
    /**
     * With cartState 0 the cart screen opens with the current selection, start index 0, the remote
     * cart data and the wallet balance as text. Otherwise the selection is stored remotely first.
     * The success callback resets cartState to 0 and calls this method again, which then launches
     * the cart screen.
     */
    private void openCart() {
      if (cartState == 0) {
          CartViewActivityForNewCartModel.launchCartView(getActivity(), selectedProducts, 0, cartUserData, mCustomerId, String.valueOf(walletBalance));
      }
      else {
          storeProductsInLocalAndSendItToRemoteStorage(true);
      }
    }
    /**
     * Only the grid's adapter changes here. productsAdapter, which the search box filters, stays
     * as it was.
     */
    private void setFilteredData(ArrayList<ModelForCartIndividualProduct> filteredProducts) {
        gridView.setAdapter(new CatalogProductAdapterForCartModel(this, getActivity(), filteredProducts,presenter));
    }
    private void storeProductsInLocalAndSendItToRemoteStorage(boolean sendItRemotely) {
        // Stores the current date, the selection and the customer id remotely. The answer comes
        // back in onSendingOfProductsToCart or onFailOfSendingProductsToCart.
        presenter.storeCartProductsTemporarilyInRemote(CommonUtils.getCurrentDate(), selectedProducts, mCustomerId, true);
    }

    /**
     * The listener receives the profile before the header is updated. An empty S3 URL falls back
     * to the relative supplier logo path on the fixed host, and then to the launcher icon.
     */
    private void updateView(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
         // The profile is kept in a field before the listener call, so it is already set when the
         // listener runs.
         customerProfile = customerProfileDetailsResponse.getCustomerProfile();
        if (dashboardListener != null) {
            dashboardListener.onSuccessDashboard(customerProfileDetailsResponse, presenter.getRetailedIdOfCustomer(), customerProfile);
        }
        if (customerProfile.getCustomerName() != null && !customerProfile.getCustomerName().isEmpty())
            tv_customer_name.setText("Name: "+customerProfile.getCustomerName());
        // An S3 URL that is non-empty wins. Otherwise a non-empty relative logo path is loaded
        // from the fixed host, with the no-product image shown on error.
        if (customerProfile.getSupplierLogoS3Url().isEmpty() || customerProfile.getSupplierLogoS3Url().equalsIgnoreCase("")) {
            if (customerProfile.getSupplierLogo() != null && !customerProfile.getSupplierLogo().equals(""))
                Picasso.with(getActivity()).load("https://live.shopapp.example" + customerProfile.getSupplierLogo()).error(R.drawable.noproduct).into(cd_logo);
            else {
                cd_logo.setImageResource(R.mipmap.ic_launcher);
            }
        } else {
            Picasso.with(getActivity()).load(customerProfile.getSupplierLogoS3Url()).error(R.drawable.logo_dailyorders).into(cd_logo);
        }
    }

    /**
     * Checking a category appends it and unchecking removes it from the selection.
     */
    @Override
    public void OnEditAssetsCategoryTextChanged(String category, boolean isVal) {
        if (isVal) {
            // The contains check means checking a category again adds no duplicate. remove drops
            // the single stored occurrence.
            if (!selectedCategories.contains(category))
                selectedCategories.add(category);
        } else {
            selectedCategories.remove(category);
        }
    }

    @Override
    public void OnEditReturnFilterChanged(ArrayList<ModelForCartIndividualProduct> filteredArray) {
        // An empty filter result sets a null adapter, so the grid clears instead of keeping old
        // items.
        if (filteredArray.size()!=0) {
            gridView.setAdapter(new CatalogProductAdapterForCartModel(this, getActivity(), filteredArray,presenter));
        }
        else {
           gridView.setAdapter(null);
        }
    }

    @Override
    public void OnEditReturnTextChanged(List<ModelForCartIndividualProduct> products, boolean isFromNormalView) {
        // A null or empty list changes nothing, and cartState keeps its value. Matching is by
        // product id over every pair, so each snapshot item takes the quantity and price of the
        // last matching edited product.
        if (products != null && products.size()>0) {
            // TextUtils.equals treats two null ids as equal, so items without ids also exchange
            // values.
            for (int i = 0; i < productsSnapshot.size(); i++) {
                for (int j = 0; j < products.size(); j++) {
                    if (TextUtils.equals(productsSnapshot.get(i).getProductId(), products.get(j).getProductId())) {
                        productsSnapshot.get(i).setProductQtyAdded(products.get(j).getProductQtyAdded());
                        productsSnapshot.get(i).setCalculatedPrice(products.get(j).getCalculatedPrice());
                    }
                }
            }
            // The selection is rebuilt from scratch each time. An item stays only if its quantity
            // text parses to an integer above 0: "3" is kept, while "0" and "" are dropped. Text
            // that is not an integer makes Integer.valueOf throw.
            selectedProducts = new ArrayList<ModelForCartIndividualProduct>();
            for (int k = 0; k < productsSnapshot.size(); k++) {
                if (productsSnapshot.get(k).getProductQtyAdded() != null && !productsSnapshot.get(k).getProductQtyAdded().equals("") && Integer.valueOf(productsSnapshot.get(k).getProductQtyAdded()) != 0 && Integer.valueOf(productsSnapshot.get(k).getProductQtyAdded()) >= 0)
                    selectedProducts.add(productsSnapshot.get(k));
            }
            // The count is the number of distinct selected products, not the total quantity. Two
            // of one item and five of another show 2.
            cartCountView.setText(String.valueOf(selectedProducts.size()));
            // Marks the selection as not yet stored remotely, so the next cart tap goes through
            // the remote store.
            cartState = 1;
        }
    }

    @Override
    public void onAPICallStarted(String successString) {
        ((BaseActivity) getActivity()).showProgressbar(successString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer from the cart screen is handled. Any other result leaves the
        // dashboard unchanged.
        if (requestCode == CartViewActivityForNewCartModel.REQUEST_CODE_IN_CONSUMPTION && resultCode == CartViewActivityForNewCartModel.RESULT_OK) {
            String cartStatus = data.getStringExtra("cart_status");
            // The cart screen's returned selection and remote response replace the local ones
            // before the status is checked.
            selectedProducts = data.getParcelableArrayListExtra("products_selected");
            cartUserData = data.getParcelableExtra("remote_cart_response");
            // "cart_not_cleared" with items merges the returned products into cartProducts by id
            // and refreshes the grid. An empty returned list falls through to the other status
            // checks.
            if (selectedProducts.size() > 0 && cartStatus.equalsIgnoreCase("cart_not_cleared")) {
                updateAdapterAndRespectiveVariables(selectedProducts, true, true);
            } else if (cartStatus.equalsIgnoreCase("cart_cleared")) {
                // "cart_cleared" resets each product's quantity and price to zero when both are
                // set and positive. Because isCartAltered is true in the call below, only the grid
                // refreshes and selectedProducts is not edited.
                for (int i = 0; i < cartProducts.size(); i++) {
                    ModelForCartIndividualProduct cartProduct = cartProducts.get(i);
                    String qtyOfProduct = cartProduct.getProductQtyAdded();
                    String priceOfProduct = cartProduct.getCalculatedPrice();
                    if (qtyOfProduct != null && priceOfProduct != null && !qtyOfProduct.isEmpty() && !priceOfProduct.isEmpty()) {
                        int pQty = Integer.parseInt(qtyOfProduct);
                        double pPrice = Double.parseDouble(priceOfProduct);
                        if (pQty > 0) {
                            cartProduct.setProductQtyAdded("0");
                        }
                        if (pPrice > 0) {
                            cartProduct.setCalculatedPrice("0.0");
                        }
                    }
                }
                updateAdapterAndRespectiveVariables(cartProducts, true, false);
            } else if (cartStatus.equalsIgnoreCase("cart_altered")) {
                // "cart_altered" discards the local selection and reloads the whole catalog from
                // the presenter.
                clearTheData();
                loadCatalogProducts();
            }
        }
    }
    /**
     * A page restored by the system after its activity is recreated did not come through
     * newInstance, so the hosting activity becomes its listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (dashboardListener == null && context instanceof onUpdateCustomerDashBoard)
            dashboardListener = (onUpdateCustomerDashBoard) context;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The handler is created here, before onCreateView, because initializeBanners and
        // onDestroyView use it.
        handler = new Handler();

        if (getArguments() != null) {
            mCustomerId = getArguments().getString("customer_id");
            // Saves the customer id in the private "MY_PREFS_NAME" preferences under "customerId".
            // commit writes it before onCreate goes on.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences(
                    "MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
            editor.putString("customerId", mCustomerId);
            editor.commit();
        }

        // Injection must happen here because onCreateView uses presenter right away.
        fragmentComponent().inject(this);
        intent = getActivity().getIntent();
        // A missing "new_supplier_for_customer" extra is stored as an empty string, so newSupplier
        // is never null after onCreate.
        newSupplier = intent.getStringExtra("new_supplier_for_customer")!=null ? intent.getStringExtra("new_supplier_for_customer"):"";
        String names = intent.getStringExtra("isFrom") != null ? intent.getStringExtra("isFrom") : "";
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The cart count and icon live inside the action view of the cart menu item, not in the
        // fragment's layout.
        inflater.inflate(R.menu.menu_shopping_cart_with_item_no_notation, menu);
        final View menu_hotlist = menu.findItem(R.id.action_cart).getActionView();
        cartCountView = (TextView) menu_hotlist
                .findViewById(R.id.tv_item_count_action_bar);

        cartIconView = (ImageView) menu_hotlist.findViewById(R.id.cart_icon);
        cartIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the icon while the count text reads "0" shows a toast instead of opening
                // the cart.
                if (cartCountView.getText().equals("0")) {
                    Toast.makeText(getActivity(), "Please select atleast one product to proceed to cart", Toast.LENGTH_SHORT).show();
                }
                else {
                    openCart();
                }
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cart_dashboard_new,container, false);
        ButterKnife.bind(this, rootView);
        // Attaching the view before loadCatalogProducts ensures the presenter's callbacks reach
        // this fragment.
        presenter.attachView(this);
        Timber.tag(TAG);
        // This vertical manager is replaced by a horizontal one once categories arrive in
        // onLoadingOfCartProducts.
        layoutManager = new LinearLayoutManager(getActivity());
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        recyclerView.setLayoutManager(layoutManager);
        // The dialog adapter shares the categories list, so categories added by later loads appear
        // the next time the dialog opens.
        multiFilterAdapter = new MultiFilterAdapterForCartModel(this, getActivity(), categories);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // The detector reports only a single tap that lifts, so drags and scrolls across the
            // tabs do not filter.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

            });
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                touchedChildView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // Returning false keeps the tab row receiving its own touch events. A tap only
                // triggers the category filter as a side effect.
                if (touchedChildView != null && gestureDetector.onTouchEvent(motionEvent)) {
                    touchedPosition = recyclerView.getChildAdapterPosition(touchedChildView);
                    // Tab positions index straight into categories because the tabs adapter was
                    // built from this same list.
                    String categoryType = categories.get(touchedPosition);
                    filterListBasedOnCategoryType(categoryType);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // productsAdapter is only created once catalog products load. Typing in the search box
            // before that happens filters nothing.
            @Override
            public void afterTextChanged(Editable editable) {
                if (productsAdapter != null) {
                    productsAdapter.getFilter().filter(editable);
                }
            }
        });
        // categories is a field that outlives the view, so the check stops "All" being added again
        // when the view is recreated.
        if (!categories.contains("All"))
            categories.add("All");
        loadCatalogProducts();
        multi_filter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filteredProducts = new ArrayList<ModelForCartIndividualProduct>();
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.multi_filter_for_cartmodel);
                Button submitButton = (Button) dialog.findViewById(R.id.button_submit);
                multiFilterRecyclerView = (RecyclerView) dialog.findViewById(R.id.multifilter_recyclerview);
                filterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                multiFilterRecyclerView.setLayoutManager(filterLayoutManager);
                // The same multiFilterAdapter is reused each time the dialog opens.
                multiFilterRecyclerView.setAdapter(multiFilterAdapter);
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With nothing checked, submit only closes the dialog. If "All" is
                        // checked, the full catalog is shown. Otherwise a product is shown if its
                        // category matches any checked one ignoring case: checking "Milk" and
                        // "Bread" shows both groups.
                        if (selectedCategories != null && selectedCategories.size() > 0) {
                            if (selectedCategories.contains("All")) {
                                filteredProducts = allProducts;
                            }
                            else {
                                for (int i = 0; i < allProducts.size(); i++) {
                                    for (int j = 0; j < selectedCategories.size(); j++) {
                                        if (selectedCategories.get(j).equalsIgnoreCase(allProducts.get(i).getProductCategory())) {
                                            filteredProducts.add(allProducts.get(i));
                                        }
                                    }
                                }
                            }
                            setFilteredData(filteredProducts);
                            // The selection is replaced after a successful submit, so the next
                            // dialog's choices start from an empty list here.
                            selectedCategories = new ArrayList<String>();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
                // The size is set after show, which is when the dialog's window has been laid out.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        return rootView;
    }

    @Override
    public void onFailOfCartProducts(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // The presenter's message is not shown; the user always sees the same fixed toast.
        Toast.makeText(getActivity(), "Error while getting products",Toast.LENGTH_SHORT).show();
    }

    /**
     * On failure cartState stays at 1, so the next tap on the cart icon retries the remote store.
     */
    @Override
    public void onFailOfSendingProductsToCart(String messageforSuccess, boolean sentRemotely) {
        stopProgressbar();
        cartState = 1;
    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed() {

    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed(int responseCode, String message) {

    }

    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
        Timber.i("onGetLocalCustomerDashboardDetailsSuccess update"+customerProfileDetailsResponse.getCustomerProfile());
        // The response goes straight to updateView, which informs the listener and then refreshes
        // the header.
        updateView(customerProfileDetailsResponse);
    }

    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetails) {

    }

    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelogBrandDetails) {

    }

    @Override
    public void onGetOffers(List<PromotionDetails> promotionDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // Dots are rebuilt from nothing: the first is selected, then one unselected dot per
        // further promotion up to index 6, so at most seven.
        radioGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each dot is a RadioButton taken from a freshly inflated dashboard layout and detached
        // from its parent, since a view can only have one parent.
        View customLayout = inflater.inflate(R.layout.cart_dashboard_new, null);
        RadioButton dynamicRadioButton = customLayout.findViewById(R.id.radioButton);
        dynamicRadioButton.setBackgroundResource(R.drawable.radio_button_selected);
        dynamicRadioButton.setVisibility(View.VISIBLE);
        dynamicRadioButton.setButtonDrawable(null);
        if (dynamicRadioButton.getParent() != null) {
            ((ViewGroup) dynamicRadioButton.getParent()).removeView(dynamicRadioButton);
        }
        // Add the radio button to the RadioGroup
        radioGroup.addView(dynamicRadioButton);
        if (dashboardListener != null) {
            // The listener gets the promotions before they are checked for emptiness, so it also
            // hears about empty or null lists.
            dashboardListener.onGetOffers(promotionDetails);
        }
        if (promotionDetails != null && promotionDetails.size() > 0) {
            int size = promotionDetails.size();
            for (int i = 1; i < size; i++) {
                if (i <=6) {
                    View newCustomLayout = inflater.inflate(R.layout.cart_dashboard_new, null);
                    RadioButton newdynamicRadioButton = newCustomLayout.findViewById(R.id.radioButton);
                    newdynamicRadioButton.setBackgroundResource(R.drawable.radio_button_unselected);
                    newdynamicRadioButton.setVisibility(View.VISIBLE);
                    newdynamicRadioButton.setButtonDrawable(null);
                    if (newdynamicRadioButton.getParent() != null) {
                        ((ViewGroup) newdynamicRadioButton.getParent()).removeView(newdynamicRadioButton);
                    }
                    // Add the radio button to the RadioGroup
                    radioGroup.addView(newdynamicRadioButton);
                    radioButtonCount = radioButtonCount + 1;
                }

            }
            promotionsAdapter.updateList(promotionDetails);
            promotionsAdapter.notifyDataSetChanged();
        }
        else {
            // No promotions shows the default banner and hides the server banner area.
            defaultBannerLayout.setVisibility(View.VISIBLE);
            serverBannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingOfCartProducts(ModelForCartProducts cartProductModel) {
        ((BaseActivity) getActivity()).stopProgressbar();
        if (cartProductModel != null) {
            if (cartProductModel.getSupplierName() != null && !cartProductModel.getSupplierName().isEmpty())
                tv_supplier_name.setText(cartProductModel.getSupplierName());
            if (cartProductModel.getCustomerName() != null && !cartProductModel.getCustomerName().isEmpty())
                tv_customer_name.setText("Name: "+cartProductModel.getCustomerName());
            if (cartProductModel.getCustomerId() != null && !cartProductModel.getCustomerId().isEmpty())
                tv_customer_id.setText("Id: "+cartProductModel.getCustomerId());
            // Logo choice: a non-empty S3 URL wins. Otherwise a non-empty relative path is loaded
            // from the fixed host, and failing both the launcher icon is shown.
            if (cartProductModel.getSupplierLogoS3Url().isEmpty() || cartProductModel.getSupplierLogoS3Url().equalsIgnoreCase("")) {
                if (!cartProductModel.getSupplierLogoUrl().equals(""))
                    Picasso.with(getActivity()).load("https://live.shopapp.example" + cartProductModel.getSupplierLogoUrl()).error(R.drawable.noproduct).into(cd_logo);
                else {
                    cd_logo.setImageResource(R.mipmap.ic_launcher);
                }
            } else {
                Picasso.with(getActivity()).load(cartProductModel.getSupplierLogoS3Url()).error(R.drawable.logo_dailyorders).into(cd_logo);
            }
            // Only a non-empty list gets a new productsAdapter. An empty catalog keeps the
            // previous adapter and shows a toast.
            if (cartProductModel.getProductsList().size() > 0) {
                productsAdapter = new CatalogProductAdapterForCartModel(this, getActivity(), cartProductModel.getProductsList(),presenter);
                gridView.setAdapter(productsAdapter);
            } else {
                Toast.makeText(getActivity(), "No Products Available",Toast.LENGTH_SHORT).show();
            }
            // Counts products with a positive quantity. Quantities "2", "0" and "5" give 2. If
            // none is positive, setText never runs and the count view keeps its earlier text.
            int qtyCount = 0;
            for (int i = 0; i < cartProductModel.getProductsList().size(); i++) {
                if (cartProductModel.getProductsList().get(i).getProductQtyAdded() != null && !cartProductModel.getProductsList().get(i).getProductQtyAdded().isEmpty()) {
                    int qtyCountInt = Integer.parseInt(cartProductModel.getProductsList().get(i).getProductQtyAdded());
                    if (qtyCountInt > 0) {
                        qtyCount = qtyCount + 1;
                        cartCountView.setText(String.valueOf(qtyCount));
                    }
                }
            }
            List<ModelForCartIndividualProduct> calculatedProducts = new ArrayList<>();
            promotions = new ArrayList<PromotionDetails>();
            List<PromotionDetails>  banner = cartProductModel.getBannersList();
            // Banners are copied into a fresh promotions list so that initializeBanners works on
            // this load's banners only.
            if (banner != null && !banner.equals("")) {
                for (int j=0;j<banner.size();j++) {
                    promotions.add(banner.get(j));
                }
            }
            // All three fields now refer to the model's single list, which later quantity edits
            // change in place.
            allProducts = cartProductModel.getProductsList();
            productsSnapshot = cartProductModel.getProductsList();
            cartProducts = allProducts;
            walletBalance = cartProductModel.getWalletBalance();
            productsInCartCount = 0;
            // New categories are appended in the order their first product appears. Categories
            // already in the list, including those from earlier loads, are not added twice.
            for (int i = 0; i < allProducts.size(); i++) {
                if (!categories.contains(allProducts.get(i).getProductCategory())) {
                    categories.add(allProducts.get(i).getProductCategory());
                    if (cartProducts.get(i).getProductQtyAdded() != null && !cartProducts.get(i).getProductQtyAdded().isEmpty() && Integer.parseInt(allProducts.get(i).getProductQtyAdded()) > 0)
                        productsInCartCount = productsInCartCount + 1;
                }
            }
            // The tabs adapter gets the same categories list, shown in a horizontal row that
            // replaces the earlier vertical manager.
            tabsAdapter = new RecyclerViewAdapterForCartTabs(categories);
            filterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(filterLayoutManager);
            recyclerView.setAdapter(tabsAdapter);
            // Banners start only after promotions has been filled above. The profile sync then
            // runs once the catalog is on screen.
            initializeBanners();
            syncCustomerProfileForDashBoard();
        }
    }

    @Override
    public void onLoadingOfUpdatedCartProducts(ModelForCartProducts cartProductModel) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_cart: {
                // The cart item is consumed here; its own icon click listener does the real work.
                return true;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onSendingOfProductsToCart(CartUserData cartUserData, boolean sentRemotely) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // cartState is reset before openCart, so that call launches the cart screen instead of
        // storing again.
        this.cartUserData = cartUserData;
        cartState = 0;
        openCart();
    }

    @Override
    public void onDestroyView() {
        // Removing the pending step stops the rotation from touching the pager after its view is
        // gone.
        handler.removeCallbacks(bannerRotationTask);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Draws one selected dot and then one unselected dot per further promotion while the index is
     * below 6, so at most six. It then hands the list to the adapter. A single promotion hides the
     * dot row.
     */
    public void showPromotions(List<PromotionDetails> promotions) {
        radioGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View customLayout = inflater.inflate(R.layout.cart_dashboard_new, null);
        RadioButton dynamicRadioButton = customLayout.findViewById(R.id.radioButton);
        dynamicRadioButton.setBackgroundResource(R.drawable.radio_button_selected);
        dynamicRadioButton.setVisibility(View.VISIBLE);
        dynamicRadioButton.setButtonDrawable(null);
        if (dynamicRadioButton.getParent() != null) {
            ((ViewGroup) dynamicRadioButton.getParent()).removeView(dynamicRadioButton);
        }
        // Add the radio button to the RadioGroup
        radioGroup.addView(dynamicRadioButton);
        if (promotions != null && promotions.size() > 0) {
            int size = promotions.size();
            for (int i = 1; i < size; i++) {
                if (i < 6) {
                    View newCustomLayout = inflater.inflate(R.layout.cart_dashboard_new, null);
                    RadioButton newdynamicRadioButton = newCustomLayout.findViewById(R.id.radioButton);
                    newdynamicRadioButton.setBackgroundResource(R.drawable.radio_button_unselected);
                    newdynamicRadioButton.setVisibility(View.VISIBLE);
                    newdynamicRadioButton.setButtonDrawable(null);
                    if (newdynamicRadioButton.getParent() != null) {
                        ((ViewGroup) newdynamicRadioButton.getParent()).removeView(newdynamicRadioButton);
                    }
                    // Add the radio button to the RadioGroup
                    radioGroup.addView(newdynamicRadioButton);
                    radioButtonCount = radioButtonCount + 1;
                }

            }
            if (promotions.size() == 1) {
                radioGroup.setVisibility(View.GONE);
            }
            promotionsAdapter.updateList(promotions);
            promotionsAdapter.notifyDataSetChanged();
        }
    }
    public void syncCustomerProfileForDashBoard() {
        // When offline, or when no presenter was injected, a snackbar is shown. Otherwise the
        // presenter answers through the dashboard profile callbacks.
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.syncCustomerProfileForDashBoard(mCustomerId);
        }
        else {
            showSnackbar();
        }
    }
    /**
     * The parameter cartProducts hides the field of the same name, so this.cartProducts is the
     * catalog list and cartProducts is the incoming one. With isCartAltered, catalog items are
     * replaced by incoming items with the same id and the grid is refreshed; productsAdapter must
     * already exist. Without it, selectedProducts is edited.
     */
    public void updateAdapterAndRespectiveVariables(ArrayList<ModelForCartIndividualProduct> cartProducts, boolean isCartAltered, boolean refreshRefreshProducts) {
        if (isCartAltered) {
            for (int i = 0; i < this.cartProducts.size(); i++) {
                String cartProductId = this.cartProducts.get(i).getProductId();
                for (int j = 0; j < cartProducts.size(); j++) {
                    ModelForCartIndividualProduct product = cartProducts.get(j);
                    // Replacement is by object: an incoming product with id "P1" takes the catalog
                    // slot that held "P1", so the grid shows the returned quantity.
                    if (product.getProductId().equals(cartProductId)) {
                        this.cartProducts.set(i, product);
                    }
                }
            }
            productsAdapter.updateProductsCatalog(this.cartProducts);
        }
        for (int i = 0; i < cartProducts.size(); i++) {
            boolean isItemAdded = false;
            ModelForCartIndividualProduct product = cartProducts.get(i);
            String qtyOfProduct = product.getProductQtyAdded();
            // A missing quantity counts as "0", so such a product neither enters nor leaves the
            // selection.
            if (qtyOfProduct == null || qtyOfProduct.isEmpty())
                qtyOfProduct = "0";
            // Quantity text is parsed as a double here, so "2.0" counts as positive, unlike the
            // integer parsing elsewhere.
            if (Double.parseDouble(qtyOfProduct) > 0) {
                if (!isCartAltered) {
                    for (int j = 0; j < selectedProducts.size(); j++) {
                        if (product.getProductId() != null && selectedProducts.get(j).getProductId().equalsIgnoreCase(product.getProductId())) {
                            isItemAdded = true;
                            break;
                        }
                    }
                    if (!isItemAdded) {
                        selectedProducts.add(product);
                    }
                }
            } else if (Double.parseDouble(qtyOfProduct) < 0) {
                // A negative quantity removes the product from the selection if its id is already
                // present.
                if (!isCartAltered) {
                    for (int j = 0; j < selectedProducts.size(); j++) {
                        if (product.getProductId() != null && selectedProducts.get(j).getProductId().equalsIgnoreCase(product.getProductId())) {
                            isItemAdded = true;
                            break;
                        }
                    }
                    // remove matches by the list's equals check on the incoming object, not by the
                    // product id used in the search above.
                    if (isItemAdded == true)
                        selectedProducts.remove(product);
                }
            }
        }
    }
    public interface onUpdateCustomerDashBoard {
        /**
         * Failure notice for the host of this page.
         */
        void onFailureDashboard();
        /**
         * Receives every promotion list from onGetOffers, including empty and null ones.
         */
        void onGetOffers(List<PromotionDetails> promotionDetails);
        /**
         * Receives the full profile response, the retailer id from the presenter and the extracted
         * profile.
         */
        void onSuccessDashboard(CustomerProfileDetailsResponse customerProfileDetailsResponse, String mRetailedId, CustomerProfileDetailsResponse.CustomerProfile customerProfile);
    }

    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onAPICallStarted(int apiCodeReceived) {

    }

    @Override
    public void onClearingOfProductsInCart() {

    }

    @Override
    public void onDynamicTableDetailsError(Throwable exception) {

    }

    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable exception) {

    }

    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> eligibleProdList) {

    }

    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleProdList) {

    }

    @Override
    public void onEditCartFailure(String message) {

    }

    @Override
    public void onEditCartSuccess(String message) {

    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onExpireAuthenticationFailed(int responseCode, String message) {

    }

    @Override
    public void onExpireAuthenticationSuccessful() {

    }

    @Override
    public void onFailOfClearingOfProductsInCart(String message) {

    }

    @Override
    public void onFailOfLoadingUpdatedCartProducts(String message) {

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

    @Override
    public void stopProgressBar() {

    }

}
