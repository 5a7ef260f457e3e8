/*
 * Runs a screen where a supplier or staff member edits one customer's product subscription for a
 * date. It loads the supplier catalog and merges it with the customer's current products and the
 * eligible-indent list. It shows the quantities in an editable list with running totals and then
 * submits the change. Arguments arrive through newInstance and are unpacked in onCreate;
 * onCreateView binds views and attaches the presenter, and onViewCreated calls initialize, which
 * starts the catalog fetch whose callbacks build the adapter. The fields total, products,
 * productList, hasCrates and hasBoxes are shared by those callbacks, the edit listener, the repeat
 * toggle and the submit handler. Submitting either opens a payment screen when the balance rules
 * require it, or validates the entries and calls the presenter, optionally after a location
 * permission and geofence check.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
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
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.GeoFenceLocation.CheckLocationWithInGeoFence;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.GPSAddressUtils;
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
 * Serves as the MVP view for ChangeCustomerSubscriptionsPresenter and as the listener for the list
 * adapter's clicks and edits, the category filter dialog, the search box and the geofence check.
 * Most entry points below are therefore callbacks driven by those collaborators rather than calls
 * made from inside the class.
 */
public class ChangePPMSupplierSubscriptionsFragment extends BaseFragment implements ChangeCustomerSubscriptionsMVPView,
        ChangePPMSupplierSubscriptionsListAdapter.onListItemClickListener, ChangeOrderDialogFragment.Callback,
        SearchView.OnQueryTextListener, ChangePPMSupplierSubscriptionsListAdapter.EditTextValueChangeCallBack,
        ProductFilterFragmentForCustomers.CategoriesListener, CheckLocationWithInGeoFence.updateGeoFenceStatusListener {

    private static final String TAG = ChangeCustomerSubscriptionsFragment.class.getSimpleName();
    String uomPermission;
    /**
     * balance is filled in only during submit, from either the wallet or the supplier balance.
     * fromDate, toDate and currentDate hold the date-label text as of the last pick.
     * walletDatesWise stays null unless the presenter marks the customer as date-wise, and it is
     * forwarded unchanged with every change request.
     */
    String redirectedFrom, isFromDelivery, balance, fromDate, toDate, currentDate, walletDatesWise;
    CustomerWithProducts customer;
    Snackbar snackbar;
    /**
     * hasCrates is set when any counted product uses the unit "Crate", and hasBoxes when one uses
     * "Box" or "SBox". Either flag switches the summary from an "Ltr/Nos" pair to a single
     * truncated count.
     */
    boolean hasCrates;
    boolean hasBoxes;
    /**
     * Holds the list currently given to the adapter and is replaced on every catalog callback. The
     * category filter and the repeat toggle read it, and the repeat toggle changes quantities on
     * its elements in place.
     */
    List<ProductDetail> products;
    /**
     * Holds the from/to date pickers. It is visible only for customers the presenter flags as
     * wallet date-wise; otherwise both date labels stay empty and are sent as empty strings.
     */
    @BindView(R.id.cardview_fromdate_thrudata)
    CardView cardViewCalender;
    @Inject
    ChangeCustomerSubscriptionsPresenter presenter;
    String disablePpmPrice, staffSupplierId;
    @BindView(R.id.fr_main)
    FrameLayout fr_main;
    @BindView(R.id.fr_obstacle)
    FrameLayout fr_obstacle;
    /**
     * When flagPPmRepeatPrevSubscription is "Y", the repeat row is shown and the product list is
     * reordered to put last-day items first. repeatPrevSubscription is the row's current state,
     * "Y" or "N", and always starts at "N".
     */
    String multiRoute, routeName, subscriptionTypeId, disableQtyEditConsltIndent, flagPPmRepeatPrevSubscription, repeatPrevSubscription;
    @BindView(R.id.iv_check_repeatSubs)
    ImageView iv_checkRepeatSubs;
    @BindView(R.id.layout_header_add_product)
    LinearLayout layout_header_addProduct;
    @BindView(R.id.ll_ppm_total_amount)
    LinearLayout ll_ppm_total_amount;
    @BindView(R.id.ll_repeat_subscription)
    LinearLayout ll_repeat_subscription;
    @BindView(R.id.ll_routeName)
    LinearLayout ll_routeName;
    @BindView(R.id.ll_shiftName)
    LinearLayout ll_shiftName;
    /**
     * Stays null until one of the catalog callbacks creates it, so search, submit validation and
     * the repeat toggle depend on a catalog load having completed.
     */
    ChangePPMSupplierSubscriptionsListAdapter listAdapter;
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
     * productList is the merged source list that prepareProductsList grows or replaces and that
     * getFilteredList reads for submission. lastWeekProducts and lastDayProducts only supply the
     * reference quantities shown per product.
     */
    List<ProductDetail> productList, lastWeekProducts, lastDayProducts;
    /**
     * Acts as the whitelist of products that may appear. Each entry also supplies the price, unit,
     * min/multiple quantities, image, description, crate size and sequence number copied onto the
     * matching product.
     */
    List<EligibleIndentDetails> eligibleIndentProducts;
    /**
     * Holds the amount handed to the payment screen, kept as the text form of a double.
     */
    String paymentAmount;
    @BindView(R.id.rl_fromdate)
    RelativeLayout rl_fromdate;
    @BindView(R.id.rl_todate)
    RelativeLayout rl_todate;
    /**
     * filterDate is the raw indent date; it defaults to today in initialize and is compared with
     * CommonUtils.getCurrentDate() to decide whether the same-day confirmation is shown.
     */
    String filterDate;
    String filterDateInApiFormat;
    /**
     * Holds the order amount in currency units. It is written by the load callbacks, the edit
     * listener, the repeat toggle and the to-date pick, and it is read by the delivery-charge,
     * credit-limit and pay-before rules on submit.
     */
    private double total;
    /**
     * Sums only the Crate, Box and SBox quantities; it is shown as the volume and truncated to an
     * int for the count label.
     */
    private double totalQuantity;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_crates)
    TextView tv_crates;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;
    @BindView(R.id.tv_lbl_lter_number_crate)
    TextView tv_lbl_lter_number_crate;
    @BindView(R.id.routeName)
    TextView tv_routeName;
    @BindView(R.id.shiftName)
    TextView tv_shiftName;
    @BindView(R.id.tv_todate)
    TextView tv_todate;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    String subscriptionId;
    String isCardSubscription;

    String selectedCustomerName;
    String customerId;
    String patternPermission;
    String permanentPermission;
    /**
     * Starts as true so totals are recomputed on edits until the adapter reports through
     * onPriceOfAProductDetected that no price was found.
     */
    boolean priceDetected = true;
    Date fromDateValue = null, toDateValue = null, currentDateValue = null;
    /**
     * Parses the date labels. This works only when the text from CommonUtils matches "MMM dd,
     * yyyy"; if it does not, the ParseException is caught and the range check is skipped.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    /**
     * Counts inclusive days between the from and to dates; the same date on both gives 1.
     */
    int dayCount = 0;

    /**
     * Packs every screen input into the fragment arguments so they survive recreation. Each key
     * written here must match the key read back in onCreate, or that field arrives as null.
     */
    public static ChangePPMSupplierSubscriptionsFragment newInstance(String subscriptionId,
                                                                     String isCardSubscription, String redirectedFrom,
                                                                     String patternPermission,
                                                                     String permanentPermission,
                                                                     String uomPermission,
                                                                     CustomerWithProducts customerDetail,
                                                                     String filterDate,
                                                                     ArrayList<ProductDetail> products,
                                                                     ArrayList<EligibleIndentDetails> eligibleIndentProducts,
                                                                     String customerId, String isFromDelivery,
                                                                     String selectedCustomer, String supplierStaffId, String multiRoute,
                                                                     ArrayList<ProductDetail> lastWeekProducts, ArrayList<ProductDetail> lastDayProducts,
                                                                     String routeName, String subscriptionTypeId,
                                                                     String disableQtyEditConsltIndent, String flagPPmRepeatPrevSubscription) {
        ChangePPMSupplierSubscriptionsFragment fragment = new ChangePPMSupplierSubscriptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("customer_details", customerDetail);
        bundle.putString("filter_date", filterDate);
        bundle.putParcelableArrayList("customer_product_details", products);
        bundle.putParcelableArrayList("last_week_customer_product_details", lastWeekProducts);
        // lastDayProducts is stored under this key, and onCreate reads the same key back into
        // lastDayProducts.
        bundle.putParcelableArrayList("last_week_day_product_details", lastDayProducts);
        bundle.putParcelableArrayList("eligibleIndentProducts", eligibleIndentProducts);
        bundle.putString("customer_id", customerId);
        bundle.putString("patternPermission", patternPermission);
        bundle.putString("permanentPermission", permanentPermission);
        bundle.putString("uomPermission", uomPermission);
        bundle.putString("subscriptionId", subscriptionId);
        bundle.putString("isCardSubscription", isCardSubscription);
        bundle.putString("Redirected_from", redirectedFrom);
        bundle.putString("is_from_delivery", isFromDelivery);
        bundle.putString("selected_customer", selectedCustomer);
        bundle.putString("staffSupplierId", supplierStaffId);
        bundle.putString("multiRoute", multiRoute);
        bundle.putString("routeName", routeName);
        bundle.putString("subscriptionTypeId", subscriptionTypeId);
        bundle.putString("disableQtyEditConsltIndent", disableQtyEditConsltIndent);
        bundle.putString("flagPPmRepeatPrevSubscription", flagPPmRepeatPrevSubscription);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the edited list to the presenter, either directly or through the location flow.
     * Nothing is sent, and nothing is shown, when the filtered list is empty. A missing network
     * shows the connectivity snackbar instead.
     */
    private void changeProductSubscription() {
        String customer_id;
        // The customer parcel's id takes precedence, and the plain customer_id argument is the
        // fallback, matching the choice made in the payment and location paths.
        if (customer != null && customer.getCustomerId() != null) {
            customer_id = customer.getCustomerId();
        } else {
            customer_id = customerId;
        }
        if (getFilteredList() != null && getFilteredList().size() > 0) {
            if (presenter != null && ((BaseActivity) getActivity()).isNetworkConnected_snackbar()) {
                // When indent location capture is enabled, the request is not sent here.
                // checkLocationPermission leads to the geofence check, and
                // updateLatLogForChangeSubscription then sends the same request with coordinates
                // and an address.
                if (presenter.getEnableCaptureIndentsLocation() != null && presenter.getEnableCaptureIndentsLocation().equalsIgnoreCase("Y")) {
                    checkLocationPermission();
                } else {
                    // Sends the request without location: the latitude, longitude and address
                    // slots and the two trailing slots are passed as empty strings, and the date
                    // range is taken from the label text, which is empty unless picked.
                    presenter.changeSupplierProductSubscription(filterDate, getFilteredList(), customer_id, subscriptionId,
                            staffSupplierId, tv_fromdate.getText().toString().trim(), tv_todate.getText().toString().trim(),
                            walletDatesWise, "Change_Subscription_PPM", "", "", "", "", "");
                }
            } else {
                showSnackbar();
            }
        }
    }

    /**
     * Chooses which products from productList go into a change request. productList must be
     * non-null, because the loop dereferences it without a check.
     */
    private List<ProductDetail> getFilteredList() {
        List<ProductDetail> filteredList = new ArrayList<>();
        for (ProductDetail product : productList) {
            if (product.getPatternType() != null) {
                Log.v("pattern", product.getPatternType());
            }
            // Products already on the subscription are always sent, even at quantity zero, so
            // their current value reaches the presenter.
            if (!product.isNewProduct()) {
                filteredList.add(product);
            } else {
                // A newly added product is sent once it has a positive quantity, for example 2
                // units of a new item.
                if (product.isNewProduct() && product.getQuantity() > 0) {
                    filteredList.add(product);
                } else {
                    // A new product with zero quantity is still sent when it carries one of the
                    // three delivery patterns ALL_DAYS, ALTERNATE_DAY or DAYS_OF_WEEK; any other
                    // or null pattern drops it.
                    if (product.getPatternType() != null && product.getPatternType().equals("ALL_DAYS")) {
                        filteredList.add(product);
                    } else if (product.getPatternType() != null && product.getPatternType().equals("ALTERNATE_DAY")) {
                        filteredList.add(product);
                    } else if (product.getPatternType() != null && product.getPatternType().equals("DAYS_OF_WEEK")) {
                        filteredList.add(product);
                    }
                }
            }
        }
        return filteredList;
    }

    private void loadLocalProductsList() {
        if (presenter != null) {
            presenter.loadLocalSupplierCatalogList();
        }
    }

    /**
     * Builds the displayed product list from the fetched catalog. First it merges the catalog into
     * productList, then keeps only products present in eligibleIndentProducts, enriched with their
     * eligible details, then adds catalog defaults and last-week/last-day quantities, then
     * optionally puts repeat candidates first, and finally reorders by sequence number. It changes
     * both the productList field and the ProductDetail objects in place, and
     * eligibleIndentProducts must be non-null.
     */
    private List<ProductDetail> prepareProductsList(List<CatelogBrandDetails> brandDetails, List<EligibleIndentDetails> eligibleIndentProducts) {
        // Starts from an empty list when no products came in through the arguments or the customer
        // parcel, so every catalog item becomes new.
        if (productList == null) {
            productList = new ArrayList<>();
        }

        List<ProductDetail> orderedList = new ArrayList<>();

        // Each catalog variant is turned into a ProductDetail through prepareProductDetail(true);
        // the rest of the method matches these to existing entries by product id.
        for (CatelogBrandDetails variant : brandDetails) {
            ProductDetail product = variant.prepareProductDetail(true);
            // In fixed-sequence mode the catalog order is followed: an existing product with the
            // same id is reused, which keeps its quantity and pattern, and the fresh catalog copy
            // is used only when no id matches. Every matching entry is added, so duplicate ids in
            // productList are carried over.
            if (presenter.getEnableFixedProductSeq() != null && presenter.getEnableFixedProductSeq().equals("Y")) {
                boolean found = false;
                for (ProductDetail productDetail : productList) {
                    if (productDetail.getProductId().equals(product.getProductId())) {
                        orderedList.add(productDetail);
                        found = true;
                    }
                }
                if (!found) {
                    orderedList.add(product);
                }
            } else {
                // Outside fixed-sequence mode, existing entries keep their position and catalog
                // items missing from the list, as judged by ProductDetail.equals, are appended at
                // the end.
                if (!(productList.contains(product))) {
                    productList.add(product);
                }
            }
        }
        // The catalog-ordered list replaces productList, so getFilteredList also submits in
        // catalog order and drops any earlier entry whose id is not in the catalog.
        if (presenter.getEnableFixedProductSeq() != null && presenter.getEnableFixedProductSeq().equals("Y")) {
            productList = null;
            productList = orderedList;
        }
        // Only products found in eligibleIndentProducts survive into tempProductList, and they
        // take their price, unit and quantity limits from the eligible entry. A product matched by
        // two eligible entries is added twice.
        List<ProductDetail> tempProductList = new ArrayList<>();
        for (int j = 0; j < productList.size(); j++) {
            ProductDetail productDetail = productList.get(j);
            for (int i = 0; i < eligibleIndentProducts.size(); i++) {
                if (productDetail.getProductId().equals(eligibleIndentProducts.get(i).getProductId())) {
                    productDetail.setAmount(eligibleIndentProducts.get(i).getMRPAsDouble());
                    productDetail.setUomDescription(eligibleIndentProducts.get(i).getUomDescription());
                    productDetail.setMinimumQty(eligibleIndentProducts.get(i).getMinimumQuantity());
                    productDetail.setMultiplesOfQty(eligibleIndentProducts.get(i).getMultiplesOfQuantity());
                    productDetail.setProducturl(eligibleIndentProducts.get(i).getProductUrl());
                    productDetail.setDescription(eligibleIndentProducts.get(i).getDescription());
                    productDetail.setCrateQuantity(eligibleIndentProducts.get(i).getCrateQuantity());
                    productDetail.setSequenceNum(eligibleIndentProducts.get(i).getSequenceNum());
                    tempProductList.add(productDetail);
                }
            }
        }

        // Falls back to catalog values: the MRP is used when the eligible price was zero, and the
        // catalog unit when the eligible unit was null or empty. The name and GST label always
        // come from the catalog.
        for (CatelogBrandDetails variant : brandDetails) {
            for (ProductDetail productDetail : tempProductList) {
                if (variant.getProductId().equals(productDetail.getProductId())) {
                    if (Double.toString(productDetail.getAmount()) == null || productDetail.getAmount() == 0) {
                        productDetail.setAmount(variant.getMRPAsDouble());
                    }
                    if (productDetail.getUomDescription() == null || productDetail.getUomDescription().equals("")) {
                        productDetail.setUomDescription(variant.getUomDescription());
                    }
                    productDetail.setProductName(variant.getProductName());
                    productDetail.setGstId(variant.getGst_label());
                }
            }
        }

        // Copies each product's last-week quantity, as text, onto the matching displayed product
        // for reference; products without a match keep whatever value they had.
        if (lastWeekProducts != null) {
            for (ProductDetail productDetail : lastWeekProducts) {
                for (ProductDetail tempProductDetail : tempProductList) {
                    if (productDetail.getProductId().equals(tempProductDetail.getProductId())) {
                        tempProductDetail.setLastWeekQuantity(productDetail.getQuantityAsString());
                    }
                }
            }
        }

        // Copies each product's last-day quantity, as text, the same way. The repeat reordering
        // below and repeatPrevDaysIndentsQty both rely on these values.
        if (lastDayProducts != null) {
            for (ProductDetail productDetail : lastDayProducts) {
                for (ProductDetail tempProductDetail : tempProductList) {
                    if (productDetail.getProductId().equals(tempProductDetail.getProductId())) {
                        tempProductDetail.setLastDayQuantity(productDetail.getQuantityAsString());
                    }
                }
            }
        }
        // With the repeat flag on and fixed sequence off, products that had a real last-day
        // quantity move to the front, in their current order, followed by all the rest. A null,
        // blank, "0" or "0.0" last-day value counts as none.
        if (flagPPmRepeatPrevSubscription.equals("Y")) {
            if (presenter.getEnableFixedProductSeq() == null || !presenter.getEnableFixedProductSeq().equals("Y")) {
                List<ProductDetail> tempProductList2 = new ArrayList<>();
                for (ProductDetail productDetail : tempProductList) {
                    if (!(productDetail.getLastDayQuantity() == null || productDetail.getLastDayQuantity().trim().equals("")
                            || productDetail.getLastDayQuantity().equals("0") || productDetail.getLastDayQuantity().equals("0.0"))) {
                        tempProductList2.add(productDetail);
                    }
                }
                // The second pass appends every product whose id is not yet in tempProductList2,
                // so each id from the first list appears once and no product is lost.
                for (ProductDetail productDetail : tempProductList) {
                    boolean found = true;
                    for (ProductDetail productDetail1 : tempProductList2) {
                        if (productDetail.getProductId().equals(productDetail1.getProductId())) {
                            found = false;
                        }
                    }
                    if (found) {
                        tempProductList2.add(productDetail);
                    }
                }
                tempProductList = tempProductList2;
            }
        }
        // A single in-place swap pass: element i is swapped with any later element at index k
        // that has a smaller sequence number. In fixed-sequence mode every such pair swaps.
        // Otherwise the pair swaps only when element i has no positive quantity, so products
        // already ordered stay ahead.
        for (int i = 0; i < tempProductList.size(); i++) {
            int j = i + 1;
            for (int k = j; k < tempProductList.size(); k++) {
                if (tempProductList.get(i).getSequenceNum() > tempProductList.get(k).getSequenceNum()) {
                    if (presenter.getEnableFixedProductSeq() != null && presenter.getEnableFixedProductSeq().equals("Y")) {
                        ProductDetail product = tempProductList.get(i);
                        tempProductList.set(i, tempProductList.get(k));
                        tempProductList.set(k, product);
                    } else {
                        if (!(tempProductList.get(i).getQuantity() > 0)) {
                            ProductDetail product = tempProductList.get(i);
                            tempProductList.set(i, tempProductList.get(k));
                            tempProductList.set(k, product);
                        }
                    }
                }
            }
        }
        return tempProductList;
    }

    /**
     * Runs after the repeat row is toggled. It goes through the displayed products that have a
     * real last-day quantity, sets each one's quantity to that value when the toggle is "Y" or to
     * 0 when it is "N", and rebuilds the totals from all displayed products. hasCrates and hasBoxes
     * are only raised here; the load callbacks clear hasCrates before recounting.
     */
    private void repeatPrevDaysIndentsQty() {
        double amount = 0;
        int crates = 0;
        double ltrTotal = 0;
        double nosTotal = 0;
        double quantity = 0;
        for (ProductDetail productDetail : products) {
            if (!(productDetail.getLastDayQuantity() == null || productDetail.getLastDayQuantity().trim().equals("")
                    || productDetail.getLastDayQuantity().equals("0") || productDetail.getLastDayQuantity().equals("0.0"))) {
                // Turns the stored text into a number, for example "2.5" becomes 2.5. The check
                // above has already excluded null, blank, "0" and "0.0".
                if (repeatPrevSubscription.equals("Y")) {
                    productDetail.setQuantity(Double.parseDouble(productDetail.getLastDayQuantity()));
                } else {
                    productDetail.setQuantity(0);
                }
            }
                // Adds up quantity times unit price, so 2.5 Ltr at 40.0 adds 100.0. Products
                // without a last-day quantity add their current quantity.
                amount = amount + (productDetail.getQuantity() * productDetail.getAmount());
                if ((productDetail.getUomDescription().equalsIgnoreCase("Ltr") || productDetail.getUomDescription().equalsIgnoreCase("Liter"))) {
                    ltrTotal = ltrTotal + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Nos"))) {
                    nosTotal = nosTotal + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Crate"))) {
                    quantity = quantity + productDetail.getQuantity();
                    hasCrates = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Box"))) {
                    quantity = quantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("SBox"))) {
                    quantity = quantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
                // Writes the running sum into the shared total and refreshes the labels inside the
                // loop, so the screen shows the sum as of the last qualifying product.
                this.total = amount;
                if (this.presenter.getCurrenySymbolCode() != null && this.presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", amount));
                } else {
                    tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", amount));
                }
                tv_volume.setText(String.valueOf(quantity));
                // Without crates or boxes the label shows truncated litres and units, for example
                // 2.5 Ltr and 3 Nos show as "2/3". Otherwise it shows the truncated crate/box
                // count.
                if (!hasCrates && !hasBoxes) {
                    int ltrTotalInInt = new Double(ltrTotal).intValue();
                    int nosTotalInInt = new Double(nosTotal).intValue();
                    tv_lbl_lter_number_crate.setText("Total Ltr/Nos : ");
                    tv_crates.setText(String.valueOf(ltrTotalInInt) + "/" + String.valueOf(nosTotalInInt));
                } else {
                    crates = new Double(quantity).intValue();
                    if (hasBoxes) {
                        tv_lbl_lter_number_crate.setText("Total : ");
                    }
                    tv_crates.setText(String.valueOf(crates));

                }
        }
        // Refreshes the adapter with the same list objects, whose quantities were just
        // overwritten, so the rows show the repeated or cleared values.
        listAdapter.updateFilteredProducts(products);
    }

    /**
     * Opens a date picker that starts on today and writes the chosen date into dateView. For the
     * from-date it warns when the date is before today. For the to-date it computes the inclusive
     * day count and scales the displayed amount and total by it.
     */
    private void showDialogToPickDate(final TextView dateView, final Boolean isToDate, final Boolean isFromDate) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker arg0, int year, int month, int date) {
                // DatePicker months are zero-based, so 1 is added before building the label, for
                // example month 0 becomes January.
                String concatinatedDate = CommonUtils.getDateInAPIFormat(date, (month + 1), year);
                dateView.setText(concatinatedDate);

                // Only the from-date is checked against today: the to-date is not compared with it
                // here, and fromDateValue keeps this parse.
                if (isFromDate) {
                    fromDate = tv_fromdate.getText().toString().trim();
                    currentDate = CommonUtils.getCurrentDateInAPIFormat();
                    try {
                        fromDateValue = dateFormat.parse(fromDate); //From date selected by User
                        // Dividing by 86,400,000 ms per day and rounding, rather than truncating,
                        // keeps a 23- or 25-hour day at a daylight-saving change from changing the
                        // count.
                        currentDateValue = dateFormat.parse(currentDate); //Current date

                        // whole days between the two dates
                        long diff = Math.round((fromDateValue.getTime() - currentDateValue.getTime()) / 86400000.0);
                        // A negative difference means the chosen from-date is before today. The
                        // snackbar's Dismiss action puts today's date back into the from label;
                        // the label keeps the chosen date until then.
                        if (diff < 0) {
                            showSnackbarDialog("from date should be less than to date", tv_fromdate);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (isToDate) {
                    fromDate = tv_fromdate.getText().toString().trim();
                    toDate = tv_todate.getText().toString().trim();
                    try {
                        fromDateValue = dateFormat.parse(fromDate); //From date selected by User
                        toDateValue = dateFormat.parse(toDate); //To date selected by User

                        // whole days between the two dates
                        long diff = Math.round((toDateValue.getTime() - fromDateValue.getTime()) / 86400000.0);
                        // The range counts both ends, so Jan 1 to Jan 3 gives diff 2 and dayCount
                        // 3. A to-date before the from-date gives 0 or less, which the check
                        // below rejects.
                        dayCount = (int) diff + 1;
                        if (dayCount < 1) {
                            showSnackbarDialog("from date should be less than to current date", tv_todate);
                        } else {
                            // The one-day total is taken again from the products, so a second
                            // pick does not multiply an already multiplied total.
                            total = 0;
                            for (ProductDetail product : products) {
                                total += product.getQuantity() * product.getAmount();
                            }
                            // The amount shown is the per-day total times the day count, for
                            // example 150.00 × 3 shows 450.00, and the product is also stored back
                            // into total for the submit rules.
                            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total * dayCount));
                            } else {
                                tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total * dayCount));
                            }
                            total = total * dayCount;
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Asks the presenter for the supplier catalog for this customer; the boolean flag is true only
     * when multiRoute is "Y". Results come back through the fetch callbacks, and without a network
     * the snackbar is shown instead.
     */
    private void syncProductsList() {
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            if (multiRoute != null && multiRoute.equals("Y")) {
                presenter.getSupplierProductCatalogList(customerId, true);
            } else {
                presenter.getSupplierProductCatalogList(customerId, false);
            }
        } else {
            showSnackbar();
        }
    }

    /**
     * Starts the location step of submission: it requests ACCESS_FINE_LOCATION when it is not
     * granted, or starts the geofence check directly when it is. Request code 400 is the one
     * onRequestPermissionsResult looks for.
     */
    public void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The rationale and non-rationale branches issue the same request; no
                    // explanation dialog is shown in either.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 400);
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 400);
                }
            } else {
                // The geofence checker is given this fragment as its listener, together with the
                // presenter's capture-location setting; updateLatLogForChangeSubscription is the
                // listener method that performs the submit with coordinates.
                new CheckLocationWithInGeoFence(getActivity(), this,
                        "", "", "", presenter.getEnableCaptureIndentsLocation());
            }
        }
    }

    /**
     * Reads the logged-in user's contact number from the application's data manager; the payment
     * screen launches use it.
     */
    public String getUserContactNumber() {
        SuprabhatApplication application = (SuprabhatApplication) getActivity().getApplication();
        return application.getComponent().dataManager().getUserContactNumber();
    }

    /**
     * Shows the list and hides the empty-state text; it is the reverse of showEmptyView.
     */
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }


    /**
     * Runs once per view creation. It applies the price-visibility setting, starts the catalog
     * sync, settles the indent date, takes the customer's product list if one was given, fills the
     * header labels and loads the supplier logo. presenter must already be injected and the views
     * bound.
     */
    public void initialize(View rootView) {
        Log.v("dashboard", String.valueOf(redirectedFrom));
        disablePpmPrice = presenter.getDisablePPMPrice();
        // When PPM prices are disabled, the amount row becomes INVISIBLE rather than GONE, so the
        // layout keeps its space.
        if (presenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
            ll_ppm_total_amount.setVisibility(View.INVISIBLE);
        }

        // The sync is started before productList is replaced below, so the result callbacks merge
        // against whichever list is current when they run.
        syncProductsList();
        // A missing filter_date argument means the indent is for today.
        if (filterDate == null) {
            filterDate = CommonUtils.getCurrentDate();
        }
        // A product list inside the customer parcel replaces the customer_product_details argument
        // list.
        if (customer != null) {
            if (customer.getProductList() != null) {
                productList = customer.getProductList();
            }
        }
        filterDateInApiFormat = CommonUtils.getDateInAPIFormat(filterDate);
        mDateView.setText(filterDateInApiFormat);
        // The date range starts empty on every initialize, so a request sent without picking dates
        // carries empty strings for both.
        tv_fromdate.setText("");
        tv_todate.setText("");
        if (selectedCustomerName != null) {
            mCustomerName.setText(selectedCustomerName);
        }
        // The logo comes from the S3 URL when present, then from the relative logo path joined to
        // a fixed host prefix, and otherwise a local placeholder is used. A relative path given as
        // the text "null" also counts as absent.
        if (presenter.getSupplierLogoS3Url() != null && !presenter.getSupplierLogoS3Url().equalsIgnoreCase("")) {
            Picasso.with(getActivity()).load(presenter.getSupplierLogoS3Url()).into(mLogo);
        } else if (presenter.getSupplierLogo() != null && !presenter.getSupplierLogo().equals("") && !presenter.getSupplierLogo().equals("null")) {
            Picasso.with(getActivity()).load("https://live.example" + presenter.getSupplierLogo()).into(mLogo);
        } else {
            mLogo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.noproduct));
        }
    }


    @Override
    public void onAPICallStarted(int apiId) {
        ((BaseActivity) getActivity()).showProgressbar(apiId);
    }

    /**
     * Filters the displayed list by product type, adding products category by category; see
     * ProductFilterFragmentForCustomers.productsOfCategories. When no product matches the chosen
     * types, the adapter keeps its current rows rather than showing an empty list.
     */
    @Override
    public void onCategoriesSelected(Map<String, Boolean> categories) {
        List<ProductDetail> shown = ProductFilterFragmentForCustomers.productsOfCategories(getActivity(), categories, products);
        if (shown != null && listAdapter != null) {
            listAdapter.updateFilteredProducts(shown);
        }
    }

    /**
     * Clears the global edit flag so other screens reading AppConstants.IsSubscriptionEdit see no
     * pending edit.
     */
    @Override
    public void onChangeCustomerSubscriptionFailed() {
        AppConstants.IsSubscriptionEdit = 0;
    }

    /**
     * Stops the progress bar, marks the host activity's result as OK and opens the supplier agent
     * dashboard on top.
     */
    @Override
    public void onChangeCustomerSubscriptionSuccess() {
        ((BaseActivity) getActivity()).stopProgressbar();
        getActivity().setResult(Activity.RESULT_OK);
        startActivity(new Intent(getActivity(), SupplierAgentDashboardActivity.class));
    }

    /**
     * Handles a successful supplier change: it sets the global edit flag to 1 and stores a success
     * message through the presenter for a later screen, then leaves this screen.
     */
    @Override
    public void onChangeSupplierSubscriptionSuccess() {
        AppConstants.IsSubscriptionEdit = 1;
        presenter.SetIndentSuccessMsg("success");
        // When the screen was opened from the fresh-dairy indents delivery flow, another flag is
        // set and the activity only closes, returning to that flow.
        if (isFromDelivery != null && isFromDelivery.equals("is_from_freshdairy_indents_delivery")) {
            AppConstants.isSubscriptionEditForFDIndents = true;
            getActivity().finish();
        } else {
            // Otherwise the activity is finished and the supplier subscription screen is launched
            // with the same date, eligible products and permissions; finish is called again after
            // the launch.
            getActivity().finish();
            CustomerSubscriptionActivity.launchScreenForSupplier(getActivity(), filterDate,
                    eligibleIndentProducts, customerId, 1, patternPermission,
                    permanentPermission, uomPermission, redirectedFrom, staffSupplierId);
            getActivity().finish();
        }
    }

    /**
     * Handles the two date rows, the repeat toggle and submit. Submit applies the same decision
     * tree with or without a delivery-charge warning in front of it: pay a credit shortfall, pay
     * under pay-before rules, or validate the entries and send the change, confirming first when
     * the indent date is today.
     */
    @OnClick({R.id.button_submit, R.id.ll_repeat_subscription, R.id.rl_todate, R.id.rl_fromdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fromdate:
                showDialogToPickDate(tv_fromdate, false, true);
                break;
            case R.id.rl_todate:
                showDialogToPickDate(tv_todate, true, false);
                break;
            case R.id.ll_repeat_subscription:
                // Switches the repeat state and its checkbox image, then reapplies quantities so
                // the rows and totals follow the new state at once.
                if (repeatPrevSubscription.equals("Y")) {
                    iv_checkRepeatSubs.setBackgroundResource(R.drawable.unchecked_icon);
                    repeatPrevSubscription = "N";
                } else {
                    iv_checkRepeatSubs.setBackgroundResource(R.drawable.checked_icon);
                    repeatPrevSubscription = "Y";
                }
                repeatPrevDaysIndentsQty();
                break;
            case R.id.button_submit:
                // The warning appears only when both delivery settings exist, the charge is not
                // "0.00" and total is under the free-delivery minimum; for example, a total of 180
                // against a minimum of 200 warns. Proceed then runs the same rules as the branch
                // without the warning.
                if (presenter.getminOrderValueForFreeDelivery() != null && presenter.getDeliveryCharge() != null
                        && !presenter.getDeliveryCharge().equalsIgnoreCase("0.00") && total < Double.parseDouble(presenter.getminOrderValueForFreeDelivery())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Delivery charges of " + CommonUtils.prefixRupeeSymbol(getContext(),presenter.getDeliveryCharge()) + " will be applicable for this order. " + "(Minimum order amount for free delivery is " + CommonUtils.prefixRupeeSymbol(getContext(),presenter.getminOrderValueForFreeDelivery()) + ").")
                            .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // For a wallet customer with a non-zero credit limit, the
                                    // order goes to payment when credit limit plus wallet balance
                                    // is less than total; for example, 500 + 200 < 900.
                                    if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")
                                            && presenter.getSupplierCreditLimit() != null && !presenter.getSupplierCreditLimit().equals("0") &&
                                            Double.parseDouble(presenter.getSupplierCreditLimit()) + Double.parseDouble(presenter.getWalletBalance()) < total) {
                                        // The products, customer id, subscription id and date are
                                        // stored on the Application object before the launch, so
                                        // the payment flow can submit the change afterwards
                                        // without this fragment.
                                        mApp.setIndentProducts(getFilteredList());
                                        if (customer != null && customer.getCustomerId() != null) {
                                            mApp.setCustomerId(customer.getCustomerId());
                                        } else {
                                            mApp.setCustomerId(customerId);
                                        }
                                        // Marks this as a pay-before-with-credit-limit payment for
                                        // the payment flow; the plain pay-before path does not set
                                        // it.
                                        mApp.setPaymentBeforeWithCreditLimit("Y");
                                        mApp.setSubscriptionId(subscriptionId);
                                        mApp.setSelectedIndentDate(filterDate);

                                        // The amount due is total minus wallet balance plus
                                        // credit limit; for example, 900 − (200 + 500) = 200.00,
                                        // passed on as "200.0".
                                        paymentAmount = Double.toString(total - (Double.parseDouble(presenter.getWalletBalance()) + Double.parseDouble(presenter.getSupplierCreditLimit())));
                                        AtomPaymentActivity.launchScreenForPaymentResultforSupplier(getActivity(), mApp.getSelectedSupplier(),
                                                paymentAmount, 5678, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(),
                                                "2", presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(),
                                                mApp.getSelectedSupplierCustomerId(), CommonUtils.getCurrentDate(),
                                                getString(R.string.payment_type_suprabhat_supplier), eligibleIndentProducts, 1, patternPermission,
                                                permanentPermission, uomPermission, redirectedFrom, isFromDelivery);
                                    } else {
                                        // With pay-before on, the wallet balance is used for
                                        // wallet customers and the supplier balance for everyone
                                        // else.
                                        if (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equals("Y")) {
                                            if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")) {
                                                balance = presenter.getWalletBalance();
                                            } else {
                                                balance = presenter.getSupplierBalance();
                                            }
                                            // Payment is asked for when balance + total is not
                                            // negative, and the amount is that sum; for example, a
                                            // balance of −100 and a total of 400 gives 300. A
                                            // balance of −600 with a total of 400 gives −200,
                                            // which falls through to direct submission.
                                            if (balance != null && Double.parseDouble(balance) + total >= 0) {
                                                mApp.setIndentProducts(getFilteredList());
                                                if (customer != null && customer.getCustomerId() != null) {
                                                    mApp.setCustomerId(customer.getCustomerId());
                                                } else {
                                                    mApp.setCustomerId(customerId);
                                                }
                                                mApp.setSubscriptionId(subscriptionId);
                                                mApp.setSelectedIndentDate(filterDate);
                                                paymentAmount = Double.toString(Double.parseDouble(balance) + total);
                                                AtomPaymentActivity.launchScreenForPaymentResultforSupplier(getActivity(), mApp.getSelectedSupplier(),
                                                        paymentAmount, 5678, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(),
                                                        "2", presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(),
                                                        mApp.getSelectedSupplierCustomerId(), CommonUtils.getCurrentDate(),
                                                        getString(R.string.payment_type_suprabhat_supplier), eligibleIndentProducts, 1, patternPermission,
                                                        permanentPermission, uomPermission, redirectedFrom, isFromDelivery);
                                            } else {
                                                // A change for today's date needs a Yes/No
                                                // confirmation; No does nothing and leaves the
                                                // screen as it is.
                                                if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                                    alertDialog.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                                    alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Each adapter error map links a product to an
                                                            // invalid-entry flag. The first flag that is true
                                                            // shows a toast and stops submission; an empty or
                                                            // all-false set lets changeProductSubscription run.
                                                            List<Map<ProductDetail, Boolean>> errorMap = listAdapter.getErrorMap();
                                                            if (errorMap.size() > 0) {
                                                                for (int i = 0; i < errorMap.size(); i++) {
                                                                    Map<ProductDetail, Boolean> itemMap = errorMap.get(i);
                                                                    if (itemMap != null && itemMap.size() > 0) {
                                                                        for (Map.Entry<ProductDetail, Boolean> entry : itemMap.entrySet()) {
                                                                            if (entry.getValue()) {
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

                                                    alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            //Do nothing
                                                        }
                                                    });
                                                    AlertDialog alert11 = alertDialog.create();
                                                    alert11.show();
                                                } else {
                                                    // For a date other than today, the same validation
                                                    // runs and the change is sent without confirmation.
                                                    List<Map<ProductDetail, Boolean>> errorMap = listAdapter.getErrorMap();
                                                    if (errorMap.size() > 0) {
                                                        for (int i = 0; i < errorMap.size(); i++) {
                                                            Map<ProductDetail, Boolean> itemMap = errorMap.get(i);
                                                            if (itemMap != null && itemMap.size() > 0) {
                                                                for (Map.Entry<ProductDetail, Boolean> entry : itemMap.entrySet()) {
                                                                    if (entry.getValue()) {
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
                                            // Without pay-before, no balance is checked: only the
                                            // today confirmation and the entry validation stand
                                            // before submission.
                                            if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                                alertDialog.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                                alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        List<Map<ProductDetail, Boolean>> errorMap = listAdapter.getErrorMap();
                                                        if (errorMap.size() > 0) {
                                                            for (int i = 0; i < errorMap.size(); i++) {
                                                                Map<ProductDetail, Boolean> itemMap = errorMap.get(i);
                                                                if (itemMap != null && itemMap.size() > 0) {
                                                                    for (Map.Entry<ProductDetail, Boolean> entry : itemMap.entrySet()) {
                                                                        if (entry.getValue()) {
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

                                                alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        //Do nothing
                                                    }
                                                });
                                                AlertDialog alert11 = alertDialog.create();
                                                alert11.show();
                                            } else {
                                                List<Map<ProductDetail, Boolean>> errorMap = listAdapter.getErrorMap();
                                                if (errorMap.size() > 0) {
                                                    for (int i = 0; i < errorMap.size(); i++) {
                                                        Map<ProductDetail, Boolean> itemMap = errorMap.get(i);
                                                        if (itemMap != null && itemMap.size() > 0) {
                                                            for (Map.Entry<ProductDetail, Boolean> entry : itemMap.entrySet()) {
                                                                if (entry.getValue()) {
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
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //do nothing
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    // Without the delivery-charge warning the same order of checks applies: first
                    // the credit-limit shortfall, then the pay-before balance rule, then
                    // validation and submission.
                    if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")
                            && presenter.getSupplierCreditLimit() != null && !presenter.getSupplierCreditLimit().equals("0") &&
                            Double.parseDouble(presenter.getSupplierCreditLimit()) + Double.parseDouble(presenter.getWalletBalance()) < total) {
                        mApp.setIndentProducts(getFilteredList());
                        if (customer != null && customer.getCustomerId() != null) {
                            mApp.setCustomerId(customer.getCustomerId());
                        } else {
                            mApp.setCustomerId(customerId);
                        }
                        mApp.setPaymentBeforeWithCreditLimit("Y");
                        mApp.setSubscriptionId(subscriptionId);
                        mApp.setSelectedIndentDate(filterDate);
                        // The shortfall is computed the same way as in the warned path: total
                        // minus the wallet balance and the credit limit.
                        paymentAmount = Double.toString(total - (Double.parseDouble(presenter.getWalletBalance()) + Double.parseDouble(presenter.getSupplierCreditLimit())));
                        AtomPaymentActivity.launchScreenForPaymentResultforSupplier(getActivity(), mApp.getSelectedSupplier(),
                                paymentAmount, 5678, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(),
                                "2", presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(),
                                mApp.getSelectedSupplierCustomerId(), CommonUtils.getCurrentDate(),
                                getString(R.string.payment_type_suprabhat_supplier), eligibleIndentProducts, 1, patternPermission,
                                permanentPermission, uomPermission, redirectedFrom, isFromDelivery);
                    } else {
                        if (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equals("Y")) {
                            if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")) {
                                balance = presenter.getWalletBalance();
                            } else {
                                balance = presenter.getSupplierBalance();
                            }
                            // The pay-before payment amount is balance plus total, the same rule
                            // as in the warned path; a null balance skips payment.
                            if (balance != null && Double.parseDouble(balance) + total >= 0) {
                                mApp.setIndentProducts(getFilteredList());
                                if (customer != null && customer.getCustomerId() != null) {
                                    mApp.setCustomerId(customer.getCustomerId());
                                } else {
                                    mApp.setCustomerId(customerId);
                                }
                                mApp.setSubscriptionId(subscriptionId);
                                mApp.setSelectedIndentDate(filterDate);
                                paymentAmount = Double.toString(Double.parseDouble(balance) + total);
                                AtomPaymentActivity.launchScreenForPaymentResultforSupplier(getActivity(), mApp.getSelectedSupplier(),
                                        paymentAmount, 5678, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(),
                                        "2", presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(),
                                        mApp.getSelectedSupplierCustomerId(), CommonUtils.getCurrentDate(),
                                        getString(R.string.payment_type_suprabhat_supplier), eligibleIndentProducts, 1, patternPermission,
                                        permanentPermission, uomPermission, redirectedFrom, isFromDelivery);
                            } else {
                                // Today's date again needs confirmation before the validation and
                                // send.
                                if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                    alertDialog.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                    alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            List<Map<ProductDetail, Boolean>> errorMap = listAdapter.getErrorMap();
                                            if (errorMap.size() > 0) {
                                                for (int i = 0; i < errorMap.size(); i++) {
                                                    Map<ProductDetail, Boolean> itemMap = errorMap.get(i);
                                                    if (itemMap != null && itemMap.size() > 0) {
                                                        for (Map.Entry<ProductDetail, Boolean> entry : itemMap.entrySet()) {
                                                            if (entry.getValue()) {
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

                                    alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //Do nothing
                                        }
                                    });
                                    AlertDialog alert11 = alertDialog.create();
                                    alert11.show();
                                } else {
                                    // Future or past dates skip confirmation and go straight to
                                    // validation.
                                    List<Map<ProductDetail, Boolean>> errorMap = listAdapter.getErrorMap();
                                    if (errorMap.size() > 0) {
                                        for (int i = 0; i < errorMap.size(); i++) {
                                            Map<ProductDetail, Boolean> itemMap = errorMap.get(i);
                                            if (itemMap != null && itemMap.size() > 0) {
                                                for (Map.Entry<ProductDetail, Boolean> entry : itemMap.entrySet()) {
                                                    if (entry.getValue()) {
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
                            // Reached when pay-before is off; only the date confirmation and the
                            // entry validation remain.
                            if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                alertDialog.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        List<Map<ProductDetail, Boolean>> errorMap = listAdapter.getErrorMap();
                                        if (errorMap.size() > 0) {
                                            for (int i = 0; i < errorMap.size(); i++) {
                                                Map<ProductDetail, Boolean> itemMap = errorMap.get(i);
                                                if (itemMap != null && itemMap.size() > 0) {
                                                    for (Map.Entry<ProductDetail, Boolean> entry : itemMap.entrySet()) {
                                                        if (entry.getValue()) {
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

                                alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //Do nothing
                                    }
                                });
                                AlertDialog alert11 = alertDialog.create();
                                alert11.show();
                            } else {
                                // The last fallback: it validates the error maps and sends the
                                // change for a date other than today.
                                List<Map<ProductDetail, Boolean>> errorMap = listAdapter.getErrorMap();
                                if (errorMap.size() > 0) {
                                    for (int i = 0; i < errorMap.size(); i++) {
                                        Map<ProductDetail, Boolean> itemMap = errorMap.get(i);
                                        if (itemMap != null && itemMap.size() > 0) {
                                            for (Map.Entry<ProductDetail, Boolean> entry : itemMap.entrySet()) {
                                                if (entry.getValue()) {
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
                }
                break;

            default:
        }
    }

    /**
     * Unpacks every argument written by newInstance into fields, then turns on the options menu
     * and injects dependencies. The injection must happen before onCreateView, which uses the
     * presenter at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            customer = getArguments().getParcelable("customer_details");
            filterDate = getArguments().getString("filter_date");
            productList = getArguments().getParcelableArrayList("customer_product_details");
            lastWeekProducts = getArguments().getParcelableArrayList("last_week_customer_product_details");
            lastDayProducts = getArguments().getParcelableArrayList("last_week_day_product_details");
            eligibleIndentProducts = getArguments().getParcelableArrayList("eligibleIndentProducts");
            customerId = getArguments().getString("customer_id");
            patternPermission = getArguments().getString("patternPermission");
            permanentPermission = getArguments().getString("permanentPermission");
            uomPermission = getArguments().getString("uomPermission");
            redirectedFrom = getArguments().getString("Redirected_from");
            isFromDelivery = getArguments().getString("is_from_delivery");
            selectedCustomerName = getArguments().getString("selected_customer");
            subscriptionId = getArguments().getString("subscriptionId");
            isCardSubscription = getArguments().getString("isCardSubscription");
            staffSupplierId = getArguments().getString("staffSupplierId");
            multiRoute = getArguments().getString("multiRoute");
            routeName = getArguments().getString("routeName");
            subscriptionTypeId = getArguments().getString("subscriptionTypeId");
            disableQtyEditConsltIndent = getArguments().getString("disableQtyEditConsltIndent");
            // A missing flag becomes "" so the later equals("Y") checks in onCreateView and
            // prepareProductsList work on a value that is never null.
            flagPPmRepeatPrevSubscription = getArguments().getString("flagPPmRepeatPrevSubscription") != null ?
                    getArguments().getString("flagPPmRepeatPrevSubscription") : "";

        }
        setHasOptionsMenu(true);
        fragmentComponent().inject(this);
    }

    /**
     * Inflates the supplier search menu, shows the category filter item and connects the customer
     * search box to onQueryTextChange. The other search item gets only the expand listener and no
     * query listener.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_supplier_search, menu);
        // Returning true from both methods lets the action views expand and collapse normally;
        // nothing else happens on either event.
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {

                return true;
            }
        };
        MenuItem cat_filter = menu.findItem(R.id.product_category_filter);
        cat_filter.setVisible(true);


        MenuItem mSupplierSearchItem = menu.findItem(R.id.action_search_temp);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(mSupplierSearchItem);
        MenuItemCompat.setOnActionExpandListener(mSupplierSearchItem, expandListener);


        MenuItem mSupplierSearchCustomer = menu.findItem(R.id.action_search_customer);
        SearchView supplierSearchView = (SearchView) MenuItemCompat.getActionView(mSupplierSearchCustomer);
        supplierSearchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(mSupplierSearchCustomer, expandListener);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Inflates the layout, binds the views and attaches the presenter, then sets the header from
     * settings and arguments: a zero amount, date-range visibility, route, shift and the repeat
     * row.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ppm_supplier_change_subscriptions, container, false);
        // Keeps the keyboard hidden when the screen opens and resizes the window when it does
        // appear, so list entries stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this, view);
        // The view is attached before any presenter call, so callbacks started from initialize
        // have a view to report to.
        presenter.attachView(this);
        mApp = (SuprabhatApplication) getActivity().getApplicationContext();

        Timber.tag(TAG);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1);
        mListView.addItemDecoration(itemDecoration);
        Double priceInDouble = 0.0;
        // The "Bangladesh" setting chooses the taka symbol string; any other value or null uses
        // the rupee symbol. Every amount label on this screen follows the same rule.
        if (this.presenter.getCurrenySymbolCode() != null && this.presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", priceInDouble));
        } else {
            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", priceInDouble));
        }
        // The date range is used only for wallet date-wise customers; for them walletDatesWise
        // takes the presenter's "Y" and is sent with the change.
        if (this.presenter.getIsWalletDatesWiseCustomer() != null && this.presenter.getIsWalletDatesWiseCustomer().equalsIgnoreCase("Y")) {
            cardViewCalender.setVisibility(View.VISIBLE);
            walletDatesWise = this.presenter.getIsWalletDatesWiseCustomer();
        } else {
            cardViewCalender.setVisibility(View.GONE);
        }
        layout_header_addProduct.setVisibility(View.GONE);
        // The route and shift rows are removed when their arguments are null or empty; the shift
        // text is labelled "Shift : " followed by the id.
        if (routeName != null && !routeName.equals("")) {
            tv_routeName.setText(routeName);
        } else {
            ll_routeName.setVisibility(View.GONE);
        }
        if (subscriptionTypeId != null && !subscriptionTypeId.equals("")) {
            tv_shiftName.setText("Shift : " + subscriptionTypeId);
        } else {
            ll_shiftName.setVisibility(View.GONE);
        }

        // The repeat row appears only when the flag is "Y", and the toggle starts unticked either
        // way.
        if(flagPPmRepeatPrevSubscription.equals("Y")) {
            ll_repeat_subscription.setVisibility(View.VISIBLE);
            repeatPrevSubscription = "N";
        } else {
            ll_repeat_subscription.setVisibility(View.GONE);
            repeatPrevSubscription = "N";
        }
        return view;
    }

    /**
     * Detaches the presenter when the view goes away, so later results are not sent to views that
     * no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null)
            presenter.detachView();
    }

    /**
     * Clears the global edit flag and passes the error to the host activity's common handler.
     */
    @Override
    public void onError(Throwable e) {
        AppConstants.IsSubscriptionEdit = 0;
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    @Override
    public void onError(String message) {

    }

    /**
     * Builds the adapter from a fetched catalog and computes the starting totals from the
     * quantities already on the merged products. An empty or null catalog leaves the screen
     * unchanged. hasBoxes is not cleared here, so a value raised earlier stays.
     */
    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> productDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onFetchListSuccess : " + productDetails);
        hasCrates = false;
        if (productDetails != null && !productDetails.isEmpty()) {
            List<ProductDetail> productDetailList = prepareProductsList(productDetails, eligibleIndentProducts);
            products = productDetailList;
            listAdapter = new ChangePPMSupplierSubscriptionsListAdapter(getActivity(),
                    redirectedFrom, eligibleIndentProducts, productDetailList,
                    this, this.permanentPermission, permanentPermission, this.uomPermission,
                    isCardSubscription, disablePpmPrice, disableQtyEditConsltIndent, this.presenter.getCurrenySymbolCode());
            mListView.setAdapter(listAdapter);
            // The shared total and crate/box quantity are reset first, so a reload does not add to
            // the previous sums.
            this.total = 0;
            totalQuantity = 0;
            int crates = 0;
            double ltr = 0;
            double nos = 0;
            for (int i = 0; i < productDetailList.size(); i++) {
                ProductDetail productDetail = productDetailList.get(i);
                // For example, 2 Ltr at 30.0 plus 1 Crate at 120.0 gives a total of 180.0, a
                // volume of 1.0 and the label "1" because a crate is present.
                this.total += productDetail.getQuantity() * productDetail.getAmount();
                if ((productDetail.getUomDescription().equalsIgnoreCase("Ltr") || productDetail.getUomDescription().equalsIgnoreCase("Liter"))) {
                    ltr = ltr + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Nos"))) {
                    nos = nos + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Crate"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasCrates = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Box"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("SBox"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
            }
            if (this.presenter.getCurrenySymbolCode() != null && this.presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));
            } else {
                tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
            }
            tv_volume.setText(String.valueOf(totalQuantity));
            // With no crate or box units, the label becomes "Total Ltr/Nos : " followed by
            // truncated litres/units. Otherwise it is the truncated crate/box count, and the
            // heading changes to "Total : " only when boxes are present.
            if (!hasCrates && !hasBoxes) {
                int ltrInInt = new Double(ltr).intValue();
                int nosInInt = new Double(nos).intValue();
                tv_lbl_lter_number_crate.setText("Total Ltr/Nos : ");
                tv_crates.setText(String.valueOf(ltrInInt) + "/" + String.valueOf(nosInInt));
            } else {
                crates = new Double(totalQuantity).intValue();
                tv_crates.setText(String.valueOf(crates));
                if (hasBoxes) {
                    tv_lbl_lter_number_crate.setText("Total : ");
                }
            }
        }
    }

    /**
     * Handles the remote catalog result the same way as the other fetch callbacks, except that the
     * amount is summed in a local variable and then stored as the shared total. The
     * progress bar stops whether or not the catalog had items.
     */
    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> productDetails) {
        double amount = 0;
        int crates = 0;
        double ltr = 0;
        double nos = 0;
        hasCrates = false;
        if (productDetails != null && !productDetails.isEmpty()) {
            List<ProductDetail> productDetailList = prepareProductsList(productDetails, eligibleIndentProducts);
            products = productDetailList;
            listAdapter = new ChangePPMSupplierSubscriptionsListAdapter(getActivity(),
                    redirectedFrom, eligibleIndentProducts, productDetailList,
                    this, this.permanentPermission, permanentPermission, this.uomPermission,
                    isCardSubscription, disablePpmPrice, disableQtyEditConsltIndent, this.presenter.getCurrenySymbolCode());
            mListView.setAdapter(listAdapter);
            totalQuantity = 0;
            for (int i = 0; i < productDetailList.size(); i++) {
                ProductDetail productDetail = productDetailList.get(i);
                amount += productDetail.getQuantity() * productDetail.getAmount();
                if ((productDetail.getUomDescription().equalsIgnoreCase("Ltr") || productDetail.getUomDescription().equalsIgnoreCase("Liter"))) {
                    ltr = ltr + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Nos"))) {
                    nos = nos + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Crate"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasCrates = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Box"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("SBox"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
            }
            this.total = amount;
            if (this.presenter.getCurrenySymbolCode() != null && this.presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", amount));
            } else {
                tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", amount));
            }
            tv_volume.setText(String.valueOf(totalQuantity));
            if (!hasCrates && !hasBoxes) {
                int ltrInInt = new Double(ltr).intValue();
                int nosInInt = new Double(nos).intValue();
                tv_lbl_lter_number_crate.setText("Total Ltr/Nos : ");
                tv_crates.setText(String.valueOf(ltrInInt) + "/" + String.valueOf(nosInInt));
            } else {
                crates = new Double(totalQuantity).intValue();
                tv_crates.setText(String.valueOf(crates));
                if (hasBoxes) {
                    tv_lbl_lter_number_crate.setText("Total : ");
                }
            }
        }
        ((BaseActivity) getActivity()).stopProgressbar();
    }

    /**
     * A failed subscription load ends the screen after a toast, since there is nothing to edit.
     */
    @Override
    public void onGetCustomerSubscriptionsFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerSubscriptions Failed");
        ToastUtil.showToast(getContext(), R.string.error_message_fail_subscriptions);
        getActivity().finish();
    }

    /**
     * An empty result shows the internal-error message in place of the list. Otherwise the rows
     * are passed to an existing adapter, so a catalog callback must have run first.
     */
    @Override
    public void onGetCustomerSubscriptionsSuccess(List<ProductDetail> productDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerSubscriptions Success ");
        if (productDetails.isEmpty()) {
            showEmptyView(getString(R.string.error_message_internal));
        } else {
            hideEmptyView();
            listAdapter.updateList(productDetails);
        }
    }

    /**
     * Opens the change-order dialog for a tapped product only when the pattern permission is set
     * and the permanent permission is null or empty. With both permissions set, or no pattern
     * permission, a tap does nothing.
     */
    @Override
    public void onListItemClicked(ProductDetail productDetail) {
        if (patternPermission != null && !patternPermission.equals("")) {
            String customer_id;
            if (customer != null && customer.getCustomerId() != null) {
                customer_id = customer.getCustomerId();
            } else {
                customer_id = customerId;
            }
            if (patternPermission != null && permanentPermission != null && !patternPermission.equals("") && !permanentPermission.equals("")) {
            } else {
                ChangeOrderDialogFragment
                        .newInstance(this, productDetail, filterDate, customer_id, null)
                        .show(getFragmentManager(), "ChangeOrder");
            }
        }
    }

    /**
     * Handles catalog items loaded from local storage. It builds the list and totals exactly like
     * onFetchListSuccess, and when the local list is null or empty it falls back to a network
     * sync.
     */
    @Override
    public void onLocalFetchListSuccess(List<CatelogBrandDetails> productDetails) {

        ((BaseActivity) getActivity()).stopProgressbar();
        hasCrates = false;
        Timber.i("syncProductsList : " + productDetails);
        if (productDetails != null && !productDetails.isEmpty()) {
            List<ProductDetail> productDetailList = prepareProductsList(productDetails, eligibleIndentProducts);
            products = productDetailList;
            listAdapter = new ChangePPMSupplierSubscriptionsListAdapter(getActivity(),
                    redirectedFrom, eligibleIndentProducts, productDetailList,
                    this, this.permanentPermission, permanentPermission, this.uomPermission,
                    isCardSubscription, disablePpmPrice, disableQtyEditConsltIndent, this.presenter.getCurrenySymbolCode());
            mListView.setAdapter(listAdapter);
            this.total = 0;
            totalQuantity = 0;
            int crates = 0;
            double ltr = 0;
            double nos = 0;
            for (int i = 0; i < productDetailList.size(); i++) {
                ProductDetail productDetail = productDetailList.get(i);
                this.total += productDetail.getQuantity() * productDetail.getAmount();
                if ((productDetail.getUomDescription().equalsIgnoreCase("Ltr") || productDetail.getUomDescription().equalsIgnoreCase("Liter"))) {
                    ltr = ltr + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Nos"))) {
                    nos = nos + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Crate"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasCrates = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Box"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("SBox"))) {
                    totalQuantity = totalQuantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
            }
            if (this.presenter.getCurrenySymbolCode() != null && this.presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));
            } else {
                tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
            }
            tv_volume.setText(String.valueOf(totalQuantity));
            if (!hasCrates && !hasBoxes) {
                int ltrInInt = new Double(ltr).intValue();
                int nosInInt = new Double(nos).intValue();
                tv_lbl_lter_number_crate.setText("Total Ltr/Nos : ");
                tv_crates.setText(String.valueOf(ltrInInt) + "/" + String.valueOf(nosInInt));
            } else {
                crates = new Double(totalQuantity).intValue();
                tv_crates.setText(String.valueOf(crates));
                if (hasBoxes) {
                    tv_lbl_lter_number_crate.setText("Total : ");
                }
            }
        }
        if (productDetails == null || productDetails.isEmpty()) {
            syncProductsList();
        }
    }

    /**
     * The category filter opens only when products have been loaded. The dialog receives the full
     * products list and the app theme colour, and reports back through onCategoriesSelected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.product_category_filter) {
            if (products != null && products.size() > 0) {
                ProductFilterFragmentForCustomers filterFragment =
                        ProductFilterFragmentForCustomers.newInstance(getActivity(), products, this, this.presenter.getAppThemeColorCode());
                filterFragment.show(getActivity().getSupportFragmentManager(), "category filter");
            } else {
                Toast.makeText(getActivity(), "There are no filter options, Please reload.", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter uses this to turn total recalculation in onTextOnEditTextChanged on or off.
     */
    @Override
    public void onPriceOfAProductDetected(boolean price) {
        priceDetected = price;
    }

    /**
     * Passes the search text to the adapter's filter once a catalog callback has created the
     * adapter; returning false leaves the search view's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (listAdapter != null) {
            listAdapter.getFilter().filter(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Handles the answer to the request-code 400 location request. A grant starts the geofence
     * check; a denial shows a toast and asks again at once unless the user chose not to be asked
     * again, so submission waits until the permission is given.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 400: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                    new CheckLocationWithInGeoFence(getActivity(), this,
                            "", "", "", presenter.getEnableCaptureIndentsLocation());
                } else {
                    Toast.makeText(getActivity(), "Please allow location permission to proceed further!!", Toast.LENGTH_LONG).show();
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        checkLocationPermission();
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The retailer-wise indent callbacks are part of the view interface but have no effect on this
     * screen.
     */
    @Override
    public void onRetailerWiseIndentDetailsError(String error) {

    }

    @Override
    public void onRetailerWiseIndentDetailsFailed(int flag, String error) {

    }

    @Override
    public void onRetailerWiseIndentDetailsSucess(RetailerWiseIndentResponse responseObj) {

    }

    @Override
    public void onSubmitClickListner() {

    }

    /**
     * Recomputes the amount, volume and count labels from the adapter's current list after a
     * quantity edit, and stores the amount as total for the submit rules. Nothing changes while
     * priceDetected is false.
     */
    @Override
    public void onTextOnEditTextChanged(List<ProductDetail> filteredList) {
        if (priceDetected) {
            double amount = 0;
            int crates = 0;
            double ltr = 0;
            double nos = 0;
            // Only hasCrates is cleared before the recount; hasBoxes keeps any earlier true value.
            hasCrates = false;
            double additionalQuantity = 0;
            for (int i = 0; i < filteredList.size(); i++) {
                ProductDetail productDetail = filteredList.get(i);
                amount += productDetail.getQuantity() * productDetail.getAmount();
                if ((productDetail.getUomDescription().equalsIgnoreCase("Ltr") || productDetail.getUomDescription().equalsIgnoreCase("Liter"))) {
                    ltr = ltr + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Nos"))) {
                    nos = nos + productDetail.getQuantity();
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Crate"))) {
                    additionalQuantity = additionalQuantity + productDetail.getQuantity();
                    hasCrates = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("Box"))) {
                    additionalQuantity = additionalQuantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
                if ((productDetail.getUomDescription().equalsIgnoreCase("SBox"))) {
                    additionalQuantity = additionalQuantity + productDetail.getQuantity();
                    hasBoxes = true;
                }
            }
            this.total = amount;
            if (this.presenter.getCurrenySymbolCode() != null && this.presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", amount));
            } else {
                tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", amount));
            }
            tv_volume.setText(String.valueOf(additionalQuantity));
            if (!hasCrates && !hasBoxes) {
                int ltrInInt = new Double(ltr).intValue();
                int nosInInt = new Double(nos).intValue();
                tv_lbl_lter_number_crate.setText("Total Ltr/Nos : ");
                tv_crates.setText(String.valueOf(ltrInInt) + "/" + String.valueOf(nosInInt));
            } else {
                crates = new Double(additionalQuantity).intValue();
                if (hasBoxes) {
                    tv_lbl_lter_number_crate.setText("Total : ");
                }
                tv_crates.setText(String.valueOf(crates));
            }
        }
    }

    /**
     * Clears products before initialize so the filter menu shows its reload toast until a catalog
     * callback fills the list.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.products = new ArrayList<>();
        this.initialize(view);
    }

    /**
     * Hides the list and shows the message in its place; hideEmptyView reverses this.
     */
    public void showEmptyView(String msg) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(msg);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Shows a date warning that stays until dismissed. Dismiss resets the given date label to
     * today's date in API format, undoing the invalid pick in the label; the parsed date fields
     * are not updated.
     */
    public void showSnackbarDialog(String text, final TextView tv_label) {
        snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), text, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_label.setText(CommonUtils.getCurrentDateInAPIFormat());
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Geofence status updates are ignored; only the coordinate callback below continues the
     * submission.
     */
    @Override
    public void updateGeoFenceStatus(String geoFenceData) {

    }

    /**
     * Completes a submission that needed location. It resolves a street address for the
     * coordinates and sends the same change request as changeProductSubscription, with latitude,
     * longitude and the address filled in.
     */
    @Override
    public void updateLatLogForChangeSubscription(double latitude, double longitude) {
        // The coordinates are passed to the address lookup as decimal strings, for example "12.97"
        // and "77.59".
        String address_txt = GPSAddressUtils.getAddress(String.valueOf(latitude), String.valueOf(longitude), getActivity());
        String customer_id;
        if (customer != null && customer.getCustomerId() != null) {
            customer_id = customer.getCustomerId();
        } else {
            customer_id = customerId;
        }
        presenter.changeSupplierProductSubscription(filterDate, getFilteredList(), customer_id,
                subscriptionId, staffSupplierId, tv_fromdate.getText().toString().trim(),
                tv_todate.getText().toString().trim(), walletDatesWise, "Change_Subscription_PPM",
                String.valueOf(latitude), String.valueOf(longitude), address_txt, "", "");
    }

    /**
     * Handles a rejected change: it clears the edit flag, lets the host activity handle the
     * failure code and covers the screen with the overlay so nothing else can be tapped. OK
     * removes the overlay and closes the activity.
     */
    @Override
    public void onChangeCustomerSubscriptionFailed(int flag, String msg) {
        AppConstants.IsSubscriptionEdit = 0;
        ((BaseActivity) getActivity()).onAPICallFailure(flag, "");
        fr_obstacle.setVisibility(View.VISIBLE);
        snackbar = Snackbar.make(fr_main, msg, Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                fr_obstacle.setVisibility(View.GONE);
                snackbar.dismiss();
                getActivity().finish();
            }
        });
        snackbar.show();
    }

    /**
     * A nested listener contract with a failure and a success method; the fragment itself provides
     * methods with the same two signatures through its presenter view interface.
     */
    public interface Callback {
        void onChangeCustomerSubscriptionFailed();

        void onChangeCustomerSubscriptionSuccess();
    }
}
