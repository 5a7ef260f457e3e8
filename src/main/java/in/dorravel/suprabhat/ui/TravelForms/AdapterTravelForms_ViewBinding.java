/*
 * Finds the ll_fromAndTo view in a given View and stores it in the AdapterTravelForms field of the
 * same name; unbind clears that field and throws if called a second time.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AdapterTravelForms_ViewBinding implements Unbinder {
  private AdapterTravelForms target;

  @UiThread
  public AdapterTravelForms_ViewBinding(AdapterTravelForms target, View source) {
    this.target = target;

    target.ll_fromAndTo = Utils.findRequiredViewAsType(source, R.id.ll_fromAndTo, "field 'll_fromAndTo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTravelForms target = this.target;
    // The target is nulled before the field is cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fromAndTo = null;
  }
}
