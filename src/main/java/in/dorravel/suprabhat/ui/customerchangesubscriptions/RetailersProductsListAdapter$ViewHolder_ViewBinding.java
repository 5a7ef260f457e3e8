/*
 * Connects a RetailersProductsListAdapter row holder to its four text views by resource id and
 * later releases them. The constructor fills the holder's fields before anything reads them.
 * unbind nulls the fields and throws if it is called a second time.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RetailersProductsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailersProductsListAdapter.ViewHolder target;

  @UiThread
  public RetailersProductsListAdapter$ViewHolder_ViewBinding(
      RetailersProductsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type; the quoted
    // string names the field in that message.
    target.tv_retailer_prod_category = Utils.findRequiredViewAsType(source, R.id.tv_retailer_prod_category, "field 'tv_retailer_prod_category'", TextView.class);
    target.tv_retailer_prod = Utils.findRequiredViewAsType(source, R.id.tv_retailer_prod, "field 'tv_retailer_prod'", TextView.class);
    target.tv_retailer_prod_qty = Utils.findRequiredViewAsType(source, R.id.tv_retailer_prod_qty, "field 'tv_retailer_prod_qty'", TextView.class);
    target.tv_retailer_prod_uom = Utils.findRequiredViewAsType(source, R.id.tv_retailer_prod_uom, "field 'tv_retailer_prod_uom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailersProductsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field writes sends any later unbind call into the exception above.
    this.target = null;

    target.tv_retailer_prod_category = null;
    target.tv_retailer_prod = null;
    target.tv_retailer_prod_qty = null;
    target.tv_retailer_prod_uom = null;
  }
}
