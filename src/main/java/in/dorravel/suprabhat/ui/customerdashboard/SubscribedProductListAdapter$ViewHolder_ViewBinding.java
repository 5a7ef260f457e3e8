/*
 * Connects a subscribed-product row holder to the views in its row layout and releases them again.
 * The constructor looks up each view by id in the source view and writes it into the holder's
 * fields. unbind clears those same fields so the holder no longer references the row's views.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SubscribedProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is also how a second unbind call is
   * detected.
   */
  private SubscribedProductListAdapter.ViewHolder target;

  @UiThread
  public SubscribedProductListAdapter$ViewHolder_ViewBinding(
      SubscribedProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The five text views are optional lookups: a missing id leaves the field null instead of
    // failing, so the adapter's bind code must cope with layouts that lack them.
    target.mProductNameView = Utils.findOptionalViewAsType(source, R.id.listitem_cd_product_name, "field 'mProductNameView'", TextView.class);
    target.mProductQuantity = Utils.findOptionalViewAsType(source, R.id.listitem_cd_product_quantity, "field 'mProductQuantity'", TextView.class);
    target.mProductPrice = Utils.findOptionalViewAsType(source, R.id.listitem_cd_product_price, "field 'mProductPrice'", TextView.class);
    target.mProductUom = Utils.findOptionalViewAsType(source, R.id.listitem_cd_product_uom, "field 'mProductUom'", TextView.class);
    target.mProductLiterQty = Utils.findOptionalViewAsType(source, R.id.cd_product_item_in_quantity, "field 'mProductLiterQty'", TextView.class);
    // The promo container and its list are required lookups, so a layout lacking either id makes
    // this constructor throw.
    target.promoLayoutRtWise = Utils.findRequiredViewAsType(source, R.id.promoLayoutRtWise, "field 'promoLayoutRtWise'", LinearLayout.class);
    target.promosList = Utils.findRequiredViewAsType(source, R.id.promosList, "field 'promosList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribedProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so any later unbind call hits the check above.
    this.target = null;

    target.mProductNameView = null;
    target.mProductQuantity = null;
    target.mProductPrice = null;
    target.mProductUom = null;
    target.mProductLiterQty = null;
    target.promoLayoutRtWise = null;
    target.promosList = null;
  }
}
