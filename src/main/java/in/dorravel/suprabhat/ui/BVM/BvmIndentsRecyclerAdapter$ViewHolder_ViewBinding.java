/*
 * Attaches the views of one inflated row to the fields of the adapter's row holder, and later
 * detaches them. The constructor looks up each view by its resource id and stores it in the
 * matching holder field. unbind clears those same twenty fields. The object keeps the holder it
 * filled so that unbind can reach it, and unbind works only once.
 */
package in.dorravel.suprabhat.ui.BVM;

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

public class BvmIndentsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that the constructor filled. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private BvmIndentsRecyclerAdapter.ViewHolder target;

  @UiThread
  public BvmIndentsRecyclerAdapter$ViewHolder_ViewBinding(BvmIndentsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is optional: if the row layout lacks an id, its field is left null instead of
    // failing, so code that reads these fields must allow for null. The quoted text only names the
    // field in the error raised when a view is found but has the wrong type.
    target.tv_product_name = Utils.findOptionalViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_todays_indent = Utils.findOptionalViewAsType(source, R.id.tv_todays_indent, "field 'tv_todays_indent'", TextView.class);
    target.et_todays_delivery = Utils.findOptionalViewAsType(source, R.id.et_todays_delivery, "field 'et_todays_delivery'", EditText.class);
    target.et_returns_in_delivery = Utils.findOptionalViewAsType(source, R.id.et_returns_in_delivery, "field 'et_returns_in_delivery'", EditText.class);
    target.batchLayout = Utils.findOptionalViewAsType(source, R.id.batch_layout, "field 'batchLayout'", LinearLayout.class);
    target.batchLabel = Utils.findOptionalViewAsType(source, R.id.batch_label, "field 'batchLabel'", TextView.class);
    target.expiryLabel = Utils.findOptionalViewAsType(source, R.id.expiry_label, "field 'expiryLabel'", TextView.class);
    target.et_next_day_indent = Utils.findOptionalViewAsType(source, R.id.et_next_day_indent, "field 'et_next_day_indent'", EditText.class);
    target.et_closing_stock = Utils.findOptionalViewAsType(source, R.id.et_closing_stock, "field 'et_closing_stock'", EditText.class);
    target.uom_value = Utils.findOptionalViewAsType(source, R.id.uom_value, "field 'uom_value'", TextView.class);
    target.tv_unit_price = Utils.findOptionalViewAsType(source, R.id.tv_unit_price, "field 'tv_unit_price'", TextView.class);
    target.tv_total_amount = Utils.findOptionalViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.ll_promo_details = Utils.findOptionalViewAsType(source, R.id.ll_promo_details, "field 'll_promo_details'", LinearLayout.class);
    target.tv_promo_name = Utils.findOptionalViewAsType(source, R.id.tv_promo_name, "field 'tv_promo_name'", TextView.class);
    target.ll_down_arrow = Utils.findOptionalViewAsType(source, R.id.ll_down_arrow, "field 'll_down_arrow'", LinearLayout.class);
    target.ll_show_promo_details = Utils.findOptionalViewAsType(source, R.id.ll_show_promo_details, "field 'll_show_promo_details'", LinearLayout.class);
    target.tv_promo_qty = Utils.findOptionalViewAsType(source, R.id.tv_promo_qty, "field 'tv_promo_qty'", TextView.class);
    target.iv_drop_down = Utils.findOptionalViewAsType(source, R.id.iv_drop_down, "field 'iv_drop_down'", ImageView.class);
    target.ll_promo_product_details = Utils.findOptionalViewAsType(source, R.id.ll_promo_product_details, "field 'll_promo_product_details'", LinearLayout.class);
    target.tv_promo_product_name = Utils.findOptionalViewAsType(source, R.id.tv_promo_product_name, "field 'tv_promo_product_name'", TextView.class);
  }

  /**
   * Clears every view field on the holder so that it no longer refers to this row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BvmIndentsRecyclerAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call trips the guard
    // above.
    this.target = null;

    target.tv_product_name = null;
    target.tv_todays_indent = null;
    target.et_todays_delivery = null;
    target.et_returns_in_delivery = null;
    target.batchLayout = null;
    target.batchLabel = null;
    target.expiryLabel = null;
    target.et_next_day_indent = null;
    target.et_closing_stock = null;
    target.uom_value = null;
    target.tv_unit_price = null;
    target.tv_total_amount = null;
    target.ll_promo_details = null;
    target.tv_promo_name = null;
    target.ll_down_arrow = null;
    target.ll_show_promo_details = null;
    target.tv_promo_qty = null;
    target.iv_drop_down = null;
    target.ll_promo_product_details = null;
    target.tv_promo_product_name = null;
  }
}
