/*
 * Looks up the activity's three bound views in its layout, assigns them to its fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so
 * setContentView must have run first. findRequiredViewAsType throws with the field's name when a
 * view is missing or has the wrong type.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerApprovalListActivity_ViewBinding implements Unbinder {
  private CustomerApprovalListActivity target;

  @UiThread
  public CustomerApprovalListActivity_ViewBinding(CustomerApprovalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerApprovalListActivity_ViewBinding(CustomerApprovalListActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_total_approval_count = Utils.findRequiredViewAsType(source, R.id.tv_total_approval_count, "field 'tv_total_approval_count'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerApprovalListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_total_approval_count = null;
    target.mEmptyView = null;
  }
}
