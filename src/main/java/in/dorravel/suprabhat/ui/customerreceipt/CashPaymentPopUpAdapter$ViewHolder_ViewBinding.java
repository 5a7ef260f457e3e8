/*
 * Looks up a category row's description TextView and amount EditText by id, stores them in a
 * ViewHolder's fields, and clears them again on unbind.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CashPaymentPopUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashPaymentPopUpAdapter.ViewHolder target;

  @UiThread
  public CashPaymentPopUpAdapter$ViewHolder_ViewBinding(CashPaymentPopUpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has a
    // different type; the quoted string names the field in that message.
    target.category_text = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'category_text'", TextView.class);
    target.category_amount = Utils.findRequiredViewAsType(source, R.id.category_amount, "field 'category_amount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPaymentPopUpAdapter.ViewHolder target = this.target;
    // Unbinding works once only, because target is nulled below and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_text = null;
    target.category_amount = null;
  }
}
