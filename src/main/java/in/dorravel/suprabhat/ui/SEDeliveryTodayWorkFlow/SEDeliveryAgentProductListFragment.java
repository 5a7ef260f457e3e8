/*
 * Shows a delivery agent's products for one day, grouped by payment type and then by category,
 * together with route totals such as loaded, delivered, leakage and balance quantities, crates and
 * amounts. newInstance packs the date, total quantity, litre/kg total and product list into
 * arguments, and onCreate reads them back. onViewCreated then runs initializeUI, which takes the
 * presenter from the host activity, builds the grouped lists and fills the payment-type spinner.
 * updateIndentList is called later with fresh data; it rebuilds the same grouping, fills the route
 * summary card and replaces the RecyclerView adapter. The list fields are reused on each call and
 * are cleared and refilled by generateRequiredListFromAvailableList, and updateIndentList needs
 * initializeUI to have run first because it reads mPresenter and mApp.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.AgentSubscribedProduct;
import in.dorravel.suprabhat.data.model.CategoryOfProducts;
import in.dorravel.suprabhat.data.model.CategoryWiseListData;
import in.dorravel.suprabhat.data.model.CategoryWiseTotalList;
import in.dorravel.suprabhat.data.model.IndividualProducts;
import in.dorravel.suprabhat.data.model.ModelForDeliveriesCategorisedProducts;
import in.dorravel.suprabhat.data.model.ProductCatWiseData;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RouteSummaryDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.ExpandableListAdapter;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the SearchView text listener; search text is passed to expandableAdapter's filter.
 */
public class SEDeliveryAgentProductListFragment
        extends BaseFragment
        implements SearchView.OnQueryTextListener {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them; the
     * two must use the same key for each value.
     */
    private static final String SUBSCRIBED_PRODUCTS_FILTER_DATE = "filter_date";
    private static final String SUBSCRIBED_PRODUCTS_QTY = "quantity";
    private static final String SUBSCRIBED_PRODUCTS_LTRKG = "totalLtrKg";
    private static final String SUBSCRIBED_PRODUCTS_LIST = "list";
    /**
     * Top level of the grouping: one entry per distinct payment type, or a single entry with an
     * empty name when no product has a payment type. generateRequiredListFromAvailableList refills
     * and returns this same list object.
     */
    ArrayList<ModelForDeliveriesCategorisedProducts> categorisedProducts = new ArrayList<>();
    /**
     * Flat list of every product that has a category, rebuilt on each grouping pass.
     */
    ArrayList<IndividualProducts> individualProducts = new ArrayList();
    /**
     * One entry per distinct category name across all payment types, holding that category's
     * products and its summed quantity, delivered and leakage totals.
     */
    ArrayList<CategoryOfProducts> categoryProducts = new ArrayList();
    /**
     * Working list of category name and image pairs, one per product at first, then reduced to one
     * per distinct name.
     */
    ArrayList<CategoriesRelativesHolder> categoriesHolders = new ArrayList();
    String enableSubCatSummary;
    /**
     * Distinct non-empty payment types, and also the list that backs the spinner adapter. Because
     * duplicates are removed through a HashSet, its order is the set's iteration order and not the
     * input order.
     */
    ArrayList<String> paymentTypes = new ArrayList();
    /**
     * Sub-category totals for the summary panel, taken from the application object in
     * updateIndentList.
     */
    List<CategoryWiseTotalList> catWiseTotalList = new ArrayList<>();
    /**
     * Category-wise rows passed to every SEDeliveryAgentProductListAdapter built here;
     * updateIndentList replaces it only when the application data holds a non-empty list.
     */
    List<CategoryWiseListData> catWiseList = new ArrayList<>();
    /**
     * Starts as an empty object so that getter calls in updateIndentList work even when the
     * application has no data yet.
     */
    ProductCatWiseData productCatWiseData = new ProductCatWiseData();
    String filterDate;
    @BindView(R.id.fas_date)
    TextView mFilterDateTextView;
    @BindView(R.id.fas_quantity_label)
    TextView mLabelTotalQuantityView;
    @BindView(R.id.fas_quantity)
    TextView mTotalQuantityView;
    @BindView(R.id.fas_LtrKg)
    TextView mTotalLtrKgView;
    @BindView(R.id.empty_view)
    TextView emptyView;
    LinearLayoutManager layoutManager;
    SERecyclerAdapterForSubCatTotalsSummary subCatTotalsAdapter;
    @BindView(R.id.indent_expandable_list)
    ExpandableListView expandableListView;
    @BindView(R.id.indent_list)
    RecyclerView recyclerView;
    @BindView(R.id.rv_subcategory_list)
    RecyclerView rv_subcategory_list;
    @BindView(R.id.ll_sub_category_summary)
    LinearLayout ll_sub_category_summary;
    @BindView(R.id.sp_buying_type)
    Spinner sp_buying_type;
    @BindView(R.id.cv_spinner)
    CardView cv_spinner;
    @BindView(R.id.ll_deliveryDetails)
    LinearLayout ll_deliveryDetails;
    /**
     * Search filtering in onQueryTextChange happens only while this is non-null; updateIndentList
     * also checks it when deciding how to rebuild the list adapter.
     */
    ExpandableListAdapter expandableAdapter;
    @BindView(R.id.lbl_route)
    TextView lbl_route;
    @BindView(R.id.tv_DeliveredQty)
    TextView tv_DeliveredQty;
    @BindView(R.id.tv_IndentQty)
    TextView tv_IndentQty;
    @BindView(R.id.lbl_IndentQty)
    TextView lbl_IndentQty;
    @BindView(R.id.lbl_DeliveredQty)
    TextView lbl_DeliveredQty;
    @BindView(R.id.tv_routeId)
    TextView tv_routeId;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_totalPoints)
    TextView tv_totalPoints;
    @BindView(R.id.tv_visitedPoints)
    TextView tv_visitedPoints;
    @BindView(R.id.tv_TotalAmount)
    TextView tv_TotalAmount;
    @BindView(R.id.tv_balanceAmount)
    TextView tv_balanceAmount;
    @BindView(R.id.lbl_TotalAmount)
    TextView lbl_TotalAmount;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_stopTime)
    TextView tv_stopTime;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.balanceQty)
    TextView balanceQty;
    @BindView(R.id.loadedQty)
    TextView loadedQty;
    @BindView(R.id.leakageQty)
    TextView leakageQty;
    @BindView(R.id.tv_receivedCrates)
    TextView tv_receivedCrates;
    @BindView(R.id.tv_loadedCrates)
    TextView tv_loadedCrates;
    @BindView(R.id.tv_receivedAmount)
    TextView tv_receivedAmount;
    @BindView(R.id.tv_issuedCrates)
    TextView tv_issuedCrates;
    @BindView(R.id.tv_excessQty)
    TextView tv_excessQty;
    @BindView(R.id.tv_excessLbl)
    TextView tv_excessLbl;
    @BindView(R.id.layout_totalLeakageQty)
    LinearLayout layout_totalLeakageQty;
    /**
     * Raw total strings from the arguments, converted with CommonUtils.convertValueToDouble before
     * display.
     */
    String quantity;
    String totalLtrKg;
    /**
     * Route summaries last passed to updateIndentList.
     */
    List<RouteSummaryDetails> routeSummaries;
    /**
     * Products from the arguments at first, then replaced by each updateIndentList call that
     * passes a non-null list; updateUI uses it to switch between the empty view and the list.
     */
    List<AgentSubscribedProduct> subscribedProducts;
    SEDeliveryAgentProductListAdapter adapter;
    /**
     * Compared with "Y" to choose between display modes; initializeUI sets it to an empty string.
     */
    String flag;
    /**
     * Taken from the host activity in initializeUI; supplies the feature switches ("Y" or other),
     * the theme colour and the shipment-based screen setting.
     */
    private SEDeliveryTodayPresenter mPresenter;
    private SuprabhatApplication mApp;

    /**
     * Builds the nested grouping in three passes: products to categories, categories to payment
     * types, then dropping categories with nothing in them. Example: A (Milk, Cash, quantity 2
     * plus excess 1), B (Milk, Credit, 1) and C (Curd, Cash, 0). This gives category Milk with
     * total 4 and Curd with total 0. The Cash group gets Milk with total 3 and Curd with 0; the
     * Credit group gets Milk with 1 and Curd, empty, with 0. Pruning then removes both Curd
     * entries, so each group keeps only Milk.
     */
    private ArrayList<ModelForDeliveriesCategorisedProducts> generateRequiredListFromAvailableList(List<AgentSubscribedProduct> li) {
        // These lists are fields reused across calls, so they are emptied first; otherwise each
        // update would add to the products of the previous one.
        categoriesHolders.clear();
        paymentTypes.clear();
        individualProducts.clear();

        for (AgentSubscribedProduct subscribedProduct : li) {

            ProductDetail productDetail = null;
            // AgentSubscribedProduct is used through its ProductDetail view, so only the
            // ProductDetail getters are read here.
            productDetail = subscribedProduct;
            String proName = productDetail.getProductName();
            // The shown quantity is the ordered quantity plus the excess, kept as text and parsed
            // back with Double.parseDouble whenever totals are summed.
            String quan = String.valueOf(productDetail.getQuantity() + productDetail.getExcessQty());
            String type = productDetail.getType();
            String catName = productDetail.getCategoryDesc();
            String catUrl = productDetail.getCategoryImageUrl();
            String payType = productDetail.getPaymentType();
            String uomDesc = productDetail.getUomDescription();
            double leakageQty = productDetail.getLeakageQty();
            double deliveredquantity = productDetail.getDeliveredQty();

            /******* Adding Categories Relatives *******/
            if (catName != null) {
                CategoriesRelativesHolder holder = new CategoriesRelativesHolder(catName, catUrl);
                categoriesHolders.add(holder);
                // Null or blank payment types are not recorded; if no product has one, the
                // empty-name single-group branch below is used instead.
                if (payType != null && !payType.equalsIgnoreCase("")) {
                    paymentTypes.add(payType);
                }

                 IndividualProducts individual=new IndividualProducts(proName, quan, type, catName, catUrl, payType, uomDesc, deliveredquantity,leakageQty);
                individualProducts.add(individual);
            }
        }

        categoryProducts.clear();
        if (categoriesHolders != null && categoriesHolders.size() > 0) {
            // Keyed by category name, so a repeated name keeps the position where it was first
            // seen but takes the image URL of the last product in that category.
            Map<String, CategoriesRelativesHolder> map = new LinkedHashMap<>();

            for (CategoriesRelativesHolder h : categoriesHolders) {
                map.put(h.categoryName, h);//  Cat Name as key
            }

            categoriesHolders.clear();
            categoriesHolders.addAll(map.values());
            for (CategoriesRelativesHolder holder : categoriesHolders) {

                String name = holder.getCategoryName();
                String url = holder.getCategoryImageUrl();
                ArrayList<IndividualProducts> products = new ArrayList<>();
                double total = 0, deliveredQty1 = 0,leaQty= 0;
                // Scans every product once for each category, so the work grows with categories
                // times products.
                for (int k = 0; k < individualProducts.size(); k++) {
                    IndividualProducts product = individualProducts.get(k);
                    if (product.getCategoryDesc() != null && product.getCategoryDesc().equals(name)) {
                        products.add(product);
                        total += Double.parseDouble(product.getQty());
                        deliveredQty1+=product.getDeliveredQty();
                        leaQty+=product.getLeakageQty();
                    }
                }
                // The category total is stored as text and parsed again later both when grouping
                // by payment type and when pruning.
                CategoryOfProducts categoryOfProducts = new CategoryOfProducts(name, url, products, String.valueOf(total),deliveredQty1,leaQty);
                categoryProducts.add(categoryOfProducts);
            }
        }

        categorisedProducts.clear();
        if (paymentTypes != null && paymentTypes.size() > 0) {
            HashSet<String> listDistinct;
            listDistinct = new HashSet<String>();
            // Removing duplicates through the HashSet loses the original order, so the group at
            // index 0, which updateIndentList shows first, is whichever type the set yields first.
            listDistinct.addAll(paymentTypes);
            paymentTypes.clear();
            paymentTypes.addAll(listDistinct);
            // Every category gets an entry under every payment type, even one with no products of
            // that type; such entries total 0 and the pruning pass removes them.
            for (int k = 0; k < paymentTypes.size(); k++) {
                String str = paymentTypes.get(k);
                ArrayList<CategoryOfProducts> proForType = new ArrayList<>();
                for (int m = 0; m < categoryProducts.size(); m++) {
                    CategoryOfProducts products = categoryProducts.get(m);
                    String type = products.getCategoryType();
                    String img = products.getCategoryImageUrl();
                    ArrayList<IndividualProducts> list = products.getListOfProducts();
                    ArrayList<IndividualProducts> proListForType = new ArrayList<>();
                    double total = 0;
                    for (int i = 0; i < list.size(); i++) {
                        // The match is exact and case-sensitive, while the blank check above
                        // ignored case.
                        if (list.get(i).getPaymentType() != null && list.get(i).getPaymentType().equals(str)) {
                            proListForType.add(list.get(i));
                            total += Double.parseDouble(list.get(i).getQty());
                        }
                    }
                    // Delivered and leakage totals are passed as 0.0 in this branch, so under the
                    // shipment-based rule below a category here survives only if its quantity
                    // total is non-zero.
                    CategoryOfProducts ca = new CategoryOfProducts(type, img, proListForType, String.valueOf(total),0.0,0.0);
                    proForType.add(ca);
                }
                ModelForDeliveriesCategorisedProducts categorisedProductsModel = new ModelForDeliveriesCategorisedProducts(str, proForType);
                categorisedProducts.add(categorisedProductsModel);
            }
        } else {
            // With no payment types, all categories go into one group with an empty name, and
            // delivered and leakage totals are kept.
            ArrayList<CategoryOfProducts> proForType = new ArrayList<>();
            for (int m = 0; m < categoryProducts.size(); m++) {
                CategoryOfProducts products = categoryProducts.get(m);
                String type = products.getCategoryType();
                String img = products.getCategoryImageUrl();
                ArrayList<IndividualProducts> list = products.getListOfProducts();
                ArrayList<IndividualProducts> proListForType = new ArrayList<>();
                double total = 0,deliverdQty=0,leakage=0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCategoryDesc() != null && list.get(i).getCategoryDesc().equals(type)) {
                        // The product is kept when its quantity text is anything other than "0.0"
                        // (compared as text, ignoring case) or when it has a non-zero delivered
                        // quantity. Example: quantity "0.0" with delivered 2 is kept; quantity
                        // "0.0" with delivered 0 is left out.
                        if((list.get(i).getQty()!=null && !list.get(i).getQty().equalsIgnoreCase("0.0")) || list.get(i).getDeliveredQty()!=0.0) {
                            proListForType.add(list.get(i));
                            total += Double.parseDouble(list.get(i).getQty());
                            deliverdQty+=list.get(i).getDeliveredQty();
                            leakage+=list.get(i).getLeakageQty();
                        }
                    }
                }
                CategoryOfProducts ca = new CategoryOfProducts(type, img, proListForType, String.valueOf(total),deliverdQty,leakage);
                proForType.add(ca);
            }
            ModelForDeliveriesCategorisedProducts categorisedProductsModel = new ModelForDeliveriesCategorisedProducts("", proForType);
            categorisedProducts.add(categorisedProductsModel);
        }


        // Drop categories without any quantity; the index steps back after each removal
        if (categorisedProducts.size() > 0) {
            for(int m=0;m<categorisedProducts.size();m++){
                ArrayList<CategoryOfProducts> list_categories =categorisedProducts.get(m).getListOfCategories();
                for(int i=0;i<list_categories.size();i++){
                    CategoryOfProducts product=list_categories.get(i);
                    // The category total is parsed from its text form; text that is not a number
                    // would throw NumberFormatException here.
                    double qty=Double.parseDouble(product.getTotalQty());
                    // When the presenter's shipment-based screen setting is "Y", a category stays
                    // if either its total or its delivered quantity is non-zero; otherwise only a
                    // zero total removes it. Example: total 0 with delivered 5 stays under "Y" and
                    // is removed otherwise.
                    if(mPresenter.getShipmentBasedNewDelvrScr().equalsIgnoreCase("Y")){
                        if(qty==0 && product.getDeliveredQty()==0)
                        {
                            list_categories.remove(product);
                            i=i-1;
                        }
                    }else if(qty==0)
                    {
                        list_categories.remove(product);
                        i=i-1;
                    }
                }
            }

        }


        // Returns the same field object it filled, so callers that assign the result to
        // categorisedProducts keep one shared list.
        return categorisedProducts;
    }



    /**
     * Pairs a category name with its image URL so that categories can be collected and made unique
     * by name before products are grouped under them.
     */
    private class CategoriesRelativesHolder {
        private String categoryName = "";
        private String categoryImageUrl = "";

        public CategoriesRelativesHolder(String c_name, String c_img) {
            categoryName = c_name;
            categoryImageUrl = c_img;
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
     * Must run before updateIndentList, because it sets mApp and mPresenter, which that method
     * reads. The cast requires the host to be SEDeliveryTodayWorkFlowActivity.
     */
    private void initializeUI(View view) {
        mApp = (SuprabhatApplication) getActivity().getApplicationContext();
        mPresenter = ((SEDeliveryTodayWorkFlowActivity) getActivity()).presenter;
        // The theme colour is applied only above API level M (23); Color.parseColor throws
        // IllegalArgumentException for text it cannot read as a colour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (mPresenter.getAppThemeColorCode() != null && !mPresenter.getAppThemeColorCode().isEmpty()) {
                mTotalQuantityView.setTextColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
            }
        }
        enableSubCatSummary = mPresenter.getEnableSubCatSummary();
        // On the shipment-based screen the quantity label changes and the total quantity value is
        // hidden.
        if(mPresenter.getShipmentBasedNewDelvrScr().equalsIgnoreCase("Y")){
            mLabelTotalQuantityView.setText(getActivity().getString(R.string.label_present_order_quantity_new));
            mTotalQuantityView.setVisibility(View.GONE);
        }
        flag="";

        // The grouping and the spinner are built only when the arguments held a non-empty product
        // list; otherwise they wait for updateIndentList.
        if (subscribedProducts != null && subscribedProducts.size() > 0) {
            categorisedProducts = generateRequiredListFromAvailableList(subscribedProducts);
            // The spinner adapter wraps the paymentTypes field, which the grouping call just above
            // has filled with distinct types.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, paymentTypes);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_buying_type.setAdapter(spinnerArrayAdapter);

            // The spinner card appears only when there are at least two payment types to choose
            // from.
            if (paymentTypes.size() > 1) {
                cv_spinner.setVisibility(View.VISIBLE);

            } else {
                cv_spinner.setVisibility(View.GONE);

            }

            mFilterDateTextView.setText(filterDate);
            // With the litre/kg switch on, both totals are shown as styled spans; with it off, the
            // litre/kg view is hidden and the quantity is shown as plain text.
            if (mPresenter.getShowLtrKgInIndentSummary().equals("Y")) {
                mTotalLtrKgView.setText(CommonUtils.getSpannedStringDarkColor(getActivity(), R.string.ltrsKg, String.
                        valueOf(CommonUtils.convertValueToDouble(totalLtrKg))));
                mTotalQuantityView.setText(CommonUtils.getSpannedStringDarkColor(getActivity(), R.string.formatted_orderQty, String.valueOf(CommonUtils.convertValueToDouble(quantity))));
            } else {
                mTotalLtrKgView.setVisibility(View.GONE);
                mTotalQuantityView.setText(""+CommonUtils.convertValueToDouble(quantity));
            }
            updateUI();

        }

        sp_buying_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position is checked against the number of payment-type groups, and nothing is
                // rebuilt while flag is "Y". The adapters built here receive catWiseList and the
                // presenter settings.
                if (position < categorisedProducts.size()&&(!flag.equalsIgnoreCase("Y"))) {

                   SEDeliveryAgentProductListAdapter adapter1 = new SEDeliveryAgentProductListAdapter(getActivity(), catWiseList, enableSubCatSummary, mPresenter.getAppThemeColorCode(), mPresenter.getShowLtrKgInIndentSummary());
                   recyclerView.setAdapter(adapter1);SEDeliveryAgentProductListAdapter adapter = new SEDeliveryAgentProductListAdapter(getActivity(), catWiseList, enableSubCatSummary, mPresenter.getAppThemeColorCode(), mPresenter.getShowLtrKgInIndentSummary());
                   recyclerView.setAdapter(adapter);


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Switches between the empty message and the list: the message shows when subscribedProducts
     * is null or empty, and the list shows otherwise. Both flag branches set the same visibility.
     */
    private void updateUI() {

        emptyView.setVisibility((subscribedProducts != null) && !(subscribedProducts.isEmpty())
                ? View.GONE : View.VISIBLE);
        emptyView.setText(R.string.error_message_no_data);

        if (flag.equalsIgnoreCase("Y")) {
            recyclerView.setVisibility((subscribedProducts != null) && !(subscribedProducts.isEmpty())
                    ? View.VISIBLE : View.GONE);

        } else {
            recyclerView.setVisibility((subscribedProducts != null) && !(subscribedProducts.isEmpty())
                    ? View.VISIBLE : View.GONE);
        }


    }

    /**
     * Reads the decimal count from BigDecimal.valueOf, which uses the double's shortest text form.
     * Above three places, the value is formatted with "#.000" and read back. Example: 1.23456 has
     * scale 5 and becomes 1.235; 2.5 has scale 1 and is returned unchanged. Locale.US keeps the
     * decimal point a dot, so Double.parseDouble can read the formatted text.
     */
    public double checkDecimals(double quantity){
        int decimalCount = BigDecimal.valueOf(quantity).scale();
        if(decimalCount>3){
             DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
            double value=Double.parseDouble(df.format(quantity));
            return value;
        }
        return quantity;

    }public BigDecimal convertToBigDecimal(String quantity) {
        // Null or empty text gives BigDecimal.ZERO; any other text goes to the BigDecimal string
        // constructor, which throws NumberFormatException if it is not a plain number, including
        // text with surrounding spaces.
        if (quantity != null && !quantity.equalsIgnoreCase("")) {
            BigDecimal value=null;
            value=new BigDecimal(quantity);
            return value;
        }
        return BigDecimal.ZERO;
    }

    /**
     * Stores the values as fragment arguments so they are available again in onCreate, including
     * when the system recreates the fragment.
     */
    public static SEDeliveryAgentProductListFragment newInstance(String filterDate, String quantity, ArrayList<AgentSubscribedProduct> str_list, String totalLtrKg) {
        SEDeliveryAgentProductListFragment fragment = new SEDeliveryAgentProductListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(SUBSCRIBED_PRODUCTS_FILTER_DATE, filterDate);
        arguments.putString(SUBSCRIBED_PRODUCTS_QTY, quantity);
        arguments.putParcelableArrayList(SUBSCRIBED_PRODUCTS_LIST, str_list);
        arguments.putString(SUBSCRIBED_PRODUCTS_LTRKG, totalLtrKg);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null, and initializeUI then skips building the list.
        if (getArguments() != null) {
            subscribedProducts = getArguments().getParcelableArrayList(SUBSCRIBED_PRODUCTS_LIST);
            filterDate = getArguments().getString(SUBSCRIBED_PRODUCTS_FILTER_DATE);
            quantity = getArguments().getString(SUBSCRIBED_PRODUCTS_QTY);
            totalLtrKg = getArguments().getString(SUBSCRIBED_PRODUCTS_LTRKG);
        }
        // Required for onCreateOptionsMenu to be called, which is where the search view is set up.
        setHasOptionsMenu(true);

        fragmentComponent().inject(this);
    }

    /* Menu Search View */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both callbacks return true, which lets the search action view expand and collapse.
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

        inflater.inflate(R.menu.menu_milk_indent, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search_customer);
        // Text typed into this search view reaches onQueryTextChange through this fragment.
        SearchView searchCustomerView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchCustomerView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchItem, expandListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_subscribed_products_summary, container, false);
        // Binds the @BindView fields to this layout; initializeUI, called from onViewCreated,
        // reads those fields, so binding must happen first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filtering runs on the adapter's Filter; with no expandable adapter, typing has no
        // effect. Returning false leaves the SearchView's default handling in place.
        if (expandableAdapter != null) {
            expandableAdapter.getFilter().filter(query);
        }

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default behaviour.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound by this point, so initializeUI can read them.
        initializeUI(view);
    }

    /**
     * Refreshes the whole screen from new data. When size is 0, every route summary is written
     * into the same views, so the last one in the list is what remains displayed. Otherwise only
     * the summary whose route name equals rId, ignoring case, is shown, along with status and
     * times. A null product list only resets the totals to "0.0".
     */
    public void updateIndentList(List<AgentSubscribedProduct> subscribedProducts, String date, String qunatity, List<RouteSummaryDetails> routeSummaries, int size, String rId, String status, String startTime, String stopTime, String ltrKg) {

        // Category-wise data comes from the application object; if none is there, the previous
        // value is kept.
        if (mApp.getProductCatWiseData() != null) {
            productCatWiseData = mApp.getProductCatWiseData();
        }

        // The sub-category panel is controlled by the presenter's switch, but its list adapter is
        // set only when there are totals to show.
        if (enableSubCatSummary != null && enableSubCatSummary.equalsIgnoreCase("Y")) {

            ll_sub_category_summary.setVisibility(View.VISIBLE);
            if (productCatWiseData.getCatwiseTotalList() != null && productCatWiseData.getCatwiseTotalList().size() > 0) {

                catWiseTotalList = productCatWiseData.getCatwiseTotalList();
                ll_sub_category_summary.setVisibility(View.VISIBLE);
                layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                rv_subcategory_list.setLayoutManager(layoutManager);
                subCatTotalsAdapter = new SERecyclerAdapterForSubCatTotalsSummary(getActivity(), catWiseTotalList);
                rv_subcategory_list.setAdapter(subCatTotalsAdapter);

            }
        } else {
            ll_sub_category_summary.setVisibility(View.GONE);
        }

        // An empty or missing list from the application leaves catWiseList as it was.
        if (productCatWiseData.getCatwiseList() != null && productCatWiseData.getCatwiseList().size() > 0) {

            catWiseList= productCatWiseData.getCatwiseList();

        }

        if (subscribedProducts != null) {
            this.subscribedProducts = subscribedProducts;
            mFilterDateTextView.setText(date);
            if (mPresenter.getShowLtrKgInIndentSummary().equals("Y")) {
                mTotalQuantityView.setText(CommonUtils.getSpannedStringDarkColor(getActivity(), R.string.formatted_orderQty, String.valueOf(CommonUtils.convertValueToDouble(qunatity))));
                mTotalLtrKgView.setText(CommonUtils.
                        getSpannedStringDarkColor(getActivity(), R.string.ltrsKg, String.valueOf(CommonUtils.convertValueToDouble(ltrKg))));
            } else {
                mTotalLtrKgView.setVisibility(View.GONE);
                mTotalQuantityView.setText(""+CommonUtils.convertValueToDouble(qunatity));
            }

            this.routeSummaries = routeSummaries;
            updateUI();
            categorisedProducts = generateRequiredListFromAvailableList(subscribedProducts);
            // A fresh spinner adapter is built over the payment types from the grouping that was
            // just rebuilt.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, paymentTypes);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_buying_type.setAdapter(spinnerArrayAdapter);

            if (routeSummaries != null && routeSummaries.size() > 0) {
                ll_deliveryDetails.setVisibility(View.VISIBLE);

                for (int i = 0; i < routeSummaries.size(); i++) {
                    // Size 0 selects the mode that shows totals without route header fields; any
                    // other value selects the route-matching mode below.
                    if (size == 0) {
                        // Loaded quantity is indent plus excess, with null or empty treated as
                        // zero, rounded half-even to three places. Example: "10.5" and "1.25" show
                        // as 11.750.
                        BigDecimal loadedQtyTotal=convertToBigDecimal(routeSummaries.get(i).getIndentQty()).add(convertToBigDecimal(routeSummaries.get(i).getExcessQty())).setScale(3, BigDecimal.ROUND_HALF_EVEN);
                        loadedQty.setText("Loaded Qty " +loadedQtyTotal);

                        BigDecimal balanceQtyValue=convertToBigDecimal(routeSummaries.get(i).getBalanceQty()).setScale(3, BigDecimal.ROUND_HALF_EVEN);
                            balanceQty.setText("Balance Qty " + balanceQtyValue);
                        // The leakage row is made visible only when leakage is non-zero; a zero
                        // value does not hide it again, so visibility from an earlier call stays.
                        if(routeSummaries.get(i).getLeakageQty() !=0)
                        {
                            // BigDecimal built from a double holds its exact binary value;
                            // setScale(3) rounds that to three places for display.
                            BigDecimal leakageQtyTotal=new BigDecimal(routeSummaries.get(i).getLeakageQty()).setScale(3, BigDecimal.ROUND_HALF_EVEN);

                            layout_totalLeakageQty.setVisibility(View.VISIBLE);
                            leakageQty.setText("Leakage Qty " +leakageQtyTotal);
                        }
                        // Returns, receipt amount and issued crates are parsed with
                        // Double.parseDouble, so they must be numeric text; null throws
                        // NullPointerException.
                        tv_receivedCrates.setText("" + Double.parseDouble(routeSummaries.get(i).getReturnsQty()));
                        tv_receivedAmount.setText("" + Double.parseDouble(routeSummaries.get(i).getReceiptAmt()));
                        tv_issuedCrates.setText("" + Double.parseDouble(routeSummaries.get(i).getIssuedQty()));
                        // Loaded crates are optional; when they are null the previous text
                        // remains.
                        if (routeSummaries.get(i).getLoadedCrates() != null)
                            tv_loadedCrates.setText("" + Double.parseDouble(routeSummaries.get(i).getLoadedCrates()));

                        if(routeSummaries.get(i).getExcessQty()!=null){
                            tv_excessQty.setVisibility(View.VISIBLE);
                            tv_excessLbl.setVisibility(View.VISIBLE);
                            tv_excessQty.setText("" + Double.parseDouble(routeSummaries.get(i).getExcessQty()));
                        }
                        else{
                            tv_excessQty.setVisibility(View.GONE);
                            tv_excessLbl.setVisibility(View.GONE);
                        }

                        if(routeSummaries.get(i).getIndentQty()!=null){
                            tv_IndentQty.setVisibility(View.VISIBLE);
                            lbl_IndentQty.setVisibility(View.VISIBLE);
                            tv_IndentQty.setText("" + Double.parseDouble(routeSummaries.get(i).getIndentQty()));
                        }
                        else{
                            tv_IndentQty.setVisibility(View.GONE);
                            lbl_IndentQty.setVisibility(View.GONE);
                        }

                        if(routeSummaries.get(i).getDeliveredQty()!=null){
                            tv_DeliveredQty.setVisibility(View.VISIBLE);
                            lbl_DeliveredQty.setVisibility(View.VISIBLE);
                            tv_DeliveredQty.setText("" + Double.parseDouble(routeSummaries.get(i).getDeliveredQty()));
                        }
                        else{
                            tv_DeliveredQty.setVisibility(View.GONE);
                            lbl_DeliveredQty.setVisibility(View.GONE);
                        }
                        if(routeSummaries.get(i).getIndentValue()!=null){
                            tv_TotalAmount.setVisibility(View.VISIBLE);
                            lbl_TotalAmount.setVisibility(View.VISIBLE);
                            if(routeSummaries.get(i).getIndentValue()!=null) {
                                BigDecimal indentValue=new BigDecimal(routeSummaries.get(i).getIndentValue());
                                tv_TotalAmount.setText("" + indentValue);
                            }
                        }
                        else{
                            tv_TotalAmount.setVisibility(View.GONE);
                            lbl_TotalAmount.setVisibility(View.GONE);
                        }

                        tv_totalPoints.setText(routeSummaries.get(i).getTotalPoints());
                        tv_visitedPoints.setText(routeSummaries.get(i).getVistitedPoints());
                        // The balance is indent value minus receipt amount, rounded half-even to
                        // two decimals. For example, 1500.5 minus 1200 shows as 300.50. A null
                        // indent value counts as zero.
                        BigDecimal IndentValue=convertToBigDecimal(routeSummaries.get(i).getIndentValue());
                        // Receipt amount goes straight to the BigDecimal constructor, so it must
                        // be non-null numeric text.
                        BigDecimal ReceiptAmt=new BigDecimal(routeSummaries.get(i).getReceiptAmt());
                        BigDecimal balanceAmount=IndentValue.subtract(ReceiptAmt).setScale(2,BigDecimal.ROUND_HALF_EVEN);
                        tv_balanceAmount.setText("" + balanceAmount);
                        // In this mode the route name, status, times and divider are hidden.
                        view.setVisibility(View.GONE);
                        tv_routeId.setVisibility(View.GONE);
                        tv_status.setVisibility(View.GONE);
                        tv_startTime.setVisibility(View.GONE);
                        tv_stopTime.setVisibility(View.GONE);
                        lbl_route.setVisibility(View.GONE);
                    } else {
                        // rId must be non-null here; summaries for other routes are skipped and
                        // leave the views untouched.
                        if (rId.equalsIgnoreCase(routeSummaries.get(i).getRouteName())) {
                            view.setVisibility(View.VISIBLE);
                            tv_routeId.setVisibility(View.VISIBLE);
                            tv_status.setVisibility(View.VISIBLE);
                            tv_startTime.setVisibility(View.VISIBLE);
                            lbl_route.setVisibility(View.VISIBLE);
                            // Status codes map to display text: not initiated hides both times,
                            // route start shows only the start time, and route finish shows both.
                            if(status.equalsIgnoreCase("NOT_INITIATED")){
                                tv_status.setText("Not Started");
                                tv_startTime.setVisibility(View.GONE);
                                tv_stopTime.setVisibility(View.GONE);
                            }
                            else if(status.equalsIgnoreCase("ROUTE_START")){
                                tv_status.setText("In progress");
                                tv_startTime.setVisibility(View.VISIBLE);
                                // With an empty start time the view is shown but keeps its
                                // previous text.
                                if(!startTime.isEmpty())
                                tv_startTime.setText("Start Time " + startTime);
                                tv_stopTime.setVisibility(View.GONE);
                            }
                            else if(status.equalsIgnoreCase("ROUTE_FINISH")){
                                tv_status.setText("Completed");
                                tv_startTime.setVisibility(View.VISIBLE);
                                tv_stopTime.setVisibility(View.VISIBLE);
                                tv_startTime.setText("Start Time " + startTime);
                                tv_stopTime.setText("End Time " + stopTime);
                            }

                            BigDecimal loadedQtyTotal=convertToBigDecimal(routeSummaries.get(i).getIndentQty()).add(convertToBigDecimal(routeSummaries.get(i).getExcessQty())).setScale(3, BigDecimal.ROUND_HALF_EVEN);
                            loadedQty.setText("Loaded Qty " +loadedQtyTotal);

                            BigDecimal balanceQtyValue=convertToBigDecimal(routeSummaries.get(i).getBalanceQty()).setScale(3, BigDecimal.ROUND_HALF_EVEN);
                            balanceQty.setText("Balance Qty " + balanceQtyValue);

                            if(routeSummaries.get(i).getLeakageQty() !=0)
                            {
                                BigDecimal leakageQtyTotal=new BigDecimal(routeSummaries.get(i).getLeakageQty()).setScale(3, BigDecimal.ROUND_HALF_EVEN);
                                layout_totalLeakageQty.setVisibility(View.VISIBLE);
                                leakageQty.setText("Leakage Qty " +leakageQtyTotal);
                            }

                            tv_receivedCrates.setText("" + Double.parseDouble(routeSummaries.get(i).getReturnsQty()));
                            tv_receivedAmount.setText("" + Double.parseDouble(routeSummaries.get(i).getReceiptAmt()));
                            tv_issuedCrates.setText("" + Double.parseDouble(routeSummaries.get(i).getIssuedQty()));
                            if (routeSummaries.get(i).getLoadedCrates() != null)
                                tv_loadedCrates.setText("" + Double.parseDouble(routeSummaries.get(i).getLoadedCrates()));

                            if(routeSummaries.get(i).getExcessQty()!=null){
                                tv_excessQty.setVisibility(View.VISIBLE);
                                tv_excessLbl.setVisibility(View.VISIBLE);
                                tv_excessQty.setText("" + Double.parseDouble(routeSummaries.get(i).getExcessQty()));
                            }
                            else{
                                tv_excessQty.setVisibility(View.GONE);
                                tv_excessLbl.setVisibility(View.GONE);
                            }

                            // In this branch a present indent quantity sets the text but does not
                            // make the views visible again; visibility left from an earlier call
                            // stays.
                            if(routeSummaries.get(i).getIndentQty()!=null){
                                tv_IndentQty.setText("" + Double.parseDouble(routeSummaries.get(i).getIndentQty()));
                            }
                            else{
                                tv_IndentQty.setVisibility(View.GONE);
                                lbl_IndentQty.setVisibility(View.GONE);
                            }

                            if(routeSummaries.get(i).getDeliveredQty()!=null){
                                tv_DeliveredQty.setText("" + Double.parseDouble(routeSummaries.get(i).getDeliveredQty()));
                            }
                            else{
                                tv_DeliveredQty.setVisibility(View.GONE);
                                lbl_DeliveredQty.setVisibility(View.GONE);
                            }
                            if(routeSummaries.get(i).getIndentValue()!=null){

                                if(routeSummaries.get(i).getIndentValue()!=null) {
                                    BigDecimal indentValue=new BigDecimal(routeSummaries.get(i).getIndentValue());
                                    tv_TotalAmount.setText("" + indentValue);
                                }
                            }
                            else{
                                tv_TotalAmount.setVisibility(View.GONE);
                                lbl_TotalAmount.setVisibility(View.GONE);
                            }
                            // Same balance rule as the size-0 branch: indent value, or zero, minus
                            // receipt amount, rounded half-even to two places.
                            BigDecimal IndentValue=convertToBigDecimal(routeSummaries.get(i).getIndentValue());
                            BigDecimal ReceiptAmt=new BigDecimal(routeSummaries.get(i).getReceiptAmt());
                            BigDecimal balanceAmount=IndentValue.subtract(ReceiptAmt).setScale(2,BigDecimal.ROUND_HALF_EVEN);
                            tv_balanceAmount.setText("" + balanceAmount);
                            tv_totalPoints.setText(routeSummaries.get(i).getTotalPoints());
                            tv_visitedPoints.setText(routeSummaries.get(i).getVistitedPoints());
                            tv_routeId.setText(routeSummaries.get(i).getRouteName());
                        }
                    }
                }

            } else {
                ll_deliveryDetails.setVisibility(View.GONE);
            }


            // This overrides the visibility chosen from routeSummaries above: the delivery details
            // panel is shown only when flag is "Y".
            if (flag.equalsIgnoreCase("Y")) {
                ll_deliveryDetails.setVisibility(View.VISIBLE);
            } else {
                ll_deliveryDetails.setVisibility(View.GONE);

            }

            // Same rule as in initializeUI: the spinner card needs at least two payment types.
            if (paymentTypes.size() > 1) {
                cv_spinner.setVisibility(View.VISIBLE);

            } else {
                cv_spinner.setVisibility(View.GONE);

            }

            if (subscribedProducts.size() > 0) {
                // Both paths replace the list adapter and show the categories of the group at
                // index 0, meaning the first payment type in set order or the single unnamed
                // group.
                if (expandableAdapter == null && categorisedProducts.size() > 0) {
                    if (!flag.equalsIgnoreCase("Y")) {
                        // Detaching the old adapter first means the RecyclerView starts fresh with
                        // the new one.
                        recyclerView.setAdapter(null);
                        adapter = new SEDeliveryAgentProductListAdapter(getActivity(), catWiseList, enableSubCatSummary, mPresenter.getAppThemeColorCode(), mPresenter.getShowLtrKgInIndentSummary());
                        recyclerView.setAdapter(adapter);adapter.updateList(categorisedProducts.get(0).getListOfCategories(),catWiseList);
                    }
                } else {
                    if (!flag.equalsIgnoreCase("Y")) {
                        adapter=null;
                        recyclerView.setAdapter(null);
                        adapter = new SEDeliveryAgentProductListAdapter(getActivity(), catWiseList, enableSubCatSummary, mPresenter.getAppThemeColorCode(), mPresenter.getShowLtrKgInIndentSummary());
                        adapter.updateList(categorisedProducts.get(0).getListOfCategories(),catWiseList);
                        recyclerView.setAdapter(adapter);
                    }
                }
            } else {
                // With an empty product list the totals are set to "0.0", and the litre/kg total
                // is hidden unless the presenter's litre/kg switch is "Y".
                if (flag.equalsIgnoreCase("Y")) {
                    mTotalQuantityView.setText("0.0");
                    if (mPresenter.getShowLtrKgInIndentSummary().equals("Y")) {
                        mTotalLtrKgView.setText("0.0");

                    } else {
                        mTotalLtrKgView.setVisibility(View.GONE);

                    }
                } else {
                    mTotalQuantityView.setText("0.0");
                    if (mPresenter.getShowLtrKgInIndentSummary().equals("Y")) {
                        mTotalLtrKgView.setText("0.0");

                    } else {
                        mTotalLtrKgView.setVisibility(View.GONE);

                    }
                }
            }

        } else {
            // A null product list gets the same zero totals as an empty one; the grouping, spinner
            // and route summary are left unchanged.
            if (flag.equalsIgnoreCase("Y")) {
                mTotalQuantityView.setText("0.0");
                if (mPresenter.getShowLtrKgInIndentSummary().equals("Y")) {
                    mTotalLtrKgView.setText("0.0");

                } else {
                    mTotalLtrKgView.setVisibility(View.GONE);

                }
            } else {
                mTotalQuantityView.setText("0.0");
                if (mPresenter.getShowLtrKgInIndentSummary().equals("Y")) {
                    mTotalLtrKgView.setText("0.0");

                } else {
                    mTotalLtrKgView.setVisibility(View.GONE);

                }
            }

        }


    }

}
