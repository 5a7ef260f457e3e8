/*
 * Binds the views and click handlers of a BVMUpdateSubscriptionFragment layout to that fragment in
 * the ButterKnife binding style. The constructor looks up each required view under a root view,
 * stores it in the matching field of the target, and attaches debounced click listeners that all
 * call the fragment's single onClick method. The seven clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind reverses the whole
 * binding and may run only once per instance; the constructor must run on the UI thread.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class BVMUpdateSubscriptionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is what makes a second
   * unbind call fail.
   */
  private BVMUpdateSubscriptionFragment target;

  /**
   * This and the six View fields below hold each clickable view found in the constructor, only so
   * unbind can remove its listener; tv_cancel and tv_update are held only here because the
   * fragment has no field for them.
   */
  private View view7f0904d4;

  private View view7f0904fd;

  private View view7f090273;

  private View view7f090bd1;

  private View view7f0904f7;

  private View view7f090ba5;

  private View view7f090dcf;

  /**
   * Every lookup is required: Utils throws if an id is missing from source or the view has the
   * wrong class, and the quoted string names the field or method in that error message.
   */
  @UiThread
  public BVMUpdateSubscriptionFragment_ViewBinding(final BVMUpdateSubscriptionFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the untyped reference is needed for
    // setOnClickListener while the field needs the cast type.
    View view;
    target.mTrcukCapacity = Utils.findRequiredViewAsType(source, R.id.tv_total_truck_capacity, "field 'mTrcukCapacity'", TextView.class);
    target.mTruckDelivedQty = Utils.findRequiredViewAsType(source, R.id.tv_truck_delivered_qty, "field 'mTruckDelivedQty'", TextView.class);
    target.mTruckRemainingQty = Utils.findRequiredViewAsType(source, R.id.tv_truck_remining_qty, "field 'mTruckRemainingQty'", TextView.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mCustomerName'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmount'", TextView.class);
    target.mFacilityCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'mFacilityCode'", TextView.class);
    target.mRouteName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mRouteName'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mProductUom = Utils.findRequiredViewAsType(source, R.id.product_uom, "field 'mProductUom'", TextView.class);
    target.mStockQty = Utils.findRequiredViewAsType(source, R.id.stock_qty, "field 'mStockQty'", EditText.class);
    target.mTodaysIndent = Utils.findRequiredViewAsType(source, R.id.todays_indent_txt, "field 'mTodaysIndent'", TextView.class);
    target.mDeliverdIndent = Utils.findRequiredViewAsType(source, R.id.delivered_txt, "field 'mDeliverdIndent'", EditText.class);
    target.mReturnsTxt = Utils.findRequiredViewAsType(source, R.id.returns_txt, "field 'mReturnsTxt'", EditText.class);
    target.mNextDelivery = Utils.findRequiredViewAsType(source, R.id.next_delivery_txt, "field 'mNextDelivery'", EditText.class);
    target.mNotesTxt = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'mNotesTxt'", EditText.class);
    // A view that has both a field and a click method is found once, cast separately into the
    // typed field, then remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_images, "field 'mImageView' and method 'onClick'");
    target.mImageView = Utils.castView(view, R.id.iv_add_images, "field 'mImageView'", ImageView.class);
    view7f0904d4 = view;
    // All listeners forward to the one target.onClick, so the fragment must tell clicks apart by
    // the id of p0; the debouncing base class drops rapid repeat taps before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_images_holder = Utils.findRequiredViewAsType(source, R.id.ll_images_holder, "field 'll_images_holder'", LinearLayout.class);
    target.ll_add_returns = Utils.findRequiredViewAsType(source, R.id.ll_add_returns, "field 'll_add_returns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_add_returns, "field 'cv_add_returns' and method 'onClick'");
    target.cv_add_returns = Utils.castView(view, R.id.cv_add_returns, "field 'cv_add_returns'", CardView.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_added_returns = Utils.findRequiredViewAsType(source, R.id.ll_added_returns, "field 'll_added_returns'", LinearLayout.class);
    target.iv_signature_holder = Utils.findRequiredViewAsType(source, R.id.iv_signature_holder, "field 'iv_signature_holder'", ImageView.class);
    target.fr_signature_layout = Utils.findRequiredViewAsType(source, R.id.fr_signature_layout, "field 'fr_signature_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_signature, "field 'iv_edit_signature' and method 'onClick'");
    target.iv_edit_signature = Utils.castView(view, R.id.iv_edit_signature, "field 'iv_edit_signature'", ImageView.class);
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pb_signature = Utils.findRequiredViewAsType(source, R.id.pb_signature, "field 'pb_signature'", ProgressBar.class);
    target.hsv_images_holder = Utils.findRequiredViewAsType(source, R.id.hsv_images_holder, "field 'hsv_images_holder'", HorizontalScrollView.class);
    target.tv_network_status = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'tv_network_status'", TextView.class);
    target.receiptLayout = Utils.findRequiredViewAsType(source, R.id.receipt_layout, "field 'receiptLayout'", FrameLayout.class);
    target.receiptIdView = Utils.findRequiredViewAsType(source, R.id.receiptId, "field 'receiptIdView'", TextView.class);
    target.receiptAmountView = Utils.findRequiredViewAsType(source, R.id.receipt_amount, "field 'receiptAmountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_receipt, "field 'createReceipt' and method 'onClick'");
    target.createReceipt = Utils.castView(view, R.id.tv_create_receipt, "field 'createReceipt'", TextView.class);
    view7f090bd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_controls, "field 'editLayout'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_receipt, "field 'deleteReceipt' and method 'onClick'");
    target.deleteReceipt = Utils.castView(view, R.id.iv_delete_receipt, "field 'deleteReceipt'", ImageView.class);
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", TextView.class);
    // tv_cancel and the tv_update lookup below bind only a click listener, so the fragment gets no
    // field for these views.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f090ba5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    view7f090dcf = view;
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
    BVMUpdateSubscriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call hits the guard above even if
    // this one is still running.
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the old view hierarchy,
    // for example after its view is destroyed.
    target.mTrcukCapacity = null;
    target.mTruckDelivedQty = null;
    target.mTruckRemainingQty = null;
    target.mCustomerName = null;
    target.mTotalAmount = null;
    target.mFacilityCode = null;
    target.mRouteName = null;
    target.mProductName = null;
    target.mProductUom = null;
    target.mStockQty = null;
    target.mTodaysIndent = null;
    target.mDeliverdIndent = null;
    target.mReturnsTxt = null;
    target.mNextDelivery = null;
    target.mNotesTxt = null;
    target.mImageView = null;
    target.ll_images_holder = null;
    target.ll_add_returns = null;
    target.cv_add_returns = null;
    target.ll_added_returns = null;
    target.iv_signature_holder = null;
    target.fr_signature_layout = null;
    target.iv_edit_signature = null;
    target.pb_signature = null;
    target.hsv_images_holder = null;
    target.tv_network_status = null;
    target.receiptLayout = null;
    target.receiptIdView = null;
    target.receiptAmountView = null;
    target.createReceipt = null;
    target.editLayout = null;
    target.totalPrice = null;
    target.deleteReceipt = null;
    target.paymentType = null;

    // The anonymous listeners capture target, so they are removed here as well; otherwise the
    // views would still reach the fragment through them.
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f090bd1.setOnClickListener(null);
    view7f090bd1 = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f090ba5.setOnClickListener(null);
    view7f090ba5 = null;
    view7f090dcf.setOnClickListener(null);
    view7f090dcf = null;
  }
}
