/*
 * Connects the layout's views to fields of a CartIndividualOrdersView, routes taps on four of them
 * to its onClick method, and undoes all of this in unbind. The constructor looks up each view by
 * id under the given root and casts it to the field's type. It throws with a message naming the
 * field if a view is missing or has the wrong type. References to the four clickable views are
 * kept here so unbind can remove their listeners after it clears the target's fields. unbind may
 * succeed only once per binding.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartIndividualOrdersView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the marker that the bindings are
   * still live.
   */
  private CartIndividualOrdersView target;

  /**
   * Held apart from the target's field so its listener can still be removed after unbind nulls
   * that field.
   */
  private View shipmentsBottomSheetView;

  private View confirmQtyModificationView;

  private View confirmOrderView;

  private View shipOrderView;

  @UiThread
  public CartIndividualOrdersView_ViewBinding(CartIndividualOrdersView target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // otherwise the lookups find no views and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartIndividualOrdersView_ViewBinding(final CartIndividualOrdersView target, View source) {
    this.target = target;

    // Reused as scratch space for each clickable view, whose raw View is needed both to attach a
    // listener and to be saved in a field.
    View view;
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_order_placed_text = Utils.findRequiredViewAsType(source, R.id.tv_order_placed_text, "field 'tv_order_placed_text'", TextView.class);
    target.tv_order_confirmed_text = Utils.findRequiredViewAsType(source, R.id.tv_order_confirmed_text, "field 'tv_order_confirmed_text'", TextView.class);
    target.tv_order_shipped_text = Utils.findRequiredViewAsType(source, R.id.tv_order_shipped_text, "field 'tv_order_shipped_text'", TextView.class);
    target.tv_order_delivered_text = Utils.findRequiredViewAsType(source, R.id.tv_order_delivered_text, "field 'tv_order_delivered_text'", TextView.class);
    target.tv_order_placed_date = Utils.findRequiredViewAsType(source, R.id.tv_order_placed_date, "field 'tv_order_placed_date'", TextView.class);
    target.tv_order_confirmed_date = Utils.findRequiredViewAsType(source, R.id.tv_order_confirmed_date, "field 'tv_order_confirmed_date'", TextView.class);
    target.tv_order_shipped_date = Utils.findRequiredViewAsType(source, R.id.tv_order_shipped_date, "field 'tv_order_shipped_date'", TextView.class);
    target.tv_order_delivered_date = Utils.findRequiredViewAsType(source, R.id.tv_order_delivered_date, "field 'tv_order_delivered_date'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.iv_order_placed = Utils.findRequiredViewAsType(source, R.id.iv_order_placed, "field 'iv_order_placed'", ImageView.class);
    target.iv_order_confirmed = Utils.findRequiredViewAsType(source, R.id.iv_order_confirmed, "field 'iv_order_confirmed'", ImageView.class);
    target.iv_order_shipped = Utils.findRequiredViewAsType(source, R.id.iv_order_shipped, "field 'iv_order_shipped'", ImageView.class);
    target.rv_products_list = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
    target.ll_status_layout = Utils.findRequiredViewAsType(source, R.id.ll_status_layout, "field 'll_status_layout'", LinearLayout.class);
    target.ll_status_heading = Utils.findRequiredViewAsType(source, R.id.ll_status_heading, "field 'll_status_heading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shipmentsBottomSheet, "field 'shipmentsBottomSheet' and method 'onClick'");
    target.shipmentsBottomSheet = Utils.castView(view, R.id.shipmentsBottomSheet, "field 'shipmentsBottomSheet'", LinearLayout.class);
    shipmentsBottomSheetView = view;
    // The debouncing listener ignores a tap that arrives before clicks are enabled again on the
    // main thread, so a quick double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same onClick with the tapped view, which leaves that method
        // to tell them apart by view id.
        target.onClick(clickedView);
      }
    });
    target.shipmentsHolder = Utils.findRequiredViewAsType(source, R.id.shipmentsHolder, "field 'shipmentsHolder'", LinearLayout.class);
    target.tv_shipments_heading = Utils.findRequiredViewAsType(source, R.id.tv_shipments_heading, "field 'tv_shipments_heading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_confirmqtymodification, "field 'rl_confirmqtymodification' and method 'onClick'");
    target.rl_confirmqtymodification = Utils.castView(view, R.id.rl_confirmqtymodification, "field 'rl_confirmqtymodification'", RelativeLayout.class);
    confirmQtyModificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmOrder, "field 'tv_confirmOrder' and method 'onClick'");
    target.tv_confirmOrder = Utils.castView(view, R.id.tv_confirmOrder, "field 'tv_confirmOrder'", TextView.class);
    confirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipOrder, "field 'tv_shipOrder' and method 'onClick'");
    target.tv_shipOrder = Utils.castView(view, R.id.tv_shipOrder, "field 'tv_shipOrder'", TextView.class);
    shipOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_noofproducts = Utils.findRequiredViewAsType(source, R.id.tv_noofproducts, "field 'tv_noofproducts'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartIndividualOrdersView target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding no longer refers to the activity even while
    // the teardown runs.
    this.target = null;

    // Nulling every field leaves the activity holding no references to the layout's views after
    // unbind.
    target.tv_orderId = null;
    target.tv_status = null;
    target.tv_order_placed_text = null;
    target.tv_order_confirmed_text = null;
    target.tv_order_shipped_text = null;
    target.tv_order_delivered_text = null;
    target.tv_order_placed_date = null;
    target.tv_order_confirmed_date = null;
    target.tv_order_shipped_date = null;
    target.tv_order_delivered_date = null;
    target.iv_arrow = null;
    target.iv_order_placed = null;
    target.iv_order_confirmed = null;
    target.iv_order_shipped = null;
    target.rv_products_list = null;
    target.ll_status_layout = null;
    target.ll_status_heading = null;
    target.shipmentsBottomSheet = null;
    target.shipmentsHolder = null;
    target.tv_shipments_heading = null;
    target.rl_confirmqtymodification = null;
    target.tv_confirmOrder = null;
    target.tv_shipOrder = null;
    target.tv_noofproducts = null;
    target.tv_total_amount = null;

    // Listeners are removed so the views can no longer call onClick on a target that has been
    // unbound.
    shipmentsBottomSheetView.setOnClickListener(null);
    shipmentsBottomSheetView = null;
    confirmQtyModificationView.setOnClickListener(null);
    confirmQtyModificationView = null;
    confirmOrderView.setOnClickListener(null);
    confirmOrderView = null;
    shipOrderView.setOnClickListener(null);
    shipOrderView = null;
  }
}
