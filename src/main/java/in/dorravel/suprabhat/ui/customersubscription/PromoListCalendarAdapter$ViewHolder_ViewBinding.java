/*
 * Binds the name and quantity text views of a promo-list row holder to views found by id under the
 * source view, and sets both fields back to null on unbind. Both lookups are optional, so a layout
 * lacking either id leaves that field null instead of throwing.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PromoListCalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromoListCalendarAdapter.ViewHolder target;

  @UiThread
  public PromoListCalendarAdapter$ViewHolder_ViewBinding(PromoListCalendarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mProductName = Utils.findOptionalViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mProductQuantity = Utils.findOptionalViewAsType(source, R.id.product_total, "field 'mProductQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoListCalendarAdapter.ViewHolder target = this.target;
    // unbind works once per binding: target is cleared on the next line, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductName = null;
    target.mProductQuantity = null;
  }
}
