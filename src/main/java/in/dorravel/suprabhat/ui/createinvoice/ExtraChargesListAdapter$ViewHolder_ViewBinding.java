/*
 * Looks up the extra-charge row's name TextView and price EditText by id and stores them in an
 * ExtraChargesListAdapter.ViewHolder; an id missing from the layout leaves its field null. unbind
 * clears both fields once and throws IllegalStateException on a second call, because the target
 * reference is nulled first.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ExtraChargesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExtraChargesListAdapter.ViewHolder target;

  @UiThread
  public ExtraChargesListAdapter$ViewHolder_ViewBinding(ExtraChargesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameView = Utils.findOptionalViewAsType(source, R.id.ec_charge_name, "field 'mNameView'", TextView.class);
    target.mPriceView = Utils.findOptionalViewAsType(source, R.id.ec_charge_price, "field 'mPriceView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraChargesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mPriceView = null;
  }
}
