/*
 * Shows a list of orders in one of two modes, chosen by the "isFrom" intent extra. In one mode it
 * shows a customer's delivery orders, fetched for a month or a from–thru date range. In the
 * "MarketSummary" mode it shows orders passed in through the intent, which can be refreshed by
 * picking a date. The injected DashBoardProductDialogPresenter is attached to this activity as its
 * view, and its callbacks fill the shared fields and swap the RecyclerView adapter. The month
 * arrows and date pickers rewrite monthYear, fromDate and thruDate before each new request. The
 * floating button, after an optional geo fence check, and a tapped row both finish this screen and
 * hand off to BVMSubscriptionsActivity.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DeliveryOrdersListingResponse;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.OrderDetailsList;
import in.dorravel.suprabhat.data.model.OrdersListingDataModel;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.GeoFenceLocation.CheckLocationWithInGeoFence;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Implements the presenter's view interface so it can receive API results, both adapters'
 * row-click callbacks, and the geo fence result listener used by the floating button.
 */
public class OrdersOverviewActivity extends BaseActivity implements DashBaordProductDialogMVP,
        RecylerAdapterDeliveryOrdersListing.onItemClick, RecylerAdapterMarketSummaryOrdersListing.onItemClick, CheckLocationWithInGeoFence.updateGeoFenceStatusListener {

    /**
     * Filled by activityComponent().inject in onCreate; every request and every feature flag (geo
     * fence, remarks) goes through it.
     */
    @Inject
    DashBoardProductDialogPresenter dialogPresenter;

    @BindView(R.id.dist_name)
    TextView dist_name;

    @BindView(R.id.route_name)
    TextView route_name;

    @BindView(R.id.dist_details)
    LinearLayout dist_details;

    @BindView(R.id.no_of_orders)
    TextView no_of_orders;

    @BindView(R.id.tv_totalAmount)
    TextView tv_totalAmount;

    @BindView(R.id.ll_summary_totals)
    LinearLayout ll_summary_totals;

    @BindView(R.id.tv_summary_totalAmount)
    TextView tv_summary_totalAmount;

    @BindView(R.id.no_of_total_orders)
    TextView no_of_total_orders;


    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;

    @BindView(R.id.tv_thrudate)
    TextView tv_thrudate;

    @BindView(R.id.ll_fromdate)
    LinearLayout ll_fromdate;

    @BindView(R.id.ll_thrudate)
    LinearLayout ll_thrudate;

    @BindView(R.id.cc_thrudate)
    CardView cc_thrudate;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.tv_retailer_name)
    TextView tv_retailer_name;

    /**
     * Only one of these two adapters is attached to rv_orders_listing at a time: the delivery
     * adapter in customer mode and the market summary adapter in summary mode.
     */
    RecylerAdapterDeliveryOrdersListing deliveryOrdersAdapter;
    RecylerAdapterMarketSummaryOrdersListing marketSummaryAdapter;


    @BindView(R.id.rv_delivery_orders_listing)
    RecyclerView rv_orders_listing;
    LinearLayoutManager layoutManager;

    @BindView(R.id.ll_date_selection)
    LinearLayout ll_date_selection;

    /**
     * Month and year string sent to the presenter, written as "<Month>-<Year>" by the month arrows
     * and defaulted from CommonUtils.getCurrentDateInMMMYYYFormat in intialize.
     */
    String monthYear="";
    String facilityId="";
    @BindView(R.id.iv_last_month)
    ImageView iv_last_month;
    @BindView(R.id.iv_next_month)
    ImageView iv_next_month;
    /**
     * Holds the visible "<Month>,<Year>" label; the arrow handlers split it on the comma to work
     * out the neighbouring month, so its text must keep exactly one comma.
     */
    @BindView(R.id.tv_month)
    TextView text_datepicker;
    /**
     * Replaced wholesale by each delivery orders response; it is never appended to.
     */
    ArrayList<DeliveryOrdersListingResponse> deliveryOrders=new ArrayList<>();
    /**
     * Filled from the intent in summary mode, then replaced by each market summary response.
     */
    ArrayList<OrderDetailsList> marketOrderDetails=new ArrayList<>();
    String currentDate="";
    String monthYearText="";
    String staffSupplierId="";
    String fromDate="";
    String thruDate="";
    /**
     * Set from the "isFrom" extra; the first launcher passes "", and "MarketSummary" switches the
     * layout, toolbar title and date handling to summary mode.
     */
    String isFrom="";
    String seDetails="";
    Date parsedFromDate=null;
    Date parsedThruDate=null;

    /**
     * Pattern used to parse fromDate and thruDate in datesValidations; picker text that does not
     * match it throws ParseException, which is only logged, so no request is sent.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy");

    /**
     * Scratch values for the month arrow handlers; they are overwritten on every click and not
     * read anywhere else.
     */
    String monthName;
    String year;
    String nextMonthName;
    String nextYear;
    String lastMonthDisplayText;
    String nextMonthDisplayText;
    String[] lastMonthParts;
    String[] nextMonthParts;
    CustomerWithProducts customer;
   String orderDate;
   /**
    * Outlet coordinates kept as strings; null, empty or "0.0" counts as missing, which skips the
    * geo fence check.
    */
   String latitude,longitude;

    /**
     * Opens the customer mode. An empty isFrom makes intialize request delivery orders for
     * facilityId, and customer, staffSupplierId and the coordinates are kept for the
     * BVMSubscriptionsActivity handoff.
     */
    public static void launchScreen(Activity activity, String facilityId, CustomerWithProducts customer,String staffSupplierId, String latitude, String longitude) {
        Intent intent = new Intent(activity, OrdersOverviewActivity.class);
        intent.putExtra("facilityId", facilityId);
        intent.putExtra("IndividualCustomer",customer);
        intent.putExtra("staffSupplierId",staffSupplierId);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("isFrom", "");
        activity.startActivity(intent);
    }

    /**
     * Opens the summary mode. The order list and its totals travel in the intent, so nothing is
     * fetched at start, and no facilityId, customer or coordinates are passed.
     */
    public static void launchScreen(Activity activity,ArrayList<OrderDetailsList> orderDetailsLists,String ISFROM,String orderDate,String orderCount,Double orderAmount,String seDetails) {
        Intent intent = new Intent(activity, OrdersOverviewActivity.class);
        intent.putParcelableArrayListExtra("deliveryOrdersListingResponse", orderDetailsLists);
        intent.putExtra("isFrom",ISFROM);
        intent.putExtra("orderDate",orderDate);
        intent.putExtra("orderCount",orderCount);
        intent.putExtra("ordersAmount",orderAmount);
        intent.putExtra("seDetails",seDetails);
        activity.startActivity(intent);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: injection must come before attachView, and ButterKnife.bind must come
        // before intialize because intialize writes to the bound views.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_orders_overview);
        ButterKnife.bind(this);
        dialogPresenter.attachView(this);
        intialize();
    }

    /**
     * Called last in intialize, after isFrom and seDetails have been read from the intent, so the
     * title matches the mode: "Orders Booked By: " plus seDetails in summary mode, the
     * orders_listing string otherwise.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.multiline_toolbar);
        TextView tv_toolbar = toolbar.findViewById(R.id.toolbar_text);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (isFrom.equals("MarketSummary")){
              tv_toolbar.setText("Orders Booked By: "+ seDetails);
            }
            else {
                tv_toolbar.setText(R.string.orders_listing);
            }

        }
    }

    /**
     * One handler for the two month arrows, the two date fields and the floating button; every
     * arrow branch rewrites the label and monthYear before calling getDeliveryOrdersListing.
     */
    @OnClick({R.id.iv_last_month, R.id.iv_next_month, R.id.ll_fromdate,R.id.ll_thrudate,R.id.fab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_last_month: {
                // Previous month: the label is split on the comma into month name and year. Only
                // January lowers the year; for example "January, Y" becomes "December,Y-1", with
                // spaces stripped before parseInt. Every other month keeps the year part as it
                // stands.
                lastMonthDisplayText = text_datepicker.getText().toString();
                lastMonthParts = lastMonthDisplayText.split(",");
                monthName = lastMonthParts[0];
                year = lastMonthParts[1];
                // Matching uses contains, so a month name with stray spaces around it still
                // matches.
                if (monthName.contains("January")) {
                    monthName ="December";
                    // Spaces are removed first because the year part can carry a leading space
                    // after the comma; a non-numeric year throws NumberFormatException here.
                    String previous_year = Integer.toString(Integer.parseInt(year.replace(" ","")) -1);
                    text_datepicker.setText(monthName+","+previous_year);
                    monthYear = monthName +"-"+previous_year;
                    getDeliveryOrdersListing();
                }
                else  if (monthName.contains("February")) {
                    monthName = "January";

                    // The label is split again here, so parts[1] holds the same year text as year;
                    // parts[0] is cleaned but not used afterwards.
                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0] = parts[0].replace(" ","");
                    text_datepicker.setText(monthName + "," + parts[1]);
                    monthYear = monthName + "-" + parts[1];
                    getDeliveryOrdersListing();
                }
                else if (monthName.contains("March")) {
                    monthName = "February";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("April")) {
                    monthName = "March";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("May")) {
                    monthName = "April";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("June")) {
                    monthName = "May";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("July")) {
                    monthName = "June";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("August")) {
                    monthName = "July";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("September")) {
                    monthName = "August";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("October")) {
                    monthName = "September";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("November")) {
                    monthName ="October";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }
                else if (monthName.contains("December")) {
                    monthName="November";

                    String[] parts = text_datepicker.getText().toString().split(",");
                    parts[0]=parts[0].replace(" ","");
                    text_datepicker.setText(monthName+","+parts[1]);
                    monthYear= monthName+"-"+ parts[1];
                    getDeliveryOrdersListing();

                }

                break;
            }
            case R.id.iv_next_month: {
                // Next month: the month name must equal the label's month exactly, unlike the
                // contains matching above. The year has its spaces stripped in every branch, and
                // only December raises it, so "December,Y" becomes "January,Y+1".
                nextMonthDisplayText = text_datepicker.getText().toString();
                nextMonthParts = nextMonthDisplayText.split(",");
                nextMonthName = nextMonthParts[0];
                nextYear = nextMonthParts[1];
                if (nextMonthName.equals("January")) {
                    nextMonthName="February";
                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else  if (nextMonthName.equals("February")) {
                    nextMonthName= "March";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("March")) {
                    nextMonthName ="April";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("April")) {
                    nextMonthName="May";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("May")) {
                    nextMonthName="June";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("June")) {
                    nextMonthName="July";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("July")) {
                    nextMonthName="August";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("August")) {
                    nextMonthName="September";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("September")) {
                    nextMonthName="October";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("October")) {
                    nextMonthName="November";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("November")) {
                    nextMonthName="December";

                    nextYear = nextYear.replace(" ", "");
                    text_datepicker.setText(nextMonthName+","+nextYear);
                    monthYear = nextMonthName +"-"+ nextYear;
                    getDeliveryOrdersListing();
                }
                else if (nextMonthName.equals("December")) {
                    nextMonthName = "January";
                    // Strips spaces, then adds one to the year; a non-numeric year throws
                    // NumberFormatException.
                    String next_year = Integer.toString(Integer.parseInt(nextYear.replace(" ","")) +1);
                    text_datepicker.setText(nextMonthName+","+next_year);
                    monthYear = nextMonthName +"-"+ next_year;
                    getDeliveryOrdersListing();
                }

                break;
            }

            case R.id.fab:{
                // A geo fence check runs only when the presenter's flag is "Y" and both
                // coordinates are present and not "0.0". Otherwise the screen goes straight to new
                // orders. When the check does run, its result arrives in updateGeoFenceStatus,
                // which closes the progress bar opened here.
                if (dialogPresenter.getEnableGeoFenceInDms().equals("Y")) {
                    if (latitude != null && !latitude.isEmpty() && !latitude.equals("0.0") && longitude != null && !longitude.isEmpty() && !longitude.equals("0.0")) {
                        showProgressbar(getString(R.string.validating_geo_fence_location));
                        new CheckLocationWithInGeoFence(this, this,dialogPresenter.getGeoFenceRadius() , latitude, longitude, "");
                    } else {
                        navigateToNewOrders();
                    }
                } else {
                    navigateToNewOrders();
                }
                break;
            }
            case R.id.ll_fromdate: {
                // The two flags tell the picker callback which field was picked; both paths then
                // re-read both fields and validate.
                showDialogToPickDate(tv_fromdate, true, false);
                break;
            }
            case R.id.ll_thrudate:{
                showDialogToPickDate(tv_thrudate,false,true);
                break;
            }
            default: {

            }
        }

    }

    /**
     * Opens the picker on today's date. DatePicker months are zero-based, hence monthOfYear + 1
     * before formatting. The chosen date is written into dateView, then both date fields are read
     * back, so the untouched field keeps its current text.
     */
    private void showDialogToPickDate(TextView dateView,Boolean isFromDate,Boolean isThruDate) {

        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String  date = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year);
                        dateView.setText(date);
                        if (isThruDate){
                            fromDate = tv_fromdate.getText().toString().trim();
                            thruDate = tv_thrudate.getText().toString().trim();
                            datesValidations();

                        }
                        else if (isFromDate){
                            fromDate = tv_fromdate.getText().toString().trim();
                            thruDate = tv_thrudate.getText().toString().trim();
                            datesValidations();

                        }

                    }
                }, mYear, mMonth, mDay).show();

    }


    /**
     * Sends a request for the dates picked. Outside "MarketSummary" (the customer mode), both
     * dates are parsed with dateFormat and the request goes out only when thru is on or after
     * from. Otherwise a market summary request is sent with fromDate alone.
     */
    public void datesValidations() {
        try {

               // isFrom is "" in the customer mode, which validates the range too; only
               // MarketSummary (or no mode) sends the summary request.
               if (isFrom != null && !isFrom.equalsIgnoreCase("MarketSummary")){
                   parsedFromDate = dateFormat.parse(fromDate);
                   parsedThruDate = dateFormat.parse(thruDate);

                   // compareTo >= 0 lets from and thru be the same day, a one-day range.
                   if (parsedThruDate.compareTo(parsedFromDate) >= 0) {
                       getDeliveryOrdersListing();
                   } else {
                       // The request is skipped here; the snackbar's Dismiss resets tv_fromdate's
                       // text, but the fromDate field keeps the rejected value until the next
                       // pick.
                       showSnackbar("from date should be less than thru date", tv_fromdate);
                   }
               }
               else{
                   // The summary request takes only fromDate, converted by
                   // CommonUtils.getDateInDATE_FORMAT; thruDate is not sent, and its card is
                   // hidden in this mode.
                   dialogPresenter.getOrdersListingInMarketSummary(this,CommonUtils.getDateInDATE_FORMAT(fromDate),"","Y");
               }
        } catch (ParseException e) {
            // On a parse failure the error is only printed; no request is made and nothing is
            // shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * The snackbar stays up until Dismiss is tapped; Dismiss sets the given field back to today's
     * date in API format, so a wrong pick is replaced on screen.
     */
    public void showSnackbar(String msg,TextView view) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), msg,
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setText(CommonUtils.getCurrentDateInAPIFormat());
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    public void getDeliveryOrdersListing() {
        // Sends the month and the date range together; the empty first argument and which of the
        // two the presenter uses are set by the presenter, not here.
        dialogPresenter.getDeliveryOrdersListing("",facilityId,monthYear,fromDate,thruDate);
    }



    /**
     * Sets the month label from today's date, reads the intent extras, then picks the mode: in
     * summary mode it shows the passed list and totals, otherwise it fetches delivery orders. The
     * toolbar is set up last so it sees the final isFrom.
     */
    public void intialize(){
        currentDate=CommonUtils.getCurrentDate();
        monthYearText=CommonUtils.getMonthYearStrFromDate(currentDate);
        text_datepicker.setText(monthYearText);
        // Runs before isFrom is read from the intent, so it sees the field default "" and always
        // shows the thru date card; the summary branch below hides it again.
        if (!isFrom.equalsIgnoreCase("MarketSummary")){
        cc_thrudate.setVisibility(View.VISIBLE);
        }
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_orders_listing.setLayoutManager(layoutManager);
        // Leaves monthYear as "" if the helper returns null.
        if (CommonUtils.getCurrentDateInMMMYYYFormat()!=null){
            monthYear = CommonUtils.getCurrentDateInMMMYYYFormat();
        }
        if (getIntent()!=null){
            isFrom=getIntent().getStringExtra("isFrom");
            facilityId=getIntent().getStringExtra("facilityId");
            // Only the first launcher puts this extra, so customer is null in summary mode.
            customer = (CustomerWithProducts) getIntent().getExtras().getParcelable("IndividualCustomer");
            // Falls back to "" so the later handoffs never pass a null staffSupplierId.
            staffSupplierId= (getIntent().getExtras().getString("staffSupplierId")!= null)? getIntent().getExtras().getString("staffSupplierId"):"";
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
        }

        if (isFrom.equals("MarketSummary")){
           fab.setVisibility(View.GONE);
            dist_details.setVisibility(View.GONE);
            ll_date_selection.setVisibility(View.VISIBLE);
            cc_thrudate.setVisibility(View.GONE);
            ll_summary_totals.setVisibility(View.VISIBLE);
            // In summary mode the list, date, totals and booker details come only from the intent;
            // no request is made at start.
            marketOrderDetails= getIntent().getExtras().getParcelableArrayList("deliveryOrdersListingResponse");
            orderDate=getIntent().getStringExtra("orderDate");
            // Falls back to 0.0 when the extra is missing, so the total always shows a number.
            Double ordersAmount=getIntent().getDoubleExtra("ordersAmount",0.0);
            String orderCount=getIntent().getStringExtra("orderCount");
            seDetails=getIntent().getStringExtra("seDetails");
            tv_summary_totalAmount.setText(String.valueOf(ordersAmount));
            no_of_total_orders.setText(orderCount);
            tv_fromdate.setText(orderDate);
            // A null or empty list hides the recycler instead of showing an empty one.
            if (marketOrderDetails!=null && marketOrderDetails.size()>0){
                rv_orders_listing.setVisibility(View.VISIBLE);
                marketSummaryAdapter = new RecylerAdapterMarketSummaryOrdersListing(this,marketOrderDetails,orderDate);
                rv_orders_listing.setAdapter(marketSummaryAdapter);
            }else {
                rv_orders_listing.setVisibility(View.GONE);
            }
        }
       else {
            // Customer mode: the first request uses the default monthYear and the still-empty
            // fromDate and thruDate.
            getDeliveryOrdersListing();
        }
        setupToolbar();
    }

    @Override
    public void onItemClick(String deliveryOrder) {
        finish();
        BVMSubscriptionsActivity.launchScreen(this,customer,deliveryOrder,staffSupplierId,"VIEW_ORDER",facilityId,"N","",null,latitude,longitude);
    }



    @Override
    public void onAPICallStarted(int apiID) {
        showProgressbar();
    }

    /**
     * Shows the presenter's error in an indefinite snackbar; like the success callbacks it first
     * calls stopProgressbar.
     */
    @Override
    public void onError(String message) {
        stopProgressbar();
        Snackbar snackbar = Snackbar.make(findViewById
                        (android.R.id.
                                content),
                message,
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onSubscriptionsAPICallStarted(int apiID) {
        showProgressbar(apiID);
    }

    @Override
    public void onChangeSupplierSubscriptionSuccess() {

    }

    @Override
    public void onChangeSupplierProductSubscriptionFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void onFetchingOrdersListSuccess(MarketDistributorData marketDistributorData) {
        stopProgressbar();
        CustomerWithProducts cus=new CustomerWithProducts();
        if (marketDistributorData !=null){
            fab.setVisibility(View.GONE);
            dist_details.setVisibility(View.GONE);
            ll_date_selection.setVisibility(View.VISIBLE);
            cc_thrudate.setVisibility(View.GONE);
            marketOrderDetails= marketDistributorData.getOrderDetailsList();
            orderDate=marketDistributorData.getOrderDate();
            ll_summary_totals.setVisibility(View.VISIBLE);
            tv_summary_totalAmount.setText(String.valueOf(marketDistributorData.getTotalAmount()));
            no_of_total_orders.setText(marketDistributorData.getOrderCount());

            // A null or empty list hides the recycler, while the totals above still show the new
            // values.
            if (marketOrderDetails!=null && marketOrderDetails.size()>0){
                rv_orders_listing.setVisibility(View.VISIBLE);
                marketSummaryAdapter = new RecylerAdapterMarketSummaryOrdersListing(this,marketOrderDetails,orderDate);
                rv_orders_listing.setAdapter(marketSummaryAdapter);
            }else {
                rv_orders_listing.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onSettingOrdersFailure(String msg) {

    }

    @Override
    public void onSubscriptionsError(String message) {

    }

    @Override
    public void onGetTodayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse) {

    }

    @Override
    public void onGetPreviousDayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse) {

    }

    @Override
    public void onGetPreviousDayRetailerIndentDetailsFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse consolidatedCustomerIndentsReponse) {

    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void onGetDeliveryOrdersListSuccess(OrdersListingDataModel ordersListingDataModel) {
        stopProgressbar();
        if (ordersListingDataModel!=null){
            if (ordersListingDataModel.getFromDate()!=null && ordersListingDataModel.getThruDate()!=null){
                ll_date_selection.setVisibility(View.VISIBLE);
                dist_details.setVisibility(View.VISIBLE);
                tv_fromdate.setText(ordersListingDataModel.getFromDate());
                tv_thrudate.setText(ordersListingDataModel.getThruDate());
                if (ordersListingDataModel.getDistributorName()!=null){
                    // Shown as "Name(Id)"; if the name is null the label keeps its earlier text.
                    dist_name.setText(ordersListingDataModel.getDistributorName()+"("+ordersListingDataModel.getDistributorId()+")");
                }
                route_name.setText(ordersListingDataModel.getRouteName());
                no_of_orders.setText(ordersListingDataModel.getOrderCount());
                tv_totalAmount.setText(ordersListingDataModel.getTotalAmount());

            }
            deliveryOrders=ordersListingDataModel.getOrdersList();
            if (deliveryOrders!=null && deliveryOrders.size()>0){
                rv_orders_listing.setVisibility(View.VISIBLE);
                deliveryOrdersAdapter= new RecylerAdapterDeliveryOrdersListing(this,deliveryOrders,dialogPresenter.getViewOrderRemarks());
                rv_orders_listing.setAdapter(deliveryOrdersAdapter);
                // The retailer label is updated only when there are orders, so an empty month
                // leaves the previous retailer name on screen.
                tv_retailer_name.setText(ordersListingDataModel.getRetailerName()+"("+ordersListingDataModel.getRetailerCode()+")");
            }else {
                // An empty result hides the list, while the header keeps the new dates and totals.
                rv_orders_listing.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onGetDeliveryOrdersListFailed(int errorCode, String errorMsg) {

    }

    /**
     * Finishes this screen before opening BVMSubscriptionsActivity in "NEW_ORDER" mode with
     * today's date, the customer, the ids kept from launch and the outlet coordinates.
     */
    public void navigateToNewOrders() {
        finish();
        BVMSubscriptionsActivity.launchScreen(this,customer,currentDate,staffSupplierId,"NEW_ORDER",facilityId,"Y","",null,latitude,longitude);
    }

    @Override
    public void updateGeoFenceStatus(String status) {
        if (status != null && status.equals("Y")) {
            Toast.makeText(this, "Navigating to Orders screen as you are near to Outlet.", Toast.LENGTH_LONG).show();
            stopProgressbar();
            navigateToNewOrders();
        } else {
            stopProgressbar();
            ToastUtil.showToast(OrdersOverviewActivity.this, "You are not near to the outlet.");
            showSnackbar("You are not near to the outlet.");
        }
    }

    @Override
    public void updateLatLogForChangeSubscription(double latitude, double longitude) {

    }

    /**
     * Returns false; the toolbar here is the layout's multiline_toolbar, installed by
     * setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow is routed to the same back handling as the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
