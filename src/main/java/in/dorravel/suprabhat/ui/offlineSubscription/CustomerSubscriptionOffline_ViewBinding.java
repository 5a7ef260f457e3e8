/*
 * Binds CustomerSubscriptionOffline's layout views and click handlers with ButterKnife. The
 * constructor looks up each view id in the source tree, casts it into the matching activity field,
 * and wires the apply-all and cancel-all buttons to the activity's onClick. unbind reverses this
 * by nulling every bound field and removing both click listeners. The two button views are kept in
 * fields so their listeners can be cleared later, and a null target marks a binding that was
 * already released.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerSubscriptionOffline_ViewBinding implements Unbinder {
  private CustomerSubscriptionOffline target;

  private View viewApplyAll;

  private View viewCancelAll;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public CustomerSubscriptionOffline_ViewBinding(CustomerSubscriptionOffline target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerSubscriptionOffline_ViewBinding(final CustomerSubscriptionOffline target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted string only names the field in that message.
    target.list_single_subscription = Utils.findRequiredViewAsType(source, R.id.list_single_subscription, "field 'list_single_subscription'", RecyclerView.class);
    target.list_multiple_subscription = Utils.findRequiredViewAsType(source, R.id.list_multiple_subscription, "field 'list_multiple_subscription'", RecyclerView.class);
    target.single_sub_heading = Utils.findRequiredViewAsType(source, R.id.single_sub_heading, "field 'single_sub_heading'", LinearLayout.class);
    target.ll_spinner_routes = Utils.findRequiredViewAsType(source, R.id.ll_spinner_routes, "field 'll_spinner_routes'", LinearLayout.class);
    target.first_layout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'first_layout'", LinearLayout.class);
    target.second_layout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'second_layout'", LinearLayout.class);
    target.custom_bar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'custom_bar'", LinearLayout.class);
    target.no_indents_text = Utils.findRequiredViewAsType(source, R.id.no_indents_text, "field 'no_indents_text'", TextView.class);
    // The button is looked up once as a plain View, so the same object can be cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.button_apply_all, "field 'button_apply_all' and method 'onClick'");
    target.button_apply_all = Utils.castView(view, R.id.button_apply_all, "field 'button_apply_all'", Button.class);
    viewApplyAll = view;
    // DebouncingOnClickListener drops clicks that follow the first one until the main thread
    // re-enables clicking, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel_all, "field 'button_cancel_all' and method 'onClick'");
    target.button_cancel_all = Utils.castView(view, R.id.button_cancel_all, "field 'button_cancel_all'", Button.class);
    viewCancelAll = view;
    // Both buttons share target.onClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.ppm_route_description_spinner, "field 'routeSpinner'", Spinner.class);
    target.shiftSpinner = Utils.findRequiredViewAsType(source, R.id.ppm_shift_description_spinner, "field 'shiftSpinner'", Spinner.class);
    target.all_actions = Utils.findRequiredViewAsType(source, R.id.all_actions, "field 'all_actions'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSubscriptionOffline target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_single_subscription = null;
    target.list_multiple_subscription = null;
    target.single_sub_heading = null;
    target.ll_spinner_routes = null;
    target.first_layout = null;
    target.second_layout = null;
    target.custom_bar = null;
    target.no_indents_text = null;
    target.button_apply_all = null;
    target.button_cancel_all = null;
    target.routeSpinner = null;
    target.shiftSpinner = null;
    target.all_actions = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    viewApplyAll.setOnClickListener(null);
    viewApplyAll = null;
    viewCancelAll.setOnClickListener(null);
    viewCancelAll = null;
  }
}
