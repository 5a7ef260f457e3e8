/*
 * Performs the view lookups for CustomerDuesRecylerAdapter.ViewHolder: the constructor finds each
 * TextView in the row by id and assigns it to the holder's field, and unbind sets those fields
 * back to null. cust_id is looked up as optional and may be left null, while the other three must
 * exist. unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerDuesRecylerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerDuesRecylerAdapter.ViewHolder target;

  @UiThread
  public CustomerDuesRecylerAdapter$ViewHolder_ViewBinding(CustomerDuesRecylerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.customerId = Utils.findOptionalViewAsType(source, R.id.cust_id, "field 'customerId'", TextView.class);
    // These lookups fail when the row lacks the id, unlike the optional one above.
    target.tv_cust_name = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tv_cust_name'", TextView.class);
    target.tv_DuesAmount = Utils.findRequiredViewAsType(source, R.id.tv_DuesAmount, "field 'tv_DuesAmount'", TextView.class);
    target.tv_currency_symbol = Utils.findRequiredViewAsType(source, R.id.tv_currency_symbol, "field 'tv_currency_symbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDuesRecylerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerId = null;
    target.tv_cust_name = null;
    target.tv_DuesAmount = null;
    target.tv_currency_symbol = null;
  }
}
