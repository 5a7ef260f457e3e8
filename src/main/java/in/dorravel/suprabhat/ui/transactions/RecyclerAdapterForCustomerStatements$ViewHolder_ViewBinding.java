/*
 * Binds the five text views of one customer-statement row holder, and releases them. Date, sale
 * value, bill paid and closing balance are optional lookups that leave the field null when the id
 * is absent. The profit-center view is required, so a missing id throws at bind time. unbind
 * clears the target first and then each field.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForCustomerStatements$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForCustomerStatements.ViewHolder target;

  @UiThread
  public RecyclerAdapterForCustomerStatements$ViewHolder_ViewBinding(
      RecyclerAdapterForCustomerStatements.ViewHolder target, View source) {
    this.target = target;

    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The holder field tv_sale_date is filled from the view with id tv_sale_value.
    target.tv_sale_date = Utils.findOptionalViewAsType(source, R.id.tv_sale_value, "field 'tv_sale_date'", TextView.class);
    target.tv_bill_paid = Utils.findOptionalViewAsType(source, R.id.tv_bill_paid, "field 'tv_bill_paid'", TextView.class);
    target.tv_closing_balance = Utils.findOptionalViewAsType(source, R.id.tv_closing_balance, "field 'tv_closing_balance'", TextView.class);
    // This lookup is required, matching the holder field that has no @Nullable annotation.
    target.tv_profit_center = Utils.findRequiredViewAsType(source, R.id.tv_profit_center, "field 'tv_profit_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForCustomerStatements.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_sale_date = null;
    target.tv_bill_paid = null;
    target.tv_closing_balance = null;
    target.tv_profit_center = null;
  }
}
