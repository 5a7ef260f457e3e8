/*
 * Links CartViewActivity's view fields to the views in its layout and sends clicks on the checkout
 * view to the activity's onClick. The one-argument constructor searches from the window's decor
 * view, so it must run after setContentView. Each lookup is required, so a missing id or wrong
 * view type throws while binding. unbind undoes this once, clearing the view fields and the click
 * listener.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartViewActivity_ViewBinding implements Unbinder {
  private CartViewActivity target;

  private View view7f090bb9;

  @UiThread
  public CartViewActivity_ViewBinding(CartViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartViewActivity_ViewBinding(final CartViewActivity target, View source) {
    this.target = target;

    View view;
    target.rv_selected_items = Utils.findRequiredViewAsType(source, R.id.rv_selected_items, "field 'rv_selected_items'", RecyclerView.class);
    target.tv_no_of_items = Utils.findRequiredViewAsType(source, R.id.tv_no_of_items, "field 'tv_no_of_items'", TextView.class);
    target.tv_grand_total = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tv_grand_total'", TextView.class);
    target.cv_proceed = Utils.findRequiredViewAsType(source, R.id.ll_checkout, "field 'cv_proceed'", LinearLayout.class);
    // The checkout view is both a field and a click target; it is kept in view7f090bb9 so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_checkout, "field 'tv_proceed' and method 'onClick'");
    target.tv_proceed = Utils.castView(view, R.id.tv_checkout, "field 'tv_proceed'", TextView.class);
    view7f090bb9 = view;
    // DebouncingOnClickListener ignores clicks repeated in quick succession, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.ll_total_layout, "field 'totalLayout'", LinearLayout.class);
    target.noProductsView = Utils.findRequiredViewAsType(source, R.id.tv_no_products, "field 'noProductsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.rv_selected_items = null;
    target.tv_no_of_items = null;
    target.tv_grand_total = null;
    target.cv_proceed = null;
    target.tv_proceed = null;
    target.totalLayout = null;
    target.noProductsView = null;

    view7f090bb9.setOnClickListener(null);
    view7f090bb9 = null;
  }
}
