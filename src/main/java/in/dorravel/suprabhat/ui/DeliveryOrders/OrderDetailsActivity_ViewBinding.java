/*
 * Binds OrderDetailsActivity's list and progress bar fields to views found by id, and unbind nulls
 * them again. A second unbind throws because target is already null.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Looks up views under the window's decor view, so it must run after the content view is set.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view has another type.
    target.delivery_orders_recyclerview = Utils.findRequiredViewAsType(source, R.id.delivery_orders_recyclerview, "field 'delivery_orders_recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delivery_orders_recyclerview = null;
    target.progressBar = null;
  }
}
