/*
 * Binds the views of one delivery-order row to the fields of
 * RecylerAdapterDeliveryOrdersListing.ViewHolder by finding each id inside the given source view,
 * and unbind later resets those same fields to null. The first nine lookups are optional and the
 * last eight are required. One binding object serves one holder, and it can be unbound only once.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecylerAdapterDeliveryOrdersListing$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks that the bindings have already been
   * released.
   */
  private RecylerAdapterDeliveryOrdersListing.ViewHolder target;

  @UiThread
  public RecylerAdapterDeliveryOrdersListing$ViewHolder_ViewBinding(RecylerAdapterDeliveryOrdersListing.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups: if a row layout lacks one of these ids, the field stays null instead of
    // the binding failing, which matches the @Nullable marks on the holder fields.
    target.tv_customer_name = Utils.findOptionalViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_no_of_products = Utils.findOptionalViewAsType(source, R.id.tv_no_of_products, "field 'tv_no_of_products'", TextView.class);
    target.tv_remarks = Utils.findOptionalViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.ll_show_more_or_less = Utils.findOptionalViewAsType(source, R.id.ll_show_more_or_less, "field 'll_show_more_or_less'", LinearLayout.class);
    // The field named tv_show_more is filled from the tv_show_details id, not from an id of the
    // same name.
    target.tv_show_more = Utils.findOptionalViewAsType(source, R.id.tv_show_details, "field 'tv_show_more'", TextView.class);
    target.iv_up_or_down = Utils.findOptionalViewAsType(source, R.id.iv_up_or_down, "field 'iv_up_or_down'", ImageView.class);
    target.tv_product_name = Utils.findOptionalViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.ll_product_details = Utils.findOptionalViewAsType(source, R.id.ll_product_details, "field 'll_product_details'", LinearLayout.class);
    // From here on the lookups are required: a missing id makes the binding throw, so every row
    // layout must contain these eight views.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ll_remarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'll_remarks'", LinearLayout.class);
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.ll_promo_details = Utils.findRequiredViewAsType(source, R.id.ll_promo_details, "field 'll_promo_details'", LinearLayout.class);
    target.ll_order_remarks = Utils.findRequiredViewAsType(source, R.id.ll_order_remarks, "field 'll_order_remarks'", LinearLayout.class);
    target.tv_order_remarks = Utils.findRequiredViewAsType(source, R.id.tv_order_remarks, "field 'tv_order_remarks'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecylerAdapterDeliveryOrdersListing.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding keeps no reference to the holder afterwards.
    this.target = null;

    // Every field set in the constructor is reset here, in the same order, which releases the
    // row's views from the holder.
    target.tv_customer_name = null;
    target.tv_date = null;
    target.tv_no_of_products = null;
    target.tv_remarks = null;
    target.ll_show_more_or_less = null;
    target.tv_show_more = null;
    target.iv_up_or_down = null;
    target.tv_product_name = null;
    target.ll_product_details = null;
    target.view2 = null;
    target.ll_remarks = null;
    target.tv_orderId = null;
    target.tv_order_amount = null;
    target.ll_promo_details = null;
    target.ll_order_remarks = null;
    target.tv_order_remarks = null;
    target.view3 = null;
  }
}
