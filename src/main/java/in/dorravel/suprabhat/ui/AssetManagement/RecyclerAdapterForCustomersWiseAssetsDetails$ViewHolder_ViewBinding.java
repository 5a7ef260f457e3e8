/*
 * Wires the name text, colored bar and asset container of one customer row into
 * RecyclerAdapterForCustomersWiseAssetsDetails.ViewHolder, and clears them on unbind. Every view
 * is required, so a missing id makes the constructor throw. colored_bar is bound as a plain View,
 * with no cast. A second unbind throws, because the first one nulls target.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForCustomersWiseAssetsDetails$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForCustomersWiseAssetsDetails.ViewHolder target;

  @UiThread
  public RecyclerAdapterForCustomersWiseAssetsDetails$ViewHolder_ViewBinding(
      RecyclerAdapterForCustomersWiseAssetsDetails.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.colored_bar = Utils.findRequiredView(source, R.id.colored_bar, "field 'colored_bar'");
    target.ll_asset_details = Utils.findRequiredViewAsType(source, R.id.ll_asset_details, "field 'll_asset_details'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForCustomersWiseAssetsDetails.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.colored_bar = null;
    target.ll_asset_details = null;
  }
}
