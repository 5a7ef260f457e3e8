/*
 * Shows a customer's or retailer's indents on a month calendar, renders one selected day, and
 * launches the screens that add, edit, copy or repeat that day's order. onCreate reads the launch
 * arguments, onCreateView attaches the presenter, and onViewCreated runs initialize before the
 * first month request, because every response handler writes into the adapters, spinners and
 * calendar that initialize builds. Month responses are turned into HashMaps keyed by day of month,
 * and onDateClick renders the chosen day from those maps. Click handlers and presenter callbacks
 * share the selection fields and per-day state such as productDetails and subscriptionList, so
 * each action works on the day rendered last.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.entity.Event;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.DayWiseIndentList;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.PromoDetails;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.ShiftAndRoutePojo;
import in.dorravel.suprabhat.data.model.SubCategoryTotalModel;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment;
import in.dorravel.suprabhat.ui.GeoFenceLocation.CheckLocationWithInGeoFence;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DatePickerWithMaxDate;
import in.dorravel.suprabhat.util.GPSAddressUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The fragment is its own listener for calendar month changes and date clicks, for item clicks in
 * both list adapters, for the change and add subscription dialogs, and for the geofence check.
 * Each of those events therefore lands in a method of this class, and they all read or update the
 * same fields.
 */
public class CustomerSubscriptionFragment extends BaseFragment implements

        CustomerSubscriptionMVPView,
        FlexibleCalendarView.OnMonthChangeListener,
        CalendarSubscriptionsAdapter1.onListItemClickListener,
        PromoListCalendarAdapter.onListItemClickListener,
        FlexibleCalendarView.OnDateClickListener,
        ChangeSubscriptionDialogFragment.Callback,
        AddSubscriptionDialogFragment.CallBack,
        CheckLocationWithInGeoFence.updateGeoFenceStatusListener {

    /**
     * onCreateView passes this to Timber.tag, so the next Timber log line is tagged with the
     * simple class name.
     */
    private static final String TAG = CustomerSubscriptionFragment.class.getSimpleName();
    /**
     * The static getFormattedDate uses this pattern. Day and month come out as two digits, so
     * splitting the result on "-" gives day, month and year in that order, which the tomorrow-date
     * handling further down relies on.
     */
    private static String dateFormat = "dd-MM-yyyy";
    /**
     * Filled by fragmentComponent().inject in onCreate, so it is null until then. onCreateView
     * attaches this fragment to it as the view. Most visibility, price and permission decisions
     * below read flags from it, and several response handlers write flags back into it.
     */
    @Inject
    CustomerSubscriptionPresenter presenter;
    @BindView(R.id.se_calendar_view)
    FlexibleCalendarView calendarView;
    @BindView(R.id.se_date)
    TextView eventDateView;
    @BindView(R.id.se_day)
    TextView eventDayView;
    @BindView(R.id.se_date_dummy)
    TextView se_date_dummy;
    @BindView(R.id.se_day_dummy)
    TextView se_day_dummy;
    @BindView(R.id.se_listView)
    RecyclerView eventsListView;
    @BindView(R.id.se_listView_subscriptions)
    RecyclerView eventsListViewSubscriptions;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.header_layout)
    LinearLayout header_layout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.button_add)
    Button button_add;
    @BindView(R.id.button_repeat)
    Button button_repeat;
    @BindView(R.id.button_copy)
    Button button_copy;
    @BindView(R.id.button_bulkindents)
    Button button_bulkindents;

    @BindView(R.id.ll_button_bulkindent)
    LinearLayout ll_button_bulkindent;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_subscriptions)
    TextView tv_subscriptions_heading;
    @BindView(R.id.se_event_details_dummy)
    RelativeLayout se_event_details_dummy_layout;

    @BindView(R.id.se_edit_subscription_dummy)
    LinearLayout editview_dummy;

    @BindView(R.id.ll_total_amounts)
    LinearLayout ll_total_amounts;

    @BindView(R.id.promoLayout)
    LinearLayout promosLayout;
    @BindView(R.id.promosList)
    RecyclerView promosList;
    /**
     * Created in initialize with a null list and this fragment as click listener. onDateClick
     * hands it the selected day's promo list through updateList.
     */
    PromoListCalendarAdapter promoAdapter;

    @BindView(R.id.se_edit_subscription)
    ImageView editview;
    @BindView(R.id.ll_button_submit)
    LinearLayout mSubmitLayout;
    @BindView(R.id.single_sub_route_shift)
    LinearLayout singleSubRouteShift;
    @BindView(R.id.singlesub_route)
    TextView singlesub_route;
    @BindView(R.id.singlesub_shift)
    TextView singlesub_shift;
    @BindView(R.id.cd_heading_subscriptions)
    CardView cd_heading_subscriptions;
    @BindView(R.id.cview_ord_trackdelv)
    CardView cview_ord_trackdelv;
    @BindView(R.id.button_track_delivery)
    Button button_track_delivery;
    @BindView(R.id.cview_ord_trackdelv_details)
    CardView cview_ord_trackdelv_details;
    @BindView(R.id.button_delivered)
    Button button_delivered;

    @BindView(R.id.ll_total_amount)
    LinearLayout ll_total_amount;

    @BindView(R.id.ll_spinner_routes)
    LinearLayout ll_spinner_routes;

    @BindView(R.id.subCategoryRecyclerview)
    RecyclerView subCategoryRecyclerView;

    @BindView(R.id.subCategoryLayout)
    View subCategoryLayout;
    SubCategoryWiseTotalAdapter subCategoryAdapter;

    @BindView(R.id.se_rootLayout)
    RelativeLayout rootLayout;


    @BindView(R.id.se_event_details)
    RelativeLayout se_event_details_layout;

    @BindView(R.id.discount_icon)
    ImageView discountImage;

    /**
     * Holds the product lines of the selected day when that day has a single subscription. It
     * starts with a null list, and onDateClick refills it on every date click with productDetails,
     * the presenter and the redirect source.
     */
    CalendarEventAdapterForSingleSubscription singleSubscriptionAdapter;
    /**
     * Lists the selected day's subscriptions when there are several, for example one per route.
     * Row clicks come back to onListItemClicked(CustomerDayWiseSubscriptionDetails), and the shift
     * and route spinners swap its contents through updateList.
     */
    CalendarSubscriptionsAdapter1 subscriptionsAdapter;
    /**
     * Copied from the selected day's entry in onDateClick. The value "N" blocks the add and edit
     * actions in onClick and shows the day's message instead.
     */
    String isIndentAllowed;
    /**
     * Set to "Y" by onDateClick when the selected day holds more than one subscription. It is
     * passed unchanged to DashBoardProductDialogFragment so the dialog knows it edits one
     * subscription of several.
     */
    String hasMultipleSubscriptions;
    @BindView(R.id.cd_heading)
    CardView cd_heading;
    /**
     * Text shown when isIndentAllowed is "N". button_add shows it even when empty, while the two
     * edit views show it only when it is non-empty.
     */
    String message;
    String orderDiscount;

    @BindView(R.id.ppm_route_description_spinner)
    Spinner routeSpinner;

    @BindView(R.id.ppm_shift_description_spinner)
    Spinner shiftSpinner;
    /**
     * Fixed entries for the shift spinner. Position 0 is the "Shifts" header, 1 is "All", 2 is
     * "AM" and 3 is "PM". The spinner listener and routeListAllSelected test these exact
     * positions.
     */
    List<ShiftAndRoutePojo> shiftRoutes;
    /**
     * Entries for the route spinner. Position 0 is always the "Routes" header. loadAllRouteSpinner
     * puts "All" at position 1, and the route listener reads that position as a request for every
     * route of the chosen shift.
     */
    List<ShiftAndRoutePojo> routeList;
    /**
     * Selected day parsed without a time part. onDateClick compares it with expiryDate to decide
     * whether the prepaid wallet has expired for that day.
     */
    Date selectedDate;
    /**
     * onDateClick resets it to null at the start of every date click, so an expiry found on an
     * earlier day cannot hide views for a day whose entry has no expiry date.
     */
    Date expiryDate;
    String isWalkInCustomer;
    String isFreshDairyCustomer;
    String enableCurrentDay;
    String shiftNameMorningEvening;
    /**
     * Starts as the list passed to newInstance. The customer month response, the retailer month
     * response when no indent date was given, and the previous-day response replace it. It serves
     * as the fallback product list when a subscription carries no eligible products of its own.
     */
    List<EligibleIndentDetails> eligibleIndents;
    List<EligibleIndentDetails> eligibleProducts;
    /**
     * Filtered product lines of the day last rendered by onDateClick. The edit screens, the totals
     * and the sub-category totals all read it, and the today-indent handlers overwrite it.
     */
    List<ProductDetail> productDetails = null;
    /**
     * Products of the day one week before the selection, filled by ppmLastDayWeekProduct or its
     * route-wise variant. They are passed to the supplier edit screen and the product dialog.
     */
    List<ProductDetail> lastWeekProducts = null;
    /**
     * Products of the day before the selection. When at least one of them has a positive quantity,
     * the edit paths set isRepeatEnabled to "Y", which offers a repeat of yesterday's order.
     */
    List<ProductDetail> previousDayProducts = null;
    private SuprabhatApplication mApp;
    /**
     * Subscriptions of the day last clicked, taken from retailerIndentsByDay when that map has the
     * day and otherwise from customerIndentsByDay. The spinners, the edit paths and the list
     * filters all read this list.
     */
    List<CustomerDayWiseSubscriptionDetails> subscriptionList = null;
    /*this map contains customer subscriptions data for each day in the month which will be a list of products*/
    HashMap<Integer, CustomerDayWiseSubscriptionDetails> subscriptionsByDay = new HashMap<>();

    /*this map contains previouse months last seven days customer subscriptions data for each day in the month which will be a list of products*/
    HashMap<Integer, CustomerDayWiseSubscriptionDetails> previousMonthSubscriptionsByDay = new HashMap<>();

    /*this map contains previouse months last seven days customer subscriptions data for each day in the month which will be a list of products*/
    HashMap<Integer, DayWiseIndentList> previousMonthRetailerIndentsByDay = new HashMap<>();

    /* this map contains customer Indents data for each day in the month which will be a list of products */
    HashMap<Integer, DayWiseIndentList> customerIndentsByDay = new HashMap<>();

    /* this map contains retailer Indents data for each day in the month which will be a list of products */
    HashMap<Integer, DayWiseIndentList> retailerIndentsByDay = new HashMap<>();

    /* this map contains events data for each day in the month which will be a list of products */
    HashMap<Integer, CustomerDayWiseSubscriptionDetails> eventsByDay = new HashMap<>();

    /*this map contains customer subscriptions data for each day in the month which will be a list of products*/
    HashMap<Integer, DayWiseIndentList> daywiseCustomerIndentsByDay = new HashMap<>();
    /**
     * Built in initialize. Its date-set callback ignores the picked numbers and reads
     * getSelectedDate back from the picker in getSelectedDateIndents and the today-indent
     * handlers.
     */
    DatePickerWithMaxDate datePicker;
    /* this map contains retailer Indents data for each day in the month which will be a list of products */
    HashMap<Integer, DayWiseIndentList> daywiseRetailerIndentsByDay = new HashMap<>();
    /**
     * Zero-based month as Calendar.MONTH and the calendar view report it, for example 0 for
     * January. Use getSelectedMonth wherever a 1-based month number is needed.
     */
    int selectedMonthIndex;
    int selectedYear;
    /**
     * Day of month of the selection. onMonthChange forces it to 1, and onDateClick sets it to the
     * clicked day before rendering.
     */
    int selectedDay;
    private String isCardSubscription;
    private String isStockCaptureAvailable;
    /**
     * External order date and id of the matching subscription. They start empty and are forwarded
     * to the supplier edit screen and the product dialog, which receive the last values found.
     */
    String externalOrderDate = "";
    String externalOrderId = "";
    String isPrePayment;
    /**
     * Built from patternDays for the "only for" toast, for example entries X and Y become "X,Y.".
     * It is reset to empty before each build.
     */
    String patternDaysText = "";
    String dayOfWeek;
    /**
     * Unpadded "day-month-year" text built by updateUI. Day 5 of month index 2 gives "5-3-"
     * followed by the year. Several handlers split it on "-" to rebuild a date.
     */
    String selectedDateText;
    /**
     * Same value with "/" separators. It feeds CommonUtils day-of-week and invoice-date lookups
     * and the track-delivery visibility check.
     */
    String selectedDateSlashText;
    /**
     * Derived from selectedDateSlashText in updateUI and sent with the tomorrow-indent requests
     * and the previous-day request.
     */
    String invoiceDate;
    /**
     * Route id of the selected day, kept across date clicks whenever the day's entry has none. The
     * repeat and today-indent handlers match subscriptions against it.
     */
    String selectedRouteId;
    /**
     * Route id of the selected day, used as a request parameter for the consolidated and
     * previous-day calls. onDateClick assigns it on the expired-wallet path and the no-expiry path
     * only.
     */
    String routeId;
    String expiryDateText, previousDate;
    String productPrice;
    /**
     * Set from the "screen_type" argument. The value 2 selects the customer month request and the
     * customer edit screen, and any other value selects the retailer request.
     */
    private int mScreenType = 2;
    private String date;
    /**
     * Order amount of the selected day, rebuilt from zero in onDateClick each time the day has
     * products.
     */
    private double total;
    private String mSelectedFormatedDate;
    private String mSelectedSubscriptionId;
    private String mIndentScreenType;
    private String UomPermission;
    private String mCustomerId;
    private String mPatternPerm;
    private String mPermanentPerm;
    private String mUomPerm;
    private String mCustomerName;
    private CustomerWiseBalancesList mSelectedCustomer;
    private String mIndentDate;
    private String mFilterDate;
    private String mSupplyType;
    String staffSupplierId;
    private String mRedirected_from;
    private String mRedirectedfrom;
    String consolidatedIndentPerm = "";
    /**
     * Route of the list row last clicked while multi-route date-wise indents are on.
     * onGetRouteWiseIndentDetailsSuccess opens a dialog only for subscriptions on this route.
     */
    String selectedRouteIdForRouteWise = "";
    List<CustomerDayWiseSubscriptionDetails> retailerSubscriptionList = null;
    List<CustomerDayWiseSubscriptionDetails> todaySubscriptionList = null;
    List<PromoDetails> promoList = null;
    List<String> patternDays = null;
    /**
     * Sub-category totals keyed by sub-category type. onDateClick clears it before
     * prepareSubCategoryMap refills it from the selected day's products.
     */
    Map<String, SubCategoryTotalModel> subCategoryTotals = new HashMap<>();
    /**
     * Count value of the selected day's entry. A walk-in customer from the customer dashboard may
     * change today's subscription only when it equals "A", ignoring case.
     */
    private String indentForSelectedDay = "";
    /**
     * Reassigned every time the route list is rebuilt. The route listener reads items through the
     * field, so it always resolves positions against the adapter currently set on the spinner.
     */
    CustomShiftRoutesSpinnerAdapter routeSpinnerAdapter = null;
    /**
     * Subscription id chosen for a repeat. The previous-day handler stores it so
     * updateLatLogForChangeSubscription can send the same repeat once a location fix arrives.
     */
    private String singleSubscriptionId = "";
    /**
     * Target date of a repeat, taken from date, which is the selected day and not the previous day
     * being copied.
     */
    private String selectedDateForSubscription;
    /**
     * Products copied by a repeat. Kept in a field because the location callback submits them
     * later through getFilteredList.
     */
    private List<ProductDetail> selectedDayProductListForRepeat = null;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. Launch
     * data travels in the arguments Bundle built by newInstance.
     */
    public CustomerSubscriptionFragment() {
    }

    /**
     * Parses both strings with the dd-MM-yyyy pattern and prints each date and their order to
     * standard output. When either string cannot be parsed, the stack trace is printed and nothing
     * is compared.
     */
    public static void compareDates(String date1, String date2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            //parse() method converts string to date format
            Date Date1 = sdf.parse(date1);
            Date Date2 = sdf.parse(date2);
            System.out.println("Date1" + sdf.format(Date1));
            System.out.println("Date2" + sdf.format(Date2));
            System.out.println();
            // Exactly one of these three checks prints for any two parsed dates, because after,
            // before and equals compare the same millisecond values.
            if (Date1.after(Date2)) {
                System.out.println("Date1 is after Date2");
            }
            if (Date1.before(Date2)) {
                System.out.println("Date1 is before Date2");
            }
            if (Date1.equals(Date2)) {
                System.out.println("Date1 is equal Date2");
            }

            System.out.println();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list and leaves the input untouched. A product is dropped only when it is new,
     * has a quantity of zero or less, and has no pattern type of ALL_DAYS, ALTERNATE_DAY or
     * DAYS_OF_WEEK.
     */
    private List<ProductDetail> getFilteredList(List<ProductDetail> productList) {
        List<ProductDetail> filteredProductDetails = new ArrayList<>();
        for (ProductDetail productDetail : productList) {

            if (productDetail.getPatternType() != null) {
                Log.v("pattern", productDetail.getPatternType());
            }

            // && binds tighter than ||, so each pattern test is a separate alternative. Example: a
            // new product with quantity 0 and pattern ALTERNATE_DAY is kept, while a new product
            // with quantity 0 and a null pattern is dropped.
            if (!productDetail.isNewProduct() || productDetail.isNewProduct() && productDetail.getQuantity() > 0 || productDetail.getPatternType() != null && productDetail.getPatternType().equals("ALL_DAYS") || productDetail.getPatternType() != null && productDetail.getPatternType().equals("ALTERNATE_DAY") || productDetail.getPatternType() != null && productDetail.getPatternType().equals("DAYS_OF_WEEK")) {
                filteredProductDetails.add(productDetail);
            }
        }
        return filteredProductDetails;

    }

    /**
     * Formats with the shared dd-MM-yyyy pattern and returns null for a null date instead of
     * throwing.
     */
    public static String getFormattedDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        String str = null;
        if (date != null) {
            str = formatter.format(date);
        }
        return str;
    }

    /**
     * Asks the presenter for a whole month. The month argument is the readable month name from
     * CommonUtils, a "-" and the year. Without a presenter or a network connection it shows the
     * snackbar and requests nothing.
     */
    private void getIndentDetails() {

        // getSelectedMonth supplies the 1-based month. Passing selectedMonthIndex directly would
        // name the previous month.
        String selectedMonthName = CommonUtils.getReadableMonth(getSelectedMonth(), selectedYear);
        String monthName = selectedMonthName + "-" + selectedYear;

        if ((presenter != null) && isNetworkConnectedForSnackBar()) {
            // Screen type 2 asks for customer indent details. Every other screen type asks for
            // retailer indent details for the same customer id and staff supplier.
            if (mScreenType == 2) {
                Log.v("screen type", "" + mScreenType);
                presenter.getCustomerIndentDetails(mCustomerId, monthName, staffSupplierId);
            } else {
                Log.v("screen typeeeeeeee", "" + mScreenType);
                presenter.getRetailerIndentDetails(mCustomerId, monthName, staffSupplierId);

            }
        } else {
            showSnackbar();
        }
    }


    /**
     * Runs after a date is chosen in the copy date picker. It asks for the indents of the picked
     * date, sending invoiceDate as last set by updateUI.
     */
    private void getSelectedDateIndents() {

        Log.v("formatted date", datePicker.getFormattedDate());
        Log.v("selected dateee", datePicker.getSelectedDate());



        if ((presenter != null) && isNetworkConnectedForSnackBar()) {
            // When the indent screen permission is "disable_days_selection_option", the retailer
            // variant is called with an extra empty argument. Otherwise the customer variant is
            // called.
            if ((presenter.IndentScreenPerm() != null) && presenter.IndentScreenPerm().equals("disable_days_selection_option")) {
                Log.v("screen typeeeeeeee", "" + mScreenType);
                presenter.getTomorrowRetailerIndentDetails(mCustomerId, datePicker.getSelectedDate(), staffSupplierId, invoiceDate,"");
            } else {

                Log.v("screen type", "" + mScreenType);
                presenter.getTomorrowCustomerIndentDetails(mCustomerId, datePicker.getSelectedDate(), staffSupplierId, invoiceDate);
            }
        } else {
            showSnackbar();
        }
    }



    /**
     * Returns the day after myDate, or null when myDate is null.
     */
    public static Date getTomorrowDate(Date myDate) {
        if (myDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(myDate);
            // Calendar rolls the month and year over, so the last day of a month moves to the
            // first day of the next.
            cal.add(Calendar.DATE, 1);
            return cal.getTime();
        }
        return null;
    }

    /**
     * Prepares everything the response handlers write into: theming, the copy date picker, the
     * collapsing header, the calendar listeners and placeholder event provider, the initial
     * selected day, the three RecyclerViews, and both spinners. onViewCreated calls it before
     * getIndentDetails so those views exist when data arrives.
     */
    private void initialize(View view) {

        // Theming runs only above API 23 and only when a theme colour is configured.
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the colour
        // must be a valid colour string.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.M)) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                toolbar_layout.setContentScrimColor(Color.parseColor(presenter.getAppThemeColorCode()));
                tv_subscriptions_heading.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                se_event_details_layout.setBackgroundColor(Color.parseColor(presenter.getAppThemeColorCode()));
                rootLayout.setBackgroundColor(Color.parseColor(presenter.getAppThemeColorCode()));
            }
        }

        Log.v("dashboard", mRedirected_from);

        // The listener ignores the numbers it receives. getSelectedDateIndents reads the chosen
        // date back from the picker itself.
        datePicker = new DatePickerWithMaxDate(getActivity(), new DatePickerWithMaxDate.DateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                // Opened from button_copy once any stock-capture check has passed. The picked date
                // decides whose indents are fetched next.
                getSelectedDateIndents();
            }
        });

        // A "Y" here hides the totals row. INVISIBLE keeps the row's space in the layout instead
        // of collapsing it.
        if (presenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
            ll_total_amounts.setVisibility(View.INVISIBLE);
        }
        // Integer arithmetic divides first: a 1925-pixel display gives 1925 / 10 = 192, times 6 =
        // 1152. The minimum height is therefore about 60 percent of the display height, rounded
        // down to a multiple of 6.
        int screenHeight = ((getActivity()).getWindowManager().getDefaultDisplay().getHeight()) / 10 * 6;
        rootLayout.setMinimumHeight(screenHeight);


        // A configured indent label renames the heading and the add, copy and bulk buttons.
        // Otherwise only the heading changes, to the calendar string resource.
        if (presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()) {
            tv_subscriptions_heading.setText(presenter.getIndentLabelName());
            button_add.setText("Add " + presenter.getIndentLabelName());
            button_copy.setText("Copy " + presenter.getIndentLabelName());
            button_bulkindents.setText("Copy Customers " + presenter.getIndentLabelName());

        } else {
            tv_subscriptions_heading.setText(getResources().getString(R.string.navigation_calendar));
        }

        app_bar.setExpanded(true);
        // Show the back button and toolbar only while the app bar is fully collapsed
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Remembers whether the back button and toolbar were last shown, so the hide branch
            // runs once when the bar leaves the collapsed position instead of on every scroll
            // step.
            boolean isCollapsed = false;
            // Read from the bar on the first callback and then cached, so later offset changes are
            // compared against that first value.
            int totalScrollRange = -1;


            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // -1 marks that no callback has run yet.
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // The offset is zero when the bar is expanded and minus the scroll range when it
                // is fully collapsed. With a range of 400, an offset of -400 gives 0 and shows the
                // back button and toolbar.
                if (totalScrollRange + verticalOffset == 0) {
                    iv_back.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                    isCollapsed = true;
                } else if (isCollapsed) {
                    iv_back.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                    isCollapsed = false;
                }
            }
        });

        // Setup Calendar View listeners
        calendarView.setOnMonthChangeListener(this);
        // Date clicks come back to onDateClick, and month changes to onMonthChange, which reloads
        // the month.
        calendarView.setOnDateClickListener(this);

        // Setup Calendar View events provider
        calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
            // Placeholder provider until data arrives. It returns no events for any day. The
            // response handlers later install a provider that reads subscriptionsByDay.
            @Override
            public Integer getCountForTheDay(int year, int month, int day) {
                return 10;
            }

            @Override
            public Event getEventsForTheDay(int year, int month, int day) {
                return null;
            }
        }, presenter.getAppThemeColorCode());


        Log.v("screen_type", "" + mScreenType);
        Log.v("supplierType", "" + presenter.getSupplierType());
        Log.v("redirected_from", mRedirected_from);
        isWalkInCustomer = presenter.getIsWalkInCustomer();
        isFreshDairyCustomer = presenter.getIsFreshDairyCustomer();
        enableCurrentDay = presenter.getEnableCurrentDay();
        shiftNameMorningEvening = presenter.getShiftNameMorningEvening();

        // Select the current or the next day in the calendar
        Calendar calendar = Calendar.getInstance();

        // A supplier-dashboard screen of type 1 with days selection disabled and a supplier type
        // other than "PM" opens on today when the customer is walk-in, fresh-dairy, current-day
        // enabled or on last-week indents, and otherwise on tomorrow.
        if ((presenter.getSupplierType() != null) && (!presenter.getSupplierType().equals("PM"))
                && mRedirected_from.equals("SUPPLIERDASHBOARD") && (presenter.IndentScreenPerm() != null)
                && mScreenType == 1 && (presenter.IndentScreenPerm().equals("disable_days_selection_option"))) {
            // These flags are compared without a null check here, unlike in the branch below, so
            // they must be non-null on this path.
            if (isWalkInCustomer.equalsIgnoreCase("Y") || isFreshDairyCustomer.equalsIgnoreCase("Y") || enableCurrentDay.equalsIgnoreCase("Y") || presenter.getLastWeekIndentCount().equalsIgnoreCase("Y")) {
                calendar.add(Calendar.DAY_OF_MONTH, 0);
            } else {
                // Adding one day lets Calendar move to the next month or year when today is the
                // last day.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else if (mRedirected_from.equals("") || !presenter.getSupplierType().equals("PM")) {
            // Outside that case, with no redirect source or a supplier type other than "PM", the
            // same four flags decide between today and tomorrow, each one checked for null first.
            // In any remaining case the calendar keeps today.
            if (isWalkInCustomer != null && isWalkInCustomer.equalsIgnoreCase("Y")) {
                calendar.add(Calendar.DAY_OF_MONTH, 0);
            } else if (isFreshDairyCustomer != null && isFreshDairyCustomer.equalsIgnoreCase("Y")) {
                calendar.add(Calendar.DAY_OF_MONTH, 0);
            } else {
                if ((enableCurrentDay != null && enableCurrentDay.equalsIgnoreCase("Y")) || (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equalsIgnoreCase("Y"))) {
                    calendar.add(Calendar.DAY_OF_MONTH, 0);
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }

        // The three parts become the initial selection. No date click has happened yet, so this is
        // the day onDateClick renders when the first month response arrives.
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        int dateNow = currentDayOfMonth;

        // Calendar.MONTH is zero-based, matching how the calendar view reports months back in
        // onDateClick and onMonthChange.
        this.selectedMonthIndex = currentMonth;
        this.selectedYear = currentYear;
        this.selectedDay = dateNow;
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // Moves the calendar view's highlight to the chosen day.
        calendarView.selectDate(calendar);

        // Setup Event List
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Created with a null list. onDateClick later fills it through updateList, passing the
        // presenter and redirect source so rows can look up prices.
        singleSubscriptionAdapter = new CalendarEventAdapterForSingleSubscription(getContext(), null, presenter.getAppThemeColorCode()) ;
        eventsListView.setLayoutManager(linearLayoutManager);
        eventsListView.setAdapter(singleSubscriptionAdapter);


        // The divider decoration applies only to the promo list. Promo clicks reach
        // onListItemClicked(PromoDetails).
        promoAdapter = new PromoListCalendarAdapter(null, this);
        final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        promosList.setLayoutManager(linearLayoutManager1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        promosList.addItemDecoration(dividerItemDecoration);
        promosList.setAdapter(promoAdapter);


        // Setup Event List for Subscriptions list
        subscriptionsAdapter = new CalendarSubscriptionsAdapter1(null, CustomerSubscriptionFragment.this, shiftNameMorningEvening, presenter.getAppThemeColorCode());
        // The adapter gets the morning/evening naming flag and the theme colour. Row clicks return
        // to onListItemClicked(CustomerDayWiseSubscriptionDetails).
        LinearLayoutManager linearLayoutManager_subscriptions = new LinearLayoutManager(getContext());
        linearLayoutManager_subscriptions.setOrientation(LinearLayoutManager.VERTICAL);
        eventsListViewSubscriptions.setLayoutManager(linearLayoutManager_subscriptions);
        eventsListViewSubscriptions.setAdapter(subscriptionsAdapter);

        // Setup sub category totals list

        final LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts with a null list. onDateClick supplies sub-category totals only when at least one
        // product carries a sub-category.
        subCategoryAdapter = new SubCategoryWiseTotalAdapter(null);
        subCategoryRecyclerView.setLayoutManager(linearLayoutManager3);
        subCategoryRecyclerView.setAdapter(subCategoryAdapter);

        // Theme colours tint the copy and bulk buttons through a SRC colour filter, which replaces
        // the background's pixels with the colour. Without a theme colour or on older releases,
        // both buttons get the plain button_background drawable instead.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.M)) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                button_add.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                button_repeat.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                int colorId = Color.parseColor(presenter.getAppThemeColorCode());
                button_copy.getBackground().setColorFilter(new
                        PorterDuffColorFilter(colorId, PorterDuff.Mode.SRC));
                button_bulkindents.getBackground().setColorFilter(new
                        PorterDuffColorFilter(colorId, PorterDuff.Mode.SRC));

                // One exact theme code selects the red outlined backgrounds for add and repeat,
                // and every other code selects the green ones.
                if ((presenter.getAppThemeColorCode().equals("#e80204")))
                {
                    button_add.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                    button_repeat.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);


                } else {

                    button_add.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                    button_repeat.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }

            } else {
                button_copy.setBackgroundResource(R.drawable.button_background);
                button_bulkindents.setBackgroundResource(R.drawable.button_background);
            }

        } else {
            button_copy.setBackgroundResource(R.drawable.button_background);
            button_bulkindents.setBackgroundResource(R.drawable.button_background);
        }


        // The order of these four entries is the contract with the listener below and with
        // routeListAllSelected: 1 is All, 2 is AM, 3 is PM. Position 0 is only a header.
        shiftRoutes = new ArrayList<>();
        ShiftAndRoutePojo shiftAndRoutePojo = new ShiftAndRoutePojo();
        shiftAndRoutePojo.setShiftRouteName("Shifts");
        shiftRoutes.add(shiftAndRoutePojo);
        ShiftAndRoutePojo shiftAndRoutePojo1 = new ShiftAndRoutePojo();
        shiftAndRoutePojo1.setShiftRouteName("All");
        shiftRoutes.add(shiftAndRoutePojo1);
        ShiftAndRoutePojo shiftAndRoutePojo2 = new ShiftAndRoutePojo();
        shiftAndRoutePojo2.setShiftRouteName("AM");
        shiftRoutes.add(shiftAndRoutePojo2);
        ShiftAndRoutePojo shiftAndRoutePojo3 = new ShiftAndRoutePojo();
        shiftAndRoutePojo3.setShiftRouteName("PM");
        shiftRoutes.add(shiftAndRoutePojo3);
        CustomShiftRoutesSpinnerAdapter shiftSpinnerAdapter =
                new CustomShiftRoutesSpinnerAdapter(getActivity(), R.layout.shift_spinner_item, R.id.listitem_ac_route, shiftRoutes);
        shiftSpinner.setAdapter(shiftSpinnerAdapter);

        // Picking a shift rebuilds the route spinner from subscriptionList, filtered here by
        // subscription type id. Position 0 matches no branch and leaves the route spinner
        // unchanged.
        shiftSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // Position 1 takes every subscription of the selected day, and positions 2 and 3
                // keep only those whose getSubscriptionTypeId is "AM" or "PM".
                if (i == 1) {
                    loadAllRouteSpinner(subscriptionList);
                }
                if (i == 2) {
                    List<CustomerDayWiseSubscriptionDetails> amSubscriptions = new ArrayList<>();
                    for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subscriptionList) {
                        if (customerDayWiseSubscriptionDetails.getSubscriptionTypeId().equals("AM")) {
                            amSubscriptions.add(customerDayWiseSubscriptionDetails);
                        }
                    }
                    loadAllRouteSpinner(amSubscriptions);
                } else if (i == 3) {

                    List<CustomerDayWiseSubscriptionDetails> pmSubscriptions = new ArrayList<>();
                    for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subscriptionList) {
                        if (customerDayWiseSubscriptionDetails.getSubscriptionTypeId().equals("PM")) {
                            pmSubscriptions.add(customerDayWiseSubscriptionDetails);
                        }
                    }
                    loadAllRouteSpinner(pmSubscriptions);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // The route row starts hidden. onDateClick shows it only for days with several
        // subscriptions while last-week indents are enabled.
        ll_spinner_routes.setVisibility(View.GONE);

        // Starts with only the "Routes" header. loadAllRouteSpinner or onDateClick replaces this
        // list and its adapter later.
        routeList = new ArrayList<>();
        ShiftAndRoutePojo shiftAndRoutePojo4 = new ShiftAndRoutePojo();
        shiftAndRoutePojo4.setShiftRouteName("Routes");
        routeList.add(shiftAndRoutePojo4);

        routeSpinnerAdapter =
                new CustomShiftRoutesSpinnerAdapter(getActivity(), R.layout.shift_spinner_item, R.id.listitem_ac_route, routeList);
        routeSpinner.setAdapter(routeSpinnerAdapter);

        // Any exception thrown while filtering, for example from a null route name, is caught and
        // ignored, so the list keeps its previous contents.
        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                try {

                    // Position 1 is "All" in lists built by loadAllRouteSpinner. It delegates to
                    // routeListAllSelected with the current shift position, which filters by
                    // getShift.
                    if (position == 1) {
                        if (shiftSpinner.getSelectedItemPosition() >= 1 || shiftSpinner.getSelectedItemPosition() <= 3) {
                            routeListAllSelected(shiftSpinner.getSelectedItemPosition());
                        }
                    } else {

                        // Other positions keep the subscriptions whose route name equals the
                        // chosen entry's text, then show the multi-subscription list that
                        // onDateClick had hidden.
                        ShiftAndRoutePojo shiftAndRoutePojo = routeSpinnerAdapter.getItem(position);

                        List<CustomerDayWiseSubscriptionDetails> listOfCustomers = new ArrayList<>();

                        for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subscriptionList) {
                            if (customerDayWiseSubscriptionDetails.getRouteName().equals(shiftAndRoutePojo.getShiftRouteName())) {
                                listOfCustomers.add(customerDayWiseSubscriptionDetails);
                            }
                        }

                        subscriptionsAdapter.updateList(listOfCustomers);
                        eventsListViewSubscriptions.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ll_spinner_routes.setVisibility(View.GONE);


    }

    /**
     * Bundles the launch data under the keys that onCreate reads back. The Bundle survives
     * fragment recreation, so this is the way to pass data into the fragment. The date is stored
     * as "indent_date", and CustomerDetails travels as a Parcelable.
     */
    public static CustomerSubscriptionFragment newInstance(String date, CustomerWiseBalancesList CustomerDetails, ArrayList<EligibleIndentDetails> eligibleNewProducts, String redirected_from, String patternPermission, String permanentPermission, String uomPerm, String customerId, int screenType, String staffSupplierId) {
        CustomerSubscriptionFragment subscriptionFragment = new CustomerSubscriptionFragment();

        // The key strings here and in onCreate must stay identical. A renamed key silently reads
        // back null, or 0 for the screen type.
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        args.putInt("screen_type", screenType);
        args.putString("patternPermission", patternPermission);
        args.putString("permanentPermission", permanentPermission);
        args.putString("uomPermission", uomPerm);
        args.putString("indent_date", date);
        args.putString("staffSupplierId", staffSupplierId);
        args.putParcelableArrayList("eligibleIndentProducts", eligibleNewProducts);
        args.putString("Redirected_from", redirected_from);
        args.putParcelable("customer_details", CustomerDetails);
        subscriptionFragment.setArguments(args);

        return subscriptionFragment;
    }

    /**
     * Rebuilds customerIndentsByDay from a month's day-wise lists. A fresh map replaces the old
     * one, so days from a previously loaded month do not linger.
     */
    private void prepareCustomerSubscriptionsMap(List<DayWiseIndentList> dayWiseIntentDetails) {
        Log.v("list size customer map", "" + dayWiseIntentDetails.size());
        customerIndentsByDay = new HashMap<>();
        for (DayWiseIndentList indentList : dayWiseIntentDetails) {
            // CommonUtils gives the day of month for the entry's date, or -1 when it cannot.
            // Entries returning -1 are skipped.
            int day = CommonUtils.getDayOfTheMonthFromDate(indentList.getDate());
            if (day == -1) {
                continue;
            }
            // Keys are days of month only. Two entries for the same day keep the later one, and
            // entries from different months with the same day collide.
            customerIndentsByDay.put(day, indentList);
        }
    }

    /**
     * Same per-day indexing for the customer lists of a single picked date. The today-indent
     * handler reads it by the picked day number.
     */
    private void prepareDaywiseCustomerSubscriptionsMap(List<DayWiseIndentList> dayWiseIntentDetails) {
        Log.v("daywise cust list size", "" + dayWiseIntentDetails.size());
        daywiseCustomerIndentsByDay = new HashMap<>();
        for (DayWiseIndentList indentList : dayWiseIntentDetails) {
            int day = CommonUtils.getDayOfTheMonthFromDate(indentList.getDate());
            if (day == -1) {
                continue;
            }
            daywiseCustomerIndentsByDay.put(day, indentList);
        }
    }

    /**
     * Indexes day-wise subscription details for the previous-day and picked-date handlers. The map
     * is rebuilt on every call, so it holds only the latest response.
     */
    private void prepareDaywiseEventsMap(List<CustomerDayWiseSubscriptionDetails> customerSubscriptionDetailsList) {
        Log.v("list size event map", "" + customerSubscriptionDetailsList.size());
        eventsByDay = new HashMap<>();

        for (CustomerDayWiseSubscriptionDetails customerSubscriptionDetails : customerSubscriptionDetailsList) {
            int day = CommonUtils.getDayOfTheMonthFromDate(customerSubscriptionDetails.getDate());
            if (day == -1) {
                continue;
            }
            eventsByDay.put(day, customerSubscriptionDetails);
        }
    }

    /**
     * Retailer counterpart of prepareDaywiseCustomerSubscriptionsMap. The previous-day and today
     * retailer handlers read subscription lists from it by day number.
     */
    private void prepareDaywiseRetailerSubscriptionsMap(List<DayWiseIndentList> dayWiseIntentDetails) {
        Log.v("daywise rtlr list size", "" + dayWiseIntentDetails.size());
        daywiseRetailerIndentsByDay = new HashMap<>();
        for (DayWiseIndentList indentList : dayWiseIntentDetails) {
            int day = CommonUtils.getDayOfTheMonthFromDate(indentList.getDate());
            if (day == -1) {
                continue;
            }
            daywiseRetailerIndentsByDay.put(day, indentList);
        }
    }

    /**
     * Fills subscriptionsByDay, the map the calendar event provider and onDateClick read. Each
     * response that calls it replaces the previous month's data.
     */
    private void prepareEventsMap(List<CustomerDayWiseSubscriptionDetails> customerSubscriptionDetailsList) {
        if (customerSubscriptionDetailsList == null) {
            subscriptionsByDay = null;
        }
        subscriptionsByDay = new HashMap<>();

        for (CustomerDayWiseSubscriptionDetails customerSubscriptionDetails : customerSubscriptionDetailsList) {
            int day = CommonUtils.getDayOfTheMonthFromDate(customerSubscriptionDetails.getDate());
            if (day == -1) {
                continue;
            }
            subscriptionsByDay.put(day, customerSubscriptionDetails);
        }
    }

    /**
     * Indexes the previous month's last days for the one-week and previous-day lookups of
     * ppmLastDayWeekProduct. A null list leaves an empty map, because the null assignment is
     * immediately replaced by a new HashMap.
     */
    private void preparePrevMonthsLastSevenDaysEventsMap(List<CustomerDayWiseSubscriptionDetails> customerSubscriptionDetailsList) {
        if (customerSubscriptionDetailsList == null) {
            previousMonthSubscriptionsByDay = null;
        }
        // The map is always non-null after this point, so later lookups only need the get result
        // checked.
        previousMonthSubscriptionsByDay = new HashMap<>();
        if (customerSubscriptionDetailsList != null) {
            for (CustomerDayWiseSubscriptionDetails customerSubscriptionDetails : customerSubscriptionDetailsList) {
                int day = CommonUtils.getDayOfTheMonthFromDate(customerSubscriptionDetails.getDate());
                if (day == -1) {
                    continue;
                }
                previousMonthSubscriptionsByDay.put(day, customerSubscriptionDetails);
            }
        }
    }

    /**
     * Route-wise version of the previous-month lookup data, used by
     * ppmLastDayWeekProductRouteWise. A null input again ends with an empty map.
     */
    private void preparePrevMonthsLastSevenDaysEventsMapRTWise(List<DayWiseIndentList> dayWiseIntentDetails) {
        if (dayWiseIntentDetails == null) {
            previousMonthRetailerIndentsByDay = null;
        }
        previousMonthRetailerIndentsByDay = new HashMap<>();

        if (dayWiseIntentDetails != null) {
            for (DayWiseIndentList indentList : dayWiseIntentDetails) {
                int day = CommonUtils.getDayOfTheMonthFromDate(indentList.getDate());
                if (day == -1) {
                    continue;
                }
                previousMonthRetailerIndentsByDay.put(day, indentList);
            }
        }
    }

    /**
     * Retailer month lists by day of month. onDateClick checks this map before
     * customerIndentsByDay, so for a day present in both, the retailer subscriptions win.
     */
    private void prepareRetailerSubscriptionsMap(List<DayWiseIndentList> dayWiseIntentDetails) {
        Log.v("list size retailer map", "" + dayWiseIntentDetails.size());
        retailerIndentsByDay = new HashMap<>();
        for (DayWiseIndentList indentList : dayWiseIntentDetails) {
            int day = CommonUtils.getDayOfTheMonthFromDate(indentList.getDate());
            if (day == -1) {
                continue;
            }
            retailerIndentsByDay.put(day, indentList);
        }
    }

    /**
     * Only products with a non-empty sub-category type reach the totals. The caller clears
     * subCategoryTotals first, so the totals cover one day.
     */
    private void prepareSubCategoryMap(List<ProductDetail> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ProductDetail prd = list.get(i);
                // Products without a sub-category are skipped rather than grouped under an empty
                // key.
                if ((prd.getSubCategoryType() != null) && !prd.getSubCategoryType().isEmpty()) {
                    updateProductDetails(prd);

                }
            }

        }
    }

    /**
     * Adds one product's sub-category quantity to its type's running total. The first product of a
     * type creates the entry with its quantity unrounded and the fixed unit "Ltrs".
     */
    private void updateProductDetails(ProductDetail prd) {

        // Keyed by sub-category type name, so two ids sharing one type name merge into one total
        // and the id of the first product is kept.
        if (!subCategoryTotals.containsKey(prd.getSubCategoryType())) {
            SubCategoryTotalModel subCategoryTotalModel = new SubCategoryTotalModel();
            subCategoryTotalModel.setSubCategoryName(prd.getSubCategoryType());
            subCategoryTotalModel.setSubCategoryTotal(prd.getSubCategoryQty());
            subCategoryTotalModel.setSubCategoryId(prd.getSubCategoryId());
            subCategoryTotalModel.setSubCategoryUom("Ltrs");

            subCategoryTotals.put(prd.getSubCategoryType(), subCategoryTotalModel);

        } else if (subCategoryTotals.containsKey(prd.getSubCategoryType())) {
            // Later products add to the stored total and round it to two decimals. Example: 0.5
            // plus 0.333 gives 0.833; times 100 is 83.3, which rounds to 83, and dividing by 100
            // gives 0.83.
            if (subCategoryTotals.get(prd.getSubCategoryType()) != null) {
                SubCategoryTotalModel subCategoryTotalModels;
                subCategoryTotalModels = subCategoryTotals.get(prd.getSubCategoryType());
                double sum = subCategoryTotals.get(prd.getSubCategoryType()).getSubCategoryTotal();
                sum = sum + prd.getSubCategoryQty();
                sum = Math.round(sum * 100);
                subCategoryTotalModels.setSubCategoryTotal(sum / 100);
                subCategoryTotals.put(prd.getSubCategoryType(), subCategoryTotalModels);
            }
        }
    }

    /**
     * Refreshes the header for the current selection fields and derives the date strings other
     * handlers use. It must run before any handler that reads selectedDateText,
     * selectedDateSlashText, invoiceDate or date.
     */
    private void updateUI() {
        // Neither part is zero-padded. Day 5 of month index 2 gives "5-3-" followed by the year,
        // and the month goes through getSelectedMonth to become 1-based.
        selectedDateText = String.valueOf(selectedDay) + "-" + String.valueOf(getSelectedMonth()) + "-" + String.valueOf(selectedYear);
        Log.v("selecteddate", selectedDateText);
        Log.v("dateview header", CommonUtils.getDateInFormat(selectedDateText));
        selectedDateSlashText = String.valueOf(selectedDay) + "/" + String.valueOf(getSelectedMonth()) + "/" + String.valueOf(selectedYear);
        eventDayView.setText(CommonUtils.getDayOfTheWeek(selectedDateSlashText));
        // The dummy views mirror the real day and date text, so both copies of the header show the
        // same selection.
        se_day_dummy.setText(eventDayView.getText().toString());
        CommonUtils.slideInFromTop(getContext(), eventDayView);
        // invoiceDate is kept in a field because the copy and repeat requests send it later.
        invoiceDate = CommonUtils.getInvoiceDate(selectedDateSlashText);
        eventDateView.setText(CommonUtils.getDateInFormat(selectedDateText));
        se_date_dummy.setText(CommonUtils.getDateInFormat(selectedDateText));
        CommonUtils.slideInFromTop(getContext(), eventDateView);
        // Also sets date as a side effect, which the repeat, edit and dialog paths read
        // afterwards.
        setBVMDeliveryReturnsTrackButton(selectedDateSlashText);
        // With last-week indents on, the shift spinner goes back to its "Shifts" header on every
        // header refresh, so an earlier shift filter does not carry over.
        if ((presenter.getLastWeekIndentCount() != null) && (presenter.getLastWeekIndentCount().equals("Y"))) {
            shiftSpinner.setSelection(0);
        }
    }

    /**
     * Callback from the add subscription dialog. It reloads the whole month so the calendar and
     * the selected day show the new product.
     */
    @Override
    public void OnNewProductSubscription() {
        getIndentDetails();
    }

    /**
     * Runs before a repeat is sent while indent location capture is on. Without fine location
     * permission it asks for it with request code 400. With permission it starts a geofence check
     * whose listener, this fragment, receives the coordinates in
     * updateLatLogForChangeSubscription.
     */
    public void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Whether a rationale should be shown makes no difference here: both branches make the
            // same request.
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 400);
                } else {

                    requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 400);
                }

            } else {


                // The empty strings and the capture flag are passed through to the checker
                // unchanged.
                new CheckLocationWithInGeoFence(getActivity(), this, "", "", "", presenter.getEnableCaptureIndentsLocation());


            }
        }
    }

    /**
     * Converts the zero-based index to a calendar month number, for example index 0 becomes 1.
     */
    public int getSelectedMonth() {
        return selectedMonthIndex + 1;
    }

    /**
     * Rebuilds the route spinner with the "Routes" header at 0, "All" at 1, and then one entry per
     * subscription's route name in list order. Route names are not deduplicated.
     */
    public void loadAllRouteSpinner(List<CustomerDayWiseSubscriptionDetails> routeNamesList) {
        routeList = new ArrayList<>();
        ShiftAndRoutePojo shiftAndRoutePojo4 = new ShiftAndRoutePojo();
        shiftAndRoutePojo4.setShiftRouteName("Routes");
        routeList.add(shiftAndRoutePojo4);

        // "All" must stay at position 1, because the route listener treats position 1 as every
        // route of the current shift.
        ShiftAndRoutePojo shiftAndRoutePojo5 = new ShiftAndRoutePojo();
        shiftAndRoutePojo5.setShiftRouteName("All");
        routeList.add(shiftAndRoutePojo5);


        for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : routeNamesList) {
            String routeNames = customerDayWiseSubscriptionDetails.getRouteName();
            ShiftAndRoutePojo shiftAndRoutePojo = new ShiftAndRoutePojo();
            shiftAndRoutePojo.setShiftRouteName(routeNames);
            routeList.add(shiftAndRoutePojo);
        }

        // A new adapter is created rather than updating the old one, and the field is reassigned
        // so the route listener resolves positions against this list.
        routeSpinnerAdapter =
                new CustomShiftRoutesSpinnerAdapter(getActivity(), R.layout.shift_spinner_item, R.id.listitem_ac_route, routeList);
        routeSpinner.setAdapter(routeSpinnerAdapter);

    }

    /**
     * Shows the host activity's progress indicator for the given API id. The host must be a
     * BaseActivity or the cast throws ClassCastException.
     */
    @Override
    public void onAPICallStarted(int apiId) {
        ((BaseActivity) getActivity()).showProgressbar(apiId);
    }

    /**
     * Request code 5682 is the one the edit screens are launched with here. A successful result is
     * only logged; no data is reloaded in this method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult fragment");

        if (requestCode == 5682 && resultCode == Activity.RESULT_OK) {
            Log.v("on activty result", "on activity result");
        }
    }

    @Override
    public void onChangeCustomerSubscriptionFailed() {
    }

    /**
     * Reloads the month so the calendar reflects the changed subscription.
     */
    @Override
    public void onChangeCustomerSubscriptionSuccess() {
        getIndentDetails();
    }

    /**
     * Stops the progress indicator and shows the server message as a short toast.
     */
    @Override
    public void onChangeSupplierProductSubscriptionFailed(int errCode, String Message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Toast.makeText(getActivity(), Message, Toast.LENGTH_SHORT).show();
    }

    /**
     * After a successful change, the supplier screen is relaunched with screen type 1 for the same
     * customer and permissions, and the current activity is finished. The user returns to a
     * freshly loaded calendar rather than this instance.
     */
    @Override
    public void onChangeSupplierSubscriptionSuccess() {
        stopProgressbar();
        // date, eligibleIndents and staffSupplierId are whatever the last render or response left
        // in the fields.
        CustomerSubscriptionActivity.launchScreenForSupplier(getActivity(), date, eligibleIndents, mCustomerId, 1, mPatternPerm, mPermanentPerm, mUomPerm, mRedirected_from, staffSupplierId);
        getActivity().finish();
    }

    /**
     * One ButterKnife handler for all action buttons, switching on the clicked view's id.
     */
    @OnClick({R.id.button_add, R.id.button_bulkindents, R.id.se_edit_subscription, R.id.button_repeat, R.id.button_track_delivery, R.id.se_edit_subscription_dummy, R.id.iv_back, R.id.button_delivered, R.id.button_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                // When indents are not allowed for the day, the day's message is shown instead of
                // opening the edit flow.
                if (isIndentAllowed != null && isIndentAllowed.equals("N")) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                } else {
                    onEditSubscriptionClicked();
                }
                break;
            // The consolidated-indent permission is captured before the request, because the
            // consolidated response handler passes this stored value to the supplier edit screen.
            case R.id.button_bulkindents:
                consolidatedIndentPerm = presenter.getDisableEditSecConsolidatedIndent();
                presenter.getConsoludatedIndentsOfRetailers(mCustomerId, date, staffSupplierId, routeId);
                break;
            case R.id.se_edit_subscription_dummy:
                // The text is reset so labels from earlier clicks do not pile up.
                patternDaysText = "";
                dayOfWeek = CommonUtils.getDayOfTheWeek(selectedDateSlashText);
                // Editing is blocked only when the day has pattern days and the selected weekday,
                // from CommonUtils.getDayOfTheWeek, is not among them. An empty or null pattern
                // list allows every day.
                if (patternDays != null && patternDays.size() > 0 && !patternDays.contains(dayOfWeek)) {
                    for (int i = 0; i < patternDays.size(); i++) {
                        patternDaysText = patternDaysText + patternDays.get(i) + ",";
                    }
                    // Replaces the final comma with a period. Entries X and Y give "X,Y,", which
                    // becomes "X,Y.".
                    patternDaysText = patternDaysText.substring(0, patternDaysText.lastIndexOf(",")) + "." + patternDaysText.substring(patternDaysText.lastIndexOf(",") + 1);
                    Toast.makeText(getContext(), "You can add/edit subscription only for " + patternDaysText, Toast.LENGTH_LONG).show();
                } else {
                    // With the pattern check passed, a disallowed day shows its message only when
                    // one is present. Otherwise the edit flow starts.
                    if (isIndentAllowed != null && isIndentAllowed.equals("N")) {
                        if (message != null && !message.equals("")) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        onEditSubscriptionClicked();
                    }
                }
                break;

            // Same checks as the dummy edit view, for the real header's edit icon.
            case R.id.se_edit_subscription:
                patternDaysText = "";
                dayOfWeek = CommonUtils.getDayOfTheWeek(selectedDateSlashText);
                if (patternDays != null && patternDays.size() > 0 && !patternDays.contains(dayOfWeek)) {
                    for (int i = 0; i < patternDays.size(); i++) {
                        patternDaysText = patternDaysText + patternDays.get(i) + ",";
                    }
                    patternDaysText = patternDaysText.substring(0, patternDaysText.lastIndexOf(",")) + "." + patternDaysText.substring(patternDaysText.lastIndexOf(",") + 1);
                    Toast.makeText(getContext(), "You can add/edit subscription only for " + patternDaysText, Toast.LENGTH_LONG).show();
                } else {
                    if (isIndentAllowed != null && isIndentAllowed.equals("N")) {
                        if (message != null && !message.equals("")) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        onEditSubscriptionClicked();
                    }
                }
                break;

            case R.id.button_copy:
                // Fresh-dairy customers must have stock captured for the day. A stored value of
                // "N" shows a blocking dialog, and the break leaves the switch before the date
                // picker opens.
                if (presenter.getIsFreshDairyCustomer() != null && presenter.getIsFreshDairyCustomer().equalsIgnoreCase("Y")) {
                    if (isStockCaptureAvailable != null && !isStockCaptureAvailable.isEmpty() && isStockCaptureAvailable.equalsIgnoreCase("N")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Cannot place indent!");
                        builder.setMessage("Please enter  No. Of Billed Outlets for today to continue ");
                        builder.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.setCancelable(false);
                        builder.show();
                        // Ends this case early so datePicker.show below is skipped.
                        break;
                    }
                }
                // The picked date then drives getSelectedDateIndents through the picker's
                // listener.
                datePicker.show();

                break;
            case R.id.button_repeat:
                try {
                    // date must be in the full-month-name dd-MMMM-yyyy form. A parse failure falls
                    // into the empty catch and nothing is requested.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy");
                    Date d1 = simpleDateFormat.parse(date);
                    Calendar c = Calendar.getInstance();
                    c.setTime(d1);
                    // Subtracting from DAY_OF_YEAR lets Calendar cross month and year boundaries,
                    // so the first day of a month yields the last day of the previous one.
                    c.add(Calendar.DAY_OF_YEAR, -1);
                    Date processDate = c.getTime();
                    String processDateString = simpleDateFormat.format(processDate);
                    // The previous-day handler splits previousDate on "-" and uses its first part
                    // as the day-of-month key, so the day must stay first in this pattern.
                    previousDate = processDateString;

                    // An empty string replaces a null staff supplier id before the request, and it
                    // stays stored for the later repeat submission.
                    if (staffSupplierId == null) {
                        staffSupplierId = "";
                    }
                    // Fetches the previous day's retailer indents for the selected route. The
                    // previous-day response handler then copies them onto the selected date.
                    presenter.getPreviousDayRetailerIndentDetails(mCustomerId, processDateString, staffSupplierId, invoiceDate, routeId);
                } catch (Exception e) {

                }
                break;
            case R.id.button_track_delivery:

                if (isNetworkConnectedForSnackBar()) {
                    // The live tracker needs the network. Without it the snackbar is shown
                    // instead.
                    DeliveryLiveMapTracker.launchScreen(getActivity(), "", "");

                } else {
                    showSnackbar();
                }
                break;
            case R.id.iv_back:
                // The back arrow is shown only while the bar is collapsed, and tapping it expands
                // the bar again.
                app_bar.setExpanded(true);
                break;
            case R.id.button_delivered:
                loadBVMTrackDeliveryReturn();
                break;
        }

    }

    /**
     * Reads the launch arguments before injection. presenter is unavailable until inject returns,
     * so nothing in this method may use it before then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These keys mirror newInstance. The screen type reads 0 when the key is missing, and
            // that selects the retailer request path.
            mCustomerId = getArguments().getString("customer_id");
            mScreenType = getArguments().getInt("screen_type");
            mPatternPerm = getArguments().getString("patternPermission");
            mPermanentPerm = getArguments().getString("permanentPermission");
            mUomPerm = getArguments().getString("uomPermission");
            mIndentDate = getArguments().getString("indent_date");
            staffSupplierId = getArguments().getString("staffSupplierId");
            mRedirected_from = getArguments().getString("Redirected_from");
            eligibleIndents = getArguments().getParcelableArrayList("eligibleIndentProducts");
            mSelectedCustomer = getArguments().getParcelable("customer_details");
        }

        // After this line presenter holds its injected instance, which onCreateView attaches to.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.activity_scrolling, parent, false);
        // ButterKnife must bind before any bound view is touched. initialize and the click
        // handlers rely on these fields being set.
        ButterKnife.bind(this, mView);
        mApp = (SuprabhatApplication) getActivity().getApplicationContext();
        // Attaching here lets presenter callbacks reach this fragment for requests sent from
        // onViewCreated onward.
        presenter.attachView(this);
        Timber.tag(TAG);

        return mView;
    }

    /**
     * Renders one calendar day from the month maps. It updates the selection and header, derives
     * per-day state from subscriptionsByDay (products, route, pattern days, permissions, promo
     * list and amount), then picks the single or multi subscription layout from the retailer or
     * customer indent maps, and finally refreshes sub-category totals. Response handlers also call
     * it after rebuilding the maps.
     */
    @Override
    public void onDateClick(int year, int month, int day) {
        selectedMonthIndex = month;
        selectedYear = year;
        selectedDay = day;
        // Cleared on every click so the expired-wallet checks below and in the layout branch see
        // only this day's expiry.
        expiryDate = null;
        // The copy action and the supplier edit path read this flag later. A day without an entry
        // clears it, so no stock check blocks that day.
        if (subscriptionsByDay != null && subscriptionsByDay.get(day) != null) {
            isStockCaptureAvailable = subscriptionsByDay.get(day).getIsStockCaptureAvailable();
        } else {
            isStockCaptureAvailable = null;
        }
        // updateUI must run first, because the expiry comparison below parses selectedDateText,
        // which updateUI rebuilds for this day.
        updateUI();

        if (subscriptionsByDay != null && subscriptionsByDay.get(day) != null) {
            // Kept for the walk-in check in onEditSubscriptionClicked, which allows today's change
            // only when this value is "A".
            indentForSelectedDay = subscriptionsByDay.get(day).getCount();

            try {

                // An entry with an expiry date goes through the expiry comparison. An entry
                // without one takes the plain path near the end of this block.
                if ((subscriptionsByDay.get(day).getExpiryDate() != null) && !subscriptionsByDay.get(day).getExpiryDate().equals("")) {

                    // The expiry arrives with a time part, which is dropped by formatting to
                    // dd-MM-yyyy and parsing again. Expiry and selected day are then compared at
                    // day granularity.
                    String inputFormat = "yyyy-MM-dd HH:mm:ss";
                    String outputFormat = "dd-MM-yyyy";
                    DateFormat df = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
                    DateFormat outputformat = new SimpleDateFormat(outputFormat);
                    Date date = null;
                    try {
                        date = df.parse(subscriptionsByDay.get(day).getExpiryDate());
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }
                    expiryDateText = outputformat.format(date);





                    // Default SimpleDateFormat parsing is lenient about digit counts, so the
                    // unpadded selectedDateText such as "5-3-" plus the year parses with the
                    // dd-MM-yyyy pattern.
                    SimpleDateFormat sdf22 = new SimpleDateFormat("dd-MM-yyyy");
                    selectedDate = sdf22.parse(selectedDateText);
                    expiryDate = sdf22.parse(expiryDateText);


                    Log.v("selected date", selectedDate.toString());
                    Log.v("expiry date", expiryDate.toString());

                    // Only a selected day strictly after the expiry day counts as expired. A day
                    // equal to the expiry day takes the normal path.
                    if (selectedDate.after(expiryDate)) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("Your wallet is expired. Click on ' yes ' if you want to recharge your wallet. Please ignore if you have already balance in your wallet.");


                        builder.setPositiveButton(getResources().getString(R.string.yes),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The recharge screen is opened only from the customer or
                                        // supplier dashboard, each with its own mode value. Any
                                        // other source gets a toast saying wallet access is not
                                        // permitted.
                                        if (mRedirected_from.equalsIgnoreCase("CUSTOMERDASHBOARD")) {
                                            // Retailer name and NEFT account details come from the
                                            // application object set in onCreateView.
                                            PrepaidWalletTransactionActivity.launchScreen(getActivity(), mCustomerId, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(), "1");
                                        } else if (mRedirected_from.equalsIgnoreCase("SUPPLIERDASHBOARD")) {
                                            PrepaidWalletTransactionActivity.launchScreen(getActivity(), mCustomerId, mApp.getRetailerName(), mApp.getNeftAccNumber(), mApp.getNeftIfscCode(), "2");
                                        } else
                                            Toast.makeText(getActivity(), "You don't have permission to access your customer wallet.", Toast.LENGTH_LONG).show();

                                    }
                                });

                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }
                        );

                        AlertDialog alert11 = builder.create();

                        alert11.show();


                        // The dialog does not stop the rendering: the day's products, route,
                        // promos, pattern days, permissions and amount are still loaded on the
                        // expired path.
                        productDetails = subscriptionsByDay.get(day).getFilteredProductDetails();
                        isPrePayment = (subscriptionsByDay.get(day).getIsPrePayment() != null) ? subscriptionsByDay.get(day).getIsPrePayment() : "";
                        // routeId is also set on the path without an expiry date, but the
                        // non-expired path below leaves it unchanged.
                        routeId = subscriptionsByDay.get(day).getRouteId();

                        if ((subscriptionsByDay.get(day).getRouteId() != null)) {
                            selectedRouteId = subscriptionsByDay.get(day).getRouteId();
                        }


                        promoList = subscriptionsByDay.get(day).getProductPromoList();
                        if ((promoList != null && promoList.size() > 0)) {
                            promosLayout.setVisibility(View.GONE);
                            promoAdapter.updateList(promoList);
                        } else {
                            promosLayout.setVisibility(View.GONE);
                        }
                        patternDays = subscriptionsByDay.get(day).getPatternDaysList();
                        isIndentAllowed = subscriptionsByDay.get(day).getIsIndentAllowed();
                        message = subscriptionsByDay.get(day).getMessage();
                        isCardSubscription = subscriptionsByDay.get(day).getIsCardSubscription();


                        // The copy-indent permission "N" hides the submit row whatever the day
                        // holds. Otherwise the row appears only for days without products, where
                        // last-week mode swaps the add button for repeat.
                        if (presenter.getCopyIndentPerm() != null && presenter.getCopyIndentPerm().equals("N")) {
                            mSubmitLayout.setVisibility(View.GONE);
                        } else {

                            if (productDetails != null && productDetails.size() != 0) {
                                mSubmitLayout.setVisibility(View.GONE);

                            } else {
                                mSubmitLayout.setVisibility(View.VISIBLE);

                                if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")) {
                                    button_repeat.setVisibility(View.VISIBLE);
                                    button_add.setVisibility(View.GONE);

                                }
                            }
                        }

                        singleSubscriptionAdapter.updateList(productDetails, presenter, mRedirected_from);

                        if ((presenter.getLastWeekIndentCount() != null) && presenter.getLastWeekIndentCount().equals("Y")) {

                        }
                        singleSubRouteShift.setVisibility(View.VISIBLE);
                        if (presenter.getSupplierType() != null) {
                            String supplierShift = presenter.getSupplierType();


                            // With the morning/evening naming flag "Y", the supplier type "AM" is
                            // shown as "Morning" and "PM" as "Evening". Any other type is shown as
                            // it is.
                            if (shiftNameMorningEvening != null && shiftNameMorningEvening.equals("Y")) {
                                if (supplierShift.equalsIgnoreCase("AM")) {
                                    supplierShift = "Morning";
                                }

                                if (supplierShift.equalsIgnoreCase("PM")) {
                                    supplierShift = "Evening";
                                }
                            }

                            singlesub_shift.setText(supplierShift);
                        } else {
                            singlesub_shift.setVisibility(View.GONE);
                        }
                        if ((presenter.getRouteName() != null)) {
                            singlesub_route.setText("Route : " + presenter.getRouteName());
                        } else {
                            singlesub_route.setVisibility(View.GONE);
                        }

                        // Each line's price is its MRP text unless that is null or exactly "0.0".
                        // Otherwise the presenter's price for the product id is used, with the
                        // supplier price list when coming from the supplier dashboard.
                        if (productDetails != null && productDetails.size() > 0) {
                            total = 0.0D;
                            for (int k = 0; k < productDetails.size(); k++) {

                                ProductDetail productDetail = productDetails.get(k);
                                // The redirect source decides which presenter price list backs
                                // products without an MRP.
                                if (mRedirected_from.equals("SUPPLIERDASHBOARD")) {
                                    if ((productDetail.getMrpAsString() != null) && !productDetail.getMrpAsString().equals("0.0")) {
                                        productPrice = productDetail.getMrpAsString();
                                    } else {
                                        productPrice = presenter.getSupplierProductPrice(productDetail.getProductId());
                                    }
                                } else {
                                    if ((productDetail.getMrpAsString() != null) && !productDetail.getMrpAsString().equals("0.0")) {
                                        productPrice = productDetail.getMrpAsString();
                                    } else {
                                        productPrice = presenter.getProductPrice(productDetail.getProductId());
                                    }
                                }

                                // Lines whose price is null or zero add nothing. Example: 2 units
                                // at 25.0 and 1 unit at 40.0 give a total of 90.0.
                                if (productPrice != null && Double.valueOf(productPrice) != 0) {
                                    total = total + ((productDetail.getQuantity() * Double.valueOf(productPrice)));
                                }

                            }
                            // The amount text is written only when the total is non-zero or the
                            // last product's price is non-zero. Otherwise tv_amount keeps its
                            // previous text.
                            if (total != 0 || (productPrice != null && Double.valueOf(productPrice) != 0)) {
                                orderDiscount = subscriptionsByDay.get(day).getOrderDiscount();
                                // A positive order discount is subtracted and shown next to the
                                // net amount. Continuing the example, a discount of 5 shows 85.00
                                // followed by "(Discount=" and 5.00, each amount prefixed with
                                // R.string.rupee_symbol.
                                if (orderDiscount != null && Double.valueOf(orderDiscount) > 0) {
                                    total -= Double.valueOf(orderDiscount);
                                    // %.2f formats with the default locale, so the decimal
                                    // separator follows the device settings.
                                    tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total) + "(" + "Discount=" + getString(R.string.rupee_symbol) + String.format("%.2f", Double.valueOf(orderDiscount)) + ")");
                                } else {
                                    tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                                }
                            }
                        } else {
                            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", 0.00));
                        }

                    } else {
                        // Non-expired path. It loads the same per-day state as the expired path
                        // but leaves routeId unchanged, and it may show the bulk indent button.
                        productDetails = subscriptionsByDay.get(day).getFilteredProductDetails();
                        promoList = subscriptionsByDay.get(day).getProductPromoList();
                        isPrePayment = (subscriptionsByDay.get(day).getIsPrePayment() != null) ? subscriptionsByDay.get(day).getIsPrePayment() : "";

                        if ((promoList != null && promoList.size() > 0)) {
                            promosLayout.setVisibility(View.GONE);
                            promoAdapter.updateList(promoList);
                        } else {
                            promosLayout.setVisibility(View.GONE);
                        }
                        patternDays = subscriptionsByDay.get(day).getPatternDaysList();
                        isIndentAllowed = subscriptionsByDay.get(day).getIsIndentAllowed();
                        message = subscriptionsByDay.get(day).getMessage();
                        isCardSubscription = subscriptionsByDay.get(day).getIsCardSubscription();

                        if ((subscriptionsByDay.get(day).getRouteId() != null)) {
                            selectedRouteId = subscriptionsByDay.get(day).getRouteId();
                        }
                        if (presenter.getCopyIndentPerm() != null && presenter.getCopyIndentPerm().equals("N")) {
                            mSubmitLayout.setVisibility(View.GONE);
                        } else {
                            if (productDetails != null && productDetails.size() != 0) {
                                mSubmitLayout.setVisibility(View.GONE);
                            } else {
                                mSubmitLayout.setVisibility(View.VISIBLE);

                                if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")) {
                                    button_repeat.setVisibility(View.VISIBLE);
                                    button_add.setVisibility(View.GONE);


                                }
                            }
                        }
                        singleSubscriptionAdapter.updateList(productDetails, presenter, mRedirected_from);

                        if ((presenter.getLastWeekIndentCount() != null) && presenter.getLastWeekIndentCount().equals("Y")) {

                        }
                        singleSubRouteShift.setVisibility(View.VISIBLE);
                        if (presenter.getSupplierType() != null) {
                            String supplierShift = presenter.getSupplierType();


                            if (shiftNameMorningEvening != null && shiftNameMorningEvening.equals("Y")) {
                                if (supplierShift.equalsIgnoreCase("AM")) {
                                    supplierShift = "Morning";
                                }

                                if (supplierShift.equalsIgnoreCase("PM")) {
                                    supplierShift = "Evening";
                                }
                            }

                            singlesub_shift.setText(supplierShift);
                        } else {
                            singlesub_shift.setVisibility(View.GONE);
                        }
                        if ((presenter.getRouteName() != null)) {
                            singlesub_route.setText("Route : " + presenter.getRouteName());
                            // With secondary consolidated indents enabled and a route name
                            // present, the bulk-copy button appears. The PPM edit-disable flag
                            // then hides both edit views and the submit row.
                            if (presenter.getEnabledSecondaryConsolidatedIndet().equalsIgnoreCase("Y")) {
                                ll_button_bulkindent.setVisibility(View.VISIBLE);
                                // This comparison is case-sensitive, unlike the consolidated flag
                                // above it, so only an exact "Y" disables editing.
                                if (presenter.getPPMDisableEditIndentButton().equals("Y")) {
                                    editview.setVisibility(View.GONE);
                                    editview_dummy.setVisibility(View.GONE);
                                    mSubmitLayout.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            singlesub_route.setVisibility(View.GONE);

                        }
                        if (productDetails != null && productDetails.size() > 0) {
                            total = 0.0D;
                            for (int k = 0; k < productDetails.size(); k++) {

                                ProductDetail productDetail = productDetails.get(k);
                                if (mRedirected_from.equals("SUPPLIERDASHBOARD")) {
                                    if ((productDetail.getMrpAsString() != null) && !productDetail.getMrpAsString().equals("0.0")) {
                                        productPrice = productDetail.getMrpAsString();
                                    } else {
                                        productPrice = presenter.getSupplierProductPrice(productDetail.getProductId());
                                    }
                                } else {
                                    if ((productDetail.getMrpAsString() != null) && !productDetail.getMrpAsString().equals("0.0")) {
                                        productPrice = productDetail.getMrpAsString();
                                    } else {
                                        productPrice = presenter.getProductPrice(productDetail.getProductId());
                                    }
                                }

                                if (productPrice != null && Double.valueOf(productPrice) != 0) {

                                    total = total + ((productDetail.getQuantity() * Double.valueOf(productPrice)));
                                }

                            }
                            if (total != 0 || (productPrice != null && Double.valueOf(productPrice) != 0)) {
                                orderDiscount = subscriptionsByDay.get(day).getOrderDiscount();
                                if (orderDiscount != null && Double.valueOf(orderDiscount) > 0) {
                                    total -= Double.valueOf(orderDiscount);
                                    tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total) + "(" + "Discount=" + getString(R.string.rupee_symbol) + String.format("%.2f", Double.valueOf(orderDiscount)) + ")");
                                } else {
                                    tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                                }
                            }
                        } else {
                            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", 0.00));
                        }
                    }

                } else {
                    // Path for an entry without an expiry date. Besides the shared state, it sets
                    // routeId and, in last-week mode, loads the one-week-back and previous-day
                    // products.
                    productDetails = subscriptionsByDay.get(day).getFilteredProductDetails();
                    routeId = subscriptionsByDay.get(day).getRouteId();
                    isPrePayment = (subscriptionsByDay.get(day).getIsPrePayment() != null) ? subscriptionsByDay.get(day).getIsPrePayment() : "";

                    if ((subscriptionsByDay.get(day).getRouteId() != null)) {
                        selectedRouteId = subscriptionsByDay.get(day).getRouteId();
                    }
                    // ppmLastDayWeekProduct reads subscriptionsByDay and the previous-month map,
                    // so it must run after the month response has built both maps.
                    if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")) {
                        ppmLastDayWeekProduct(day);
                    }

                    promoList = subscriptionsByDay.get(day).getProductPromoList();
                    if ((promoList != null && promoList.size() > 0)) {
                        promosLayout.setVisibility(View.GONE);
                        promoAdapter.updateList(promoList);
                    } else {
                        promosLayout.setVisibility(View.GONE);
                    }
                    patternDays = subscriptionsByDay.get(day).getPatternDaysList();
                    isIndentAllowed = subscriptionsByDay.get(day).getIsIndentAllowed();
                    message = subscriptionsByDay.get(day).getMessage();
                    isCardSubscription = subscriptionsByDay.get(day).getIsCardSubscription();

                    if (presenter.getCopyIndentPerm() != null && presenter.getCopyIndentPerm().equals("N")) {
                        mSubmitLayout.setVisibility(View.GONE);
                    } else {
                        if (productDetails != null && productDetails.size() != 0) {
                            mSubmitLayout.setVisibility(View.GONE);
                        } else {
                            mSubmitLayout.setVisibility(View.VISIBLE);

                            if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")) {
                                button_repeat.setVisibility(View.VISIBLE);
                                button_add.setVisibility(View.GONE);
                            }
                        }
                    }
                    singleSubscriptionAdapter.updateList(productDetails, presenter, mRedirected_from);

                    if ((presenter.getLastWeekIndentCount() != null) && presenter.getLastWeekIndentCount().equals("Y")) {

                    }
                    singleSubRouteShift.setVisibility(View.VISIBLE);
                    if (presenter.getSupplierType() != null) {
                        String supplierShift = presenter.getSupplierType();


                        if (shiftNameMorningEvening != null && shiftNameMorningEvening.equals("Y")) {
                            if (supplierShift.equalsIgnoreCase("AM")) {
                                supplierShift = "Morning";
                            }

                            if (supplierShift.equalsIgnoreCase("PM")) {
                                supplierShift = "Evening";
                            }
                        }

                        singlesub_shift.setText(supplierShift);
                    } else {
                        singlesub_shift.setVisibility(View.GONE);
                    }
                    if ((presenter.getRouteName() != null)) {
                        singlesub_route.setText("Route : " + presenter.getRouteName());
                        if (presenter.getEnabledSecondaryConsolidatedIndet().equalsIgnoreCase("Y")) {
                            ll_button_bulkindent.setVisibility(View.VISIBLE);
                            if (presenter.getPPMDisableEditIndentButton().equals("Y")) {
                                editview.setVisibility(View.GONE);
                                editview_dummy.setVisibility(View.GONE);
                                mSubmitLayout.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        singlesub_route.setVisibility(View.GONE);

                    }
                    if (productDetails != null && productDetails.size() > 0) {
                        total = 0.0D;
                        for (int k = 0; k < productDetails.size(); k++) {

                            ProductDetail productDetail = productDetails.get(k);
                            if (mRedirected_from.equals("SUPPLIERDASHBOARD")) {
                                if ((productDetail.getMrpAsString() != null) && !productDetail.getMrpAsString().equals("0.0")) {
                                    productPrice = productDetail.getMrpAsString();
                                } else {
                                    productPrice = presenter.getSupplierProductPrice(productDetail.getProductId());
                                }
                            } else {
                                if ((productDetail.getMrpAsString() != null) && !productDetail.getMrpAsString().equals("0.0")) {
                                    productPrice = productDetail.getMrpAsString();
                                } else {
                                    productPrice = presenter.getProductPrice(productDetail.getProductId());
                                }
                            }

                            if (productPrice != null && Double.valueOf(productPrice) != 0) {

                                total = total + ((productDetail.getQuantity() * Double.valueOf(productPrice)));
                            }

                        }
                        if (total != 0 || (productPrice != null && Double.valueOf(productPrice) != 0)) {
                            orderDiscount = subscriptionsByDay.get(day).getOrderDiscount();
                            if (orderDiscount != null && Double.valueOf(orderDiscount) > 0) {
                                total -= Double.valueOf(orderDiscount);
                                tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total) + "(" + "Discount=" + getString(R.string.rupee_symbol) + String.format("%.2f", Double.valueOf(orderDiscount)) + ")");
                            } else {
                                tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                            }
                        }
                    } else {
                        tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", 0.00));
                    }

                }

            } catch (ParseException e) {
                e.printStackTrace();
            }


        } else {
            Timber.e("No events for day :" + day);
        }

        // The retailer map is checked first. A day found there never falls back to
        // customerIndentsByDay.
        if (retailerIndentsByDay != null && retailerIndentsByDay.get(day) != null) {

            subscriptionList = retailerIndentsByDay.get(day).getSubScriptionList();

            // Several subscriptions on the day switch to the multi-subscription list and hide the
            // single-subscription views, the edit icons, the submit row and the bulk button.
            if (subscriptionList.size() > 1) {
                mSubmitLayout.setVisibility(View.GONE);
                cd_heading_subscriptions.setVisibility(View.GONE);
                eventsListViewSubscriptions.setVisibility(View.VISIBLE);
                cd_heading.setVisibility(View.GONE);
                eventsListView.setVisibility(View.GONE);
                singleSubRouteShift.setVisibility(View.GONE);
                ll_button_bulkindent.setVisibility(View.GONE);
                editview.setVisibility(View.GONE);
                editview_dummy.setVisibility(View.GONE);
                hasMultipleSubscriptions = "Y";
                mSubmitLayout.setVisibility(View.GONE);
                // In last-week mode the route filter row replaces the list. The list reappears
                // once a route is picked in the route spinner.
                if ((presenter.getLastWeekIndentCount() != null) && presenter.getLastWeekIndentCount().equals("Y")) {

                    ll_spinner_routes.setVisibility(View.VISIBLE);
                    eventsListViewSubscriptions.setVisibility(View.GONE);
                    ll_button_bulkindent.setVisibility(View.GONE);

                }

            } else {
                // Views are left unchanged when the wallet has expired, except for agent customers
                if (selectedDate == null || expiryDate == null || !selectedDate.after(expiryDate) || mRedirected_from.equalsIgnoreCase("AGENTCUSTOMERDASHBOARD")) {
                    cd_heading_subscriptions.setVisibility(View.GONE);
                    eventsListViewSubscriptions.setVisibility(View.GONE);
                    cd_heading.setVisibility(View.VISIBLE);
                    eventsListView.setVisibility(View.VISIBLE);
                    if (presenter.getEnabledSecondaryConsolidatedIndet().equalsIgnoreCase("Y")) {
                        ll_button_bulkindent.setVisibility(View.VISIBLE);
                        if (presenter.getPPMDisableEditIndentButton().equals("Y")) {
                            editview.setVisibility(View.GONE);
                            editview_dummy.setVisibility(View.GONE);
                            mSubmitLayout.setVisibility(View.GONE);
                        } else {
                            editview.setVisibility(View.VISIBLE);
                            editview_dummy.setVisibility(View.VISIBLE);
                        }
                    } else {
                        editview.setVisibility(View.VISIBLE);
                        editview_dummy.setVisibility(View.VISIBLE);
                    }
                }
            }
            Log.v("after date selecvted", "" + subscriptionList.size());

            // One or zero subscriptions need no route filter, so the row is hidden.
            if (subscriptionList != null && subscriptionList.size() <= 1) {

                ll_spinner_routes.setVisibility(View.GONE);
            }
            subscriptionsAdapter.updateList(subscriptionList);
        } else {
            // Customer indents are used only when the retailer map has no entry for the day.
            if (customerIndentsByDay != null && customerIndentsByDay.get(day) != null) {

                subscriptionList = customerIndentsByDay.get(day).getSubScriptionList();
                Log.v("eventsmapsubsize", "" + customerIndentsByDay.size());
                Log.v("subscriptionlist", "" + subscriptionList.size());

                if (subscriptionList.size() > 1) {
                    mSubmitLayout.setVisibility(View.GONE);
                    cd_heading_subscriptions.setVisibility(View.GONE);
                    eventsListViewSubscriptions.setVisibility(View.VISIBLE);
                    cd_heading.setVisibility(View.GONE);
                    eventsListView.setVisibility(View.GONE);
                    singleSubRouteShift.setVisibility(View.GONE);
                    ll_button_bulkindent.setVisibility(View.GONE);
                    editview.setVisibility(View.GONE);
                    editview_dummy.setVisibility(View.GONE);
                    hasMultipleSubscriptions = "Y";
                    // In last-week mode, a day with several customer subscriptions shows the route
                    // row with only the "Routes" header until a shift is picked, which fills the
                    // routes.
                    if ((presenter.getLastWeekIndentCount() != null) && presenter.getLastWeekIndentCount().equals("Y")) {

                        ll_spinner_routes.setVisibility(View.VISIBLE);
                        eventsListViewSubscriptions.setVisibility(View.GONE);
                        routeList = new ArrayList<>();
                        ShiftAndRoutePojo shiftAndRoutePojo4 = new ShiftAndRoutePojo();
                        shiftAndRoutePojo4.setShiftRouteName("Routes");
                        routeList.add(shiftAndRoutePojo4);

                        routeSpinnerAdapter =
                                new CustomShiftRoutesSpinnerAdapter(getActivity(), R.layout.shift_spinner_item, R.id.listitem_ac_route, routeList);
                        routeSpinner.setAdapter(routeSpinnerAdapter);
                    }

                } else {
                    // Views are left unchanged when the wallet has expired, except for agent customers
                    if (selectedDate == null || expiryDate == null || !selectedDate.after(expiryDate) || mRedirected_from.equalsIgnoreCase("AGENTCUSTOMERDASHBOARD")) {
                        cd_heading_subscriptions.setVisibility(View.GONE);
                        eventsListViewSubscriptions.setVisibility(View.GONE);
                        cd_heading.setVisibility(View.VISIBLE);
                        eventsListView.setVisibility(View.VISIBLE);
                        if (presenter.getEnabledSecondaryConsolidatedIndet().equalsIgnoreCase("Y")) {
                            ll_button_bulkindent.setVisibility(View.VISIBLE);
                            if (presenter.getPPMDisableEditIndentButton().equals("Y")) {
                                editview.setVisibility(View.GONE);
                                editview_dummy.setVisibility(View.GONE);
                                mSubmitLayout.setVisibility(View.GONE);
                            } else {
                                editview.setVisibility(View.VISIBLE);
                                editview_dummy.setVisibility(View.VISIBLE);
                            }
                        } else {
                            editview.setVisibility(View.VISIBLE);
                            editview_dummy.setVisibility(View.VISIBLE);
                        }
                    }

                }

                Log.v("after date selecvted", "" + subscriptionList.size());
                subscriptionsAdapter.updateList(subscriptionList);

                // The route row is set up here too, after the list has been handed to the adapter,
                // so the header-only route list is in place whichever layout branch ran.
                if (subscriptionList.size() > 1) {
                    hasMultipleSubscriptions = "Y";

                    if ((presenter.getLastWeekIndentCount() != null) && presenter.getLastWeekIndentCount().equals("Y")) {
                        mSubmitLayout.setVisibility(View.GONE);
                        ll_spinner_routes.setVisibility(View.VISIBLE);

                        routeList = new ArrayList<>();
                        ShiftAndRoutePojo shiftAndRoutePojo4 = new ShiftAndRoutePojo();
                        shiftAndRoutePojo4.setShiftRouteName("Routes");
                        routeList.add(shiftAndRoutePojo4);

                        routeSpinnerAdapter =
                                new CustomShiftRoutesSpinnerAdapter(getActivity(), R.layout.shift_spinner_item, R.id.listitem_ac_route, routeList);
                        routeSpinner.setAdapter(routeSpinnerAdapter);

                    }

                } else {
                    ll_spinner_routes.setVisibility(View.GONE);
                }

            } else {
                // Days with no indents in either map hide only the multi-subscription heading and
                // leave the remaining views as they were.
                cd_heading_subscriptions.setVisibility(View.GONE);
                Log.v("No subscriptions:", "" + day);
            }
        }


        /**
         * Sub category calculations
         */
        if (productDetails != null) {
            // Totals are rebuilt from scratch for the products now held in productDetails.
            subCategoryTotals.clear();
            List<ProductDetail> productDetailList = new ArrayList<>();
            productDetailList.addAll(productDetails);
            prepareSubCategoryMap(productDetailList);
            // The sub-category section is shown only when at least one product has a sub-category
            // type.
            if (subCategoryTotals != null && subCategoryTotals.size() > 0) {
                ArrayList<SubCategoryTotalModel> subCategoryTotalsList = new ArrayList<>(subCategoryTotals.values());
                subCategoryAdapter.updateList(subCategoryTotalsList);
                subCategoryLayout.setVisibility(View.VISIBLE);

            } else {

                subCategoryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the right edit screen for the selected day. A non-null indent screen permission on
     * screen type 2 without "disable_days_selection_option" uses the customer change screen. Any
     * other non-null permission uses the supplier change screen with repeat data. A null
     * permission falls back to the customer screen without a subscription id.
     */
    public void onEditSubscriptionClicked() {
        Log.v("permission", "" + presenter.IndentScreenPerm());
        if ((presenter.IndentScreenPerm() != null)) {
            // The customer path asks for confirmation before changing today's subscription. Future
            // days open the change screen directly.
            if ((mScreenType == 2) && !(presenter.IndentScreenPerm().equals("disable_days_selection_option"))) {

                date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);
                mFilterDate = CommonUtils.getCurrentDate();

                // Both sides come from CommonUtils, so they compare only when it formats the
                // selected day and the current date the same way.
                if (date.equals(mFilterDate)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                    builder.setPositiveButton(getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    isWalkInCustomer = presenter.getIsWalkInCustomer();
                                    // A walk-in customer coming from the customer dashboard cannot
                                    // change today's subscription unless the day's count is "A",
                                    // ignoring case. A snackbar explains this.
                                    if (isWalkInCustomer != null && isWalkInCustomer.equalsIgnoreCase("Y") && mRedirected_from.equalsIgnoreCase("CUSTOMERDASHBOARD") && indentForSelectedDay != null && !indentForSelectedDay.equalsIgnoreCase("A")) {
                                        showSnackbarForFields("You can not change the today's subscription, please contact supplier");

                                    } else {

                                        date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);
                                        mFilterDate = CommonUtils.getCurrentDate();
                                        Log.v("date", date);
                                        Log.v("date1", mFilterDate);
                                        // Takes the subscription type id of the last subscription
                                        // whose date equals the formatted selected day. Without a
                                        // match, the id from an earlier call stays in
                                        // mSelectedSubscriptionId.
                                        for (int k = 0; k < subscriptionList.size(); k++) {
                                            if (subscriptionList.get(k).getDate().equals(date)) {
                                                mSelectedSubscriptionId = subscriptionList.get(k).getSubscriptionTypeId();
                                            }
                                        }
                                        ChangeCustomerSubscriptionsActivity.launchScreenForResultForCustomer(getActivity(), null, eligibleIndents, mSelectedSubscriptionId, productDetails, mCustomerId, date, 5682, mRedirected_from, mCustomerName, patternDays);
                                    }
                                }
                            });
                    builder.setNegativeButton(getResources().getString(R.string.no),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();

                } else {
                    // Days other than today open the change screen without a subscription id and
                    // without a confirmation dialog.
                    date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);
                    ChangeCustomerSubscriptionsActivity.launchScreenForResultForCustomer(getActivity(), null, eligibleIndents, null, productDetails, mCustomerId, date, 5682, mRedirected_from, mCustomerName, patternDays);
                }
            } else {

                // The supplier path applies the same fresh-dairy stock check as the copy button,
                // returning before any screen opens.
                if (presenter.getIsFreshDairyCustomer() != null && presenter.getIsFreshDairyCustomer().equalsIgnoreCase("Y")) {
                    if (isStockCaptureAvailable != null && !isStockCaptureAvailable.isEmpty() && isStockCaptureAvailable.equalsIgnoreCase("N")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Cannot place indent!");
                        builder.setMessage("Please enter  No. Of Billed Outlets for today to continue   " );
                        builder.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                        builder.setCancelable(false);
                        builder.show();
                        return;
                    }
                }

                // date feeds the edit screen, while the numbered-month form is matched against
                // subscription dates to find the id and external order data.
                date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);
                mSelectedFormatedDate = CommonUtils.getFormattedDateWithNumberedMonth(selectedDay, getSelectedMonth(), selectedYear);
                // If several subscriptions share the date, the last one's id and external order
                // data win.
                for (int k = 0; k < subscriptionList.size(); k++) {
                    if (subscriptionList.get(k).getDate().equals(mSelectedFormatedDate)) {
                        mSelectedSubscriptionId = subscriptionList.get(k).getSubscriptionId();
                        externalOrderDate = subscriptionList.get(k).getExternalOrderDate();
                        externalOrderId = subscriptionList.get(k).getExternalOrderId();
                    }
                }


                String lastSevenDayIndentCount = presenter.getLastWeekIndentCount();
                String enableRepeatInEditSubcr = presenter.getEnableRepeatInEditSubcr();
                String isRepeatEnabled = "N";
                // Repeat is offered only with both last-week flags "Y", an empty product list for
                // the day, and at least one previous-day product with a positive quantity.
                if (lastSevenDayIndentCount.equals("Y") && enableRepeatInEditSubcr.equals("Y")) {
                    if (productDetails != null && productDetails.size() == 0) {
                        if (previousDayProducts != null) {
                            for (ProductDetail productDetail : previousDayProducts) {
                                if ((productDetail.getQuantity() != 0) && (productDetail.getQuantity() > 0)) {
                                    isRepeatEnabled = "Y";
                                }
                            }
                        }


                    }

                }


                // Passes the one-week-back and previous-day products so the supplier screen can
                // prefill from them, together with the route, shift, prepayment and external order
                // details of the selected day.
                ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(getActivity(), mSelectedSubscriptionId, isCardSubscription, eligibleIndents, productDetails, mCustomerId, date, 5682, mPatternPerm, mPermanentPerm, mUomPerm, mRedirected_from, mCustomerName, staffSupplierId, "", lastWeekProducts, previousDayProducts, presenter.getRouteName(), presenter.getSupplierType(), "", shiftNameMorningEvening, isPrePayment, isRepeatEnabled, "", externalOrderDate, externalOrderId);


            }
        } else {

            // Null-permission fallback: the same confirm-for-today flow as the customer path,
            // launched without a subscription id.
            date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);
            mFilterDate = CommonUtils.getCurrentDate();

            if (date.equals(mFilterDate)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                builder.setPositiveButton(getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                String isWalkInCustomer = presenter.getIsWalkInCustomer();
                                if (isWalkInCustomer != null && isWalkInCustomer.equalsIgnoreCase("Y") && mRedirected_from.equalsIgnoreCase("CUSTOMERDASHBOARD") && indentForSelectedDay != null && !indentForSelectedDay.equalsIgnoreCase("A")) {
                                    showSnackbarForFields("You can not change the today's subscription, please contact supplier");

                                } else {

                                    date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);
                                    mFilterDate = CommonUtils.getCurrentDate();
                                    Log.v("date", date);
                                    Log.v("date1", mFilterDate);
                                    ChangeCustomerSubscriptionsActivity.launchScreenForResultForCustomer(getActivity(), null, eligibleIndents, null, productDetails, mCustomerId, date, 5682, mRedirected_from, mCustomerName, patternDays);
                                }
                            }
                        });
                builder.setNegativeButton(getResources().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();

            } else {
                date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);
                ChangeCustomerSubscriptionsActivity.launchScreenForResultForCustomer(getActivity(), null, eligibleIndents, null, productDetails, mCustomerId, date, 5682, mRedirected_from, mCustomerName, patternDays);
            }
        }
    }

    /**
     * Stops the progress indicator and shows the message as a toast.
     */
    @Override
    public void onError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), message);
    }

    /**
     * Turns the consolidated indent response into product lines and opens the supplier change
     * screen for the selected day. An empty map shows "no data", and a null response shows an
     * internal error and finishes the host activity.
     */
    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse consolidatedIndentsReponse) {
        ((BaseActivity) getActivity()).stopProgressbar();
        if ((consolidatedIndentsReponse != null)) {

            // Needs at least one retailer product entry to build an order.
            if ((consolidatedIndentsReponse.getRetailerProductsIndentMap() != null && consolidatedIndentsReponse.getRetailerProductsIndentMap().size() > 0)) {

                List<ConsolidatedCustomerIndentsReponse.CustomerProdsIndent> customerProdsIndent = consolidatedIndentsReponse.getRetailerProductsIndentMap();


                List<ProductDetail> products = new ArrayList<>();


                for (ConsolidatedCustomerIndentsReponse.CustomerProdsIndent customerProdsIndent1 : customerProdsIndent) {

                    // Quantities arrive as text and Double.parseDouble throws
                    // NumberFormatException for text that is not a number, which would end this
                    // callback.
                    ProductDetail prodindent = new ProductDetail(customerProdsIndent1.getProductId(), customerProdsIndent1.getProductName(), Double.parseDouble(customerProdsIndent1.getQuantity()), customerProdsIndent1.getType());
                    products.add(prodindent);
                }


                // selectedDateText is "day-month-year" from updateUI, so splitting on "-" gives
                // the numbers CommonUtils needs to format the date for the request.
                String[] splitted = selectedDateText.split("-");
                String selectedForamtedText = CommonUtils.getFormattedDate(Integer.parseInt(splitted[0]), Integer.parseInt(splitted[1]), Integer.parseInt(splitted[2]));


                // No subscription id is sent, the stored consolidated-indent permission is passed,
                // and "Y" is set in a position the other supplier launches leave empty.
                ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(getActivity(), null, isCardSubscription, eligibleIndents, products, mCustomerId, selectedForamtedText, 5682, mPatternPerm, mPermanentPerm, mUomPerm, mRedirected_from, mCustomerName, staffSupplierId, "", null, null, "", "", consolidatedIndentPerm, shiftNameMorningEvening, "","","Y",externalOrderDate,externalOrderId);


            } else {
                ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
            }

        } else {
            // Finishing the activity leaves the screen, because a missing response leaves nothing
            // to show.
            ToastUtil.showToast(getActivity(), R.string.error_message_internal);
            getActivity().finish();

        }


    }

    /**
     * The activity's shared failure handler deals with the error code and message.
     */
    @Override
    public void onGetCustomerIndentDetailsFailed(int errCode, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(errCode, message);
    }

    /**
     * Handles the customer month response. It stores display and ordering flags in the presenter,
     * rebuilds the customer maps, installs an event provider over the new data, and renders the
     * selected day again. An empty day list shows "no data" and leaves the previous maps in place.
     */
    @Override
    public void onGetCustomerIndentDetailsSuccess(CustomerIndentDetailsResponse customerIndentDetailsResponse) {
        ((BaseActivity) getActivity()).stopProgressbar();

        mSupplyType = customerIndentDetailsResponse.getSupplyType();
        mCustomerName = customerIndentDetailsResponse.getConsumerName();
        customerIndentDetailsResponse.getCustomerDayWiseSubscriptionsDetails();

        // Each missing flag is stored as an empty string instead of null, so later reads of these
        // presenter values get "".
        if (customerIndentDetailsResponse.getEnableLtrsDisplay() != null) {
            presenter.setEnableLtrConvrsInSubscrption(customerIndentDetailsResponse.getEnableLtrsDisplay());
        } else {
            presenter.setEnableLtrConvrsInSubscrption("");

        }
        if (customerIndentDetailsResponse.getEnableRepeatInEditScreen() != null) {
            presenter.setEnableRepeatInEditSubcr(customerIndentDetailsResponse.getEnableRepeatInEditScreen());
        } else {
            presenter.setEnableRepeatInEditSubcr("");

        }
        if (customerIndentDetailsResponse.getEnableFixedProductSeq() != null) {
            presenter.setEnableFixedProductSeq(customerIndentDetailsResponse.getEnableFixedProductSeq());
        } else {
            presenter.setEnableFixedProductSeq("");
        }



        if (customerIndentDetailsResponse.getEnableMultiRouteWiseDateWiseIndents() != null) {
            presenter.setEnableMultiRouteDateWiseIndents(customerIndentDetailsResponse.getEnableMultiRouteWiseDateWiseIndents());
        } else {
            presenter.setEnableMultiRouteDateWiseIndents("");
        }

        if (customerIndentDetailsResponse.getEnablePOEntryInOrderSubmit() != null) {
            presenter.setEnablePoEntryInOrderSubmit(customerIndentDetailsResponse.getEnablePOEntryInOrderSubmit());
        } else {
            presenter.setEnablePoEntryInOrderSubmit("");

        }

        // Data is applied only when the response has at least one day entry.
        if ((customerIndentDetailsResponse.getCustomerDayWiseIntentDetails() != null) && customerIndentDetailsResponse.getCustomerDayWiseIntentDetails().size() != 0) {

            eligibleIndents = customerIndentDetailsResponse.getEligibleIndentDetails();
            // customerIndentsByDay is built from the subscription details and subscriptionsByDay
            // from the intent details, so the two response lists feed different maps.
            prepareCustomerSubscriptionsMap(customerIndentDetailsResponse.getCustomerDayWiseSubscriptionsDetails());
            prepareEventsMap(customerIndentDetailsResponse.getCustomerDayWiseIntentDetails());

            // In last-week mode, the previous month's last days are indexed as well, so a selected
            // day early in the month can look back a week or a day across the month boundary.
            if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")) {
                preparePrevMonthsLastSevenDaysEventsMap(customerIndentDetailsResponse.getPrevWeekDayWiseProductList());
                preparePrevMonthsLastSevenDaysEventsMapRTWise(customerIndentDetailsResponse.getPrevWeekDayWiseProductListRTWise());

            }

            // Stored before onDateClick, which reads it to decide on the bulk indent button.
            presenter.setEnabledSecondaryConsolidatedIndet(customerIndentDetailsResponse.getEnableSecConsolidatedIndent());

            // Setup Calendar View events provider
            calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
                // This provider returns subscriptionsByDay entries as calendar events, so the
                // map's value type must be usable as a FlexibleCalendarView Event.
                @Override
                public Integer getCountForTheDay(int year, int month, int day) {
                    return 10;
                }

                @Override
                public Event getEventsForTheDay(int year, int month, int day) {
                    // Events are returned only for the loaded month. Days of neighbouring months
                    // shown in the grid get none.
                    if ((year == selectedYear) && (month == selectedMonthIndex)) {
                        return subscriptionsByDay.get(day);
                    }
                    return null;
                }
            }, presenter.getAppThemeColorCode());

            // Re-renders the current selection with the fresh maps. After onMonthChange the
            // selected day is 1.
            onDateClick(selectedYear, selectedMonthIndex, selectedDay);
        } else {
            ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
        }
    }

    /**
     * Handles the previous day's retailer data for the repeat button. It finds the products of the
     * stored route on that day and submits them as the selected day's order, directly or after a
     * location check.
     */
    @Override
    public void onGetPreviousDayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponseDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        List<DayWiseIndentList> customerDayWiseSubscriptionDetails = retailerIndentDetailsResponseDetails.getRetailerDayWiseSubscriptionDetails();
        RetailerIndentDetailsResponse retailerIndentDetailsResponse = retailerIndentDetailsResponseDetails;
        Log.v("size for condition ", "" + customerDayWiseSubscriptionDetails.size());
        if ((retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails() != null) && retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails().size() != 0) {
            eligibleIndents = retailerIndentDetailsResponse.getEligibleIndentDetails();
            prepareDaywiseEventsMap(retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails());
            prepareDaywiseRetailerSubscriptionsMap(customerDayWiseSubscriptionDetails);

            Date todayDateWithZeroTime = new Date();
            // previousDate is "day-month-year", so its first part is the previous day's day of
            // month used as the map key.
            String newTime = previousDate;
            String[] prev_date = newTime.split("-");
            // Repeating needs a route. The route of the day entry is checked first, then each
            // subscription of that day.
            if (selectedRouteId != null && (!selectedRouteId.trim().equals(""))) {

                // eventsByDay is keyed by day of month only, so the previous day must belong to
                // the month this response covers.
                String routeId = eventsByDay.get(Integer.parseInt(prev_date[0])).getRouteId();
                if (routeId != null && routeId.equals(selectedRouteId)) {
                    if (eventsByDay.get(Integer.parseInt(prev_date[0])).getFilteredProductDetails() != null && eventsByDay.get(Integer.parseInt(prev_date[0])).getFilteredProductDetails().size() > 0) {
                        selectedDayProductListForRepeat = eventsByDay.get(Integer.parseInt(prev_date[0])).getFilteredProductDetails();
                        isCardSubscription = eventsByDay.get(Integer.parseInt(prev_date[0])).getIsCardSubscription();
                        retailerSubscriptionList = daywiseRetailerIndentsByDay.get(Integer.parseInt(prev_date[0])).getSubScriptionList();

                        singleSubscriptionId = "";
                        if (eventsByDay.get(Integer.parseInt(prev_date[0])).getSubscriptionId() != null) {
                            singleSubscriptionId = eventsByDay.get(Integer.parseInt(prev_date[0])).getSubscriptionId();
                        }

                        // The new order targets date, the selected day, while the products come
                        // from the previous day.
                        selectedDateForSubscription = date;
                        if (staffSupplierId == null) {
                            staffSupplierId = "";
                        }
                        // With indent location capture on, the submission waits for permission and
                        // a location fix, which calls updateLatLogForChangeSubscription with these
                        // stored fields. Otherwise it is sent straight away with empty
                        // coordinates.
                        if (presenter.getEnableCaptureIndentsLocation() != null && presenter.getEnableCaptureIndentsLocation().equalsIgnoreCase("Y")) {
                            checkLocationPermission();
                        } else {
                            presenter.changeSupplierProductSubscription(selectedDateForSubscription, getFilteredList(selectedDayProductListForRepeat), mCustomerId, singleSubscriptionId, staffSupplierId, "", "", null, "Repeat_Subscription_PPM", "", "", "");
                        }

                    } else {
                        ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                    }
                } else {
                    // When the day entry's route differs, the previous day's subscriptions are
                    // searched for one on the selected route, and every match with products is
                    // submitted.
                    if (daywiseRetailerIndentsByDay != null) {

                        retailerSubscriptionList = daywiseRetailerIndentsByDay.get(Integer.parseInt(prev_date[0])).getSubScriptionList();

                        if (retailerSubscriptionList != null && retailerSubscriptionList.size() > 0) {
                            for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetail : retailerSubscriptionList) {
                                // An empty subscription list shows "Route Id is not Mapped"
                                // instead.
                                if (customerDayWiseSubscriptionDetail != null && customerDayWiseSubscriptionDetail.getRouteId().equals(selectedRouteId)) {
                                    if (customerDayWiseSubscriptionDetail.getFilteredProductDetails() != null && customerDayWiseSubscriptionDetail.getFilteredProductDetails().size() > 0) {
                                        selectedDayProductListForRepeat = customerDayWiseSubscriptionDetail.getFilteredProductDetails();
                                        isCardSubscription = customerDayWiseSubscriptionDetail.getIsCardSubscription();
                                        singleSubscriptionId = "";
                                        if (customerDayWiseSubscriptionDetail.getSubscriptionId() != null) {
                                            singleSubscriptionId = customerDayWiseSubscriptionDetail.getSubscriptionId();
                                        }
                                        selectedDateForSubscription = date;
                                        if (staffSupplierId == null) {
                                            staffSupplierId = "";
                                        }

                                        if (presenter.getEnableCaptureIndentsLocation() != null && presenter.getEnableCaptureIndentsLocation().equalsIgnoreCase("Y")) {
                                            checkLocationPermission();
                                        } else {
                                            presenter.changeSupplierProductSubscription(selectedDateForSubscription, getFilteredList(selectedDayProductListForRepeat), mCustomerId, singleSubscriptionId, staffSupplierId, "", "", null, "Repeat_Subscription_PPM", "", "", "");
                                        }

                                    } else {
                                        ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), "Route Id is not Mapped");
                        }
                    }

                }
            }
        } else {
            ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
        }
    }

    /**
     * Passes the error on to the activity's shared failure handler.
     */
    @Override
    public void onGetRetailerIndentDetailsFailed(int errCode, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(errCode, message);
    }

    /**
     * Handles the retailer month response. It copies the presenter flags, rebuilds the retailer
     * maps and event provider, then renders the selected day. An empty day list shows "no data"
     * and returns before re-rendering.
     */
    @Override
    public void onGetRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse) {
        ((BaseActivity) getActivity()).stopProgressbar();
        List<DayWiseIndentList> customerDayWiseSubscriptionDetails = retailerIndentDetailsResponse.getRetailerDayWiseSubscriptionDetails();
        Log.v("size for condition ", "" + customerDayWiseSubscriptionDetails.size());
        if (retailerIndentDetailsResponse.getEnableLtrsDisplay() != null) {
            presenter.setEnableLtrConvrsInSubscrption(retailerIndentDetailsResponse.getEnableLtrsDisplay());
        } else {
            presenter.setEnableLtrConvrsInSubscrption("");

        }
        if (retailerIndentDetailsResponse.getEnableRepeatInEditScreen() != null) {
            presenter.setEnableRepeatInEditSubcr(retailerIndentDetailsResponse.getEnableRepeatInEditScreen());
        } else {
            presenter.setEnableRepeatInEditSubcr("");

        }
        if (retailerIndentDetailsResponse.getEnableFixedProductSeq() != null) {
            presenter.setEnableFixedProductSeq(retailerIndentDetailsResponse.getEnableFixedProductSeq());
        } else {
            presenter.setEnableFixedProductSeq("");
        }
        if (retailerIndentDetailsResponse.getEnableMultiRouteWiseDateWiseIndents() != null) {
            presenter.setEnableMultiRouteDateWiseIndents(retailerIndentDetailsResponse.getEnableMultiRouteWiseDateWiseIndents());
        } else {
            presenter.setEnableMultiRouteDateWiseIndents("");
        }
        if (retailerIndentDetailsResponse.getEnablePOEntryInOrderSubmit() != null) {
            presenter.setEnablePoEntryInOrderSubmit(retailerIndentDetailsResponse.getEnablePOEntryInOrderSubmit());
        } else {
            presenter.setEnablePoEntryInOrderSubmit("");

        }

        // With an indent date given at launch, the eligible product list from the arguments is
        // kept, and the route-wise previous-month map is built only in last-week mode.
        if ((mIndentDate != null) && !mIndentDate.equals("")) {
            if ((retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails() != null) && retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails().size() != 0) {
                mCustomerName = ((retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails().get(0).getFacilityName() != null) ? retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails().get(0).getFacilityName() : "");
                // The customer name comes from the first day's facility name, or an empty string
                // when it has none.
                prepareEventsMap(retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails());
                prepareRetailerSubscriptionsMap(customerDayWiseSubscriptionDetails);
                if ((presenter.getLastWeekIndentCount() != null) && (presenter.getLastWeekIndentCount().equals("Y"))) {
                    preparePrevMonthsLastSevenDaysEventsMap(retailerIndentDetailsResponse.getPreviousWeeksLastSevenDaysProdList());
                    preparePrevMonthsLastSevenDaysEventsMapRTWise(retailerIndentDetailsResponse.getPrevWeekDayWiseProductListRTWise());
                }

                // Setup Calendar View events provider
                calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
                    @Override
                    public Integer getCountForTheDay(int year, int month, int day) {
                        return 10;
                    }

                    @Override
                    public Event getEventsForTheDay(int year, int month, int day) {
                        if ((year == selectedYear) && (month == selectedMonthIndex)) {
                            return subscriptionsByDay.get(day);
                        }
                        return null;
                    }
                }, presenter.getAppThemeColorCode());
            } else {
                ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                // Returning here skips the provider reset and the re-render, so the calendar keeps
                // its previous data.
                return;
            }
        } else {
            if ((retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails() != null) && retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails().size() != 0) {
                mCustomerName = ((retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails().get(0).getFacilityName() != null) ? retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails().get(0).getFacilityName() : "");
                // Without a launch indent date, the response's eligible products replace the
                // stored list, and the route-wise previous-month map is always rebuilt.
                eligibleIndents = retailerIndentDetailsResponse.getEligibleIndentDetails();
                prepareEventsMap(retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails());
                prepareRetailerSubscriptionsMap(customerDayWiseSubscriptionDetails);
                if ((presenter.getLastWeekIndentCount() != null) && (presenter.getLastWeekIndentCount().equals("Y"))) {
                    preparePrevMonthsLastSevenDaysEventsMap(retailerIndentDetailsResponse.getPreviousWeeksLastSevenDaysProdList());
                }
                preparePrevMonthsLastSevenDaysEventsMapRTWise(retailerIndentDetailsResponse.getPrevWeekDayWiseProductListRTWise());
            } else {
                ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                return;
            }
        }
        // Stored before onDateClick because the render reads this flag for the bulk indent button.
        presenter.setEnabledSecondaryConsolidatedIndet(retailerIndentDetailsResponse.getEnableSecConsolidatedIndent());
        calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
            @Override
            public Integer getCountForTheDay(int year, int month, int day) {
                return 10;
            }

            @Override
            public Event getEventsForTheDay(int year, int month, int day) {
                if ((year == selectedYear) && (month == selectedMonthIndex)) {
                    return subscriptionsByDay.get(day);
                }
                return null;
            }
        }, presenter.getAppThemeColorCode());
        // Renders the selection again from the new maps, which also refreshes totals and
        // visibility.
        onDateClick(selectedYear, selectedMonthIndex, selectedDay);

    }

    /**
     * Only stops the progress indicator; no message is shown.
     */
    @Override
    public void onGetRouteWiseIndentDetailsFailed(int errorCode, String errMsg) {
        ((BaseActivity) getActivity()).stopProgressbar();

    }

    /**
     * Opens the product dialog for the route-wise indent data of the clicked row. Subscriptions
     * are matched on selectedRouteIdForRouteWise, which onListItemClicked set just before the
     * request.
     */
    @Override
    public void onGetRouteWiseIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse) {
        ((BaseActivity) getActivity()).stopProgressbar();

        if ((retailerIndentDetailsResponse != null) && (retailerIndentDetailsResponse.getRetailerProductsIndentMap() != null) && (retailerIndentDetailsResponse.getRetailerProductsIndentMap().getSubscriptionDataList() != null)) {
            for (DayWiseIndentList dayWiseIntentList : retailerIndentDetailsResponse.getRetailerProductsIndentMap().getSubscriptionDataList()) {

                List<CustomerDayWiseSubscriptionDetails> customerDayWiseIntentDetails = dayWiseIntentList.getSubScriptionList();
                for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : customerDayWiseIntentDetails) {
                    // Each subscription on the stored route opens its own dialog, all sharing the
                    // same "ChangeOrder" tag.
                    if (customerDayWiseSubscriptionDetails.getRouteId().equals(selectedRouteIdForRouteWise)) {

                        List<EligibleIndentDetails> eligibleNewProducts;
                        eligibleProducts = customerDayWiseSubscriptionDetails.getEligibleProductsList();
                        // The subscription's own eligible products take priority. Without them the
                        // month-wide eligibleIndents list is used.
                        if (((eligibleProducts != null) && (eligibleProducts.size() > 0))) {
                            eligibleNewProducts = eligibleProducts;
                        } else {
                            eligibleNewProducts = eligibleIndents;

                        }

                        date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);

                        Log.v("selecteddate", date);
                        // The screen type and UOM permission prefer the direct values and fall
                        // back to the presenter's indent screen type and UOM permission when
                        // empty.
                        if ((presenter.getScreenType() != null) && !presenter.getScreenType().equals("")) {
                            mIndentScreenType = presenter.getScreenType();
                        } else {
                            mIndentScreenType = presenter.getIndentScreenType();
                        }
                        if ((mUomPerm != null) && !mUomPerm.equals("")) {
                            UomPermission = mUomPerm;
                        } else {
                            UomPermission = presenter.getUomPerm();
                        }

                        int size = (eligibleProducts != null) ? eligibleProducts.size() : 0;
                        String lastSevenDayIndentCount = presenter.getLastWeekIndentCount();
                        String enableRepeatInEditSubcr = presenter.getEnableRepeatInEditSubcr();
                        String isRepeatEnabled = "N";
                        // Same repeat rule as the edit path, but tested on this subscription's
                        // product list rather than productDetails.
                        if (lastSevenDayIndentCount.equals("Y") && enableRepeatInEditSubcr.equals("Y")) {
                            if (customerDayWiseSubscriptionDetails.getProductDetails() != null && customerDayWiseSubscriptionDetails.getProductDetails().size() == 0) {
                                if (previousDayProducts != null) {
                                    for (ProductDetail productDetail : previousDayProducts) {
                                        if ((productDetail.getQuantity() != 0) && (productDetail.getQuantity() > 0)) {
                                            isRepeatEnabled = "Y";
                                        }
                                    }
                                }


                            }

                        }
                        externalOrderDate = customerDayWiseSubscriptionDetails.getExternalOrderDate() != null ? customerDayWiseSubscriptionDetails.getExternalOrderDate() : "";
                        externalOrderId = customerDayWiseSubscriptionDetails.getExternalOrderId() != null ? customerDayWiseSubscriptionDetails.getExternalOrderId() : "";
                        // External order fields default to empty strings so the dialog never
                        // receives null for them.
                        DashBoardProductDialogFragment productDialog = DashBoardProductDialogFragment.newInstanceForSupplier(mRedirected_from, mSelectedCustomer, presenter.getRetailedIdOfCustomer(), eligibleNewProducts, customerDayWiseSubscriptionDetails.getFilteredProductDetails(), customerDayWiseSubscriptionDetails.getSubscriptionId(), customerDayWiseSubscriptionDetails.getIsCardSubscription(), mCustomerId, date, mPatternPerm, mPermanentPerm, UomPermission, mIndentScreenType, hasMultipleSubscriptions, lastWeekProducts, previousDayProducts, customerDayWiseSubscriptionDetails.getRouteName(), customerDayWiseSubscriptionDetails.getSubscriptionTypeId(), staffSupplierId, customerDayWiseSubscriptionDetails.getRouteId(), customerDayWiseSubscriptionDetails.getShift(), shiftNameMorningEvening, customerDayWiseSubscriptionDetails.getIsPrePayment(), isRepeatEnabled, customerDayWiseSubscriptionDetails.getFacilityName(), externalOrderDate, externalOrderId);
                        productDialog.show(getFragmentManager(), "ChangeOrder");

                    }
                }
            }


        }
    }


    /**
     * Handles customer indents for the date picked from the copy button. It looks up the picked
     * day's products and, when that day has at most one subscription, opens the customer change
     * screen for tomorrow with those products.
     */
    @Override
    public void onGetTodayCustomerIndentDetailsSuccess(CustomerIndentDetailsResponse customerIndentDetailsResponse) {
        ((BaseActivity) getActivity()).stopProgressbar();

        mSupplyType = customerIndentDetailsResponse.getSupplyType();
        mCustomerName = customerIndentDetailsResponse.getConsumerName();
        customerIndentDetailsResponse.getCustomerDayWiseSubscriptionsDetails();

        if ((customerIndentDetailsResponse.getCustomerDayWiseIntentDetails() != null) && customerIndentDetailsResponse.getCustomerDayWiseIntentDetails().size() != 0) {

            List<EligibleIndentDetails> eligibleNewProducts = customerIndentDetailsResponse.getEligibleIndentDetails();
            prepareDaywiseCustomerSubscriptionsMap(customerIndentDetailsResponse.getCustomerDayWiseSubscriptionsDetails());
            prepareDaywiseEventsMap(customerIndentDetailsResponse.getCustomerDayWiseIntentDetails());
            Log.v("tomorrow date", CommonUtils.getTomorrowDate());
            // The target date is always tomorrow, while the products come from the date picked in
            // the picker. Copying therefore moves the picked day's order onto tomorrow.
            String formattedDate = getFormattedDate(getTomorrowDate(new Date()));
            String selectedDate = datePicker.getSelectedDate();
            String[] tomorrowDate = formattedDate.split("-");
            String[] selectedDatee = selectedDate.split("-");
            // getFormattedDate yields dd-MM-yyyy, so the split parts are day, month and year in
            // that order.
            date = CommonUtils.getFormattedDate(Integer.parseInt(tomorrowDate[0]), Integer.parseInt(tomorrowDate[1]), Integer.parseInt(tomorrowDate[2]));
            // The picker's date is used only for its day number, which keys eventsByDay and
            // daywiseCustomerIndentsByDay.
            if (eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails() != null && eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails().size() > 0) {
                productDetails = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails();

                todaySubscriptionList = daywiseCustomerIndentsByDay.get(Integer.parseInt(selectedDatee[0])).getSubScriptionList();
                // Days with several subscriptions do not open anything here.
                if (todaySubscriptionList.size() <= 1) {
                    ChangeCustomerSubscriptionsActivity.launchScreenForResultForCustomer(getActivity(), null, eligibleNewProducts, null, productDetails, mCustomerId, date, 5682, mRedirected_from, mCustomerName, patternDays);

                }
            } else {
                ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
            }
        } else {
            ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
        }
    }

    /**
     * Retailer counterpart of the picked-date copy. It opens the supplier change screen for the
     * selected calendar day, using the picked day's products and matching the stored route when
     * last-week indents are on.
     */
    @Override
    public void onGetTodayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponseDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        List<DayWiseIndentList> customerDayWiseSubscriptionDetails = retailerIndentDetailsResponseDetails.getRetailerDayWiseSubscriptionDetails();
        RetailerIndentDetailsResponse retailerIndentDetailsResponse = retailerIndentDetailsResponseDetails;
        Log.v("size for condition ", "" + customerDayWiseSubscriptionDetails.size());
        if ((retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails() != null) && retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails().size() != 0) {
            List<EligibleIndentDetails> eligibleNewProducts = retailerIndentDetailsResponse.getEligibleIndentDetails();
            prepareDaywiseEventsMap(retailerIndentDetailsResponse.getRetailerDayWiseIntentDetails());
            prepareDaywiseRetailerSubscriptionsMap(customerDayWiseSubscriptionDetails);
            String formattedDate = getFormattedDate(getTomorrowDate(new Date()));
            String selectedDate = datePicker.getSelectedDate();
            String[] tomorrowDate = formattedDate.split("-");
            String[] selectedDatee = selectedDate.split("-");
            // date is set to tomorrow, while the screens below receive the selected calendar day
            // rebuilt from selectedDateText.
            date = CommonUtils.getFormattedDate(Integer.parseInt(tomorrowDate[0]), Integer.parseInt(tomorrowDate[1]), Integer.parseInt(tomorrowDate[2]));
            if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")) {
                // In last-week mode a route is required. Without one, a toast says the route is
                // not mapped.
                if (selectedRouteId != null && (!selectedRouteId.trim().equals(""))) {
                    // The picked day's entry is used when its route matches. Otherwise each
                    // subscription of that day on the selected route opens its own screen.
                    if (eventsByDay.get(Integer.parseInt(selectedDatee[0])).getRouteId() != null && eventsByDay.get(Integer.parseInt(selectedDatee[0])).getRouteId().equals(selectedRouteId)) {
                        if (eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails() != null && eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails().size() > 0) {
                            String cardSubscription = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getIsCardSubscription();
                            String isPrePayment = (eventsByDay.get(Integer.parseInt(selectedDatee[0])).getIsPrePayment() != null) ? eventsByDay.get(Integer.parseInt(selectedDatee[0])).getIsPrePayment() : "";

                            List<ProductDetail> repeatSubscriptionProduct = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails();
                            String[] format = selectedDateText.split("-");
                            String subScriptionId = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getSubscriptionId();
                            String formattedDateToWeb = CommonUtils.getFormattedDate(Integer.parseInt(format[0]), Integer.parseInt(format[1]), Integer.parseInt(format[2]));


                            externalOrderDate = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getExternalOrderDate() != null ? eventsByDay.get(Integer.parseInt(selectedDatee[0])).getExternalOrderDate() : "";
                            externalOrderId = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getExternalOrderId() != null ? eventsByDay.get(Integer.parseInt(selectedDatee[0])).getExternalOrderId() : "";

                            if (repeatSubscriptionProduct != null && repeatSubscriptionProduct.size() > 0) {

                                ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(getActivity(), subScriptionId, cardSubscription, eligibleNewProducts, repeatSubscriptionProduct, mCustomerId, formattedDateToWeb, 5682, mPatternPerm, mPermanentPerm, mUomPerm, mRedirected_from, mCustomerName, staffSupplierId, "", null, null, presenter.getRouteName(), presenter.getSupplierType(), "", shiftNameMorningEvening,isPrePayment,"","",externalOrderDate,externalOrderId);
                            } else {
                                ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                            }
                        }
                    } else {
                        // No toast is shown when the day has no subscriptions in this branch.
                        todaySubscriptionList = daywiseRetailerIndentsByDay.get(Integer.parseInt(selectedDatee[0])).getSubScriptionList();

                        if (todaySubscriptionList != null && todaySubscriptionList.size() > 0) {
                            for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails1 : todaySubscriptionList) {
                                if (customerDayWiseSubscriptionDetails1.getRouteId() != null && customerDayWiseSubscriptionDetails1.getRouteId().equals(selectedRouteId)) {
                                    List<ProductDetail> repeatSubscriptionProduct = customerDayWiseSubscriptionDetails1.getFilteredProductDetails();
                                    if (repeatSubscriptionProduct != null && repeatSubscriptionProduct.size() > 0) {
                                        String cardSubscription = customerDayWiseSubscriptionDetails1.getIsCardSubscription();

                                        String isPrePayment = (customerDayWiseSubscriptionDetails1.getIsPrePayment() != null) ? customerDayWiseSubscriptionDetails1.getIsPrePayment() : "";
                                        List<ProductDetail> rePeatSubscription = customerDayWiseSubscriptionDetails1.getFilteredProductDetails();
                                        String[] format = selectedDateText.split("-");


                                        String subScriptionId = customerDayWiseSubscriptionDetails1.getSubscriptionId();
                                        String formattedDateToWeb = CommonUtils.getFormattedDate(Integer.parseInt(format[0]), Integer.parseInt(format[1]), Integer.parseInt(format[2]));


                                        externalOrderDate = customerDayWiseSubscriptionDetails1.getExternalOrderDate() != null ? customerDayWiseSubscriptionDetails1.getExternalOrderDate() : "";
                                        externalOrderId = customerDayWiseSubscriptionDetails1.getExternalOrderId() != null ? customerDayWiseSubscriptionDetails1.getExternalOrderId() : "";


                                        ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(getActivity(), subScriptionId, cardSubscription, eligibleNewProducts, repeatSubscriptionProduct, mCustomerId, formattedDateToWeb, 5682, mPatternPerm, mPermanentPerm, mUomPerm, mRedirected_from, mCustomerName, staffSupplierId, "", null, null, presenter.getRouteName(), presenter.getSupplierType(), "", shiftNameMorningEvening,isPrePayment,"","",externalOrderDate,externalOrderId);
                                    } else {
                                        ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(getActivity(), "Route Id is not Mapped");
                }
            } else {
                // Outside last-week mode, the picked day's products are used directly and the
                // screen opens only when the day has at most one subscription.
                if (eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails() != null && eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails().size() > 0) {
                    productDetails = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getFilteredProductDetails();

                    isCardSubscription = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getIsCardSubscription();
                    isPrePayment = (eventsByDay.get(Integer.parseInt(selectedDatee[0])).getIsPrePayment() != null) ? eventsByDay.get(Integer.parseInt(selectedDatee[0])).getIsPrePayment() : "";

                    retailerSubscriptionList = daywiseRetailerIndentsByDay.get(Integer.parseInt(selectedDatee[0])).getSubScriptionList();

                    externalOrderDate = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getExternalOrderDate() != null ? eventsByDay.get(Integer.parseInt(selectedDatee[0])).getExternalOrderDate() : "";
                    externalOrderId = eventsByDay.get(Integer.parseInt(selectedDatee[0])).getExternalOrderId() != null ? eventsByDay.get(Integer.parseInt(selectedDatee[0])).getExternalOrderId() : "";

                    // The per-day state read here is kept in fields, so it replaces what the last
                    // date click had stored.
                    if (retailerSubscriptionList.size() <= 1) {

                        String[] format = selectedDateText.split("-");
                        String formattedDateToWeb = CommonUtils.getFormattedDate(Integer.parseInt(format[0]), Integer.parseInt(format[1]), Integer.parseInt(format[2]));


                        ChangeSupplierSubscriptionsActivity.launchScreenForResultForSupplier(getActivity(), null, isCardSubscription, eligibleNewProducts, productDetails, mCustomerId, formattedDateToWeb, 5682, mPatternPerm, mPermanentPerm, mUomPerm, mRedirected_from, mCustomerName, staffSupplierId, "", null, null, presenter.getRouteName(), presenter.getSupplierType(), "", shiftNameMorningEvening,isPrePayment,"","",externalOrderDate,externalOrderId);
                    }
                } else {
                    ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
                }
            }
        } else {
            ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
        }
    }

    /**
     * Handles a tap on one subscription in the multi-subscription list. With multi-route date-wise
     * indents enabled, it requests that route's data and lets the route-wise handler open the
     * dialog. Otherwise it opens the product dialog straight away.
     */
    @Override
    public void onListItemClicked(CustomerDayWiseSubscriptionDetails customerSubscription) {
        // The clicked route is stored before the request so the response handler can pick out the
        // matching subscription.
        if (presenter.getEnableMultiRouteDateWiseIndents() != null && presenter.getEnableMultiRouteDateWiseIndents().equalsIgnoreCase("Y")) {

            String selectedMonthName = CommonUtils.getReadableMonth(getSelectedMonth(), selectedYear);
            String monthName = selectedMonthName + "-" + selectedYear;
            selectedRouteIdForRouteWise = customerSubscription.getRouteId();
            presenter.getRouteWiseIndentDetails(mCustomerId, monthName, customerSubscription.getDate(), staffSupplierId, "", customerSubscription.getRouteId());
        } else {

            if (customerSubscription.getProductDetails() != null) {
                if ((presenter.getLastWeekIndentCount() != null) && presenter.getLastWeekIndentCount().equals("Y")) {

                    // In last-week mode, the one-week-back and previous-day products are loaded
                    // for this subscription's route before the dialog receives them.
                    ppmLastDayWeekProductRouteWise(selectedDay, customerSubscription.getRouteId());
                }
                boolean productsExists;
                dayOfWeek = CommonUtils.getDayOfTheWeek(selectedDateSlashText);
                // The same pattern-day rule as the edit icons applies. An unsupported weekday
                // shows the allowed days and opens no dialog.
                if (patternDays != null && patternDays.size() > 0 && !patternDays.contains(dayOfWeek)) {
                    productsExists = false;

                    patternDaysText = "";
                    for (int i = 0; i < patternDays.size(); i++) {
                        patternDaysText = patternDaysText + patternDays.get(i) + ",";
                    }
                    patternDaysText = patternDaysText.substring(0, patternDaysText.lastIndexOf(",")) + "." + patternDaysText.substring(patternDaysText.lastIndexOf(",") + 1);
                    Toast.makeText(getContext(), " ` " + patternDaysText, Toast.LENGTH_LONG).show();
                } else {
                    productsExists = true;
                }
                if (productsExists) {

                    List<EligibleIndentDetails> eligibleNewProducts;
                    // Eligible products fall back to the month-wide list when the subscription has
                    // none.
                    eligibleProducts = customerSubscription.getEligibleProductsList();
                    if (((eligibleProducts != null) && (eligibleProducts.size() > 0))) {
                        eligibleNewProducts = eligibleProducts;
                    } else {
                        eligibleNewProducts = eligibleIndents;

                    }

                    date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);

                    Log.v("selecteddate", date);
                    if ((presenter.getScreenType() != null) && !presenter.getScreenType().equals("")) {
                        mIndentScreenType = presenter.getScreenType();
                    } else {
                        mIndentScreenType = presenter.getIndentScreenType();
                    }
                    if ((mUomPerm != null) && !mUomPerm.equals("")) {
                        UomPermission = mUomPerm;
                    } else {
                        UomPermission = presenter.getUomPerm();
                    }

                    int size = (eligibleProducts != null) ? eligibleProducts.size() : 0;
                    String lastSevenDayIndentCount = presenter.getLastWeekIndentCount();
                    String enableRepeatInEditSubcr = presenter.getEnableRepeatInEditSubcr();
                    String isRepeatEnabled = "N";
                    if (lastSevenDayIndentCount.equals("Y") && enableRepeatInEditSubcr.equals("Y")) {
                        if (customerSubscription.getProductDetails() != null && customerSubscription.getProductDetails().size() == 0) {
                            if (previousDayProducts != null) {
                                for (ProductDetail productDetail : previousDayProducts) {
                                    if ((productDetail.getQuantity() != 0) && (productDetail.getQuantity() > 0)) {
                                        isRepeatEnabled = "Y";
                                    }
                                }
                            }


                        }

                    }

                    externalOrderDate = customerSubscription.getExternalOrderDate() != null ? customerSubscription.getExternalOrderDate() : "";
                    externalOrderId = customerSubscription.getExternalOrderId() != null ? customerSubscription.getExternalOrderId() : "";

                    // Unlike the route-wise path, this passes the unfiltered getProductDetails of
                    // the subscription.
                    DashBoardProductDialogFragment productDialog = DashBoardProductDialogFragment.newInstanceForSupplier(mRedirected_from, mSelectedCustomer, presenter.getRetailedIdOfCustomer(), eligibleNewProducts, customerSubscription.getProductDetails(), customerSubscription.getSubscriptionId(), customerSubscription.getIsCardSubscription(), mCustomerId, date, mPatternPerm, mPermanentPerm, UomPermission, mIndentScreenType, hasMultipleSubscriptions, lastWeekProducts, previousDayProducts, customerSubscription.getRouteName(), customerSubscription.getSubscriptionTypeId(), staffSupplierId, customerSubscription.getRouteId(), customerSubscription.getShift(), shiftNameMorningEvening, customerSubscription.getIsPrePayment(), isRepeatEnabled, customerSubscription.getFacilityName(), externalOrderDate, externalOrderId);
                    productDialog.show(getFragmentManager(), "ChangeOrder");
                }
            } else {
                Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Promo rows are not clickable in effect; the callback exists only to satisfy the adapter's
     * listener interface.
     */
    @Override
    public void onListItemClicked(PromoDetails customerSubscription) {

    }

    /**
     * Moves the selection to day 1 of the new month, refreshes the header, and reloads data for
     * that month.
     */
    @Override
    public void onMonthChange(int year, int month, int day) {
        Timber.i("selected month : " + month + " Year : " + year);
        this.selectedMonthIndex = month;
        this.selectedYear = year;
        // Day 1 exists in every month, so the selection stays valid whichever month is shown.
        this.selectedDay = 1;
        updateUI();

        // The month response handler calls onDateClick, which renders day 1 once the data arrives.
        getIndentDetails();
    }

    /**
     * Receives the answer to the location request started by checkLocationPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            // 400 is the request code used in checkLocationPermission. An empty result array means
            // the request was cancelled and is treated as a denial.
            case 400: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // After a grant the geofence check starts immediately, and it delivers
                    // coordinates to updateLatLogForChangeSubscription to finish the pending
                    // repeat.
                    Snackbar.make(getActivity().findViewById(android.R.id.content),
                            "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                    new CheckLocationWithInGeoFence(getActivity(), this, "", "", "", presenter.getEnableCaptureIndentsLocation());

                } else {
                    Toast.makeText(getActivity(), "Please allow location permission to proceed further!!", Toast.LENGTH_LONG).show();
                    // After a denial, the permission is asked for again only on the next repeat.
                }
            }
        }
        // Passes the result on to the base Fragment after handling it here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onSubscriptionsAPICallStarted(int apiId) {
        ((BaseActivity) getActivity()).showProgressbar(apiId);
    }


    @Override
    public void onSubscriptionsError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), message);
    }

    /**
     * Runs once the view hierarchy exists.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize must precede the first request, because the response handlers use the
        // adapters, date picker and calendar that it creates.
        initialize(view);
        getIndentDetails();
    }

    /**
     * Loads lastWeekProducts and previousDayProducts for the selected day from subscriptionsByDay,
     * or from previousMonthSubscriptionsByDay when the look-back falls before the loaded month. A
     * lookup that finds no entry leaves the field at its previous value.
     */
    public void ppmLastDayWeekProduct(int day) {

        int prevWeekSLastDayDate = CommonUtils.getSelectedDateMinus(selectedDay, getSelectedMonth(), selectedYear, 7);
        String prevWeekDate = CommonUtils.getPrevWeekDate(selectedDay, getSelectedMonth(), selectedYear);

        // CommonUtils decides whether the one-week-back date still falls in the selected month.
        // That choice selects which map answers the one-week-back lookup.
        boolean isPrevDateInCurrentMonth = CommonUtils.isPrevDateInCurrentMonth(1, getSelectedMonth(), selectedYear, prevWeekDate);
        if (isPrevDateInCurrentMonth) {
            if (subscriptionsByDay.get(prevWeekSLastDayDate) != null) {
                lastWeekProducts = subscriptionsByDay.get(prevWeekSLastDayDate).getFilteredProductDetails();
            }
            // The previous day is day - 1 in the same map. For day 10 the key is 9.
            if (subscriptionsByDay.get(day - 1) != null) {
                previousDayProducts = subscriptionsByDay.get(day - 1).getFilteredProductDetails();
            }


        } else {
            // On the first of the month, both look-backs come from the previous month's map, with
            // the previous day computed by CommonUtils instead of by subtraction.
            if (selectedDay == 1) {
                int prevDay = CommonUtils.getSelectedDateMinus(selectedDay, getSelectedMonth(), selectedYear, 1);

                if ((previousMonthSubscriptionsByDay != null) && (previousMonthSubscriptionsByDay.get(prevWeekSLastDayDate) != null)) {
                    lastWeekProducts = previousMonthSubscriptionsByDay.get(prevWeekSLastDayDate).getFilteredProductDetails();
                }
                if ((previousMonthSubscriptionsByDay != null) && (previousMonthSubscriptionsByDay.get(prevDay) != null)) {
                    previousDayProducts = previousMonthSubscriptionsByDay.get(prevDay).getFilteredProductDetails();
                }
            } else {
                // Later days take the one-week-back products from the previous month and the
                // previous day from the current month, at key day - 1.
                if ((previousMonthSubscriptionsByDay != null) && (previousMonthSubscriptionsByDay.get(prevWeekSLastDayDate) != null)) {
                    lastWeekProducts = previousMonthSubscriptionsByDay.get(prevWeekSLastDayDate).getFilteredProductDetails();
                }
                if ((subscriptionsByDay.get(day - 1) != null)) {
                    previousDayProducts = subscriptionsByDay.get(day - 1).getFilteredProductDetails();
                }
            }

        }
    }

    /**
     * Route-wise version. It looks in the customer indent map, or in the retailer map when the
     * customer map is empty, and keeps products only from subscriptions whose route id equals
     * routeId, ignoring case.
     */
    public void ppmLastDayWeekProductRouteWise(int day, String routeId) {
        try {
            int prevWeekSLastDayDate = CommonUtils.getSelectedDateMinus(selectedDay, getSelectedMonth(), selectedYear, 7);
            String prevWeekDate = CommonUtils.getPrevWeekDate(selectedDay, getSelectedMonth(), selectedYear);
            // Both lists start empty, so a route with no match on either day yields empty lists
            // rather than values from an earlier call.
            lastWeekProducts = new ArrayList<>();
            previousDayProducts = new ArrayList<>();
            boolean isPrevDateInCurrentMonth = CommonUtils.isPrevDateInCurrentMonth(1, getSelectedMonth(), selectedYear, prevWeekDate);

            // When the one-week-back date is in the selected month, both look-backs use one
            // current-month map. customerIndentsByDay is used when it has any entries, and
            // retailerIndentsByDay otherwise.
            if (isPrevDateInCurrentMonth) {
                if (customerIndentsByDay != null && customerIndentsByDay.size() > 0) {
                    List<CustomerDayWiseSubscriptionDetails> subScriptionList = customerIndentsByDay.get(prevWeekSLastDayDate).getSubScriptionList();
                    for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                        if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                            lastWeekProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                        }
                    }

                    subScriptionList = customerIndentsByDay.get(day - 1).getSubScriptionList();
                    for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                        if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                            previousDayProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                        }
                    }
                } else {
                    List<CustomerDayWiseSubscriptionDetails> subScriptionList = retailerIndentsByDay.get(prevWeekSLastDayDate).getSubScriptionList();
                    for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                        if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                            lastWeekProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                        }
                    }

                    subScriptionList = retailerIndentsByDay.get(day - 1).getSubScriptionList();
                    for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                        if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                            previousDayProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                        }
                    }
                }
            } else {
                // Across a month boundary, the one-week-back products always come from the
                // previous month's route-wise map. On day 1 the previous day does too.
                if (selectedDay == 1) {
                    int prevDay = CommonUtils.getSelectedDateMinus(selectedDay, getSelectedMonth(), selectedYear, 1);

                    if ((previousMonthRetailerIndentsByDay != null) && (previousMonthRetailerIndentsByDay.get(prevWeekSLastDayDate) != null)) {
                        List<CustomerDayWiseSubscriptionDetails> subScriptionList = previousMonthRetailerIndentsByDay.get(prevWeekSLastDayDate).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                            if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                                lastWeekProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                            }
                        }
                    }
                    if ((previousMonthRetailerIndentsByDay != null) && (previousMonthRetailerIndentsByDay.get(prevDay) != null)) {
                        List<CustomerDayWiseSubscriptionDetails> subScriptionList = previousMonthRetailerIndentsByDay.get(prevDay).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                            if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                                previousDayProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                            }
                        }
                    }
                } else {
                    if ((previousMonthRetailerIndentsByDay != null) && (previousMonthRetailerIndentsByDay.get(prevWeekSLastDayDate) != null)) {
                        List<CustomerDayWiseSubscriptionDetails> subScriptionList = previousMonthRetailerIndentsByDay.get(prevWeekSLastDayDate).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                            if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                                lastWeekProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                            }
                        }
                    }
                    if ((customerIndentsByDay != null) && (customerIndentsByDay.get(day - 1) != null)) {
                        List<CustomerDayWiseSubscriptionDetails> subScriptionList = customerIndentsByDay.get(day - 1).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                            if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                                previousDayProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                            }
                        }

                    } else {
                        List<CustomerDayWiseSubscriptionDetails> subScriptionList = retailerIndentsByDay.get(day - 1).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subScriptionList) {
                            if (customerDayWiseSubscriptionDetails.getRouteId().equalsIgnoreCase(routeId)) {
                                previousDayProducts = customerDayWiseSubscriptionDetails.getFilteredProductDetails();
                            }
                        }
                    }

                }
            }

        } catch (Exception ex) {
            // A missing day entry, or a subscription without a route id, throws into this catch,
            // which only makes sure both lists are non-null.
            if (lastWeekProducts == null) {
                lastWeekProducts = new ArrayList<>();
            }
            if (previousDayProducts == null) {
                previousDayProducts = new ArrayList<>();
            }
        }
    }

    /**
     * Applies the shift spinner position to subscriptionList when "All" is picked in the route
     * spinner. Position 1 shows every subscription, and 2 and 3 keep those whose getShift is "AM"
     * or "PM". Any other value leaves the list unchanged.
     */
    public void routeListAllSelected(int id) {
        if (id == 1) {
            subscriptionsAdapter.updateList(subscriptionList);
        } else if (id == 2) {
            List<CustomerDayWiseSubscriptionDetails> amSubscriptions = new ArrayList<>();
            for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subscriptionList) {
                if (customerDayWiseSubscriptionDetails.getShift().equals("AM")) {
                    amSubscriptions.add(customerDayWiseSubscriptionDetails);
                }
            }
            subscriptionsAdapter.updateList(amSubscriptions);
        } else if (id == 3) {

            List<CustomerDayWiseSubscriptionDetails> pmSubscriptions = new ArrayList<>();
            for (CustomerDayWiseSubscriptionDetails customerDayWiseSubscriptionDetails : subscriptionList) {
                if (customerDayWiseSubscriptionDetails.getShift().equals("PM")) {
                    pmSubscriptions.add(customerDayWiseSubscriptionDetails);
                }
            }
            subscriptionsAdapter.updateList(pmSubscriptions);
        }
    }
    /**
     * Chooses which delivery card to show for the selected day, and also refreshes date from the
     * selection. Parse errors are logged and leave the cards as they were.
     */
    public void setBVMDeliveryReturnsTrackButton(String selectedDate) {


        try {
            // Other handlers read date afterwards, so it is set here on every header refresh
            // before the comparison runs.
            date = CommonUtils.getFormattedDate(selectedDay, getSelectedMonth(), selectedYear);
            // Today is formatted and parsed back, dropping the time, so both sides are midnight
            // values and the comparison works at day granularity.
            String currentDt = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date selectedDt = simpleDateFormat.parse(selectedDate);
            Date currentDt1 = simpleDateFormat.parse(currentDt);

            // Future days hide both cards. Past days show the delivered-details card, and today
            // shows the live tracking card.
            if (selectedDt.compareTo(currentDt1) > 0) {
                Timber.i("selectedDt is after currentDt");
                cview_ord_trackdelv_details.setVisibility(View.GONE);
                cview_ord_trackdelv.setVisibility(View.GONE);
            } else if (selectedDt.compareTo(currentDt1) < 0) {
                Timber.i("selectedDt is before currentDt");
                cview_ord_trackdelv_details.setVisibility(View.VISIBLE);
                cview_ord_trackdelv.setVisibility(View.GONE);
            } else if (selectedDt.compareTo(currentDt1) == 0) {
                Timber.i("selectedDt is equal to currentDt");
                cview_ord_trackdelv_details.setVisibility(View.GONE);
                cview_ord_trackdelv.setVisibility(View.VISIBLE);
            } else {
                System.out.println("How to get here?");
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

    }

    /**
     * Geofence listener callback. It reverse-geocodes the coordinates and sends the pending repeat
     * stored by the previous-day handler, now with latitude, longitude and address.
     */
    @Override
    public void updateLatLogForChangeSubscription(double latitude, double longitude) {
        // Coordinates are passed to GPSAddressUtils as strings to get the address text.
        String address = GPSAddressUtils.getAddress(String.valueOf(latitude), String.valueOf(longitude), getActivity());
        this.presenter.changeSupplierProductSubscription(selectedDateForSubscription, getFilteredList(selectedDayProductListForRepeat), mCustomerId, singleSubscriptionId, staffSupplierId, "", "", null, "Repeat_Subscription_PPM", String.valueOf(latitude), String.valueOf(longitude), address);

    }

    /**
     * Geofence status changes are not acted on here; only coordinates trigger work.
     */
    @Override
    public void updateGeoFenceStatus(String status) {
    }

    /**
     * Called by the delivered button. Its body is empty, so the button does nothing visible.
     */
    public void loadBVMTrackDeliveryReturn() {

    }
}
