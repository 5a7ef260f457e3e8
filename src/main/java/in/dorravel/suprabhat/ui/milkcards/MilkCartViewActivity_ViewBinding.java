/*
 * Connects the activity's view fields to its layout and routes taps on the place-order row to the
 * activity's onClick. The constructor looks up each view by id and fails if a view is missing or
 * has the wrong type. unbind clears the fields and the listener so the views can be released.
 */
package in.dorravel.suprabhat.ui.milkcards;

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

public class MilkCartViewActivity_ViewBinding implements Unbinder {
  private MilkCartViewActivity target;

  private View view7f0906af;

  @UiThread
  public MilkCartViewActivity_ViewBinding(MilkCartViewActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MilkCartViewActivity_ViewBinding(final MilkCartViewActivity target, View source) {
    this.target = target;

    View view;
    target.rv_selected_items = Utils.findRequiredViewAsType(source, R.id.rv_selected_items, "field 'rv_selected_items'", RecyclerView.class);
    target.tv_no_of_items = Utils.findRequiredViewAsType(source, R.id.tv_no_of_items, "field 'tv_no_of_items'", TextView.class);
    target.tv_grand_total = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tv_grand_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_placeorder, "field 'll_proceed' and method 'onClick'");
    target.ll_proceed = Utils.castView(view, R.id.ll_placeorder, "field 'll_proceed'", LinearLayout.class);
    view7f0906af = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.ll_total_layout, "field 'totalLayout'", LinearLayout.class);
    target.noProductsView = Utils.findRequiredViewAsType(source, R.id.tv_no_products, "field 'noProductsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilkCartViewActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_selected_items = null;
    target.tv_no_of_items = null;
    target.tv_grand_total = null;
    target.ll_proceed = null;
    target.totalLayout = null;
    target.noProductsView = null;

    // Removing the listener drops its reference to the activity along with the stored view.
    view7f0906af.setOnClickListener(null);
    view7f0906af = null;
  }
}
