/*
 * Binds the fragment's views by id into its fields and routes clicks on both buttons to
 * target.onClick. The constructor looks up each required view and casts it to the field's type. It
 * keeps the two button views in view7f090156 and view7f090140 so that unbind can later remove
 * their listeners and clear every field, releasing references to the view hierarchy.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CreateInvoiceFragment_ViewBinding implements Unbinder {
  private CreateInvoiceFragment target;

  private View view7f090156;

  private View view7f090140;

  @UiThread
  public CreateInvoiceFragment_ViewBinding(final CreateInvoiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, naming the field in the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.invoice_list, "field 'mListView'", RecyclerView.class);
    target.mExtraChargesListView = Utils.findRequiredViewAsType(source, R.id.extracharges_list, "field 'mExtraChargesListView'", RecyclerView.class);
    target.mCustomerNameView = Utils.findRequiredViewAsType(source, R.id.text_customer_name, "field 'mCustomerNameView'", TextView.class);
    target.mTotalInvoiceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalInvoiceView'", TextView.class);
    target.hasExtraChargesCheckbox = Utils.findRequiredViewAsType(source, R.id.extracharges_checkbox, "field 'hasExtraChargesCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'onClick'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    view7f090156 = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one is handled,
    // so a double tap on submit does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_addmore, "field 'button_addmore' and method 'onClick'");
    target.button_addmore = Utils.castView(view, R.id.button_addmore, "field 'button_addmore'", Button.class);
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateInvoiceFragment target = this.target;
    // A second unbind fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mExtraChargesListView = null;
    target.mCustomerNameView = null;
    target.mTotalInvoiceView = null;
    target.hasExtraChargesCheckbox = null;
    target.button_submit = null;
    target.button_addmore = null;

    // Listeners are removed from the stored views because the button fields on target were already
    // set to null.
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
  }
}
