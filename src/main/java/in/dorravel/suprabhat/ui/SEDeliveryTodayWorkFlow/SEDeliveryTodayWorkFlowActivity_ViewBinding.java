/*
 * Binds the delivery workflow activity's view fields to the views in its layout, and clears them
 * again when unbound. The one-argument constructor passes the window's decor view to the
 * two-argument one, which looks up each id under that root and stores the cast view in the
 * matching activity field. Every lookup is required, so construction fails with an exception if
 * any id is absent or its view has another class. The `target` reference is the only state: it is
 * set at construction, nulled by `unbind`, and a second `unbind` throws.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class SEDeliveryTodayWorkFlowActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until `unbind`, and `unbind` treats a
   * null value here as proof that it already ran.
   */
  private SEDeliveryTodayWorkFlowActivity target;

  @UiThread
  public SEDeliveryTodayWorkFlowActivity_ViewBinding(SEDeliveryTodayWorkFlowActivity target) {
    // The search root is the whole window's decor view, so the activity's content layout must
    // already be set, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SEDeliveryTodayWorkFlowActivity_ViewBinding(SEDeliveryTodayWorkFlowActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class. The
    // quoted field name is only used in that error message, and these assignments do not depend on
    // each other's order.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.workflow_container, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.workflow_tabs, "field 'mTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFabButton = Utils.findRequiredViewAsType(source, R.id.workflow_fab, "field 'mFabButton'", FloatingActionButton.class);
    target.ll_swipe_decider = Utils.findRequiredViewAsType(source, R.id.ll_swipe_decider, "field 'll_swipe_decider'", LinearLayout.class);
    target.ll_spinner_routes = Utils.findRequiredViewAsType(source, R.id.ll_spinner_routes, "field 'll_spinner_routes'", LinearLayout.class);
    target.ll_delivery_end_layout = Utils.findRequiredViewAsType(source, R.id.ll_delivery_end_layout, "field 'll_delivery_end_layout'", LinearLayout.class);
    target.ll_to_hide = Utils.findRequiredViewAsType(source, R.id.ll_to_hide, "field 'll_to_hide'", LinearLayout.class);
    target.ll_to_drag = Utils.findRequiredViewAsType(source, R.id.ll_to_drag, "field 'll_to_drag'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_delivered_items = Utils.findRequiredViewAsType(source, R.id.tv_delivered_items, "field 'tv_delivered_items'", TextView.class);
    target.loaded_qty_btn = Utils.findRequiredViewAsType(source, R.id.loaded_qty_btn, "field 'loaded_qty_btn'", Button.class);
    target.leakage_qty_btn = Utils.findRequiredViewAsType(source, R.id.leakage_qty_btn, "field 'leakage_qty_btn'", Button.class);
    target.loadedandLeakageSet = Utils.findRequiredViewAsType(source, R.id.loadedandLeakageSet, "field 'loadedandLeakageSet'", LinearLayout.class);
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
    // The ids here differ from the field names: `ll_tripType` reads `ll_shiptType` and
    // `tripSpinner` reads `shift_description_spinner`. A layout rename must change the id and
    // leave the field name alone.
    target.ll_tripType = Utils.findRequiredViewAsType(source, R.id.ll_shiptType, "field 'll_tripType'", LinearLayout.class);
    target.tripSpinner = Utils.findRequiredViewAsType(source, R.id.shift_description_spinner, "field 'tripSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SEDeliveryTodayWorkFlowActivity target = this.target;
    // This guard allows only one `unbind` per binding. A repeated call fails here instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the guard holds for any later call.
    this.target = null;

    // After this point every bound field on the activity reads null, so activity code that runs
    // after unbinding must not touch these views.
    target.mViewPager = null;
    target.mTabLayout = null;
    target.toolbar = null;
    target.mFabButton = null;
    target.ll_swipe_decider = null;
    target.ll_spinner_routes = null;
    target.ll_delivery_end_layout = null;
    target.ll_to_hide = null;
    target.ll_to_drag = null;
    target.seekBar = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_text = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_delivered_items = null;
    target.loaded_qty_btn = null;
    target.leakage_qty_btn = null;
    target.loadedandLeakageSet = null;
    target.routeSpinner = null;
    target.ll_tripType = null;
    target.tripSpinner = null;
  }
}
