/*
 * Assigns a row holder's id and name text fields from views found by id in the row, and sets them
 * back to null on unbind. Each lookup throws if its view is missing from the row, so the row
 * layout must contain both ids.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartBranchSubBranchesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartBranchSubBranchesListAdapter.ViewHolder target;

  @UiThread
  public CartBranchSubBranchesListAdapter$ViewHolder_ViewBinding(
      CartBranchSubBranchesListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.branch_id = Utils.findRequiredViewAsType(source, R.id.branch_id, "field 'branch_id'", TextView.class);
    target.branch_name = Utils.findRequiredViewAsType(source, R.id.branch_name, "field 'branch_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartBranchSubBranchesListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null. This keeps the fields
    // from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branch_id = null;
    target.branch_name = null;
  }
}
