/*
 * Wires the four views of one asset-list row into a RecyclerAdapterForAssetsList.ViewHolder and
 * later detaches them. The constructor looks up each view by id in the source row and casts it to
 * the field's type. A missing view makes it throw rather than leave a field null. unbind sets the
 * same four fields back to null and may run only once per binding, because the first call clears
 * target.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForAssetsList$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForAssetsList.ViewHolder target;

  @UiThread
  public RecyclerAdapterForAssetsList$ViewHolder_ViewBinding(
      RecyclerAdapterForAssetsList.ViewHolder target, View source) {
    this.target = target;

    target.tv_assetId = Utils.findRequiredViewAsType(source, R.id.tv_assetId, "field 'tv_assetId'", TextView.class);
    target.tv_assetType = Utils.findRequiredViewAsType(source, R.id.tv_assetType, "field 'tv_assetType'", TextView.class);
    target.tv_poNumber = Utils.findRequiredViewAsType(source, R.id.tv_poNumber, "field 'tv_poNumber'", TextView.class);
    target.outlet_image = Utils.findRequiredViewAsType(source, R.id.outlet_image, "field 'outlet_image'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForAssetsList.ViewHolder target = this.target;
    // The first unbind clears target, so a second unbind finds null here and throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_assetId = null;
    target.tv_assetType = null;
    target.tv_poNumber = null;
    target.outlet_image = null;
  }
}
