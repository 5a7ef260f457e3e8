/*
 * ButterKnife binding that looks up the payment screen's views by resource id and stores each in a
 * field of AtomPaymentActivity. The constructor must run after the activity's layout is inflated
 * so every id resolves. Unbind later sets those fields back to null. The binding keeps the
 * activity as its target until unbind runs, and a second unbind is rejected.
 */
package in.dorravel.suprabhat.gateway.atom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AtomPaymentActivity_ViewBinding implements Unbinder {
  private AtomPaymentActivity target;

  @UiThread
  public AtomPaymentActivity_ViewBinding(AtomPaymentActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every lookup is required, so one missing id or wrong widget
   * type stops construction.
   */
  @UiThread
  public AtomPaymentActivity_ViewBinding(AtomPaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the stated class. The
    // quoted field description only feeds that error message.
    target.payment_amount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'payment_amount'", EditText.class);
    // Field names and ids need not match: this field binds mobile_num_input, just as
    // neft_ifsc_code binds neft_ifsccode and neft_axis_num binds neft_acnum below.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile_num_input, "field 'mobile'", EditText.class);
    target.AmountPayableValue = Utils.findRequiredViewAsType(source, R.id.AmountPayableValue, "field 'AmountPayableValue'", TextView.class);
    target.dc_card_mode = Utils.findRequiredViewAsType(source, R.id.dc_card_mode, "field 'dc_card_mode'", RelativeLayout.class);
    target.cc_card_mode = Utils.findRequiredViewAsType(source, R.id.cc_card_mode, "field 'cc_card_mode'", RelativeLayout.class);
    target.nb_mode = Utils.findRequiredViewAsType(source, R.id.nb_mode, "field 'nb_mode'", RelativeLayout.class);
    target.upi_mode = Utils.findRequiredViewAsType(source, R.id.upi_mode, "field 'upi_mode'", RelativeLayout.class);
    target.atom_mode = Utils.findRequiredViewAsType(source, R.id.atom_mode, "field 'atom_mode'", RelativeLayout.class);
    target.eazypay_btn = Utils.findRequiredViewAsType(source, R.id.eazypay_btn, "field 'eazypay_btn'", Button.class);
    target.neft_mode = Utils.findRequiredViewAsType(source, R.id.neft_mode, "field 'neft_mode'", RelativeLayout.class);
    target.neft = Utils.findRequiredViewAsType(source, R.id.neft, "field 'neft'", LinearLayout.class);
    target.neft_ifsc_code = Utils.findRequiredViewAsType(source, R.id.neft_ifsccode, "field 'neft_ifsc_code'", TextView.class);
    target.neft_suppliername = Utils.findRequiredViewAsType(source, R.id.neft_suppliername, "field 'neft_suppliername'", TextView.class);
    target.neft_suppliername_lbl = Utils.findRequiredViewAsType(source, R.id.neft_suppliername_lbl, "field 'neft_suppliername_lbl'", TextView.class);
    target.neft_axis_num = Utils.findRequiredViewAsType(source, R.id.neft_acnum, "field 'neft_axis_num'", TextView.class);
    // The card container is bound as a CardView, so the layout must use that class or a subclass
    // of it.
    target.activity_payments_modes_container = Utils.findRequiredViewAsType(source, R.id.activity_payments_modes_container, "field 'activity_payments_modes_container'", CardView.class);
    target.eazypay_mode = Utils.findRequiredViewAsType(source, R.id.eazypay_mode, "field 'eazypay_mode'", LinearLayout.class);
    target.fr_obstacle = Utils.findRequiredViewAsType(source, R.id.fr_obstacle, "field 'fr_obstacle'", FrameLayout.class);
    target.fr_main = Utils.findRequiredViewAsType(source, R.id.fr_main, "field 'fr_main'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtomPaymentActivity target = this.target;
    // A null target means unbind has already run, so calling it twice throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails even if clearing the fields
    // below were to throw.
    this.target = null;

    // Nulling each bound field drops the activity's references to the views after unbind. Any
    // later use of these fields in the activity gives a NullPointerException.
    target.payment_amount = null;
    target.mobile = null;
    target.AmountPayableValue = null;
    target.dc_card_mode = null;
    target.cc_card_mode = null;
    target.nb_mode = null;
    target.upi_mode = null;
    target.atom_mode = null;
    target.eazypay_btn = null;
    target.neft_mode = null;
    target.neft = null;
    target.neft_ifsc_code = null;
    target.neft_suppliername = null;
    target.neft_suppliername_lbl = null;
    target.neft_axis_num = null;
    target.activity_payments_modes_container = null;
    target.eazypay_mode = null;
    target.fr_obstacle = null;
    target.fr_main = null;
  }
}
