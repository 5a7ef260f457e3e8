/*
 * Attaches the views of a ProductAdapterForComplaint row to its ViewHolder fields and detaches
 * them again. The constructor looks up the name, delivered-entry and quantity views by id in the
 * row view. Each lookup fails if its view is absent or of another type. unbind clears all three
 * fields.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ProductAdapterForComplaint$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapterForComplaint.ViewHolder target;

  @UiThread
  public ProductAdapterForComplaint$ViewHolder_ViewBinding(ProductAdapterForComplaint.ViewHolder target,
      View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'productName'", TextView.class);
    target.productRec = Utils.findRequiredViewAsType(source, R.id.tv_prod_rec, "field 'productRec'", EditText.class);
    target.productQty = Utils.findRequiredViewAsType(source, R.id.tv_prod_qty, "field 'productQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapterForComplaint.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here; each
    // binding can be cleared only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.productName = null;
    target.productRec = null;
    target.productQty = null;
  }
}
