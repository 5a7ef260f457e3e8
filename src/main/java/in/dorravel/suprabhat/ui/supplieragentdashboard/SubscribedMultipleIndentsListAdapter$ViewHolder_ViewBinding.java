/*
 * Binds and releases the row views of SubscribedMultipleIndentsListAdapter.ViewHolder. The
 * constructor looks up each view by id in the row layout and stores it on the holder, and unbind
 * nulls those same fields so the holder stops referencing the views. Each binding can be cleared
 * only once.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SubscribedMultipleIndentsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscribedMultipleIndentsListAdapter.ViewHolder target;

  @UiThread
  public SubscribedMultipleIndentsListAdapter$ViewHolder_ViewBinding(SubscribedMultipleIndentsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are optional lookups, so a layout without one of these ids leaves that field null
    // rather than failing here.
    target.mSupplierFacilityName = Utils.findOptionalViewAsType(source, R.id.facility_ui_label, "field 'mSupplierFacilityName'", TextView.class);
    target.mSupplierDate = Utils.findOptionalViewAsType(source, R.id.date_ui_label, "field 'mSupplierDate'", TextView.class);
    target.mSupplierSupplyType = Utils.findOptionalViewAsType(source, R.id.type_label, "field 'mSupplierSupplyType'", TextView.class);
    target.mSupplierRoute = Utils.findOptionalViewAsType(source, R.id.route_ui_label, "field 'mSupplierRoute'", TextView.class);
    target.iv_arrow = Utils.findOptionalViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribedMultipleIndentsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail fast.
    this.target = null;

    target.mSupplierFacilityName = null;
    target.mSupplierDate = null;
    target.mSupplierSupplyType = null;
    target.mSupplierRoute = null;
    target.iv_arrow = null;
  }
}
