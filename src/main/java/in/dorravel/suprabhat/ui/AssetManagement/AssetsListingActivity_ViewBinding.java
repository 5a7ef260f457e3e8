/*
 * Looks up the listing screen's seven views by id and stores them in the activity's fields,
 * throwing if any view is missing or has the wrong type. No click listeners are attached here; the
 * activity adds its own. unbind nulls the fields and may run only once per binding.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class AssetsListingActivity_ViewBinding implements Unbinder {
  private AssetsListingActivity target;

  @UiThread
  public AssetsListingActivity_ViewBinding(AssetsListingActivity target) {
    // Uses the decor view as the lookup root, so this must run after setContentView, as it does in
    // the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsListingActivity_ViewBinding(AssetsListingActivity target, View source) {
    this.target = target;

    target.noOfAssets = Utils.findRequiredViewAsType(source, R.id.tv_no_of_assets, "field 'noOfAssets'", TextView.class);
    target.noOfDistributors = Utils.findRequiredViewAsType(source, R.id.tv_no_of_distributors, "field 'noOfDistributors'", TextView.class);
    target.noOfRetailers = Utils.findRequiredViewAsType(source, R.id.tv_no_of_retailers, "field 'noOfRetailers'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.scanFabIcon = Utils.findRequiredViewAsType(source, R.id.fab_scan, "field 'scanFabIcon'", FloatingActionButton.class);
    target.cv_dist_color = Utils.findRequiredViewAsType(source, R.id.cv_dist_color, "field 'cv_dist_color'", CardView.class);
    target.cv_retailer_color = Utils.findRequiredViewAsType(source, R.id.cv_retailer_color, "field 'cv_retailer_color'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsListingActivity target = this.target;
    // A null target marks bindings that were already cleared, so a repeated unbind fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noOfAssets = null;
    target.noOfDistributors = null;
    target.noOfRetailers = null;
    target.recyclerview = null;
    target.scanFabIcon = null;
    target.cv_dist_color = null;
    target.cv_retailer_color = null;
  }
}
