/*
 * Binds the eight views of one productivity-report row into an
 * AdapterProductivityReport.ViewHolder and clears them again. The constructor looks up each view
 * by id inside the source view and stores it in the matching holder field. unbind nulls the same
 * fields and drops the held holder, so each binding can be cleared only once.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AdapterProductivityReport$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private AdapterProductivityReport.ViewHolder target;

  @UiThread
  public AdapterProductivityReport$ViewHolder_ViewBinding(
      AdapterProductivityReport.ViewHolder target, View source) {
    this.target = target;

    // color_view is bound as a plain View because only its background is set, while the rest are
    // checked to be TextViews; each "required" lookup fails with the quoted field name if the id
    // is missing from source.
    target.color_view = Utils.findRequiredView(source, R.id.color_view, "field 'color_view'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_endTime'", TextView.class);
    target.tv_totalVisits = Utils.findRequiredViewAsType(source, R.id.tv_totalVisits, "field 'tv_totalVisits'", TextView.class);
    target.tv_prod_visits = Utils.findRequiredViewAsType(source, R.id.tv_prod_visits, "field 'tv_prod_visits'", TextView.class);
    target.tv_totalsale = Utils.findRequiredViewAsType(source, R.id.tv_totalsale, "field 'tv_totalsale'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterProductivityReport.ViewHolder target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding cannot be reused.
    this.target = null;

    target.color_view = null;
    target.tv_name = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_totalVisits = null;
    target.tv_prod_visits = null;
    target.tv_totalsale = null;
    target.tv_duration = null;
  }
}
