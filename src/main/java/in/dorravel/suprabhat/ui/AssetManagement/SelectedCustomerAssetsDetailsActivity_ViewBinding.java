/*
 * Binds the activity's five view fields to views found by id under a root view, and clears them
 * all on unbind. findRequiredViewAsType fails when an id is missing or the view found has a
 * different type, and its error message names the field.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class SelectedCustomerAssetsDetailsActivity_ViewBinding implements Unbinder {
  private SelectedCustomerAssetsDetailsActivity target;

  @UiThread
  public SelectedCustomerAssetsDetailsActivity_ViewBinding(
      SelectedCustomerAssetsDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedCustomerAssetsDetailsActivity_ViewBinding(
      SelectedCustomerAssetsDetailsActivity target, View source) {
    this.target = target;

    target.no_of_assets = Utils.findRequiredViewAsType(source, R.id.tv_no_of_assets, "field 'no_of_assets'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.assetDetailsrecycler = Utils.findRequiredViewAsType(source, R.id.rv_asset_details, "field 'assetDetailsrecycler'", RecyclerView.class);
    target.scanFabIcon = Utils.findRequiredViewAsType(source, R.id.fab_scan, "field 'scanFabIcon'", FloatingActionButton.class);
    target.create_asset = Utils.findRequiredViewAsType(source, R.id.create_asset, "field 'create_asset'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedCustomerAssetsDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are null, so any later code that touches them would
    // fail.
    target.no_of_assets = null;
    target.name = null;
    target.assetDetailsrecycler = null;
    target.scanFabIcon = null;
    target.create_asset = null;
  }
}
