/*
 * Wires the views of the DaySKUwisewiseProductDetails screen into that screen's fields and later
 * clears them. A constructor looks up each view id under a root view and assigns the found view to
 * the matching field of target. unbind then nulls every one of those fields and drops the
 * reference to target. Construction must come after the ids exist in the view hierarchy, and
 * unbind may run only once per instance.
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

public class DaySKUwisewiseProductDetails_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; it becomes null after unbind, which is how unbind detects
   * a second call.
   */
  private DaySKUwisewiseProductDetails target;

  @UiThread
  public DaySKUwisewiseProductDetails_ViewBinding(DaySKUwisewiseProductDetails target) {
    // Uses the target's window decor view as the root, so lookups search the whole window's view
    // hierarchy rather than a single subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaySKUwisewiseProductDetails_ViewBinding(DaySKUwisewiseProductDetails target,
      View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent from source, so code reading
    // these fields must handle null; a view of the wrong class still fails with an exception.
    target.tv_currentDate = Utils.findOptionalViewAsType(source, R.id.tv_currentDate, "field 'tv_currentDate'", TextView.class);
    target.cv_daywise_cardview = Utils.findOptionalViewAsType(source, R.id.cv_daywise_cardview, "field 'cv_daywise_cardview'", CardView.class);
    target.cv_monthly_cardview = Utils.findOptionalViewAsType(source, R.id.cv_monthly_cardview, "field 'cv_monthly_cardview'", CardView.class);
    target.tv_typeof_skuwise_details_lbl = Utils.findOptionalViewAsType(source, R.id.tv_typeof_skuwise_details_lbl, "field 'tv_typeof_skuwise_details_lbl'", TextView.class);
    target.rv_skuwise_products = Utils.findOptionalViewAsType(source, R.id.rv_skuwise_products, "field 'rv_skuwise_products'", RecyclerView.class);
    target.tv_todays_percentage = Utils.findOptionalViewAsType(source, R.id.tv_todays_percentage, "field 'tv_todays_percentage'", TextView.class);
    target.maxprogressbar = Utils.findOptionalViewAsType(source, R.id.maxprogressbar, "field 'maxprogressbar'", TextView.class);
    target.tv_todays_reached_lbl = Utils.findOptionalViewAsType(source, R.id.tv_todays_reached_lbl, "field 'tv_todays_reached_lbl'", TextView.class);
    target.tv_todays_reached_volume_lbl = Utils.findOptionalViewAsType(source, R.id.tv_todays_reached_volume_lbl, "field 'tv_todays_reached_volume_lbl'", TextView.class);
    target.tv_todays_reached_volume = Utils.findOptionalViewAsType(source, R.id.tv_todays_reached_volume, "field 'tv_todays_reached_volume'", TextView.class);
    target.tv_todays_reached_value_lbl = Utils.findOptionalViewAsType(source, R.id.tv_todays_reached_value_lbl, "field 'tv_todays_reached_value_lbl'", TextView.class);
    target.tv_todays_reached_value = Utils.findOptionalViewAsType(source, R.id.tv_todays_reached_value, "field 'tv_todays_reached_value'", TextView.class);
    target.tv_todays_target_volume_lbl = Utils.findOptionalViewAsType(source, R.id.tv_todays_target_volume_lbl, "field 'tv_todays_target_volume_lbl'", TextView.class);
    target.tv_todays_target_volume = Utils.findOptionalViewAsType(source, R.id.tv_todays_target_volume, "field 'tv_todays_target_volume'", TextView.class);
    target.tv_todays_target_value_lbl = Utils.findOptionalViewAsType(source, R.id.tv_todays_target_value_lbl, "field 'tv_todays_target_value_lbl'", TextView.class);
    target.tv_todays_target_value = Utils.findOptionalViewAsType(source, R.id.tv_todays_target_value, "field 'tv_todays_target_value'", TextView.class);
    // Required lookups instead throw IllegalStateException, naming the field from the quoted
    // description, when the id is missing, so a layout without these four linear layouts fails
    // here at bind time.
    target.ll_todays_reached_volume = Utils.findRequiredViewAsType(source, R.id.ll_todays_reached_volume, "field 'll_todays_reached_volume'", LinearLayout.class);
    target.ll_todays_reached_value = Utils.findRequiredViewAsType(source, R.id.ll_todays_reached_value, "field 'll_todays_reached_value'", LinearLayout.class);
    target.ll_todays_target_volume = Utils.findRequiredViewAsType(source, R.id.ll_todays_target_volume, "field 'll_todays_target_volume'", LinearLayout.class);
    target.ll_todays_target_value = Utils.findRequiredViewAsType(source, R.id.ll_todays_target_value, "field 'll_todays_target_value'", LinearLayout.class);
    target.daywise_progressBar = Utils.findOptionalViewAsType(source, R.id.daywise_progressBar, "field 'daywise_progressBar'", ProgressBar.class);
    target.monthly_progressbar_selection = Utils.findOptionalViewAsType(source, R.id.monthly_progressbar_selection, "field 'monthly_progressbar_selection'", Spinner.class);
    // The relative layout around the spinner is required even though the spinner itself is
    // optional, so a layout may omit the spinner id but not this container.
    target.rl_monthly_progressbar_selection = Utils.findRequiredViewAsType(source, R.id.rl_monthly_progressbar_selection, "field 'rl_monthly_progressbar_selection'", RelativeLayout.class);
  }

  /**
   * Because of CallSuper, any override must still call this method, or the fields of target stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    DaySKUwisewiseProductDetails target = this.target;
    // Copying target to a local and clearing the field before nulling the views makes any second
    // unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the screen from holding references to its views after unbinding, so
    // their hierarchy can be released; any later use of these fields sees null.
    target.tv_currentDate = null;
    target.cv_daywise_cardview = null;
    target.cv_monthly_cardview = null;
    target.tv_typeof_skuwise_details_lbl = null;
    target.rv_skuwise_products = null;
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
    target.ll_todays_reached_volume = null;
    target.ll_todays_reached_value = null;
    target.ll_todays_target_volume = null;
    target.ll_todays_target_value = null;
    target.daywise_progressBar = null;
    target.monthly_progressbar_selection = null;
    target.rl_monthly_progressbar_selection = null;
  }
}
