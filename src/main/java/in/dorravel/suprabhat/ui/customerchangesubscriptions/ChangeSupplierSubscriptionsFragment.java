/*
 * Shows a supplier-side editor for a customer's product quantities on one date, keeps a running
 * amount, and submits the change either directly or after a payment screen. Arguments unpacked in
 * onCreate drive everything. onViewCreated calls initialize, which requests the catalog remotely
 * or locally, and each catalog callback merges it with the working products in
 * prepareProductsList, rebuilds the adapter and resets total and its load-time baseline. Adapter
 * edits come back through onTextOnEditTextChanged, the date pickers scale total by a day count,
 * and the submit button compares total with balances and limits to pick a path. onActivityResult
 * resends the change once payment reports status Y.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as listener for its own adapter, the order dialog, the category
 * filter and the search box, so most methods here are callbacks rather than calls the fragment
 * makes itself. State such as currentProducts, filterableProducts, total and the date fields is
 * shared across these callbacks and is only as fresh as the last one that ran.
 */
public class ChangeSupplierSubscriptionsFragment extends BaseFragment implements ChangeCustomerSubscriptionsMVPView, ChangeSupplierSubscriptionsListAdapter.onListItemClickListener, ChangeOrderDialogFragment.Callback, SearchView.OnQueryTextListener, ChangeSupplierSubscriptionsListAdapter.EditTextValueChangeCallBack, ProductFilterFragmentForCustomers.CategoriesListener {

    /**
     * Permission, routing and shift flags arrive as plain strings and are compared with literals
     * such as Y, so null and empty both count as off. isWalletDatesWise is set only when the
     * presenter reports a wallet-dates-wise customer; otherwise it is passed as null with the
     * change request.
     */
    String patternPermission, permanentPermission, uomPermission, redirectedFrom, isFromDelivery, paymentBalance,
            fromDateText, toDateText, currentDateText, isWalletDatesWise;
    /**
     * Whenever customerDetails carries a customer id, that id wins over the customerId argument,
     * both for the change request and for the values handed to the payment screen.
     */
    CustomerWithProducts customerDetails;
    Snackbar snackbar;
    /**
     * Holds the list most recently built by prepareProductsList; the category filter and the
     * date-range total both read from it. onViewCreated resets it to an empty list, so the filter
     * menu shows its reload toast until a catalog load succeeds.
     */
    List<ProductDetail> filterableProducts;
    @BindView(R.id.brand_heading)
    TextView brand_heading;

    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.cardview_fromdate_thrudata)
    CardView cardViewCalender;
    @BindView(R.id.category_heading)
    TextView category_heading;
    /**
     * Injected in onCreate, attached to this view in onCreateView and detached in onDestroyView;
     * nearly every flag and label below is read from it on demand rather than cached.
     */
    @Inject
    ChangeCustomerSubscriptionsPresenter presenter;
    String staffSupplierId, multiRoute,  routeName, subscriptionTypeId, shiftNameMorningEvening,
            isPrePayment;
    @BindView(R.id.fr_main)
    FrameLayout fr_main;
    @BindView(R.id.fr_obstacle)
    FrameLayout fr_obstacle;
    @BindView(R.id.iv_bulk_indent)
    ImageView iv_bulk_indent;
    @BindView(R.id.lbl_total_amount)
    TextView lbl_total_amount;
    @BindView(R.id.ll_bulk_indent)
    LinearLayout ll_bulk_indent;
    @BindView(R.id.ll_category_heading)
    LinearLayout ll_category_heading;
    @BindView(R.id.ll_total_amount)
    LinearLayout ll_total_amount;
    @BindView(R.id.ll_viewRetailersDetails)
    LinearLayout ll_viewRetailersDetails;
    /**
     * Application object used as a hand-off store: before the payment screen opens, the indent
     * products, customer id, subscription id and date are written here.
     */
    private SuprabhatApplication mApp;
    @BindView(R.id.selectedcustomer)
    TextView mCustomerName;
    @BindView(R.id.dateview)
    TextView mDateView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.supplier_subscriptions_list)
    RecyclerView mListView;
    @BindView(R.id.cd_logo)
    ImageView mLogo;

    @BindView(R.id.uom_heading)
    TextView mUom_heading;
    /**
     * Replaced by a new adapter on every catalog load and on each bulk-indent toggle, so whatever
     * filter or error state it holds starts over each time.
     */
    ChangeSupplierSubscriptionsListAdapter listAdapter;
    /**
     * Working product list for the edit; prepareProductsList appends catalog products to it or
     * replaces it, and getFilteredList reads it at submit time.
     */
    List<ProductDetail> currentProducts;
    /**
     * Total as computed when the list was last loaded; a prepayment customer is sent to payment
     * only when the edited total rises above this value.
     */
    private double orginalTotalOnScrLoad;
    /**
     * otherProducts holds the second list for the bulk-indent toggle, and swapProducts is only the
     * temporary used while exchanging it with currentProducts.
     */
    List<ProductDetail> otherProducts, swapProducts;
    /**
     * Eligible products with their prices, units and limits; prepareProductsList keeps only
     * products that appear here, so it must be non-null by the time a catalog arrives.
     */
    List<EligibleIndentDetails> eligibleIndentProducts;
    @BindView(R.id.rl_fromdate)
    RelativeLayout rl_fromdate;
    @BindView(R.id.rl_todate)
    RelativeLayout rl_todate;
    /**
     * Kept only when customersIndents is Y or N, so addCustomerSubscriptionsFunc can rebuild the
     * list after a toggle; otherwise it stays null and a toggle only swaps the lists.
     */
    List<CatelogBrandDetails> catalogBrands;
    /**
     * Amount handed to the payment screen, filled just before that screen is launched.
     */
    String paymentAmount;
    /**
     * Current order amount used by the submit checks. It is rebuilt from quantity times amount on
     * each load, replaced by the one-day sum on edits once a price is known, and multiplied by the
     * day count after a valid to-date pick.
     */
    private double total;
    @BindView(R.id.tvPoNumber)
    TextView tvPoNumber;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_copyCustomersSubscription)
    TextView tv_copyCustomersSubscription;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;
    @BindView(R.id.routeName)
    TextView tv_routeName;
    @BindView(R.id.shiftName)
    TextView tv_shiftName;
    @BindView(R.id.tv_todate)
    TextView tv_todate;
    @BindView(R.id.tv_viewRetailersDetails)
    TextView tv_viewRetailersDetails;
    /**
     * The tag is taken from ChangeCustomerSubscriptionsFragment's simple name, so Timber lines
     * from this fragment carry that name.
     */
    private static final String TAG = ChangeCustomerSubscriptionsFragment.class.getSimpleName();
    /**
     * Date of the edit in the form CommonUtils.getCurrentDate returns; initialize falls back to
     * today when the argument is absent, and submit compares it with today to decide whether to
     * ask for confirmation.
     */
    String filterDate;
    /**
     * Display form of filterDate; it is parsed with dateFormat, so it must read like MMM dd, yyyy
     * or the parse fails and is only printed.
     */
    String displayDate;
    String subscriptionId;
    String isCardSubscription;
    String selectedCustomerName;
    String customerId;
    /**
     * These string flags start empty rather than null so that equals calls on them cannot throw.
     */
    String paymentMode="";
    String bulkIndentFlag="";
    String customersIndents="";
    String isRetailersConsolidatedIndent="";
    String dmsRetailersIndentEdit="";
    String enableEditRetailerIcon="";
    String disableQtyEditConsltIndent="";
    /**
     * Set by the adapter; until it is true, quantity edits do not change the shown amount.
     */
    boolean priceOfProductDetected=false;
    /**
     * Parsed from the date views each time a date is picked; currentDate is also filled by
     * initialize.
     */
    Date fromDate =null;
    Date toDate =null;
    Date currentDate=null;
    Date selectedDate = null;
    /**
     * Locale.US keeps English month abbreviations parseable whatever the device language; the
     * pattern has to match what CommonUtils.getDateInAPIFormat writes into the date views.
     */
    SimpleDateFormat dateFormat=new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    /**
     * Inclusive day count of the chosen range: from Mar 01 to Mar 03 gives 2 days of milliseconds
     * plus one, that is 3.
     */
    int multiplier=0;
    /**
     * Computed with Date.getDate, the day of the month, so a selected Mar 01 against a current Feb
     * 28 gives 1 minus 28, that is -27, not 1.
     */
    int dayDifference=0;
    /**
     * Purchase order date and number; filled from the arguments, edited in the PO dialog and sent
     * with every change request.
     */
    String poDate="";
    String poNumber="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default, and initialize later sets the date to
        // today.
        if (getArguments() != null) {
            customerDetails = getArguments().getParcelable("customer_details");
            filterDate = getArguments().getString("filter_date");
            // Missing customersIndents and consolidated-indent values become empty strings, so
            // later equals calls are safe; the consolidated key is read with the same spelling
            // newInstance writes.
            customersIndents=getArguments().getString("customersIndents")!=null?getArguments().getString("customersIndents"):"";
            isRetailersConsolidatedIndent=getArguments().getString("isRetailersConsoludatedIndent")!=null?getArguments().getString("isRetailersConsoludatedIndent"):"";
            // For customer indents, the customer's own products become the working list when there
            // are any and the passed list is kept aside as otherProducts for the bulk-indent
            // toggle; without own products the passed list is used and otherProducts is null.
            if (customersIndents != null && customersIndents.equals("Y")) {
                if (customerDetails != null && customerDetails.getProductList() != null && customerDetails.getProductList().size() > 0) {
                    otherProducts = getArguments().getParcelableArrayList("customer_product_details");
                    currentProducts = customerDetails.getProductList();
                } else {
                    // With otherProducts null, the first bulk-indent toggle moves null into
                    // currentProducts, and prepareProductsList then starts from an empty list.
                    otherProducts = null;
                    currentProducts = getArguments().getParcelableArrayList("customer_product_details");
                }
            } else {
                currentProducts = getArguments().getParcelableArrayList("customer_product_details");
            }
            eligibleIndentProducts = getArguments().getParcelableArrayList("eligibleIndentProducts");
            customerId = getArguments().getString("customer_id");
            patternPermission = getArguments().getString("patternPermission");
            permanentPermission = getArguments().getString("permanentPermission");
            uomPermission = getArguments().getString("uomPermission");
            redirectedFrom = getArguments().getString("Redirected_from");
            isFromDelivery = getArguments().getString("is_from_delivery");
            dmsRetailersIndentEdit = getArguments().getString("dms_retailers_indent_edit");
            selectedCustomerName = getArguments().getString("selected_customer");
            this.subscriptionId = getArguments().getString("subscriptionId");
            isCardSubscription = getArguments().getString("isCardSubscription");
            this.staffSupplierId = getArguments().getString("staffSupplierId");
            this.multiRoute = getArguments().getString("multiRoute");
            this.routeName = getArguments().getString("routeName");
            this.subscriptionTypeId = getArguments().getString("subscriptionTypeId");
            shiftNameMorningEvening=getArguments().getString("shiftNameMorningEvening");
            isPrePayment=getArguments().getString("isPrePayment");
            getArguments().getInt("tabPosition");
            enableEditRetailerIcon=getArguments().getString("enableEditRetailerIcon")!=null?getArguments().getString("enableEditRetailerIcon"):"";
            disableQtyEditConsltIndent=getArguments().getString("disableQtyEditConsltIndent")!=null?getArguments().getString("disableQtyEditConsltIndent"):"";
            poDate=getArguments().getString("poDate")!=null?getArguments().getString("poDate"):"";
            poNumber=getArguments().getString("poNumber")!=null?getArguments().getString("poNumber"):"";
        }
        // Needed for onCreateOptionsMenu to be called with the search and filter items.
        setHasOptionsMenu(true);
        // Injection has to happen before onCreateView, which attaches and queries the presenter.
        fragmentComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_supplier_search, menu);
        // Returning true from both hooks lets the search items expand and collapse normally.
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        };
        // Makes the category filter item visible; its clicks are handled in onOptionsItemSelected.
        menu.findItem(R.id.product_category_filter).setVisible(true);
        MenuItem tempSearchItem = menu.findItem(R.id.action_search_temp);
        SearchView tempSearchView = (SearchView) MenuItemCompat.getActionView(tempSearchItem);
        MenuItemCompat.setOnActionExpandListener(tempSearchItem, expandListener);
        // Only the customer search view gets the text listener, so typing there filters the
        // adapter through onQueryTextChange; the temporary search view gets only the expand
        // listener.
        MenuItem customerSearchItem = menu.findItem(R.id.action_search_customer);
        ((SearchView) MenuItemCompat.getActionView(customerSearchItem)).setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(customerSearchItem, expandListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onChangeCustomerSubscriptionFailed(int statusCode, String message) {
        // Resets the static edit flag that onChangeSupplierSubscriptionSuccess sets to 1.
        AppConstants.IsSubscriptionEdit = 0;
        ((BaseActivity) getActivity()).onAPICallFailure(statusCode,"");
        // The obstacle layer is shown with the indefinite snackbar, and both go away only through
        // the OK action, which also finishes the activity.
        fr_obstacle.setVisibility(View.VISIBLE);
        snackbar = Snackbar.make(fr_main, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fr_obstacle.setVisibility(View.GONE);
                        snackbar.dismiss();
                        getActivity().finish();
                    }
                });
        snackbar.show();
    }

    @Override
    public void onChangeCustomerSubscriptionFailed() {
        // Same flag reset as the detailed overload, with no message shown.
        AppConstants.IsSubscriptionEdit = 0;
    }

    private void changeProductSubscription() {
        String customeId="";
        if (customerDetails != null && customerDetails.getCustomerId() != null) {
            customeId = customerDetails.getCustomerId();
        } else {
            customeId = customerId;
        }
        // An empty filtered list sends nothing and shows nothing, so a submit with no kept
        // products ends silently; without a network only the snackbar appears.
        if (getFilteredList() != null && getFilteredList().size() > 0) {
            if (presenter != null && ((BaseActivity) getActivity()).isNetworkConnected_snackbar()) {
                // The request carries the filtered products and the current texts of both date
                // views; after a from-date pick the to-date text may be empty, since that pick can
                // clear it.
                presenter.changeSupplierProductSubscription(filterDate, getFilteredList(), customeId, subscriptionId,
                        staffSupplierId, tv_fromdate.getText().toString().trim(), tv_todate.getText().toString().trim(),
                        isWalletDatesWise,"Change_Subscription_Supplier", "","","",poDate,poNumber);
            } else {
                showSnackbar();
            }
        }
    }

    /**
     * Builds the products to send from currentProducts: every product that is not new, new ones
     * with a quantity above zero, and any product whose pattern is ALL_DAYS, ALTERNATE_DAY or
     * DAYS_OF_WEEK. A new product with quantity 0 and no pattern is dropped; the same product with
     * ALL_DAYS is kept. A fresh list is built on every call.
     */
    private List<ProductDetail> getFilteredList() {
        List<ProductDetail> list = new ArrayList<>();
        for (ProductDetail productDetail : currentProducts) {
            if( productDetail.getPatternType()!=null)
            {
                // Verbose log of each product's pattern.
                Log.v("pattern",productDetail.getPatternType());
            }
            if(productDetail.isNewProduct()==false ||(productDetail.isNewProduct()==true && productDetail.getQuantity()>0)
                    || (productDetail.getPatternType()!=null && productDetail.getPatternType().equals("ALL_DAYS"))
                    || (productDetail.getPatternType()!=null && productDetail.getPatternType().equals("ALTERNATE_DAY"))
                    || (productDetail.getPatternType()!=null && productDetail.getPatternType().equals("DAYS_OF_WEEK"))){
                list.add(productDetail);
            }
        }
        return list;
    }

    /**
     * Requests the locally held supplier catalog; nothing is requested when the presenter is
     * missing.
     */
    private void loadLocalProductsList() {
        if (presenter != null) {
            presenter.loadLocalSupplierCatalogList();
        }
    }

    /**
     * Packs every value into the fragment arguments, which Android keeps across fragment
     * re-creation; the keys must match those read in onCreate, including the
     * isRetailersConsoludatedIndent spelling. tabPosition is stored as an int.
     */
    public static ChangeSupplierSubscriptionsFragment newInstance(String subscriptionId, String isCardSubscription, String redirectedFrom,String patternPermission,
                                                                  String permanentPermission, String uomPermission,
                                                                  CustomerWithProducts customerDetails, String filterDate,
                                                                  ArrayList<ProductDetail> customerProducts,
                                                                  ArrayList<EligibleIndentDetails> eligibleIndentProducts,
                                                                  String customerId, String isFromDelivery, String selectedCustomerName,String staffSupplierId,
                                                                  String multiRoute,final String routeName,final String subscriptionTypeId,
                                                                  String shiftNameMorningEvening,String isPrePayment, String customersIndents,
                                                                  String isRetailersConsolidateIndent,int tabPosition,String dmsRetailersIndentEdit, String enableEditRetailerIcon,
                                                                  String disableQtyEditConsltIndent, String poDate, String poNumber) {
        ChangeSupplierSubscriptionsFragment fragment = new ChangeSupplierSubscriptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("customer_details", customerDetails);
        bundle.putString("filter_date", filterDate);
        bundle.putParcelableArrayList("customer_product_details", customerProducts);
        bundle.putParcelableArrayList("eligibleIndentProducts", eligibleIndentProducts);
        bundle.putString("customer_id", customerId);
        bundle.putString("patternPermission", patternPermission);
        bundle.putString("permanentPermission", permanentPermission);
        bundle.putString("uomPermission", uomPermission);
        bundle.putString("subscriptionId", subscriptionId);
        bundle.putString("isCardSubscription",isCardSubscription);
        bundle.putString("Redirected_from",redirectedFrom);
        bundle.putString("is_from_delivery", isFromDelivery);
        bundle.putString("dms_retailers_indent_edit", dmsRetailersIndentEdit);
        bundle.putString("selected_customer", selectedCustomerName);
        bundle.putString("staffSupplierId", staffSupplierId);
        bundle.putString("multiRoute", multiRoute);
        bundle.putString("routeName", routeName);
        bundle.putString("subscriptionTypeId", subscriptionTypeId);
        bundle.putString("shiftNameMorningEvening", shiftNameMorningEvening);
        bundle.putString("isPrePayment", isPrePayment);
        bundle.putString("customersIndents", customersIndents);
        bundle.putString("isRetailersConsoludatedIndent", isRetailersConsolidateIndent);
        bundle.putInt("tabPosition",tabPosition);
        bundle.putString("enableEditRetailerIcon", enableEditRetailerIcon);
        bundle.putString("disableQtyEditConsltIndent", disableQtyEditConsltIndent);
        bundle.putString("poDate", poDate);
        bundle.putString("poNumber", poNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Merges the catalog into the working list, keeps only eligible products and fills their
     * details. With the fixed-sequence flag Y the list is rebuilt in catalog order, reusing
     * existing products by id and dropping those not in the catalog; otherwise missing catalog
     * products are appended. For catalog A, B, C, current [B] and eligible A, B, the result is [B,
     * A] without the flag and [A, B] with it.
     */
    private List<ProductDetail> prepareProductsList(List<CatelogBrandDetails> catalogBrands, List<EligibleIndentDetails> eligibleIndentProducts) {
        boolean eligibleProdsCategoryTypes=false;
        // A null working list becomes empty so the catalog can be merged into it.
        if (currentProducts == null) {
            currentProducts = new ArrayList<>();
        }
        List<ProductDetail> enableFixedProductSeqList = new ArrayList<>();
        for (CatelogBrandDetails catelogBrandDetails : catalogBrands) {
            boolean isExist=false;
            ProductDetail productDetail = catelogBrandDetails.prepareProductDetail(true);
            // Every current product with the catalog entry's id is added, so duplicate ids in
            // either list produce duplicate rows.
            if (presenter.getEnableFixedProductSeq()!=null && presenter.getEnableFixedProductSeq().equals("Y")) {
                for(ProductDetail productDetail1:currentProducts)
                {
                    if(productDetail1.getProductId().equals(productDetail.getProductId())) {
                        enableFixedProductSeqList.add(productDetail1);
                        isExist=true;
                    }
                }
                if(isExist==false)
                    enableFixedProductSeqList.add(productDetail);
            } else {
                // Whether a catalog product already exists is decided by ProductDetail.equals.
                if (!currentProducts.contains(productDetail)) {
                    currentProducts.add(productDetail);
                }
            }

        }
        if(presenter.getEnableFixedProductSeq()!=null && presenter.getEnableFixedProductSeq().equals("Y")){
            // From here currentProducts is the rebuilt list, so products that were only in the old
            // list no longer reach the adapter or the request.
            currentProducts = null;
            currentProducts = enableFixedProductSeqList;
        }

        List<ProductDetail> productDetails = new ArrayList<>();
        for(ProductDetail productDetail:currentProducts) {
            // Each product is matched against every eligible entry; a product listed twice there
            // is added twice to the result.
            for(int i=0;i<eligibleIndentProducts.size();i++) {
                if(productDetail.getProductId().equals(eligibleIndentProducts.get(i).getProductId())) {
                    // Eligible values overwrite the product's price, unit, limits, image,
                    // description, conversion and promo fields.
                    productDetail.setAmount(eligibleIndentProducts.get(i).getMRPAsDouble());
                    productDetail.setUomDescription(eligibleIndentProducts.get(i).getUomDescription());
                    productDetail.setMinimumQty(eligibleIndentProducts.get(i).getMinimumQuantity());
                    productDetail.setMultiplesOfQty(eligibleIndentProducts.get(i).getMultiplesOfQuantity());
                    productDetail.setProducturl(eligibleIndentProducts.get(i).getProductUrl());
                    productDetail.setDescription(eligibleIndentProducts.get(i).getDescription());
                    productDetail.setAllowDecimals(eligibleIndentProducts.get(i).getAllowDecimals());
                    productDetail.setLtrConvFactor(eligibleIndentProducts.get(i).getLtrConvFactor());
                    productDetail.setIsPromoAvailable(eligibleIndentProducts.get(i).getIsPromoAvailable());
                    productDetail.setIsPromoProduct(eligibleIndentProducts.get(i).getIsPromoProduct());
                    productDetail.setPromoName(eligibleIndentProducts.get(i).getPromoName());
                    productDetail.setLtrConvFactorUomDescription(eligibleIndentProducts.get(i).getLtrConvFactorUomDescription());
                    // A blank specific pattern leaves the product's own value untouched; a
                    // non-blank one is copied and turns on the day-of-week check below.
                    if(eligibleIndentProducts.get(i).getSpecificProdPatternType()!=null && !eligibleIndentProducts.get(i).getSpecificProdPatternType().trim().equals(""))
                    {
                        productDetail.setSpecificProdPatternType(eligibleIndentProducts.get(i).getSpecificProdPatternType());
                        eligibleProdsCategoryTypes=true;
                    }
                    productDetails.add(productDetail);
                }
            }
        }
        // Second pass over the catalog fills the gaps the eligible data left.
        for (CatelogBrandDetails catelogBrandDetails : catalogBrands) {
            for (ProductDetail productDetail : productDetails)
            {
                if (catelogBrandDetails.getProductId().equals(productDetail.getProductId())) {
                    // A zero amount counts as missing and takes the catalog MRP.
                    if (Double.toString(productDetail.getAmount())==null || productDetail.getAmount()==0d) {
                        productDetail.setAmount(catelogBrandDetails.getMRPAsDouble());
                    }
                    // Unit text falls back to the catalog when null or empty.
                    if (productDetail.getUomDescription()==null || productDetail.getUomDescription().equals("")) {
                        productDetail.setUomDescription(catelogBrandDetails.getUomDescription());
                    }
                    // Promo values are filled from the catalog only when the screen was opened
                    // from the indent-summary delivery flow; a promo flag of N is replaced too.
                    if(isFromDelivery!=null && isFromDelivery.equals("is_from_delivery"))
                    {
                        if(redirectedFrom!=null && redirectedFrom.equals("is_from_indent_summary_indents_delivery")) {
                            if (productDetail.getIsPromoAvailable() != null && productDetail.getIsPromoAvailable().equals("")) {
                            }
                            if (productDetail.getIsPromoProduct() == null || productDetail.getIsPromoProduct().equals("") ||
                                    productDetail.getIsPromoProduct().equals("N")) {
                                productDetail.setIsPromoProduct(catelogBrandDetails.getIsPromoProduct());
                            }
                            if (productDetail.getPromoName() == null || productDetail.getPromoName().equals("")) {
                                productDetail.setPromoName(catelogBrandDetails.getPromoName());
                            }
                        }
                    }
                    // Name and GST label always come from the catalog for a matched product.
                    productDetail.setProductName(catelogBrandDetails.getProductName());
                    productDetail.setGstId(catelogBrandDetails.getGst_label());
                }
            }
        }

        // Day-of-week marking runs only when some eligible entry supplied a non-blank pattern.
        if(eligibleProdsCategoryTypes==true)
            parseSpecificDateProducts(productDetails);

        return productDetails;
    }

    /**
     * Shows the activity's progress bar for this call type; the success and failure callbacks stop
     * it.
     */
    @Override
    public void onAPICallStarted(int apiType) {
        ((BaseActivity) getActivity()).showProgressbar(apiType);
    }

    /**
     * Success and failure hooks declared for a host of this screen.
     */
    public static interface Callback {
        void onChangeCustomerSubscriptionSuccess();

        void onChangeCustomerSubscriptionFailed();
    }


    /**
     * Handles the bulk-indent toggle. Both branches exchange currentProducts and otherProducts
     * through swapProducts, so each call switches between the two lists; when a catalog is stored,
     * the list is rebuilt, the adapter replaced and the total and its baseline reset to the new
     * list. Because prepareProductsList appends catalog products to the list it receives, a list
     * can gain catalog rows when it becomes current.
     */
    public void addCustomerSubscriptionsFunc() {
        // customersIndents is non-null here because onCreate turns a missing value into an empty
        // string.
        if (customersIndents.equals("Y")) {
            swapProducts = currentProducts;
            currentProducts = otherProducts;
            otherProducts = swapProducts;
        } else {
            swapProducts = otherProducts;
            otherProducts = currentProducts;
            currentProducts = swapProducts;
        }
        // Without a stored catalog, the lists are swapped but the screen is not redrawn.
        if (catalogBrands != null && !catalogBrands.isEmpty()) {
            List<ProductDetail> productDetails = prepareProductsList(catalogBrands, eligibleIndentProducts);
            filterableProducts = productDetails;
            listAdapter = new ChangeSupplierSubscriptionsListAdapter(getActivity(), redirectedFrom,eligibleIndentProducts,
                    productDetails, this,permanentPermission,
                    permanentPermission, uomPermission, isCardSubscription,
                    presenter.getIndentRemarks(),presenter.getCurrenySymbolCode(),
                    presenter.getDisableCatalogProdsInIndents(),presenter.getChooseRemarksLabel(),
                    presenter.getEnableLtrConversion(),presenter.getAppThemeColorCode(),
                    presenter.getEnableITCDashboardDetails(), disableQtyEditConsltIndent);
            // Replacing the adapter drops any search or category filtering applied to the old one.
            mListView.setAdapter(listAdapter);
            // Products without a specific pattern always count; patterned ones count only while
            // isSpecificDayPrdInSelectedDt is true. For quantity 2 at 25.0 plus a patterned
            // product off its day, total is 50.0.
            total = 0.0d;
            for (int i = 0; i < productDetails.size(); i++) {
                ProductDetail productDetail = productDetails.get(i);
                if ((productDetail.getSpecificProdPatternType()==null || productDetail.getSpecificProdPatternType().trim().equals("")) ||
                        (productDetail.isSpecificDayPrdInSelectedDt()==true))
                    total += (productDetail.getQuantity() * productDetail.getAmount());
            }
            // The baseline moves with the list, so after a toggle the prepayment check compares
            // against the new list's total.
            orginalTotalOnScrLoad = total;
            // The currency symbol resource depends on the presenter's code; %.2f rounds to two
            // decimals, so 12.5 shows as 12.50.
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(" " + getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", total));
            } else {
                tv_amount.setText(" " + getString(R.string.rupee_symbol) + " " + String.format("%.2f", total));
            }
        }
    }

    /**
     * Reads the contact number through the application's component; the fragment must be attached,
     * since getActivity is dereferenced.
     */
    public String getUserContactNumber() {
        SuprabhatApplication application = (SuprabhatApplication) getActivity().getApplication();

        return application.getComponent().dataManager().getUserContactNumber();

    }

    /**
     * Reverses showEmptyView.
     */
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    public void initialize(View view) {
        Log.v("dashboard", String.valueOf(redirectedFrom));
        // Remote catalog sync is used for multi-route screens, when no origin is given, or from
        // the agent customer dashboard; every other origin loads the locally held catalog, and
        // that path falls back to a sync when the local list is empty.
        if ((multiRoute != null && multiRoute.equals("Y")) || (redirectedFrom == null ||
                redirectedFrom.equals("AGENTCUSTOMERDASHBOARD"))) {
            syncProductsList();
        }else{
            loadLocalProductsList();
        }
        // A missing date defaults to today's date.
        if (filterDate == null){
            filterDate = CommonUtils.getCurrentDate();
        }
        if (customerDetails != null) {
            if (customerDetails.getProductList() != null) {
                // For customer indents the working list was already chosen in onCreate, so the
                // customer's list replaces it only when customersIndents is empty or N.
                if(customersIndents==null || customersIndents.equals("") || customersIndents.equals("N"))
                currentProducts = customerDetails.getProductList();
            }
        }
        // displayDate and currentDateText are both in the display form so dateFormat can parse and
        // compare them.
        displayDate = CommonUtils.getDateInAPIFormat(filterDate);
        currentDateText = CommonUtils.getCurrentDateInAPIFormat();
        mDateView.setText(displayDate);
        try {
            selectedDate = dateFormat.parse(displayDate);
            currentDate = dateFormat.parse(currentDateText);
            dayDifference = selectedDate.getDate() - currentDate.getDate();
            // Either branch starts both date views at displayDate, so the range begins as a single
            // day.
            if (dayDifference < 0) {
                tv_fromdate.setText(displayDate);
                tv_todate.setText(displayDate);
            } else {
                tv_fromdate.setText(displayDate);
                tv_todate.setText(displayDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The customer code replaces the name only when the presenter has one and the
        // show-customer-code flag is Y.
        if (presenter.getCustomerFacilityCode() != null && presenter.getShowCustomerCode() != null && presenter.getShowCustomerCode().equals("Y")) {
            mCustomerName.setText(getString(R.string.customer_code) + " " + presenter.getCustomerFacilityCode());
        } else {
            if (selectedCustomerName != null) {
                mCustomerName.setText(selectedCustomerName);
            }
        }
        // Logo sources are tried in order: the S3 URL, then the supplier logo path appended to a
        // fixed base, then a placeholder drawable; the literal text null counts as no path.
        if (presenter.getSupplierLogoS3Url() != null && !presenter.getSupplierLogoS3Url().equalsIgnoreCase("")) {
            Picasso.with(getActivity()).load(presenter.getSupplierLogoS3Url()).into(mLogo);
        } else {
            if (presenter.getSupplierLogo() != null && !presenter.getSupplierLogo().equals("null")) {
                Picasso.with(getActivity()).load("https://media.example" + presenter.getSupplierLogo()).into(mLogo);
            } else {
                mLogo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.noproduct));
            }
        }

        // With catalog products disabled for indents, the category column is hidden and the brand
        // heading is left-aligned.
        if (presenter.getDisableCatalogProdsInIndents() != null && presenter.getDisableCatalogProdsInIndents().equals("Y")) {
            category_heading.setVisibility(View.GONE);
            ll_category_heading.setVisibility(View.GONE);
            brand_heading.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }

        // Theme colours apply only on API levels above M; older devices and an empty colour code
        // fall back to the stock button background. A malformed colour string makes
        // Color.parseColor throw IllegalArgumentException.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                mDateView.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                lbl_total_amount.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                mCustomerName.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                    int buttonColor = Color.parseColor(presenter.getAppThemeColorCode());
                    // SRC mode paints the theme colour over the button's existing background
                    // drawable.
                    button_submit.getBackground().setColorFilter(new PorterDuffColorFilter(buttonColor, PorterDuff.Mode.SRC));

            } else {
                button_submit.setBackgroundResource(R.drawable.button_background);
            }
        } else {
            button_submit.setBackgroundResource(R.drawable.button_background);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_change_subscriptions,
                container, false);
        // The window resizes for the keyboard and starts with it hidden, so the quantity fields
        // can stay visible above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // ButterKnife binding must come before every view access below.
        ButterKnife.bind(this, view);
        // Attaching here lets the presenter deliver callbacks to this fragment until onDestroyView
        // detaches it.
        presenter.attachView(this);

        mApp = (SuprabhatApplication) getActivity().getApplicationContext();

        Timber.tag(TAG);

        // Draws dividers between the product rows of the vertical list.
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL);
        mListView.addItemDecoration(decoration);

        // The amount starts at 0.00 until a catalog load computes the real total.
        if(presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            tv_amount.setText(" "+getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", 0.0d));
        }else{
            tv_amount.setText(" "+getString(R.string.rupee_symbol) + " " + String.format("%.2f", 0.0d));
        }

        // The from and to date card appears only for wallet-dates-wise customers, and only then is
        // the flag passed with the change request.
        if(presenter.getIsWalletDatesWiseCustomer()!=null && presenter.getIsWalletDatesWiseCustomer().equalsIgnoreCase("Y")) {
            cardViewCalender.setVisibility(View.VISIBLE);
            isWalletDatesWise=presenter.getIsWalletDatesWiseCustomer();
        }else {
            cardViewCalender.setVisibility(View.GONE);
        }

        if (routeName != null && !routeName.equals("")){
            tv_routeName.setText("Route Name : "+routeName);
        }else{
            tv_routeName.setVisibility(View.GONE);
        }
        if (subscriptionTypeId != null && !subscriptionTypeId.equals("")) {
            // With the morning/evening flag Y, AM and PM in any case are shown as Morning and
            // Evening; other ids, or the flag off, show the raw id. For example am with Y shows
            // Shift : Morning.
            String shiftType = subscriptionTypeId;
            if (shiftNameMorningEvening != null && shiftNameMorningEvening.equals("Y")) {
                if(subscriptionTypeId.equalsIgnoreCase("AM")){
                    shiftType = "Morning";
                }
                if(subscriptionTypeId.equalsIgnoreCase("PM")){
                    shiftType = "Evening";
                }
            }
            tv_shiftName.setText("Shift : "+shiftType);
        }else{
            tv_shiftName.setVisibility(View.GONE);
        }
        // For customer indents the bulk-indent row is shown; its checkbox starts unchecked (N)
        // when the customer has own products and checked (Y) when not. Other screens hide the row.
        if(customersIndents!=null && customersIndents.equals("Y")) {
            if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                tv_copyCustomersSubscription.setText("Copy Customers " + presenter.getIndentLabelName());
            }
            ll_bulk_indent.setVisibility(View.VISIBLE);
            ll_viewRetailersDetails.setVisibility(View.VISIBLE);
            if(customerDetails!=null && customerDetails.getProductList()!=null && customerDetails.getProductList().size()>0){
                bulkIndentFlag="N";
            }else{
                iv_bulk_indent.setBackgroundResource(R.drawable.checked_icon);
                bulkIndentFlag="Y";
            }
        }else{
            ll_bulk_indent.setVisibility(View.GONE);
            ll_viewRetailersDetails.setVisibility(View.GONE);
        }
        // A consolidated retailer indent keeps the row but hides the checkbox and copy text,
        // leaving only the retailer details link.
        if(isRetailersConsolidatedIndent!=null && isRetailersConsolidatedIndent.equals("Y")) {
            ll_bulk_indent.setVisibility(View.VISIBLE);
            iv_bulk_indent.setVisibility(View.GONE);
            tv_copyCustomersSubscription.setVisibility(View.GONE);
            ll_viewRetailersDetails.setVisibility(View.VISIBLE);
        }
        // The retailer details link can also be enabled by the presenter's flag alone.
        if(presenter.getEnableRetailerIndentView()!=null && presenter.getEnableRetailerIndentView().equalsIgnoreCase("Y")){
            ll_viewRetailersDetails.setVisibility(View.VISIBLE);
        }
        // The PO entry link appears only when the presenter enables PO entry on submit.
        if(presenter.getEnablePoEntryInOrderSubmit()!=null && presenter.getEnablePoEntryInOrderSubmit().equalsIgnoreCase("Y")){
            tvPoNumber.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching stops presenter callbacks from reaching views that no longer exist.
        super.onDestroyView();
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void onError(Throwable e) {
        // Clears the static edit flag before the activity shows the error.
        AppConstants.IsSubscriptionEdit = 0;
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    /**
     * Handles the remotely synced catalog: merges it, rebuilds the adapter, resets total and
     * baseline, and in the DMS retailer edit flow then asks for retailer-wise indents. A null or
     * empty catalog only stops the progress bar.
     */
    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catalogBrands) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onFetchListSuccess : " + catalogBrands);
        if (catalogBrands != null && !catalogBrands.isEmpty()) {
            // Only for Y or N is the catalog kept for later rebuilds by
            // addCustomerSubscriptionsFunc.
            if(customersIndents!=null &&(customersIndents.equals("Y") ||
                    customersIndents.equals("N")))
                this.catalogBrands=catalogBrands;
            List<ProductDetail> productDetails = prepareProductsList(catalogBrands, eligibleIndentProducts);
            filterableProducts = productDetails;
            listAdapter = new ChangeSupplierSubscriptionsListAdapter(getActivity(), redirectedFrom,eligibleIndentProducts,
                    productDetails, this, permanentPermission, permanentPermission, uomPermission, isCardSubscription,
                    presenter.getIndentRemarks(),presenter.getCurrenySymbolCode(),
                    presenter.getDisableCatalogProdsInIndents(), presenter.getChooseRemarksLabel(), presenter.getEnableLtrConversion(),
                    presenter.getAppThemeColorCode(), presenter.getEnableITCDashboardDetails(),disableQtyEditConsltIndent);

            mListView.setAdapter(listAdapter);
             total = 0.0d;
            for (int i = 0; i < productDetails.size(); i++) {
                ProductDetail productDetail = productDetails.get(i);
                if ((productDetail.getSpecificProdPatternType()==null || productDetail.getSpecificProdPatternType().trim().equals(""))||
                        (productDetail.isSpecificDayPrdInSelectedDt()==true) )
                    total += (productDetail.getQuantity() * productDetail.getAmount());
            }
            orginalTotalOnScrLoad=total;
            if(presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(" "+getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", total));
            }else{
                tv_amount.setText(" " +getString(R.string.rupee_symbol) + " " + String.format("%.2f", total));
            }
            // The retailer-wise fetch runs after the list is ready;
            // onRetailerWiseIndentDetailsSucess clears the flag, so after a success later loads do
            // not repeat it.
            if(dmsRetailersIndentEdit!=null && dmsRetailersIndentEdit.equals("dms_retailers_indent_edit")){
                presenter.getRetailerWiseIndentDetails(customerId, staffSupplierId, filterDate);
            }
        }
    }

    /**
     * Same merge, adapter and total steps as the other catalog callbacks, but the progress bar is
     * stopped only after them, and also when the list is empty.
     */
    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> catalogBrands) {
        if (catalogBrands != null && !catalogBrands.isEmpty()) {
            if(customersIndents!=null &&(customersIndents.equals("Y") ||
                    customersIndents.equals("N")))
                this.catalogBrands=catalogBrands;
            List<ProductDetail> productDetails = prepareProductsList(catalogBrands, eligibleIndentProducts);
            filterableProducts = productDetails;
            listAdapter = new ChangeSupplierSubscriptionsListAdapter(getActivity(), redirectedFrom,eligibleIndentProducts,
                    productDetails, this, permanentPermission, permanentPermission, uomPermission, isCardSubscription,
                    presenter.getIndentRemarks(),presenter.getCurrenySymbolCode(), presenter.getDisableCatalogProdsInIndents(),
                    presenter.getChooseRemarksLabel(), presenter.getEnableLtrConversion(),presenter.getAppThemeColorCode(),
                    presenter.getEnableITCDashboardDetails(),disableQtyEditConsltIndent);
            mListView.setAdapter(listAdapter);
            // The total is recomputed from the loaded products and kept as the load-time baseline.
            total = 0.0d;
            for (int i = 0; i < productDetails.size(); i++) {
                ProductDetail productDetail = productDetails.get(i);
                if ((productDetail.getSpecificProdPatternType()==null || productDetail.getSpecificProdPatternType().trim().equals("")) ||
                        (productDetail.isSpecificDayPrdInSelectedDt()==true))
                    total += (productDetail.getQuantity() * productDetail.getAmount());
            }
            orginalTotalOnScrLoad = total;
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(" "+getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", total));
            } else {
                tv_amount.setText(" " +getString(R.string.rupee_symbol) + " " + String.format("%.2f", total));
            }
            if(dmsRetailersIndentEdit!=null && dmsRetailersIndentEdit.equals("dms_retailers_indent_edit")){
                presenter.getRetailerWiseIndentDetails(customerId, staffSupplierId, filterDate);
            }
        }
        ((BaseActivity) getActivity()).stopProgressbar();
    }

    /**
     * Without subscriptions the screen cannot continue, so the activity is closed after the toast.
     */
    @Override
    public void onGetCustomerSubscriptionsFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerSubscriptions Failed");
        ToastUtil.showToast(getContext(), R.string.error_message_fail_subscriptions);
        getActivity().finish();
    }

    /**
     * Needs listAdapter built by an earlier catalog callback; an empty result swaps the list for
     * the empty view with the internal error text.
     */
    @Override
    public void onGetCustomerSubscriptionsSuccess(List<ProductDetail> subscriptions) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerSubscriptions Success ");
        if (subscriptions.isEmpty()) {
            showEmptyView(getString(R.string.error_message_internal));
        } else {
            hideEmptyView();
            listAdapter.updateList(subscriptions);
        }
    }

    /**
     * Opens the change-order dialog only when patternPermission is non-empty and
     * permanentPermission is null or empty; with both set, a click does nothing. For example
     * patternPermission Y with permanentPermission empty opens it.
     */
    @Override
    public void onListItemClicked(ProductDetail productDetail) {

        if(patternPermission !=null && !patternPermission.equals(""))
        {
            String customeId="";
            if (customerDetails != null && customerDetails.getCustomerId() != null) {
                customeId = customerDetails.getCustomerId();
            } else {
                customeId = customerId;
            }
            if (patternPermission == null || permanentPermission ==null || patternPermission.equals("") || permanentPermission.equals("")) {
                // The dialog reports back through ChangeOrderDialogFragment.Callback, which this
                // fragment implements.
                ChangeOrderDialogFragment dialogFragment = ChangeOrderDialogFragment.newInstance(this, productDetail, filterDate,
                        customeId, null);
                dialogFragment.show(getFragmentManager(), "ChangeOrder");
            }
        }
    }

    /**
     * Handles the locally held catalog with the same merge, adapter and total steps as the remote
     * callbacks.
     */
    @Override
    public void onLocalFetchListSuccess(List<CatelogBrandDetails> catalogBrands) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("syncProductsList : " + catalogBrands);
        if (catalogBrands != null && !catalogBrands.isEmpty()) {
            if(customersIndents!=null &&(customersIndents.equals("Y") ||
                    customersIndents.equals("N")))
                this.catalogBrands=catalogBrands;
            List<ProductDetail> productDetails = prepareProductsList(catalogBrands, eligibleIndentProducts);
            filterableProducts = productDetails;
            listAdapter = new ChangeSupplierSubscriptionsListAdapter(getActivity(), redirectedFrom,eligibleIndentProducts,
                    productDetails, this, permanentPermission, permanentPermission, uomPermission, isCardSubscription,
                    presenter.getIndentRemarks(),presenter.getCurrenySymbolCode(), presenter.getDisableCatalogProdsInIndents(),
                    presenter.getChooseRemarksLabel(), presenter.getEnableLtrConversion(),presenter.getAppThemeColorCode(),
                    presenter.getEnableITCDashboardDetails(),disableQtyEditConsltIndent);
            mListView.setAdapter(listAdapter);
            total = 0.0d;
            for (int i = 0; i < productDetails.size(); i++) {
                ProductDetail productDetail = productDetails.get(i);
                if ((productDetail.getSpecificProdPatternType()==null || productDetail.getSpecificProdPatternType().trim().equals("")) ||
                        (productDetail.isSpecificDayPrdInSelectedDt()==true))
                    total += (productDetail.getQuantity() * productDetail.getAmount());
            }
            orginalTotalOnScrLoad=total;
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(" "+getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", total));
            } else {
                tv_amount.setText(" " +getString(R.string.rupee_symbol) + " " + String.format("%.2f", total));
            }
        }
        // An empty or null local catalog falls back to syncProductsList; the retailer-wise fetch
        // waits for a non-empty list.
        if (catalogBrands == null || catalogBrands.isEmpty())
            syncProductsList();
        else {
            if (dmsRetailersIndentEdit != null && dmsRetailersIndentEdit.equals("dms_retailers_indent_edit")) {
                presenter.getRetailerWiseIndentDetails(customerId, staffSupplierId, filterDate);
            }
        }
    }

    /**
     * The category filter opens only once a load has filled filterableProducts; it is shown
     * through the activity's support fragment manager and reports back through
     * onCategoriesSelected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.product_category_filter) {
            if(filterableProducts != null && filterableProducts.size()>0) {
                ProductFilterFragmentForCustomers.newInstance(getActivity(), filterableProducts,
                        this,presenter.getAppThemeColorCode())
                        .show(getActivity().getSupportFragmentManager(), "category filter");
            }else{
                Toast.makeText(getActivity(), "There are no filter options, Please reload.", Toast.LENGTH_SHORT).show();
            }
        }
        // Other items, such as the search entries, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the loaded products of the ticked categories; see
     * ProductFilterFragmentForCustomers.productsOfCategories.
     */
    @Override
    public void onCategoriesSelected(Map<String, Boolean> categories) {
        List<ProductDetail> shown = ProductFilterFragmentForCustomers.productsOfCategories(getActivity(), categories, filterableProducts);
        // A null result or a missing adapter leaves the list as it is.
        if (shown != null && listAdapter != null) {
            listAdapter.updateFilteredProducts(shown);
        }
    }

    /**
     * The adapter sets this once a product price is found; it gates total updates in
     * onTextOnEditTextChanged.
     */
    @Override
    public void onPriceOfAProductDetected(boolean isPriceOfProductDetected) {
        priceOfProductDetected=isPriceOfProductDetected;
    }

    /**
     * Each keystroke refilters through the adapter's Filter; returning false leaves the
     * SearchView's own handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (listAdapter != null) {
            listAdapter.getFilter().filter(newText);
        }
        return false;
    }

    /**
     * Submitting adds nothing, since filtering already happens on each change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Stops the progress bar and shows the message; the retailer-edit flag stays set, so the next
     * catalog load asks again.
     */
    @Override
    public void onRetailerWiseIndentDetailsError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), message);
    }

    /**
     * Hands status and message to the activity's failure handling.
     */
    @Override
    public void onRetailerWiseIndentDetailsFailed(int statusCode, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(statusCode,message);
    }

    @Override
    public void onRetailerWiseIndentDetailsSucess(RetailerWiseIndentResponse retailerWiseIndentDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // Clearing the flag keeps later catalog loads from fetching retailer indents again.
        dmsRetailersIndentEdit="";
        showRetailersIndents(retailerWiseIndentDetails);
    }

    @Override
    public void onSubmitClickListner() {
    }

    /**
     * Recomputes the one-day amount from the adapter's list with the same pattern rule as the load
     * callbacks, but only after a price has been detected. The result replaces total, so a
     * multi-day total from the date picker drops back to one day until the to date is picked
     * again. Quantity 3 at 20.0 gives 60.00.
     */
    @Override
    public void onTextOnEditTextChanged(List<ProductDetail> productList) {
        if(priceOfProductDetected==true) {
            double totalVal = 0.0d;
            for (int i = 0; i < productList.size(); i++) {
                ProductDetail productDetail = productList.get(i);
                if ((productDetail.getSpecificProdPatternType()==null || productDetail.getSpecificProdPatternType().trim().equals("")) ||
                        (productDetail.isSpecificDayPrdInSelectedDt()==true))
                    totalVal += (productDetail.getQuantity() * productDetail.getAmount());
            }
            total = totalVal;
            if(presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(" "+getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", totalVal));
            }else{
                tv_amount.setText(" " +getString(R.string.rupee_symbol) + " " + String.format("%.2f", totalVal));
            }
        }
    }

    /**
     * filterableProducts is reset before initialize starts a load, so the filter menu cannot use
     * products from an earlier view.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filterableProducts = new ArrayList<>();
        initialize(view);
    }

    public void parseSpecificDateProducts(List<ProductDetail> productDetails) {
        /**
         * Marks a product with a days-of-week pattern as not available on the selected date
         * when the selected date's day of week is not one of its days.
         */
        try{
            Calendar calendar = Calendar.getInstance();
            // filterDate is parsed with CommonUtils.convertStrDDMMMMYYToDate; a parse failure
            // lands in the catch below and leaves every product unmarked.
            calendar.setTime(CommonUtils.convertStrDDMMMMYYToDate(filterDate));

            // Calendar numbers days 1 for Sunday through 7 for Saturday.
            int selectedDayOfWeek= calendar.get(Calendar.DAY_OF_WEEK);
            String selectedDayOfWeekNameStr =CommonUtils.getReadableDayOfWeek(selectedDayOfWeek);

            for (ProductDetail prod : productDetails) {
                if (prod.getSpecificProdPatternType() == null || prod.getSpecificProdPatternType().trim().equals(""))
                    continue;
                // Slot j of the colon-separated pattern is compared with Calendar day j + 1 by
                // name, so for a Tuesday, Calendar day 3, slot 2 must be Y. A pattern with fewer
                // slots covers fewer days.
                String[] daysOfWeek = prod.getSpecificProdPatternType().split(":");
                // Starts as not available; any Y slot naming the selected day clears it.
                boolean removeProd=true;
                for (int j=0;j<daysOfWeek.length;j++) {
                    if(daysOfWeek[j].equals("Y")){
                        String currentDayOfWeekNameStr = CommonUtils.getReadableDayOfWeek(j + 1);
                        // An empty day name never matches, so a number without a name cannot mark
                        // a product as available.
                        if (!currentDayOfWeekNameStr.equals("") && !selectedDayOfWeekNameStr.equals("") && currentDayOfWeekNameStr.equals(selectedDayOfWeekNameStr)) {
                            removeProd = false;
                        }
                    }
                }
                // Only false is set here; a product that matches keeps whatever flag it already
                // had.
                if(removeProd==true)
                    prod.setIsSpecificDayPrdInSelectedDt(false);
            }
        }catch(Exception e){
            // Any failure is logged and leaves the rest of the list unmarked.
            Log.e("parseSpecificDateProducts",e.toString());
        }
    }

    /**
     * Opens a date picker at today's date for one of the range views. The picked date is written
     * into the view first; the to-date branch then checks the range and scales the total, while
     * the from-date branch adjusts the to date. Parse failures are only printed.
     */
    private void showDialogToPickDate(final TextView textView, final Boolean isFromDate,final Boolean isToDate) {
        //get the current date
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1; this local
                        // displayDate shadows the field of the same name for the rest of the
                        // listener.
                        String displayDate = CommonUtils.getDateInAPIFormat(dayOfMonth, month + 1, year);
                        textView.setText(displayDate);

                        if (isToDate) {
                            // Both texts are re-read from the views, so the check uses the pair as
                            // it now stands.
                            fromDateText = tv_fromdate.getText().toString().trim();
                            toDateText = tv_todate.getText().toString().trim();
                            try {
                                fromDate=dateFormat.parse(fromDateText);
                                toDate =dateFormat.parse(toDateText);
                                currentDate=dateFormat.parse(currentDateText);

                                // The range must start today or later and end on or after its
                                // start. A bad to date stays in the view until the snackbar is
                                // dismissed, which copies the from date into it; total is not
                                // changed on these returns.
                                if(fromDate.after(currentDate)||fromDate.equals(currentDate)){
                                    if(!(toDate.after(fromDate)||toDate.equals(fromDate))){
                                        showSnackbarDialog("To date should not be less than to from date",tv_todate,false);
                                        return;
                                    }
                                }else{
                                    showSnackbarDialog("You can't edit past day indent for multiple days",tv_todate,false);
                                    return;
                                }
                                // Math.round absorbs a one-hour daylight-saving shift in the
                                // millisecond difference; Mar 01 to Mar 01 gives 0 days plus one,
                                // so a single day keeps the one-day amount.
                                multiplier = (int) Math.round((toDate.getTime() - fromDate.getTime()) / 86400000.0) + 1;
                                // The one-day total is taken again from the products, so a second
                                // pick does not multiply an already multiplied total.
                                total = 0.0d;
                                for (ProductDetail productDetail : filterableProducts) {
                                    if ((productDetail.getSpecificProdPatternType()==null || productDetail.getSpecificProdPatternType().trim().equals("")) ||
                                            (productDetail.isSpecificDayPrdInSelectedDt()==true))
                                        total += (productDetail.getQuantity() * productDetail.getAmount());
                                }
                                // The shown amount is the one-day sum times the day count: 40.00
                                // over 3 days shows 120.00.
                                if(presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                    tv_amount.setText(" "+getString(R.string.bangledesh_currency_symbol) + " " +
                                            String.format("%.2f", total * multiplier));
                                }else{
                                    tv_amount.setText(" " +getString(R.string.rupee_symbol) + " " +
                                            String.format("%.2f", total * multiplier));
                                }

                                // After a valid range, total is multiplied by multiplier, the
                                // number of days from the from date to the to date inclusive.
                                total = total * multiplier;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }else if(isFromDate){
                            fromDateText = tv_fromdate.getText().toString().trim();
                            toDateText = tv_todate.getText().toString().trim();
                            try {
                                fromDate=dateFormat.parse(fromDateText);
                                currentDate=dateFormat.parse(currentDateText);
                                // With the to date cleared by an earlier pick, parsing the empty
                                // text throws, so the checks are skipped and the new from date
                                // simply stays.
                                toDate=dateFormat.parse(toDateText);
                                if(fromDate.after(currentDate)||fromDate.equals(currentDate)){
                                    if(!(toDate.after(fromDate)&&fromDate.after(currentDate))){
                                        tv_todate.setText("");
                                    }
                                }else{
                                    tv_fromdate.setText(displayDate);
                                    tv_todate.setText(displayDate);
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();                             }
                        }
                    }

        }, year, month, day);
        datePickerDialog.show();



    }
    /**
     * Opens a date picker for the PO dialog's date view and writes the pick back formatted by
     * CommonUtils.getFormattedDate.
     */
    private void showDialogToPickDate2(final TextView textView) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String displayDate = CommonUtils.getFormattedDate(dayOfMonth, month + 1, year);
                textView.setText(displayDate);
            }

        }, year, month, day);
        // The current text is reformatted by CommonUtils.getFormatDate and split on hyphens; parts
        // 2, 1 and 0 go to updateDate as year, month and day, so fewer than three numeric parts
        // throws before the picker shows.
        String selectedDate=CommonUtils.getFormatDate(textView.getText().toString());
        String seDate[]=selectedDate.split("-");
        datePickerDialog.updateDate((Integer.parseInt(seDate[2])),(Integer.parseInt(seDate[1])),(Integer.parseInt(seDate[0])));
        datePickerDialog.show();
    }

    /**
     * Shows the retailer-wise indents of the first distributor in the response. An empty list
     * throws inside the try before the dialog is shown, and an error toast appears.
     */
    private void showRetailersIndents(RetailerWiseIndentResponse retailerWiseIndentDetails) {
        try{
            final Dialog dialog = new Dialog(getActivity());
            // The later setCancelable(true) is the one that holds, so back and outside taps close
            // the dialog.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.layout_retailer_indents_dialog);
            dialog.setCancelable(true);
            // The dialog window is stretched to match the screen in both directions.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


            // A configured indent label renames the retailer column header.
            if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                TextView lblRetailers = dialog.findViewById(R.id.tv_retailer);
                lblRetailers.setText("Retailer " + presenter.getIndentLabelName());
            }

            TextView retailerDate = dialog.findViewById(R.id.retailer_indents_date);
            retailerDate.setText(displayDate);
            TextView distibutorName = dialog.findViewById(R.id.tv_distibutor_name);
            distibutorName.setText(retailerWiseIndentDetails.getRetailerWiseIndentsList().get(0).getDistributorName());
            RecyclerView rv_retailers_State = dialog.findViewById(R.id.rv_retailer_list);
            RetailerListAdapter retailerListAdapter = new RetailerListAdapter(getActivity(), retailerWiseIndentDetails
                    .getRetailerWiseIndentsList().get(0).getCustomerDetails(), filterDate, staffSupplierId, customerId, presenter, enableEditRetailerIcon);
            rv_retailers_State.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_retailers_State.setAdapter(retailerListAdapter);
            TextView SupplyDelayDetails = dialog.findViewById(R.id.tv_close_dialog);
            SupplyDelayDetails.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }catch(Exception e) {
            Log.e("showCustomerDues " , e.toString());
            ToastUtil.showToast(getContext(), R.string.error_message_internal);
        }

    }

    /**
     * Hides the list and shows the message in its place.
     */
    public void showEmptyView(String message) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Shows an indefinite snackbar whose Dismiss action resets textView: to the fragment's
     * displayDate when val is true, otherwise to the current from date. The to-date checks pass
     * false, so dismissing an error leaves a one-day range; total and multiplier are not touched.
     */
    public void showSnackbarDialog(String msg, final TextView textView, final boolean val) {
        View view = getActivity().findViewById(android.R.id.content);
        snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
                .setAction("Dismiss", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (val == true) {
                            textView.setText(displayDate);
                        }else{
                            textView.setText(tv_fromdate.getText().toString());
                        }
                        // Dismiss the Snackbar
                        snackbar.dismiss();
                    }
                });
        snackbar.show();
    }

    private void syncProductsList() {
        // Needs both a presenter and a network connection; otherwise only the snackbar appears and
        // no catalog is requested.
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            // The multi-route flag is passed to the presenter as a boolean.
            if(multiRoute!=null && multiRoute.equals("Y")) {
                presenter.getSupplierProductCatalogList(customerId,true);
            }
            else{
                presenter.getSupplierProductCatalogList(customerId,false);
            }
        }else{
            showSnackbar();
        }
    }

    /**
     * Stops the progress bar and shows the message; unlike the Throwable overload, the edit flag
     * is left as it is.
     */
    @Override
    public void onError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(),message);
    }

    /**
     * Opens the supplier agent dashboard with a SupplierDetail built from the presenter's party id
     * and party name, plus the milk-card flag; all are null when no presenter is injected.
     */
    public void launchSupplierDashboard() {
        String pmobile_number=null, pfirst_name=null;
        if(presenter!=null) {
            pmobile_number = presenter.getPartyId();
            pfirst_name = presenter.getPartyName();
        }
        SupplierDetail supplier = new SupplierDetail(
                pmobile_number,
                pfirst_name);
        String isMilkCardCustomer=null;
        if(presenter!=null){
            isMilkCardCustomer=presenter.getIsMilkCardCustomer();
        }
        SupplierAgentDashboardActivity.launchScreen(getActivity(),supplier,isMilkCardCustomer);
    }

    /**
     * Resends the change after the payment screen returns. The match accepts the constant as
     * either request code or result code, and only a payment_status extra of Y resubmits; any
     * other outcome, and any exception, is dropped quietly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Stops the progress bar whatever the result.
            stopProgressbar();
            // Raw codes go to standard output.
            System.out.println("RESULTCODE--->" + resultCode);
            System.out.println("REQUESTCODE--->" + requestCode);
            System.out.println("RESULT_OK--->3");
            if ((requestCode == AppConstants.SUPPLIER_CHANGE_SUBSCRIPTIONS_REQUEST_CODE) || (resultCode == AppConstants.SUPPLIER_CHANGE_SUBSCRIPTIONS_REQUEST_CODE)) {
                String paymentStatus="";
                if (data != null)
                {
                    if (data.getStringExtra("payment_status") != null) {
                        paymentStatus = data.getStringExtra("payment_status");
                    }
                    if (paymentStatus != null && paymentStatus.equals("Y")) {
                        // The products, dates and PO values sent are those on screen now, not the
                        // ones stored in the application before payment.
                        changeProductSubscription();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Marks the edit as done in the static flag and leaves the screen. From delivery, the
     * indent-summary origin sets the refresh flag and just finishes; other delivery origins open
     * today's workflow. Otherwise the supplier dashboard opens when profile navigation is Y and
     * the origin is SUPPLIERDASHBOARD, and every other case reopens the customer subscription
     * screen for this date.
     */
    @Override
    public void onChangeSupplierSubscriptionSuccess() {
        AppConstants.IsSubscriptionEdit = 1;
        if (isFromDelivery != null && isFromDelivery.equals("is_from_delivery")) {
            if (redirectedFrom != null && redirectedFrom.equals("is_from_indent_summary_indents_delivery")) {
                SuprabhatApplication.isRefreshIndentSummary = true;
                getActivity().finish();
            } else {
                getActivity().finish();
                // finish only schedules the close, so the finishing activity can still start the
                // next screen.
                AgentTodayWorkflowActivity.launchScreen(getActivity());
            }
        } else {
            getActivity().finish();
            if(presenter.getProfileNavigateAfterIndent()!=null && presenter.getProfileNavigateAfterIndent().equals("Y")) {
                if(redirectedFrom!=null && redirectedFrom.equals("SUPPLIERDASHBOARD")){
                    if(redirectedFrom.equals("SUPPLIERDASHBOARD")){
                        launchSupplierDashboard();
                    }
                    // Returning here keeps the subscription screen from opening on top of the
                    // dashboard.
                    return;
                }
            }
            CustomerSubscriptionActivity.launchScreenForSupplier(getActivity(),filterDate,eligibleIndentProducts,customerId,1,
                    patternPermission,permanentPermission,uomPermission,redirectedFrom,staffSupplierId);
            getActivity().finish();
        }

    }

    /**
     * Reports RESULT_OK to the activity's caller and opens the supplier agent dashboard; the
     * activity itself is not finished here.
     */
    @Override
    public void onChangeCustomerSubscriptionSuccess() {
        ((BaseActivity) getActivity()).stopProgressbar();
        getActivity().setResult(Activity.RESULT_OK);
        Intent activityIntent = new Intent(getActivity(),SupplierAgentDashboardActivity.class);
        startActivity(activityIntent);
    }

    /**
     * ButterKnife routes clicks from these six views here; each case handles one of them.
     */
    @OnClick({R.id.button_submit,R.id.rl_fromdate,R.id.rl_todate,R.id.ll_bulk_indent,R.id.tv_viewRetailersDetails,
            R.id.tvPoNumber})
    public void onClick(View view) {
    switch (view.getId()) {
        // Each range view opens the picker with its own flag, which selects the branch in
        // onDateSet.
        case R.id.rl_fromdate:
            showDialogToPickDate(tv_fromdate, true, false);
            break;
        case R.id.rl_todate:
            showDialogToPickDate(tv_todate, false, true);
            break;
        case R.id.ll_bulk_indent:
            // An unset flag counts as not Y, so the first click checks the box.
            if(bulkIndentFlag.equals("Y")) {
                iv_bulk_indent.setBackgroundResource(R.drawable.unchecked_icon);
                bulkIndentFlag="N";
            }else {
                iv_bulk_indent.setBackgroundResource(R.drawable.checked_icon);
                bulkIndentFlag="Y";
            }
            // Every click switches the working list, whatever the box now shows.
            addCustomerSubscriptionsFunc();
            break;
        case R.id.tv_viewRetailersDetails:
            // Asks for retailer-wise indents; the response opens the retailer dialog through
            // onRetailerWiseIndentDetailsSucess.
            presenter.getRetailerWiseIndentDetails(customerId, staffSupplierId, filterDate);
            break;
        case R.id.button_submit:
            // The delivery-charge warning appears when a minimum order value exists, the charge is
            // not exactly the text 0.00 and total is below the minimum. With a minimum of 200 and
            // total 150 it shows; a charge written as 0 still counts as non-zero. Proceed then
            // runs the payment checks.
            if (presenter.getminOrderValueForFreeDelivery() != null && presenter.getDeliveryCharge() != null
                    && !presenter.getDeliveryCharge().equalsIgnoreCase("0.00") && total <Double.parseDouble(presenter.getminOrderValueForFreeDelivery())) {
                AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                adb.setMessage(new StringBuilder().append("Delivery charges of ").
                        append(CommonUtils.prefixRupeeSymbol(getContext(), presenter.getDeliveryCharge())).
                        append(" will be applicable for this order. (Minimum order amount for free delivery is ").
                        append(CommonUtils.prefixRupeeSymbol(getContext(), presenter.getminOrderValueForFreeDelivery())).
                        append(").").toString()).setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position) {
                        // Payment comes first when a prepayment customer raised the total above
                        // the load-time baseline, or a wallet customer with a non-zero credit
                        // limit goes past limit plus wallet. Limit 500, wallet 100 and total 700
                        // gives 600, which is below 700.
                        if ((isPrePayment != null && isPrePayment.equalsIgnoreCase("Y") && (total > orginalTotalOnScrLoad)) ||
                                (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y") &&
                                        (presenter.getSupplierCreditLimit() != null) && !presenter.getSupplierCreditLimit().equals("0") &&
                                        (Double.parseDouble(presenter.getSupplierCreditLimit()) + Double.parseDouble(presenter.getWalletBalance())) < total)) {
                            // The screen's state is stored in the application before the payment
                            // screen opens; after payment, onActivityResult sends the change.
                            mApp.setIndentProducts(getFilteredList());
                            if (customerDetails != null && customerDetails.getCustomerId() != null) {
                                mApp.setCustomerId(customerDetails.getCustomerId());
                            } else {
                                mApp.setCustomerId(customerId);
                            }
                            mApp.setPaymentBeforeWithCreditLimit("Y");
                            mApp.setSubscriptionId(subscriptionId);
                            mApp.setSelectedIndentDate(filterDate);
                            // Prepayment pays the whole total in the Supplier_Change_Subscription
                            // mode; the wallet case pays only the shortfall in mode 2, which is
                            // 700 minus 600, that is 100, in the example above.
                            if (isPrePayment != null && isPrePayment.equalsIgnoreCase("Y")) {
                                paymentAmount = Double.toString(total);
                                paymentMode = "Supplier_Change_Subscription";
                            }else {
                                paymentAmount = Double.toString(total - (Double.parseDouble(presenter.getWalletBalance()) +
                                        Double.parseDouble(presenter.getSupplierCreditLimit())));
                                paymentMode = "2";
                            }
                            AtomPaymentActivity.launchScreenForPaymentResultforSupplier(getActivity(), mApp.getSelectedSupplier(),
                                    paymentAmount, 5678, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(),
                                    paymentMode, presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(), mApp.getSelectedSupplierCustomerId(), CommonUtils.getCurrentDate(),
                                    getString(R.string.payment_type_suprabhat_supplier), eligibleIndentProducts,1,patternPermission,permanentPermission,uomPermission,
                                    redirectedFrom,isFromDelivery);
                        } else if (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equals("Y")) {
                            // With the pay-before flag, the balance comes from the wallet for
                            // wallet customers and from the supplier account otherwise.
                            if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")) {
                                paymentBalance = presenter.getWalletBalance();
                            } else {
                                paymentBalance = presenter.getSupplierBalance();
                            }
                            // When balance plus total is zero or more, that sum is paid: a balance
                            // of -300 with a total of 500 pays 200. A null balance or a negative
                            // sum skips payment and goes to the direct submit.
                            if ((paymentBalance != null) && (Double.parseDouble(paymentBalance) + total) >= 0) {
                                mApp.setIndentProducts(getFilteredList());
                                if (customerDetails != null && customerDetails.getCustomerId() != null) {
                                    mApp.setCustomerId(customerDetails.getCustomerId());
                                } else {
                                    mApp.setCustomerId(customerId);
                                }
                                mApp.setSubscriptionId(subscriptionId);
                                mApp.setSelectedIndentDate(filterDate);
                                paymentAmount = Double.toString(Double.parseDouble(paymentBalance) + total);
                                AtomPaymentActivity.launchScreenForPaymentResultforSupplier(getActivity(), mApp.getSelectedSupplier(),
                                        paymentAmount, 5678, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(),
                                        "2", presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(),
                                        mApp.getSelectedSupplierCustomerId(), CommonUtils.getCurrentDate(),
                                        getString(R.string.payment_type_suprabhat_supplier), eligibleIndentProducts,1,patternPermission,permanentPermission,uomPermission,
                                        redirectedFrom,isFromDelivery);
                            } else {
                                // For today's date the change needs a yes in a confirmation; other
                                // dates skip it.
                                if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                                    if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                                        adb.setMessage("Are you sure, You wanted to change the " + presenter.getIndentLabelName() + " for the present day?");
                                    } else {
                                        adb.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                    }
                                    adb.setPositiveButton(getResources().
                                            getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The adapter's error map holds per-product flags; any
                                            // true flag stops the submit with a toast, and an
                                            // empty list or map submits directly.
                                            List<Map<ProductDetail, Boolean>> errorMapList = listAdapter.getErrorMap();
                                            if (errorMapList.size() > 0) {
                                                for (int i = 0; i < errorMapList.size(); i++) {
                                                    Map<ProductDetail, Boolean> errMap = errorMapList.get(i);
                                                    if (errMap != null && errMap.size() > 0) {
                                                        for (Map.Entry<ProductDetail, Boolean> map : errMap.entrySet()) {
                                                            if (map != null && map.getValue() == true) {
                                                                Toast.makeText(getActivity(), "Please enter valid input", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                                changeProductSubscription();
                                            } else {
                                                changeProductSubscription();
                                            }
                                        }
                                    });

                                    // No leaves everything unchanged.
                                    adb.setNegativeButton(getResources().
                                            getString(R.string.no), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    adb.create().show();
                                } else {
                                    List<Map<ProductDetail, Boolean>> errorMapList = listAdapter.getErrorMap();
                                    if (errorMapList.size() > 0) {
                                        for (int i = 0; i < errorMapList.size(); i++) {
                                            Map<ProductDetail, Boolean> errMap = errorMapList.get(i);
                                            if (errMap != null && errMap.size() > 0) {
                                                for (Map.Entry<ProductDetail, Boolean> map : errMap.entrySet()) {
                                                    if (map != null && map.getValue() == true) {
                                                        Toast.makeText(getActivity(), "Please enter valid input", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        changeProductSubscription();
                                    } else {
                                        changeProductSubscription();
                                    }
                                }
                            }
                        } else {
                            // Without any payment condition, the change is sent directly after the
                            // same today confirmation and input check.
                            if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                                if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                                    adb.setMessage("Are you sure, You wanted to change the " + presenter.getIndentLabelName() + " for the present day?");
                                } else {
                                    adb.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                }
                                adb.setPositiveButton(getResources().
                                        getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        List<Map<ProductDetail, Boolean>> errorMapList = listAdapter.getErrorMap();
                                        if (errorMapList.size() > 0) {
                                            for (int i = 0; i < errorMapList.size(); i++) {
                                                Map<ProductDetail, Boolean> errMap = errorMapList.get(i);
                                                if (errMap != null && errMap.size() > 0) {
                                                    for (Map.Entry<ProductDetail, Boolean> map : errMap.entrySet()) {
                                                        if (map != null && map.getValue() == true) {
                                                            Toast.makeText(getActivity(), "Please enter valid input", Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                            changeProductSubscription();
                                        } else {
                                            changeProductSubscription();
                                        }
                                    }
                                });

                                adb.setNegativeButton(getResources().
                                        getString(R.string.no), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                adb.create().show();
                            } else {
                                // Other dates skip the confirmation and only run the input check.
                                List<Map<ProductDetail, Boolean>> errorMapList = listAdapter.getErrorMap();
                                if (errorMapList.size() > 0) {
                                    for (int i = 0; i < errorMapList.size(); i++) {
                                        Map<ProductDetail, Boolean> errMap = errorMapList.get(i);
                                        if (errMap != null && errMap.size() > 0) {
                                            for (Map.Entry<ProductDetail, Boolean> map : errMap.entrySet()) {
                                                if (map != null && map.getValue() == true) {
                                                    Toast.makeText(getActivity(), "Please enter valid input", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    changeProductSubscription();
                                } else {
                                    changeProductSubscription();
                                }
                            }
                        }
                    }
                })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            // Cancel closes the warning without submitting.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });

                adb.create().show();
            } else {
                // Without the warning the checks run in a different order: the wallet shortfall is
                // tested first, then prepayment or the pay-before flag.
                if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y") &&
                        (presenter.getSupplierCreditLimit() != null) && !presenter.getSupplierCreditLimit().equals("0") &&
                        (Double.parseDouble(presenter.getSupplierCreditLimit()) + Double.parseDouble(presenter.getWalletBalance())) < total) {
                    mApp.setIndentProducts(getFilteredList());
                    if (customerDetails != null && customerDetails.getCustomerId() != null) {
                        mApp.setCustomerId(customerDetails.getCustomerId());
                    } else {
                        mApp.setCustomerId(customerId);
                    }
                    mApp.setPaymentBeforeWithCreditLimit("Y");
                    mApp.setSubscriptionId(subscriptionId);
                    mApp.setSelectedIndentDate(filterDate);
                    // Pays only the shortfall: total minus the sum of wallet balance and credit
                    // limit.
                    paymentAmount = Double.toString(total - (Double.parseDouble(presenter.getWalletBalance()) +
                                    Double.parseDouble(presenter.getSupplierCreditLimit())));
                    AtomPaymentActivity.launchScreenForPaymentResultforSupplier(getActivity(), mApp.getSelectedSupplier(),
                            paymentAmount, 5678, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(),
                            "2", presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(),
                            mApp.getSelectedSupplierCustomerId(), CommonUtils.getCurrentDate(),
                            getString(R.string.payment_type_suprabhat_supplier), eligibleIndentProducts,1,patternPermission,permanentPermission,uomPermission,
                            redirectedFrom,isFromDelivery);
                }else if ((isPrePayment != null && isPrePayment.equalsIgnoreCase("Y") && (total > orginalTotalOnScrLoad)) ||
                        (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equals("Y"))) {
                    if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")) {
                        paymentBalance = presenter.getWalletBalance();
                    } else {
                        paymentBalance = presenter.getSupplierBalance();
                    }
                    // By Java precedence this reads as prepayment-above-baseline OR (balance
                    // present AND balance plus total at least zero), so prepayment pays even when
                    // the balance test would fail.
                    if ((isPrePayment != null && isPrePayment.equalsIgnoreCase("Y") && (total > orginalTotalOnScrLoad)) ||
                            (paymentBalance != null) && (Double.parseDouble(paymentBalance) + total) >= 0) {
                        mApp.setIndentProducts(getFilteredList());
                        if (customerDetails != null && customerDetails.getCustomerId() != null) {
                            mApp.setCustomerId(customerDetails.getCustomerId());
                        } else {
                            mApp.setCustomerId(customerId);
                        }
                        mApp.setSubscriptionId(subscriptionId);
                        mApp.setSelectedIndentDate(filterDate);
                        // Prepayment pays the full total; otherwise balance plus total is paid in
                        // mode 2.
                        if (isPrePayment != null && isPrePayment.equalsIgnoreCase("Y")){
                            paymentAmount = Double.toString(total);
                            paymentMode="Supplier_Change_Subscription";
                        }else{
                            paymentAmount = Double.toString(Double.parseDouble(paymentBalance) + total);
                            paymentMode= "2";
                        }
                        AtomPaymentActivity.launchScreenForPaymentResultforSupplier(getActivity(), mApp.getSelectedSupplier(),
                                paymentAmount, 5678, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(),
                                paymentMode,
                                presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(), mApp.getSelectedSupplierCustomerId(), CommonUtils.getCurrentDate(),
                                getString(R.string.payment_type_suprabhat_supplier), eligibleIndentProducts,1,patternPermission,permanentPermission,uomPermission,
                                redirectedFrom,isFromDelivery);
                    } else {
                        // A failed balance check for a pay-before customer falls back to
                        // submitting without payment, after the usual confirmation and input
                        // check.
                        if (filterDate.equals(CommonUtils.getCurrentDate())) {
                            AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                            if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                                adb.setMessage("Are you sure, You wanted to change the " + presenter.getIndentLabelName() + " for the present day?");
                            } else {
                                adb.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                            }
                            adb.setPositiveButton(getResources().
                                    getString(R.string.yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    List<Map<ProductDetail, Boolean>> errorMapList = listAdapter.getErrorMap();
                                    if (errorMapList.size() > 0) {
                                        for (int i = 0; i < errorMapList.size(); i++) {
                                            Map<ProductDetail, Boolean> errMap = errorMapList.get(i);
                                            if (errMap != null && errMap.size() > 0) {
                                                for (Map.Entry<ProductDetail, Boolean> map : errMap.entrySet()) {
                                                    if (map != null && map.getValue() == true) {
                                                        Toast.makeText(getActivity(), "Please enter valid input", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        changeProductSubscription();
                                    } else {
                                        changeProductSubscription();
                                    }
                                }
                            });

                            adb.setNegativeButton(getResources().
                                    getString(R.string.no), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            adb.create().show();
                        } else {
                            List<Map<ProductDetail, Boolean>> errorMapList = listAdapter.getErrorMap();
                            if (errorMapList.size() > 0) {
                                for (int i = 0; i < errorMapList.size(); i++) {
                                    Map<ProductDetail, Boolean> errMap = errorMapList.get(i);
                                    if (errMap != null && errMap.size() > 0) {
                                        for (Map.Entry<ProductDetail, Boolean> map : errMap.entrySet()) {
                                            if (map != null && map.getValue() == true) {
                                                Toast.makeText(getActivity(), "Please enter valid input", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                    }
                                }
                                changeProductSubscription();
                            } else {
                                changeProductSubscription();
                            }
                        }
                    }
                } else {
                    // No payment rule applies, so the change is sent after the today confirmation
                    // and input check.
                    if (filterDate.equals(CommonUtils.getCurrentDate())) {
                        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                        if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
                            adb.setMessage("Are you sure, You wanted to change the " + presenter.getIndentLabelName() + " for the present day?");
                        } else {
                            adb.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                        }
                        adb.setPositiveButton(getResources().
                                getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                List<Map<ProductDetail, Boolean>> errorMapList = listAdapter.getErrorMap();
                                if (errorMapList.size() > 0) {
                                    for (int i = 0; i < errorMapList.size(); i++) {
                                        Map<ProductDetail, Boolean> errMap = errorMapList.get(i);
                                        if (errMap != null && errMap.size() > 0) {
                                            for (Map.Entry<ProductDetail, Boolean> map : errMap.entrySet()) {
                                                if (map != null && map.getValue() == true) {
                                                    Toast.makeText(getActivity(), "Please enter valid input", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    changeProductSubscription();
                                } else {
                                    changeProductSubscription();
                                }
                            }
                        });

                        adb.setNegativeButton(getResources().
                                getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        adb.create().show();
                    } else {
                        List<Map<ProductDetail, Boolean>> errorMapList = listAdapter.getErrorMap();
                        if (errorMapList.size() > 0) {
                            for (int i = 0; i < errorMapList.size(); i++) {
                                Map<ProductDetail, Boolean> errMap = errorMapList.get(i);
                                if (errMap != null && errMap.size() > 0) {
                                    for (Map.Entry<ProductDetail, Boolean> map : errMap.entrySet()) {
                                        if (map != null && map.getValue() == true) {
                                            Toast.makeText(getActivity(), "Please enter valid input", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                            }
                            changeProductSubscription();
                        } else {
                            changeProductSubscription();
                        }
                    }
                }
            }
            break;
        case R.id.tvPoNumber:
            // Opens the PO entry dialog; it cannot be cancelled by back or outside taps, so Cancel
            // and Submit are the ways out.
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.layout_enter_po_details);
            dialog.show();
            // The width is set after show so it applies to the visible window.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout llDate = dialog.findViewById(R.id.ll_date);
            TextView tvDate = dialog.findViewById(R.id.tv_date);
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
            EditText etPoNumber = dialog.findViewById(R.id.etPoNumber);

            // A blank PO date shows filterDate instead.
            if(poDate.trim().isEmpty()){
                tvDate.setText(filterDate);
            }else{
                tvDate.setText(poDate);
            }
            etPoNumber.setText(poNumber);
            // Tapping the date row opens the second picker, seeded from the shown date.
            llDate.setOnClickListener(v -> showDialogToPickDate2(tvDate));
            btnCancel.setOnClickListener(v -> dialog.dismiss());
            // Submit stores the trimmed date and the untrimmed number in the fields, which the
            // next change request sends; Cancel discards the edits.
            btnSubmit.setOnClickListener(v -> {
                dialog.dismiss();
                poDate = tvDate.getText().toString().trim();
                poNumber = etPoNumber.getText().toString();
            });
            break;
        default:
            break;
        }
    }
}
