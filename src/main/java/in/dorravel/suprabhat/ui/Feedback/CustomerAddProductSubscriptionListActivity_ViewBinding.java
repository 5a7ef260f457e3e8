/*
 * Binds the recycler view and the yes and no buttons of CustomerAddProductSubscriptionListActivity
 * to its layout. unbind clears those three fields and can succeed only once.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerAddProductSubscriptionListActivity_ViewBinding implements Unbinder {
  private CustomerAddProductSubscriptionListActivity target;

  @UiThread
  public CustomerAddProductSubscriptionListActivity_ViewBinding(CustomerAddProductSubscriptionListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerAddProductSubscriptionListActivity_ViewBinding(
      CustomerAddProductSubscriptionListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.products_lst, "field 'recyclerView'", RecyclerView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", Button.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAddProductSubscriptionListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no = null;
    target.yes = null;
  }
}
