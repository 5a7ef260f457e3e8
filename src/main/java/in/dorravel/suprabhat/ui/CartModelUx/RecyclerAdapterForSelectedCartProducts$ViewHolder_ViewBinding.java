/*
 * Fills the view fields of a cart row holder from its inflated row view, and clears them again on
 * unbind. The constructor looks up each view by id, casts it to the field's type and stores it on
 * the holder. Unbind must come after the constructor, and only once.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForSelectedCartProducts$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForSelectedCartProducts.ViewHolder target;

  @UiThread
  public RecyclerAdapterForSelectedCartProducts$ViewHolder_ViewBinding(
      RecyclerAdapterForSelectedCartProducts.ViewHolder target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent from the layout; the quoted
    // name only labels errors, such as a wrong view type.
    target.iv_prod_img = Utils.findOptionalViewAsType(source, R.id.img_prod_img, "field 'iv_prod_img'", ImageView.class);
    target.product_name = Utils.findOptionalViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.img_prod_deduct = Utils.findOptionalViewAsType(source, R.id.img_prod_deduct, "field 'img_prod_deduct'", ImageView.class);
    target.tv_product_selected_qty = Utils.findOptionalViewAsType(source, R.id.tv_product_selected_qty, "field 'tv_product_selected_qty'", EditText.class);
    target.img_prod_add = Utils.findOptionalViewAsType(source, R.id.img_prod_add, "field 'img_prod_add'", ImageView.class);
    target.tv_integral_total = Utils.findOptionalViewAsType(source, R.id.tv_integral_total, "field 'tv_integral_total'", TextView.class);
    // Unlike the six lookups above, this one throws if the row layout has no such view.
    target.fl_imageview = Utils.findRequiredViewAsType(source, R.id.fl_imageview, "field 'fl_imageview'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForSelectedCartProducts.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_prod_img = null;
    target.product_name = null;
    target.img_prod_deduct = null;
    target.tv_product_selected_qty = null;
    target.img_prod_add = null;
    target.tv_integral_total = null;
    target.fl_imageview = null;
  }
}
