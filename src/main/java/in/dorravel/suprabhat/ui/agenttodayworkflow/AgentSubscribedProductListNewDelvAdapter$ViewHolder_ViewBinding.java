/*
 * Binds the views of one category card to the fields of the outer adapter's ViewHolder, and
 * releases them again. The constructor looks up each id in the card's root view and assigns the
 * result to the matching holder field. Every lookup is optional, so a missing id leaves that field
 * null. unbind nulls every field the constructor set and refuses a second call. ButterKnife.bind
 * in the holder constructor creates this binder before updateUI runs.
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

/**
 * Keeps the card holder from construction until unbind, and uses no other state.
 */
public class AgentSubscribedProductListNewDelvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentSubscribedProductListNewDelvAdapter.ViewHolder target;

  @UiThread
  public AgentSubscribedProductListNewDelvAdapter$ViewHolder_ViewBinding(AgentSubscribedProductListNewDelvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups return null for ids that are absent. updateUI dereferences every one of
    // these fields directly, so the card layout must contain all of them.
    target.tv_category = Utils.findOptionalViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_category_total_qty = Utils.findOptionalViewAsType(source, R.id.tv_category_total_qty, "field 'tv_category_total_qty'", TextView.class);
    target.tv_category_delivered_qty = Utils.findOptionalViewAsType(source, R.id.tv_category_delivered_qty, "field 'tv_category_delivered_qty'", TextView.class);
    target.indentDiff = Utils.findOptionalViewAsType(source, R.id.indentDiff, "field 'indentDiff'", TextView.class);
    target.img_arrow = Utils.findOptionalViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    target.tv_letter = Utils.findOptionalViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
    target.ll_bottom_layout = Utils.findOptionalViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    target.ll_top_layout = Utils.findOptionalViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
    target.ll_bottom_layout_qty = Utils.findOptionalViewAsType(source, R.id.ll_bottom_layout_qty, "field 'll_bottom_layout_qty'", LinearLayout.class);
    target.ll_internal_items = Utils.findOptionalViewAsType(source, R.id.ll_internal_items, "field 'll_internal_items'", LinearLayout.class);
    target.iv_arrow_expand_collapse = Utils.findOptionalViewAsType(source, R.id.iv_arrow_expand_collapse, "field 'iv_arrow_expand_collapse'", ImageView.class);
    target.iv_category_type = Utils.findOptionalViewAsType(source, R.id.iv_category_type, "field 'iv_category_type'", ImageView.class);
    // The field name and the layout id differ here. layout_category_leakageQty is filled from
    // R.id.layout_catheader_leakageQty, so a rename on either side must keep this pairing.
    target.layout_category_leakageQty = Utils.findOptionalViewAsType(source, R.id.layout_catheader_leakageQty, "field 'layout_category_leakageQty'", LinearLayout.class);
    target.catheader_leakageQty = Utils.findOptionalViewAsType(source, R.id.catheader_leakageQty, "field 'catheader_leakageQty'", TextView.class);
    target.catheader_returnQty = Utils.findOptionalViewAsType(source, R.id.catheader_returnQty, "field 'catheader_returnQty'", TextView.class);
    // updateUI recolours these two header labels together with the total and delivered quantity
    // views.
    target.tvLoadedQtyT = Utils.findOptionalViewAsType(source, R.id.tvLoadedQtyT, "field 'tvLoadedQtyT'", TextView.class);
    target.tvDeliveredQtyT = Utils.findOptionalViewAsType(source, R.id.tvDeliveredQtyT, "field 'tvDeliveredQtyT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSubscribedProductListNewDelvAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder no longer references the
    // card's views.
    target.tv_category = null;
    target.tv_category_total_qty = null;
    target.tv_category_delivered_qty = null;
    target.indentDiff = null;
    target.img_arrow = null;
    target.tv_letter = null;
    target.ll_bottom_layout = null;
    target.ll_top_layout = null;
    target.ll_bottom_layout_qty = null;
    target.ll_internal_items = null;
    target.iv_arrow_expand_collapse = null;
    target.iv_category_type = null;
    target.layout_category_leakageQty = null;
    target.catheader_leakageQty = null;
    target.catheader_returnQty = null;
    target.tvLoadedQtyT = null;
    target.tvDeliveredQtyT = null;
  }
}
