/*
 * Binds the DeliveryLiveMapTracker screen's views to its fields and wires four of them to the
 * activity's onClick, then undoes both on unbind. Construction looks up every view under a root
 * view and fails fast if an id is missing or has the wrong widget type. The four clickable views
 * are also kept here so that unbind can detach their listeners. Construction must happen after the
 * activity's layout is set, and unbind may run only once, after which the activity's view fields
 * are null.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import android.view.View;
import android.widget.Button;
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

public class DeliveryLiveMapTracker_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the bindings as already released.
   */
  private DeliveryLiveMapTracker target;

  /**
   * Kept only so unbind can remove the click listener; the matching activity field is nulled
   * separately.
   */
  private View ivBackView;

  private View tvDateView;

  private View lvProductsHideOrShowView;

  private View raiseComplaintView;

  @UiThread
  public DeliveryLiveMapTracker_ViewBinding(DeliveryLiveMapTracker target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryLiveMapTracker_ViewBinding(final DeliveryLiveMapTracker target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent from the layout, rather than returning null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a change of widget type in the
    // layout surfaces here at bind time.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores any click arriving before the main thread re-enables
    // clicks after the previous one, which blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick with the clicked view, so the activity
        // has to branch on which view it received, such as by its id.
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
    target.complaint_sts = Utils.findRequiredViewAsType(source, R.id.complaint_sts, "field 'complaint_sts'", TextView.class);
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
    target.fl_delivery_statement = Utils.findRequiredViewAsType(source, R.id.fl_delivery_statement, "field 'fl_delivery_statement'", FrameLayout.class);
    target.ll_rec_conf = Utils.findRequiredViewAsType(source, R.id.ll_rec_conf, "field 'll_rec_conf'", LinearLayout.class);
    // The spinner is bound like the text fields; no listener is attached here, so its selection
    // handling lives in the activity.
    target.spinner_routes = Utils.findRequiredViewAsType(source, R.id.spinner_routes, "field 'spinner_routes'", Spinner.class);
    target.lv_for_products = Utils.findRequiredViewAsType(source, R.id.lv_for_products, "field 'lv_for_products'", ListView.class);
    target.bottom_confirmation = Utils.findRequiredViewAsType(source, R.id.bottom_confirmation, "field 'bottom_confirmation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.raise_complaint, "field 'raise_complaint' and method 'onClick'");
    target.raise_complaint = Utils.castView(view, R.id.raise_complaint, "field 'raise_complaint'", Button.class);
    raiseComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tick_mark = Utils.findRequiredViewAsType(source, R.id.tick_mark, "field 'tick_mark'", ImageView.class);
    target.ll_title_background = Utils.findRequiredViewAsType(source, R.id.ll_title_background, "field 'll_title_background'", LinearLayout.class);
    target.llAcknowledge = Utils.findRequiredViewAsType(source, R.id.llAcknowledge, "field 'llAcknowledge'", LinearLayout.class);
    target.tvAcknowledge = Utils.findRequiredViewAsType(source, R.id.tvAcknowledge, "field 'tvAcknowledge'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass overriding unbind must call this to release the bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeliveryLiveMapTracker target = this.target;
    // A second unbind call fails here instead of silently repeating, because the first call
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind hits the check above.
    this.target = null;

    // Each bound field is reset so the activity drops its references to the view tree once the
    // bindings are released.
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
    target.complaint_sts = null;
    target.lv_products_hide_or_show = null;
    target.ll_for_products = null;
    target.ll_main = null;
    target.ll_status_large = null;
    target.fl_delivery_statement = null;
    target.ll_rec_conf = null;
    target.spinner_routes = null;
    target.lv_for_products = null;
    target.bottom_confirmation = null;
    target.raise_complaint = null;
    target.tick_mark = null;
    target.ll_title_background = null;
    target.llAcknowledge = null;
    target.tvAcknowledge = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity, so the views no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    lvProductsHideOrShowView.setOnClickListener(null);
    lvProductsHideOrShowView = null;
    raiseComplaintView.setOnClickListener(null);
    raiseComplaintView = null;
  }
}
