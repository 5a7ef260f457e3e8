/*
 * Shows a field staff member's month of market work: monthly totals with target progress, a
 * seven-bar chart for one week of daily figures, and a detail panel for one chosen day. Startup
 * reads optional "myTeam" extras, sets the "Month-yyyy" label and asks the presenter for that
 * month. onSettingFFADetailsSuccess stores the day list and totals, then noOfDaysInMonthInitial
 * splits the days into five week buckets and loadBarGraph draws one of them. Month arrows change
 * the label and fetch again, and week arrows cycle the buckets. Day markers and chart taps fill
 * the panel. formattedDate carries the chosen day into the orders, email and notes actions.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DaywiseTotalList;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.MonthwiseTotalDetails;
import in.dorravel.suprabhat.data.model.OrderDetailsList;
import in.dorravel.suprabhat.data.model.ProductGroupWiseSummary;
import in.dorravel.suprabhat.data.model.ProductGroupwiseTotal;
import in.dorravel.suprabhat.data.model.SendEmailResponse;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.OrdersOverviewActivity;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotes;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Acts as the presenter's view: results of every request arrive through the MarketWorkMvpView
 * callbacks further down. Almost all state lives in package-private fields, so the order in which
 * callbacks and click handlers run decides which week, day and party the screen is showing.
 */
public class MarketWorkDashboardActivity extends BaseActivity implements MarketWorkMvpView {

    /**
     * Injected by activityComponent().inject in onCreate, and initialize runs after that, so the
     * presenter is already set when initialize first reads flags from it and attaches the view.
     */
    @Inject
    MarketWorkPresenter presenter;

    /**
     * The progress bar's maximum is the monthly target and its progress is the monthly sales
     * quantity, both cut to int in onSettingFFADetailsSuccess.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_targetSale)
    TextView tv_targetsale;
    @BindView(R.id.progressPercentage)
    TextView progressPercentage;
    /**
     * Holds a short month name such as "Mar". It is set by initialize and by the month arrows, and
     * it is only displayed; nothing reads it back.
     */
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_monthlydistance)
    TextView tv_monthlydistance;
    @BindView(R.id.se_details)
    TextView se_details;
    @BindView(R.id.tv_monthlysales)
    TextView tv_monthlysales;
    @BindView(R.id.tv_monthlypoints)
    TextView tv_monthlypoints;
    @BindView(R.id.tv_monthlytime)
    TextView tv_monthlytime;
    @BindView(R.id.tv_weekdata)
    TextView tv_weekdata;
    @BindView(R.id.img_weekarrowleft)
    ImageView img_weekarrowleft;
    @BindView(R.id.img_weekarrowright)
    ImageView img_weekarrowright;
    @BindView(R.id.iv_leftarrow)
    ImageView iv_leftarrow;
    @BindView(R.id.iv_rightarrow)
    ImageView iv_rightarrow;
    /**
     * Holds "Month-yyyy", for example "March-2024". The month arrows and both noOfDaysInMonth
     * methods parse this text, so its format is the real source of the current month and year.
     */
    @BindView(R.id.tv_monthname)
    TextView tv_monthname;
    @BindView(R.id.tv_distancetab)
    TextView tv_distancetab;
    @BindView(R.id.tv_timetab)
    TextView tv_timetab;
    @BindView(R.id.tv_pointstab)
    TextView tv_pointstab;
    @BindView(R.id.tv_salestab)
    TextView tv_salestab;
    @BindView(R.id.bar_chart)
    BarChart chart;
    /**
     * The seven marker labels hold the day-of-month strings of the week on show, written by
     * loadBarGraph. The fl_N click handlers parse them back into a day number, so they must stay
     * numeric, for example "08".
     */
    @BindView(R.id.custom_marker_text1)
    TextView custom_marker_text1;
    @BindView(R.id.custom_marker_text2)
    TextView custom_marker_text2;
    @BindView(R.id.custom_marker_text3)
    TextView custom_marker_text3;
    @BindView(R.id.custom_marker_text4)
    TextView custom_marker_text4;
    @BindView(R.id.custom_marker_text5)
    TextView custom_marker_text5;
    @BindView(R.id.custom_marker_text6)
    TextView custom_marker_text6;
    @BindView(R.id.custom_marker_text7)
    TextView custom_marker_text7;
    @BindView(R.id.rv_dayselection)
    RecyclerView rv_dayselection;
    /**
     * Weekday names above the seven bars, filled by loadBarGraph from CommonUtils.getDayOfWeek of
     * each day's date.
     */
    @BindView(R.id.week_name1)
    TextView week_name1;
    @BindView(R.id.week_name2)
    TextView week_name2;
    @BindView(R.id.week_name3)
    TextView week_name3;
    @BindView(R.id.week_name4)
    TextView week_name4;
    @BindView(R.id.week_name5)
    TextView week_name5;
    @BindView(R.id.week_name6)
    TextView week_name6;
    @BindView(R.id.week_name7)
    TextView week_name7;
    @BindView(R.id.tv_daywisetime)
    TextView tv_daywisetime;
    @BindView(R.id.tv_daywisesales)
    TextView tv_daywisesales;
    @BindView(R.id.tv_daywisedistance)
    TextView tv_daywisedistance;
    @BindView(R.id.tv_viewOrders)
    TextView tv_viewOrders;
    @BindView(R.id.tv_sendEmail)
    TextView tv_sendEmail;
    @BindView(R.id.tv_daywisewisepoints)
    TextView tv_daywisewisepoints;
    @BindView(R.id.tv_viewDetails)
    TextView tv_viewDetails;
    @BindView(R.id.tv_no_of_orders)
    TextView tv_no_of_orders;
    @BindView(R.id.tv_productGrpWise)
    TextView tv_productGrpWise;
    /**
     * Shows the chosen day's date. noOfDaysInMonth compares this text with each formatted day to
     * decide which week to redraw after a tab change.
     */
    @BindView(R.id.tv_selecteddate)
    TextView tv_selecteddate;
    @BindView(R.id.rl_daywisedata)
    RelativeLayout rl_daywisedata;
    @BindView(R.id.tv_startTimeValue)
    TextView tv_startTimeValue;
    @BindView(R.id.tv_endTimeValue)
    TextView tv_endTimeValue;
    /**
     * The seven frames fl_1..fl_7 are the tap targets for the markers. Each one is routed through
     * onClick to the matching day in the week on show.
     */
    @BindView(R.id.fl_1)
    FrameLayout fl_1;
    @BindView(R.id.fl_2)
    FrameLayout fl_2;
    @BindView(R.id.fl_3)
    FrameLayout fl_3;
    @BindView(R.id.fl_4)
    FrameLayout fl_4;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.fl_5)
    FrameLayout fl_5;
    @BindView(R.id.fl_6)
    FrameLayout fl_6;
    @BindView(R.id.fl_7)
    FrameLayout fl_7;
    /**
     * The marker circles. button1..button7 give one of them the thick_circle background and the
     * rest orange_circle, and resetButtons makes all of them orange.
     */
    @BindView(R.id.iv_icon_marker1)
    ImageView iv_icon_marker1;
    @BindView(R.id.iv_icon_marker2)
    ImageView iv_icon_marker2;
    @BindView(R.id.iv_icon_marker3)
    ImageView iv_icon_marker3;
    @BindView(R.id.iv_icon_marker4)
    ImageView iv_icon_marker4;
    @BindView(R.id.iv_icon_marker5)
    ImageView iv_icon_marker5;
    @BindView(R.id.iv_icon_marker6)
    ImageView iv_icon_marker6;
    @BindView(R.id.iv_icon_marker7)
    ImageView iv_icon_marker7;
    @BindView(R.id.lbl_Sale)
    TextView lbl_Sale;
    @BindView(R.id.lbl_sales_daywise)
    TextView lbl_sales_daywise;
    @BindView(R.id.ll_dayselection)
    LinearLayout ll_dayselection;
    /**
     * A zero-based index into daywiseTotalList. The handlers treat list position i as day i + 1,
     * so day 15 gives index 14.
     */
    int selectedIndex;
    String[] monthParts;
    /**
     * The day-of-month number parsed from a marker label, for example "09" → 9.
     */
    int selectedDay;
    /**
     * Set to 28–31 by noOfDaysInMonth and noOfDaysInMonthInitial from the month label. The week
     * arrows use the five-week cycle when it is at least 28, and the four-week cycle only while it
     * is still below that, for example 0 before any month has been processed.
     */
    int daysInMonth;
    /**
     * Metric flags: each tab handler sets exactly one of them to true. loadBarGraph tests
     * distance, then time, then sales, then points, so if more than one is true the earliest in
     * that order wins.
     */
    boolean showDistance = false;
    boolean showPoints = false;
    boolean showTime = false;
    boolean showSales = false;
    /**
     * Day prefix of every requestDate built by the month arrows, giving strings such as
     * "01-March-2024".
     */
    String firstDayOfMonth = "01";
    /**
     * requestDate stays null until a month arrow is used. onSettingFFADetailsSuccess then falls
     * back to currentDate, or to the converted itemDate in myTeam mode, when it requests
     * product-group totals.
     */
    String requestDate, year, monthName, prevYear, prevMonthName, monthLabel, prevMonthLabel;
    String[] prevMonthParts;
    /**
     * currentDate and todayDate are filled in initialize. currentDate is the request date for the
     * user's own month; todayDate is in the same form as DaywiseTotalList.getDate(), because the
     * code compares them directly to find today's bar.
     */
    String currentDate = "";
    String ffaPartyName = "";
    String todayDate = "";
    String ffaPartyId = "";
    String userLogin = "";
    /**
     * One entry per day of the fetched month, replaced on every FFA success. Marker clicks and
     * chart taps index it as day − 1, so its order must match the day numbers.
     */
    List<DaywiseTotalList> daywiseTotalList = null;
    MonthwiseTotalDetails monthwiseTotals = null;
    /**
     * Week buckets are rebuilt on each noOfDaysInMonth* call: weeks 1–4 hold days 1–7, 8–14, 15–21
     * and 22–28, and week 5 holds the month's last seven days, so it overlaps week 4.
     */
    ArrayList<DaywiseTotalList> week1Data = new ArrayList<>();
    ArrayList<DaywiseTotalList> week2Data = new ArrayList<>();
    ArrayList<DaywiseTotalList> week3Data = new ArrayList<>();
    ArrayList<DaywiseTotalList> week4Data = new ArrayList<>();
    ArrayList<DaywiseTotalList> week5Data = new ArrayList<>();
    ArrayList<String> valList = new ArrayList<>();
    /**
     * Label lists run parallel to the week buckets and hold day numbers as strings. Days 1–9 are
     * zero-padded ("01".."09") and the rest are plain ("10".."31").
     */
    ArrayList<String> week1Labels = new ArrayList<>();
    ArrayList<String> week2Labels = new ArrayList<>();
    ArrayList<String> week3Labels = new ArrayList<>();
    ArrayList<String> week4Labels = new ArrayList<>();
    ArrayList<String> week5Labels = new ArrayList<>();
    /**
     * The labels of the week now drawn. loadBarGraph checks them against the marker texts to find
     * which marker to thicken for today.
     */
    ArrayList<String> barLabels = new ArrayList<>();
    /**
     * The data set most recently built by loadBarGraph. The chart tap listener and setBarColor
     * recolor this object, so they only work once a graph has been drawn.
     */
    MyBarDataSet barDataSet = null;
    ArrayList<BarDataSet> barDataSets = new ArrayList<>();
    /**
     * "1".."5" names the bucket on screen. The noOfDaysInMonth* methods clear it to "" while
     * choosing a week, and the week arrows use it to pick the neighbouring bucket.
     */
    String selectedWeek = "";
    /**
     * The chosen day in CommonUtils.getDateFormat form. It is set by marker clicks and by
     * loadBarGraph, and read by the view-orders, send-email and view-details actions.
     */
    String formattedDate = "";
    /**
     * One-based marker position of today, set when a drawn week contains todayDate; -1 until then.
     * Once it is positive, drawing a week without today selects that week's first day instead.
     */
    int selectedBarIndex = -1;
    /**
     * Read from the presenter in initialize: "Y" hides the target text and progress views.
     */
    String disableTargetSale = "";
    /**
     * Read from the presenter in initialize: "N" hides every sale label and value, the sales tab
     * and the send-email link.
     */
    String disableSaleQty = "";
    ArrayList<FieldStaffPatronsData> fieldStaffPatronsDataArray = new ArrayList<>();
    ArrayList<OrderDetailsList> orderDetails = new ArrayList<>();
    ArrayList<ProductGroupwiseTotal> productGroupTotals = new ArrayList<>();
    /**
     * totalQty, totalAmount and ordersCount come from the latest product-group summary and are
     * passed to ProductGroupWiseFragment together with productGroupTotals.
     */
    String totalQty = "";
    String totalAmount = "";
    String ordersCount = "";
    /**
     * partyId, fromSource and itemDate are filled from intent extras only when "from" is "myTeam".
     * Otherwise they stay "", and every branch uses the user's own data.
     */
    String partyId = "";
    String fromSource = "";
    String itemDate = "";

    /**
     * Returns false, presumably telling BaseActivity not to supply a toolbar for this screen.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * One click handler for every bound view, dispatched by view id. Week arrows, month arrows,
     * day markers, metric tabs and the four action links each have their own case.
     */
    @OnClick({R.id.iv_leftarrow, R.id.iv_rightarrow, R.id.tv_distancetab,R.id.tv_pointstab, R.id.tv_timetab, R.id.tv_salestab, R.id.tv_viewOrders, R.id.tv_sendEmail, R.id.tv_viewDetails, R.id.tv_productGrpWise,
            R.id.img_weekarrowleft, R.id.img_weekarrowright, R.id.fl_1, R.id.fl_2, R.id.fl_3, R.id.fl_4, R.id.fl_5, R.id.fl_6, R.id.fl_7})
    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the markers, then steps back one week bucket and wraps around, for example
            // "3" → "2" or "1" → "5". It draws that week and requests product-group totals for its
            // first day: week2Data.get(0) is day 8.
            case R.id.img_weekarrowleft:
                resetButtons();
                // With 28 or more days there are five buckets, so going back from week 1 lands on
                // week 5, the month's last seven days.
                if (daysInMonth >= 28) {
                    if (selectedWeek.equalsIgnoreCase("1")) {
                        selectedWeek = "5";
                        loadBarGraph(week5Labels, week5Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week5Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("2")) {
                        selectedWeek = "1";
                        loadBarGraph(week1Labels, week1Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week1Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("3")) {
                        selectedWeek = "2";
                        loadBarGraph(week2Labels, week2Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week2Data.get(0).getDate()));

                    } else if (selectedWeek.equalsIgnoreCase("4")) {
                        selectedWeek = "3";
                        loadBarGraph(week3Labels, week3Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week3Data.get(0).getDate()));

                    } else if (selectedWeek.equalsIgnoreCase("5")) {
                        selectedWeek = "4";
                        loadBarGraph(week4Labels, week4Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week4Data.get(0).getDate()));

                    }
                } else {
                    if (selectedWeek.equalsIgnoreCase("1")) {
                        selectedWeek = "4";
                        loadBarGraph(week4Labels, week4Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week4Data.get(0).getDate()));

                    } else if (selectedWeek.equalsIgnoreCase("2")) {
                        selectedWeek = "1";
                        loadBarGraph(week1Labels, week1Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week1Data.get(0).getDate()));

                    } else if (selectedWeek.equalsIgnoreCase("3")) {
                        selectedWeek = "2";
                        loadBarGraph(week2Labels, week2Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week2Data.get(0).getDate()));

                    } else if (selectedWeek.equalsIgnoreCase("4")) {
                        selectedWeek = "3";
                        loadBarGraph(week3Labels, week3Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week3Data.get(0).getDate()));

                    }
                }
                break;
            // Steps forward one bucket, "4" → "5" and "5" → "1" in the five-week cycle. As on the
            // left arrow, only product-group totals are fetched for the new week's first day; the
            // day panel changes only through loadBarGraph's today or first-day cases.
            case R.id.img_weekarrowright:
                resetButtons();
                if (daysInMonth >= 28) {
                    if (selectedWeek.equalsIgnoreCase("1")) {
                        selectedWeek = "2";
                        loadBarGraph(week2Labels, week2Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week2Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("2")) {
                        selectedWeek = "3";
                        loadBarGraph(week3Labels, week3Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week3Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("3")) {
                        selectedWeek = "4";
                        loadBarGraph(week4Labels, week4Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week4Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("4")) {
                        selectedWeek = "5";
                        loadBarGraph(week5Labels, week5Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week5Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("5")) {
                        selectedWeek = "1";
                        loadBarGraph(week1Labels, week1Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week1Data.get(0).getDate()));
                    }
                } else {
                    if (selectedWeek.equalsIgnoreCase("1")) {
                        selectedWeek = "2";
                        loadBarGraph(week2Labels, week2Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week2Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("2")) {
                        selectedWeek = "3";
                        loadBarGraph(week3Labels, week3Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week3Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("3")) {
                        selectedWeek = "4";
                        loadBarGraph(week4Labels, week4Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week4Data.get(0).getDate()));
                    } else if (selectedWeek.equalsIgnoreCase("4")) {
                        selectedWeek = "1";
                        loadBarGraph(week1Labels, week1Data);
                        loadDayWiseData(CommonUtils.getDateFormat(week1Data.get(0).getDate()));
                    }
                }
                break;
            // Opens the product-group dialog from the totals stored by the last
            // onGetProductGroupWiseList. An empty list gives a toast naming the date shown in
            // tv_selecteddate.
            case R.id.tv_productGrpWise:
                if (productGroupTotals.size() > 0) {
                    ProductGroupWiseFragment.newInstance("productGroup", tv_selecteddate.getText().toString(), totalQty, totalAmount, productGroupTotals, ordersCount).show(getSupportFragmentManager(), "Product Group");
                } else {
                    Toast.makeText(this, "No Products Available for the date: " + tv_selecteddate.getText().toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the notes listing for the chosen day (formattedDate) and for the party name
            // and id taken from the last FFA response.
            case R.id.tv_viewDetails:
                SEListingNotes.launchScreen(this, fromSource, formattedDate, ffaPartyName, ffaPartyId);
                break;
            // In myTeam mode the orders request is scoped to the viewed partyId; otherwise an
            // empty party id is sent. The result comes back through onFetchingOrdersListSuccess.
            case R.id.tv_viewOrders:
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getOrdersListingInMarketSummary(this, formattedDate, partyId, "Y");
                } else {
                    presenter.getOrdersListingInMarketSummary(this, formattedDate, "", "Y");
                }
                break;
            // Requests the distributor list for the chosen day. The party rule is the same as for
            // orders, and the result arrives in onFetchingDistributorListSuccess, which opens the
            // email dialog.
            case R.id.tv_sendEmail:
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getDistListForEmail(this, formattedDate, partyId);
                } else {
                    presenter.getDistListForEmail(this, formattedDate, "");
                }
                break;
            // Marker 1: thickens it, then parses its label into a day number. "15" in week 3 gives
            // selectedDay 15 and selectedIndex 14. The panel is filled from that list entry;
            // unlike loadBarGraph's today case, empty start or end times are not replaced.
            case R.id.fl_1:
                button1();
                selectedDay = Integer.parseInt(custom_marker_text1.getText().toString());
                selectedIndex = selectedDay - 1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotalList.get(selectedIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getDistance())) + "  " + daywiseTotalList.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getTotalAmount())));
                tv_daywisewisepoints.setText("" + daywiseTotalList.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotalList.get(selectedIndex).getTotalHrs());
                tv_startTimeValue.setText(daywiseTotalList.get(selectedIndex).getStartTime());
                tv_endTimeValue.setText(daywiseTotalList.get(selectedIndex).getEndTime());
                // Keeping formattedDate in step makes later orders, email and notes actions apply
                // to this day.
                formattedDate = CommonUtils.getDateFormat(daywiseTotalList.get(selectedIndex).getDate());

                // In myTeam mode the product-group totals belong to the viewed partyId; otherwise
                // they use ffaPartyId from the last FFA response, which is only set after that
                // response has arrived.
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), partyId);
                } else {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), ffaPartyId);
                }
                break;
            // Marker 2 repeats the marker 1 sequence with custom_marker_text2, for example "09" in
            // week 2 → index 8.
            case R.id.fl_2:
                button2();
                selectedDay = Integer.parseInt(custom_marker_text2.getText().toString());
                selectedIndex = selectedDay - 1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotalList.get(selectedIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getDistance())) + "  " + daywiseTotalList.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getTotalAmount())));
                tv_daywisewisepoints.setText("" + daywiseTotalList.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotalList.get(selectedIndex).getTotalHrs());
                tv_startTimeValue.setText(daywiseTotalList.get(selectedIndex).getStartTime());
                tv_endTimeValue.setText(daywiseTotalList.get(selectedIndex).getEndTime());
                formattedDate = CommonUtils.getDateFormat(daywiseTotalList.get(selectedIndex).getDate());
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), partyId);
                } else {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), ffaPartyId);
                }
                break;
            // Marker 3 repeats the same sequence. In week 1 its label "03" parses to 3, giving
            // index 2.
            case R.id.fl_3:
                button3();
                selectedDay = Integer.parseInt(custom_marker_text3.getText().toString());
                selectedIndex = selectedDay - 1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotalList.get(selectedIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getDistance())) + "  " + daywiseTotalList.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getTotalAmount())));
                tv_daywisewisepoints.setText("" + daywiseTotalList.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotalList.get(selectedIndex).getTotalHrs());
                tv_startTimeValue.setText(daywiseTotalList.get(selectedIndex).getStartTime());
                tv_endTimeValue.setText(daywiseTotalList.get(selectedIndex).getEndTime());
                formattedDate = CommonUtils.getDateFormat(daywiseTotalList.get(selectedIndex).getDate());
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), partyId);
                } else {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), ffaPartyId);
                }
                break;
            // Marker 4 repeats the same sequence. In week 4 its label "25" gives index 24.
            case R.id.fl_4:
                button4();
                selectedDay = Integer.parseInt(custom_marker_text4.getText().toString());
                selectedIndex = selectedDay - 1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotalList.get(selectedIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getDistance())) + "  " + daywiseTotalList.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getTotalAmount())));
                tv_daywisewisepoints.setText("" + daywiseTotalList.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotalList.get(selectedIndex).getTotalHrs());
                tv_startTimeValue.setText(daywiseTotalList.get(selectedIndex).getStartTime());
                tv_endTimeValue.setText(daywiseTotalList.get(selectedIndex).getEndTime());
                formattedDate = CommonUtils.getDateFormat(daywiseTotalList.get(selectedIndex).getDate());
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), partyId);
                } else {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), ffaPartyId);
                }
                break;
            // Marker 5 repeats the same sequence. In week 5 of a 31-day month the labels start at
            // "25", so marker 5 shows "29" → index 28.
            case R.id.fl_5:
                button5();
                selectedDay = Integer.parseInt(custom_marker_text5.getText().toString());
                selectedIndex = selectedDay - 1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotalList.get(selectedIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getDistance())) + "  " + daywiseTotalList.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getTotalAmount())));
                tv_daywisewisepoints.setText("" + daywiseTotalList.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotalList.get(selectedIndex).getTotalHrs());
                tv_startTimeValue.setText(daywiseTotalList.get(selectedIndex).getStartTime());
                tv_endTimeValue.setText(daywiseTotalList.get(selectedIndex).getEndTime());
                formattedDate = CommonUtils.getDateFormat(daywiseTotalList.get(selectedIndex).getDate());
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), partyId);
                } else {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), ffaPartyId);
                }
                break;
            // Marker 6 repeats the same sequence for custom_marker_text6.
            case R.id.fl_6:
                button6();
                selectedDay = Integer.parseInt(custom_marker_text6.getText().toString());
                selectedIndex = selectedDay - 1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotalList.get(selectedIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getDistance())) + "  " + daywiseTotalList.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getTotalAmount())));
                tv_daywisewisepoints.setText("" + daywiseTotalList.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotalList.get(selectedIndex).getTotalHrs());
                tv_startTimeValue.setText(daywiseTotalList.get(selectedIndex).getStartTime());
                tv_endTimeValue.setText(daywiseTotalList.get(selectedIndex).getEndTime());
                formattedDate = CommonUtils.getDateFormat(daywiseTotalList.get(selectedIndex).getDate());
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), partyId);
                } else {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), ffaPartyId);
                }
                break;
            // Marker 7 is the last day of the week on show, for example "31" in week 5 of a 31-day
            // month → index 30.
            case R.id.fl_7:
                button7();
                selectedDay = Integer.parseInt(custom_marker_text7.getText().toString());
                selectedIndex = selectedDay - 1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotalList.get(selectedIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getDistance())) + "  " + daywiseTotalList.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getTotalAmount())));
                tv_daywisewisepoints.setText("" + daywiseTotalList.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotalList.get(selectedIndex).getTotalHrs());
                tv_startTimeValue.setText(daywiseTotalList.get(selectedIndex).getStartTime());
                tv_endTimeValue.setText(daywiseTotalList.get(selectedIndex).getEndTime());
                formattedDate = CommonUtils.getDateFormat(daywiseTotalList.get(selectedIndex).getDate());
                if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), partyId);
                } else {
                    presenter.getProductGroupWiseDetails(String.valueOf(formattedDate), ffaPartyId);
                }
                break;
            // Previous month: splits the "Month-yyyy" label on '-', so "March-2024" gives name
            // "March" and year "2024". Matching uses contains and checks January first, each
            // branch relabels both month views, and loadFFaDetails then fetches the new month
            // starting at day "01".
            case R.id.iv_leftarrow:
                prevMonthLabel = tv_monthname.getText().toString();
                prevMonthParts = prevMonthLabel.split("-");
                prevMonthName = prevMonthParts[0];
                prevYear = prevMonthParts[1];
                // January is the only case that changes the year. Spaces are removed before
                // parsing, so "January-2024" becomes "December-2023" and requestDate becomes
                // "01-December-2023".
                if (prevMonthName.contains("January")) {
                    prevMonthName = "December";
                    tv_month.setText("Dec");
                    int x = Integer.parseInt(prevYear.replace(" ", ""));
                    String str = Integer.toString(x - 1);
                    tv_monthname.setText(prevMonthName + "-" + str);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + str;
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("February")) {
                    prevMonthName = "January";
                    tv_month.setText("Jan");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("March")) {
                    prevMonthName = "February";
                    tv_month.setText("Feb");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("April")) {
                    prevMonthName = "March";
                    tv_month.setText("Mar");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("May")) {
                    prevMonthName = "April";
                    tv_month.setText("Apr");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("June")) {
                    prevMonthName = "May";
                    tv_month.setText("May");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("July")) {
                    prevMonthName = "June";
                    tv_month.setText("Jun");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("August")) {
                    prevMonthName = "July";
                    tv_month.setText("Jul");
                    prevMonthParts = tv_monthname.getText().toString().split("-");

                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("September")) {
                    prevMonthName = "August";
                    tv_month.setText("Aug");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("October")) {
                    prevMonthName = "September";
                    tv_month.setText("Sep");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("November")) {
                    prevMonthName = "October";
                    tv_month.setText("Oct");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                } else if (prevMonthName.contains("December")) {
                    prevMonthName = "November";
                    tv_month.setText("Nov");
                    prevMonthParts = tv_monthname.getText().toString().split("-");
                    prevMonthParts[0] = prevMonthParts[0].replace(" ", "");
                    tv_monthname.setText(prevMonthName + "-" + prevMonthParts[1]);
                    requestDate = firstDayOfMonth + "-" + prevMonthName + "-" + prevMonthParts[1];
                    loadFFaDetails(requestDate);
                }
                break;

            // Next month: the same label parsing, but the month name must match with equals, so
            // the label text has to be exactly one of these English month names.
            case R.id.iv_rightarrow:
                monthLabel = tv_monthname.getText().toString();
                monthParts = monthLabel.split("-");
                monthName = monthParts[0];
                year = monthParts[1];
                if (monthName.equals("January")) {
                    monthName = "February";
                    tv_month.setText("Feb");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("February")) {
                    monthName = "March";
                    tv_month.setText("Mar");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("March")) {
                    monthName = "April";
                    tv_month.setText("Apr");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("April")) {
                    monthName = "May";
                    tv_month.setText("May");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("May")) {
                    monthName = "June";
                    tv_month.setText("Jun");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("June")) {
                    monthName = "July";
                    tv_month.setText("Jul");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("July")) {
                    monthName = "August";
                    tv_month.setText("Aug");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("August")) {
                    monthName = "September";
                    tv_month.setText("Sep");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("September")) {
                    monthName = "October";
                    tv_month.setText("Oct");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("October")) {
                    monthName = "November";
                    tv_month.setText("Nov");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("November")) {
                    monthName = "December";
                    tv_month.setText("Dec");
                    year = year.replace(" ", "");
                    tv_monthname.setText(monthName + "-" + year);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + year;
                    loadFFaDetails(requestDate);
                } else if (monthName.equals("December")) {
                    monthName = "January";
                    tv_month.setText("Jan");
                    year = year.replace(" ", "");
                    int x = Integer.parseInt(year);
                    String str = Integer.toString(x + 1);
                    tv_monthname.setText(monthName + "-" + str);
                    requestDate = firstDayOfMonth + "-" + monthName + "-" + str;
                    loadFFaDetails(requestDate);
                }
                break;
            // Distance tab: applies the highlighted style to this tab and the plain style to the
            // other three, sets the flags so that only showDistance is true, then noOfDaysInMonth
            // rebuilds the buckets and redraws the week that holds the date shown in
            // tv_selecteddate.
            case R.id.tv_distancetab:
                tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                tv_distancetab.setTextColor(getResources().getColor(R.color.orangePoly));
                tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_timetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_salestab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_pointstab.setTextColor(getResources().getColor(R.color.secondary_text));
                showDistance = true;
                showPoints = false;
                showSales = false;
                showTime = false;
                noOfDaysInMonth();
                break;
            // Points tab: the same restyling with showPoints alone true, so the bars show each
            // day's total customers, labelled "Outlets visited".
            case R.id.tv_pointstab:
                tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                tv_pointstab.setTextColor(getResources().getColor(R.color.orangePoly));
                tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_distancetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_timetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_salestab.setTextColor(getResources().getColor(R.color.secondary_text));
                showDistance = false;
                showPoints = true;
                showSales = false;
                showTime = false;
                noOfDaysInMonth();
                break;
            // Time tab: only showTime is true. Bars show whole hours, total minutes divided by 60
            // with integer division, so 135 minutes gives 2.
            case R.id.tv_timetab:
                tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                tv_timetab.setTextColor(getResources().getColor(R.color.orangePoly));
                tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_distancetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_salestab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_pointstab.setTextColor(getResources().getColor(R.color.secondary_text));
                showDistance = false;
                showPoints = false;
                showSales = false;
                showTime = true;
                noOfDaysInMonth();
                break;
            // Sales tab: only showSales is true, so bar heights are each day's total amount.
            case R.id.tv_salestab:
                tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                tv_salestab.setTextColor(getResources().getColor(R.color.orangePoly));
                tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_distancetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_timetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_pointstab.setTextColor(getResources().getColor(R.color.secondary_text));
                showDistance = false;
                showPoints = false;
                showSales = true;
                showTime = false;
                noOfDaysInMonth();
                break;
        }
    }

    /**
     * Formats a numeric string with two decimals, for example "12.5" → "12.50" and "3" → "3.00".
     * Null or blank input returns "". Text that is not a number makes Double.parseDouble throw
     * NumberFormatException, which this method does not catch.
     */
    public static String convertToDoubleString(String feildvalue) {
        String type = "";
        if (feildvalue != null && !feildvalue.trim().equals("")) {
            double value = Double.parseDouble(feildvalue);
            DecimalFormat dft = new DecimalFormat("0.00");
            String res = dft.format(value);
            type = res;
        }
        return type;
    }

    /**
     * Sets the month labels, reads presenter flags and starts the first fetch. In myTeam mode the
     * month comes from itemDate; otherwise it comes from the current date.
     */
    private void initialize() {
        currentDate = CommonUtils.getCurrentDate();
        // The "MMMM-yyyy" label uses an English locale, so its month names match the English
        // literals that the month arrows and noOfDaysInMonth look for.
        SimpleDateFormat formatStr = new SimpleDateFormat("MMMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat monthform = new SimpleDateFormat("MMM");
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = null;
        try {
            // In myTeam mode todayDate is the passed itemDate rather than the real date, so
            // loadBarGraph treats that day as "today" when it picks the bar and panel.
            if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                date = sdf.parse(CommonUtils.getConvertedDate(itemDate));
                todayDate = CommonUtils.DATE_FORMATYEAR.format(date);
            } else {
                date = sdf.parse(currentDate);
                todayDate = CommonUtils.getCurrentDatee();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String monthName = formatStr.format(date);
        String monthCurrent = monthform.format(date);
        tv_month.setText(monthCurrent);
        tv_monthname.setText(monthName);
        // Both flags are read before any response arrives, so onSettingFFADetailsSuccess can apply
        // them the first time it runs.
        disableTargetSale = presenter.getDisableTargetSale();
        disableSaleQty = presenter.getDisableSaleQty();
        // The presenter is attached in both cases. When offline, the progress bar is shown and
        // no data is requested.
        presenter.attachView(this);
        // Only fetches when online. The first request uses the converted itemDate in myTeam mode
        // and currentDate otherwise, and tv_selecteddate is preset to itemDate there so
        // noOfDaysInMonth can later match it.
        if (CommonUtils.isOnline()) {
            if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                loadFFaDetails(CommonUtils.getConvertedDate(itemDate));
                tv_selecteddate.setText(itemDate);
            } else {
                loadFFaDetails(currentDate);
            }
        } else {
            showProgressbar();
        }
        // A "Y" flag hides the view-details link. Any other value, including null, leaves it
        // visible.
        if (presenter.getDisableNoOfVisitsDetails() != null && presenter.getDisableNoOfVisitsDetails().equalsIgnoreCase("Y")) {
            tv_viewDetails.setVisibility(View.GONE);
        } else {
            tv_viewDetails.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Starts this screen for the signed-in user's own data. An empty "from" extra keeps onCreate
     * out of myTeam mode, and the extra also ensures getExtras() is not null there.
     */
    public static void launchScreenForFFA(Activity activity) {
        Intent intent = new Intent(activity, MarketWorkDashboardActivity.class);
        intent.putExtra("from", "");
        activity.startActivity(intent);
    }

    /**
     * A bar data set whose bar color does not depend on the index. The barLabels constructor
     * argument is accepted but not stored.
     */
    public class MyBarDataSet extends BarDataSet {

        public MyBarDataSet(List<BarEntry> yVals, String label, ArrayList<String> barLabels) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            // every bar is drawn with the second configured color
            return mColors.get(1);
        }
    }

    /**
     * Draws one week. label holds the seven day strings and label2 the matching day entries in the
     * same order. Marker texts read indexes 0–6, so label needs at least seven items, and every
     * bucket built from a 28–31 day list has exactly seven.
     */
    public void loadBarGraph(ArrayList<String> label, ArrayList<DaywiseTotalList> label2) {
        barLabels = label;
        week_name1.setVisibility(View.VISIBLE);
        week_name2.setVisibility(View.VISIBLE);
        week_name3.setVisibility(View.VISIBLE);
        week_name4.setVisibility(View.VISIBLE);
        week_name5.setVisibility(View.VISIBLE);
        week_name6.setVisibility(View.VISIBLE);
        week_name7.setVisibility(View.VISIBLE);
        // The markers receive the day strings that the fl_N click handlers later parse, for
        // example "08".."14" for week 2.
        custom_marker_text1.setText(label.get(0));
        custom_marker_text2.setText(label.get(1));
        custom_marker_text3.setText(label.get(2));
        custom_marker_text4.setText(label.get(3));
        custom_marker_text5.setText(label.get(4));
        custom_marker_text6.setText(label.get(5));
        custom_marker_text7.setText(label.get(6));
        List<BarEntry> entries = new ArrayList<>();
        BarData barData;
        // Bars go at x = day number parsed from the label, so "08" gives x 8. Each y is the metric
        // picked by the flags. An exception while handling one day is logged, and that day's bar
        // is skipped.
        for (int i = 0; i < label2.size(); i++) {
            try {
                if (i == 0) {
                    week_name1.setText(CommonUtils.getDayOfWeek(label2.get(i).getDate()));
                } else if (i == 1) {
                    week_name2.setText(CommonUtils.getDayOfWeek(label2.get(i).getDate()));
                } else if (i == 2) {
                    week_name3.setText(CommonUtils.getDayOfWeek(label2.get(i).getDate()));
                } else if (i == 3) {
                    week_name4.setText(CommonUtils.getDayOfWeek(label2.get(i).getDate()));
                } else if (i == 4) {
                    week_name5.setText(CommonUtils.getDayOfWeek(label2.get(i).getDate()));
                } else if (i == 5) {
                    week_name6.setText(CommonUtils.getDayOfWeek(label2.get(i).getDate()));
                } else if (i == 6) {
                    week_name7.setText(CommonUtils.getDayOfWeek(label2.get(i).getDate()));
                }
                if (showDistance) {
                    entries.add(new BarEntry(Float.valueOf(label.get(i)), Float.valueOf(label2.get(i).getDistance())));
                } else if (showTime) {
                    // Integer division turns minutes into whole hours, so 59 minutes draws a
                    // zero-height bar.
                    int hours = Integer.valueOf(label2.get(i).getTotalMin()) / 60;
                    entries.add(new BarEntry(Integer.valueOf(label.get(i)), hours));
                } else if (showSales) {
                    entries.add(new BarEntry(Float.valueOf(label.get(i)), Float.valueOf(label2.get(i).getTotalAmount())));
                } else if (showPoints) {
                    entries.add(new BarEntry(Integer.valueOf(label.get(i)), label2.get(i).getTotalCustomers()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If this day is today, the panel shows it. Empty start or end times show "0 hr 0
            // mins", formattedDate moves to today, and the marker whose text equals today's label
            // is thickened.
            if (todayDate.equalsIgnoreCase(label2.get(i).getDate())) {
                rl_daywisedata.setVisibility(View.VISIBLE);
                tv_selecteddate.setVisibility(View.VISIBLE);
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(label2.get(i).getDate() + "(Today)"));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(label2.get(i).getDistance())) + "  " + label2.get(i).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(label2.get(i).getTotalAmount())));
                tv_daywisewisepoints.setText("" + label2.get(i).getTotalCustomers());
                tv_daywisetime.setText(label2.get(i).getTotalHrs());
                if (label2.get(i).getStartTime() != null && !label2.get(i).getStartTime().equalsIgnoreCase("")) {
                    tv_startTimeValue.setText(label2.get(i).getStartTime());
                } else {
                    tv_startTimeValue.setText("0 hr 0 mins");
                }
                if (label2.get(i).getEndTime() != null && !label2.get(i).getEndTime().equalsIgnoreCase("")) {
                    tv_endTimeValue.setText(label2.get(i).getEndTime());
                } else {
                    tv_endTimeValue.setText("0 hr 0 mins");
                }
                formattedDate = CommonUtils.getDateFormat(label2.get(i).getDate());
                // highlight the marker whose label matches today's bar
                if (barLabels.get(i).equalsIgnoreCase(custom_marker_text1.getText().toString())) {
                    button1();
                    selectedBarIndex = 1;
                } else if (barLabels.get(i).equalsIgnoreCase(custom_marker_text2.getText().toString())) {
                    button2();
                    selectedBarIndex = 2;
                } else if (barLabels.get(i).equalsIgnoreCase(custom_marker_text3.getText().toString())) {
                    button3();
                    selectedBarIndex = 3;
                } else if (barLabels.get(i).equalsIgnoreCase(custom_marker_text4.getText().toString())) {
                    button4();
                    selectedBarIndex = 4;
                } else if (barLabels.get(i).equalsIgnoreCase(custom_marker_text5.getText().toString())) {
                    button5();
                    selectedBarIndex = 5;
                } else if (barLabels.get(i).equalsIgnoreCase(custom_marker_text6.getText().toString())) {
                    button6();
                    selectedBarIndex = 6;
                } else if (barLabels.get(i).equalsIgnoreCase(custom_marker_text7.getText().toString())) {
                    button7();
                    selectedBarIndex = 7;
                } else {
                    resetButtons();
                }
            } else if (selectedBarIndex > 0 && i == 0) {
                button1();
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(label2.get(i).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(label2.get(i).getDistance())) + "  " + label2.get(i).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(label2.get(i).getTotalAmount())));
                tv_daywisewisepoints.setText("" + label2.get(i).getTotalCustomers());
                tv_daywisetime.setText(label2.get(i).getTotalHrs());
                tv_startTimeValue.setText(label2.get(i).getStartTime());
                tv_endTimeValue.setText(label2.get(i).getEndTime());
                formattedDate = CommonUtils.getDateFormat(label2.get(i).getDate());
            }
        }
        // A new data set is built on each call. Both configured colors are orangePoly, so
        // MyBarDataSet.getColor, which returns color 1, paints every bar orange.
        barDataSet = new MyBarDataSet(entries, "", barLabels);
        barDataSet.setHighlightEnabled(false);
        barDataSet.setColors(new int[]{ContextCompat.getColor(MarketWorkDashboardActivity.this, R.color.orangePoly),
                ContextCompat.getColor(MarketWorkDashboardActivity.this, R.color.orangePoly)});
        barDataSets.add(barDataSet);
        tv_month.setVisibility(View.VISIBLE);
        chart.highlightValues(null);
        chart.setBackgroundColor(Color.parseColor("#B9B9B9"));
        chart.setHighlightFullBarEnabled(false);
        // A width of 0.4 on an x axis counted in day numbers leaves gaps between bars, and
        // setFitBars pads the axis so the outer bars are not clipped.
        barData = new BarData(barDataSet);
        barData.setBarWidth(0.4f);
        chart.setData(barData);
        chart.setFitBars(true); // make the x-axis fit exactly all bars
        chart.getLegend().setEnabled(false); // Hide the legend
        chart.animateXY(500, 500);
        chart.setPinchZoom(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.getAxisLeft().setDrawLabels(true);
        chart.getDescription().setEnabled(true);
        Description description = new Description();
        description.setTextColor(ContextCompat.getColor(MarketWorkDashboardActivity.this, R.color.black));
        description.setTextSize(12);

        chart.setHighlightFullBarEnabled(false);
        chart.invalidate(); // refresh
        // The description names the unit of the metric that was drawn, following the same flag
        // order as the entry loop.
        if (showDistance)
            description.setText("Distance in Km");
        else if (showTime)
            description.setText("Time in Hours");
        else if (showSales)
            description.setText("Sale Value");
        else if (showPoints)
            description.setText("Outlets visited");
        chart.setDescription(description);
        // A tap turns the bar's x value back into a list index: bar x 15 gives selectedIndex 14,
        // which fills the panel for day 15. Only the panel and markers change here; formattedDate
        // and the product-group totals stay as they were.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                scrollView.fullScroll(View.FOCUS_DOWN);
                Log.v("x & y data ", "" + e.getData());
                Log.v("x & y data ", e.getX() + " " + e.getY());
                barDataSet.setColors(new int[]{ContextCompat.getColor(MarketWorkDashboardActivity.this, R.color.orangePoly),
                        ContextCompat.getColor(MarketWorkDashboardActivity.this, R.color.orangePoly)});
                barDataSet.setHighLightColor(ContextCompat.getColor(MarketWorkDashboardActivity.this, R.color.transparent));
                // A local variable that hides the selectedIndex field, so the field keeps its last
                // value from a marker click.
                int selectedIndex = (int) e.getX() - 1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotalList.get(selectedIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getDistance())) + "  " + daywiseTotalList.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText("\u20b9" + convertToDoubleString(String.valueOf(daywiseTotalList.get(selectedIndex).getTotalAmount())));
                tv_daywisewisepoints.setText("" + daywiseTotalList.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotalList.get(selectedIndex).getTotalHrs());
                tv_startTimeValue.setText(daywiseTotalList.get(selectedIndex).getStartTime());
                tv_endTimeValue.setText(daywiseTotalList.get(selectedIndex).getEndTime());
                // The thick marker is chosen from the list index, not from the position in the
                // week. Indexes 0–6 map to markers 1–7 and any later index clears all markers; in
                // week 3, day 15 (index 14) therefore clears them.
                if (selectedIndex == 0) {
                    button1();
                } else if (selectedIndex == 1) {
                    button2();
                } else if (selectedIndex == 2) {
                    button3();
                } else if (selectedIndex == 3) {
                    button4();
                } else if (selectedIndex == 4) {
                    button5();
                } else if (selectedIndex == 5) {
                    button6();
                } else if (selectedIndex == 6) {
                    button7();
                } else {
                    resetButtons();
                }
                rl_daywisedata.setVisibility(View.VISIBLE);
                tv_selecteddate.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Requests only the product-group totals for a date; the reply updates the order count and the
     * dialog data in onGetProductGroupWiseList. The party rule is the same as for marker clicks.
     */
    public void loadDayWiseData(String date) {
        if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
            presenter.getProductGroupWiseDetails(date, partyId);
        } else {
            presenter.getProductGroupWiseDetails(date, ffaPartyId);
        }
    }

    /**
     * Thickens marker 1 and resets the other six, so exactly one marker looks selected.
     * button2..button7 follow the same pattern for their own marker.
     */
    public void button1() {
        iv_icon_marker1.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button2() {
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button3() {
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button4() {
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button5() {
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button6() {
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button7() {
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.thick_circle);
    }

    /**
     * Gives all seven markers the plain orange circle, used when no day in the week on show is
     * selected.
     */
    public void resetButtons() {
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    /**
     * Fetches a month's field staff details for a date such as "01-March-2024". In myTeam mode it
     * sends the viewed partyId and otherwise an empty party id; the reply goes to
     * onSettingFFADetailsSuccess or to onSettingFFADetailsFailure. Offline, it shows a snackbar
     * and sends nothing.
     */
    public void loadFFaDetails(String date) {
        if (CommonUtils.isOnline()) {
            if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                presenter.getFieldStaffDetails(date, partyId);
            } else {
                presenter.getFieldStaffDetails(date, "");
            }
        } else {
            showSnackbar();
        }
    }

    /**
     * Runs after a tab change. It sets daysInMonth from the label, rebuilds the five buckets, and
     * redraws the week whose formatted date equals tv_selecteddate's text, or week 1 if none does.
     */
    public void noOfDaysInMonth() {
        tv_weekdata.setText("Weekly");
        selectedWeek = "";
        if (tv_monthname.getText().toString().contains("January")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("February")) {
            monthLabel = tv_monthname.getText().toString();
            monthParts = monthLabel.split("-");
            monthName = monthParts[0];
            year = monthParts[1];
            // A year divisible by 4 gives February 29 days, so "February-2024" → 29 and
            // "February-2023" → 28.
            int Year = Integer.parseInt(year);
            if (Year % 4 == 0) {
                daysInMonth = 29;
            } else {
                daysInMonth = 28;
            }
        } else if (tv_monthname.getText().toString().contains("March")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("April")) {
            daysInMonth = 30;
        } else if (tv_monthname.getText().toString().contains("May")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("June")) {
            daysInMonth = 30;
        } else if (tv_monthname.getText().toString().contains("July")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("August")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("September")) {
            daysInMonth = 30;
        } else if (tv_monthname.getText().toString().contains("October")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("November")) {
            daysInMonth = 30;
        } else if (tv_monthname.getText().toString().contains("December")) {
            daysInMonth = 31;
        }
        // The buckets are fields that persist between calls, so they are emptied before the list
        // is split again.
        week1Data.clear();
        week1Labels.clear();
        week2Data.clear();
        week2Labels.clear();
        week3Data.clear();
        week3Labels.clear();
        week4Data.clear();
        week4Labels.clear();
        week5Data.clear();
        week5Labels.clear();
        // Splits the days into buckets by list position. Zero-padding happens for i 0–8: i = 8 →
        // "09", while i = 9 → "10".
        if (daywiseTotalList != null && daywiseTotalList.size() > 0) {
            for (int i = 0; i <= daywiseTotalList.size(); i++) {
                if (i >= 0 && i <= 6) {
                    week1Data.add(daywiseTotalList.get(i));
                    if (i == 0) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 1) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 2) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 3) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 4) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 5) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 6) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    }
                    // Remembers which bucket holds the date shown in the panel; the last match
                    // wins.
                    if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                        selectedWeek = "1";
                    }
                } else if (i > 6 && i <= 13) {
                    week2Data.add(daywiseTotalList.get(i));
                    if (i == 7) {
                        week2Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 8) {
                        week2Labels.add("0" + String.valueOf(i + 1));
                    } else {
                        week2Labels.add(String.valueOf(i + 1));
                    }
                    if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                        selectedWeek = "2";
                    }
                } else if (i > 13 && i <= 20) {
                    week3Data.add(daywiseTotalList.get(i));
                    week3Labels.add(String.valueOf(i + 1));
                    if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                        selectedWeek = "3";
                    }
                } else if (i > 20 && i <= 27) {
                    // Indexes 21–27 fill week 4. Week 5 also takes the days that end the month:
                    // from index 24 when there are 31 days, 23 for 30, 22 for 29 and 21 for 28, so
                    // it always ends up with seven days.
                    try {
                        week4Data.add(daywiseTotalList.get(i));
                        week4Labels.add(String.valueOf(i + 1));
                        if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                            selectedWeek = "4";
                        }
                        // the fifth week holds the last seven days of the month
                        if (daywiseTotalList.size() == 31) {
                            if (i >= 24) {
                                week5Data.add(daywiseTotalList.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                                    selectedWeek = "5";
                                }
                            }
                        } else if (daywiseTotalList.size() == 30) {
                            if (i >= 23) {
                                week5Data.add(daywiseTotalList.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                                    selectedWeek = "5";
                                }
                            }
                        } else if (daywiseTotalList.size() == 29) {
                            if (i >= 22) {
                                week5Data.add(daywiseTotalList.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                                    selectedWeek = "5";
                                }
                            }
                        } else if (daywiseTotalList.size() == 28) {
                            if (i >= 21) {
                                week5Data.add(daywiseTotalList.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                                    selectedWeek = "5";
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (e.toString().contains("IndexOutOfBoundsException")) {

                        }
                    }
                } else if (i > 27 && i < daywiseTotalList.size()) {
                    week5Data.add(daywiseTotalList.get(i));
                    week5Labels.add(String.valueOf(i + 1));
                    if (tv_selecteddate.getText().toString().equalsIgnoreCase(CommonUtils.getDateInFormatOf(daywiseTotalList.get(i).getDate()))) {
                        selectedWeek = "5";
                    }
                }

            }
            // Draws the chosen bucket, falling back to week 1 when no bucket matched the shown
            // date.
            if (selectedWeek.equalsIgnoreCase("1")) {
                selectedWeek = "1";
                loadBarGraph(week1Labels, week1Data);
            } else if (selectedWeek.equalsIgnoreCase("2")) {
                selectedWeek = "2";
                loadBarGraph(week2Labels, week2Data);
            } else if (selectedWeek.equalsIgnoreCase("3")) {
                selectedWeek = "3";
                loadBarGraph(week3Labels, week3Data);
            } else if (selectedWeek.equalsIgnoreCase("4")) {
                selectedWeek = "4";
                loadBarGraph(week4Labels, week4Data);
            } else if (selectedWeek.equalsIgnoreCase("5")) {
                selectedWeek = "5";
                loadBarGraph(week5Labels, week5Data);
            } else {
                selectedWeek = "1";
                loadBarGraph(week1Labels, week1Data);
            }
        }
    }

    /**
     * The same bucket split as noOfDaysInMonth, but it chooses the week containing todayDate,
     * compared with each entry's raw date. It runs after each successful FFA response, so a month
     * with today on the 17th opens on week 3.
     */
    public void noOfDaysInMonthInitial() {
        tv_weekdata.setText("Weekly");
        selectedWeek = "";
        if (tv_monthname.getText().toString().contains("January")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("February")) {
            monthLabel = tv_monthname.getText().toString();
            monthParts = monthLabel.split("-");
            monthName = monthParts[0];
            year = monthParts[1];
            int Year = Integer.parseInt(year);
            if (Year % 4 == 0) {
                daysInMonth = 29;
            } else {
                daysInMonth = 28;
            }
        } else if (tv_monthname.getText().toString().contains("March")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("April")) {
            daysInMonth = 30;
        } else if (tv_monthname.getText().toString().contains("May")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("June")) {
            daysInMonth = 30;
        } else if (tv_monthname.getText().toString().contains("July")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("August")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("September")) {
            daysInMonth = 30;
        } else if (tv_monthname.getText().toString().contains("October")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("November")) {
            daysInMonth = 30;
        } else if (tv_monthname.getText().toString().contains("December")) {
            daysInMonth = 31;
        }
        week1Data.clear();
        week1Labels.clear();
        week2Data.clear();
        week2Labels.clear();
        week3Data.clear();
        week3Labels.clear();
        week4Data.clear();
        week4Labels.clear();
        week5Data.clear();
        week5Labels.clear();
        if (daywiseTotalList != null && daywiseTotalList.size() > 0) {
            for (int i = 0; i <= daywiseTotalList.size(); i++) {
                if (i >= 0 && i <= 6) {
                    week1Data.add(daywiseTotalList.get(i));
                    if (i == 0) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 1) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 2) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 3) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 4) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 5) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 6) {
                        week1Labels.add("0" + String.valueOf(i + 1));
                    }
                    // A raw getDate() comparison, so todayDate must use the entry's own date
                    // format; initialize builds it that way.
                    if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                        selectedWeek = "1";
                    }
                } else if (i > 6 && i <= 13) {
                    week2Data.add(daywiseTotalList.get(i));
                    if (i == 7) {
                        week2Labels.add("0" + String.valueOf(i + 1));
                    } else if (i == 8) {
                        week2Labels.add("0" + String.valueOf(i + 1));
                    } else {
                        week2Labels.add(String.valueOf(i + 1));
                    }
                    if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                        selectedWeek = "2";
                    }
                } else if (i > 13 && i <= 20) {
                    week3Data.add(daywiseTotalList.get(i));
                    week3Labels.add(String.valueOf(i + 1));
                    if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                        selectedWeek = "3";
                    }
                } else if (i > 20 && i <= 27) {
                    try {
                        week4Data.add(daywiseTotalList.get(i));
                        week4Labels.add(String.valueOf(i + 1));
                        if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                            selectedWeek = "4";
                        }
                        // the fifth week holds the last seven days of the month
                        if (daywiseTotalList.size() == 31) {
                            if (i >= 24) {
                                week5Data.add(daywiseTotalList.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                                    selectedWeek = "5";
                                }
                            }
                        } else if (daywiseTotalList.size() == 30) {
                            if (i >= 23) {
                                week5Data.add(daywiseTotalList.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                                    selectedWeek = "5";
                                }
                            }
                        } else if (daywiseTotalList.size() == 29) {
                            if (i >= 22) {
                                week5Data.add(daywiseTotalList.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                                    selectedWeek = "5";
                                }
                            }
                        } else if (daywiseTotalList.size() == 28) {
                            if (i >= 21) {
                                week5Data.add(daywiseTotalList.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                                    selectedWeek = "5";
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (e.toString().contains("IndexOutOfBoundsException")) {

                        }
                    }
                } else if (i > 27 && i < daywiseTotalList.size()) {
                    week5Data.add(daywiseTotalList.get(i));
                    week5Labels.add(String.valueOf(i + 1));
                    if (todayDate.equalsIgnoreCase(daywiseTotalList.get(i).getDate())) {
                        selectedWeek = "5";
                    }
                }

            }
            // Week 1 is drawn when today is not in this month, for example after moving to another
            // month.
            if (selectedWeek.equalsIgnoreCase("1")) {
                selectedWeek = "1";
                loadBarGraph(week1Labels, week1Data);
            } else if (selectedWeek.equalsIgnoreCase("2")) {
                selectedWeek = "2";
                loadBarGraph(week2Labels, week2Data);
            } else if (selectedWeek.equalsIgnoreCase("3")) {
                selectedWeek = "3";
                loadBarGraph(week3Labels, week3Data);
            } else if (selectedWeek.equalsIgnoreCase("4")) {
                selectedWeek = "4";
                loadBarGraph(week4Labels, week4Data);
            } else if (selectedWeek.equalsIgnoreCase("5")) {
                selectedWeek = "5";
                loadBarGraph(week5Labels, week5Data);
            } else {
                selectedWeek = "1";
                loadBarGraph(week1Labels, week1Data);
            }
        }
    }

    /**
     * Order matters: inject sets the presenter and ButterKnife.bind sets the views, and initialize
     * uses both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_dashboard_fragment);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        // Only "myTeam" switches to viewing another party; the launcher that takes a party passes
        // partyId and itemDate. The first launcher's empty "from" skips this block.
        if ((getIntent().getExtras().getString("from") != null && getIntent().getExtras().getString("from") != "") && getIntent().getExtras().getString("from").equalsIgnoreCase("myTeam")) {
            partyId = getIntent().getExtras().getString("partyId");
            fromSource = getIntent().getExtras().getString("from");
            itemDate = getIntent().getExtras().getString("itemDate");
        }
        initialize();
    }

    /**
     * Generic errors only hide the progress bar; the screen keeps its current data.
     */
    @Override
    public void onError(String message) {
        stopProgressbar();
    }

    /**
     * Opens the orders overview with the fetched list, the order date, count and total, and the
     * staff header text from se_details. A null result only stops the progress bar.
     */
    @Override
    public void onFetchingOrdersListSuccess(MarketDistributorData mDistributorData) {
        stopProgressbar();
        CustomerWithProducts customerWithProducts = new CustomerWithProducts();
        if (mDistributorData != null) {
            orderDetails = mDistributorData.getOrderDetailsList();
            OrdersOverviewActivity.launchScreen(MarketWorkDashboardActivity.this, orderDetails, "MarketSummary", mDistributorData.getOrderDate(),
                    mDistributorData.getOrderCount(), mDistributorData.getTotalAmount(), se_details.getText().toString());
        }
    }

    /**
     * A non-empty customer list opens the email dialog for the chosen day; an empty one shows a
     * toast.
     */
    @Override
    public void onFetchingDistributorListSuccess(MarketDistributorData mDistributorData) {
        stopProgressbar();
        if (mDistributorData.getCustomerDetailList().size() != 0) {
            SendEmailFragment.newInstance(String.valueOf(formattedDate), mDistributorData.getCustomerDetailList()).show(getSupportFragmentManager(), "Email");
        } else {
            Toast.makeText(getApplicationContext(), "No Data Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The email result is not used on this screen.
     */
    @Override
    public void emailSentSucessfully(SendEmailResponse sendEmailResponse) {

    }

    @Override
    public void onFetchingParlorsListSuccess(FieldStaffPatronsData mfieldPatronsData) {
        stopProgressbar();
    }

    /**
     * Stores the day's totals for the product-group dialog and shows the order count. A null
     * summary keeps the values from the previous day.
     */
    @Override
    public void onGetProductGroupWiseList(ProductGroupWiseSummary mProductGroupWiseSummary) {
        stopProgressbar();
        if (mProductGroupWiseSummary != null) {
            totalQty = String.valueOf(mProductGroupWiseSummary.getTotalQty());
            totalAmount = String.valueOf(mProductGroupWiseSummary.getTotalAmt());
            ordersCount = String.valueOf(mProductGroupWiseSummary.getOrdersCount());
            tv_no_of_orders.setText(ordersCount);
            productGroupTotals = mProductGroupWiseSummary.getProductGroupwiseTotalList();
        }
    }

    @Override
    public void onSettingOrdersFailure(String errorMsg) {
        stopProgressbar();
    }

    /**
     * Shows the error with a try-again button whose listener is empty, so pressing it only closes
     * the dialog.
     */
    @Override
    public void onSettingFFADetailsFailure(String error) {
        stopProgressbar();
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(error)
                .setPositiveButton(getResources().getString(R.string.try_again), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .show();
    }

    /**
     * Handles the month fetch. An error message opens a dialog whose retry reloads the initial
     * month (currentDate, or the converted itemDate in myTeam mode) rather than requestDate, and
     * hides the day views. The fields below are stored in both cases.
     */
    @Override
    public void onSettingFFADetailsSuccess(FFADetailsDtaModel fFADetailsDta) {
        stopProgressbar();
        if (fFADetailsDta.getErrorMessage() != null && !fFADetailsDta.getErrorMessage().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("Failed to fetch data")
                    .setPositiveButton(getResources().getString(R.string.try_again), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                                loadFFaDetails(CommonUtils.getConvertedDate(itemDate));
                            } else {
                                loadFFaDetails(currentDate);
                            }
                        }
                    })
                    .show();
            ll_dayselection.setVisibility(View.GONE);
            rl_daywisedata.setVisibility(View.GONE);

        } else {
            ll_dayselection.setVisibility(View.VISIBLE);
            rl_daywisedata.setVisibility(View.VISIBLE);
        }
        // Replaces the party and day data used by every later marker click, chart tap and action
        // link.
        ffaPartyName = fFADetailsDta.getFfaPartyName();
        ffaPartyId = fFADetailsDta.getFfaPartyId();
        userLogin = fFADetailsDta.getUserLogin();
        daywiseTotalList = fFADetailsDta.getDaywiseTotalList();
        monthwiseTotals = fFADetailsDta.getMonthwiseTotalDetails();
        // The header shows "name - login" when a login exists and otherwise "name - id". After
        // that, product-group totals are requested for requestDate, or for the initial date before
        // any month change.
        if ((ffaPartyId != null) && !ffaPartyId.isEmpty()) {
            if (userLogin != null && !userLogin.isEmpty()) {
                if (ffaPartyName != null)
                    se_details.setText(ffaPartyName + " - " + userLogin);
                else
                    se_details.setText(userLogin);

            } else {
                if (ffaPartyName != null)
                    se_details.setText(ffaPartyName + " - " + ffaPartyId);
                else
                    se_details.setText(ffaPartyId);
            }
            if ((fromSource != null && !fromSource.equals("")) && fromSource.equalsIgnoreCase("myTeam")) {
                presenter.getProductGroupWiseDetails(requestDate == null ? CommonUtils.getConvertedDate(itemDate) : requestDate, partyId);
            } else {
                presenter.getProductGroupWiseDetails(requestDate == null ? currentDate : requestDate, ffaPartyId);
            }
        }
        // Monthly figures: distance with two decimals plus its unit, customer count, sales
        // quantity with its unit, and total hours.
        if (monthwiseTotals != null) {
            String distance = convertToDoubleString(monthwiseTotals.getDistance());
            if (distance != null)
                tv_monthlydistance.setText(distance + "  " + monthwiseTotals.getDistanceUom());
            else
                tv_monthlydistance.setText("");
            tv_monthlypoints.setText("" + monthwiseTotals.getTotalCustomers());
            tv_monthlysales.setText(monthwiseTotals.getTotalSalesQty() + monthwiseTotals.getQuantityUom());
            if (monthwiseTotals.getTotalHrs() != null)
                tv_monthlytime.setText(monthwiseTotals.getTotalHrs());
            else
                tv_monthlytime.setText("");
            // Target and sales are cut to int before use: target 1500.75 and sales 920.4 give max
            // 1500, progress 920 and the text "920/1500  uom".
            double target = monthwiseTotals.getmTotalTarget();
            double mTotalTarget = monthwiseTotals.getTotalSalesQty();
            int convertedTarget = (int) target;
            int convertedTotalTarget = (int) mTotalTarget;
            progressBar.setMax(convertedTarget);
            progressPercentage.setText(convertedTotalTarget + "/" + convertedTarget + "  " + monthwiseTotals.getQuantityUom());
            progressBar.setProgress(convertedTotalTarget);
        }

        // With day data present, the distance tab becomes active again, so the chart of the new
        // month always opens on distance.
        if (daywiseTotalList != null && daywiseTotalList.size() > 0) {
            showDistance = true;
            tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
            tv_distancetab.setTextColor(getResources().getColor(R.color.orangePoly));
            tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
            tv_timetab.setTextColor(getResources().getColor(R.color.secondary_text));
            tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
            tv_salestab.setTextColor(getResources().getColor(R.color.secondary_text));
            tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
            tv_pointstab.setTextColor(getResources().getColor(R.color.secondary_text));
            if (disableTargetSale != null && !disableTargetSale.isEmpty() && disableTargetSale.equalsIgnoreCase("Y")) {
                tv_targetsale.setVisibility(View.GONE);
                progressPercentage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            } else {
                tv_targetsale.setVisibility(View.VISIBLE);
                progressPercentage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
            // The sale views hide only for the value "N"; null, empty or "Y" keep them visible.
            if (disableSaleQty != null && !disableSaleQty.isEmpty() && disableSaleQty.equalsIgnoreCase("N")) {
                tv_monthlysales.setVisibility(View.GONE);
                lbl_Sale.setVisibility(View.GONE);
                tv_salestab.setVisibility(View.GONE);
                lbl_sales_daywise.setVisibility(View.GONE);
                tv_daywisesales.setVisibility(View.GONE);
                tv_sendEmail.setVisibility(View.GONE);
            } else {
                tv_monthlysales.setVisibility(View.VISIBLE);
                lbl_Sale.setVisibility(View.VISIBLE);
                tv_salestab.setVisibility(View.VISIBLE);
                lbl_sales_daywise.setVisibility(View.VISIBLE);
                tv_daywisesales.setVisibility(View.VISIBLE);
                tv_sendEmail.setVisibility(View.VISIBLE);
            }
            // Must run after daywiseTotalList and todayDate are set, because it builds the buckets
            // from them and opens today's week.
            noOfDaysInMonthInitial();
        }

    }

    /**
     * Shows the distributor request's error text in a toast.
     */
    @Override
    public void onSettingDistributorFailure(String errorMsg) {
        stopProgressbar();
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();

    }

    /**
     * The local field-staff callbacks belong to MarketWorkMvpView; this screen takes no action on
     * them.
     */
    @Override
    public void onFieldStaffLocalInsertFailed(String error) {

    }

    @Override
    public void onSavingFieldNotesLocalSuccess() {

    }

    @Override
    public void onSavingFieldNotesLocalFailed(String error) {

    }

    @Override
    public void onGetLocalFieldStaffSuccess(List<FieldStaffCustomerDetails> fieldStaffCustomerDetailsList) {

    }

    @Override
    public void ongetLocalFieldStaffError(Throwable e) {

    }

    @Override
    public void onGetLocalFieldStaffImagesSuccess(List<FieldStaffImagesUrlsListModel> urlsListModelList) {

    }

    @Override
    public void ongetLocalFieldStaffImagesError(Throwable e) {

    }

    @Override
    public void onGetLocalFieldStaffImagesSuccessForBottomSheet(List<FieldStaffImagesUrlsListModel> urlsListModelList) {

    }

    @Override
    public void ongetLocalFieldStaffImagesErrorForBottomSheet(Throwable e) {

    }

    /**
     * The home item is consumed without closing the screen; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The progress bar shown here is hidden by each success or failure callback above.
     */
    @Override
    public void onAPICallStarted(int callTag) {
        showProgressbar();
    }

    /**
     * A failed product-group request leaves the previous totals in place.
     */
    @Override
    public void onProductGroupWiseListDetailsFailure(String error) {
        stopProgressbar();
    }

    /**
     * Reapplies the orange colors to the last built data set. It needs loadBarGraph to have run
     * first, because barDataSet starts as null.
     */
    public void setBarColor() {
        barDataSet.setColors(new int[]{ContextCompat.getColor(MarketWorkDashboardActivity.this, R.color.orangePoly),
                ContextCompat.getColor(MarketWorkDashboardActivity.this, R.color.orangePoly)});
    }

    /**
     * Starts the screen for a given party and date. With from = "myTeam", onCreate reads partyId
     * and itemDate and all requests are scoped to that party.
     */
    public static void launchScreenForFFA(Activity activity, String partyId, String itemDate, String from) {
        Intent intent = new Intent(activity, MarketWorkDashboardActivity.class);
        intent.putExtra("partyId", partyId);
        intent.putExtra("from", from);
        intent.putExtra("itemDate", itemDate);
        activity.startActivity(intent);
    }

}
