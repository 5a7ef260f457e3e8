/*
 * Binds the ViewHolder's view fields to views found by id in one inflated row, and later releases
 * them. The constructor looks up each id in the source view and assigns the result to the matching
 * holder field, and unbind nulls the same fields. The holder's constructor starts this binding
 * through ButterKnife.bind, so every field is set before the holder's listeners or the adapter's
 * bind code read them. unbind may run only once per instance.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class MilkIndentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. The constructor sets it and unbind clears it, and unbind uses
   * its null value to detect a repeated call.
   */
  private MilkIndentListAdapter.ViewHolder target;

  @UiThread
  public MilkIndentListAdapter$ViewHolder_ViewBinding(MilkIndentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups give null when the id is absent from the row layout, so those fields may be
    // null. The required lookups further down throw instead, naming the field in the error
    // message, so a layout without one of those ids fails when the holder is created rather than
    // later on a bind or click.
    target.mCustomerId = Utils.findOptionalViewAsType(source, R.id.awt_customer_id, "field 'mCustomerId'", TextView.class);
    target.mCustomerName = Utils.findOptionalViewAsType(source, R.id.awt_customer_name, "field 'mCustomerName'", TextView.class);
    target.mQuantity = Utils.findOptionalViewAsType(source, R.id.awt_quantity, "field 'mQuantity'", TextView.class);
    target.mItemListContainer = Utils.findOptionalViewAsType(source, R.id.awt_item_container, "field 'mItemListContainer'", LinearLayout.class);
    target.ll_show_more_or_less = Utils.findRequiredViewAsType(source, R.id.ll_show_more_or_less, "field 'll_show_more_or_less'", LinearLayout.class);
    target.ll_date_n_time = Utils.findOptionalViewAsType(source, R.id.ll_date_n_time, "field 'll_date_n_time'", LinearLayout.class);
    target.mRouteName = Utils.findOptionalViewAsType(source, R.id.awt_routename, "field 'mRouteName'", TextView.class);
    target.switch_compat = Utils.findOptionalViewAsType(source, R.id.switch_compat, "field 'switch_compat'", SwitchCompat.class);
    target.tv_status = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status_by = Utils.findOptionalViewAsType(source, R.id.tv_status_by, "field 'tv_status_by'", TextView.class);
    target.tv_status_by_on = Utils.findOptionalViewAsType(source, R.id.tv_status_by_on, "field 'tv_status_by_on'", TextView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", TextView.class);
    target.iv_up_or_down = Utils.findRequiredViewAsType(source, R.id.iv_up_or_down, "field 'iv_up_or_down'", ImageView.class);
    target.edit_indent = Utils.findOptionalViewAsType(source, R.id.edit_indent_for_bvm, "field 'edit_indent'", ImageView.class);
    target.iv_cust_rec_ack = Utils.findOptionalViewAsType(source, R.id.iv_cust_rec_ack, "field 'iv_cust_rec_ack'", ImageView.class);
    target.fr_delivery = Utils.findOptionalViewAsType(source, R.id.fr_delivery, "field 'fr_delivery'", FrameLayout.class);
    target.fr_on_top = Utils.findOptionalViewAsType(source, R.id.fr_on_top, "field 'fr_on_top'", FrameLayout.class);
    target.layout_customer_conf = Utils.findRequiredViewAsType(source, R.id.ll_custconf_date_n_time, "field 'layout_customer_conf'", LinearLayout.class);
    target.customer_cong_date = Utils.findRequiredViewAsType(source, R.id.tv_cust_conf_date, "field 'customer_cong_date'", TextView.class);
    target.delivery_inst_text = Utils.findRequiredViewAsType(source, R.id.delivery_inst_text, "field 'delivery_inst_text'", TextView.class);
    target.del_inst_layout = Utils.findRequiredViewAsType(source, R.id.del_inst_layout, "field 'del_inst_layout'", LinearLayout.class);
    target.primary_route_id = Utils.findRequiredViewAsType(source, R.id.primary_route_id, "field 'primary_route_id'", LinearLayout.class);
    target.tv_orderQty = Utils.findRequiredViewAsType(source, R.id.tv_orderQty, "field 'tv_orderQty'", TextView.class);
    target.tv_totalOrderDelDiff = Utils.findRequiredViewAsType(source, R.id.totalOrderDelDiff, "field 'tv_totalOrderDelDiff'", TextView.class);
    target.img_OrdDel_arrow = Utils.findRequiredViewAsType(source, R.id.img_OrdDel_arrow, "field 'img_OrdDel_arrow'", ImageView.class);
    // This uses the untyped lookup, so the field is kept as a plain View and any view type under
    // that id is accepted.
    target.indent_status_indicator = Utils.findRequiredView(source, R.id.indent_status_indicator, "field 'indent_status_indicator'");
    target.customerProfImageURL = Utils.findRequiredViewAsType(source, R.id.customerProfileImage, "field 'customerProfImageURL'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilkIndentListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's views are dropped, so this instance no longer
    // refers to the holder once unbind returns.
    this.target = null;

    // Dropping each view reference lets the inflated row be garbage-collected even while the
    // holder object itself is still reachable.
    target.mCustomerId = null;
    target.mCustomerName = null;
    target.mQuantity = null;
    target.mItemListContainer = null;
    target.ll_show_more_or_less = null;
    target.ll_date_n_time = null;
    target.mRouteName = null;
    target.switch_compat = null;
    target.tv_status = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_status_by = null;
    target.tv_status_by_on = null;
    target.tv_show_more = null;
    target.iv_up_or_down = null;
    target.edit_indent = null;
    target.iv_cust_rec_ack = null;
    target.fr_delivery = null;
    target.fr_on_top = null;
    target.layout_customer_conf = null;
    target.customer_cong_date = null;
    target.delivery_inst_text = null;
    target.del_inst_layout = null;
    target.primary_route_id = null;
    target.tv_orderQty = null;
    target.tv_totalOrderDelDiff = null;
    target.img_OrdDel_arrow = null;
    target.indent_status_indicator = null;
    target.customerProfImageURL = null;
  }
}
