/*
 * Binds the four row views of DeliveryCratesReturnListAdapter.ViewHolder from an inflated row by
 * resource id, and clears them again in unbind. Each lookup is optional, so a layout without one
 * of these ids leaves that field null instead of throwing.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class DeliveryCratesReturnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryCratesReturnListAdapter.ViewHolder target;

  @UiThread
  public DeliveryCratesReturnListAdapter$ViewHolder_ViewBinding(DeliveryCratesReturnListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The return quantity field is found through the tv_productqnty id, and the reasons spinner
    // through route_description_spinner.
    target.tv_productname = Utils.findOptionalViewAsType(source, R.id.tv_productName, "field 'tv_productname'", TextView.class);
    target.tv_returnqty = Utils.findOptionalViewAsType(source, R.id.tv_productqnty, "field 'tv_returnqty'", EditText.class);
    target.tv_issuedqnty = Utils.findOptionalViewAsType(source, R.id.tv_issuedqnty, "field 'tv_issuedqnty'", EditText.class);
    target.returnsReasonsSpinner = Utils.findOptionalViewAsType(source, R.id.route_description_spinner, "field 'returnsReasonsSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryCratesReturnListAdapter.ViewHolder target = this.target;
    // A binding can be unbound only once, because the first call nulls target and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_productname = null;
    target.tv_returnqty = null;
    target.tv_issuedqnty = null;
    target.returnsReasonsSpinner = null;
  }
}
