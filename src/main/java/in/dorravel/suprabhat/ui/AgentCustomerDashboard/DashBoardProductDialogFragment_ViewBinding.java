/*
 * Binds the views of a product dialog layout to fields of a DashBoardProductDialogFragment, and
 * later releases them. The constructor finds each view by resource id in the given root view and
 * assigns it to the matching fragment field. Five buttons also get a click listener that forwards
 * to the fragment's single onClick method. unbind undoes exactly what the constructor set up: it
 * nulls every field and removes every listener. It may be called only once, after the constructor.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * Holds the fragment and the five click-wired views, so that unbind can reverse each step the
 * constructor took.
 */
public class DashBoardProductDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then uses that null to
   * detect a second call.
   */
  private DashBoardProductDialogFragment target;

  /**
   * This field and the four view fields below keep the buttons that received listeners. They are
   * needed because unbind nulls the fragment's own Button fields before it removes the listeners.
   */
  private View buttonCancelView;

  private View buttonEditView;

  private View buttonRepeatView;

  private View buttonCopyView;

  private View buttonBulkIndentsView;

  /**
   * Must run on the UI thread, and source must be the inflated root that contains every id used
   * below. A missing id or a view of the wrong class makes the lookup throw, with the field name
   * in the message.
   */
  @UiThread
  public DashBoardProductDialogFragment_ViewBinding(final DashBoardProductDialogFragment target,
                                                    View source) {
    this.target = target;

    View view;
    target.productsListView = Utils.findRequiredViewAsType(source, R.id.cd_products_list, "field 'productsListView'", RecyclerView.class);
    // A click target is first looked up as a plain View and then cast. The same instance therefore
    // fills the fragment field, receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button_cancel, "field 'mButton'", Button.class);
    buttonCancelView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before it calls doClick. All five
    // buttons share target.onClick, which receives the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit, "field 'mButton_edit' and method 'onClick'");
    target.mButton_edit = Utils.castView(view, R.id.button_edit, "field 'mButton_edit'", Button.class);
    buttonEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on without a listener are only assigned to fragment fields; nothing else
    // is attached to them.
    target.mPriceHeader = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_price_header, "field 'mPriceHeader'", TextView.class);
    target.mUomHeader = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_uom_header, "field 'mUomHeader'", TextView.class);
    target.mProductHeader = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_product_header, "field 'mProductHeader'", TextView.class);
    target.mQtyHeader = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_qty_header, "field 'mQtyHeader'", TextView.class);
    target.ll_total_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'll_total_amount'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.layout_ppm_copyrepeat = Utils.findRequiredViewAsType(source, R.id.ppm_copy_repeat_subscription, "field 'layout_ppm_copyrepeat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_ppm_repeat, "field 'mButtonRepeat' and method 'onClick'");
    target.mButtonRepeat = Utils.castView(view, R.id.button_ppm_repeat, "field 'mButtonRepeat'", Button.class);
    buttonRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ppm_copy, "field 'mButtonCopy' and method 'onClick'");
    target.mButtonCopy = Utils.castView(view, R.id.button_ppm_copy, "field 'mButtonCopy'", Button.class);
    buttonCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPpmRouteShift = Utils.findRequiredViewAsType(source, R.id.ll_ppm_route_shift, "field 'layoutPpmRouteShift'", LinearLayout.class);
    target.tv_dialog_routename = Utils.findRequiredViewAsType(source, R.id.tv_dialog_routename, "field 'tv_dialog_routename'", TextView.class);
    target.tv_dialog__shiftname = Utils.findRequiredViewAsType(source, R.id.tv_dialog__shiftname, "field 'tv_dialog__shiftname'", TextView.class);
    target.ll_shift_morning_evening = Utils.findRequiredViewAsType(source, R.id.ll_shift_morning_evening, "field 'll_shift_morning_evening'", LinearLayout.class);
    target.tv_shift_morning_evening = Utils.findRequiredViewAsType(source, R.id.tv_dialog__shift_morning_evening, "field 'tv_shift_morning_evening'", TextView.class);
    target.ll_button_bulkindent = Utils.findRequiredViewAsType(source, R.id.ll_button_bulkindent, "field 'll_button_bulkindent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_bulkindents, "field 'button_bulkindents' and method 'onClick'");
    target.button_bulkindents = Utils.castView(view, R.id.button_bulkindents, "field 'button_bulkindents'", Button.class);
    buttonBulkIndentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_route_indent_edit = Utils.findRequiredViewAsType(source, R.id.layout_route_indent_edit, "field 'layout_route_indent_edit'", LinearLayout.class);
    target.ll_totalQuantity = Utils.findRequiredViewAsType(source, R.id.ll_totalQuantity, "field 'll_totalQuantity'", LinearLayout.class);
    target.tv_quanitity = Utils.findRequiredViewAsType(source, R.id.tv_quanitity, "field 'tv_quanitity'", TextView.class);
    target.tv_HeaderLiterQty = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_liter_qty_header, "field 'tv_HeaderLiterQty'", TextView.class);
    target.lbl_total_amount = Utils.findRequiredViewAsType(source, R.id.lbl_total_amount, "field 'lbl_total_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field. The fields can still be nulled
    // through the local, and a second call finds null and throws IllegalStateException.
    DashBoardProductDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment keeps no view references after unbinding. This list
    // must match the constructor's assignments one for one.
    target.productsListView = null;
    target.mButton = null;
    target.mButton_edit = null;
    target.mPriceHeader = null;
    target.mUomHeader = null;
    target.mProductHeader = null;
    target.mQtyHeader = null;
    target.ll_total_amount = null;
    target.tv_amount = null;
    target.layout_ppm_copyrepeat = null;
    target.mButtonRepeat = null;
    target.mButtonCopy = null;
    target.layoutPpmRouteShift = null;
    target.tv_dialog_routename = null;
    target.tv_dialog__shiftname = null;
    target.ll_shift_morning_evening = null;
    target.tv_shift_morning_evening = null;
    target.ll_button_bulkindent = null;
    target.button_bulkindents = null;
    target.layout_route_indent_edit = null;
    target.ll_totalQuantity = null;
    target.tv_quanitity = null;
    target.tv_HeaderLiterQty = null;
    target.lbl_total_amount = null;

    // Each listener captures target, so it is removed from its kept view before that reference is
    // dropped.
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    buttonEditView.setOnClickListener(null);
    buttonEditView = null;
    buttonRepeatView.setOnClickListener(null);
    buttonRepeatView = null;
    buttonCopyView.setOnClickListener(null);
    buttonCopyView = null;
    buttonBulkIndentsView.setOnClickListener(null);
    buttonBulkIndentsView = null;
  }
}
