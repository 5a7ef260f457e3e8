/*
 * Attaches the fragment's layout views to the target fragment's fields, and sends clicks from
 * eleven of those views to the fragment's single onClick method. The constructor looks up each id
 * in the source view and casts it before storing it on the target. Each clickable view is also
 * kept in a field of this object, so unbind can detach its listener later. The constructor is
 * marked to run on the UI thread, and unbind clears every reference once; a second call throws.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class ChangeCustomerSubscriptionsFragmentForDelivery_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. The constructor sets it and unbind nulls it, and a null
   * value is how unbind tells that the bindings are already cleared.
   */
  private ChangeCustomerSubscriptionsFragmentForDelivery target;

  /**
   * This field and the ten View fields after it each keep one clickable view only so that unbind
   * can remove that view's click listener.
   */
  private View fabAddImageAndSignatureView;

  private View tvReceiptsView;

  private View tvReturnsView;

  private View cratesReconcilationView;

  private View ivAddImagesView;

  private View ivEditSignatureView;

  private View ivNotSubmittedCloseView;

  private View buttonSubmitView;

  private View tvProductreturnsView;

  private View txtViewInvoiceView;

  private View buttonCancelView;

  /**
   * Every lookup below is required. If an id is missing, or a view has the wrong type, an
   * exception is thrown whose message carries the quoted field description. The source view must
   * therefore contain every id listed here, and the target's fields must be accessible from this
   * package.
   */
  @UiThread
  public ChangeCustomerSubscriptionsFragmentForDelivery_ViewBinding(
      final ChangeCustomerSubscriptionsFragmentForDelivery target, View source) {
    this.target = target;

    // A scratch variable for clickable lookups. Each such view is found untyped first, so the same
    // instance can be cast for the target field and also kept for listener removal.
    View view;
    // The views are assigned in the order shown. Any failed lookup stops the constructor at that
    // point, leaving the fields before it set and those after it null.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.customer_subscriptions_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.ll_total_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'll_total_amount'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'shopName'", TextView.class);
    target.totQnty = Utils.findRequiredViewAsType(source, R.id.tv_totamount, "field 'totQnty'", TextView.class);
    target.custIndentDeliveryValue = Utils.findRequiredViewAsType(source, R.id.tv_custIndentDeliveryValue, "field 'custIndentDeliveryValue'", TextView.class);
    target.iv_signature_holder = Utils.findRequiredViewAsType(source, R.id.iv_signature_holder, "field 'iv_signature_holder'", ImageView.class);
    target.ll_images_holder = Utils.findRequiredViewAsType(source, R.id.ll_images_holder, "field 'll_images_holder'", LinearLayout.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    // The description names both the field and the onClick method, so a failure message points to
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.fab_add_image_and_signature, "field 'fab_add_image_and_signature' and method 'onClick'");
    target.fab_add_image_and_signature = Utils.castView(view, R.id.fab_add_image_and_signature, "field 'fab_add_image_and_signature'", FloatingActionButton.class);
    fabAddImageAndSignatureView = view;
    // All eleven listeners call the same target.onClick, so the fragment has to tell the views
    // apart by the id of the view it receives. The debouncing wrapper drops rapid repeat clicks
    // before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the view the framework reports, which here is the same view the listener was
        // set on.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipts, "field 'tv_receipts' and method 'onClick'");
    target.tv_receipts = Utils.castView(view, R.id.tv_receipts, "field 'tv_receipts'", TextView.class);
    tvReceiptsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returns, "field 'tv_returns' and method 'onClick'");
    target.tv_returns = Utils.castView(view, R.id.tv_returns, "field 'tv_returns'", TextView.class);
    tvReturnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.crates_reconcilation, "field 'crates_reconcilation' and method 'onClick'");
    target.crates_reconcilation = Utils.castView(view, R.id.crates_reconcilation, "field 'crates_reconcilation'", TextView.class);
    cratesReconcilationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.hsv_images_holder = Utils.findRequiredViewAsType(source, R.id.hsv_images_holder, "field 'hsv_images_holder'", HorizontalScrollView.class);
    // The id iv_add_images is bound to the field mImageView, so renaming or removing that id in
    // the layout affects mImageView and its click routing.
    view = Utils.findRequiredView(source, R.id.iv_add_images, "field 'mImageView' and method 'onClick'");
    target.mImageView = Utils.castView(view, R.id.iv_add_images, "field 'mImageView'", ImageView.class);
    ivAddImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The notes field is bound for reading and writing only, with no listener, so unbind just
    // nulls it.
    target.mNotesTxt = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'mNotesTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_signature, "field 'iv_edit_signature' and method 'onClick'");
    target.iv_edit_signature = Utils.castView(view, R.id.iv_edit_signature, "field 'iv_edit_signature'", ImageView.class);
    ivEditSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_not_submitted_close, "field 'iv_not_submitted_close' and method 'onClick'");
    target.iv_not_submitted_close = Utils.castView(view, R.id.iv_not_submitted_close, "field 'iv_not_submitted_close'", ImageView.class);
    ivNotSubmittedCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pb_signature = Utils.findRequiredViewAsType(source, R.id.pb_signature, "field 'pb_signature'", ProgressBar.class);
    target.ll_imageview = Utils.findRequiredViewAsType(source, R.id.ll_imageview, "field 'll_imageview'", LinearLayout.class);
    target.img_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'img_image'", ImageView.class);
    target.tv_receiptAmount = Utils.findRequiredViewAsType(source, R.id.tv_receiptAmount, "field 'tv_receiptAmount'", TextView.class);
    target.tv_totDeliveredQty = Utils.findRequiredViewAsType(source, R.id.tv_totDeliveredQty, "field 'tv_totDeliveredQty'", TextView.class);
    target.categories_data_list = Utils.findRequiredViewAsType(source, R.id.categories_data_list, "field 'categories_data_list'", TextView.class);
    // castView only checks that the view is a TextView. The layout may therefore use a Button
    // here, since Button extends TextView.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'onClick'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", TextView.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_productReturns = Utils.findRequiredViewAsType(source, R.id.ll_productReturns, "field 'll_productReturns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_productreturns, "field 'tv_productreturns' and method 'onClick'");
    target.tv_productreturns = Utils.castView(view, R.id.tv_productreturns, "field 'tv_productreturns'", TextView.class);
    tvProductreturnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_receivedCrates_lbl = Utils.findRequiredViewAsType(source, R.id.tv_receivedCrates_lbl, "field 'tv_receivedCrates_lbl'", TextView.class);
    target.tv_issuedCrates_lbl = Utils.findRequiredViewAsType(source, R.id.tv_issuedCrates_lbl, "field 'tv_issuedCrates_lbl'", TextView.class);
    target.tv_receivedCrates = Utils.findRequiredViewAsType(source, R.id.tv_receivedCrates, "field 'tv_receivedCrates'", TextView.class);
    target.tv_issuedCrates = Utils.findRequiredViewAsType(source, R.id.tv_issuedCrates, "field 'tv_issuedCrates'", TextView.class);
    target.created_recepit_layout = Utils.findRequiredViewAsType(source, R.id.created_recepit_layout, "field 'created_recepit_layout'", LinearLayout.class);
    target.tv_balanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount, "field 'tv_balanceAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_viewInvoice, "field 'txt_viewInvoice' and method 'onClick'");
    target.txt_viewInvoice = Utils.castView(view, R.id.txt_viewInvoice, "field 'txt_viewInvoice'", TextView.class);
    txtViewInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_totreturnQty = Utils.findRequiredViewAsType(source, R.id.tv_totreturnQty, "field 'tv_totreturnQty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'button_cancel' and method 'onClick'");
    target.button_cancel = Utils.castView(view, R.id.button_cancel, "field 'button_cancel'", TextView.class);
    buttonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fields are still reachable
    // through the local.
    ChangeCustomerSubscriptionsFragmentForDelivery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other step means a repeated call hits the exception above
    // instead of running the teardown again.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected when the fragment
    // outlives its view.
    target.mListView = null;
    target.mEmptyView = null;
    target.ll_total_amount = null;
    target.tv_amount = null;
    target.shopName = null;
    target.totQnty = null;
    target.custIndentDeliveryValue = null;
    target.iv_signature_holder = null;
    target.ll_images_holder = null;
    target.layoutBottomSheet = null;
    target.fab_add_image_and_signature = null;
    target.tv_receipts = null;
    target.tv_returns = null;
    target.crates_reconcilation = null;
    target.hsv_images_holder = null;
    target.mImageView = null;
    target.mNotesTxt = null;
    target.iv_edit_signature = null;
    target.iv_not_submitted_close = null;
    target.pb_signature = null;
    target.ll_imageview = null;
    target.img_image = null;
    target.tv_receiptAmount = null;
    target.tv_totDeliveredQty = null;
    target.categories_data_list = null;
    target.button_submit = null;
    target.ll_productReturns = null;
    target.tv_productreturns = null;
    target.tv_receivedCrates_lbl = null;
    target.tv_issuedCrates_lbl = null;
    target.tv_receivedCrates = null;
    target.tv_issuedCrates = null;
    target.created_recepit_layout = null;
    target.tv_balanceAmount = null;
    target.txt_viewInvoice = null;
    target.tv_totreturnQty = null;
    target.button_cancel = null;

    // The listener holds the target through its captured reference. It is removed before the field
    // is nulled, so the view no longer keeps the fragment reachable; each pair below follows the
    // same order.
    fabAddImageAndSignatureView.setOnClickListener(null);
    fabAddImageAndSignatureView = null;
    tvReceiptsView.setOnClickListener(null);
    tvReceiptsView = null;
    tvReturnsView.setOnClickListener(null);
    tvReturnsView = null;
    cratesReconcilationView.setOnClickListener(null);
    cratesReconcilationView = null;
    ivAddImagesView.setOnClickListener(null);
    ivAddImagesView = null;
    ivEditSignatureView.setOnClickListener(null);
    ivEditSignatureView = null;
    ivNotSubmittedCloseView.setOnClickListener(null);
    ivNotSubmittedCloseView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    tvProductreturnsView.setOnClickListener(null);
    tvProductreturnsView = null;
    txtViewInvoiceView.setOnClickListener(null);
    txtViewInvoiceView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
  }
}
