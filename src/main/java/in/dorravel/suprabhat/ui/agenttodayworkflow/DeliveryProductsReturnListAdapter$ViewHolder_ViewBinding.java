/*
 * Connects a row holder's view fields to the widgets inside its inflated row, and later releases
 * them. The constructor looks up each widget by id within the row and stores it on the holder.
 * unbind clears those references and may be called only once.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class DeliveryProductsReturnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private DeliveryProductsReturnListAdapter.ViewHolder target;

  @UiThread
  public DeliveryProductsReturnListAdapter$ViewHolder_ViewBinding(
      DeliveryProductsReturnListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is optional, so a widget missing from the row layout leaves its field null
    // instead of failing.
    target.tv_productname = Utils.findOptionalViewAsType(source, R.id.tv_productName, "field 'tv_productname'", TextView.class);
    target.tv_returnqty = Utils.findOptionalViewAsType(source, R.id.tv_productqnty, "field 'tv_returnqty'", EditText.class);
    target.returnsReasonsSpinner = Utils.findOptionalViewAsType(source, R.id.route_description_spinner, "field 'returnsReasonsSpinner'", Spinner.class);
    target.iv_down_arrow = Utils.findOptionalViewAsType(source, R.id.iv_down_arrow, "field 'iv_down_arrow'", ImageView.class);
    target.returnsReasonsSpinnerSecond = Utils.findOptionalViewAsType(source, R.id.route_description_spinner_second, "field 'returnsReasonsSpinnerSecond'", Spinner.class);
    target.tv_returnqtySecond = Utils.findOptionalViewAsType(source, R.id.tv_productqntyScond, "field 'tv_returnqtySecond'", EditText.class);
    target.ll_spiner_route = Utils.findOptionalViewAsType(source, R.id.ll_spinner_routestwo, "field 'll_spiner_route'", LinearLayout.class);
    target.ll_return_qty = Utils.findOptionalViewAsType(source, R.id.ll_return_qty, "field 'll_return_qty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryProductsReturnListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind throw the exception
    // above.
    this.target = null;

    target.tv_productname = null;
    target.tv_returnqty = null;
    target.returnsReasonsSpinner = null;
    target.iv_down_arrow = null;
    target.returnsReasonsSpinnerSecond = null;
    target.tv_returnqtySecond = null;
    target.ll_spiner_route = null;
    target.ll_return_qty = null;
  }
}
