/*
 * Finds each view of one order row by id and stores it in the matching field of the adapter's
 * ViewHolder. The constructor does the binding and unbind later clears it. The first nine lookups
 * are optional, so an id missing from the row layout leaves that field null. The last eight are
 * required, so a missing id throws and the holder is never built. After one unbind the target is
 * gone, and any further unbind call throws.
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

public class RecylerAdapterMarketSummaryOrdersListing$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings were already cleared.
   */
  private RecylerAdapterMarketSummaryOrdersListing.ViewHolder target;

  /**
   * Must run on the UI thread. The source view is searched once per id, in declaration order, and
   * each result is cast to the field's widget type.
   */
  @UiThread
  public RecylerAdapterMarketSummaryOrdersListing$ViewHolder_ViewBinding(
      RecylerAdapterMarketSummaryOrdersListing.ViewHolder target, View source) {
    this.target = target;

    target.tv_customer_name = Utils.findOptionalViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_no_of_products = Utils.findOptionalViewAsType(source, R.id.tv_no_of_products, "field 'tv_no_of_products'", TextView.class);
    target.tv_remarks = Utils.findOptionalViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.ll_show_more_or_less = Utils.findOptionalViewAsType(source, R.id.ll_show_more_or_less, "field 'll_show_more_or_less'", LinearLayout.class);
    // The tv_show_more field is filled from the tv_show_details id, matching the @BindView
    // annotation on that field.
    target.tv_show_more = Utils.findOptionalViewAsType(source, R.id.tv_show_details, "field 'tv_show_more'", TextView.class);
    target.iv_up_or_down = Utils.findOptionalViewAsType(source, R.id.iv_up_or_down, "field 'iv_up_or_down'", ImageView.class);
    target.tv_product_name = Utils.findOptionalViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.ll_product_details = Utils.findOptionalViewAsType(source, R.id.ll_product_details, "field 'll_product_details'", LinearLayout.class);
    // From here on a missing id throws, so the row layout must contain all of these views.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ll_remarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'll_remarks'", LinearLayout.class);
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_distributor = Utils.findRequiredViewAsType(source, R.id.tv_distributor, "field 'tv_distributor'", TextView.class);
    target.ll_promo_details = Utils.findRequiredViewAsType(source, R.id.ll_promo_details, "field 'll_promo_details'", LinearLayout.class);
    target.ll_distributor = Utils.findRequiredViewAsType(source, R.id.ll_distributor, "field 'll_distributor'", LinearLayout.class);
    target.iv_arrow_next = Utils.findRequiredViewAsType(source, R.id.iv_arrow_next, "field 'iv_arrow_next'", ImageView.class);
  }

  /**
   * Clears target before touching the fields, so a second call hits the null check and throws.
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecylerAdapterMarketSummaryOrdersListing.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference leaves the holder holding none of the row's views after unbinding.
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
    target.tv_distributor = null;
    target.ll_promo_details = null;
    target.ll_distributor = null;
    target.iv_arrow_next = null;
  }
}
