/*
 * Connects the product row ViewHolder's code and description fields to views found under a row
 * view, and clears them on unbind. Lookups are optional, so an id missing from the row layout
 * leaves its field null instead of failing.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AverageQuantityActivity$RecyclerAdapterForProducts$ViewHolder_ViewBinding implements Unbinder {
  private AverageQuantityActivity.RecyclerAdapterForProducts.ViewHolder target;

  @UiThread
  public AverageQuantityActivity$RecyclerAdapterForProducts$ViewHolder_ViewBinding(
      AverageQuantityActivity.RecyclerAdapterForProducts.ViewHolder target, View source) {
    this.target = target;

    target.tv_product_code = Utils.findOptionalViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
    target.tv_product_description = Utils.findOptionalViewAsType(source, R.id.tv_product_description, "field 'tv_product_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AverageQuantityActivity.RecyclerAdapterForProducts.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_code = null;
    target.tv_product_description = null;
  }
}
