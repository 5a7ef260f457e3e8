/*
 * Connects a BullDetailsAdapter.ViewHolder to its bull id, batch number and quantity fields by
 * looking each one up by id in the row view; unbind() detaches them by nulling those fields and
 * the held target.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class BullDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BullDetailsAdapter.ViewHolder target;

  @UiThread
  public BullDetailsAdapter$ViewHolder_ViewBinding(BullDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null when the id is absent from source instead of failing.
    target.et_bull = Utils.findOptionalViewAsType(source, R.id.et_bull, "field 'et_bull'", AutoCompleteTextView.class);
    target.et_bull_batch_no = Utils.findOptionalViewAsType(source, R.id.et_bull_batch_no, "field 'et_bull_batch_no'", AutoCompleteTextView.class);
    target.et_bull_qty = Utils.findOptionalViewAsType(source, R.id.et_bull_qty, "field 'et_bull_qty'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BullDetailsAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed: the target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_bull = null;
    target.et_bull_batch_no = null;
    target.et_bull_qty = null;
  }
}
