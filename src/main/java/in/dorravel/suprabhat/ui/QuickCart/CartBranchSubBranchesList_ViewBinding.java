/*
 * Assigns the screen's list view and search field from views found by id, and sets both back to
 * null on unbind. The one-argument constructor searches the window's decor view, so the screen's
 * layout must already be set. Otherwise the lookups throw.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartBranchSubBranchesList_ViewBinding implements Unbinder {
  private CartBranchSubBranchesList target;

  @UiThread
  public CartBranchSubBranchesList_ViewBinding(CartBranchSubBranchesList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartBranchSubBranchesList_ViewBinding(CartBranchSubBranchesList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.branches_list, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartBranchSubBranchesList target = this.target;
    // A second unbind throws once target is null, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_search = null;
  }
}
