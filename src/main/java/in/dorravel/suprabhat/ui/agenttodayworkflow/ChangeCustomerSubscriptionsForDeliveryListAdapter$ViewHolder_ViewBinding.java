/*
 * Connects each view field of the adapter's row holder to the view with the matching id inside one
 * row's root view, and later clears those fields. The constructor looks up every id with
 * findOptionalViewAsType and casts it to the widget class given. A missing id leaves its field
 * null instead of failing. unbind must run at most once per binding, because the first call drops
 * the target and a second call throws.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * One instance serves one holder and its row view; it keeps only the holder, not the row view.
 */
public class ChangeCustomerSubscriptionsForDeliveryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind checks for that.
   */
  private ChangeCustomerSubscriptionsForDeliveryListAdapter.ViewHolder target;

  @UiThread
  public ChangeCustomerSubscriptionsForDeliveryListAdapter$ViewHolder_ViewBinding(
      ChangeCustomerSubscriptionsForDeliveryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The text in quotes names the field in the library's error message if the view has a
    // different type. It is not used to find the view.
    target.tv_productname = Utils.findOptionalViewAsType(source, R.id.tv_productname, "field 'tv_productname'", TextView.class);
    target.tv_indentqty = Utils.findOptionalViewAsType(source, R.id.tv_indentqty, "field 'tv_indentqty'", TextView.class);
    target.tv_deliveredqty = Utils.findOptionalViewAsType(source, R.id.tv_deliveredqty, "field 'tv_deliveredqty'", EditText.class);
    target.indentDiff = Utils.findOptionalViewAsType(source, R.id.indentDiff, "field 'indentDiff'", TextView.class);
    target.img_arrow = Utils.findOptionalViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    target.ll_tot_calculation = Utils.findOptionalViewAsType(source, R.id.ll_tot_calculation, "field 'll_tot_calculation'", RelativeLayout.class);
    target.lbl_unit_price = Utils.findOptionalViewAsType(source, R.id.lbl_unit_price, "field 'lbl_unit_price'", TextView.class);
    target.tv_total_amount = Utils.findOptionalViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.et_unit_price = Utils.findOptionalViewAsType(source, R.id.et_unit_price, "field 'et_unit_price'", EditText.class);
    target.et_tot_amount = Utils.findOptionalViewAsType(source, R.id.et_tot_amount, "field 'et_tot_amount'", EditText.class);
    target.lbl_tot_amount = Utils.findOptionalViewAsType(source, R.id.lbl_tot_amount, "field 'lbl_tot_amount'", TextView.class);
    target.ll_totalAmount = Utils.findOptionalViewAsType(source, R.id.ll_totalAmount, "field 'll_totalAmount'", LinearLayout.class);
    target.et_crates_qty = Utils.findOptionalViewAsType(source, R.id.et_crates_qty, "field 'et_crates_qty'", TextView.class);
    target.lbl_crate_qty = Utils.findOptionalViewAsType(source, R.id.lbl_crate_qty, "field 'lbl_crate_qty'", TextView.class);
    target.ll_crateQty = Utils.findOptionalViewAsType(source, R.id.ll_crateQty, "field 'll_crateQty'", LinearLayout.class);
    target.iv_arrow = Utils.findOptionalViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_prodNameImgClick = Utils.findOptionalViewAsType(source, R.id.ll_prodNameImgClick, "field 'll_prodNameImgClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCustomerSubscriptionsForDeliveryListAdapter.ViewHolder target = this.target;
    // Reading and clearing the target before nulling the fields makes a repeated unbind fail with
    // a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is set back to null, so the holder keeps no views
    // after unbinding.
    target.tv_productname = null;
    target.tv_indentqty = null;
    target.tv_deliveredqty = null;
    target.indentDiff = null;
    target.img_arrow = null;
    target.ll_tot_calculation = null;
    target.lbl_unit_price = null;
    target.tv_total_amount = null;
    target.et_unit_price = null;
    target.et_tot_amount = null;
    target.lbl_tot_amount = null;
    target.ll_totalAmount = null;
    target.et_crates_qty = null;
    target.lbl_crate_qty = null;
    target.ll_crateQty = null;
    target.iv_arrow = null;
    target.ll_prodNameImgClick = null;
  }
}
