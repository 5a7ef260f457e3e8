/*
 * Fills a ChangePPMSupplierSubscriptionsListAdapter.ViewHolder's view fields from a row view by
 * resource id, and clears them again in unbind. The constructor runs when the holder calls
 * ButterKnife.bind, before the holder itself reads any field. Each lookup is optional: an id
 * missing from the layout leaves its field null.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangePPMSupplierSubscriptionsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * released.
   */
  private ChangePPMSupplierSubscriptionsListAdapter.ViewHolder target;

  @UiThread
  public ChangePPMSupplierSubscriptionsListAdapter$ViewHolder_ViewBinding(
      ChangePPMSupplierSubscriptionsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent and throws when the view found has
    // a different type. The description string is used only in that error message.
    target.mNameView = Utils.findOptionalViewAsType(source, R.id.ccs_product_name_view, "field 'mNameView'", TextView.class);
    target.mQuantityView = Utils.findOptionalViewAsType(source, R.id.ccs_product_quantity_view, "field 'mQuantityView'", EditText.class);
    target.mQuantityView_layout = Utils.findOptionalViewAsType(source, R.id.qtyview_layout, "field 'mQuantityView_layout'", LinearLayout.class);
    target.m_pattern_s_value = Utils.findOptionalViewAsType(source, R.id.pattern_s_value, "field 'm_pattern_s_value'", TextView.class);
    target.m_pattern_m_value = Utils.findOptionalViewAsType(source, R.id.pattern_m_value, "field 'm_pattern_m_value'", TextView.class);
    target.m_pattern_t_value = Utils.findOptionalViewAsType(source, R.id.pattern_t_value, "field 'm_pattern_t_value'", TextView.class);
    target.m_pattern_w_value = Utils.findOptionalViewAsType(source, R.id.pattern_w_value, "field 'm_pattern_w_value'", TextView.class);
    target.m_pattern_th_value = Utils.findOptionalViewAsType(source, R.id.pattern_th_value, "field 'm_pattern_th_value'", TextView.class);
    target.m_pattern_f_value = Utils.findOptionalViewAsType(source, R.id.pattern_f_value, "field 'm_pattern_f_value'", TextView.class);
    target.m_pattern_sat_value = Utils.findOptionalViewAsType(source, R.id.pattern_sat_value, "field 'm_pattern_sat_value'", TextView.class);
    target.m_pattern_text = Utils.findOptionalViewAsType(source, R.id.pattern_text, "field 'm_pattern_text'", TextView.class);
    target.m_pattern_type = Utils.findOptionalViewAsType(source, R.id.pattern_type, "field 'm_pattern_type'", TextView.class);
    target.m_checkbox_label = Utils.findOptionalViewAsType(source, R.id.checkbox_heading, "field 'm_checkbox_label'", TextView.class);
    target.mUnitPrice = Utils.findOptionalViewAsType(source, R.id.tv_unit_price, "field 'mUnitPrice'", TextView.class);
    target.mTotalPrice = Utils.findOptionalViewAsType(source, R.id.tv_total_price, "field 'mTotalPrice'", TextView.class);
    target.m_pattern_layout = Utils.findOptionalViewAsType(source, R.id.pattern_layout, "field 'm_pattern_layout'", LinearLayout.class);
    target.m_dow_layout = Utils.findOptionalViewAsType(source, R.id.dayofweek_layout, "field 'm_dow_layout'", LinearLayout.class);
    target.mIsPermanentView = Utils.findOptionalViewAsType(source, R.id.ccs_product_check_permanent, "field 'mIsPermanentView'", CheckBox.class);
    target.mCategory = Utils.findOptionalViewAsType(source, R.id.ccs_product_category_view, "field 'mCategory'", TextView.class);
    target.mUomView = Utils.findOptionalViewAsType(source, R.id.ccs_product_uom_view, "field 'mUomView'", TextView.class);
    target.tv_lastdayqty = Utils.findOptionalViewAsType(source, R.id.tv_lastdayqty, "field 'tv_lastdayqty'", TextView.class);
    target.tv_lastweekqty = Utils.findOptionalViewAsType(source, R.id.tv_lastweekqty, "field 'tv_lastweekqty'", TextView.class);
    target.tv_itemCrateQty = Utils.findOptionalViewAsType(source, R.id.tv_itemCrateQty, "field 'tv_itemCrateQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePPMSupplierSubscriptionsListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so that a repeated call fails at the check above.
    this.target = null;

    // Dropping every reference lets the row's views be released. The holder must not touch these
    // fields after unbind.
    target.mNameView = null;
    target.mQuantityView = null;
    target.mQuantityView_layout = null;
    target.m_pattern_s_value = null;
    target.m_pattern_m_value = null;
    target.m_pattern_t_value = null;
    target.m_pattern_w_value = null;
    target.m_pattern_th_value = null;
    target.m_pattern_f_value = null;
    target.m_pattern_sat_value = null;
    target.m_pattern_text = null;
    target.m_pattern_type = null;
    target.m_checkbox_label = null;
    target.mUnitPrice = null;
    target.mTotalPrice = null;
    target.m_pattern_layout = null;
    target.m_dow_layout = null;
    target.mIsPermanentView = null;
    target.mCategory = null;
    target.mUomView = null;
    target.tv_lastdayqty = null;
    target.tv_lastweekqty = null;
    target.tv_itemCrateQty = null;
  }
}
