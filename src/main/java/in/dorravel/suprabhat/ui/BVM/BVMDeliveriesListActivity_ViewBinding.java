/*
 * Binds the delivery list activity's views and the click on its floating action button. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Both store each found view in the activity's fields and route fab
 * clicks to target.onClick. unbind nulls every field, detaches the click listener kept in fabView,
 * and can run only once.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class BVMDeliveriesListActivity_ViewBinding implements Unbinder {
  private BVMDeliveriesListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the fab after the activity's routeFab
   * field has been cleared.
   */
  private View fabView;

  @UiThread
  public BVMDeliveriesListActivity_ViewBinding(BVMDeliveriesListActivity target) {
    // The decor view must already hold the content layout, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BVMDeliveriesListActivity_ViewBinding(final BVMDeliveriesListActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The fab is looked up once as a plain view and then cast, so the same reference serves both
    // the field and the listener; the message names both uses for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.fab, "field 'routeFab' and method 'onClick'");
    target.routeFab = Utils.castView(view, R.id.fab, "field 'routeFab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A missing id or wrong view class from here on throws, leaving the fields already assigned
    // and the fab listener in place.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.noResultsText = Utils.findRequiredViewAsType(source, R.id.no_results_text, "field 'noResultsText'", TextView.class);
    target.startStopLayout = Utils.findRequiredViewAsType(source, R.id.start_stop_details, "field 'startStopLayout'", RelativeLayout.class);
    target.routeStartTimeView = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'routeStartTimeView'", TextView.class);
    target.routeStopTimeView = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'routeStopTimeView'", TextView.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.ll_swipe_decider, "field 'sliderLayout'", LinearLayout.class);
    target.hsv_filter_chips = Utils.findRequiredViewAsType(source, R.id.hsv_filter_chips, "field 'hsv_filter_chips'", HorizontalScrollView.class);
    target.ll_filter_chips = Utils.findRequiredViewAsType(source, R.id.ll_filter_chips, "field 'll_filter_chips'", LinearLayout.class);
    target.startDetailsLayout = Utils.findRequiredViewAsType(source, R.id.start_details, "field 'startDetailsLayout'", LinearLayout.class);
    target.selectedShipmentLayout = Utils.findRequiredViewAsType(source, R.id.selected_shipment_type, "field 'selectedShipmentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BVMDeliveriesListActivity target = this.target;
    // Same one-shot guard as the fragment binding: target is cleared first, so a second unbind
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.routeFab = null;
    target.mTabLayout = null;
    target.seekBar = null;
    target.tv_text = null;
    target.tv_left = null;
    target.tv_right = null;
    target.noResultsText = null;
    target.startStopLayout = null;
    target.routeStartTimeView = null;
    target.routeStopTimeView = null;
    target.sliderLayout = null;
    target.hsv_filter_chips = null;
    target.ll_filter_chips = null;
    target.startDetailsLayout = null;
    target.selectedShipmentLayout = null;

    // Removing the listener stops the anonymous click class from holding the activity through the
    // fab view after unbinding.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
