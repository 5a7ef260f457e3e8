/*
 * Binds the six views of one offline subscription list row to the fields of an adapter ViewHolder,
 * and clears them again on unbind. The ViewHolder constructor calls ButterKnife.bind, which
 * creates this binding, so every field is set before the holder is bound to data.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangeSupplierSubscriptionsListAdapterOffline$ViewHolder_ViewBinding implements Unbinder {
    private ChangeSupplierSubscriptionsListAdapterOffline.ViewHolder target;

    @UiThread
    public ChangeSupplierSubscriptionsListAdapterOffline$ViewHolder_ViewBinding(ChangeSupplierSubscriptionsListAdapterOffline.ViewHolder target,
                                                                                View source) {
        // Holding the target lets unbind clear the same holder's fields; afterwards a null value
        // marks the binding as released.
        this.target = target;

        target.categoryName = Utils.findRequiredViewAsType(source, R.id.ccs_product_category_view, "field 'categoryName'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.ccs_product_name_view, "field 'productName'", TextView.class);
        // The quantity view is looked up as an EditText, unlike the other row views, because the
        // adapter edits and watches its text.
        target.productQuantity = Utils.findRequiredViewAsType(source, R.id.ccs_product_quantity_view, "field 'productQuantity'", EditText.class);
        target.uom = Utils.findRequiredViewAsType(source, R.id.ccs_product_uom_view, "field 'uom'", TextView.class);
        target.tv_label_qty = Utils.findRequiredViewAsType(source, R.id.tv_label_qty, "field 'tv_label_qty'", TextView.class);
        target.tv_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tv_unit_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeSupplierSubscriptionsListAdapterOffline.ViewHolder target = this.target;
        // Unbinding twice throws an exception instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryName = null;
        target.productName = null;
        target.productQuantity = null;
        target.uom = null;
        target.tv_label_qty = null;
        target.tv_unit_price = null;
    }
}
