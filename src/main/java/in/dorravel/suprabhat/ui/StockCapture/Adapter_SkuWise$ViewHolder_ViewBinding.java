/*
 * Binds the six views of one SKU row holder by id from the row's source view, and checks that each
 * one is present and of its field's type. unbind sets the held holder to null before clearing its
 * fields, so it works once per construction and a second call throws.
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

public class Adapter_SkuWise$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_SkuWise.ViewHolder target;

  @UiThread
  public Adapter_SkuWise$ViewHolder_ViewBinding(Adapter_SkuWise.ViewHolder target, View source) {
    this.target = target;

    // closing_qty is looked up under R.id.closing_stock and closingstock under R.id.closingstock;
    // the two ids differ only by the underscore.
    target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", TextView.class);
    target.uom_name = Utils.findRequiredViewAsType(source, R.id.uom_name, "field 'uom_name'", EditText.class);
    target.uom = Utils.findRequiredViewAsType(source, R.id.uom, "field 'uom'", TextView.class);
    target.closing_qty = Utils.findRequiredViewAsType(source, R.id.closing_stock, "field 'closing_qty'", EditText.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.closingstock = Utils.findRequiredViewAsType(source, R.id.closingstock, "field 'closingstock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SkuWise.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_name = null;
    target.uom_name = null;
    target.uom = null;
    target.closing_qty = null;
    target.product_name = null;
    target.closingstock = null;
  }
}
