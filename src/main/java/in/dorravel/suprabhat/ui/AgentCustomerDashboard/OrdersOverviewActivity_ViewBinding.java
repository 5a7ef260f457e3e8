/*
 * Binds OrdersOverviewActivity's views by resource id from a root view. The constructor looks up
 * each required view, casts it and assigns it to the activity's field. Five clickable views also
 * get debounced listeners that forward to target.onClick, and those views are kept in fields.
 * unbind later clears the activity's view fields and detaches the listeners, and it may be called
 * only once per binding.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class OrdersOverviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the flag that rejects a second unbind call.
   */
  private OrdersOverviewActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewIvLastMonth;

  private View viewIvNextMonth;

  private View viewFab;

  private View viewLlThrudate;

  private View viewLlFromdate;

  @UiThread
  public OrdersOverviewActivity_ViewBinding(OrdersOverviewActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersOverviewActivity_ViewBinding(final OrdersOverviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_last_month, "field 'iv_last_month' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so the layout type must match the
    // field type.
    target.iv_last_month = Utils.castView(view, R.id.iv_last_month, "field 'iv_last_month'", ImageView.class);
    viewIvLastMonth = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // previous one, which guards against double taps firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views call the same onClick, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "field 'iv_next_month' and method 'onClick'");
    target.iv_next_month = Utils.castView(view, R.id.iv_next_month, "field 'iv_next_month'", ImageView.class);
    viewIvNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling are looked up and cast in one call and are not kept here,
    // because unbind has no listener to remove from them.
    target.text_datepicker = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'text_datepicker'", TextView.class);
    target.rv_orders_listing = Utils.findRequiredViewAsType(source, R.id.rv_delivery_orders_listing, "field 'rv_orders_listing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thrudate, "field 'll_thrudate' and method 'onClick'");
    target.ll_thrudate = Utils.castView(view, R.id.ll_thrudate, "field 'll_thrudate'", LinearLayout.class);
    viewLlThrudate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fromdate, "field 'll_fromdate' and method 'onClick'");
    target.ll_fromdate = Utils.castView(view, R.id.ll_fromdate, "field 'll_fromdate'", LinearLayout.class);
    viewLlFromdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_thrudate = Utils.findRequiredViewAsType(source, R.id.tv_thrudate, "field 'tv_thrudate'", TextView.class);
    target.dist_name = Utils.findRequiredViewAsType(source, R.id.dist_name, "field 'dist_name'", TextView.class);
    target.route_name = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'route_name'", TextView.class);
    target.no_of_orders = Utils.findRequiredViewAsType(source, R.id.no_of_orders, "field 'no_of_orders'", TextView.class);
    target.ll_date_selection = Utils.findRequiredViewAsType(source, R.id.ll_date_selection, "field 'll_date_selection'", LinearLayout.class);
    target.dist_details = Utils.findRequiredViewAsType(source, R.id.dist_details, "field 'dist_details'", LinearLayout.class);
    target.ll_summary_totals = Utils.findRequiredViewAsType(source, R.id.ll_summary_totals, "field 'll_summary_totals'", LinearLayout.class);
    target.tv_retailer_name = Utils.findRequiredViewAsType(source, R.id.tv_retailer_name, "field 'tv_retailer_name'", TextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
    target.no_of_total_orders = Utils.findRequiredViewAsType(source, R.id.no_of_total_orders, "field 'no_of_total_orders'", TextView.class);
    target.tv_summary_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_summary_totalAmount, "field 'tv_summary_totalAmount'", TextView.class);
    target.cc_thrudate = Utils.findRequiredViewAsType(source, R.id.cc_thrudate, "field 'cc_thrudate'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so this.target can be cleared first while the activity's fields are
    // still reachable.
    OrdersOverviewActivity target = this.target;
    // A second unbind, or one after clearing, fails immediately instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's references lets the views be released once the layout is gone.
    target.iv_last_month = null;
    target.iv_next_month = null;
    target.text_datepicker = null;
    target.rv_orders_listing = null;
    target.fab = null;
    target.ll_thrudate = null;
    target.tv_fromdate = null;
    target.ll_fromdate = null;
    target.tv_thrudate = null;
    target.dist_name = null;
    target.route_name = null;
    target.no_of_orders = null;
    target.ll_date_selection = null;
    target.dist_details = null;
    target.ll_summary_totals = null;
    target.tv_retailer_name = null;
    target.tv_totalAmount = null;
    target.no_of_total_orders = null;
    target.tv_summary_totalAmount = null;
    target.cc_thrudate = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // above; removing them also drops each listener's reference to the activity.
    viewIvLastMonth.setOnClickListener(null);
    viewIvLastMonth = null;
    viewIvNextMonth.setOnClickListener(null);
    viewIvNextMonth = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewLlThrudate.setOnClickListener(null);
    viewLlThrudate = null;
    viewLlFromdate.setOnClickListener(null);
    viewLlFromdate = null;
  }
}
