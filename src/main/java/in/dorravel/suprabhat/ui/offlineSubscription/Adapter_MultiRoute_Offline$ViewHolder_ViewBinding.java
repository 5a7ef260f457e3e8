/*
 * Looks up the seven row views of an Adapter_MultiRoute_Offline.ViewHolder by resource id in the
 * given row view and stores them in the holder's fields, then clears those fields again in unbind.
 * Each lookup is optional, so an id missing from the layout leaves its field null instead of
 * failing.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class Adapter_MultiRoute_Offline$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private Adapter_MultiRoute_Offline.ViewHolder target;

  @UiThread
  public Adapter_MultiRoute_Offline$ViewHolder_ViewBinding(Adapter_MultiRoute_Offline.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the found view is not of the
    // requested class.
    target.mSupplierDate = Utils.findOptionalViewAsType(source, R.id.date_ui_label, "field 'mSupplierDate'", TextView.class);
    target.mSupplierRoute = Utils.findOptionalViewAsType(source, R.id.route_ui_label, "field 'mSupplierRoute'", TextView.class);
    target.mSupplierTrip = Utils.findOptionalViewAsType(source, R.id.type_label, "field 'mSupplierTrip'", TextView.class);
    target.mFacilityName = Utils.findOptionalViewAsType(source, R.id.facility_ui_label, "field 'mFacilityName'", TextView.class);
    target.mQty = Utils.findOptionalViewAsType(source, R.id.total_qty_ui_label, "field 'mQty'", TextView.class);
    target.sync = Utils.findOptionalViewAsType(source, R.id.sync, "field 'sync'", Button.class);
    target.delete = Utils.findOptionalViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_MultiRoute_Offline.ViewHolder target = this.target;
    // A second call throws, so unbind may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSupplierDate = null;
    target.mSupplierRoute = null;
    target.mSupplierTrip = null;
    target.mFacilityName = null;
    target.mQty = null;
    target.sync = null;
    target.delete = null;
  }
}
