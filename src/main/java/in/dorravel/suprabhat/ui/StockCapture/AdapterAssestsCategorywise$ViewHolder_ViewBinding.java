/*
 * Wires the view fields of an AdapterAssestsCategorywise.ViewHolder. The constructor looks up five
 * required views by id in the row and assigns them straight into the holder's package-visible
 * fields. unbind clears them again. unbind works once only: it nulls the stored target, so a
 * second call throws.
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

public class AdapterAssestsCategorywise$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AdapterAssestsCategorywise.ViewHolder target;

  @UiThread
  public AdapterAssestsCategorywise$ViewHolder_ViewBinding(AdapterAssestsCategorywise.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row lacks a view with that id or of that
    // type.
    target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", TextView.class);
    target.uom_name = Utils.findRequiredViewAsType(source, R.id.uom_name, "field 'uom_name'", EditText.class);
    // closing_qty is taken from R.id.closing_stock, while closingstock on the next line uses the
    // separate id R.id.closingstock.
    target.closing_qty = Utils.findRequiredViewAsType(source, R.id.closing_stock, "field 'closing_qty'", EditText.class);
    target.closingstock = Utils.findRequiredViewAsType(source, R.id.closingstock, "field 'closingstock'", TextView.class);
    target.uom = Utils.findRequiredViewAsType(source, R.id.uom, "field 'uom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAssestsCategorywise.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_name = null;
    target.uom_name = null;
    target.closing_qty = null;
    target.closingstock = null;
    target.uom = null;
  }
}
