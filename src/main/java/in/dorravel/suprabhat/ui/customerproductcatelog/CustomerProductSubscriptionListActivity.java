package in.dorravel.suprabhat.ui.customerproductcatelog;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.local.DbOpenHelper;
import in.dorravel.suprabhat.data.model.CatalogBrandAndProdutsModel;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.DayWiseIndentList;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the MVP view for CustomerProductSubscriptionListPresenter and as the SearchView query
 * listener; a second injected presenter, CustomerSubscriptionPresenter, supplies only the
 * fresh-dairy and last-week flags used when routing.
 */
public class CustomerProductSubscriptionListActivity extends BaseActivity implements
        CustomerProductSubscriptionMVPView,SearchView.OnQueryTextListener {

        /**
         * Used both as the Timber tag and as the back-stack name for the image viewer fragment
         * transactions.
         */
        private static final String TAG =CustomerProductSubscriptionListActivity.class.getSimpleName();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Injection must come before attachView and initialize, because both dereference the
            // injected presenters.
            activityComponent().inject(this);
            setContentView(R.layout.activity_customer_product_list);
            // Binding has to happen before the next lines touch mSubscriptions and the other bound
            // views, which are null until then.
            ButterKnife.bind(this);
            Timber.tag(TAG);
            catalogPresenter.attachView(this);
            // Sets the default button label; initialize may replace it with the presenter's indent
            // label name when that is non-empty.
            mSubscriptions.setText(getResources().getString(R.string.quickaction_subscriptions));
            initialize();
        }

        @Override
        protected void onDestroy() {
            // Detaching releases the presenter's reference to this view; the null check covers the
            // case where injection never ran.
            super.onDestroy();
            // Cleanup stuffs related to view
            if (catalogPresenter != null)
                catalogPresenter.detachView();
        }

    //region ASSIGNING VIEWS
    @BindView(R.id.button_subscriptions)
    Button mSubscriptions;


    /**
     * Holds one group per brand, with that brand's products as children; the child divider is made
     * transparent in initialize.
     */
    @BindView(R.id.product_list_catalog)
    ExpandableListView mListView;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Hidden by showEmptyView so that only the empty message stays visible.
     */
    @BindView(R.id.layout_list_container)
    View mRootLayout;

    /**
     * Wraps the subscriptions button; initialize decides its visibility from permissions and
     * screenType.
     */
    @BindView(R.id.ll_button_subscriptions)
    LinearLayout mSubmitSubscriptionsLayout;


    /**
     * Overlay that shows a single product image; tapping it goes through the same close-or-finish
     * logic as the back key.
     */
    @BindView(R.id.ll_prod_img)
    LinearLayout ll_prod_img;

    /**
     * Target container that each image click replaces with a new MagnifiedProductViewer fragment.
     */
    @BindView(R.id.ll_magnified_prod_container)
    LinearLayout ll_magnified_prod_container;

    /**
     * Loaded by onImageOfAdapterClicked from a remote path, or set to a placeholder drawable.
     */
    @BindView(R.id.iv_prod_img)
    ImageView iv_prod_img;

    //endregion

    //region LAYOUT LOGIC
    @OnClick({R.id.button_subscriptions, R.id.ll_prod_img})
    public void onClick(View view) {
        // The two ids are the only ones wired by @OnClick, so any other view id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.button_subscriptions:
                if (catalogPresenter.getIsFreshDairyCustomer()!= null &&catalogPresenter.getEnableCurrentDay()!= null){
                    catalogPresenter.getEnableCurrentDay().equalsIgnoreCase("Y");
                }
                // Only sends the request; the indent response callbacks choose which subscription
                // screen opens.
                getIndentDetails();
                break;
            case R.id.ll_prod_img:
                // If a viewer fragment exists and is visible, it is removed; otherwise the
                // activity finishes, the same rule onBackPressed applies.
                Fragment f = productViewerFragment;
                if (f != null) {
                    if (productViewerFragment.isVisible()){
                        getFragmentManager().beginTransaction().remove(productViewerFragment).commit();
                    }
                    else {
                        finish();
                    }
                }
                else {
                    finish();
                }

                break;
        }
    }


    //endregion

    //region ADAPTER SETUP
    private static String dateFormat = "dd-MM-yyyy";
    /**
     * The brand groups last handed to the adapter; search only filters while this list is
     * non-empty.
     */
    List<CatalogBrandAndProdutsModel> titles = new ArrayList<>();

    /**
     * Builds a new SimpleDateFormat on each call with the default locale and returns null for a
     * null date. The success callbacks split this output on '-' and rely on the day coming first.
     */
    public static String getFormattedDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        String thisDate = null;
        if (date != null) {
            thisDate = simpleDateFormat.format(date);
        }
        return thisDate;
    }


    /**
     * Set by the indent success callbacks to today or tomorrow; its day of month is the key used
     * in all three maps.
     */
    Date selectedDate;

    /**
     * Keyed by day of month (1 to 31) only, so two entries for the same day number in different
     * months collide and the later one in the list wins.
     */
    HashMap<Integer, CustomerDayWiseSubscriptionDetails> dayEventsMap = new HashMap<>();
    HashMap<Integer, DayWiseIndentList> customerSubscriptionsByDay = new HashMap<>();
    HashMap<Integer, DayWiseIndentList> retailerSubscriptionsByDay = new HashMap<>();
    /**
     * Products for the selected day, taken from dayEventsMap and forwarded to the
     * change-subscription screens.
     */
    List<ProductDetail> filteredProducts = null;
    List<CustomerDayWiseSubscriptionDetails> retailerSubscriptions = null;
    List<CustomerDayWiseSubscriptionDetails> customerSubscriptions = null;
    private String mSupplierId;
    private String mCustomerId;
    private String mCustomerName;
    /**
     * Read from the intent with default 1. Values 1 and 3 load the customer catalog and 2 loads
     * the supplier catalog; only 2 and 3 can show the subscriptions button; 1, 2 and 3 map to the
     * redirect tags below.
     */
    int screenType;
    /**
     * Tag passed to the next screen; it is set only for screen types 1 to 3, so any other value
     * keeps the previous tag.
     */
    private String mRedirectedfrom;

    /**
     * Rebuilds the map from scratch so that days from an earlier response do not linger. The list
     * must be non-null, because its size is read for the log before the loop.
     */
    private void prepareCustomerSubscriptionsMap(List<DayWiseIndentList> subscriptionsList) {
        Log.v("listttttttttt size", subscriptionsList.size() + "");
       customerSubscriptionsByDay = new HashMap<>();
        for (DayWiseIndentList subscriptionDetails : subscriptionsList) {
            // Entries for which CommonUtils returns -1 have no usable day and are skipped rather
            // than stored under key -1.
            int day = CommonUtils.getDayOfTheMonthFromDate(subscriptionDetails.getDate());
            if (day==-1){
                continue;
            }
            customerSubscriptionsByDay.put(day, subscriptionDetails);
        }
    }

    /**
     * Same construction as the customer map, but it fills retailerSubscriptionsByDay, which the
     * retailer indent callback reads.
     */
    private void prepareRetailerSubscriptionsMap(List<DayWiseIndentList> subscriptionsList) {
        Log.v("listttttttttt size", subscriptionsList.size() + "");
        retailerSubscriptionsByDay = new HashMap<>();
        for (DayWiseIndentList subscriptionDetails : subscriptionsList) {
            int day = CommonUtils.getDayOfTheMonthFromDate(subscriptionDetails.getDate());
            if (day==-1){
                continue;
            }
            retailerSubscriptionsByDay.put(day, subscriptionDetails);
        }
    }


    private void prepareEventsMap(List<CustomerDayWiseSubscriptionDetails> subscriptionsList) {

        if (subscriptionsList==null){
            dayEventsMap = null;
        }

        // A fresh map is created on each call. Days come from CommonUtils, entries that yield -1
        // are skipped, and a later entry with the same day overwrites an earlier one.
        dayEventsMap = new HashMap<>();
        for (CustomerDayWiseSubscriptionDetails subscriptionDetails : subscriptionsList) {
            int day = CommonUtils.getDayOfTheMonthFromDate(subscriptionDetails.getDate());
            if (day==-1){
                continue;
            }
            dayEventsMap.put(day, subscriptionDetails);
        }
    }

    /**
     * Copies the input through a Calendar with a zero-day offset, so the result is a new Date at
     * the same instant; a null input gives null.
     */
    public static Date getTdyDate(Date inputDate) {
        Date newDate = null;
        if (inputDate != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(inputDate);
            c.add(Calendar.DATE, 0);
            newDate = c.getTime();
        }
        return newDate;
    }

    /**
     * These three permission strings come from the intent and are passed unchanged to the supplier
     * subscription screens.
     */
    private String mPatternPerm;
    private String mUomPerm;
    private String mPermanentPerm;
    /**
     * The extra keys must match the ones read in initialize. mCustomerName is not set here, so
     * initialize falls back to an empty name.
     */
    public static void launchScreen(Activity activity, String patternPerm,String permanentPerm,String uomperm,String customerId,String supplierId,int screenType) {
        Intent intent = new Intent(activity, CustomerProductSubscriptionListActivity.class);
        intent.putExtra("screen_type",screenType);
        intent.putExtra("supplier_id",supplierId);
        intent.putExtra("customer_id",customerId);
        intent.putExtra("uomPermission",uomperm);
        intent.putExtra("patternPermission",patternPerm);
        intent.putExtra("permanentPermission",permanentPerm);
        activity.startActivity(intent);
    }
    /**
     * Same extras as launchScreen plus "mCustomerName", which initialize reads under that exact
     * key.
     */
    public static void launchScreenWithCustomerName(Activity activity, String patternPerm,String permanentPerm,String uomperm,String customerId,String supplierId,int screenType,String mCustomerName) {
        Intent intent = new Intent(activity, CustomerProductSubscriptionListActivity.class);
        intent.putExtra("screen_type",screenType);
        intent.putExtra("supplier_id",supplierId);
        intent.putExtra("customer_id",customerId);
        intent.putExtra("uomPermission",uomperm);
        intent.putExtra("patternPermission",patternPerm);
        intent.putExtra("permanentPermission",permanentPerm);
        intent.putExtra("mCustomerName",mCustomerName);
        activity.startActivity(intent);
    }

    /**
     * Calendar.add rolls over month and year, so the last day of a 31-day month becomes day 1 of
     * the next month. A null input gives null.
     */
    public static Date getTomorrowDate(Date inputDate) {
        Date newDate = null;
        if (inputDate != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(inputDate);
            c.add(Calendar.DATE, 1);
            newDate = c.getTime();
        }
        return newDate;
    }

    @Inject
    CustomerProductSubscriptionListPresenter catalogPresenter;

    /**
     * Only its getIsFreshDairyCustomer and getLastWeekIndentCount flags are used here, and both
     * are compared with "Y" without a null check.
     */
    @Inject
    CustomerSubscriptionPresenter subscriptionPresenter;

    public void initialize() {
        setupToolbar();
        // Passes a color resource as a drawable so that no visible line is drawn between child
        // rows.
        mListView.setChildDivider(getResources().getDrawable(R.color.transparent));
        screenType = getIntent().getIntExtra("screen_type",1);
        mSupplierId = getIntent().getStringExtra("supplier_id");
        mCustomerId = getIntent().getStringExtra("customer_id");
        mPatternPerm = getIntent().getStringExtra("patternPermission");
        mPermanentPerm = getIntent().getStringExtra("permanentPermission");
        // Falls back to an empty string so that later screens never receive a null customer name
        // from this extra.
        mCustomerName = getIntent().getStringExtra("mCustomerName")!=null?getIntent().getStringExtra("mCustomerName"):"";
        mUomPerm = getIntent().getStringExtra("uomPermission");
        // The button is hidden when the copy-indent permission is "N" or the catalog subscription
        // switch is "Y"; getDisableSubscriptionInCatalog is compared without a null check.
        // Otherwise screenType 2 or 3 shows it, so type 1 never shows it.
        if ((catalogPresenter.getCopyIndentPerm()!= null && catalogPresenter.getCopyIndentPerm().equals("N")) || catalogPresenter.getDisableSubscriptionInCatalog().equals("Y")){
            mSubmitSubscriptionsLayout.setVisibility(View.GONE);

        }
        else {
            if (screenType==3 || screenType==2) {
                mSubmitSubscriptionsLayout.setVisibility(View.VISIBLE);
            }
            else {
                mSubmitSubscriptionsLayout.setVisibility(View.GONE);
            }
        }

        // Any value other than 1 or 3, including the supplier type 2, takes the supplier branch.
        if (screenType==1||screenType==3) {
            getLocalCatelogList();
        }
        else {
            getLocalSupplierCatelogList();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            // getLayoutTransition is used without a null check, so ll_prod_img must have a
            // LayoutTransition set for this line to work.
            LayoutTransition l = ll_prod_img.getLayoutTransition();
            l.enableTransitionType(LayoutTransition.CHANGING);
        }

        // Only above API 23 is the theme color applied as an SRC color filter; Color.parseColor
        // throws IllegalArgumentException on a malformed code. Otherwise the default drawable
        // background is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (getAppThemeColorCode()!= null &&  !getAppThemeColorCode().isEmpty()) {
                int color = Color.parseColor(getAppThemeColorCode());
                mSubscriptions.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            }
            else {
                mSubscriptions.setBackgroundResource(R.drawable.button_background);
            }

        }
        else {
            mSubscriptions.setBackgroundResource(R.drawable.button_background);
        }

        // A non-empty label from the presenter replaces the default text set in onCreate.
        if (catalogPresenter.getIndentLabelName() != null && !catalogPresenter.getIndentLabelName().isEmpty()){
            mSubscriptions.setText(catalogPresenter.getIndentLabelName());
        }
    }

    /**
     * Enables the up arrow, which onOptionsItemSelected routes to onBackPressed, and picks one of
     * two title strings from the presenter's dashboard flag.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (catalogPresenter.getEnableITCDashboardDetails()!= null && catalogPresenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y")){
                getSupportActionBar().setTitle(R.string.title_product_catalogue);
            }
            else {
                getSupportActionBar().setTitle(R.string.title_product_catelog);
            }
        }
    }


    @Override
    public boolean providesActivityToolbar() {
        return true;
    }


    /**
     * Sends an indent request only when the presenter exists and NetworkUtil reports a connection;
     * otherwise it shows a snackbar.
     */
    private void getIndentDetails() {

        if (catalogPresenter != null && isNetworkConnectedForSnackBar()) {
            // The value "disable_days_selection_option" selects the retailer endpoint; any other
            // value, including null, selects the customer endpoint.
            if (catalogPresenter.IndentScreenPerm()!= null && catalogPresenter.IndentScreenPerm().equals("disable_days_selection_option")) {
                Log.v("screen typeeeeeeee",screenType +"");
                // Inside each branch the checks run in order: fresh-dairy "Y" requests today, then
                // last-week count "Y" skips the request and opens today's subscriptions, then the
                // dashboard flag "Y" requests today, and anything else requests tomorrow.
                if (subscriptionPresenter.getIsFreshDairyCustomer().equals("Y")){
                    catalogPresenter.getTomorrowRetailerIndentDetails(mCustomerId, CommonUtils.getTodayDate(), "");
                }
                else {
                    if (subscriptionPresenter.getLastWeekIndentCount().equals("Y")){
                        callCustomerSubscriptionForTodays();
                    }
                    else if (catalogPresenter.getEnableITCDashboardDetails()!= null && catalogPresenter.getEnableITCDashboardDetails().equals("Y")){
                        catalogPresenter.getTomorrowRetailerIndentDetails(mCustomerId, CommonUtils.getTodayDate(), "");
                    }
                    else {
                        catalogPresenter.getTomorrowRetailerIndentDetails(mCustomerId, CommonUtils.getTomorrowDate(), "");
                    }
                }
            }
            else
            {
                // This branch mirrors the retailer one, but getTomorrowCustomerIndentDetails takes
                // no third argument, and its answer arrives in onGetCustomerIndentDetailsSuccess.
                Log.v("screen type",screenType +"");
                if (subscriptionPresenter.getIsFreshDairyCustomer().equals("Y")){
                    catalogPresenter.getTomorrowCustomerIndentDetails(mCustomerId,CommonUtils.getTodayDate());
                }
                else {
                    if (subscriptionPresenter.getLastWeekIndentCount().equals("Y")){
                        callCustomerSubscriptionForTodays();
                    }
                    else if (catalogPresenter.getEnableITCDashboardDetails()!= null &&catalogPresenter.getEnableITCDashboardDetails().equals("Y")){
                        catalogPresenter.getTomorrowCustomerIndentDetails(mCustomerId,CommonUtils.getTodayDate());
                    }
                    else {
                        catalogPresenter.getTomorrowCustomerIndentDetails(mCustomerId,CommonUtils.getTomorrowDate());
                    }
                }
            }
        } else {
            showSnackbar();
        }

    }

    /**
     * The presenter answers through onGetLocalCatelogDetailSuccess, which builds the list or
     * starts a sync.
     */
    private void getLocalCatelogList() {

        if (catalogPresenter != null) {
            catalogPresenter.getLocalCatelogList();
        }


    }

    /**
     * The presenter answers through onGetLocalSupplierCatelogDetailSuccess.
     */
    private void getLocalSupplierCatelogList() {
        if (catalogPresenter != null) {
            catalogPresenter.getLocalSupplierCatelogList();
        }
    }

    /**
     * Runs one DbOpenHelper.fetchproducts query per brand on the calling thread and pairs each
     * brand's name, URL and S3 URL with its products. It also stops the progress bar that the
     * calling callback started just before it.
     */
    private List<CatalogBrandAndProdutsModel> getTotalCatalogList(List<CatelogBrandDetails> catelogDetailsList) {

        DbOpenHelper dbOpenHelper = new DbOpenHelper(this);
        List<CatalogBrandAndProdutsModel> title2 = new ArrayList<>();
        for (int i = 0; i < catelogDetailsList.size(); i++) {

            CatelogBrandDetails catelogDetails = catelogDetailsList.get(i);
            String productName = catelogDetails.getBrandName();
            String url = catelogDetails.getUrl();
            String s3url = catelogDetails.getBrandUrlS3();

            List<CatelogBrandDetails> productDetailsList = dbOpenHelper.fetchproducts(catelogDetails.getBrandID());
            title2.add(new CatalogBrandAndProdutsModel(productName, url, s3url, productDetailsList));
        }

        stopProgressbar();

        return title2;
    }

    /**
     * Identical to getTotalCatalogList except that it reads products through
     * fetchproducts_supplier.
     */
    private List<CatalogBrandAndProdutsModel> getTotalCatalogListForSuppliers(List<CatelogBrandDetails> catelogDetailsList) {

        DbOpenHelper dbOpenHelper = new DbOpenHelper(this);
        List<CatalogBrandAndProdutsModel> title2 = new ArrayList<>();
        for (int i = 0; i < catelogDetailsList.size(); i++) {

            CatelogBrandDetails catelogDetails = catelogDetailsList.get(i);
            String productName = catelogDetails.getBrandName();
            String url = catelogDetails.getUrl();
            String s3url = catelogDetails.getBrandUrlS3();

            List<CatelogBrandDetails> productDetailsList = dbOpenHelper.fetchproducts_supplier(catelogDetails.getBrandID());
            title2.add(new CatalogBrandAndProdutsModel(productName, url, s3url, productDetailsList));
        }

        stopProgressbar();

        return title2;
    }

    /*  Adapter Listeners    */


    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> mCatelogList) {

        stopProgressbar();
        Log.v("list size",""+mCatelogList.size());
        if (mCatelogList.isEmpty()) {
            String emptyViewText =
                    getString(R.string.error_message_products_empty);
            showEmptyView(emptyViewText);
            return;
        }

        if (!mCatelogList.isEmpty()) {
            getLocalCatelogList();
        }


    }

    @Override
    public void onFetchListFailed(int errorCode, String message) {
        onAPICallFailure(errorCode, message);


    }

    /**
     * Supplier counterpart of onFetchListSuccess; a non-empty result reloads the supplier catalog
     * from local storage.
     */
    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> mCatelogList) {

        stopProgressbar();
        Log.v("list size",""+mCatelogList.size());
        if (mCatelogList.isEmpty()) {
            String emptyViewText =
                    getString(R.string.error_message_products_empty);
            showEmptyView(emptyViewText);
            return;
        }

        if (!mCatelogList.isEmpty()) {
            getLocalSupplierCatelogList();
        }
    }


    @Override
    public void onSubscriptionsError(String msg) {
        stopProgressbar();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onSubscriptionsAPICallStarted(int msg) {
        showProgressbar(msg);
    }

    @Override
    public void onGetCustomerIndentDetailsSuccess(CustomerIndentDetailsResponse response) {
        // The progress bar is stopped first so that neither the toast path nor the launch path
        // leaves it showing.
        stopProgressbar();

        // Supply type and consumer name come from the response; the name replaces the one taken
        // from the intent and is passed on to the change screen.
        mSupplyType = response.getSupplyType();
        mCustomerName = response.getConsumerName();
        List<DayWiseIndentList> dayWiseSubscriptionDetails = response.getCustomerDayWiseSubscriptionsDetails();
        List<CustomerDayWiseSubscriptionDetails> dayWiseIntentDetails = response.getCustomerDayWiseIntentDetails();
        // A null or empty intent list only shows a toast, so the maps and selectedDate keep their
        // earlier values.
        if (response.getCustomerDayWiseIntentDetails() == null || response.getCustomerDayWiseIntentDetails().size()==0){
            ToastUtil.showToast(this,R.string.error_message_no_data_found);
        }
        else {
            eligibleIndents = response.getEligibleIndentDetails();
            prepareCustomerSubscriptionsMap(dayWiseSubscriptionDetails);
            prepareEventsMap(dayWiseIntentDetails);
            Log.v("tomorrow date", CommonUtils.getTomorrowDate());
            Date todayDate = new Date();
            // Fresh-dairy customers work on today; all others on tomorrow, matching the date sent
            // in getIndentDetails.
            if (subscriptionPresenter.getIsFreshDairyCustomer().equals("Y")){
                selectedDate = new Date();
            }
            else {
                selectedDate = getTomorrowDate(todayDate);
            }

            String formattedDate = getFormattedDate(selectedDate);
            // For example, a formatted date whose day part is "09" parses to 9, which is the key
            // for the map lookups below; all three parts go to CommonUtils.getFormattedDate to
            // build the date string passed on.
            String splittedDate[] = formattedDate.split("-");
            date = CommonUtils.getFormattedDate(Integer.parseInt(splittedDate[0]),Integer.parseInt(splittedDate[1]),Integer.parseInt(splittedDate[2]));
            // The response must contain an entry for the selected day in both maps; otherwise get
            // returns null and the chained call throws.
            filteredProducts = dayEventsMap.get(Integer.parseInt(splittedDate[0])).getFilteredProductDetails();
            customerSubscriptions = customerSubscriptionsByDay.get(Integer.parseInt(splittedDate[0])).getSubScriptionList();
            // More than one subscription that day opens the subscription list screen; zero or one
            // opens the change screen directly with request code 5682.
            if (customerSubscriptions.size()>1){
                CustomerSubscriptionActivity.launchScreen(this,mCustomerId,2,"CUSTOMERDASHBOARD");
            }
            else {
                ChangeCustomerSubscriptionsActivity.launchScreenForResultForCustomer(this,null,null,null, filteredProducts,mCustomerId,date, 5682,"CUSTOMERDASHBOARD",mCustomerName,null);
            }
        }
    }

    @Override
    public void onGetCustomerIndentDetailsFailed(int errorCode, String message) {
        onAPICallFailure(errorCode, message);

    }


    @Override
    public void onGetRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse response) {
        stopProgressbar();
        Log.v("size for condition ", ""+response.getRetailerDayWiseSubscriptionDetails().size());
        if (response.getRetailerDayWiseIntentDetails() == null || response.getRetailerDayWiseIntentDetails().size()==0){
            ToastUtil.showToast(this,R.string.error_message_no_data_found);
        }
        else {
            eligibleIndents = response.getEligibleIndentDetails();
            // Maps screen types 1, 2 and 3 to the redirect tag that the next screen receives.
            if (screenType==1){
                mRedirectedfrom = "AGENTCUSTOMERDASHBOARD";
            }
            else if (screenType==2){
                mRedirectedfrom = "SUPPLIERDASHBOARD";
            }
            else if (screenType==3){
                mRedirectedfrom = "CUSTOMERDASHBOARD";
            }
            List<DayWiseIndentList> dayWiseSubscriptionDetails = response.getRetailerDayWiseSubscriptionDetails();
            List<CustomerDayWiseSubscriptionDetails> dayWiseIntentDetails = response.getRetailerDayWiseIntentDetails();
            // Both maps are rebuilt from this response before selectedDate is chosen, so the
            // lookups below use only this response's days.
            prepareEventsMap(dayWiseIntentDetails);
            prepareRetailerSubscriptionsMap(dayWiseSubscriptionDetails);
            Date todayDate = new Date();
            // Unlike the customer callback, the dashboard flag "Y" also selects today here;
            // getEnableITCDashboardDetails is compared without a null check.
            if (subscriptionPresenter.getIsFreshDairyCustomer().equals("Y") ||catalogPresenter.getEnableITCDashboardDetails().equals("Y")){
                selectedDate = new Date();
            }
            else {
                selectedDate = getTomorrowDate(todayDate);
            }
            String formattedDate = getFormattedDate(selectedDate);
            String splittedDate[] = formattedDate.split("-");
            date = CommonUtils.getFormattedDate(Integer.parseInt(splittedDate[0]),Integer.parseInt(splittedDate[1]),Integer.parseInt(splittedDate[2]));
            filteredProducts = dayEventsMap.get(Integer.parseInt(splittedDate[0])).getFilteredProductDetails();
            // The card-subscription value for the selected day is forwarded only to the change
            // screen.
            isCardSubscription = dayEventsMap.get(Integer.parseInt(splittedDate[0])).getIsCardSubscription();
            retailerSubscriptions = retailerSubscriptionsByDay.get(Integer.parseInt(splittedDate[0])).getSubScriptionList();
            // More than one retailer subscription opens the supplier subscription list; otherwise
            // the change screen opens with request code 5682 and the route name and supplier type
            // from the presenter.
            if (retailerSubscriptions.size()>1){
                CustomerSubscriptionActivity.launchScreenForSupplier(this,"",eligibleIndents,mCustomerId,1,mPatternPerm,mPermanentPerm,mUomPerm,mRedirectedfrom,"");

            }
            else {
                ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(this,null,isCardSubscription,eligibleIndents,filteredProducts,mCustomerId,date, 5682,mPatternPerm,mPermanentPerm,mUomPerm,mRedirectedfrom,mCustomerName, "","",null,null,catalogPresenter.getRouteName(),catalogPresenter.getSupplierType(),"","","","","","","");
            }

        }
    }

    @Override
    public void onGetRetailerIndentDetailsFailed(int errorCode, String message) {
        onAPICallFailure(errorCode, message);
    }

    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelogListOfAgentList) {
        Timber.i("onGetLocalCatelogListOfRetailerSuccess : " + catelogListOfAgentList.size());
        stopProgressbar();
        // A non-empty list shows a loading dialog, builds the brand models (whose builder stops
        // the dialog), installs a new adapter, expands every group and keeps the brand list.
        if (!catelogListOfAgentList.isEmpty()) {
            if (catalogPresenter.getEnableITCDashboardDetails()!= null && catalogPresenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y")){
                onAPICallStarted(R.string.dialog_message_loading_catalogue);

            }
            else {
                onAPICallStarted(R.string.dialog_message_loading_catalog);
            }
            titles = getTotalCatalogList(catelogListOfAgentList);
            catalogAdapter = new ExpandableAdapter(titles, CustomerProductSubscriptionListActivity.this, catalogPresenter,getAppThemeColorCode());
            mListView.setAdapter(catalogAdapter);
            expandAll();
            catelogBrands = catelogListOfAgentList;

        }

        // An empty local catalog starts a network sync through refreshList, whose success path
        // reloads the local list.
        if (catelogListOfAgentList.isEmpty()) {
            Log.v("List is null", "List is null");
            refreshList();
        }

    }

    /**
     * Supplier counterpart; here an empty local list fetches the supplier catalog for mSupplierId,
     * and catelogBrands is left unchanged.
     */
    @Override
    public void onGetLocalSupplierCatelogDetailSuccess(List<CatelogBrandDetails> catelogList) {
        Timber.i("onGetLocalCatelogListOfRetailerSuccess : " + catelogList.size());
        stopProgressbar();
        if (!catelogList.isEmpty()) {
            if (catalogPresenter.getEnableITCDashboardDetails()!= null && catalogPresenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y")){
                onAPICallStarted(R.string.dialog_message_loading_catalogue);

            }
            else {
                onAPICallStarted(R.string.dialog_message_loading_catalog);
            }
            titles = getTotalCatalogListForSuppliers(catelogList);
            catalogAdapter = new ExpandableAdapter(titles, CustomerProductSubscriptionListActivity.this, catalogPresenter,getAppThemeColorCode());
            mListView.setAdapter(catalogAdapter);
            expandAll();

        }

        if (catelogList.isEmpty()) {
            Log.v("List is null", "List is null");
            getSupplierProductCatalogList(mSupplierId);

        }

    }

    /**
     * Only logs the product count; no view is updated.
     */
    @Override
    public void onGetLocalCatelogByProductDetailSuccess(List<CatelogBrandDetails> productList) {

        Log.v("product list",""+productList.size());

    }

    @Override
    public void onImageAdapterClickedNew(int position, CatelogBrandDetails productObject, ImageView imgProductIcon, String productImageUrl) {
        // From API 21 the tapped image is added as a shared element under its transition name.
        // Both branches add the transaction to the back stack under TAG and replace the viewer
        // container.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // add the product image as a shared element
            productViewerFragment = MagnifiedProductViewer.newInstance(null, productObject, productImageUrl/*productImageUrl*/,prepareTextToTransfer(productObject), ""/*productName*/, ""/*currentStock*/,catalogPresenter.getDefaultUrlForImages(),catalogPresenter.getDisablePPMPrice(),catalogPresenter.getCurrenySymbolCode(),getAppThemeColorCode(),catalogPresenter.getDisablePriceInCatalog(),catalogPresenter.getDisableUomInCatalog(),catalogPresenter.getHideCatelogProdDescription());
            getFragmentManager().beginTransaction()
                    .addSharedElement(imgProductIcon, ViewCompat.getTransitionName(imgProductIcon))
                    .addToBackStack(TAG)
                    .replace(R.id.ll_magnified_prod_container, productViewerFragment)
                    .commit();
        }
        else {
            productViewerFragment = MagnifiedProductViewer.newInstance(null, productObject, productImageUrl/*productImageUrl*/,prepareTextToTransfer(productObject), ""/*productName*/, ""/*currentStock*/,catalogPresenter.getDefaultUrlForImages(),catalogPresenter.getDisablePPMPrice(),catalogPresenter.getCurrenySymbolCode(),getAppThemeColorCode() ,catalogPresenter.getDisablePriceInCatalog(),catalogPresenter.getDisableUomInCatalog(),catalogPresenter.getHideCatelogProdDescription());
            getFragmentManager().beginTransaction()
                    .addToBackStack(TAG)
                    .replace(R.id.ll_magnified_prod_container, productViewerFragment)
                    .commit();
        }

    }

    /**
     * Same as the product handler, but the viewer gets the brand model instead of a product and
     * shows the brand name as its text.
     */
    @Override
    public void onImageAdapterHeaderClickedNew(int position, CatalogBrandAndProdutsModel productObject, ImageView imgProductIcon, String productImageUrl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // add the brand image as a shared element
            productViewerFragment = MagnifiedProductViewer.newInstance(productObject, null, productImageUrl/*productImageUrl*/,productObject.getBrandName(), ""/*productName*/, ""/*currentStock*/,catalogPresenter.getDefaultUrlForImages(),catalogPresenter.getDisablePPMPrice(),catalogPresenter.getCurrenySymbolCode(),getAppThemeColorCode(),catalogPresenter.getDisablePriceInCatalog(),catalogPresenter.getDisableUomInCatalog(),catalogPresenter.getHideCatelogProdDescription());
            getFragmentManager().beginTransaction()
                    .addSharedElement(imgProductIcon, ViewCompat.getTransitionName(imgProductIcon))
                    .addToBackStack(TAG)
                    .replace(R.id.ll_magnified_prod_container, productViewerFragment)
                    .commit();
        }
        else {
            productViewerFragment = MagnifiedProductViewer.newInstance(productObject, null, productImageUrl/*productImageUrl*/,productObject.getBrandName(), ""/*productName*/, ""/*currentStock*/,catalogPresenter.getDefaultUrlForImages(),catalogPresenter.getDisablePPMPrice(),catalogPresenter.getCurrenySymbolCode(),getAppThemeColorCode(),catalogPresenter.getDisablePriceInCatalog(),catalogPresenter.getDisableUomInCatalog(),catalogPresenter.getHideCatelogProdDescription());
            getFragmentManager().beginTransaction()
                    .addToBackStack(TAG)
                    .replace(R.id.ll_magnified_prod_container, productViewerFragment)
                    .commit();
        }

    }

    List<CatelogBrandDetails> catelogBrands;
    String catalogSyncId;
    List<EligibleIndentDetails> eligibleIndents;
    /**
     * The viewer most recently created by an image click; onBackPressed and the overlay click only
     * remove it while it is visible.
     */
    Fragment productViewerFragment;
    private String isCardSubscription;
    private String date;
    private String mSupplyType;

    /**
     * Prepares a pretty text that can be shown in Product viewer at the bottom
     *
     * @param productObject - POJO
     * @return - pretty text
     */
    public String prepareTextToTransfer(CatelogBrandDetails productObject) {
        // Each field is added only when it is non-null and not the literal "null"; UOM is also
        // skipped when empty, and MRP when "0". Lines are joined with "\n". For example, name "
        // Milk ", fat "4.5" and MRP "0" give "Milk\nFAT : 4.5%".
        String prodText = "";
        if (productObject.getProductName() != null && !productObject.getProductName().equals("null")) {
            prodText = productObject.getProductName().trim();
        }
        if (productObject.getCategoryType() != null && !productObject.getCategoryType().equals("null")) {
            String categoryText = "Category : " + productObject.getCategoryType();
            if (prodText.isEmpty()) {
                prodText += categoryText;
            } else {
                prodText = prodText + "\n" + categoryText;
            }

        }
        if (productObject.getFat() != null && !productObject.getFat().equals("null")) {
            String fatText = "FAT : " + productObject.getFat().trim() + "%";
            if (prodText.isEmpty()) {
                prodText += fatText;
            } else {
                prodText = prodText + "\n" + fatText;
            }

        }
        if (productObject.getUomDescription() != null && !productObject.getUomDescription().equals("null") && !productObject.getUomDescription().equals("")) {
            String uomText = "UOM : " + productObject.getUomDescription();
            if (prodText.isEmpty()) {
                prodText += uomText;
            } else {
                prodText = prodText + "\n" + uomText;
            }

        }
        if (productObject.getSnf() != null && !productObject.getSnf().equals("null")) {
            String snfText = "SNF : " + productObject.getSnf().trim() + "%";
            if (prodText.isEmpty()) {
                prodText += snfText;
            } else {
                prodText = prodText + "\n" + snfText;
            }

        }
        if (productObject.getMrp() != null && !productObject.getMrp().equals("null") && !productObject.getMrp().equals("0")) {
            String priceText = "Rs : " + productObject.getMrp().trim();
            if (prodText.isEmpty()) {
                prodText += priceText;
            } else {
                prodText = prodText + "\n" + priceText;
            }

        }
        return prodText;
    }

    @Override
    public void onImageOfAdapterClicked(String productImageUrl) {
        // The overlay is shown even when there is no image path; a null path or the literal "null"
        // shows the placeholder drawable.
        ll_prod_img.setVisibility(View.VISIBLE);
            if (productImageUrl != null && !productImageUrl.equals("null")) {
                // Picasso loads asynchronously; the relative path is appended to a fixed base
                // host.
                Picasso.with(this).load("https://live.productcatalog.example" + productImageUrl).into(iv_prod_img);
            } else {
                iv_prod_img.setImageResource(R.drawable.noproduct);
            }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default back handling never runs; a visible viewer is
        // removed, and in every other case the activity finishes.
        Fragment f = productViewerFragment;
        if (f != null) {
            if (productViewerFragment.isVisible()){
                getFragmentManager().beginTransaction().remove(productViewerFragment).commit();
            }
            else {
                finish();
            }
        }
        else {
            finish();
        }
    }

    // drop down
    ExpandableAdapter catalogAdapter;

    /**
     * Requires catalogAdapter to be non-null; it is called after each new adapter and after each
     * filter so that every brand group shows its products.
     */
    private void expandAll() {
        int count = catalogAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            mListView.expandGroup(i);
        }
    }

    // search code

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_catalog, menu);
        // Both callbacks return true so that the search action view may expand and collapse.
        MenuItemCompat.OnActionExpandListener onActionExpandListener= new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Return true to allow action item to expand
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Return true to allow collapsing of action item
                return true;
            }
        };
        MenuItem item = menu.findItem(R.id.action_search_customer);
        // The action view must be an androidx SearchView, matching the cast, and this activity
        // receives its query events.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(item, onActionExpandListener);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh syncs the customer catalog for screen types 1 and 3 and the supplier catalog
        // otherwise; it then falls through to super instead of returning true.
        if (id == R.id.action_customer_refresh) {
            if (screenType==1||screenType==3) {
                refreshList();
            }
            else {
                getSupplierProductCatalogList(mSupplierId);
            }
        }

        // The toolbar's up arrow uses the same close-or-finish logic as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Refreshes the whole product list
     */
    private void refreshList() {

        // The sync result comes back through onFetchListSuccess, which reloads the local catalog
        // when the sync returned data.
        if (catalogPresenter != null && isNetworkConnected_snackbar()) {
            catalogPresenter.syncproductCatelogList(catalogSyncId);
        } else {
            showSnackbar();
        }


    }


    private void getSupplierProductCatalogList(String supplierId) {

        // The supplier fetch result comes back through onFetchSupplierCatalogListSuccess; false is
        // passed as the second argument.
        if (catalogPresenter != null && isNetworkConnected_snackbar()) {
            catalogPresenter.getSupplierProductCatalogList(supplierId,false);
        } else {
            showSnackbar();
        }

    }

    /**
     * Toggle Layout visibility depending on list availability
     *
     * @param flag - Layout visibility flag
     */
    private void showListLayout(boolean flag) {
        mRootLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * shows the empty view,and have string error message as a parameter
     *
     * @param emptyMessage - Error message for small description
     */
    private void showEmptyView(String emptyMessage) {
        // The message is set before the list container is hidden, so the empty text is what
        // remains on screen.
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(emptyMessage);
        showListLayout(false);
    }

    /**
     * Shows the base activity's progress dialog; the catalog builders and success callbacks stop
     * it with stopProgressbar.
     */
    @Override
    public void onAPICallStarted(int msg) {
        showProgressbar(msg);
    }

    @Override
    public void onError(Throwable e) {
        onAPICallError(e);
    }

    @Override
    public void onAPISucess() {
        stopProgressbar();
    }

    /**
     * Returns true only when NetworkUtil reports a connection, calling isSnackbarVisible first; on
     * false, getIndentDetails shows the snackbar.
     */
    public boolean isNetworkConnectedForSnackBar() {
        if (NetworkUtil.isNetworkConnected(this)) {
            isSnackbarVisible();
            return true;
        } else
            return false;
    }

    /**
     * Opens today's subscriptions screen for the current screen type
     */
public void callCustomerSubscriptionForTodays(){
    // Screen types 1 to 3 set the redirect tag; any other value keeps the previous tag. Mode 2 is
    // passed to the subscription screen.
    if (screenType==1){
        mRedirectedfrom = "AGENTCUSTOMERDASHBOARD";
    }
    else if (screenType==2){
        mRedirectedfrom = "SUPPLIERDASHBOARD";
    }
    else if (screenType==3){
        mRedirectedfrom = "CUSTOMERDASHBOARD";
    }
    CustomerSubscriptionActivity.launchScreen(this,mCustomerId,2,mRedirectedfrom);
}

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Queries are ignored until an adapter exists and titles is non-empty. The text is
        // lowercased before filtering, and groups are re-expanded afterwards.
        if (catalogAdapter != null && titles.size() > 0) {
            catalogAdapter.filterData(s.toLowerCase());
            expandAll();
        }
        // Returning false lets SearchView carry out its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filters on every keystroke in the same way as submit, so the list follows the text as it
        // is typed.
        if (catalogAdapter != null && titles.size() > 0) {
            catalogAdapter.filterData(s.toLowerCase());
            expandAll();
        }

        return false;
    }
}
