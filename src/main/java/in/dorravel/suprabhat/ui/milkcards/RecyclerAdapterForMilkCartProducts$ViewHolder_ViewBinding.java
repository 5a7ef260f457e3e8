/*
 * Binds the quantity controls, labels and total of one catalog-product row by view ID into its
 * holder, and clears them on unbind. The constructor stores the holder and fills each field from
 * the row's root view. All lookups are optional except the quantity-edit layout, which must exist.
 * unbind drops the holder reference first, so calling it a second time throws
 * IllegalStateException.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForMilkCartProducts$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind is called.
   */
  private RecyclerAdapterForMilkCartProducts.ViewHolder target;

  @UiThread
  public RecyclerAdapterForMilkCartProducts$ViewHolder_ViewBinding(RecyclerAdapterForMilkCartProducts.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_deduct_units = Utils.findOptionalViewAsType(source, R.id.iv_deduct_units, "field 'iv_deduct_units'", ImageView.class);
    target.iv_add_units = Utils.findOptionalViewAsType(source, R.id.iv_add_units, "field 'iv_add_units'", ImageView.class);
    target.tv_prod_name = Utils.findOptionalViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_actual_price = Utils.findOptionalViewAsType(source, R.id.tv_actual_price, "field 'tv_actual_price'", TextView.class);
    target.tv_saleperiod = Utils.findOptionalViewAsType(source, R.id.tv_saleperiod, "field 'tv_saleperiod'", TextView.class);
    target.tv_on_added_to_cart_amount = Utils.findOptionalViewAsType(source, R.id.tv_on_added_to_cart_amount, "field 'tv_on_added_to_cart_amount'", TextView.class);
    target.tv_add = Utils.findOptionalViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_qty_entered = Utils.findOptionalViewAsType(source, R.id.tv_qty_entered, "field 'tv_qty_entered'", EditText.class);
    // This is the one required lookup: a row layout without ll_qntyedit throws here instead of
    // leaving the field null.
    target.ll_qntyedit = Utils.findRequiredViewAsType(source, R.id.ll_qntyedit, "field 'll_qntyedit'", LinearLayout.class);
    target.tv_grandtot = Utils.findOptionalViewAsType(source, R.id.tv_grandtot, "field 'tv_grandtot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForMilkCartProducts.ViewHolder target = this.target;
    // Once cleared, this binding cannot be reused; binding the holder again needs a new instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_deduct_units = null;
    target.iv_add_units = null;
    target.tv_prod_name = null;
    target.tv_actual_price = null;
    target.tv_saleperiod = null;
    target.tv_on_added_to_cart_amount = null;
    target.tv_add = null;
    target.tv_qty_entered = null;
    target.ll_qntyedit = null;
    target.tv_grandtot = null;
  }
}
