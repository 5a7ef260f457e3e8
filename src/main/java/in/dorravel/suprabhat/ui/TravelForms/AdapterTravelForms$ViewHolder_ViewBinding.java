/*
 * Finds each child view of one travel form row by its resource id and stores it, cast to the
 * field's declared type, into the matching field of an AdapterTravelForms.ViewHolder; unbind later
 * sets every one of those fields back to null. The constructor uses the required-view lookup, so a
 * row layout that lacks any of these ids, or uses another widget type for one, fails at bind time
 * instead of leaving a null field behind.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AdapterTravelForms$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which uses null here to show the bindings are gone.
   */
  private AdapterTravelForms.ViewHolder target;

  @UiThread
  public AdapterTravelForms$ViewHolder_ViewBinding(AdapterTravelForms.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_expenseType = Utils.findRequiredViewAsType(source, R.id.tv_expenseType, "field 'tv_expenseType'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // The field name and the layout id differ here: tv_ticketNo is filled from the view with id
    // tv_tktNumber.
    target.tv_ticketNo = Utils.findRequiredViewAsType(source, R.id.tv_tktNumber, "field 'tv_ticketNo'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.ll_remarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'll_remarks'", LinearLayout.class);
    target.ll_fromAndTo = Utils.findRequiredViewAsType(source, R.id.ll_fromAndTo, "field 'll_fromAndTo'", LinearLayout.class);
    // The edit field is an ImageView, unlike the TextView fields around it.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
    target.tv_travelModeOrLocation = Utils.findRequiredViewAsType(source, R.id.tv_travelModeOrLocation, "field 'tv_travelModeOrLocation'", TextView.class);
    target.tv_modeOrlocation = Utils.findRequiredViewAsType(source, R.id.tv_modeOrlocation, "field 'tv_modeOrlocation'", TextView.class);
    target.tv_modifiedDate = Utils.findRequiredViewAsType(source, R.id.tv_modifiedDate, "field 'tv_modifiedDate'", TextView.class);
    target.tv_claimId = Utils.findRequiredViewAsType(source, R.id.tv_claimId, "field 'tv_claimId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is cleared before the views are released, so a
    // second unbind call hits the null check and throws instead of clearing twice.
    AdapterTravelForms.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_expenseType = null;
    target.tv_amount = null;
    target.tv_ticketNo = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_remarks = null;
    target.ll_remarks = null;
    target.ll_fromAndTo = null;
    target.edit = null;
    target.tv_travelModeOrLocation = null;
    target.tv_modeOrlocation = null;
    target.tv_modifiedDate = null;
    target.tv_claimId = null;
  }
}
