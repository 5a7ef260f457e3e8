/*
 * Binds RouteRestartActivity's four views to its fields, and routes clicks on the date row and the
 * restart button to the activity's onClick. The two clickable views are also kept in fields of
 * this binding so that unbind can remove their listeners. unbind nulls the target's fields and can
 * succeed only once.
 */
package in.dorravel.suprabhat.ui.RouteRestart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RouteRestartActivity_ViewBinding implements Unbinder {
  private RouteRestartActivity target;

  private View llFromdateView;

  private View btnRouteRestartView;

  @UiThread
  public RouteRestartActivity_ViewBinding(RouteRestartActivity target) {
    // The window's decor view is the root here, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteRestartActivity_ViewBinding(final RouteRestartActivity target, View source) {
    this.target = target;

    View view;
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    // The view is first found as a plain View, so one reference can both carry the listener and be
    // cast for the field. The description also names onClick, for the error thrown when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.ll_fromdate, "field 'll_fromdate' and method 'onClick'");
    target.ll_fromdate = Utils.castView(view, R.id.ll_fromdate, "field 'll_fromdate'", LinearLayout.class);
    llFromdateView = view;
    // Clicks pass through ButterKnife's debouncing listener, so rapid repeated taps are dropped
    // instead of each one calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sales_executive_name = Utils.findRequiredViewAsType(source, R.id.tv_sales_executive_name, "field 'tv_sales_executive_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_route_restart, "field 'btn_route_restart' and method 'onClick'");
    target.btn_route_restart = Utils.castView(view, R.id.btn_route_restart, "field 'btn_route_restart'", Button.class);
    btnRouteRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteRestartActivity target = this.target;
    // target is cleared before the fields are, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fromdate = null;
    target.ll_fromdate = null;
    target.tv_sales_executive_name = null;
    target.btn_route_restart = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // classes.
    llFromdateView.setOnClickListener(null);
    llFromdateView = null;
    btnRouteRestartView.setOnClickListener(null);
    btnRouteRestartView = null;
  }
}
