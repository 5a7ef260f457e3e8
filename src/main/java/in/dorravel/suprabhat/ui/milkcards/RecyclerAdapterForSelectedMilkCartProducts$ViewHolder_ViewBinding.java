/*
 * Looks up each of the holder's row views by id and stores it in the matching field, cast to the
 * expected widget type. A missing view is allowed and leaves its field null. unbind clears every
 * field and may run only once per binding object.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForSelectedMilkCartProducts$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForSelectedMilkCartProducts.ViewHolder target;

  @UiThread
  public RecyclerAdapterForSelectedMilkCartProducts$ViewHolder_ViewBinding(
      RecyclerAdapterForSelectedMilkCartProducts.ViewHolder target, View source) {
    this.target = target;

    target.tv_saleperiod = Utils.findOptionalViewAsType(source, R.id.tv_saleperiod, "field 'tv_saleperiod'", TextView.class);
    target.product_name = Utils.findOptionalViewAsType(source, R.id.tv_prod_name, "field 'product_name'", TextView.class);
    target.img_prod_deduct = Utils.findOptionalViewAsType(source, R.id.iv_deduct_units, "field 'img_prod_deduct'", ImageView.class);
    target.tv_product_selected_qty = Utils.findOptionalViewAsType(source, R.id.tv_qty_entered, "field 'tv_product_selected_qty'", EditText.class);
    target.img_prod_add = Utils.findOptionalViewAsType(source, R.id.iv_add_units, "field 'img_prod_add'", ImageView.class);
    target.tv_integral_total = Utils.findOptionalViewAsType(source, R.id.tv_integral_total, "field 'tv_integral_total'", TextView.class);
    target.tv_unitprice = Utils.findOptionalViewAsType(source, R.id.tv_on_added_to_cart_amount, "field 'tv_unitprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForSelectedMilkCartProducts.ViewHolder target = this.target;
    // A second unbind fails here, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields leaves the binding holding no reference to
    // the holder or its views.
    this.target = null;

    target.tv_saleperiod = null;
    target.product_name = null;
    target.img_prod_deduct = null;
    target.tv_product_selected_qty = null;
    target.img_prod_add = null;
    target.tv_integral_total = null;
    target.tv_unitprice = null;
  }
}
