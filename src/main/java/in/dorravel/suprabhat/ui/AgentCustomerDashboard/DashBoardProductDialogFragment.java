/*
 * Shows a customer's products for one day in a dialog, with amount and quantity totals, and offers
 * four actions: edit the indent, copy the indent of a picked day, repeat the previous day's
 * indent, or load the consolidated indents of all retailers. The factory methods pack their inputs
 * into the arguments Bundle, which onCreate and initialize read back into fields before any click
 * is handled. Each action asks the injected presenter for data, and the presenter's results come
 * back through the MVP callback methods. Those callbacks share state: the two day-keyed maps,
 * filteredProducts, eligibleIndents and selectedDateForSubscription. A callback either opens a
 * subscription-editing screen or submits the products through changeSupplierProductSubscription,
 * optionally after a location-permission check.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.DayWiseIndentList;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.OrdersListingDataModel;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.GeoFenceLocation.CheckLocationWithInGeoFence;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerdashboard.SubscribedProductListAdapter;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DatePickerWithMaxDate;
import in.dorravel.suprabhat.util.GPSAddressUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the view for DashBoardProductDialogPresenter and as the listener that
 * CheckLocationWithInGeoFence reports to. Every presenter result arrives through one of the
 * overridden callbacks below.
 */
public class DashBoardProductDialogFragment extends BaseDialogFragment implements DashBaordProductDialogMVP, CheckLocationWithInGeoFence.updateGeoFenceStatusListener {

    /**
     * Filled by fragmentComponent().inject in onCreate. Every later step, including the display
     * flags read in initialize, relies on it being set there.
     */
    @Inject
    DashBoardProductDialogPresenter presenter;

    @BindView(R.id.cd_products_list)
    RecyclerView productsListView;
    @BindView(R.id.listitem_cd_product_uom_header)
    TextView mUomHeader;
    @BindView(R.id.listitem_cd_product_qty_header)
    TextView mQtyHeader;
    @BindView(R.id.listitem_cd_product_liter_qty_header)
    TextView tv_HeaderLiterQty;
    @BindView(R.id.listitem_cd_product_price_header)
    TextView mPriceHeader;
    @BindView(R.id.listitem_cd_product_product_header)
    TextView mProductHeader;
    @BindView(R.id.button_cancel)
    Button mButton;
    @BindView(R.id.button_edit)
    Button mButton_edit;

    @BindView(R.id.button_ppm_copy)
    Button mButtonCopy;

    @BindView(R.id.button_ppm_repeat)
    Button mButtonRepeat;

    /**
     * Holds the copy and repeat buttons. It is shown only when the product list is empty and the
     * last-week indent flag is "Y". It is hidden again when bulk indents are enabled together with
     * the edit-disable flag.
     */
    @BindView(R.id.ppm_copy_repeat_subscription)
    LinearLayout layout_ppm_copyrepeat;

    @BindView(R.id.button_bulkindents)
    Button button_bulkindents;
    /**
     * Becomes visible only when the presenter's secondary consolidated-indent flag is "Y". It
     * holds the button that starts the bulk-indent request.
     */
    @BindView(R.id.ll_button_bulkindent)
    LinearLayout ll_button_bulkindent;

    @BindView(R.id.ll_total_amount)
    LinearLayout ll_total_amount;

    @BindView(R.id.lbl_total_amount)
    TextView lbl_total_amount;

    @BindView(R.id.tv_quanitity)
    TextView tv_quanitity;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.ll_totalQuantity)
    LinearLayout ll_totalQuantity;


    /**
     * Set to "true" by newInstanceForSupplier and to "false" by the other two factories. A value
     * of "false" hides the edit button.
     */
    String activeIndents;
    String supplierId;
    /**
     * Expected in "dd-MMMM-yyyy" form, because the repeat action parses it with that pattern. It
     * is also the target date for both repeat and copy.
     */
    String date;

    private CustomerWiseBalancesList mSelectedCustomer;

    List<ProductDetail> customerProductDetails;
    List<EligibleIndentDetails> eligibleIndentProducts;

    SubscribedProductListAdapter productsAdapter;

    /**
     * Created in initialize. Its selected date, split on "-", provides the day-of-month key used
     * in onGetTodayRetailerIndentDetailsSuccess and getRouteWiseElgibleProducts.
     */
    DatePickerWithMaxDate datePicker;

    @BindView(R.id.ll_ppm_route_shift)
    LinearLayout layoutPpmRouteShift;

    @BindView(R.id.tv_dialog_routename)
    TextView tv_dialog_routename;

    @BindView(R.id.tv_dialog__shiftname)
    TextView tv_dialog__shiftname;

    @BindView(R.id.layout_route_indent_edit)
    LinearLayout layout_route_indent_edit;

    @BindView(R.id.ll_shift_morning_evening)
    LinearLayout ll_shift_morning_evening;

    @BindView(R.id.tv_dialog__shift_morning_evening)
    TextView tv_shift_morning_evening;

    /**
     * Starts from the eligible products in the latest indent response. getRouteWiseElgibleProducts
     * can replace it with the list for the dialog's route, and the copy path passes it to the
     * supplier editing screen.
     */
    List<EligibleIndentDetails> eligibleIndents;

    String patternPermission;
    String permanentPermission;
    String uomPermission;
    String indentScreenPerm;
    String subscriptionId;
    String isCardSubscription;

    String multiRoute;
    String redirectedFrom;
    String previousDayDate;

    /**
     * Both maps are keyed by day of month (1 to 31) and are rebuilt from scratch on every indent
     * response. If two entries share a day number, the later one replaces the earlier.
     */
    HashMap<Integer, CustomerDayWiseSubscriptionDetails> daywiseSubscriptionsMap = new HashMap<>();
    HashMap<Integer, DayWiseIndentList> daywiseIndentsMap = new HashMap<>();

    List<ProductDetail> lastWeekCustomerProductDetails;
    List<ProductDetail> lastWeekDayProductDetails;

    String routeName;
    String subscriptionTypeId;
    String staffSupplierId;
    String routeId;
    String shift;
    String shiftNameMorningEvening;
    /**
     * onCreate overwrites this default with the argument value, which can be null when a factory
     * without that key was used.
     */
    String isPrePayment = "";
    String consumerName;
    String customerName;
    String flagPpmRepeatPrevSubscription;



    /**
     * Holds the day's products chosen by the last indent response. getFilteredList reads it when
     * the repeat is finally submitted, including the later submit from
     * updateLatLogForChangeSubscription.
     */
    List<ProductDetail> filteredProducts = null;
    List<CustomerDayWiseSubscriptionDetails> subscriptionList = null;
    /**
     * The target date for a repeat or copy. It is always taken from date, not from the day whose
     * products were copied.
     */
    private String selectedDateForSubscription = "";

    // Keeps existing products; new products only with a quantity or a repeat pattern
    private List<ProductDetail> getFilteredList(List<ProductDetail> filteredProducts) {

        // Builds a new list, so the caller's list is left unchanged. For example, a new product
        // with quantity 0 and pattern "ALTERNATE_DAY" is kept, while a new product with quantity 0
        // and no pattern is dropped.
        List<ProductDetail> products = new ArrayList<>();

        for (ProductDetail detail : filteredProducts) {
            if (detail.getPatternType() != null)
                Log.v("pattern", detail.getPatternType());

            if (detail.isNewProduct()) {
                if (detail.isNewProduct() && detail.getQuantity() > 0 || (detail.getPatternType() != null && detail.getPatternType().equals("ALL_DAYS")) || (detail.getPatternType() != null && detail.getPatternType().equals("ALTERNATE_DAY")) || (detail.getPatternType() != null && detail.getPatternType().equals("DAYS_OF_WEEK"))) {
                    products.add(detail);
                }

            } else {
                // Products that are not new pass through whatever their quantity, even zero.
                products.add(detail);
            }
        }
        return products;
    }

    /**
     * Runs when the date picker reports a date. It asks the presenter for that date's retailer
     * indent details on the dialog's route, passing an empty third argument.
     */
    private void getSelectedDateIndents() {

        Log.v("formatted date", datePicker.getFormattedDate());
        Log.v("selected dateee", datePicker.getSelectedDate());

        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.getTomorrowRetailerIndentDetails(supplierId, datePicker.getSelectedDate(), "", routeId);
        } else {
            // No request is sent when the presenter is missing or there is no network. The
            // snackbar is the only feedback.
            showSnackbar();
        }
    }

    /**
     * The entry point for the full dialog with edit, copy, repeat and bulk actions. Each list is
     * cast to ArrayList, so callers must pass ArrayList instances or null. Note the key mapping:
     * the staffSupplierId parameter is stored under "RetailerSupplierId", while staffId is stored
     * under "staffSupplierId", which onCreate reads into the staffSupplierId field.
     */
    public static DashBoardProductDialogFragment newInstanceForSupplier(String redirectedFrom, CustomerWiseBalancesList customerWiseBalancesList, String staffSupplierId, List<EligibleIndentDetails> eligibleindentsList, List<ProductDetail> products, String subscriptionId, String isCardSubscription, String supplierId
            , String date, String pattern, String perm, String uomPermission, String indentScreenPerm, String multiRoute, List<ProductDetail> lastWeekCustomerProductDetails, List<ProductDetail> lastWeekDayProductDetails,
                                                                    String routeName, String subscriptionTypeId, String staffId, String routeid, String shiftString, String shiftNameMorningEvening, String isPrepayment, String flagPpmRepeatPrevSubscription, String customerName, String poDate, String poNumber) {
        DashBoardProductDialogFragment fragment = new DashBoardProductDialogFragment();
        Bundle args = new Bundle();

        args.putParcelable("customer_details",customerWiseBalancesList);
        args.putParcelableArrayList("customer_product_details", (ArrayList<? extends Parcelable>) products);
        args.putParcelableArrayList("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleindentsList);
        args.putParcelableArrayList("last_week_customer_product_details", (ArrayList<? extends Parcelable>) lastWeekCustomerProductDetails);
        args.putParcelableArrayList("last_week_day_product_details", (ArrayList<? extends Parcelable>) lastWeekDayProductDetails);

        args.putString("supplierId", supplierId);
        args.putString("RetailerSupplierId", staffSupplierId);
        args.putString("date", date);
        args.putString("patternPermission", pattern);
        args.putString("permanentPermission", perm);
        args.putString("uompermission", uomPermission);
        args.putString("indentscreenperm", indentScreenPerm);
        args.putString("subscriptionId", subscriptionId);
        args.putString("isCardSubscription", isCardSubscription);
        args.putString("multiRoute", multiRoute);
        args.putString("redirected_from", redirectedFrom);
        // Always "true" here, so the edit button is shown for this entry point.
        args.putString("activeindents", "true");
        args.putString("routeName", routeName);
        args.putString("subscriptionTypeId", subscriptionTypeId);
        args.putString("staffSupplierId", staffId);
        args.putString("routeId", routeid);
        args.putString("shift", shiftString);
        args.putString("shiftNameMorningEvening", shiftNameMorningEvening);
        args.putString("isPrePayment", isPrepayment);
        args.putString("flagPPmRepeatPrevSubscription", flagPpmRepeatPrevSubscription);
        args.putString("customerName", customerName);
        args.putString("poDate", poDate);
        args.putString("poNumber", poNumber);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores only the products and the retailer supplier id. Every other string that onCreate or
     * initialize reads is therefore null, except where those methods replace null with "". The
     * edit button is hidden.
     */
    public static DashBoardProductDialogFragment newInstanceForMonth(List<ProductDetail> products, String retailerSupplierId) {
        DashBoardProductDialogFragment fragment = new DashBoardProductDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("customer_product_details", (ArrayList<? extends Parcelable>) products);

        args.putString("RetailerSupplierId", retailerSupplierId);

        args.putString("activeindents", "false");

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds exactly the same arguments as newInstanceForMonth.
     */
    public static DashBoardProductDialogFragment newInstance(List<ProductDetail> products, String retailerSupplierId) {
        DashBoardProductDialogFragment fragment = new DashBoardProductDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("customer_product_details", (ArrayList<? extends Parcelable>) products);

        args.putString("RetailerSupplierId", retailerSupplierId);

        args.putString("activeindents", "false");

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection must happen before attachView and before any presenter call. The route, shift and
     * prepayment values are read here, ahead of initialize, which uses them for the header rows.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
        presenter.attachView(this);
        lastWeekCustomerProductDetails = getArguments().getParcelableArrayList("last_week_customer_product_details");
        lastWeekDayProductDetails = getArguments().getParcelableArrayList("last_week_day_product_details");

        routeName = getArguments().getString("routeName");
        subscriptionTypeId = getArguments().getString("subscriptionTypeId");
        staffSupplierId = getArguments().getString("staffSupplierId");
        routeId = getArguments().getString("routeId");
        shift = getArguments().getString("shift");
        shiftNameMorningEvening = getArguments().getString("shiftNameMorningEvening");
        isPrePayment = getArguments().getString("isPrePayment");
        // A missing value becomes "" rather than null, so the later launch calls always receive a
        // string. The same applies to customerName, poDate and poNumber.
        flagPpmRepeatPrevSubscription = (getArguments().getString("flagPPmRepeatPrevSubscription") != null ? getArguments().getString("flagPPmRepeatPrevSubscription") : "");
        customerName = (getArguments().getString("customerName") != null ? getArguments().getString("customerName") : "");
        poDate = (getArguments().getString("poDate") != null ? getArguments().getString("poDate") : "");
        poNumber = (getArguments().getString("poNumber") != null ? getArguments().getString("poNumber") : "");
    }

    /**
     * Requesting FEATURE_NO_TITLE happens here, before the dialog's content is added, because a
     * window feature can't be requested after content is set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_dashboard_products, container, false);
        ButterKnife.bind(this, view);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A tap outside the dialog dismisses it, just as the cancel button does.
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }

    /**
     * These keep "" if the argument is missing. onCreate assigns them from the Bundle.
     */
    String poDate = "", poNumber = "";

    /**
     * Summed from the product list in initialize. total is reset to 0 once the header and adapter
     * are set.
     */
    private double total = 0;
    private double totalQty = 0, totalLtrQty = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    /**
     * Reads the remaining arguments and then sets every header, total and button state from the
     * product list and the presenter's flags. The bulk-indent, date-picker and theme steps run
     * even when there are no arguments.
     */
    private void initialize() {
        if (getArguments() != null) {

            eligibleIndentProducts = getArguments().getParcelableArrayList("eligibleIndentProducts");
            customerProductDetails = getArguments().getParcelableArrayList("customer_product_details");
            eligibleIndentProducts = getArguments().getParcelableArrayList("eligibleIndentProducts");
            activeIndents = getArguments().getString("activeindents");
            supplierId = getArguments().getString("supplierId");
            getArguments().getString("RetailerSupplierId");
            date = getArguments().getString("date");
            patternPermission = getArguments().getString("patternPermission");
            permanentPermission = getArguments().getString("permanentPermission");
            uomPermission = getArguments().getString("uompermission");
            indentScreenPerm = getArguments().getString("indentscreenperm");
            subscriptionId = getArguments().getString("subscriptionId");
            isCardSubscription = getArguments().getString("isCardSubscription");

            multiRoute = getArguments().getString("multiRoute");
            redirectedFrom = getArguments().getString("redirected_from");

            mSelectedCustomer = getArguments().getParcelable("customer_details");
            // The customer's consumer name is preferred, then the customerName argument, then "".
            // For example, a customer with an empty consumer name and customerName "R" gives "R".
            consumerName = mSelectedCustomer != null && mSelectedCustomer.getConsumerName() != null ? mSelectedCustomer.getConsumerName() : "";
            consumerName = consumerName != null && !consumerName.equals("") ? consumerName : customerName != null ? customerName : "";
            // All three factories store this key, so it is non-null whenever arguments exist.
            if (activeIndents.equalsIgnoreCase("false")) {
                mButton_edit.setVisibility(View.GONE);
            } else {
                mButton_edit.setVisibility(View.VISIBLE);
            }

            // When the price flag is "Y", the total row is hidden here, whatever the amounts are.
            if(presenter.getDisablePPMPrice() !=null && presenter.getDisablePPMPrice().equals("Y")) {
                ll_total_amount.setVisibility(View.GONE);
            }

            // Sums each product's amount, unit quantity and litre quantity. For example, amounts
            // 40.0 and 60.5 make total 100.5, which is shown as the currency symbol followed by
            // "100.50".
            if (customerProductDetails != null && !customerProductDetails.isEmpty()) {
                for (int i = 0; i < customerProductDetails.size(); i++) {
                    ProductDetail detail = customerProductDetails.get(i);
                    total += detail.getAmount();
                    totalQty += detail.getQuantity();
                    totalLtrQty += detail.getQtyInLtrs();

                }
                boolean isPriceDisplay = false;
                // A zero total hides both the total row and the price column header, and tells the
                // adapter not to show prices.
                if (total == 0) {
                    ll_total_amount.setVisibility(View.GONE);
                    isPriceDisplay = false;
                } else {
                    // Only the currency code "Bangladesh", in any case, selects that symbol. Any
                    // other code, or null, uses the rupee symbol resource.
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        String currency_symbol = getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", total);
                        tv_amount.setText(currency_symbol);
                    } else {
                        String currency_symbol = getString(R.string.rupee_symbol) + " " + String.format("%.2f", total);
                        tv_amount.setText(currency_symbol);
                    }
                    isPriceDisplay = true;
                }
                if (!isPriceDisplay) {
                    mPriceHeader.setVisibility(View.GONE);
                }

                // Litres are shown only when the litres flag is "Y" and the dashboard-details flag
                // is not "Y". For example, totalQty 3 and totalLtrQty 1.5 give "3.0 Box / 1.500
                // Ltrs", because the quantity is printed as a double.
                if (presenter.getEnableLtrsDisplay().equalsIgnoreCase("Y") && !presenter.getEnableITCDashboardDetails().equals("Y")) {
                    tv_HeaderLiterQty.setVisibility(View.VISIBLE);
                    if (totalQty != 0 || totalLtrQty != 0) {
                        ll_totalQuantity.setVisibility(View.VISIBLE);
                        tv_quanitity.setText(String.valueOf(totalQty) + " Box / " + String.format("%.3f", totalLtrQty) + " " + "Ltrs");
                    }
                }

                Log.v("size", "" + customerProductDetails.size());
                productsAdapter = new SubscribedProductListAdapter(customerProductDetails,
                        uomPermission, isPriceDisplay, presenter.getCurrenySymbolCode(), presenter.getEnableLtrsDisplay(), presenter.getAppThemeColorCode());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                productsListView.setLayoutManager(linearLayoutManager);
                productsListView.setAdapter(productsAdapter);
                total = 0;
            }

            // Applies only to a non-null but empty list. A null list leaves the copy and repeat
            // layout as the layout file sets it.
            if (customerProductDetails != null && customerProductDetails.size() <= 0) {

                if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")) {
                    layout_ppm_copyrepeat.setVisibility(View.VISIBLE);
                } else {
                    layout_ppm_copyrepeat.setVisibility(View.GONE);
                }
            }

            if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")){
            }

            // A blank or whitespace-only route name leaves the route/shift row hidden.
            if (routeName != null && routeName.trim().length() > 0) {
                layoutPpmRouteShift.setVisibility(View.VISIBLE);
                tv_dialog_routename.setText("Route Name : " + routeName);
            }
            // With the morning/evening flag "Y", the codes "AM" and "PM" (in any case) become
            // "Morning" and "Evening" in a separate row. Any other code, such as "NIGHT", is shown
            // unchanged. Without the flag, the raw code goes into the plain shift label.
            if (subscriptionTypeId != null && subscriptionTypeId.trim().length() > 0) {
                layoutPpmRouteShift.setVisibility(View.VISIBLE);
                String finalShiftName = subscriptionTypeId;
                if (shiftNameMorningEvening != null && shiftNameMorningEvening.equals("Y")) {
                    if (subscriptionTypeId.equalsIgnoreCase("AM")) {
                        finalShiftName = "Morning";
                    }
                    if (subscriptionTypeId.equalsIgnoreCase("PM")) {
                        finalShiftName = "Evening";
                    }
                    tv_dialog__shiftname.setVisibility(View.GONE);
                    ll_shift_morning_evening.setVisibility(View.VISIBLE);
                    tv_shift_morning_evening.setVisibility(View.VISIBLE);
                    tv_shift_morning_evening.setText("Shift : " + finalShiftName);
                } else {
                    tv_dialog__shiftname.setText(subscriptionTypeId);
                }

            }

        }

        // Runs after the visibility steps above, so the edit-disable flag hides the copy/repeat
        // and edit layouts even if they were just made visible.
        if (presenter.getEnabledSecondaryConsolidatedIndet().equalsIgnoreCase("Y")) {
            ll_button_bulkindent.setVisibility(View.VISIBLE);

            if (presenter.getPPMDisableEditIndentButton().equals("Y")){
                layout_ppm_copyrepeat.setVisibility(View.GONE);
                layout_route_indent_edit.setVisibility(View.GONE);
            }
        }

        // The listener ignores the year, month and day it receives. getSelectedDateIndents reads
        // the picker's stored date instead.
        datePicker = new DatePickerWithMaxDate(getActivity(), new DatePickerWithMaxDate.DateSetListener() {
            @Override
            public void onDateSet(int mYear, int mMonth, int mDay) {
                getSelectedDateIndents();
            }
        });

        // Theming applies only above API 23. Color.parseColor throws IllegalArgumentException for
        // a code it can't parse, so the theme colour must be a valid colour string.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                lbl_total_amount.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                mButton.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                int colorCode = Color.parseColor(presenter.getAppThemeColorCode());
                mButton_edit.getBackground().setColorFilter(new PorterDuffColorFilter(colorCode, PorterDuff.Mode.SRC));

                // Only the exact string "#e80204" selects the red cancel background. Every other
                // theme colour gets the green one.
                if (presenter.getAppThemeColorCode().equals("#e80204")) {
                    mButton.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    mButton.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }

            } else {
                mButton_edit.setBackgroundResource(R.drawable.button_background);
            }

        } else {
            mButton_edit.setBackgroundResource(R.drawable.button_background);

        }

    }

    /**
     * The list must be non-null, since its size is logged first. Dates for which CommonUtils
     * returns day -1 are skipped and leave no entry.
     */
    private void prepareDaywiseEventsMap(List<CustomerDayWiseSubscriptionDetails> events) {
        Log.v("list size event map", "" + events.size());
        daywiseSubscriptionsMap = new HashMap<>();

        for (CustomerDayWiseSubscriptionDetails event : events) {
            int day = CommonUtils.getDayOfTheMonthFromDate(event.getDate());
            if (day == -1)
                continue;

            daywiseSubscriptionsMap.put(day, event);
        }
    }

    /**
     * Unlike prepareDaywiseEventsMap, a null list is accepted. It leaves the map empty.
     */
    private void prepareDaywiseRetailerSubscriptionsMap(List<DayWiseIndentList> events) {
        Log.v("daywise rtlr list size", "" + (events != null ? events.size() : 0));

        daywiseIndentsMap = new HashMap<>();
        if (events == null)
            return;

        for (DayWiseIndentList dayWiseSubscriptionDetail : events) {
            int day = CommonUtils.getDayOfTheMonthFromDate(dayWiseSubscriptionDetail.getDate());
            if (day == -1)
                continue;

            daywiseIndentsMap.put(day, dayWiseSubscriptionDetail);
        }
    }

    /**
     * Handles all five buttons. Only cancel and edit dismiss the dialog straight away. Copy,
     * repeat and bulk wait for a presenter result.
     */
    @OnClick({R.id.button_cancel, R.id.button_edit, R.id.button_ppm_copy, R.id.button_ppm_repeat, R.id.button_bulkindents})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_edit:
                dismiss();
                // Null or "N" permissions become "" before being passed to the editing screens.
                // Any other value is passed on unchanged.
                if (patternPermission == null || patternPermission.equals("N")) {
                    patternPermission = "";
                }
                if (permanentPermission == null || permanentPermission.equals("N")) {
                    permanentPermission = "";
                }
                if (uomPermission == null || uomPermission.equals("N")) {
                    uomPermission = "";
                }
                if (indentScreenPerm == null) {
                    indentScreenPerm = "";
                }
                // AGENTCUSTOMERDASHBOARD is kept only when multiRoute is null, and any other
                // origin with a null multiRoute becomes SUPPLIERDASHBOARD. With multiRoute "Y",
                // SUPPLIERDASHBOARD and CUSTOMERDASHBOARD are kept. Every remaining case becomes
                // "".
                if (redirectedFrom != null && redirectedFrom.equalsIgnoreCase("AGENTCUSTOMERDASHBOARD") && multiRoute == null) {
                    redirectedFrom = "AGENTCUSTOMERDASHBOARD";
                } else if (multiRoute == null) {
                    redirectedFrom = "SUPPLIERDASHBOARD";
                } else if (redirectedFrom.equalsIgnoreCase("SUPPLIERDASHBOARD") && multiRoute.equalsIgnoreCase("Y")) {
                    redirectedFrom = "SUPPLIERDASHBOARD";
                } else if (redirectedFrom.equalsIgnoreCase("CUSTOMERDASHBOARD") && multiRoute.equalsIgnoreCase("Y")) {
                    redirectedFrom = "CUSTOMERDASHBOARD";
                } else {
                    redirectedFrom = "";
                }

                // Copies the litres-display flag into the subscription setting before the editing
                // screen opens, so that screen converts to litres as well.
                if (presenter.getEnableLtrsDisplay().equals("Y")) {
                    presenter.setEnableLtrConvrsInSubscrption(presenter.getEnableLtrsDisplay());
                }
                // An empty or CUSTOMERDASHBOARD screen permission opens the customer editing
                // screen. Any other value opens the supplier screen with the full route, shift and
                // purchase-order context. Both use request code 5682.
                if (indentScreenPerm.equals("") || indentScreenPerm.equals("CUSTOMERDASHBOARD")) {
                    CustomerWiseBalancesList customerdetails = mSelectedCustomer;
                    ChangeCustomerSubscriptionsActivity.launchScreenForResultForCustomer(getActivity(), customerdetails, eligibleIndentProducts, subscriptionId, customerProductDetails, supplierId, date, 5682, redirectedFrom, consumerName, null);

                } else {
                    Log.v("redirected_from",redirectedFrom);
                    ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(getActivity(), subscriptionId, isCardSubscription, eligibleIndentProducts, customerProductDetails, supplierId, date, 5682, patternPermission, permanentPermission, uomPermission, redirectedFrom, consumerName, "", multiRoute, lastWeekCustomerProductDetails, lastWeekDayProductDetails, routeName, subscriptionTypeId, "", shiftNameMorningEvening, isPrePayment, flagPpmRepeatPrevSubscription, "", poDate, poNumber);

                }

                break;
            case R.id.button_ppm_copy:
                // Only opens the picker. The copy request starts when a date is set.
                datePicker.show();
                break;
            case R.id.button_ppm_repeat:
                // Steps date back one day with Calendar, so moving across a month or year boundary
                // comes out correctly. If date doesn't match the "dd-MMMM-yyyy" pattern, parsing
                // throws, the exception is caught, and no request is sent and no message is shown.
                try {
                    SimpleDateFormat formatterCalendar = new SimpleDateFormat("dd-MMMM-yyyy");
                    Calendar c = Calendar.getInstance();
                    c.setTime(formatterCalendar.parse(date));

                    c.add(Calendar.DAY_OF_YEAR, -1);
                    previousDayDate = formatterCalendar.format(c.getTime());


                    presenter.getPreviousDayRetailerIndentDetails(supplierId, previousDayDate, "", routeId);
                } catch (Exception e) {

                }
                break;
            case R.id.button_bulkindents:
                // Asks for all retailers' indents on the dialog's date, route and shift. The
                // staffSupplierId field is the value stored under "staffSupplierId".
                presenter.getConsoludatedIndentsOfRetailers(supplierId, date, staffSupplierId, routeId, shift);
                break;

            default:
                break;
        }
    }

    @Override
    public void onAPICallStarted(int messageId) {
    }

    /**
     * Clears any progress bar before showing the message, so a failed call doesn't leave the
     * spinner visible.
     */
    @Override
    public void onError(String message) {
        stopProgressbar();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Below API 23 the method does nothing, so no geofence check starts from here. Both rationale
     * branches make the same request with code 400, which onRequestPermissionsResult matches.
     */
    public void checkLocationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            400);
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            400);
                }
            } else {
                // Runs only when fine location is already granted. The presenter's
                // capture-location flag is passed to the geofence check.
                new CheckLocationWithInGeoFence(getActivity(), this, "", "", "", presenter.getEnableCaptureIndentsLocation());
            }
        }
    }

    @Override
    public void updateGeoFenceStatus(String status) {
    }


    /**
     * Handles only request code 400. On a grant it confirms with a snackbar and starts the same
     * geofence check that checkLocationPermission starts when permission is already present.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 400) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Snackbar.make(getActivity().findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service."
                        , Snackbar.LENGTH_SHORT)
                        .show();

                new CheckLocationWithInGeoFence(getActivity(), this, "", "", "", presenter.getEnableCaptureIndentsLocation());

            } else {

                Toast.makeText(getActivity(), "Please allow location permission to proceed further!!", Toast.LENGTH_LONG).show();
                // A refusal shows the toast and then asks again at once while the system can still
                // show the prompt, so it repeats until permission is granted or the user declines
                // further prompts.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    checkLocationPermission();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sizes the dialog on every resume. The width is 5 pixels short of the display, and the height
     * is height/4*3 with integer division: for example, 1920 gives 480*3 = 1440, and 1921 also
     * gives 1440.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        window.setLayout(display.getWidth() - 5, display.getHeight() / 4 * 3);

        window.setGravity(Gravity.CENTER);
    }

    /**
     * Turns the coordinates into an address and submits the repeat for
     * selectedDateForSubscription, tagged "Repeat_Subscription_PPM". filteredProducts must already
     * have been set by the previous-day response.
     */
    @Override
    public void updateLatLogForChangeSubscription(double lat, double lng) {
        String fullAddress = GPSAddressUtils.getAddress(String.valueOf(lat), String.valueOf(lng), getActivity());
        presenter.changeSupplierProductSubscription(selectedDateForSubscription, getFilteredList(filteredProducts), supplierId, subscriptionId, "", "", "", null, "Repeat_Subscription_PPM", String.valueOf(lat), String.valueOf(lng), fullAddress);

    }





    /**
     * Clears the progress bar first, so the error toast isn't shown under a spinner.
     */
    @Override
    public void onSubscriptionsError(String message) {
        stopProgressbar();
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void onFetchingOrdersListSuccess(MarketDistributorData marketDistributorData) {

    }

    @Override
    public void onGetDeliveryOrdersListSuccess(OrdersListingDataModel ordersListingDataModel) {

    }


    @Override
    public void onSettingOrdersFailure(String message) {

    }

    /**
     * Stops any running progress bar before starting a new one, so only one is shown at a time.
     */
    @Override
    public void onSubscriptionsAPICallStarted(int message) {
        stopProgressbar();
        showProgressbar(getString(message));
    }

    /**
     * Repeat result: it needs at least one day-wise intent detail. The day key is the first
     * dash-separated part of previousDayDate; for example, a leading "07" gives key 7. A
     * subscription on the dialog's route replaces the day's product list, and the last matching
     * route wins. The products are then copied onto the dialog's own date.
     */
    @Override
    public void onGetPreviousDayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse response) {
        stopProgressbar();
        Log.v("size for condition ", "" + (response.getRetailerDayWiseSubscriptionDetails() != null ? response.getRetailerDayWiseSubscriptionDetails().size() : 0));
        if (response.getRetailerDayWiseIntentDetails() != null && response.getRetailerDayWiseIntentDetails().size() != 0) {
            eligibleIndents = response.getEligibleIndentDetails();
            prepareDaywiseEventsMap(response.getRetailerDayWiseIntentDetails());
            prepareDaywiseRetailerSubscriptionsMap(response.getRetailerDayWiseSubscriptionDetails());
            Date currentDate = new Date();
            String[] date1 = previousDayDate.split("-");
            if (daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])) != null && daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])).getFilteredProductDetails() != null && daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])).getFilteredProductDetails().size() > 0) {
                filteredProducts = daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])).getFilteredProductDetails();
                isCardSubscription = daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])).getIsCardSubscription();

                subscriptionList = daywiseIndentsMap.get(Integer.parseInt(date1[0])) != null ? daywiseIndentsMap.get(Integer.parseInt(date1[0])).getSubScriptionList() : null;
                if (subscriptionList != null && subscriptionList.size() > 0) {
                    for (CustomerDayWiseSubscriptionDetails detail : subscriptionList) {

                        if (detail.getRouteName().equals(routeName)) {
                            filteredProducts = detail.getFilteredProductDetails();

                        }
                    }

                }
                if (filteredProducts != null && filteredProducts.size() > 0) {
                    this.selectedDateForSubscription = date;
                    // When indent-location capture is "Y", the submit waits for location
                    // permission and the coordinates. Otherwise it is sent at once with empty
                    // latitude, longitude and address.
                    if (presenter.getEnableCaptureIndentsLocation() != null && presenter.getEnableCaptureIndentsLocation().equalsIgnoreCase("Y")) {
                        checkLocationPermission();
                    } else {
                        presenter.changeSupplierProductSubscription(selectedDateForSubscription, getFilteredList(filteredProducts), supplierId, subscriptionId, "", "", "", null, "Repeat_Subscription_PPM", "", "", "");
                    }

                } else {
                    ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                }

            } else {
                ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
            }
        } else {
            ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
        }
    }


    /**
     * Copy result: it works like the previous-day handler, except that the day key comes from the
     * date picker and the eligible products are first narrowed to the route. Instead of
     * submitting, it opens the supplier editing screen with the picked day's products, the
     * dialog's date as target and a null consumer name.
     */
    @Override
    public void onGetTodayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse response) {
        stopProgressbar();
        Log.v("size for condition ", "" + (response.getRetailerDayWiseSubscriptionDetails() != null ? response.getRetailerDayWiseSubscriptionDetails().size() : 0));
        if (response.getRetailerDayWiseIntentDetails() != null && response.getRetailerDayWiseIntentDetails().size() != 0) {
            eligibleIndents = response.getEligibleIndentDetails();
            prepareDaywiseEventsMap(response.getRetailerDayWiseIntentDetails());
            prepareDaywiseRetailerSubscriptionsMap(response.getRetailerDayWiseSubscriptionDetails());
            getRouteWiseElgibleProducts();
            Date currentDate = new Date();
            String[] date1 = datePicker.getSelectedDate().split("-");
            if (daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])) != null && daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])).getFilteredProductDetails() != null && daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])).getFilteredProductDetails().size() > 0) {
                filteredProducts = daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])).getFilteredProductDetails();
                isCardSubscription = daywiseSubscriptionsMap.get(Integer.parseInt(date1[0])).getIsCardSubscription();

                subscriptionList = daywiseIndentsMap.get(Integer.parseInt(date1[0])) != null ? daywiseIndentsMap.get(Integer.parseInt(date1[0])).getSubScriptionList() : null;
                if (subscriptionList != null && subscriptionList.size() > 0) {
                    for (CustomerDayWiseSubscriptionDetails detail : subscriptionList) {

                        if (detail.getRouteName().equals(routeName)) {
                            filteredProducts = detail.getFilteredProductDetails();

                        }
                    }

                }
                if (filteredProducts != null && filteredProducts.size() > 0) {
                    this.selectedDateForSubscription = date;
                    ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(getActivity(), subscriptionId, isCardSubscription, eligibleIndents, filteredProducts, supplierId, selectedDateForSubscription, 5682, patternPermission, permanentPermission, uomPermission, redirectedFrom, null, "", multiRoute, lastWeekCustomerProductDetails, lastWeekDayProductDetails, routeName, subscriptionTypeId, "", shiftNameMorningEvening, isPrePayment, "", "", poDate, poNumber);

                } else {
                    ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                }

            } else {
                ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
            }
        } else {
            ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
        }

    }

    /**
     * Finds the picked day's subscriptions and, when one is on the dialog's route, takes its
     * eligible products. Each pass of the outer loop repeats the same lookup, so the last matching
     * route's list is the one kept. Any exception, such as a missing day entry, leaves
     * eligibleIndents as the response set it.
     */
    public void getRouteWiseElgibleProducts() {
        try {
            if (daywiseIndentsMap != null) {
                for (int i = 0; i < daywiseIndentsMap.size(); i++) {

                    String[] date1 = datePicker.getSelectedDate().split("-");
                    List<CustomerDayWiseSubscriptionDetails> customerDayWiseSubscriptionDetails = daywiseIndentsMap.get(Integer.parseInt(date1[0])).getSubScriptionList();

                    for (CustomerDayWiseSubscriptionDetails detail : customerDayWiseSubscriptionDetails) {

                        if (detail.getRouteName().equals(routeName)) {
                            eligibleIndents = detail.getEligibleProductsList();
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * After a successful submit, it closes the dialog, opens the subscription screen for the
     * dialog's date with mode 1, and finishes the host activity. The return therefore goes to a
     * fresh screen, not back to the dashboard.
     */
    @Override
    public void onChangeSupplierSubscriptionSuccess() {
        stopProgressbar();

        dismiss();

        CustomerSubscriptionActivity.launchScreenForSupplier(getActivity(), date, eligibleIndentProducts, supplierId, 1, patternPermission, permanentPermission, uomPermission,redirectedFrom,"");
        getActivity().finish();

    }

    /**
     * Keeps the dialog open, so the user can retry the repeat after reading the message.
     */
    @Override
    public void onChangeSupplierProductSubscriptionFailed(int resultCode, String message) {
        stopProgressbar();

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops the host activity's progress bar as well as the dialog's own, so the host must be a
     * BaseActivity. A null response finishes the host after an error toast. Otherwise each
     * retailer entry becomes a ProductDetail whose quantity string is parsed with
     * Double.parseDouble, so a non-numeric quantity throws NumberFormatException. The supplier
     * screen then opens with the consolidated flag "Y" and the presenter's edit-disable setting.
     */
    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse consolidatedCustomerIndentsReponse) {
        ((BaseActivity) getActivity()).stopProgressbar();
        stopProgressbar();

        if (consolidatedCustomerIndentsReponse == null) {
            ToastUtil.showToast(getActivity(), R.string.error_message_internal);
            getActivity().finish();

        } else if (consolidatedCustomerIndentsReponse.getRetailerProductsIndentMap() != null && consolidatedCustomerIndentsReponse.getRetailerProductsIndentMap().size() > 0) {

            List<ConsolidatedCustomerIndentsReponse.CustomerProdsIndent> customerProdsIndentList = consolidatedCustomerIndentsReponse.getRetailerProductsIndentMap();

            List<ProductDetail> subscriptionproductDetailsList = new ArrayList<>();

            for (ConsolidatedCustomerIndentsReponse.CustomerProdsIndent customerProdsIndent : customerProdsIndentList) {

                subscriptionproductDetailsList.add(new ProductDetail(customerProdsIndent.getProductId(), customerProdsIndent.getProductName(), Double.parseDouble(customerProdsIndent.getQuantity()), customerProdsIndent.getType()));
            }

            String disableEditSecConsolidatedIndent = presenter.getDisableEditSecConsolidatedIndent();
            ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(getActivity(), subscriptionId, isCardSubscription, eligibleIndentProducts, subscriptionproductDetailsList, supplierId, date, 5682, patternPermission, permanentPermission, uomPermission, redirectedFrom, null, "", multiRoute, lastWeekCustomerProductDetails, lastWeekDayProductDetails, routeName, subscriptionTypeId, disableEditSecConsolidatedIndent, shiftNameMorningEvening, isPrePayment, "", "Y", poDate, poNumber);

        } else {
            // An empty or missing indent map shows the no-data toast and leaves both the dialog
            // and the host open.
            ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
        }

    }

    /**
     * Reports the consolidated-indent failure and keeps the dialog open for another try.
     */
    @Override
    public void onGetConsoludatedIndentsOfRetailersFailed(int resultCode, String message) {
        stopProgressbar();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed previous-day fetch only reports the message. No repeat is submitted, and
     * filteredProducts keeps its earlier value.
     */
    @Override
    public void onGetPreviousDayRetailerIndentDetailsFailed(int resultCode, String message) {
        stopProgressbar();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetDeliveryOrdersListFailed(int resultCode, String message) {

    }

}
