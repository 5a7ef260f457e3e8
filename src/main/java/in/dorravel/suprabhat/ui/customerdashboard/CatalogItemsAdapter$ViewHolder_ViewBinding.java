/*
 * Puts the image and name views of one catalog row into a CatalogItemsAdapter.ViewHolder, and
 * clears them again on unbind. The holder is kept only from construction until the one allowed
 * unbind call.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CatalogItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatalogItemsAdapter.ViewHolder target;

  @UiThread
  public CatalogItemsAdapter$ViewHolder_ViewBinding(CatalogItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If source has no view with the id, findOptionalViewAsType leaves the field null, which is
    // why both holder fields are @Nullable.
    target.mProductImage = Utils.findOptionalViewAsType(source, R.id.item_image, "field 'mProductImage'", ImageView.class);
    target.mProductName = Utils.findOptionalViewAsType(source, R.id.item_name, "field 'mProductName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductImage = null;
    target.mProductName = null;
  }
}
