/*
 * Binds six text views of one crates-reconciliation row holder (date, issued, received, opening
 * balance, closing balance and profit center), and releases them. Every lookup is optional, so a
 * missing id leaves that field null. unbind nulls all six fields after clearing the target, and a
 * second call throws IllegalStateException.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForCratesReconciliation$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForCratesReconciliation.ViewHolder target;

  @UiThread
  public RecyclerAdapterForCratesReconciliation$ViewHolder_ViewBinding(
      RecyclerAdapterForCratesReconciliation.ViewHolder target, View source) {
    this.target = target;

    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The quoted description names the holder field, not the id. It appears in the exception only
    // when the view found has the wrong type.
    target.issued_crates = Utils.findOptionalViewAsType(source, R.id.tv_issued_crates, "field 'issued_crates'", TextView.class);
    target.received_crates = Utils.findOptionalViewAsType(source, R.id.tv_received_crates, "field 'received_crates'", TextView.class);
    target.tv_closing_balance = Utils.findOptionalViewAsType(source, R.id.tv_closing_balance, "field 'tv_closing_balance'", TextView.class);
    target.tv_profit_center = Utils.findOptionalViewAsType(source, R.id.tv_profit_center, "field 'tv_profit_center'", TextView.class);
    target.tv_opening_balance = Utils.findOptionalViewAsType(source, R.id.tv_opening_balance, "field 'tv_opening_balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForCratesReconciliation.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.issued_crates = null;
    target.received_crates = null;
    target.tv_closing_balance = null;
    target.tv_profit_center = null;
    target.tv_opening_balance = null;
  }
}
