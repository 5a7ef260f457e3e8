/*
 * Looks up the row layout's views inside a holder's root view and stores them in the matching
 * ViewHolder fields, then clears those fields again in unbind. The constructor runs once for each
 * holder, when the holder binds itself. The eight product fields use optional lookups, which leave
 * a field null when its id is missing from the layout. The nine tax fields and the image frame use
 * required lookups, which fail when their id is missing. Only one unbind call is allowed, because
 * the second finds the target already cleared and throws.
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

public class RecyclerAdapterForShipmentProducts$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the bound holder until unbind runs and is null afterwards; that null is the only
   * marker that the bindings were cleared.
   */
  private RecyclerAdapterForShipmentProducts.ViewHolder target;

  @UiThread
  public RecyclerAdapterForShipmentProducts$ViewHolder_ViewBinding(
      RecyclerAdapterForShipmentProducts.ViewHolder target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no view with this id, the field is set to null instead of
    // construction failing.
    target.iv_prod_img = Utils.findOptionalViewAsType(source, R.id.iv_prod_img, "field 'iv_prod_img'", ImageView.class);
    target.tv_prod_name = Utils.findOptionalViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_actual_price = Utils.findOptionalViewAsType(source, R.id.tv_actual_price, "field 'tv_actual_price'", TextView.class);
    target.tv_prod_uom = Utils.findOptionalViewAsType(source, R.id.tv_prod_uom, "field 'tv_prod_uom'", TextView.class);
    target.tv_prod_category = Utils.findOptionalViewAsType(source, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    target.tv_qty = Utils.findOptionalViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.tv_price = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_ordered_qty = Utils.findOptionalViewAsType(source, R.id.tv_ordered_qty, "field 'tv_ordered_qty'", TextView.class);
    // Required lookups: if any of these ids is missing, construction throws, and the quoted field
    // description names the missing field in the error.
    target.tv_sgst_heading = Utils.findRequiredViewAsType(source, R.id.tv_sgst_heading, "field 'tv_sgst_heading'", TextView.class);
    target.tv_sgst_value = Utils.findRequiredViewAsType(source, R.id.tv_sgst_value, "field 'tv_sgst_value'", TextView.class);
    target.tv_sgst_perct_value = Utils.findRequiredViewAsType(source, R.id.tv_sgst_perct_value, "field 'tv_sgst_perct_value'", TextView.class);
    target.tv_cgst_heading = Utils.findRequiredViewAsType(source, R.id.tv_cgst_heading, "field 'tv_cgst_heading'", TextView.class);
    target.tv_cgst_value = Utils.findRequiredViewAsType(source, R.id.tv_cgst_value, "field 'tv_cgst_value'", TextView.class);
    target.tv_cgst_perct_value = Utils.findRequiredViewAsType(source, R.id.tv_cgst_perct_value, "field 'tv_cgst_perct_value'", TextView.class);
    target.tv_igst_heading = Utils.findRequiredViewAsType(source, R.id.tv_igst_heading, "field 'tv_igst_heading'", TextView.class);
    target.tv_igst_value = Utils.findRequiredViewAsType(source, R.id.tv_igst_value, "field 'tv_igst_value'", TextView.class);
    target.tv_igst_perct_value = Utils.findRequiredViewAsType(source, R.id.tv_igst_perct_value, "field 'tv_igst_perct_value'", TextView.class);
    // The frame that the adapter attaches the image click listener to is a required lookup as
    // well.
    target.fl_imageview = Utils.findRequiredViewAsType(source, R.id.fl_imageview, "field 'fl_imageview'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled before the views are cleared, so a repeated call
    // hits the null check and throws instead of clearing twice.
    RecyclerAdapterForShipmentProducts.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released even while the holder object
    // is still reachable.
    target.iv_prod_img = null;
    target.tv_prod_name = null;
    target.tv_actual_price = null;
    target.tv_prod_uom = null;
    target.tv_prod_category = null;
    target.tv_qty = null;
    target.tv_price = null;
    target.tv_ordered_qty = null;
    target.tv_sgst_heading = null;
    target.tv_sgst_value = null;
    target.tv_sgst_perct_value = null;
    target.tv_cgst_heading = null;
    target.tv_cgst_value = null;
    target.tv_cgst_perct_value = null;
    target.tv_igst_heading = null;
    target.tv_igst_value = null;
    target.tv_igst_perct_value = null;
    target.fl_imageview = null;
  }
}
