/*
 * Ties the views of a TemperatureListingActivity layout to the activity's fields by id and clears
 * them again. The constructor looks up each view under a root view and fails at once on a missing
 * id or a wrong view type. unbind nulls every field and the stored target, and it may run only
 * once per binding.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class TemperatureListingActivity_ViewBinding implements Unbinder {
  private TemperatureListingActivity target;

  @UiThread
  public TemperatureListingActivity_ViewBinding(TemperatureListingActivity target) {
    // The decor view is the search root, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperatureListingActivity_ViewBinding(TemperatureListingActivity target, View source) {
    this.target = target;

    // Any missing id or mismatched class throws at this point, and the quoted field name appears
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_temeratureList = Utils.findRequiredViewAsType(source, R.id.rv_temeratureList, "field 'rv_temeratureList'", RecyclerView.class);
    target.fb_addTemerature = Utils.findRequiredViewAsType(source, R.id.fb_addTemerature, "field 'fb_addTemerature'", FloatingActionButton.class);
    target.tv_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tv_vehicle'", TextView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.tv_sales_office = Utils.findRequiredViewAsType(source, R.id.tv_sales_office, "field 'tv_sales_office'", TextView.class);
    target.tv_recent_record = Utils.findRequiredViewAsType(source, R.id.tv_recent_record, "field 'tv_recent_record'", TextView.class);
    target.rl_vehicleTemp_details = Utils.findRequiredViewAsType(source, R.id.rl_vehicleTemp_details, "field 'rl_vehicleTemp_details'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureListingActivity target = this.target;
    // A repeated unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object may still be held
    // elsewhere.
    target.toolbar = null;
    target.rv_temeratureList = null;
    target.fb_addTemerature = null;
    target.tv_vehicle = null;
    target.tv_temperature = null;
    target.tv_sales_office = null;
    target.tv_recent_record = null;
    target.rl_vehicleTemp_details = null;
  }
}
