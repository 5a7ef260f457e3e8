/*
 * Binds and releases the views of one checkout product row for the adapter's ViewHolder. The
 * constructor looks up each field by id in the row view and stores it on the holder. unbind()
 * later sets the same fields back to null, and it may run only once per binding.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForProductsInCheckOutScreen$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind() sets this to null, which is how a second unbind() is
   * detected.
   */
  private RecyclerAdapterForProductsInCheckOutScreen.ViewHolder target;

  @UiThread
  public RecyclerAdapterForProductsInCheckOutScreen$ViewHolder_ViewBinding(
      RecyclerAdapterForProductsInCheckOutScreen.ViewHolder target, View source) {
    this.target = target;

    // The first three lookups are optional, so a layout lacking these ids leaves the field null
    // instead of failing.
    target.tv_product_name = Utils.findOptionalViewAsType(source, R.id.product_name, "field 'tv_product_name'", TextView.class);
    target.tv_qty = Utils.findOptionalViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.tv_product_grand = Utils.findOptionalViewAsType(source, R.id.tv_product_grand, "field 'tv_product_grand'", TextView.class);
    // The remaining lookups are required: a missing id, or a view of another type, makes
    // construction throw with the field named in the message.
    target.img_product = Utils.findRequiredViewAsType(source, R.id.iv_prod_img, "field 'img_product'", ImageView.class);
    target.fl_imageview = Utils.findRequiredViewAsType(source, R.id.fl_imageview, "field 'fl_imageview'", FrameLayout.class);
    target.brand_name = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brand_name'", TextView.class);
    target.ll_addresss_list = Utils.findRequiredViewAsType(source, R.id.ll_addresss_list, "field 'll_addresss_list'", LinearLayout.class);
    target.ll_show_more_or_less = Utils.findRequiredViewAsType(source, R.id.ll_show_more_or_less, "field 'll_show_more_or_less'", LinearLayout.class);
    target.iv_show_more_or_less = Utils.findRequiredViewAsType(source, R.id.iv_show_more_or_less, "field 'iv_show_more_or_less'", ImageView.class);
    target.ll_selected_address_details = Utils.findRequiredViewAsType(source, R.id.ll_selected_address_details, "field 'll_selected_address_details'", LinearLayout.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForProductsInCheckOutScreen.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind() fails at the check above.
    this.target = null;

    target.tv_product_name = null;
    target.tv_qty = null;
    target.tv_product_grand = null;
    target.img_product = null;
    target.fl_imageview = null;
    target.brand_name = null;
    target.ll_addresss_list = null;
    target.ll_show_more_or_less = null;
    target.iv_show_more_or_less = null;
    target.ll_selected_address_details = null;
    target.iv_edit = null;
  }
}
