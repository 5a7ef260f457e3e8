/*
 * Connects ProductGroupWiseFragment's annotated fields to views found by id in the inflated
 * layout, and wires the cancel button's clicks to target.onClick. The findRequired calls fail with
 * an exception if an id is missing or the view has the wrong type. unbind nulls the fields and
 * removes the click listener, and calling it twice throws IllegalStateException.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ProductGroupWiseFragment_ViewBinding implements Unbinder {
  private ProductGroupWiseFragment target;

  /**
   * The cancel view is kept so that unbind can remove its click listener.
   */
  private View cancelBtnView;

  @UiThread
  public ProductGroupWiseFragment_ViewBinding(final ProductGroupWiseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'onClick'");
    target.cancel_btn = Utils.castView(view, R.id.cancel_btn, "field 'cancel_btn'", ImageView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
        }

    });
    target.tv_selecteddate = Utils.findRequiredViewAsType(source, R.id.tv_selecteddate, "field 'tv_selecteddate'", TextView.class);
    target.total_Qty = Utils.findRequiredViewAsType(source, R.id.total_Qty, "field 'total_Qty'", TextView.class);
    target.total_amt = Utils.findRequiredViewAsType(source, R.id.total_amt, "field 'total_amt'", TextView.class);
    target.rv_products_list = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
    target.no_of_orders = Utils.findRequiredViewAsType(source, R.id.no_of_orders, "field 'no_of_orders'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGroupWiseFragment target = this.target;
    // target is set to null on the first unbind, so this detects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.tv_selecteddate = null;
    target.total_Qty = null;
    target.total_amt = null;
    target.rv_products_list = null;
    target.no_of_orders = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
