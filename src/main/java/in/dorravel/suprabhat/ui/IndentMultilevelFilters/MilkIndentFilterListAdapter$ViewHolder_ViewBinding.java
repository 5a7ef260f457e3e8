/*
 * Connects the row holder's view fields to the views of an inflated row layout, and later releases
 * them. The constructor looks up each field's id under the given root view and casts it to the
 * field's type. unbind then drops the holder reference and sets every bound field back to null.
 * The constructor must run before the holder uses its fields, and unbind may run only once per
 * binding.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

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

public class MilkIndentFilterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MilkIndentFilterListAdapter.ViewHolder target;

  /**
   * Must be called on the UI thread with the row's root view as source, since each id is searched
   * for among that view's descendants.
   */
  @UiThread
  public MilkIndentFilterListAdapter$ViewHolder_ViewBinding(MilkIndentFilterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent from the layout. The quoted text
    // only names the field in error messages.
    target.mCustomerId = Utils.findOptionalViewAsType(source, R.id.awt_customer_id, "field 'mCustomerId'", TextView.class);
    target.mCustomerName = Utils.findOptionalViewAsType(source, R.id.awt_customer_name, "field 'mCustomerName'", TextView.class);
    target.mQuantity = Utils.findOptionalViewAsType(source, R.id.awt_quantity, "field 'mQuantity'", TextView.class);
    target.mItemListContainer = Utils.findOptionalViewAsType(source, R.id.awt_item_container, "field 'mItemListContainer'", LinearLayout.class);
    // Required lookups throw instead of returning null when the id is absent, so the row layout
    // must contain ll_show_more_or_less, supplyType, tv_show_more, iv_up_or_down and every other
    // view bound this way.
    target.ll_show_more_or_less = Utils.findRequiredViewAsType(source, R.id.ll_show_more_or_less, "field 'll_show_more_or_less'", LinearLayout.class);
    target.ll_date_n_time = Utils.findOptionalViewAsType(source, R.id.ll_date_n_time, "field 'll_date_n_time'", LinearLayout.class);
    target.mRouteName = Utils.findOptionalViewAsType(source, R.id.awt_routename, "field 'mRouteName'", TextView.class);
    target.supplyType = Utils.findRequiredViewAsType(source, R.id.supplyType, "field 'supplyType'", TextView.class);
    target.switch_compat = Utils.findOptionalViewAsType(source, R.id.switch_compat, "field 'switch_compat'", SwitchCompat.class);
    target.tv_status = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status_by = Utils.findOptionalViewAsType(source, R.id.tv_status_by, "field 'tv_status_by'", TextView.class);
    target.tv_status_by_on = Utils.findOptionalViewAsType(source, R.id.tv_status_by_on, "field 'tv_status_by_on'", TextView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", TextView.class);
    target.iv_up_or_down = Utils.findRequiredViewAsType(source, R.id.iv_up_or_down, "field 'iv_up_or_down'", ImageView.class);
    // The field edit_indent is filled from the view with id edit_indent_for_bvm, not from an id
    // matching its name.
    target.edit_indent = Utils.findOptionalViewAsType(source, R.id.edit_indent_for_bvm, "field 'edit_indent'", ImageView.class);
    target.iv_cust_rec_ack = Utils.findOptionalViewAsType(source, R.id.iv_cust_rec_ack, "field 'iv_cust_rec_ack'", ImageView.class);
    target.fr_delivery = Utils.findOptionalViewAsType(source, R.id.fr_delivery, "field 'fr_delivery'", FrameLayout.class);
    target.fr_on_top = Utils.findOptionalViewAsType(source, R.id.fr_on_top, "field 'fr_on_top'", FrameLayout.class);
    // The field layout_customer_conf comes from id ll_custconf_date_n_time, and customer_cong_date
    // on the next line comes from tv_cust_conf_date.
    target.layout_customer_conf = Utils.findRequiredViewAsType(source, R.id.ll_custconf_date_n_time, "field 'layout_customer_conf'", LinearLayout.class);
    target.customer_cong_date = Utils.findRequiredViewAsType(source, R.id.tv_cust_conf_date, "field 'customer_cong_date'", TextView.class);
    target.primary_route_id = Utils.findRequiredViewAsType(source, R.id.primary_route_id, "field 'primary_route_id'", LinearLayout.class);
    target.tv_primary_route_heading = Utils.findRequiredViewAsType(source, R.id.tv_primary_route_heading, "field 'tv_primary_route_heading'", TextView.class);
    target.tv_primary_route = Utils.findRequiredViewAsType(source, R.id.tv_primary_route, "field 'tv_primary_route'", TextView.class);
    target.img_Pause_supply = Utils.findRequiredViewAsType(source, R.id.img_Pause_supply, "field 'img_Pause_supply'", ImageView.class);
  }

  /**
   * Releases the views so the holder no longer keeps them alive. Subclasses overriding this must
   * call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MilkIndentFilterListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails with IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as used from this point
    // on.
    this.target = null;

    // Every field set in the constructor is reset here, including optional ones that were already
    // null.
    target.mCustomerId = null;
    target.mCustomerName = null;
    target.mQuantity = null;
    target.mItemListContainer = null;
    target.ll_show_more_or_less = null;
    target.ll_date_n_time = null;
    target.mRouteName = null;
    target.supplyType = null;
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
    target.primary_route_id = null;
    target.tv_primary_route_heading = null;
    target.tv_primary_route = null;
    target.img_Pause_supply = null;
  }
}
