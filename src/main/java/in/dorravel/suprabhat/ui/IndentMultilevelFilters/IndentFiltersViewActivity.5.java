package in.dorravel.suprabhat.ui.IndentMultilevelFilters;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.AgentSubscribedProduct;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DivisionFilterList;
import in.dorravel.suprabhat.data.model.LevelDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

import timber.log.Timber;

public class IndentFiltersViewActivity extends BaseActivity implements IndentFilterViewMVPView, LocationTransferer, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    MilkIndentsFilterListFragment indentListFragment, changedFragment, noMilkFragment;

    IndentsSubscribedProductListFragment productsFragment;

    @Inject
    IndentFiltersViewPresenter presenter;

    List<LevelDetails> levelDetailsList;
    List<AgentSubscribedProduct> agentProducts;
    List<CustomerWithProducts> allCustomerProducts, consumerDeliveryList, pendingCustomers, changedCustomers, noMilkCustomers, deliveredCustomers, consumerWiseIndents;
    List<DivisionFilterList> divisionFilterLists;

    @BindView(R.id.workflow_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.workflow_fab)
    FloatingActionButton mFabButton;
    @BindView(R.id.tv_delivered_items)
    TextView tv_delivered_items;
    @BindView(R.id.ll_swipe_decider)
    LinearLayout ll_swipe_decider;

    private String dateForDisplay, mTotalQuantity;
    Spinner filterSpinner;
    private SuprabhatApplication mApp;

    boolean hasMultipleSelections = false;
    ArrayList<AgentSubscribedProduct> aggregatedProducts = new ArrayList<>();
    String firstListStatus = "N";
    String customerFlag = "N";
    String productFlag = "N";
    String dateFlag = "N";
    List<CustomerWithProducts> firstFilteredCustomers = new ArrayList<>();
    List<CustomerWithProducts> areaCustomers = new ArrayList<>();
    List<CustomerWithProducts> cityCustomers = new ArrayList<>();

    ArrayList<AgentSubscribedProduct> allAggregatedProducts = new ArrayList<>();

    ArrayList<String> level1Names = new ArrayList<>(),
            customerIds = new ArrayList<>(),
            selectedCustomerIds = new ArrayList<>(),
            cityNames = new ArrayList<>();

    String filterValue = "", deliveryStatus = "NOT_INITIATED", editFlag = "Y";

    public int router_position_selected = 0, delivered_items_count = 0, present_route_list_size = 0;

    Boolean editEnabled;
    String routeCode = "";

    String selectedAmFlag = "", selectedDay = "";
    int selectedDivisionIndex = 0;

    /**
     * Rebuilds the four tab lists from the chosen filter positions. Only the position reached
     * after the loop decides which branch runs below, so with several selections only the last one
     * picks the mode. Position 0 means no route filter, and any other position means a level-based
     * route filter.
     */
    public void onFilterApplied(List<Integer> positions) {
        firstFilteredCustomers.clear();
        cityCustomers.clear();
        areaCustomers.clear();
        allAggregatedProducts.clear();
        // These get new lists instead of being cleared, so a list handed out earlier keeps its old
        // contents.
        selectedCustomerIds = null;
        selectedCustomerIds = new ArrayList<>();
        cityNames = null;
        cityNames = new ArrayList<>();
        if (positions.size() > 1) hasMultipleSelections = true;
        else hasMultipleSelections = false;
        int position = 0;
        for (int i = 0; i < positions.size(); i++) {
            // With only one level1 entry every selection is handled as position 0.
            if (level1Names.size() == 1) position = 0;
            else position = positions.get(i);
            mTabLayout.getSelectedTabPosition();
            router_position_selected = position;
            if (position == 0) {
                filterValue = "";
                mFabButton.setVisibility(View.GONE);
                ll_swipe_decider.setVisibility(View.GONE);
                editEnabled = false;
                editFlag = "Y";
                if (mApp.getListWiseCustomers() != null) {
                    // Only the first list-wise customer is added, because the loop stops at j < 1.
                    // That customer is not used later, since the position 0 branches below read
                    // allCustomerProducts directly.
                    for (int j = 0; j < 1; j++) {
                        selectedCustomerIds.add(mApp.getListWiseCustomers().get(j).getCustomerId());
                    }
                }
            } else {
                mFabButton.setVisibility(View.GONE);
                // This value is overwritten below whenever one of the positions lists is present.
                routeCode=SuprabhatApplication.getLevelsList().get(position).getRLevel1();
                int selectedlevel = 0;

                // The level is taken from the first non-null positions list in this order: level1
                // (which must also be non-empty), then level2, then level3. If none is present,
                // selectedlevel stays 0 and no customers are collected for this position.
                if (mApp.getPositionsList() != null && mApp.getPositionsList().size() != 0) {
                    selectedlevel = 1;
                    routeCode=mApp.getLevel1FilteredItems().get(position).getTitle();

                } else if (mApp.getPositionsListlevel2() != null) {
                    routeCode=SuprabhatApplication.getLevelsList().get(position).getRLevel2();
                    routeCode=mApp.getLevel2FilteredItems().get(position).getTitle();
                    selectedlevel = 2;

                } else if (mApp.getPositionsListlevel3() != null) {
                    routeCode=SuprabhatApplication.getLevelsList().get(position).getRLevel3();
                    routeCode=mApp.getLevel3FilteredItems().get(position).getTitle();

                    selectedlevel = 3;

                }


                // Assumes customerIds is index-aligned with levelDetailsList, so
                // customerIds.get(j) belongs to levelDetailsList.get(j). A shorter customerIds
                // throws IndexOutOfBoundsException.
                for (int j = 0; j < levelDetailsList.size(); j++) {

                    if (selectedlevel == 1) {

                        if (levelDetailsList.get(j).getRLevel1().equals(routeCode)) {

                            String cucode = customerIds.get(j);
                            if (selectedCustomerIds != null && selectedCustomerIds.size() > 0) {
                                // Duplicates are skipped, so a customer matched by several
                                // selected positions appears only once, and cityNames only grows
                                // alongside a new id.
                                if (!selectedCustomerIds.contains(cucode)) {
                                    selectedCustomerIds.add(cucode);
                                    cityNames.add(cucode + " " + levelDetailsList.get(j).getSupplyType());
                                }
                            } else {
                                selectedCustomerIds.add(cucode);
                                cityNames.add(cucode + " " + levelDetailsList.get(j).getSupplyType());
                            }

                        }
                    } else if (selectedlevel == 2) {
                        if (levelDetailsList.get(j).getRLevel2().equals(routeCode)) {
                            String cucode = customerIds.get(j);
                            if (selectedCustomerIds != null && selectedCustomerIds.size() > 0) {
                                if (!selectedCustomerIds.contains(cucode)) {
                                    selectedCustomerIds.add(cucode);
                                    cityNames.add(cucode + " " + levelDetailsList.get(j).getSupplyType());
                                }
                            } else {
                                selectedCustomerIds.add(cucode);
                                cityNames.add(cucode + " " + levelDetailsList.get(j).getSupplyType());
                            }

                        }
                    } else if (selectedlevel == 3) {
                        if (levelDetailsList.get(j).getRLevel3().equals(routeCode)) {
                            String cucode = customerIds.get(j);
                            if (selectedCustomerIds != null && selectedCustomerIds.size() > 0) {
                                if (!selectedCustomerIds.contains(cucode)) {
                                    selectedCustomerIds.add(cucode);
                                    cityNames.add(cucode + " " + levelDetailsList.get(j).getSupplyType());
                                }
                            } else {
                                selectedCustomerIds.add(cucode);
                                cityNames.add(cucode + " " + levelDetailsList.get(j).getSupplyType());
                            }

                        }
                    }

                }

                Timber.i("Total Size=" + selectedCustomerIds.size());

                Timber.i("SelectedLevel mApp.getLevelsList().get(" + position + ").getRLevel1()=" + routeCode);
            }
        }
        // Matches each selected id against the three source lists. A customer is kept only if its
        // supply type equals selectedAmFlag or selectedDay (case-insensitive) and its route passes
        // the division filter. Results follow the order of selectedCustomerIds.
        List<CustomerWithProducts> firstFilteredMain = new ArrayList<>();
        List<CustomerWithProducts> changedCustomersFiltered = new ArrayList<>();
        List<CustomerWithProducts> noMilkCustomersFiltered = new ArrayList<>();
        for (int i = 0; i < selectedCustomerIds.size(); i++) {
            for (CustomerWithProducts customerWithProducts : allCustomerProducts) {
                if (customerWithProducts.getCustomerId().equals(selectedCustomerIds.get(i))
                        && (customerWithProducts.getSupplyType().equalsIgnoreCase(selectedAmFlag) ||
                        customerWithProducts.getSupplyType().equalsIgnoreCase(selectedDay))) {
                    if (checkDivisionMatched(customerWithProducts.getRouteId()))
                        firstFilteredMain.add(customerWithProducts);
                }
            }
            for (CustomerWithProducts customerWithProducts : changedCustomers) {
                if (customerWithProducts.getCustomerId().equals(selectedCustomerIds.get(i))
                        && (customerWithProducts.getSupplyType().equalsIgnoreCase(selectedAmFlag) ||
                        customerWithProducts.getSupplyType().equalsIgnoreCase(selectedDay))) {
                    if (checkDivisionMatched(customerWithProducts.getRouteId()))
                        changedCustomersFiltered.add(customerWithProducts);
                }
            }

            for (CustomerWithProducts list : noMilkCustomers) {
                if (list.getCustomerId().equals(selectedCustomerIds.get(i))
                        && (list.getSupplyType().equalsIgnoreCase(selectedAmFlag) ||
                        list.getSupplyType().equalsIgnoreCase(selectedDay))) {

                    if (checkDivisionMatched(list.getRouteId()))
                        noMilkCustomersFiltered.add(list);
                }
            }

        }
        // position here is the last one from the loop, so a 0 at the end of a multi-selection
        // drops every route filter.
        if (position > 0) {
            consumerDeliveryList = new ArrayList<>();
            // filterValue always takes the level1 value, even when the filtering ran on level 2 or
            // 3.
            filterValue = SuprabhatApplication.getLevelsList().get(position).getRLevel1();
            int deliveredCounter = 0;
            for (CustomerWithProducts customerWithProducts : firstFilteredMain) {
                // If no positions list is present, nothing is added and the display shows "0/0".
                if (mApp.getPositionsList() != null && mApp.getPositionsList().size() != 0) {

                    consumerDeliveryList.add(customerWithProducts);
                    // Every customer is counted as delivered unless its status is UNDELIVERED or
                    // DELIVERY_CANCELLED, case-insensitive. For example, 5 customers with 1
                    // UNDELIVERED show as "4/5".
                    if (customerWithProducts.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")
                            || customerWithProducts.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
                        continue;
                    else
                        deliveredCounter++;
                } else if (mApp.getPositionsListlevel2() != null) {

                    consumerDeliveryList.add(customerWithProducts);
                    if (customerWithProducts.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")
                            || customerWithProducts.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
                        continue;
                    else
                        deliveredCounter++;
                } else if (mApp.getPositionsListlevel3() != null) {

                    consumerDeliveryList.add(customerWithProducts);
                    if (customerWithProducts.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED")
                            || customerWithProducts.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
                        continue;
                    else
                        deliveredCounter++;
                }


            }

            delivered_items_count = deliveredCounter;
            present_route_list_size = consumerDeliveryList.size();
            tv_delivered_items.setText(delivered_items_count + "/" + present_route_list_size);

            firstFilteredCustomers.addAll(consumerDeliveryList);
            firstListStatus = "Y";

        } else {
            firstListStatus = "N";
            List<CustomerWithProducts> firstFiltered = new ArrayList<>();
            for (CustomerWithProducts list : allCustomerProducts) {
                if (list.getSupplyType().equalsIgnoreCase(selectedAmFlag) ||
                        list.getSupplyType().equalsIgnoreCase(selectedDay)) {
                    if (checkDivisionMatched(list.getRouteId()))
                        firstFiltered.add(list);
                }
            }
            // Unfiltered path: the tab is updated right away, and firstListStatus "N" stops a
            // second update further down.
            indentListFragment.updateIndentList(firstFiltered, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
        }
        if (position > 0) {
            pendingCustomers = new ArrayList<>();
            for (CustomerWithProducts pendingProdctWithCustomer : changedCustomersFiltered) {
                if (mApp.getPositionsList() != null && mApp.getPositionsList().size() != 0) {

                    pendingCustomers.add(pendingProdctWithCustomer);
                } else if (mApp.getPositionsListlevel2() != null) {

                    pendingCustomers.add(pendingProdctWithCustomer);
                } else if (mApp.getPositionsListlevel3() != null) {

                    pendingCustomers.add(pendingProdctWithCustomer);
                }


            }
            customerFlag = "Y";

            cityCustomers.addAll(pendingCustomers);

        } else {
            customerFlag = "N";
            List<CustomerWithProducts> pendingList = new ArrayList<>();
            for (CustomerWithProducts list : changedCustomers) {
                if (list.getSupplyType().equalsIgnoreCase(selectedAmFlag) ||
                        list.getSupplyType().equalsIgnoreCase(selectedDay)) {
                    if (checkDivisionMatched(list.getRouteId()))
                        pendingList.add(list);
                }
            }
            // Tab index 1 gets the changed customers when no route filter is active.
            changedFragment.updateIndentList(pendingList, 1, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
        }


        if (position > 0) {
            deliveredCustomers = new ArrayList<>();
            for (CustomerWithProducts pendingProdctWithCustomer : noMilkCustomersFiltered) {

                if (mApp.getPositionsList() != null && mApp.getPositionsList().size() != 0) {

                    deliveredCustomers.add(pendingProdctWithCustomer);
                } else if (mApp.getPositionsListlevel2() != null) {

                    deliveredCustomers.add(pendingProdctWithCustomer);
                } else if (mApp.getPositionsListlevel3() != null) {

                    deliveredCustomers.add(pendingProdctWithCustomer);
                }


            }


            productFlag = "Y";

            areaCustomers.addAll(deliveredCustomers);
        } else {
            productFlag = "N";
            List<CustomerWithProducts> deliverList = new ArrayList<>();
            for (CustomerWithProducts list : noMilkCustomers) {
                if (list.getSupplyType().equalsIgnoreCase(selectedAmFlag) ||
                        list.getSupplyType().equalsIgnoreCase(selectedDay)) {
                    if (checkDivisionMatched(list.getRouteId()))
                        deliverList.add(list);
                }
            }
            // Tab index 2 gets the no-milk customers when no route filter is active.
            noMilkFragment.updateIndentList(deliverList, 2, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
        }


        // Only the filtered paths add to this. With position 0 and a division filter active,
        // amounts are not summed, so the shown total stays 0.00.
        double totalAmount = 0.0;
        if (position == 0) {
            dateFlag = "N";
            agentProducts = new ArrayList<>();
            aggregatedProducts = new ArrayList<>();
            List<ProductDetail> list;
            for (CustomerWithProducts customerWithProducts : allCustomerProducts) {
                if (customerWithProducts.getSupplyType().equalsIgnoreCase(selectedAmFlag) ||
                        customerWithProducts.getSupplyType().equalsIgnoreCase(selectedDay)) {
                    list = customerWithProducts.getProductList();
                    for (int j = 0; j < list.size(); j++) {
                        ProductDetail productDetail = list.get(j);

                        // The division check runs only when a division other than index 0 is
                        // selected and that entry has key values. Otherwise every product from a
                        // matching supply type is taken.
                        if (selectedDivisionIndex > 0 && divisionFilterLists != null
                                && divisionFilterLists.get(selectedDivisionIndex) != null
                                && divisionFilterLists.get(selectedDivisionIndex).getDivisionKeyValues() != null) {

                            if (checkDivisionMatched(customerWithProducts.getRouteId())) {
                                AgentSubscribedProduct agentSubscribedProduct = null;
                                agentSubscribedProduct = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                                        productDetail.getQuantity(), productDetail.getPrice(), productDetail.isPermanentSubscription(), productDetail.getType(),
                                        productDetail.getPaymentType(), productDetail.getCategoryDesc(), productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null &&
                                        !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty",
                                        productDetail.getDeliveredQty(), productDetail.getExcessQty(), productDetail.getLeakageQty(),
                                        productDetail.getTotalAmount(), productDetail.getLtrKgQuantity(),
                                        productDetail.getLtrKgQuantityUom());
                                agentProducts.add(agentSubscribedProduct);
                            }
                        } else {
                            totalAmount = totalAmount + productDetail.getAmount();
                            AgentSubscribedProduct agentSubscribedProduct = null;
                            agentSubscribedProduct = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                                    productDetail.getQuantity(), productDetail.getPrice(), productDetail.isPermanentSubscription(), productDetail.getType(),
                                    productDetail.getPaymentType(), productDetail.getCategoryDesc(), productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null &&
                                    !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty",
                                    productDetail.getDeliveredQty(), productDetail.getExcessQty(), productDetail.getLeakageQty(),
                                    productDetail.getTotalAmount(), productDetail.getLtrKgQuantity(),
                                    productDetail.getLtrKgQuantityUom());
                            agentProducts.add(agentSubscribedProduct);
                        }
                    }
                }
            }
            // Builds one entry per product name, in order of first appearance. Quantity and ltr/kg
            // quantity are summed across entries with that name, while price, amounts, and
            // delivered, excess and leakage quantities come from the first entry only. For
            // example, quantities 2, 3 and 1 for one name give a single entry of 6. This is
            // quadratic in the number of products.
            if (agentProducts.size() > 0) {
                // Merge entries that share a product name, summing their quantities
                AgentSubscribedProduct agentSubscribedProduct = null;
                ArrayList<String> alreadyInList = new ArrayList();
                for (int i2 = 0; i2 < agentProducts.size(); i2++) {
                    ProductDetail productDetail = agentProducts.get(i2);
                    // The first item takes this branch. The else branch is the same apart from
                    // skipping names already merged.
                    if (alreadyInList.size() == 0) {
                        String productName = productDetail.getProductName();
                        alreadyInList.add(productName);
                        double totalQuantity = productDetail.getQuantity();
                        double totalQuantityInKg = productDetail.getLtrKgQuantity();
                        for (int i3 = i2 + 1; i3 < agentProducts.size(); i3++) {
                            ProductDetail productDetail2 = agentProducts.get(i3);
                            if (productDetail2.getProductName().equals(productName)) {
                                totalQuantity = totalQuantity + productDetail2.getQuantity();
                                totalQuantityInKg = totalQuantityInKg + productDetail2.getLtrKgQuantity();
                            }
                        }

                        agentSubscribedProduct = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                                totalQuantity, productDetail.getPrice(), productDetail.isPermanentSubscription(), productDetail.getType(),
                                productDetail.getPaymentType(), productDetail.getCategoryDesc(), productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null &&
                                !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty",
                                productDetail.getDeliveredQty(), productDetail.getExcessQty(), productDetail.getLeakageQty(),
                                productDetail.getTotalAmount(), totalQuantityInKg,
                                productDetail.getLtrKgQuantityUom());
                        aggregatedProducts.add(agentSubscribedProduct);
                    } else {
                        if (!presenter.isItemInArrayList(alreadyInList, productDetail.getProductName())) {
                            String productName = productDetail.getProductName();
                            alreadyInList.add(productName);
                            double totalQuantity = productDetail.getQuantity();
                            double totalQuantityInKg = productDetail.getLtrKgQuantity();
                            for (int i3 = i2 + 1; i3 < agentProducts.size(); i3++) {
                                ProductDetail productDetail2 = agentProducts.get(i3);
                                if (productDetail2.getProductName().equals(productName)) {
                                    totalQuantity = totalQuantity + productDetail2.getQuantity();
                                    totalQuantityInKg = totalQuantityInKg + productDetail2.getLtrKgQuantity();
                                }
                            }

                            agentSubscribedProduct = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                                    totalQuantity, productDetail.getPrice(), productDetail.isPermanentSubscription(), productDetail.getType(),
                                    productDetail.getPaymentType(), productDetail.getCategoryDesc(), productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null &&
                                    !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty",
                                    productDetail.getDeliveredQty(), productDetail.getExcessQty(), productDetail.getLeakageQty(),
                                    productDetail.getTotalAmount(), totalQuantityInKg,
                                    productDetail.getLtrKgQuantityUom());
                            aggregatedProducts.add(agentSubscribedProduct);
                        }
                    }
                }

                // With dateFlag "Y", the merged list is pushed at the end together with the
                // formatted total.
                dateFlag = "Y";
                allAggregatedProducts.addAll(aggregatedProducts);
            } else {
                // No products were collected, so the fragment gets the empty agentProducts list
                // right away. dateFlag still becomes "Y" when the app holds a products list, and
                // that causes a second update below with the empty merged list.
                if (mApp.getProductsList() != null && mApp.getProductsList().size() > 0) {
                    dateFlag = "Y";
                    productsFragment.updateIndentList(agentProducts, dateForDisplay, mTotalQuantity, consumerWiseIndents);
                } else {
                    dateFlag = "N";
                    productsFragment.updateIndentList(agentProducts, dateForDisplay, mTotalQuantity, consumerWiseIndents);
                }
            }

        } else if (position > 0) {
            agentProducts = new ArrayList<>();
            aggregatedProducts = new ArrayList<>();
            List<ProductDetail> list;
            // Builds products only from the customers already filtered to the selected routes.
            for (CustomerWithProducts customerWithProducts : firstFilteredMain) {
                list = customerWithProducts.getProductList();
                for (int j = 0; j < list.size(); j++) {
                    ProductDetail productDetail = list.get(j);
                    if (selectedDivisionIndex > 0 && divisionFilterLists != null
                            && divisionFilterLists.get(selectedDivisionIndex) != null
                            && divisionFilterLists.get(selectedDivisionIndex).getDivisionKeyValues() != null) {

                        if (checkDivisionMatched(customerWithProducts.getRouteId())) {
                            totalAmount = totalAmount + productDetail.getAmount();
                            AgentSubscribedProduct agentSubscribedProduct = null;
                            agentSubscribedProduct = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                                    productDetail.getQuantity(), productDetail.getPrice(), productDetail.isPermanentSubscription(), productDetail.getType(),
                                    productDetail.getPaymentType(), productDetail.getCategoryDesc(), productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null &&
                                    !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty",
                                    productDetail.getDeliveredQty(), productDetail.getExcessQty(), productDetail.getLeakageQty(),
                                    productDetail.getTotalAmount(), productDetail.getLtrKgQuantity(),
                                    productDetail.getLtrKgQuantityUom());
                            agentProducts.add(agentSubscribedProduct);
                        }
                    } else {
                        totalAmount = totalAmount + productDetail.getAmount();
                        AgentSubscribedProduct agentSubscribedProduct = null;
                        agentSubscribedProduct = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                                productDetail.getQuantity(), productDetail.getPrice(), productDetail.isPermanentSubscription(), productDetail.getType(),
                                productDetail.getPaymentType(), productDetail.getCategoryDesc(), productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null &&
                                !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty",
                                productDetail.getDeliveredQty(), productDetail.getExcessQty(), productDetail.getLeakageQty(),
                                productDetail.getTotalAmount(), productDetail.getLtrKgQuantity(),
                                productDetail.getLtrKgQuantityUom());
                        agentProducts.add(agentSubscribedProduct);
                    }
                }
            }
            if (agentProducts.size() > 0) {
                // Merge entries that share a product name, summing their quantities
                AgentSubscribedProduct agentSubscribedProduct = null;
                ArrayList<String> alreadyInList = new ArrayList();
                for (int i2 = 0; i2 < agentProducts.size(); i2++) {
                    ProductDetail productDetail = agentProducts.get(i2);
                    if (alreadyInList.size() == 0) {
                        String productName = productDetail.getProductName();
                        alreadyInList.add(productName);
                        double totalQuantity = productDetail.getQuantity();
                        double totalQuantityInKg = productDetail.getLtrKgQuantity();
                        for (int i3 = i2 + 1; i3 < agentProducts.size(); i3++) {
                            ProductDetail productDetail2 = agentProducts.get(i3);
                            if (productDetail2.getProductName().equals(productName)) {
                                totalQuantity = totalQuantity + productDetail2.getQuantity();
                                totalQuantityInKg = totalQuantityInKg + productDetail2.getLtrKgQuantity();
                            }
                        }

                        agentSubscribedProduct = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                                totalQuantity, productDetail.getPrice(), productDetail.isPermanentSubscription(), productDetail.getType(),
                                productDetail.getPaymentType(), productDetail.getCategoryDesc(), productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null &&
                                !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty",
                                productDetail.getDeliveredQty(), productDetail.getExcessQty(), productDetail.getLeakageQty(),
                                productDetail.getTotalAmount(), totalQuantityInKg,
                                productDetail.getLtrKgQuantityUom());
                        aggregatedProducts.add(agentSubscribedProduct);
                    } else {
                        if (!presenter.isItemInArrayList(alreadyInList, productDetail.getProductName())) {
                            String productName = productDetail.getProductName();
                            alreadyInList.add(productName);
                            double totalQuantity = productDetail.getQuantity();
                            double totalQuantityInKg = productDetail.getLtrKgQuantity();
                            for (int i3 = i2 + 1; i3 < agentProducts.size(); i3++) {
                                ProductDetail productDetail2 = agentProducts.get(i3);
                                if (productDetail2.getProductName().equals(productName)) {
                                    totalQuantity = totalQuantity + productDetail2.getQuantity();
                                    totalQuantityInKg = totalQuantityInKg + productDetail2.getLtrKgQuantity();
                                }
                            }

                            agentSubscribedProduct = new AgentSubscribedProduct(productDetail.getProductId(), productDetail.getProductName(),
                                    totalQuantity, productDetail.getPrice(), productDetail.isPermanentSubscription(), productDetail.getType(),
                                    productDetail.getPaymentType(), productDetail.getCategoryDesc(), productDetail.getCategoryImageUrl(), (productDetail.getUomDescription() != null &&
                                    !productDetail.getUomDescription().isEmpty()) ? productDetail.getUomDescription() : "Qty",
                                    productDetail.getDeliveredQty(), productDetail.getExcessQty(), productDetail.getLeakageQty(),
                                    productDetail.getTotalAmount(), totalQuantityInKg,
                                    productDetail.getLtrKgQuantityUom());
                            aggregatedProducts.add(agentSubscribedProduct);
                        }
                    }
                }
                dateFlag = "Y";
                allAggregatedProducts.addAll(aggregatedProducts);
            } else {
                if (mApp.getProductsList() != null && mApp.getProductsList().size() > 0) {
                    dateFlag = "Y";
                    productsFragment.updateIndentList(agentProducts, dateForDisplay, mTotalQuantity, consumerWiseIndents);
                } else {
                    dateFlag = "N";
                    productsFragment.updateIndentList(agentProducts, dateForDisplay, mTotalQuantity, consumerWiseIndents);
                }
            }
        } else {
            // Reached only for a negative position, which the loop does not produce from a
            // non-negative list. It shows the app's stored products list unchanged.
            dateFlag = "N";
            if (mApp.getProductsList() != null && mApp.getProductsList().size() > 0) {
                productsFragment.updateIndentList(mApp.getProductsList(), dateForDisplay, mTotalQuantity, consumerWiseIndents);
            }

        }


        // Filtered results are pushed only after every list has been built. Fragment exceptions
        // are swallowed, so a failed tab update leaves that tab showing its previous data.
        if (firstListStatus.equals("Y")) {
            try {
                indentListFragment.updateIndentList(firstFilteredCustomers, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
            } catch (Exception e) {

            }
        }
        if (customerFlag.equals("Y")) {
            try {
                changedFragment.updateIndentList(cityCustomers, 1, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
            } catch (Exception e) {

            }
        }
        if (productFlag.equals("Y")) {
            try {
                noMilkFragment.updateIndentList(areaCustomers, 2, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
            } catch (Exception e) {

            }
        }
        if (dateFlag.equals("Y")) {
            try {
                // With no filter, the per-consumer detail is consumerWiseIndents. With a filter,
                // it is the route-filtered customers instead.
                if (position == 0) {
                    productsFragment.updateIndentList(allAggregatedProducts, dateForDisplay, String.format("%.2f", totalAmount), consumerWiseIndents);
                } else {
                    productsFragment.updateIndentList(allAggregatedProducts, dateForDisplay, String.format("%.2f", totalAmount), firstFilteredMain);
                }
            } catch (Exception e) {

            }
        }


    }


}
