/*
 * Sets up Timber logging, the image loader and the Dagger application component when the process
 * starts, and holds in memory the values that screens and services hand to one another. onCreate
 * stores the instance in a static field, so getInstance reaches it without a Context, while
 * get(Context) reaches the same object through the application context. The held values come in
 * two kinds: static fields read through static accessors or directly, and instance fields read
 * through the object that get or getInstance returns. Nothing here saves the values, so they last
 * only as long as the process.
 */
package in.dorravel.suprabhat;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import in.dorravel.suprabhat.data.model.AgentSubscribedProduct;
import in.dorravel.suprabhat.data.model.BullDetails;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.LevelDetails;
import in.dorravel.suprabhat.data.model.MilkCardsIndividualDataModel;
import in.dorravel.suprabhat.data.model.MilkCardssalePeriodMapDataModel;
import in.dorravel.suprabhat.data.model.ProductCatWiseData;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerReceiptPayment;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.data.model.ReturnsReasonType;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.injection.component.ApplicationComponent;
import in.dorravel.suprabhat.injection.component.DaggerApplicationComponent;
import in.dorravel.suprabhat.injection.module.ApplicationModule;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.Del_CheckBoxModel;
import timber.log.Timber;

/**
 * The application: builds the application-wide Dagger component, initialises the image loader and
 * holds the state that screens hand to each other.
 */
public class SuprabhatApplication extends Application {

    /**
     * Set in onCreate right after super.onCreate; getInstance returns null before that.
     */
    public static SuprabhatApplication mAppInstance;

    /**
     * Built at the end of onCreate; getComponent returns null until then.
     */
    ApplicationComponent mApplicationComponent;

    // State shared between screens and services
    public static String appThemeColorCode = "";
    /**
     * These static strings are null until some other class assigns them directly, since they have
     * no accessors.
     */
    public static String ffaInvokeAppInterval;
    public static String lastServiceRunningTime;
    public static String lastGPSProviderInvokeTime;
    /**
     * These flags start false; other classes set and clear them directly, as no accessor wraps
     * them.
     */
    public static boolean isRefresh;
    public static boolean isRefreshIndentSummary;
    public static boolean stopRunnableThread;
    /**
     * Public and static with no accessor; it stays null until assigned.
     */
    public static ArrayList<ReturnsDetails> cratesReturnsList;

    /**
     * Static and reached only through the static accessors below, so every caller sees the last
     * list set, whichever screen set it.
     */
    private static List<LevelDetails> levelsList;
    private static List<RoutesDetails> routeListInIndents;
    private static List<CatelogBrandDetails> catelogBrandDetails;
    private static List<TrackDeliveryModel.TrackerProductModel> trackerProductModels;
    private static List<TrackDeliveryModel.TrackerProductModel> trackerProductModelsUpdated;

    /**
     * Instance fields held on the single Application object; callers reach them through
     * get(Context) or getInstance(), and each stays null until its setter runs.
     */
    private String customerId;
    private String subscriptionId;
    private String selectedIndentDate;
    private String paymentBeforeWithCreditLimit;
    private String selectedSupplierCustomerId;
    private String retailerName;
    private String neftAccNumber;
    private String neftIfscCode;
    private String mQty;
    private String mDeliveryDate;
    private String mSelected_date;
    private String mIsIndentEditFromDelivery;
    private String isMilkCardCustomer;
    private String spinnerLevel1;
    private String spinnerLevel2;
    private String spinnerLevel3;
    private String spinnerLevel4;
    private String spinnerLevel5;
    /**
     * Starts non-null, unlike the other instance strings here.
     */
    private String mIsSeDeliveryIndentEdit = "";
    private String enableImageOrSignature;
    private String isCratesDisplay;

    /**
     * Setters store the caller's reference itself, not a copy, so later changes the owner makes to
     * that list show through the getter too.
     */
    private List<ProductDetail> indentProducts;
    private SupplierDetail selectedSupplier;
    private List<RetailerReceiptPayment> onlineReceipts;
    private List<SupplierPermissionResponse> multiSupplierList;
    private List<AgentSubscribedProduct> productsList;
    private List<CustomerWiseBalancesList> customerList;
    private List<CustomerWithProducts> indentsMilkList;
    private List<CustomerWithProducts> indentsNoMilkList;
    private List<CustomerWithProducts> indentsChangesList;
    private List<CustomerWithProducts> indentCustomersList;
    private List<CustomerWithProducts> listWiseCustomers;
    private List<EligibleIndentDetails> eligibleIndentDetails;
    private ArrayList<Del_CheckBoxModel> level1FilteredItems;
    private ArrayList<Del_CheckBoxModel> level2FilteredItems;
    private ArrayList<Del_CheckBoxModel> level3FilteredItems;
    /**
     * One positions list per level: positionsList for the first, then positionsListlevel2 to
     * positionsListlevel5.
     */
    private List<Integer> positionsList;
    private List<Integer> positionsListlevel2;
    private List<Integer> positionsListlevel3;
    private List<Integer> positionsListlevel4;
    private List<Integer> positionsListlevel5;
    private ArrayList<MilkCardsIndividualDataModel> listOfSelectedProducts;
    private MilkCardssalePeriodMapDataModel salesPeriodMapList;
    private ProductCatWiseData productCatWiseData;
    private List<ReturnsReasonType> returnsReasonTypes;
    private List<ReturnsReasonType> returnsReasonTypesSecond;
    private List<BullDetails> bullBatchList;
    private List<RoutesDetails> routeList;
    /**
     * Wildcard-typed, so a list of any element type can be stored, but the element type is not
     * kept.
     */
    private List<?> milkList;
    private List<?> noMilkList;
    private List<?> changesList;
    private List<?> toBeDeliveredList;
    private List<?> deliveredList;
    private List<?> noDeliveryList;
    private List<?> trucksList;
    private List<?> seDeliveryMilkList;

    @Override
    public void onCreate() {
        // super.onCreate runs first; publishing the instance next lets the steps after it, and
        // anything they call, use getInstance.
        super.onCreate();
        mAppInstance = this;

        // A DebugTree is planted only in debug builds; with no tree planted, Timber's log calls
        // print nothing.
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }

        // Configures the shared ImageLoader once with default settings; it has to be initialised
        // before any image is loaded through it, which is why this runs at process start.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // The component is given this Application through ApplicationModule, so anything it
        // provides from that module is built around this object.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Works only while this class is the process's Application, as the cast requires; it then
     * returns the same object as getInstance once onCreate has run.
     */
    public static SuprabhatApplication get(Context context) {
        return (SuprabhatApplication) context.getApplicationContext();
    }

    /**
     * A static route to the same object for code that has no Context at hand; null if called
     * before onCreate.
     */
    public static SuprabhatApplication getInstance() {
        return mAppInstance;
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    /**
     * Returns the process-wide singleton initialised in onCreate; each call gives the same object.
     */
    public ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    /**
     * Static, so the same list is shared with every caller until the next setLevelsList replaces
     * it.
     */
    public static List<LevelDetails> getLevelsList() {
        return levelsList;
    }

    /**
     * Stores the given reference; passing null clears the list for every caller.
     */
    public static void setLevelsList(List<LevelDetails> levelsList) {
        SuprabhatApplication.levelsList = levelsList;
    }

    public static List<RoutesDetails> getRouteListInIndents() {
        return routeListInIndents;
    }

    public static void setRouteListInIndents(List<RoutesDetails> routeListInIndents) {
        SuprabhatApplication.routeListInIndents = routeListInIndents;
    }

    public static List<CatelogBrandDetails> getCatelogBrandDetails() {
        return catelogBrandDetails;
    }

    public static void setCatelogBrandDetails(List<CatelogBrandDetails> catelogBrandDetails) {
        SuprabhatApplication.catelogBrandDetails = catelogBrandDetails;
    }

    /**
     * trackerProductModels and trackerProductModelsUpdated are separate fields, so setting one
     * leaves the other as it was.
     */
    public static List<TrackDeliveryModel.TrackerProductModel> getTrackerProductModels() {
        return trackerProductModels;
    }

    public static void setTrackerProductModels(List<TrackDeliveryModel.TrackerProductModel> trackerProductModels) {
        SuprabhatApplication.trackerProductModels = trackerProductModels;
    }

    public static List<TrackDeliveryModel.TrackerProductModel> getTrackerProductModelsUpdated() {
        return trackerProductModelsUpdated;
    }

    public static void setTrackerProductModelsUpdated(List<TrackDeliveryModel.TrackerProductModel> trackerProductModelsUpdated) {
        SuprabhatApplication.trackerProductModelsUpdated = trackerProductModelsUpdated;
    }

    /**
     * Returns null until setCustomerId has been called on this instance.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSelectedIndentDate() {
        return selectedIndentDate;
    }

    public void setSelectedIndentDate(String selectedIndentDate) {
        this.selectedIndentDate = selectedIndentDate;
    }

    public String getPaymentBeforeWithCreditLimit() {
        return paymentBeforeWithCreditLimit;
    }

    public void setPaymentBeforeWithCreditLimit(String paymentBeforeWithCreditLimit) {
        this.paymentBeforeWithCreditLimit = paymentBeforeWithCreditLimit;
    }

    public String getSelectedSupplierCustomerId() {
        return selectedSupplierCustomerId;
    }

    public void setSelectedSupplierCustomerId(String selectedSupplierCustomerId) {
        this.selectedSupplierCustomerId = selectedSupplierCustomerId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public String getNeftAccNumber() {
        return neftAccNumber;
    }

    public void setNeftAccNumber(String neftAccNumber) {
        this.neftAccNumber = neftAccNumber;
    }

    public String getNeftIfscCode() {
        return neftIfscCode;
    }

    public void setNeftIfscCode(String neftIfscCode) {
        this.neftIfscCode = neftIfscCode;
    }

    /**
     * The accessor names keep the field's m prefix after get or set, e.g. getmQty for mQty.
     */
    public String getmQty() {
        return mQty;
    }

    public void setmQty(String mQty) {
        this.mQty = mQty;
    }

    public String getmDeliveryDate() {
        return mDeliveryDate;
    }

    public void setmDeliveryDate(String mDeliveryDate) {
        this.mDeliveryDate = mDeliveryDate;
    }

    public String getmSelected_date() {
        return mSelected_date;
    }

    public void setmSelected_date(String mSelected_date) {
        this.mSelected_date = mSelected_date;
    }

    public String getmIsIndentEditFromDelivery() {
        return mIsIndentEditFromDelivery;
    }

    public void setmIsIndentEditFromDelivery(String mIsIndentEditFromDelivery) {
        this.mIsIndentEditFromDelivery = mIsIndentEditFromDelivery;
    }

    public String getIsMilkCardCustomer() {
        return isMilkCardCustomer;
    }

    public void setIsMilkCardCustomer(String isMilkCardCustomer) {
        this.isMilkCardCustomer = isMilkCardCustomer;
    }

    public String getSpinnerLevel1() {
        return spinnerLevel1;
    }

    public void setSpinnerLevel1(String spinnerLevel1) {
        this.spinnerLevel1 = spinnerLevel1;
    }

    public String getSpinnerLevel2() {
        return spinnerLevel2;
    }

    public void setSpinnerLevel2(String spinnerLevel2) {
        this.spinnerLevel2 = spinnerLevel2;
    }

    public String getSpinnerLevel3() {
        return spinnerLevel3;
    }

    public void setSpinnerLevel3(String spinnerLevel3) {
        this.spinnerLevel3 = spinnerLevel3;
    }

    public void setSpinnerLevel4(String spinnerLevel4) {
        this.spinnerLevel4 = spinnerLevel4;
    }

    public void setSpinnerLevel5(String spinnerLevel5) {
        this.spinnerLevel5 = spinnerLevel5;
    }

    public String getmIsSeDeliveryIndentEdit() {
        return mIsSeDeliveryIndentEdit;
    }

    public void setmIsSeDeliveryIndentEdit(String mIsSeDeliveryIndentEdit) {
        this.mIsSeDeliveryIndentEdit = mIsSeDeliveryIndentEdit;
    }

    public String getEnableImageOrSignature() {
        return enableImageOrSignature;
    }

    public void setEnableImageOrSignature(String enableImageOrSignature) {
        this.enableImageOrSignature = enableImageOrSignature;
    }

    public String getIsCratesDisplay() {
        return isCratesDisplay;
    }

    public void setIsCratesDisplay(String isCratesDisplay) {
        this.isCratesDisplay = isCratesDisplay;
    }

    /**
     * Returns the list that was stored, not a copy; changes made through it are seen by every
     * later caller.
     */
    public List<ProductDetail> getIndentProducts() {
        return indentProducts;
    }

    public void setIndentProducts(List<ProductDetail> indentProducts) {
        this.indentProducts = indentProducts;
    }

    /**
     * Holds one SupplierDetail reference; a later set replaces it and null clears it.
     */
    public SupplierDetail getSelectedSupplier() {
        return selectedSupplier;
    }

    public void setSelectedSupplier(SupplierDetail selectedSupplier) {
        this.selectedSupplier = selectedSupplier;
    }

    public List<RetailerReceiptPayment> getOnlineReceipts() {
        return onlineReceipts;
    }

    public void setOnlineReceipts(List<RetailerReceiptPayment> onlineReceipts) {
        this.onlineReceipts = onlineReceipts;
    }

    public void setMultiSupplierList(List<SupplierPermissionResponse> multiSupplierList) {
        this.multiSupplierList = multiSupplierList;
    }

    public List<AgentSubscribedProduct> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<AgentSubscribedProduct> productsList) {
        this.productsList = productsList;
    }

    public List<CustomerWiseBalancesList> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerWiseBalancesList> customerList) {
        this.customerList = customerList;
    }

    public List<CustomerWithProducts> getIndentsMilkList() {
        return indentsMilkList;
    }

    public void setIndentsMilkList(List<CustomerWithProducts> indentsMilkList) {
        this.indentsMilkList = indentsMilkList;
    }

    public List<CustomerWithProducts> getIndentsNoMilkList() {
        return indentsNoMilkList;
    }

    public void setIndentsNoMilkList(List<CustomerWithProducts> indentsNoMilkList) {
        this.indentsNoMilkList = indentsNoMilkList;
    }

    public void setIndentsChangesList(List<CustomerWithProducts> indentsChangesList) {
        this.indentsChangesList = indentsChangesList;
    }

    public List<CustomerWithProducts> getIndentCustomersList() {
        return indentCustomersList;
    }

    public void setIndentCustomersList(List<CustomerWithProducts> indentCustomersList) {
        this.indentCustomersList = indentCustomersList;
    }

    public List<CustomerWithProducts> getListWiseCustomers() {
        return listWiseCustomers;
    }

    public void setListWiseCustomers(List<CustomerWithProducts> listWiseCustomers) {
        this.listWiseCustomers = listWiseCustomers;
    }

    public void setEligibleIndentDetails(List<EligibleIndentDetails> eligibleIndentDetails) {
        this.eligibleIndentDetails = eligibleIndentDetails;
    }

    /**
     * The filtered item lists are ArrayList-typed, so callers must pass an ArrayList rather than
     * any other List.
     */
    public ArrayList<Del_CheckBoxModel> getLevel1FilteredItems() {
        return level1FilteredItems;
    }

    public void setLevel1FilteredItems(ArrayList<Del_CheckBoxModel> level1FilteredItems) {
        this.level1FilteredItems = level1FilteredItems;
    }

    public ArrayList<Del_CheckBoxModel> getLevel2FilteredItems() {
        return level2FilteredItems;
    }

    public void setLevel2FilteredItems(ArrayList<Del_CheckBoxModel> level2FilteredItems) {
        this.level2FilteredItems = level2FilteredItems;
    }

    public ArrayList<Del_CheckBoxModel> getLevel3FilteredItems() {
        return level3FilteredItems;
    }

    public void setLevel3FilteredItems(ArrayList<Del_CheckBoxModel> level3FilteredItems) {
        this.level3FilteredItems = level3FilteredItems;
    }

    public List<Integer> getPositionsList() {
        return positionsList;
    }

    public void setPositionsList(List<Integer> positionsList) {
        this.positionsList = positionsList;
    }

    public List<Integer> getPositionsListlevel2() {
        return positionsListlevel2;
    }

    public void setPositionsListlevel2(List<Integer> positionsListlevel2) {
        this.positionsListlevel2 = positionsListlevel2;
    }

    public List<Integer> getPositionsListlevel3() {
        return positionsListlevel3;
    }

    public void setPositionsListlevel3(List<Integer> positionsListlevel3) {
        this.positionsListlevel3 = positionsListlevel3;
    }

    public List<Integer> getPositionsListlevel4() {
        return positionsListlevel4;
    }

    public void setPositionsListlevel4(List<Integer> positionsListlevel4) {
        this.positionsListlevel4 = positionsListlevel4;
    }

    public List<Integer> getPositionsListlevel5() {
        return positionsListlevel5;
    }

    public void setPositionsListlevel5(List<Integer> positionsListlevel5) {
        this.positionsListlevel5 = positionsListlevel5;
    }

    /**
     * This getter and setFinallistOfSelectedProducts read and write the same
     * listOfSelectedProducts field, though their names differ.
     */
    public ArrayList<MilkCardsIndividualDataModel> getListOfSelectedProducts() {
        return listOfSelectedProducts;
    }

    public void setFinallistOfSelectedProducts(ArrayList<MilkCardsIndividualDataModel> listOfSelectedProducts) {
        this.listOfSelectedProducts = listOfSelectedProducts;
    }

    /**
     * Holds a single model object rather than a list, despite the field's name.
     */
    public MilkCardssalePeriodMapDataModel getSalesPeriodMapList() {
        return salesPeriodMapList;
    }

    public void setSalesPeriodMapList(MilkCardssalePeriodMapDataModel salesPeriodMapList) {
        this.salesPeriodMapList = salesPeriodMapList;
    }

    public ProductCatWiseData getProductCatWiseData() {
        return productCatWiseData;
    }

    public void setProductCatWiseData(ProductCatWiseData productCatWiseData) {
        this.productCatWiseData = productCatWiseData;
    }

    /**
     * returnsReasonTypes and returnsReasonTypesSecond are independent fields, each with its own
     * getter and setter.
     */
    public List<ReturnsReasonType> getReturnsReasonTypes() {
        return returnsReasonTypes;
    }

    public void setReturnsReasonTypes(List<ReturnsReasonType> returnsReasonTypes) {
        this.returnsReasonTypes = returnsReasonTypes;
    }

    public List<ReturnsReasonType> getReturnsReasonTypesSecond() {
        return returnsReasonTypesSecond;
    }

    public void setReturnsReasonTypesSecond(List<ReturnsReasonType> returnsReasonTypesSecond) {
        this.returnsReasonTypesSecond = returnsReasonTypesSecond;
    }

    public List<BullDetails> getBullBatchList() {
        return bullBatchList;
    }

    public void setBullBatchList(List<BullDetails> bullBatchList) {
        this.bullBatchList = bullBatchList;
    }

    /**
     * Reads the instance field routeList, which is separate from the static routeListInIndents.
     */
    public List<RoutesDetails> getRouteList() {
        return routeList;
    }

    public void setMilkList(List<?> milkList) {
        this.milkList = milkList;
    }

    public void setNoMilkList(List<?> noMilkList) {
        this.noMilkList = noMilkList;
    }

    public void setRouteList(List<RoutesDetails> routeList) {
        this.routeList = routeList;
    }

    public void setChangesList(List<?> changesList) {
        this.changesList = changesList;
    }

    public void setToBeDeliveredList(List<?> toBeDeliveredList) {
        this.toBeDeliveredList = toBeDeliveredList;
    }

    public void setDeliveredList(List<?> deliveredList) {
        this.deliveredList = deliveredList;
    }

    public void setNoDeliveryList(List<?> noDeliveryList) {
        this.noDeliveryList = noDeliveryList;
    }

    public void setTrucksList(List<?> trucksList) {
        this.trucksList = trucksList;
    }

    public void setSeDeliveryMilkList(List<?> seDeliveryMilkList) {
        this.seDeliveryMilkList = seDeliveryMilkList;
    }
}
