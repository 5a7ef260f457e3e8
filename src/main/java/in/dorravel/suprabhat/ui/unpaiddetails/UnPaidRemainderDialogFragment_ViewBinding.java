/*
 * Connects UnPaidRemainderDialogFragment to its dialog layout. The constructor finds the cancel
 * and send buttons and four text views under the given root, stores them in the fragment's fields,
 * and sends clicks on both buttons to the fragment's onClick. unbind clears those fields and both
 * button listeners, and may run only once.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class UnPaidRemainderDialogFragment_ViewBinding implements Unbinder {
  private UnPaidRemainderDialogFragment target;

  private View view7f090148;

  private View view7f090155;

  @UiThread
  public UnPaidRemainderDialogFragment_ViewBinding(final UnPaidRemainderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each button lookup throws if its id is missing from source or the view is not a Button. The
    // description string names the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButton_cancel' and method 'onClick'");
    target.mButton_cancel = Utils.castView(view, R.id.button_cancel, "field 'mButton_cancel'", Button.class);
    view7f090148 = view;
    // Rapid repeat taps are ignored, which keeps a double tap on send from opening two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send, "field 'mButton_send' and method 'onClick'");
    target.mButton_send = Utils.castView(view, R.id.button_send, "field 'mButton_send'", Button.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text views get no listeners, so they are not kept here. Nulling the fragment's fields is
    // all the cleanup they need.
    target.mRoute_txt = Utils.findRequiredViewAsType(source, R.id.route, "field 'mRoute_txt'", TextView.class);
    target.mDeliveryPoint = Utils.findRequiredViewAsType(source, R.id.delivery_point, "field 'mDeliveryPoint'", TextView.class);
    target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.listitem_customer_contact, "field 'mContactNumber'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.listitem_customer_balance, "field 'mBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPaidRemainderDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton_cancel = null;
    target.mButton_send = null;
    target.mRoute_txt = null;
    target.mDeliveryPoint = null;
    target.mContactNumber = null;
    target.mBalance = null;

    // Removing the listeners drops their references to the fragment before the stored buttons are
    // released.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
  }
}
