/*
 * Connects the ten child views of one category row to the fields of
 * SEDeliveryAgentProductListAdapter.ViewHolder, and releases them later. The constructor looks up
 * each view by id in the row's root view and casts it to the field's type. unbind nulls the same
 * ten fields and can run only once for each binding object.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SEDeliveryAgentProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and afterwards null marks the binding as
   * cleared.
   */
  private SEDeliveryAgentProductListAdapter.ViewHolder target;

  @UiThread
  public SEDeliveryAgentProductListAdapter$ViewHolder_ViewBinding(SEDeliveryAgentProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are optional. An id missing from the row layout leaves the field null instead
    // of throwing, which is why every ViewHolder field is @Nullable. A view of the wrong type
    // fails the cast, and the quoted field name appears in that error.
    target.tv_category = Utils.findOptionalViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_category_total_qty = Utils.findOptionalViewAsType(source, R.id.tv_category_total_qty, "field 'tv_category_total_qty'", TextView.class);
    target.tv_letter = Utils.findOptionalViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
    target.ll_bottom_layout = Utils.findOptionalViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    target.ll_top_layout = Utils.findOptionalViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
    target.ll_internal_items = Utils.findOptionalViewAsType(source, R.id.ll_internal_items, "field 'll_internal_items'", LinearLayout.class);
    target.iv_arrow_expand_collapse = Utils.findOptionalViewAsType(source, R.id.iv_arrow_expand_collapse, "field 'iv_arrow_expand_collapse'", ImageView.class);
    target.iv_category_type = Utils.findOptionalViewAsType(source, R.id.iv_category_type, "field 'iv_category_type'", ImageView.class);
    target.rv_subcategory_list = Utils.findOptionalViewAsType(source, R.id.rv_subcategory_list, "field 'rv_subcategory_list'", RecyclerView.class);
    target.tv_category_total_ltrKg = Utils.findOptionalViewAsType(source, R.id.tv_category_total_ltrKg, "field 'tv_category_total_ltrKg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SEDeliveryAgentProductListAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this check with target already null and fails before it touches
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call is caught by the check above.
    this.target = null;

    // Nulls the fields in the same order they were bound, so the holder keeps no reference to its
    // row views after unbind.
    target.tv_category = null;
    target.tv_category_total_qty = null;
    target.tv_letter = null;
    target.ll_bottom_layout = null;
    target.ll_top_layout = null;
    target.ll_internal_items = null;
    target.iv_arrow_expand_collapse = null;
    target.iv_category_type = null;
    target.rv_subcategory_list = null;
    target.tv_category_total_ltrKg = null;
  }
}
