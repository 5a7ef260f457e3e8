/*
 * Binds the views of one row of the multi-UOM category list to the fields of
 * AgentSubscribedProductMultUomListAdapter.ViewHolder, and clears them again on unbind. Unlike a
 * required binding, each lookup here is optional, so a row layout that lacks one of these ids
 * leaves the matching field null instead of throwing. The adapter's updateUI reads these fields
 * without null checks, so it depends on the inflated layout containing every one of them.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AgentSubscribedProductMultUomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it back to null, marking the binding as released.
   */
  private AgentSubscribedProductMultUomListAdapter.ViewHolder target;

  /**
   * Runs on the UI thread; source is the row's root view.
   */
  @UiThread
  public AgentSubscribedProductMultUomListAdapter$ViewHolder_ViewBinding(AgentSubscribedProductMultUomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findOptionalViewAsType returns null when no view has this id, but it still throws if a view
    // is found and is not a TextView.
    target.tv_category_name = Utils.findOptionalViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    target.tv_category_total_qty_uom = Utils.findOptionalViewAsType(source, R.id.tv_category_total_qty_uom, "field 'tv_category_total_qty_uom'", TextView.class);
    target.tv_category_total_qty_ltr = Utils.findOptionalViewAsType(source, R.id.tv_category_total_qty_ltr, "field 'tv_category_total_qty_ltr'", TextView.class);
    target.tv_letter = Utils.findOptionalViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
    target.tv_uom_type = Utils.findOptionalViewAsType(source, R.id.tv_uom_type, "field 'tv_uom_type'", TextView.class);
    target.tv_secondary_uom_type = Utils.findOptionalViewAsType(source, R.id.tv_secondary_uom_type, "field 'tv_secondary_uom_type'", TextView.class);
    target.ll_bottom_layout = Utils.findOptionalViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    target.ll_header_layout = Utils.findOptionalViewAsType(source, R.id.ll_header_layout, "field 'll_header_layout'", LinearLayout.class);
    target.ll_internal_items = Utils.findOptionalViewAsType(source, R.id.ll_internal_items, "field 'll_internal_items'", LinearLayout.class);
    target.ll_product_header = Utils.findOptionalViewAsType(source, R.id.ll_product_header, "field 'll_product_header'", LinearLayout.class);
    target.iv_arrow_expand_collapse = Utils.findOptionalViewAsType(source, R.id.iv_arrow_expand_collapse, "field 'iv_arrow_expand_collapse'", ImageView.class);
    target.iconv_category_type = Utils.findOptionalViewAsType(source, R.id.iconv_category_type, "field 'iconv_category_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSubscribedProductMultUomListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the holder releases the row's views.
    target.tv_category_name = null;
    target.tv_category_total_qty_uom = null;
    target.tv_category_total_qty_ltr = null;
    target.tv_letter = null;
    target.tv_uom_type = null;
    target.tv_secondary_uom_type = null;
    target.ll_bottom_layout = null;
    target.ll_header_layout = null;
    target.ll_internal_items = null;
    target.ll_product_header = null;
    target.iv_arrow_expand_collapse = null;
    target.iconv_category_type = null;
  }
}
