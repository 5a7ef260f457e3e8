package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.location.Location;
import android.util.Log;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.AgentSubscribedProduct;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DivisionFilterList;
import in.dorravel.suprabhat.data.model.LevelDetails;
import in.dorravel.suprabhat.data.model.LevelDetailsNames;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import javax.inject.Inject;

import timber.log.Timber;

public class IndentFiltersViewActivity extends BaseActivity implements IndentFilterViewMVPView, LocationTransferer , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @Inject
    IndentFiltersViewPresenter presenter;

    private String mFilterDate;
    private String mTotalQuantity;
    List<CustomerWithProducts> customerMilkIndents;
    List<CustomerWithProducts> customerNoMilkIndents;

    //To find quantity of each product(sum)
    List<CustomerWithProducts> allCustomerProducts;

    ArrayList<AgentSubscribedProduct> agentProductsList;
    List<RoutesDetails> routesDetailsList;
    List<LevelDetails> levelDetailsList;
    List<CustomerWithProducts> routesList;

    Spinner filterSpinner;
    List<DivisionFilterList> divisionFilterList;

    Boolean editEnabled;

    public static  GoogleApiClient googleApiClient;

    MilkIndentsFilterListFragment indentListFragment, noMilkFragment, changedFragment;
    IndentsSubscribedProductListFragment productsFragment;


    //For Delivery
    Boolean isLocationEnabled;

    private SuprabhatApplication mApp;
    //no milk orders of consumers
    List<CustomerWithProducts> noMilkCustomers;
    List<CustomerWithProducts> changedSubscriptions;
    //list used for delivery updates while a filter is applied
    List<CustomerWithProducts> filteredCustomerProducts;


    List<RoutesDetails> uniqueRoutes = new ArrayList<>();
    ArrayList<AgentSubscribedProduct> aggregatedProducts  = new  ArrayList<>();

    List<Integer> defaultPositions = new ArrayList<>();
    LevelDetailsNames levelDetailsNames = null ;
    Del_Filter_SpinnerAdapter deliveryFilterAdapter;
    TextView level1Text;
    private String dateForDisplay;
    List<CustomerWithProducts> groupConsumerIndents;

    //Parameters
    String latitude = "", longitude = "";

    boolean isInitialized=false;

    int apiConnected = 0;
    String clickedLocation = "";
    String filterValue = "";
    List<CustomerWithProducts> consumerWiseIndents;
    String deliveryStatus = "NOT_INITIATED";
    String editFlag = "Y";
    public int  position_clicked;




    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse response) {
        stopProgressbar();

        Timber.i("onGetRetailerConsumersIndentSuccess : " + response.getResponseMessage());
        consumerWiseIndents = response.getConsumerWiseIndentsList();
        // The server total is used only when present; otherwise the previous value is kept. When
        // the products tab is shown, this is overwritten further down by the locally computed sum.
        if(response.getTotalIndentPacketsAmountAsString() != null){
            mTotalQuantity = response.getTotalIndentPacketsAmountAsString();
        }
        mApp.setmQty(mTotalQuantity);
        mApp.setmIsIndentEditFromDelivery(response.getIsIndentEditable());

        agentProductsList = response.getAgentProductsList();
        routesDetailsList = response.getRoutesDetailsList();
        levelDetailsList = response.getLevelDetailsList();
        SuprabhatApplication.getInstance().setLevelsList(levelDetailsList);
        SuprabhatApplication.getInstance().setRouteListInIndents(routesDetailsList);
        customerMilkIndents = response.getCustomerMilkIndentsList();
        customerNoMilkIndents = response.getCustomerNoMilkIndentsList();
        consumerWiseIndents = response.getConsumerWiseIndentsList();
        if(response.getHideCratesFlag() != null) {
            presenter.setHideCratesInIndents(response.getHideCratesFlag());
        }
        // An absent flag is stored as an empty string rather than left unchanged, so a previous
        // response's setting does not carry over.
        if(response.getEnableFixedProductSeq() != null) {
            presenter.setEnableFixedProductSeq(response.getEnableFixedProductSeq());
        }else {
            presenter.setEnableFixedProductSeq("");
        }

        // The division list is rebuilt only when the server sends at least one division, with an
        // "All Divisions" entry first. An empty or null list leaves the previous
        // divisionFilterList in place.
        if(response.getDivisionFilterList() != null) {
            DivisionFilterList filterList = new DivisionFilterList();
            filterList.setDivisionKeyName("All Divisions");
            if(response.getDivisionFilterList().size()>=1) {
                divisionFilterList = new ArrayList<DivisionFilterList>();
                divisionFilterList.add(filterList);
                for (DivisionFilterList filter : response.getDivisionFilterList()) {
                    divisionFilterList.add(filter);
                }
            }
        }

        // Each level name is taken from the last entry in the list that has it non-null, so later
        // entries override earlier ones level by level.
        if(response.getLevelDetailsNames() != null && response.getLevelDetailsNames().size() >0) {
            levelDetailsNames = new LevelDetailsNames();
            for (int i = 0; i < response.getLevelDetailsNames().size(); i++) {
                if (response.getLevelDetailsNames().get(i).getLevel1() != null) {
                    levelDetailsNames.setLevel1(response.getLevelDetailsNames().get(i).getLevel1());
                }
                if (response.getLevelDetailsNames().get(i).getLevel2() != null) {
                    levelDetailsNames.setLevel2(response.getLevelDetailsNames().get(i).getLevel2());
                }
                if (response.getLevelDetailsNames().get(i).getLevel3() != null) {
                    levelDetailsNames.setLevel3(response.getLevelDetailsNames().get(i).getLevel3());
                }
                if (response.getLevelDetailsNames().get(i).getLevel4() != null) {
                    levelDetailsNames.setLevel4(response.getLevelDetailsNames().get(i).getLevel4());
                }
                if (response.getLevelDetailsNames().get(i).getLevel5() != null) {
                    levelDetailsNames.setLevel5(response.getLevelDetailsNames().get(i).getLevel5());
                }
            }
        }

        // Routes whose facility names match, ignoring case, count as equal and are dropped. Any
        // other pair compares as greater, so the set keeps roughly the order in which routes were
        // added rather than sorting them.
        Set<RoutesDetails> routesDetailsTreeSet = new TreeSet<RoutesDetails>(new Comparator<RoutesDetails>() {
            @Override
            public int compare(RoutesDetails o1, RoutesDetails o2) {
                if(o1.getFacilityName().equalsIgnoreCase(o2.getFacilityName())){
                    return 0;
                }else{
                    return 1;
                }
            }
        });
        RoutesDetails routesDetails = new RoutesDetails();
        routesDetails.setFacilityName("All");
        // This inserts the synthetic "All" route at the front of the list the response returned,
        // so it goes into the set first and ends up at index 0 of uniqueRoutes.
        routesDetailsList.add(0,routesDetails);
        routesDetailsTreeSet.addAll(routesDetailsList);
        uniqueRoutes = new ArrayList<RoutesDetails>(routesDetailsTreeSet);

        SuprabhatApplication.getInstance().setRouteListInIndents(uniqueRoutes);
        // Index 0 is the "All" route built just above, which has no eligible indent details of its
        // own set here.
        mApp.setEligibleIndentDetails(uniqueRoutes.get(0).getEligibleIndentDetails());
        uniqueRoutes.get(1).getEligibleIndentDetails();


        // Each tab's list is refreshed and cached in the application object only when that
        // fragment exists. Tab indices passed are 0 milk, 1 changed, 2 no-milk.
        if (indentListFragment != null) {
            allCustomerProducts = response.getCustomerMilkIndentsList();

            mApp.setIndentsMilkList(allCustomerProducts);
            indentListFragment.updateIndentList(response.getCustomerMilkIndentsList(), 0, false, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
        }

        if (noMilkFragment != null) {
            noMilkCustomers = response.getCustomerNoMilkIndentsList();
            mApp.setIndentsNoMilkList(noMilkCustomers);
            noMilkFragment.updateIndentList(response.getCustomerNoMilkIndentsList(), 2, editEnabled, deliveryStatus, editFlag,mApp.getmIsIndentEditFromDelivery());

        }

        if (changedFragment != null) {
            changedSubscriptions = new ArrayList<CustomerWithProducts>();
            // A customer is added once for every product flagged "Y", so a customer with two
            // changed products appears twice until the set below removes the repeat.
            for (CustomerWithProducts customerProducts : allCustomerProducts) {
                for (int i = 0; i < customerProducts.getProductList().size(); i++) {
                    if (customerProducts.getProductList().get(i).getSubscriptionChanged() != null &&
                            customerProducts.getProductList().get(i).getSubscriptionChanged().equals("Y")) {
                        Log.v("listsize", customerProducts.getProductList().size() + "");
                        Log.v("changeflag", customerProducts.getProductList().get(i).getSubscriptionChanged());
                        Log.v("productID", customerProducts.getProductList().get(i).getProductId());
                        changedSubscriptions.add(customerProducts);
                    }
                }
            }

            // This collapses the per-product duplicates added above. A customer appears once per
            // changed product, and entries with the same customer id and route id (ignoring case)
            // are kept only once. The same customer on a different route stays as a separate row.
            Set<CustomerWithProducts> changedListSet = new TreeSet<CustomerWithProducts>(new Comparator<CustomerWithProducts>() {
                @Override
                public int compare(CustomerWithProducts o1, CustomerWithProducts o2) {
                    if (o1.getCustomerId().equalsIgnoreCase(o2.getCustomerId())) {
                        if (!o1.getRouteId().equalsIgnoreCase(o2.getRouteId())) return 1;
                        else return 0;
                    } else return 1;
                }
            });

            changedListSet.addAll(changedSubscriptions);
            routesList = new ArrayList<CustomerWithProducts>(changedListSet);
            mApp.setIndentsChangesList((ArrayList<CustomerWithProducts>) routesList);

            changedFragment.updateIndentList(routesList, 1, editEnabled, deliveryStatus, editFlag , mApp.getmIsIndentEditFromDelivery());
        }

        if (productsFragment != null) {

            groupConsumerIndents = response.getConsumerWiseIndentsList();
            mApp.setIndentCustomersList(groupConsumerIndents);
            ArrayList<AgentSubscribedProduct> productArrayList = new ArrayList<>();
            aggregatedProducts = new ArrayList<>();


            double totalQty = 0;
            for (CustomerWithProducts cwp : allCustomerProducts) {
                List<ProductDetail> products = cwp.getProductList();
                for (int i = 0; i < products.size(); i++) {
                    ProductDetail productDetail = products.get(i);
                    totalQty += productDetail.getAmount();
                    // UOM falls back to "Qty" when it is null or empty. The grouping key below is
                    // built from this value, so rows with no UOM group under "name Qty".
                    AgentSubscribedProduct product = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                            productDetail.getQuantity(), productDetail.getPrice(), productDetail.isPermanentSubscription(),
                            productDetail.getType(), productDetail.getPaymentType(), productDetail.getCategoryDesc(),
                            productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null && !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty", productDetail.getDeliveredQty(), productDetail.getExcessQty(),
                            productDetail.getLeakageQty(), productDetail.getTotalAmount(), productDetail.getLtrKgQuantity(), productDetail.getLtrKgQuantityUom());

                    productArrayList.add(product);


                }
            }
            // The total shown in the products tab is the sum of getAmount over every product of
            // every milk-indent customer. It replaces the server string set earlier. For example,
            // 7.5 and 5 give "12.50". String.format uses the default locale, so the decimal
            // separator can differ by device.
            mTotalQuantity = String.format("%.2f", totalQty);
            mApp.setmQty(String.format("%.2f",totalQty));

            // This merges rows that share the key "name + space + UOM" into one entry. Quantity
            // and litre/kg quantity are summed across all matching rows. Price, delivered, excess,
            // leakage and total amount come from the first occurrence only. For example, "Milk
            // 500ml" rows with quantity 2 and 3 become one row with quantity 5.
            if(productArrayList.size() > 0){
                ArrayList<String> productsAdded = new ArrayList<>();
                for(int i=0;i<productArrayList.size();i++){
                    AgentSubscribedProduct prod = productArrayList.get(i);
                    // The first row needs no lookup because nothing has been added yet. Its body
                    // matches the else branch.
                    if(productsAdded.size() == 0){
                        String productName = prod.getProductName()+" "+prod.getUomDescription();
                        productsAdded.add(productName);

                        double productQuantity = prod.getQuantity();
                        double ltrkgqty = prod.getLtrKgQuantity();

                        // Only rows after i are scanned. Any earlier row with the same key would
                        // already have produced this key and been skipped.
                        for (int j = i + 1; j < productArrayList.size(); j++) {
                            AgentSubscribedProduct product = productArrayList.get(j);
                            if ((product.getProductName()+" "+product.getUomDescription()).equals(productName)) {
                                productQuantity += product.getQuantity();
                                ltrkgqty += product.getLtrKgQuantity();
                            }
                        }
                        AgentSubscribedProduct product = new AgentSubscribedProduct(prod.getProductId(), prod.getProductName(), productQuantity,
                                prod.getPrice(), prod.isPermanentSubscription(),
                                prod.getType(), prod.getPaymentType(), prod.getCategoryDesc(),
                                prod.getCategoryImageUrl(), (prod.getUomDescription() != null && !prod.getUomDescription().isEmpty()) ? prod.getUomDescription() : "Qty", prod.getDeliveredQty(), prod.getExcessQty(),
                                prod.getLeakageQty(), prod.getTotalAmount(), ltrkgqty, prod.getLtrKgQuantityUom());
                        aggregatedProducts.add(product);

                    }else{
                        // A row whose key was already aggregated is skipped, since its quantity
                        // was counted when that key first appeared.
                        if(!presenter.isItemInArrayList(productsAdded,prod.getProductName()+" "+prod.getUomDescription())){
                            String productName = prod.getProductName()+" "+prod.getUomDescription();
                            productsAdded.add(productName);

                            double productQuantity = prod.getQuantity();
                            double ltrkgqty = prod.getLtrKgQuantity();

                            for (int j = i + 1; j < productArrayList.size(); j++) {
                                AgentSubscribedProduct product = productArrayList.get(j);
                                if ((product.getProductName()+" "+product.getUomDescription()).equals(productName)) {
                                    productQuantity += product.getQuantity();
                                    ltrkgqty += product.getLtrKgQuantity();
                                }
                            }
                            AgentSubscribedProduct product = new AgentSubscribedProduct(prod.getProductId(), prod.getProductName(), productQuantity,
                                    prod.getPrice(), prod.isPermanentSubscription(),
                                    prod.getType(), prod.getPaymentType(), prod.getCategoryDesc(),
                                    prod.getCategoryImageUrl(), (prod.getUomDescription() != null && !prod.getUomDescription().isEmpty()) ? prod.getUomDescription() : "Qty", prod.getDeliveredQty(), prod.getExcessQty(),
                                    prod.getLeakageQty(), prod.getTotalAmount(), ltrkgqty, prod.getLtrKgQuantityUom());
                            aggregatedProducts.add(product);
                        }
                    }
                }

            }

            mApp.setProductsList(aggregatedProducts);
            dateForDisplay = CommonUtils.getDateInAPIFormat(mFilterDate);
            productsFragment.updateIndentList(aggregatedProducts, dateForDisplay, mTotalQuantity, consumerWiseIndents);
        }

        // A normal load resets the default filter position to 0. A load right after initialization
        // keeps the positions already set and clears the flag, so only that one reload is spared
        // the reset.
        if(!isInitialized) {
            defaultPositions.clear();
            defaultPositions.add(0);
        }else
            isInitialized = false;


    }

    @Override
    public void onGetRetailerConsumersIndentFailed(int code, String message) {
        onAPICallFailure(code, message);
        Timber.i("onGetRetailerConsumersIndentFailed : " + message);
    }


    /**
     * The position string from the list is resolved to an index in allCustomerProducts, or in
     * filteredCustomerProducts when a filter value is set. Every early exit below re-renders that
     * row so the list reflects its status again.
     */
    @Override
    public void onLocationCalled(int latlongStatus, int manualstatus, String position) {
        clickedLocation = position;
        position_clicked = getPosition(position);
        if(isLocationEnabled) {
            if(apiConnected == 1){
                // Stop when neither fine nor coarse location permission is granted
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                        && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    return;
                }
                FusedLocationProviderApi fusedLocationProviderApi = LocationServices.FusedLocationApi;

                // When no location is available, latitude and longitude keep whatever values an
                // earlier call left. They are blank only if no location has been read yet.
                if (fusedLocationProviderApi.getLocationAvailability(googleApiClient).isLocationAvailable()) {

                    Location loc = fusedLocationProviderApi.getLastLocation(googleApiClient);
                    double lati = loc.getLatitude();
                    double lon = loc.getLongitude();
                    latitude = String.valueOf(lati);
                    longitude = String.valueOf(lon);

                }
                // The row's status is written back unchanged when it is UNDELIVERED or
                // DELIVERY_CANCELLED. Any other status becomes DELIVERED. The list is then redrawn
                // to undo the toggle the user just made.
                if (latitude.equals("") || longitude.equals("")) {
                    stopProgressbar();
                    Toast.makeText(mApp, "Sorry! Unable to get your location.please turn on your location" +latitude+","+longitude, Toast.LENGTH_LONG).show();

                    if (filterValue.isEmpty()) {
                        if (allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")) {
                            allCustomerProducts.get(position_clicked).setDeliveryStatus("UNDELIVERED");
                            indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                        } else if (allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
                            allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                            indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                        } else {
                            allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERED");
                            indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                        }
                    } else {
                        if (filteredCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")) {
                            filteredCustomerProducts.get(position_clicked).setDeliveryStatus("UNDELIVERED");
                            indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                        } else if (filteredCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
                            filteredCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                            indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                        } else {
                            filteredCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERED");
                            indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                        }
                    }
                    return;

                } else {
                    // A manual status of 1 sends the location as a manual update, but only while
                    // the API client is connected. Otherwise it starts a connection, and nothing
                    // is sent on this call.
                    if (manualstatus == 1) {

                        if (apiConnected == 1) {
                            transferLocation(latitude, longitude, position_clicked, 1, null,"");

                        } else {
                            googleApiClient.connect();

                        }

                    } else {
                        // Without manual status, the location is sent with flag 0 for the clicked
                        // row.
                        transferLocation(latitude, longitude, position_clicked, 0, null,"");
                    }

                }

            }else {
                // This branch is reached when the Google API client is not connected (apiConnected
                // is not 1), and the row is restored the same way as when no location is
                // available.
                stopProgressbar();
                Toast.makeText(mApp, "As you denied permission for location, you can't use delivery feature", Toast.LENGTH_LONG).show();

                if (filterValue.isEmpty()) {
                    if (allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")) {
                        allCustomerProducts.get(position_clicked).setDeliveryStatus("UNDELIVERED");
                        indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                    } else if (allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
                        allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                        indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                    } else {
                        allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERED");
                        indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                    }
                } else {
                    if (filteredCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")) {
                        filteredCustomerProducts.get(position_clicked).setDeliveryStatus("UNDELIVERED");
                        indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                    } else if (filteredCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
                        filteredCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                        indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                    } else {
                        filteredCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERED");
                        indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                    }
                }
            }
        }else{
            // Location is turned off for the app, so the delivery action is refused and the row is
            // redrawn with its restored status.
            stopProgressbar();
            Toast.makeText(mApp, "Turn on Location manually to use this feature", Toast.LENGTH_LONG).show();

            if (filterValue.isEmpty()) {
                if (allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")) {
                    allCustomerProducts.get(position_clicked).setDeliveryStatus("UNDELIVERED");
                    indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                }
                else if (allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
                    allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                    indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                }else {
                    allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERED");
                    indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                }
            }
            else {
                if (filteredCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")) {
                    filteredCustomerProducts.get(position_clicked).setDeliveryStatus("UNDELIVERED");
                    indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                }else if (filteredCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
                    filteredCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                    indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                }else {
                    filteredCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERED");
                    indentListFragment.updateIndentList(filteredCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                }
            }

        }
    }

    @Override
    public void onLocationFailed() {
        // mApp is checked first because this callback can arrive when no application context has
        // been assigned.
        stopProgressbar();
        if (mApp != null)
            Toast.makeText(mApp, "Sorry! Unable to get your location.", Toast.LENGTH_SHORT).show();
    }

}
