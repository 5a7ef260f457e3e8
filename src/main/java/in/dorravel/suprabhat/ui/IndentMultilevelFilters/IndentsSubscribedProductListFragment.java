/*
 * Shows a date's subscribed products as an expandable list grouped by category, with a search box
 * that filters it and a spinner of payment types. Products arrive through the newInstance
 * arguments or later through updateIndentList. Both paths run
 * generateRequiredListFromAvailableList, which groups products by category, sums quantities, drops
 * zero-total categories and sorts, leaving one delivery entry in deliveryCategories. Each list
 * adapter is built from that entry's categories and shares the presenter from the host activity
 * and the customersWithProducts list. updateIndentList writes to bound views and reads mPresenter,
 * so onViewCreated must have run first.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AgentSubscribedProduct;
import in.dorravel.suprabhat.data.model.CategoryOfProducts;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.IndividualProducts;
import in.dorravel.suprabhat.data.model.ModelForDeliveriesCategorisedProducts;
import in.dorravel.suprabhat.ui.base.BaseFragment;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndentsSubscribedProductListFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    /**
     * The view fields below are assigned when onCreateView binds the root view and stay null until
     * then.
     */
    @BindView(R.id.indent_list)
    RecyclerView recyclerView;
    @BindView(R.id.indent_expandable_list)
    ExpandableListView expandableListView;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fas_date)
    TextView mFilterDateTextView;
    @BindView(R.id.fas_quantity)
    TextView mTotalQuantityView;
    @BindView(R.id.sp_buying_type)
    Spinner sp_buying_type;
    /**
     * Products to show, set from the arguments in onCreate and replaced by updateIndentList; null
     * or empty makes updateUI show the empty view.
     */
    List<AgentSubscribedProduct> agentSubscribedProducts;
    String filterDateText;
    String quantityText;
    /**
     * Read from the arguments; exactly "Y" hides the total quantity and its label.
     */
    String disablePpmPrices;
    /**
     * Result of generateRequiredListFromAvailableList; after each call it holds exactly one entry,
     * whose categories feed the list adapter.
     */
    ArrayList<ModelForDeliveriesCategorisedProducts> deliveryCategories = new ArrayList<>();
    /**
     * Handed to every list adapter built here and replaced as a whole by updateIndentList.
     */
    List<CustomerWithProducts> customersWithProducts = new ArrayList<>();
    ExpandableIndentFiltrsListAdapter expandableAdapter;
    /**
     * These three lists are scratch space, cleared and refilled on each call to
     * generateRequiredListFromAvailableList.
     */
    ArrayList<IndividualProducts> individualProducts = new ArrayList<>();
    ArrayList<CategoryOfProducts> categoryProducts = new ArrayList<>();
    ArrayList<CategoriesRelativesHolder> categoryHolders = new ArrayList<>();
    /**
     * Backs the spinner adapter, with one entry per distinct payment type among categorised
     * products.
     */
    ArrayList<String> paymentTypes = new ArrayList<>();
    @BindView(R.id.cv_spinner)
    CardView cv_spinner;
    @BindView(R.id.fas_quantity_label)
    TextView fas_quantity_label;
    /**
     * Taken from the host IndentFiltersViewActivity in initializeUI; null before onViewCreated.
     */
    private IndentFiltersViewPresenter mPresenter;


    /**
     * Stores the date text, total quantity text, product list and the flag that hides the quantity
     * in the argument bundle, under the keys onCreate reads back.
     */
    public static IndentsSubscribedProductListFragment newInstance(String dateText, String quantityText, ArrayList<AgentSubscribedProduct> list, String disableDelProd) {

        IndentsSubscribedProductListFragment fragment = new IndentsSubscribedProductListFragment();
        Bundle args = new Bundle();
        args.putString("filter_date", dateText);
        args.putString("quantity", quantityText);
        args.putParcelableArrayList("list", list);
        args.putString("disablePPMPrices", disableDelProd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without arguments these fields stay null, and initializeUI skips building the list.
        if (getArguments() != null) {
            agentSubscribedProducts = getArguments().getParcelableArrayList("list");
            filterDateText = getArguments().getString("filter_date");
            quantityText = getArguments().getString("quantity");
            disablePpmPrices = getArguments().getString("disablePPMPrices");
        }

        // Needed so that onCreateOptionsMenu is called and the search item appears.
        setHasOptionsMenu(true);

        fragmentComponent().inject(this);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_milk_indent, menu);
        // Both callbacks return true, so the search action view is allowed to expand and to
        // collapse.
        MenuItemCompat.OnActionExpandListener onActionExpandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
        };
        MenuItem searchMenuItem = menu.findItem(R.id.action_search_customer);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // Each keystroke in the search view reaches onQueryTextChange below.
        mSearchView.setOnQueryTextListener(this);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, onActionExpandListener);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_indent_subscribed_product_list, container, false);

        ButterKnife.bind(this, rootView);

        return rootView;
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
        // Before an adapter exists, typed queries are ignored; returning false leaves the
        // SearchView's default handling in place.
        if (expandableAdapter != null)
            expandableAdapter.getFilter().filter(query);

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String arg0) {
        // Submitting adds nothing, since filtering already happens on each change.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound the views that initializeUI writes to.
        initializeUI(view);
    }

    private void initializeUI(View rootView) {
        // The cast requires the host to be IndentFiltersViewActivity; the presenter is passed to
        // the adapters and read for the dropdown flag.
        mPresenter = ((IndentFiltersViewActivity) getActivity()).presenter;

        // With no products nothing is built, and expandableAdapter stays null, so search input is
        // ignored.
        if (agentSubscribedProducts != null && agentSubscribedProducts.size() > 0) {
            deliveryCategories = generateRequiredListFromAvailableList(agentSubscribedProducts);


            // The spinner lists paymentTypes, which the call above has just refilled.
            ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, paymentTypes);
            sp_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_buying_type.setAdapter(sp_adapter);
            // The dropdown shows only with at least two payment types and a presenter flag other
            // than "y"/"Y"; one type hides it whatever the flag.
            if (paymentTypes.size() > 1) {
                if (mPresenter.getDisableDelProdTabSupplyDropdown() != null &&
                        mPresenter.getDisableDelProdTabSupplyDropdown().equalsIgnoreCase("Y"))
                    cv_spinner.setVisibility(View.GONE);
                else
                    cv_spinner.setVisibility(View.VISIBLE);

            } else
                cv_spinner.setVisibility(View.GONE);

            mFilterDateTextView.setText(filterDateText);
            // Starts on the first delivery entry, the only one the builder creates.
            expandableAdapter = new ExpandableIndentFiltrsListAdapter(getContext(),
                    deliveryCategories.get(0).getListOfCategories(),
                    expandableListView, mPresenter, customersWithProducts);
            expandableListView.setAdapter(expandableAdapter);

            mTotalQuantityView.setText(quantityText);

            // The product list is non-empty here, so this shows the list and hides the empty view.
            updateUI();
        }

        sp_buying_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int pos, long id) {
                // Only positions that have a matching delivery entry rebuild the list; any other
                // position leaves the current adapter in place.
                if (pos < deliveryCategories.size()) {
                    // An adapter with no categories is installed first and then replaced by one
                    // over the chosen entry's categories, which becomes expandableAdapter so
                    // search filters it.
                    ExpandableIndentFiltrsListAdapter adapter = new ExpandableIndentFiltrsListAdapter(getContext(), null,
                            null, mPresenter, customersWithProducts);
                    expandableListView.setAdapter(adapter);
                    expandableAdapter = new ExpandableIndentFiltrsListAdapter(getContext(),
                            deliveryCategories.get(pos).getListOfCategories(),
                            expandableListView, mPresenter, customersWithProducts);
                    expandableListView.setAdapter(expandableAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Only an exact, case-sensitive "Y" hides the total and its label; null or any other value
        // leaves them as laid out.
        if (disablePpmPrices != null && disablePpmPrices.equals("Y")) {
            mTotalQuantityView.setVisibility(View.GONE);
            fas_quantity_label.setVisibility(View.GONE);

        }

    }

    private ArrayList<ModelForDeliveriesCategorisedProducts> generateRequiredListFromAvailableList(List<AgentSubscribedProduct> agentSubscribedProducts) {

        // Clearing first keeps repeated calls from carrying over earlier products or payment
        // types.
        categoryHolders.clear();
        paymentTypes.clear();
        individualProducts.clear();

        double ltrKgQuantity = 0;
        for (AgentSubscribedProduct product : agentSubscribedProducts) {
            String prodName = product.getProductName();
            String qtyAvailable = String.valueOf(product.getQuantity());
            String qtyType = product.getType();
            String categoryDesc = product.getCategoryDesc();
            String categoryImage = product.getCategoryImageUrl();
            String paymentType = product.getPaymentType();
            String uom = product.getUomDescription();
            ltrKgQuantity = product.getLtrKgQuantity();
            String ltrKgQuantityUom = product.getLtrKgQuantityUom();
            // Products without a category are dropped here and never reach the list or the
            // spinner.
            if (categoryDesc != null){
                // One holder is added per categorised product, so duplicate names are expected
                // until the map below removes them.
                CategoriesRelativesHolder holder = new CategoriesRelativesHolder(categoryDesc, categoryImage);
                categoryHolders.add(holder);
                // One entry is added per distinct payment type, so the spinner count is the
                // number of distinct payment types among categorised products.
                if (!paymentTypes.contains(paymentType))
                    paymentTypes.add(paymentType);
                // The quantity is kept as text and parsed back with Double.parseDouble when
                // categories are totalled.
                IndividualProducts ip = new IndividualProducts(prodName, qtyAvailable, qtyType, categoryDesc,
                        categoryImage, paymentType, uom, 0.0, 0.0, ltrKgQuantity, ltrKgQuantityUom);
                individualProducts.add(ip);
            }
        }

        categoryProducts.clear();
        if (categoryHolders != null && categoryHolders.size() > 0) {
            // Drop duplicate categories while keeping their first-seen order
            Map<String, CategoriesRelativesHolder> ret = new LinkedHashMap<>();

            for (CategoriesRelativesHolder cat : categoryHolders) {
                // A repeated name overwrites the value but keeps the key's first position, so a
                // category takes its place from the first product and its image URL from the last.
                ret.put(cat.categoryName, cat);
            }

            categoryHolders.clear();
            categoryHolders.addAll(ret.values());

            for (CategoriesRelativesHolder catHolder : categoryHolders) {
                String cType = catHolder.getCategoryName();
                String cUrl = catHolder.getCategoryImageUrl();

                ArrayList<IndividualProducts> cProduct = new ArrayList<>();

                double qty = 0;

                // Each category collects every product whose description equals its name, and qty
                // is their summed quantity; for example, quantities 2 and 1.5 give "3.5".
                for (int i = 0; i < individualProducts.size(); i++) {
                    IndividualProducts ip = individualProducts.get(i);
                    if (ip.getCategoryDesc() != null) {
                        if (ip.getCategoryDesc().equals(cType)) {
                            cProduct.add(ip);
                            qty += Double.parseDouble(ip.getQty());
                        }
                    }
                }

                CategoryOfProducts category = new CategoryOfProducts(cType, cUrl, cProduct,
                        String.valueOf(qty), 0.0, 0.0);

                categoryProducts.add(category);

            }
        }
        // Rebuilt from scratch: the loop adds a filtered copy of each category to one list, which
        // is wrapped in a single entry.
        deliveryCategories.clear();
        ArrayList<CategoryOfProducts> category = new ArrayList<>();
        for (int i = 0; i < categoryProducts.size(); i++) {
            CategoryOfProducts product = categoryProducts.get(i);
            String type = product.getCategoryType();
            String imgUrl = product.getCategoryImageUrl();
            // This local variable shadows the categoryProducts field inside the loop.
            ArrayList<IndividualProducts> categoryProducts = product.getListOfProducts();

            ArrayList<IndividualProducts> finalProductList = new ArrayList<>();
            double tQty = 0.0;
            double deliveredQty = 0.0;
            double leakageQty = 0.0;
            double ltrKgQty = 0.0;
            String ltrKgUom = "";

            for (int j = 0; j < categoryProducts.size(); j++) {
                IndividualProducts products = categoryProducts.get(j);
                if (products.getCategoryDesc() != null) {
                    if (products.getCategoryDesc().equals(type)) {
                        // A product is kept when its quantity text is not "0.0" or it has a
                        // nonzero delivered quantity; the totals count only kept products.
                        if ((products.getQty() != null && !products.getQty().equalsIgnoreCase("0.0")) ||
                                products.getDeliveredQty() != 0.0) {
                            finalProductList.add(products);
                            tQty += Double.parseDouble(products.getQty());
                            deliveredQty += products.getDeliveredQty();
                            leakageQty += products.getLeakageQty();

                            ltrKgQty += products.getLtrKgQuantity();
                            // The unit comes from the last kept product, so a category mixing
                            // units reports only the last one.
                            ltrKgUom = products.getLtrKgQuantityUom();
                        }
                    }
                }
            }

            // Shown as "kg/liters"
            DecimalFormat df = new DecimalFormat("#.###");
            // FLOOR truncates past three decimals: 2.3456 formats as "2.345", and 3.0 as "3".
            df.setRoundingMode(RoundingMode.FLOOR);
            String value = String.valueOf(df.format(ltrKgQty));
            // Kg puts the amount before the slash and Liter after it, so 2.345 kg becomes
            // "2.345/0" and 2.345 liters "0/2.345"; any other non-blank unit passes through
            // unchanged.
            if (ltrKgUom != null && !ltrKgUom.trim().equals("")) {
                if (ltrKgUom.equalsIgnoreCase("Kg")) {
                    ltrKgUom = value + "/0";
                } else if (ltrKgUom.equalsIgnoreCase("Liter")) {
                    ltrKgUom = "0" + "/" + value;
                }
            } else {
                ltrKgUom = "";
            }

            CategoryOfProducts categoryOfProduct = new CategoryOfProducts(
                    type, imgUrl, finalProductList,
                    String.valueOf(tQty), deliveredQty, leakageQty, ltrKgQty, ltrKgUom);

            category.add(categoryOfProduct);
        }


        ModelForDeliveriesCategorisedProducts finalProducts = new ModelForDeliveriesCategorisedProducts(
                "", category);
        // After this add, deliveryCategories has exactly one element, which
        // sortCategoryTypeAndProducts and the callers read as index 0.
        deliveryCategories.add(finalProducts);


        // Categories whose total parses to zero are removed, and j steps back so the element
        // shifted into the freed slot is checked; totals [0.0, 0.0, 4.0] leave only the 4.0
        // category.
        if (deliveryCategories.size() > 0) {
            for (int i = 0; i < deliveryCategories.size(); i++) {
                ArrayList<CategoryOfProducts> categoryProds = deliveryCategories.get(i).getListOfCategories();
                for (int j = 0; j < categoryProds.size(); j++) {
                    CategoryOfProducts product = categoryProds.get(j);
                    double q = Double.parseDouble(product.getTotalQty());
                    if (q == 0.0) {
                        categoryProds.remove(product);
                        j -= 1;
                    }
                }
            }

        }

        // Sorting runs after removal, so only the remaining categories are ordered.
        sortCategoryTypeAndProducts();


        return deliveryCategories;
    }

    private void updateUI() {
        // Visibility depends only on whether agentSubscribedProducts is null or empty; the message
        // text is reset on every call.
        boolean isEmpty = agentSubscribedProducts == null || agentSubscribedProducts.isEmpty();
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        emptyView.setText(R.string.error_message_no_data);

        expandableListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

    }

    /**
     * Pairs a category name with its image URL while products are grouped; the name is the key
     * used to drop duplicates.
     */
    private class CategoriesRelativesHolder {
        private String categoryName = "";
        private String categoryImageUrl = "";

        public CategoriesRelativesHolder(String categoryName, String categoryImageUrl) {
            this.categoryName = categoryName;
            this.categoryImageUrl = categoryImageUrl;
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
     * Sorts the first delivery entry's categories by name in place, then sorts each category's
     * products by name.
     */
    public void sortCategoryTypeAndProducts() {

        List<String> sortedCategoryTypes = new ArrayList<>();
        ArrayList<CategoryOfProducts> sortedCategoryOfProducts = new ArrayList<>();


        // Indexing 0 relies on the builder having left exactly one entry.
        if (deliveryCategories != null && deliveryCategories.get(0) != null && deliveryCategories.get(0).getListOfCategories() != null) {

            String[] categories = new String[deliveryCategories.get(0).getListOfCategories().size()];
            int k = 0;
            for (CategoryOfProducts categoryOfProducts : deliveryCategories.get(0).getListOfCategories()) {
                if (categoryOfProducts.getCategoryType() != null) {
                    // Categories with a null type are left out of the sorted name list.
                    sortedCategoryTypes.add(categoryOfProducts.getCategoryType());
                    categories[k++] = categoryOfProducts.getCategoryType();

                }
            }
            Collections.sort(sortedCategoryTypes);
            sortedCategoryOfProducts = deliveryCategories.get(0).getListOfCategories();
            // Reorder categories in place by swapping the first unplaced one into its sorted position
            int m = 0;
            // When the category at m matches the name at l, it is swapped into slot l and the scan
            // restarts at m; m advances only once slot m holds its own name. For [B, A], l=1
            // matches B and the swap gives [A, B]; then l=0 and l=1 match in place and m reaches
            // 2. This relies on names being distinct, which the deduplication guarantees.
            for (int l = 0; l < sortedCategoryTypes.size(); l++) {
                if (sortedCategoryOfProducts.get(m) != null) {
                    CategoryOfProducts tempProducts = sortedCategoryOfProducts.get(m);

                    if (sortedCategoryTypes.get(l) != null) {
                        if (sortedCategoryTypes.get(l).equals(tempProducts.getCategoryType())) {
                            tempProducts = sortedCategoryOfProducts.get(m);
                            sortedCategoryOfProducts.set(m, sortedCategoryOfProducts.get(l));
                            sortedCategoryOfProducts.set(l, tempProducts);
                            if (l == m)
                                m++;
                            l = m - 1;
                        }
                    }
                }
            }
            for (CategoryOfProducts categoryOfProducts : sortedCategoryOfProducts) {
                ArrayList<IndividualProducts> products = categoryOfProducts.getListOfProducts();

                // Product names are compared with String.compareTo, which is case-sensitive, so
                // upper-case names sort before lower-case ones.
                Collections.sort(products, new Comparator<IndividualProducts>() {
                    @Override
                    public int compare(IndividualProducts productName1, IndividualProducts productName2) {
                        return productName1.getProductName().compareTo(productName2.getProductName()); // To compare string values
                    }
                });

            }


        }
    }


    public void updateIndentList(List<AgentSubscribedProduct> agentSubProducts, String filter_date, String quantity,
                                 List<CustomerWithProducts> customersWithProducts) {

        // Stored first so that every adapter built below uses the new list.
        this.customersWithProducts = customersWithProducts;
        // agentSubProducts must not be null; an empty list takes the else branch.
        if (agentSubProducts.size() > 0) {
            agentSubscribedProducts = agentSubProducts;
            mFilterDateTextView.setText(filter_date);
            mTotalQuantityView.setText(quantity);
            // updateUI can run before the categories are rebuilt because it only looks at
            // agentSubscribedProducts.
            updateUI();

            deliveryCategories = generateRequiredListFromAvailableList(agentSubProducts);

            ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, paymentTypes);
            sp_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_buying_type.setAdapter(sp_adapter);
            // Same dropdown rule as in initializeUI; mPresenter must already be set here.
            if (paymentTypes.size() > 1) {
                if (mPresenter.getDisableDelProdTabSupplyDropdown() != null &&
                        mPresenter.getDisableDelProdTabSupplyDropdown().equalsIgnoreCase("Y"))
                    cv_spinner.setVisibility(View.GONE);
                else
                    cv_spinner.setVisibility(View.VISIBLE);

            } else
                cv_spinner.setVisibility(View.GONE);

            // Either branch installs a new adapter over the first entry's categories, so a search
            // typed before the update no longer applies to the list.
            if (expandableAdapter == null && deliveryCategories.size() > 0) {
                expandableAdapter = new ExpandableIndentFiltrsListAdapter(getContext(),
                        deliveryCategories.get(0).getListOfCategories(),
                        expandableListView, mPresenter, this.customersWithProducts);
                expandableListView.setAdapter(expandableAdapter);
            } else {
                expandableAdapter = null;
                expandableAdapter = new ExpandableIndentFiltrsListAdapter(getContext(),
                        deliveryCategories.get(0).getListOfCategories(),
                        expandableListView, mPresenter, this.customersWithProducts);
                expandableListView.setAdapter(expandableAdapter);
            }
        } else {
            // With no products, the list gets an adapter with no categories, the total reads
            // "0.0", and the spinner is emptied and hidden.
            ExpandableIndentFiltrsListAdapter emptyAdapter = new ExpandableIndentFiltrsListAdapter(getContext(), null,
                    expandableListView, mPresenter, this.customersWithProducts);
            expandableListView.setAdapter(emptyAdapter);
            mTotalQuantityView.setText("0.0");
            agentSubscribedProducts = agentSubProducts;
            mFilterDateTextView.setText(filter_date);
            paymentTypes.clear();
            sp_buying_type.setAdapter(new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, paymentTypes));
            cv_spinner.setVisibility(View.GONE);
            // Shows the empty view, since agentSubscribedProducts is now empty.
            updateUI();
        }
    }

}
