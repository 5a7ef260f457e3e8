/*
 * Connects every view field of the subscription card's ViewHolder to its view in the inflated row
 * by resource id, and clears those fields again on unbind. Each lookup is optional: an id absent
 * from the layout leaves the field null instead of throwing, which matches the @Nullable bindings
 * on the holder. The constructor must run once per holder before any field is read; unbind may run
 * at most once afterwards.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangeCustomerSubscriptionsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is held only until unbind, which sets it to null to mark the
   * bindings as cleared.
   */
  private ChangeCustomerSubscriptionsListAdapter.ViewHolder target;

  /**
   * Each line looks up one view by its id inside the row's view tree and casts it to the listed
   * class. All these lookups run on the UI thread before onBindViewHolder reads any field.
   */
  @UiThread
  public ChangeCustomerSubscriptionsListAdapter$ViewHolder_ViewBinding(ChangeCustomerSubscriptionsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Assignment order follows the holder's field declarations, so a new binding field needs a
    // matching line here and another in unbind.
    target.mNameView = Utils.findOptionalViewAsType(source, R.id.ccs_product_name_view, "field 'mNameView'", TextView.class);
    target.mQuantityView = Utils.findOptionalViewAsType(source, R.id.ccs_product_quantity_view, "field 'mQuantityView'", EditText.class);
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
    target.m_pattern_layout = Utils.findOptionalViewAsType(source, R.id.pattern_layout, "field 'm_pattern_layout'", LinearLayout.class);
    target.m_dow_layout = Utils.findOptionalViewAsType(source, R.id.dayofweek_layout, "field 'm_dow_layout'", LinearLayout.class);
    target.mIsPermanentView = Utils.findOptionalViewAsType(source, R.id.ccs_product_check_permanent, "field 'mIsPermanentView'", CheckBox.class);
    target.mUomView = Utils.findOptionalViewAsType(source, R.id.ccs_product_uom_view, "field 'mUomView'", TextView.class);
    target.mProductImage = Utils.findOptionalViewAsType(source, R.id.iv_prod_img, "field 'mProductImage'", ImageView.class);
    target.mCategory = Utils.findOptionalViewAsType(source, R.id.tv_category, "field 'mCategory'", TextView.class);
    target.mUnitPrice = Utils.findOptionalViewAsType(source, R.id.tv_unit_price, "field 'mUnitPrice'", TextView.class);
    target.mAmount = Utils.findOptionalViewAsType(source, R.id.tv_amount, "field 'mAmount'", TextView.class);
    target.mProductImageLauout = Utils.findOptionalViewAsType(source, R.id.prod_img_layout, "field 'mProductImageLauout'", FrameLayout.class);
    target.amountLabel = Utils.findOptionalViewAsType(source, R.id.amount_label, "field 'amountLabel'", TextView.class);
    target.unitPriceLabel = Utils.findOptionalViewAsType(source, R.id.unit_price_label, "field 'unitPriceLabel'", TextView.class);
    target.mPareminentCheckbox = Utils.findOptionalViewAsType(source, R.id.ll_perminentcheckbox, "field 'mPareminentCheckbox'", LinearLayout.class);
    target.quantity_edit_layout = Utils.findOptionalViewAsType(source, R.id.quantity_edit_layout, "field 'quantity_edit_layout'", LinearLayout.class);
    target.ll_promo_description = Utils.findOptionalViewAsType(source, R.id.ll_promo_description, "field 'll_promo_description'", LinearLayout.class);
    target.tvPromoDesc = Utils.findOptionalViewAsType(source, R.id.tv_promo_description, "field 'tvPromoDesc'", TextView.class);
  }

  /**
   * Works only once: target is set to null before the fields are cleared, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeCustomerSubscriptionsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row's views, so they no
    // longer stay reachable through this holder.
    target.mNameView = null;
    target.mQuantityView = null;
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
    target.m_pattern_layout = null;
    target.m_dow_layout = null;
    target.mIsPermanentView = null;
    target.mUomView = null;
    target.mProductImage = null;
    target.mCategory = null;
    target.mUnitPrice = null;
    target.mAmount = null;
    target.mProductImageLauout = null;
    target.amountLabel = null;
    target.unitPriceLabel = null;
    target.mPareminentCheckbox = null;
    target.quantity_edit_layout = null;
    target.ll_promo_description = null;
    target.tvPromoDesc = null;
  }
}
