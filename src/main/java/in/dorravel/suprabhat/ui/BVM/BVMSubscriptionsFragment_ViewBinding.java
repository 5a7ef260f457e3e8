/*
 * Binds views in the source layout to the fields of a BVMSubscriptionsFragment, sends clicks on
 * ten of those views to the fragment's single onClick(View) method, and undoes both in unbind. The
 * constructor looks up each view by resource id through Butter Knife's Utils. A missing id or a
 * view of the wrong type makes it throw, and the quoted description names the field or method that
 * needed the view. Each clickable view is also kept in a private field here so unbind can detach
 * its listener later. unbind may run only once: it clears the target reference first, and a second
 * call throws.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

/**
 * Between construction and unbind, target and all ten click-target fields are non-null; after
 * unbind all of them are null.
 */
public class BVMSubscriptionsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses that null to detect a repeated call.
   */
  private BVMSubscriptionsFragment target;

  /**
   * The view fields are kept only so unbind can remove the listeners set in the constructor; the
   * fragment's own fields cannot serve that purpose because unbind nulls them first.
   */
  private View viewCutReceipt;

  private View viewAddProducts;

  private View viewAddImages;

  private View viewEditSignature;

  private View viewUpdate;

  private View viewCancel;

  private View viewNotSubmittedClose;

  private View viewNoOrders;

  private View viewSchemesIncluded;

  private View viewCategoryLayout;

  /**
   * Must run on the UI thread, with source as a root that contains every id below. Fields are
   * assigned in order, so a missing view throws partway and leaves every later field and listener
   * unset.
   */
  @UiThread
  public BVMSubscriptionsFragment_ViewBinding(final BVMSubscriptionsFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView assigns it to the
    // fragment field, it is stored here for unbind, and then it gets a listener.
    View view;
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_total_qty_value = Utils.findRequiredViewAsType(source, R.id.tv_total_qty_value, "field 'tv_total_qty_value'", TextView.class);
    target.tv_customer_id = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tv_customer_id'", TextView.class);
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.tv_network_status = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'tv_network_status'", TextView.class);
    target.tv_total_truck_capacity = Utils.findRequiredViewAsType(source, R.id.tv_total_truck_capacity, "field 'tv_total_truck_capacity'", TextView.class);
    target.tv_truck_delivered_qty = Utils.findRequiredViewAsType(source, R.id.tv_truck_delivered_qty, "field 'tv_truck_delivered_qty'", TextView.class);
    target.tv_truck_remining_qty = Utils.findRequiredViewAsType(source, R.id.tv_truck_remining_qty, "field 'tv_truck_remining_qty'", TextView.class);
    target.recycler_products = Utils.findRequiredViewAsType(source, R.id.recycler_products, "field 'recycler_products'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cut_receipt, "field 'tv_cut_receipt' and method 'onClick'");
    target.tv_cut_receipt = Utils.castView(view, R.id.tv_cut_receipt, "field 'tv_cut_receipt'", TextView.class);
    viewCutReceipt = view;
    // The debouncing listener turns off clicks on all debounced views until the main thread runs
    // its next queued task. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same target.onClick, so the fragment has to tell the
        // sources apart by the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_products, "field 'tv_add_products' and method 'onClick'");
    target.tv_add_products = Utils.castView(view, R.id.tv_add_products, "field 'tv_add_products'", TextView.class);
    viewAddProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'et_notes'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_images, "field 'iv_add_images' and method 'onClick'");
    target.iv_add_images = Utils.castView(view, R.id.iv_add_images, "field 'iv_add_images'", ImageView.class);
    viewAddImages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_images_holder = Utils.findRequiredViewAsType(source, R.id.ll_images_holder, "field 'll_images_holder'", LinearLayout.class);
    target.iv_signature_holder = Utils.findRequiredViewAsType(source, R.id.iv_signature_holder, "field 'iv_signature_holder'", ImageView.class);
    target.fr_signature_layout = Utils.findRequiredViewAsType(source, R.id.fr_signature_layout, "field 'fr_signature_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_signature, "field 'iv_edit_signature' and method 'onClick'");
    target.iv_edit_signature = Utils.castView(view, R.id.iv_edit_signature, "field 'iv_edit_signature'", ImageView.class);
    viewEditSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field is tvUpdate while the id is tv_update, so the description uses the field name to
    // make a failure message point at the right member.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pb_signature = Utils.findRequiredViewAsType(source, R.id.pb_signature, "field 'pb_signature'", ProgressBar.class);
    target.hsv_images_holder = Utils.findRequiredViewAsType(source, R.id.hsv_images_holder, "field 'hsv_images_holder'", HorizontalScrollView.class);
    target.ll_bottom_controls = Utils.findRequiredViewAsType(source, R.id.ll_bottom_controls, "field 'll_bottom_controls'", LinearLayout.class);
    // Field names and ids differ from here on: for example, categoryValue binds category_value and
    // freezer binds freezer_value, and each description uses the field name.
    target.categoryValue = Utils.findRequiredViewAsType(source, R.id.category_value, "field 'categoryValue'", TextView.class);
    target.freezer = Utils.findRequiredViewAsType(source, R.id.freezer_value, "field 'freezer'", TextView.class);
    target.reasonsSpinner = Utils.findRequiredViewAsType(source, R.id.reasons_spinner, "field 'reasonsSpinner'", Spinner.class);
    target.reasonsLayout = Utils.findRequiredViewAsType(source, R.id.reasons_layout, "field 'reasonsLayout'", LinearLayout.class);
    target.grnAndInvoiceLayout = Utils.findRequiredViewAsType(source, R.id.grn_invoice_layout, "field 'grnAndInvoiceLayout'", RelativeLayout.class);
    target.grnValue = Utils.findRequiredViewAsType(source, R.id.grn_value, "field 'grnValue'", EditText.class);
    target.invoiceValue = Utils.findRequiredViewAsType(source, R.id.invoice_value, "field 'invoiceValue'", EditText.class);
    target.selectedDate = Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'selectedDate'", TextView.class);
    target.editDate = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'editDate'", ImageView.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    target.fab_add_image_and_signature = Utils.findRequiredViewAsType(source, R.id.fab_add_image_and_signature, "field 'fab_add_image_and_signature'", FloatingActionButton.class);
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_orderDate = Utils.findRequiredViewAsType(source, R.id.tv_orderDate, "field 'tv_orderDate'", TextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
    target.tv_route = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tv_route'", TextView.class);
    target.tv_dist_name = Utils.findRequiredViewAsType(source, R.id.tv_dist_name, "field 'tv_dist_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_not_submitted_close, "field 'iv_not_submitted_close' and method 'onClick'");
    target.iv_not_submitted_close = Utils.castView(view, R.id.iv_not_submitted_close, "field 'iv_not_submitted_close'", ImageView.class);
    viewNotSubmittedClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_order_details = Utils.findRequiredViewAsType(source, R.id.ll_order_details, "field 'll_order_details'", LinearLayout.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.txt_digital_signature = Utils.findRequiredViewAsType(source, R.id.txt_digital_signature, "field 'txt_digital_signature'", TextView.class);
    // The CheckBox gets a click listener, not a checked-change listener. onClick therefore runs
    // only for a user tap, after the box has already toggled, and a programmatic setChecked does
    // not reach it.
    view = Utils.findRequiredView(source, R.id.cb_noOrders, "field 'cb_noOrders' and method 'onClick'");
    target.cb_noOrders = Utils.castView(view, R.id.cb_noOrders, "field 'cb_noOrders'", CheckBox.class);
    viewNoOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_schemesIncluded, "field 'cb_schemesIncluded' and method 'onClick'");
    target.cb_schemesIncluded = Utils.castView(view, R.id.cb_schemesIncluded, "field 'cb_schemesIncluded'", CheckBox.class);
    viewSchemesIncluded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_cancel has no fragment field and is looked up only for its click, so its description
    // names just the method, and only viewCancel holds it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // category_layout is bound the same way as tv_cancel: click only, with viewCategoryLayout as
    // the sole reference.
    view = Utils.findRequiredView(source, R.id.category_layout, "method 'onClick'");
    viewCategoryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. After it returns, the fragment holds none of
   * these views, so fragment code must not use them again.
   */
  @Override
  @CallSuper
  public void unbind() {
    BVMSubscriptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call fails at the check above with a clear message,
    // rather than with a NullPointerException on the listener fields nulled below.
    this.target = null;

    // Only the fields the constructor assigned are nulled. tv_cancel and category_layout have no
    // fragment field and are released through viewCancel and viewCategoryLayout below.
    target.tv_customer_name = null;
    target.tv_total_qty_value = null;
    target.tv_customer_id = null;
    target.tv_location_name = null;
    target.tv_network_status = null;
    target.tv_total_truck_capacity = null;
    target.tv_truck_delivered_qty = null;
    target.tv_truck_remining_qty = null;
    target.recycler_products = null;
    target.tv_cut_receipt = null;
    target.tv_add_products = null;
    target.et_notes = null;
    target.et_remarks = null;
    target.iv_add_images = null;
    target.ll_images_holder = null;
    target.iv_signature_holder = null;
    target.fr_signature_layout = null;
    target.iv_edit_signature = null;
    target.tvUpdate = null;
    target.pb_signature = null;
    target.hsv_images_holder = null;
    target.ll_bottom_controls = null;
    target.categoryValue = null;
    target.freezer = null;
    target.reasonsSpinner = null;
    target.reasonsLayout = null;
    target.grnAndInvoiceLayout = null;
    target.grnValue = null;
    target.invoiceValue = null;
    target.selectedDate = null;
    target.editDate = null;
    target.layoutBottomSheet = null;
    target.fab_add_image_and_signature = null;
    target.tv_orderId = null;
    target.tv_orderDate = null;
    target.tv_totalAmount = null;
    target.tv_route = null;
    target.tv_dist_name = null;
    target.iv_not_submitted_close = null;
    target.ll_order_details = null;
    target.tv_current_date = null;
    target.txt_digital_signature = null;
    target.cb_noOrders = null;
    target.cb_schemesIncluded = null;

    // Each listener is removed before its reference is dropped, so a late click cannot call
    // onClick on a fragment whose view fields are already null.
    viewCutReceipt.setOnClickListener(null);
    viewCutReceipt = null;
    viewAddProducts.setOnClickListener(null);
    viewAddProducts = null;
    viewAddImages.setOnClickListener(null);
    viewAddImages = null;
    viewEditSignature.setOnClickListener(null);
    viewEditSignature = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewNotSubmittedClose.setOnClickListener(null);
    viewNotSubmittedClose = null;
    viewNoOrders.setOnClickListener(null);
    viewNoOrders = null;
    viewSchemesIncluded.setOnClickListener(null);
    viewSchemesIncluded = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewCategoryLayout.setOnClickListener(null);
    viewCategoryLayout = null;
  }
}
