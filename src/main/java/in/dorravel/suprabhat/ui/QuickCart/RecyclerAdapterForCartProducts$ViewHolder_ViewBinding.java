/*
 * Connects the views of one cart product row to the fields of
 * RecyclerAdapterForCartProducts.ViewHolder, and later detaches them. The constructor looks up
 * each view by id under the row's root view. The first eleven lookups are optional and leave the
 * field null when the id is absent. The remaining twelve are required and throw
 * IllegalStateException when the view is missing or has another type. unbind() nulls the same
 * fields and forgets the holder, so each instance can be unbound only once.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForCartProducts$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private RecyclerAdapterForCartProducts.ViewHolder target;

  /**
   * Annotated to run on the main thread, since it writes view references. The quoted string passed
   * with each id names the field in the error raised when that lookup fails.
   */
  @UiThread
  public RecyclerAdapterForCartProducts$ViewHolder_ViewBinding(
      RecyclerAdapterForCartProducts.ViewHolder target, View source) {
    this.target = target;

    // Optional lookups: these fields are declared @Nullable in the holder, so a layout without one
    // of these ids leaves that field null instead of failing.
    target.iv_prod_img = Utils.findOptionalViewAsType(source, R.id.iv_prod_img, "field 'iv_prod_img'", ImageView.class);
    target.iv_deduct_units = Utils.findOptionalViewAsType(source, R.id.iv_deduct_units, "field 'iv_deduct_units'", ImageView.class);
    target.iv_add_units = Utils.findOptionalViewAsType(source, R.id.iv_add_units, "field 'iv_add_units'", ImageView.class);
    target.tv_prod_name = Utils.findOptionalViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_striked_off_price = Utils.findOptionalViewAsType(source, R.id.tv_striked_off_price, "field 'tv_striked_off_price'", TextView.class);
    target.tv_actual_price = Utils.findOptionalViewAsType(source, R.id.tv_actual_price, "field 'tv_actual_price'", TextView.class);
    target.tv_product_qty = Utils.findOptionalViewAsType(source, R.id.tv_product_qty, "field 'tv_product_qty'", TextView.class);
    target.tv_prod_category = Utils.findOptionalViewAsType(source, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    target.tv_on_added_to_cart_amount = Utils.findOptionalViewAsType(source, R.id.tv_on_added_to_cart_amount, "field 'tv_on_added_to_cart_amount'", TextView.class);
    target.tv_add = Utils.findOptionalViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_qty_entered = Utils.findOptionalViewAsType(source, R.id.tv_qty_entered, "field 'tv_qty_entered'", EditText.class);
    // Required lookups from here on: a row layout missing any of these ids, or holding a view of
    // another type, makes construction throw rather than leave the field null.
    target.tv_sgst_heading = Utils.findRequiredViewAsType(source, R.id.tv_sgst_heading, "field 'tv_sgst_heading'", TextView.class);
    target.tv_sgst_value = Utils.findRequiredViewAsType(source, R.id.tv_sgst_value, "field 'tv_sgst_value'", TextView.class);
    target.tv_sgst_perct_value = Utils.findRequiredViewAsType(source, R.id.tv_sgst_perct_value, "field 'tv_sgst_perct_value'", TextView.class);
    target.tv_cgst_heading = Utils.findRequiredViewAsType(source, R.id.tv_cgst_heading, "field 'tv_cgst_heading'", TextView.class);
    target.tv_cgst_value = Utils.findRequiredViewAsType(source, R.id.tv_cgst_value, "field 'tv_cgst_value'", TextView.class);
    target.tv_cgst_perct_value = Utils.findRequiredViewAsType(source, R.id.tv_cgst_perct_value, "field 'tv_cgst_perct_value'", TextView.class);
    target.tv_igst_heading = Utils.findRequiredViewAsType(source, R.id.tv_igst_heading, "field 'tv_igst_heading'", TextView.class);
    target.tv_igst_value = Utils.findRequiredViewAsType(source, R.id.tv_igst_value, "field 'tv_igst_value'", TextView.class);
    target.tv_igst_perct_value = Utils.findRequiredViewAsType(source, R.id.tv_igst_perct_value, "field 'tv_igst_perct_value'", TextView.class);
    target.fl_imageview = Utils.findRequiredViewAsType(source, R.id.fl_imageview, "field 'fl_imageview'", FrameLayout.class);
    target.ll_qntyedit = Utils.findRequiredViewAsType(source, R.id.ll_qntyedit, "field 'll_qntyedit'", LinearLayout.class);
    target.tv_prod_id = Utils.findRequiredViewAsType(source, R.id.tv_prod_id, "field 'tv_prod_id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the views below can still be
    // nulled through it.
    RecyclerAdapterForCartProducts.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even if the holder object
    // itself is still referenced elsewhere.
    target.iv_prod_img = null;
    target.iv_deduct_units = null;
    target.iv_add_units = null;
    target.tv_prod_name = null;
    target.tv_striked_off_price = null;
    target.tv_actual_price = null;
    target.tv_product_qty = null;
    target.tv_prod_category = null;
    target.tv_on_added_to_cart_amount = null;
    target.tv_add = null;
    target.tv_qty_entered = null;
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
    target.ll_qntyedit = null;
    target.tv_prod_id = null;
  }
}
