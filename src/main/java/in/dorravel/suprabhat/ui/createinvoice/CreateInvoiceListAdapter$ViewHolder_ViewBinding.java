/*
 * Copies the invoice row's views, found by id, into the fields of a
 * CreateInvoiceListAdapter.ViewHolder when constructed, and clears those fields again on unbind.
 * Each lookup is optional, so a layout without one of the ids leaves that field null instead of
 * failing.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CreateInvoiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateInvoiceListAdapter.ViewHolder target;

  @UiThread
  public CreateInvoiceListAdapter$ViewHolder_ViewBinding(CreateInvoiceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument only names the field in ButterKnife's error text, for example when a
    // view has the wrong type; it does not change which view is found.
    target.mDescription = Utils.findOptionalViewAsType(source, R.id.listitem_description, "field 'mDescription'", TextView.class);
    target.mQuantity = Utils.findOptionalViewAsType(source, R.id.listitem_quantity, "field 'mQuantity'", TextView.class);
    target.mAmount = Utils.findOptionalViewAsType(source, R.id.listitem_amount, "field 'mAmount'", TextView.class);
    target.mCancelView = Utils.findOptionalViewAsType(source, R.id.listitem_cancel, "field 'mCancelView'", ImageView.class);
    target.mComment = Utils.findOptionalViewAsType(source, R.id.listitem_comment, "field 'mComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateInvoiceListAdapter.ViewHolder target = this.target;
    // The target reference is nulled before the fields, so unbind works once and a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mQuantity = null;
    target.mAmount = null;
    target.mCancelView = null;
    target.mComment = null;
  }
}
