/*
 * Binds the six row views of an OfflineReceiptsAdapter.ViewHolder from the inflated item view and
 * clears them on unbind. Every lookup is optional, matching the @Nullable fields, so an id missing
 * from the row layout leaves its field null instead of throwing.
 */
package in.dorravel.suprabhat.ui.payments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OfflineReceiptsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfflineReceiptsAdapter.ViewHolder target;

  @UiThread
  public OfflineReceiptsAdapter$ViewHolder_ViewBinding(OfflineReceiptsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A view found under the id but of a different type still makes ButterKnife throw; only a
    // missing view is tolerated.
    target.mIdView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_id, "field 'mIdView'", TextView.class);
    target.mDateView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_date, "field 'mDateView'", TextView.class);
    target.mNameView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_supplier_name, "field 'mNameView'", TextView.class);
    target.mPaymentMethodView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_payment_method, "field 'mPaymentMethodView'", TextView.class);
    target.mAmountView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_amount, "field 'mAmountView'", TextView.class);
    target.listitem_cancel = Utils.findOptionalViewAsType(source, R.id.listitem_cancel, "field 'listitem_cancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineReceiptsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to its row views.
    target.mIdView = null;
    target.mDateView = null;
    target.mNameView = null;
    target.mPaymentMethodView = null;
    target.mAmountView = null;
    target.listitem_cancel = null;
  }
}
