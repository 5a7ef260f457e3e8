/*
 * Binds the views of an invoice list row to the fields of an InvoiceListAdapter.ViewHolder, and
 * clears those fields again on unbind. The constructor looks up each view by id in the row's root
 * view and stores it in the holder. Missing views are not an error: the lookups used here leave
 * the field null. The instance keeps the holder until unbind, which may run only once.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class InvoiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private InvoiceListAdapter.ViewHolder target;

  @UiThread
  public InvoiceListAdapter$ViewHolder_ViewBinding(InvoiceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The optional lookup returns null instead of throwing when the id is absent from the layout,
    // which matches the @Nullable fields on the holder.
    target.mInvoiceIdView = Utils.findOptionalViewAsType(source, R.id.ir_invoice_id, "field 'mInvoiceIdView'", TextView.class);
    target.mInvoiceDateView = Utils.findOptionalViewAsType(source, R.id.ir_invoice_date, "field 'mInvoiceDateView'", TextView.class);
    target.mInvoiceAmountView = Utils.findOptionalViewAsType(source, R.id.ir_invoice_total_amount, "field 'mInvoiceAmountView'", TextView.class);
    target.mItemListContainer = Utils.findOptionalViewAsType(source, R.id.ir_item_container, "field 'mItemListContainer'", LinearLayout.class);
    target.fr_grand_total = Utils.findOptionalViewAsType(source, R.id.fr_grand_total, "field 'fr_grand_total'", FrameLayout.class);
    target.mShowMoreButton = Utils.findOptionalViewAsType(source, R.id.ir_showmore_button, "field 'mShowMoreButton'", TextView.class);
    target.tv_grand_total = Utils.findOptionalViewAsType(source, R.id.tv_grand_total, "field 'tv_grand_total'", TextView.class);
    target.tv_gstno = Utils.findOptionalViewAsType(source, R.id.tv_gstno, "field 'tv_gstno'", TextView.class);
    target.mShowMoreIcon = Utils.findOptionalViewAsType(source, R.id.ir_showmore_icon, "field 'mShowMoreIcon'", ImageView.class);
    // These two fields are typed as plain View, so findViewById is used directly with no type
    // check; an absent id also gives null here.
    target.mShowMoreContainer = source.findViewById(R.id.container_showmore);
    target.view_grand_total = source.findViewById(R.id.view_dummy_dummy_dude);
    target.mMoreOptions = Utils.findOptionalViewAsType(source, R.id.listitem_more_options, "field 'mMoreOptions'", ImageView.class);
    target.cd_main = Utils.findOptionalViewAsType(source, R.id.cd_main, "field 'cd_main'", CardView.class);
    target.tv_comment = Utils.findOptionalViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.fl_comment = Utils.findOptionalViewAsType(source, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is detached even if a later line fails.
    this.target = null;

    target.mInvoiceIdView = null;
    target.mInvoiceDateView = null;
    target.mInvoiceAmountView = null;
    target.mItemListContainer = null;
    target.fr_grand_total = null;
    target.mShowMoreButton = null;
    target.tv_grand_total = null;
    target.tv_gstno = null;
    target.mShowMoreIcon = null;
    target.mShowMoreContainer = null;
    target.view_grand_total = null;
    target.mMoreOptions = null;
    target.cd_main = null;
    target.tv_comment = null;
    target.fl_comment = null;
  }
}
