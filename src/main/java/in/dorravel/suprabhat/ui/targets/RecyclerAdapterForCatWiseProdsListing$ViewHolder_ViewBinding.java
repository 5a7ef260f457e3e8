/*
 * Connects each view field of a product-row holder to its view in the inflated row by resource id,
 * and later clears those fields. The constructor looks up every id inside `source` and stores the
 * result on the holder. Optional lookups leave a field null when its id is absent. Required
 * lookups fail when their view is missing. `unbind` releases the holder and may run only once per
 * binding.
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

public class RecyclerAdapterForCatWiseProdsListing$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. `unbind` sets it to null, which also marks the binding
   * as cleared.
   */
  private RecyclerAdapterForCatWiseProdsListing.ViewHolder target;

  @UiThread
  public RecyclerAdapterForCatWiseProdsListing$ViewHolder_ViewBinding(
      RecyclerAdapterForCatWiseProdsListing.ViewHolder target, View source) {
    this.target = target;

    // The first fifteen lookups are optional, so any of these fields may stay null if the row
    // layout lacks that id.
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
    // The field name and the id differ here: `tv_reached_lbl` is bound to
    // `tv_monthly_reached_lbl`. Renaming either one means changing this line too.
    target.tv_reached_lbl = Utils.findOptionalViewAsType(source, R.id.tv_monthly_reached_lbl, "field 'tv_reached_lbl'", TextView.class);
    target.ll_target_value = Utils.findOptionalViewAsType(source, R.id.ll_target_value, "field 'll_target_value'", LinearLayout.class);
    target.ll_target_volume = Utils.findOptionalViewAsType(source, R.id.ll_target_volume, "field 'll_target_volume'", LinearLayout.class);
    target.ll_reached_value = Utils.findOptionalViewAsType(source, R.id.ll_reached_value, "field 'll_reached_value'", LinearLayout.class);
    target.ll_reached_volume = Utils.findOptionalViewAsType(source, R.id.ll_reached_volume, "field 'll_reached_volume'", LinearLayout.class);
    // The last seven views are required: a missing id fails at construction instead of leaving the
    // field null.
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
    RecyclerAdapterForCatWiseProdsListing.ViewHolder target = this.target;
    // A second `unbind` throws rather than doing nothing. Clearing `target` before the fields are
    // nulled is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once it is unbound.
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
