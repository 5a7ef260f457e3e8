/*
 * ButterKnife binding for the payment activity. The constructor looks up each of the eight result
 * views by id under a root view and stores them in the activity's fields. unbind clears the same
 * fields and drops the target.
 */
package in.dorravel.suprabhat.gateway.AxisRazorpay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import in.dorravel.suprabhat.R;

public class RazorPaymentActivity_ViewBinding implements Unbinder {
  private RazorPaymentActivity target;

  @UiThread
  public RazorPaymentActivity_ViewBinding(RazorPaymentActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RazorPaymentActivity_ViewBinding(RazorPaymentActivity target, View source) {
    this.target = target;

    // Throws with the field name in the message if a view is missing or has another type, so the
    // layout must contain all eight ids.
    target.tv_payment_status = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tv_payment_status'", TextView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.ll_trns_id = Utils.findRequiredViewAsType(source, R.id.ll_trns_id, "field 'll_trns_id'", LinearLayout.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.tv_trnsId = Utils.findRequiredViewAsType(source, R.id.tv_trnsId, "field 'tv_trnsId'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.bt_close = Utils.findRequiredViewAsType(source, R.id.bt_close, "field 'bt_close'", Button.class);
    target.tv_failure_msg = Utils.findRequiredViewAsType(source, R.id.tv_failure_msg, "field 'tv_failure_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RazorPaymentActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_payment_status = null;
    target.animation_view = null;
    target.ll_trns_id = null;
    target.ll_amount = null;
    target.tv_trnsId = null;
    target.tv_amount = null;
    target.bt_close = null;
    target.tv_failure_msg = null;
  }
}
