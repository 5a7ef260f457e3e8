/*
 * Attaches a SEDeliveryMilkListAdapter.ViewHolder to the views of one inflated row, and later
 * detaches them. ButterKnife.bind finds this class through the holder's binary name followed by
 * _ViewBinding. The constructor looks up each bound field of the holder by resource id under the
 * given source view and stores the result on the holder. unbind clears those same fields and
 * forgets the holder. The holder reference is the only state, and unbind nulls it, so unbind can
 * run only once and only after construction.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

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

import in.dorravel.suprabhat.R;

public class SEDeliveryMilkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until unbind, which uses null to
   * detect a second call.
   */
  private SEDeliveryMilkListAdapter.ViewHolder target;

  /**
   * Each lookup below searches the view tree under source by id, so source has to be the row's
   * root view; the holder passes its itemView.
   */
  @UiThread
  public SEDeliveryMilkListAdapter$ViewHolder_ViewBinding(SEDeliveryMilkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent, and they pair with the
    // @Nullable fields of ViewHolder. The quoted text names the field in the IllegalStateException
    // thrown when the view exists but has another type.
    target.mCustomerId = Utils.findOptionalViewAsType(source, R.id.awt_customer_id, "field 'mCustomerId'", TextView.class);
    target.mCustomerName = Utils.findOptionalViewAsType(source, R.id.awt_customer_name, "field 'mCustomerName'", TextView.class);
    target.mQuantity = Utils.findOptionalViewAsType(source, R.id.awt_quantity, "field 'mQuantity'", TextView.class);
    target.mItemListContainer = Utils.findOptionalViewAsType(source, R.id.awt_item_container, "field 'mItemListContainer'", LinearLayout.class);
    // Required lookups throw IllegalStateException naming the field when the id is missing. A
    // layout lacking ll_show_more_or_less therefore fails at bind time instead of later inside
    // onBindViewHolder.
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
    // The field and id names differ here: edit_indent is filled from edit_indent_for_bvm. The same
    // applies below to layout_customer_conf, customer_cong_date and tv_totalOrderDelDiff, so a
    // rename must change both this line and the @BindView on ViewHolder.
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
    // findRequiredView without a type stores a plain View, matching the View type the holder
    // declares for this field and for remarks_divider.
    target.indent_status_indicator = Utils.findRequiredView(source, R.id.indent_status_indicator, "field 'indent_status_indicator'");
      target.ll_trip_details = Utils.findRequiredViewAsType(source, R.id.ll_trip_details, "field 'll_trip_details'", LinearLayout.class);
      target.tv_trip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tv_trip'", TextView.class);
      target.ll_last_modified_by = Utils.findRequiredViewAsType(source, R.id.ll_last_modified_by, "field 'll_last_modified_by'", LinearLayout.class);
      target.tv_last_modified_by = Utils.findRequiredViewAsType(source, R.id.tv_last_modified_by, "field 'tv_last_modified_by'", TextView.class);
      target.tvLtrKg = Utils.findRequiredViewAsType(source, R.id.tvLtrKg, "field 'tvLtrKg'", TextView.class);
      target.tvOrderQty = Utils.findRequiredViewAsType(source, R.id.tvOrderQty, "field 'tvOrderQty'", TextView.class);
      target.llOrderQtyLtrKg = Utils.findRequiredViewAsType(source, R.id.llOrderQtyLtrKg, "field 'llOrderQtyLtrKg'", LinearLayout.class);
      target.ll_remarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'll_remarks'", LinearLayout.class);
      target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
      target.remarks_divider = Utils.findRequiredView(source, R.id.remarks_divider, "field 'remarks_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SEDeliveryMilkListAdapter.ViewHolder target = this.target;
    // A second unbind fails with an exception instead of clearing an already-cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the holder before the field clearing below, which works
    // on the local copy.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, and any later access
    // through the holder sees null. This list must cover the same fields the constructor sets.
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
      target.ll_trip_details = null;
      target.tv_trip = null;
      target.ll_last_modified_by = null;
      target.tv_last_modified_by = null;
      target.tvLtrKg = null;
      target.tvOrderQty = null;
      target.llOrderQtyLtrKg = null;
      target.ll_remarks = null;
      target.tv_remarks = null;
      target.remarks_divider = null;
  }
}
