/*
 * Connects a BVMDeliveriesAdapter.ViewHolder to the views inside one inflated row. The constructor
 * looks up each id under the given source view and stores the result in the matching holder field.
 * unbind clears those fields again. A binding serves a single holder and can be unbound only once.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class BVMDeliveriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which marks the binding as cleared.
   */
  private BVMDeliveriesAdapter.ViewHolder target;

  @UiThread
  public BVMDeliveriesAdapter$ViewHolder_ViewBinding(BVMDeliveriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row.
    // Otherwise it casts the found view to the given widget type.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.moreOptions = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreOptions'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.facilityCode = Utils.findRequiredViewAsType(source, R.id.facility_code, "field 'facilityCode'", TextView.class);
    target.routeName = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'routeName'", TextView.class);
    target.uomDesc = Utils.findRequiredViewAsType(source, R.id.uom, "field 'uomDesc'", TextView.class);
    target.indentQty = Utils.findRequiredViewAsType(source, R.id.product_indent, "field 'indentQty'", TextView.class);
    // The divider and the sort indicator are only shown, hidden or colored, so they stay plain
    // View references with no cast.
    target.divider = Utils.findRequiredView(source, R.id.divider_2, "field 'divider'");
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.shipmentType = Utils.findRequiredViewAsType(source, R.id.shipmentType, "field 'shipmentType'", TextView.class);
    target.sortIndicator = Utils.findRequiredView(source, R.id.indent_sort_indicator, "field 'sortIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BVMDeliveriesAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.total = null;
    target.moreOptions = null;
    target.productName = null;
    target.facilityCode = null;
    target.routeName = null;
    target.uomDesc = null;
    target.indentQty = null;
    target.divider = null;
    target.deliveryTime = null;
    target.shipmentType = null;
    target.sortIndicator = null;
  }
}
