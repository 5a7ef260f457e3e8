/*
 * Fills the view holder's fields from one inflated checkout row and clears them again when
 * unbound, in the form Butter Knife uses for its bindings. The constructor looks up each view in
 * the row by its resource id and assigns it to the matching field. It must run before the adapter
 * touches any of those fields. unbind() is the only way back, and it releases the holder and its
 * views.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * Keeps the holder it filled so unbind() can clear exactly the same fields.
 */
public class RecyclerAdapterForProductsInCheckOutScreen$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForProductsInCheckOutScreen.ViewHolder target;

  @UiThread
  public RecyclerAdapterForProductsInCheckOutScreen$ViewHolder_ViewBinding(
      RecyclerAdapterForProductsInCheckOutScreen.ViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is not in the layout. Required lookups
    // (city, pincode, image, divider, pencil, frame) make Butter Knife throw an
    // IllegalStateException that names the field instead.
    target.tv_product_name = Utils.findOptionalViewAsType(source, R.id.product_name, "field 'tv_product_name'", TextView.class);
    target.individual_qtys = Utils.findOptionalViewAsType(source, R.id.individual_qty, "field 'individual_qtys'", TextView.class);
    target.individual_city = Utils.findRequiredViewAsType(source, R.id.individual_city, "field 'individual_city'", TextView.class);
    target.individual_pincode = Utils.findRequiredViewAsType(source, R.id.individual_pincode, "field 'individual_pincode'", TextView.class);
    target.tv_qty = Utils.findOptionalViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.tv_product_grand = Utils.findOptionalViewAsType(source, R.id.tv_product_grand, "field 'tv_product_grand'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.iv_prod_img, "field 'img_product'", ImageView.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.pencil = Utils.findRequiredViewAsType(source, R.id.pencil, "field 'pencil'", ImageView.class);
    target.fl_imageview = Utils.findRequiredViewAsType(source, R.id.fl_imageview, "field 'fl_imageview'", FrameLayout.class);
    target.tv_select_delivery_address = Utils.findOptionalViewAsType(source, R.id.tv_select_delivery_address, "field 'tv_select_delivery_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForProductsInCheckOutScreen.ViewHolder target = this.target;
    // A second call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer keeps the row's
    // views reachable.
    target.tv_product_name = null;
    target.individual_qtys = null;
    target.individual_city = null;
    target.individual_pincode = null;
    target.tv_qty = null;
    target.tv_product_grand = null;
    target.img_product = null;
    target.line_view = null;
    target.pencil = null;
    target.fl_imageview = null;
    target.tv_select_delivery_address = null;
  }
}
