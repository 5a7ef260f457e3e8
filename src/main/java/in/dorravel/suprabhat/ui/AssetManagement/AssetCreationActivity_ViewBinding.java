/*
 * Binds AssetCreationActivity's view fields to views in a layout and routes clicks on five views
 * to the activity's onClick, using Butter Knife helpers. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. The five clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners. unbind
 * nulls every field it set on the target, and a second call throws.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class AssetCreationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and acts as the already-unbound flag.
   */
  private AssetCreationActivity target;

  /**
   * This and the next four views are held only so unbind can remove their click listeners.
   */
  private View cvDateView;

  private View cvScanView;

  private View cvAssetImageView;

  private View tvSubmitView;

  private View tvCancelView;

  @UiThread
  public AssetCreationActivity_ViewBinding(AssetCreationActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window. A missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetCreationActivity_ViewBinding(final AssetCreationActivity target, View source) {
    this.target = target;

    View view;
    // This view is both the cv_date field and a click source, which is why its lookup message
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.cv_date, "field 'cv_date' and method 'onClick'");
    target.cv_date = Utils.castView(view, R.id.cv_date, "field 'cv_date'", CardView.class);
    cvDateView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. All five listeners forward to the same onClick, which must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_scan, "field 'cv_scan' and method 'onClick'");
    target.cv_scan = Utils.castView(view, R.id.cv_scan, "field 'cv_scan'", CardView.class);
    cvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_assetImage, "field 'cv_assetImage' and method 'onClick'");
    target.cv_assetImage = Utils.castView(view, R.id.cv_assetImage, "field 'cv_assetImage'", CardView.class);
    cvAssetImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields take no click handler, so findRequiredViewAsType does the lookup and the cast
    // in one call.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_assetId = Utils.findRequiredViewAsType(source, R.id.tv_assetId, "field 'tv_assetId'", TextView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.asset_image = Utils.findRequiredViewAsType(source, R.id.asset_image, "field 'asset_image'", CircleImageView.class);
    target.freezer_type_spinner = Utils.findRequiredViewAsType(source, R.id.freezer_type_spinner, "field 'freezer_type_spinner'", Spinner.class);
    target.iv_freezer_type = Utils.findRequiredViewAsType(source, R.id.iv_freezer_type, "field 'iv_freezer_type'", ImageView.class);
    target.make_spinner = Utils.findRequiredViewAsType(source, R.id.make_spinner, "field 'make_spinner'", Spinner.class);
    target.capacity_spinner = Utils.findRequiredViewAsType(source, R.id.capacity_spinner, "field 'capacity_spinner'", Spinner.class);
    target.model_spinner = Utils.findRequiredViewAsType(source, R.id.model_spinner, "field 'model_spinner'", Spinner.class);
    target.category_spinner = Utils.findRequiredViewAsType(source, R.id.category_spinner, "field 'category_spinner'", Spinner.class);
    target.ll_creation_asset = Utils.findRequiredViewAsType(source, R.id.ll_creation_asset, "field 'll_creation_asset'", LinearLayout.class);
    target.ll_assetId = Utils.findRequiredViewAsType(source, R.id.ll_assetId, "field 'll_assetId'", LinearLayout.class);
    target.et_assetCode = Utils.findRequiredViewAsType(source, R.id.et_assetCode, "field 'et_assetCode'", EditText.class);
    target.et_productName = Utils.findRequiredViewAsType(source, R.id.et_productName, "field 'et_productName'", EditText.class);
    // tv_submit and tv_cancel have no field on the target, so only this binding keeps a reference
    // to them, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so a second unbind reaches
    // the null check and throws instead of clearing fields twice.
    AssetCreationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_date = null;
    target.cv_scan = null;
    target.cv_assetImage = null;
    target.tv_date = null;
    target.tv_assetId = null;
    target.tv_companyName = null;
    target.asset_image = null;
    target.freezer_type_spinner = null;
    target.iv_freezer_type = null;
    target.make_spinner = null;
    target.capacity_spinner = null;
    target.model_spinner = null;
    target.category_spinner = null;
    target.ll_creation_asset = null;
    target.ll_assetId = null;
    target.et_assetCode = null;
    target.et_productName = null;

    // The anonymous listeners capture the target, so they are removed to stop these views from
    // keeping the old activity reachable.
    cvDateView.setOnClickListener(null);
    cvDateView = null;
    cvScanView.setOnClickListener(null);
    cvScanView = null;
    cvAssetImageView.setOnClickListener(null);
    cvAssetImageView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
