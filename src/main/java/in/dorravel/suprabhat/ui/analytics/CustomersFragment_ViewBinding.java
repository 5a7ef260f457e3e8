/*
 * Connects CustomersFragment to its view tree by finding the customer RecyclerView. That lookup is
 * required, so a layout without the id makes the constructor throw. Unbind clears the field and
 * the back reference, and a second call throws.
 */
package in.dorravel.suprabhat.ui.analytics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomersFragment_ViewBinding implements Unbinder {
  private CustomersFragment target;

  @UiThread
  public CustomersFragment_ViewBinding(CustomersFragment target, View source) {
    this.target = target;

    target.customerList = Utils.findRequiredViewAsType(source, R.id.customer_list_sales_analytics, "field 'customerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerList = null;
  }
}
