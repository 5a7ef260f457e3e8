/*
 * Looks up the tracker screen's views in a root view, stores them in the fields of a
 * FreshdairyDeliveryLiveMapTracker, and sends taps on the back icon, the date text and the
 * products toggle row to its onClick. Every lookup is required, so a layout that lacks one of
 * these ids, or holds one as a different widget type, fails during construction rather than later.
 * unbind reverses the work: it nulls each target field and detaches the three listeners, and it
 * may run only once for each binding.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class FreshdairyDeliveryLiveMapTracker_ViewBinding implements Unbinder {
  /**
   * Screen whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FreshdairyDeliveryLiveMapTracker target;

  /**
   * Kept only so unbind can remove the click listener; the other bound views need no such handle.
   */
  private View ivBackView;

  private View tvDateView;

  private View lvProductsHideOrShowView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or every required lookup fails.
   */
  @UiThread
  public FreshdairyDeliveryLiveMapTracker_ViewBinding(FreshdairyDeliveryLiveMapTracker target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreshdairyDeliveryLiveMapTracker_ViewBinding(final FreshdairyDeliveryLiveMapTracker target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is absent; castView
    // then checks that the widget is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener disables clicks after one gets through and re-enables them on the
    // next main-thread pass, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one onClick, which must tell them apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    target.tv_etd_value = Utils.findRequiredViewAsType(source, R.id.tv_etd_value, "field 'tv_etd_value'", TextView.class);
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tv_heading'", TextView.class);
    target.tv_heading_ = Utils.findRequiredViewAsType(source, R.id.tv_heading_, "field 'tv_heading_'", TextView.class);
    target.tv_dist_value = Utils.findRequiredViewAsType(source, R.id.tv_dist_value, "field 'tv_dist_value'", TextView.class);
    target.tv_spinner_alternatrive = Utils.findRequiredViewAsType(source, R.id.tv_spinner_alternatrive, "field 'tv_spinner_alternatrive'", TextView.class);
    target.iv_products_hide_or_show = Utils.findRequiredViewAsType(source, R.id.iv_products_hide_or_show, "field 'iv_products_hide_or_show'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_delivery_status = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tv_delivery_status'", TextView.class);
    target.tv_delivered_time = Utils.findRequiredViewAsType(source, R.id.tv_delivered_time, "field 'tv_delivered_time'", TextView.class);
    target.tv_confirmation_status = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_status, "field 'tv_confirmation_status'", TextView.class);
    target.tv_conf_ok = Utils.findRequiredViewAsType(source, R.id.tv_conf_ok, "field 'tv_conf_ok'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_products_hide_or_show, "field 'lv_products_hide_or_show' and method 'onClick'");
    target.lv_products_hide_or_show = Utils.castView(view, R.id.lv_products_hide_or_show, "field 'lv_products_hide_or_show'", LinearLayout.class);
    lvProductsHideOrShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_for_products = Utils.findRequiredViewAsType(source, R.id.ll_for_products, "field 'll_for_products'", LinearLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_status_large = Utils.findRequiredViewAsType(source, R.id.ll_status_large, "field 'll_status_large'", LinearLayout.class);
    // This layout must also contain deliverystatus_black; it is the one binding here with no
    // counterpart in the TrackerMap binding.
    target.deliverystatus_black = Utils.findRequiredViewAsType(source, R.id.deliverystatus_black, "field 'deliverystatus_black'", LinearLayout.class);
    target.fl_delivery_statement = Utils.findRequiredViewAsType(source, R.id.fl_delivery_statement, "field 'fl_delivery_statement'", FrameLayout.class);
    target.ll_rec_conf = Utils.findRequiredViewAsType(source, R.id.ll_rec_conf, "field 'll_rec_conf'", LinearLayout.class);
    target.spinner_routes = Utils.findRequiredViewAsType(source, R.id.spinner_routes, "field 'spinner_routes'", Spinner.class);
    target.lv_for_products = Utils.findRequiredViewAsType(source, R.id.lv_for_products, "field 'lv_for_products'", ListView.class);
  }

  /**
   * Must be called once, on teardown; the listeners are detached last, after the target fields are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreshdairyDeliveryLiveMapTracker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.iv_back = null;
    target.tv_etd_value = null;
    target.tv_heading = null;
    target.tv_heading_ = null;
    target.tv_dist_value = null;
    target.tv_spinner_alternatrive = null;
    target.iv_products_hide_or_show = null;
    target.tv_date = null;
    target.tv_delivery_status = null;
    target.tv_delivered_time = null;
    target.tv_confirmation_status = null;
    target.tv_conf_ok = null;
    target.lv_products_hide_or_show = null;
    target.ll_for_products = null;
    target.ll_main = null;
    target.ll_status_large = null;
    target.deliverystatus_black = null;
    target.fl_delivery_statement = null;
    target.ll_rec_conf = null;
    target.spinner_routes = null;
    target.lv_for_products = null;

    // Removing the listeners drops the anonymous listeners' references to the target, so views
    // that outlive the screen do not keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    lvProductsHideOrShowView.setOnClickListener(null);
    lvProductsHideOrShowView = null;
  }
}
