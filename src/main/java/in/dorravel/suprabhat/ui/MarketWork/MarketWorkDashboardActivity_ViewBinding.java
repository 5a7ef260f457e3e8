/*
 * Connects MarketWorkDashboardActivity to its layout. The constructor looks up each view by
 * resource id under a root view and stores it in the activity's matching field. For clickable
 * views it also adds a debouncing listener that forwards to the activity's single onClick(View).
 * Those clickable views are kept in this object's own fields as well, because unbind() needs them
 * to remove the listeners after the activity's fields have been nulled. Binding must happen after
 * the layout is in place, and unbind() may run only once; a second call throws.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import in.dorravel.suprabhat.R;

/**
 * Implements ButterKnife's Unbinder so the activity can release every binding made here through
 * one unbind() call.
 */
public class MarketWorkDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound and becomes null in unbind(); that null is how a repeated
   * unbind() is detected.
   */
  private MarketWorkDashboardActivity target;

  /**
   * Raw references to the 19 views that received click listeners, set once each in the
   * constructor. Nothing else here keeps them, and unbind() uses them to clear the listeners after
   * the activity's own fields are already null.
   */
  private View distancetabViewRef;
  private View timetabViewRef;
  private View salestabViewRef;
  private View pointstabViewRef;
  private View leftarrowViewRef;
  private View rightarrowViewRef;
  private View weekarrowleftViewRef;
  private View weekarrowrightViewRef;
  private View viewDetailsClickViewRef;
  private View productGrpWiseViewRef;
  private View fl1ViewRef;
  private View fl2ViewRef;
  private View fl3ViewRef;
  private View fl4ViewRef;
  private View fl5ViewRef;
  private View fl6ViewRef;
  private View fl7ViewRef;
  private View sendEmailViewRef;
  private View viewOrdersViewRef;

  @UiThread
  public MarketWorkDashboardActivity_ViewBinding(MarketWorkDashboardActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window are found. If this runs
    // before the activity has set its content view, the first required lookup fails and the
    // constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below. Each id must exist under it with the expected
   * type, or construction stops at the first one that doesn't.
   */
  @UiThread
  public MarketWorkDashboardActivity_ViewBinding(final MarketWorkDashboardActivity target,
      View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. It holds the found View while it is cast
    // into the activity field, remembered in a ref field and given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type. A layout change that drops or retypes any id therefore
    // fails here at bind time rather than later as a null or cast error. Fields assigned before
    // the failing lookup stay assigned.
    target.tv_monthlydistance = Utils.findRequiredViewAsType(source, R.id.tv_monthlydistance, "field 'tv_monthlydistance'", TextView.class);
    target.tv_monthlytime = Utils.findRequiredViewAsType(source, R.id.tv_monthlytime, "field 'tv_monthlytime'", TextView.class);
    target.tv_monthlypoints = Utils.findRequiredViewAsType(source, R.id.tv_monthlypoints, "field 'tv_monthlypoints'", TextView.class);
    target.tv_monthlysales = Utils.findRequiredViewAsType(source, R.id.tv_monthlysales, "field 'tv_monthlysales'", TextView.class);
    target.se_details = Utils.findRequiredViewAsType(source, R.id.se_details, "field 'se_details'", TextView.class);
    // Clickable views are found as a plain View and then cast. This lets the same object be stored
    // in the typed field and also kept in a ref field for unbind().
    view = Utils.findRequiredView(source, R.id.tv_distancetab, "field 'tv_distancetab' and method 'onClick'");
    target.tv_distancetab = Utils.castView(view, R.id.tv_distancetab, "field 'tv_distancetab'", TextView.class);
    distancetabViewRef = view;
    // The debouncing listener ignores taps that arrive before the previous debounced click has
    // settled, so a quick double tap does not run onClick twice. All 19 clickable views forward to
    // the same target.onClick, which has to branch on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this inner class. Each listener
        // therefore keeps the activity reachable from its view until unbind() removes the
        // listener.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timetab, "field 'tv_timetab' and method 'onClick'");
    target.tv_timetab = Utils.castView(view, R.id.tv_timetab, "field 'tv_timetab'", TextView.class);
    timetabViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salestab, "field 'tv_salestab' and method 'onClick'");
    target.tv_salestab = Utils.castView(view, R.id.tv_salestab, "field 'tv_salestab'", TextView.class);
    salestabViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pointstab, "field 'tv_pointstab' and method 'onClick'");
    target.tv_pointstab = Utils.castView(view, R.id.tv_pointstab, "field 'tv_pointstab'", TextView.class);
    pointstabViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_monthname has no listener. Only the two month arrows around it report clicks.
    target.tv_monthname = Utils.findRequiredViewAsType(source, R.id.tv_monthname, "field 'tv_monthname'", TextView.class);
    // The month arrows here and the week arrows below all reach the same onClick. The activity
    // tells previous from next only by the view id.
    view = Utils.findRequiredView(source, R.id.iv_leftarrow, "field 'iv_leftarrow' and method 'onClick'");
    target.iv_leftarrow = Utils.castView(view, R.id.iv_leftarrow, "field 'iv_leftarrow'", ImageView.class);
    leftarrowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rightarrow, "field 'iv_rightarrow' and method 'onClick'");
    target.iv_rightarrow = Utils.castView(view, R.id.iv_rightarrow, "field 'iv_rightarrow'", ImageView.class);
    rightarrowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_weekdata = Utils.findRequiredViewAsType(source, R.id.tv_weekdata, "field 'tv_weekdata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_weekarrowleft, "field 'img_weekarrowleft' and method 'onClick'");
    target.img_weekarrowleft = Utils.castView(view, R.id.img_weekarrowleft, "field 'img_weekarrowleft'", ImageView.class);
    weekarrowleftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weekarrowright, "field 'img_weekarrowright' and method 'onClick'");
    target.img_weekarrowright = Utils.castView(view, R.id.img_weekarrowright, "field 'img_weekarrowright'", ImageView.class);
    weekarrowrightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name and the resource id differ here (chart vs bar_chart), and likewise for
    // scrollView/scrollview and tv_targetsale/tv_targetSale further down. A rename on either side
    // must be mirrored in the lookup, since the quoted string only labels the error message.
    target.chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'chart'", BarChart.class);
    // The day-wise container and its text fields below are display-only and get no listeners.
    target.rl_daywisedata = Utils.findRequiredViewAsType(source, R.id.rl_daywisedata, "field 'rl_daywisedata'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.tv_daywisedistance = Utils.findRequiredViewAsType(source, R.id.tv_daywisedistance, "field 'tv_daywisedistance'", TextView.class);
    target.tv_daywisetime = Utils.findRequiredViewAsType(source, R.id.tv_daywisetime, "field 'tv_daywisetime'", TextView.class);
    target.tv_daywisesales = Utils.findRequiredViewAsType(source, R.id.tv_daywisesales, "field 'tv_daywisesales'", TextView.class);
    target.tv_daywisewisepoints = Utils.findRequiredViewAsType(source, R.id.tv_daywisewisepoints, "field 'tv_daywisewisepoints'", TextView.class);
    target.tv_selecteddate = Utils.findRequiredViewAsType(source, R.id.tv_selecteddate, "field 'tv_selecteddate'", TextView.class);
    // tv_viewDetails and tv_productGrpWise are clickable text views. Their ref fields are named
    // differently from the views, so a new click target needs its own ref field and a matching
    // cleanup line in unbind().
    view = Utils.findRequiredView(source, R.id.tv_viewDetails, "field 'tv_viewDetails' and method 'onClick'");
    target.tv_viewDetails = Utils.castView(view, R.id.tv_viewDetails, "field 'tv_viewDetails'", TextView.class);
    viewDetailsClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_productGrpWise, "field 'tv_productGrpWise' and method 'onClick'");
    target.tv_productGrpWise = Utils.castView(view, R.id.tv_productGrpWise, "field 'tv_productGrpWise'", TextView.class);
    productGrpWiseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // Seven numbered icon/text pairs are bound without listeners. Only the numbered FrameLayouts
    // fl_1 to fl_7 further down receive clicks.
    target.iv_icon_marker1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_marker1, "field 'iv_icon_marker1'", ImageView.class);
    target.custom_marker_text1 = Utils.findRequiredViewAsType(source, R.id.custom_marker_text1, "field 'custom_marker_text1'", TextView.class);
    target.iv_icon_marker2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_marker2, "field 'iv_icon_marker2'", ImageView.class);
    target.custom_marker_text2 = Utils.findRequiredViewAsType(source, R.id.custom_marker_text2, "field 'custom_marker_text2'", TextView.class);
    target.iv_icon_marker3 = Utils.findRequiredViewAsType(source, R.id.iv_icon_marker3, "field 'iv_icon_marker3'", ImageView.class);
    target.custom_marker_text3 = Utils.findRequiredViewAsType(source, R.id.custom_marker_text3, "field 'custom_marker_text3'", TextView.class);
    target.iv_icon_marker4 = Utils.findRequiredViewAsType(source, R.id.iv_icon_marker4, "field 'iv_icon_marker4'", ImageView.class);
    target.custom_marker_text4 = Utils.findRequiredViewAsType(source, R.id.custom_marker_text4, "field 'custom_marker_text4'", TextView.class);
    target.iv_icon_marker5 = Utils.findRequiredViewAsType(source, R.id.iv_icon_marker5, "field 'iv_icon_marker5'", ImageView.class);
    target.custom_marker_text5 = Utils.findRequiredViewAsType(source, R.id.custom_marker_text5, "field 'custom_marker_text5'", TextView.class);
    target.iv_icon_marker6 = Utils.findRequiredViewAsType(source, R.id.iv_icon_marker6, "field 'iv_icon_marker6'", ImageView.class);
    target.custom_marker_text6 = Utils.findRequiredViewAsType(source, R.id.custom_marker_text6, "field 'custom_marker_text6'", TextView.class);
    target.iv_icon_marker7 = Utils.findRequiredViewAsType(source, R.id.iv_icon_marker7, "field 'iv_icon_marker7'", ImageView.class);
    target.custom_marker_text7 = Utils.findRequiredViewAsType(source, R.id.custom_marker_text7, "field 'custom_marker_text7'", TextView.class);
    // The RecyclerView and its LinearLayout are only bound here. Adapter and layout manager setup
    // happen in the activity.
    target.rv_dayselection = Utils.findRequiredViewAsType(source, R.id.rv_dayselection, "field 'rv_dayselection'", RecyclerView.class);
    target.ll_dayselection = Utils.findRequiredViewAsType(source, R.id.ll_dayselection, "field 'll_dayselection'", LinearLayout.class);
    // fl_1 to fl_7 each forward to the same onClick, so the activity must map the id to a slot
    // itself. Adding an eighth slot needs a field on the activity, a ref field, a lookup here and
    // a cleanup pair in unbind().
    view = Utils.findRequiredView(source, R.id.fl_1, "field 'fl_1' and method 'onClick'");
    target.fl_1 = Utils.castView(view, R.id.fl_1, "field 'fl_1'", FrameLayout.class);
    fl1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_2, "field 'fl_2' and method 'onClick'");
    target.fl_2 = Utils.castView(view, R.id.fl_2, "field 'fl_2'", FrameLayout.class);
    fl2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_3, "field 'fl_3' and method 'onClick'");
    target.fl_3 = Utils.castView(view, R.id.fl_3, "field 'fl_3'", FrameLayout.class);
    fl3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_4, "field 'fl_4' and method 'onClick'");
    target.fl_4 = Utils.castView(view, R.id.fl_4, "field 'fl_4'", FrameLayout.class);
    fl4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_5, "field 'fl_5' and method 'onClick'");
    target.fl_5 = Utils.castView(view, R.id.fl_5, "field 'fl_5'", FrameLayout.class);
    fl5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_6, "field 'fl_6' and method 'onClick'");
    target.fl_6 = Utils.castView(view, R.id.fl_6, "field 'fl_6'", FrameLayout.class);
    fl6ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_7, "field 'fl_7' and method 'onClick'");
    target.fl_7 = Utils.castView(view, R.id.fl_7, "field 'fl_7'", FrameLayout.class);
    fl7ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Seven week-name labels, one for each numbered slot, bound as plain TextViews.
    target.week_name1 = Utils.findRequiredViewAsType(source, R.id.week_name1, "field 'week_name1'", TextView.class);
    target.week_name2 = Utils.findRequiredViewAsType(source, R.id.week_name2, "field 'week_name2'", TextView.class);
    target.week_name3 = Utils.findRequiredViewAsType(source, R.id.week_name3, "field 'week_name3'", TextView.class);
    target.week_name4 = Utils.findRequiredViewAsType(source, R.id.week_name4, "field 'week_name4'", TextView.class);
    target.week_name5 = Utils.findRequiredViewAsType(source, R.id.week_name5, "field 'week_name5'", TextView.class);
    target.week_name6 = Utils.findRequiredViewAsType(source, R.id.week_name6, "field 'week_name6'", TextView.class);
    target.week_name7 = Utils.findRequiredViewAsType(source, R.id.week_name7, "field 'week_name7'", TextView.class);
    // The start/end time, progress and sales labels are display-only. A missing id among them
    // still aborts binding, because every lookup here is required.
    target.tv_startTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_startTimeValue, "field 'tv_startTimeValue'", TextView.class);
    target.tv_endTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_endTimeValue, "field 'tv_endTimeValue'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressPercentage = Utils.findRequiredViewAsType(source, R.id.progressPercentage, "field 'progressPercentage'", TextView.class);
    target.tv_targetsale = Utils.findRequiredViewAsType(source, R.id.tv_targetSale, "field 'tv_targetsale'", TextView.class);
    target.lbl_Sale = Utils.findRequiredViewAsType(source, R.id.lbl_Sale, "field 'lbl_Sale'", TextView.class);
    target.lbl_sales_daywise = Utils.findRequiredViewAsType(source, R.id.lbl_sales_daywise, "field 'lbl_sales_daywise'", TextView.class);
    // Send-email and view-orders are the last two click targets. tv_no_of_orders between them is
    // display-only.
    view = Utils.findRequiredView(source, R.id.tv_sendEmail, "field 'tv_sendEmail' and method 'onClick'");
    target.tv_sendEmail = Utils.castView(view, R.id.tv_sendEmail, "field 'tv_sendEmail'", TextView.class);
    sendEmailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_no_of_orders = Utils.findRequiredViewAsType(source, R.id.tv_no_of_orders, "field 'tv_no_of_orders'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_viewOrders, "field 'tv_viewOrders' and method 'onClick'");
    target.tv_viewOrders = Utils.castView(view, R.id.tv_viewOrders, "field 'tv_viewOrders'", TextView.class);
    viewOrdersViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled. The rest of the method can still
    // reach the activity while this binding already counts as cleared.
    MarketWorkDashboardActivity target = this.target;
    // A second call finds target null and throws instead of doing the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it stops holding the view hierarchy. Any activity
    // code that uses these fields after unbind() gets a NullPointerException when it calls a
    // method on them.
    target.tv_monthlydistance = null;
    target.tv_monthlytime = null;
    target.tv_monthlypoints = null;
    target.tv_monthlysales = null;
    target.se_details = null;
    target.tv_distancetab = null;
    target.tv_timetab = null;
    target.tv_salestab = null;
    target.tv_pointstab = null;
    target.tv_monthname = null;
    target.iv_leftarrow = null;
    target.iv_rightarrow = null;
    target.tv_weekdata = null;
    target.img_weekarrowleft = null;
    target.img_weekarrowright = null;
    target.chart = null;
    target.rl_daywisedata = null;
    target.scrollView = null;
    target.tv_daywisedistance = null;
    target.tv_daywisetime = null;
    target.tv_daywisesales = null;
    target.tv_daywisewisepoints = null;
    target.tv_selecteddate = null;
    target.tv_viewDetails = null;
    target.tv_productGrpWise = null;
    target.tv_month = null;
    target.iv_icon_marker1 = null;
    target.custom_marker_text1 = null;
    target.iv_icon_marker2 = null;
    target.custom_marker_text2 = null;
    target.iv_icon_marker3 = null;
    target.custom_marker_text3 = null;
    target.iv_icon_marker4 = null;
    target.custom_marker_text4 = null;
    target.iv_icon_marker5 = null;
    target.custom_marker_text5 = null;
    target.iv_icon_marker6 = null;
    target.custom_marker_text6 = null;
    target.iv_icon_marker7 = null;
    target.custom_marker_text7 = null;
    target.rv_dayselection = null;
    target.ll_dayselection = null;
    target.fl_1 = null;
    target.fl_2 = null;
    target.fl_3 = null;
    target.fl_4 = null;
    target.fl_5 = null;
    target.fl_6 = null;
    target.fl_7 = null;
    target.week_name1 = null;
    target.week_name2 = null;
    target.week_name3 = null;
    target.week_name4 = null;
    target.week_name5 = null;
    target.week_name6 = null;
    target.week_name7 = null;
    target.tv_startTimeValue = null;
    target.tv_endTimeValue = null;
    target.progressBar = null;
    target.progressPercentage = null;
    target.tv_targetsale = null;
    target.lbl_Sale = null;
    target.lbl_sales_daywise = null;
    target.tv_sendEmail = null;
    target.tv_no_of_orders = null;
    target.tv_viewOrders = null;

    // Each listener is removed before its ref is dropped. Every listener captures the activity, so
    // a listener left on a view would keep the activity reachable. The refs are all non-null here
    // because a constructed binding has set all 19.
    distancetabViewRef.setOnClickListener(null);
    distancetabViewRef = null;
    timetabViewRef.setOnClickListener(null);
    timetabViewRef = null;
    salestabViewRef.setOnClickListener(null);
    salestabViewRef = null;
    pointstabViewRef.setOnClickListener(null);
    pointstabViewRef = null;
    leftarrowViewRef.setOnClickListener(null);
    leftarrowViewRef = null;
    rightarrowViewRef.setOnClickListener(null);
    rightarrowViewRef = null;
    weekarrowleftViewRef.setOnClickListener(null);
    weekarrowleftViewRef = null;
    weekarrowrightViewRef.setOnClickListener(null);
    weekarrowrightViewRef = null;
    viewDetailsClickViewRef.setOnClickListener(null);
    viewDetailsClickViewRef = null;
    productGrpWiseViewRef.setOnClickListener(null);
    productGrpWiseViewRef = null;
    fl1ViewRef.setOnClickListener(null);
    fl1ViewRef = null;
    fl2ViewRef.setOnClickListener(null);
    fl2ViewRef = null;
    fl3ViewRef.setOnClickListener(null);
    fl3ViewRef = null;
    fl4ViewRef.setOnClickListener(null);
    fl4ViewRef = null;
    fl5ViewRef.setOnClickListener(null);
    fl5ViewRef = null;
    fl6ViewRef.setOnClickListener(null);
    fl6ViewRef = null;
    fl7ViewRef.setOnClickListener(null);
    fl7ViewRef = null;
    sendEmailViewRef.setOnClickListener(null);
    sendEmailViewRef = null;
    viewOrdersViewRef.setOnClickListener(null);
    viewOrdersViewRef = null;
  }
}
