/*
 * Connects a receipt dialog fragment to its layout. Each required view id is looked up in source
 * and stored in a field of the fragment. Eight clickable views are routed to the fragment's single
 * onClick(View). The constructor must run after the layout exists and before the fragment touches
 * these fields. unbind reverses this by nulling the fields and detaching the click listeners, so
 * fragment code must not use those fields afterwards.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class ReceiptDialogFragment_ViewBinding implements Unbinder {
  private ReceiptDialogFragment target;

  /**
   * These click-view references are kept only so unbind can remove listeners, including from
   * cancel_btn, which has no fragment field.
   */
  private View dateClickView;

  private View chequeDateClickView;

  private View openCameraClickView;

  private View receiptsLayoutClickView;

  private View selectionOptionsClickView;

  private View submitClickView;

  private View cancelClickView;

  private View cancelBtnClickView;

  @UiThread
  public ReceiptDialogFragment_ViewBinding(final ReceiptDialogFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: findRequiredView fetches
    // it, then castView checks its type.
    View view;
    target.nameAutoCompleteView = Utils.findRequiredViewAsType(source, R.id.receipt_party_name, "field 'nameAutoCompleteView'", InstantAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.receipt_date, "field 'dateView' and method 'onClick'");
    target.dateView = Utils.castView(view, R.id.receipt_date, "field 'dateView'", EditText.class);
    dateClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, which must tell views apart by the View
        // passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.amountView = Utils.findRequiredViewAsType(source, R.id.receipt_amount, "field 'amountView'", EditText.class);
    target.paymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.receipt_spinner_payment_mode, "field 'paymentModeSpinner'", Spinner.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentView'", EditText.class);
    target.chequeBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'chequeBankName'", EditText.class);
    target.chequeNumber = Utils.findRequiredViewAsType(source, R.id.cheque_number, "field 'chequeNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cheque_date, "field 'chequeDateView' and method 'onClick'");
    target.chequeDateView = Utils.castView(view, R.id.cheque_date, "field 'chequeDateView'", EditText.class);
    chequeDateClickView = view;
    // The cheque date field is also routed to onClick, just like the receipt date.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chequeDetailsView = Utils.findRequiredViewAsType(source, R.id.cheque_details, "field 'chequeDetailsView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_images, "field 'iv_open_camera' and method 'onClick'");
    target.iv_open_camera = Utils.castView(view, R.id.iv_add_images, "field 'iv_open_camera'", ImageView.class);
    openCameraClickView = view;
    // The add-images icon shares the same onClick entry point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_images_holder = Utils.findRequiredViewAsType(source, R.id.ll_images_holder, "field 'll_images_holder'", LinearLayout.class);
    target.tv_addimage = Utils.findRequiredViewAsType(source, R.id.tv_addimage, "field 'tv_addimage'", TextView.class);
    target.ll_addimage = Utils.findRequiredViewAsType(source, R.id.ll_addimage, "field 'll_addimage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.receipts_layout, "field 'receipts_layout' and method 'onClick'");
    target.receipts_layout = Utils.castView(view, R.id.receipts_layout, "field 'receipts_layout'", LinearLayout.class);
    receiptsLayoutClickView = view;
    // The whole receipts_layout container is clickable and routed to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selection_options, "field 'selection_options' and method 'onClick'");
    target.selection_options = Utils.castView(view, R.id.selection_options, "field 'selection_options'", LinearLayout.class);
    selectionOptionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group, radio buttons, both buttons below and the recycler view are bound as fields
    // only, and no listener is attached here.
    target.payment_selections = Utils.findRequiredViewAsType(source, R.id.payment_selections, "field 'payment_selections'", RadioGroup.class);
    target.radio_online = Utils.findRequiredViewAsType(source, R.id.radio_online, "field 'radio_online'", RadioButton.class);
    target.radio_receipts = Utils.findRequiredViewAsType(source, R.id.radio_receipts, "field 'radio_receipts'", RadioButton.class);
    target.paynow_card = Utils.findRequiredViewAsType(source, R.id.paynow_card, "field 'paynow_card'", Button.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.categories_data_recyclerView = Utils.findRequiredViewAsType(source, R.id.categories_data, "field 'categories_data_recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receipt_button_submit, "field 'receipt_button_submit' and method 'onClick'");
    target.receipt_button_submit = Utils.castView(view, R.id.receipt_button_submit, "field 'receipt_button_submit'", Button.class);
    submitClickView = view;
    // The submit and cancel buttons get both a field and a click listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_button_cancel, "field 'receipt_button_cancel' and method 'onClick'");
    target.receipt_button_cancel = Utils.castView(view, R.id.receipt_button_cancel, "field 'receipt_button_cancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_img_holder = Utils.findRequiredViewAsType(source, R.id.ll_img_holder, "field 'll_img_holder'", LinearLayout.class);
    // cancel_btn gets a listener but no field, so the fragment reaches it only through the View
    // passed to onClick.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnClickView = view;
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
    ReceiptDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before listeners are removed; after this the fragment holds no
    // references to these views.
    target.nameAutoCompleteView = null;
    target.dateView = null;
    target.amountView = null;
    target.paymentModeSpinner = null;
    target.commentView = null;
    target.chequeBankName = null;
    target.chequeNumber = null;
    target.chequeDateView = null;
    target.chequeDetailsView = null;
    target.iv_open_camera = null;
    target.ll_images_holder = null;
    target.tv_addimage = null;
    target.ll_addimage = null;
    target.receipts_layout = null;
    target.selection_options = null;
    target.payment_selections = null;
    target.radio_online = null;
    target.radio_receipts = null;
    target.paynow_card = null;
    target.submit_btn = null;
    target.categories_data_recyclerView = null;
    target.tv_title = null;
    target.receipt_button_submit = null;
    target.receipt_button_cancel = null;
    target.ll_img_holder = null;

    // Detaching each listener stops these views from calling into the fragment after unbind, even
    // if the views themselves are still alive.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    chequeDateClickView.setOnClickListener(null);
    chequeDateClickView = null;
    openCameraClickView.setOnClickListener(null);
    openCameraClickView = null;
    receiptsLayoutClickView.setOnClickListener(null);
    receiptsLayoutClickView = null;
    selectionOptionsClickView.setOnClickListener(null);
    selectionOptionsClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
  }
}
