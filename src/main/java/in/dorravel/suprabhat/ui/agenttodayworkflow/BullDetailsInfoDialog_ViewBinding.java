/*
 * Binds the dialog's seven view fields to views found by id in the inflated layout and clears them
 * again on unbind. The constructor runs when ButterKnife.bind is called in onCreateView. Each
 * lookup is required, so a missing id or a view of the wrong type fails right there with an
 * exception that names the field.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class BullDetailsInfoDialog_ViewBinding implements Unbinder {
  private BullDetailsInfoDialog target;

  @UiThread
  public BullDetailsInfoDialog_ViewBinding(BullDetailsInfoDialog target, View source) {
    this.target = target;

    target.tv_prod_header = Utils.findRequiredViewAsType(source, R.id.tv_prod_header, "field 'tv_prod_header'", TextView.class);
    target.rv_DeliverySubProds = Utils.findRequiredViewAsType(source, R.id.rv_delivery_sub_prods, "field 'rv_DeliverySubProds'", RecyclerView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.button_cancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'button_cancel'", Button.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.tv_OrderQty = Utils.findRequiredViewAsType(source, R.id.tv_OrderQty, "field 'tv_OrderQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BullDetailsInfoDialog target = this.target;
    // Bindings can be cleared only once: target is set to null first, so a second unbind throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views of a layout that has been
    // torn down.
    target.tv_prod_header = null;
    target.rv_DeliverySubProds = null;
    target.iv_add = null;
    target.iv_close = null;
    target.button_cancel = null;
    target.button_submit = null;
    target.tv_OrderQty = null;
  }
}
