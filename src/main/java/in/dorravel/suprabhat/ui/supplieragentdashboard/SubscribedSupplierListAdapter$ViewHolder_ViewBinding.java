/*
 * Looks up the four row views of SubscribedSupplierListAdapter.ViewHolder by id in the row layout
 * and stores them on the holder; unbind clears them again so the holder no longer holds the views.
 * The lookups are optional, so an id missing from the layout leaves its field null. Each binding
 * can be cleared only once.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SubscribedSupplierListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscribedSupplierListAdapter.ViewHolder target;

  @UiThread
  public SubscribedSupplierListAdapter$ViewHolder_ViewBinding(SubscribedSupplierListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSupplierDate = Utils.findOptionalViewAsType(source, R.id.listitem_supplier_date, "field 'mSupplierDate'", TextView.class);
    target.mSupplierSupply = Utils.findOptionalViewAsType(source, R.id.listitem_supplier_supply, "field 'mSupplierSupply'", TextView.class);
    target.mProductQuantity = Utils.findOptionalViewAsType(source, R.id.listitem_supplier_quantity, "field 'mProductQuantity'", TextView.class);
    // The arrow field is filled from the listitem_cancel id.
    target.arrow_next = Utils.findOptionalViewAsType(source, R.id.listitem_cancel, "field 'arrow_next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribedSupplierListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSupplierDate = null;
    target.mSupplierSupply = null;
    target.mProductQuantity = null;
    target.arrow_next = null;
  }
}
