/*
 * Binds the dialog fragment's layout views to its fields, sends clicks on seven buttons to the
 * fragment's single onClick method, and undoes both on unbind. The constructor looks up each view
 * in the source view by resource id and stores it on the target. Clickable views are also kept in
 * private fields here, so unbind can detach their listeners later. unbind must follow the
 * constructor exactly once: it clears the target reference first, so a second call throws.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;

public class CreateInvoiceItemDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private CreateInvoiceItemDialogFragment target;

  /**
   * These button views are kept only so unbind can remove their click listeners. Four of them
   * (next, init cancel, submit, refresh products) have no field on the fragment at all.
   */
  private View viewDoneButton;

  private View viewCreateButton;

  private View viewCancelButton;

  private View viewRefreshProductsButton;

  private View viewInitCancelButton;

  private View viewSubmitButton;

  private View viewNextButton;

  @UiThread
  public CreateInvoiceItemDialogFragment_ViewBinding(
      final CreateInvoiceItemDialogFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up, stored and given its listener
    // before the variable moves on to the next id.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.form_amount, "field 'mAmount'", EditText.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.form_quantity, "field 'mQuantity'", EditText.class);
    target.mPartyNameView = Utils.findRequiredViewAsType(source, R.id.form_party_name, "field 'mPartyNameView'", TextView.class);
    // Plain findRequiredView returns a View with no cast, so these two containers may be any view
    // type.
    target.containerPartyName = Utils.findRequiredView(source, R.id.container_party_name, "field 'containerPartyName'");
    target.containerInvoice = Utils.findRequiredView(source, R.id.container_invoice, "field 'containerInvoice'");
    target.nameAutoCompleteView = Utils.findRequiredViewAsType(source, R.id.form_autocomplete_party_name, "field 'nameAutoCompleteView'", InstantAutoCompleteTextView.class);
    target.productSpinner = Utils.findRequiredViewAsType(source, R.id.form_description_spinner, "field 'productSpinner'", Spinner.class);
    target.mFromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'mFromDate'", EditText.class);
    target.mToDate = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'mToDate'", EditText.class);
    target.mInvoiceTypeSpinner = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'mInvoiceTypeSpinner'", Spinner.class);
    target.mDateSelectionLayout = Utils.findRequiredViewAsType(source, R.id.date_selection_layout, "field 'mDateSelectionLayout'", LinearLayout.class);
    target.mLayoutProductsListContainer = Utils.findRequiredViewAsType(source, R.id.layout_products_list_container, "field 'mLayoutProductsListContainer'", LinearLayout.class);
    target.mLayoutadhocInputContainer = Utils.findRequiredViewAsType(source, R.id.layout_adhoc_input_container, "field 'mLayoutadhocInputContainer'", LinearLayout.class);
    target.mfetchLayoutContainer = Utils.findRequiredViewAsType(source, R.id.button_fetch_products, "field 'mfetchLayoutContainer'", LinearLayout.class);
    target.mInvoiceProductsList = Utils.findRequiredViewAsType(source, R.id.invoice_products_list, "field 'mInvoiceProductsList'", RecyclerView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.form_comment, "field 'mComment'", EditText.class);
    // The description names both the field and onClick, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.pd_button_done, "field 'mDone_button' and method 'onClick'");
    target.mDone_button = Utils.castView(view, R.id.pd_button_done, "field 'mDone_button'", Button.class);
    viewDoneButton = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap gives a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every button forwards to the same target.onClick, which must tell buttons apart by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_button_create, "field 'mCreate_button' and method 'onClick'");
    target.mCreate_button = Utils.castView(view, R.id.pd_button_create, "field 'mCreate_button'", Button.class);
    viewCreateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The cancel button is bound both as a field and for clicks, unlike the init cancel button
    // further down, which only gets a listener.
    view = Utils.findRequiredView(source, R.id.pd_button_cancel, "field 'pd_button_cancel' and method 'onClick'");
    target.pd_button_cancel = Utils.castView(view, R.id.pd_button_cancel, "field 'pd_button_cancel'", Button.class);
    viewCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Only the listener is needed for this id; the fragment holds no field for the next button.
    view = Utils.findRequiredView(source, R.id.pd_button_next, "method 'onClick'");
    viewNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_init_cancel, "method 'onClick'");
    viewInitCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_button_submit, "method 'onClick'");
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_refresh_products, "method 'onClick'");
    viewRefreshProductsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local lets the field be nulled at once, so a repeated call fails
    // fast on the check below.
    CreateInvoiceItemDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the torn-down layout.
    target.mAmount = null;
    target.mQuantity = null;
    target.mPartyNameView = null;
    target.containerPartyName = null;
    target.containerInvoice = null;
    target.nameAutoCompleteView = null;
    target.productSpinner = null;
    target.mFromDate = null;
    target.mToDate = null;
    target.mInvoiceTypeSpinner = null;
    target.mDateSelectionLayout = null;
    target.mLayoutProductsListContainer = null;
    target.mLayoutadhocInputContainer = null;
    target.mfetchLayoutContainer = null;
    target.mInvoiceProductsList = null;
    target.mComment = null;
    target.mDone_button = null;
    target.mCreate_button = null;
    target.pd_button_cancel = null;
    target.tv_title = null;

    // Each anonymous listener holds the fragment, so the listeners are removed first and the
    // stored views are released after.
    viewDoneButton.setOnClickListener(null);
    viewDoneButton = null;
    viewCreateButton.setOnClickListener(null);
    viewCreateButton = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
    viewInitCancelButton.setOnClickListener(null);
    viewInitCancelButton = null;
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewRefreshProductsButton.setOnClickListener(null);
    viewRefreshProductsButton = null;
  }
}
