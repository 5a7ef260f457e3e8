/*
 * Binds DashBoardProductDialogFragmentAMPM's fields to views in its inflated layout and wires the
 * cancel and edit buttons to the fragment's onClick. Every lookup throws if its id is missing or
 * the view has another type, so the layout must contain all of them. The two clickable views are
 * also kept here so unbind can detach their listeners after nulling the fragment's fields; unbind
 * may be called once, and a second call throws.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.view.View;
import android.widget.Button;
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

public class DashBoardProductDialogFragmentAMPM_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DashBoardProductDialogFragmentAMPM target;

  /**
   * Same objects as mButton and mButton_edit, held so their listeners can be removed after those
   * fields are cleared.
   */
  private View buttonCancelClickableView;
  private View buttonEditClickableView;

  @UiThread
  public DashBoardProductDialogFragmentAMPM_ViewBinding(
      final DashBoardProductDialogFragmentAMPM target, View source) {
    this.target = target;

    View view;
    target.productsListView = Utils.findRequiredViewAsType(source, R.id.cd_products_list, "field 'productsListView'", RecyclerView.class);
    // Field names do not follow the ids here: mButton is button_cancel and mButton_edit is
    // button_edit.
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button_cancel, "field 'mButton'", Button.class);
    buttonCancelClickableView = view;
    // Both listeners forward to the same target.onClick, which has to tell cancel from edit by
    // view id; the debouncing base drops a tap that arrives before the previous one is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit, "field 'mButton_edit' and method 'onClick'");
    target.mButton_edit = Utils.castView(view, R.id.button_edit, "field 'mButton_edit'", Button.class);
    buttonEditClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPriceHeader = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_price_header, "field 'mPriceHeader'", TextView.class);
    target.mUomHeader = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_uom_header, "field 'mUomHeader'", TextView.class);
    target.mProductHeader = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_product_header, "field 'mProductHeader'", TextView.class);
    target.mQtyHeader = Utils.findRequiredViewAsType(source, R.id.listitem_cd_product_qty_header, "field 'mQtyHeader'", TextView.class);
    target.ll_total_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'll_total_amount'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // mButtonRepeat and mButtonCopy below are bound without any listener from this class.
    target.layout_ppm_copyrepeat = Utils.findRequiredViewAsType(source, R.id.ppm_copy_repeat_subscription, "field 'layout_ppm_copyrepeat'", LinearLayout.class);
    target.mButtonRepeat = Utils.findRequiredViewAsType(source, R.id.button_ppm_repeat, "field 'mButtonRepeat'", Button.class);
    target.mButtonCopy = Utils.findRequiredViewAsType(source, R.id.button_ppm_copy, "field 'mButtonCopy'", Button.class);
    target.layoutPpmRouteShift = Utils.findRequiredViewAsType(source, R.id.ll_ppm_route_shift, "field 'layoutPpmRouteShift'", LinearLayout.class);
    target.tv_dialog_routename = Utils.findRequiredViewAsType(source, R.id.tv_dialog_routename, "field 'tv_dialog_routename'", TextView.class);
    target.tv_dialog__shiftname = Utils.findRequiredViewAsType(source, R.id.tv_dialog__shiftname, "field 'tv_dialog__shiftname'", TextView.class);
    target.ll_spinner_routes = Utils.findRequiredViewAsType(source, R.id.ll_spinner_routes, "field 'll_spinner_routes'", LinearLayout.class);
    // The spinner fields are named for their role, not their ids: routeSpinner is
    // ppm_route_description_spinner and shiftSpinner is ppm_shift_description_spinner.
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.ppm_route_description_spinner, "field 'routeSpinner'", Spinner.class);
    target.shiftSpinner = Utils.findRequiredViewAsType(source, R.id.ppm_shift_description_spinner, "field 'shiftSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardProductDialogFragmentAMPM target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases view references so the fragment no longer holds the destroyed layout; code reading
    // these fields afterwards sees null.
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
    target.ll_spinner_routes = null;
    target.routeSpinner = null;
    target.shiftSpinner = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views can no
    // longer reach or call the fragment.
    buttonCancelClickableView.setOnClickListener(null);
    buttonCancelClickableView = null;
    buttonEditClickableView.setOnClickListener(null);
    buttonEditClickableView = null;
  }
}
