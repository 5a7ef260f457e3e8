/*
 * Connects the four views that the supplier list screen declares with BindView to its fields,
 * looking each up by id in the given root view. Constructing it binds all four at once, and unbind
 * sets them back to null. The one-argument constructor searches the window's decor view, so the
 * content view must be set before binding.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;

public class SupplierListActivity_ViewBinding implements Unbinder {
  private SupplierListActivity target;

  @UiThread
  public SupplierListActivity_ViewBinding(SupplierListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierListActivity_ViewBinding(SupplierListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. A layout change therefore surfaces at bind time rather than at first
    // use.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.supplier_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierListActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the screen's bound fields are null. This is the case openNavDrawer guards
    // against for drawerLayout.
    target.mListView = null;
    target.mEmptyView = null;
    target.navigationView = null;
    target.drawerLayout = null;
  }
}
