/*
 * Ties the views of a TemperatureEntryActivity layout to the activity's fields by id, and later
 * clears them. The constructor looks up each view under a root view and fails at once if an id is
 * missing or the view has another type. unbind reverses this by nulling every field and the stored
 * target, and it may run only once per binding.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class TemperatureEntryActivity_ViewBinding implements Unbinder {
  private TemperatureEntryActivity target;

  @UiThread
  public TemperatureEntryActivity_ViewBinding(TemperatureEntryActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperatureEntryActivity_ViewBinding(TemperatureEntryActivity target, View source) {
    // The target is kept only so unbind knows which activity's fields to clear.
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or not of the given class; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_sales_office = Utils.findRequiredViewAsType(source, R.id.tv_sales_office, "field 'tv_sales_office'", TextView.class);
    target.tv_route = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tv_route'", TextView.class);
    target.sp_vehicleNo = Utils.findRequiredViewAsType(source, R.id.sp_vehicleNo, "field 'sp_vehicleNo'", Spinner.class);
    target.et_temperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'et_temperature'", EditText.class);
    target.tv_date_and_time = Utils.findRequiredViewAsType(source, R.id.tv_date_and_time, "field 'tv_date_and_time'", TextView.class);
    target.sp_deliveryType = Utils.findRequiredViewAsType(source, R.id.sp_deliveryType, "field 'sp_deliveryType'", Spinner.class);
    target.sp_deliveryPoint = Utils.findRequiredViewAsType(source, R.id.sp_deliveryPoint, "field 'sp_deliveryPoint'", Spinner.class);
    target.sp_product = Utils.findRequiredViewAsType(source, R.id.sp_product, "field 'sp_product'", Spinner.class);
    // Submit and cancel are bound as TextView, so the layout may use a TextView or any subclass of
    // it for these buttons.
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", TextView.class);
    target.button_cancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'button_cancel'", TextView.class);
    // The LinearLayout containers are bound so the activity can show or hide whole groups of
    // inputs, not just single views.
    target.ll_temperatureEntry = Utils.findRequiredViewAsType(source, R.id.ll_temperatureEntry, "field 'll_temperatureEntry'", LinearLayout.class);
    target.ll_products = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'll_products'", LinearLayout.class);
    target.tv_editProducts = Utils.findRequiredViewAsType(source, R.id.tv_editProducts, "field 'tv_editProducts'", TextView.class);
    target.tv_units = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tv_units'", TextView.class);
    target.ll_deliveryType = Utils.findRequiredViewAsType(source, R.id.ll_deliveryType, "field 'll_deliveryType'", LinearLayout.class);
    target.ll_deliveryPoint = Utils.findRequiredViewAsType(source, R.id.ll_deliveryPoint, "field 'll_deliveryPoint'", LinearLayout.class);
    target.ll_productsType = Utils.findRequiredViewAsType(source, R.id.ll_productsType, "field 'll_productsType'", LinearLayout.class);
    target.ll_route = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    target.ll_productsTemperature = Utils.findRequiredViewAsType(source, R.id.ll_productsTemperature, "field 'll_productsTemperature'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureEntryActivity target = this.target;
    // A second call finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeated call fails fast
    // instead of clearing twice.
    this.target = null;

    // Nulling every field lets the view hierarchy be released even while the activity object
    // itself is still referenced.
    target.toolbar = null;
    target.tv_sales_office = null;
    target.tv_route = null;
    target.sp_vehicleNo = null;
    target.et_temperature = null;
    target.tv_date_and_time = null;
    target.sp_deliveryType = null;
    target.sp_deliveryPoint = null;
    target.sp_product = null;
    target.button_submit = null;
    target.button_cancel = null;
    target.ll_temperatureEntry = null;
    target.ll_products = null;
    target.tv_editProducts = null;
    target.tv_units = null;
    target.ll_deliveryType = null;
    target.ll_deliveryPoint = null;
    target.ll_productsType = null;
    target.ll_route = null;
    target.ll_productsTemperature = null;
  }
}
