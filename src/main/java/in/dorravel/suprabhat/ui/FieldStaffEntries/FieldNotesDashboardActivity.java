/*
 * Shows a monthly field-activity dashboard: monthly totals, sales progress against target, and a
 * weekly bar chart of one metric with seven tappable day markers. onCreate reads the launch
 * extras, and initialize requests the month through the presenter. onSettingFFADetailsSuccess
 * stores the day-wise list and totals, then calls noOfDaysInMonth, which splits the days into five
 * weekly groups and passes the week containing today to loadBarGraph. Tabs, week arrows and month
 * arrows re-enter this path and share daywiseTotals, the week lists, selectedWeek and the four tab
 * flags. Month arrows rebuild the request date from the text of tv_monthname.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DaywiseTotalList;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.MonthwiseTotalDetails;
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
 * Implements FieldNotesMvpView so it can be attached to FieldNotesPresenter as its view. Only the
 * API-start callback and the two FFA details callbacks do work here; every other callback of the
 * interface is left empty.
 */
public class FieldNotesDashboardActivity extends BaseActivity implements FieldNotesMvpView {

    /**
     * Day detail panel. It is shown when a day is picked or when today falls in the charted week,
     * and it is hidden when the details response carries an error message.
     */
    @BindView(R.id.rl_daywisedata)
    RelativeLayout rl_daywisedata;
    /**
     * These four views show the selected day's distance, sales, customer count and hours. Every
     * day-selection path (today match, first-day fallback, marker click, bar tap) writes all four
     * together so they never show mixed days.
     */
    @BindView(R.id.tv_daywisedistance)
    TextView tv_daywisedistance;
    @BindView(R.id.tv_daywisesales)
    TextView tv_daywisesales;
    @BindView(R.id.tv_daywisewisepoints)
    TextView tv_daywisewisepoints;
    @BindView(R.id.tv_daywisetime)
    TextView tv_daywisetime;
    /**
     * Day-of-month labels under the seven markers, copied from the charted week's label list in
     * loadBarGraph. onClick parses their text back with Integer.parseInt to index daywiseTotals,
     * so they must hold plain day numbers such as 05 or 23.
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
    /**
     * The four metric tabs. Clicking one restyles all four, sets the matching flag and regroups
     * the month, which also redraws the chart.
     */
    @BindView(R.id.tv_distancetab)
    TextView tv_distancetab;
    @BindView(R.id.tv_salestab)
    TextView tv_salestab;
    @BindView(R.id.tv_pointstab)
    TextView tv_pointstab;
    @BindView(R.id.tv_timetab)
    TextView tv_timetab;
    /**
     * Weekly bar chart. Its x values are days of the month parsed from the week labels, and the
     * selection listener turns them back into indexes into daywiseTotals.
     */
    @BindView(R.id.bar_chart)
    BarChart chart;
    /**
     * Abbreviated month name, updated by the month arrows together with tv_monthname.
     */
    @BindView(R.id.tv_month)
    TextView tv_month;
    /**
     * Holds the full month name, a hyphen and a four-digit year. The month arrows and
     * noOfDaysInMonth parse this text, so it is the screen's only record of which month is on
     * display.
     */
    @BindView(R.id.tv_monthname)
    TextView tv_monthname;
    /**
     * Page the chart between the cached weekly groups of the loaded month without sending a new
     * request.
     */
    @BindView(R.id.img_weekarrowleft)
    ImageView img_weekarrowleft;
    @BindView(R.id.img_weekarrowright)
    ImageView img_weekarrowright;
    /**
     * Monthly totals, filled from the monthwise object of each details response.
     */
    @BindView(R.id.tv_monthlydistance)
    TextView tv_monthlydistance;
    @BindView(R.id.tv_monthlypoints)
    TextView tv_monthlypoints;
    @BindView(R.id.tv_monthlysales)
    TextView tv_monthlysales;
    @BindView(R.id.tv_monthlytime)
    TextView tv_monthlytime;
    /**
     * Header text with the party name and the login or party id from the latest response.
     */
    @BindView(R.id.se_details)
    TextView se_details;

    /**
     * Tap targets for the seven day markers; onClick maps each one to the marker and label with
     * the same number.
     */
    @BindView(R.id.fl_1)
    FrameLayout fl_1;
    @BindView(R.id.fl_2)
    FrameLayout fl_2;
    @BindView(R.id.fl_3)
    FrameLayout fl_3;
    @BindView(R.id.fl_4)
    FrameLayout fl_4;
    @BindView(R.id.fl_5)
    FrameLayout fl_5;
    @BindView(R.id.fl_6)
    FrameLayout fl_6;
    @BindView(R.id.fl_7)
    FrameLayout fl_7;
    /**
     * Move to the previous or next month and request that month's data from its first day.
     */
    @BindView(R.id.iv_rightarrow)
    ImageView iv_rightarrow;
    @BindView(R.id.iv_leftarrow)
    ImageView iv_leftarrow;
    /**
     * Marker circles. The selected one gets thick_circle and the rest get orange_circle, through
     * button1 to button7 and resetButtons.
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
    /**
     * Shows the selected day's date. In myTeam mode initialize first fills it with the raw
     * itemDate before any data arrives.
     */
    @BindView(R.id.tv_selecteddate)
    TextView tv_selecteddate;
    /**
     * Opens the notes list for selectedDateFormatted.
     */
    @BindView(R.id.tv_viewDetails)
    TextView tv_viewDetails;
    /**
     * Monthly target progress. Its maximum and progress are the truncated target and achieved
     * sales quantities.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressPercentage)
    TextView progressPercentage;
    /**
     * Target label, hidden together with the progress views when disableTargetSale is Y.
     */
    @BindView(R.id.tv_targetSale)
    TextView tv_targetsale;
    /**
     * Sales labels, hidden with the sales tab and the sales values when disableSaleQty is Y.
     */
    @BindView(R.id.lbl_Sale)
    TextView lbl_Sale;
    @BindView(R.id.lbl_sales_daywise)
    TextView lbl_sales_daywise;
    /**
     * Scrolled to the bottom when a bar is tapped, so the day panel below the chart comes into
     * view.
     */
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    /**
     * Reset to the text Weekly on every regrouping.
     */
    @BindView(R.id.tv_weekdata)
    TextView tv_weekdata;
    /**
     * Weekday names above the seven bars, derived from each day's date in loadBarGraph.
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

    /**
     * First-of-month request date built by the month arrows by joining dayPrefix, the month name
     * and the year with hyphens.
     */
    String requestDate;
    /**
     * Pieces of tv_monthname split on the hyphen: index 0 is the month name and index 1 the year.
     */
    String[] rightMonthParts;

    /**
     * Day number parsed from the clicked marker's label; selectedIndex below is this value minus
     * one.
     */
    int markerValue;
    /**
     * Metric tab flags. The tab handlers leave exactly one of them true, and loadBarGraph checks
     * them in the order distance, time, sales, points. All start false, so no bars exist until a
     * tab is clicked or the details response turns distance on.
     */
    boolean distanceTabSelected = false;
    boolean pointsTabSelected = false;
    boolean timeTabSelected = false;
    boolean salesTabSelected = false;
    /**
     * Day part of every month request, so each navigated month is requested from its first day.
     */
    String dayPrefix = "01";
    String rightMonth;
    String leftMonth;
    /**
     * Zero-based index into daywiseTotals for the clicked marker.
     */
    int selectedIndex;
    String[] monthNameParts;
    String  leftMonthText, rightMonthText;
    String leftYear;
    String rightYear;
    /**
     * Today's date in the dd-MMM-yyyy pattern, since initialize parses it with that pattern. It is
     * the default request date and also the date the error dialog's retry requests.
     */
    String currentDate = "";
    /**
     * Party name and id from the latest response, shown in the header and passed to SEListingNotes
     * in myTeam mode.
     */
    String partyName = "";
    /**
     * Compared with each day's getDate to find today. In myTeam mode initialize stores the launch
     * itemDate here instead, so that day is highlighted as if it were today.
     */
    String todayDate = "";
    String partyId = "";
    /**
     * Login from the latest response, preferred over the party id in the header.
     */
    String userLogin = "";

    @BindView(R.id.ll_dayselection)
    LinearLayout ll_dayselection;
    @BindView(R.id.rv_dayselection)
    RecyclerView rv_dayselection;

    /**
     * The loaded month's day-wise rows in day order. Index n is day n+1; the marker and bar
     * handlers rely on this when they subtract one from a day number.
     */
    List<DaywiseTotalList> daywiseTotals = null;
    /**
     * Monthly totals from the latest response; null when the response has none, and then the
     * monthly views keep their old text.
     */
    MonthwiseTotalDetails monthwiseTotals = null;
    /**
     * Weekly groups rebuilt by noOfDaysInMonth. For a list of 28 to 31 days they hold days 1-7,
     * 8-14, 15-21, 22-28 and the last seven days of the month.
     */
    ArrayList<DaywiseTotalList> week1Items = new ArrayList<>();
    ArrayList<DaywiseTotalList> week2Items = new ArrayList<>();
    ArrayList<DaywiseTotalList> week3Items = new ArrayList<>();
    ArrayList<DaywiseTotalList> week4Items = new ArrayList<>();
    ArrayList<DaywiseTotalList> week5Items = new ArrayList<>();
    ArrayList<DaywiseTotalList> weekFiveItems = new ArrayList<>();
    /**
     * Day-of-month strings for each week, zero-padded below ten. They become the bar x values and
     * the marker texts.
     */
    ArrayList<String> week1Labels = new ArrayList<>();
    ArrayList<String> week2Labels = new ArrayList<>();
    ArrayList<String> week3Labels = new ArrayList<>();
    ArrayList<String> week4Labels = new ArrayList<>();
    ArrayList<String> week5Labels = new ArrayList<>();
    /**
     * Labels of the week now charted; loadBarGraph compares them with the marker texts to pick
     * today's marker.
     */
    ArrayList<String> currentLabels = new ArrayList<>();
    /**
     * Data set of the current chart. loadBarGraph replaces it on every call, and the tap listener
     * recolours it.
     */
    MyBarDataSet barDataSet = null;
    ArrayList<BarDataSet> barDataSets =new ArrayList<>();
    /**
     * Day count for the month in tv_monthname, set by noOfDaysInMonth. The week arrows cycle
     * through five weeks when it is at least 28 and through four otherwise, for example while it
     * still holds its initial 0.
     */
    int daysInMonth ;
    /**
     * Week now charted, as a string from 1 to 5. It is empty only while noOfDaysInMonth is
     * regrouping.
     */
    String selectedWeek ="";
    /**
     * Date of the selected day as formatted by CommonUtils.getDateFormat, handed to the notes
     * screen. It stays empty until a day is clicked or today is found in a charted week.
     */
    String selectedDateFormatted ="";
    /**
     * Marker number picked for today, or -1 until today has been found in a charted week. Once
     * positive it stays positive, which makes later weeks default to their first day.
     */
    int selectedButton = -1;
    /**
     * A value of Y, in any case, hides the target progress views.
     */
    String disableTargetSale ="";
    /**
     * A value of Y, in any case, hides the sales tab and every sales value.
     */
    String disableSaleQty="";
    /**
     * Set to myTeam when the screen is launched for another party. Any other value shows the
     * signed-in user's own data.
     */
    String fromSource ="";
    /**
     * Launch date and party id; they are used only in myTeam mode.
     */
    String itemDate ="",intentPartyId ="";

    /**
     * Parses the text as a double and formats it with exactly two decimals, for example 12.5 gives
     * 12.50 and 3 gives 3.00. Non-numeric text throws NumberFormatException and null throws
     * NullPointerException from Double.parseDouble.
     */
    public static String convertToDoubleString(String mDouble) {
        double mDoublee = Double.parseDouble(mDouble);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(mDoublee);
    }

    /**
     * Supplied by activityComponent().inject in onCreate, so it is null until that call has run.
     */
    @Inject
    FieldNotesPresenter presenter;

    /**
     * Sets the month header from today, or from itemDate in myTeam mode, reads the two feature
     * switches and starts the first request. It must run after injection and view binding, because
     * it uses both the presenter and the bound views.
     */
    private void initialize() {
        currentDate = CommonUtils.getCurrentDate();
        todayDate =  CommonUtils.getCurrentDatee();
        SimpleDateFormat presentDate = new SimpleDateFormat("MMMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat presentDateForMonth = new SimpleDateFormat("MMM");
        SimpleDateFormat mYearFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = null;
        try {
            // In myTeam mode the launch date replaces today for the header month and for the today
            // highlight in the chart.
            if (fromSource != null && !fromSource.equals("") && fromSource.equalsIgnoreCase("myTeam")) {
                // getConvertedDate has to yield the dd-MMM-yyyy pattern that mYearFormat parses
                // here.
                date = mYearFormat.parse(CommonUtils.getConvertedDate(itemDate));
                todayDate = CommonUtils.DATE_FORMATYEAR.format(date);
            }else {
                // The default path parses currentDate with the same pattern, so both branches feed
                // a Date in the same form to the header formats.
                date = mYearFormat.parse(currentDate);
                todayDate = CommonUtils.getCurrentDatee();
            }
        } catch (ParseException mEx) {
            mEx.printStackTrace();
        }
        // tv_monthname gets the full month name with year, which the arrows and noOfDaysInMonth
        // later parse, and tv_month gets the short name.
        String current_month = presentDate.format(date);
        String mMonth = presentDateForMonth.format(date);
        tv_month.setText(mMonth);
        tv_monthname.setText(current_month);
        // The switches are read once here; onSettingFFADetailsSuccess applies them each time data
        // arrives.
        disableTargetSale =presenter.getDisableTargetSale();
        disableSaleQty =presenter.getDisableSaleQty();
        // The presenter is attached as the view in both cases. Offline, the progress indicator
        // is shown and no request is made.
        presenter.attachView(this);
        if (CommonUtils.isOnline()) {
            if (fromSource != null && !fromSource.equals("") && fromSource.equalsIgnoreCase("myTeam")) {
                // The request uses the converted date, while the date label shows itemDate exactly
                // as it was passed in.
                loadFFaDetails(CommonUtils.getConvertedDate(itemDate));
                tv_selecteddate.setText(itemDate);
            }else {
                loadFFaDetails(currentDate);
            }
        } else {
            showProgressbar();
        }
    }

    /**
     * Opens the dashboard for the signed-in user. The empty from value keeps onCreate out of
     * myTeam mode.
     */
    public static void launchScreenForFFA(Activity activity) {
        Intent mMilkCollectionIntent = new Intent(activity, FieldNotesDashboardActivity.class);
        mMilkCollectionIntent.putExtra("from","");
        activity.startActivity(mMilkCollectionIntent);
    }

    /**
     * Opens the dashboard for another party. When from equals myTeam, onCreate stores partyId and
     * itemDate, and the screen loads that party's month around itemDate.
     */
    public static void launchScreenForFFA(Activity activity,String partyId ,String itemDate,String from) {
        Intent mMilkCollectionIntent = new Intent(activity, FieldNotesDashboardActivity.class);
        mMilkCollectionIntent.putExtra("partyId",partyId);
        mMilkCollectionIntent.putExtra("from",from);
        mMilkCollectionIntent.putExtra("itemDate",itemDate);
        activity.startActivity(mMilkCollectionIntent);
    }

    /**
     * Returns false, so the base activity does not provide its toolbar for this screen.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Marks marker 1 as selected with thick_circle and returns the other six to orange_circle.
     * button2 to button7 do the same for their own marker, so exactly one marker is highlighted
     * after any of them runs.
     */
    public void button1(){
        iv_icon_marker1.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button2(){
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button3(){
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button4(){
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button5(){
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button6(){
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.thick_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    public void button7(){
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.thick_circle);
    }

    /**
     * Clears the selection and leaves all seven markers orange. It runs before paging weeks and
     * when the chosen day has no marker.
     */
    public void resetButtons(){
        iv_icon_marker1.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker2.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker3.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker4.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker5.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker6.setBackgroundResource(R.drawable.orange_circle);
        iv_icon_marker7.setBackgroundResource(R.drawable.orange_circle);
    }

    /**
     * Gives every bar the orangePoly colour. barDataSet must already exist, and only loadBarGraph
     * creates it.
     */
    public void setBarColor(){
        barDataSet.setColors(new int[] {ContextCompat.getColor(FieldNotesDashboardActivity.this, R.color.orangePoly),
                ContextCompat.getColor(FieldNotesDashboardActivity.this, R.color.orangePoly)});
    }

    /**
     * Draws one week. It copies the labels to the markers and weekday names, builds one bar per
     * day for the active metric, fills the day panel for today or for the week's first day, then
     * configures the chart and the tap listener. labelsList needs at least seven entries and must
     * line up with weekArray by position, because bar i takes label i as its x value.
     */
    public void loadBarGraph(ArrayList<String> labelsList, final ArrayList<DaywiseTotalList> weekArray) {
        currentLabels = labelsList;

        // All weekday names are made visible again before the loop writes them.
        week_name1.setVisibility(View.VISIBLE);
        week_name2.setVisibility(View.VISIBLE);
        week_name3.setVisibility(View.VISIBLE);
        week_name4.setVisibility(View.VISIBLE);
        week_name5.setVisibility(View.VISIBLE);
        week_name6.setVisibility(View.VISIBLE);
        week_name7.setVisibility(View.VISIBLE);


        // Markers show the week's day numbers. onClick and the today match below read these texts
        // back.
        custom_marker_text1.setText(labelsList.get(0));
        custom_marker_text2.setText(labelsList.get(1));
        custom_marker_text3.setText(labelsList.get(2));
        custom_marker_text4.setText(labelsList.get(3));
        custom_marker_text5.setText(labelsList.get(4));
        custom_marker_text6.setText(labelsList.get(5));
        custom_marker_text7.setText(labelsList.get(6));

        final ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        for (int i = 0; i < weekArray.size(); i++) {
            try {
                // Bar i gets weekday name i. A week holds at most seven days, so only the first
                // seven names are ever written.
                if (i == 0) {
                    week_name1.setText(CommonUtils.getDayOfWeek(weekArray.get(i).getDate()));
                } else if (i == 1) {
                    week_name2.setText(CommonUtils.getDayOfWeek(weekArray.get(i).getDate()));
                } else if (i == 2) {
                    week_name3.setText(CommonUtils.getDayOfWeek(weekArray.get(i).getDate()));
                } else if (i == 3) {
                    week_name4.setText(CommonUtils.getDayOfWeek(weekArray.get(i).getDate()));
                } else if (i == 4) {
                    week_name5.setText(CommonUtils.getDayOfWeek(weekArray.get(i).getDate()));
                } else if (i == 5) {
                    week_name6.setText(CommonUtils.getDayOfWeek(weekArray.get(i).getDate()));
                } else if (i == 6) {
                    week_name7.setText(CommonUtils.getDayOfWeek(weekArray.get(i).getDate()));
                }
                // The bar's x is the day of month parsed from its label, so label 09 gives x 9; y
                // is the active metric. Time and points go through Integer parsing, distance and
                // sales through Float.
                if (distanceTabSelected == true) {
                    yVals.add(new BarEntry(Float.valueOf(labelsList.get(i)), Float.valueOf(weekArray.get(i).getDistance())));
                } else if (timeTabSelected == true) {
                    yVals.add(new BarEntry(Integer.valueOf(labelsList.get(i)), Integer.valueOf(weekArray.get(i).getTotalMin())));
                } else if (salesTabSelected == true) {
                    yVals.add(new BarEntry(Float.valueOf(labelsList.get(i)), Float.valueOf(weekArray.get(i).getTotalSalesQty())));
                } else if (pointsTabSelected == true) {
                    yVals.add(new BarEntry(Integer.valueOf(labelsList.get(i)), Integer.valueOf(weekArray.get(i).getTotalCustomers())));
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            // When this row is today, the panel shows its figures, and the marker whose text
            // equals this row's label is selected and remembered in selectedButton.
            if (todayDate.equalsIgnoreCase(weekArray.get(i).getDate())) {
                rl_daywisedata.setVisibility(View.VISIBLE);
                tv_selecteddate.setVisibility(View.VISIBLE);
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(weekArray.get(i).getDate() + "(Today)"));
                // Distance is shown with two decimals and its unit; sales shows the raw quantity
                // with its unit.
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(weekArray.get(i).getDistance())) + "  " + weekArray.get(i).getDistanceUom());
                tv_daywisesales.setText(String.valueOf(weekArray.get(i).getTotalSalesQty()) + "  " + weekArray.get(i).getQuantityUom());
                tv_daywisewisepoints.setText("" + weekArray.get(i).getTotalCustomers());
                tv_daywisetime.setText(weekArray.get(i).getTotalHrs());
                // Saved so that View Details opens the notes for this day.
                selectedDateFormatted = CommonUtils.getDateFormat(weekArray.get(i).getDate());

                // Marker texts were set from the same label list, so label i normally matches
                // marker i+1. The chain stops at the first match.
                if (currentLabels.get(i).equalsIgnoreCase(custom_marker_text1.getText().toString())) {
                    button1();
                    selectedButton = 1;
                } else if (currentLabels.get(i).equalsIgnoreCase(custom_marker_text2.getText().toString())) {
                    button2();
                    selectedButton = 2;
                } else if (currentLabels.get(i).equalsIgnoreCase(custom_marker_text3.getText().toString())) {
                    button3();
                    selectedButton = 3;
                } else if (currentLabels.get(i).equalsIgnoreCase(custom_marker_text4.getText().toString())) {
                    button4();
                    selectedButton = 4;
                } else if (currentLabels.get(i).equalsIgnoreCase(custom_marker_text5.getText().toString())) {
                    button5();
                    selectedButton = 5;
                } else if (currentLabels.get(i).equalsIgnoreCase(custom_marker_text6.getText().toString())) {
                    button6();
                    selectedButton = 6;
                } else if (currentLabels.get(i).equalsIgnoreCase(custom_marker_text7.getText().toString())) {
                    button7();
                    selectedButton = 7;
                } else {
                    resetButtons();
                }
            } else if (selectedButton > 0) {
                if (i == 0) {
                    button1();
                    tv_selecteddate.setText(CommonUtils.getDateInFormatOf(weekArray.get(i).getDate()));
                    tv_daywisedistance.setText(convertToDoubleString(String.valueOf(weekArray.get(i).getDistance())) + "  " + weekArray.get(i).getDistanceUom());
                    tv_daywisesales.setText(String.valueOf(weekArray.get(i).getTotalSalesQty()) + "  " + weekArray.get(i).getQuantityUom());
                    tv_daywisewisepoints.setText("" + weekArray.get(i).getTotalCustomers());
                    tv_daywisetime.setText(weekArray.get(i).getTotalHrs());
                    selectedDateFormatted = CommonUtils.getDateFormat(weekArray.get(i).getDate());
                }
            }
        }

        // A new data set replaces the previous chart. Highlighting is turned off, so a tap only
        // fires the listener below.
        barDataSet = new MyBarDataSet(yVals, "", currentLabels);
        barDataSet.setHighlightEnabled(false);

        // Both colour slots hold orangePoly because MyBarDataSet draws every bar with slot 1.
        barDataSet.setColors(new int[]{ContextCompat.getColor(FieldNotesDashboardActivity.this, R.color.orangePoly),
                ContextCompat.getColor(FieldNotesDashboardActivity.this, R.color.orangePoly)});
        barDataSets.add(barDataSet);

        tv_month.setVisibility(View.VISIBLE);
        // Clears any old highlight before the new data is attached.
        chart.highlightValues(null);
        chart.setBackgroundColor(Color.parseColor("#B9B9B9"));
        chart.setHighlightFullBarEnabled(false);
        BarData data = new BarData(barDataSet);
        data.setBarWidth(0.4f); // set custom bar width
        chart.setData(data);
        chart.setFitBars(true); // make the x-axis fit exactly all bars
        Legend l = chart.getLegend();  // hide the legend
        l.setEnabled(false);

        // Replays a 500 ms animation on both axes each time a week or tab is loaded.
        chart.animateXY(500, 500);

        // Pinch and double-tap zoom are off and only the left axis shows labels, so the chart
        // stays fixed on one week.
        chart.setPinchZoom(false);
        chart.getAxisRight().setDrawLabels(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.getAxisLeft().setDrawLabels(true);
        chart.getDescription().setEnabled(true);
        // Describes the unit of the active metric. No text is set when no tab flag is true.
        Description description = new Description();
        description.setTextColor(ContextCompat.getColor(FieldNotesDashboardActivity.this, R.color.black));
        description.setTextSize(12f);
        chart.setHighlightFullBarEnabled(false);
        chart.invalidate();

        if (distanceTabSelected == true) {
            description.setText("Distance in Km");
        } else if (timeTabSelected == true) {
            description.setText("Time in Minutes");
        } else if (salesTabSelected == true) {
            description.setText("Sale in lt/kgs");
        } else if (pointsTabSelected == true) {
            description.setText("Points visited");
        }

        chart.setDescription(description);

        // Tapping a bar shows that day in the panel. x is the day of month, so x minus one indexes
        // daywiseTotals for the whole month; for example, a tap on the bar for day 16 reads index
        // 15.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry mEntry, Highlight mHighlight) {
                // Scrolls down so the day panel below the chart is visible.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                // Logs the tapped entry's data object and its x and y values at verbose level.
                Log.v("x & y data ", "" + mEntry.getData());
                Log.v("x & y data ", mEntry.getX() + " " + mEntry.getY());
                // Reapplies orangePoly to both colour slots on every tap, so all bars keep one
                // colour.
                barDataSet.setColors(new int[] {ContextCompat.getColor(FieldNotesDashboardActivity.this, R.color.orangePoly),
                        ContextCompat.getColor(FieldNotesDashboardActivity.this, R.color.orangePoly)});
                barDataSet.setHighLightColor(ContextCompat.getColor(FieldNotesDashboardActivity.this, R.color.transparent));
                int dayIndex = (int) mEntry.getX();
                dayIndex = dayIndex-1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotals.get(dayIndex).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotals.get(dayIndex).getDistance())) + "  " + daywiseTotals.get(dayIndex).getDistanceUom());
                tv_daywisesales.setText(""+String.valueOf(daywiseTotals.get(dayIndex).getTotalSalesQty()) + "  " + daywiseTotals.get(dayIndex).getQuantityUom());
                tv_daywisewisepoints.setText("" + daywiseTotals.get(dayIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotals.get(dayIndex).getTotalHrs());
                selectedDateFormatted = CommonUtils.getDateFormat(daywiseTotals.get(dayIndex).getDate());
                // The marker is chosen by the tapped day's position in the charted week.
                int pos = dayIndex + 1 - Integer.parseInt(currentLabels.get(0));
                if (pos == 0) {
                    button1();
                } else if (pos == 1) {
                    button2();
                } else if (pos == 2) {
                    button3();
                } else if (pos == 3) {
                    button4();
                } else if (pos == 4) {
                    button5();
                } else if (pos == 5) {
                    button6();
                } else if (pos == 6) {
                    button7();
                } else {
                    resetButtons();
                }
                // The panel and date label are made visible in case an error response hid them.
                rl_daywisedata.setVisibility(View.VISIBLE);
                tv_selecteddate.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Requests the month containing date. In myTeam mode the launch party id is sent, otherwise an
     * empty id. Offline, only a snackbar is shown and the screen keeps its current data.
     */
    public void loadFFaDetails(String date) {
        if (CommonUtils.isOnline()) {
            if (fromSource != null && !fromSource.equals("") && fromSource.equalsIgnoreCase("myTeam")) {
                presenter.getFieldStaffDetails(date,intentPartyId);
            }else {
                presenter.getFieldStaffDetails(date,"");
            }
        } else {
            showSnackbar();
        }
    }

    /**
     * Regroups daywiseTotals into weekly lists and charts the week containing today, or week 1
     * when today is not in the month. It runs on every data load and tab switch. When the day list
     * is null or empty it only updates the day count and clears the weeks.
     */
    public void noOfDaysInMonth(){
        tv_weekdata.setText("Weekly");
        selectedWeek ="";
        // The day count comes from the month name in tv_monthname. February gets 29 when the year
        // in the text divides by 4 and 28 otherwise. When no name matches, daysInMonth keeps its
        // last value.
        if (tv_monthname.getText().toString().contains("January")) {
            daysInMonth = 31;
        } else if (tv_monthname.getText().toString().contains("February")) {
            rightMonthText = tv_monthname.getText().toString();
            rightMonthParts = rightMonthText.split("-");
            rightMonth = rightMonthParts[0];
            rightYear = rightMonthParts[1];
            boolean isLeap = Integer.parseInt(rightYear) % 4 == 0;
            daysInMonth = (isLeap) ? 29 : 28;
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

        // The lists are cleared before refilling; otherwise every tab switch would append another
        // copy of the month.
        week1Items.clear();week1Labels.clear();
        week2Items.clear();week2Labels.clear();
        week3Items.clear();week3Labels.clear();
        week4Items.clear();week4Labels.clear();
        week5Items.clear();week5Labels.clear();

        if (daywiseTotals != null && daywiseTotals.size() > 0) {

            // Split the month's day-wise totals into weekly groups; the last week overlaps the fourth
            for (int i = 0; i <= daywiseTotals.size(); i++) {
                // Indexes 0 to 6 (days 1 to 7) form week 1. Each label is the day number with a
                // leading zero, so index 4 gives 05.
                if (i>=0 && i<=6){
                    week1Items.add(daywiseTotals.get(i));
                    if(i==0){
                        week1Labels.add("0"+String.valueOf(i+1));
                    }
                    else if(i==1){
                        week1Labels.add("0"+String.valueOf(i+1));
                    }
                    else if(i==2){
                        week1Labels.add("0"+String.valueOf(i+1));
                    }
                    else if(i==3){
                        week1Labels.add("0"+String.valueOf(i+1));
                    }
                    else if(i==4){
                        week1Labels.add("0"+String.valueOf(i+1));
                    }
                    else if(i==5){
                        week1Labels.add("0"+String.valueOf(i+1));
                    }
                    else if(i==6){
                        week1Labels.add("0"+String.valueOf(i+1));
                    }
                    // Each week records itself in selectedWeek when it holds today; a later week
                    // overwrites an earlier one.
                    if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())){
                        selectedWeek ="1";
                    }
                }else if(i>6 && i<=13){
                    week2Items.add(daywiseTotals.get(i));
                    if(i==7){
                        week2Labels.add("0"+String.valueOf(i+1));
                    }
                    else if(i==8){
                        week2Labels.add("0"+String.valueOf(i+1));
                    }
                    else{week2Labels.add(String.valueOf(i+1));}
                    if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())){
                        selectedWeek ="2";
                    }
                }else if (i>13 && i<=20){
                    week3Items.add(daywiseTotals.get(i));
                    week3Labels.add(String.valueOf(i+1));
                    if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())){
                        selectedWeek ="3";
                    }
                }else if (i>20 && i<=27){
                    // Indexes 21 to 27 form week 4, and the tail of week 4 is also copied into
                    // week 5 so that week 5 holds the last seven days. For 31 days it takes
                    // indexes 24 to 27 here plus 28 to 30 below (days 25 to 31); 30 days give 23
                    // to 29; 29 days give 22 to 28; for 28 days week 5 equals week 4.
                    try {
                        week4Items.add(daywiseTotals.get(i));
                        week4Labels.add(String.valueOf(i+1));
                        if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())){
                            selectedWeek ="4";
                        }
                        // Week 5 is checked after week 4, so when today falls in the overlap, week
                        // 5 is the one selected.
                        if (daywiseTotals.size() == 31) {
                            if(i>=24) {
                                week5Items.add(daywiseTotals.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())) {
                                    selectedWeek = "5";
                                }
                            }
                        }else if (daywiseTotals.size() == 30){
                            if(i>=23) {
                                week5Items.add(daywiseTotals.get(i));
                                week5Labels.add(String.valueOf(i+1));
                                if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())){
                                    selectedWeek ="5";
                                }
                            }
                        }else if (daywiseTotals.size() == 29){
                            if(i>=22) {
                                week5Items.add(daywiseTotals.get(i));
                                week5Labels.add(String.valueOf(i+1));
                                if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())){
                                    selectedWeek ="5";
                                }
                            }
                        }else if (daywiseTotals.size() == 28){
                            if(i>=21) {
                                week5Items.add(daywiseTotals.get(i));
                                week5Labels.add(String.valueOf(i + 1));
                                if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())) {
                                    selectedWeek = "5";
                                }
                            }
                        }
                    }catch (Exception ex){
                           // Any exception while filling week 4 or week 5 is swallowed and
                           // grouping continues with the next index.
                           ex.toString().contains("IndexOutOfBoundsException");
                    }
                } else if (i>27 && i < daywiseTotals.size()){
                    week5Items.add(daywiseTotals.get(i));
                    week5Labels.add(String.valueOf(i+1));
                    if (todayDate.equalsIgnoreCase(daywiseTotals.get(i).getDate())){
                        selectedWeek ="5";
                    }
                }
            }

            // Charts the week that last claimed today. Without a match, for example when browsing
            // another month, week 1 is shown.
            if (selectedWeek.equalsIgnoreCase("1")){
                selectedWeek ="1";
                loadBarGraph(week1Labels,week1Items);
            }else if (selectedWeek.equalsIgnoreCase("2")){
                selectedWeek ="2";
                loadBarGraph(week2Labels,week2Items);
            }else if (selectedWeek.equalsIgnoreCase("3")){
                selectedWeek ="3";
                loadBarGraph(week3Labels,week3Items);
            }else if (selectedWeek.equalsIgnoreCase("4")){
                selectedWeek ="4";
                loadBarGraph(week4Labels,week4Items);
            }else if (selectedWeek.equalsIgnoreCase("5")){
                selectedWeek ="5";
                loadBarGraph(week5Labels,week5Items);
            }else
            {
                selectedWeek ="1";
                loadBarGraph(week1Labels,week1Items);
            }
        }
    }

    /**
     * Shows the progress indicator; both details callbacks stop it again.
     */
    @Override
    public void onAPICallStarted(int apiCode) {
        showProgressbar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dispatches all taps. Markers fill the day panel, month arrows request another month, week
     * arrows page through the cached weeks, metric tabs restyle and redraw, and View Details opens
     * the notes list for the selected day.
     */
    @OnClick({R.id.tv_distancetab, R.id.tv_salestab, R.id.tv_pointstab, R.id.tv_timetab , R.id.iv_leftarrow
            , R.id.iv_rightarrow, R.id.tv_viewDetails, R.id.fl_1, R.id.fl_2, R.id.fl_3, R.id.fl_4, R.id.fl_5, R.id.fl_6, R.id.fl_7,
            R.id.img_weekarrowleft , R.id.img_weekarrowright})
    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        int resId = view.getId();

        switch (resId) {
            // The marker label is a day of month, so minus one gives its index in daywiseTotals;
            // label 23 reads index 22. Markers 2 to 7 repeat these steps. daywiseTotals must be
            // loaded before any marker is tapped.
            case R.id.fl_1:
                button1();
                markerValue = Integer.parseInt(custom_marker_text1.getText().toString());
                selectedIndex =markerValue-1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotals.get(markerValue - 1).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotals.get(selectedIndex).getDistance())) + "  " + daywiseTotals.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText(String.valueOf(daywiseTotals.get(selectedIndex).getTotalSalesQty()) + "  " + daywiseTotals.get(selectedIndex).getQuantityUom());
                tv_daywisewisepoints.setText("" + daywiseTotals.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotals.get(selectedIndex).getTotalHrs());
                // Saved so that View Details opens the notes for the clicked day.
                selectedDateFormatted = CommonUtils.getDateFormat(daywiseTotals.get(selectedIndex).getDate());
                break;
            case R.id.fl_2:
                button2();
                markerValue = Integer.parseInt(custom_marker_text2.getText().toString());
                selectedIndex =markerValue-1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotals.get(markerValue - 1).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotals.get(selectedIndex).getDistance())) + "  " + daywiseTotals.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText(String.valueOf(daywiseTotals.get(selectedIndex).getTotalSalesQty()) + "  " + daywiseTotals.get(selectedIndex).getQuantityUom());
                tv_daywisewisepoints.setText("" + daywiseTotals.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotals.get(selectedIndex).getTotalHrs());
                selectedDateFormatted = CommonUtils.getDateFormat(daywiseTotals.get(selectedIndex).getDate());
                break;
            case R.id.fl_3:
                button3();
                markerValue = Integer.parseInt(custom_marker_text3.getText().toString());
                selectedIndex =markerValue-1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotals.get(markerValue - 1).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotals.get(selectedIndex).getDistance())) + "  " + daywiseTotals.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText(String.valueOf(daywiseTotals.get(selectedIndex).getTotalSalesQty()) + "  " + daywiseTotals.get(selectedIndex).getQuantityUom());
                tv_daywisewisepoints.setText("" + daywiseTotals.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotals.get(selectedIndex).getTotalHrs());
                selectedDateFormatted = CommonUtils.getDateFormat(daywiseTotals.get(selectedIndex).getDate());
                break;
            case R.id.fl_4:
                button4();
                markerValue = Integer.parseInt(custom_marker_text4.getText().toString());
                selectedIndex =markerValue-1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotals.get(markerValue - 1).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotals.get(selectedIndex).getDistance())) + "  " + daywiseTotals.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText(String.valueOf(daywiseTotals.get(selectedIndex).getTotalSalesQty()) + "  " + daywiseTotals.get(selectedIndex).getQuantityUom());
                tv_daywisewisepoints.setText("" + daywiseTotals.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotals.get(selectedIndex).getTotalHrs());
                selectedDateFormatted = CommonUtils.getDateFormat(daywiseTotals.get(selectedIndex).getDate());
                break;
            case R.id.fl_5:
                button5();
                markerValue = Integer.parseInt(custom_marker_text5.getText().toString());
                selectedIndex =markerValue-1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotals.get(markerValue - 1).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotals.get(selectedIndex).getDistance())) + "  " + daywiseTotals.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText(String.valueOf(daywiseTotals.get(selectedIndex).getTotalSalesQty()) + "  " + daywiseTotals.get(selectedIndex).getQuantityUom());
                tv_daywisewisepoints.setText("" + daywiseTotals.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotals.get(selectedIndex).getTotalHrs());
                selectedDateFormatted = CommonUtils.getDateFormat(daywiseTotals.get(selectedIndex).getDate());
                break;
            case R.id.fl_6:
                button6();
                markerValue = Integer.parseInt(custom_marker_text6.getText().toString());
                selectedIndex =markerValue-1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotals.get(markerValue - 1).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotals.get(selectedIndex).getDistance())) + "  " + daywiseTotals.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText(String.valueOf(daywiseTotals.get(selectedIndex).getTotalSalesQty()) + "  " + daywiseTotals.get(selectedIndex).getQuantityUom());
                tv_daywisewisepoints.setText("" + daywiseTotals.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotals.get(selectedIndex).getTotalHrs());
                selectedDateFormatted = CommonUtils.getDateFormat(daywiseTotals.get(selectedIndex).getDate());
                break;
            case R.id.fl_7:
                button7();
                markerValue = Integer.parseInt(custom_marker_text7.getText().toString());
                selectedIndex =markerValue-1;
                tv_selecteddate.setText(CommonUtils.getDateInFormatOf(daywiseTotals.get(markerValue - 1).getDate()));
                tv_daywisedistance.setText(convertToDoubleString(String.valueOf(daywiseTotals.get(selectedIndex).getDistance())) + "  " + daywiseTotals.get(selectedIndex).getDistanceUom());
                tv_daywisesales.setText(String.valueOf(daywiseTotals.get(selectedIndex).getTotalSalesQty()) + "  " + daywiseTotals.get(selectedIndex).getQuantityUom());
                tv_daywisewisepoints.setText("" + daywiseTotals.get(selectedIndex).getTotalCustomers());
                tv_daywisetime.setText(daywiseTotals.get(selectedIndex).getTotalHrs());
                selectedDateFormatted = CommonUtils.getDateFormat(daywiseTotals.get(selectedIndex).getDate());
                break;
            // Steps tv_monthname back one month and requests it from day 01. January wraps to
            // December of the previous year; every other month keeps the year text. Month names
            // are matched with contains here, while the right arrow uses equals.
            case R.id.iv_leftarrow:
                   leftMonthText = tv_monthname.getText().toString();
                   monthNameParts = leftMonthText.split("-");
                   leftMonth = monthNameParts[0];
                   leftYear = monthNameParts[1];
                    if (leftMonth.contains("January")) {
                        leftMonth = "December";
                        tv_month.setText("Dec");
                        // Spaces are stripped from the year text before parsing, so
                        // Integer.parseInt sees only digits.
                        int monthName =Integer.parseInt(leftYear.replace(" ",""));
                        monthName = monthName - 1;
                        String yValue = Integer.toString(monthName);
                        tv_monthname.setText(leftMonth + "-" +yValue );
                        // The request date reads 01, the month name and the year joined by
                        // hyphens, built from dayPrefix.
                        requestDate = dayPrefix+"-"+leftMonth + "-" +yValue;
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("February")) {
                        leftMonth = "January";
                        tv_month.setText("Jan");
                        // The year comes from a fresh split of tv_monthname. Index 0 is cleaned,
                        // but only index 1 is used to build the new text.
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("March")) {
                        leftMonth = "February";
                        tv_month.setText("Feb");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("April")) {
                        leftMonth = "March";
                        tv_month.setText("Mar");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("May")) {
                        leftMonth = "April";
                        tv_month.setText("Apr");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("June")) {
                        leftMonth = "May";
                        tv_month.setText("May");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("July")) {
                        leftMonth = "June";
                        tv_month.setText("Jun");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("August")) {
                        leftMonth = "July";
                        tv_month.setText("Jul");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("September")) {
                        leftMonth = "August";
                        tv_month.setText("Aug");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);

                    } else if (leftMonth.contains("October")) {
                        leftMonth = "September";
                        tv_month.setText("Sep");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    } else if (leftMonth.contains("November")) {
                        leftMonth = "October";
                        tv_month.setText("Oct");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);

                    } else if (leftMonth.contains("December")) {
                        leftMonth = "November";
                        tv_month.setText("Nov");
                        String[] mFilteredMonth = tv_monthname.getText().toString().split("-");
                        mFilteredMonth[0]=mFilteredMonth[0].replace(" ","");
                        tv_monthname.setText(leftMonth+ "-" +mFilteredMonth[1]);
                        requestDate = dayPrefix+"-"+leftMonth +"-" +mFilteredMonth[1];
                        loadFFaDetails(requestDate);
                    }
               break;
            // Steps forward one month. December wraps to January of the next year, and every other
            // month keeps the year with its spaces removed.
            case R.id.iv_rightarrow:
                   rightMonthText = tv_monthname.getText().toString();
                   rightMonthParts = rightMonthText.split("-");
                   rightMonth = rightMonthParts[0];
                   rightYear = rightMonthParts[1];
                    if (rightMonth.equals("January")) {
                        rightMonth = "February";
                        tv_month.setText("Feb");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);

                    } else if (rightMonth.equals("February")) {
                        rightMonth = "March";
                        tv_month.setText("Mar");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);

                    } else if (rightMonth.equals("March")) {
                        rightMonth = "April";
                        tv_month.setText("Apr");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("April")) {
                        rightMonth = "May";
                        tv_month.setText("May");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("May")) {
                        rightMonth = "June";
                        tv_month.setText("Jun");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("June")) {
                        rightMonth = "July";
                        tv_month.setText("Jul");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("July")) {
                        rightMonth = "August";
                        tv_month.setText("Aug");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("August")) {
                        rightMonth = "September";
                        tv_month.setText("Sep");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("September")) {
                        rightMonth = "October";
                        tv_month.setText("Oct");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("October")) {
                        rightMonth = "November";
                        tv_month.setText("Nov");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("November")) {
                        rightMonth = "December";
                        tv_month.setText("Dec");
                        rightYear = rightYear.replace(" ","");
                        tv_monthname.setText(rightMonth + "-" + rightYear);
                        requestDate = dayPrefix+"-"+rightMonth + "-" +rightYear;
                        loadFFaDetails(requestDate);
                    } else if (rightMonth.equals("December")) {
                        rightMonth = "January";
                        tv_month.setText("Jan");
                        int monthName =Integer.parseInt(rightYear.replace(" ",""));
                        monthName = monthName + 1;
                        String yValue = Integer.toString(monthName);
                        tv_monthname.setText(rightMonth + "-" + yValue );
                        requestDate = dayPrefix+"-"+rightMonth + "-" +yValue;
                        loadFFaDetails(requestDate);
                    }
                break;

            // Pages forward through the cached weekly lists with no new request, wrapping from the
            // last week to week 1. resetButtons runs first so no marker stays selected from the
            // old week; loadBarGraph reselects one only through the today rules.
            case R.id.img_weekarrowright:
                resetButtons();
                if (daysInMonth >= 28) {
                    if (selectedWeek.equalsIgnoreCase("1")){
                        selectedWeek ="2";
                        loadBarGraph(week2Labels,week2Items);
                    }else if (selectedWeek.equalsIgnoreCase("2")){
                        selectedWeek ="3";
                        loadBarGraph(week3Labels,week3Items);
                    }else if (selectedWeek.equalsIgnoreCase("3")){
                        selectedWeek ="4";
                        loadBarGraph(week4Labels,week4Items);
                    }else if (selectedWeek.equalsIgnoreCase("4")){
                        selectedWeek ="5";
                        loadBarGraph(week5Labels,week5Items);
                    }else if (selectedWeek.equalsIgnoreCase("5")){
                        selectedWeek ="1";
                        loadBarGraph(week1Labels,week1Items);
                    }
                }else {
                    // The four-week cycle applies only while daysInMonth is below 28, as when it
                    // still holds its initial 0.
                    if (selectedWeek.equalsIgnoreCase("1")){
                        selectedWeek ="2";
                        loadBarGraph(week2Labels,week2Items);
                    }else if (selectedWeek.equalsIgnoreCase("2")){
                        selectedWeek ="3";
                        loadBarGraph(week3Labels,week3Items);
                    }else if (selectedWeek.equalsIgnoreCase("3")){
                        selectedWeek ="4";
                        loadBarGraph(week4Labels,week4Items);
                    }else if (selectedWeek.equalsIgnoreCase("4")){
                        selectedWeek ="1";
                        loadBarGraph(week1Labels,week1Items);
                    }
                }
                break;

            // Pages backward with wraparound: week 1 goes to week 5, or to week 4 under the
            // four-week cycle.
            case R.id.img_weekarrowleft:
                resetButtons();
                if (daysInMonth >= 28) {
                    if(selectedWeek.equalsIgnoreCase("1")){
                        selectedWeek ="5";
                        loadBarGraph(week5Labels,week5Items);
                    }else if (selectedWeek.equalsIgnoreCase("2")){
                        selectedWeek ="1";
                        loadBarGraph(week1Labels,week1Items);
                    }else if (selectedWeek.equalsIgnoreCase("3")){
                        selectedWeek ="2";
                        loadBarGraph(week2Labels,week2Items);
                    }else if (selectedWeek.equalsIgnoreCase("4")){
                        selectedWeek ="3";
                        loadBarGraph(week3Labels,week3Items);
                    }else if (selectedWeek.equalsIgnoreCase("5")){
                        selectedWeek ="4";
                        loadBarGraph(week4Labels,week4Items);
                    }
                }else {
                    if(selectedWeek.equalsIgnoreCase("1")){
                        selectedWeek ="4";
                        loadBarGraph(week4Labels,week4Items);
                    }else if (selectedWeek.equalsIgnoreCase("2")){
                        selectedWeek ="1";
                        loadBarGraph(week1Labels,week1Items);
                    }else if (selectedWeek.equalsIgnoreCase("3")){
                        selectedWeek ="2";
                        loadBarGraph(week2Labels,week2Items);
                    }else if (selectedWeek.equalsIgnoreCase("4")){
                        selectedWeek ="3";
                        loadBarGraph(week3Labels,week3Items);
                    }
                }
                break;

            // On SDK levels above M, a non-empty theme colour code from the presenter styles the
            // active tab with the green drawable and that colour; otherwise the blue drawable and
            // orangePoly are used. Color.parseColor throws IllegalArgumentException on a malformed
            // code.
            case R.id.tv_distancetab:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                        tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_green));
                        tv_distancetab.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                    } else {
                        tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                        tv_distancetab.setTextColor(getResources().getColor(R.color.orangePoly));
                    }
                }else {
                    tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                    tv_distancetab.setTextColor(getResources().getColor(R.color.orangePoly));
                }
                // The other three tabs go back to the grey outline and secondary text colour.
                tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_timetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_salestab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_pointstab.setTextColor(getResources().getColor(R.color.secondary_text));
                // Exactly one flag is set before regrouping, because loadBarGraph picks the metric
                // from the first true flag.
                distanceTabSelected = true;
                pointsTabSelected = false;
                salesTabSelected = false;
                timeTabSelected = false;
                // Regrouping redraws the week holding today, so a tab switch also returns from any
                // week paged to with the arrows.
                noOfDaysInMonth();
                break;
            // Same styling and regrouping as the distance tab, with points visited as the metric.
            case R.id.tv_pointstab:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                        tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_green));
                        tv_pointstab.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                    } else {
                        tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                        tv_pointstab.setTextColor(getResources().getColor(R.color.orangePoly));
                    }
                }else {
                    tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                    tv_pointstab.setTextColor(getResources().getColor(R.color.orangePoly));
                }
                tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_distancetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_timetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_salestab.setTextColor(getResources().getColor(R.color.secondary_text));
                distanceTabSelected = false;
                pointsTabSelected = true;
                salesTabSelected = false;
                timeTabSelected = false;
                noOfDaysInMonth();
                break;
            // Same styling and regrouping as the distance tab, with sales quantity as the metric.
            case R.id.tv_salestab:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                        tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_green));
                        tv_salestab.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                    } else {
                        tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                        tv_salestab.setTextColor(getResources().getColor(R.color.orangePoly));
                    }
                }else {
                    tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                    tv_salestab.setTextColor(getResources().getColor(R.color.orangePoly));
                }
                tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_distancetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_timetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_pointstab.setTextColor(getResources().getColor(R.color.secondary_text));
                distanceTabSelected = false;
                pointsTabSelected = false;
                salesTabSelected = true;
                timeTabSelected = false;
                noOfDaysInMonth();
                break;
            // Same styling and regrouping as the distance tab, with total minutes as the metric.
            case R.id.tv_timetab:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                        tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_green));
                        tv_timetab.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                    } else {
                        tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                        tv_timetab.setTextColor(getResources().getColor(R.color.orangePoly));
                    }
                }else {
                    tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                    tv_timetab.setTextColor(getResources().getColor(R.color.orangePoly));
                }
                tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_distancetab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_salestab.setTextColor(getResources().getColor(R.color.secondary_text));
                tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
                tv_pointstab.setTextColor(getResources().getColor(R.color.secondary_text));
                distanceTabSelected = false;
                pointsTabSelected = false;
                salesTabSelected = false;
                timeTabSelected = true;
                noOfDaysInMonth();
                break;
            // Opens the notes for selectedDateFormatted. In myTeam mode SEListingNotes also
            // receives the party name and id from the latest response.
            case R.id.tv_viewDetails:
                if (fromSource != null && !fromSource.equals("") && fromSource.equalsIgnoreCase("myTeam")) {
                    SEListingNotes.launchScreen(this, "", selectedDateFormatted, partyName, partyId);
                }else {
                    FieldNotesActivity.launchScreen(this, "", selectedDateFormatted);
                }
                break;
        }
    }

    /**
     * Injection has to come before initialize uses the presenter, and ButterKnife.bind has to come
     * before it writes to the bound views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ffa_dashboard_fragment);
        activityComponent().inject(this);
        ButterKnife.bind(this);

        // Extras are copied only for myTeam launches; otherwise fromSource, itemDate and
        // intentPartyId stay empty. getExtras is non-null for launches through the two
        // launchScreenForFFA helpers, because both always put from.
        if (getIntent().getExtras().getString("from") != null && getIntent().getExtras().getString("from") != "" && getIntent().getExtras().getString("from").equalsIgnoreCase("myTeam")) {
            intentPartyId = getIntent().getExtras().getString("partyId");
            fromSource = getIntent().getExtras().getString("from");
            itemDate = getIntent().getExtras().getString("itemDate");
        }

        // Runs last, once the presenter, the views and the launch fields are all in place.
        initialize();
    }

    /**
     * The home item is consumed with no further action; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem pItem) {
        switch (pItem.getItemId()) {
            case android.R.id.home: {
                return true;
            }
        }
        return super.onOptionsItemSelected(pItem);
    }

    /**
     * Has no effect on this screen.
     */
    @Override
    public void onError(String pError) {

    }

    @Override
    public void onSettingPatronsDetailsSuccess(FieldStaffCustomerDetails fieldStaffCustomerDetails) {

    }

    /**
     * Stops the progress indicator and shows the failure message. The Try again button only closes
     * the dialog and sends no new request.
     */
    @Override
    public void onSettingFFADetailsFailure(String message) {
        stopProgressbar();
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.try_again), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    /**
     * Stores the response and redraws everything: header, monthly totals and progress, tab styling
     * and the two feature switches, then the weekly chart through noOfDaysInMonth. Each call
     * replaces daywiseTotals and monthwiseTotals, discarding the previous month.
     */
    @Override
    public void onSettingFFADetailsSuccess(FFADetailsDtaModel fFADetailsModel) {
        stopProgressbar();
        // A non-empty error message hides the day controls and offers a retry that requests the
        // month of currentDate, not the month on display. The fields below are still read from the
        // same response.
        if (fFADetailsModel.getErrorMessage() != null && !fFADetailsModel.getErrorMessage().isEmpty()) {

            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("Failed to fetch data")
                    .setPositiveButton(getResources().getString(R.string.try_again), new DialogInterface.OnClickListener() {


                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadFFaDetails(currentDate);
                        }
                    }).show();
            ll_dayselection.setVisibility(View.GONE);
            rl_daywisedata.setVisibility(View.GONE);
        } else {
            ll_dayselection.setVisibility(View.VISIBLE);
            rl_daywisedata.setVisibility(View.VISIBLE);
        }

        partyName = fFADetailsModel.getFfaPartyName();
        partyId = fFADetailsModel.getFfaPartyId();
        userLogin = fFADetailsModel.getUserLogin();
        daywiseTotals = fFADetailsModel.getDaywiseTotalList();
        monthwiseTotals = fFADetailsModel.getMonthwiseTotalDetails();
        // The header is set only when a party id came back. It shows the name with the login when
        // a login exists, otherwise the name with the id, and only the login or id when the name
        // is null.
        if (partyId != null && !partyId.isEmpty() ) {
            if (userLogin != null && !userLogin.isEmpty()) {
                se_details.setText(partyName != null ? partyName + " - " + userLogin : userLogin);
            } else {
                se_details.setText(partyName != null ? partyName + " - " + partyId : partyId);
            }
        }

        // Monthly figures come from the separate monthwise object. Distance is formatted to two
        // decimals, so 42.7 gives 42.70.
        if (monthwiseTotals != null) {
            String mDistance =  convertToDoubleString(monthwiseTotals.getDistance());
            tv_monthlydistance.setText(mDistance != null ? mDistance + "  " + monthwiseTotals.getDistanceUom() : "");
            tv_monthlypoints.setText("" + monthwiseTotals.getTotalCustomers());
            tv_monthlysales.setText(monthwiseTotals.getTotalSalesQty() + monthwiseTotals.getQuantityUom());
            tv_monthlytime.setText((monthwiseTotals.getTotalHrs()) != null ? monthwiseTotals.getTotalHrs() : "");

            // Target and achieved are truncated to whole numbers for the progress bar. A target of
            // 1500.9 and achieved 720.6 give max 1500, progress 720 and the text 720/1500 followed
            // by the unit.
            double target = monthwiseTotals.getmTotalTarget();
            double achieved = monthwiseTotals.getTotalSalesQty();
            int targetValue = (int) target;
            int achievedValue = (int) achieved;
            progressBar.setMax(targetValue);
            progressPercentage.setText(achievedValue + "/" + targetValue + "  " + monthwiseTotals.getQuantityUom());
            progressBar.setProgress(achievedValue);
        }

        // With day data present, distance is turned on and its tab is styled as selected,
        // mirroring a distance tab click. The other flags are not cleared here, but loadBarGraph
        // checks distance first, so distance is charted.
        if (daywiseTotals != null && daywiseTotals.size() > 0) {
            distanceTabSelected = true;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                    tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_green));
                    tv_distancetab.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                } else {
                    tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                    tv_distancetab.setTextColor(getResources().getColor(R.color.orangePoly));
                }
            }else {
                tv_distancetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangle_blue));
                tv_distancetab.setTextColor(getResources().getColor(R.color.orangePoly));
            }
            tv_timetab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
            tv_timetab.setTextColor(getResources().getColor(R.color.secondary_text));
            tv_salestab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
            tv_salestab.setTextColor(getResources().getColor(R.color.secondary_text));
            tv_pointstab.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_rectangular_oval_shape_border_lightgrey));
            tv_pointstab.setTextColor(getResources().getColor(R.color.secondary_text));
            // Y in any case hides the target label and the progress views; any other value,
            // including null, shows them.
            if (disableTargetSale !=null && !disableTargetSale.isEmpty() && disableTargetSale.equalsIgnoreCase("Y")) {
                tv_targetsale.setVisibility(View.GONE);
                progressPercentage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }else {
                tv_targetsale.setVisibility(View.VISIBLE);
                progressPercentage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }

            // Y hides the sales tab and all sales values, leaving distance, time and points.
            if (disableSaleQty !=null && !disableSaleQty.isEmpty() && disableSaleQty.equalsIgnoreCase("Y")) {
                tv_monthlysales.setVisibility(View.GONE);
                lbl_Sale.setVisibility(View.GONE);
                tv_salestab.setVisibility(View.GONE);
                lbl_sales_daywise.setVisibility(View.GONE);
                tv_daywisesales.setVisibility(View.GONE);
            }else {
                tv_monthlysales.setVisibility(View.VISIBLE);
                lbl_Sale.setVisibility(View.VISIBLE);
                tv_salestab.setVisibility(View.VISIBLE);
                lbl_sales_daywise.setVisibility(View.VISIBLE);
                tv_daywisesales.setVisibility(View.VISIBLE);
            }
            // Regrouping runs last, after the new lists and the tab flag are in place.
            noOfDaysInMonth();
        }
    }

    /**
     * Bar data set whose getColor returns the second configured colour for every bar. setColors
     * must be given at least two colours before drawing, and every call site here passes two.
     */
    public class MyBarDataSet extends BarDataSet {

        /**
         * Hands the entries and legend label to BarDataSet.
         */
        public MyBarDataSet(List<BarEntry> yVals, String label, ArrayList<String> mData) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            return mColors.get(1);
        }
    }

    /**
     * The remaining FieldNotesMvpView callbacks have no work on this screen and are left empty.
     */
    @Override
    public void onFetchingParlorsListSuccess(FieldStaffPatronsData fieldStaffPatronsData) {

    }

    @Override
    public void onFetchingParlorsListFailure(int apiId, String errorMessage) {

    }

    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
    }

    @Override
    public void onGetLocalFieldStaffSuccess(List<FieldStaffCustomerDetails> fieldStaffCustomerDetailsList) {

    }

    @Override
    public void ongetLocalFieldStaffError(Throwable error) {

    }

    @Override
    public void onGetLocalFieldStaffImagesSuccess(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModels) {

    }

    @Override
    public void ongetLocalFieldStaffImagesError(Throwable error) {

    }

    @Override
    public void onGetLocalFieldStaffImagesSuccessForBottomSheet(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModels) {

    }

    @Override
    public void ongetLocalFieldStaffImagesErrorForBottomSheet(Throwable error) {

    }

    @Override
    public void onSavingFieldNotesLocalSuccess() {

    }

    @Override
    public void onSavingFieldNotesLocalFailed(String message) {

    }

    @Override
    public void onFieldStaffLocalInsertSuccess() {

    }

    @Override
    public void onFieldStaffLocalInsertFailed(String message) {

    }

    @Override
    public void onSettingPatronsDetailsFailure(int apiCode, String message) {

    }

    @Override
    public void onPauseOrResumeDuty(String message) {

    }

    @Override
    public void onPauseOrResumeDutyError(String message, String errorCode) {

    }

    @Override
    public void onPauseOrResumeDutyFailure(String errorCode, int statusCode, String message) {

    }
    @Override
    public void onStartOrStopDuty(FieldNotesPresenter.FieldNotesStartOrStopResultsCarrier model) {
    }

    @Override
    public void onStartOrStopDutyError(String errorMessage) {
    }

    @Override
    public void onStartOrStopDutyFailure(int errorCode, String message) {
    }

}
