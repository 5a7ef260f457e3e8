/*
 * Binds each widget field of a row's view holder to the view with the matching id inside that row,
 * and later clears those fields again. The constructor runs once per holder with the row's root
 * view and fills every field. unbind then nulls the same fields and drops the stored holder, so
 * calling unbind a second time throws. Fields looked up optionally stay null when the layout has
 * no such id. The progress and average views must exist, or the constructor throws.
 */
package in.dorravel.suprabhat.ui.targets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForCustWiseProdsListing$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set in the constructor, and unbind nulls it and
   * uses that null to detect a repeated call.
   */
  private RecyclerAdapterForCustWiseProdsListing.ViewHolder target;

  /**
   * Runs on the UI thread. The quoted description passed to each lookup shows up only in the error
   * message, when a view is missing or has the wrong type.
   */
  @UiThread
  public RecyclerAdapterForCustWiseProdsListing$ViewHolder_ViewBinding(
      RecyclerAdapterForCustWiseProdsListing.ViewHolder target, View source) {
    this.target = target;

    // Optional lookups return null when source has no view with the id, so any of these TextView
    // and LinearLayout fields may end up null for a layout that leaves them out.
    target.tv_product_name = Utils.findOptionalViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_uom = Utils.findOptionalViewAsType(source, R.id.tv_product_uom, "field 'tv_product_uom'", TextView.class);
    target.tv_reacghed_volume_lbl = Utils.findOptionalViewAsType(source, R.id.tv_reacghed_volume_lbl, "field 'tv_reacghed_volume_lbl'", TextView.class);
    target.tv_reached_volume = Utils.findOptionalViewAsType(source, R.id.tv_reached_volume, "field 'tv_reached_volume'", TextView.class);
    target.tv_reached_value_lbl = Utils.findOptionalViewAsType(source, R.id.tv_reached_value_lbl, "field 'tv_reached_value_lbl'", TextView.class);
    target.tv_reached_value = Utils.findOptionalViewAsType(source, R.id.tv_reached_value, "field 'tv_reached_value'", TextView.class);
    target.tv_target_volume_lbl = Utils.findOptionalViewAsType(source, R.id.tv_target_volume_lbl, "field 'tv_target_volume_lbl'", TextView.class);
    target.tv_target_volume = Utils.findOptionalViewAsType(source, R.id.tv_target_volume, "field 'tv_target_volume'", TextView.class);
    target.tv_target_value_lbl = Utils.findOptionalViewAsType(source, R.id.tv_target_value_lbl, "field 'tv_target_value_lbl'", TextView.class);
    target.tv_target_value = Utils.findOptionalViewAsType(source, R.id.tv_target_value, "field 'tv_target_value'", TextView.class);
    // The field tv_reached_lbl is filled from the id tv_monthly_reached_lbl, so the field name and
    // the layout id do not match.
    target.tv_reached_lbl = Utils.findOptionalViewAsType(source, R.id.tv_monthly_reached_lbl, "field 'tv_reached_lbl'", TextView.class);
    target.ll_target_value = Utils.findOptionalViewAsType(source, R.id.ll_target_value, "field 'll_target_value'", LinearLayout.class);
    target.ll_target_volume = Utils.findOptionalViewAsType(source, R.id.ll_target_volume, "field 'll_target_volume'", LinearLayout.class);
    target.ll_reached_value = Utils.findOptionalViewAsType(source, R.id.ll_reached_value, "field 'll_reached_value'", LinearLayout.class);
    target.ll_reached_volume = Utils.findOptionalViewAsType(source, R.id.ll_reached_volume, "field 'll_reached_volume'", LinearLayout.class);
    // Required lookups throw IllegalStateException, naming the field, when the id is absent. The
    // row layout must therefore contain every view from here down.
    target.rl_progressbar = Utils.findRequiredViewAsType(source, R.id.rl_progressbar, "field 'rl_progressbar'", RelativeLayout.class);
    target.tv_todays_percentage = Utils.findRequiredViewAsType(source, R.id.tv_todays_percentage, "field 'tv_todays_percentage'", TextView.class);
    target.minimumprogressbar = Utils.findRequiredViewAsType(source, R.id.minimumprogressbar, "field 'minimumprogressbar'", TextView.class);
    target.daywise_progressBar = Utils.findRequiredViewAsType(source, R.id.daywise_progressBar, "field 'daywise_progressBar'", ProgressBar.class);
    target.maxprogressbar = Utils.findRequiredViewAsType(source, R.id.maxprogressbar, "field 'maxprogressbar'", TextView.class);
    target.tv_average_target = Utils.findRequiredViewAsType(source, R.id.tv_average_target, "field 'tv_average_target'", TextView.class);
    target.tv_average_startofmonth = Utils.findRequiredViewAsType(source, R.id.tv_average_startofmonth, "field 'tv_average_startofmonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForCustWiseProdsListing.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views. Any later read of these fields through the
    // holder sees null.
    target.tv_product_name = null;
    target.tv_product_uom = null;
    target.tv_reacghed_volume_lbl = null;
    target.tv_reached_volume = null;
    target.tv_reached_value_lbl = null;
    target.tv_reached_value = null;
    target.tv_target_volume_lbl = null;
    target.tv_target_volume = null;
    target.tv_target_value_lbl = null;
    target.tv_target_value = null;
    target.tv_reached_lbl = null;
    target.ll_target_value = null;
    target.ll_target_volume = null;
    target.ll_reached_value = null;
    target.ll_reached_volume = null;
    target.rl_progressbar = null;
    target.tv_todays_percentage = null;
    target.minimumprogressbar = null;
    target.daywise_progressBar = null;
    target.maxprogressbar = null;
    target.tv_average_target = null;
    target.tv_average_startofmonth = null;
  }
}
