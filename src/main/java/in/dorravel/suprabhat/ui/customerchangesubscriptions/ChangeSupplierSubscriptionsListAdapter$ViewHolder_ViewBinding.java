/*
 * Links each field of ChangeSupplierSubscriptionsListAdapter.ViewHolder to its view in an inflated
 * row, and later breaks those links. ButterKnife.bind in the holder's constructor reaches this
 * class, and its constructor looks up every annotated id in the row and assigns the matching
 * field. Each lookup is optional, so a missing id leaves that field null instead of failing.
 * unbind() sets every field back to null and can run only once per binding.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangeSupplierSubscriptionsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding filled. Set to null by unbind(), which is how a second
   * unbind call is detected.
   */
  private ChangeSupplierSubscriptionsListAdapter.ViewHolder target;

  /**
   * Marked for the UI thread because it reads the view hierarchy and writes straight into the
   * holder's fields.
   */
  @UiThread
  public ChangeSupplierSubscriptionsListAdapter$ViewHolder_ViewBinding(
      ChangeSupplierSubscriptionsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field text is used in the library's error message if a view exists but is not of
    // the requested class. The set of ids matches the @BindView annotations on the holder one for
    // one.
    target.mNameView = Utils.findOptionalViewAsType(source, R.id.ccs_product_name_view, "field 'mNameView'", TextView.class);
    target.mQuantityView = Utils.findOptionalViewAsType(source, R.id.ccs_product_quantity_view, "field 'mQuantityView'", EditText.class);
    target.mQuantityView_layout = Utils.findOptionalViewAsType(source, R.id.qtyview_layout, "field 'mQuantityView_layout'", LinearLayout.class);
    target.mUnitAndTotalPriceView_layout = Utils.findOptionalViewAsType(source, R.id.ll_up_and_tp, "field 'mUnitAndTotalPriceView_layout'", LinearLayout.class);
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
    target.remarks = Utils.findOptionalViewAsType(source, R.id.remarks_subscription, "field 'remarks'", TextView.class);
    target.ll_product_category = Utils.findOptionalViewAsType(source, R.id.ll_product_category, "field 'll_product_category'", LinearLayout.class);
    target.mQtyLtrConvrtFactr = Utils.findOptionalViewAsType(source, R.id.tv_qty_ltr_convrt_factr, "field 'mQtyLtrConvrtFactr'", TextView.class);
    target.ll_promo_description = Utils.findOptionalViewAsType(source, R.id.ll_promo_description, "field 'll_promo_description'", LinearLayout.class);
    target.tvPromoDesc = Utils.findOptionalViewAsType(source, R.id.tv_promo_description, "field 'tvPromoDesc'", TextView.class);
    // After this the holder can be used. onBindViewHolder dereferences these fields without
    // checks.
    target.iv_promos_icon = Utils.findOptionalViewAsType(source, R.id.iv_promos_icon, "field 'iv_promos_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSupplierSubscriptionsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views. Anything that uses the
    // holder after this gets a NullPointerException.
    target.mNameView = null;
    target.mQuantityView = null;
    target.mQuantityView_layout = null;
    target.mUnitAndTotalPriceView_layout = null;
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
    target.remarks = null;
    target.ll_product_category = null;
    target.mQtyLtrConvrtFactr = null;
    target.ll_promo_description = null;
    target.tvPromoDesc = null;
    target.iv_promos_icon = null;
  }
}
