/*
 * Fills the five TextView fields of a ProductWiseReportAdapter.ViewHolder from its row view, and
 * nulls them again on unbind. ButterKnife.bind finds this class by its name, so the holder's
 * constructor reaches it through that call. Each lookup checks both that the id is present and
 * that the view is a TextView.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ProductWiseReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductWiseReportAdapter.ViewHolder target;

  @UiThread
  public ProductWiseReportAdapter$ViewHolder_ViewBinding(ProductWiseReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a lookup fails.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productUom = Utils.findRequiredViewAsType(source, R.id.product_uom, "field 'productUom'", TextView.class);
    target.currentDayReport = Utils.findRequiredViewAsType(source, R.id.current_day_report, "field 'currentDayReport'", TextView.class);
    target.lastDayReport = Utils.findRequiredViewAsType(source, R.id.last_day_report, "field 'lastDayReport'", TextView.class);
    target.lastWeekReport = Utils.findRequiredViewAsType(source, R.id.last_week_report, "field 'lastWeekReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local variable so its fields can still be cleared after
    // this.target is set to null.
    ProductWiseReportAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productUom = null;
    target.currentDayReport = null;
    target.lastDayReport = null;
    target.lastWeekReport = null;
  }
}
