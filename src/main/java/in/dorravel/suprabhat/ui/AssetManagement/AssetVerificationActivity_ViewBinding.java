/*
 * Connects the asset verification screen's views to the activity's fields and sends taps on two of
 * them to the activity's onClick. The constructor looks up each view by id under the source view;
 * if a required view is missing or has the wrong type, the lookup throws. The two clickable views
 * are also kept in this object so that unbind can remove their listeners later. unbind clears
 * every field it set and may run only once per binding; a second call throws.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class AssetVerificationActivity_ViewBinding implements Unbinder {
  private AssetVerificationActivity target;

  /**
   * Holds the cv_next view only so that unbind can remove its click listener.
   */
  private View cvNextClickView;

  /**
   * Holds the ll_button_ok_tryagain view only so that unbind can remove its click listener.
   */
  private View llButtonOkTryagainClickView;

  @UiThread
  public AssetVerificationActivity_ViewBinding(AssetVerificationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetVerificationActivity_ViewBinding(final AssetVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.ll_initiating_scanner = Utils.findRequiredViewAsType(source, R.id.ll_initiating_scanner, "field 'll_initiating_scanner'", LinearLayout.class);
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'scannerView'", ZXingScannerView.class);
    target.fr_empty_scanner_results = Utils.findRequiredViewAsType(source, R.id.fr_empty_scanner_results, "field 'fr_empty_scanner_results'", FrameLayout.class);
    target.tv_succes_or_failure_msg = Utils.findRequiredViewAsType(source, R.id.tv_succes_or_failure_msg, "field 'tv_succes_or_failure_msg'", TextView.class);
    // Finds the view first and casts it afterwards, so the same instance can be stored in the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.cv_next, "field 'cv_next' and method 'onClick'");
    target.cv_next = Utils.castView(view, R.id.cv_next, "field 'cv_next'", CardView.class);
    cvNextClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one burst
    // of taps triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both clickable views send their taps to this same onClick, so the activity has to tell
        // them apart by the clicked view.
        target.onClick(clickedView);
      }
    });
    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
    target.ll_asset_verification_result = Utils.findRequiredViewAsType(source, R.id.ll_asset_verification_result, "field 'll_asset_verification_result'", LinearLayout.class);
    target.rl_background = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rl_background'", RelativeLayout.class);
    target.iv_verification_result_icon = Utils.findRequiredViewAsType(source, R.id.iv_verification_result_icon, "field 'iv_verification_result_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_button_ok_tryagain, "field 'll_button_ok_tryagain' and method 'onClick'");
    target.ll_button_ok_tryagain = Utils.castView(view, R.id.ll_button_ok_tryagain, "field 'll_button_ok_tryagain'", LinearLayout.class);
    llButtonOkTryagainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetVerificationActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_initiating_scanner = null;
    target.scannerView = null;
    target.fr_empty_scanner_results = null;
    target.tv_succes_or_failure_msg = null;
    target.cv_next = null;
    target.tv_button = null;
    target.ll_asset_verification_result = null;
    target.rl_background = null;
    target.iv_verification_result_icon = null;
    target.ll_button_ok_tryagain = null;

    // Removing the listeners drops the anonymous listeners' references to the activity along with
    // the views.
    cvNextClickView.setOnClickListener(null);
    cvNextClickView = null;
    llButtonOkTryagainClickView.setOnClickListener(null);
    llButtonOkTryagainClickView = null;
  }
}
