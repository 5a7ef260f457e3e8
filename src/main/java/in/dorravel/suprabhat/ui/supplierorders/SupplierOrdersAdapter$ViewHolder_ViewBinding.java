/*
 * Attaches the views of one supplier-order row to a SupplierOrdersAdapter.ViewHolder's fields and
 * clears them on unbind. Every lookup here is optional, so a row layout lacking one of these ids
 * leaves that field null instead of throwing. As with the activity binding, unbind is allowed once
 * per instance and throws on a repeat call.
 */
package in.dorravel.suprabhat.ui.supplierorders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SupplierOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SupplierOrdersAdapter.ViewHolder target;

    @UiThread
    public SupplierOrdersAdapter$ViewHolder_ViewBinding(SupplierOrdersAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findOptionalViewAsType still checks the class of a view it does find, so a wrong widget
        // type fails even though a missing one does not.
        viewHolder.mOrderId = Utils.findOptionalViewAsType(view, R.id.text_order_id, "field 'mOrderId'", TextView.class);
        viewHolder.mOrderDateView = Utils.findOptionalViewAsType(view, R.id.text_order_date, "field 'mOrderDateView'", TextView.class);
        viewHolder.mOrderAmountView = Utils.findOptionalViewAsType(view, R.id.text_order_amount, "field 'mOrderAmountView'", TextView.class);
        viewHolder.mOrderSupplyTypeView = Utils.findOptionalViewAsType(view, R.id.text_order_supply_type, "field 'mOrderSupplyTypeView'", TextView.class);
        viewHolder.mItemListContainer = Utils.findOptionalViewAsType(view, R.id.container_orderitem, "field 'mItemListContainer'", LinearLayout.class);
        viewHolder.mShowMoreButton = Utils.findOptionalViewAsType(view, R.id.ir_showmore_button, "field 'mShowMoreButton'", TextView.class);
        viewHolder.mShowMoreIcon = Utils.findOptionalViewAsType(view, R.id.ir_showmore_icon, "field 'mShowMoreIcon'", ImageView.class);
        // The container is typed as a plain View, so findViewById is used directly with no cast or
        // type check; it is null when the id is absent.
        viewHolder.mShowMoreContainer = view.findViewById(R.id.container_showmore);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierOrdersAdapter.ViewHolder viewHolder = this.target;
        // A second unbind finds target already null and throws.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mOrderId = null;
            viewHolder.mOrderDateView = null;
            viewHolder.mOrderAmountView = null;
            viewHolder.mOrderSupplyTypeView = null;
            viewHolder.mItemListContainer = null;
            viewHolder.mShowMoreButton = null;
            viewHolder.mShowMoreIcon = null;
            viewHolder.mShowMoreContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
