/*
 * Binds views from the activity's layout to its fields through ButterKnife, and clears them again.
 * The short constructor searches from the window's decor view. The full constructor looks up each
 * view id under the given root, casts the view to the field's type, and fails if a view is missing
 * or has the wrong type. unbind nulls every bound field so the activity stops holding its views,
 * and it can succeed only once per binding.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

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

public class AgentTodayWorkflowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private AgentTodayWorkflowActivity target;

  @UiThread
  public AgentTodayWorkflowActivity_ViewBinding(AgentTodayWorkflowActivity target) {
    // The decor view is the root of the window's view tree, so any view set through setContentView
    // lies under it. The content must already be set before this runs, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentTodayWorkflowActivity_ViewBinding(AgentTodayWorkflowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view cannot be cast. So the layout must contain every id listed
    // here with a matching view type.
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
    // These two spinner fields are bound to ids whose names differ from the field names. Renaming
    // a layout id means changing the R.id reference here; the quoted text only feeds the error
    // message.
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
    target.shiftsSpinner = Utils.findRequiredViewAsType(source, R.id.shift_description_spinner, "field 'shiftsSpinner'", Spinner.class);
    target.ll_shiptType = Utils.findRequiredViewAsType(source, R.id.ll_shiptType, "field 'll_shiptType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the lines below can still
    // reach the activity.
    AgentTodayWorkflowActivity target = this.target;
    // A second call throws, because the first call already set target to null; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they must not be used
    // after unbind. Any field bound in the constructor must also be cleared here.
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
    target.shiftsSpinner = null;
    target.ll_shiptType = null;
  }
}
