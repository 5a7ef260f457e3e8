/*
 * Copies references to views inside a layout into the view fields of a
 * MonthlySKUwisewiseProductDetails target, and later clears them again. The constructor does every
 * lookup at once against a root view, which defaults to the target's window decor view. The first
 * five lookups are optional and may leave their field null, while every other field must be found
 * or construction fails. The instance keeps the target so that unbind can null every bound field
 * once, and a second unbind call throws.
 */
package in.dorravel.suprabhat.ui.targets;

import android.view.View;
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
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class MonthlySKUwisewiseProductDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private MonthlySKUwisewiseProductDetails target;

  /**
   * Uses the target's window decor view as the root, so the layout with these ids must already be
   * in that window or the required lookups below fail.
   */
  @UiThread
  public MonthlySKUwisewiseProductDetails_ViewBinding(MonthlySKUwisewiseProductDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view instead, so the same lookups can run against any hierarchy that
   * contains these ids.
   */
  @UiThread
  public MonthlySKUwisewiseProductDetails_ViewBinding(MonthlySKUwisewiseProductDetails target,
      View source) {
    // If a required lookup below throws, the constructor never completes and no binding object
    // exists to unbind.
    this.target = target;

    // This lookup and the four after it are optional: an id missing from the source hierarchy
    // leaves the field null instead of failing, so code using these five fields must allow for
    // null.
    target.tv_currentDate = Utils.findOptionalViewAsType(source, R.id.tv_currentDate, "field 'tv_currentDate'", TextView.class);
    target.cv_daywise_cardview = Utils.findOptionalViewAsType(source, R.id.cv_daywise_cardview, "field 'cv_daywise_cardview'", CardView.class);
    target.cv_monthly_cardview = Utils.findOptionalViewAsType(source, R.id.cv_monthly_cardview, "field 'cv_monthly_cardview'", CardView.class);
    target.tv_typeof_skuwise_details_lbl = Utils.findOptionalViewAsType(source, R.id.tv_typeof_skuwise_details_lbl, "field 'tv_typeof_skuwise_details_lbl'", TextView.class);
    target.rv_skuwise_products = Utils.findOptionalViewAsType(source, R.id.rv_skuwise_products, "field 'rv_skuwise_products'", RecyclerView.class);
    // From here on each lookup is required, and a missing id or a view of another type throws an
    // IllegalStateException. Its message carries the description string, such as field
    // 'rv_categorywise_products'.
    target.rv_categorywise_products = Utils.findRequiredViewAsType(source, R.id.rv_categorywise_products, "field 'rv_categorywise_products'", RecyclerView.class);
    target.rv_customerwise_products = Utils.findRequiredViewAsType(source, R.id.rv_customerwise_products, "field 'rv_customerwise_products'", RecyclerView.class);
    target.tv_skuwise = Utils.findRequiredViewAsType(source, R.id.tv_skuwise, "field 'tv_skuwise'", TextView.class);
    target.tv_categorywise = Utils.findRequiredViewAsType(source, R.id.tv_categorywise, "field 'tv_categorywise'", TextView.class);
    target.tv_customerwise = Utils.findRequiredViewAsType(source, R.id.tv_customerwise, "field 'tv_customerwise'", TextView.class);
    target.tv_monthly_reached_volume = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_volume, "field 'tv_monthly_reached_volume'", TextView.class);
    target.tv_monthly_reached_value = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_value, "field 'tv_monthly_reached_value'", TextView.class);
    target.tv_monthly_target_value = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_value, "field 'tv_monthly_target_value'", TextView.class);
    target.tv_monthly_target_volume = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_volume, "field 'tv_monthly_target_volume'", TextView.class);
    target.tv_month_percentage = Utils.findRequiredViewAsType(source, R.id.tv_month_percentage, "field 'tv_month_percentage'", TextView.class);
    // The view under this id is cast to TextView, so the layout must declare a TextView there.
    target.month_maxprogressbar = Utils.findRequiredViewAsType(source, R.id.month_maxprogressbar, "field 'month_maxprogressbar'", TextView.class);
    target.tv_monthly_reached_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_lbl, "field 'tv_monthly_reached_lbl'", TextView.class);
    target.monthly_progressBar = Utils.findRequiredViewAsType(source, R.id.monthly_progressBar, "field 'monthly_progressBar'", ProgressBar.class);
    target.tv_monthly_reacghed_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reacghed_volume_lbl, "field 'tv_monthly_reacghed_volume_lbl'", TextView.class);
    target.tv_monthly_target_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_volume_lbl, "field 'tv_monthly_target_volume_lbl'", TextView.class);
    target.tv_monthly_reached_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_value_lbl, "field 'tv_monthly_reached_value_lbl'", TextView.class);
    target.tv_monthly_target_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_value_lbl, "field 'tv_monthly_target_value_lbl'", TextView.class);
    // The resource id here is tv_monthlytarget, while the field and the description use
    // tv_monthlytarget_lbl, so a rename on either side must keep this pairing in step.
    target.tv_monthlytarget_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthlytarget, "field 'tv_monthlytarget_lbl'", TextView.class);
    target.rl_monthly_progressbar_selection = Utils.findRequiredViewAsType(source, R.id.rl_monthly_progressbar_selection, "field 'rl_monthly_progressbar_selection'", RelativeLayout.class);
    target.monthly_progressbar_selection = Utils.findRequiredViewAsType(source, R.id.monthly_progressbar_selection, "field 'monthly_progressbar_selection'", Spinner.class);
    target.rl_monthly_skuwise_details = Utils.findRequiredViewAsType(source, R.id.rl_monthly_skuwise_details, "field 'rl_monthly_skuwise_details'", RelativeLayout.class);
    target.ll_monthly_reached_volume = Utils.findRequiredViewAsType(source, R.id.ll_monthly_reached_volume, "field 'll_monthly_reached_volume'", LinearLayout.class);
    target.ll_monthly_reached_value = Utils.findRequiredViewAsType(source, R.id.ll_monthly_reached_value, "field 'll_monthly_reached_value'", LinearLayout.class);
    target.ll_monthly_target_volume = Utils.findRequiredViewAsType(source, R.id.ll_monthly_target_volume, "field 'll_monthly_target_volume'", LinearLayout.class);
    target.ll_monthly_target_value = Utils.findRequiredViewAsType(source, R.id.ll_monthly_target_value, "field 'll_monthly_target_value'", LinearLayout.class);
    target.tv_average_target = Utils.findRequiredViewAsType(source, R.id.tv_average_target, "field 'tv_average_target'", TextView.class);
    target.tv_average_startofmonth = Utils.findRequiredViewAsType(source, R.id.tv_average_startofmonth, "field 'tv_average_startofmonth'", TextView.class);
  }

  /**
   * An override in a subclass must call this method, per CallSuper. It clears the view fields set
   * by the constructor, so the target no longer refers to those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonthlySKUwisewiseProductDetails target = this.target;
    // After the first call target is null, so a repeated unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference before nulling the views, so the guard above holds even if
    // a later line fails.
    this.target = null;

    // Each field assigned in the constructor, optional ones included, is nulled here, so any field
    // added above needs a matching line in this list.
    target.tv_currentDate = null;
    target.cv_daywise_cardview = null;
    target.cv_monthly_cardview = null;
    target.tv_typeof_skuwise_details_lbl = null;
    target.rv_skuwise_products = null;
    target.rv_categorywise_products = null;
    target.rv_customerwise_products = null;
    target.tv_skuwise = null;
    target.tv_categorywise = null;
    target.tv_customerwise = null;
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
    target.tv_average_target = null;
    target.tv_average_startofmonth = null;
  }
}
