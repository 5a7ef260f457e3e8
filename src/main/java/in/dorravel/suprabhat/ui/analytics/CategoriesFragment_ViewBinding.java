/*
 * Binds the product list of CategoriesFragment's layout (fragment_categories) to the fragment's
 * field. unbind clears it once; a second call throws.
 */
package in.dorravel.suprabhat.ui.analytics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  @UiThread
  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    target.categoriesList = Utils.findRequiredViewAsType(source, R.id.sales_products_list, "field 'categoriesList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesList = null;
  }
}
