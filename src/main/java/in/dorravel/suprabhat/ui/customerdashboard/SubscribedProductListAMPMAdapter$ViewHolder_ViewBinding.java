/*
 * Connects the six child views of one product row to the matching fields of
 * SubscribedProductListAMPMAdapter.ViewHolder, looking each one up by resource id when the holder
 * is built and setting them all back to null in unbind. Each lookup is optional, so a layout that
 * lacks an id leaves that field null.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SubscribedProductListAMPMAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null once unbind has run.
     */
    private SubscribedProductListAMPMAdapter.ViewHolder target;

    @UiThread
    public SubscribedProductListAMPMAdapter$ViewHolder_ViewBinding(SubscribedProductListAMPMAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mProductNameView = Utils.findOptionalViewAsType(source, R.id.listitem_cd_product_name, "field 'mProductNameView'", TextView.class);
        target.mProductQuantity = Utils.findOptionalViewAsType(source, R.id.listitem_cd_product_quantity, "field 'mProductQuantity'", TextView.class);
        target.mProductPrice = Utils.findOptionalViewAsType(source, R.id.listitem_cd_product_price, "field 'mProductPrice'", TextView.class);
        target.mProductUom = Utils.findOptionalViewAsType(source, R.id.listitem_cd_product_uom, "field 'mProductUom'", TextView.class);
        target.mEditProductQty = Utils.findOptionalViewAsType(source, R.id.edittext_cd_product_quantity, "field 'mEditProductQty'", EditText.class);
        target.mItemQtyvsUOM = Utils.findOptionalViewAsType(source, R.id.cd_product_item_in_quantity, "field 'mItemQtyvsUOM'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        SubscribedProductListAMPMAdapter.ViewHolder target = this.target;
        // Unbinding a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer points
        // at the holder.
        this.target = null;

        target.mProductNameView = null;
        target.mProductQuantity = null;
        target.mProductPrice = null;
        target.mProductUom = null;
        target.mEditProductQty = null;
        target.mItemQtyvsUOM = null;
    }
}
