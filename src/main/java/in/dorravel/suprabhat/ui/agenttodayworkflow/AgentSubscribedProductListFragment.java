/*
 * Shows an agent's delivery products for one day, grouped by category in a RecyclerView, along
 * with route totals, a payment-type spinner and dialogs for customer dues and digital payments.
 * Raw product rows come from the fragment arguments or from updateIndentList.
 * generateRequiredListFromAvailableList groups them by category and then by payment type into
 * categorisedProducts, whose index matches the spinner position.
 * updateIndentListWithoutCalculation instead takes category totals that are already computed and
 * gives them to the new-delivery adapter, while reusing the payment types from the last grouping.
 * The presenter is injected in onCreate and attached in onCreateView, and its settings, compared
 * against Y, choose the adapter, the labels and which buttons are shown.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AgentSubscribedProduct;
import in.dorravel.suprabhat.data.model.CategoryOfProducts;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.DuesListDetails;
import in.dorravel.suprabhat.data.model.IndividualProducts;
import in.dorravel.suprabhat.data.model.ModelForDeliveriesCategorisedProducts;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.PaymentListDetails;
import in.dorravel.suprabhat.data.model.PaymentsListCustomerWiseDetails;
import in.dorravel.suprabhat.data.model.ProdCatWiseTotDetails;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RouteSummaryDetails;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Serves both as the SearchView text listener, which forwards typed text to the adapters' filters,
 * and as the view the presenter reports to. Every method that touches bound views needs
 * onCreateView to have run first, because ButterKnife binds them there.
 */
public class AgentSubscribedProductListFragment extends BaseFragment implements SearchView.OnQueryTextListener, AgentTodayWorkMVPView {

    /**
     * Injected in onCreate through fragmentComponent().inject. Almost every branch below reads a
     * flag from it, so no method that reads it may run before onCreate.
     */
    @Inject
    AgentTodayWorkPresenter presenter;
    /**
     * When non-null, search text is also applied to this adapter's filter, and updateIndentList
     * takes its rebuild path instead of its first-fill path.
     */
    ExpandableListAdapter expandableAdapter;
    /**
     * Raw product rows, taken from the list argument in onCreate or from updateIndentList.
     * updateUI shows the empty view when this is null or empty.
     */
    List<AgentSubscribedProduct> subscribedProducts;
    /**
     * Stored by both update methods, but the summary views are filled from the method parameter,
     * not from this field.
     */
    List<RouteSummaryDetails> routeSummaries;
    /**
     * Category totals for the new-delivery adapter. It is reset to null at the start of each
     * updateIndentListWithoutCalculation, so a null argument leaves the list empty instead of
     * showing stale rows.
     */
    List<ProdCatWiseTotDetails> prodCatWiseTotals;
    /**
     * Kept across calls: a null argument to updateIndentListWithoutCalculation leaves the previous
     * list in place, and customerDuesForSelectedFacilityId searches it by routeId.
     */
    List<DuesListDetails> duesList;
    /**
     * quantity, filterDate and mdkmfDeliveryFlag come from the arguments in onCreate. routeId,
     * temperatureKey and a new filterDate are set by updateIndentListWithoutCalculation, and the
     * dues, payments and temperature buttons read them at click time.
     */
    String quantity,filterDate,routeId,temperatureKey,mdkmfDeliveryFlag;

    @BindView(R.id.indent_list)
    RecyclerView recyclerView;

    @BindView(R.id.sp_buying_type)
    Spinner sp_buying_type;

    @BindView(R.id.cv_spinner)
    CardView cv_spinner;

    @BindView(R.id.customer_dues)
    TextView tv_customerDues;

    @BindView(R.id.record_temperature)
    TextView tv_record_temperature;

    @BindView(R.id.digital_payments)
    TextView tv_digitalPayments;

    @BindView(R.id.ll_custDueRecrTempDigtlPay)
    LinearLayout ll_custDueRecrTempDigtlPay;

    @BindView(R.id.ll_crates_layout)
    LinearLayout ll_crates_layout;

    /**
     * Kept so onQueryTextChange can reach its filter; the rebuild paths set it to null before
     * replacing it.
     */
    AgentSubscribedProductListAdapter listAdapter;

    /**
     * Used when the litres display flag is Y; search text is forwarded to its filter like
     * listAdapter's.
     */
    AgentSubscribedProductMultUomListAdapter multUomAdapter;


    @BindView(R.id.indent_expandable_list)
    ExpandableListView expandableListView;

    @BindView(R.id.tv_routeId)
    TextView tv_routeId;

    @BindView(R.id.tv_stopTime)
    TextView tv_stopTime;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fas_date)
    TextView mFilterDateTextView;
    @BindView(R.id.fas_quantity_label)
    TextView mLabelTotalQuantityView;
    @BindView(R.id.fas_quantity)
    TextView mTotalQuantityView;

    @BindView(R.id.ll_deliverySummaryFields)
    LinearLayout ll_deliverySummaryFields;

    @BindView(R.id.ll_deliveryDetails)
    LinearLayout ll_deliveryDetails;

    @BindView(R.id.tv_visitedPoints)
    TextView tv_visitedPoints;

    @BindView(R.id.tv_totalPoints)
    TextView tv_totalPoints;

    @BindView(R.id.tv_IndentQty)
    TextView tv_IndentQty;

    @BindView(R.id.lbl_IndentQty)
    TextView lbl_IndentQty;

    @BindView(R.id.lbl_TotalAmount)
    TextView lbl_TotalAmount;

    @BindView(R.id.tv_TotalAmount)
    TextView tv_TotalAmount;

    @BindView(R.id.lbl_DeliveredQty)
    TextView lbl_DeliveredQty;
    @BindView(R.id.tv_DeliveredQty)
    TextView tv_DeliveredQty;

    @BindView(R.id.lbl_route)
    TextView lbl_route;

    @BindView(R.id.loadedQty)
    TextView loadedQty;

    @BindView(R.id.balanceQty)
    TextView balanceQty;

    @BindView(R.id.layout_totalLeakageQty)
    LinearLayout layout_totalLeakageQty;

    @BindView(R.id.leakageQty)
    TextView leakageQty;

    @BindView(R.id.tv_issuedCrates)
    TextView tv_issuedCrates;

    @BindView(R.id.tv_loadedCrates)
    TextView tv_loadedCrates;

    @BindView(R.id.tv_receivedCrates)
    TextView tv_receivedCrates;

    @BindView(R.id.tv_excessQty)
    TextView tv_excessQty;

    @BindView(R.id.tv_excessLbl)
    TextView tv_excessLbl;

    @BindView(R.id.tv_receivedAmount)
    TextView tv_receivedAmount;

    @BindView(R.id.tv_balanceAmount)
    TextView tv_balanceAmount;

    /**
     * Holds one entry per distinct payment type, or a single entry with an empty type when no
     * product had one. Entry i matches spinner position i because both are built from paymentTypes
     * in the same order. generateRequiredListFromAvailableList clears and returns this same list
     * object.
     */
    ArrayList<ModelForDeliveriesCategorisedProducts> categorisedProducts = new ArrayList<>();

    /**
     * Builds the grouped list in three passes. First it turns each product with a category into an
     * IndividualProducts row, collecting categories and payment types. Next it removes duplicate
     * categories and totals each category. Finally it splits those categories by payment type, or
     * keeps one unsplit group, and drops categories whose total quantity is zero. It writes the
     * four working list fields shared with the rest of the fragment and reads a presenter flag, so
     * it must not run before injection.
     */
    private ArrayList<ModelForDeliveriesCategorisedProducts> generateRequiredListFromAvailableList(List<AgentSubscribedProduct> allProductsList) {

        /** COLLECT THE PRODUCTS OF EACH CATEGORY ** START */
        categoriesHolders.clear();
        // All four working lists are fields, so they are cleared before refilling; without this a
        // second call would append to the rows of the previous call and double every total.
        paymentTypes.clear();

        individualProducts.clear();
        for (AgentSubscribedProduct dataPoint : allProductsList) {

            String productName = dataPoint.getProductName();
            // Ordered plus excess becomes one quantity string. For example, 2.0 ordered plus 0.5
            // excess gives "2.5". The zero check further down compares this text with 0.0, the
            // form String.valueOf gives for a double zero.
            String quantity = String.valueOf(dataPoint.getQuantity()+dataPoint.getExcessQty());
            String imgUrl = dataPoint.getType();
            String value = dataPoint.getCategoryDesc();
            String categoryImageUrl = dataPoint.getCategoryImageUrl();
            String paymentType = dataPoint.getPaymentType();
            String uomDesc = dataPoint.getUomDescription();
            double leakageQty = dataPoint.getLeakageQty();
            double deliveredQty = dataPoint.getDeliveredQty();
            double ltrKgQuantity = dataPoint.getLtrQuantity();

            // A product with a null category is skipped entirely: it gets no row, adds to no
            // total, and its payment type is not collected either.
            if(value != null){
                /** TO GET ALL CATEGORIES AND THEIR PRODUCTS **/
                CategoriesRelativesHolder holder = new CategoriesRelativesHolder(value, categoryImageUrl);
                categoriesHolders.add(holder);
                // Null and empty payment types are not collected. A product without one still gets
                // its row, but in the payment-type split it matches no type and is left out.
                if(paymentType != null && !paymentType.equalsIgnoreCase("")){
                    paymentTypes.add(paymentType);
                }

                // Every row with a category is kept here; splitting by payment type and dropping
                // zeros happen in later passes.
                IndividualProducts individualProduct = new IndividualProducts(productName, quantity, imgUrl, value,categoryImageUrl,paymentType,uomDesc,deliveredQty,leakageQty,ltrKgQuantity);
                individualProducts.add(individualProduct);

            }

        }

        /** TO REMOVE THE CATEGORIES WHICH HAVE DUPLICATE CATEGORIES VALUES **/
        categoryOfProducts.clear();
        if(categoriesHolders != null && categoriesHolders.size()>0){
            // A LinkedHashMap keeps the order in which each name first appeared, but a repeated
            // put replaces the value. For products in Milk (image a), Curd (image b) and Milk
            // (image c), the result is [Milk with image c, Curd with image b].
            Map<String,CategoriesRelativesHolder> uniqueMap = new LinkedHashMap<String, CategoriesRelativesHolder>();

            for(CategoriesRelativesHolder holder : categoriesHolders){
                uniqueMap.put(holder.getCategoryName(),holder);
            }

            // The de-duplicated holders replace the raw list, so each category name now occurs
            // once.
            categoriesHolders.clear();
            categoriesHolders.addAll(uniqueMap.values());

            /** TO GET THE PRODUCTS OF EACH CATEGORY **/
            for(CategoriesRelativesHolder holder : categoriesHolders) {
                /** TO GET THE TOTALS OF THE PRODUCTS IN EACH CATEGORY **/
                String categoryName = holder.getCategoryName();
                String categoryImg = holder.getCategoryImageUrl();
                ArrayList<IndividualProducts> listOfIndividualProducts = new ArrayList<>();
                // Totals start at zero for each category, so a category's totals cover only its
                // own products.
                double totQty = 0d, totDelivQty = 0d, totLeakageQty = 0d,totLtrKgQty=0d;
                for (int i = 0; i < individualProducts.size(); i++) {
                    IndividualProducts individualProduct = individualProducts.get(i);
                    // Names are matched with case-sensitive equals, the same as the map keys, so
                    // "Milk" and "milk" stay as separate categories.
                    if(individualProduct.getCategoryDesc() != null && individualProduct.getCategoryDesc().equals(categoryName)){
                        listOfIndividualProducts.add(individualProduct);

                        // Parses back the text built from ordered plus excess. For rows of 2.5 and
                        // 1.0 the category total is 3.5; double addition can leave tails such as
                        // 0.30000000000000004 for 0.1 plus 0.2.
                        totQty    =  totQty + Double.parseDouble(individualProduct.getQty());
                        totDelivQty = totDelivQty + individualProduct.getDeliveredQty();
                        totLeakageQty = totLeakageQty + individualProduct.getLeakageQty();
                        totLtrKgQty = totLtrKgQty + individualProduct.getLtrKgQuantity();

                    }
                }

                // The quantity total is stored as text, and the zero filter at the end parses it
                // back.
                CategoryOfProducts categoryOfProduct = new CategoryOfProducts(categoryName, categoryImg, listOfIndividualProducts,String.valueOf(totQty),totDelivQty,totLeakageQty,totLtrKgQty);
                categoryOfProducts.add(categoryOfProduct);


            }
        }

        categorisedProducts.clear();
        // With at least one payment type, each type gets its own list of categories so the spinner
        // can switch between them.
        if(paymentTypes != null && paymentTypes.size()>0){
            /** AM and PM separately **/
            /** This is Mixed product types Processing based on the payment Types **/
            /** TO REMOVE DUPLICATE PAYMENT TYPES FROM LIST **/
            Set<String> hashSet = new HashSet<String>();
            // Passing through a HashSet removes duplicates, but HashSet order is unspecified, so
            // the groups may not follow the input order. Spinner names are built from this same
            // rebuilt list, so position and group still match.
            hashSet.addAll(paymentTypes);
            paymentTypes.clear();
            paymentTypes.addAll(hashSet);

            for(int i=0;i<paymentTypes.size();i++){
                String paymentType = paymentTypes.get(i);
                ArrayList<CategoryOfProducts> categoriesOfPaymentType = new ArrayList<>();
                /** SORTING BASED ON THE PAYMENT TYPE **/
                for(int j=0;j<categoryOfProducts.size();j++){
                    CategoryOfProducts categoryOfProduct = categoryOfProducts.get(j);
                    String categoryName = categoryOfProduct.getCategoryType();
                    String categoryImg = categoryOfProduct.getCategoryImageUrl();
                    ArrayList<IndividualProducts> individualProductsTemp = categoryOfProduct.getListOfProducts();
                    ArrayList<IndividualProducts> filteredIndProdListForPaymentType = new ArrayList<>();
                    double totQty = 0d,totLtrKgQty = 0d;
                    // Only products whose payment type equals the current one are kept. A category
                    // with none of them ends up with an empty list and a 0.0 total, and the zero
                    // filter then removes it.
                    for(int k=0;k<individualProductsTemp.size();k++){
                        IndividualProducts individualProduct = individualProductsTemp.get(k);
                        if(individualProduct.getPaymentType() != null && individualProduct.getPaymentType().equals(paymentType)){
                            filteredIndProdListForPaymentType.add(individualProduct);
                            totQty    =  totQty + Double.parseDouble(individualProduct.getQty());
                            totLtrKgQty = totLtrKgQty + individualProduct.getLtrQuantity();
                        }
                    }
                    // Delivered and leakage totals are passed as 0 in this branch; only quantity
                    // and litre totals are computed for each payment type.
                    CategoryOfProducts sortedCategoryofProductsOfPaymentType = new CategoryOfProducts(categoryName, categoryImg, filteredIndProdListForPaymentType,String.valueOf(totQty),0,0,totLtrKgQty);
                    categoriesOfPaymentType.add(sortedCategoryofProductsOfPaymentType);
                }

                ModelForDeliveriesCategorisedProducts modelObject = new ModelForDeliveriesCategorisedProducts(paymentType,categoriesOfPaymentType);
                categorisedProducts.add(modelObject);
            }
        }else {
            /** NORMAL SERIES ORDER BASED ON CATEGORIES **/
            ArrayList<CategoryOfProducts> categoriesOfPaymentType = new ArrayList<>();
            // Without payment types, all categories go into one group labelled with an empty
            // string.
            for(int j=0;j<categoryOfProducts.size();j++) {
                CategoryOfProducts categoryOfProduct = categoryOfProducts.get(j);
                String categoryName = categoryOfProduct.getCategoryType();
                String categoryImg = categoryOfProduct.getCategoryImageUrl();
                ArrayList<IndividualProducts> individualProductsTemp = categoryOfProduct.getListOfProducts();
                ArrayList<IndividualProducts> filteredIndProdListForPaymentType = new ArrayList<>();
                double totQty = 0d,totDelvQty=0d,totLeakage=0d,totLtrKgQty=0d;
                for (int k = 0; k < individualProductsTemp.size(); k++) {
                    IndividualProducts individualProduct = individualProductsTemp.get(k);
                    if(individualProduct.getCategoryDesc() != null && individualProduct.getCategoryDesc().equals(categoryName)){
                        // Because && binds tighter than ||, a row is kept when its quantity text
                        // is non-null and not 0.0, or when its delivered quantity is non-zero. For
                        // example, "0.0" with 2 delivered is kept, "0.0" with nothing delivered is
                        // dropped, and "3.0" is always kept. The zero test works on the text, so
                        // it matches only the exact form 0.0.
                        if(individualProduct.getQty() != null && !individualProduct.getQty().equalsIgnoreCase("0.0") || individualProduct.getDeliveredQty() != 0d){
                            /** THIS IS MENT TO ONLY DISPLAY ONLY GREATER THAN ZERO VALUE PRODUCTS **/
                            filteredIndProdListForPaymentType.add(individualProduct);
                            totQty = totQty + Double.parseDouble(individualProduct.getQty());
                            totDelvQty = totDelvQty + individualProduct.getDeliveredQty();
                            totLeakage = totLeakage + individualProduct.getLeakageQty();
                            totLtrKgQty = totLtrKgQty + individualProduct.getLtrQuantity();
                        }
                    }
                }

                CategoryOfProducts sortedCategoryofProductsOfPaymentType = new CategoryOfProducts(categoryName, categoryImg, filteredIndProdListForPaymentType, String.valueOf(totQty),totDelvQty,totLeakage,totLtrKgQty);
                categoriesOfPaymentType.add(sortedCategoryofProductsOfPaymentType);
            }
            // An empty label marks the single unsplit group. The spinner list stays empty in this
            // case because no payment types were collected.
            ModelForDeliveriesCategorisedProducts modelObject = new ModelForDeliveriesCategorisedProducts("",categoriesOfPaymentType);
            categorisedProducts.add(modelObject);
        }

        /** TO REMOVE ZERO VALUE CATEGORIES **/
        if(categorisedProducts != null && categorisedProducts.size()>0){
            /** WILL DISPLAY ONLY GREATER THAN ZERO VALUE PRODUCTS **/
            for(int i = 0; i< categorisedProducts.size(); i++){
                // The filter edits the category lists inside categorisedProducts in place, so the
                // adapters later see only the categories that remain.
                ArrayList<CategoryOfProducts> deliveroesCategories = categorisedProducts.get(i).getListOfCategories();
                for(int j = 0; j< deliveroesCategories.size(); j++){
                    CategoryOfProducts product = deliveroesCategories.get(j);
                    // The total was stored as text when the category was built, so it is parsed
                    // back here. For "3.5" the category stays; for "0.0" it may be removed.
                    double totQty = Double.parseDouble(product.getTotalQty());
                    // With the shipment-based flag, a category is kept if it has either ordered or
                    // delivered quantity. Otherwise only a zero ordered total matters. The
                    // presenter must return a non-null flag, because equalsIgnoreCase is called on
                    // it.
                    if(presenter.getShipmentBasedNewDelvrScr().equalsIgnoreCase("Y")) {
                        double deliveredQuantity = product.getDeliveredQty();
                        if (totQty == 0d && deliveredQuantity==0d) {
                            deliveroesCategories.remove(product);
                            // Stepping j back after a removal keeps the loop from skipping the
                            // next element. For [A with 0, B with 5], A is removed at j 0, j
                            // becomes -1, the loop increments it back to 0, and B is then checked.
                            j--;
                        }
                    }
                     else {
                        if (totQty == 0d) {
                            deliveroesCategories.remove(product);
                            j--;
                        }
                    }
                }
            }
        }

        // The same list object held by the categorisedProducts field is returned, so callers that
        // assign the result back keep pointing at one shared list.
        return categorisedProducts;
    }

    /**
     * Working lists filled by generateRequiredListFromAvailableList. paymentTypes is also read
     * afterwards by both update methods to build the spinner names and to decide whether the
     * spinner is shown.
     */
    ArrayList<IndividualProducts>  individualProducts = new ArrayList<>();
    ArrayList<CategoryOfProducts> categoryOfProducts = new ArrayList<>();
    ArrayList<CategoriesRelativesHolder> categoriesHolders = new ArrayList<>();
    ArrayList<String> paymentTypes = new ArrayList<>();

    /**
     * Runs once from onViewCreated, after views are bound and the presenter is injected. It sets
     * flags and labels, builds the first grouping from the argument list, and wires the spinner
     * and the three button listeners.
     */
    private void initializeUI(View view) {

        // bullBatchFlag ends up as "Y" or "", never null, so the later bullBatchFlag.equals calls
        // cannot throw.
        if(presenter.getEnableBullBatchDeliveries().equals("Y")) {
            bullBatchFlag = presenter.getEnableBullBatchDeliveries();
        }
        else {
            bullBatchFlag = "";
        }

        // In shipment-based mode the label is swapped and the total quantity value is hidden.
        if(presenter.getShipmentBasedNewDelvrScr().equalsIgnoreCase("Y")){
            mLabelTotalQuantityView.setText(getActivity().getString(R.string.label_present_order_quantity_new));
            mTotalQuantityView.setVisibility(View.GONE);
        }

        // Only API levels above M (23) take the theme colour.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            /** TO SET THE BACKGORUND COLOR FOR THE APP THEME COLOR CHANGE SCREENS ISSUES **/
            if(presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()){
                // Color.parseColor throws IllegalArgumentException for text it cannot read, so the
                // colour code must be in a form such as #RRGGBB.
                mTotalQuantityView.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                /** BELOW CODE SHOULD ONLY CALLED WHEN APP THEME COLR ENABLED ONLY **/
                tv_customerDues.setBackgroundResource(R.drawable.background_rectangle_with_theme_green);
                tv_digitalPayments.setBackgroundResource(R.drawable.background_rectangle_with_theme_green);
                tv_record_temperature.setBackgroundResource(R.drawable.background_rectangle_with_theme_green);
            }
        }

        // The mdkmf flag hides the summary fields only here; the update methods still fill their
        // text.
        if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equals("Y")){
            ll_deliverySummaryFields.setVisibility(View.GONE);
        }

        // Without products there is no grouping, no spinner adapter and no updateUI call.
        // categorisedProducts then stays empty until an update method fills it.
        if (subscribedProducts != null && subscribedProducts.size() > 0) {
            categorisedProducts = generateRequiredListFromAvailableList(subscribedProducts);
            ArrayList<String> nameList = new ArrayList<>();

            // With the shift-name flag, AM and PM are shown as Morning and Evening, and any other
            // type keeps its own text. For example, [PM, AM] becomes ["Evening", "Morning"], and
            // position 0 still selects the PM group.
            if(presenter.getShiftNameMorningEvening() != null && presenter.getShiftNameMorningEvening().equalsIgnoreCase("Y")){
                if(paymentTypes != null && paymentTypes.size()>0){
                    for(String type: paymentTypes){
                        if(type.equalsIgnoreCase("AM")){
                            nameList.add("Morning");
                        }else if(type.equalsIgnoreCase("PM")){
                            nameList.add("Evening");
                        }else {
                            nameList.add(type);
                        }
                    }
                }else {
                    // Here nameList refers to the paymentTypes field itself, not a copy.
                    nameList = paymentTypes;
                }

            }else {
                nameList = paymentTypes;
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, nameList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_buying_type.setAdapter(spinnerArrayAdapter);

            // The spinner card is shown only when there are two or more payment types; with one or
            // none there is nothing to choose.
            if(paymentTypes.size()>1){
            cv_spinner.setVisibility(View.VISIBLE);
        }else {
            cv_spinner.setVisibility(View.GONE);
        }

            mFilterDateTextView.setText(filterDate);
            // The quantity argument goes through CommonUtils.convertValueToDouble before being
            // shown.
            mTotalQuantityView.setText(("" + CommonUtils.convertValueToDouble(quantity)));

            updateUI();
        }

        // The selected position indexes categorisedProducts directly, which works because both
        // lists come from paymentTypes in the same order.
        sp_buying_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // This guard skips positions that categorisedProducts does not have.
                if(i < categorisedProducts.size()){
                    // On the new delivery screen the selected position is not used: the same
                    // prodCatWiseTotals list is shown for every choice.
                    if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")){
                        /** THIS ADAPTER IS CARES THAT WERE ALL THE CATEGEROIES IS ZERO, TO SHOW THE EMPTY LIST IN RECYCLER VIEW **/
                        AgentSubscribedProductListNewDelvAdapter emptyNewDelvAdapter = new AgentSubscribedProductListNewDelvAdapter(getActivity(),null,mdkmfDeliveryFlag,bullBatchFlag,presenter.getAppThemeColorCode());
                        recyclerView.setAdapter(emptyNewDelvAdapter);
                        AgentSubscribedProductListNewDelvAdapter selectedNewDelvAdapter = new AgentSubscribedProductListNewDelvAdapter(getActivity(),prodCatWiseTotals,mdkmfDeliveryFlag,bullBatchFlag,presenter.getAppThemeColorCode());
                        recyclerView.setAdapter(selectedNewDelvAdapter);
                    }else {
                        if(presenter.getEnableLtrsDisplayDlvry().equalsIgnoreCase("Y")){
                            /** THIS ADAPTER IS CARES THAT WERE ALL THE CATEGEROIES IS ZERO, TO SHOW THE EMPTY LIST IN RECYCLER VIEW **/
                            multUomAdapter = new AgentSubscribedProductMultUomListAdapter(getActivity(),null);
                            recyclerView.setAdapter(multUomAdapter);
                            // Only the categories of the selected payment-type group are handed to
                            // the adapter.
                            multUomAdapter = new AgentSubscribedProductMultUomListAdapter(getActivity(), categorisedProducts.get(i).getListOfCategories());
                            recyclerView.setAdapter(multUomAdapter);
                        }else {
                            /** THIS ADAPTER IS CARES THAT WERE ALL THE CATEGEROIES IS ZERO, TO SHOW THE EMPTY LIST IN RECYCLER VIEW **/
                            AgentSubscribedProductListAdapter emptyListAdapter = new AgentSubscribedProductListAdapter(getActivity(),null,presenter.getAppThemeColorCode());
                            recyclerView.setAdapter(emptyListAdapter);
                            AgentSubscribedProductListAdapter selectedListAdapter = new AgentSubscribedProductListAdapter(getActivity(), categorisedProducts.get(i).getListOfCategories(),presenter.getAppThemeColorCode());
                            recyclerView.setAdapter(selectedListAdapter);
                        }
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The dues dialog is opened without a network check; it reads the duesList that is already
        // stored.
        tv_customerDues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomerDues();
            }
        });

        // A network check runs here and again inside getDigitalPayments.
        tv_digitalPayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected()) {
                    getDigitalPayments();
                } else {
                    showSnackbar();
                }
            }
        });

        // Passes the temperatureKey, routeId and filterDate that were stored by the last
        // updateIndentListWithoutCalculation; before that call, temperatureKey and routeId are
        // still null.
        tv_record_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TemperatureListingActivity.launchScreen(getActivity(),temperatureKey,routeId,filterDate);
            }
        });

        // Bull batch deliveries hide the dues, temperature, payments and crates rows.
        if(presenter.getEnableBullBatchDeliveries().equals("Y")){
            ll_custDueRecrTempDigtlPay.setVisibility(View.GONE);
            ll_crates_layout.setVisibility(View.GONE);

        }
    }

    /**
     * Holds the customer-wise payments of the last payment entry that had any, as handed to the
     * payments dialog adapter.
     */
    List<PaymentsListCustomerWiseDetails> customerPayments;

    /**
     * Replaced on each update. It is not passed any search text, unlike the other list adapters.
     */
    AgentSubscribedProductListNewDelvAdapter newDelvAdapter;

    /**
     * Puts the screen inputs into the arguments bundle. onCreate reads them back with the same
     * keys, so the keys in both places must match. Arguments are kept when the framework recreates
     * the fragment.
     */
    public static AgentSubscribedProductListFragment newInstance(String filterDate,
                                                                 String quantity,
                                                                 ArrayList<AgentSubscribedProduct> list,
                                                                  String mdkmfDeliveryFlag) {
               AgentSubscribedProductListFragment fragment = new AgentSubscribedProductListFragment();
        Bundle args = new Bundle();
        args.putString("filter_date", filterDate);
        args.putString("quantity", quantity);
        args.putParcelableArrayList("list", list);
        args.putString("isMDKMFDeliveryScreen",mdkmfDeliveryFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so all inputs travel
     * in the arguments bundle instead of constructor parameters.
     */
    public AgentSubscribedProductListFragment() {
    }

    @Override
    public void onAPICallStarted(int apiId) {
        showProgressbar(apiId);
    }


    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse consolidatedIndents) {

    }

    @Override
    public void onGetRetailerConsumersIndentFailed(int code, String message) {

    }

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse companiesWiseIndentsList) {

    }

    /**
     * The Snackbar stays until the user presses Ok. The message must be non-null because toString
     * is called on it, and the fragment must be attached so getActivity returns an activity.
     */
    @Override
    public void onError(String message) {
        stopProgressbar();
        final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onStartOrStopSuccess(String message, ModelForDeliveryResponse.DeliveryMap data) {


    }

    @Override
    public void onStartOrStopFailure(String errorMessage) {


    }

    @Override
    public void ondeliverySuccess(String message, ModelForDeliveryResponse.DeliveryMap data) {


    }

    @Override
    public void ondeliveryFailure(String errorMessage) {


    }

    @Override
    public void onSettingCustomerDetailsFailedWithCode(int errorLocatorId, String message) {


    }

    @Override
    public void onSettingCustomerDetailsFailed(String errorMessage) {


    }

    @Override
    public void onUpdatingDeliveryIndentSuccess() {

    }

    /**
     * The payment model goes straight to showDigitalPayments, which also stops the progress bar.
     */
    @Override
    public void onDigitalPaymentSuccess(DigitalPaymentsModel data) {
        showDigitalPayments(data);
    }

    @Override
    public void onGetRecordedTemperaturesSuccess(RecordTemperatureModel temperatures) {

    }

    @Override
    public void onGetRecordedTemperaturesFailure(String error) {

    }

    @Override
    public void onDeleteRecordSuccess(RecordTemperatureModel temperatures) {

    }

    /**
     * Stops the progress bar and shows the error in an indefinite Snackbar with an Ok action, the
     * same way onError does.
     */
    @Override
    public void onDigitalPaymentFailed(String error) {
        stopProgressbar();
        final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), error.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * 0 shows every summary without a route header and leaves the dues and payments dialogs empty.
     * Any other value shows only the summary whose route name matches and enables those dialogs.
     */
    private int viewMode = 0;


    /**
     * Refreshes the screen from raw product rows. It regroups them, rebuilds the spinner, fills
     * the summary views and sets the list adapter to the first group. Like initializeUI it needs
     * bound views and the presenter, so it is only called after view creation.
     */
    public void updateIndentList(List<AgentSubscribedProduct> products, String date,
                                 String quantity, List<RouteSummaryDetails> summaries,
                                 int viewMode, String routeName, String status, String startTime,
                                 String stopTime) {
        // A null list leaves every field unchanged and only sets the total quantity text.
        if (products != null) {
            subscribedProducts = products;

            mFilterDateTextView.setText(date);
            mTotalQuantityView.setText(("" + CommonUtils.convertValueToDouble(quantity)));
            routeSummaries = summaries;
            this.viewMode = viewMode;
            // updateUI runs before regrouping because it reads only subscribedProducts, which was
            // assigned just above.
            updateUI();

            // Regrouping replaces paymentTypes, so the spinner names below are built from the new
            // types.
            categorisedProducts = generateRequiredListFromAvailableList(products);
            ArrayList<String> nameList = new ArrayList<>();

            if(presenter.getShiftNameMorningEvening() != null && presenter.getShiftNameMorningEvening().equalsIgnoreCase("Y")){
                if(paymentTypes != null && paymentTypes.size()>0){
                for(String type: paymentTypes){
                    if(type.equalsIgnoreCase("AM")){
                    nameList.add("Morning");
                }else if(type.equalsIgnoreCase("PM")){
                    nameList.add("Evening");
                }else {
                    nameList.add(type);
                }
            }
            }else {
                    nameList = paymentTypes;
                }

            }else {
                nameList = paymentTypes;
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, nameList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_buying_type.setAdapter(spinnerArrayAdapter);

            // A non-null, non-empty summary list makes the details layout visible for now; the
            // new-delivery flag check below sets its final visibility.
            if (summaries != null && summaries.size() > 0) {
                ll_deliveryDetails.setVisibility(View.VISIBLE);
                for (int i = 0; i < summaries.size(); i++) {
                    // Every summary writes to the same views, so with several summaries in
                    // viewMode 0 the values of the last one stay on screen.
                    if (viewMode == 0) {

                        BigDecimal indentQtyBig = convertToBigDecimal(summaries.get(i).getIndentQty());
                        BigDecimal excessQtyBig = convertToBigDecimal(summaries.get(i).getExcessQty());
                        // Empty or null text counts as zero. For example, an indent of "10.25"
                        // plus an excess of "1.5" gives 11.75, shown as 11.750 at three places or
                        // as 12 crates at scale 0.
                        BigDecimal quantityBig = indentQtyBig.add(excessQtyBig);
                        if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equalsIgnoreCase("Y")){
                            quantityBig = quantityBig.setScale(0, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Total Crates "+quantityBig);
                        }else if(bullBatchFlag.equals("Y")){
                            excessQtyBig=excessQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Loaded Qty "+excessQtyBig);
                        }else{
                            quantityBig = quantityBig.setScale(3, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Loaded Qty "+quantityBig);
                        }



                        BigDecimal balanceQtyBig = convertToBigDecimal(summaries.get(i).getBalanceQty());
                        // For balance, the bull batch flag is checked before the mdkmf flag, which
                        // is the reverse of the loaded-quantity check above.
                        if(bullBatchFlag.equals("Y")){
                            balanceQtyBig = balanceQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Qty "+balanceQtyBig);
                        }else if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equalsIgnoreCase("Y")){
                            balanceQtyBig = balanceQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Crates "+balanceQtyBig);}

                        else {
                            balanceQtyBig = balanceQtyBig.setScale(3, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Qty "+balanceQtyBig);}

                        if(summaries.get(i).getLeakageQty()!=0d){
                            // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
                            // 0.1000000000000000055…; setScale(3) shows it as 0.100. When leakage
                            // is zero, this text and its layout are left unchanged.
                            BigDecimal leakageQtyBig = new BigDecimal(summaries.get(i).getLeakageQty());
                            BigDecimal leakagequantityBig = leakageQtyBig.setScale(3, RoundingMode.HALF_EVEN);
                            layout_totalLeakageQty.setVisibility(View.VISIBLE);
                            leakageQty.setText("Leakage Qty "+leakagequantityBig);
                        }
                        tv_receivedCrates.setText("" + summaries.get(i).getReturnsQty());
                        // Double.parseDouble throws on null or non-numeric receipt text. Numeric
                        // text is shown in double form, so "1200" becomes 1200.0.
                        tv_receivedAmount.setText("" + Double.parseDouble(summaries.get(i).getReceiptAmt()));
                        tv_issuedCrates.setText("" + summaries.get(i).getIssuedQty());

                        if(summaries.get(i).getLoadedCrates()!= null){
                            tv_loadedCrates.setText(""+summaries.get(i).getLoadedCrates());
                        }


                        // INVISIBLE hides the excess views but keeps their space in the layout,
                        // while GONE below removes that space.
                        if(bullBatchFlag.equals("Y")){
                            tv_excessQty.setVisibility(View.INVISIBLE);
                            tv_excessLbl.setVisibility(View.INVISIBLE);
                        }else if(summaries.get(i).getExcessQty() != null){
                            tv_excessQty.setVisibility(View.VISIBLE);
                            tv_excessLbl.setVisibility(View.VISIBLE);
                            tv_excessQty.setText(""+Double.parseDouble(summaries.get(i).getExcessQty()));
                        }
                        else {
                            tv_excessQty.setVisibility(View.GONE);
                            tv_excessLbl.setVisibility(View.GONE);
                        }
                        /**UPDATED INDENT QUANTITY */
                        if(bullBatchFlag.equals("Y")){
                            // With bull batches, the indent quantity is shown whole, rounded
                            // half-even; otherwise it is shown as a parsed double, or hidden when
                            // it is null.
                            BigDecimal indentQty = convertToBigDecimal(summaries.get(i).getIndentQty());
                            indentQty = indentQty.setScale(0, RoundingMode.HALF_EVEN);
                            tv_IndentQty.setText(""+indentQty);
                        }else if(summaries.get(i).getIndentQty() != null){
                            tv_IndentQty.setVisibility(View.VISIBLE);
                            lbl_IndentQty.setVisibility(View.VISIBLE);
                            tv_IndentQty.setText(""+Double.parseDouble(summaries.get(i).getIndentQty()));
                        }
                        else {
                            tv_IndentQty.setVisibility(View.GONE);
                            lbl_IndentQty.setVisibility(View.GONE);
                        }

                        /**DELIVERED QUANTITY */
                        if(bullBatchFlag.equals("Y")){
                            BigDecimal deliveredQty = convertToBigDecimal(summaries.get(i).getDeliveredQty());
                            deliveredQty = deliveredQty.setScale(0, RoundingMode.HALF_EVEN);
                            tv_DeliveredQty.setText(""+deliveredQty);
                        }else if(summaries.get(i).getDeliveredQty() != null){
                            tv_DeliveredQty.setVisibility(View.VISIBLE);
                            lbl_DeliveredQty.setVisibility(View.VISIBLE);
                            tv_DeliveredQty.setText(""+Double.parseDouble(summaries.get(i).getDeliveredQty()));
                        }
                        else {
                            tv_DeliveredQty.setVisibility(View.GONE);
                            lbl_DeliveredQty.setVisibility(View.GONE);
                        }

                        /**IndentValue */
                        if (summaries.get(i).getIndentValue() != null) {
                            tv_TotalAmount.setVisibility(View.VISIBLE);
                            lbl_TotalAmount.setVisibility(View.VISIBLE);
                            if (summaries.get(i).getIndentValue() != null) {
                                BigDecimal indentValue = new BigDecimal(summaries.get(i).getIndentValue());
                                tv_TotalAmount.setText("" + indentValue);

                            }

                        } else {
                            tv_TotalAmount.setVisibility(View.GONE);
                            lbl_TotalAmount.setVisibility(View.GONE);
                        }
                        tv_totalPoints.setText(summaries.get(i).getTotalPoints());
                        tv_visitedPoints.setText(summaries.get(i).getVistitedPoints());
                        // Balance amount is indent value minus receipts, at 2 decimals. For
                        // example, 1500.40 minus 1200 gives 300.40. A null indent value counts as
                        // zero; the receipt must be numeric, because new BigDecimal throws on null
                        // or other text.
                        BigDecimal bigDecimal = convertToBigDecimal(summaries.get(i).getIndentValue());
                        BigDecimal receipt = new BigDecimal(summaries.get(i).getReceiptAmt());
                        BigDecimal amountTotal = bigDecimal.subtract(receipt);
                        amountTotal=amountTotal.setScale(2, RoundingMode.HALF_EVEN);
                        tv_balanceAmount.setText("" + amountTotal);
                        // viewMode 0 hides the route header, status and times.
                        view.setVisibility(View.GONE);
                        tv_routeId.setVisibility(View.GONE);
                        tv_status.setVisibility(View.GONE);
                        tv_startTime.setVisibility(View.GONE);
                        tv_stopTime.setVisibility(View.GONE);
                        lbl_route.setVisibility(View.GONE);


                    } else if (routeName.equalsIgnoreCase(summaries.get(i).getRouteName())) {
                        view.setVisibility(View.VISIBLE);
                        tv_routeId.setVisibility(View.VISIBLE);
                        tv_status.setVisibility(View.VISIBLE);
                        tv_startTime.setVisibility(View.VISIBLE);

                        lbl_route.setVisibility(View.VISIBLE);

                        // NOT_INITIATED, ROUTE_START and ROUTE_FINISH become Not Started, In
                        // progress and Completed. Any other status leaves the status and time
                        // views as they were.
                        if (status.equalsIgnoreCase("NOT_INITIATED")) {
                            tv_status.setText("Not Started");
                            tv_startTime.setVisibility(View.GONE);
                            tv_stopTime.setVisibility(View.GONE);
                        } else if (status.equalsIgnoreCase("ROUTE_START")) {
                            tv_status.setText("In progress");
                            tv_startTime.setVisibility(View.VISIBLE);
                            // startTime must be non-null for an in-progress route; an empty value
                            // leaves the earlier start-time text in place.
                            if (!startTime.isEmpty()) {
                                    tv_startTime.setText("Start Time "+startTime);

                            }
                            tv_stopTime.setVisibility(View.GONE);
                        } else if (status.equalsIgnoreCase("ROUTE_FINISH")) {
                            tv_status.setText("Completed");
                            tv_startTime.setVisibility(View.VISIBLE);
                            tv_stopTime.setVisibility(View.VISIBLE);
                            tv_startTime.setText("Start Time "+startTime);
                            tv_stopTime.setText("End Time "+stopTime);

                        }


                        // Loaded and balance quantities use the same flag order and rounding as in
                        // the viewMode 0 branch.
                        BigDecimal indentQtyBig = convertToBigDecimal(summaries.get(i).getIndentQty());
                        BigDecimal excessQtyBig = convertToBigDecimal(summaries.get(i).getExcessQty());
                        BigDecimal quantityBig = indentQtyBig.add(excessQtyBig);
                        if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equalsIgnoreCase("Y")){
                            quantityBig = quantityBig.setScale(0, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Total Crates "+quantityBig);
                        }else if(bullBatchFlag.equals("Y")){
                            excessQtyBig=excessQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Loaded Qty "+excessQtyBig);
                        }else{
                            quantityBig = quantityBig.setScale(3, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Loaded Qty "+quantityBig);
                        }

                        BigDecimal balanceQtyBig = convertToBigDecimal(summaries.get(i).getBalanceQty());
                        if(bullBatchFlag.equals("Y")){
                            balanceQtyBig = balanceQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Qty "+balanceQtyBig);
                        }else if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equalsIgnoreCase("Y")){
                            balanceQtyBig = balanceQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Crates "+balanceQtyBig);}

                        else {
                            balanceQtyBig = balanceQtyBig.setScale(3, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Qty "+balanceQtyBig);}

                        if(summaries.get(i).getLeakageQty()!=0d){
                            BigDecimal leakageQtyBig = new BigDecimal(summaries.get(i).getLeakageQty());
                            BigDecimal leakagequantityBig = leakageQtyBig.setScale(3, RoundingMode.HALF_EVEN);
                            layout_totalLeakageQty.setVisibility(View.VISIBLE);
                            leakageQty.setText("Leakage Qty "+leakagequantityBig);
                        }


                        tv_receivedCrates.setText("" + summaries.get(i).getReturnsQty());
                        tv_receivedAmount.setText("" + Double.parseDouble(summaries.get(i).getReceiptAmt()));
                        tv_issuedCrates.setText("" + summaries.get(i).getIssuedQty());

                        if(summaries.get(i).getLoadedCrates()!= null){
                            tv_loadedCrates.setText(""+summaries.get(i).getLoadedCrates());
                        }


                        if(bullBatchFlag.equals("Y")){
                            tv_excessQty.setVisibility(View.INVISIBLE);
                            tv_excessLbl.setVisibility(View.INVISIBLE);
                        } else if(summaries.get(i).getExcessQty() != null){
                            tv_excessQty.setVisibility(View.VISIBLE);
                            tv_excessLbl.setVisibility(View.VISIBLE);
                            tv_excessQty.setText(""+Double.parseDouble(summaries.get(i).getExcessQty()));
                        }
                        else {
                            tv_excessQty.setVisibility(View.GONE);
                            tv_excessLbl.setVisibility(View.GONE);
                        }

                        if(bullBatchFlag.equals("Y")){
                            BigDecimal indentQty = convertToBigDecimal(summaries.get(i).getIndentQty());
                            indentQty = indentQty.setScale(0, RoundingMode.HALF_EVEN);
                            tv_IndentQty.setText(""+indentQty);
                        }
                        else if(summaries.get(i).getIndentQty() != null){
                            tv_IndentQty.setText(""+Double.parseDouble(summaries.get(i).getIndentQty()));
                        }
                        else {
                            tv_IndentQty.setVisibility(View.GONE);
                            lbl_IndentQty.setVisibility(View.GONE);
                        }
                        if(bullBatchFlag.equals("Y")){
                            BigDecimal deliveredQty = convertToBigDecimal(summaries.get(i).getDeliveredQty());
                            deliveredQty = deliveredQty.setScale(0, RoundingMode.HALF_EVEN);
                            tv_DeliveredQty.setText(""+deliveredQty);
                        }
                        else if(summaries.get(i).getDeliveredQty() != null){
                            tv_DeliveredQty.setText(""+Double.parseDouble(summaries.get(i).getDeliveredQty()));
                        }
                        else {
                            tv_DeliveredQty.setVisibility(View.GONE);
                            lbl_DeliveredQty.setVisibility(View.GONE);
                        }


                        if (summaries.get(i).getIndentValue() != null) {
                            if (summaries.get(i).getIndentValue() != null) {
                                BigDecimal indentValue = new BigDecimal(summaries.get(i).getIndentValue());
                                tv_TotalAmount.setText("" + indentValue);

                            }

                        } else {
                            tv_TotalAmount.setVisibility(View.GONE);
                            lbl_TotalAmount.setVisibility(View.GONE);
                        }

                        // The balance amount is computed as in the viewMode 0 branch: indent value
                        // minus receipt, at two places.
                        BigDecimal bigDecimal = convertToBigDecimal(summaries.get(i).getIndentValue());
                        BigDecimal receipt = new BigDecimal(summaries.get(i).getReceiptAmt());
                        BigDecimal amountTotal = bigDecimal.subtract(receipt);
                        amountTotal=amountTotal.setScale(2, RoundingMode.HALF_EVEN);
                        tv_balanceAmount.setText("" + amountTotal);

                        tv_totalPoints.setText(summaries.get(i).getTotalPoints());
                        tv_visitedPoints.setText(summaries.get(i).getVistitedPoints());



                        // The route name of the matching summary goes into the route header that
                        // was made visible above.
                        tv_routeId.setText(summaries.get(i).getRouteName());

                    }
                }
            } else {
                // With no summaries the details layout is hidden, though the flag check below can
                // make it visible again.
                ll_deliveryDetails.setVisibility(View.GONE);
            }

            // This check runs last, so the details layout is visible exactly when the new delivery
            // screen flag is Y, whatever the summary block set.
            if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")){
                ll_deliveryDetails.setVisibility(View.VISIBLE);
            }else {
                ll_deliveryDetails.setVisibility(View.GONE);
            }

            // With two or more payment types the spinner is shown, and in litres display mode the
            // single total is hidden, since each group has its own totals.
            if(paymentTypes.size()>1){
                cv_spinner.setVisibility(View.VISIBLE);
                if(presenter.getEnableLtrsDisplayDlvry().equalsIgnoreCase("Y")){
                    mTotalQuantityView.setVisibility(View.GONE);
                }
            }else {
                cv_spinner.setVisibility(View.GONE);
            }

            if(products.size()>0) {
                    // After generateRequiredListFromAvailableList, categorisedProducts always
                    // holds at least one group, so with expandableAdapter null this first-fill
                    // path is taken.
                    if (expandableAdapter == null && categorisedProducts.size() > 0) {
                        if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")){
                            // The previous new-delivery adapter, or null, is set before a fresh
                            // one is built from prodCatWiseTotals; this list is filled only by
                            // updateIndentListWithoutCalculation.
                            recyclerView.setAdapter(newDelvAdapter);
                            newDelvAdapter = new AgentSubscribedProductListNewDelvAdapter(getActivity(), prodCatWiseTotals, mdkmfDeliveryFlag, bullBatchFlag, presenter.getAppThemeColorCode());
                            recyclerView.setAdapter(newDelvAdapter);
                            newDelvAdapter.updateList(prodCatWiseTotals);
                        }else {
                            if(presenter.getEnableLtrsDisplayDlvry().equalsIgnoreCase("Y")){
                                recyclerView.setAdapter(null);
                                // The list starts on the first group, which is the group spinner
                                // position 0 selects.
                                multUomAdapter = new AgentSubscribedProductMultUomListAdapter(getActivity(), categorisedProducts.get(0).getListOfCategories());
                                recyclerView.setAdapter(multUomAdapter);
                                multUomAdapter.updateList(categorisedProducts.get(0).getListOfCategories());
                            }else {
                                recyclerView.setAdapter(null);
                                listAdapter = new AgentSubscribedProductListAdapter(getActivity(), categorisedProducts.get(0).getListOfCategories(),presenter.getAppThemeColorCode());
                                recyclerView.setAdapter(listAdapter);
                                listAdapter.updateList(categorisedProducts.get(0).getListOfCategories());
                            }

                        }
                    } else {
                        // Rebuild path: the stored adapter is cleared and a new one is created and
                        // filled before it is attached.
                        if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")) {
                            /** NEW CADPTER LOGIC **/
                            newDelvAdapter = null;
                            recyclerView.setAdapter(null);
                            newDelvAdapter = new AgentSubscribedProductListNewDelvAdapter(getActivity(), prodCatWiseTotals, mdkmfDeliveryFlag,bullBatchFlag,presenter.getAppThemeColorCode());
                            newDelvAdapter.updateList(prodCatWiseTotals);
                            recyclerView.setAdapter(newDelvAdapter);
                        }else {
                            if(presenter.getEnableLtrsDisplayDlvry().equalsIgnoreCase("Y")){
                                listAdapter = null;
                                recyclerView.setAdapter(null);
                                multUomAdapter = new AgentSubscribedProductMultUomListAdapter(getActivity(), categorisedProducts.get(0).getListOfCategories());
                                multUomAdapter.updateList(categorisedProducts.get(0).getListOfCategories());
                                recyclerView.setAdapter(multUomAdapter);
                            }else {
                                listAdapter = null;
                                recyclerView.setAdapter(null);
                                listAdapter = new AgentSubscribedProductListAdapter(getActivity(), categorisedProducts.get(0).getListOfCategories(),presenter.getAppThemeColorCode());
                                listAdapter.updateList(categorisedProducts.get(0).getListOfCategories());
                                recyclerView.setAdapter(listAdapter);
                            }

                        }
                    }
                }else {
                    // With an empty product list the total shows 0.0 whichever screen flag is set,
                    // and the adapters are left as they were.
                    if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")){
                        mTotalQuantityView.setText("0.0");
                    }else {
                        mTotalQuantityView.setText("0.0");
                    }

                }

        }else {
            // A null product list also ends with the total text set to 0.0.
            if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")) {
                mTotalQuantityView.setText("0.0");
            }else{
                mTotalQuantityView.setText("0.0");
            }
        }

    }

    /**
     * Holds "Y" when bull batch deliveries are on, otherwise "". It is set in initializeUI, so the
     * update methods see "" until the view has been created.
     */
    String bullBatchFlag="";
    /**
     * Refreshes the screen from category totals that arrive already computed, so no grouping is
     * done here. It stores the route, date and facility key used by the buttons, fills the same
     * summary views as updateIndentList, and sets the adapter. The spinner names and the fallback
     * lists come from the last grouping stored in paymentTypes and categorisedProducts.
     */
    public void updateIndentListWithoutCalculation(List<ProdCatWiseTotDetails> prodCatWise, String date,
                                                   String quantity, List<RouteSummaryDetails> summaries,
                                                   int viewMode, String routeName, String status, String startTime,
                                                   String stopTime, List<DuesListDetails> duesList,String routeIdRefer,String isFacility) {


        // Clearing first means a null prodCatWise leaves no old totals behind, and
        // updateUIWithoutCalculation then shows the empty view.
        prodCatWiseTotals = null;

        if(duesList != null){
            this.duesList = duesList;
        }
        // routeId, filterDate and the facility key are stored before the null check, so the
        // buttons use them even when prodCatWise is null.
        this.routeId=routeIdRefer;
        this.filterDate=date;
        this.temperatureKey=isFacility;
        if (prodCatWise != null) {
            prodCatWiseTotals = prodCatWise;

            mFilterDateTextView.setText(date);
            mTotalQuantityView.setText(("" + CommonUtils.convertValueToDouble(quantity)));
            routeSummaries = summaries;
            this.viewMode = viewMode;
            updateUIWithoutCalculation();
            // No regrouping happens here, so these spinner names come from the paymentTypes of the
            // last call to generateRequiredListFromAvailableList.
            ArrayList<String> nameList = new ArrayList<>();

            if(presenter.getShiftNameMorningEvening() != null && presenter.getShiftNameMorningEvening().equalsIgnoreCase("Y")){
                if(paymentTypes != null && paymentTypes.size()>0){
                    for(String type: paymentTypes){
                        if(type.equalsIgnoreCase("AM")){
                            nameList.add("Morning");
                        }else if(type.equalsIgnoreCase("PM")){
                            nameList.add("Evening");
                        }else {
                            nameList.add(type);
                        }
                    }
                }else {
                    nameList = paymentTypes;
                }

            }else {
                nameList = paymentTypes;
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, nameList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_buying_type.setAdapter(spinnerArrayAdapter);

            if (summaries != null && summaries.size() > 0) {
                ll_deliveryDetails.setVisibility(View.VISIBLE);
                for (int i = 0; i < summaries.size(); i++) {
                    if (viewMode == 0) {

                        BigDecimal indentQtyBig = convertToBigDecimal(summaries.get(i).getIndentQty());
                        BigDecimal excessQtyBig = convertToBigDecimal(summaries.get(i).getExcessQty());
                        BigDecimal quantityBig = indentQtyBig.add(excessQtyBig);
                        if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equalsIgnoreCase("Y")){
                            quantityBig = quantityBig.setScale(0, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Total Crates "+quantityBig);
                        }else if(bullBatchFlag.equals("Y")) {
                            excessQtyBig = excessQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Loaded Qty "+excessQtyBig);
                        }
                        else{
                            quantityBig = quantityBig.setScale(3, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Loaded Qty "+quantityBig);
                        }

                        BigDecimal balanceQtyBig = convertToBigDecimal(summaries.get(i).getBalanceQty());
                        if(bullBatchFlag.equals("Y")){
                            balanceQtyBig = balanceQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Qty "+balanceQtyBig);
                        }else if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equalsIgnoreCase("Y")){
                            balanceQtyBig = balanceQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Crates "+balanceQtyBig);}

                        else {
                            balanceQtyBig = balanceQtyBig.setScale(3, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Qty "+balanceQtyBig);}

                        // Unlike updateIndentList, this method hides the leakage text when leakage
                        // is zero.
                        if(summaries.get(i).getLeakageQty()!=0d){
                            leakageQty.setVisibility(View.VISIBLE);
                            BigDecimal leakageQtyBig = new BigDecimal(summaries.get(i).getLeakageQty());
                            BigDecimal leakagequantityBig = leakageQtyBig.setScale(3, RoundingMode.HALF_EVEN);
                            layout_totalLeakageQty.setVisibility(View.VISIBLE);
                            leakageQty.setText("Leakage Qty "+leakagequantityBig);
                        }else{
                            leakageQty.setVisibility(View.GONE);
                        }

                        tv_receivedCrates.setText("" + summaries.get(i).getReturnsQty());
                        tv_receivedAmount.setText("" + Double.parseDouble(summaries.get(i).getReceiptAmt()));
                        tv_issuedCrates.setText("" + summaries.get(i).getIssuedQty());

                        if(summaries.get(i).getLoadedCrates()!= null){
                            tv_loadedCrates.setText(""+summaries.get(i).getLoadedCrates());
                        }
                        if(bullBatchFlag.equals("Y")){
                            tv_excessQty.setVisibility(View.INVISIBLE);
                            tv_excessLbl.setVisibility(View.INVISIBLE);
                        } else if(summaries.get(i).getExcessQty() != null){
                            tv_excessQty.setVisibility(View.VISIBLE);
                            tv_excessLbl.setVisibility(View.VISIBLE);
                            tv_excessQty.setText(""+Double.parseDouble(summaries.get(i).getExcessQty()));
                        }
                        else {
                            tv_excessQty.setVisibility(View.GONE);
                            tv_excessLbl.setVisibility(View.GONE);
                        }

                        if(bullBatchFlag.equals("Y")){
                            BigDecimal indentQty = convertToBigDecimal(summaries.get(i).getIndentQty());
                            indentQty = indentQty.setScale(0, RoundingMode.HALF_EVEN);
                            tv_IndentQty.setText(""+indentQty);
                        }
                        else if(summaries.get(i).getIndentQty() != null){
                            tv_IndentQty.setVisibility(View.VISIBLE);
                            lbl_IndentQty.setVisibility(View.VISIBLE);
                            tv_IndentQty.setText(""+Double.parseDouble(summaries.get(i).getIndentQty()));
                        }
                        else {
                            tv_IndentQty.setVisibility(View.GONE);
                            lbl_IndentQty.setVisibility(View.GONE);
                        }
                        if(bullBatchFlag.equals("Y")){
                            BigDecimal deliveredQty = convertToBigDecimal(summaries.get(i).getDeliveredQty());
                            deliveredQty = deliveredQty.setScale(0, RoundingMode.HALF_EVEN);
                            tv_DeliveredQty.setText(""+deliveredQty);
                        }else if(summaries.get(i).getDeliveredQty() != null){
                            tv_DeliveredQty.setVisibility(View.VISIBLE);
                            lbl_DeliveredQty.setVisibility(View.VISIBLE);
                            tv_DeliveredQty.setText(""+Double.parseDouble(summaries.get(i).getDeliveredQty()));
                        }
                        else {
                            tv_DeliveredQty.setVisibility(View.GONE);
                            lbl_DeliveredQty.setVisibility(View.GONE);
                        }

                        if (summaries.get(i).getIndentValue() != null) {
                            tv_TotalAmount.setVisibility(View.VISIBLE);
                            lbl_TotalAmount.setVisibility(View.VISIBLE);
                            if (summaries.get(i).getIndentValue() != null) {
                                BigDecimal indentValue = new BigDecimal(summaries.get(i).getIndentValue());
                                tv_TotalAmount.setText("" + indentValue);

                            }

                        } else {
                            tv_TotalAmount.setVisibility(View.GONE);
                            lbl_TotalAmount.setVisibility(View.GONE);
                        }
                        tv_totalPoints.setText(summaries.get(i).getTotalPoints());
                        tv_visitedPoints.setText(summaries.get(i).getVistitedPoints());
                        BigDecimal bigDecimal = convertToBigDecimal(summaries.get(i).getIndentValue());
                        BigDecimal receipt = new BigDecimal(summaries.get(i).getReceiptAmt());
                        BigDecimal amountTotal = bigDecimal.subtract(receipt);
                        amountTotal=amountTotal.setScale(2, RoundingMode.HALF_EVEN);
                        tv_balanceAmount.setText("" + amountTotal);
                        view.setVisibility(View.GONE);
                        tv_routeId.setVisibility(View.GONE);
                        tv_status.setVisibility(View.GONE);
                        tv_startTime.setVisibility(View.GONE);
                        tv_stopTime.setVisibility(View.GONE);
                        lbl_route.setVisibility(View.GONE);

                        // In viewMode 0 the dues and payments buttons are hidden. The temperature
                        // button is shown only when the presenter's assistant-login flag is Y.
                        tv_customerDues.setVisibility(View.GONE);
                        tv_digitalPayments.setVisibility(View.GONE);
                        if(presenter.getIsDistAsstLogin() != null && presenter.getIsDistAsstLogin().equalsIgnoreCase("Y")) {
                            tv_record_temperature.setVisibility(View.VISIBLE);
                        }else {
                        tv_record_temperature.setVisibility(View.GONE);
                        }

                    } else {
                        // Only the summary whose route name matches, ignoring case, fills the
                        // views. The button visibility checks after this block run for every
                        // summary.
                        if (routeName.equalsIgnoreCase(summaries.get(i).getRouteName())) {
                        view.setVisibility(View.VISIBLE);
                        tv_routeId.setVisibility(View.VISIBLE);
                        tv_status.setVisibility(View.VISIBLE);
                        tv_startTime.setVisibility(View.VISIBLE);
                        lbl_route.setVisibility(View.VISIBLE);


                        if (status.equalsIgnoreCase("NOT_INITIATED")) {
                            tv_status.setText("Not Started");
                            tv_startTime.setVisibility(View.GONE);
                            tv_stopTime.setVisibility(View.GONE);
                        } else if (status.equalsIgnoreCase("ROUTE_START")) {
                            tv_status.setText("In progress");
                            tv_startTime.setVisibility(View.VISIBLE);
                            if (!startTime.isEmpty()) {
                                tv_startTime.setText("Start Time "+startTime);

                            }
                            tv_stopTime.setVisibility(View.GONE);
                        } else if (status.equalsIgnoreCase("ROUTE_FINISH")) {
                            tv_status.setText("Completed");
                            tv_startTime.setVisibility(View.VISIBLE);
                            tv_stopTime.setVisibility(View.VISIBLE);
                            tv_startTime.setText("Start Time "+startTime);
                            tv_stopTime.setText("End Time "+stopTime);

                        }


                        BigDecimal indentQtyBig = convertToBigDecimal(summaries.get(i).getIndentQty());
                        BigDecimal excessQtyBig = convertToBigDecimal(summaries.get(i).getExcessQty());
                        BigDecimal quantityBig = indentQtyBig.add(excessQtyBig);
                        if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equalsIgnoreCase("Y")){
                            quantityBig = quantityBig.setScale(0, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Total Crates "+quantityBig);
                        }else if(bullBatchFlag.equals("Y")) {
                            excessQtyBig = excessQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Loaded Qty "+excessQtyBig);
                        }
                        else{
                            quantityBig = quantityBig.setScale(3, RoundingMode.HALF_EVEN);
                            loadedQty.setText("Loaded Qty "+quantityBig);
                        }

                        BigDecimal balanceQtyBig = convertToBigDecimal(summaries.get(i).getBalanceQty());
                        if(bullBatchFlag.equals("Y")){
                            balanceQtyBig = balanceQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Qty "+balanceQtyBig);
                        }
                        else if(mdkmfDeliveryFlag!=null && mdkmfDeliveryFlag.equalsIgnoreCase("Y")){
                            balanceQtyBig = balanceQtyBig.setScale(0, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Crates "+balanceQtyBig);}

                        else {
                            balanceQtyBig = balanceQtyBig.setScale(3, RoundingMode.HALF_EVEN);
                            balanceQty.setText("Balance Qty "+balanceQtyBig);}

                        if(summaries.get(i).getLeakageQty()!=0d){
                            leakageQty.setVisibility(View.VISIBLE);
                            BigDecimal leakageQtyBig = new BigDecimal(summaries.get(i).getLeakageQty());
                            BigDecimal leakagequantityBig = leakageQtyBig.setScale(3, RoundingMode.HALF_EVEN);
                            layout_totalLeakageQty.setVisibility(View.VISIBLE);
                            leakageQty.setText("Leakage Qty "+leakagequantityBig);
                        }else{
                            leakageQty.setVisibility(View.GONE);
                        }


                        tv_receivedCrates.setText("" + summaries.get(i).getReturnsQty());
                        tv_receivedAmount.setText("" + Double.parseDouble(summaries.get(i).getReceiptAmt()));
                        tv_issuedCrates.setText("" + summaries.get(i).getIssuedQty());

                        if(summaries.get(i).getLoadedCrates()!= null){
                            tv_loadedCrates.setText(""+summaries.get(i).getLoadedCrates());
                        }

                        if(bullBatchFlag.equals("Y")){
                            tv_excessQty.setVisibility(View.INVISIBLE);
                            tv_excessLbl.setVisibility(View.INVISIBLE);
                        } else if(summaries.get(i).getExcessQty() != null){
                            tv_excessQty.setVisibility(View.VISIBLE);
                            tv_excessLbl.setVisibility(View.VISIBLE);
                            tv_excessQty.setText(""+Double.parseDouble(summaries.get(i).getExcessQty()));
                        }
                        else {
                            tv_excessQty.setVisibility(View.GONE);
                            tv_excessLbl.setVisibility(View.GONE);
                        }

                        if(bullBatchFlag.equals("Y")){
                            BigDecimal indentQty = convertToBigDecimal(summaries.get(i).getIndentQty());
                            indentQty = indentQty.setScale(0, RoundingMode.HALF_EVEN);
                            tv_IndentQty.setText(""+indentQty);
                        }
                        else if(summaries.get(i).getIndentQty() != null){
                            tv_IndentQty.setText(""+Double.parseDouble(summaries.get(i).getIndentQty()));
                        }
                        else {
                            tv_IndentQty.setVisibility(View.GONE);
                            lbl_IndentQty.setVisibility(View.GONE);
                        }
                        if(bullBatchFlag.equals("Y")){
                            BigDecimal deliveredQty = convertToBigDecimal(summaries.get(i).getDeliveredQty());
                            deliveredQty = deliveredQty.setScale(0, RoundingMode.HALF_EVEN);
                            tv_DeliveredQty.setText(""+deliveredQty);
                        }
                        else if(summaries.get(i).getDeliveredQty() != null){
                            tv_DeliveredQty.setText(""+Double.parseDouble(summaries.get(i).getDeliveredQty()));
                        }
                        else {
                            tv_DeliveredQty.setVisibility(View.GONE);
                            lbl_DeliveredQty.setVisibility(View.GONE);
                        }

                        if (summaries.get(i).getIndentValue() != null) {
                            if (summaries.get(i).getIndentValue() != null) {
                                BigDecimal indentValue = new BigDecimal(summaries.get(i).getIndentValue());
                                tv_TotalAmount.setText("" + indentValue);

                            }

                        } else {
                            tv_TotalAmount.setVisibility(View.GONE);
                            lbl_TotalAmount.setVisibility(View.GONE);
                        }

                        BigDecimal bigDecimal = convertToBigDecimal(summaries.get(i).getIndentValue());
                        BigDecimal receipt = new BigDecimal(summaries.get(i).getReceiptAmt());
                        BigDecimal amountTotal = bigDecimal.subtract(receipt);
                        amountTotal=amountTotal.setScale(2, RoundingMode.HALF_EVEN);
                        tv_balanceAmount.setText("" + amountTotal);

                        tv_totalPoints.setText(summaries.get(i).getTotalPoints());
                        tv_visitedPoints.setText(summaries.get(i).getVistitedPoints());



                        tv_routeId.setText(summaries.get(i).getRouteName());
                        }

                        // Each button follows its presenter flag: payments are shown only when app
                        // payments are Y, while temperature and dues are hidden only when their
                        // disable flags are Y.
                        if ((presenter.getEnableAppPayments() != null) && (presenter.getEnableAppPayments().equalsIgnoreCase("Y"))) {
                            tv_digitalPayments.setVisibility(View.VISIBLE);
                        } else {
                            tv_digitalPayments.setVisibility(View.GONE);
                        }

                        if ((presenter.getDisableRecordTemperature() != null) && (presenter.getDisableRecordTemperature().equalsIgnoreCase("Y"))) {
                            tv_record_temperature.setVisibility(View.GONE);
                        } else {
                            tv_record_temperature.setVisibility(View.VISIBLE);
                        }

                        if ((presenter.getDisableCustomerDuesInDelivery() != null) && (presenter.getDisableCustomerDuesInDelivery().equalsIgnoreCase("Y"))) {
                            tv_customerDues.setVisibility(View.GONE);
                        } else {
                            tv_customerDues.setVisibility(View.VISIBLE);
                        }

                    }

                }
            } else {
                ll_deliveryDetails.setVisibility(View.GONE);
            }

            // As in updateIndentList, the new delivery screen flag alone decides the final
            // visibility of the details layout.
            if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")){
                ll_deliveryDetails.setVisibility(View.VISIBLE);
            }else {
                ll_deliveryDetails.setVisibility(View.GONE);
            }

            if(paymentTypes.size()>1){
                cv_spinner.setVisibility(View.VISIBLE);
            }else {
                cv_spinner.setVisibility(View.GONE);
            }

            // On the new delivery screen the totals just stored are shown through a freshly built
            // adapter.
            if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")){
                /** NEW CADPTER LOGIC **/
                recyclerView.setAdapter(newDelvAdapter);
                newDelvAdapter = new AgentSubscribedProductListNewDelvAdapter(getActivity(), prodCatWiseTotals, mdkmfDeliveryFlag, bullBatchFlag, presenter.getAppThemeColorCode());
                recyclerView.setAdapter(newDelvAdapter);
                    newDelvAdapter.updateList(prodCatWiseTotals);
            }else {
                if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")){
                    newDelvAdapter = null;
                    recyclerView.setAdapter(null);
                    newDelvAdapter = new AgentSubscribedProductListNewDelvAdapter(getActivity(), prodCatWiseTotals, mdkmfDeliveryFlag, bullBatchFlag, presenter.getAppThemeColorCode());
                    newDelvAdapter.updateList(prodCatWiseTotals);
                    recyclerView.setAdapter(newDelvAdapter);
                }else {
                    // The fallback lists read categorisedProducts.get(0). The field starts as an
                    // empty list, so an earlier grouping, from initializeUI or updateIndentList,
                    // must have filled it, or get(0) throws IndexOutOfBoundsException.
                    if(presenter.getEnableLtrsDisplayDlvry().equalsIgnoreCase("Y")){
                        listAdapter = null;
                        recyclerView.setAdapter(null);
                        multUomAdapter = new AgentSubscribedProductMultUomListAdapter(getActivity(), categorisedProducts.get(0).getListOfCategories());
                        multUomAdapter.updateList(categorisedProducts.get(0).getListOfCategories());
                        recyclerView.setAdapter(multUomAdapter);
                    }else {
                        listAdapter = null;
                        recyclerView.setAdapter(null);
                        listAdapter = new AgentSubscribedProductListAdapter(getActivity(), categorisedProducts.get(0).getListOfCategories(),presenter.getAppThemeColorCode());
                        listAdapter.updateList(categorisedProducts.get(0).getListOfCategories());
                        recyclerView.setAdapter(listAdapter);
                    }
                }
            }

        }else {

            // prodCatWiseTotals is still null from the reset above, so updateUIWithoutCalculation
            // shows the empty view and hides the list.
            updateUIWithoutCalculation();
            if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")) {
                mTotalQuantityView.setText("0.0");
            }else{
                mTotalQuantityView.setText("0.0");
            }
        }

        // Whichever branch ran above, the method ends by setting the total quantity text to 0.0.
        if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")) {
            mTotalQuantityView.setText("0.0");
        }else{
            mTotalQuantityView.setText("0.0");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and the presenter is attached here. onViewCreated runs after this, which
        // is why initializeUI can rely on both.
        View view = inflater.inflate(R.layout.fragment_agent_subscribed_products, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    /**
     * Rounds only values with more than three decimals. BigDecimal.valueOf(1.23456) has scale 5,
     * so it is formatted with #.000 to "1.235" and parsed back; 0.5 has scale 1 and is returned
     * unchanged. Locale.US keeps the decimal point a dot, so parseDouble can read the result on
     * devices whose locale uses a comma.
     */
    public double checkDecimals(double quantity) {
        BigDecimal bigDecimal = BigDecimal.valueOf(quantity);
        int precision = bigDecimal.scale();
        if (precision <= 3) {
            return quantity;
        } else {
            DecimalFormat format = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
            quantity = Double.parseDouble(format.format(quantity));
            return quantity;
        }
    }
    /**
     * Null or empty text becomes zero, so missing summary fields add nothing. Any other text must
     * be a plain number: "12.500" gives 12.500, while "abc" or text with spaces makes new
     * BigDecimal throw NumberFormatException.
     */
    public BigDecimal convertToBigDecimal(String qty){
        BigDecimal bigDecimal;
        if (qty == null || qty.equalsIgnoreCase("")){
            bigDecimal = BigDecimal.ZERO;
        }
        else {
            bigDecimal =  new BigDecimal(qty);
        }
        return bigDecimal;
    }

    /**
     * Reads back the arguments written by newInstance, then injects the presenter. onCreateView
     * and initializeUI depend on both having happened.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subscribedProducts = getArguments().getParcelableArrayList("list");
            filterDate = getArguments().getString("filter_date");
            quantity = getArguments().getString("quantity");
            mdkmfDeliveryFlag = getArguments().getString("isMDKMFDeliveryScreen");
        }
        // Without this the fragment would not get onCreateOptionsMenu, and the search item would
        // never be wired.
        setHasOptionsMenu(true);
        fragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeUI(view);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * Both expand and collapse listeners return true, so the search action view is always allowed
     * to open and close.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_milk_indent, menu);

        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
        };


        MenuItem item = menu.findItem(R.id.action_search_customer);
        // The cast needs the menu item's action view to be the androidx SearchView; any other
        // class makes it throw ClassCastException.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(item, expandListener);


        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returning false lets the SearchView do its default submit handling; filtering already
     * happens as the text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Each change is sent to every list adapter that exists. The new-delivery adapter is not
     * filtered. Returning false leaves the SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (expandableAdapter != null)
            expandableAdapter.getFilter().filter(newText);
        if (listAdapter != null)
            listAdapter.getFilter().filter(newText);
        if (multUomAdapter != null)
            multUomAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pairs a category name with its image URL so the map in generateRequiredListFromAvailableList
     * can keep one holder per name.
     */
    private class CategoriesRelativesHolder{
        private String categoryName = "";
        private String categoryImageUrl = "";

        public CategoriesRelativesHolder(String name, String imgUrl){
            this.categoryName = name;
            this.categoryImageUrl = imgUrl;
        }

        public String getCategoryImageUrl() {
            return categoryImageUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryImageUrl(String categoryImageUrl) {
            this.categoryImageUrl = categoryImageUrl;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
    /**
     * Shows the customer dues
     */
    private void showCustomerDues() {
        // Any exception while building the dialog, such as a view missing from its layout, is
        // caught and logged, so a failure shows nothing instead of crashing the screen.
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.delivery_customer_dues_dialog);
            // The later setCancelable(true) overrides the earlier false, so the dialog can be
            // dismissed with back or an outside tap.
            dialog.setCancelable(true);
            // In viewMode 0 the dialog is built but never shown, so the dues button does nothing
            // visible there.
            if (viewMode != 0) {
                DuesListDetails customerDuesList = customerDuesForSelectedFacilityId();
                if (customerDuesList != null) {
                    LinearLayout layoutNoDuesAvailable = (LinearLayout) dialog.findViewById(R.id.layout_no_dues_available);
                    layoutNoDuesAvailable.setVisibility(View.GONE);
                    TextView txtDate = (TextView) dialog.findViewById(R.id.customer_dues_date);
                    TextView txtTotalCustomers = (TextView) dialog.findViewById(R.id.total_no_customer);
                    TextView txtTotalDues = (TextView) dialog.findViewById(R.id.total_dues_amount);
                    RecyclerView rvcustomerDues = (RecyclerView) dialog.findViewById(R.id.rv_customerdueslist);
                    TextView txtRouteName = (TextView) dialog.findViewById(R.id.cust_dues_routeName);
                    txtDate.setText(filterDate);
                    txtTotalCustomers.setText(customerDuesList.getTotalCustomers() + " " + getString(R.string.customers));
                    txtTotalDues.setText(getString(R.string.total_dues) + " " + customerDuesList.getTotalDueAmount());
                    if (customerDuesList.getRouteName() != null) {
                        txtRouteName.setText(customerDuesList.getRouteName());
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setReverseLayout(false);
                    rvcustomerDues.setLayoutManager(linearLayoutManager);
                    // The adapter gets the dues entry's customer-wise list together with the
                    // presenter's currency symbol code.
                    CustomerDuesRecylerAdapter adapter = new CustomerDuesRecylerAdapter(getActivity(),
                            customerDuesList.getCustomerWiseDetailsDuesList(), presenter.getCurrenySymbolCode());
                    rvcustomerDues.setAdapter(adapter);
                } else {
                    // With no dues for the route, the route and data sections are hidden and only
                    // the no-dues message remains.
                    LinearLayout routeLayout = (LinearLayout) dialog.findViewById(R.id.route_name_layout);
                    routeLayout.setVisibility(View.GONE);
                    LinearLayout bottomLayout = (LinearLayout) dialog.findViewById(R.id.layout_customerdues_data);
                    bottomLayout.setVisibility(View.GONE);
                    LinearLayout layoutNoDuesAvailable = (LinearLayout) dialog.findViewById(R.id.layout_no_dues_available);
                    layoutNoDuesAvailable.setVisibility(View.VISIBLE);
                    TextView tv_noRedeemPoints = (TextView) dialog.findViewById(R.id.tv_no_dues_available);

                    tv_noRedeemPoints.setText("No Customer Dues Available");
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }

                // The cancel text closes the dialog in both cases.
                TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {
            Log.e("showCustomerDues ", e.toString());
        }
    }

    /**
     * @return the DeliveryDues for the SelectedFacilityId
     */
    public DuesListDetails customerDuesForSelectedFacilityId() {
        // Returns the first entry whose route id equals routeId exactly, skipping null entries.
        // For routeId R7 and entries [R3, R7, R7], the first R7 is returned. It returns null if
        // duesList or routeId is null, or if nothing matches.
        if (duesList != null && routeId != null) {
            for (DuesListDetails list : duesList) {
                if (list != null && list.getRouteId() != null && list.getRouteId().equals(routeId)) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * To Get the Digital Payments data
     */
    public void getDigitalPayments() {
        // Sends the stored filterDate and routeId to the presenter. A null presenter or no network
        // leads to showSnackbar instead.
        if ((presenter != null) && isNetworkConnected()) {
            presenter.getDigitalPayments(filterDate, routeId);
        } else {
            showSnackbar();
        }
    }

    /**
     * Builds the payments dialog from the model returned by the presenter. Like the dues dialog,
     * it shows only when viewMode is not 0, and any exception is caught and logged.
     */
    private void showDigitalPayments(DigitalPaymentsModel data) {
        try {
            // The progress bar is stopped before anything else, so it is cleared even if building
            // the dialog fails.
            stopProgressbar();
            final Dialog dialog = new Dialog(getActivity());
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.delivery_digital_payment_dialog);
            dialog.setCancelable(true);
            LinearLayout layoutNoDuesAvailable = (LinearLayout) dialog.findViewById(R.id.layout_no_payments_available);

            TextView txtDate = (TextView) dialog.findViewById(R.id.customer_payment_date);
            TextView txtTotalCustomers = (TextView) dialog.findViewById(R.id.total_no_customer);
            TextView txtTotalDues = (TextView) dialog.findViewById(R.id.total_payment_amount);
            RecyclerView rvcustomerDues = (RecyclerView) dialog.findViewById(R.id.rv_digitalpaymentslist);
            TextView txtRouteName = (TextView) dialog.findViewById(R.id.routeName);
            TextView cancelDialog = (TextView) dialog.findViewById(R.id.tv_cancel);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setReverseLayout(false);
            rvcustomerDues.setLayoutManager(linearLayoutManager);

                if (viewMode != 0) {
                    if (data != null) {
                        List<PaymentListDetails> customerDuesList = data.getPaymentsList();
                        layoutNoDuesAvailable.setVisibility(View.GONE);
                        txtDate.setText(filterDate);
                        // Every entry writes the same header views, so the totals and route name
                        // of the last entry stay shown. A null payments list throws inside the try
                        // and is only logged.
                        for (int i = 0; i < customerDuesList.size(); i++) {
                            txtTotalCustomers.setText(customerDuesList.get(i).getTotalCustomers() + " " + getString(R.string.customers));
                            txtTotalDues.setText(getString(R.string.total_dues) + " " + customerDuesList.get(i).getTotalPaymentAmount());
                            if (customerDuesList.get(i).getRouteName() != null) {
                                txtRouteName.setText(customerDuesList.get(i).getRouteName());
                            }
                            if ((customerDuesList.get(i).getPaymentsListCustomerWiseDetails() != null) && (customerDuesList.get(i).getPaymentsListCustomerWiseDetails().size() > 0)) {
                                customerPayments = customerDuesList.get(i).getPaymentsListCustomerWiseDetails();
                                DigitalPaymentsRecylerAdapter adapter = new DigitalPaymentsRecylerAdapter(getActivity(),
                                        customerPayments, presenter.getCurrenySymbolCode());
                                rvcustomerDues.setAdapter(adapter);
                            } else {
                                // An entry without customer-wise details hides the list. No later
                                // entry makes it visible again, even if it sets an adapter.
                                rvcustomerDues.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A null model shows only the no-payments layout, and the header views
                        // keep their layout defaults.
                        layoutNoDuesAvailable.setVisibility(View.VISIBLE);
                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    cancelDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
        } catch (Exception e) {
            Log.e("showDigitalPayments ", e.toString());
        }
    }

    /**
     * Toggles the empty view and the list from subscribedProducts alone. The text is set every
     * time, so the empty view always shows the no-data message. Both branches of the flag check
     * give the list the same visibility.
     */
    private void updateUI() {
        boolean show = (subscribedProducts != null && !subscribedProducts.isEmpty()) ? true : false;
        emptyView.setVisibility(show ? View.GONE : View.VISIBLE);
        emptyView.setText(R.string.error_message_no_data);
        if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")) { recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }else {
            recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does the same as updateUI, but decides from prodCatWiseTotals, so a null or empty totals
     * list shows the no-data message and hides the list.
     */
    private void updateUIWithoutCalculation() {
        boolean show = (prodCatWiseTotals != null && !prodCatWiseTotals.isEmpty()) ? true : false;
        emptyView.setVisibility(show ? View.GONE : View.VISIBLE);
        emptyView.setText(R.string.error_message_no_data);
        if(presenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")) { recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }else {
            recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
