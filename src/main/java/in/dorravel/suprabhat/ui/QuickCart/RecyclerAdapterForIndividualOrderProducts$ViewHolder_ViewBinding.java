/*
 * Connects each view field of the adapter's row holder to the view with the matching resource id
 * inside the row layout, and clears those fields again on unbind. The constructor does all lookups
 * at once; ButterKnife.bind in the holder's constructor creates this binding for the holder.
 * Fields marked @Nullable in the holder use the optional lookup, and the others use the required
 * one. Calling unbind a second time fails because the held target is cleared on the first call.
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

public class RecyclerAdapterForIndividualOrderProducts$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, and unbind uses that to detect a repeated call.
   */
  private RecyclerAdapterForIndividualOrderProducts.ViewHolder target;

  /**
   * Writes straight into the holder's package-private fields, so this class must share the
   * holder's package.
   */
  @UiThread
  public RecyclerAdapterForIndividualOrderProducts$ViewHolder_ViewBinding(
      RecyclerAdapterForIndividualOrderProducts.ViewHolder target, View source) {
    this.target = target;

    // The first eight lookups are optional: a layout without that id leaves the field null rather
    // than failing. This matches the @Nullable marks on those holder fields.
    target.iv_prod_img = Utils.findOptionalViewAsType(source, R.id.iv_prod_img, "field 'iv_prod_img'", ImageView.class);
    target.tv_prod_name = Utils.findOptionalViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_actual_price = Utils.findOptionalViewAsType(source, R.id.tv_actual_price, "field 'tv_actual_price'", TextView.class);
    target.tv_prod_uom = Utils.findOptionalViewAsType(source, R.id.tv_prod_uom, "field 'tv_prod_uom'", TextView.class);
    target.tv_prod_category = Utils.findOptionalViewAsType(source, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    target.tv_qty = Utils.findOptionalViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.tv_price = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_ordered_qty = Utils.findOptionalViewAsType(source, R.id.tv_ordered_qty, "field 'tv_ordered_qty'", TextView.class);
    // From here on the lookups are required, so a missing id or a view of another class fails when
    // the row is created. The quoted field name ends up in that failure message.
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
    target.iv_deduct_units = Utils.findRequiredViewAsType(source, R.id.iv_deduct_units, "field 'iv_deduct_units'", ImageView.class);
    // The quantity input is bound as an EditText, although its name starts like the TextView
    // fields.
    target.tv_qty_entered = Utils.findRequiredViewAsType(source, R.id.tv_qty_entered, "field 'tv_qty_entered'", EditText.class);
    target.iv_add_units = Utils.findRequiredViewAsType(source, R.id.iv_add_units, "field 'iv_add_units'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing it, so the fields can still be nulled after
    // this.target is reset.
    RecyclerAdapterForIndividualOrderProducts.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets a holder that outlives its layout stop keeping those
    // views alive.
    target.iv_prod_img = null;
    target.tv_prod_name = null;
    target.tv_actual_price = null;
    target.tv_prod_uom = null;
    target.tv_prod_category = null;
    target.tv_qty = null;
    target.tv_price = null;
    target.tv_ordered_qty = null;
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
    target.iv_deduct_units = null;
    target.tv_qty_entered = null;
    target.iv_add_units = null;
  }
}
