/*
 * Finds the three views of one temperature-entry row and stores them on the adapter's ViewHolder,
 * then nulls them again on unbind. A second unbind throws, because the target is cleared on the
 * first call.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ProductwiseTemperatureEntryRecylerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductwiseTemperatureEntryRecylerAdapter.ViewHolder target;

  @UiThread
  public ProductwiseTemperatureEntryRecylerAdapter$ViewHolder_ViewBinding(ProductwiseTemperatureEntryRecylerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This lookup is optional, so a row layout without tv_temperature leaves the field null; the
    // two required lookups below throw during construction if their views are absent.
    target.tv_temperature = Utils.findOptionalViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_temeratureUnits = Utils.findRequiredViewAsType(source, R.id.tv_temeratureUnits, "field 'tv_temeratureUnits'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductwiseTemperatureEntryRecylerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches a repeated call.
    this.target = null;

    target.tv_temperature = null;
    target.tv_productName = null;
    target.tv_temeratureUnits = null;
  }
}
