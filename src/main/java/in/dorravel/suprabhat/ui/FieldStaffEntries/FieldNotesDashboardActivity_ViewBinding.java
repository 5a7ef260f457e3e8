/*
 * Looks up the dashboard's views in the activity's window and stores each one on the matching
 * FieldNotesDashboardActivity field. Sixteen of those views also get click listeners, and every
 * listener calls the same onClick on the activity. The constructor does all lookups and listener
 * wiring in one pass. unbind undoes both: it clears the activity's view fields, then detaches each
 * listener through the references kept in this object's own fields. A binding can be unbound once
 * only.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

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
 * Each instance serves one activity. It keeps the clickable views it wired so it can detach their
 * listeners later.
 */
public class FieldNotesDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs. unbind uses it to detect a second call.
   */
  private FieldNotesDashboardActivity target;

  /**
   * This field and the fifteen after it hold the raw clickable views. The activity's own fields
   * are nulled first in unbind, so these are what let the listeners still be removed.
   */
  private View distanceTabView;

  private View timeTabView;

  private View salesTabView;

  private View pointsTabView;

  private View leftArrowView;

  private View rightArrowView;

  private View weekArrowLeftView;

  private View weekArrowRightView;

  private View viewDetailsView;

  private View frame7View;

  private View frame6View;

  private View frame5View;

  private View frame4View;

  private View frame3View;

  private View frame2View;

  private View frame1View;

  @UiThread
  public FieldNotesDashboardActivity_ViewBinding(FieldNotesDashboardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FieldNotesDashboardActivity_ViewBinding(final FieldNotesDashboardActivity target,
      View source) {
    // The activity is remembered so unbind can clear its fields and refuse a second call.
    this.target = target;

    // One local is reused for every clickable view: it is looked up, cast onto the activity field,
    // saved in this binding, and then given a listener.
    View view;
    // A required lookup throws IllegalStateException if the id is absent or the view has another
    // type. The quoted description is used in that message to name the field.
    target.tv_monthlydistance = Utils.findRequiredViewAsType(source, R.id.tv_monthlydistance, "field 'tv_monthlydistance'", TextView.class);
    target.tv_monthlytime = Utils.findRequiredViewAsType(source, R.id.tv_monthlytime, "field 'tv_monthlytime'", TextView.class);
    target.tv_monthlypoints = Utils.findRequiredViewAsType(source, R.id.tv_monthlypoints, "field 'tv_monthlypoints'", TextView.class);
    target.tv_monthlysales = Utils.findRequiredViewAsType(source, R.id.tv_monthlysales, "field 'tv_monthlysales'", TextView.class);
    target.se_details = Utils.findRequiredViewAsType(source, R.id.se_details, "field 'se_details'", TextView.class);
    // Clickable views are looked up and cast in two steps because the same View object is both
    // stored on the field and given a listener. The description names both field and method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_distancetab, "field 'tv_distancetab' and method 'onClick'");
    target.tv_distancetab = Utils.castView(view, R.id.tv_distancetab, "field 'tv_distancetab'", TextView.class);
    // Kept here rather than read back from the activity, because unbind nulls the activity's field
    // before it detaches listeners.
    distanceTabView = view;
    // Butter Knife's debouncing listener ignores a second click on any debounced view until the
    // main thread has handled the first. This means a rapid double tap on two tabs reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired view forwards to this one method with the clicked view. Any branching on
        // which control was pressed happens inside the activity's onClick.
        target.onClick(v);
      }
    });
    // The time tab is wired the same way as the distance tab.
    view = Utils.findRequiredView(source, R.id.tv_timetab, "field 'tv_timetab' and method 'onClick'");
    target.tv_timetab = Utils.castView(view, R.id.tv_timetab, "field 'tv_timetab'", TextView.class);
    timeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sales tab is wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_salestab, "field 'tv_salestab' and method 'onClick'");
    target.tv_salestab = Utils.castView(view, R.id.tv_salestab, "field 'tv_salestab'", TextView.class);
    salesTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The points tab, the last of the four tabs, is wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_pointstab, "field 'tv_pointstab' and method 'onClick'");
    target.tv_pointstab = Utils.castView(view, R.id.tv_pointstab, "field 'tv_pointstab'", TextView.class);
    pointsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_monthname = Utils.findRequiredViewAsType(source, R.id.tv_monthname, "field 'tv_monthname'", TextView.class);
    // The left and right arrows beside the month name are both clickable and both report to
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_leftarrow, "field 'iv_leftarrow' and method 'onClick'");
    target.iv_leftarrow = Utils.castView(view, R.id.iv_leftarrow, "field 'iv_leftarrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rightarrow, "field 'iv_rightarrow' and method 'onClick'");
    target.iv_rightarrow = Utils.castView(view, R.id.iv_rightarrow, "field 'iv_rightarrow'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_weekdata = Utils.findRequiredViewAsType(source, R.id.tv_weekdata, "field 'tv_weekdata'", TextView.class);
    // The two week arrows next to the week text are wired like the month arrows, with their own
    // saved references.
    view = Utils.findRequiredView(source, R.id.img_weekarrowleft, "field 'img_weekarrowleft' and method 'onClick'");
    target.img_weekarrowleft = Utils.castView(view, R.id.img_weekarrowleft, "field 'img_weekarrowleft'", ImageView.class);
    weekArrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weekarrowright, "field 'img_weekarrowright' and method 'onClick'");
    target.img_weekarrowright = Utils.castView(view, R.id.img_weekarrowright, "field 'img_weekarrowright'", ImageView.class);
    weekArrowRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id here differs from the field name (bar_chart goes to chart). Renaming either
    // side means updating this pair and its description string.
    target.chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'chart'", BarChart.class);
    target.rl_daywisedata = Utils.findRequiredViewAsType(source, R.id.rl_daywisedata, "field 'rl_daywisedata'", RelativeLayout.class);
    // The id scrollview goes to the field scrollView. Ids are case-sensitive, so the lowercase id
    // must match the layout exactly.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.tv_daywisedistance = Utils.findRequiredViewAsType(source, R.id.tv_daywisedistance, "field 'tv_daywisedistance'", TextView.class);
    target.tv_daywisetime = Utils.findRequiredViewAsType(source, R.id.tv_daywisetime, "field 'tv_daywisetime'", TextView.class);
    target.tv_daywisesales = Utils.findRequiredViewAsType(source, R.id.tv_daywisesales, "field 'tv_daywisesales'", TextView.class);
    target.tv_daywisewisepoints = Utils.findRequiredViewAsType(source, R.id.tv_daywisewisepoints, "field 'tv_daywisewisepoints'", TextView.class);
    target.tv_selecteddate = Utils.findRequiredViewAsType(source, R.id.tv_selecteddate, "field 'tv_selecteddate'", TextView.class);
    // The view-details text is the last clickable control before the marker block. It is wired
    // like the tabs.
    view = Utils.findRequiredView(source, R.id.tv_viewDetails, "field 'tv_viewDetails' and method 'onClick'");
    target.tv_viewDetails = Utils.castView(view, R.id.tv_viewDetails, "field 'tv_viewDetails'", TextView.class);
    viewDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // Seven icon and text pairs numbered 1 to 7 are all required. A layout missing any one of them
    // fails the whole bind.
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
    // The day-selection list and its container are both bound. Nothing here sets an adapter or
    // layout manager on the list.
    target.rv_dayselection = Utils.findRequiredViewAsType(source, R.id.rv_dayselection, "field 'rv_dayselection'", RecyclerView.class);
    target.ll_dayselection = Utils.findRequiredViewAsType(source, R.id.ll_dayselection, "field 'll_dayselection'", LinearLayout.class);
    // The seven frames fl_1 to fl_7 are each clickable and saved in frame1View to frame7View. They
    // are wired in ascending order, though the fields are declared in descending order.
    view = Utils.findRequiredView(source, R.id.fl_1, "field 'fl_1' and method 'onClick'");
    target.fl_1 = Utils.castView(view, R.id.fl_1, "field 'fl_1'", FrameLayout.class);
    frame1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_2, "field 'fl_2' and method 'onClick'");
    target.fl_2 = Utils.castView(view, R.id.fl_2, "field 'fl_2'", FrameLayout.class);
    frame2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_3, "field 'fl_3' and method 'onClick'");
    target.fl_3 = Utils.castView(view, R.id.fl_3, "field 'fl_3'", FrameLayout.class);
    frame3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_4, "field 'fl_4' and method 'onClick'");
    target.fl_4 = Utils.castView(view, R.id.fl_4, "field 'fl_4'", FrameLayout.class);
    frame4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_5, "field 'fl_5' and method 'onClick'");
    target.fl_5 = Utils.castView(view, R.id.fl_5, "field 'fl_5'", FrameLayout.class);
    frame5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_6, "field 'fl_6' and method 'onClick'");
    target.fl_6 = Utils.castView(view, R.id.fl_6, "field 'fl_6'", FrameLayout.class);
    frame6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_7, "field 'fl_7' and method 'onClick'");
    target.fl_7 = Utils.castView(view, R.id.fl_7, "field 'fl_7'", FrameLayout.class);
    frame7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The seven week-name labels are plain bindings with no listeners.
    target.week_name1 = Utils.findRequiredViewAsType(source, R.id.week_name1, "field 'week_name1'", TextView.class);
    target.week_name2 = Utils.findRequiredViewAsType(source, R.id.week_name2, "field 'week_name2'", TextView.class);
    target.week_name3 = Utils.findRequiredViewAsType(source, R.id.week_name3, "field 'week_name3'", TextView.class);
    target.week_name4 = Utils.findRequiredViewAsType(source, R.id.week_name4, "field 'week_name4'", TextView.class);
    target.week_name5 = Utils.findRequiredViewAsType(source, R.id.week_name5, "field 'week_name5'", TextView.class);
    target.week_name6 = Utils.findRequiredViewAsType(source, R.id.week_name6, "field 'week_name6'", TextView.class);
    target.week_name7 = Utils.findRequiredViewAsType(source, R.id.week_name7, "field 'week_name7'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressPercentage = Utils.findRequiredViewAsType(source, R.id.progressPercentage, "field 'progressPercentage'", TextView.class);
    // The layout id tv_targetSale, with an upper-case S, goes to the field tv_targetsale. Only the
    // id has to match the layout.
    target.tv_targetsale = Utils.findRequiredViewAsType(source, R.id.tv_targetSale, "field 'tv_targetsale'", TextView.class);
    target.lbl_Sale = Utils.findRequiredViewAsType(source, R.id.lbl_Sale, "field 'lbl_Sale'", TextView.class);
    target.lbl_sales_daywise = Utils.findRequiredViewAsType(source, R.id.lbl_sales_daywise, "field 'lbl_sales_daywise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldNotesDashboardActivity target = this.target;
    // A second call finds target null and throws, so the listener fields below are never
    // dereferenced after they are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before any other cleanup, so even a failure later in this method
    // leaves the binding marked as cleared.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind. Code that touches
    // these fields afterwards gets null.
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
    target.progressBar = null;
    target.progressPercentage = null;
    target.tv_targetsale = null;
    target.lbl_Sale = null;
    target.lbl_sales_daywise = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the activity. These fields are set for every constructed binding, so
    // they are non-null on this single permitted pass.
    distanceTabView.setOnClickListener(null);
    distanceTabView = null;
    timeTabView.setOnClickListener(null);
    timeTabView = null;
    salesTabView.setOnClickListener(null);
    salesTabView = null;
    pointsTabView.setOnClickListener(null);
    pointsTabView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    weekArrowLeftView.setOnClickListener(null);
    weekArrowLeftView = null;
    weekArrowRightView.setOnClickListener(null);
    weekArrowRightView = null;
    viewDetailsView.setOnClickListener(null);
    viewDetailsView = null;
    frame1View.setOnClickListener(null);
    frame1View = null;
    frame2View.setOnClickListener(null);
    frame2View = null;
    frame3View.setOnClickListener(null);
    frame3View = null;
    frame4View.setOnClickListener(null);
    frame4View = null;
    frame5View.setOnClickListener(null);
    frame5View = null;
    frame6View.setOnClickListener(null);
    frame6View = null;
    frame7View.setOnClickListener(null);
    frame7View = null;
  }
}
