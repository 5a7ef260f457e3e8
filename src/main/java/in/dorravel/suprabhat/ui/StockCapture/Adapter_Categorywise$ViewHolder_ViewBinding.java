/*
 * Wires an Adapter_Categorywise.ViewHolder to its row. The constructor finds five required views
 * by id and assigns them into the holder's fields; unbind nulls them. After one unbind the stored
 * target is null, so a second call throws IllegalStateException.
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

public class Adapter_Categorywise$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; cleared by unbind to detect a second call.
   */
  private Adapter_Categorywise.ViewHolder target;

  @UiThread
  public Adapter_Categorywise$ViewHolder_ViewBinding(Adapter_Categorywise.ViewHolder target,
      View source) {
    this.target = target;

    // A view that is missing or of another type makes the lookup throw, naming the quoted field.
    target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", TextView.class);
    target.uom_name = Utils.findRequiredViewAsType(source, R.id.uom_name, "field 'uom_name'", EditText.class);
    // closing_qty is the EditText at R.id.closing_stock; closingstock is the TextView at
    // R.id.closingstock.
    target.closing_qty = Utils.findRequiredViewAsType(source, R.id.closing_stock, "field 'closing_qty'", EditText.class);
    target.closingstock = Utils.findRequiredViewAsType(source, R.id.closingstock, "field 'closingstock'", TextView.class);
    target.uom = Utils.findRequiredViewAsType(source, R.id.uom, "field 'uom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Categorywise.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_name = null;
    target.uom_name = null;
    target.closing_qty = null;
    target.closingstock = null;
    target.uom = null;
  }
}
