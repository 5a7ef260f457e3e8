/*
 * Binds the eight view fields of the adapter's ViewHolder to views found by id in an inflated row,
 * and clears them again in unbind. ButterKnife.bind, called from the holder's constructor, locates
 * this class by the holder's binary name plus the _ViewBinding suffix, so the class name must keep
 * that form.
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

public class AgentSubscribedProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AgentSubscribedProductListAdapter.ViewHolder target;

    @UiThread
    public AgentSubscribedProductListAdapter$ViewHolder_ViewBinding(AgentSubscribedProductListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup is optional, so a view missing from the layout leaves its field null instead
        // of failing. The quoted field text appears in the error raised when a view has a
        // different type than its field.
        target.tv_category = Utils.findOptionalViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.tv_category_total_qty = Utils.findOptionalViewAsType(source, R.id.tv_category_total_qty, "field 'tv_category_total_qty'", TextView.class);
        target.tv_letter = Utils.findOptionalViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
        target.ll_bottom_layout = Utils.findOptionalViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
        target.ll_top_layout = Utils.findOptionalViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
        target.ll_internal_items = Utils.findOptionalViewAsType(source, R.id.ll_internal_items, "field 'll_internal_items'", LinearLayout.class);
        target.iv_arrow_expand_collapse = Utils.findOptionalViewAsType(source, R.id.iv_arrow_expand_collapse, "field 'iv_arrow_expand_collapse'", ImageView.class);
        target.iv_category_type = Utils.findOptionalViewAsType(source, R.id.iv_category_type, "field 'iv_category_type'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentSubscribedProductListAdapter.ViewHolder target = this.target;
        // A second unbind throws. The target reference is dropped before the fields are nulled, so
        // neither the binding nor the holder keeps references to the views afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_category = null;
        target.tv_category_total_qty = null;
        target.tv_letter = null;
        target.ll_bottom_layout = null;
        target.ll_top_layout = null;
        target.ll_internal_items = null;
        target.iv_arrow_expand_collapse = null;
        target.iv_category_type = null;
    }
}
