/*
 * Binds the views of a subscription list row onto a `CalendarSubscriptionsAdapter1.ViewHolder` and
 * later releases them. The constructor copies each view found by id in `source` into the holder's
 * fields. `unbind` clears those same fields and can run only once per binding.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CalendarSubscriptionsAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by `unbind`, which marks the binding as released.
   */
  private CalendarSubscriptionsAdapter1.ViewHolder target;

  @UiThread
  public CalendarSubscriptionsAdapter1$ViewHolder_ViewBinding(CalendarSubscriptionsAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout has no view with that id, so code
    // using these fields must allow for a missing view.
    target.mSupplierDate = Utils.findOptionalViewAsType(source, R.id.date_ui_label, "field 'mSupplierDate'", TextView.class);
    target.mSupplierRoute = Utils.findOptionalViewAsType(source, R.id.route_ui_label, "field 'mSupplierRoute'", TextView.class);
    target.mSupplierTrip = Utils.findOptionalViewAsType(source, R.id.type_label, "field 'mSupplierTrip'", TextView.class);
    target.mFacilityName = Utils.findOptionalViewAsType(source, R.id.facility_ui_label, "field 'mFacilityName'", TextView.class);
    target.mQty = Utils.findOptionalViewAsType(source, R.id.total_qty_ui_label, "field 'mQty'", TextView.class);
    target.icPauseSupply = Utils.findOptionalViewAsType(source, R.id.ic_pauseSupply, "field 'icPauseSupply'", ImageView.class);
    // Required lookups fail straight away if the id is absent from the row layout, so every row
    // layout must contain the promo layout, promo list, applied-promo row, its text and its icon.
    target.promosLayout = Utils.findRequiredViewAsType(source, R.id.promoLayout, "field 'promosLayout'", LinearLayout.class);
    target.promosList = Utils.findRequiredViewAsType(source, R.id.promosList, "field 'promosList'", RecyclerView.class);
    target.ll_promoApplied = Utils.findRequiredViewAsType(source, R.id.ll_promoApplied, "field 'll_promoApplied'", LinearLayout.class);
    target.tv_promoApplied = Utils.findRequiredViewAsType(source, R.id.tv_promoApplied, "field 'tv_promoApplied'", TextView.class);
    target.ic_promoIcon = Utils.findRequiredViewAsType(source, R.id.ic_promoIcon, "field 'ic_promoIcon'", ImageView.class);
    target.iv_arrow = Utils.findOptionalViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarSubscriptionsAdapter1.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a call that fails partway still
    // counts as unbound.
    this.target = null;

    target.mSupplierDate = null;
    target.mSupplierRoute = null;
    target.mSupplierTrip = null;
    target.mFacilityName = null;
    target.mQty = null;
    target.icPauseSupply = null;
    target.promosLayout = null;
    target.promosList = null;
    target.ll_promoApplied = null;
    target.tv_promoApplied = null;
    target.ic_promoIcon = null;
    target.iv_arrow = null;
  }
}
