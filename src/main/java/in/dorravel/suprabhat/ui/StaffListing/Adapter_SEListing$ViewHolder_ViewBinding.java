/*
 * Binds the eleven views of one staff-listing row into an Adapter_SEListing.ViewHolder and clears
 * them again. The constructor looks up each view by id in the source view and assigns it to the
 * holder field. unbind nulls those fields and drops the holder, so each binding can be cleared
 * only once.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class Adapter_SEListing$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private Adapter_SEListing.ViewHolder target;

  @UiThread
  public Adapter_SEListing$ViewHolder_ViewBinding(Adapter_SEListing.ViewHolder target,
      View source) {
    this.target = target;

    // color_view is bound as a plain View, callIcon as an ImageView, and the rest as TextViews. A
    // missing id or a wrong view type fails with the quoted field name.
    target.color_view = Utils.findRequiredView(source, R.id.color_view, "field 'color_view'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_attendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance, "field 'tv_attendance'", TextView.class);
    // callIcon must be an ImageView because the adapter sets and tints its drawable.
    target.callIcon = Utils.findRequiredViewAsType(source, R.id.callIcon, "field 'callIcon'", ImageView.class);
    target.tv_mobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobileNumber, "field 'tv_mobileNumber'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvScoutingReport = Utils.findRequiredViewAsType(source, R.id.tvScoutingReport, "field 'tvScoutingReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SEListing.ViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the binding cannot be used again after the fields are cleared.
    this.target = null;

    target.color_view = null;
    target.tv_name = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_attendance = null;
    target.callIcon = null;
    target.tv_mobileNumber = null;
    target.tv_code = null;
    target.tv_role = null;
    target.tv_status = null;
    target.tvScoutingReport = null;
  }
}
