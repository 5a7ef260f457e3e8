/*
 * Binds a SupplierListAdapter.ViewHolder's four view fields to child views found by id in the row
 * layout, and clears them again in unbind. Each lookup is optional, so a layout without one of the
 * ids leaves that field null instead of failing. unbind works once per binding: it nulls the
 * stored target, and a second call throws.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SupplierListAdapter$ViewHolder_ViewBinding
        implements Unbinder
{
    /**
     * Holds the target between construction and unbind; null means the bindings are already
     * cleared.
     */
    private SupplierListAdapter.ViewHolder target;

    @UiThread
    public SupplierListAdapter$ViewHolder_ViewBinding(
            SupplierListAdapter.ViewHolder target, View source
                                                     )
    {
        this.target = target;

        target.mNameView = Utils.findOptionalViewAsType(source, R.id.listitem_supplier_name, "field 'mNameView'", TextView.class);
        target.mImageView = Utils.findOptionalViewAsType(source, R.id.product_img, "field 'mImageView'", ImageView.class);
        target.supplierPlaceHolder = Utils.findOptionalViewAsType(source, R.id.cardView, "field 'supplierPlaceHolder'", CardView.class);
        target.supplierInitial = Utils.findOptionalViewAsType(source, R.id.suplier_initial_text, "field 'supplierInitial'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SupplierListAdapter.ViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before its fields are nulled, so a repeated unbind hits
        // the null check and throws.
        this.target = null;

        target.mNameView = null;
        target.mImageView = null;
        target.supplierPlaceHolder = null;
        target.supplierInitial = null;
    }
}
