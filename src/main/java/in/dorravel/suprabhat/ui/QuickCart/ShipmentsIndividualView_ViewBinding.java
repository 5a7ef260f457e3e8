/*
 * Binds the five views of a shipment item layout into fields of ShipmentsIndividualView, and later
 * clears them. The constructor looks up each id under a root view and stores the typed view in the
 * target's field. unbind nulls those same fields and can succeed only once per binding.
 */
package in.dorravel.suprabhat.ui.QuickCart;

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

public class ShipmentsIndividualView_ViewBinding implements Unbinder {
  private ShipmentsIndividualView target;

  @UiThread
  public ShipmentsIndividualView_ViewBinding(ShipmentsIndividualView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipmentsIndividualView_ViewBinding(ShipmentsIndividualView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class.
    // The quoted string names the field in that error.
    target.tv_shipment_id = Utils.findRequiredViewAsType(source, R.id.tv_shipment_id, "field 'tv_shipment_id'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_status_layout = Utils.findRequiredViewAsType(source, R.id.ll_status_layout, "field 'll_status_layout'", LinearLayout.class);
    target.rv_products_list = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentsIndividualView target = this.target;
    // A second unbind throws rather than doing nothing. Nulling target on the next line is what
    // makes this check catch a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shipment_id = null;
    target.tv_status = null;
    target.iv_arrow = null;
    target.ll_status_layout = null;
    target.rv_products_list = null;
  }
}
