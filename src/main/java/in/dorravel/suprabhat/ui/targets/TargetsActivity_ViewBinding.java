/*
 * Connects a TargetsActivity to its layout. The constructor looks up each view by id, casts it to
 * the expected widget type and stores it in the activity's fields, and hooks the two skuwise
 * detail panels to the activity's onClick. unbind later reverses this, clearing every field and
 * both click listeners. The binder keeps the activity and the two clickable views so that unbind
 * can reach them. It is single-use, because a second unbind finds target null and throws.
 */
package in.dorravel.suprabhat.ui.targets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class TargetsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, which uses null to mark the
   * binder as already unbound.
   */
  private TargetsActivity target;

  /**
   * Raw view behind rl_daywise_skuwise_details, kept only so unbind can detach its click listener.
   */
  private View viewDaywiseSkuwiseDetails;

  /**
   * Same role as the daywise field, for rl_monthly_skuwise_details.
   */
  private View viewMonthlySkuwiseDetails;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; the
   * content view has to be set before this runs, or the first required lookup fails.
   */
  @UiThread
  public TargetsActivity_ViewBinding(TargetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the activity's fields from any root view that contains the layout, such as an inflated
   * view; the fields must be non-private for these direct assignments.
   */
  @UiThread
  public TargetsActivity_ViewBinding(final TargetsActivity target, View source) {
    this.target = target;

    // Scratch holder for the two views that need both a field and a listener; it is reassigned at
    // the second clickable panel.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent or the view is not the requested class, so a layout change that drops or retypes a
    // view fails here rather than leaving a null field.
    target.tv_currentDate = Utils.findRequiredViewAsType(source, R.id.tv_currentDate, "field 'tv_currentDate'", TextView.class);
    target.cv_daywise_cardview = Utils.findRequiredViewAsType(source, R.id.cv_daywise_cardview, "field 'cv_daywise_cardview'", CardView.class);
    target.cv_monthly_cardview = Utils.findRequiredViewAsType(source, R.id.cv_monthly_cardview, "field 'cv_monthly_cardview'", CardView.class);
    target.ll_targets_layout = Utils.findRequiredViewAsType(source, R.id.ll_targets_layout, "field 'll_targets_layout'", LinearLayout.class);
    target.rl_notargets_available = Utils.findRequiredViewAsType(source, R.id.rl_notargets_available, "field 'rl_notargets_available'", RelativeLayout.class);
    target.rl_products_details = Utils.findRequiredViewAsType(source, R.id.rl_products_details, "field 'rl_products_details'", RelativeLayout.class);
    target.rv_skuwise_products = Utils.findRequiredViewAsType(source, R.id.rv_skuwise_products, "field 'rv_skuwise_products'", RecyclerView.class);
    target.rv_categorywise_products = Utils.findRequiredViewAsType(source, R.id.rv_categorywise_products, "field 'rv_categorywise_products'", RecyclerView.class);
    target.rv_customerwise_products = Utils.findRequiredViewAsType(source, R.id.rv_customerwise_products, "field 'rv_customerwise_products'", RecyclerView.class);
    target.tv_skuwise = Utils.findRequiredViewAsType(source, R.id.tv_skuwise, "field 'tv_skuwise'", TextView.class);
    target.tv_categorywise = Utils.findRequiredViewAsType(source, R.id.tv_categorywise, "field 'tv_categorywise'", TextView.class);
    target.tv_customerwise = Utils.findRequiredViewAsType(source, R.id.tv_customerwise, "field 'tv_customerwise'", TextView.class);
    target.tv_todays_percentage = Utils.findRequiredViewAsType(source, R.id.tv_todays_percentage, "field 'tv_todays_percentage'", TextView.class);
    // maxprogressbar is bound as a TextView, not a ProgressBar; the daywise bar itself is
    // daywise_progressBar below.
    target.maxprogressbar = Utils.findRequiredViewAsType(source, R.id.maxprogressbar, "field 'maxprogressbar'", TextView.class);
    target.tv_todays_reached_lbl = Utils.findRequiredViewAsType(source, R.id.tv_todays_reached_lbl, "field 'tv_todays_reached_lbl'", TextView.class);
    target.tv_todays_reached_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_todays_reached_volume_lbl, "field 'tv_todays_reached_volume_lbl'", TextView.class);
    target.tv_todays_reached_volume = Utils.findRequiredViewAsType(source, R.id.tv_todays_reached_volume, "field 'tv_todays_reached_volume'", TextView.class);
    target.tv_todays_reached_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_todays_reached_value_lbl, "field 'tv_todays_reached_value_lbl'", TextView.class);
    target.tv_todays_reached_value = Utils.findRequiredViewAsType(source, R.id.tv_todays_reached_value, "field 'tv_todays_reached_value'", TextView.class);
    target.tv_todays_target_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_todays_target_volume_lbl, "field 'tv_todays_target_volume_lbl'", TextView.class);
    target.tv_todays_target_volume = Utils.findRequiredViewAsType(source, R.id.tv_todays_target_volume, "field 'tv_todays_target_volume'", TextView.class);
    target.tv_todays_target_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_todays_target_value_lbl, "field 'tv_todays_target_value_lbl'", TextView.class);
    target.tv_todays_target_value = Utils.findRequiredViewAsType(source, R.id.tv_todays_target_value, "field 'tv_todays_target_value'", TextView.class);
    target.daywise_progressBar = Utils.findRequiredViewAsType(source, R.id.daywise_progressBar, "field 'daywise_progressBar'", ProgressBar.class);
    // Clickable views are fetched untyped first so the same instance can be cast for the field,
    // stored for unbind and given a listener; the description string names both the field and
    // onClick for the error message.
    view = Utils.findRequiredView(source, R.id.rl_daywise_skuwise_details, "field 'rl_daywise_skuwise_details' and method 'onClick'");
    target.rl_daywise_skuwise_details = Utils.castView(view, R.id.rl_daywise_skuwise_details, "field 'rl_daywise_skuwise_details'", RelativeLayout.class);
    viewDaywiseSkuwiseDetails = view;
    // DebouncingOnClickListener passes a tap on to doClick but ignores further taps until the main
    // thread has moved past the current one, so a quick double tap usually reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both panels call the same onClick with the tapped view, so the activity must tell
        // daywise and monthly apart by v's id.
        target.onClick(v);
      }
    });
    target.ll_todays_reached_volume = Utils.findRequiredViewAsType(source, R.id.ll_todays_reached_volume, "field 'll_todays_reached_volume'", LinearLayout.class);
    target.ll_todays_reached_value = Utils.findRequiredViewAsType(source, R.id.ll_todays_reached_value, "field 'll_todays_reached_value'", LinearLayout.class);
    target.ll_todays_target_volume = Utils.findRequiredViewAsType(source, R.id.ll_todays_target_volume, "field 'll_todays_target_volume'", LinearLayout.class);
    target.ll_todays_target_value = Utils.findRequiredViewAsType(source, R.id.ll_todays_target_value, "field 'll_todays_target_value'", LinearLayout.class);
    target.img_todays_down_arrow = Utils.findRequiredViewAsType(source, R.id.img_todays_down_arrow, "field 'img_todays_down_arrow'", ImageView.class);
    target.tv_monthly_reached_volume = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_volume, "field 'tv_monthly_reached_volume'", TextView.class);
    target.tv_monthly_reached_value = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_value, "field 'tv_monthly_reached_value'", TextView.class);
    target.tv_monthly_target_value = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_value, "field 'tv_monthly_target_value'", TextView.class);
    target.tv_monthly_target_volume = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_volume, "field 'tv_monthly_target_volume'", TextView.class);
    target.tv_month_percentage = Utils.findRequiredViewAsType(source, R.id.tv_month_percentage, "field 'tv_month_percentage'", TextView.class);
    // Like maxprogressbar, month_maxprogressbar is a TextView; monthly_progressBar two lines down
    // is the ProgressBar.
    target.month_maxprogressbar = Utils.findRequiredViewAsType(source, R.id.month_maxprogressbar, "field 'month_maxprogressbar'", TextView.class);
    target.tv_monthly_reached_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_lbl, "field 'tv_monthly_reached_lbl'", TextView.class);
    target.monthly_progressBar = Utils.findRequiredViewAsType(source, R.id.monthly_progressBar, "field 'monthly_progressBar'", ProgressBar.class);
    target.tv_monthly_reacghed_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reacghed_volume_lbl, "field 'tv_monthly_reacghed_volume_lbl'", TextView.class);
    target.tv_monthly_target_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_volume_lbl, "field 'tv_monthly_target_volume_lbl'", TextView.class);
    target.tv_monthly_reached_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_value_lbl, "field 'tv_monthly_reached_value_lbl'", TextView.class);
    target.tv_monthly_target_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_value_lbl, "field 'tv_monthly_target_value_lbl'", TextView.class);
    // The field tv_monthlytarget_lbl is filled from the view with id tv_monthlytarget, so renaming
    // either the id or the field must keep this pairing by hand.
    target.tv_monthlytarget_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthlytarget, "field 'tv_monthlytarget_lbl'", TextView.class);
    target.rl_monthly_progressbar_selection = Utils.findRequiredViewAsType(source, R.id.rl_monthly_progressbar_selection, "field 'rl_monthly_progressbar_selection'", RelativeLayout.class);
    // monthly_progressbar_selection is the only Spinner bound, and this binder attaches no
    // listener to it.
    target.monthly_progressbar_selection = Utils.findRequiredViewAsType(source, R.id.monthly_progressbar_selection, "field 'monthly_progressbar_selection'", Spinner.class);
    // Same pattern as the daywise panel, reusing the local view variable;
    // viewMonthlySkuwiseDetails keeps the monthly panel for unbind.
    view = Utils.findRequiredView(source, R.id.rl_monthly_skuwise_details, "field 'rl_monthly_skuwise_details' and method 'onClick'");
    target.rl_monthly_skuwise_details = Utils.castView(view, R.id.rl_monthly_skuwise_details, "field 'rl_monthly_skuwise_details'", RelativeLayout.class);
    viewMonthlySkuwiseDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_monthly_reached_volume = Utils.findRequiredViewAsType(source, R.id.ll_monthly_reached_volume, "field 'll_monthly_reached_volume'", LinearLayout.class);
    target.ll_monthly_reached_value = Utils.findRequiredViewAsType(source, R.id.ll_monthly_reached_value, "field 'll_monthly_reached_value'", LinearLayout.class);
    target.ll_monthly_target_volume = Utils.findRequiredViewAsType(source, R.id.ll_monthly_target_volume, "field 'll_monthly_target_volume'", LinearLayout.class);
    target.ll_monthly_target_value = Utils.findRequiredViewAsType(source, R.id.ll_monthly_target_value, "field 'll_monthly_target_value'", LinearLayout.class);
    target.img_monthly_down_arrow = Utils.findRequiredViewAsType(source, R.id.img_monthly_down_arrow, "field 'img_monthly_down_arrow'", ImageView.class);
    // No listeners follow; from here on every binding is field-only, matching the plain null
    // assignments at the end of unbind.
    target.tv_average_target = Utils.findRequiredViewAsType(source, R.id.tv_average_target, "field 'tv_average_target'", TextView.class);
    target.tv_average_startofmonth = Utils.findRequiredViewAsType(source, R.id.tv_average_startofmonth, "field 'tv_average_startofmonth'", TextView.class);
    target.tv_typeof_skuwise_details_lbl = Utils.findRequiredViewAsType(source, R.id.tv_typeof_skuwise_details_lbl, "field 'tv_typeof_skuwise_details_lbl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the member, so the rest of the method works on the
    // activity while the binder already counts as unbound.
    TargetsActivity target = this.target;
    // Calling unbind a second time lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the views; code that touches
    // these fields after unbind meets null references.
    target.tv_currentDate = null;
    target.cv_daywise_cardview = null;
    target.cv_monthly_cardview = null;
    target.ll_targets_layout = null;
    target.rl_notargets_available = null;
    target.rl_products_details = null;
    target.rv_skuwise_products = null;
    target.rv_categorywise_products = null;
    target.rv_customerwise_products = null;
    target.tv_skuwise = null;
    target.tv_categorywise = null;
    target.tv_customerwise = null;
    target.tv_todays_percentage = null;
    target.maxprogressbar = null;
    target.tv_todays_reached_lbl = null;
    target.tv_todays_reached_volume_lbl = null;
    target.tv_todays_reached_volume = null;
    target.tv_todays_reached_value_lbl = null;
    target.tv_todays_reached_value = null;
    target.tv_todays_target_volume_lbl = null;
    target.tv_todays_target_volume = null;
    target.tv_todays_target_value_lbl = null;
    target.tv_todays_target_value = null;
    target.daywise_progressBar = null;
    target.rl_daywise_skuwise_details = null;
    target.ll_todays_reached_volume = null;
    target.ll_todays_reached_value = null;
    target.ll_todays_target_volume = null;
    target.ll_todays_target_value = null;
    target.img_todays_down_arrow = null;
    target.tv_monthly_reached_volume = null;
    target.tv_monthly_reached_value = null;
    target.tv_monthly_target_value = null;
    target.tv_monthly_target_volume = null;
    target.tv_month_percentage = null;
    target.month_maxprogressbar = null;
    target.tv_monthly_reached_lbl = null;
    target.monthly_progressBar = null;
    target.tv_monthly_reacghed_volume_lbl = null;
    target.tv_monthly_target_volume_lbl = null;
    target.tv_monthly_reached_value_lbl = null;
    target.tv_monthly_target_value_lbl = null;
    target.tv_monthlytarget_lbl = null;
    target.rl_monthly_progressbar_selection = null;
    target.monthly_progressbar_selection = null;
    target.rl_monthly_skuwise_details = null;
    target.ll_monthly_reached_volume = null;
    target.ll_monthly_reached_value = null;
    target.ll_monthly_target_volume = null;
    target.ll_monthly_target_value = null;
    target.img_monthly_down_arrow = null;
    target.tv_average_target = null;
    target.tv_average_startofmonth = null;
    target.tv_typeof_skuwise_details_lbl = null;

    // These two views are never null here, since the constructor would have thrown before storing
    // them otherwise; removing the listeners drops the anonymous classes that capture the
    // activity, so the views no longer keep it reachable.
    viewDaywiseSkuwiseDetails.setOnClickListener(null);
    viewDaywiseSkuwiseDetails = null;
    viewMonthlySkuwiseDetails.setOnClickListener(null);
    viewMonthlySkuwiseDetails = null;
  }
}
