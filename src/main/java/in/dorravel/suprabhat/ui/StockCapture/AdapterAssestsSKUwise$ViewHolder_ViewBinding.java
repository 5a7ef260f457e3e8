/*
 * Wires the six view fields of an AdapterAssestsSKUwise.ViewHolder. The constructor finds each
 * required view by id in the row and assigns it to the holder's package-visible field. unbind sets
 * all six back to null. unbind clears the stored target, so calling it a second time throws.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AdapterAssestsSKUwise$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind nulls it, which makes a repeated unbind fail.
   */
  private AdapterAssestsSKUwise.ViewHolder target;

  @UiThread
  public AdapterAssestsSKUwise$ViewHolder_ViewBinding(AdapterAssestsSKUwise.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws, with the quoted field name in the message, when the view is missing or has
    // the wrong type.
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", TextView.class);
    target.uom_name = Utils.findRequiredViewAsType(source, R.id.uom_name, "field 'uom_name'", EditText.class);
    target.uom = Utils.findRequiredViewAsType(source, R.id.uom, "field 'uom'", TextView.class);
    // The editable closing_qty comes from R.id.closing_stock; the label closingqty comes from the
    // different id R.id.closingstock.
    target.closing_qty = Utils.findRequiredViewAsType(source, R.id.closing_stock, "field 'closing_qty'", EditText.class);
    target.closingqty = Utils.findRequiredViewAsType(source, R.id.closingstock, "field 'closingqty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAssestsSKUwise.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_name = null;
    target.category_name = null;
    target.uom_name = null;
    target.uom = null;
    target.closing_qty = null;
    target.closingqty = null;
  }
}
